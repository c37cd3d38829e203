/*
 * Shows a full-screen splash for 4000 ms while the Audience Network and Mobile Ads SDKs start and
 * an interstitial begins loading, then moves on to LordaVex_StartScareen. The interstitial sits in
 * a static field, so it outlives this activity instance, and SplashAdListener is built on this
 * activity. The delayed move is queued on handler and dropped in onDestroy.
 */
package com.lordavex.live.videocall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SplashAdListener;

import c.e.a.b.h.a.ol2;
import c.e.a.b.h.a.pl2;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class LordaVex_SplashActivity extends AppCompatActivity {
    public static InterstitialAd interstitialAd;
    public Handler handler;
    public static boolean adReady;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView; together with the
        // full-screen flags it hides the title and status bar for the splash layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_smart_girls__splash);
        AudienceNetworkAds.initialize(this);
        // SDK initialization with an empty completion callback
        MobileAds.initialize(this, status -> {
        });
        interstitialAd = new InterstitialAd(this);

         interstitialAd.setAdUnitId(getResources().getString(R.string.admob_fullscreen_id_2));

        try {
            if (interstitialAd != null) {
                // The load request gets two id strings on its builder and is handed to the
                // interstitial through its member a; any exception is printed and the splash still
                // goes on to its timed move.
                ol2 testRequestBuilder = new ol2();
                testRequestBuilder.a("B3EEABB8EE11C2BE770B684D95219ECB");
                testRequestBuilder.a("C68053D076017E2F8591897B2342DF90");
                pl2 request = new pl2(testRequestBuilder);
                interstitialAd.a.a(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        interstitialAd.setAdListener(new SplashAdListener(LordaVex_SplashActivity.this));


        handler = new Handler();
        handler.postDelayed(new Runnable() {

            public void run() {
                startActivity(new Intent(getApplicationContext(), LordaVex_StartScareen.class));
                // finish takes the splash off the back stack, so Back from the start screen does
                // not return here.
                finish();
            }
        },4000);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before the 4000 ms are up drops the pending start screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
