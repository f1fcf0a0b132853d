/*
 * Holds the data of one pick-me start broadcast as a JCE struct with fourteen tagged fields, and
 * moves it between the JCE wire form, an Android Parcel and a readable dump. writeTo encodes each
 * field under tags 0 to 13, and readFrom decodes the same tags back through the setters. The
 * Parcel path wraps those two calls around a byte array, so both transports share one layout.
 * Three static template objects, created lazily on the first decode and shared by every instance,
 * supply the nested award, task and gift structs to the reader. equals and hashCode cover all
 * fourteen fields in one order.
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

/**
 * 广播，有人发起pickme
 */
public class PickMeStartBroadcast extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template instances handed to the JCE reader for tags 8, 12 and 13. They are static, so one
     * object per type serves every PickMeStartBroadcast, and each is built only when readFrom
     * first finds it null.
     */
    static PMAwardInfo cache_tAwardInfo;
    static PMGiftInfo cache_tGiftInfo;
    static PMTaskInfo cache_tTaskInfo;
    /**
     * Public fields are declared in wire-tag order, from 0 for lEvtId through 13 for tGiftInfo.
     * The initializers give numbers 0, strings empty and nested structs null.
     */
    public long lEvtId = 0;
    public long lRoomId = 0;
    public String sTitle = "";
    public int iDuration = 0;
    public int iEventType = 0;
    public int iCreateType = 0;
    public int iParticipant = 0;
    public int iWinnerNum = 0;
    public PMAwardInfo tAwardInfo = null;
    public long lStartTimeSec = 0;
    public long lEndTimeSec = 0;
    public String sDefaultComment = "";
    public PMTaskInfo tTaskInfo = null;
    public PMGiftInfo tGiftInfo = null;

    /**
     * Passes each field's initializer value back through its setter, so a new instance keeps those
     * defaults; CREATOR decodes into this state.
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
     * Stores every argument unchanged through the setters. Null strings or nested structs are
     * accepted, and writeTo then omits their tags.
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

    public String getSTitle() {
        return this.sTitle;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public int getIDuration() {
        return this.iDuration;
    }

    public void setIDuration(int iDuration) {
        this.iDuration = iDuration;
    }

    public int getIEventType() {
        return this.iEventType;
    }

    public void setIEventType(int iEventType) {
        this.iEventType = iEventType;
    }

    public int getICreateType() {
        return this.iCreateType;
    }

    public void setICreateType(int iCreateType) {
        this.iCreateType = iCreateType;
    }

    public int getIParticipant() {
        return this.iParticipant;
    }

    public void setIParticipant(int iParticipant) {
        this.iParticipant = iParticipant;
    }

    public int getIWinnerNum() {
        return this.iWinnerNum;
    }

    public void setIWinnerNum(int iWinnerNum) {
        this.iWinnerNum = iWinnerNum;
    }

    public PMAwardInfo getTAwardInfo() {
        return this.tAwardInfo;
    }

    public void setTAwardInfo(PMAwardInfo tAwardInfo) {
        this.tAwardInfo = tAwardInfo;
    }

    public long getLStartTimeSec() {
        return this.lStartTimeSec;
    }

    public void setLStartTimeSec(long lStartTimeSec) {
        this.lStartTimeSec = lStartTimeSec;
    }

    public long getLEndTimeSec() {
        return this.lEndTimeSec;
    }

    public void setLEndTimeSec(long lEndTimeSec) {
        this.lEndTimeSec = lEndTimeSec;
    }

    public String getSDefaultComment() {
        return this.sDefaultComment;
    }

    public void setSDefaultComment(String sDefaultComment) {
        this.sDefaultComment = sDefaultComment;
    }

    public PMTaskInfo getTTaskInfo() {
        return this.tTaskInfo;
    }

    public void setTTaskInfo(PMTaskInfo tTaskInfo) {
        this.tTaskInfo = tTaskInfo;
    }

    public PMGiftInfo getTGiftInfo() {
        return this.tGiftInfo;
    }

    public void setTGiftInfo(PMGiftInfo tGiftInfo) {
        this.tGiftInfo = tGiftInfo;
    }

    /**
     * The getClass comparison means a subclass instance never equals a PickMeStartBroadcast.
     * Fields are then compared one by one with JceUtil.equals, stopping at the first mismatch.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PickMeStartBroadcast that = (PickMeStartBroadcast) o;
        return JceUtil.equals(this.lEvtId, that.lEvtId)
                && JceUtil.equals(this.lRoomId, that.lRoomId)
                && JceUtil.equals(this.sTitle, that.sTitle)
                && JceUtil.equals(this.iDuration, that.iDuration)
                && JceUtil.equals(this.iEventType, that.iEventType)
                && JceUtil.equals(this.iCreateType, that.iCreateType)
                && JceUtil.equals(this.iParticipant, that.iParticipant)
                && JceUtil.equals(this.iWinnerNum, that.iWinnerNum)
                && JceUtil.equals(this.tAwardInfo, that.tAwardInfo)
                && JceUtil.equals(this.lStartTimeSec, that.lStartTimeSec)
                && JceUtil.equals(this.lEndTimeSec, that.lEndTimeSec)
                && JceUtil.equals(this.sDefaultComment, that.sDefaultComment)
                && JceUtil.equals(this.tTaskInfo, that.tTaskInfo)
                && JceUtil.equals(this.tGiftInfo, that.tGiftInfo);
    }

    /**
     * Hashes the same fourteen fields that equals compares, in the same order, so two equal
     * broadcasts get equal hash codes. Changing one of these methods without the other breaks
     * hash-based collections.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lEvtId), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.sTitle), JceUtil.hashCode(this.iDuration), JceUtil.hashCode(this.iEventType), JceUtil.hashCode(this.iCreateType), JceUtil.hashCode(this.iParticipant), JceUtil.hashCode(this.iWinnerNum), JceUtil.hashCode(this.tAwardInfo), JceUtil.hashCode(this.lStartTimeSec), JceUtil.hashCode(this.lEndTimeSec), JceUtil.hashCode(this.sDefaultComment), JceUtil.hashCode(this.tTaskInfo), JceUtil.hashCode(this.tGiftInfo)});
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the nested award, task and gift
     * objects with the source. Null comes back only if the exception is thrown, which implementing
     * Cloneable prevents.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Protocol-side struct name, distinct from the Java name that fullClassName returns.
     */
    public String className() {
        return "Nimo.PickMeStartBroadcast";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.PickMeStartBroadcast";
    }

    /**
     * Tag numbers here must match readFrom and the peer's definition, because a changed or reused
     * tag makes fields misread. Primitives are always written, while null strings and nested
     * structs are skipped, so their tags are absent from the output.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lEvtId, 0);
        _os.write(this.lRoomId, 1);
        if (this.sTitle != null) {
            _os.write(this.sTitle, 2);
        }
        _os.write(this.iDuration, 3);
        _os.write(this.iEventType, 4);
        _os.write(this.iCreateType, 5);
        _os.write(this.iParticipant, 6);
        _os.write(this.iWinnerNum, 7);
        if (this.tAwardInfo != null) {
            _os.write(this.tAwardInfo, 8);
        }
        _os.write(this.lStartTimeSec, 9);
        _os.write(this.lEndTimeSec, 10);
        if (this.sDefaultComment != null) {
            _os.write(this.sDefaultComment, 11);
        }
        if (this.tTaskInfo != null) {
            _os.write(this.tTaskInfo, 12);
        }
        if (this.tGiftInfo != null) {
            _os.write(this.tGiftInfo, 13);
        }
    }

    /**
     * Reads tags 0 to 13 in ascending order with isRequire false, so a missing tag does not fail
     * the decode. For primitives the current field value is passed as the fallback; for example, a
     * fresh instance keeps lEvtId 0 when tag 0 is absent.
     */
    public void readFrom(JceInputStream _is) {
        setLEvtId(_is.read(this.lEvtId, 0, false));
        setLRoomId(_is.read(this.lRoomId, 1, false));
        // Unlike the numeric reads, readString takes no fallback value, so the current sTitle is
        // not offered as a default.
        setSTitle(_is.readString(2, false));
        setIDuration(_is.read(this.iDuration, 3, false));
        setIEventType(_is.read(this.iEventType, 4, false));
        setICreateType(_is.read(this.iCreateType, 5, false));
        setIParticipant(_is.read(this.iParticipant, 6, false));
        setIWinnerNum(_is.read(this.iWinnerNum, 7, false));
        // Lazy creation of the shared template, which is passed to read for tag 8; the result is
        // cast back to PMAwardInfo.
        if (cache_tAwardInfo == null) {
            cache_tAwardInfo = new PMAwardInfo();
        }
        setTAwardInfo((PMAwardInfo) _is.read(cache_tAwardInfo, 8, false));
        setLStartTimeSec(_is.read(this.lStartTimeSec, 9, false));
        setLEndTimeSec(_is.read(this.lEndTimeSec, 10, false));
        setSDefaultComment(_is.readString(11, false));
        if (cache_tTaskInfo == null) {
            cache_tTaskInfo = new PMTaskInfo();
        }
        setTTaskInfo((PMTaskInfo) _is.read(cache_tTaskInfo, 12, false));
        if (cache_tGiftInfo == null) {
            cache_tGiftInfo = new PMGiftInfo();
        }
        setTGiftInfo((PMGiftInfo) _is.read(cache_tGiftInfo, 13, false));
    }

    /**
     * Appends each field with its name to _os through a JceDisplayer at indentation _level, in tag
     * order.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lEvtId, "lEvtId");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.sTitle, "sTitle");
        _ds.display(this.iDuration, "iDuration");
        _ds.display(this.iEventType, "iEventType");
        _ds.display(this.iCreateType, "iCreateType");
        _ds.display(this.iParticipant, "iParticipant");
        _ds.display(this.iWinnerNum, "iWinnerNum");
        _ds.display(this.tAwardInfo, "tAwardInfo");
        _ds.display(this.lStartTimeSec, "lStartTimeSec");
        _ds.display(this.lEndTimeSec, "lEndTimeSec");
        _ds.display(this.sDefaultComment, "sDefaultComment");
        _ds.display(this.tTaskInfo, "tTaskInfo");
        _ds.display(this.tGiftInfo, "tGiftInfo");
    }

    /**
     * Returns 0 because the parcel carries only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct with writeTo and stores the bytes as one array; flags is not used.
     * For example, lEvtId 42 written here comes back as 42 from CREATOR, because both sides use
     * tag 0.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        out.writeByteArray(outputStream.toByteArray());
    }

    /**
     * Rebuilds an instance from the byte array written by writeToParcel. It wraps the bytes in a
     * JceInputStream, starts from the no-arg constructor's defaults and lets readFrom overwrite
     * whatever tags are present.
     */
    public static final Parcelable.Creator<PickMeStartBroadcast> CREATOR = new Parcelable.Creator<PickMeStartBroadcast>() {
        public PickMeStartBroadcast createFromParcel(Parcel in) {
            byte[] bytes = in.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            PickMeStartBroadcast broadcast = new PickMeStartBroadcast();
            broadcast.readFrom(inputStream);
            return broadcast;
        }

        // Array factory required by Parcelable.Creator; its elements start null.
        public PickMeStartBroadcast[] newArray(int size) {
            return new PickMeStartBroadcast[size];
        }
    };
}
