package com.lordavex.live.videocall;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.listeners.MainClickListener;
import app.listeners.TermsOfUseSpan;
import app.listeners.PrivacyPolicySpan;
import app.listeners.MainActivityAdListener;
import app.listeners.util.ActivityHelper;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.onesignal.OneSignal;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class LordaVex_mainActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView letStartButton;
    public AdView bannerAd;
    public RelativeLayout adContainer;
    public InterstitialAd interstitialAd;
    public Dialog adsDialog, noticeDialog;
    public Context context;
    public Tracker tracker;
    public Dialog networkDialog;
    public c.d.a.a_2 consentForm;
    public  static Handler mainHandler;
    public ActivityHelper helper;
    public SharedPreferences activityPrefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.videocall_activity_start);
        AudienceNetworkAds.initialize(this);
        activityPrefs = this.getSharedPreferences("ActivityPREF",
                Context.MODE_PRIVATE);

        tracker = ((AnalyticsApplication)this.getApplication()).getTracker();

        // OneSignal initialization
        OneSignal.Builder initBuilder = OneSignal.startInit(this);
        OneSignal.OSInFocusDisplayOption displayOption = OneSignal.OSInFocusDisplayOption.Notification;
        initBuilder.mDisplayOptionCarryOver = false;
        initBuilder.mDisplayOption = displayOption;
        initBuilder.g = true;
        OneSignal.Builder previousBuilder = OneSignal.mInitBuilder;
        if (previousBuilder.mDisplayOptionCarryOver) {
            initBuilder.mDisplayOption = previousBuilder.mDisplayOption;
        }
        OneSignal.mInitBuilder = initBuilder;
        OneSignal.Builder currentBuilder = OneSignal.mInitBuilder;
        Context builderContext = currentBuilder.mContext;
        currentBuilder.mContext = null;
        try {
            Bundle metaData = builderContext.getPackageManager().getApplicationInfo(builderContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String projectNumber = metaData.getString("onesignal_google_project_number");
            String senderId = projectNumber != null && projectNumber.length() > 4 ? projectNumber.substring(4) : projectNumber;
            String appId = metaData.getString("onesignal_app_id");
            OneSignal.NotificationOpenedHandler openedHandler = OneSignal.mInitBuilder.mNotificationOpenedHandler;
            OneSignal.NotificationReceivedHandler receivedHandler = OneSignal.mInitBuilder.mNotificationReceivedHandler;
            OneSignal.init(builderContext, senderId, appId);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        MobileAds.initialize(this, initializationStatus -> {
        });
        // check internet
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI || activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE);

        if (!isConnected) {
            if (networkDialog != null && networkDialog.isShowing()) {
                networkDialog.dismiss();
                networkDialog = null;
            }

            networkDialog = new Dialog(this, R.style.Transparent);
            networkDialog.setContentView(R.layout.videocall_network);
            networkDialog.setCancelable(true);
            TextView fab = networkDialog.findViewById(R.id.ok);

            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            if (!LordaVex_mainActivity.this.isFinishing()) {
                networkDialog.show();
            }

        }

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_fullscreen_id));

        loadInterstitialAd();

        interstitialAd.setAdListener(new MainActivityAdListener(this));

        adContainer = findViewById(R.id.admob);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_id));
        adContainer.addView(bannerAd);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
        context = this;


        initConsentForm();

        if (!isConsentDone() && isNetworkConnected()&& c.d.a.a_2.a(this).getBoolean("user_status", false)) {
            consentForm.a(new c.d.a.a_2.g() {
                @Override
                public void a(boolean isConsentGiven) {
                    saveConsentDone();
                    c.d.a.a_2.f.a.dismiss();
                    requestPermissions();
                }
            });
        } else {
            requestPermissions();
        }


        try {
            if (!isConsentDone() && isNetworkConnected()) {
                View view = getLayoutInflater().inflate(R.layout.dialog_layout,null);

                WebView webView = view.findViewById(R.id.webview);
                AVLoadingIndicatorView loader = view.findViewById(R.id.aviLoader);

                webView.loadUrl("file:///android_asset/meetup.html");

                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        view.scrollTo(0, 0);
                    }

                    @Override
                    @SuppressLint("WrongConstant")
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        Toast toast = Toast.makeText(LordaVex_mainActivity.this, LordaVex_mainActivity.this.getString(R.string.network_error_message), Toast.LENGTH_SHORT);
                        toast.show();
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return false;
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        view.loadUrl(request.getUrl().toString());
                        return false;
                    }
                });

                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setTitle("Privacy Policy");
                alert.setCancelable(false);
                alert.setView(view);
                alert.setPositiveButton(getString(R.string.accept), (dialog, whichButton) -> {
                    dialog.dismiss();
                    saveConsentDone();
                    requestPermissions();
                });
                alert.show();


            } else {
                requestPermissions();

            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        helper = new ActivityHelper();

        helper.init(this);

        this.getSharedPreferences("mypref",
                Context.MODE_PRIVATE);
        TextView tvTermsAndCondition = findViewById(R.id.tvTermsCondition);

        String strWarn =  this.getString(R.string.warn);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(strWarn + " ");
        spannableStringBuilder.append(this.getString(R.string.termsofuse));
        spannableStringBuilder.setSpan(new TermsOfUseSpan(this), spannableStringBuilder.length() - this.getString(R.string.termsofuse).length(), spannableStringBuilder.length(), 0);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.blue)), 60, spannableStringBuilder.length(), 0);
        spannableStringBuilder.append(" "+this.getString(R.string.and));
        spannableStringBuilder.append(" " + this.getString(R.string.pp));
        spannableStringBuilder.setSpan(new PrivacyPolicySpan(this), spannableStringBuilder.length() - new StringBuilder(" ").append(this.getString(R.string.pp)).toString().length(), spannableStringBuilder.length(), 0);
        tvTermsAndCondition.setMovementMethod(LinkMovementMethod.getInstance());
        tvTermsAndCondition.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

        letStartButton = findViewById(R.id.let_start_btn);
        letStartButton.setOnClickListener(new MainClickListener(this));

        // show dialog
        if (getPreference("notice", "false").equalsIgnoreCase("false"))
            showNoticeDialog();
    }

    public final void initConsentForm() {
        String strPrivacyUrl = getString(R.string.privacy_link);
        String strAdPublisherId = getString(R.string.admob_publisher_id);
        c.d.a.a_2.f.a = new ProgressDialog(this);
        c.d.a.a_2.f.a.setMessage("please wait...");
        c.d.a.a_2.f.a.setCancelable(false);
        consentForm = new c.d.a.a_2(this,strAdPublisherId ,strPrivacyUrl);
    }

    public boolean isConsentDone() {
        SharedPreferences prefs = getSharedPreferences("consentpreff",
                Context.MODE_PRIVATE);
        return prefs.getBoolean("isDone", false);
    }

    public void saveConsentDone() {
        SharedPreferences prefs = getSharedPreferences("consentpreff",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isDone", true);
        editor.apply();
    }

    // check internet connection
    public final boolean isNetworkConnected() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void requestPermissions() {
        boolean hasReadSdCardPermission = (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);

        boolean hasPermissionInternet = (ContextCompat.checkSelfPermission(context, Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED);

        boolean hasPermissionAccessState = (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED);

        boolean hasPermissionCamera = (ContextCompat.checkSelfPermission(
                context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);

        boolean hasPermissionConfigChange = (ContextCompat.checkSelfPermission(
                context, Manifest.permission.CHANGE_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED);

        boolean hasPermissionModifyAudio = (ContextCompat.checkSelfPermission(context, Manifest.permission.MODIFY_AUDIO_SETTINGS) == PackageManager.PERMISSION_GRANTED);

        boolean hasPermissionRecordAudio = (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);

        boolean hasPermissionBlueTooth = (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED);

        boolean hasPermissionWrtie = (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);

        boolean hasPermissionVideo = (ContextCompat.checkSelfPermission(context, Manifest.permission.CAPTURE_VIDEO_OUTPUT) == PackageManager.PERMISSION_GRANTED);

        boolean hasPermissionReadExternalStorage = (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);


        if ((!hasReadSdCardPermission || !hasPermissionInternet || !hasPermissionAccessState || !hasPermissionCamera || !hasPermissionConfigChange || !hasPermissionModifyAudio || !hasPermissionRecordAudio || !hasPermissionBlueTooth || !hasPermissionWrtie || !hasPermissionVideo || !hasPermissionReadExternalStorage)) {


            ActivityCompat.requestPermissions(this,

                    new String[]{

                            Manifest.permission.CAMERA,

                            Manifest.permission.CHANGE_NETWORK_STATE,

                            Manifest.permission.MODIFY_AUDIO_SETTINGS,

                            Manifest.permission.RECORD_AUDIO,

                            Manifest.permission.BLUETOOTH,

                            Manifest.permission.INTERNET,

                            Manifest.permission.WRITE_EXTERNAL_STORAGE,

                            Manifest.permission.ACCESS_NETWORK_STATE,

                            Manifest.permission.CAPTURE_VIDEO_OUTPUT,

                            Manifest.permission.READ_EXTERNAL_STORAGE},

                    1);

            return;

        }

    }
    public final void loadInterstitialAd() {
        try {
            if (interstitialAd != null) {
                AdRequest.Builder builder = new AdRequest.Builder();
                builder.a.a("C68053D076017E2F8591897B2342DF90");
                AdRequest request = new AdRequest(builder);
                interstitialAd.loadAd(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showNoticeDialog() {

        noticeDialog = new Dialog(LordaVex_mainActivity.this, R.style.Transparent);
        noticeDialog.setContentView(R.layout.videocall_notice_lay);
        ImageView fab = noticeDialog.findViewById(R.id.accept);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeDialog.dismiss();
                savePreference("notice", "true");
            }
        });

        if (!LordaVex_mainActivity.this.isFinishing()) {
            noticeDialog.show();
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        tracker.set("&cd", "LordaVex_mainActivityLordaVex_mainActivity ");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onBackPressed() {
        BackPressHandler.handle(this);
    }
    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View v) {

        v.getId();
    }


    public void showAdThenExit() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            try {
                adsDialog = new Dialog(this, R.style.Transparent);
                adsDialog.setContentView(R.layout.ads_dilog);
                adsDialog.setCancelable(true);
                if (!this.isFinishing()) {
                    adsDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (adsDialog != null && adsDialog.isShowing())
                            adsDialog.dismiss();

                        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                        List<ActivityManager.RunningAppProcessInfo> runningProcesses = manager.getRunningAppProcesses();
                        boolean isInForground = false;
                        if (runningProcesses != null) {
                            final String packageName = getPackageName();
                            for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                    if (processInfo.processName.equals(packageName)) {
                                        isInForground = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (isInForground)
                            interstitialAd.a.c();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 2000);

        } else {
            if (activityPrefs.getBoolean("activity_executed", false)) {
                startActivity(new Intent(LordaVex_mainActivity.this, LordaVex_CatagoriesActivity.class));
                finish();
            } else {
                startActivity(new Intent(LordaVex_mainActivity.this, LordaVex_CatagoriesActivity.class));
                finish();

            }
        }
    }


    public String getPreference(String key, String defaultValue) {

        SharedPreferences prefs = context.getSharedPreferences("sp", Context.MODE_PRIVATE);

        return prefs.getString(key, defaultValue);
    }

    public boolean savePreference(String key, String value) {

        SharedPreferences prefs = context.getSharedPreferences("sp", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();

        editor.putString(key, value);

        return editor.commit();
    }
}
