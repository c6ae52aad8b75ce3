/*
 * Entry point for tracking: saveUrlTracker stores the target URL in shared preferences, and
 * tracker, when a URL is stored and data is given, starts a TaskNet of type TASK_TRACKER carrying
 * the data under the "parram" key.
 */
package com.fendator.tracker;

import android.content.Context;
import android.util.Log;

import com.fendator.tracker.Net.TaskNet;
import com.fendator.tracker.Net.TaskType;
import com.telpoo.frame.model.BaseModel;
import com.telpoo.frame.object.BaseObject;
import com.telpoo.frame.utils.SPRSupport;

public class TrackerSuport {

    public static void tracker(Context context, final BaseObject data) {

        String url = getUrlTracker(context);

        // The stored URL defaults to empty, so nothing is sent until saveUrlTracker has run; the
        // URL check comes before the null data check.
        if (url.isEmpty()) {
            Log.d("TrackerSupport", "Chưa có url tracker");
            return;
        } else if (data == null) {

            Log.d("TrackerSupport", "data: null");
            return;
        }

        Log.d("TrackerSupport", "data: " + data.toJson());


        TaskNet taskNet = new TaskNet(new BaseModel() {

            @Override
            public void onSuccess(int taskType, Object result, String des) {
                super.onSuccess(taskType, result, des);
            }

        }, TaskType.TASK_TRACKER, context);


        taskNet.setTaskParram("parram", data);
        taskNet.exe();
    }


    public static void saveUrlTracker(Context context, String url) {
        SPRSupport.save("com.fendator.tracker.url", url, context);

    }

    public static String getUrlTracker(Context context) {

        return SPRSupport.getString("com.fendator.tracker.url", context, "");
    }

}
