// Stand-in for the second ad network's native banner ad: never fills by itself ("No fill").
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeBannerAd implements Ad {
    public final String placementId;
    private NativeAdListener listener;

    public NativeBannerAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, new AdError("No fill"));
            }
        });
    }

    /**
     * Test-only; the second network's class has no such method. Calls onAdLoaded synchronously.
     */
    public void deliverLoadedForTest() {
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }
}
