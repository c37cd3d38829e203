package app.push.tracking.model;

/**
 * Where an outcome came from: a notification or message opened directly, one seen shortly
 * before, or neither.
 */
public enum OutcomeOrigin {
    DIRECT,
    INDIRECT,
    UNATTRIBUTED
}
