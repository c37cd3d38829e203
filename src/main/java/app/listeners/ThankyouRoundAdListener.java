/*
 * Ad listener that only passes load failure codes to AdHelper.withNumber under the label "ads
 * Failed"; the activity is not kept.
 */
package app.listeners;

import app.listeners.util.AdHelper;

import com.google.android.gms.ads.AdListener;
import com.lordavex.live.videocall.LordaVex_ThankyouActivity;

public class ThankyouRoundAdListener extends AdListener {
    public ThankyouRoundAdListener(LordaVex_ThankyouActivity lordaVexThankyouActivity) {
    }

    @Override
    public void onAdFailedToLoad(int i) { // Ad Failed To Load
        AdHelper.withNumber("ads Failed", i);
    }

}
