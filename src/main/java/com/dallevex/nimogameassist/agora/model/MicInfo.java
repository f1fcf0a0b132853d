/*
 * Describes one user's stream on a mic, combining identity, session and credential values set by
 * callers with an optional VideoResolution that carries layout defaults. Every field is plain
 * mutable state with no validation.
 */
package com.dallevex.nimogameassist.agora.model;

/**
 * 收发流具体信息
 */

public class MicInfo {

    /**
     * 每次说话的惟一标识
     */
    private long startTime;

    /**
     * 接口返回的麦下标
     */
    private int micIndex;
    private long sessionId;
    private long uid;
    /**
     * Has a setter but no getter in this class.
     */
    private String nickname;
    private String avatarUrl;
    /**
     * Kept exactly as given; it stays null if setToken is never called.
     */
    private String token;

    /**
     * 按流处理。true(收);false(发)
     */
    private boolean enabled = true;
    /**
     * Stays null until setResolution runs; VideoResolution's defaults apply only when a caller
     * creates one.
     */
    private VideoResolution resolution;

    public int getMicIndex() {
        return micIndex;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getUid() {
        return uid;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getToken() {
        return token;
    }

    public long getSessionId() {
        return sessionId;
    }

    public VideoResolution getResolution() {
        return resolution;
    }

    /**
     * There is no setter for enabled, so this returns the initial true for every instance.
     */
    public boolean isEnabled() {
        return enabled;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public void setResolution(VideoResolution resolution) {
        this.resolution = resolution;
    }

    /**
     * Sizing values in public fields, defaulting to 480 by 864, a padding of 20 and a maxHeight of
     * 1200; callers may overwrite any field directly.
     */
    public static class VideoResolution{
        /**
         * 分辨率:宽
         */
        public int width = 480;
        /**
         * 分辨率:高
         */
        public int height = 864;

        /**
         * 分辨率:最大Padding
         */
        public int padding = 20;

        /**
         * 分辨率:maxheight
         */
        public int maxHeight = 1200;
    }
}
