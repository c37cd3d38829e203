package app.listeners;

import android.content.Intent;
import android.view.View;

import com.lordavex.live.videocall.LordaVex_FourthScreen;
import com.lordavex.live.videocall.LordaVex_ThirdScreen;

public class ThirdScreenClickListener implements View.OnClickListener {
    public final LordaVex_ThirdScreen activity;

    public ThirdScreenClickListener(LordaVex_ThirdScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent landingPageint = new Intent(activity, LordaVex_FourthScreen.class);
        activity.startActivity(landingPageint);
        // The fourth screen is started first. a.c() runs afterwards, and only when the
        // interstitial exists and isLoaded() returns true; otherwise the click just navigates.
        if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.a.c();
        }
    }
}
