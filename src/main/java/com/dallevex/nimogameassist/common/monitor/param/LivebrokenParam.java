/*
 * Plain data holder for a live-broken monitoring record; it extends Param with stream, network and
 * result-code fields. It carries a subset of BeginliveParam's fields, without the success, value,
 * event type and CDN flag. Setters store values unchecked; the ints default to 0 and the strings
 * to null.
 */
package com.dallevex.nimogameassist.common.monitor.param;

public class LivebrokenParam extends Param {
    private int bizType;
    private int streamSdkType;
    private String network;
    /**
     * Its accessors are getRetCode and setRetCode with a capital C, unlike getRetcode and
     * setRetcode in BeginliveParam.
     */
    private int retCode;
    private int secondCode;
    private String streamUuid;
    private String msg;


    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public int getStreamSdkType() {
        return streamSdkType;
    }

    public void setStreamSdkType(int streamSdkType) {
        this.streamSdkType = streamSdkType;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public int getSecondCode() {
        return secondCode;
    }

    public void setSecondCode(int secondCode) {
        this.secondCode = secondCode;
    }

    public String getStreamUuid() {
        return streamUuid;
    }

    public void setStreamUuid(String streamUuid) {
        this.streamUuid = streamUuid;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
