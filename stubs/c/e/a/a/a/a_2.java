// Stand-in for the native template style: q is the template's background.
package c.e.a.a.a;

import android.graphics.drawable.ColorDrawable;

public class a_2 {
    public ColorDrawable q;
}
