/*
 * Holds the report key string for the heart-gesture avatar action.
 */
package com.duowan.live.virtual.statistics;

public class VirtualReportKey {

    public static final String GESTURE_HEART = "usr/touch/handsignal_avatar";//比心动作

}
