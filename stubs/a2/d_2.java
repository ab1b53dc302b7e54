// Stand-in for Material's internal BottomSheetBehavior settling runnable, used only by an unreachable branch of BackgroundTask.
package a2;

public class d_2 {
    public boolean b;
    public int c;
    public Object e;

    public void a(int state) {}
}
