// Stand-in for the ad SDK's native ad: e headline, c body, d call to action, f price, h store,
// g star rating, b advertiser, i video controller, a destroy.
package c.e.a.b.a.u;

import c.e.a.b.a.VideoController;

public abstract class UnifiedNativeAd {
    public abstract String e();

    public abstract String c();

    public abstract String d();

    public abstract String f();

    public abstract String h();

    public abstract Double g();

    public abstract String b();

    public abstract VideoController i();

    public abstract void a();

    public interface OnUnifiedNativeAdLoadedListener extends g.a_2 {
    }
}
