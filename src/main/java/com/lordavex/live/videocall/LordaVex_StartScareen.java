/*
 * Drives the app's start screen: onCreate binds the views, registers a shared handler, fills six
 * marquee-style labels and starts a shake animation on each of the six icon buttons. bindViews
 * wires this activity as the click handler for seven buttons, and onClick routes each tap by view
 * id. Store links are sent as VIEW intents on https pages, and a tap is silently dropped when no
 * installed app can open the link.
 */
package com.lordavex.live.videocall;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ScareenHandler;

import com.facebook.ads.InterstitialAd;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.MobileAds;

/**
 * Start screen. The start button leads to LordaVex_mainActivity, and the six icon buttons each
 * open a store page.
 */
public class LordaVex_StartScareen extends AppCompatActivity   implements View.OnClickListener {

    /**
     * Typed as the Audience Network interstitial rather than the Google one used by the other
     * screens.
     */
    public static InterstitialAd interstitialAd;
    public Animation  animation;
    public ImageView startButton,saxVideoButton,liveVideoButton,liveTvButton,screenRecordButton,recoverDataButton,rtoButton;

    public TextView
            saxVideoText,
            liveVideoText,
            liveTvText,
            screenRecordText,
            recoverDataText,
            rtoText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videocall_splash_scareen);
        // SDK initialization with an empty completion callback
        MobileAds.initialize(this, status -> {
        });
        // bindViews must run first: the setText and startAnimation calls below dereference fields
        // it assigns and would throw NullPointerException before it.
        bindViews();
        // mainHandler is a static field of LordaVex_mainActivity, so the ScareenHandler built on
        // this screen stays reachable after the screen finishes, and each new creation of this
        // screen replaces it.
        LordaVex_mainActivity.mainHandler = new ScareenHandler(LordaVex_StartScareen.this);
        saxVideoText.setText("SAX Video Player");
        // setSelected(true) is what lets a TextView set to marquee in its layout scroll its text;
        // an unselected marquee label stays still.
        saxVideoText.setSelected(true);
        liveVideoText.setText("All Video Downloder");
        liveVideoText.setSelected(true);
        liveTvText.setText("Live TV All Channels Free Online Guide");
        liveTvText.setSelected(true);
        screenRecordText.setText("Screen Recorder - Video Call Recorder With Audio");
        screenRecordText.setSelected(true);
        recoverDataText.setText("Recover Deleted All Files, Photos and Contacts");
        recoverDataText.setSelected(true);
        rtoText.setText("RTO Vehicle Information");
        rtoText.setSelected(true);

        // A fresh Animation is loaded for each button instead of sharing one object, so each view
        // runs its own instance; the field ends up holding the last one, the one on rtoButton.
        animation = AnimationUtils.loadAnimation(LordaVex_StartScareen.this, R.anim.shake_animation);
        saxVideoButton.startAnimation(animation);
        animation = AnimationUtils.loadAnimation(LordaVex_StartScareen.this, R.anim.shake_animation);
        liveVideoButton.startAnimation(animation);
        animation = AnimationUtils.loadAnimation(LordaVex_StartScareen.this, R.anim.shake_animation);
        liveTvButton.startAnimation(animation);
        animation = AnimationUtils.loadAnimation(LordaVex_StartScareen.this, R.anim.shake_animation);
        screenRecordButton.startAnimation(animation);
        animation = AnimationUtils.loadAnimation(LordaVex_StartScareen.this, R.anim.shake_animation);
        recoverDataButton.startAnimation(animation);
        animation = AnimationUtils.loadAnimation(LordaVex_StartScareen.this, R.anim.shake_animation);
        rtoButton.startAnimation(animation);



    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Looks up the views of videocall_splash_scareen and makes this activity the click handler for
     * the start button and the six icon buttons; the six labels are only looked up, so tapping a
     * label does nothing.
     */
    public void bindViews() {

        startButton = findViewById(R.id.start_btn);
        startButton.setOnClickListener(LordaVex_StartScareen.this);
        TemplateView template = findViewById(R.id.my_template);
        saxVideoButton = findViewById(R.id.sax_video_btn);
        saxVideoButton.setOnClickListener(LordaVex_StartScareen.this);

        liveVideoButton = findViewById(R.id.live_video_btn);
        liveVideoButton.setOnClickListener(this);

        liveTvButton = findViewById(R.id.live_tv_btn);
        liveTvButton.setOnClickListener(this);

        screenRecordButton = findViewById(R.id.sc_record_btn);
        screenRecordButton.setOnClickListener(this);

        recoverDataButton = findViewById(R.id.recover_data_btn);
        recoverDataButton.setOnClickListener(this);

        rtoButton = findViewById(R.id.rto_btnvehical);
        rtoButton.setOnClickListener(this);

        saxVideoText = findViewById(R.id.sax_video_txt);

        liveVideoText = findViewById(R.id.live_video_btntxt);

        liveTvText = findViewById(R.id.adsnamelive_tv_btn);

        screenRecordText = findViewById(R.id.sc_record_txt);

        recoverDataText = findViewById(R.id.recover_data_btntxt);

        rtoText = findViewById(R.id.rto_btntxt);
    }

    /**
     * One handler serves all seven buttons; each case returns at once, and any other id reaches
     * default and is ignored.
     */
    @Override
    public void onClick(View v) {
        ActivityNotFoundException activityNotFoundException;
        switch (v.getId()) {
            case R.id.start_btn:
                // finish takes this screen off the back stack, so Back from the main screen does
                // not return to it.
                startActivity(new Intent(LordaVex_StartScareen.this, LordaVex_mainActivity.class));
                finish();
                return;
            case R.id.recover_data_btn:
                // A VIEW intent on an https store page can be taken by a store app or a browser;
                // if neither is installed, startActivity throws ActivityNotFoundException, which
                // is caught so the tap simply does nothing. The other five store cases follow the
                // same pattern, each with its own page.
                Intent cardviewOpen5 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.filerestore"));
                try {
                    startActivity(cardviewOpen5);
                    return;
                } catch (ActivityNotFoundException e) {
                    activityNotFoundException = e;
                    return;
                }
            case R.id.sc_record_btn:
                Intent cardviewOpen4 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.displaycapture"));
                try {
                    startActivity(cardviewOpen4);
                    return;
                } catch (ActivityNotFoundException e2) {
                    activityNotFoundException = e2;
                    return;
                }
            case R.id.live_tv_btn:
                Intent cardviewOpen3 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.broadcastguide"));
                try {
                    startActivity(cardviewOpen3);
                    return;
                } catch (ActivityNotFoundException e3) {
                    activityNotFoundException = e3;
                    return;
                }
            case R.id.live_video_btn:
                Intent cardviewOpen2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.clipsaver"));
                try {
                    startActivity(cardviewOpen2);
                    return;
                } catch (ActivityNotFoundException e4) {
                    activityNotFoundException = e4;
                    return;
                }
            case R.id.rto_btnvehical:
                Intent cardviewOpen6 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.plateinfo"));
                try {
                    startActivity(cardviewOpen6);
                    return;
                } catch (ActivityNotFoundException e5) {
                    activityNotFoundException = e5;
                    return;
                }
            case R.id.sax_video_btn:
                Intent cardviewOpen = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.clipviewer"));
                try {
                    startActivity(cardviewOpen);
                    return;
                } catch (ActivityNotFoundException e6) {
                    activityNotFoundException = e6;
                    return;
                }
            default:
                return;
        }
    }

}
