// Stand-in for the analytics screen-view hit builder.
package c.e.a.b.b;

import java.util.HashMap;
import java.util.Map;

public class e {
    public Map<String, String> a() {
        Map<String, String> hit = new HashMap<>();
        hit.put("&t", "screenview");
        return hit;
    }
}
