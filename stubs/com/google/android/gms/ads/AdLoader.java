// Stand-in for the ad SDK's native ad loader: never fills by itself; a test can deliver an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.a.b.h.a.rj2;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private static AdLoader lastLoaded;
    private final rj2 config;

    public AdLoader(Context context, rj2 config) {
        this.config = config;
    }

    /**
     * Always posts failure code 3; the SDK's loader requests an ad instead. Records itself for
     * deliverForTest.
     */
    public void loadAd(AdRequest request) {
        lastLoaded = this;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.adListener != null) {
                config.adListener.a.onAdFailedToLoad(3);
            }
        });
    }

    public static void deliverForTest(UnifiedNativeAd ad) {
        if (lastLoaded == null) {
            throw new IllegalStateException("no native ad loader has loaded");
        }
        if (lastLoaded.config.loadedListener != null) {
            lastLoaded.config.loadedListener.a.onUnifiedNativeAdLoaded(ad);
        }
    }
}
