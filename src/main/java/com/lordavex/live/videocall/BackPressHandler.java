package com.lordavex.live.videocall;

import android.app.Activity;
import android.content.Intent;

/**
 * Back on the main screen: opens the exit screen.
 */
public class BackPressHandler {

    public static void handle(Activity activity) {
        activity.startActivity(new Intent(activity, LordaVex_ExitActivity.class));
        activity.finish();
    }
}
