package app.listeners;

import c.e.a.b.a.p.a_2;

import com.lordavex.live.videocall.LordaVex_InfoActivity;

/**
 * Holds no reference to the activity, and its only override has an empty body.
 */
public class InfoSkipListener extends a_2 {
    public InfoSkipListener(LordaVex_InfoActivity serviceActivity) {
    }

    @Override
    public void a() {

    }
}
