/*
 * Task type codes that TrackerSuport and TaskNet share to select the tracking request.
 */
package com.fendator.tracker.Net;

public interface TaskType {

    int TASK_TRACKER = 1000;
}
