/*
 * Builds the name field and a NativeBannerAd on creation. The ad's events go to
 * GenderNativeAdListener and the continue button to GenderContinueListener; both get this
 * activity, whose public fields are all set before either is made.
 */
package com.lordavex.live.videocall;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.GenderContinueListener;
import app.listeners.GenderNativeAdListener;

import com.facebook.ads.NativeBannerAd;

/**
 * Gender screen: asks for the user's name; a native banner shows in the admob container.
 */
public class LordaVex_GenderActivity extends AppCompatActivity {
    public EditText userText;
    public Context context;
    public NativeBannerAd nativeBannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender);
        context = this;
        userText = findViewById(R.id.user_name);
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner_id));
        // The listener is attached before loadAd so the result of this load is delivered to it.
        nativeBannerAd.setAdListener(new GenderNativeAdListener(this));
        nativeBannerAd.loadAd();
        findViewById(R.id.continue_btn).setOnClickListener(new GenderContinueListener(this));
    }
}
