/*
 * Holds one lottery record and converts it to and from the Jce tagged binary format, with tags 0
 * to 15 assigned in field order. writeTo and readFrom must use the same tag for each field. The
 * two list fields hold RewardList and RewardCondition elements, which encode themselves the same
 * way. Parcel support reuses this encoding: writeToParcel stores the whole struct as one byte
 * array, and CREATOR decodes it back through readFrom. equals, hashCode and display walk the same
 * sixteen fields, so a new field has to be added to every one of them.
 */
package com.calnorel.wup.nimolottery;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class LotteryInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Single-element template lists shared by every instance and built on the first readFrom call.
     * The element only tells the reader which struct type to decode for tags 0 and 1.
     */
    static ArrayList<RewardCondition> cache_rewardCondition;
    static ArrayList<RewardList> cache_rewardList;
    /**
     * Both lists start as null, so writeTo leaves out tags 0 and 1 until a list is set.
     */
    public ArrayList<RewardList> rewardList = null;
    public ArrayList<RewardCondition> rewardCondition = null;
    /**
     * The numeric fields are plain values with no unit or range enforced here; any int or long is
     * encoded exactly as stored.
     */
    public long countdown = 0;
    public long startTime = 0;
    public int lotteryType = 0;
    public long targetNum = 0;
    public long curNum = 0;
    public int lotteryCondition = 0;
    public int lotteryStatus = 0;
    public int lotteryLevel = 0;
    /**
     * The strings start as empty rather than null, so writeTo includes tags 10 and 11 by default.
     * Setting either one to null drops its tag from the output.
     */
    public String sUniqueId = "";
    public String icon = "";
    public long endTime = 0;
    public long lotteryStartTime = 0;
    public long lotteryEndTime = 0;
    public long lotteryCountDown = 0;
    /**
     * Rebuilds an instance from a Parcel by reading the one byte array that writeToParcel wrote,
     * wrapping it in a JceInputStream and decoding it with readFrom on a fresh instance. Each read
     * has to match exactly one earlier write in the same parcel.
     */
    public static final Creator<LotteryInfo> CREATOR = new Creator<LotteryInfo>() {
        public LotteryInfo createFromParcel(Parcel p) {
            byte[] buf = p.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);
            LotteryInfo result = new LotteryInfo();
            result.readFrom(is);
            return result;
        }

        public LotteryInfo[] newArray(int size) {
            return new LotteryInfo[size];
        }
    };

    /**
     * Each setter only assigns its field, so passing the fields' own initial values keeps the
     * defaults: null lists, zero numbers and empty strings.
     */
    public LotteryInfo() {
        setRewardList(this.rewardList);
        setRewardCondition(this.rewardCondition);
        setCountdown(this.countdown);
        setStartTime(this.startTime);
        setLotteryType(this.lotteryType);
        setTargetNum(this.targetNum);
        setCurNum(this.curNum);
        setLotteryCondition(this.lotteryCondition);
        setLotteryStatus(this.lotteryStatus);
        setLotteryLevel(this.lotteryLevel);
        setSUniqueId(this.sUniqueId);
        setIcon(this.icon);
        setEndTime(this.endTime);
        setLotteryStartTime(this.lotteryStartTime);
        setLotteryEndTime(this.lotteryEndTime);
        setLotteryCountDown(this.lotteryCountDown);
    }

    /**
     * Stores every argument as given, with no copy of the lists and no null checks. A null list or
     * string passed here means writeTo will leave that tag out.
     */
    public LotteryInfo(ArrayList<RewardList> rewardList, ArrayList<RewardCondition> rewardCondition, long countdown, long startTime, int lotteryType, long targetNum, long curNum, int lotteryCondition, int lotteryStatus, int lotteryLevel, String sUniqueId, String icon, long endTime, long lotteryStartTime, long lotteryEndTime, long lotteryCountDown) {
        setRewardList(rewardList);
        setRewardCondition(rewardCondition);
        setCountdown(countdown);
        setStartTime(startTime);
        setLotteryType(lotteryType);
        setTargetNum(targetNum);
        setCurNum(curNum);
        setLotteryCondition(lotteryCondition);
        setLotteryStatus(lotteryStatus);
        setLotteryLevel(lotteryLevel);
        setSUniqueId(sUniqueId);
        setIcon(icon);
        setEndTime(endTime);
        setLotteryStartTime(lotteryStartTime);
        setLotteryEndTime(lotteryEndTime);
        setLotteryCountDown(lotteryCountDown);
    }

    /**
     * Writes the fields in ascending tag order and skips any null reference field. Example: with
     * rewardList and icon both null, the output holds tags 1 to 10 and 12 to 15, fourteen fields
     * in all, and a reader sees tags 0 and 11 as absent.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.rewardList != null) {
            _os.write(this.rewardList, 0);
        }
        if (this.rewardCondition != null) {
            _os.write(this.rewardCondition, 1);
        }
        _os.write(this.countdown, 2);
        _os.write(this.startTime, 3);
        _os.write(this.lotteryType, 4);
        _os.write(this.targetNum, 5);
        _os.write(this.curNum, 6);
        _os.write(this.lotteryCondition, 7);
        _os.write(this.lotteryStatus, 8);
        _os.write(this.lotteryLevel, 9);
        if (this.sUniqueId != null) {
            _os.write(this.sUniqueId, 10);
        }
        if (this.icon != null) {
            _os.write(this.icon, 11);
        }
        _os.write(this.endTime, 12);
        _os.write(this.lotteryStartTime, 13);
        _os.write(this.lotteryEndTime, 14);
        _os.write(this.lotteryCountDown, 15);
    }

    /**
     * Reads every tag as optional, so a missing tag does not fail the decode. Each numeric read
     * gets the field's current value as its default, so a missing tag keeps what the field held
     * before the call; on a fresh instance from CREATOR that is 0.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // Created once and then reused by all later reads. The dummy element supplies only the
        // element type to the reader.
        if (cache_rewardList == null) {
            cache_rewardList = new ArrayList<>();
            cache_rewardList.add(new RewardList());
        }
        setRewardList((ArrayList) _is.read(cache_rewardList, 0, false));
        if (cache_rewardCondition == null) {
            cache_rewardCondition = new ArrayList<>();
            cache_rewardCondition.add(new RewardCondition());
        }
        setRewardCondition((ArrayList) _is.read(cache_rewardCondition, 1, false));
        setCountdown(_is.read(this.countdown, 2, false));
        setStartTime(_is.read(this.startTime, 3, false));
        setLotteryType(_is.read(this.lotteryType, 4, false));
        setTargetNum(_is.read(this.targetNum, 5, false));
        setCurNum(_is.read(this.curNum, 6, false));
        setLotteryCondition(_is.read(this.lotteryCondition, 7, false));
        setLotteryStatus(_is.read(this.lotteryStatus, 8, false));
        setLotteryLevel(_is.read(this.lotteryLevel, 9, false));
        // readString gets no default argument, so unlike the numeric tags, the result for a
        // missing tag 10 or 11 does not come from the field's previous value.
        setSUniqueId(_is.readString(10, false));
        setIcon(_is.readString(11, false));
        setEndTime(_is.read(this.endTime, 12, false));
        setLotteryStartTime(_is.read(this.lotteryStartTime, 13, false));
        setLotteryEndTime(_is.read(this.lotteryEndTime, 14, false));
        setLotteryCountDown(_is.read(this.lotteryCountDown, 15, false));
    }

    /**
     * Appends each field under its name to the builder at the given nesting level, in tag order.
     * The lists are passed whole to the displayer.
     */
    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.rewardList, "rewardList");
        _ds.display(this.rewardCondition, "rewardCondition");
        _ds.display(this.countdown, "countdown");
        _ds.display(this.startTime, "startTime");
        _ds.display(this.lotteryType, "lotteryType");
        _ds.display(this.targetNum, "targetNum");
        _ds.display(this.curNum, "curNum");
        _ds.display(this.lotteryCondition, "lotteryCondition");
        _ds.display(this.lotteryStatus, "lotteryStatus");
        _ds.display(this.lotteryLevel, "lotteryLevel");
        _ds.display(this.sUniqueId, "sUniqueId");
        _ds.display(this.icon, "icon");
        _ds.display(this.endTime, "endTime");
        _ds.display(this.lotteryStartTime, "lotteryStartTime");
        _ds.display(this.lotteryEndTime, "lotteryEndTime");
        _ds.display(this.lotteryCountDown, "lotteryCountDown");
    }

    /**
     * Two instances are equal only when they have the same runtime class and all sixteen fields
     * match through JceUtil.equals, the lists included. The first mismatch ends the check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LotteryInfo lotteryInfo = (LotteryInfo) o;
        if (!JceUtil.equals(this.rewardList, lotteryInfo.rewardList) || !JceUtil.equals(this.rewardCondition, lotteryInfo.rewardCondition) || !JceUtil.equals(this.countdown, lotteryInfo.countdown) || !JceUtil.equals(this.startTime, lotteryInfo.startTime) || !JceUtil.equals(this.lotteryType, lotteryInfo.lotteryType) || !JceUtil.equals(this.targetNum, lotteryInfo.targetNum) || !JceUtil.equals(this.curNum, lotteryInfo.curNum) || !JceUtil.equals(this.lotteryCondition, lotteryInfo.lotteryCondition) || !JceUtil.equals(this.lotteryStatus, lotteryInfo.lotteryStatus) || !JceUtil.equals(this.lotteryLevel, lotteryInfo.lotteryLevel) || !JceUtil.equals(this.sUniqueId, lotteryInfo.sUniqueId) || !JceUtil.equals(this.icon, lotteryInfo.icon) || !JceUtil.equals(this.endTime, lotteryInfo.endTime) || !JceUtil.equals(this.lotteryStartTime, lotteryInfo.lotteryStartTime) || !JceUtil.equals(this.lotteryEndTime, lotteryInfo.lotteryEndTime) || !JceUtil.equals(this.lotteryCountDown, lotteryInfo.lotteryCountDown)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same sixteen fields in the same order as equals, so equal instances give equal
     * hashes. A new field must be added both here and in equals.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.rewardList), JceUtil.hashCode(this.rewardCondition), JceUtil.hashCode(this.countdown), JceUtil.hashCode(this.startTime), JceUtil.hashCode(this.lotteryType), JceUtil.hashCode(this.targetNum), JceUtil.hashCode(this.curNum), JceUtil.hashCode(this.lotteryCondition), JceUtil.hashCode(this.lotteryStatus), JceUtil.hashCode(this.lotteryLevel), JceUtil.hashCode(this.sUniqueId), JceUtil.hashCode(this.icon), JceUtil.hashCode(this.endTime), JceUtil.hashCode(this.lotteryStartTime), JceUtil.hashCode(this.lotteryEndTime), JceUtil.hashCode(this.lotteryCountDown)});
    }

    /**
     * Delegates to the superclass copy. It returns null rather than throwing if cloning is
     * refused, so callers must check the result for null.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * The flags argument is not used. The struct travels as one Jce-encoded byte array, which
     * CREATOR reads back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns a fixed dotted protocol-level struct name, while fullClassName returns the fixed
     * Java class name.
     */
    public String className() {
        return "NimoLottery.LotteryInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimolottery.LotteryInfo";
    }

    /**
     * The list getters return the stored list itself, so changes made through it show up in this
     * instance's encoding, equality and hash.
     */
    public ArrayList<RewardList> getRewardList() {
        return this.rewardList;
    }

    public void setRewardList(ArrayList<RewardList> rewardList) {
        this.rewardList = rewardList;
    }

    public ArrayList<RewardCondition> getRewardCondition() {
        return this.rewardCondition;
    }

    public void setRewardCondition(ArrayList<RewardCondition> rewardCondition) {
        this.rewardCondition = rewardCondition;
    }

    public long getCountdown() {
        return this.countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getLotteryType() {
        return this.lotteryType;
    }

    public void setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
    }

    public long getTargetNum() {
        return this.targetNum;
    }

    public void setTargetNum(long targetNum) {
        this.targetNum = targetNum;
    }

    public long getCurNum() {
        return this.curNum;
    }

    public void setCurNum(long curNum) {
        this.curNum = curNum;
    }

    public int getLotteryCondition() {
        return this.lotteryCondition;
    }

    public void setLotteryCondition(int lotteryCondition) {
        this.lotteryCondition = lotteryCondition;
    }

    public int getLotteryStatus() {
        return this.lotteryStatus;
    }

    public void setLotteryStatus(int lotteryStatus) {
        this.lotteryStatus = lotteryStatus;
    }

    public int getLotteryLevel() {
        return this.lotteryLevel;
    }

    public void setLotteryLevel(int lotteryLevel) {
        this.lotteryLevel = lotteryLevel;
    }

    public String getSUniqueId() {
        return this.sUniqueId;
    }

    public void setSUniqueId(String sUniqueId) {
        this.sUniqueId = sUniqueId;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getLotteryStartTime() {
        return this.lotteryStartTime;
    }

    public void setLotteryStartTime(long lotteryStartTime) {
        this.lotteryStartTime = lotteryStartTime;
    }

    public long getLotteryEndTime() {
        return this.lotteryEndTime;
    }

    public void setLotteryEndTime(long lotteryEndTime) {
        this.lotteryEndTime = lotteryEndTime;
    }

    public long getLotteryCountDown() {
        return this.lotteryCountDown;
    }

    public void setLotteryCountDown(long lotteryCountDown) {
        this.lotteryCountDown = lotteryCountDown;
    }
}
