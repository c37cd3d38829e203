package app.listeners;

import app.listeners.util.AdHelper;

import com.google.android.gms.ads.AdListener;
import com.lordavex.live.videocall.LordaVex_FourthScreen;

/**
 * Only onAdClosed and onAdFailedToLoad do anything; onAdClosed passes this screen to the static
 * requestInterstitialFor.
 */
public class FourthScreenAdListener extends AdListener {
    public final LordaVex_FourthScreen screen;

    public FourthScreenAdListener(LordaVex_FourthScreen screen) {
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
        LordaVex_FourthScreen.requestInterstitialFor(screen);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Handle ad failed to load
        AdHelper.withNumber("ads", errorCode);
    }
}
