/*
 * Interstitial ad listener for LordaVex_mainActivity. Closing the ad moves to
 * LordaVex_CatagoriesActivity, finishes the main activity and then asks it to load another
 * interstitial. A load failure passes its code to AdHelper.withNumber.
 */
package app.listeners;

import android.content.Intent;

import app.listeners.util.AdHelper;

import com.google.android.gms.ads.AdListener;
import com.lordavex.live.videocall.LordaVex_CatagoriesActivity;
import com.lordavex.live.videocall.LordaVex_mainActivity;

/**
 * Reacts only in onAdClosed and onAdFailedToLoad; L and K are overridden with empty bodies.
 */
public class MainActivityAdListener extends AdListener {
    public final LordaVex_mainActivity activity;

    public MainActivityAdListener(LordaVex_mainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void L() {
    }

    @Override
    public void K() {
    }

    @Override
    public void onAdClosed() {
        // Handle ad closed
        if (activity.activityPrefs.getBoolean("activity_executed", false)) {
            // Both branches of the activity_executed check run the same three steps, so the stored
            // flag does not change where the user goes.
            Intent third = new Intent(activity, LordaVex_CatagoriesActivity.class);
            activity.startActivity(third);
            activity.finish();
        } else {
            Intent third = new Intent(activity, LordaVex_CatagoriesActivity.class);
            activity.startActivity(third);
            activity.finish();
        }
        // finish() does not end this method, so a new ad load is still requested as the activity
        // closes.
        activity.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Handle ad failed to load
        AdHelper.withNumber("ads", errorCode);
    }
}
