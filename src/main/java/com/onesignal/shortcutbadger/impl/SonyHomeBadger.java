package com.onesignal.shortcutbadger.impl;

import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import app.badge.Badger;
import app.badge.ShortcutBadgerException;
import app.badge.sony.SonyBadgeQueryHandler;

import java.util.Arrays;
import java.util.List;

/**
 * Sets the badge through the Sony home launcher's badge content provider.
 */
public class SonyHomeBadger implements Badger {
    public static final String PROVIDER_AUTHORITY = "com.sonymobile.home.resourceprovider";
    public static final Uri BADGE_URI = Uri.parse("content://" + PROVIDER_AUTHORITY + "/badge");

    /**
     * The insert runs off the calling thread through SonyBadgeQueryHandler, which needs a Looper
     * on this thread. A missing provider or any exception before the insert is queued is thrown as
     * ShortcutBadgerException.
     */
    @Override
    public void applyBadgeCount(Context context, ComponentName componentName, int badgeCount)
            throws ShortcutBadgerException {
        try {
            ContentResolver resolver = context.getContentResolver();
            ContentProviderClient client = resolver.acquireContentProviderClient(BADGE_URI);
            if (client == null)
                throw new ShortcutBadgerException("Sony home badge provider not found: " + BADGE_URI);
            client.close();

            ContentValues values = new ContentValues();
            values.put("badge_count", badgeCount);
            values.put("package_name", componentName.getPackageName());
            values.put("activity_name", componentName.getClassName());
            new SonyBadgeQueryHandler(this, resolver).startInsert(0, null, BADGE_URI, values);
        } catch (ShortcutBadgerException e) {
            throw e;
        } catch (Exception e) {
            throw new ShortcutBadgerException("Sony home badge not set: " + e, e);
        }
    }

    @Override
    public List<String> getPackageNames() {
        return Arrays.asList("com.sonyericsson.home", "com.sonymobile.home");
    }
}
