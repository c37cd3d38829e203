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

/**
 * Stand-in for the outside push service, for tests and local runs only (JDK alone). It takes
 * POST /outcomes/measure_sources on 127.0.0.1, keeps every outcome JSON it accepts in memory and
 * answers 200 {"success":true,"count":N,"id":"<id>"}; a body that is not a JSON object with a
 * string "id" gets 400 {"success":false,"error":"..."}.
 * Run: java stubs/push/PushServer.java 8090 (port 0 = any free port).
 */
public class PushServer {
    public static final String OUTCOMES_PATH = "/outcomes/measure_sources";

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
                    answer(exchange, 200, "{\"success\":true,\"count\":" + count + ",\"id\":" + quote(id) + "}");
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

    /** The top-level string "id" of a JSON object, or null when the body is not one or has none. */
    static String idOf(String body) {
        try {
            Json json = new Json(body);
            json.skipSpace();
            if (json.peek() != '{') return null;
            String id = json.object();
            json.skipSpace();
            return json.pos == body.length() ? id : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A small JSON reader: checks the syntax and keeps only the top-level "id". */
    static class Json {
        final String s;
        int pos;

        Json(String s) {
            this.s = s;
        }

        char peek() {
            if (pos >= s.length()) throw new IllegalArgumentException("unexpected end");
            return s.charAt(pos);
        }

        void skipSpace() {
            while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) pos++;
        }

        void expect(char c) {
            skipSpace();
            if (peek() != c) throw new IllegalArgumentException("expected " + c + " at " + pos);
            pos++;
        }

        /** Skips a comma if one comes next. */
        boolean comma() {
            skipSpace();
            if (peek() != ',') return false;
            pos++;
            return true;
        }

        /** Reads an object; returns its "id" when that is a string, else null. */
        String object() {
            String id = null;
            expect('{');
            skipSpace();
            if (peek() == '}') { pos++; return null; }
            do {
                skipSpace();
                String key = string();
                expect(':');
                skipSpace();
                if (key.equals("id") && peek() == '"') id = string();
                else if (key.equals("id")) { id = null; value(); }
                else value();
            } while (comma());
            expect('}');
            return id;
        }

        void value() {
            skipSpace();
            char c = peek();
            if (c == '{') object();
            else if (c == '[') {
                pos++;
                skipSpace();
                if (peek() == ']') { pos++; return; }
                do { value(); } while (comma());
                expect(']');
            } else if (c == '"') string();
            else if (s.startsWith("true", pos)) pos += 4;
            else if (s.startsWith("false", pos)) pos += 5;
            else if (s.startsWith("null", pos)) pos += 4;
            else {
                int start = pos;
                while (pos < s.length() && "+-.eE0123456789".indexOf(s.charAt(pos)) >= 0) pos++;
                Double.parseDouble(s.substring(start, pos));
            }
        }

        String string() {
            if (peek() != '"') throw new IllegalArgumentException("expected string at " + pos);
            pos++;
            StringBuilder out = new StringBuilder();
            for (char c; (c = peek()) != '"'; pos++) {
                if (c != '\\') { out.append(c); continue; }
                pos++;
                char e = peek();
                switch (e) {
                    case 'n': out.append('\n'); break;
                    case 't': out.append('\t'); break;
                    case 'r': out.append('\r'); break;
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'u': out.append((char) Integer.parseInt(s.substring(pos + 1, pos + 5), 16)); pos += 4; break;
                    default: out.append(e);
                }
            }
            pos++;
            return out.toString();
        }
    }
}
