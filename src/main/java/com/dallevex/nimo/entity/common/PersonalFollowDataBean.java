/*
 * Mutable holder of a profile's follow settings: the selected tab, nickname, owner and room ids,
 * and whether the follower and following lists are open. The no-arg constructor keeps the field
 * defaults (tab 0, empty nickname, both lists open), while the six-argument constructor replaces
 * all six fields.
 */
package com.dallevex.nimo.entity.common;

import java.io.Serializable;

public final class PersonalFollowDataBean implements Serializable {
    /**
     * Boxed, so a setter or constructor can store null; a caller unboxing getPositionTab() would
     * then get a NullPointerException.
     */
    private Integer positionTab = 0;
    private String nickName = "";
    private boolean isFollowerOpen = true;
    private boolean isFollowingOpen = true;
    private long ownerUdbUserId;
    private long roomId;

    public PersonalFollowDataBean() {
    }

    public final String getNickName() {
        return nickName;
    }

    public final long getOwnerUdbUserId() {
        return ownerUdbUserId;
    }

    public final Integer getPositionTab() {
        return positionTab;
    }

    public final long getRoomId() {
        return roomId;
    }

    public final boolean isFollowerOpen() {
        return isFollowerOpen;
    }

    public final boolean isFollowingOpen() {
        return isFollowingOpen;
    }

    public final void setFollowerOpen(boolean isFollowerOpen) {
        this.isFollowerOpen = isFollowerOpen;
    }

    public final void setFollowingOpen(boolean isFollowingOpen) {
        this.isFollowingOpen = isFollowingOpen;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public final void setOwnerUdbUserId(long ownerUdbUserId) {
        this.ownerUdbUserId = ownerUdbUserId;
    }

    public final void setPositionTab(Integer positionTab) {
        this.positionTab = positionTab;
    }

    public final void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    /**
     * Stores arguments as given with no checks, so a null nickName replaces the empty-string
     * default; ownerUdbUserId comes before roomId and both are long, so swapping them still
     * compiles.
     */
    public PersonalFollowDataBean(Integer positionTab, long ownerUdbUserId, long roomId, String nickName,
            boolean isFollowerOpen, boolean isFollowingOpen) {
        this.positionTab = positionTab;
        this.ownerUdbUserId = ownerUdbUserId;
        this.roomId = roomId;
        this.nickName = nickName;
        this.isFollowerOpen = isFollowerOpen;
        this.isFollowingOpen = isFollowingOpen;
    }
}
