// Stand-in for BaseModel of the outside com.telpoo.frame framework, which no registry serves:
// only the members that this project calls, written from its callers.
package com.telpoo.frame.model;

import android.util.Log;

/** Receives a task's result on the main thread. */
public class BaseModel {
    public void onSuccess(int taskType, Object result, String des) {
        Log.d("BaseModel", "task " + taskType + " done");
    }
}
