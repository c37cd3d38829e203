package app.listeners;

import c.b.a.a.a_2;

import com.google.android.gms.ads.AdListener;

import com.lordavex.live.videocall.LordaVex_CatagoriesActivity;

/**
 * The activity argument is not kept. Only the single override below has a body.
 */
public class CategoriesRoundAdListener extends AdListener {
    public CategoriesRoundAdListener(LordaVex_CatagoriesActivity catagoriesActivity) {
    }

    @Override
    public void onAdFailedToLoad(int i) { // Ad Failed To Load
        a_2.c("roundads Failed", i);
    }

}
