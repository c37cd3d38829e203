// Stand-in for the ad SDK's native ad options parcel handed to the loader builder.
package com.google.android.gms.internal.ads;

import c.e.a.b.a.u.b_2;

public class zzaeh {
    public final b_2 a;

    public zzaeh(b_2 options) {
        a = options;
    }
}
