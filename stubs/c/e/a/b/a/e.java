// Stand-in for the ad SDK's ad request (a_2 is its builder, whose a collects test device ids).
package c.e.a.b.a;

import c.e.a.b.h.a.ol2;
import c.e.a.b.h.a.pl2;

public class e {
    public final pl2 a;

    public e(a_2 builder) {
        a = new pl2(builder.a);
    }

    public static class a_2 {
        public final ol2 a = new ol2();
    }
}
