package com.lordavex.live.videocall;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

/**
 * The application: holds the analytics tracker the screens send their views through.
 */
public class AnalyticsApplication extends Application {
    public Tracker tracker;

    /** The default tracker, created on first use. */
    public synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = new Tracker();
        }
        return tracker;
    }
}
