/*
 * Drives the gender-pick loading screen and the calling screen under Robolectric, against a local
 * RoomsServer or a fixed-answer HTTP server. setUp clears the shared RoomSession, starts the rooms
 * server, points the app's rooms_url meta-data at it and sets the device id. The loading tests go
 * through pick, which chooses a gender and runs the 5 s countdown, and then through call, await or
 * settle, which idle the main looper while the background request finishes. The capture tests
 * build the calling screen instead and answer its permission request with a forged projection
 * grant or a refusal, then check that the error dialog closes the screen.
 */
package com.lordavex.live.videocall;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.provider.Settings;
import android.widget.TextView;

import app.video.chat.listeners.room.RoomSession;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import rooms.RoomsServer;

@RunWith(RobolectricTestRunner.class)
public class DataloadingTest {
    /**
     * One application context, used for settings, meta-data and system services throughout the
     * class.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private RoomsServer rooms;
    /**
     * Only set by serve; tearDown stops it only when a test created one.
     */
    private HttpServer plain;

    @Before
    public void setUp() throws Exception {
        // RoomSession.instance is static and outlives a single test in the same JVM, so it is
        // cleared here; answerWithoutRoomStartsNoCall relies on it staying null unless a room was
        // assigned.
        RoomSession.instance = null;
        // Port 0 lets the server bind any free port, read back through port().
        rooms = RoomsServer.start(0);
        pointAt("http://127.0.0.1:" + rooms.port() + "/api/UpdateRoomDataToDb");
        // The server records rooms and genders under this ANDROID_ID, as rooms().get("device-a")
        // shows in the first test.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-a");
    }

    @After
    public void tearDown() {
        rooms.stop();
        if (plain != null) plain.stop(0);
    }

    /** Sets "rooms_url": getApplicationInfo hands out copies, so it goes into the package manager's own. */
    private void pointAt(String url) {
        // Each later call overwrites the same key, so serve redirects the app away from the rooms
        // server for the rest of the test.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("rooms_url", url);
    }

    /** Opens the loading screen, picks the gender and runs the countdown out. */
    private LordaVex_DataloadingActivity pick(int gender) {
        LordaVex_DataloadingActivity a = Robolectric.buildActivity(LordaVex_DataloadingActivity.class).setup().get();
        // The item index picks the gender: per the first test, 1 is stored as Female and 0 as
        // Male.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(gender);
        // Idling runs the posted click handling so the countdown text appears; the 5 s idleFor
        // then runs the countdown out, after which the request goes out.
        shadowOf(getMainLooper()).idle();
        assertEquals("Starting in 5 Second.", a.loaderText.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Connecting...", a.loaderText.getText().toString());
        return a;
    }

    /** Idles the main looper until the condition holds, at most 10 s. */
    private static boolean await(BooleanSupplier done) throws InterruptedException {
        // Real time bounds the wait because the request runs on another thread: each 20 ms sleep
        // gives it time, and idle() then delivers what it posted back to the main thread. After 10
        // s it returns false so callers fail an assert instead of hanging.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
        }
        return false;
    }

