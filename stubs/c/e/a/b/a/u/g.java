// Stand-in for the ad SDK's native ad under its obfuscated name (a UnifiedNativeAd); a_2 hears loaded ads.
package c.e.a.b.a.u;

import c.e.a.b.a.p;

public abstract class g extends UnifiedNativeAd {
    @Override
    public abstract p i();

    public interface a_2 {
        void a(g ad);
    }
}
