// Stand-in for the ad SDK's full-screen content callback: q() clicked, r() dismissed,
// s() failed to show, t() impression, u() shown.
package o3;

public abstract class b_2 {
    public void q() {}

    public void r() {}

    public void s() {}

    public void t() {}

    public void u() {}
}
