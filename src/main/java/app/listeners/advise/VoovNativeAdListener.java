/*
 * Takes a freshly loaded native ad for LordaVex_VoovActivity and stores it in the activity's
 * nativeAd field. It inflates native_ad_admob_small, fills it through the activity's
 * populateNativeAdView and swaps it into the fl_adplaceholder frame.
 */
package app.listeners.advise;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lordavex.live.videocall.Advise.LordaVex_VoovActivity;
import com.lordavex.live.videocall.R;

public class VoovNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final LordaVex_VoovActivity activity;

    public VoovNativeAdListener(LordaVex_VoovActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        if (activity.nativeAd != null) {
            // Call destroy() on the old ad before its reference is overwritten, since nothing
            // else holds it afterwards.
            activity.nativeAd.destroy();
        }
        activity.nativeAd = ad;

        FrameLayout adPlaceholder = activity.findViewById(R.id.fl_adplaceholder);
        // The view is inflated with a null parent and stays detached until addView below; the cast
        // needs the layout's root to be a UnifiedNativeAdView.
        UnifiedNativeAdView adView = (UnifiedNativeAdView)
                activity.getLayoutInflater().inflate(R.layout.native_ad_admob_small, null);

        activity.populateNativeAdView(ad, adView);
        // Clearing the frame first keeps only one ad view in it when ads load repeatedly.
        adPlaceholder.removeAllViews();
        adPlaceholder.addView(adView);
    }
}
