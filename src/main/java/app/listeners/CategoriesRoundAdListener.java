/*
 * Ad listener whose only behaviour is passing a load failure's error code to AdHelper.withNumber
 * under the label "roundads Failed"; the activity argument is not kept.
 */
package app.listeners;

import app.listeners.util.AdHelper;

import com.google.android.gms.ads.AdListener;
import com.lordavex.live.videocall.LordaVex_CatagoriesActivity;

public class CategoriesRoundAdListener extends AdListener {
    public CategoriesRoundAdListener(LordaVex_CatagoriesActivity catagoriesActivity) {
    }

    @Override
    public void onAdFailedToLoad(int i) { // Ad Failed To Load
        AdHelper.withNumber("roundads Failed", i);
    }

}
