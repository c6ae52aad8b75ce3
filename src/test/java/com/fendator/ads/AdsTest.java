/*
 * Checks the ad-settings path against a local server that acts as the HTTP proxy and serves, per
 * package name, a body from a temp properties file. A served JSON body is stored under the Enable,
 * Banner and Full keys. A non-JSON body gives a server error and an unknown package gives no
 * response, and both leave stored keys as they were. loadFull requests an ad only when enabled and
 * given a unit.
 */
package com.fendator.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dordetia.nhacchuonghot.AppHost;
import com.dordetia.nhacchuonghot.ListNhacChuong;
import com.fendator.ads.Helper.GoogleSuport;
import com.fendator.ads.Net.NetData;
import com.fendator.ads.Net.NetSupport;
import com.sun.net.httpserver.HttpServer;
import com.telpoo.frame.object.BaseObject;
import com.telpoo.frame.utils.SPRSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Stored keys are this prefix plus Enable, Banner or Full.
     */
    private static final String KEY = "com.fendator.ads.Helper.key";
    private final Context context = RuntimeEnvironment.getApplication();
    private File settings;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh empty file per test, so no app is served until serve writes one.
        settings = File.createTempFile("ad-settings", ".properties");
        server = host.AdSettingsServer.start(settings);
        host.AdSettingsServer.useAsProxy(server);
    }

    @After
    public void tearDown() {
        server.stop(0);
        settings.delete();
        // Cleared so later tests do not route HTTP through this stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private void serve(String app, String body) throws Exception {
        // Overwrites the file with a single package=body line, so only that one package is served.
        Files.write(settings.toPath(), (app + "=" + body + "\n").getBytes(StandardCharsets.UTF_8));
    }

    private boolean adRequested() {
        // An ad request is detected from the Ads SDK's log line, which appears when loadAd starts
        // a request.
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.equals("Starting ad request."));
    }

    @Test
    public void startStoresTheSettingsServedForTheApp() throws Exception {
        serve(context.getPackageName(), "{\"enable\":true,\"banner\":\"unit/banner\",\"full\":\"unit/full\"}");
        AppHost.start();
        // Waits for the fetch that start launched, including its posted results.
        AppHost.awaitBackground();
        assertTrue(SPRSupport.getBoolean(KEY + "Enable", context, false));
        // A null default tells a missing key apart from an empty one.
        assertEquals("unit/banner", SPRSupport.getString(KEY + "Banner", context, null));
        assertEquals("unit/full", SPRSupport.getString(KEY + "Full", context, null));
    }

    @Test
    public void aBodyThatIsNotJsonOrNoAnswerStoresNothing() throws Exception {
        BaseObject parram = new BaseObject();
        parram.set("package", context.getPackageName());
        serve(context.getPackageName(), "not json");
        // Called directly on the test thread, so the result is available before the next line
        // runs.
        assertEquals(NetData.CODE_ERROR_SERVER, NetSupport.getActionSetting(parram, context).getcode());
        assertNull(SPRSupport.getString(KEY + "Full", context, null));

        // A value stored first must survive a fetch that gets no answer for this package.
        SPRSupport.save(KEY + "Full", "unit/kept", context);
        // Serving only another package leaves this one without an answer.
        serve("another.app", "{\"enable\":true,\"full\":\"unit/other\"}");
        assertEquals(NetData.CODE_NO_RESPONSE, NetSupport.getActionSetting(parram, context).getcode());
        assertEquals("unit/kept", SPRSupport.getString(KEY + "Full", context, null));
    }

    @Test
    public void backShowsAFullScreenAdOnlyWhenEnabledWithAUnit() throws Exception {
        ListNhacChuong activity = AppHost.start();
        SPRSupport.save(KEY + "Enable", false, context);
        SPRSupport.save(KEY + "Full", "ca-app-pub-3940256099942544/1033173712", context);
        // Disabled with a unit present: loadFull returns early.
        GoogleSuport.loadFull(context);
        SPRSupport.save(KEY + "Enable", true, context);
        SPRSupport.save(KEY + "Full", "", context);
        // Enabled without a unit: also an early return, so no request has been logged by the check
        // below.
        GoogleSuport.loadFull(context);
        assertFalse(adRequested());

        SPRSupport.save(KEY + "Full", "ca-app-pub-3940256099942544/1033173712", context);
        // With both keys set, going back now leads to a full-screen ad request.
        activity.onBackPressed();
        assertTrue(adRequested());
    }
}
