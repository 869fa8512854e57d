/*
 * Robolectric tests of ApiClient against a local MockWebServer. Each test queues canned answers
 * and sends a request through a listener that records the tag, the body, one header and the looper
 * the callback ran on. It then polls the main looper until a result arrives. The tests check that
 * GET parameters become a query string, that POST sends a form for type 0 and JSON for type 1
 * along with the set headers, and that a request that cannot be sent reaches onFailure on the main
 * thread.
 */
package com.talnovia.max;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private final MockWebServer server = new MockWebServer();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final HashMap<String, Object> params = new HashMap<>();
    /**
     * Written by the listener. It must be reset to null before reuse, because awaitResult stops as
     * soon as it is non-null.
     */
    private String result;
    /**
     * Set to Looper.myLooper() inside the callback, so a test can prove the answer came on the
     * main thread.
     */
    private Looper callbackLooper;

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void getSendsParamsAsQueryAndAnswerReachesOnSuccessOnMainThread() throws Exception {
        // The body has spaces around it. The single spaces in the expected "success list [1,2] 3"
        // show that the response arrives trimmed, and X-Page reaches the headers map as "3".
        server.enqueue(new MockResponse().setBody(" [1,2] ").setHeader("X-Page", "3"));
        params.put("user", "u7");
        ApiClient client = new ApiClient(activity);
        client.setParams(params, 0);
        client.startRequest("GET", server.url("/matches").toString(), "list", listener());
        // The path still carries user=u7 after this clear, so the client must already hold the
        // parameters when startRequest returns.
        params.clear();

        awaitResult();
        assertEquals("success list [1,2] 3", result);
        assertSame(Looper.getMainLooper(), callbackLooper);
        assertEquals("/matches?user=u7", server.takeRequest().getPath());
    }

    @Test
    public void postSendsFormForTypeZeroAndJsonForTypeOneWithHeaders() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        server.enqueue(new MockResponse().setBody("ok"));
        params.put("amount", 50);
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("Authorization", "Bearer t");
        ApiClient client = new ApiClient(activity);
        client.setHeaders(headers);
        client.setParams(params, 0);
        client.startRequest("POST", server.url("/pay").toString(), "form", listener());
        awaitResult();
        // Without this reset, the second awaitResult would return at once with the form result.
        result = null;
        client.setParams(params, 1);
        client.startRequest("POST", server.url("/pay").toString(), "json", listener());
        awaitResult();

        RecordedRequest form = server.takeRequest();
        // takeRequest gives requests in arrival order, so the first one is the type 0 form, whose
        // body is amount=50.
        assertEquals("amount=50", form.getBody().readUtf8());
        assertEquals("Bearer t", form.getHeader("Authorization"));
        RecordedRequest json = server.takeRequest();
        // Type 1 serialises the same map as JSON, and the integer 50 stays 50, not 50.0.
        assertEquals("{\"amount\":50}", json.getBody().readUtf8());
        assertEquals("application/json; charset=utf-8", json.getHeader("Content-Type"));
    }

    @Test
    public void refusedRequestReachesOnFailureOnMainThread() {
        // An empty method and URL give a request that cannot be sent, so this tests the failure
        // path.
        new ApiClient(activity).startRequest("", "", "list", listener());

        awaitResult();
        // Only the prefix is compared, since the message after the tag comes from the failure
        // itself.
        assertEquals("failure list", result.substring(0, "failure list".length()));
        assertSame(Looper.getMainLooper(), callbackLooper);
    }

    private ApiListener listener() {
        return new ApiListener() {
            @Override
            public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
                callbackLooper = Looper.myLooper();
                result = "success " + tag + " " + response + " " + headers.get("X-Page");
            }

            @Override
            public void onFailure(String tag, String message) {
                callbackLooper = Looper.myLooper();
                result = "failure " + tag + " " + message;
            }
        };
    }

    private void awaitResult() {
        // Up to 500 rounds of running queued main-looper tasks, then sleeping 10 ms: about five
        // seconds in all before giving up.
        for (int i = 0; i < 500 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (result == null) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // An interruption fails the test instead of being swallowed.
                    throw new AssertionError(e);
                }
            }
        }
        // Fails if no callback arrived within the limit.
        assertNotNull(result);
    }
}
