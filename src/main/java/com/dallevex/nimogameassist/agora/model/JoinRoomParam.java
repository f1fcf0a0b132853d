/*
 * Carries the settings for joining a room: room and user ids, a key, two stream URLs, a cdn
 * number, an optional info string, a transcoding switch and nested video encoding settings. It is
 * a mutable holder with getters and setters and performs no validation.
 */
package com.dallevex.nimogameassist.agora.model;

public class JoinRoomParam {

    // 房间号
    private long roomId;

    private long key;

    // 用户ID
    private long udbId;

    private String optionalInfo ;

    private String streamUrl;

    private String streamUrl2;

    // 是否启用转推方案
    private boolean transcodingEnabled = true;

    /**
     * Stays null unless it is passed to the seven-argument constructor or set; no default
     * VideoParam is created.
     */
    private VideoParam videoParam;

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getKey() {
        return key;
    }

    public void setKey(long key) {
        this.key = key;
    }

    public long getUdbId() {
        return udbId;
    }

    public void setUdbId(long udbId) {
        this.udbId = udbId;
    }

    public String getOptionalInfo() {
        return optionalInfo;
    }

    public void setOptionalInfo(String optionalInfo) {
        this.optionalInfo = optionalInfo;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public boolean isTranscodingEnabled() {
        return transcodingEnabled;
    }

    public void setTranscodingEnabled(boolean transcodingEnabled) {
        this.transcodingEnabled = transcodingEnabled;
    }

    public VideoParam getVideoParam() {
        return videoParam;
    }

    public void setVideoParam(VideoParam videoParam) {
        this.videoParam = videoParam;
    }

    public String getStreamUrl2() {
        return streamUrl2;
    }

    public void setStreamUrl2(String streamUrl2) {
        this.streamUrl2 = streamUrl2;
    }

    public int getCdn() {
        return cdn;
    }

    public void setCdn(int cdn) {
        this.cdn = cdn;
    }

    /**
     * Stays zero until setCdn is called, because neither constructor sets it.
     */
    private int cdn;

    /**
     * Leaves every field at its default, so all ids are zero, the strings are null and
     * transcodingEnabled is true.
     */
    public JoinRoomParam(){

    }

    /**
     * Stores roomId, udbId, optionalInfo, streamUrl and videoParam; key, streamUrl2 and cdn keep
     * their defaults and transcodingEnabled stays true.
     */
    public JoinRoomParam(long roomId, long udbId, String token, String channelName, String optionalInfo, String streamUrl,VideoParam videoParam) {
        this.roomId = roomId;
        this.udbId = udbId;
        this.optionalInfo = optionalInfo;
        this.streamUrl = streamUrl;
        this.videoParam = videoParam;
    }

    /**
     * Public encoding fields default to a 480x864 frame at 20 fps with a bitrate value of 1200,
     * and callers may change them directly.
     */
    public static class VideoParam{

        public int width = 480;
        public int height = 864;
        public int fps = 20;
        public int videoBitrate = 1200;



    }

}
