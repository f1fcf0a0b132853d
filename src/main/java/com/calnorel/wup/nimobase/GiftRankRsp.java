/*
 * Holds one gift-ranking result (own rank, distance, countdown values and times, a list of anchor
 * ranking entries, a status, room and user ids) and converts it to and from the JCE tagged binary
 * format. writeTo emits each field under a fixed numeric tag and readFrom reads the same tags
 * back, so both methods must keep the same tag for each field; tag 2 is used by neither. display,
 * equals and hashCode all walk the same eleven fields. A static template list, shared by every
 * instance, is what lets readFrom decode the anchor list.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimorank.SimpleAnchorRankInfo;

import java.util.ArrayList;
import java.util.Arrays;

public class GiftRankRsp extends JceStruct implements Cloneable {
    /**
     * Template used only by readFrom to tell the stream what type each element of the tag 7 list
     * has; it is created lazily on the first decode and then shared by every instance of the
     * class.
     */
    static ArrayList<SimpleAnchorRankInfo> cache_anchorRankList;
    public int afterCountdown;
    /**
     * May be null: both constructors can leave it null, and writeTo then leaves tag 7 out of the
     * output.
     */
    public ArrayList<SimpleAnchorRankInfo> anchorRankList;
    public int beforeCountdown;
    public long countdownEndTime;
    public long countdownStartTime;
    public int distance;
    public int finishAfterCountdown;
    public int rank;
    public int rankStatus;
    public long roomId;
    public long udbUserId;

    /**
     * Gives every number zero and the list null, the same defaults the full constructor starts
     * from before applying its arguments.
     */
    public GiftRankRsp() {
        setRank(0);
        setDistance(0);
        setBeforeCountdown(0);
        setAfterCountdown(0);
        setCountdownStartTime(0);
        setCountdownEndTime(0);
        setAnchorRankList(null);
        setRankStatus(0);
        setFinishAfterCountdown(0);
        setRoomId(0);
        setUdbUserId(0);
    }

    /**
     * Object.clone makes a shallow copy, so the copy and the original share one anchorRankList,
     * and changes to its contents through one are seen through the other. The catch does not run
     * in practice because the class implements Cloneable.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Appends each field with its name to _os at indent _level, in ascending tag order, as
     * readable debug text.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.rank, "rank");
        _ds.display(this.distance, "distance");
        _ds.display(this.beforeCountdown, "beforeCountdown");
        _ds.display(this.afterCountdown, "afterCountdown");
        _ds.display(this.countdownStartTime, "countdownStartTime");
        _ds.display(this.countdownEndTime, "countdownEndTime");
        _ds.display(this.anchorRankList, "anchorRankList");
        _ds.display(this.rankStatus, "rankStatus");
        _ds.display(this.finishAfterCountdown, "finishAfterCountdown");
        _ds.display(this.roomId, "roomId");
        _ds.display(this.udbUserId, "udbUserId");
    }

    /**
     * An exact class match is required, so an instance of a subclass never equals a GiftRankRsp;
     * after that, all eleven fields must match, with the list compared through JceUtil.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GiftRankRsp other = (GiftRankRsp) o;
        if (JceUtil.equals(this.rank, other.rank) && JceUtil.equals(this.distance, other.distance) && JceUtil.equals(this.beforeCountdown, other.beforeCountdown) && JceUtil.equals(this.afterCountdown, other.afterCountdown) && JceUtil.equals(this.countdownStartTime, other.countdownStartTime) && JceUtil.equals(this.countdownEndTime, other.countdownEndTime) && JceUtil.equals(this.anchorRankList, other.anchorRankList) && JceUtil.equals(this.rankStatus, other.rankStatus) && JceUtil.equals(this.finishAfterCountdown, other.finishAfterCountdown) && JceUtil.equals(this.roomId, other.roomId) && JceUtil.equals(this.udbUserId, other.udbUserId)) {
            return true;
        }
        return false;
    }

    public int getAfterCountdown() {
        return this.afterCountdown;
    }

    public ArrayList<SimpleAnchorRankInfo> getAnchorRankList() {
        return this.anchorRankList;
    }

    public int getBeforeCountdown() {
        return this.beforeCountdown;
    }

    public long getCountdownEndTime() {
        return this.countdownEndTime;
    }

    public long getCountdownStartTime() {
        return this.countdownStartTime;
    }

    public int getDistance() {
        return this.distance;
    }

    public int getFinishAfterCountdown() {
        return this.finishAfterCountdown;
    }

    public int getRank() {
        return this.rank;
    }

    public int getRankStatus() {
        return this.rankStatus;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    /**
     * Hashes the same eleven fields that equals compares, so equal objects get equal hashes; each
     * field is reduced to an int by JceUtil.hashCode and the resulting array is combined by
     * Arrays.hashCode.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.rank), JceUtil.hashCode(this.distance),
                JceUtil.hashCode(this.beforeCountdown), JceUtil.hashCode(this.afterCountdown),
                JceUtil.hashCode(this.countdownStartTime), JceUtil.hashCode(this.countdownEndTime),
                JceUtil.hashCode(this.anchorRankList), JceUtil.hashCode(this.rankStatus),
                JceUtil.hashCode(this.finishAfterCountdown), JceUtil.hashCode(this.roomId),
                JceUtil.hashCode(this.udbUserId)});
    }

    /**
     * Each field is decoded from its tag with required set to false; for the numbers, the current
     * field value is passed as the fallback that is kept when that tag is absent. Tags are read in
     * ascending order, matching the order writeTo uses.
     */
    public void readFrom(JceInputStream _is) {
        setRank(_is.read(this.rank, 0, false));
        setDistance(_is.read(this.distance, 1, false));
        setBeforeCountdown(_is.read(this.beforeCountdown, 3, false));
        setAfterCountdown(_is.read(this.afterCountdown, 4, false));
        setCountdownStartTime(_is.read(this.countdownStartTime, 5, false));
        setCountdownEndTime(_is.read(this.countdownEndTime, 6, false));
        // The one default SimpleAnchorRankInfo placed in the template is what tells the stream how
        // to decode each element of the list at tag 7.
        if (cache_anchorRankList == null) {
            cache_anchorRankList = new ArrayList();
            cache_anchorRankList.add(new SimpleAnchorRankInfo());
        }
        setAnchorRankList((ArrayList) _is.read(cache_anchorRankList, 7, false));
        setRankStatus(_is.read(this.rankStatus, 8, false));
        setFinishAfterCountdown(_is.read(this.finishAfterCountdown, 9, false));
        setRoomId(_is.read(this.roomId, 10, false));
        setUdbUserId(_is.read(this.udbUserId, 11, false));
    }

    public void setAfterCountdown(int afterCountdown) {
        this.afterCountdown = afterCountdown;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up in this object and in its encoding.
     */
    public void setAnchorRankList(ArrayList<SimpleAnchorRankInfo> anchorRankList) {
        this.anchorRankList = anchorRankList;
    }

    public void setBeforeCountdown(int beforeCountdown) {
        this.beforeCountdown = beforeCountdown;
    }

    public void setCountdownEndTime(long countdownEndTime) {
        this.countdownEndTime = countdownEndTime;
    }

    public void setCountdownStartTime(long countdownStartTime) {
        this.countdownStartTime = countdownStartTime;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setFinishAfterCountdown(int finishAfterCountdown) {
        this.finishAfterCountdown = finishAfterCountdown;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRankStatus(int rankStatus) {
        this.rankStatus = rankStatus;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    /**
     * Every numeric field is written unconditionally, even when zero, while the list at tag 7 is
     * written only when non-null, so a reader finds that tag absent for a null list.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.rank, 0);
        _os.write(this.distance, 1);
        _os.write(this.beforeCountdown, 3);
        _os.write(this.afterCountdown, 4);
        _os.write(this.countdownStartTime, 5);
        _os.write(this.countdownEndTime, 6);
        if (this.anchorRankList != null) {
            _os.write(this.anchorRankList, 7);
        }
        _os.write(this.rankStatus, 8);
        _os.write(this.finishAfterCountdown, 9);
        _os.write(this.roomId, 10);
        _os.write(this.udbUserId, 11);
    }

    /**
     * Fields are first set to the defaults and then overwritten by the arguments through the
     * setters, so the list argument is stored by reference and may be null.
     */
    public GiftRankRsp(int rank, int distance, int beforeCountdown, int afterCountdown, long countdownStartTime, long countdownEndTime, ArrayList<SimpleAnchorRankInfo> anchorRankList, int rankStatus, int finishAfterCountdown, long roomId, long udbUserId) {
        this.rank = 0;
        this.distance = 0;
        this.beforeCountdown = 0;
        this.afterCountdown = 0;
        this.countdownStartTime = 0;
        this.countdownEndTime = 0;
        this.anchorRankList = null;
        this.rankStatus = 0;
        this.finishAfterCountdown = 0;
        this.roomId = 0;
        this.udbUserId = 0;
        setRank(rank);
        setDistance(distance);
        setBeforeCountdown(beforeCountdown);
        setAfterCountdown(afterCountdown);
        setCountdownStartTime(countdownStartTime);
        setCountdownEndTime(countdownEndTime);
        setAnchorRankList(anchorRankList);
        setRankStatus(rankStatus);
        setFinishAfterCountdown(finishAfterCountdown);
        setRoomId(roomId);
        setUdbUserId(udbUserId);
    }

    public String className() {
        return "NimoRank.GiftRankRsp";
    }

    public String fullClassName() {
        return "GiftRankRsp";
    }
}
