// Stand-in for the ad SDK's concrete native ad; a test fills its public fields.
package c.e.a.b.h.a;

import android.graphics.drawable.Drawable;

import c.e.a.b.a.p;
import c.e.a.b.a.u.g;

public class b5 extends g {
    public String headline;
    public String body;
    public String callToAction;
    public Image c_4;
    public String price;
    public String store;
    public Double starRating;
    public String advertiser;
    private final p video = new p();

    @Override
    public String e() {
        return headline;
    }

    @Override
    public String c() {
        return body;
    }

    @Override
    public String d() {
        return callToAction;
    }

    @Override
    public String f() {
        return price;
    }

    @Override
    public String h() {
        return store;
    }

    @Override
    public Double g() {
        return starRating;
    }

    @Override
    public String b() {
        return advertiser;
    }

    @Override
    public p i() {
        return video;
    }

    @Override
    public void a() {
    }

    public static class Image {
        public final Drawable b;

        public Image(Drawable b) {
            this.b = b;
        }
    }
}
