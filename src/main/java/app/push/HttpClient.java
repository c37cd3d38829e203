package app.push;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts JSON to the push service. The base address is a setting, e.g. http://127.0.0.1:8090/ for
 * the replacement in stubs/push.
 */
public class HttpClient implements ApiClient {
    public static final int TIMEOUT_MS = 15000;

    public final String baseUrl;

    /**
     * A missing trailing slash is added, so paths are always relative to the base.
     */
    public HttpClient(String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    /**
     * Posts on a new background thread, and the callback (if any) is called from that thread.
     */
    public void post(String path, JSONObject json, OutcomeCallback callback) {
        Thread thread = new Thread(() -> send(path, json, callback), "HttpClient-post");
        thread.setDaemon(true);
        thread.start();
    }

    void send(String path, JSONObject json, OutcomeCallback callback) {
        int status;
        String body;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
            connection.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            status = connection.getResponseCode();
            // Error answers come on the error stream, which is null when they have no body.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            body = in == null ? "" : readAll(in);
        } catch (Exception e) {
            if (callback != null)
                callback.onResponse(0, null, e);
            return;
        } finally {
            if (connection != null)
                connection.disconnect();
        }
        if (callback != null)
            callback.onResponse(status, body, null);
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) != -1; )
                out.write(buffer, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
