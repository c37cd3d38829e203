/*
 * Checks the launcher entry and the start screen. The splash resolved from the launcher intent
 * requests a full-screen ad under its own unit id, goes full-screen and, exactly 4 s after
 * creation, opens the start screen and finishes. The start screen's button opens the main screen
 * and finishes, and its tiles open store pages only when an app can show them. The splash keeps
 * its interstitial in a static field, so reset clears it before each test.
 */
package com.lordavex.live.videocall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

import com.google.android.gms.ads.AdListener;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void reset() {
        // The static ad outlives a test, and a leftover one would let the listener below attach to
        // the wrong instance.
        LordaVex_SplashActivity.interstitialAd = null;
    }

    @Test
    public void launcherOpensSplashWhichRequestsItsAdAndOpensStartScreenAfter4s() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        var info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        // Taken before create so the 4 s is counted from when the splash was made.
        long created = SystemClock.uptimeMillis();
        assertEquals(LordaVex_SplashActivity.class.getName(), info.activityInfo.name);
        var controller = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).create();
        Activity splash = controller.get();
        // The request's answer (no fill) is still queued: catch it to see a request was made.
        int[] failures = {0};
        LordaVex_SplashActivity.interstitialAd.setAdListener(new AdListener() {
            @Override public void onAdFailedToLoad(int errorCode) { failures[0]++; }
        });
        // The remaining lifecycle steps idle the looper and deliver the queued no-fill answer,
        // exactly once.
        controller.start().resume().visible();
        assertEquals(1, failures[0]);
        // The request must use the admob_fullscreen_id_2 unit id.
        assertEquals(splash.getString(R.string.admob_fullscreen_id_2),
                LordaVex_SplashActivity.interstitialAd.a.adUnitId);
        // A non-zero AND means the window has FLAG_FULLSCREEN set.
        assertNotEquals(0, splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Showing the window moves the clock a little: count the 4 s from the creation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 3999 - SystemClock.uptimeMillis()));
        // For example, if showing moved uptime 30 ms past created, the idle above was 3969 ms,
        // landing at created + 3999, one millisecond before the splash starts the next screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(LordaVex_StartScareen.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startButtonOpensMainAndTilesOpenStorePagesWhenAnAppCan() {
        LordaVex_StartScareen start = Robolectric.buildActivity(LordaVex_StartScareen.class).setup().get();
        start.findViewById(R.id.start_btn).performClick();
        assertEquals(LordaVex_mainActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());

        // Each tile's page is this prefix followed by its value in the map.
        String store = "https://play.google.com/store/apps/details?id=com.example.";
        // Map.of gives no iteration order, which is fine because each tile is checked on its own.
        Map<Integer, String> tiles = Map.of(R.id.sax_video_btn, "clipviewer", R.id.live_video_btn, "clipsaver",
                R.id.live_tv_btn, "broadcastguide", R.id.sc_record_btn, "displaycapture",
                R.id.recover_data_btn, "filerestore", R.id.rto_btnvehical, "plateinfo");
        tiles.forEach((id, app) -> {
            start.findViewById(id).performClick();
            Intent view = shadowOf(start).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(Uri.parse(store + app), view.getData());
        });
        // Where no app opens the page, a tile does nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, none of the six taps may record a started screen.
        tiles.keySet().forEach(id -> start.findViewById(id).performClick());
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
