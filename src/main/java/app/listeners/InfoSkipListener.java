/*
 * Video lifecycle callback whose onVideoEnd does nothing; the activity argument is ignored.
 */
package app.listeners;

import com.google.android.gms.ads.VideoController;
import com.lordavex.live.videocall.LordaVex_InfoActivity;

public class InfoSkipListener extends VideoController.VideoLifecycleCallbacks {
    public InfoSkipListener(LordaVex_InfoActivity serviceActivity) {
    }

    @Override
    public void onVideoEnd() {

    }
}
