package app.listeners;

import app.common.text.builder.StringBuilders;

import c.e.a.b.a.c_2;

import com.lordavex.live.videocall.LordaVex_ThankyouActivity;

/**
 * The activity argument is not kept. Only the single override below has a body.
 */
public class ThankyouRoundAdListener extends c_2 {
    public ThankyouRoundAdListener(LordaVex_ThankyouActivity lordaVexThankyouActivity) {
    }

    @Override
    public void b(int i) { // Ad Failed To Load
        StringBuilders.concat("ads Failed", i);
    }

}
