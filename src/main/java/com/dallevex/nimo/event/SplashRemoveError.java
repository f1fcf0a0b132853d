/*
 * Serializable error record holding a code and a source string; each starts empty but is replaced
 * by whatever the constructor receives, null included.
 */
package com.dallevex.nimo.event;

import java.io.Serializable;

public class SplashRemoveError implements Serializable {
    String code = "";
    String from = "";

    /**
     * Static and non-final, so every instance shares this one value.
     */
    public static String reason_1 = "callback is null";

    public SplashRemoveError(String code, String from) {
        this.code = code;
        this.from = from;
    }

    public String getCode() {
        return code;
    }

    public String getFrom() {
        return from;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
