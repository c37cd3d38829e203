// Stand-in for the ad SDK's interstitial ad under its plain name (same as i).
package c.e.a.b.a;

import android.content.Context;

public class InterstitialAd extends i {
    public InterstitialAd(Context context) {
        super(context);
    }
}
