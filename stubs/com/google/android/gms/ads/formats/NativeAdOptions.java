// Stand-in for the ad SDK's native ad options (its Builder's e holds the video options).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    public final VideoOptions a;

    public NativeAdOptions(Builder builder) {
        a = builder.e;
    }

    public static class Builder {
        public VideoOptions e;

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
