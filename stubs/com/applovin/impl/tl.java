// Stand-in for an AppLovin SDK internal, used only by unreachable parts of AppCallbackHandler.
package com.applovin.impl;

public class tl {}
