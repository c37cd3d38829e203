// Stand-in for the ad SDK's video options under its plain name (same as q).
package c.e.a.b.a;

public class VideoOptions extends q {
    public VideoOptions(Builder builder) {
        super(builder);
    }

    public static class Builder extends q.a_2 {
        @Override
        public VideoOptions a() {
            return new VideoOptions(this);
        }
    }
}
