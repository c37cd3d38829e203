// Stand-in for the ad-consent form: answers at once as not personalised.
package c.d.a;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

public class a_2 {
    public a_2(Context context, String publisherId, String privacyUrl) {
    }

    public static SharedPreferences a(Context context) {
        return context.getSharedPreferences("ad_consent_form", Context.MODE_PRIVATE);
    }

    public void a(g callback) {
        callback.a(false);
    }

    public interface g {
        void a(boolean personalised);
    }

    public static class f {
        public static ProgressDialog a;
    }
}
