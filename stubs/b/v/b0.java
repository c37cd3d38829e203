// Stand-in for the ad SDK's entry helpers: initialize(context, listener) and a not-null check.
package b.v;

import android.content.Context;

import c.e.a.b.h.a.sl2;

public final class b0 {
    private b0() {
    }

    public static void a(Context context, sl2.InitListener listener) {
        sl2.c().a(context, null, listener);
    }

    public static void a(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }
}
