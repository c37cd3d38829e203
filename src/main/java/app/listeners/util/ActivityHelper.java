package app.listeners.util;

import android.app.Activity;
import android.content.Context;

/**
 * Records in the "ActivityPREF" preferences that the main screen has run.
 */
public class ActivityHelper {

    public void init(Activity activity) {
        activity.getSharedPreferences("ActivityPREF", Context.MODE_PRIVATE).edit()
                .putBoolean("activity_executed", true).apply();
    }
}
