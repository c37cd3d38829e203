// Stand-in for the ad SDK's logger: b logs an error, c a warning.
package c.e.a.b.e.o.s;

import android.util.Log;

public final class b_2 {
    private static final String TAG = "Ads";

    private b_2() {
    }

    public static void b(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void c(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
