/*
 * Inflates the guide layout, starts a banner request for its AdView, and wires the card's click to
 * open a new activity. The ad request and the click wiring do not depend on each other, so the
 * card responds whether or not an ad arrives.
 */
package com.lordavex.live.videocall.Advise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lordavex.live.videocall.R;

/**
 * Guide screen with a banner ad and one card that opens LordaVex_VliveChatActivity.
 */
public class LordaVex_LiveVideoChatGuideActivity extends AppCompatActivity {

    public CardView vid_guide_btn;
    public AdView mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //code for full screen, screen customization
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature must be requested before setContentView below, since Android
        // rejects it afterwards.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_smart_girls__live_video_chat_guide);


        mAdView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.a.a("C68053D076017E2F8591897B2342DF90");
        AdRequest adRequest = new AdRequest(adRequestBuilder);
         // loadAd returns at once and the banner fills in later, so the card is wired without
         // waiting for the ad.
         mAdView.loadAd(adRequest);

        vid_guide_btn = findViewById(R.id.vid_guide);

        vid_guide_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The qualified outer this is needed because a plain this inside the anonymous
                // listener would refer to the listener, not to a Context.
                Intent video_guide_btn = new Intent(LordaVex_LiveVideoChatGuideActivity.this,LordaVex_VliveChatActivity.class);
                startActivity(video_guide_btn);
            }
        });

    }
}
