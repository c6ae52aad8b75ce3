/*
 * Checks the tracker path. A broadcast to TrackerRececive with a BaseObject extra makes one GET to
 * the URL saved by TrackerSuport.saveUrlTracker. The object's fields become URL-encoded query
 * parameters. A local HttpServer records each request's method and URI in a queue, which the tests
 * poll with a timeout.
 */
package com.fendator.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.fendator.tracker.Net.NetSupport;
import com.sun.net.httpserver.HttpServer;
import com.telpoo.frame.object.BaseObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TrackerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LinkedBlockingQueue<String> requests = new LinkedBlockingQueue<>();
    private HttpServer server;
    private String url;

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free port on the loopback address only.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/track", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            // A length of -1 sends the 200 with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // Built from the bound port, since it is known only after binding.
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/track";
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static BaseObject event() {
        BaseObject data = new BaseObject();
        data.set("event", "open");
        // The non-ASCII name checks UTF-8 percent-encoding; the space becomes "+".
        data.set("name", "Nhạc chuông");
        return data;
    }

    private String broadcast(BaseObject data) throws InterruptedException {
        context.sendBroadcast(new Intent(context, TrackerRececive.class).putExtra("data", data));
        // Runs the receiver on the main looper. The request may be sent from another thread, hence
        // the waiting poll.
        shadowOf(Looper.getMainLooper()).idle();
        // Null if no request arrives within 3 seconds.
        return requests.poll(3, TimeUnit.SECONDS);
    }

    @Test
    public void broadcastEventIsSentAsOneGetToTheSavedUrl() throws Exception {
        TrackerSuport.saveUrlTracker(context, url);
        assertEquals("GET /track?event=open&name=Nh%E1%BA%A1c+chu%C3%B4ng", broadcast(event()));
        // A second, empty poll shows the broadcast sent exactly one request.
        assertNull(requests.poll(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void noSavedUrlOrNoDataSendsNothing() throws Exception {
        // No URL has been saved yet, so nothing is sent.
        assertNull(broadcast(event()));
        TrackerSuport.saveUrlTracker(context, url);
        // A broadcast with no data extra sends nothing even with a URL saved.
        assertNull(broadcast(null));
    }

    @Test
    public void aSavedUrlWithAQueryGetsTheParametersJoinedStraightOn() {
        // The parameters follow an existing query directly with no separator, as the expected
        // "app=1event=open" shows.
        assertEquals(url + "?app=1event=open&name=Nh%E1%BA%A1c+chu%C3%B4ng",
                NetSupport.addParramToUrl(url + "?app=1", event()));
    }
}
