package app.listeners;

import android.content.Intent;

import app.listeners.util.AdHelper;

import com.google.android.gms.ads.AdListener;
import com.lordavex.live.videocall.LordaVex_ExitActivity;
import com.lordavex.live.videocall.LordaVex_ThankyouActivity;

/**
 * ADMOB Ads Listener for the exit screen
 */

public class ExitAdListener extends AdListener {
    public final LordaVex_ExitActivity activity;

    public ExitAdListener(LordaVex_ExitActivity activity) {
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

    /**
     * Opens the thank-you screen and finishes this one, so back cannot return to the exit screen.
     */
    @Override
    public void onAdClosed() { // Ad Closed
        // Code to be executed when the interstitial ad is closed.
        Intent landingPageint = new Intent(activity, LordaVex_ThankyouActivity.class);
        activity.startActivity(landingPageint);
        activity.finish();
    }

}
