/*
 * Builds the "sources" JSON for an outcome event. Each non-null body becomes a "direct" or
 * "indirect" object holding its notification_ids and in_app_message_ids arrays. A null body leaves
 * its key out, so two null bodies give {}.
 */
package app.outcome.model;

import org.json.JSONException;
import org.json.JSONObject;

public class OutcomeSource {
    public OutcomeSourceBody directBody;
    public OutcomeSourceBody indirectBody;

    public OutcomeSource(OutcomeSourceBody directBody, OutcomeSourceBody indirectBody) {
        this.directBody = directBody;
        this.indirectBody = indirectBody;
    }

    public JSONObject toJsonObject() throws JSONException {
        JSONObject json = new JSONObject();

        if (directBody != null) {
            JSONObject jsonObject = new JSONObject();
            // The two keys are written the same way in both branches, so direct and indirect share
            // one shape.
            jsonObject.put("notification_ids", directBody.notificationIds);
            jsonObject.put("in_app_message_ids", directBody.inAppMessageIds);
            json.put("direct", jsonObject);
        }
        if (indirectBody != null) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("notification_ids", indirectBody.notificationIds);
            jsonObject.put("in_app_message_ids", indirectBody.inAppMessageIds);
            json.put("indirect", jsonObject);
        }

        return json;
    }

    @Override
    public String toString() {
        return "OSOutcomeSource{" +
                "directBody=" + directBody +
                ", indirectBody=" + indirectBody +
                '}';
    }
}
