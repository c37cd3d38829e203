/*
 * Holds notification and in-app message id lists for one source attribution.
 */
package app.outcome.model;

import org.json.JSONArray;

public class OutcomeSourceBody {
    public JSONArray notificationIds;
    public JSONArray inAppMessageIds;

    /**
     * Both arrays start empty, so a new body serializes as two empty lists.
     */
    public OutcomeSourceBody() {
        this.notificationIds = new JSONArray();
        this.inAppMessageIds = new JSONArray();
    }

    @Override
    public String toString() {
        return "OSOutcomeSourceBody{" +
                "notificationIds=" + notificationIds +
                ", inAppMessagesIds=" + inAppMessageIds +
                '}';
    }
}
