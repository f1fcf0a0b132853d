/*
 * Defines numeric task status codes, with external and internal error ranges, and decides whether
 * a status reply means success.
 */
package com.dallevex.mint.common.cloudmix;

import android.text.TextUtils;

import org.json.JSONObject;

public class TaskStatus {
    public static final String KEY = "task_status";


    public static final int SUCCESS = 0;

    /**
     * Each range's BEGIN value equals its first code, so a range check includes that code.
     */
    public static final int EXTERNAL_EXCEPTION_BEGIN = 1001;
    public static final int EXTERNAL_JSON_INVALID = 1001;
    public static final int EXTERNAL_NODE_NOT_ENOUGH = 1002;
    public static final int EXTERNAL_EXCEPTION_END = 1999;

    public static final int INTERNAL_EXCEPTION_BEGIN = 2001;
    public static final int INTERNAL_NODE_NOT_ENOUGH = 2001;
    public static final int INTERNAL_EXCEPTION_END = 2999;


    /**
     * Accepts the word Success in any case, or JSON whose task_status is 0, e.g.
     * {"task_status":0}. Empty input, other text, unparsable JSON, a missing key and codes like
     * 1001 all give false; a missing key defaults to -1.
     */
    public static boolean isSuccess(String taskStatus) {
        if (TextUtils.isEmpty(taskStatus))
            return false;
        else if ("Success".equalsIgnoreCase(taskStatus)) {
            return true;
        } else {
            try {
                JSONObject jsonObject = new JSONObject(taskStatus);
                return jsonObject.optInt(TaskStatus.KEY, -1) == TaskStatus.SUCCESS;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
