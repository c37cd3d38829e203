// Stand-in for the ad SDK's banner size under its plain name (same as f).
package c.e.a.b.a;

import android.content.Context;

public class AdSize extends f {
    AdSize(int width) {
        super(width);
    }

    public static AdSize a(Context context, int widthDp) {
        return (AdSize) f.a(context, widthDp);
    }
}
