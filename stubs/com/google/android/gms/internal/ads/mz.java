// Stand-in for an internal listener Runnable, used only by an unreachable branch of BackgroundTask.
package com.google.android.gms.internal.ads;

public class mz implements Runnable {
    public mz(int kind, Object target, Object future, boolean flag) {}
    @Override public void run() {}
}
