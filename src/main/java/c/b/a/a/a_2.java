package c.b.a.a;

import android.util.DisplayMetrics;
import android.view.Display;

/**
 * Small text and display helpers used by the ad listeners and the banner screens.
 */
public class a_2 {

    /** A builder that starts with the given text. */
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }

    /** The text with the number appended, e.g. ("ads", 3) gives "ads3". */
    public static String c(String text, int number) {
        return a(text).append(number).toString();
    }

    /** The display's current metrics. */
    public static DisplayMetrics a(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }
}
