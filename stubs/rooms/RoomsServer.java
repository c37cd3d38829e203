package rooms;

import local.LocalServer;

import java.io.IOException;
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
 * Run after a build: java -cp target/classes rooms.RoomsServer 8091 (port 0 = any free port).
 */
public class RoomsServer extends LocalServer {
    private final Map<String, Integer> roomOfDevice = new LinkedHashMap<>();
    private final Map<String, String> genderOfDevice = new HashMap<>();
    private Integer waitingRoom;
    private int lastRoom;

    private RoomsServer() {
        super("/api/UpdateRoomDataToDb");
    }

    public static RoomsServer start(int port) throws IOException {
        RoomsServer rooms = new RoomsServer();
        rooms.listen(port);
        return rooms;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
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

    @Override
    protected Answer post(String body) {
        try {
            Map<String, String> form = parseForm(body);
            String deviceId = form.get("deviceId");
            String gender = form.get("gender");
            if (deviceId == null || deviceId.isEmpty() || gender == null || gender.isEmpty()) {
                return error("deviceId and gender are required");
            }
            return new Answer(200, "{\"roomId\":\"" + roomFor(deviceId, gender) + "\",\"success\":\"true\"}");
        } catch (IllegalArgumentException e) {
            // A malformed %-escape in the form.
            return error("bad form body");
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

    private static Answer error(String message) {
        return new Answer(400, "{\"success\":\"false\",\"error\":\"" + message + "\"}");
    }
}
