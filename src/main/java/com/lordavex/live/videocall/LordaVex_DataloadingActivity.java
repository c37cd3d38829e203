/*
 * onCreate shows a gender picker: choosing an item stores selectedGender and starts a
 * DataloadingTimer built with this activity, while cancelling goes to DataloadingCancelListener.
 * startCall is the way on to the calling screen, carrying the room under EXTRA_ROOM, and onDestroy
 * cancels a running timer so leaving early stops it.
 */
package com.lordavex.live.videocall;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.DataloadingCancelListener;
import app.listeners.DataloadingTimer;

/**
 * Data loading: asks for the gender, counts down, requests a room and opens the calling screen for
 * it.
 */
public class LordaVex_DataloadingActivity extends AppCompatActivity {
    public TextView loaderText;
    public Context dataloadingActivity;
    public String deviceId, selectedGender, roomId, rmsuccess;
    public DataloadingTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dataloading);
        loaderText = findViewById(R.id.loader_text);
        dataloadingActivity = this;
        String[] genders = getResources().getStringArray(R.array.genders);
        // The dialog has no positive button: tapping an item picks the gender and dismisses it,
        // and Cancel is the other way out.
        new AlertDialog.Builder(this)
                .setTitle("Select Gender")
                .setItems(genders, (dialog, which) -> {
                    // which indexes the same array handed to setItems, so it is always in range.
                    selectedGender = genders[which];
                    // A new timer is made for each pick and none exists before the first one,
                    // which is why onDestroy checks for null.
                    timer = new DataloadingTimer(this, 5000, 1000);
                    timer.start();
                })
                .setNegativeButton("Cancel", new DataloadingCancelListener(this))
                .show();
    }

    @Override
    protected void onDestroy() {
        // Leaving during the countdown sends no room request.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    public boolean isNetworkAvailable() {
        // getActiveNetworkInfo gives null when no network is active, so false is returned both
        // then and when the active network is not connected.
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Opens the calling screen for the room, the call's other arguments passed on with it. */
    public void startCall(String roomName, boolean commandLineRun, boolean loopback,
                          boolean useValuesFromIntent, int runTimeMs) {
        // The calling screen's onCreate reads only EXTRA_ROOM; the other four extras travel under
        // plain string keys, so any reader must use exactly these spellings.
        startActivity(new Intent(this, LordaVex_CallingActivity.class)
                .putExtra(LordaVex_CallingActivity.EXTRA_ROOM, roomName)
                .putExtra("commandLineRun", commandLineRun)
                .putExtra("loopback", loopback)
                .putExtra("useValuesFromIntent", useValuesFromIntent)
                .putExtra("runTimeMs", runTimeMs));
    }
}
