// Stand-in for the ad SDK's video controller under its obfuscated name (same as VideoController).
package c.e.a.b.a;

public class p extends VideoController {
    public void a(a_2 callbacks) {
        setVideoLifecycleCallbacks(callbacks);
    }

    public static class a_2 extends VideoController.VideoLifecycleCallbacks {
    }
}
