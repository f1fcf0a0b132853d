/*
 * Holds the fields of a live-end event as a plain bean extending Param, each private field reached
 * through its own getter and setter pair.
 */
package com.dallevex.nimogameassist.common.monitor.param;

import androidx.annotation.Keep;


/**
 * Keeps this class from being removed or renamed when the app is shrunk, so the class and its
 * field names stay as written here.
 */
@Keep
public class LiveEndParam extends Param {
    private int streamSdkType;
    private String streamUuid;
    private String network;
    private int bizType;
    /**
     * The accessors keep this underscore spelling as getSecond_code and setSecond_code.
     */
    private int second_code;
    private int retCode;
    private String msg;
    /**
     * Held as an int rather than a boolean; nothing in this class limits it to 0 or 1.
     */
    private int success;

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public int getSecond_code() {
        return second_code;
    }

    public void setSecond_code(int second_code) {
        this.second_code = second_code;
    }

    public int getStreamSdkType() {
        return streamSdkType;
    }

    public void setStreamSdkType(int streamSdkType) {
        this.streamSdkType = streamSdkType;
    }

    public String getStreamUuid() {
        return streamUuid;
    }

    public void setStreamUuid(String streamUuid) {
        this.streamUuid = streamUuid;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
