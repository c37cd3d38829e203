/*
 * Loads an interstitial with a default request and a native ad through the categories screen's
 * loadNativeAd, with NextNativeAdLoader as the loaded listener and NextRoundAdListener for
 * failures. The continue button's route to data loading depends on whether the interstitial has
 * loaded.
 */
package com.lordavex.live.videocall;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.NextAdListener;
import app.listeners.NextNativeAdLoader;
import app.listeners.NextRoundAdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Opened from the first screen. Continue shows the interstitial when one is loaded (its closing
 * opens data loading), else opens data loading at once.
 */
public class LordaVex_NextActivity extends AppCompatActivity {
    public UnifiedNativeAd nativeAd;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen_id));
        interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
        interstitialAd.setAdListener(new NextAdListener(this));
        LordaVex_CatagoriesActivity.loadNativeAd(this, new NextNativeAdLoader(this), new NextRoundAdListener(this));
        // When isLoaded is false, data loading opens directly here; when it is true, this handler
        // opens nothing itself and leaves that to NextAdListener.
        findViewById(R.id.continue_btn).setOnClickListener(v -> {
            if (interstitialAd.isLoaded()) {
                interstitialAd.a.c();
            } else {
                startActivity(new Intent(this, LordaVex_DataloadingActivity.class));
            }
        });
    }

    /**
     * Delegates unchanged, so the view is filled exactly as
     * LordaVex_Firstscreen.populateNativeAdView fills it.
     */
    public void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        LordaVex_Firstscreen.populateNativeAdView(nativeAd, adView);
    }
}
