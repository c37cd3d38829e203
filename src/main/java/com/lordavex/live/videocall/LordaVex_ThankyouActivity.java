/*
 * Shows a thank-you screen with one native ad and an exit button that finishes the activity.
 * onCreate configures an ad loader builder in steps: a listener that renders each loaded ad into
 * fl_adplaceholder, native ad options that carry video options, and a ThankyouRoundAdListener; it
 * then builds the AdLoader and sends one request. Each configuring step catches RemoteException
 * and logs it, so one failed step does not stop the steps after it. The ad on screen is kept in
 * nativeAd so it can be destroyed when replaced or when the screen ends.
 */
package com.lordavex.live.videocall;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ThankyouRoundAdListener;
import app.listeners.ThankyouSkipListener;

import c.e.a.b.h.a.b5;
import c.e.a.b.h.a.dj2;
import c.e.a.b.h.a.fi2;
import c.e.a.b.h.a.m5;
import c.e.a.b.h.a.rj2;
import c.e.a.b.h.a.ua;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzaeh;

public class LordaVex_ThankyouActivity extends AppCompatActivity  {


    public ImageView exitButton;
    public UnifiedNativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title and full-screen settings have to be applied before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tvthankyou);
        String adUnitId = getResources().getString(R.string.admob_native_id);
        // checks that the context is not null
        Preconditions.checkNotNull(this, "context cannot be null");
        // The builder is made from this context, the native ad unit id and a new ua; every later
        // builder.a call adds to this one builder.
        rj2 builder = dj2.j.b.a(this, adUnitId, new ua());
        // Runs for each loaded ad. Any ad already held in nativeAd gets its destroy() call before
        // the field is replaced, so the activity holds at most one ad.
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener = unifiedNativeAd -> {
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            nativeAd = unifiedNativeAd;
            FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
            // The ad view is inflated with no parent and joins the screen only when it is added to
            // frameLayout at the end of this listener.
            UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                    .inflate(R.layout.final_unified, null);
            // Each asset view is registered on the ad view before any value is filled in, because
            // the filling steps below read them back through the getters.
            MediaView mediaView = adView.findViewById(R.id.ad_media);
            adView.setMediaView(mediaView);
            // Set other ad assets.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());

            // Optional assets that are null are made INVISIBLE, which keeps their space so the
            // card layout does not shift; the icon below uses GONE instead and gives its space up.
            if (unifiedNativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
            }

            if (unifiedNativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
            }


            if (((b5) unifiedNativeAd).icon == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(((b5) unifiedNativeAd).icon.b);
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (unifiedNativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
            }

            if (unifiedNativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
            }

            // The rating arrives as a Double and is narrowed to float for the RatingBar, so 4.5
            // becomes 4.5f.
            if (unifiedNativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(unifiedNativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (unifiedNativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            // setNativeAd is called only after every asset view is bound and filled, so the ad is
            // linked to the finished layout.
            adView.setNativeAd(unifiedNativeAd);
            VideoController vc = unifiedNativeAd.getVideoController();
            // The listener is attached only when vc.hasVideoContent() returns true.
            if (vc.hasVideoContent()) {
                vc.setVideoLifecycleCallbacks(new ThankyouSkipListener(LordaVex_ThankyouActivity.this));
            }
            // Clearing the placeholder first makes a second loaded ad replace the first card
            // instead of stacking next to it.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
        };
        try {
            // The loaded listener is wrapped in m5 before it is added; if adding it throws
            // RemoteException the message is logged and the render code above never runs.
            builder.a(new m5(loadedListener));
        } catch (RemoteException ex) {
            c.e.a.b.e.o.s.b_2.c("Failed to add google native ad listener", ex);
        }
        // native ad options carrying the video options
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // The flag is set on the options builder before build() makes the immutable options object.
        videoOptionsBuilder.a = true;
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder nativeOptionsBuilder = new NativeAdOptions.Builder();
        // The built video options go into the native options builder's field e before that builder
        // is built, so they travel inside nativeAdOptions.
        nativeOptionsBuilder.e = videoOptions;
        NativeAdOptions nativeAdOptions = nativeOptionsBuilder.build();
        try {
            builder.a(new zzaeh(nativeAdOptions));
        } catch (RemoteException ex) {
            c.e.a.b.e.o.s.b_2.c("Failed to specify native ad options", ex);
        }
        ThankyouRoundAdListener adListener = new ThankyouRoundAdListener(this);
        try {
            // ThankyouRoundAdListener is built on this activity and wrapped in fi2 before it is
            // added.
            builder.a(new fi2(adListener));
        } catch (RemoteException ex) {
            c.e.a.b.e.o.s.b_2.c("Failed to set AdListener.", ex);
        }
        AdLoader adLoader;
        try {
            // O0 turns the configured builder into the loader; if it throws RemoteException,
            // adLoader stays null, the check below skips the request, and the placeholder stays
            // empty.
            adLoader = new AdLoader(this, builder.O0());
        } catch (RemoteException e) {
            c.e.a.b.e.o.s.b_2.b("Failed to build AdLoader.", e);
            adLoader = null;
        }
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // An id string is added through the request builder's member a before the request is made.
        requestBuilder.a.a("C68053D076017E2F8591897B2342DF90");
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest(requestBuilder));
        }
        exitButton = findViewById(R.id.exit_app);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Ending the activity here leads to onDestroy, which releases the ad that is held.
                finish();

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The ad still held is released with the screen.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
