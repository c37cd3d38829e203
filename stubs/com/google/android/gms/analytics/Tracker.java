// Stand-in for the analytics tracker: keeps what it is set and sent for tests to read.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    public final Map<String, String> fields = new HashMap<>();
    public final List<Map<String, String>> sentHits = new ArrayList<>();

    public void set(String key, String value) {
        fields.put(key, value);
    }

    public void send(Map<String, String> hit) {
        sentHits.add(hit);
    }
}
