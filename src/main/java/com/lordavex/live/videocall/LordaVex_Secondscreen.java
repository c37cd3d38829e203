/*
 * Runs a picker screen with three avatar choices and two ads, an interstitial and an adaptive
 * banner. onCreate creates and loads the interstitial, binds the views, marks the first choice,
 * and sizes the banner to the display width in dp. Each avatar tap moves the single check mark to
 * that choice and calls advanceCounter, which steps a tap count kept in a static field of
 * LordaVex_Firstscreen and also stepped by LordaVex_ThirdScreen. A tap on the screen_two text is
 * handled by SecondScreenClickListener.
 */
package com.lordavex.live.videocall;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SecondScreenAdListener;
import app.listeners.SecondScreenClickListener;
import app.listeners.util.AdHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class LordaVex_Secondscreen extends AppCompatActivity implements View.OnClickListener {
    public InterstitialAd interstitialAd;
    public ImageView avatarOne,
            avatarTwo,
            avatarThree,
            checkOne,
            checkTwo,
            checkThree;
    public TextView screenTwoText;
    public RelativeLayout adContainer;
    public AdView bannerAd;

    /**
     * Static form of loadInterstitial for code that holds only a reference to this screen; it
     * forwards to the instance method and adds nothing.
     */
    public static void loadInterstitialFor(LordaVex_Secondscreen lordaVex_Secondscreen) {
        lordaVex_Secondscreen.loadInterstitial();
    }

    /**
     * Requests a fresh interstitial with a default AdRequest. While the field is still null,
     * before onCreate creates the ad, the call does nothing, and any exception from the SDK is
     * printed and swallowed, so a failed load never ends the activity.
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

    /**
     * After any avatar tap exactly one of the three check images shows roundcheck and the other
     * two are reset to round. The count is advanced before the marks change, so a tap that lands
     * on the reset still moves the mark. Views with other ids match no case and change nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case (R.id.Rel_avtar_one):
                advanceCounter();
                checkOne.setImageResource(R.drawable.roundcheck);
                checkTwo.setImageResource(R.drawable.round);
                checkThree.setImageResource(R.drawable.round);
                break;

            case R.id.Rel_avtar_two:
                advanceCounter();
                checkOne.setImageResource(R.drawable.round);
                checkTwo.setImageResource(R.drawable.roundcheck);
                checkThree.setImageResource(R.drawable.round);
                break;

            case R.id.Rel_avtar_three:
                advanceCounter();
                checkOne.setImageResource(R.drawable.round);
                checkTwo.setImageResource(R.drawable.round);
                checkThree.setImageResource(R.drawable.roundcheck);
                break;


        }


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.activity_smart_girls__secondscreen);





        // The ad object has to exist before loadInterstitial runs, since that method skips a null
        // field.
        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_fullscreen_id));

        loadInterstitial();
        interstitialAd.setAdListener(new SecondScreenAdListener(LordaVex_Secondscreen.this));



        avatarOne = findViewById(R.id.Rel_avtar_one);
        avatarTwo = findViewById(R.id.Rel_avtar_two);
        avatarThree = findViewById(R.id.Rel_avtar_three);

        checkOne = findViewById(R.id.Rel_avtar_check_one);
        checkTwo = findViewById(R.id.Rel_avtar_check_two);
        checkThree = findViewById(R.id.Rel_avtar_check_three);


            // The first choice starts marked, the same state a tap on avatarOne produces.
            checkOne.setImageResource(R.drawable.roundcheck);
            avatarOne.setOnClickListener(this);


        avatarTwo.setOnClickListener(this);
        avatarThree.setOnClickListener(this);
        screenTwoText = findViewById(R.id.screen_two);
        screenTwoText.setOnClickListener(new SecondScreenClickListener(LordaVex_Secondscreen.this));

        adContainer = findViewById(R.id.admob);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_id));
        adContainer.addView(bannerAd);

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // An id string is added through the builder's member a before the request is built, so the
        // banner's request is not the plain one used by loadInterstitial.
        requestBuilder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest;
        adRequest = new AdRequest(requestBuilder);


        DisplayMetrics metrics = AdHelper.displayMetrics(this.getWindowManager().getDefaultDisplay());
        // Converts pixels to dp for the adaptive size with float division, then truncates: a 1080
        // px wide display at density 2.75 gives 392.7, which the cast turns into 392.
        int adWidth = (int) (metrics.widthPixels / metrics.density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth); //Create an AdSize for device's display
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
    }

    // every fourth tap shows the interstitial, if one is loaded
    public final void advanceCounter() {
        // clickCount is a static field of LordaVex_Firstscreen, so taps on this screen and on
        // LordaVex_ThirdScreen add to the same count.
        if (LordaVex_Firstscreen.clickCount == 3) {
            // The reset below runs whether or not an ad was loaded, so a fourth tap with nothing
            // ready starts a new round of four without showing one.
            if (interstitialAd.isLoaded())
                interstitialAd.a.c();
            LordaVex_Firstscreen.clickCount = 0;
        } else {
            // From 0, three taps raise the count to 1, 2 and 3; the fourth finds 3 and takes the
            // reset path instead.
            LordaVex_Firstscreen.clickCount++;
        }
    }
}
