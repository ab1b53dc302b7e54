// Stand-in for a Unity Ads SCAR adapter listener wrapper, used only by unreachable branches of AdCallback2.
package R2;

public class c_2 {
    public N2.e_2.Listener c;
}
