/*
 * Checks the main screen: the no-network dialog, the first-run privacy dialog and the permission
 * request that follows it, the one-time notice, the linked warning text, the let's-start button
 * with and without a loaded interstitial, Back, analytics hits and the push app id. Each test
 * builds screens with main(); within a test a second main() sees the preferences the first one
 * wrote, which is how the once-only dialogs are checked. reset clears the static OneSignal.appId
 * so the push check sees only this test's value.
 */
package com.lordavex.live.videocall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import app.listeners.MainActivityAdListener;
import com.google.android.gms.analytics.Tracker;
import com.onesignal.OneSignal;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        OneSignal.appId = null;
    }

    private LordaVex_mainActivity main() {
        return Robolectric.buildActivity(LordaVex_mainActivity.class).setup().get();
    }

    private String[] declaredPermissions() throws Exception {
        // requestedPermissions lists the permissions declared in the app's manifest.
        return app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS)
                .requestedPermissions;
    }

    private static String startedClass(LordaVex_mainActivity activity) {
        // Takes the intent off the queue, so each call returns the next started screen.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void noWifiOrMobileConnectionShowsNetworkDialogWhoseOkFinishes() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how no wifi or mobile connection is set up for the screen.
        shadowOf(cm).setActiveNetworkInfo(null);
        LordaVex_mainActivity activity = main();
        assertTrue(activity.networkDialog.isShowing());
        activity.networkDialog.findViewById(R.id.ok).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstRunShowsPrivacyPolicyUntilAccepted() throws Exception {
        LordaVex_mainActivity activity = main();
        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(privacy.isShowing());
        WebView web = privacy.findViewById(R.id.webview);
        // The policy is loaded into the dialog's WebView from a bundled asset.
        assertEquals("file:///android_asset/meetup.html", shadowOf(web).getLastLoadedUrl());

        // before may be null or an earlier request; assertNotSame below shows that accepting makes
        // a new request.
        PermissionsRequest before = shadowOf(activity).getLastRequestedPermission();
        privacy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(privacy.isShowing());
        // Accepting stores isDone in consentpreff, which keeps the dialog away next time.
        assertTrue(app.getSharedPreferences("consentpreff", Context.MODE_PRIVATE).getBoolean("isDone", false));
        PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotSame(before, asked);
        // Comparing as sets ignores order and duplicates: accepting asks for every declared
        // permission.
        assertEquals(new HashSet<>(Arrays.asList(declaredPermissions())),
                new HashSet<>(Arrays.asList(asked.requestedPermissions)));

        main();
        // The latest dialog is still the first one, so the second screen showed no new privacy
        // dialog.
        assertSame(privacy, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void noticeShowsUntilAcceptedOnce() {
        LordaVex_mainActivity activity = main();
        assertTrue(activity.noticeDialog.isShowing());
        activity.noticeDialog.findViewById(R.id.accept).performClick();
        assertFalse(activity.noticeDialog.isShowing());
        // The notice flag is stored as the string "true", not as a boolean.
        assertEquals("true", app.getSharedPreferences("sp", 0).getString("notice", null));
        // Once accepted, a new main screen never creates its notice dialog, leaving the field
        // null.
        assertNull(main().noticeDialog);
    }

    @Test
    public void warningTextLinksTermsAndPrivacyPages() {
        LordaVex_mainActivity activity = main();
        TextView warning = activity.findViewById(R.id.tvTermsCondition);
        Spanned text = (Spanned) warning.getText();
        // The first colour span must be the blue one, starting where "terms of use" starts.
        ForegroundColorSpan blue = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals(activity.getResources().getColor(R.color.blue), blue.getForegroundColor());
        // Both checks give 60: the blue span begins exactly at the phrase "terms of use".
        assertEquals(60, text.getSpanStart(blue));
        assertEquals(60, text.toString().indexOf("terms of use"));
        assertEquals(2, text.getSpans(0, text.length(), ClickableSpan.class).length);
        String[][] links = {{"terms of use", activity.getString(R.string.terms_link)},
                {"privacy policy", activity.getString(R.string.privacy_link)}};
        for (String[] link : links) {
            int start = text.toString().indexOf(link[0]);
            // Looking up spans at the phrase's first character picks the link covering that
            // phrase.
            ClickableSpan span = text.getSpans(start, start + 1, ClickableSpan.class)[0];
            // trim lets a span that also covers surrounding spaces still match the phrase.
            assertEquals(link[0], text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().trim());
            span.onClick(warning);
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(Uri.parse(link[1]), view.getData());
        }
    }

    @Test
    public void letsStartWithoutAdOpensCategories() {
        LordaVex_mainActivity activity = main();
        activity.findViewById(R.id.let_start_btn).performClick();
        assertEquals(LordaVex_CatagoriesActivity.class.getName(), startedClass(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void letsStartWithAdShowsItAfter2sThenOpensCategoriesAndReloads() {
        LordaVex_mainActivity activity = main();
        int[] loads = {0};
        // Subclassing MainActivityAdListener keeps its behaviour while counting no-fill answers,
        // each one marking a load request.
        activity.interstitialAd.setAdListener(new MainActivityAdListener(activity) {
            @Override public void onAdFailedToLoad(int errorCode) { loads[0]++; } // a load's no-fill answer
        });
        activity.interstitialAd.markLoadedForTest();
        // Earlier intents are cleared so only what the tap starts is seen.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.let_start_btn).performClick();
        assertTrue(activity.adsDialog.isShowing());

        // 1999 ms then 1 ms pins the ad delay to exactly 2 s after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(activity.adsDialog.isShowing());
        assertEquals(LordaVex_CatagoriesActivity.class.getName(), startedClass(activity));
        assertTrue(activity.isFinishing());
        // One no-fill answer means exactly one new load was requested after the ad was shown.
        assertEquals(1, loads[0]);
    }

    @Test
    public void backOpensExitScreen() {
        LordaVex_mainActivity activity = main();
        activity.onBackPressed(); // as the system calls it on Back
        assertEquals(LordaVex_ExitActivity.class.getName(), startedClass(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resumeSendsScreenViewAndPushGetsManifestAppId() throws Exception {
        var controller = Robolectric.buildActivity(LordaVex_mainActivity.class).setup();
        Tracker tracker = ((AnalyticsApplication) app).tracker;
        assertTrue(tracker.fields.containsKey("&cd"));
        // setup's resume sends one hit, and the pause and resume below send a second, so each
        // resume sends one.
        assertEquals(1, tracker.sentHits.size());
        controller.pause().resume();
        assertEquals(2, tracker.sentHits.size());

        // The expected id is the onesignal_app_id meta-data from the manifest.
        String appId = app.getPackageManager().getApplicationInfo(app.getPackageName(),
                PackageManager.GET_META_DATA).metaData.getString("onesignal_app_id");
        assertEquals(appId, OneSignal.appId);
    }

    @Test
    public void noPermissionRequestWhenAllAreGranted() throws Exception {
        // With every declared permission already granted, the screen makes no permission request
        // at all.
        shadowOf(app).grantPermissions(declaredPermissions());
        assertNull(shadowOf(main()).getLastRequestedPermission());
    }
}
