/*
 * Reacts to the info screen's interstitial ad events. A load failure passes its error code to
 * AdHelper under the label "ads"; closing the ad calls the activity's static reloadInterstitial.
 */
package app.listeners;

import app.listeners.util.AdHelper;

import com.google.android.gms.ads.AdListener;
import com.lordavex.live.videocall.LordaVex_InfoActivity;

/**
 * ADMOB Ads Listener for the info screen
 */

public class InfoAdListener extends AdListener {
    /**
     * Handed to reloadInterstitial each time an ad is closed.
     */
    public final LordaVex_InfoActivity activity;

    public InfoAdListener(LordaVex_InfoActivity activity) {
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
        LordaVex_InfoActivity.reloadInterstitial(activity);
    }

}
