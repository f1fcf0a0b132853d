/*
 * Holds the local user's identity and session details: room, two user ids, token, icon path,
 * orientation and a start-success time. BaseShowMonitor copies roomId (as a string), udbId and
 * userId into its template when a monitor is built, so later changes here do not reach an existing
 * monitor.
 */
package com.dallevex.nimogameassist.agora.model;

public class LocalUserInfoParam {

    // 房间号
    private long roomId = 0 ;

    // 当前用户ID
    private long udbId;

    private long userId;

    private String token;

    private String iconPath;

    /**
     * Portrait until setPortrait(false) is called.
     */
    private boolean isPortrait = true;

    /**
     * Stays 0 until setStartAgoragSuccessTime is called, because no constructor sets it.
     */
    private long startAgoragSuccessTime = 0;

    public long getStartAgoragSuccessTime() {
        return startAgoragSuccessTime;
    }

    public void setStartAgoragSuccessTime(long startAgoragSuccessTime) {
        this.startAgoragSuccessTime = startAgoragSuccessTime;
    }

    public LocalUserInfoParam(){

    }

    /**
     * iconPath, orientation and the success time keep their defaults with this constructor.
     */
    public LocalUserInfoParam(long roomId, long udbId, long userId, String token) {
        this.roomId = roomId;
        this.udbId = udbId;
        this.userId = userId;
        this.token = token;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getUdbId() {
        return udbId;
    }

    public void setUdbId(long udbId) {
        this.udbId = udbId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public boolean isPortrait() {
        return isPortrait;
    }

    public void setPortrait(boolean portrait) {
        isPortrait = portrait;
    }
}
