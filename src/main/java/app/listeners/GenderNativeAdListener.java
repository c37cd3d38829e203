package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import app.listeners.util.AdHelper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAdView;
import com.lordavex.live.videocall.R;
import com.lordavex.live.videocall.LordaVex_GenderActivity;

/**
 * Shows a 50-height native banner in the admob container once loading finishes.
 */
public class GenderNativeAdListener implements NativeAdListener {
    public final LordaVex_GenderActivity activity;

    public GenderNativeAdListener(LordaVex_GenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Media (e.g., icons, images) download is complete
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ad is loaded and ready to be displayed
        View adView = NativeBannerAdView.render(activity, activity.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_50);
        RelativeLayout adContainer = activity.findViewById(R.id.admob);
        // The container is not cleared first, so every onAdLoaded call adds one more view.
        adContainer.addView(adView);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // User clicked on the ad
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad failed to load
        AdHelper.textBuilder("Native banner ad failed to load: ").append(adError.getErrorMessage()).toString();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression is being logged
    }
}
