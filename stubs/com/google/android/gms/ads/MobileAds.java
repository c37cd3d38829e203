// Stand-in for the ad SDK's entry point: initialize(context, listener).
package com.google.android.gms.ads;

import android.content.Context;

import c.e.a.b.h.a.sl2;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        sl2.c().a(context, null, listener);
    }
}
