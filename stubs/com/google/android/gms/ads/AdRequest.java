// Stand-in for the ad SDK's ad request (its Builder's a collects test device ids).
package com.google.android.gms.ads;

import c.e.a.b.h.a.ol2;
import c.e.a.b.h.a.pl2;

public class AdRequest {
    public final pl2 a;

    public AdRequest(Builder builder) {
        a = new pl2(builder.a);
    }

    public static class Builder {
        public final ol2 a = new ol2();
    }
}
