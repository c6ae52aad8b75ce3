// Stand-in for TaskParams of the outside com.telpoo.frame framework, which no registry serves:
// only the members that this project calls, written from its callers.
package com.telpoo.frame.model;

import java.util.HashMap;

/** Named parameters handed to a task. */
public class TaskParams {
    private final HashMap<String, Object> params = new HashMap<>();

    public void put(String key, Object value) {
        params.put(key, value);
    }

    public Object get(String key) {
        return params.get(key);
    }
}
