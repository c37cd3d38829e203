package app.outcome;

import app.push.ApiClient;
import app.push.OutcomeCallback;
import app.outcome.model.OutcomeEventParams;

/**
 * Turns outcome events into payloads and hands them to the helper. The send context is where
 * errors are reported, so it is kept as the logger.
 */
public abstract class OutcomeSender {
    public final OutcomeSendContext logger;
    public final OutcomeSendHelper outcomeSendHelper;

    /**
     * The api client is taken for subclasses that talk to it; the helper already holds the one
     * that posts.
     */
    public OutcomeSender(ApiClient apiClient, OutcomeSendContext sendContext,
                         OutcomeSendHelper outcomeSendHelper) {
        this.logger = sendContext;
        this.outcomeSendHelper = outcomeSendHelper;
    }

    public abstract void sendIndirect(String appId, int deviceType,
                                      OutcomeEventParams outcomeEventParams, OutcomeCallback callback);
}
