/*
 * Supplies log tags built from one base tag, adding "Input" or "Output" suffixes to keep input and
 * output logs apart from other logs.
 */
package com.dallevex.live.virtualbase.util;

public class VirtualTagUtil {
    private static String TAG = "VirtualImageModule";

    /**
     * 输入日志的TAG
     */
    public static String getVirtualInputTag() {
        return TAG + "Input";
    }

    /**
     * 输出日志的TAG
     */
    public static String getVirtualOutputTag() {
        return TAG + "Output";
    }

    /**
     * 其他日志
     */
    public static String getVirtualTag() {
        return TAG;
    }
}
