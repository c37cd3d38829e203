/*
 * Presents a full-screen menu of layout buttons, each tap starting one fixed activity. one_btn
 * opens LordaVex_GuideActivity, two_btn opens LordaVex_VoovActivity, and strangers_btn opens
 * LordaVex_DataloadingActivity.
 */
package com.lordavex.live.videocall.Advise;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lordavex.live.videocall.R;
import com.lordavex.live.videocall.LordaVex_DataloadingActivity;

public class LordaVex_VideoDatingActivity extends AppCompatActivity {


    public ConstraintLayout one_btn,two_btn,strangers_btn;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //code for full screen, screen customization
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // These flags and the no-title request must come before setContentView, since Android
        // rejects window features once content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_smart_girls__video_dating);

        // The lookups depend on the layout inflated above. A missing id would make the matching
        // setOnClickListener call below throw a NullPointerException.
        one_btn = findViewById(R.id.one_btn);
        two_btn = findViewById(R.id.two_btn);
        ConstraintLayout three_btn = findViewById(R.id.three_btn);
        strangers_btn = findViewById(R.id.strangers_btn);


        // Each tap builds a new Intent, so every tap issues its own start request for the target
        // screen.
        one_btn.setOnClickListener(v -> startActivity(new Intent(LordaVex_VideoDatingActivity.this,LordaVex_GuideActivity.class)));

        two_btn.setOnClickListener(v -> startActivity(new Intent(LordaVex_VideoDatingActivity.this,LordaVex_VoovActivity.class)));

         strangers_btn.setOnClickListener(v -> startActivity(new Intent(LordaVex_VideoDatingActivity.this, LordaVex_DataloadingActivity.class)));

    }
}
