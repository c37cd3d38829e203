package local;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Base of the stand-in servers in stubs/ (JDK alone): an HTTP server on 127.0.0.1 that takes
 * POSTs to one path and answers JSON; other paths get 404, other methods 405.
 */
public abstract class LocalServer {
    private final String path;
    private HttpServer server;

    protected LocalServer(String path) {
        this.path = path;
    }

    /** An HTTP status with its JSON body. */
    public record Answer(int status, String json) {
    }

    /** Answers the body of a POST to the path. */
    protected abstract Answer post(String body);

    /** Starts listening on 127.0.0.1 (port 0 = any free port) and prints the address. */
    protected void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        System.out.println(getClass().getSimpleName() + " on http://127.0.0.1:" + port() + path);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Answer answer = !exchange.getRequestURI().getPath().equals(path) ? new Answer(404, "{\"error\":\"no such path\"}")
                    : !exchange.getRequestMethod().equals("POST") ? new Answer(405, "{\"error\":\"POST only\"}")
                    : post(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] bytes = answer.json().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(answer.status(), bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }
}
