package app.listeners.advise;

import c.b.a.a.a_2;
import com.google.android.gms.ads.AdListener;

import com.lordavex.live.videocall.Advise.LordaVex_VoovActivity;

/**
 * The constructor ignores its argument; only onAdFailedToLoad is overridden.
 */
public class VoovAdFailListener extends AdListener {
    public VoovAdFailListener(LordaVex_VoovActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Handle ad failed to load
        a_2.c("roundads Failed", errorCode);
    }
}
