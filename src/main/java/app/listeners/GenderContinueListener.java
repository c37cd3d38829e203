/*
 * Click handler for the gender screen that reads the name typed into userText and opens
 * LordaVex_DataloadingActivity when that name holds more than whitespace; otherwise it shows a
 * short toast and stays put.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lordavex.live.videocall.LordaVex_DataloadingActivity;
import com.lordavex.live.videocall.LordaVex_GenderActivity;

public class GenderContinueListener implements View.OnClickListener {
    public final LordaVex_GenderActivity activity;

    public GenderContinueListener(LordaVex_GenderActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {

        // trim() makes input such as "   " count as empty, so it fails the check below.
        String userName = activity.userText.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            Toast.makeText(activity.context, "Please Enter Name", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startActivity(new Intent(activity.context, LordaVex_DataloadingActivity.class));
    }
}
