/*
 * Builds the JSON task that forwards one input stream to a CDN output stream, either as a string
 * or as the only entry of a task map. Each shorter overload fills in defaults and calls down to
 * the six-argument version: no task status, no HEVC codec block and no transfer parameters. That
 * version does all the work and returns null on JSONException, so the map entry can hold null.
 */
package com.dallevex.mint.common.cloudmix;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推流任务
 */
public class ForwardCdnHelper {

    public static String forwardCdnJson(boolean needSmoothTransfer, String origStreamName, String streamName) {
        return forwardCdnJson(needSmoothTransfer, origStreamName, streamName, false);
    }

    public static String forwardCdnJson(boolean needSmoothTransfer, String origStreamName, String streamName, boolean needTaskStatus) {
        return forwardCdnJson(needSmoothTransfer, origStreamName, streamName, needTaskStatus, null);
    }

    public static String forwardCdnJson(boolean needSmoothTransfer, String origStreamName, String streamName, String DlGravity) {
        return forwardCdnJson(needSmoothTransfer, origStreamName, streamName, false, DlGravity);
    }

    public static String forwardCdnJson(boolean needSmoothTransfer, String origStreamName, String streamName, boolean needTaskStatus, String DlGravity) {
        return forwardCdnJson(needSmoothTransfer, origStreamName, streamName, needTaskStatus, false, DlGravity);
    }

    public static String forwardCdnJson(boolean needSmoothTransfer, String origStreamName, String streamName, boolean needTaskStatus, boolean bHHevcStream, String DlGravity) {
        try {
            // 顶层
            JSONObject object = new JSONObject();
            // 创建输入
            JSONObject inputObject = new JSONObject();
            // With smooth transfer the input becomes the smooth-mix name from StreamNameMgr, e.g.
            // "abc" becomes "abc-smooth-mix-" plus the latched time. Repeated calls give the same
            // name until resetLastTimes.
            String inputStreamName = needSmoothTransfer ? StreamNameMgr.getInstance().getStreamName(true, origStreamName) : origStreamName;
            inputObject.put("stream_name", inputStreamName);
            // 按需添加 codec 信息
            if (bHHevcStream) {
                JSONObject codecObject = new JSONObject();
                JSONObject otherObject = new JSONObject();
                JSONObject scriptag = new JSONObject();
                otherObject.put("scriptag", scriptag);
                codecObject.put("other", otherObject);
                inputObject.put("codec", codecObject);

            }
            JSONArray arrayInput = new JSONArray();
            arrayInput.put(inputObject);
            // 输出
            JSONObject outputObject = new JSONObject();
            outputObject.put("stream_name", streamName);
            // A null or empty DlGravity leaves rtmp_transfer_params out entirely.
            if (!TextUtils.isEmpty(DlGravity)) {
                outputObject.put("rtmp_transfer_params", DlGravity);
            }
            // object
            object.put("node_type", CloudMixConstants.NodeType.FORWARD_CDN);
            // need_task_status is written only when true; false leaves the key out rather than
            // sending false.
            if (needTaskStatus)
                object.put("need_task_status", true);
            object.put("output_stream", outputObject);
            object.put("input_stream_list", arrayInput);
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Map<String, String> forwardCdnMap(boolean needSmoothTransfer, String origStreamName, String streamName, boolean needTaskStatus, String gravity) {
        Map<String, String> map = new HashMap<>();
        map.put(CloudMixConstants.CloudMixTaskKey.FOWWARD_CDN_KEY, forwardCdnJson(needSmoothTransfer, origStreamName, streamName, needTaskStatus, gravity));
        return map;
    }


}
