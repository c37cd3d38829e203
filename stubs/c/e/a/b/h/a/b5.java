// Stand-in for the ad SDK's concrete native ad; a test fills its public fields.
package c.e.a.b.h.a;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class b5 extends UnifiedNativeAd {
    public String headline;
    public String body;
    public String callToAction;
    public Image icon;
    public String price;
    public String store;
    public Double starRating;
    public String advertiser;
    private final VideoController video = new VideoController();

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public String getStore() {
        return store;
    }

    @Override
    public Double getStarRating() {
        return starRating;
    }

    @Override
    public String getAdvertiser() {
        return advertiser;
    }

    @Override
    public VideoController getVideoController() {
        return video;
    }

    /**
     * Empty here, while the SDK's destroy releases the ad; the test subclasses b5 to count calls.
     */
    @Override
    public void destroy() {
    }

    public static class Image {
        public final Drawable b;

        public Image(Drawable b) {
            this.b = b;
        }
    }
}