    private Intent call(Activity a) throws InterruptedException {
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        assertTrue(await(() -> shadowOf(a).peekNextStartedActivity() != null));
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void twoDevicesGetTheSameRoomAndTheCallOpens() throws Exception {
        // device-a picks item 1, the server stores Female and assigns a room, and the started
        // intent carries it as Videocall_ plus the room id.
        Intent first = call(pick(1));
        assertEquals(LordaVex_CallingActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("Female", rooms.genderOf("device-a"));
        String room = rooms.rooms().get("device-a");
        assertEquals("Videocall_" + room, first.getStringExtra(LordaVex_CallingActivity.EXTRA_ROOM));
        // The session keeps the bare room id, without the Videocall_ prefix the intent extra has.
        assertEquals(room, RoomSession.instance.roomId);

        // A new device id makes the second pick a different caller to the server, which puts it in
        // the first device's room.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-b");
        Intent second = call(pick(0));
        assertEquals("Male", rooms.genderOf("device-b"));
        assertEquals(first.getStringExtra(LordaVex_CallingActivity.EXTRA_ROOM), second.getStringExtra(LordaVex_CallingActivity.EXTRA_ROOM));
        assertEquals(room, RoomSession.instance.roomId);
        // Building the calling screen from the second intent checks that the room extra reaches
        // the room_text label unchanged.
        Activity calling = Robolectric.buildActivity(LordaVex_CallingActivity.class, second).setup().get();
        assertEquals("Videocall_" + room, ((TextView) calling.findViewById(R.id.room_text)).getText().toString());
    }

    @Test
    public void cancelSendsNothing() throws Exception {
        LordaVex_DataloadingActivity a = Robolectric.buildActivity(LordaVex_DataloadingActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // 2 s here plus 4 s below covers the 5 s countdown with a margin, so a countdown that
        // started despite the cancel would have run out and sent its request.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialog.isShowing());
        assertFalse(a.loaderText.getText().toString().startsWith("Starting"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        // settle gives any stray request real time to reach the server before the empty check.
        settle();
        assertTrue(rooms.rooms().isEmpty());
    }

    /** Points the rooms address at a server answering every request with the status and body. */
    private AtomicInteger serve(int status, String body) throws Exception {
        // hits rises only after the exchange is closed, so a count of 1 means the client has had
        // the whole answer.
        AtomicInteger hits = new AtomicInteger();
        // A backlog of 0 makes HttpServer use the system default.
        plain = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The context "/" matches every path, so whatever path the app requests gets the same
        // status and body.
        plain.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
            hits.incrementAndGet();
        });
        plain.start();
        pointAt("http://127.0.0.1:" + plain.getAddress().getPort() + "/");
        return hits;
    }

    @Test
    public void refusedRequestWarnsAndLeaves() throws Exception {
        AtomicInteger hits = serve(500, "down");
        LordaVex_DataloadingActivity online = pick(0);
        // A 500 answer makes the screen finish itself; one hit shows it made a single attempt.
        assertTrue(await(online::isFinishing));
        assertEquals(1, hits.get());
        assertEquals("Connection failed, please try again", ShadowToast.getTextOfLatestToast());

        // A null active network gives the no-internet toast, a different message from the refused
        // request above.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LordaVex_DataloadingActivity offline = pick(0);
        assertTrue(await(offline::isFinishing));
        assertEquals("Please Enable Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answerWithoutRoomStartsNoCall() throws Exception {
        // Neither a plain-text body nor this JSON body may lead to a started call or a stored
        // session.
        for (String body : new String[] {"rooms are full", "{\"roomId\":\"7\"}"}) {
            // Each round starts a new server and points the app at it; the round stops it at its
            // end, and tearDown stops the last one again.
            AtomicInteger hits = serve(200, body);
            LordaVex_DataloadingActivity a = pick(0);
            assertTrue(await(() -> hits.get() == 1));
            // Letting the answer be handled on the main looper before the null checks keeps them
            // from passing only because the answer hadn't arrived yet.
            settle();
            assertNull(shadowOf(a).getNextStartedActivity());
            assertNull(RoomSession.instance);
            plain.stop(0);
        }
    }

    private static void settle() throws InterruptedException {
        // 25 rounds of a 20 ms sleep and an idle give about half a second of real time.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    /** A projection binder whose IMediaProjection keeps the callback it is started with. */
    private static Intent grant(Object[] callback) throws Exception {
        // IMediaProjection is not in the public SDK, so it is loaded by name and implemented with
        // a dynamic Proxy.
        Class<?> impl = Class.forName("android.media.projection.IMediaProjection");
        Binder binder = new Binder() {
            final Object projection = Proxy.newProxyInstance(impl.getClassLoader(), new Class<?>[] {impl}, (p, m, args) -> {
                // Whichever of start or registerCallback the projection code calls, its first
                // argument is kept in callback[0] so the test can call onStop on it later.
                if (m.getName().equals("start") || m.getName().equals("registerCallback")) callback[0] = args[0];
                // asBinder hands back the binder that wraps this proxy, so binder and interface
                // point at each other.
                if (m.getName().equals("asBinder")) return this;
                Class<?> r = m.getReturnType();
                // Every other method returns a default: false for boolean, 0 for int and null for
                // anything else, void included.
                return r == boolean.class ? (Object) false : r == int.class ? (Object) 0 : null;
            });

            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return (IInterface) projection;
            }
        };
        Bundle extras = new Bundle();
        // MediaProjectionManager reads the projection binder from the result data under this key.
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", binder);
        return new Intent().putExtras(extras);
    }

    private LordaVex_CallingActivity openCalling() {
        // Videocall_3 has the same prefixed form the loading screen puts on its room extra.
        LordaVex_CallingActivity a = Robolectric.buildActivity(LordaVex_CallingActivity.class,
                new Intent(app, LordaVex_CallingActivity.class).putExtra(LordaVex_CallingActivity.EXTRA_ROOM, "Videocall_3"))
                .setup().get();
        // The calling screen asks for capture permission as soon as it is set up; filterEquals
        // compares action, data, type, component and categories with the platform's own capture
        // intent and ignores extras.
        ShadowActivity.IntentForResult asked = shadowOf(a).peekNextStartedActivityForResult();
        Intent capture = ((MediaProjectionManager) app.getSystemService(Context.MEDIA_PROJECTION_SERVICE))
                .createScreenCaptureIntent();
        assertTrue(capture.filterEquals(asked.intent));
        return a;
    }

    private static void assertErrorClosesScreen(Activity a, String message) {
        // Idling shows the error dialog that the failure path posts.
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        // The dialog's OK is what finishes the screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void revokedCaptureReportsErrorAndClosesTheScreen() throws Exception {
        LordaVex_CallingActivity a = openCalling();
        Object[] callback = new Object[1];
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        // RESULT_OK with the forged grant makes the screen create its mediaProjection, which
        // registers the callback kept in callback.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, grant(callback));
        assertNotNull(a.mediaProjection);
        // Calling onStop through reflection plays the system ending the capture.
        Class.forName("android.media.projection.IMediaProjectionCallback").getMethod("onStop").invoke(callback[0]);
        assertErrorClosesScreen(a, "User revoked permission to capture the screen.");
    }

    @Test
    public void refusedCaptureReportsError() {
        LordaVex_CallingActivity a = openCalling();
        // A refusal comes back as RESULT_CANCELED with no data.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertErrorClosesScreen(a, "Screen capture permission was not granted.");
    }
}
