/*
 * Holds one stream push connection attempt for StreamConnectMonitor, which turns its fields into
 * dimensions of the stream_connect metric. The no-argument constructor leaves every field at its
 * default. The ten-argument constructor fills all fields except streamSdk, huyaCdn and huyaUrl,
 * which stay 0, 0 and null until their setters are called.
 */
package com.dallevex.nimogameassist.rtmp.monitor.param;

import com.dallevex.nimogameassist.common.monitor.param.Param;

public class StreamConnectParam extends Param {

    private String streamUrl;
    private String streamKey;
    private int streamCdn;
    /**
     * Sent as connecting_start_time through String.valueOf; its unit is whatever the caller
     * stores.
     */
    private long startTime;
    /**
     * Kept as text and sent as connect_status_code only when timeOut is false.
     */
    private String errorCode;
    /**
     * Sent as the protocol dimension.
     */
    private String streamType;
    /**
     * When true, StreamConnectMonitor reports this flag alone and skips errorCode, endTime and
     * connFinish.
     */
    private boolean timeOut; // 是否连接超时
    /**
     * Sent as "1" or "0", and only for attempts that did not time out.
     */
    private boolean connFinish; // 连接是否完成
    private long endTime;
    private String streamUuid;
    private int streamSdk;

    /**
     * Set only through setters; the monitor sends these through String.valueOf, so an unset
     * huyaCdn reports "0" and an unset huyaUrl reports "null".
     */
    private int huyaCdn;
    private String huyaUrl;

    public StreamConnectParam() {
    }

    /**
     * Arguments follow the field order above, with streamSdk, huyaCdn and huyaUrl left out.
     */
    public StreamConnectParam(String streamUrl, String streamKey, int streamCdn, long startTime,
                              String errorCode, String streamType, boolean timeOut, boolean connFinish,
                              long endTime, String streamUuid) {
        this.streamUrl = streamUrl;
        this.streamKey = streamKey;
        this.streamCdn = streamCdn;
        this.startTime = startTime;
        this.errorCode = errorCode;
        this.streamType = streamType;
        this.timeOut = timeOut;
        this.connFinish = connFinish;
        this.endTime = endTime;
        this.streamUuid = streamUuid;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public String getStreamKey() {
        return streamKey;
    }

    public void setStreamKey(String streamKey) {
        this.streamKey = streamKey;
    }

    public int getStreamCdn() {
        return streamCdn;
    }

    public void setStreamCdn(int streamCdn) {
        this.streamCdn = streamCdn;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public boolean isTimeOut() {
        return timeOut;
    }

    public void setTimeOut(boolean timeOut) {
        this.timeOut = timeOut;
    }

    public boolean isConnFinish() {
        return connFinish;
    }

    public void setConnFinish(boolean connFinish) {
        this.connFinish = connFinish;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getStreamUuid() {
        return streamUuid;
    }

    public void setStreamUuid(String streamUuid) {
        this.streamUuid = streamUuid;
    }

    public int getStreamSdk() {
        return streamSdk;
    }

    public void setStreamSdk(int streamSdk) {
        this.streamSdk = streamSdk;
    }

    public int getHuyaCdn() {
        return huyaCdn;
    }

    public void setHuyaCdn(int huyaCdn) {
        this.huyaCdn = huyaCdn;
    }

    public String getHuyaUrl() {
        return huyaUrl;
    }

    public void setHuyaUrl(String huyaUrl) {
        this.huyaUrl = huyaUrl;
    }
}
