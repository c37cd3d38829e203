package app.listeners;

import c.b.a.a.a_2;

import c.e.a.b.a.c_2;

import com.lordavex.live.videocall.LordaVex_InfoActivity;

/**
 * ADMOB Ads Listener for the info screen
 */

public class InfoAdListener extends c_2 {
    public final LordaVex_InfoActivity activity;

    public InfoAdListener(LordaVex_InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void K() {

    }

    @Override
    public void b(int i) { // Ad Failed To Load
        a_2.c("ads", i);
    }

    @Override
    public void L() {

    }

    /**
     * Reloads the interstitial through the activity's static helper. The stored activity is used
     * only for this call.
     */
    @Override
    public void H() { // Ad Closed
        LordaVex_InfoActivity.reloadInterstitial(activity);
    }

}
