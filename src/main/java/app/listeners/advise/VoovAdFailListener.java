package app.listeners.advise;

import app.listeners.util.AdHelper;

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
        AdHelper.withNumber("roundads Failed", errorCode);
    }
}
