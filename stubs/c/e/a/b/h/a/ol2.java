// Stand-in for the ad SDK's request builder internals: a(id) adds a test device id to d.
package c.e.a.b.h.a;

import java.util.HashSet;
import java.util.Set;

public class ol2 {
    public final Set<String> d = new HashSet<>();

    public void a(String testDeviceId) {
        d.add(testDeviceId);
    }
}
