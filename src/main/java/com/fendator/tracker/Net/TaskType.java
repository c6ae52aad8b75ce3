package com.fendator.tracker.Net;

public interface TaskType {

    /**
     * Must match the literal case label in TaskNet.doInBackground.
     */
    int TASK_TRACKER = 1000;
}
