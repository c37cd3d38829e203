// Stand-in for the ad SDK's native ad options (a_2 is its builder; e holds the video options).
package c.e.a.b.a.u;

import c.e.a.b.a.q;

public class b_2 {
    public final q a;

    public b_2(a_2 builder) {
        a = builder.e;
    }

    public static class a_2 {
        public q e;

        public b_2 a() {
            return new b_2(this);
        }
    }
}
