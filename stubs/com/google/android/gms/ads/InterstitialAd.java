// Stand-in for the ad SDK's interstitial ad: never fills by itself (load reports no fill, code 3).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.a.b.h.a.pl2;

public class InterstitialAd {
    public final Core a = new Core();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        a.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        a.listener = listener;
    }

    public void loadAd(AdRequest request) {
        a.a(request.a);
    }

    public boolean isLoaded() {
        return a.loaded;
    }

    public void markLoadedForTest() {
        a.loaded = true;
    }

    public static final class Core {
        public String adUnitId;
        AdListener listener;
        boolean loaded;

        public void a(pl2 request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onAdFailedToLoad(3);
                }
            });
        }

        /**
         * Shows nothing: if loaded, it clears the flag and fires onAdClosed at once, where a real
         * interstitial waits for the user.
         */
        public void c() {
            if (!loaded) {
                return;
            }
            loaded = false;
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }
}
