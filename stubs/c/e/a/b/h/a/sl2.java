// Stand-in for the ad SDK's initializer: initialization completes at once.
package c.e.a.b.h.a;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

public class sl2 {
    private static final sl2 INSTANCE = new sl2();

    public static sl2 c() {
        return INSTANCE;
    }

    public void a(Context context, String appId, InitListener listener) {
        if (listener != null) {
            listener.a(Collections.emptyMap());
        }
    }

    public interface InitListener {
        void a(Map<String, Object> adapterStatus);
    }
}
