/*
 * Holds the string key "gameIdApp" as a shared interface constant.
 */
package com.calnorel.wup.msgcenterstruct;

public interface MsgBizKeyGameIdApp {
    public static final String value = "gameIdApp";
}
