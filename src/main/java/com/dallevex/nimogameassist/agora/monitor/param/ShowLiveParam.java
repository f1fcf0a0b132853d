/*
 * Mutable holder for the details of one live-stream connection report, built on Param. Its room id
 * accessors override the base type's, so code that reads or writes the room id through a Param
 * reference uses this class's own field. All other fields are plain getter/setter pairs with no
 * validation. Until they are set, numeric fields stay 0 and string fields stay null.
 */
package com.dallevex.nimogameassist.agora.monitor.param;

import com.dallevex.nimogameassist.common.monitor.param.Param;

public class ShowLiveParam extends Param {
    /**
     * Backing field for the overridden Param room id accessors below, so the base type's own
     * getRoomId and setRoomId go through this field instead.
     */
    private String roomId;
    private String streamKey;
    private String streamUrl;
    /**
     * Numeric fields are stored as given with no range check, and a caller cannot tell a value
     * never set apart from an explicit 0.
     */
    private int streamCdn;
    private String protocol;
    private int connectStatusCode;
    private int connectingFinish;
    private int streamSdk;
    private int connectStatusCodeForward;
    private String uuid;
    /**
     * Kept as a long, unlike the int codes above, so it can hold values beyond the int range.
     */
    private long value;

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getStreamKey() {
        return streamKey;
    }

    public void setStreamKey(String streamKey) {
        this.streamKey = streamKey;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public int getStreamCdn() {
        return streamCdn;
    }

    public void setStreamCdn(int streamCdn) {
        this.streamCdn = streamCdn;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public int getConnectStatusCode() {
        return connectStatusCode;
    }

    public void setConnectStatusCode(int connectStatusCode) {
        this.connectStatusCode = connectStatusCode;
    }

    public int getConnectingFinish() {
        return connectingFinish;
    }

    public void setConnectingFinish(int connectingFinish) {
        this.connectingFinish = connectingFinish;
    }

    public int getStreamSdk() {
        return streamSdk;
    }

    public void setStreamSdk(int streamSdk) {
        this.streamSdk = streamSdk;
    }

    public int getConnectStatusCodeForward() {
        return connectStatusCodeForward;
    }

    public void setConnectStatusCodeForward(int connectStatusCodeForward) {
        this.connectStatusCodeForward = connectStatusCodeForward;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
