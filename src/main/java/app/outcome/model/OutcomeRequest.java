/*
 * Pairs an outcome id with the origin it came from.
 */
package app.outcome.model;

import app.push.tracking.model.OutcomeOrigin;

public class OutcomeRequest {
    public String outcomeId;
    public OutcomeOrigin source;

    public OutcomeRequest(String id, OutcomeOrigin origin) {
        this.outcomeId = id;
        this.source = origin;
    }
}
