// Stand-in for the ad SDK's ad request, built from its builder.
package y4;

public class f_2 {
    public f_2(f.w_2 builder) {}
}
