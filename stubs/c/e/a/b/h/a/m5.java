// Stand-in for the ad SDK's wrapper of a loaded-native-ad listener.
package c.e.a.b.h.a;

import c.e.a.b.a.u.g;

public class m5 {
    public final g.a_2 a;

    public m5(g.a_2 listener) {
        a = listener;
    }
}
