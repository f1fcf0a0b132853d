/*
 * Holds one pick-me task broadcast as a JCE struct of seven tagged fields, and converts it to and
 * from the JCE wire form, an Android Parcel and a readable dump. writeTo and readFrom use tags 0
 * to 6, and the Parcel path wraps those same calls around a byte array. Two static templates,
 * built lazily on the first decode and shared by all instances, feed the nested award and task
 * structs to the reader. equals and hashCode cover all seven fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PickMeTaskBroadcast extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared templates for tags 3 and 4, created only when readFrom first sees them null.
     */
    static PMAwardInfo cache_tAwardInfo;
    static PMTaskInfo cache_tTaskInfo;
    /**
     * Fields are declared in tag order, 0 through 6. Numbers default to 0 and nested structs to
     * null.
     */
    public long lEvtId = 0;
    public long lRoomId = 0;
    public int iEventType = 0;
    public PMAwardInfo tAwardInfo = null;
    public PMTaskInfo tTaskInfo = null;
    public int iWinnerNum = 0;
    public int iLeftTimeSec = 0;

    /**
     * Re-applies the initializer values through the setters, giving the blank state that CREATOR
     * decodes into.
     */
    public PickMeTaskBroadcast() {
        setLEvtId(this.lEvtId);
        setLRoomId(this.lRoomId);
        setIEventType(this.iEventType);
        setTAwardInfo(this.tAwardInfo);
        setTTaskInfo(this.tTaskInfo);
        setIWinnerNum(this.iWinnerNum);
        setILeftTimeSec(this.iLeftTimeSec);
    }

    /**
     * Stores each argument as given; a null award or task struct is allowed, and its tag is then
     * left out by writeTo.
     */
    public PickMeTaskBroadcast(long lEvtId, long lRoomId, int iEventType, PMAwardInfo tAwardInfo, PMTaskInfo tTaskInfo, int iWinnerNum, int iLeftTimeSec) {
        setLEvtId(lEvtId);
        setLRoomId(lRoomId);
        setIEventType(iEventType);
        setTAwardInfo(tAwardInfo);
        setTTaskInfo(tTaskInfo);
        setIWinnerNum(iWinnerNum);
        setILeftTimeSec(iLeftTimeSec);
    }

    public long getLEvtId() {
        return this.lEvtId;
    }

    public void setLEvtId(long lEvtId) {
        this.lEvtId = lEvtId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public int getIEventType() {
        return this.iEventType;
    }

    public void setIEventType(int iEventType) {
        this.iEventType = iEventType;
    }

    public PMAwardInfo getTAwardInfo() {
        return this.tAwardInfo;
    }

    public void setTAwardInfo(PMAwardInfo tAwardInfo) {
        this.tAwardInfo = tAwardInfo;
    }

    public PMTaskInfo getTTaskInfo() {
        return this.tTaskInfo;
    }

    public void setTTaskInfo(PMTaskInfo tTaskInfo) {
        this.tTaskInfo = tTaskInfo;
    }

    public int getIWinnerNum() {
        return this.iWinnerNum;
    }

    public void setIWinnerNum(int iWinnerNum) {
        this.iWinnerNum = iWinnerNum;
    }

    public int getILeftTimeSec() {
        return this.iLeftTimeSec;
    }

    public void setILeftTimeSec(int iLeftTimeSec) {
        this.iLeftTimeSec = iLeftTimeSec;
    }

    /**
     * Exact-class check first, so subclasses never compare equal. Then the seven fields are
     * compared in tag order with JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PickMeTaskBroadcast that = (PickMeTaskBroadcast) o;
        return JceUtil.equals(this.lEvtId, that.lEvtId)
                && JceUtil.equals(this.lRoomId, that.lRoomId)
                && JceUtil.equals(this.iEventType, that.iEventType)
                && JceUtil.equals(this.tAwardInfo, that.tAwardInfo)
                && JceUtil.equals(this.tTaskInfo, that.tTaskInfo)
                && JceUtil.equals(this.iWinnerNum, that.iWinnerNum)
                && JceUtil.equals(this.iLeftTimeSec, that.iLeftTimeSec);
    }

    /**
     * Uses the same seven fields as equals, so equal broadcasts hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lEvtId), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iEventType), JceUtil.hashCode(this.tAwardInfo), JceUtil.hashCode(this.tTaskInfo), JceUtil.hashCode(this.iWinnerNum), JceUtil.hashCode(this.iLeftTimeSec)});
    }

    /**
     * Shallow copy: the clone shares tAwardInfo and tTaskInfo with the source.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "Nimo.PickMeTaskBroadcast";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.PickMeTaskBroadcast";
    }

    /**
     * Numbers are always written, while tags 3 and 4 are left out when their struct is null. These
     * tags must stay in step with readFrom and the peer's definition.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lEvtId, 0);
        _os.write(this.lRoomId, 1);
        _os.write(this.iEventType, 2);
        if (this.tAwardInfo != null) {
            _os.write(this.tAwardInfo, 3);
        }
        if (this.tTaskInfo != null) {
            _os.write(this.tTaskInfo, 4);
        }
        _os.write(this.iWinnerNum, 5);
        _os.write(this.iLeftTimeSec, 6);
    }

    /**
     * Every tag is optional. Each primitive read gets the current value as its fallback, so an
     * absent tag 6 leaves iLeftTimeSec at 0 on a fresh instance.
     */
    public void readFrom(JceInputStream _is) {
        setLEvtId(_is.read(this.lEvtId, 0, false));
        setLRoomId(_is.read(this.lRoomId, 1, false));
        setIEventType(_is.read(this.iEventType, 2, false));
        if (cache_tAwardInfo == null) {
            cache_tAwardInfo = new PMAwardInfo();
        }
        // The shared template for tag 3 is passed to read, and the result is cast back to
        // PMAwardInfo.
        setTAwardInfo((PMAwardInfo) _is.read(cache_tAwardInfo, 3, false));
        if (cache_tTaskInfo == null) {
            cache_tTaskInfo = new PMTaskInfo();
        }
        setTTaskInfo((PMTaskInfo) _is.read(cache_tTaskInfo, 4, false));
        setIWinnerNum(_is.read(this.iWinnerNum, 5, false));
        setILeftTimeSec(_is.read(this.iLeftTimeSec, 6, false));
    }

    /**
     * Writes each field with its name into _os at indentation _level, in tag order.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lEvtId, "lEvtId");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.iEventType, "iEventType");
        _ds.display(this.tAwardInfo, "tAwardInfo");
        _ds.display(this.tTaskInfo, "tTaskInfo");
        _ds.display(this.iWinnerNum, "iWinnerNum");
        _ds.display(this.iLeftTimeSec, "iLeftTimeSec");
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo into one byte array; flags is ignored.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        out.writeByteArray(outputStream.toByteArray());
    }

    /**
     * Decodes the array from writeToParcel into a fresh instance via readFrom, so the parcel form
     * and the wire form are the same bytes.
     */
    public static final Parcelable.Creator<PickMeTaskBroadcast> CREATOR = new Parcelable.Creator<PickMeTaskBroadcast>() {
        public PickMeTaskBroadcast createFromParcel(Parcel in) {
            byte[] bytes = in.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            PickMeTaskBroadcast broadcast = new PickMeTaskBroadcast();
            broadcast.readFrom(inputStream);
            return broadcast;
        }

        public PickMeTaskBroadcast[] newArray(int size) {
            return new PickMeTaskBroadcast[size];
        }
    };
}
