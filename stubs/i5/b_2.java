// Stand-in for the ad SDK's interstitial load callback: l() on a failed load, m() with the ad.
package i5;

public abstract class b_2 {
    public abstract void l(y4.l_2 error);

    public abstract void m(Object ad);
}
