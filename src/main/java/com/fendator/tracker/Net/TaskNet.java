/*
 * Runs the tracker's network work as a MyTask. doInBackground fails at once when there is no
 * context or no network, sends a tracking request for TASK_TRACKER and hands any other type to
 * MyTask. The tracking path reads the "parram" object that TrackerSuport sets before exe, keeps
 * the response in dataApi, and on success passes the response data on through setDataReturn.
 */
package com.fendator.tracker.Net;

import android.content.Context;

import com.telpoo.frame.model.BaseModel;
import com.telpoo.frame.model.TaskParams;
import com.fendator.ads.Net.NetData;
import com.telpoo.frame.net.BaseNetSupport;

public class TaskNet extends MyTask {

    NetData dataApi;

    public TaskNet() {
        super();
    }

    public TaskNet(BaseModel model, int taskType, Context context) {
        super(model, taskType, context);
    }

    public TaskNet(BaseModel model, Context context) {
        super(model, context);
    }

    @Override
    protected Boolean doInBackground(TaskParams... params) {
        Boolean isDone = null;

        // Both checks run before the switch, so no task type reaches the network without a context
        // and connectivity.
        if (context == null) {
            isDone = TASK_FAILED;
        } else if (context != null && !BaseNetSupport.isNetworkAvailable(context)) {
            isDone = TASK_FAILED;

        }

        else {
            switch (taskType) {
                // Any other type is left to MyTask.
                case TaskType.TASK_TRACKER:
                    isDone = tracker();
                    break;
                default:
                    isDone = super.doInBackground(params);
                    break;
            }
        }

        return isDone;
    }


    private Boolean tracker() {

        dataApi = NetSupport.tracker(getTaskParramBaseObject("parram"), context);
        // On any other code, the server message is kept in msg for the callback.
        if (dataApi.getcode() != NetData.CODE_SUCCESS) {
            msg = dataApi.getMsg();
            return TASK_FAILED;
        }

        setDataReturn(dataApi.getData());
        return TASK_DONE;

    }

}
