package rooms;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the outside rooms server, for tests and local runs only (JDK alone). It takes
 * POST /api/UpdateRoomDataToDb with form fields gender, deviceId and emailId on 127.0.0.1 and
 * pairs devices two to a room: a new device joins the room where one device waits, else opens a
 * new room and waits; a device that asks again gets its own room back. It answers
 * {"roomId":"<n>","success":"true"}; without deviceId or gender it answers 400
 * {"success":"false","error":"..."}.
 * Run: java stubs/rooms/RoomsServer.java 8091 (port 0 = any free port).
 */
public class RoomsServer {
    public static final String ROOMS_PATH = "/api/UpdateRoomDataToDb";

    private final HttpServer server;
    private final Map<String, Integer> roomOfDevice = new LinkedHashMap<>();
    private final Map<String, String> genderOfDevice = new HashMap<>();
    private Integer waitingRoom;
    private int lastRoom;

    private RoomsServer(HttpServer server) {
        this.server = server;
    }

    public static RoomsServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        RoomsServer rooms = new RoomsServer(http);
        http.createContext("/", rooms::handle);
        http.start();
        return rooms;
    }

    public static void main(String[] args) throws IOException {
        RoomsServer rooms = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Rooms server on http://127.0.0.1:" + rooms.port() + "/");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Each device id it was sent, with its room id, in the order they came (a copy). */
    public synchronized Map<String, String> rooms() {
        Map<String, String> copy = new LinkedHashMap<>();
        roomOfDevice.forEach((device, room) -> copy.put(device, String.valueOf(room)));
        return copy;
    }

    /** The gender a device last sent, or null for a device it does not hold. */
    public synchronized String genderOf(String deviceId) {
        return genderOfDevice.get(deviceId);
    }

    /** Gives the device its room, joining a waiting room or opening a new one. */
    synchronized int roomFor(String deviceId, String gender) {
        genderOfDevice.put(deviceId, gender);
        Integer room = roomOfDevice.get(deviceId);
        if (room == null) {
            if (waitingRoom != null) {
                room = waitingRoom;
                waitingRoom = null;
            } else {
                room = ++lastRoom;
                waitingRoom = room;
            }
            roomOfDevice.put(deviceId, room);
        }
        return room;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!exchange.getRequestURI().getPath().equals(ROOMS_PATH)) {
                answer(exchange, 404, error("no such path"));
            } else if (!exchange.getRequestMethod().equals("POST")) {
                answer(exchange, 405, error("POST only"));
            } else {
                Map<String, String> form = parseForm(
                        new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String deviceId = form.get("deviceId");
                String gender = form.get("gender");
                if (deviceId == null || deviceId.isEmpty() || gender == null || gender.isEmpty()) {
                    answer(exchange, 400, error("deviceId and gender are required"));
                } else {
                    answer(exchange, 200, "{\"roomId\":\"" + roomFor(deviceId, gender) + "\",\"success\":\"true\"}");
                }
            }
        } catch (IllegalArgumentException e) {
            // A malformed %-escape in the form.
            answer(exchange, 400, error("bad form body"));
        } finally {
            exchange.close();
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.put(key, value);
        }
        return form;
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
        return "{\"success\":\"false\",\"error\":\"" + message + "\"}";
    }
}
