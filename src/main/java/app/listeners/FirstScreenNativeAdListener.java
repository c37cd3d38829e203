package app.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lordavex.live.videocall.R;
import com.lordavex.live.videocall.LordaVex_Firstscreen;

/**
 * Keeps one native ad on the first screen, swapping in each newly loaded one.
 */
public class FirstScreenNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final LordaVex_Firstscreen screen;

    public FirstScreenNativeAdListener(LordaVex_Firstscreen screen) {
        this.screen = screen;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // Replace any previously shown native ad with the new one
        if (screen.nativeAd != null) {
            // Call destroy() on the old ad before its reference is overwritten, since nothing
            // else holds it afterwards.
            screen.nativeAd.destroy();
        }
        screen.nativeAd = ad;

        FrameLayout adPlaceholder = screen.findViewById(R.id.fl_adplaceholder);
        // With a null root, the layout's own root layout_ attributes are dropped and the
        // FrameLayout's default params apply.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) screen.getLayoutInflater().inflate(R.layout.nextadmob, null);

        screen.populateNativeAdView(ad, adView);

        adPlaceholder.removeAllViews();
        adPlaceholder.addView(adView);
    }
}
