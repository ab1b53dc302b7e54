// Stand-in for a Unity Ads SCAR adapter listener wrapper, used only by unreachable branches of AdCallback2.
package N2;

public class g {
    public e_2.Listener c;
}
