package com.lordavex.live.videocall.Advise;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lordavex.live.videocall.R;

/**
 * Guide screen for Vlive chat: a title and a short guide text.
 */
public class LordaVex_VliveChatActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showGuide(this, R.string.vlive_title, R.string.vlive_text);
    }

    /** Shows the shared guide layout with the given title and text. */
    public static void showGuide(AppCompatActivity activity, int titleId, int textId) {
        activity.setContentView(R.layout.activity_guide_text);
        ((TextView) activity.findViewById(R.id.guide_title)).setText(titleId);
        ((TextView) activity.findViewById(R.id.guide_text)).setText(textId);
    }
}
