package app.listeners;

import app.listeners.util.AdHelper;

import com.google.android.gms.ads.AdListener;
import com.lordavex.live.videocall.LordaVex_ThirdScreen;

public class ThirdScreenAdListener extends AdListener {
    public final LordaVex_ThirdScreen activity;

    public ThirdScreenAdListener(LordaVex_ThirdScreen activity) {
        this.activity = activity;
    }

    @Override
    public void K() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
        AdHelper.withNumber("ads", errorCode);
    }

    @Override
    public void L() {

    }

    /**
     * Requests a new interstitial through the activity's static helper. The stored activity is
     * used only for this call.
     */
    @Override
    public void onAdClosed() {
        // Code to be executed when the interstitial ad is closed.
        LordaVex_ThirdScreen.loadInterstitialFor(activity);
    }

}
