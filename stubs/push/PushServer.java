package push;

import local.LocalServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the outside push service, for tests and local runs only (JDK alone). It takes
 * POST /outcomes/measure_sources on 127.0.0.1, keeps every outcome JSON it accepts in memory and
 * answers 200 {"success":true,"count":N,"id":"<id>"}; a body that is not a JSON object with a
 * string "id" gets 400 {"success":false,"error":"..."}.
 * Run after a build: java -cp target/classes push.PushServer 8090 (port 0 = any free port).
 */
public class PushServer extends LocalServer {
    private static final Pattern ID = Pattern.compile("\"id\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    private final List<String> outcomes = new ArrayList<>();

    private PushServer() {
        super("/outcomes/measure_sources");
    }

    public static PushServer start(int port) throws IOException {
        PushServer push = new PushServer();
        push.listen(port);
        return push;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    }

    /** The raw bodies of the accepted outcomes, oldest first (a copy). */
    public synchronized List<String> outcomes() {
        return new ArrayList<>(outcomes);
    }

    @Override
    protected synchronized Answer post(String body) {
        String id = idOf(body);
        if (id == null) {
            return new Answer(400, "{\"success\":false,\"error\":\"body must be a JSON object with a string id\"}");
        }
        outcomes.add(body);
        return new Answer(200, "{\"success\":true,\"count\":" + outcomes.size() + ",\"id\":\"" + id + "\"}");
    }

    /** The body's string "id" as written (escapes kept), or null when the body is no JSON object with one. */
    static String idOf(String body) {
        String object = body.trim();
        if (!object.startsWith("{") || !object.endsWith("}")) return null;
        Matcher id = ID.matcher(object);
        return id.find() ? id.group(1) : null;
    }
}
