/*
 * Runs a full-screen exit screen that offers six store listing pages, each behind a shaking icon
 * with a labelled name, and decides how the user leaves. onCreate sends an interstitial request
 * built with ol2 and pl2, attaches an ExitAdListener, then wires the views through initViews. All
 * taps go through onClick: the home button opens LordaVex_mainActivity, the six app buttons open
 * store pages, and the exit button calls showExitAdAndClose. If an ad has loaded, that method
 * shows a transparent dialog and, two seconds later, dismisses it and calls interstitialAd.a.c()
 * while the app is in the foreground; otherwise it opens LordaVex_ThankyouActivity and finishes.
 */
package com.lordavex.live.videocall;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ExitAdListener;

import c.e.a.b.h.a.ol2;
import c.e.a.b.h.a.pl2;

import java.util.List;

import com.google.android.gms.ads.InterstitialAd;

public class LordaVex_ExitActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in onCreate and read again by showExitAdAndClose, whose isLoaded() check chooses
     * between the ad path and leaving at once.
     */
    public InterstitialAd interstitialAd;
    public Animation shakeAnimation;

    public ImageView saxVidBtn, liveVidCallBtn, liveTvBtn, screenRecorderBtn,
            recoverDeleteBtn, rtoVehicalBtn, homeBtn, exitBtn;
    public TextView adsNameSax, adsNameLiveVid, adsNameTv, adsScreen,
            adsRecover, adsRto;

    /**
     * Assigned only on the ad path of showExitAdAndClose and dismissed by its delayed task; it
     * stays null if that path never ran.
     */
    public Dialog adDialog;

    /**
     * Must run after setContentView, because findViewById searches the inflated layout; onCreate
     * calls it before setting the label texts, which would otherwise dereference null fields. Only
     * the eight buttons get this activity as click listener, and the six labels take no taps.
     */
    public void initViews(){
        homeBtn = findViewById(R.id.home_btn);
        homeBtn.setOnClickListener(this);
        exitBtn = findViewById(R.id.exit_btn);
        exitBtn.setOnClickListener(this);
        saxVidBtn = findViewById(R.id.sax_vid_btn);
        saxVidBtn.setOnClickListener(this);
        liveVidCallBtn = findViewById(R.id.live_vid_call);
        liveVidCallBtn.setOnClickListener(this);
        liveTvBtn = findViewById(R.id.live_tv_btn);
        liveTvBtn.setOnClickListener(this);
        screenRecorderBtn = findViewById(R.id.screen_recorder);
        screenRecorderBtn.setOnClickListener(this);
        recoverDeleteBtn = findViewById(R.id.recover_delete);
        recoverDeleteBtn.setOnClickListener(this);
        rtoVehicalBtn = findViewById(R.id.rto_vehical);
        rtoVehicalBtn.setOnClickListener(this);
        adsNameSax = findViewById(R.id.ads_name_sax);
        adsNameLiveVid = findViewById(R.id.ads_name_live_vid);
        adsNameTv = findViewById(R.id.ads_name_tv);
        adsScreen = findViewById(R.id.ads_screen);
        adsRecover = findViewById(R.id.ads_recover);
        adsRto = findViewById(R.id.ads_rto);
    }

    @Override
    public void onClick(View view) {
        Uri uri;
        Intent intent;
        switch (view.getId()) {
            case R.id.home_btn:
                // No finish() follows, so this exit screen stays on the back stack beneath the
                // main screen.
                Intent intentsItem = new Intent(LordaVex_ExitActivity.this, LordaVex_mainActivity.class);
                startActivity(intentsItem);
                break;
            case R.id.exit_btn:
                showExitAdAndClose();
                break;

            // Each store case builds an ACTION_VIEW intent for an https URI. If no app on the
            // device can handle it, ActivityNotFoundException is swallowed and the tap does
            // nothing.
            case R.id.sax_vid_btn:
                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.video.player.hdprovideoplayer");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {

                }
                break;

            case R.id.live_vid_call:
                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.lordavex.live.videocall");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {

                }
                break;

            case R.id.live_tv_btn:
                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.alllivetv.showchannel");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {

                }
                break;

            case R.id.screen_recorder:
                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.screenrecorder.screenrecordervideocallrecorder");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {

                }
                break;

            case R.id.recover_delete:
                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.photovideorecoveryalldata");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {

                }
                break;

            case R.id.rto_vehical:
                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.rtovehicleinfo.rtovehicleinformation");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {

                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, since the framework rejects
        // window features requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_tvexit_actyvity);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_fullscreen_id));

        // Any exception while building or sending the request is printed and onCreate carries on,
        // so the screen still appears without an ad.
        try {
            if (interstitialAd != null) {


                // Two strings go into requestBuilder.a before pl2 wraps the builder. The resulting
                // request is handed to interstitialAd.a.a.
                ol2 requestBuilder = new ol2();
                requestBuilder.a("B3EEABB8EE11C2BE770B684D95219ECB");
                requestBuilder.a("C68053D076017E2F8591897B2342DF90");

                pl2 request = new pl2(requestBuilder);
                interstitialAd.a.a(request);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Attached after the request has been sent. The listener receives this activity.
        interstitialAd.setAdListener(new ExitAdListener(this));


        initViews();
        // A TextView runs a marquee only while selected, so these setSelected(true) calls matter
        // whenever the layout uses marquee ellipsizing.
        adsNameSax.setText("SAX Video Player");
        adsNameSax.setSelected(true);
        adsNameLiveVid.setText("Live Video Call");
        adsNameLiveVid.setSelected(true);
        adsNameTv.setText("Live TV All Channels Free Online Guide");
        adsNameTv.setSelected(true);
        adsScreen.setText("Screen Recorder - Video Call Recorder With Audio");
        adsScreen.setSelected(true);
        adsRecover.setText("Recover Deleted All Files, Photos and Contacts");
        adsRecover.setSelected(true);
        adsRto.setText("RTO Vehicle Information");
        adsRto.setSelected(true);

        // Each button gets its own freshly loaded Animation, so the field ends up holding only the
        // last one, the instance running on rtoVehicalBtn.
        shakeAnimation = AnimationUtils.loadAnimation(this,
                R.anim.shake_animation);
        saxVidBtn.startAnimation(shakeAnimation);

        shakeAnimation = AnimationUtils.loadAnimation(this,
                R.anim.shake_animation);
        liveVidCallBtn.startAnimation(shakeAnimation);

        shakeAnimation = AnimationUtils.loadAnimation(this,
                R.anim.shake_animation);
        liveTvBtn.startAnimation(shakeAnimation);

        shakeAnimation = AnimationUtils.loadAnimation(this,
                R.anim.shake_animation);
        screenRecorderBtn.startAnimation(shakeAnimation);

        shakeAnimation = AnimationUtils.loadAnimation(this,
                R.anim.shake_animation);
        recoverDeleteBtn.startAnimation(shakeAnimation);

        shakeAnimation = AnimationUtils.loadAnimation(this,
                R.anim.shake_animation);
        rtoVehicalBtn.startAnimation(shakeAnimation);
    }


    /**
     * Called only from the exit button. isLoaded() returning false covers both a failed load and
     * one still running, and either way the user leaves at once through the thank-you screen.
     */
    public void showExitAdAndClose() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            try {
                adDialog = new Dialog(this, R.style.Transparent);
                adDialog.setContentView(R.layout.ads_dilog);
                adDialog.setCancelable(true);
                // The isFinishing guard keeps the dialog off a window that is closing. Any other
                // failure is printed, and the delayed task below is still posted.
                if (!isFinishing()) {
                    adDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // new Handler() binds to the calling thread's looper, here the main thread, since a
            // click brought us here. The lambda therefore runs on the UI thread 2000 ms later, by
            // which time the activity may be paused.
            new Handler().postDelayed(() -> {
                try {
                    if (adDialog != null && adDialog.isShowing()) {
                        adDialog.dismiss();
                    }
                    // show the interstitial only while this app is in the foreground
                    boolean foreground = false;
                    // Looks for a process whose name equals this package and whose importance is
                    // IMPORTANCE_FOREGROUND. A null list or no match leaves foreground false, and
                    // then nothing further happens.
                    @SuppressWarnings("deprecation") List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getRunningAppProcesses();
                    if (runningAppProcesses != null) {
                        final String packageName = getPackageName();
                        for (ActivityManager.RunningAppProcessInfo runningAppProcess : runningAppProcesses) {
                            if (runningAppProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && runningAppProcess.processName.equals(packageName)) {
                                foreground = true;
                                break;
                            }
                        }
                    }
                    if (foreground) {
                        // This method never finishes the activity on the ad path, so the exit
                        // screen stays open underneath.
                        interstitialAd.a.c();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 2000);
        } else {
            // Opening the next screen first and then calling finish() removes this exit screen, so
            // Back from the thank-you screen does not return here.
            startActivity(new Intent(LordaVex_ExitActivity.this, LordaVex_ThankyouActivity.class));
            finish();
        }
    }

}
