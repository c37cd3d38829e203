package com.lordavex.live.videocall.Advise;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.advise.AdviseGuideClickListener;
import app.listeners.advise.AdviseVliveClickListener;
import app.listeners.advise.AdviseVoovClickListener;

import com.lordavex.live.videocall.R;

/**
 * Entry screen with three tappable layouts, each handing this activity to its own click listener.
 */
public class LordaVex_AdviseActivity extends AppCompatActivity {



//creating variable for constraint layout
    public ConstraintLayout guide_A_B,vlive_B_C,voov_LiveVideo;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //code for full screen, screen customization
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The title feature must be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_smart_girls__advise);

        //creating handle of constraint layouts
        guide_A_B = findViewById(R.id.ab1);
        // These ids must exist in the layout set above, or findViewById returns null and
        // setOnClickListener throws.
        vlive_B_C = findViewById(R.id.bc1);
        voov_LiveVideo = findViewById(R.id.livevideos);

        //creating onClick listener on guide button
        guide_A_B.setOnClickListener(new AdviseGuideClickListener(this));

        //creating onclick listener on Vlive btn
        vlive_B_C.setOnClickListener(new AdviseVliveClickListener(this));

        //creating onclick listener on Voov btn
        voov_LiveVideo.setOnClickListener(new AdviseVoovClickListener(this));


    }

}
