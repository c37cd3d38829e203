/*
 * Shows the room name from the starting intent, then asks for screen-capture consent.
 * onActivityResult either keeps the granted MediaProjection and registers a ProjectionStopCallback
 * on it, or reports a refusal in a dialog that closes the screen. mediaProjection stays null until
 * consent is given.
 */
package com.lordavex.live.videocall;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ProjectionStopCallback;

/**
 * Calling screen: shows the room and shares the screen, asking for screen capture on opening.
 */
public class LordaVex_CallingActivity extends AppCompatActivity {
    public static final String EXTRA_ROOM = "room";
    public static final int CAPTURE_PERMISSION_REQUEST_CODE = 1;
    public MediaProjectionManager projectionManager;
    public MediaProjection mediaProjection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calling);
        ((TextView) findViewById(R.id.room_text)).setText(getIntent().getStringExtra(EXTRA_ROOM));
        projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        // Runs on every onCreate, so a recreated screen asks for consent again.
        startActivityForResult(projectionManager.createScreenCaptureIntent(), CAPTURE_PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes go only to super and are otherwise ignored.
        if (requestCode != CAPTURE_PERMISSION_REQUEST_CODE) {
            return;
        }
        // Any result other than RESULT_OK, including backing out of the system prompt, ends in the
        // error dialog.
        if (resultCode != RESULT_OK) {
            reportError("Screen capture permission was not granted.");
            return;
        }
        mediaProjection = projectionManager.getMediaProjection(resultCode, data);
        // A null handler makes the callback run on the calling thread's looper, here the main
        // thread.
        mediaProjection.registerCallback(new ProjectionStopCallback(this), null);
    }

    /** Shows the message in a dialog whose OK closes the calling screen. */
    public void reportError(String description) {
        // Not cancelable, so back or an outside tap cannot dismiss it; OK is the only way out, and
        // it always finishes the screen.
        new AlertDialog.Builder(this)
                .setTitle("Connection error")
                .setMessage(description)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> finish())
                .show();
    }
}
