// Stand-in for the ad SDK's video options (built by its Builder).
package com.google.android.gms.ads;

public class VideoOptions {
    public final boolean a;

    public VideoOptions(Builder builder) {
        a = builder.a;
    }

    public static class Builder {
        public boolean a;

        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
