// Stand-in for an internal GMS class, named only by the unreachable kind-23 constructor of BackgroundTask.
package com.google.android.gms.common.api.internal;

public class j_2 {}
