/*
 * Carries the data of one start broadcast and converts it to and from the Jce tagged binary
 * format. writeTo and readFrom must agree on the tag numbers 0 to 13, so changing a tag on one
 * side requires the same change on the other. The Parcelable side adds no field layout of its own.
 * writeToParcel stores the Jce bytes from writeTo as one byte array, and CREATOR feeds that array
 * back through readFrom. The three static cache_ instances are shared by every instance of this
 * class and are created on the first read that needs them.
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

public class PickMeStartBroadcast extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance from the single byte array that writeToParcel wrote: it wraps the bytes
     * in a JceInputStream and lets readFrom fill a fresh default instance.
     */
    public static final Parcelable.Creator<PickMeStartBroadcast> CREATOR = new Parcelable.Creator<PickMeStartBroadcast>() {
        @Override
        public PickMeStartBroadcast createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            PickMeStartBroadcast tmp = new PickMeStartBroadcast();
            tmp.readFrom(jceInputStream);
            return tmp;
        }

        @Override
        public PickMeStartBroadcast[] newArray(int size) {
            return new PickMeStartBroadcast[size];
        }
    };
    // Prototype instances used when reading the nested structs
    static PMAwardInfo cache_tAwardInfo = null;
    static PMGiftInfo cache_tGiftInfo = null;
    static PMTaskInfo cache_tTaskInfo = null;
    /**
     * The plain fields keep their initializer values (0, empty string or null) whenever readFrom
     * finds no value for their tag.
     */
    public long lEndTimeSec = 0L;

    public long lEvtId = 0L;

    public long lRoomId = 0L;

    public long lStartTimeSec = 0L;

    public String sDefaultComment = "";

    public String sTitle = "";

    public PMAwardInfo tAwardInfo = null;

    public PMGiftInfo tGiftInfo = null;

    public PMTaskInfo tTaskInfo = null;
    public int iCreateType = 0;

    public int iDuration = 0;
    public int iEventType = 0;

    public int iParticipant = 0;

    public int iWinnerNum = 0;

    /**
     * Each field's initializer value goes back through its setter, so a new instance holds zeros,
     * empty strings and null nested structs until it is filled.
     */
    public PickMeStartBroadcast() {
        setLEvtId(this.lEvtId);
        setLRoomId(this.lRoomId);
        setSTitle(this.sTitle);
        setIDuration(this.iDuration);
        setIEventType(this.iEventType);
        setICreateType(this.iCreateType);
        setIParticipant(this.iParticipant);
        setIWinnerNum(this.iWinnerNum);
        setTAwardInfo(this.tAwardInfo);
        setLStartTimeSec(this.lStartTimeSec);
        setLEndTimeSec(this.lEndTimeSec);
        setSDefaultComment(this.sDefaultComment);
        setTTaskInfo(this.tTaskInfo);
        setTGiftInfo(this.tGiftInfo);
    }

    /**
     * Stores every argument as given, with no checks. A null string or nested struct is accepted,
     * and writeTo later leaves that tag out.
     */
    public PickMeStartBroadcast(long lEvtId, long lRoomId, String sTitle, int iDuration, int iEventType, int iCreateType, int iParticipant, int iWinnerNum, PMAwardInfo tAwardInfo, long lStartTimeSec, long lEndTimeSec, String sDefaultComment, PMTaskInfo tTaskInfo, PMGiftInfo tGiftInfo) {
        setLEvtId(lEvtId);
        setLRoomId(lRoomId);
        setSTitle(sTitle);
        setIDuration(iDuration);
        setIEventType(iEventType);
        setICreateType(iCreateType);
        setIParticipant(iParticipant);
        setIWinnerNum(iWinnerNum);
        setTAwardInfo(tAwardInfo);
        setLStartTimeSec(lStartTimeSec);
        setLEndTimeSec(lEndTimeSec);
        setSDefaultComment(sDefaultComment);
        setTTaskInfo(tTaskInfo);
        setTGiftInfo(tGiftInfo);
    }

    /**
     * Object.clone makes a shallow copy, so the nested award, task and gift structs are shared
     * between the copy and the original. Because the class implements Cloneable, the catch branch
     * is not reached and the copy is returned.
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
     * Appends each field with its name, in tag order, to the builder at the given indent level;
     * nested structs are shown through their own display.
     */
    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(builder, level);
        jceDisplayer.display(this.lEvtId, "lEvtId");
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.sTitle, "sTitle");
        jceDisplayer.display(this.iDuration, "iDuration");
        jceDisplayer.display(this.iEventType, "iEventType");
        jceDisplayer.display(this.iCreateType, "iCreateType");
        jceDisplayer.display(this.iParticipant, "iParticipant");
        jceDisplayer.display(this.iWinnerNum, "iWinnerNum");
        jceDisplayer.display(this.tAwardInfo, "tAwardInfo");
        jceDisplayer.display(this.lStartTimeSec, "lStartTimeSec");
        jceDisplayer.display(this.lEndTimeSec, "lEndTimeSec");
        jceDisplayer.display(this.sDefaultComment, "sDefaultComment");
        jceDisplayer.display(this.tTaskInfo, "tTaskInfo");
        jceDisplayer.display(this.tGiftInfo, "tGiftInfo");
    }

    /**
     * No file descriptors are written, because the parcel holds only a byte array.
     */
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
        PickMeStartBroadcast pickMeStartBroadcast = (PickMeStartBroadcast) other;
        // The double negation yields true only when all fourteen fields match under
        // JceUtil.equals. This includes the nested structs, so hashCode must hash the same fields
        // to stay consistent.
        return !(!JceUtil.equals(this.lEvtId, pickMeStartBroadcast.lEvtId) ||
                !JceUtil.equals(this.lRoomId, pickMeStartBroadcast.lRoomId) ||
                !JceUtil.equals(this.sTitle, pickMeStartBroadcast.sTitle) ||
                !JceUtil.equals(this.iDuration, pickMeStartBroadcast.iDuration) ||
                !JceUtil.equals(this.iEventType, pickMeStartBroadcast.iEventType) ||
                !JceUtil.equals(this.iCreateType, pickMeStartBroadcast.iCreateType) ||
                !JceUtil.equals(this.iParticipant, pickMeStartBroadcast.iParticipant) ||
                !JceUtil.equals(this.iWinnerNum, pickMeStartBroadcast.iWinnerNum) ||
                !JceUtil.equals(this.tAwardInfo, pickMeStartBroadcast.tAwardInfo) ||
                !JceUtil.equals(this.lStartTimeSec, pickMeStartBroadcast.lStartTimeSec) ||
                !JceUtil.equals(this.lEndTimeSec, pickMeStartBroadcast.lEndTimeSec) ||
                !JceUtil.equals(this.sDefaultComment, pickMeStartBroadcast.sDefaultComment) ||
                !JceUtil.equals(this.tTaskInfo, pickMeStartBroadcast.tTaskInfo) ||
                !JceUtil.equals(this.tGiftInfo, pickMeStartBroadcast.tGiftInfo));
    }

    /**
     * Returns the Java class name, while className returns the Jce struct name.
     */
    public String fullClassName() {
        return "com.calnorel.wup.pickmestruct.PickMeStartBroadcast";
    }

    public int getICreateType() {
        return this.iCreateType;
    }

    public int getIDuration() {
        return this.iDuration;
    }

    public int getIEventType() {
        return this.iEventType;
    }

    public int getIParticipant() {
        return this.iParticipant;
    }

    public int getIWinnerNum() {
        return this.iWinnerNum;
    }

    public long getLEndTimeSec() {
        return this.lEndTimeSec;
    }

    public long getLEvtId() {
        return this.lEvtId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public long getLStartTimeSec() {
        return this.lStartTimeSec;
    }

    public String getSDefaultComment() {
        return this.sDefaultComment;
    }

    public String getSTitle() {
        return this.sTitle;
    }

    public PMAwardInfo getTAwardInfo() {
        return this.tAwardInfo;
    }

    public PMGiftInfo getTGiftInfo() {
        return this.tGiftInfo;
    }

    public PMTaskInfo getTTaskInfo() {
        return this.tTaskInfo;
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, in the same order, by combining
        // their JceUtil hashes with Arrays.hashCode.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.lEvtId),
                JceUtil.hashCode(this.lRoomId),
                JceUtil.hashCode(this.sTitle),
                JceUtil.hashCode(this.iDuration),
                JceUtil.hashCode(this.iEventType),
                JceUtil.hashCode(this.iCreateType),
                JceUtil.hashCode(this.iParticipant),
                JceUtil.hashCode(this.iWinnerNum),
                JceUtil.hashCode(this.tAwardInfo),
                JceUtil.hashCode(this.lStartTimeSec),
                JceUtil.hashCode(this.lEndTimeSec),
                JceUtil.hashCode(this.sDefaultComment),
                JceUtil.hashCode(this.tTaskInfo),
                JceUtil.hashCode(this.tGiftInfo)});
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each read passes the current field value as the fallback for an absent tag, and false
        // marks the tag as optional. For example, bytes that lack tag 0 leave lEvtId at its
        // present value rather than failing.
        setLEvtId(inputStream.read(this.lEvtId, 0, false));
        setLRoomId(inputStream.read(this.lRoomId, 1, false));
        setSTitle(inputStream.readString(2, false));
        setIDuration(inputStream.read(this.iDuration, 3, false));
        setIEventType(inputStream.read(this.iEventType, 4, false));
        setICreateType(inputStream.read(this.iCreateType, 5, false));
        setIParticipant(inputStream.read(this.iParticipant, 6, false));
        setIWinnerNum(inputStream.read(this.iWinnerNum, 7, false));
        // The shared prototype is created once and then reused by every later read on any
        // instance. It is passed as the template for nested struct tag 8.
        if (cache_tAwardInfo == null)
            cache_tAwardInfo = new PMAwardInfo();
        setTAwardInfo((PMAwardInfo) inputStream.read(cache_tAwardInfo, 8, false));
        setLStartTimeSec(inputStream.read(this.lStartTimeSec, 9, false));
        setLEndTimeSec(inputStream.read(this.lEndTimeSec, 10, false));
        setSDefaultComment(inputStream.readString(11, false));
        // Tags 12 and 13 follow the same lazy-prototype pattern as tag 8, each with its own cache
        // field.
        if (cache_tTaskInfo == null)
            cache_tTaskInfo = new PMTaskInfo();
        setTTaskInfo((PMTaskInfo) inputStream.read(cache_tTaskInfo, 12, false));
        if (cache_tGiftInfo == null)
            cache_tGiftInfo = new PMGiftInfo();
        setTGiftInfo((PMGiftInfo) inputStream.read(cache_tGiftInfo, 13, false));
    }

    public void setICreateType(int iCreateType) {
        this.iCreateType = iCreateType;
    }

    public void setIDuration(int iDuration) {
        this.iDuration = iDuration;
    }

    public void setIEventType(int iEventType) {
        this.iEventType = iEventType;
    }

    public void setIParticipant(int iParticipant) {
        this.iParticipant = iParticipant;
    }

    public void setIWinnerNum(int iWinnerNum) {
        this.iWinnerNum = iWinnerNum;
    }

    public void setLEndTimeSec(long lEndTimeSec) {
        this.lEndTimeSec = lEndTimeSec;
    }

    public void setLEvtId(long lEvtId) {
        this.lEvtId = lEvtId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setLStartTimeSec(long lStartTimeSec) {
        this.lStartTimeSec = lStartTimeSec;
    }

    public void setSDefaultComment(String sDefaultComment) {
        this.sDefaultComment = sDefaultComment;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public void setTAwardInfo(PMAwardInfo tAwardInfo) {
        this.tAwardInfo = tAwardInfo;
    }

    public void setTGiftInfo(PMGiftInfo tGiftInfo) {
        this.tGiftInfo = tGiftInfo;
    }

    public void setTTaskInfo(PMTaskInfo tTaskInfo) {
        this.tTaskInfo = tTaskInfo;
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.lEvtId, 0);
        outputStream.write(this.lRoomId, 1);
        if (this.sTitle != null)
            outputStream.write(this.sTitle, 2);
        outputStream.write(this.iDuration, 3);
        outputStream.write(this.iEventType, 4);
        outputStream.write(this.iCreateType, 5);
        outputStream.write(this.iParticipant, 6);
        outputStream.write(this.iWinnerNum, 7);
        if (this.tAwardInfo != null)
            outputStream.write(this.tAwardInfo, 8);
        outputStream.write(this.lStartTimeSec, 9);
        outputStream.write(this.lEndTimeSec, 10);
        if (this.sDefaultComment != null)
            outputStream.write(this.sDefaultComment, 11);
        if (this.tTaskInfo != null)
            outputStream.write(this.tTaskInfo, 12);
        if (this.tGiftInfo != null)
            outputStream.write(this.tGiftInfo, 13);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Returns the Jce-side struct name, which differs from the Java name returned by
     * fullClassName.
     */
    public String className() {
        return "Nimo.PickMeStartBroadcast";
    }
}
