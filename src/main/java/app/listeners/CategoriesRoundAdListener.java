package app.listeners;

import c.b.a.a.a_2;

import c.e.a.b.a.c_2;

import com.lordavex.live.videocall.LordaVex_CatagoriesActivity;

/**
 * The activity argument is not kept. Only the single override below has a body.
 */
public class CategoriesRoundAdListener extends c_2 {
    public CategoriesRoundAdListener(LordaVex_CatagoriesActivity catagoriesActivity) {
    }

    @Override
    public void b(int i) { // Ad Failed To Load
        a_2.c("roundads Failed", i);
    }

}
