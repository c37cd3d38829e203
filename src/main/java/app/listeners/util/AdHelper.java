package app.listeners.util;

import android.util.DisplayMetrics;
import android.view.Display;

/**
 * Small text and display helpers used by the ad listeners and the banner screens.
 */
public class AdHelper {

    /** A builder that starts with the given text. */
    public static StringBuilder textBuilder(String text) {
        return new StringBuilder(text);
    }

    /** The text with the number appended, e.g. ("ads", 3) gives "ads3". */
    public static String withNumber(String text, int number) {
        return textBuilder(text).append(number).toString();
    }

    /** The display's current metrics. */
    public static DisplayMetrics displayMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }
}
