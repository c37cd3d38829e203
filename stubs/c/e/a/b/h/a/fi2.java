// Stand-in for the ad SDK's wrapper of an ad listener given to a native loader.
package c.e.a.b.h.a;

import c.e.a.b.a.c_2;

public class fi2 {
    public final c_2 a;

    public fi2(c_2 listener) {
        a = listener;
    }
}
