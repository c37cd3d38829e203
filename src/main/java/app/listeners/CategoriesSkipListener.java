/*
 * Video lifecycle callback whose onVideoEnd does nothing, so a video ending triggers no action
 * here.
 */
package app.listeners;

import com.google.android.gms.ads.VideoController;
import com.lordavex.live.videocall.LordaVex_CatagoriesActivity;

public class CategoriesSkipListener extends VideoController.VideoLifecycleCallbacks {
    public CategoriesSkipListener(LordaVex_CatagoriesActivity catagoriesActivity) {
    }

    @Override
    public void onVideoEnd() {

    }
}
