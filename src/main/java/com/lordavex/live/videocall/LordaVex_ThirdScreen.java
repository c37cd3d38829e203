/*
 * Runs a four-choice picker screen with an interstitial and an adaptive banner, set up the same
 * way as LordaVex_Secondscreen. Each choice tap calls advanceCounter and moves the single check
 * mark to that choice, with slim marked at start. The interstitial is created and loaded after the
 * views are bound, the banner is sized to the display width in dp, and a ThirdScreenHandler is
 * built on this activity last. A tap on screen_three_btn is handled by ThirdScreenClickListener.
 */
package com.lordavex.live.videocall;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ThirdScreenAdListener;
import app.listeners.ThirdScreenClickListener;
import app.listeners.ThirdScreenHandler;
import app.listeners.util.AdHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class LordaVex_ThirdScreen extends AppCompatActivity implements View.OnClickListener {
    public ImageView slimButton, averageButton, fitButton, publishButton, slimCheck, averageCheck, fitCheck;
    public ImageView publishCheck;
    public InterstitialAd interstitialAd;
    public TextView screenThreeText;
    public AdView bannerAd;
    public RelativeLayout adContainer;

    /**
     * Static form of loadInterstitial for callers that hold a reference to this screen.
     */
    public static void loadInterstitialFor(LordaVex_ThirdScreen lordaVex_ThirdScreen) {
        lordaVex_ThirdScreen.loadInterstitial();
    }

    /**
     * Uses a default AdRequest. A null field, the state before onCreate creates the ad, makes this
     * a no-op, and any exception is printed rather than thrown.
     */
    public final void loadInterstitial() {
        try {
            if (interstitialAd != null) {
                AdRequest.Builder builder = new AdRequest.Builder();
                interstitialAd.loadAd(new AdRequest(builder));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Each case calls advanceCounter first and then leaves roundcheck on exactly one of the
        // four check images; ids with no case leave the marks as they were.
        switch (view.getId()) {
            case (R.id.slim_btn):
                advanceCounter();
                slimCheck.setImageResource(R.drawable.roundcheck);
                averageCheck.setImageResource(R.drawable.round);
                fitCheck.setImageResource(R.drawable.round);
                publishCheck.setImageResource(R.drawable.round);
                break;

            case R.id.avarage_btn:
                advanceCounter();
                slimCheck.setImageResource(R.drawable.round);
                averageCheck.setImageResource(R.drawable.roundcheck);
                fitCheck.setImageResource(R.drawable.round);
                publishCheck.setImageResource(R.drawable.round);
                break;

            case R.id.fit_btn:
                advanceCounter();
                slimCheck.setImageResource(R.drawable.round);
                averageCheck.setImageResource(R.drawable.round);
                fitCheck.setImageResource(R.drawable.roundcheck);
                publishCheck.setImageResource(R.drawable.round);
                break;

            case R.id.publish_btn:
                advanceCounter();
                slimCheck.setImageResource(R.drawable.round);
                averageCheck.setImageResource(R.drawable.round);
                fitCheck.setImageResource(R.drawable.round);
                publishCheck.setImageResource(R.drawable.roundcheck);
                break;


        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_girls__third_screen);
        slimButton = findViewById(R.id.slim_btn);
        averageButton = findViewById(R.id.avarage_btn);
        fitButton = findViewById(R.id.fit_btn);
        publishButton = findViewById(R.id.publish_btn);

        slimCheck = findViewById(R.id.slim_check);
        averageCheck = findViewById(R.id.avr_check);
        fitCheck = findViewById(R.id.fit_check);
        publishCheck = findViewById(R.id.pub_check);

        // slim is the default choice, shown before any tap.
        slimCheck.setImageResource(R.drawable.roundcheck);
        slimButton.setOnClickListener(this);
        averageButton.setOnClickListener(this);
        fitButton.setOnClickListener(this);
        publishButton.setOnClickListener(this);
        screenThreeText = findViewById(R.id.screen_three_btn);
        screenThreeText.setOnClickListener(new ThirdScreenClickListener(LordaVex_ThirdScreen.this));

        // The ad object has to be assigned before loadInterstitial, which skips a null field.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_fullscreen_id));
        loadInterstitial();
        interstitialAd.setAdListener(new ThirdScreenAdListener(LordaVex_ThirdScreen.this));

        adContainer = findViewById(R.id.admob);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_id));
        adContainer.addView(bannerAd);

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // This banner request carries one id string added through the builder's member a, unlike
        // the plain interstitial request.
        requestBuilder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest;
        adRequest = new AdRequest(requestBuilder);

        DisplayMetrics metrics = AdHelper.displayMetrics(this.getWindowManager().getDefaultDisplay());
        // Float division of pixels by density, then truncation: 720 px at density 2.0 gives
        // exactly 360 dp, while 1440 px at 3.5 gives 411.43 and becomes 411.
        int calculatedWidth = (int) (metrics.widthPixels / metrics.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, calculatedWidth); //Create an AdSize for device's display
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);


        new ThirdScreenHandler(LordaVex_ThirdScreen.this);


    }

    // every fourth tap shows the interstitial, if one is loaded
    public final void advanceCounter() {
        // This counter is the same static field used by LordaVex_Secondscreen, so taps on both
        // screens add to one count.
        if (LordaVex_Firstscreen.clickCount == 3) {
            // The reset below runs even when no interstitial is loaded, so that round's chance to
            // show one is lost rather than carried to the next tap.
            if (interstitialAd.isLoaded())
                interstitialAd.a.c();
            LordaVex_Firstscreen.clickCount = 0;
        } else {
            // From 0 the count goes to 1, 2 and 3 over three taps; the fourth finds 3 and goes
            // back to 0. Since LordaVex_Secondscreen steps the same field, taps on both screens
            // count toward one round of four.
            LordaVex_Firstscreen.clickCount++;
        }
    }
}
