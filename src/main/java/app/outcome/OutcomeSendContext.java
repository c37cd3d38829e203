package app.outcome;

/**
 * Where an outcome sender reports its errors. app.push.Logger is the one kind there is.
 */
public interface OutcomeSendContext {
}
