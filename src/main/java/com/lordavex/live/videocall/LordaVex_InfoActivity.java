/*
 * Sets up an interstitial with the fullscreen unit id, starts its first load and hands its events
 * to InfoAdListener. The native ad reuses the categories screen's helpers, with InfoSkipListener
 * for video events and InfoRoundAdListener for failures.
 */
package com.lordavex.live.videocall;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.InfoAdListener;
import app.listeners.InfoRoundAdListener;
import app.listeners.InfoSkipListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Info screen: continue opens the gender screen, then shows the interstitial when one is loaded.
 */
public class LordaVex_InfoActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;

    /** Called by InfoAdListener when the interstitial closes. */
    public static void reloadInterstitial(LordaVex_InfoActivity activity) {
        // Each load uses a fresh default request; interstitialAd must already exist, so this works
        // only once onCreate has created it.
        activity.interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen_id));
        reloadInterstitial(this);
        interstitialAd.setAdListener(new InfoAdListener(this));
        LordaVex_CatagoriesActivity.loadNativeAd(this,
                ad -> LordaVex_CatagoriesActivity.showNativeAd(this, ad, new InfoSkipListener(this)),
                new InfoRoundAdListener(this));
        // The gender screen opens on every tap; the interstitial is used only when isLoaded is
        // true, so a tap before its load finishes goes on without it.
        findViewById(R.id.continue_btn).setOnClickListener(v -> {
            startActivity(new Intent(this, LordaVex_GenderActivity.class));
            if (interstitialAd.isLoaded()) {
                interstitialAd.a.c();
            }
        });
    }
}
