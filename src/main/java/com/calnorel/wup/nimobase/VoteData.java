/*
 * Describes one vote as fifteen tagged fields, numbered 0 to 14 in declaration order, and
 * serializes them with JCE. The same JCE byte array is used for Android Parcels. writeTo and
 * readFrom list the fields in the same tag order, and display, equals and hashCode cover the same
 * fifteen fields. Adding a field therefore means touching all of these plus both constructors.
 * readFrom lazily builds a static one-entry map, shared by every instance, to tell the stream that
 * tag 2 is a String-to-String map.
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
import java.util.HashMap;
import java.util.Map;

public class VoteData extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<VoteData> CREATOR = new Creator<VoteData>() {
        @Override
        public VoteData createFromParcel(Parcel parcel) {
            byte[] buff = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(buff);
            VoteData data = new VoteData();
            data.readFrom(jceInputStream);
            return data;
        }

        @Override
        public VoteData[] newArray(int size) {
            return new VoteData[size];
        }
    };

    /**
     * Holds a single placeholder pair; only its String key and String value types are used when
     * readFrom decodes tag 2.
     */
    static Map<String, String> cache_mVoteTopic;
    static int cache_TimeType;
    public long lRoomId = 0;
    public String sTitle = "";
    public Map<String, String> mVoteTopic = null;
    public int TimeType = 0;
    /**
     * This is the only field that defaults to true. Because readFrom passes the current value as
     * the fallback, a stream without tag 4 leaves a fresh object's status true.
     */
    public boolean bVoteStatus = true;
    public long lRemainingtime = 0;
    public long lvotetime = 0;
    public long lshowtime = 0;
    public int iVoteType = 0;
    public int iDuration = 0;
    public int iVoteNum = 0;
    public String sVoteId = "";
    public int iParticipateNum = 0;
    public long lStartTime = 0;
    public long lEndTime = 0;


    /**
     * Feeds every field initializer through its setter, so a new instance has zeros, empty
     * strings, a null topic map and bVoteStatus true.
     */
    public VoteData() {
        setLRoomId(lRoomId);
        setSTitle(sTitle);
        setMVoteTopic(mVoteTopic);
        setTimeType(TimeType);
        setBVoteStatus(bVoteStatus);
        setLRemainingtime(lRemainingtime);
        setLvotetime(lvotetime);
        setLshowtime(lshowtime);
        setIVoteType(iVoteType);
        setIDuration(iDuration);
        setIVoteNum(iVoteNum);
        setSVoteId(sVoteId);
        setIParticipateNum(iParticipateNum);
        setLStartTime(lStartTime);
        setLEndTime(lEndTime);
    }

    /**
     * Stores the arguments as given, including the map reference, with no range or null checks.
     */
    public VoteData(long lRoomId, String sTitle, Map<String, String> mVoteTopic, int TimeType,
                    boolean bVoteStatus, long lRemainingtime, long lvotetime, long lshowtime,
                    int iVoteType, int iDuration, int iVoteNum, String sVoteId, int iParticipateNum,
                    long lStartTime, long lEndTime) {
        setLRoomId(lRoomId);
        setSTitle(sTitle);
        setMVoteTopic(mVoteTopic);
        setTimeType(TimeType);
        setBVoteStatus(bVoteStatus);
        setLRemainingtime(lRemainingtime);
        setLvotetime(lvotetime);
        setLshowtime(lshowtime);
        setIVoteType(iVoteType);
        setIDuration(iDuration);
        setIVoteNum(iVoteNum);
        setSVoteId(sVoteId);
        setIParticipateNum(iParticipateNum);
        setLStartTime(lStartTime);
        setLEndTime(lEndTime);
    }

    public String className() {
        return "Nimo.VoteData";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.VoteData";
    }

    /**
     * Zero declares that the parcel carries no file descriptors, which matches writeToParcel
     * writing only a byte array.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A CloneNotSupportedException returns null instead of propagating; the copy itself comes from
     * super.clone.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ce) {
            return null;
        }
    }

    /**
     * Appends each field with its name, in tag order, to sb at indent level l through
     * JceDisplayer.
     */
    @Override
    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.lRoomId, "lRoomId");
        _os.display(this.sTitle, "sTitle");
        _os.display(this.mVoteTopic, "mVoteTopic");
        _os.display(this.TimeType, "TimeType");
        _os.display(this.bVoteStatus, "bVoteStatus");
        _os.display(this.lRemainingtime, "lRemainingtime");
        _os.display(this.lvotetime, "lvotetime");
        _os.display(this.lshowtime, "lshowtime");
        _os.display(this.iVoteType, "iVoteType");
        _os.display(this.iDuration, "iDuration");
        _os.display(this.iVoteNum, "iVoteNum");
        _os.display(this.sVoteId, "sVoteId");
        _os.display(this.iParticipateNum, "iParticipateNum");
        _os.display(this.lStartTime, "lStartTime");
        _os.display(this.lEndTime, "lEndTime");
    }

    /**
     * Stops at the first differing field, checked in tag order; maps and strings are compared by
     * content through JceUtil, and nulls are handled there.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass())
            return false;
        VoteData t = (VoteData) o;
        return JceUtil.equals(this.lRoomId, t.lRoomId) &&
                JceUtil.equals(this.sTitle, t.sTitle) &&
                JceUtil.equals(this.mVoteTopic, t.mVoteTopic) &&
                JceUtil.equals(this.TimeType, t.TimeType) &&
                JceUtil.equals(this.bVoteStatus, t.bVoteStatus) &&
                JceUtil.equals(this.lRemainingtime, t.lRemainingtime) &&
                JceUtil.equals(this.lvotetime, t.lvotetime) &&
                JceUtil.equals(this.lshowtime, t.lshowtime) &&
                JceUtil.equals(this.iVoteType, t.iVoteType) &&
                JceUtil.equals(this.iDuration, t.iDuration) &&
                JceUtil.equals(this.iVoteNum, t.iVoteNum) &&
                JceUtil.equals(this.sVoteId, t.sVoteId) &&
                JceUtil.equals(this.iParticipateNum, t.iParticipateNum) &&
                JceUtil.equals(this.lStartTime, t.lStartTime) &&
                JceUtil.equals(this.lEndTime, t.lEndTime);
    }

    public boolean getBVoteStatus() {
        return this.bVoteStatus;
    }

    public int getIDuration() {
        return this.iDuration;
    }

    public int getIParticipateNum() {
        return this.iParticipateNum;
    }

    public int getIVoteNum() {
        return this.iVoteNum;
    }

    public int getIVoteType() {
        return this.iVoteType;
    }

    public long getLEndTime() {
        return this.lEndTime;
    }

    public long getLRemainingtime() {
        return this.lRemainingtime;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public long getLStartTime() {
        return this.lStartTime;
    }

    public long getLshowtime() {
        return this.lshowtime;
    }

    public long getLvotetime() {
        return this.lvotetime;
    }

    public Map<String, String> getMVoteTopic() {
        return this.mVoteTopic;
    }

    public String getSTitle() {
        return this.sTitle;
    }

    public String getSVoteId() {
        return this.sVoteId;
    }

    public int getTimeType() {
        return this.TimeType;
    }

    /**
     * Fifteen per-field hashes are folded by Arrays.hashCode. For an array {a, b} it computes (31
     * + a) * 31 + b, and each further element multiplies the running value by 31 before adding its
     * own hash.
     */
    @Override
    public int hashCode() {
        int[] fieldHashes = new int[15];
        fieldHashes[0] = JceUtil.hashCode(this.lRoomId);
        fieldHashes[1] = JceUtil.hashCode(this.sTitle);
        fieldHashes[2] = JceUtil.hashCode(this.mVoteTopic);
        fieldHashes[3] = JceUtil.hashCode(this.TimeType);
        fieldHashes[4] = JceUtil.hashCode(this.bVoteStatus);
        fieldHashes[5] = JceUtil.hashCode(this.lRemainingtime);
        fieldHashes[6] = JceUtil.hashCode(this.lvotetime);
        fieldHashes[7] = JceUtil.hashCode(this.lshowtime);
        fieldHashes[8] = JceUtil.hashCode(this.iVoteType);
        fieldHashes[9] = JceUtil.hashCode(this.iDuration);
        fieldHashes[10] = JceUtil.hashCode(this.iVoteNum);
        fieldHashes[11] = JceUtil.hashCode(this.sVoteId);
        fieldHashes[12] = JceUtil.hashCode(this.iParticipateNum);
        fieldHashes[13] = JceUtil.hashCode(this.lStartTime);
        fieldHashes[14] = JceUtil.hashCode(this.lEndTime);
        return Arrays.hashCode(fieldHashes);
    }

    /**
     * Reads tags 0 to 14 in order, with every tag optional. Numeric and boolean reads pass the
     * current field as the fallback, so reading into a reused object keeps old values for absent
     * tags. readString takes no fallback, so it does not carry a previous sTitle or sVoteId over.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        setLRoomId(_is.read(this.lRoomId, 0, false));
        setSTitle(_is.readString(1, false));
        // Built only once, on the first call, and then shared by all VoteData instances.
        if (cache_mVoteTopic == null) {
            cache_mVoteTopic = new HashMap();
            cache_mVoteTopic.put("", "");
        }
        // The raw cast relies on the template's key and value types matching what tag 2 carries.
        setMVoteTopic((Map) _is.read(cache_mVoteTopic, 2, false));
        setTimeType(_is.read(this.TimeType, 3, false));
        setBVoteStatus(_is.read(this.bVoteStatus, 4, false));
        setLRemainingtime(_is.read(this.lRemainingtime, 5, false));
        setLvotetime(_is.read(this.lvotetime, 6, false));
        setLshowtime(_is.read(this.lshowtime, 7, false));
        setIVoteType(_is.read(this.iVoteType, 8, false));
        setIDuration(_is.read(this.iDuration, 9, false));
        setIVoteNum(_is.read(this.iVoteNum, 10, false));
        setSVoteId(_is.readString(11, false));
        setIParticipateNum(_is.read(this.iParticipateNum, 12, false));
        setLStartTime(_is.read(this.lStartTime, 13, false));
        setLEndTime(_is.read(this.lEndTime, 14, false));
    }

    public void setBVoteStatus(boolean bVoteStatus) {
        this.bVoteStatus = bVoteStatus;
    }

    public void setIDuration(int iDuration) {
        this.iDuration = iDuration;
    }

    public void setIParticipateNum(int iParticipateNum) {
        this.iParticipateNum = iParticipateNum;
    }

    public void setIVoteNum(int iVoteNum) {
        this.iVoteNum = iVoteNum;
    }

    public void setIVoteType(int iVoteType) {
        this.iVoteType = iVoteType;
    }

    public void setLEndTime(long lEndTime) {
        this.lEndTime = lEndTime;
    }

    public void setLRemainingtime(long lRemainingtime) {
        this.lRemainingtime = lRemainingtime;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setLStartTime(long lStartTime) {
        this.lStartTime = lStartTime;
    }

    public void setLshowtime(long lshowtime) {
        this.lshowtime = lshowtime;
    }

    public void setLvotetime(long lvotetime) {
        this.lvotetime = lvotetime;
    }

    public void setMVoteTopic(Map<String, String> mVoteTopic) {
        this.mVoteTopic = mVoteTopic;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public void setSVoteId(String sVoteId) {
        this.sVoteId = sVoteId;
    }

    public void setTimeType(int TimeType) {
        this.TimeType = TimeType;
    }

    /**
     * Primitive fields are always written. Only the three reference fields sTitle, mVoteTopic and
     * sVoteId are skipped when null, leaving tags 1, 2 and 11 absent, which readFrom accepts.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lRoomId, 0);
        if (this.sTitle != null) {
            _os.write(this.sTitle, 1);
        }
        if (this.mVoteTopic != null) {
            _os.write(this.mVoteTopic, 2);
        }
        _os.write(this.TimeType, 3);
        _os.write(this.bVoteStatus, 4);
        _os.write(this.lRemainingtime, 5);
        _os.write(this.lvotetime, 6);
        _os.write(this.lshowtime, 7);
        _os.write(this.iVoteType, 8);
        _os.write(this.iDuration, 9);
        _os.write(this.iVoteNum, 10);
        if (this.sVoteId != null) {
            _os.write(this.sVoteId, 11);
        }
        _os.write(this.iParticipateNum, 12);
        _os.write(this.lStartTime, 13);
        _os.write(this.lEndTime, 14);
    }

    /**
     * Wraps the JCE bytes as one byte array; CREATOR reverses this with warp and readFrom, so a
     * Parcel round trip behaves like a JCE round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

}
