// Stand-in for the ad SDK's wrapper of an ad listener given to a native loader.
package c.e.a.b.h.a;

import com.google.android.gms.ads.AdListener;

public class fi2 {
    public final AdListener a;

    public fi2(AdListener listener) {
        a = listener;
    }
}
