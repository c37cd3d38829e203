/*
 * Ad listener that only passes load failure codes to AdHelper.withNumber under the label "roundads
 * Failed"; the activity is not kept.
 */
package app.listeners;

import app.listeners.util.AdHelper;

import com.google.android.gms.ads.AdListener;
import com.lordavex.live.videocall.LordaVex_InfoActivity;

public class InfoRoundAdListener extends AdListener {
    public InfoRoundAdListener(LordaVex_InfoActivity serviceActivity) {
    }

    @Override
    public void onAdFailedToLoad(int i) { // Ad Failed To Load
        AdHelper.withNumber("roundads Failed", i);
    }

}
