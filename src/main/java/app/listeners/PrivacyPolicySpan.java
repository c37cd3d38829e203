package app.listeners;

import android.content.Context;

import com.lordavex.live.videocall.R;

/**
 * Link over "privacy policy" in the main screen's warning text; a click opens the privacy page.
 */
public class PrivacyPolicySpan extends TermsOfUseSpan {

    public PrivacyPolicySpan(Context context) {
        super(context, R.string.privacy_link);
    }
}
