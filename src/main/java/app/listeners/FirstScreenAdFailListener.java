package app.listeners;

import c.b.a.a.a_2;
import c.e.a.b.a.c_2;

import com.lordavex.live.videocall.LordaVex_Firstscreen;

/**
 * The constructor ignores its argument; only b is overridden.
 */
public class FirstScreenAdFailListener extends c_2 {
    public FirstScreenAdFailListener(LordaVex_Firstscreen screen) {
    }

    @Override
    public void b(int errorCode) {
        // Handle ad failed to load
        a_2.c("roundads Failed", errorCode);
    }
}
