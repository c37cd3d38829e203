/*
 * Video lifecycle callback whose onVideoEnd does nothing, so a video ending has no effect here.
 */
package app.listeners;

import com.google.android.gms.ads.VideoController;
import com.lordavex.live.videocall.LordaVex_ThankyouActivity;

public class ThankyouSkipListener extends VideoController.VideoLifecycleCallbacks {
    public ThankyouSkipListener(LordaVex_ThankyouActivity lordaVexThankyouActivity) {
    }

    @Override
    public void onVideoEnd() {

    }
}
