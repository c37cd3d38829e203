/*
 * Checks where the buttons and list rows of the video dating, guide, advise and Voov screens lead,
 * which title and text each guide screen shows, and how their native ad slots fill. The static
 * helpers open, tap, assertOpens, text and ad are shared with ExitScreensTest through a static
 * import. Ads are handed in through AdLoader.deliverForTest, and the tests read the filled ad
 * views back from the placeholder.
 */
package com.lordavex.live.videocall;

import static org.junit.Assert.*;
import static com.lordavex.live.videocall.R.drawable.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import c.e.a.b.h.a.b5;

import com.lordavex.live.videocall.Advise.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The video dating, guide, advise and Voov screens and where their cards lead. */
@RunWith(RobolectricTestRunner.class)
public class GuideScreensTest {

    static <T extends Activity> T open(Class<T> c) {
        // setup drives the activity through create, start, post-create, resume and visible before
        // it is returned.
        return Robolectric.buildActivity(c).setup().get();
    }

    static Activity open(Intent i) throws Exception {
        // Builds whichever activity the intent names, with that intent, so anything the tapping
        // screen put on it reaches the new screen.
        return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName())
                .asSubclass(Activity.class), i).setup().get();
    }

    /** Taps view id on a and returns the screen it started. */
    static Intent tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // getNextStartedActivity takes the intent off the queue, so each tap's result is read
        // once; it is null when the click started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    static void assertOpens(Activity a, int id, Class<?> target) {
        assertEquals(target.getName(), tap(a, id).getComponent().getClassName());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static b5 ad(String headline) {
        b5 ad = new b5();
        ad.headline = headline;
        return ad;
    }

    @Test
    public void videoDatingOpensGuideVoovAndDataLoading() {
        Activity a = open(LordaVex_VideoDatingActivity.class);
        assertOpens(a, R.id.one_btn, LordaVex_GuideActivity.class);
        assertOpens(a, R.id.two_btn, LordaVex_VoovActivity.class);
        assertOpens(a, R.id.strangers_btn, LordaVex_DataloadingActivity.class);
    }

    @Test
    public void guideCardsOpenTheirScreens() {
        Activity a = open(LordaVex_GuideActivity.class);
        // Two different cards lead to the same advise screen.
        assertOpens(a, R.id.sexy_girls, LordaVex_AdviseActivity.class);
        assertOpens(a, R.id.chat_vid_btn, LordaVex_AdviseActivity.class);
        assertOpens(a, R.id.live_gr_btn, LordaVex_InsideliveActivity.class);
        assertOpens(a, R.id.inside_btn, LordaVex_LiveGirlsActivity.class);
        assertOpens(a, R.id.livevideocall1, LordaVex_DataloadingActivity.class);
        assertOpens(a, R.id.livevideocall2, LordaVex_DataloadingActivity.class);
    }

    @Test
    public void guideShowsLoadedNativeAdInTemplate() {
        Activity a = open(LordaVex_GuideActivity.class);
        AdLoader.deliverForTest(ad("Guide ad"));
        ViewGroup template = a.findViewById(R.id.my_template);
        // The template's first child shows the delivered ad's headline.
        assertEquals("Guide ad", ((TextView) template.getChildAt(0)).getText().toString());
    }

    @Test
    public void adviseOpensChatGuideVliveAndVoov() {
        Activity a = open(LordaVex_AdviseActivity.class);
        assertOpens(a, R.id.ab1, LordaVex_LiveVideoChatGuideActivity.class);
        assertOpens(a, R.id.bc1, LordaVex_VliveChatActivity.class);
        assertOpens(a, R.id.livevideos, LordaVex_VoovActivity.class);
    }

    @Test
    public void eachGuideScreenShowsItsOwnTitleAndText() throws Exception {
        Activity chatGuide = open(LordaVex_LiveVideoChatGuideActivity.class);
        // Each guide screen is opened from the intent its button started, so the title and text it
        // shows come from what that button chose.
        assertGuide(open(tap(chatGuide, R.id.vid_guide)), R.string.vlive_title, R.string.vlive_text);
        Activity guide = open(LordaVex_GuideActivity.class);
        assertGuide(open(tap(guide, R.id.live_gr_btn)), R.string.insidelive_title, R.string.insidelive_text);
        assertGuide(open(tap(guide, R.id.inside_btn)), R.string.livegirls_title, R.string.livegirls_text);
    }

    static void assertGuide(Activity a, int title, int text) {
        // Searching the decor view finds the guide views wherever the layout puts them in the
        // window.
        View screen = a.getWindow().getDecorView();
        assertEquals(a.getString(title), text(screen, R.id.guide_title));
        assertEquals(a.getString(text), text(screen, R.id.guide_text));
    }

    @Test
    public void voovListsThirteenCategoriesInOrderAndRowsOpenDataLoading() {
        // names, words and images are indexed by adapter position, so row i must match entry i of
        // each.
        String[] names = {"18+ Friends", "Family & Home", "Adult", "Regional", "Romance", "Girls Only",
                "Conference", "Business", "Desi Chats", "Stranger", "Models", "Bollywood", "Hollywood"};
        // Each row's lower-cased description must contain its fragment; "famil" matches both
        // family and families.
        String[] words = {"make friends", "famil", "adult", "regional", "romance", "girls", "group chat",
                "business", "desi", "stranger", "model", "bollywood", "hollywood"};
        int[] images = {one, two_family_home_img, three_adult_img, four_regional_img, five_romance_img,
                six_girls_onli_img, saven_conference_img, eight_business_img, nine_desichat_img,
                tan_stranger_img, elavan_models_img, tvel_bollywood_img, tharteen_hollywood_img};
        LordaVex_VoovActivity a = open(LordaVex_VoovActivity.class);
        RecyclerView list = a.recyclerView;
        // Robolectric runs no layout pass by itself, so the list is measured and laid out by hand;
        // an exact 20000 px height leaves room to bind all 13 rows at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        assertEquals(13, list.getChildCount());
        for (int i = 0; i < 13; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], text(row, R.id.nametxt));
            assertTrue(text(row, R.id.description).toLowerCase().contains(words[i]));
            ImageView logo = row.findViewById(R.id.imglogo);
            // getCreatedFromResId names the drawable resource the logo was loaded from.
            assertEquals(images[i], shadowOf(logo.getDrawable()).getCreatedFromResId());
            row.findViewById(R.id.mainbackground).performClick();
            assertEquals(LordaVex_DataloadingActivity.class.getName(),
                    shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void voovShowsEachLoadedAdInPlaceOfThePrevious() {
        LordaVex_VoovActivity a = open(LordaVex_VoovActivity.class);
        boolean[] destroyed = {false};
        // destroy is overridden only to record whether the screen releases this ad when another
        // replaces it.
        b5 first = new b5() {
            @Override
            public void destroy() {
                destroyed[0] = true;
            }
        };
        first.headline = "First";
        first.body = "Body";
        // Giving the first ad an icon makes its icon view VISIBLE, against which the second ad's
        // GONE icon is compared.
        first.icon = new b5.Image(a.getDrawable(round));
        AdLoader.deliverForTest(first);
        ViewGroup slot = a.findViewById(R.id.fl_adplaceholder);
        assertEquals("First", text(slot, R.id.ad_headline));
        assertEquals("Body", text(slot, R.id.ad_body));
        assertEquals(View.VISIBLE, slot.findViewById(R.id.ad_app_icon).getVisibility());

        AdLoader.deliverForTest(ad("Second"));
        // The previous ad must be destroyed once a new one replaces it.
        assertTrue(destroyed[0]);
        assertEquals(1, slot.getChildCount());
        assertEquals("Second", text(slot, R.id.ad_headline));
        // The second ad has no body and no icon: the body view is left INVISIBLE while the icon
        // view is GONE.
        assertEquals(View.INVISIBLE, slot.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.GONE, slot.findViewById(R.id.ad_app_icon).getVisibility());
    }
}
