package com.dallevex.nimogameassist.common.monitor.param;

/**
 * One link-mic (sytato) event for SytatoCollector, sent as the count metric "sytato" with these
 * fields as dimensions. The room id is BaseReport's.
 */
public class SytatoParam extends Param {

    /** The network type when the event happened. */
    private String network;

    /** The kind of link (audience or anchor link). */
    private int type;

    /** The stream SDK in use. */
    private int streamSdkType;

    /** Whether the stream goes through the CDN. */
    private int cdnFlg;

    /** The link event. */
    private int eventType;

    /** The result code of the event. */
    private int retcode;

    /** The metric value; also sent as a dimension. */
    private double value;

    /** The uid of the linked user. */
    private long sytatoUid;

    /** The message of the event; null is sent as "". */
    private String msg;

    /** 1 when the event succeeded. */
    private int success;

    /** The uuid of the live stream. */
    private String streamUuid;

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public int getRetcode() {
        return retcode;
    }

    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public long getSytatoUid() {
        return sytatoUid;
    }

    public void setSytatoUid(long sytatoUid) {
        this.sytatoUid = sytatoUid;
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
}
