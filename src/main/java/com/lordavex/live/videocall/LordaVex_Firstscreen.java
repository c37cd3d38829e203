/*
 * Runs the avatar-choice screen, where four avatar images act as a single-choice group shown by
 * check marks, and a label moves on through FirstScreenNextListener. onCreate creates and loads an
 * interstitial. Each onResume builds a native ad loader through rj2, wiring
 * FirstScreenNativeAdListener, video options and FirstScreenAdFailListener before sending a
 * request. populateNativeAdView is a static helper that binds a loaded UnifiedNativeAd into a
 * UnifiedNativeAdView and hides subviews whose asset is missing. requestInterstitialFor gives
 * outside code a way to request a fresh interstitial, and the static clickCount is shared with
 * LordaVex_FourthScreen.
 */
package com.lordavex.live.videocall;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.FirstScreenAdFailListener;
import app.listeners.FirstScreenAdListener;
import app.listeners.FirstScreenNativeAdListener;
import app.listeners.FirstScreenNextListener;

import c.e.a.b.h.a.b5;
import c.e.a.b.h.a.dj2;
import c.e.a.b.h.a.fi2;
import c.e.a.b.h.a.m5;
import c.e.a.b.h.a.rj2;
import c.e.a.b.h.a.ua;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzaeh;

public class LordaVex_Firstscreen extends AppCompatActivity implements View.OnClickListener {

    public ImageView avatarOne, avatarTwo, avatarThree, avatarFour,
            avatarCheckOne, avatarCheckTwo, avatarCheckThree, avatarCheckFour;
    public InterstitialAd interstitialAd;
    public UnifiedNativeAd nativeAd;
    /**
     * Static, so it lives per process rather than per screen.
     * LordaVex_FourthScreen.countAndShowAd reads, increments and resets it.
     */
    public static int clickCount = 0;

    /**
     * Forwards to loadInterstitialAd on the given instance; a null activity throws
     * NullPointerException.
     */
    public static void requestInterstitialFor(LordaVex_Firstscreen activity) {
        activity.loadInterstitialAd();
    }

    public TextView screenOneLabel;


