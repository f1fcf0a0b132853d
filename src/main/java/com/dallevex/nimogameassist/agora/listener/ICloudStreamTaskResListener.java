/*
 * Receives cloud stream task results, set as AgoraEventDispatcher's single cloud-task listener.
 */
package com.dallevex.nimogameassist.agora.listener;

import java.util.Map;

public interface ICloudStreamTaskResListener extends IListener{

    void onCloudStreamTaskRes(String taskId, int viewId, int code, Map<String, String> param);
}
