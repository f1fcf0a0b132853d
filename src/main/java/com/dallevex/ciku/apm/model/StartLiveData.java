/*
 * Carries a return code, a second code and a message for a start-live report, set through chained
 * setters that each return the same object.
 */
package com.dallevex.ciku.apm.model;

import com.dallevex.ciku.apm.constant.BeginLiveConstant;

/**
 * 上报数据
 */
public class StartLiveData {
    public int retCode;
    public int secondCode;
    public String msg;

    public StartLiveData retCode(int retCode) {
        this.retCode = retCode;
        return this;
    }

    public StartLiveData secondCode(int secondCode) {
        this.secondCode = secondCode;
        return this;
    }

    public StartLiveData msg(String msg) {
        this.msg = msg;
        return this;
    }

    /**
     * The factories take retCode from the constant's code() and set secondCode to 0 and msg to an
     * empty string when these are not given.
     */
    public static StartLiveData generateReportData(BeginLiveConstant code) {
        return new StartLiveData().retCode(code.code()).secondCode(0).msg("");
    }

    public static StartLiveData generateReportData(BeginLiveConstant code, int secondCode) {
        return new StartLiveData().retCode(code.code()).secondCode(secondCode).msg("");
    }

    public static StartLiveData generateReportData(BeginLiveConstant code, int secondCode, String msg) {
        return new StartLiveData().retCode(code.code()).secondCode(secondCode).msg(msg);
    }
}
