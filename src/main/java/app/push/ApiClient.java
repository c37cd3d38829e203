package app.push;

/**
 * The push service's client as the outcome senders take it; the same object as the RequestHandler.
 */
public interface ApiClient extends RequestHandler {
}
