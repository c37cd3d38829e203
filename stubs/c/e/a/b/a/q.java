// Stand-in for the ad SDK's video options (a_2 is its builder).
package c.e.a.b.a;

public class q {
    public final boolean a;

    public q(a_2 builder) {
        a = builder.a;
    }

    public static class a_2 {
        public boolean a;

        public q a() {
            return new q(this);
        }
    }
}
