// Stand-in for the ad SDK's client factory: dj2.j.b.a(context, adUnitId, adapters) starts a native loader builder.
package c.e.a.b.h.a;

import android.content.Context;

public class dj2 {
    public static final dj2 j = new dj2();
    public final Factory b = new Factory();

    public static class Factory {
        public rj2 a(Context context, String adUnitId, ua adapters) {
            return new rj2();
        }
    }
}
