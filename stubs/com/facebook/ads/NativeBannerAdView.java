// Stand-in for the second ad network's native banner view: render gives an empty container.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeBannerAdView extends FrameLayout {
    public NativeBannerAdView(Context context) {
        super(context);
    }

    public NativeBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static NativeBannerAdView render(Context context, NativeBannerAd ad, Type type) {
        return new NativeBannerAdView(context);
    }

    public enum Type {
        HEIGHT_50
    }
}
