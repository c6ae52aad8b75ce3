/*
 * Static helpers: one sends an app-open event to Google Analytics, the other formats the current
 * local time.
 */
package com.ly;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LyActivity {

    /** Sends an app-open event to Google Analytics under the given tracking id. */
    public static void trackAppOppen(Context context, String trackingId) {
        // A new tracker is made on every call; none is kept between calls.
        GoogleAnalytics.getInstance(context).newTracker(trackingId)
                .send(new HitBuilders.EventBuilder().setCategory("app").setAction("open").build());
    }

    public static String getStringTimeCurrent() {
        // Locale.US keeps the digits ASCII whatever the device locale is. The time is taken in the
        // default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
