package push;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the outside push service, for tests and local runs only (JDK alone). It takes
 * POST /outcomes/measure_sources on 127.0.0.1, keeps every outcome JSON it accepts in memory and
 * answers 200 {"success":true,"count":N,"id":"<id>"}; a body that is not a JSON object with a
 * string "id" gets 400 {"success":false,"error":"..."}.
 * Run: java stubs/push/PushServer.java 8090 (port 0 = any free port).
 */
public class PushServer {
    public static final String OUTCOMES_PATH = "/outcomes/measure_sources";

    private static final Pattern ID = Pattern.compile("\"id\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    private final HttpServer server;
    private final List<String> outcomes = new ArrayList<>();

    private PushServer(HttpServer server) {
        this.server = server;
    }

    public static PushServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        PushServer push = new PushServer(http);
        http.createContext("/", push::handle);
        http.start();
        return push;
    }

    public static void main(String[] args) throws IOException {
        PushServer push = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Push server on http://127.0.0.1:" + push.port() + "/");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The raw bodies of the accepted outcomes, oldest first (a copy). */
    public synchronized List<String> outcomes() {
        return new ArrayList<>(outcomes);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!exchange.getRequestURI().getPath().equals(OUTCOMES_PATH)) {
                answer(exchange, 404, error("no such path"));
            } else if (!exchange.getRequestMethod().equals("POST")) {
                answer(exchange, 405, error("POST only"));
            } else {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String id = idOf(body);
                if (id == null) {
                    answer(exchange, 400, error("body must be a JSON object with a string \"id\""));
                } else {
                    int count;
                    synchronized (this) {
                        outcomes.add(body);
                        count = outcomes.size();
                    }
                    answer(exchange, 200, "{\"success\":true,\"count\":" + count + ",\"id\":\"" + id + "\"}");
                }
            }
        } finally {
            exchange.close();
        }
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String error(String message) {
        return "{\"success\":false,\"error\":" + quote(message) + "}";
    }

    private static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        return out.append('"').toString();
    }

    /** The body's string "id" as written (escapes kept), or null when the body is no JSON object with one. */
    static String idOf(String body) {
        String object = body.trim();
        if (!object.startsWith("{") || !object.endsWith("}")) return null;
        Matcher id = ID.matcher(object);
        return id.find() ? id.group(1) : null;
    }
}
