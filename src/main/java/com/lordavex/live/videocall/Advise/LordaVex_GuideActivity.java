/*
 * Shows a full-screen guide screen with one native ad slot and six cards, each of which opens
 * another activity. onCreate builds an ad loader around a listener that styles the template view
 * and gives it the loaded ad. It requests an ad only if the loader was built, then calls
 * setupCards to wire the clicks. Four cards go through the shared onClick switch by view id, while
 * the two live video call cards use their own lambdas, which both open
 * LordaVex_DataloadingActivity.
 */
package com.lordavex.live.videocall.Advise;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import c.e.a.b.h.a.dj2;
import c.e.a.b.h.a.m5;
import c.e.a.b.h.a.rj2;
import c.e.a.b.h.a.sl2;
import c.e.a.b.h.a.ua;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.common.internal.Preconditions;
import com.lordavex.live.videocall.R;
import com.lordavex.live.videocall.LordaVex_DataloadingActivity;

public class LordaVex_GuideActivity extends AppCompatActivity implements View.OnClickListener {

    public CardView  s_g_card,chat_vid_card,live_gr_card,inside_card;
    public CardView live_videoCall_1,live_videocall_2_;

    public TemplateView nativeAdTemplate;
    public NativeTemplateStyle adStyles;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //code for full screen, screen customization
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature has to run before setContentView, because Android throws once the
        // window's content has been set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_smart_girls__guide);


        nativeAdTemplate = findViewById(R.id.my_template);
        // Styling the ad as per the UI design.
        adStyles = new NativeTemplateStyle();
        String myAdmobAppId = getResources().getString(R.string.YOUR_ADMOB_APP_ID);
        sl2.c().a(this, myAdmobAppId, null);
        String adUnitId = getString(R.string.admob_native_id);
        Preconditions.checkNotNull(this, "context cannot be null");

        rj2 builder = dj2.j.b.a(this, adUnitId, new ua());
        // The styles are applied before the ad is attached, so the template draws with adStyles.
        // Those styles are a fresh NativeTemplateStyle with no attributes set, so the template
        // keeps its default look.
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener = nativeAd -> {
            // Show the ad.
            nativeAdTemplate.setStyles(adStyles);
            nativeAdTemplate.setNativeAd(nativeAd);
        };
        // If registering the listener fails, the error is only logged and onCreate carries on to
        // build the loader.
        try {
            builder.a(new m5(listener));
        } catch (RemoteException e) {
            c.e.a.b.e.o.s.b_2.c("Failed to add google native ad listener", e);
        }

        // adLoader stays null when building fails, and the null check below then skips the
        // request. The screen still opens, with the template left without an ad.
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

        //code intializing supported card views
        setupCards();

    }
    /**
     * This must run after setContentView, or findViewById returns null and the first
     * setOnClickListener call throws.
     */
    public void setupCards(){

        //assigning reference for cardviews
        s_g_card = findViewById(R.id.sexy_girls);
        s_g_card.setOnClickListener(this);

        chat_vid_card = findViewById(R.id.chat_vid_btn);
        chat_vid_card.setOnClickListener(this);

        live_gr_card = findViewById(R.id.live_gr_btn);
        live_gr_card.setOnClickListener(this);

        inside_card = findViewById(R.id.inside_btn);
        inside_card.setOnClickListener(this);

        live_videoCall_1 = findViewById(R.id.livevideocall1);
        live_videocall_2_ = findViewById(R.id.livevideocall2);


        // These two cards bypass onClick. Both lambdas use the outer activity as the Intent
        // context and open the same data loading screen.
        live_videoCall_1.setOnClickListener(v -> // start the DataLoadingActivity
                startActivity(new Intent(LordaVex_GuideActivity.this,LordaVex_DataloadingActivity.class)));
        live_videocall_2_.setOnClickListener(v -> // start the DataLoadingActivity
                startActivity(new Intent(LordaVex_GuideActivity.this,LordaVex_DataloadingActivity.class)));

    }

    @Override
    public void onClick(View v) {

        Intent intent;
        // Only the four cards registered with this listener reach the switch. chat_vid_btn and
        // sexy_girls both open LordaVex_AdviseActivity, and any other id falls through without
        // starting anything.
        switch (v.getId()){
            case R.id.chat_vid_btn:
                intent = new Intent(LordaVex_GuideActivity.this,LordaVex_AdviseActivity.class);
                startActivity(intent);
                break;

            case R.id.sexy_girls:
                intent = new Intent(LordaVex_GuideActivity.this,LordaVex_AdviseActivity.class);
                startActivity(intent);
                break;

            case R.id.live_gr_btn:
                intent = new Intent(LordaVex_GuideActivity.this,LordaVex_InsideliveActivity.class);
                startActivity(intent);
                break;

            case R.id.inside_btn:
                intent = new Intent(LordaVex_GuideActivity.this,LordaVex_LiveGirlsActivity.class);
                startActivity(intent);
                break;

        }

    }
}
