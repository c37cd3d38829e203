// Stand-in for the ad SDK's video controller; the stand-in ads carry no video (a() is false).
package c.e.a.b.a;

public class VideoController {
    VideoLifecycleCallbacks callbacks;

    public boolean a() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public static class VideoLifecycleCallbacks {
        public void a() {
        }
    }
}
