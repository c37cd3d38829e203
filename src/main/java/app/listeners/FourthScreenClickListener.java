/*
 * Click handler that opens LordaVex_DataloadingActivity from the LordaVex_FourthScreen it holds;
 * the current screen stays on the back stack because finish() is not called.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.lordavex.live.videocall.LordaVex_DataloadingActivity;
import com.lordavex.live.videocall.LordaVex_FourthScreen;

public class FourthScreenClickListener implements View.OnClickListener {
    public final LordaVex_FourthScreen screen;

    /**
     * The screen serves as both the Intent's Context and the caller of startActivity.
     */
    public FourthScreenClickListener(LordaVex_FourthScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(screen, LordaVex_DataloadingActivity.class);
        screen.startActivity(i);
    }
}
