package app.video.chat.listeners.room;

/**
 * The room of the current call, shared across screens.
 */
public class RoomSession {
    public static RoomSession instance;
    public String roomId;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
