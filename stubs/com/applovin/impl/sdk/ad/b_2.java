// Stand-in for an AppLovin SDK internal ad class, used only by unreachable branches of AppCallbackHandler.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

public class b_2 {
    public static Object G(tl value) { return null; }
    public static Object S(tl value) { return null; }
    public static Object C(tl value) { return null; }
    public static Object B(tl value) { return null; }
    public static Object Q(tl value) { return null; }
    public static Object I(tl value) { return null; }
    public static Object P(tl value) { return null; }
    public static Object y(tl value) { return null; }
    public static Object N(tl value) { return null; }
    public static Object x(tl value) { return null; }
}
