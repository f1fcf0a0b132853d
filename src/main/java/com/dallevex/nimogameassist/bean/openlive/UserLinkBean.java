/*
 * Mutable description of another anchor in a link list: avatar, nickname, id, fan count,
 * friendship, live status, type, sex and a nearest-micro timestamp. It is built empty by the
 * no-argument constructor and filled through setters. Every field starts at its Java default
 * except isFromSearch, which is set to false explicitly. Nothing is checked or derived, so getters
 * return exactly what was last set, including null strings.
 */
package com.dallevex.nimogameassist.bean.openlive;

public class UserLinkBean {

    private String  avatarUrl;
    private String  nickName;
    private long    anchorId;
    private long    fanCount;
    private boolean friend;
    private int     liveStatus;
    /**
     * Marks entries that came from search results; only setFromSearch changes it.
     */
    private boolean isFromSearch = false;
    private int     anchorType;
    private int     sex;
    /**
     * Kept as a raw long with no unit conversion; the bean never interprets it.
     */
    private long nearestMicroTime;

    public UserLinkBean() {
    }

    public long getAnchorId() {
        return anchorId;
    }

    public int getAnchorType() {
        return anchorType;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getFanCount() {
        return fanCount;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public long getNearestMicroTime() {
        return nearestMicroTime;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    public boolean isFriend() {
        return friend;
    }

    public boolean isFromSearch() {
        return isFromSearch;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setAnchorType(int anchorType) {
        this.anchorType = anchorType;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setFanCount(long fanCount) {
        this.fanCount = fanCount;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public void setFromSearch(boolean isFromSearch) {
        this.isFromSearch = isFromSearch;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setNearestMicroTime(long nearestMicroTime) {
        this.nearestMicroTime = nearestMicroTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
