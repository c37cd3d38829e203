// Stand-in for the ad SDK's ad request under its plain name (same as e).
package c.e.a.b.a;

public class AdRequest extends e {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends e.a_2 {
    }
}
