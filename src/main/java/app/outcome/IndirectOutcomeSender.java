/*
 * Sends indirect outcomes. It serializes the event params, adds app_id and device_type, and hands
 * the JSON to the helper's sendDirect. If building the JSON fails, the error is logged, nothing is
 * sent, and the callback is never invoked.
 */
package app.outcome;

import app.push.ApiClient;
import app.push.Logger;
import app.push.OutcomeCallback;
import app.outcome.model.OutcomeEventParams;

import org.json.JSONException;
import org.json.JSONObject;

public class IndirectOutcomeSender extends OutcomeSender {
    public IndirectOutcomeSender(ApiClient outcomeSendApiClient,
                                 OutcomeSendContext sendContext,
                                 OutcomeSendHelper outcomeSendHelper) {
        super(outcomeSendApiClient, sendContext, outcomeSendHelper);
    }

    @Override
    public void sendIndirect(String appId, int deviceType,
                             OutcomeEventParams outcomeEventParams, OutcomeCallback callback) {
        try {
            // A fresh object per call, so the two added keys do not touch the params object.
            JSONObject json = outcomeEventParams.toJsonObject();
            json.put("app_id", appId);
            json.put("device_type", deviceType);
            // Delegates the actual sending, e.g. to DirectOutcomeSender's POST.
            outcomeSendHelper.sendDirect(json, callback);
        } catch (JSONException e) {
            ((Logger) logger).error("Generating indirect outcome:JSON Failed.", e);
        }
    }
}
