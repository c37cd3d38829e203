// Stand-in for the ad SDK's banner size; a(context, widthDp) gives an adaptive size of that width.
package c.e.a.b.a;

import android.content.Context;

public class f {
    public final int width;

    f(int width) {
        this.width = width;
    }

    public static f a(Context context, int widthDp) {
        return new AdSize(widthDp);
    }
}
