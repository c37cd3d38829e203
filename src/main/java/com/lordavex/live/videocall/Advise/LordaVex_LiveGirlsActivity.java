/*
 * Shows the shared guide layout with the livegirls title and text strings, all through one call in
 * onCreate.
 */
package com.lordavex.live.videocall.Advise;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lordavex.live.videocall.R;

/**
 * Guide screen: a title and a short guide text.
 */
public class LordaVex_LiveGirlsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showGuide sets the content view itself, so no setContentView call is needed before it.
        LordaVex_VliveChatActivity.showGuide(this, R.string.livegirls_title, R.string.livegirls_text);
    }
}
