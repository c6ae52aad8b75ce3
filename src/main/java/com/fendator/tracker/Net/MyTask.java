/*
 * Base for background work selected by a task type. Callers put named values with setTaskParram,
 * then exe passes that single TaskParams to doInBackground on the thread pool. A subclass does the
 * work, stores its output with setDataReturn, sets msg and returns TASK_DONE. onPostExecute then
 * hands taskType, that output and msg to the model on the main thread. A failed result, or a
 * missing model, reports nothing.
 */
package com.fendator.tracker.Net;

import android.content.Context;
import android.os.AsyncTask;

import com.telpoo.frame.model.BaseModel;
import com.telpoo.frame.model.TaskParams;
import com.telpoo.frame.object.BaseObject;

/**
 * A task whose work runs off the main thread; a finished task reports its data to the model on
 * the main thread.
 */
public class MyTask extends AsyncTask<TaskParams, Void, Boolean> {
    public static final Boolean TASK_DONE = true;
    public static final Boolean TASK_FAILED = false;

    protected BaseModel model;
    protected int taskType;
    protected Context context;
    protected String msg;
    private Object dataReturn;
    /**
     * One parameter set per task; it is filled before exe and arrives as params[0].
     */
    private final TaskParams taskParams = new TaskParams();

    public MyTask() {
    }

    public MyTask(BaseModel model, int taskType, Context context) {
        this.model = model;
        this.taskType = taskType;
        this.context = context;
    }

    public MyTask(BaseModel model, Context context) {
        this.model = model;
        this.context = context;
    }

    /** No work is known for a task type that a subclass does not handle. */
    @Override
    protected Boolean doInBackground(TaskParams... params) {
        // Failing here means onPostExecute never calls the model for an unhandled type.
        msg = "Unknown task type " + taskType;
        return TASK_FAILED;
    }

    @Override
    protected void onPostExecute(Boolean done) {
        // Calling equals on the constant makes a null result count as a failure instead of
        // throwing.
        if (TASK_DONE.equals(done) && model != null) {
            model.onSuccess(taskType, dataReturn, msg);
        }
    }

    public void setTaskParram(String key, Object value) {
        taskParams.put(key, value);
    }

    public BaseObject getTaskParramBaseObject(String key) {
        // Null when nothing is stored under the key. A value of another type throws
        // ClassCastException.
        return (BaseObject) taskParams.get(key);
    }

    public void setDataReturn(Object dataReturn) {
        this.dataReturn = dataReturn;
    }

    public void exe() {
        // An AsyncTask runs only once, so calling exe a second time on the same instance throws
        // IllegalStateException.
        executeOnExecutor(THREAD_POOL_EXECUTOR, taskParams);
    }
}
