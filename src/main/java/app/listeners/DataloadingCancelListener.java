/*
 * Dialog button listener that cancels the dialog it was clicked in; the activity passed to the
 * constructor is not stored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lordavex.live.videocall.LordaVex_DataloadingActivity;

public class DataloadingCancelListener implements DialogInterface.OnClickListener {
    public DataloadingCancelListener(LordaVex_DataloadingActivity dataloadingActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
