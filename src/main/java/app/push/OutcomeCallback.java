package app.push;

/**
 * Gets the push service's answer to a post.
 */
public interface OutcomeCallback {
    /**
     * statusCode and response are the HTTP status and body, and throwable is null. When no answer
     * came, statusCode is 0, response is null and throwable says why.
     */
    void onResponse(int statusCode, String response, Throwable throwable);
}
