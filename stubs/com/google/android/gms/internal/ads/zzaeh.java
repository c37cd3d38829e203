// Stand-in for the ad SDK's native ad options parcel handed to the loader builder.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class zzaeh {
    public final NativeAdOptions a;

    public zzaeh(NativeAdOptions options) {
        a = options;
    }
}
