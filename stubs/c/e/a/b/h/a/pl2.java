// Stand-in for the ad SDK's built request internals.
package c.e.a.b.h.a;

import java.util.HashSet;
import java.util.Set;

public class pl2 {
    public final Set<String> testDeviceIds;

    public pl2(ol2 builder) {
        testDeviceIds = new HashSet<>(builder.d);
    }
}
