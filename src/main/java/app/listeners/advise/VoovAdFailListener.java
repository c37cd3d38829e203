package app.listeners.advise;

import c.b.a.a.a_2;
import c.e.a.b.a.c_2;

import com.lordavex.live.videocall.Advise.LordaVex_VoovActivity;

/**
 * The constructor ignores its argument; only b is overridden.
 */
public class VoovAdFailListener extends c_2 {
    public VoovAdFailListener(LordaVex_VoovActivity activity) {
    }

    @Override
    public void b(int errorCode) {
        // Handle ad failed to load
        a_2.c("roundads Failed", errorCode);
    }
}
