/*
 * When the screen-capture MediaProjection stops, reports a fixed "permission revoked" error to the
 * calling activity, whatever caused the stop.
 */
package app.listeners;

import android.media.projection.MediaProjection;

import com.lordavex.live.videocall.LordaVex_CallingActivity;

public class ProjectionStopCallback extends MediaProjection.Callback {
    public final LordaVex_CallingActivity activity;

    public ProjectionStopCallback(LordaVex_CallingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStop() {
        activity.reportError("User revoked permission to capture the screen.");
    }
}
