/*
 * Plain data holder for a begin-live monitoring record; it extends Param with stream, network and
 * result fields. Setters store values as given with no checks, and getters return them unchanged.
 * The ints and the long default to 0 and the strings to null until they are set.
 */
package com.dallevex.nimogameassist.common.monitor.param;

public class BeginliveParam extends Param {
    private int bizType;
    private int streamSdkType;
    private int cdnFlg;
    /**
     * Stored as an int rather than a boolean, so any integer can be set here.
     */
    private int success;
    private String eventType;
    private String streamUuid;
    private String msg;
    /**
     * Its accessors are getRetcode and setRetcode with a lower-case c, unlike getRetCode and
     * setRetCode in LivebrokenParam.
     */
    private int retcode;
    private int secondCode;
    /**
     * Declared long, so values beyond the int range fit without overflow.
     */
    private long value;
    private String network;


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

    public int getCdnFlg() {
        return cdnFlg;
    }

    public void setCdnFlg(int cdnFlg) {
        this.cdnFlg = cdnFlg;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public int getRetcode() {
        return retcode;
    }

    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getStreamUuid() {
        return streamUuid;
    }

    public void setStreamUuid(String streamUuid) {
        this.streamUuid = streamUuid;
    }

    public int getSecondCode() {
        return secondCode;
    }

    public void setSecondCode(int secondCode) {
        this.secondCode = secondCode;
    }
}
