/*
 * Click listener that forwards any click on its view to the activity's showAdThenExit; the clicked
 * view is not used.
 */
package app.listeners;

import android.view.View;

import com.lordavex.live.videocall.LordaVex_mainActivity;

public class MainClickListener implements View.OnClickListener {
    public final LordaVex_mainActivity activity;

    public MainClickListener(LordaVex_mainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showAdThenExit();
    }
}