    @Override
    public void onClick(View view) {
        // After any avatar tap exactly one check image shows roundcheck and the other three show
        // round. The choice lives only in these drawables and is not stored in any field.
        switch (view.getId()){
            case R.id.avtar_one:
                avatarCheckOne.setImageResource(R.drawable.roundcheck);
                avatarCheckTwo.setImageResource(R.drawable.round);
                avatarCheckThree.setImageResource(R.drawable.round);
                avatarCheckFour.setImageResource(R.drawable.round);
                break;
            case R.id.avtar_two:
                avatarCheckOne.setImageResource(R.drawable.round);
                avatarCheckTwo.setImageResource(R.drawable.roundcheck);
                avatarCheckThree.setImageResource(R.drawable.round);
                avatarCheckFour.setImageResource(R.drawable.round);
                break;
            case R.id.avtar_three:
                avatarCheckOne.setImageResource(R.drawable.round);
                avatarCheckTwo.setImageResource(R.drawable.round);
                avatarCheckThree.setImageResource(R.drawable.roundcheck);
                avatarCheckFour.setImageResource(R.drawable.round);
                break;
            case R.id.avtar_four:
                avatarCheckOne.setImageResource(R.drawable.round);
                avatarCheckTwo.setImageResource(R.drawable.round);
                avatarCheckThree.setImageResource(R.drawable.round);
                avatarCheckFour.setImageResource(R.drawable.roundcheck);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_girls__firstscreen);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_fullscreen_id));
        // The load request goes out before setAdListener runs, so the listener is attached after
        // the request has been sent.
        loadInterstitialAd();
        interstitialAd.setAdListener(new FirstScreenAdListener(this));

        avatarOne = findViewById(R.id.avtar_one);
        avatarTwo = findViewById(R.id.avtar_two);
        avatarThree = findViewById(R.id.avtar_three);
        avatarFour = findViewById(R.id.avtar_four);

        avatarCheckOne = findViewById(R.id.avtar_check_one);
        avatarCheckTwo = findViewById(R.id.avtar_check_two);
        avatarCheckThree = findViewById(R.id.avtar_check_three);
        avatarCheckFour = findViewById(R.id.avtar_check_four);

        // Avatar one starts selected, matching the avtar_one case. Only this check image is set
        // here.
        avatarCheckOne.setImageResource(R.drawable.roundcheck);

        avatarOne.setOnClickListener(this);
        avatarTwo.setOnClickListener(this);
        avatarThree.setOnClickListener(this);
        avatarFour.setOnClickListener(this);

        screenOneLabel = findViewById(R.id.screen_one);
        screenOneLabel.setOnClickListener(new FirstScreenNextListener(this));
    }

    @Override
    public void onResume() {
        // Runs on every resume, so each return to this screen builds a new loader and requests
        // another native ad.
        super.onResume();

        String unitId = getResources().getString(R.string.admob_native_id);
        Preconditions.checkNotNull(this, "context cannot be null");
        // dj2.j.b.a returns the rj2 builder that the three builder.a calls below configure, and O0
        // then turns it into the AdLoader.
        rj2 builder = dj2.j.b.a(this, unitId, new ua());


        FirstScreenNativeAdListener nativeAdListener = new FirstScreenNativeAdListener(this);
        // Each step catches only RemoteException, logs it through b_2 and continues, so a failed
        // step leaves the loader without that part while the rest still runs.
        try {
            builder.a(new m5(nativeAdListener));
        } catch (RemoteException e) {
            c.e.a.b.e.o.s.b_2.c("Failed to add google native ad listener", e);
        }

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // The flag set on videoOptionsBuilder.a is carried into NativeAdOptions through
        // builders.e, and the options are then wrapped in zzaeh.
        videoOptionsBuilder.a = true;
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder builders = new NativeAdOptions.Builder();
        builders.e = videoOptions;
        NativeAdOptions adOptions = builders.build();
        try {
            builder.a(new zzaeh(adOptions));
        } catch (RemoteException e) {
            c.e.a.b.e.o.s.b_2.c("Failed to specify native ad options", e);
        }

        FirstScreenAdFailListener adListener =
                new FirstScreenAdFailListener(this);
        try {
            builder.a(new fi2(adListener));
        } catch (RemoteException e) {
            c.e.a.b.e.o.s.b_2.c("Failed to set AdListener.", e);
        }

        // If O0 throws, adLoader stays null and the check below skips the request.
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(this, builder.O0());
        } catch (RemoteException e) {
            c.e.a.b.e.o.s.b_2.b("Failed to build AdLoader.", e);
        }
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // The request carries one string added through requestBuilder.a.a before it is built.
        requestBuilder.a.a("C68053D076017E2F8591897B2342DF90");
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest(requestBuilder));
        }


    }

    /**
     * A null interstitialAd makes this a no-op, and any exception from building or loading is
     * printed instead of thrown. Each call sends a new request on the same InterstitialAd
     * instance.
     */
    public final void loadInterstitialAd() {
        try {
            if (interstitialAd != null) {


                AdRequest.Builder builder = new AdRequest.Builder();
                builder.a.a("C68053D076017E2F8591897B2342DF90");
                interstitialAd.loadAd(new AdRequest(builder));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers every asset view on adView, fills or hides each one, and only then hands the ad to
     * setNativeAd.
     */
    public static void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        // The views are looked up by id inside adView, so its layout needs all nine ids. A missing
        // one yields null, and the calls below then throw NullPointerException.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Missing text assets become INVISIBLE and keep their space, whereas a missing icon below
        // uses GONE and collapses.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // This cast throws ClassCastException for any UnifiedNativeAd that is not a b5.
        b5 nativeAdImpl = (b5) nativeAd;
        // The icon is read through b5's icon field, and its drawable comes from icon.b.
        if (nativeAdImpl.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.icon.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // The rating is a Double narrowed with floatValue, so 4.5 becomes 4.5f on the RatingBar.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);

        VideoController videoController = nativeAd.getVideoController();

        // Callbacks are attached only when the ad carries video, and onVideoEnd does nothing.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                }
            });
        }

    }

}
