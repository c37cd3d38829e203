// Stand-in for the ad SDK's ad listener: onAdClosed(), onAdFailedToLoad(code), K()/L() other events.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void K() {
    }

    public void L() {
    }
}
