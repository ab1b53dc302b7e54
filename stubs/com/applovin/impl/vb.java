// Stand-in for an AppLovin SDK internal (b_2 = its callback interface), implemented only by unreachable parts of AppCallbackHandler.
package com.applovin.impl;

public class vb {
    public interface b_2 { void a(Object value); }
}
