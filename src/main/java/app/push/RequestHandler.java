package app.push;

/**
 * Something that carries the app's requests to the push service. HttpClient is the one there is.
 */
public interface RequestHandler {
}
