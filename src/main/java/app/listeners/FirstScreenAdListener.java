package app.listeners;

import app.listeners.util.AdHelper;

import com.google.android.gms.ads.AdListener;
import com.lordavex.live.videocall.LordaVex_Firstscreen;

/**
 * Only onAdClosed and onAdFailedToLoad do anything; onAdClosed passes this screen to the static
 * requestInterstitialFor.
 */
public class FirstScreenAdListener extends AdListener {
    public final LordaVex_Firstscreen screen;

    public FirstScreenAdListener(LordaVex_Firstscreen screen) {
        this.screen = screen;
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
        LordaVex_Firstscreen.requestInterstitialFor(screen);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Handle ad failed to load
        AdHelper.withNumber("ads", errorCode);
    }
}
