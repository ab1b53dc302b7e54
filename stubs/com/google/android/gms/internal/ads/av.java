// Stand-in for an R8 string-concatenation outline, used only by an unreachable branch of BackgroundTask.
package com.google.android.gms.internal.ads;

public class av {
    public static String t(String a, String b) { return a + b; }
    public static String u(String a, String b, String c) { return a + b + c; }
}
