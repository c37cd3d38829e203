package app.push;

import android.util.Log;

import app.outcome.OutcomeSendContext;

/**
 * Writes the senders' errors to the Android log under one tag. Subclass it to catch them.
 */
public class Logger implements OutcomeSendContext {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void error(String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
