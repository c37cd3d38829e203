package com.lordavex.live.videocall.Advise;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.advise.VoovAdFailListener;
import app.listeners.advise.VoovNativeAdListener;
import app.ui.adapter.ItemAdapter;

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
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzaeh;
import com.lordavex.live.videocall.R;

import java.util.ArrayList;

/**
 * Category list screen that also requests a native video ad at startup. populateNativeAdView fills
 * an ad layout from an ad once one has loaded.
 */
public class LordaVex_VoovActivity extends AppCompatActivity {

    // Declare variables
    public RecyclerView recyclerView;
    public UnifiedNativeAd nativeAd;
    // on below line we are creating array list for our items in recycler view.
    public ArrayList<String> categoryNames;

    // on below line we are creating array list for our items in recycler view.
    public ArrayList<String> categoryDescriptions;

    // on below line we are creating array list for our items in recycler view.
    public ArrayList<Integer> imageIds;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //code for full screen, screen customization
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_smart_girls__voov);
        String adUnitId = getString(R.string.admob_native_id);
        Preconditions.checkNotNull(this, "context cannot be null");

        // This builder collects the loaded-ad listener, the ad options and the failure listener.
        // All three must be added before builder.O0() below.
        rj2 builder = dj2.j.b.a(this, adUnitId, new ua());
        VoovNativeAdListener listener =  new VoovNativeAdListener(this);

        // Each RemoteException in this setup is logged and skipped, so the loader may be built
        // without that piece.
        try {
            builder.a(new m5(listener));
        } catch (RemoteException e) {
            c.e.a.b.e.o.s.b_2.c("Failed to add google native ad listener", e);
        }


        // native ad options carrying the video options
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // The video options only reach the ad by being nested in the native ad options, which are
        // passed to the builder through zzaeh below.
        videoOptionsBuilder.a = true;
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.e = videoOptions;
        NativeAdOptions adOptions = adOptionsBuilder.build();

        try {
            builder.a(new zzaeh(adOptions));
        } catch (RemoteException e) {
            c.e.a.b.e.o.s.b_2.c("Failed to specify native ad options", e);
        }

        // The failure listener is given this activity as well, the same as the loaded-ad listener.
        VoovAdFailListener adFailListener = new VoovAdFailListener(this);

        try {
            builder.a(new fi2(adFailListener));
        } catch (RemoteException e) {
            c.e.a.b.e.o.s.b_2.c("Failed to set AdListener.", e);
        }

        // The ad request is sent before the list below is filled, so loading the ad does not wait
        // on the list.
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(this, builder.O0());
        } catch (RemoteException e) {
            c.e.a.b.e.o.s.b_2.b("Failed to build AdLoader.", e);
        }
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.a.d.add("C68053D076017E2F8591897B2342DF90");

        AdRequest adRequest = new AdRequest(adRequestBuilder);
        if (adLoader != null) {
            adLoader.loadAd(adRequest);
        }



        recyclerView = findViewById(R.id.recyclerview);

        // Tells RecyclerView its own size does not depend on adapter content, so item changes can
        // skip a full relayout.
        recyclerView.setHasFixedSize(true);

        // on below line we are creating a new linear layout manager.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        // on below line we are setting layout manager to our
        // recycler view and passing a vertical layout to it.
        recyclerView.setLayoutManager(manager);

        // on below line we are initializing our array list
        categoryNames = new ArrayList<>();

        // on below line we are adding our items to array list.
     categoryNames.add("18+ Friends");
        // Order matters across the three lists: entry i here, in categoryDescriptions and in
        // imageIds make up one row. For example, index 1 is Family & Home with
        // two_family_home_img.
        categoryNames.add("Family & Home");
        categoryNames.add("Adult");
        categoryNames.add("Regional");
        categoryNames.add("Romance");
        categoryNames.add("Girls Only");
        categoryNames.add("Conference");
        categoryNames.add("Business");
        categoryNames.add("Desi Chats");
        categoryNames.add("Stranger");
        categoryNames.add("Models");
        categoryNames.add("Bollywood");
        categoryNames.add("Hollywood");


        // on below line we are initializing our array list
        categoryDescriptions = new ArrayList<>();

        // on below line we are adding our items to array list.

        categoryDescriptions.add("You can chat with stranger,dating,flirt,make friends and discuss any topic in the group chat.");
        // Descriptions follow the same order as the names above, one per category.
        categoryDescriptions.add("Family chat room is online for decent friendly famillies and fanily friends.");
        categoryDescriptions.add("Adult chat room with no membership or registation,chat online with strangers,one-on-one or in large group chats.");
        categoryDescriptions.add("Tru our regional chat room to meet chatters near your on in nearby areas.");
        categoryDescriptions.add("Every person is looking for love and now you can find true love with romance chat room.");
        categoryDescriptions.add("Chat with girls for feel! girls chat rooms without login to talk to youg girls and make friends online.");
        categoryDescriptions.add("Group chat-user the free chat rooms to your advantage and enjoy group chat with a number of people.");
        categoryDescriptions.add("Chat about your business in free business chat rooms.");
        categoryDescriptions.add("Free desi chatting online desi online chat rooms desi chat rooms.");
        categoryDescriptions.add("Stranger chat & free chatroom with strangers online.talk to random strangers in random chat.");
        categoryDescriptions.add("100% FREE Model chat rooms.join the hottest model chatrooms online!");
        categoryDescriptions.add("You can join mumbai chat rooms to discuss about latest hindi movies and your favorite girls and boys in bollywood.");
        categoryDescriptions.add("Chat with thousands of people in hollywood who are online right now!");



        // on below line we are initializing our array list
        imageIds = new ArrayList<>();

        // on below line we are adding our items to array list.

        imageIds.add(R.drawable.one);
        // Image order mirrors the names: thirteen images for thirteen names. Adding to one list
        // without the others shifts every later row.
        imageIds.add(R.drawable.two_family_home_img);
        imageIds.add(R.drawable.three_adult_img);
        imageIds.add(R.drawable.four_regional_img);
        imageIds.add(R.drawable.five_romance_img);
        imageIds.add(R.drawable.six_girls_onli_img);
        imageIds.add(R.drawable.saven_conference_img);
        imageIds.add(R.drawable.eight_business_img );
        imageIds.add(R.drawable.nine_desichat_img );
        imageIds.add(R.drawable.tan_stranger_img);
        imageIds.add(R.drawable.elavan_models_img);
        imageIds.add(R.drawable.tvel_bollywood_img);
        imageIds.add(R.drawable.tharteen_hollywood_img);

        // create object of Item adapter and pass all three array list
        ItemAdapter itemAdapter = new ItemAdapter(this, categoryNames, categoryDescriptions, imageIds);

        // set adapter to recycler view.
        recyclerView.setAdapter(itemAdapter);
    }

    /**
     * Each asset view must be registered on adView before the matching getter below can return it.
     * The ids used here must exist in the ad layout.
     */
    public final void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));

        // The headline is set without a check.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // The other assets are checked before trying to display them.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the empty slot's space so the layout does not shift. The icon below
            // uses GONE, which collapses its slot instead.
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

        // The icon is read through a cast to b5, so an ad of any other type throws
        // ClassCastException here.
        if (((b5) nativeAd).icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                      ((b5) nativeAd).icon.b);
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

        // The rating is a boxed value, so it is checked for null before floatValue() is called.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Register the native ad with its view.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getVideoController();

        // Callbacks are attached only when vc.hasVideoContent() is true. The attached callback's
        // onVideoEnd() is empty, so it takes no action on any event.
        if (vc.hasVideoContent()) {

            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                }
            });
        }
    }
}
