/*
 * Interstitial listener for the splash screen. Load failures pass their error code to AdHelper as
 * "ads". On close, if the static adReady flag is set, it clears the flag and sends message 1111 to
 * the main activity's static mainHandler.
 */
package app.listeners;

import android.os.Message;

import app.listeners.util.AdHelper;

import com.google.android.gms.ads.AdListener;
import com.lordavex.live.videocall.LordaVex_SplashActivity;
import com.lordavex.live.videocall.LordaVex_mainActivity;

public class SplashAdListener extends AdListener {

    public SplashAdListener(LordaVex_SplashActivity lordaVexSplashActivity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
        AdHelper.withNumber("ads", errorCode);
    }

    @Override
    public void onAdClosed() {
        // Code to be executed when the interstitial ad is closed.
        if (LordaVex_SplashActivity.adReady) {
            Message msg = new Message();
            msg.what = 1111;
            // Cleared before sending, so repeated close events send at most one message until
            // adReady is set again.
            LordaVex_SplashActivity.adReady = false;
            // When no handler is registered the message is dropped, but the flag stays cleared.
            if (LordaVex_mainActivity.mainHandler != null) {
                LordaVex_mainActivity.mainHandler.sendMessage(msg);
            }
        }
    }

    @Override
    public void K() {
    }

    @Override
    public void L() {
    }
}
