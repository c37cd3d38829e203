/*
 * Counts down on the loading screen, showing whole seconds left, and when time runs out asks a
 * server for a video room. onFinish posts the selected gender and the device id as form fields,
 * and the two inner listeners share its queue through the requestQueue field. A valid answer
 * stores the room id on both the activity and the RoomSession singleton before starting the call.
 * Any failure shows a toast and backs out of the screen.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.widget.Toast;

import app.video.chat.listeners.room.RoomSession;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lordavex.live.videocall.LordaVex_DataloadingActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DataloadingTimer extends CountDownTimer {

    /**
     * Activity whose fields (loaderText, deviceId, selectedGender, roomId, rmsuccess) this timer
     * reads and writes.
     */
    public final LordaVex_DataloadingActivity activity;
    /**
     * Null until onFinish runs; both listeners stop it, which is safe because only requests added
     * by onFinish can call them.
     */
    public RequestQueue requestQueue;

    public DataloadingTimer(LordaVex_DataloadingActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.loaderText.setText("Connecting...");
        // A new request queue is created each time the timer finishes, and stopped once the
        // answer or the error arrives.
        requestQueue = Volley.newRequestQueue(activity.dataloadingActivity);
        // Stored on the activity before the request is queued, because getParams reads
        // activity.deviceId only when Volley builds the request body.
        activity.deviceId = Settings.Secure.getString(activity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Default endpoint, used unless the meta-data lookup below finds a replacement.
        String room = "https://rooms.example/api/UpdateRoomDataToDb";
        // A "rooms_url" meta-data entry, where the manifest has one, points the request elsewhere.
        try {
            Bundle metaData = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                // getString with a default keeps the current URL when the key is absent; a lookup
                // failure in the catch below also leaves it unchanged.
                room = metaData.getString("rooms_url", room);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // The anonymous subclass supplies the form fields through getParams, while the inner
        // listeners handle the outcome.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, room,
                new RoomResponseListener(),
                new RoomErrorListener()) {
            @Override
            public Map<String, String> getParams() {
                // Creating Map String Params.
                Map<String, String> params = new HashMap<>();
                // Adding All values to Params.
                params.put("gender", activity.selectedGender);
                params.put("deviceId", activity.deviceId);
                params.put("emailId", "");
                return params;
            }

        };
        // newRequestQueue has already started the queue, so adding the request sends it.
        requestQueue.add(stringRequest);
    }

    @Override
    public void onTick(long l) {
        // l is milliseconds remaining and integer division truncates, e.g. l = 2999 shows
        // "Starting in 2 Second."
        activity.loaderText.setText("Starting in " + l / 1000 + " Second.");
    }

    public class RoomResponseListener implements Response.Listener {
        @Override
        public void onResponse(Object response) {
            // Stopping comes before parsing, so the queue is stopped even when parsing throws.
            requestQueue.stop();
            // The listener is raw, so the body arrives as Object; a StringRequest delivers a
            // String.
            String strResponse = (String) response;
            try {
                // roomId and success must both be present. A missing key or a body that is not
                // JSON throws, the call never starts, and the user is told and leaves the screen.
                JSONObject jsonObj = new JSONObject(strResponse);
                activity.roomId = jsonObj.getString("roomId");
                activity.rmsuccess = jsonObj.getString("success");
                // E.g. roomId "42" gives room name "Videocall_42".
                final String roomName = "Videocall_" + activity.roomId;
                // Created lazily on first use; later rooms reuse the same instance and overwrite
                // its room id.
                if (RoomSession.instance == null) {
                    RoomSession.instance = new RoomSession();
                }
                RoomSession.instance.setRoomId(activity.roomId);
                // Runs only after the room id is set on both the activity and the session; an
                // exception thrown here also lands in the catch below.
                activity.startCall(roomName, false, false, false, 0);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity.dataloadingActivity, "Connection failed, please try again", Toast.LENGTH_SHORT).show();
                activity.onBackPressed();
            }
        }
    }

    public class RoomErrorListener implements Response.ErrorListener {
        @SuppressLint("WrongConstant")
        @Override
        public void onErrorResponse(VolleyError error) {
            requestQueue.stop();
            // Either error warns and leaves the screen, so the user can pick again.
            if (!activity.isNetworkAvailable()) {
                Toast.makeText(activity.dataloadingActivity, "Please Enable Internet", Toast.LENGTH_SHORT).show();
                activity.onBackPressed();
            } else {
                Toast.makeText(activity.dataloadingActivity, "Connection failed, please try again", Toast.LENGTH_SHORT).show();
                activity.onBackPressed();
            }
            error.toString();
        }
    }
}
