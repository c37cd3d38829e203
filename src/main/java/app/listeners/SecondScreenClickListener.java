/*
 * Click listener that opens the third screen from the second. The second screen is not finished,
 * so it stays beneath the third on the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.lordavex.live.videocall.LordaVex_Secondscreen;
import com.lordavex.live.videocall.LordaVex_ThirdScreen;

public class SecondScreenClickListener implements View.OnClickListener {
    public final LordaVex_Secondscreen activity;

    public SecondScreenClickListener(LordaVex_Secondscreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent landingPageint = new Intent(activity, LordaVex_ThirdScreen.class);
        activity.startActivity(landingPageint);
    }
}
