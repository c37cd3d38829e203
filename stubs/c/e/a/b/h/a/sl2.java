// Stand-in for the ad SDK's initializer: initialization completes at once.
package c.e.a.b.h.a;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class sl2 {
    private static final sl2 INSTANCE = new sl2();

    public static sl2 c() {
        return INSTANCE;
    }

    /**
     * Runs the listener before returning, unlike the SDK, which reports completion later.
     */
    public void a(Context context, String appId, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }
}
