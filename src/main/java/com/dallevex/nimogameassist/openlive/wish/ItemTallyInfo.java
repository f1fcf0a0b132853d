/*
 * Serializable data holder for one tallied wish item: its counts, target, mode, display flags,
 * countdown fields and gift details. WishV3Widget reads these objects and changes leftTime on them
 * in place during its countdown. equals compares only the identity and display fields, and
 * hashCode uses a subset of those. Two snapshots that differ only in timing, promise or gift
 * fields therefore compare equal.
 */
package com.dallevex.nimogameassist.openlive.wish;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Objects;

public class ItemTallyInfo implements Serializable {
    public int itemId;
    public String title = "";
    public int itemCount;
    public int targetCount;
    public int mode;
    public boolean isHide;

    public boolean isShowAnimation;
    public boolean isStart;

    public int promiseTabIndex;
    public int iItemInitialCount = 0;
    public String sPromise;
    public Object info;

    /**
     * WishV3Widget treats an item whose isEnd is 0 as still running, and a wish counts as active
     * while any item has isEnd 0.
     */
    public int isEnd = 0;
    public long finishTimestamp = 0;
    /**
     * Seconds left: WishV3Widget's tick subtracts one per second while isEnd is 0 and the value is
     * above 0.
     */
    public int leftTime = 0;

    public ItemTallyInfo() {
    }

    public ItemTallyInfo(int mode) {
        this.mode = mode;
    }

    public ItemTallyInfo(int mode, int targetCount) {
        this.mode = mode;
        this.targetCount = targetCount;
    }

    public int giftId = 0;
    public String giftIcon = "";

    /**
     * Leaves out promiseTabIndex, iItemInitialCount, sPromise, isEnd, finishTimestamp, leftTime,
     * giftId and giftIcon, so a countdown change alone does not make two items unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemTallyInfo that = (ItemTallyInfo) o;
        return itemId == that.itemId &&
                itemCount == that.itemCount &&
                targetCount == that.targetCount &&
                mode == that.mode &&
                isHide == that.isHide &&
                isShowAnimation == that.isShowAnimation &&
                isStart == that.isStart &&
                Objects.equals(title, that.title) &&
                Objects.equals(info, that.info);
    }

    /**
     * Hashes every field equals compares except info, so objects that are equal still get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(itemId, title, itemCount, targetCount, mode, isHide, isShowAnimation, isStart);
    }

    /**
     * Builds a new Gson on every call and serializes the object's fields by reflection.
     */
    public String toJsonString() {
        return new Gson().toJson(this);
    }

    @Override
    public String toString() {
        return "ItemTallyInfo{" +
                "itemId=" + itemId +
                ", title='" + title + '\'' +
                ", itemCount=" + itemCount +
                ", targetCount=" + targetCount +
                ", mode=" + mode +
                ", isHide=" + isHide +
                ", isShowAnimation=" + isShowAnimation +
                ", isStart=" + isStart +
                ", promiseTabIndex=" + promiseTabIndex +
                ", iItemInitialCount=" + iItemInitialCount +
                ", sPromise='" + sPromise + '\'' +
                ", info=" + info +
                ", isEnd=" + isEnd +
                ", finishTimestamp=" + finishTimestamp +
                ", leftTime=" + leftTime +
                ", giftId=" + giftId +
                ", giftIcon='" + giftIcon + '\'' +
                '}';
    }
}
