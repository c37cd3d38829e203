// Stand-in for the ad SDK's native ad loader under its plain name (same as d_2).
package c.e.a.b.a;

import android.content.Context;

import c.e.a.b.h.a.rj2;

public class AdLoader extends d_2 {
    public AdLoader(Context context, rj2 config) {
        super(context, config);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }
}
