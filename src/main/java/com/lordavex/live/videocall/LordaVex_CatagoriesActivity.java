/*
 * Four entries open other screens through one click handler that switches on the view id. The ad
 * code is kept here as static helpers: loadNativeAd builds and starts a native ad request, and
 * showNativeAd, called from the loaded listener, renders the ad into fl_adplaceholder.
 * LordaVex_InfoActivity uses both helpers and LordaVex_NextActivity uses loadNativeAd, so a change
 * here also changes those screens.
 */
package com.lordavex.live.videocall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.CategoriesRoundAdListener;
import app.listeners.CategoriesSkipListener;

import c.e.a.b.h.a.dj2;
import c.e.a.b.h.a.fi2;
import c.e.a.b.h.a.m5;
import c.e.a.b.h.a.rj2;
import c.e.a.b.h.a.ua;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzaeh;
import com.lordavex.live.videocall.Advise.LordaVex_VideoDatingActivity;

/**
 * Categories screen: the user picks the first screen, the second screen, the info screen or video
 * dating. A native ad with video options shows in fl_adplaceholder.
 */
public class LordaVex_CatagoriesActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catagories);
        findViewById(R.id.first_entry).setOnClickListener(this);
        findViewById(R.id.second_entry).setOnClickListener(this);
        findViewById(R.id.info_entry).setOnClickListener(this);
        findViewById(R.id.video_dating_entry).setOnClickListener(this);
        // The loaded ad is rendered into this screen with CategoriesSkipListener as its video
        // callbacks, while CategoriesRoundAdListener receives a failed load.
        loadNativeAd(this, ad -> showNativeAd(this, ad, new CategoriesSkipListener(this)),
                new CategoriesRoundAdListener(this));
    }

    @Override
    public void onClick(View view) {
        // Only the four entries registered in onCreate reach here; any other id falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.first_entry:
                startActivity(new Intent(this, LordaVex_Firstscreen.class));
                break;
            case R.id.second_entry:
                startActivity(new Intent(this, LordaVex_Secondscreen.class));
                break;
            case R.id.info_entry:
                startActivity(new Intent(this, LordaVex_InfoActivity.class));
                break;
            case R.id.video_dating_entry:
                startActivity(new Intent(this, LordaVex_VideoDatingActivity.class));
                break;
        }
    }

    /**
     * Requests a native ad with video options, as the thank-you screen does: a loaded ad goes to
     * loadedListener, a failure to adListener.
     */
    public static void loadNativeAd(Activity activity, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener, AdListener adListener) {
        // A null activity fails here with a NullPointerException carrying this message, before any
        // ad call is made.
        Preconditions.checkNotNull(activity, "context cannot be null");
        // The builder collects the loaded listener, the options and the failure listener through
        // the calls below before builder.O0() is passed to AdLoader.
        rj2 builder = dj2.j.b.a(activity, activity.getString(R.string.admob_native_id), new ua());
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.a = true;
        NativeAdOptions.Builder nativeOptionsBuilder = new NativeAdOptions.Builder();
        nativeOptionsBuilder.e = videoOptionsBuilder.build();
        // If any call in this block throws RemoteException, the rest is skipped, loadAd is never
        // reached and no ad is requested.
        try {
            builder.a(new m5(loadedListener));
            builder.a(new zzaeh(nativeOptionsBuilder.build()));
            builder.a(new fi2(adListener));
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            requestBuilder.a.a("C68053D076017E2F8591897B2342DF90");
            new AdLoader(activity, builder.O0()).loadAd(new AdRequest(requestBuilder));
        } catch (RemoteException ex) {
            // The failure is only passed to c.e.a.b.e.o.s.b_2.b; the caller gets no exception and
            // no listener is called, so the placeholder keeps its layout content.
            c.e.a.b.e.o.s.b_2.b("Failed to build AdLoader.", ex);
        }
    }

    /**
     * Fills a nextadmob view from the ad, with the given video callbacks, and puts it in place of
     * whatever the screen's fl_adplaceholder held.
     */
    public static void showNativeAd(Activity activity, UnifiedNativeAd ad, VideoController.VideoLifecycleCallbacks videoCallbacks) {
        // Inflated with no parent so it can be added to the placeholder below; a new view is built
        // for each ad shown.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.nextadmob, null);
        LordaVex_Firstscreen.populateNativeAdView(ad, adView);
        // Callbacks are set only for ads with video content, so for an image-only ad the given
        // listener gets no video events.
        if (ad.getVideoController().hasVideoContent()) {
            ad.getVideoController().setVideoLifecycleCallbacks(videoCallbacks);
        }
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // Clearing first keeps a single ad view in the placeholder when a later ad replaces an
        // earlier one, and removes whatever the layout put there.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
