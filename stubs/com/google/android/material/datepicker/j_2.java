// Stand-in for Material's internal MaterialCalendar (Z = selector, K = setSelector), used only by an unreachable branch of DispatchClickListener.
package com.google.android.material.datepicker;

public class j_2 {
    public int Z;

    public void K(int selector) { Z = selector; }
}
