/*
 * Starts the app as a launcher would, for Robolectric tests, and lets the tests wait for its
 * background work. start gives every MediaPlayer a fixed length and registers a media provider. It
 * then builds the launcher activity through its lifecycle to resumed and drains the main looper.
 * awaitBackground covers tasks on AsyncTask's pool. The kept controller lets a test end the screen
 * afterwards.
 */
package com.dordetia.nhacchuonghot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.ThreadPoolExecutor;

/** The host's part of a start: media for the player, the media provider, the launcher. */
public class AppHost {
    /**
     * Length in milliseconds of every track; tests compare the seek bar's max and the shown "0:3"
     * against it.
     */
    static final int DURATION = 3000;
    /** Drives the started screen's lifecycle on. */
    static ActivityController<? extends Activity> controller;

    public static ListNhacChuong start() throws Exception {
        // Every data source gets this length and no preparation delay, so preparing completes at
        // once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(DURATION, 0));
        // Gives the ringtone code a MediaStore to insert into under the "media" authority.
        Robolectric.setupContentProvider(host.MediaStoreProvider.class, "media");
        Context app = RuntimeEnvironment.getApplication();
        // Found from the manifest, so the test starts whichever activity the launcher would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(launcher, launch).setup();
        // Throws ClassCastException if the launcher activity is not ListNhacChuong.
        ListNhacChuong activity = (ListNhacChuong) controller.get();
        // Runs what start-up posted, so the list has laid out its rows before a test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits until the tasks sent off the main thread are done, then runs what they posted back. */
    public static void awaitBackground() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        while (pool.getCompletedTaskCount() < pool.getTaskCount()) Thread.sleep(20);
        // onPostExecute is posted to the main looper, so idling it delivers the results.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
