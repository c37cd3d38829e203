/*
 * Runs the yes/no question screen, which carries a banner, a templated native ad and an
 * interstitial. onCreate starts the interstitial load, sizes an adaptive banner to the screen
 * width in dp, calls sl2.c().a with the app id, and loads a native ad into a TemplateView styled
 * with a white background. Yes and no taps toggle two check images and count toward the
 * interstitial through the static LordaVex_Firstscreen.clickCount, while onResume keeps its own
 * per-instance count. onDestroy destroys the banner.
 */
package com.lordavex.live.videocall;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.listeners.FourthScreenAdListener;
import app.listeners.FourthScreenClickListener;
import app.listeners.util.AdHelper;

import c.e.a.b.h.a.dj2;
import c.e.a.b.h.a.m5;
import c.e.a.b.h.a.rj2;
import c.e.a.b.h.a.sl2;
import c.e.a.b.h.a.ua;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.common.internal.Preconditions;

public class LordaVex_FourthScreen extends AppCompatActivity implements View.OnClickListener {

    public ImageView yesCheck, noCheck, yesBtn, noBtn;

    public AdView bannerAdView;
    public RelativeLayout admobContainer;

    public TextView screenFourLabel;

    public ColorDrawable backgroundDrawable;
    public NativeTemplateStyle templateStyles;

    public InterstitialAd interstitialAd;
    public static void requestInterstitialFor(LordaVex_FourthScreen activity) {
        activity.loadInterstitialAd();
    }
    /**
     * Unlike the first screen's version, this request adds nothing to the builder before it is
     * built.
     */
    public final void loadInterstitialAd() {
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
     * An instance field, so it starts again at 0 in every new LordaVex_FourthScreen; onResume is
     * its only user.
     */
    public int clickCount=0;

    @Override
    public void onClick(View view) {
        // countAndShowAd runs before the check images change, for both yes and no.
        switch (view.getId()){
            case R.id.yes_btn:
                countAndShowAd();
                yesCheck.setImageResource(R.drawable.roundcheck);
                noCheck.setImageResource(R.drawable.round);
                break;
            case R.id.no_btn:
                countAndShowAd();
                yesCheck.setImageResource(R.drawable.round);
                noCheck.setImageResource(R.drawable.roundcheck);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_girls__fourth_screen);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_fullscreen_id));
        loadInterstitialAd();
        interstitialAd.setAdListener(new FourthScreenAdListener(this));

        admobContainer = findViewById(R.id.admob);

        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));
        admobContainer.addView(bannerAdView);

        AdRequest.Builder builder = new AdRequest.Builder();

        builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");

        AdRequest adRequest = new AdRequest(builder);

        // The width is converted to dp: a 1080-pixel-wide display at density 2.75 gives (int)(1080
        // / 2.75) = 392.
        DisplayMetrics outMetrics = AdHelper.displayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAdView.setAdSize(adSize);
        bannerAdView.loadAd(adRequest);

        backgroundDrawable = new ColorDrawable(ContextCompat.getColor(this, R.color.white));
        NativeTemplateStyle styles = new NativeTemplateStyle();
        // Only the main background is styled. templateStyles keeps the result for the load
        // listener below.
        styles.mainBackgroundColor = backgroundDrawable;
        templateStyles = styles;

        String appId = getString(R.string.YOUR_ADMOB_APP_ID);
        sl2.c().a(this, appId, null);

        String unitId = getString(R.string.admob_native_id);
        Preconditions.checkNotNull(this, "context cannot be null");
        rj2 aBuilder = dj2.j.b.a(this, unitId, new ua());

        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                // Looks up my_template on each load and applies the stored styles before the ad.
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(templateStyles);
                template.setNativeAd(nativeAd);
            }
        };

        try {
            aBuilder.a(new m5(listener));
        } catch (RemoteException e) {
            c.e.a.b.e.o.s.b_2.c("Failed to add google native ad listener", e);
        }

        // A failing O0 leaves adLoader null, and then no native request is sent.
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(this, aBuilder.O0());
        } catch (RemoteException e) {
            c.e.a.b.e.o.s.b_2.b("Failed to build AdLoader.", e);
        }
        AdRequest.Builder request = new AdRequest.Builder();
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest(request));
        }


        yesBtn = findViewById(R.id.yes_btn);
        noBtn = findViewById(R.id.no_btn);
        yesCheck = findViewById(R.id.yes_check);
        noCheck = findViewById(R.id.no_check);

        // Yes starts checked, matching the yes_btn case.
        yesCheck.setImageResource(R.drawable.roundcheck);

        yesBtn.setOnClickListener(this);
        noBtn.setOnClickListener(this);

        screenFourLabel = findViewById(R.id.screen_four);
        screenFourLabel.setOnClickListener(new FourthScreenClickListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();

        // show the interstitial on every fourth resume
        if (clickCount == 3) {
            // Trace from onCreate: resumes one to three raise the count to 1, 2 and 3. The fourth
            // resume finds 3, calls interstitialAd.a.c() if loaded, and resets to 0.
            if (interstitialAd.isLoaded()) {
                interstitialAd.a.c();
            }
            clickCount = 0;
        } else {
            clickCount += 1;
        }
    }

    // shares its counter with the first screen; shows the interstitial on every fourth call
    public final void countAndShowAd() {
        // Like onResume, the shared counter resets even when nothing is shown. Taps here also
        // advance the count kept by LordaVex_Firstscreen.
        if (LordaVex_Firstscreen.clickCount == 3) {
            // Taps here share the count with onResume's rule but use the static field. Starting
            // from 0, the fourth tap finds 3 and triggers the call.
            if (interstitialAd.isLoaded()) {
                interstitialAd.a.c();
            }
            LordaVex_Firstscreen.clickCount = 0;
        } else {
            LordaVex_Firstscreen.clickCount += 1;
        }
    }

    @Override
    protected void onDestroy() {
        // The banner goes with the screen, so it holds no reference to it afterwards.
        bannerAdView.destroy();
        super.onDestroy();
    }
}
