// Stand-in for Material's BottomSheetBehavior (shrunk members), used only by an unreachable branch of BackgroundTask.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public S.e_2 M_3;
    public int L_3;

    public void C(int state) {}
}
