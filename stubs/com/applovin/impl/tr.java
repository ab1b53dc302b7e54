// Stand-in for an AppLovin SDK internal, used only by unreachable parts of AppCallbackHandler.
package com.applovin.impl;

public class tr {
    public static void b(com.applovin.impl.adview.b_2 view) {}
}
