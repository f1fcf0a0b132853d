/*
 * Callbacks through a cloud stream task's life: start with its ids and result, business results as
 * a map, then finish.
 */
package com.dallevex.nimogameassist.beauty;

import java.util.Map;

public interface ICloudStreamTaskListener {
    void onTaskStarted(String sid, String streamUrl, String taskId, String result);
    void onTaskResult(String sid, Map<String, String> bizInfoMap);
    void onTaskFinished();
}
