package app.outcome;

import app.push.OutcomeCallback;
import app.push.RequestHandler;

import org.json.JSONObject;

/**
 * Posts a finished outcome payload through the client it was given.
 */
public abstract class OutcomeSendHelper {
    public final RequestHandler client;

    public OutcomeSendHelper(RequestHandler client) {
        this.client = client;
    }

    public abstract void sendDirect(JSONObject post, OutcomeCallback callback);
}
