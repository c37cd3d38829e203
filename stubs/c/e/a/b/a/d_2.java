// Stand-in for the ad SDK's native ad loader: never fills by itself; a test can deliver an ad.
package c.e.a.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.a.b.a.u.g;
import c.e.a.b.h.a.rj2;

public class d_2 {
    private static d_2 lastLoaded;
    private final rj2 config;

    public d_2(Context context, rj2 config) {
        this.config = config;
    }

    public void a(e request) {
        lastLoaded = this;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.adListener != null) {
                config.adListener.a.onAdFailedToLoad(3);
            }
        });
    }

    public static void deliverForTest(g ad) {
        if (lastLoaded == null) {
            throw new IllegalStateException("no native ad loader has loaded");
        }
        if (lastLoaded.config.loadedListener != null) {
            lastLoaded.config.loadedListener.a.a(ad);
        }
    }
}
