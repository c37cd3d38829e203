// Stand-in for the push SDK: keeps the init builder in I and the ids given to a(...).
package c.f;

import android.content.Context;

public class s1 {
    public static h I = new h(null);
    public static String appId;
    public static String senderId;

    public static h f(Context context) {
        return new h(context);
    }

    public static void a(Context context, String senderId, String appId) {
        s1.senderId = senderId;
        s1.appId = appId;
    }

    public static class h {
        public Context a;
        public n b;
        public o c_4;
        public boolean g;
        public boolean i;
        public p j;

        h(Context context) {
            a = context;
        }
    }

    public enum p {
        Notification
    }

    public interface n {
    }

    public interface o {
    }
}
