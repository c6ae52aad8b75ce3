/*
 * A manual run, not a check: it asserts nothing and only prints what started. The ad-settings
 * server answers as the HTTP proxy, the app starts, and the background fetch completes. The server
 * is then stopped before the list's rows and the stored ad keys are printed.
 */
package com.dordetia.nhacchuonghot;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.telpoo.frame.utils.SPRSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

/**
 * Starts the app under Robolectric, with the ad-settings server of stubs/host running, and prints
 * its log and what its list screen shows: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Sends Android log output to standard out so it prints with the rest.
        ShadowLog.stream = System.out;
        HttpServer server = host.AdSettingsServer.start(new File("stubs/host/ad-settings.properties"));
        host.AdSettingsServer.useAsProxy(server);
        ListNhacChuong activity = AppHost.start();
        AppHost.awaitBackground();
        // Stopped only after awaitBackground, so the settings fetch has had its answer.
        server.stop(0);
        RecyclerView list = activity.findViewById(R.id.rcListDanhSach);
        System.out.println("== " + activity.getTitle() + ": " + list.getAdapter().getItemCount() + " tracks, shown:");
        // Child count covers only the laid-out rows, so fewer names than tracks may print.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText());
        }
        // The defaults false and empty are what print when no settings were stored.
        System.out.println("== Ad settings stored: enable="
                + SPRSupport.getBoolean("com.fendator.ads.Helper.keyEnable", activity, false)
                + ", full=" + SPRSupport.getString("com.fendator.ads.Helper.keyFull", activity, ""));
    }
}
