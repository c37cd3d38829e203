/*
 * Robolectric tests for the app's setup screens: each test starts an activity, clicks its views,
 * and checks which activity starts next, which check images show and how the screen's ads behave.
 * The ad classes used here never fill on their own, because their loads post a no-fill reply to
 * the main looper. So tests force a loaded interstitial with markLoadedForTest, or push a native
 * ad with deliverForTest, and they idle the main looper so that posted replies run. clickOpens
 * reads and consumes the next started intent. reloading turns a pending load request into a
 * visible no-fill callback. The fourth-tap counter is a static field, so it is zeroed before each
 * test.
 */
package com.lordavex.live.videocall;

import static android.os.Looper.getMainLooper;
import static com.lordavex.live.videocall.GuideScreensTest.ad;
import static com.lordavex.live.videocall.GuideScreensTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import c.e.a.b.h.a.b5;

import com.lordavex.live.videocall.Advise.LordaVex_VideoDatingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetupScreensTest {

    @Before
    public void reset() {
        // clickCount is static, so taps from an earlier test would otherwise carry over and change
        // which tap counts as the fourth.
        LordaVex_Firstscreen.clickCount = 0;
    }

    /**
     * setup() runs create, start, resume and visible. The idle then runs callbacks posted
     * meanwhile, such as no-fill replies to loads made during setup, so they cannot leak into a
     * later reloading check.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    /**
     * Returns the class name of the activity the click started, or null if none started.
     * getNextStartedActivity removes the intent it returns, so each start is seen only once.
     */
    private static String clickOpens(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Whether the interstitial has a load request pending: its no-fill answer arrives on idle. */
    private static boolean reloading(InterstitialAd ad) {
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals.
        int[] answers = {0};
        // The stub's posted reply reads the listener when it runs, not when loadAd was called, so
        // a listener swapped in now still catches a request queued earlier. This replaces whatever
        // listener the screen had set.
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int code) {
                answers[0]++;
            }
        });
        shadowOf(getMainLooper()).idle();
        return answers[0] > 0;
    }

    @Test
    public void categoriesEntriesOpenTheirScreens() {
        LordaVex_CatagoriesActivity c = start(LordaVex_CatagoriesActivity.class);
        assertEquals(LordaVex_Firstscreen.class.getName(), clickOpens(c, R.id.first_entry));
        assertEquals(LordaVex_Secondscreen.class.getName(), clickOpens(c, R.id.second_entry));
        assertEquals(LordaVex_InfoActivity.class.getName(), clickOpens(c, R.id.info_entry));
        assertEquals(LordaVex_VideoDatingActivity.class.getName(), clickOpens(c, R.id.video_dating_entry));
    }

    @Test
    public void firstScreenChecksOneAvatarThenNextShowsLoadedAdAndReloads() {
        LordaVex_Firstscreen s = start(LordaVex_Firstscreen.class);
        picksOne(new View[] {s.avatarOne, s.avatarTwo, s.avatarThree, s.avatarFour},
                s.avatarCheckOne, s.avatarCheckTwo, s.avatarCheckThree, s.avatarCheckFour);
        // The stub never loads by itself, so the flag is forced. The click must then show the ad
        // (isLoaded goes back to false), still open NextActivity, and queue a new load.
        s.interstitialAd.markLoadedForTest();
        assertEquals(LordaVex_NextActivity.class.getName(), clickOpens(s, R.id.screen_one));
        assertFalse("loaded ad not shown", s.interstitialAd.isLoaded());
        assertTrue("closed ad not reloaded", reloading(s.interstitialAd));
    }

    @Test
    public void nextContinueOpensDataLoadingAtOnceOrWhenTheAdCloses() {
        LordaVex_NextActivity s = start(LordaVex_NextActivity.class);
        // Nothing is loaded yet, so the click must open DataloadingActivity directly.
        assertEquals(LordaVex_DataloadingActivity.class.getName(), clickOpens(s, R.id.continue_btn));
        s.interstitialAd.markLoadedForTest();
        assertEquals(LordaVex_DataloadingActivity.class.getName(), clickOpens(s, R.id.continue_btn));
        assertFalse(s.interstitialAd.isLoaded());
        // With a loaded ad, DataloadingActivity must start exactly once. A second queued intent
        // would mean both the click path and the close path started it.
        assertNull("opened twice", shadowOf(s).getNextStartedActivity());
    }

    @Test
    public void secondThirdFourthScreensCheckOneAndShareTheFourthTapAd() {
        LordaVex_Secondscreen two = start(LordaVex_Secondscreen.class);
        // Each screen starts with the intent its predecessor's button produced, so any extras pass
        // down the chain as they do in the app.
        LordaVex_ThirdScreen three = start(LordaVex_ThirdScreen.class,
                intentOf(two, R.id.screen_two, LordaVex_ThirdScreen.class));
        LordaVex_FourthScreen four = start(LordaVex_FourthScreen.class,
                intentOf(three, R.id.screen_three_btn, LordaVex_FourthScreen.class));
        assertEquals(LordaVex_DataloadingActivity.class.getName(), clickOpens(four, R.id.screen_four));
        picksOne(new View[] {two.avatarOne, two.avatarTwo, two.avatarThree}, two.checkOne, two.checkTwo, two.checkThree);
        picksOne(new View[] {three.slimButton, three.averageButton, three.fitButton, three.publishButton},
                three.slimCheck, three.averageCheck, three.fitCheck, three.publishCheck);
        picksOne(new View[] {four.yesBtn, four.noBtn}, four.yesCheck, four.noCheck);

        // picksOne's clicks on these same views also advance the count. Zeroing it makes
        // avatarTwo's fourth tap below the one that shows the ad.
        LordaVex_Firstscreen.clickCount = 0;
        two.interstitialAd.markLoadedForTest();
        four.interstitialAd.markLoadedForTest();
        tap(two.avatarTwo, 3);
        assertTrue("shown before the fourth tap", two.interstitialAd.isLoaded());
        tap(two.avatarTwo, 1);
        assertFalse("fourth tap did not show the ad", two.interstitialAd.isLoaded());
        assertTrue(reloading(two.interstitialAd));
        // one count across the screens; a fourth tap with nothing loaded (third) still restarts it
        tap(two.avatarOne, 1);
        tap(three.fitButton, 3);
        tap(four.noBtn, 3);
        // Count trace: avatarOne makes 1, and fitButton makes 2 to 4 (the fourth, so the count
        // restarts). noBtn then makes 1 to 3, so four's ad must still be loaded here, and yesBtn
        // makes the fourth tap.
        assertTrue("shown before the fourth tap", four.interstitialAd.isLoaded());
        tap(four.yesBtn, 1);
        assertFalse("fourth tap did not show the ad", four.interstitialAd.isLoaded());
        assertTrue(reloading(four.interstitialAd));
    }

    private static void tap(View view, int times) {
        for (int n = 0; n < times; n++) {
            view.performClick();
        }
    }

    /** After any choice follows any other, that choice alone shows roundcheck. */
    private static void picksOne(View[] choices, ImageView... checks) {
        // Every ordered pair is tried, including one choice clicked twice, so there are n*n cases;
        // for example, 4 choices give 16, each checking all images. checks[c] must belong to
        // choices[c].
        for (View before : choices) {
            for (int n = 0; n < choices.length; n++) {
                before.performClick();
                choices[n].performClick();
                for (int c = 0; c < checks.length; c++) {
                    // getCreatedFromResId gives the resource the drawable came from, so only
                    // images set from R.drawable.round or R.drawable.roundcheck can match.
                    assertEquals(c == n ? R.drawable.roundcheck : R.drawable.round,
                            shadowOf(checks[c].getDrawable()).getCreatedFromResId());
                }
            }
        }
    }

    /**
     * Like clickOpens, but it asserts the target and returns the whole intent for the next start.
     * If nothing started, next is null, and getComponent throws NullPointerException instead of
     * failing an assertion.
     */
    private static Intent intentOf(Activity activity, int id, Class<?> opens) {
        activity.findViewById(id).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(opens.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void infoContinueOpensGenderAndReloadsTheShownAd() {
        LordaVex_InfoActivity s = start(LordaVex_InfoActivity.class);
        s.interstitialAd.markLoadedForTest();
        assertEquals(LordaVex_GenderActivity.class.getName(), clickOpens(s, R.id.continue_btn));
        assertFalse(s.interstitialAd.isLoaded());
        assertTrue("closed ad not reloaded", reloading(s.interstitialAd));
    }

    @Test
    public void genderNeedsANameAndShowsTheNativeBanner() {
        LordaVex_GenderActivity s = start(LordaVex_GenderActivity.class);
        EditText name = s.findViewById(R.id.user_name);
        // An empty name and a name of only spaces are both refused with the toast and no start.
        // The padded " Ann " is accepted, so emptiness is judged after trimming.
        for (String blank : new String[] {"", "   "}) {
            name.setText(blank);
            assertNull(clickOpens(s, R.id.continue_btn));
            assertEquals("Please Enter Name", ShadowToast.getTextOfLatestToast());
        }
        name.setText(" Ann ");
        assertEquals(LordaVex_DataloadingActivity.class.getName(), clickOpens(s, R.id.continue_btn));

        ViewGroup banner = s.findViewById(R.id.admob);
        int before = banner.getChildCount();
        // The stub's no-fill reply already ran during start's idle. deliverLoadedForTest calls
        // onAdLoaded directly, and the screen must add exactly one view to the banner container.
        s.nativeBannerAd.deliverLoadedForTest();
        assertEquals(before + 1, banner.getChildCount());
    }

    @Test
    public void nativeAdFillsThePlaceholderAndReplacesTheOldOne() {
        LordaVex_Firstscreen s = start(LordaVex_Firstscreen.class);
        int[] destroyed = {0};
        // Overrides destroy to count calls, since the stub b5's own destroy does nothing.
        b5 first = new b5() {
            @Override
            public void destroy() {
                destroyed[0]++;
            }
        };
        first.headline = "First";
        // deliverForTest goes to the loader that last called loadAd, which must be this screen's.
        AdLoader.deliverForTest(first);
        ViewGroup slot = s.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, slot.getChildCount());
        assertEquals("First", text(slot, R.id.ad_headline));
        // With body and icon null, the screen hides them: the body as INVISIBLE, so it keeps its
        // space, and the icon as GONE.
        assertEquals(View.INVISIBLE, slot.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.GONE, slot.findViewById(R.id.ad_app_icon).getVisibility());

        b5 second = ad("Second");
        second.body = "Body";
        second.icon = new b5.Image(new ColorDrawable());
        AdLoader.deliverForTest(second);
        // Still one child and one destroy: the second ad's view replaces the first, and the first
        // ad's destroy runs once.
        assertEquals(1, slot.getChildCount());
        assertEquals(1, destroyed[0]);
        assertEquals("Second", text(slot, R.id.ad_headline));
        assertEquals(View.VISIBLE, slot.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.VISIBLE, slot.findViewById(R.id.ad_app_icon).getVisibility());
    }

    @Test
    public void nextAndCategoriesScreensShowTheirNativeAd() {
        for (Class<? extends Activity> type : java.util.List.of(LordaVex_NextActivity.class, LordaVex_CatagoriesActivity.class)) {
            Activity s = start(type);
            // lastLoaded in the stub AdLoader is static, so each start must make that screen's
            // loader the latest. Two ads in a row must leave only the second ad's view.
            AdLoader.deliverForTest(ad("One"));
            AdLoader.deliverForTest(ad("Two"));
            ViewGroup slot = s.findViewById(R.id.fl_adplaceholder);
            assertEquals(type.getSimpleName(), 1, slot.getChildCount());
            assertEquals("Two", text(slot, R.id.ad_headline));
        }
    }
}
