package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lordavex.live.videocall.R;

/**
 * Link over "terms of use" in the main screen's warning text; a click opens the terms page.
 */
public class TermsOfUseSpan extends ClickableSpan {
    public final Context context;
    public final int linkId;

    public TermsOfUseSpan(Context context) {
        this(context, R.string.terms_link);
    }

    public TermsOfUseSpan(Context context, int linkId) {
        this.context = context;
        this.linkId = linkId;
    }

    @Override
    public void onClick(View widget) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(linkId))));
    }
}
