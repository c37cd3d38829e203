// Stand-in for the push SDK: keeps the init builder in mInitBuilder and the ids given to init(...).
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static Builder mInitBuilder = new Builder(null);
    public static String appId;
    public static String senderId;

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    /**
     * Only records both ids; the real SDK's init also starts push setup.
     */
    public static void init(Context context, String senderId, String appId) {
        OneSignal.senderId = senderId;
        OneSignal.appId = appId;
    }

    public static class Builder {
        public Context mContext;
        public NotificationOpenedHandler mNotificationOpenedHandler;
        public NotificationReceivedHandler mNotificationReceivedHandler;
        public boolean g;
        public boolean mDisplayOptionCarryOver;
        public OSInFocusDisplayOption mDisplayOption;

        Builder(Context context) {
            mContext = context;
        }
    }

    public enum OSInFocusDisplayOption {
        Notification
    }

    public interface NotificationOpenedHandler {
    }

    public interface NotificationReceivedHandler {
    }
}
