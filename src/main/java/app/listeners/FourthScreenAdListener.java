package app.listeners;

import c.b.a.a.a_2;
import c.e.a.b.a.c_2;

import com.lordavex.live.videocall.LordaVex_FourthScreen;

/**
 * Only H and b do anything; H passes this screen to the static requestInterstitialFor.
 */
public class FourthScreenAdListener extends c_2 {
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
    public void H() {
        // Handle ad closed
        LordaVex_FourthScreen.requestInterstitialFor(screen);
    }

    @Override
    public void b(int errorCode) {
        // Handle ad failed to load
        a_2.c("ads", errorCode);
    }
}
