/*
 * Sends an outcome JSON body by POSTing it to "outcomes/measure_sources" through the inherited
 * client, cast to HttpClient.
 */
package app.outcome;

import app.push.HttpClient;
import app.push.OutcomeCallback;
import app.push.RequestHandler;

import org.json.JSONObject;

public class DirectOutcomeSender extends OutcomeSendHelper {
    public DirectOutcomeSender(RequestHandler sendApiClient) {
        super(sendApiClient);
    }

    @Override
    public void sendDirect(JSONObject post, OutcomeCallback callback) {
        ((HttpClient) client).post("outcomes/measure_sources", post, callback);
    }
}
