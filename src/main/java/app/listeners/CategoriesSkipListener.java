package app.listeners;

import c.e.a.b.a.p.a_2;

import com.lordavex.live.videocall.LordaVex_CatagoriesActivity;

/**
 * Holds no reference to the activity, and its only override has an empty body.
 */
public class CategoriesSkipListener extends a_2 {
    public CategoriesSkipListener(LordaVex_CatagoriesActivity catagoriesActivity) {
    }

    @Override
    public void a() {

    }
}
