// Stand-in for the ad SDK's ad listener: H() ad closed, b(code) failed to load, K()/L() other events.
package c.e.a.b.a;

public class c_2 {
    public void H() {
    }

    public void b(int errorCode) {
    }

    public void K() {
    }

    public void L() {
    }
}
