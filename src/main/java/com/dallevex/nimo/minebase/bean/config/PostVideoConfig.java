/*
 * Holds video-posting settings as strings and turns them into a switch, a minimum level, a maximum
 * duration and a maximum file size when read. isEnable is true only for the exact string "1". Each
 * numeric getter returns 0 when its string is null or cannot be parsed, and prints the stack trace
 * in the parse case.
 */
package com.dallevex.nimo.minebase.bean.config;

import android.text.TextUtils;

import java.io.Serializable;

public class PostVideoConfig extends IConfig implements Serializable {

    private String enable = "";
    private String minLevel = "";
    private String maxDuration = "";
    private String maxFileSize = "";
    @Override
    protected void initDefaultValue() {

    }

    public PostVideoConfig() {
    }

    public boolean isEnable() {
        return enable != null && enable.equals("1");
    }


    /**
     * An empty string passes the null check but makes Long.parseLong throw, so it also ends in the
     * catch and returns 0.
     */
    public long getMaxDuration() {
        if (maxDuration != null) {
            try {
                return Long.parseLong(maxDuration);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    /**
     * Checks for empty as well as null before parsing, so "" returns 0 without an exception. A
     * value such as "abc" still throws and returns 0.
     */
    public long getMaxFileSize() {
        if (!TextUtils.isEmpty(maxFileSize)) {
            try {
                return Long.parseLong(maxFileSize);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    public int getMinLevel() {
        if (minLevel != null) {
            try {
                return Integer.parseInt(minLevel);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }
}
