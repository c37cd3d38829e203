/*
 * Reacts to the next screen's interstitial ad events. Load failures pass their error code to
 * AdHelper as "ads". Closing the ad starts the data loading screen, and because the next screen is
 * not finished here, it stays below on the back stack.
 */
package app.listeners;

import android.content.Intent;

import app.listeners.util.AdHelper;

import com.google.android.gms.ads.AdListener;
import com.lordavex.live.videocall.LordaVex_DataloadingActivity;
import com.lordavex.live.videocall.LordaVex_NextActivity;

/**
 * ADMOB Ads Listener for the next screen
 */

public class NextAdListener extends AdListener {
    /**
     * Used as the Intent's context and to start the loading screen.
     */
    public final LordaVex_NextActivity activity;

    public NextAdListener(LordaVex_NextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void K() {

    }

    @Override
    public void onAdFailedToLoad(int i) { // Ad Failed To Load
        AdHelper.withNumber("ads", i);
    }

    @Override
    public void L() {

    }

    @Override
    public void onAdClosed() { // Ad Closed
        Intent loadingIntent = new Intent(activity, LordaVex_DataloadingActivity.class);
        activity.startActivity(loadingIntent);
    }

}
