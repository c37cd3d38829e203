// Stand-in for the ad SDK's wrapper of a loaded-native-ad listener.
package c.e.a.b.h.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class m5 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

    public m5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        a = listener;
    }
}
