/*
 * Serializable gift state: owner user id, room, gift id, combo values, orientation and a showing
 * flag, each with plain accessors. canShow checks the record against the current room, the
 * selected gift and the logged-in user from UserMgr.
 */
package com.dallevex.nimo.gift.bean;

import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.LogUtil;

import java.io.Serializable;

public class GiftData implements Serializable {

    private long userUdbId;

    private long changeTime;

    private long roomId;

    private boolean isLand;

    private int giftId;

    private boolean isGame;

    private long pastAngle;

    private int nowCombo;

    private boolean isPackageCombo;

    private boolean isShowing;

    private int count;

    /**
     * True only when all of these hold: same roomId, a stored userUdbId that equals the current
     * user's id and is above zero, isShowing set, and giftId equal to selectId. For example, a
     * record saved with user id 0 never matches. Each comparison is logged at debug level before
     * the result is returned.
     */
    public boolean canShow(long roomId, int selectId) {
        LogUtil.d("GiftData", "huhen canShow roomId : " + (this.roomId == roomId) + "      udbId : " + (userUdbId == UserMgr.getInstance().getUserUdbId()) + "      isShowing : " + isShowing + "      selectId : " + (giftId == selectId));
        return this.roomId == roomId && userUdbId == UserMgr.getInstance().getUserUdbId() && userUdbId > 0 && isShowing && giftId == selectId;
    }

    public long getChangeTime() {
        return changeTime;
    }

    public int getCount() {
        return count;
    }

    public int getGiftId() {
        return giftId;
    }

    public int getNowCombo() {
        return nowCombo;
    }

    public long getPastAngle() {
        return pastAngle;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getUserUdbId() {
        return userUdbId;
    }

    public boolean isGame() {
        return isGame;
    }

    public boolean isLand() {
        return isLand;
    }

    public boolean isPackageCombo() {
        return isPackageCombo;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setChangeTime(long changeTime) {
        this.changeTime = changeTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGame(boolean game) {
        isGame = game;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setLand(boolean land) {
        isLand = land;
    }

    public void setNowCombo(int nowCombo) {
        this.nowCombo = nowCombo;
    }

    public void setPackageCombo(boolean packageCombo) {
        isPackageCombo = packageCombo;
    }

    public void setPastAngle(long pastAngle) {
        this.pastAngle = pastAngle;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    public void setUserUdbId(long userUdbId) {
        this.userUdbId = userUdbId;
    }
}
