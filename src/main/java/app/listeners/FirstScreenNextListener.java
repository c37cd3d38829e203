package app.listeners;

import android.content.Intent;
import android.view.View;

import com.lordavex.live.videocall.LordaVex_Firstscreen;
import com.lordavex.live.videocall.LordaVex_NextActivity;

public class FirstScreenNextListener implements View.OnClickListener {
    public final LordaVex_Firstscreen screen;

    public FirstScreenNextListener(LordaVex_Firstscreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(screen, LordaVex_NextActivity.class);
        // The next screen starts before the check, so navigation happens even when interstitialAd
        // is null or isLoaded() returns false.
        screen.startActivity(intent);
        if (screen.interstitialAd != null && screen.interstitialAd.isLoaded()) {
            screen.interstitialAd.a.c();
        }
    }
}
