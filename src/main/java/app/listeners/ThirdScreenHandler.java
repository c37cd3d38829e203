/*
 * Handler for the third screen. Message code 1113 starts the fourth screen without finishing the
 * third, so back returns to it; other codes are ignored.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.lordavex.live.videocall.LordaVex_FourthScreen;
import com.lordavex.live.videocall.LordaVex_ThirdScreen;

public class ThirdScreenHandler extends Handler {
    public final LordaVex_ThirdScreen activity;

    public ThirdScreenHandler(LordaVex_ThirdScreen activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void handleMessage(Message msg) {
        if (msg.what == 1113) {
            Intent landingPageInt = new Intent(activity, LordaVex_FourthScreen.class);
            activity.startActivity(landingPageInt);
        }
    }
}
