/*
 * Runs the outcome senders against a local PushServer over real HTTP. Each test starts a server,
 * points an HttpClient at its port, sends through DirectOutcomeSender or IndirectOutcomeSender,
 * and waits for the callback, which record copies into answer. The server's outcomes list shows
 * what was actually posted. The cases cover the full indirect payload, a direct payload sent
 * unchanged, the optional parts that are omitted, a 400 answer, a stopped server and a payload
 * that cannot be serialized.
 */
package app.outcome;

import static org.junit.Assert.*;

import app.outcome.model.OutcomeEventParams;
import app.outcome.model.OutcomeSource;
import app.outcome.model.OutcomeSourceBody;
import app.push.HttpClient;
import app.push.Logger;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import push.PushServer;

@RunWith(RobolectricTestRunner.class)
public class OutcomeTest {
    private PushServer server;
    private HttpClient client;
    /**
     * Slots hold status, body and throwable in the callback's order, written on the client's
     * background thread.
     */
    private final Object[] answer = new Object[3];
    /**
     * The countDown in record and the await in awaitAnswer also make the array writes visible to
     * the test thread.
     */
    private final CountDownLatch answered = new CountDownLatch(1);

    @Before
    public void startServer() throws Exception {
        // The client's base comes from port(), so no fixed port is assumed.
        server = PushServer.start(0);
        client = new HttpClient("http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        // unreachableServerReachesCallbackAsError stops the server itself, so stop runs twice in
        // that test.
        server.stop();
    }

    /**
     * Has OutcomeCallback's shape, so this::record can be passed wherever a callback is taken.
     */
    private void record(int status, String response, Throwable error) {
        answer[0] = status;
        answer[1] = response;
        answer[2] = error;
        answered.countDown();
    }

    private void awaitAnswer() throws InterruptedException {
        assertTrue("no answer", answered.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void indirectOutcomeIsPostedWithAppAndDeviceAndAnswered() throws Exception {
        OutcomeSourceBody direct = new OutcomeSourceBody();
        direct.notificationIds.put("n1");
        OutcomeSourceBody indirect = new OutcomeSourceBody();
        indirect.inAppMessageIds.put("m1");
        OutcomeEventParams params = new OutcomeEventParams("purchase",
                new OutcomeSource(direct, indirect), 2.5f, 1700000000L);
        // The indirect sender gets a DirectOutcomeSender as its helper, and both share the one
        // client.
        OutcomeSender sender = new IndirectOutcomeSender(client, new Logger("Outcome"),
                new DirectOutcomeSender(client));

        // Nothing is checked until awaitAnswer, since the post completes on another thread.
        sender.sendIndirect("app-1", 1, params, this::record);

        awaitAnswer();
        assertEquals(200, answer[0]);
        assertEquals("{\"success\":true,\"count\":1,\"id\":\"purchase\"}", answer[1]);
        assertNull(answer[2]);
        // Exactly one post must reach the server, and its JSON must carry app_id and device_type
        // from the call alongside the event's id, weight, timestamp and sources.
        assertEquals(1, server.outcomes().size());
        JSONObject sent = new JSONObject(server.outcomes().get(0));
        assertEquals("app-1", sent.getString("app_id"));
        assertEquals(1, sent.getInt("device_type"));
        assertEquals("purchase", sent.getString("id"));
        // 2.5f converts to double exactly, so a delta of 0 is enough.
        assertEquals(2.5, sent.getDouble("weight"), 0);
        assertEquals(1700000000L, sent.getLong("timestamp"));
        JSONObject sources = sent.getJSONObject("sources");
        assertEquals("n1", sources.getJSONObject("direct").getJSONArray("notification_ids").get(0));
        assertEquals("m1", sources.getJSONObject("indirect").getJSONArray("in_app_message_ids").get(0));
    }

    @Test
    public void directOutcomeIsPostedUnchanged() throws Exception {
        JSONObject post = new JSONObject().put("id", "open").put("extra", 3);

        new DirectOutcomeSender(client).sendDirect(post, this::record);

        awaitAnswer();
        assertEquals(200, answer[0]);
        // The body must match post.toString() character for character, so the direct sender adds
        // nothing to it.
        assertEquals(post.toString(), server.outcomes().get(0));
    }

    @Test
    public void optionalPartsAreLeftOut() throws Exception {
        // A null source, zero weight and zero timestamp are all left out, leaving only the id; an
        // empty source body still writes both arrays, and each missing side of OutcomeSource is
        // omitted, down to {} when both are null.
        assertEquals("{\"id\":\"x\"}", new OutcomeEventParams("x", null, 0f, 0).toJsonObject().toString());
        String empty = "{\"notification_ids\":[],\"in_app_message_ids\":[]}";
        OutcomeSourceBody body = new OutcomeSourceBody();
        assertEquals("{\"direct\":" + empty + "}", new OutcomeSource(body, null).toJsonObject().toString());
        assertEquals("{\"indirect\":" + empty + "}", new OutcomeSource(null, body).toJsonObject().toString());
        assertEquals("{}", new OutcomeSource(null, null).toJsonObject().toString());
    }

    @Test
    public void rejectedOutcomeReachesCallbackWithServerError() throws Exception {
        new DirectOutcomeSender(client).sendDirect(new JSONObject().put("name", "no id"), this::record);

        awaitAnswer();
        // A post without an id is answered 400 with a JSON error body; HttpClient reads it from
        // the error stream and still reports no throwable.
        assertEquals(400, answer[0]);
        assertTrue((String) answer[1], new JSONObject((String) answer[1]).has("error"));
        assertNull(answer[2]);
    }

    @Test
    public void unreachableServerReachesCallbackAsError() throws Exception {
        // Stopping first makes the connection fail, so HttpClient reports status 0, no body and
        // the exception.
        server.stop();

        new DirectOutcomeSender(client).sendDirect(new JSONObject().put("id", "x"), this::record);

        awaitAnswer();
        assertEquals(0, answer[0]);
        assertNull(answer[1]);
        assertNotNull(answer[2]);
    }

    @Test
    public void unwritableOutcomeIsLogged() {
        Throwable[] logged = new Throwable[1];
        // Overriding error captures the throwable instead of writing to the Android log; the
        // one-slot array lets the anonymous class store it.
        Logger logger = new Logger("Outcome") {
            @Override
            public void error(String message, Throwable throwable) {
                logged[0] = throwable;
            }
        };
        // org.json rejects non-finite numbers with JSONException, so an infinite weight makes the
        // payload impossible to write.
        new IndirectOutcomeSender(client, logger, new DirectOutcomeSender(client)).sendIndirect("app-1", 1,
                new OutcomeEventParams("x", null, Float.POSITIVE_INFINITY, 0), this::record);

        // Checked right after the call without waiting, so the error must be logged on the calling
        // thread before sendIndirect returns; nothing logged also fails, since null is never an
        // instance of JSONException.
        assertTrue(logged[0] instanceof JSONException);
    }
}
