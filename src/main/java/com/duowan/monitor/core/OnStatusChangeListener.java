package com.duowan.monitor.core;

import org.json.JSONObject;

/**
 * A collector registered with the monitor SDK under a name: started and stopped with reporting, and
 * handed its part of the monitor config whenever that changes.
 */
public interface OnStatusChangeListener {

    void onStart();

    void onStop();

    void onConfig(JSONObject config);
}
