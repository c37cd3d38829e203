package app.listeners;

import app.listeners.util.AdHelper;

import com.google.android.gms.ads.AdListener;
import com.lordavex.live.videocall.LordaVex_Firstscreen;

/**
 * The constructor ignores its argument; only onAdFailedToLoad is overridden.
 */
public class FirstScreenAdFailListener extends AdListener {
    public FirstScreenAdFailListener(LordaVex_Firstscreen screen) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Handle ad failed to load
        AdHelper.withNumber("roundads Failed", errorCode);
    }
}
