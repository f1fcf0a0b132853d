/*
 * Serializable bean of a session participant's profile: ids, display fields, and social and
 * ranking values. Each private field sits behind a getter and setter with no checks. Strings start
 * empty rather than null and numbers start at zero. The PK wins count and rank info are public and
 * have no accessors, so callers set them directly.
 */
package com.dallevex.link.bean;

import com.dallevex.link.common.session.jce.PKRankInfo;

import java.io.Serializable;

/**
 * A user taking part in a link session, as the session service describes them.
 */
public class UserInfo implements Serializable {

    private long uid;
    private long roomID;
    private int gender;
    /**
     * Starts as an empty string, not null, though a setter can still store null.
     */
    private String avatar = "";
    private String nickName = "";
    private String countryCode = "";
    private int deviceType;
    private int royalLevel;
    private int callingCode;
    private long followCnt;
    private int isFriend;
    private int anchorType;
    private int iSourceType;
    /**
     * Public with no getter or setter, unlike the private fields above, so it is read and written
     * directly; it starts at 0.
     */
    public int iPKWinsNum;
    /**
     * Null until assigned; as a non-transient field of a Serializable class, it must be null or
     * itself serializable when the user is serialized.
     */
    public PKRankInfo pkRankInfo;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getRoomID() {
        return roomID;
    }

    public void setRoomID(long roomID) {
        this.roomID = roomID;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getRoyalLevel() {
        return royalLevel;
    }

    public void setRoyalLevel(int royalLevel) {
        this.royalLevel = royalLevel;
    }

    public int getCallingCode() {
        return callingCode;
    }

    public void setCallingCode(int callingCode) {
        this.callingCode = callingCode;
    }

    public long getFollowCnt() {
        return followCnt;
    }

    public void setFollowCnt(long followCnt) {
        this.followCnt = followCnt;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public int getAnchorType() {
        return anchorType;
    }

    public void setAnchorType(int anchorType) {
        this.anchorType = anchorType;
    }

    /**
     * The accessor keeps the field's i prefix, giving getISourceType and setISourceType.
     */
    public int getISourceType() {
        return iSourceType;
    }

    public void setISourceType(int iSourceType) {
        this.iSourceType = iSourceType;
    }
}
