package app.listeners;

import c.e.a.b.a.p.a_2;

import com.lordavex.live.videocall.LordaVex_ThankyouActivity;

/**
 * Holds no reference to the activity, and its only override has an empty body.
 */
public class ThankyouSkipListener extends a_2 {
    public ThankyouSkipListener(LordaVex_ThankyouActivity lordaVexThankyouActivity) {
    }

    @Override
    public void a() {

    }
}
