/*
 * Checks the exit screen's six store tiles, its home and exit buttons, and the thank-you screen's
 * native ad slot, using tap, text and ad from GuideScreensTest. Exit opens the thank-you screen at
 * once when no interstitial is loaded; with one marked loaded it shows a dialog for 2 s, then the
 * ad, then the thank-you screen. When the activity manager reports no running processes, the
 * loaded ad is held back and the exit screen stays.
 */
package com.lordavex.live.videocall;

import static org.junit.Assert.*;
import static com.lordavex.live.videocall.GuideScreensTest.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdLoader;
import c.e.a.b.h.a.b5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

/** The exit screen's store tiles, home and exit, and the thank-you screen. */
@RunWith(RobolectricTestRunner.class)
public class ExitScreensTest {

    /**
     * Each tile's page is this prefix with the app's package name appended.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    static LordaVex_ExitActivity exitScreen() {
        return Robolectric.buildActivity(LordaVex_ExitActivity.class).setup().get();
    }

    static void assertThankyouOpensAndExitFinishes(LordaVex_ExitActivity a, Intent next) {
        assertEquals(LordaVex_ThankyouActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void tilesOpenTheirStorePages() {
        LordaVex_ExitActivity a = exitScreen();
        // tiles and apps are parallel: tiles[i] must open the page for apps[i].
        int[] tiles = {R.id.sax_vid_btn, R.id.live_vid_call, R.id.live_tv_btn, R.id.screen_recorder,
                R.id.recover_delete, R.id.rto_vehical};
        String[] apps = {"com.example.video.player.hdprovideoplayer", "com.lordavex.live.videocall",
                "com.alllivetv.showchannel", "com.screenrecorder.screenrecordervideocallrecorder",
                "com.example.photovideorecoveryalldata", "com.rtovehicleinfo.rtovehicleinformation"};
        for (int i = 0; i < tiles.length; i++) {
            Intent store = tap(a, tiles[i]);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(STORE + apps[i], store.getDataString());
        }
        // With no app to open the page, the tap does nothing and the screen stays.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(tap(a, R.id.rto_vehical));
        assertFalse(a.isFinishing());
    }

    @Test
    public void homeOpensMainScreenAndExitScreenStays() {
        LordaVex_ExitActivity a = exitScreen();
        assertEquals(LordaVex_mainActivity.class.getName(), tap(a, R.id.home_btn).getComponent().getClassName());
        // Home starts the main screen without finishing the exit screen, unlike Exit.
        assertFalse(a.isFinishing());
    }

    @Test
    public void exitWithoutLoadedAdOpensThankyouAtOnce() {
        LordaVex_ExitActivity a = exitScreen();
        // Idling first lets the ad request answer before the tap; with nothing loaded, Exit starts
        // the thank-you screen directly.
        shadowOf(Looper.getMainLooper()).idle();
        assertThankyouOpensAndExitFinishes(a, tap(a, R.id.exit_btn));
    }

    @Test
    public void exitWithLoadedAdShowsDialogThenAdThenThankyou() {
        LordaVex_ExitActivity a = exitScreen();
        a.interstitialAd.markLoadedForTest();
        // With an ad loaded the tap starts no screen yet; it shows the dialog instead.
        assertNull(tap(a, R.id.exit_btn));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // 1999 ms then 1 ms pins the delay to exactly 2 s: nothing starts before it, and at 2000
        // ms the dialog closes, the ad is used up and the thank-you screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(dialog.isShowing());
        assertFalse(a.interstitialAd.isLoaded());
        assertThankyouOpensAndExitFinishes(a, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void exitAdIsNotShownWhileAppIsInBackground() {
        LordaVex_ExitActivity a = exitScreen();
        // An empty process list means the app is not seen in the foreground, so even 3 s after the
        // tap the ad stays loaded and nothing opens.
        shadowOf((ActivityManager) a.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.emptyList());
        a.interstitialAd.markLoadedForTest();
        tap(a, R.id.exit_btn);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(a.interstitialAd.isLoaded());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void thankyouShowsEachLoadedAdInPlaceOfThePreviousAndExitCloses() {
        LordaVex_ThankyouActivity a = Robolectric.buildActivity(LordaVex_ThankyouActivity.class).setup().get();
        b5 first = ad("First");
        // deliverForTest hands the ad to the screen's load listener as if it had just loaded.
        AdLoader.deliverForTest(first);
        ViewGroup slot = a.findViewById(R.id.fl_adplaceholder);
        assertEquals("First", text(slot, R.id.ad_headline));
        // The first ad has no advertiser, so its advertiser view is made INVISIBLE rather than
        // removed.
        assertEquals(View.INVISIBLE, slot.findViewById(R.id.ad_advertiser).getVisibility());

        b5 second = ad("Second");
        second.advertiser = "Maker";
        AdLoader.deliverForTest(second);
        // A single child shows the second ad's view replaced the first instead of being added next
        // to it.
        assertEquals(1, slot.getChildCount());
        assertEquals("Second", text(slot, R.id.ad_headline));
        assertEquals("Maker", text(slot, R.id.ad_advertiser));

        // exit_app finishes the thank-you screen without starting another.
        a.findViewById(R.id.exit_app).performClick();
        assertTrue(a.isFinishing());
    }
}
