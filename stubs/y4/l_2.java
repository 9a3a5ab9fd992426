// Stand-in for the ad SDK's load error.
package y4;

public class l_2 {
    private final String message;

    public l_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError: " + message;
    }
}
