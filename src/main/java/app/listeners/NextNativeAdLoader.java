/*
 * Shows each newly loaded native ad on the next screen. The activity's nativeAd field holds the
 * current ad and is replaced on every load. A fresh nextadmob view is inflated, handed to the
 * activity's populateNativeAd, and placed as the only child of the fl_adplaceholder frame.
 */
package app.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lordavex.live.videocall.R;
import com.lordavex.live.videocall.LordaVex_NextActivity;

public class NextNativeAdLoader implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final LordaVex_NextActivity activity;

    public NextNativeAdLoader(LordaVex_NextActivity activity) {
        this.activity = activity;
    }

    /**
     * Calls destroy() on the previous ad before the field is overwritten, since it can no longer be
     * reached afterwards.
     */
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Show the ad.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // Inflated without a parent, so it is attached only after it has been filled in.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.nextadmob, null);
        activity.populateNativeAd(unifiedNativeAd, adView);
        // Clearing first keeps a single ad view in the frame when several ads load in turn.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
