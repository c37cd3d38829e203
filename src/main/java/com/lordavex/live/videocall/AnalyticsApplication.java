package com.lordavex.live.videocall;

import android.app.Application;

import c.e.a.b.b.g;

/**
 * The application: holds the analytics tracker the screens send their views through.
 */
public class AnalyticsApplication extends Application {
    public g tracker;

    /** The default tracker, created on first use. */
    public synchronized g getTracker() {
        if (tracker == null) {
            tracker = new g();
        }
        return tracker;
    }
}
