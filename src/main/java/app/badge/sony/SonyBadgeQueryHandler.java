package app.badge.sony;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

public class SonyBadgeQueryHandler extends AsyncQueryHandler {

    /**
     * Class constructor setting the query ContentResolver.
     *
     * @param resolver the ContentResolver for the query
     */
    public SonyBadgeQueryHandler(SonyHomeBadger badger, ContentResolver resolver) {
        // The badger argument is not stored. Only the resolver reaches AsyncQueryHandler, which
        // runs its queries off the calling thread.
        super(resolver);
    }

}
