package com.lordavex.live.videocall;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.NextAdListener;
import app.listeners.NextNativeAdLoader;
import app.listeners.NextRoundAdListener;

import c.e.a.b.a.e;
import c.e.a.b.a.i;
import c.e.a.b.a.u.g;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Opened from the first screen. Continue shows the interstitial when one is loaded (its closing
 * opens data loading), else opens data loading at once.
 */
public class LordaVex_NextActivity extends AppCompatActivity {
    public g nativeAd;
    public i interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next);
        interstitialAd = new i(this);
        interstitialAd.a(getString(R.string.admob_fullscreen_id));
        interstitialAd.a(new e(new e.a_2()));
        interstitialAd.a(new NextAdListener(this));
        LordaVex_CatagoriesActivity.loadNativeAd(this, new NextNativeAdLoader(this), new NextRoundAdListener(this));
        findViewById(R.id.continue_btn).setOnClickListener(v -> {
            if (interstitialAd.a()) {
                interstitialAd.a.c();
            } else {
                startActivity(new Intent(this, LordaVex_DataloadingActivity.class));
            }
        });
    }

    public void populateNativeAd(g nativeAd, UnifiedNativeAdView adView) {
        LordaVex_Firstscreen.populateNativeAdView(nativeAd, adView);
    }
}
