/*
 * Holds one outcome event and turns it into JSON. Only id is written unconditionally; sources,
 * weight and timestamp are skipped when they are absent or not positive.
 */
package app.outcome.model;

import org.json.JSONException;
import org.json.JSONObject;

public class OutcomeEventParams {
    public String outcomeId;
    public OutcomeSource outcomeSource;
    public Float weight;
    public long timestamp;

    public OutcomeEventParams(String id, OutcomeSource outcomeSource, float weight, long timestamp) {
        outcomeId = id;
        this.outcomeSource = outcomeSource;
        this.weight = weight;
        this.timestamp = timestamp;
    }

    public JSONObject toJsonObject() throws JSONException {
        JSONObject json = new JSONObject();
        // With org.json, a null outcomeId removes the key, so no "id" appears.
        json.put("id", outcomeId);

        // A null source leaves out "sources" rather than writing an empty object.
        if (outcomeSource != null)
            json.put("sources", outcomeSource.toJsonObject());
        // Zero or negative weights are left out, e.g. 0 is omitted and 1.5 is sent.
        if (this.weight > 0)
            json.put("weight", this.weight);
        // Timestamp 0 means unset and is omitted.
        if (this.timestamp > 0)
            json.put("timestamp", this.timestamp);

        return json;
    }

    @Override
    public String toString() {
        return "OSOutcomeEventParams{" +
                "outcomeId='" + outcomeId + '\'' +
                ", outcomeSource=" + outcomeSource +
                ", weight=" + weight +
                ", timestamp=" + timestamp +
                '}';
    }
}
