/*
 * Forwards the BaseObject in the intent's "data" extra to TrackerSuport.tracker, which logs and
 * skips the call when that extra is absent.
 */
package com.fendator.tracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.telpoo.frame.object.BaseObject;

public class TrackerRececive extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {


        if (intent != null) {
            Log.d("TrackerSupport", "oke");
            BaseObject data = intent.getParcelableExtra("data");


            TrackerSuport.tracker(context, data);

        }
    }


}
