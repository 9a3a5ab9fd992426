// Stand-in for the ad SDK's ad request builder.
package f;

public class w_2 {
    public w_2(int kind) {}
}
