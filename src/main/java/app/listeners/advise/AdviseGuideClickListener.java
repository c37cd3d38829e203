/*
 * Click handler that starts LordaVex_LiveVideoChatGuideActivity on top of LordaVex_AdviseActivity.
 * The advise activity supplies the Intent's Context and makes the startActivity call, and it is
 * not finished.
 */
package app.listeners.advise;

import android.content.Intent;
import android.view.View;

import com.lordavex.live.videocall.Advise.LordaVex_AdviseActivity;
import com.lordavex.live.videocall.Advise.LordaVex_LiveVideoChatGuideActivity;

public class AdviseGuideClickListener implements View.OnClickListener {
    public final LordaVex_AdviseActivity activity;

    public AdviseGuideClickListener(LordaVex_AdviseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, LordaVex_LiveVideoChatGuideActivity.class);
        activity.startActivity(i);
    }
}
