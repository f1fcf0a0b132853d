/*
 * Carries the data of one task broadcast, a smaller set of seven fields than the start broadcast,
 * and converts it to and from the Jce tagged format. The tags run from 0 to 6, and writeTo and
 * readFrom must keep the same tag for each field. The nested award and task structs here use tags
 * 3 and 4. Parcel support stores the writeTo bytes as one byte array, and CREATOR reads them back
 * through readFrom. The static cache_ prototypes belong to this class only and are created lazily
 * on the first read.
 */
package com.calnorel.wup.pickmestruct;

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
     * Restores an instance written by writeToParcel by wrapping its byte array in a JceInputStream
     * and passing it to readFrom on a default instance.
     */
    public static final Parcelable.Creator<PickMeTaskBroadcast> CREATOR = new Parcelable.Creator<PickMeTaskBroadcast>() {
        @Override
        public PickMeTaskBroadcast createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            PickMeTaskBroadcast tmp = new PickMeTaskBroadcast();
            tmp.readFrom(jceInputStream);
            return tmp;
        }

        @Override
        public PickMeTaskBroadcast[] newArray(int size) {
            return new PickMeTaskBroadcast[size];
        }
    };

    // Prototype instances used when reading the nested structs
    static PMAwardInfo cache_tAwardInfo = null;

    /**
     * These caches are separate static fields from the identically named ones in the start
     * broadcast class, so the two classes share no prototypes.
     */
    static PMTaskInfo cache_tTaskInfo = null;
    public int iEventType = 0;

    public int iLeftTimeSec = 0;
    public int iWinnerNum = 0;

    public long lEvtId = 0L;

    public long lRoomId = 0L;

    public PMAwardInfo tAwardInfo = null;

    public PMTaskInfo tTaskInfo = null;

    /**
     * The setters store the initializer values again, leaving zeros and null nested structs.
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
     * Arguments are stored unchecked. Null nested structs are allowed, and writeTo then omits
     * their tags.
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

    /**
     * The copy is shallow, so tAwardInfo and tTaskInfo stay shared with the original. Since the
     * class implements Cloneable, the catch branch is not taken.
     */
    @Override
    public Object clone() {
        Object object = null;
        try {
            object = super.clone();
        } catch (CloneNotSupportedException cloneNotSupportedException) {
        }
        return object;
    }

    /**
     * Appends the seven fields with their names, in tag order, for readable output at the given
     * indent level.
     */
    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(builder, level);
        jceDisplayer.display(this.lEvtId, "lEvtId");
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.iEventType, "iEventType");
        jceDisplayer.display(this.tAwardInfo, "tAwardInfo");
        jceDisplayer.display(this.tTaskInfo, "tTaskInfo");
        jceDisplayer.display(this.iWinnerNum, "iWinnerNum");
        jceDisplayer.display(this.iLeftTimeSec, "iLeftTimeSec");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;
        PickMeTaskBroadcast pickMeTaskBroadcast = (PickMeTaskBroadcast) other;
        // The result is true only when all seven fields are equal under JceUtil.equals, and
        // hashCode hashes exactly these fields.
        return !(!JceUtil.equals(this.lEvtId, pickMeTaskBroadcast.lEvtId) ||
                !JceUtil.equals(this.lRoomId, pickMeTaskBroadcast.lRoomId) ||
                !JceUtil.equals(this.iEventType, pickMeTaskBroadcast.iEventType) ||
                !JceUtil.equals(this.tAwardInfo, pickMeTaskBroadcast.tAwardInfo) ||
                !JceUtil.equals(this.tTaskInfo, pickMeTaskBroadcast.tTaskInfo) ||
                !JceUtil.equals(this.iWinnerNum, pickMeTaskBroadcast.iWinnerNum) ||
                !JceUtil.equals(this.iLeftTimeSec, pickMeTaskBroadcast.iLeftTimeSec));
    }

    public String fullClassName() {
        return "com.calnorel.wup.pickmestruct.PickMeTaskBroadcast";
    }

    public int getIEventType() {
        return this.iEventType;
    }

    public int getILeftTimeSec() {
        return this.iLeftTimeSec;
    }

    public int getIWinnerNum() {
        return this.iWinnerNum;
    }

    public long getLEvtId() {
        return this.lEvtId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public PMAwardInfo getTAwardInfo() {
        return this.tAwardInfo;
    }

    public PMTaskInfo getTTaskInfo() {
        return this.tTaskInfo;
    }

    @Override
    public int hashCode() {
        // The array lists the seven fields in the same order equals checks them, so equal objects
        // always produce the same hash.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.lEvtId),
                JceUtil.hashCode(this.lRoomId),
                JceUtil.hashCode(this.iEventType),
                JceUtil.hashCode(this.tAwardInfo),
                JceUtil.hashCode(this.tTaskInfo),
                JceUtil.hashCode(this.iWinnerNum),
                JceUtil.hashCode(this.iLeftTimeSec)});
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // An absent optional tag leaves the field at the value passed in as the fallback. For
        // example, bytes without tag 6 keep iLeftTimeSec as it was.
        setLEvtId(inputStream.read(this.lEvtId, 0, false));
        setLRoomId(inputStream.read(this.lRoomId, 1, false));
        setIEventType(inputStream.read(this.iEventType, 2, false));
        // The award prototype is built once per class and then reused as the template for nested
        // struct tag 3; tag 4 follows the same pattern.
        if (cache_tAwardInfo == null)
            cache_tAwardInfo = new PMAwardInfo();
        setTAwardInfo((PMAwardInfo) inputStream.read(cache_tAwardInfo, 3, false));
        if (cache_tTaskInfo == null)
            cache_tTaskInfo = new PMTaskInfo();
        setTTaskInfo((PMTaskInfo) inputStream.read(cache_tTaskInfo, 4, false));
        setIWinnerNum(inputStream.read(this.iWinnerNum, 5, false));
        setILeftTimeSec(inputStream.read(this.iLeftTimeSec, 6, false));
    }

    public void setIEventType(int iEventType) {
        this.iEventType = iEventType;
    }

    public void setILeftTimeSec(int iLeftTimeSec) {
        this.iLeftTimeSec = iLeftTimeSec;
    }

    public void setIWinnerNum(int iWinnerNum) {
        this.iWinnerNum = iWinnerNum;
    }

    public void setLEvtId(long lEvtId) {
        this.lEvtId = lEvtId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setTAwardInfo(PMAwardInfo tAwardInfo) {
        this.tAwardInfo = tAwardInfo;
    }

    public void setTTaskInfo(PMTaskInfo tTaskInfo) {
        this.tTaskInfo = tTaskInfo;
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.lEvtId, 0);
        outputStream.write(this.lRoomId, 1);
        outputStream.write(this.iEventType, 2);
        if (this.tAwardInfo != null)
            outputStream.write(this.tAwardInfo, 3);
        if (this.tTaskInfo != null)
            outputStream.write(this.tTaskInfo, 4);
        outputStream.write(this.iWinnerNum, 5);
        outputStream.write(this.iLeftTimeSec, 6);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Returns the Jce struct name rather than the Java class name that fullClassName gives.
     */
    public String className() {
        return "Nimo.PickMeTaskBroadcast";
    }
}
