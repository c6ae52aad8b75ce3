/*
 * Fetches this app's ad settings off the main thread and can show a full-screen interstitial from
 * them. init sends the package name to NetSupport.getActionSetting, which stores the enable flag
 * and unit keys that loadFull later reads. When asked, onPostExecute then calls loadFull on the
 * main thread, after the fetch has returned. loadFull needs both keys in shared preferences, so
 * calling it before a fetch has stored them shows nothing.
 */
package com.fendator.ads.Helper;

import android.content.Context;
import android.os.AsyncTask;

import com.fendator.ads.Net.NetSupport;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.telpoo.frame.object.BaseObject;
import com.telpoo.frame.utils.SPRSupport;

public class GoogleSuport {

    /**
     * Fetches and stores the ad settings for this app off the main thread; with showFull, a
     * full-screen ad follows once they are stored.
     */
    public static void init(final Context context, final boolean showFull) {
        final BaseObject parram = new BaseObject();
        parram.set("package", context.getPackageName());
        // Runs on the thread pool instead of the serial executor, so it does not wait behind other
        // AsyncTasks.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                NetSupport.getActionSetting(parram, context);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Runs whatever the fetch's result was. loadFull then decides from whatever is
                // stored by then.
                if (showFull) loadFull(context);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** Loads the stored full-screen unit and shows it once loaded, when ads are enabled. */
    public static void loadFull(Context context) {
        String full = SPRSupport.getString("com.fendator.ads.Helper.keyFull", context, "");
        // Both a true enable flag and a non-empty unit are needed. The defaults false and empty
        // mean that a setting never stored skips the ad.
        if (!SPRSupport.getBoolean("com.fendator.ads.Helper.keyEnable", context, false) || full.isEmpty()) {
            return;
        }
        final InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(full);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shown as soon as it loads rather than held for later. A load that fails shows
                // nothing, since only onAdLoaded is handled.
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
