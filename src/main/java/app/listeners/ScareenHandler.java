/*
 * Handler for the start screen. Message code 1111 opens the main activity and finishes the start
 * screen so back does not return to it; other codes are ignored.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.lordavex.live.videocall.LordaVex_StartScareen;
import com.lordavex.live.videocall.LordaVex_mainActivity;

public class ScareenHandler extends Handler {
    public final LordaVex_StartScareen activity;

    public ScareenHandler(LordaVex_StartScareen activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void handleMessage(Message msg) {
        // Any other what value falls through with no effect.
        if (msg.what == 1111) {
            Intent landingPageInt = new Intent(activity, LordaVex_mainActivity.class);
            activity.startActivity(landingPageInt);
            activity.finish();
        }
    }
}
