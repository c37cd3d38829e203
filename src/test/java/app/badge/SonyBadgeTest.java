/*
 * Checks SonyHomeBadger against a Robolectric content provider. With LauncherProvider registered
 * under the badge authority, a count of 7 must arrive as one insert carrying the badge URI, the
 * count, the package and the activity class name. With no provider registered the call must throw
 * ShortcutBadgerException. The badger inserts off the calling thread, so the first test waits on a
 * latch instead of reading the provider right after the call.
 */
package app.badge;

import static org.junit.Assert.*;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SonyBadgeTest {

    /** Stands in for the Sony launcher's badge provider and keeps the last insert. */
    public static class LauncherProvider extends ContentProvider {
        /**
         * A count of 1 lets await return as soon as the first insert is recorded.
         */
        final CountDownLatch inserted = new CountDownLatch(1);
        /**
         * volatile because insert may run on a thread other than the test's, which reads these
         * fields after the latch opens.
         */
        volatile Uri uri;
        volatile ContentValues values;

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            this.uri = uri;
            this.values = values;
            inserted.countDown();
            return uri;
        }
        /**
         * The badger only inserts, so the other operations just return empty results.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final ComponentName launcher = new ComponentName(context, "com.lordavex.live.videocall.LordaVex_SplashActivity");

    @Test
    public void badgeCountReachesLauncherProvider() throws Exception {
        // Creating it with PROVIDER_AUTHORITY registers it under the authority BADGE_URI names,
        // which lets acquireContentProviderClient find it.
        LauncherProvider provider = Robolectric.buildContentProvider(LauncherProvider.class)
                .create(SonyHomeBadger.PROVIDER_AUTHORITY).get();

        new SonyHomeBadger().applyBadgeCount(context, launcher, 7);

        // Fails with "no insert" after ten seconds; the fields below are read only once the latch
        // has opened.
        assertTrue("no insert", provider.inserted.await(10, TimeUnit.SECONDS));
        assertEquals(SonyHomeBadger.BADGE_URI, provider.uri);
        assertEquals(7, (int) provider.values.getAsInteger("badge_count"));
        assertEquals(context.getPackageName(), provider.values.getAsString("package_name"));
        assertEquals("com.lordavex.live.videocall.LordaVex_SplashActivity", provider.values.getAsString("activity_name"));
    }

    @Test
    public void missingLauncherProviderThrows() {
        // No provider is built in this test, so the client lookup finds nothing and the badger
        // throws before queuing any insert.
        assertThrows(ShortcutBadgerException.class,
                () -> new SonyHomeBadger().applyBadgeCount(context, launcher, 7));
    }
}
