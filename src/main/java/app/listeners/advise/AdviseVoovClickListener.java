/*
 * Tap handler that launches LordaVex_VoovActivity from the held LordaVex_AdviseActivity, which
 * builds the Intent and starts it without finishing itself.
 */
package app.listeners.advise;

import android.content.Intent;
import android.view.View;

import com.lordavex.live.videocall.Advise.LordaVex_AdviseActivity;
import com.lordavex.live.videocall.Advise.LordaVex_VoovActivity;

public class AdviseVoovClickListener implements View.OnClickListener {
    public final LordaVex_AdviseActivity activity;

    public AdviseVoovClickListener(LordaVex_AdviseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, LordaVex_VoovActivity.class);
        activity.startActivity(i);
    }
}
