// Stand-in for the ad SDK's native ad options under its plain name (same as b_2).
package c.e.a.b.a.u;

public class NativeAdOptions extends b_2 {
    public NativeAdOptions(Builder builder) {
        super(builder);
    }

    public static class Builder extends b_2.a_2 {
        @Override
        public NativeAdOptions a() {
            return new NativeAdOptions(this);
        }
    }
}
