/*
 * Carries an event result notice (event id, room id, title, duration, event type, participant
 * count, winning user id and a nested award struct) and converts it to and from the Jce tagged
 * binary form. writeTo emits the fields under tags 0 to 7, and readFrom reads the same tags back,
 * so both must change together. Parcelable support packs the whole struct into one byte array
 * through those same methods. equals, hashCode and display each cover all eight fields in tag
 * order. The static cache_tPMAwardInfo is shared by all instances and only serves as the type
 * template when reading tag 7.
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

/**
 * 活动获奖公告
 */
public class PickMeWinnersBroadcast extends JceStruct implements Cloneable, Parcelable {

    /**
     * Wraps the parcel's byte array in a JceInputStream and fills a fresh default instance with
     * readFrom, so a numeric tag absent from the bytes keeps the no-arg constructor's value.
     */
    public static final Creator<PickMeWinnersBroadcast> CREATOR = new Creator<PickMeWinnersBroadcast>() {
        @Override
        public PickMeWinnersBroadcast createFromParcel(Parcel parcel) {
            byte[] body = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(body);
            PickMeWinnersBroadcast value = new PickMeWinnersBroadcast();
            value.readFrom(is);
            return value;
        }

        @Override
        public PickMeWinnersBroadcast[] newArray(int size) {
            return new PickMeWinnersBroadcast[size];
        }
    };
    /**
     * Static and shared by every instance; created on the first readFrom and passed to the stream
     * to say which struct type tag 7 holds, while the field receives whatever the stream returns.
     */
    static PMAwardInfo cache_tPMAwardInfo;

    /**
     * Mirrors the field initializers: numbers start at 0, the title starts empty rather than null,
     * and the award is null so writeTo leaves tag 7 out.
     */
    public PickMeWinnersBroadcast() {
        setLEvtId(0L);
        setLRoomId(0L);
        setSTitle("");
        setIDuration(0);
        setIEventType(0);
        setIParticipant(0);
        setLWinnerUid(0L);
        setTPMAwardInfo(null);
    }

    /**
     * Arguments are stored without checks; a null title or award is accepted and simply not
     * written by writeTo.
     */
    public PickMeWinnersBroadcast(long lEvtId, long lRoomId, String sTitle, int iDuration, int iEventType, int iParticipant, long lWinnerUid, PMAwardInfo tPMAwardInfo) {
        setLEvtId(lEvtId);
        setLRoomId(lRoomId);
        setSTitle(sTitle);
        setIDuration(iDuration);
        setIEventType(iEventType);
        setIParticipant(iParticipant);
        setLWinnerUid(lWinnerUid);
        setTPMAwardInfo(tPMAwardInfo);
    }

    /**
     * Returns the struct's namespaced name, which differs from the Java class path returned by
     * fullClassName.
     */
    public String className() {
        return "Nimo.PickMeWinnersBroadcast";
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // cloning is supported; null is returned otherwise
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Appends every field with its label to sb at the given nesting level, in tag order.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(lEvtId, "lEvtId");
        jceDisplayer.display(lRoomId, "lRoomId");
        jceDisplayer.display(sTitle, "sTitle");
        jceDisplayer.display(iDuration, "iDuration");
        jceDisplayer.display(iEventType, "iEventType");
        jceDisplayer.display(iParticipant, "iParticipant");
        jceDisplayer.display(lWinnerUid, "lWinnerUid");
        jceDisplayer.display(tPMAwardInfo, "tPMAwardInfo");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PickMeWinnersBroadcast t = (PickMeWinnersBroadcast) o;
        // Compares all eight fields through JceUtil.equals; any field added to the wire format
        // must be added here and in hashCode to keep equal objects hashing alike.
        return JceUtil.equals(lEvtId, t.lEvtId) && JceUtil.equals(lRoomId, t.lRoomId) && JceUtil.equals(sTitle, t.sTitle) && JceUtil.equals(iDuration, t.iDuration) && JceUtil.equals(iEventType, t.iEventType) && JceUtil.equals(iParticipant, t.iParticipant) && JceUtil.equals(lWinnerUid, t.lWinnerUid) && JceUtil.equals(tPMAwardInfo, t.tPMAwardInfo);
    }

    public String fullClassName() {
        return "com.calnorel.wup.pickmestruct.PickMeWinnersBroadcast";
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

    public long getLEvtId() {
        return this.lEvtId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public long getLWinnerUid() {
        return this.lWinnerUid;
    }

    public String getSTitle() {
        return this.sTitle;
    }

    public PMAwardInfo getTPMAwardInfo() {
        return this.tPMAwardInfo;
    }

    @Override
    public int hashCode() {
        // Puts each field's JceUtil hash into an int array in tag order, then Arrays.hashCode
        // combines them.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lEvtId), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.sTitle), JceUtil.hashCode(this.iDuration), JceUtil.hashCode(this.iEventType), JceUtil.hashCode(this.iParticipant), JceUtil.hashCode(this.lWinnerUid), JceUtil.hashCode(this.tPMAwardInfo)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the tag and false for not required, with the current value as the
        // fallback, so on a fresh instance a missing lEvtId stays 0.
        setLEvtId(jceInputStream.read(this.lEvtId, 0, false));
        setLRoomId(jceInputStream.read(this.lRoomId, 1, false));
        // The title read passes no current value, so the setter takes whatever readString yields
        // when tag 2 is absent.
        setSTitle(jceInputStream.readString(2, false));
        setIDuration(jceInputStream.read(this.iDuration, 3, false));
        setIEventType(jceInputStream.read(this.iEventType, 4, false));
        setIParticipant(jceInputStream.read(this.iParticipant, 5, false));
        setLWinnerUid(jceInputStream.read(this.lWinnerUid, 6, false));
        // Created once, on the first read by any instance.
        if (cache_tPMAwardInfo == null) {
            cache_tPMAwardInfo = new PMAwardInfo();
        }
        setTPMAwardInfo((PMAwardInfo) jceInputStream.read(cache_tPMAwardInfo, 7, false));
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

    public void setLEvtId(long lEvtId) {
        this.lEvtId = lEvtId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setLWinnerUid(long lWinnerUid) {
        this.lWinnerUid = lWinnerUid;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public void setTPMAwardInfo(PMAwardInfo tPMAwardInfo) {
        this.tPMAwardInfo = tPMAwardInfo;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags must match readFrom exactly (lEvtId 0, lRoomId 1, sTitle 2, iDuration 3, iEventType
        // 4, iParticipant 5, lWinnerUid 6, tPMAwardInfo 7) and are written in ascending order.
        jceOutputStream.write(this.lEvtId, 0);
        jceOutputStream.write(this.lRoomId, 1);
        String title = this.sTitle;
        // A null title is skipped rather than written as empty, so readers see tag 2 as absent.
        if (title != null) {
            jceOutputStream.write(title, 2);
        }
        // Primitive fields are always written, even when 0.
        jceOutputStream.write(this.iDuration, 3);
        jceOutputStream.write(this.iEventType, 4);
        jceOutputStream.write(this.iParticipant, 5);
        jceOutputStream.write(this.lWinnerUid, 6);
        PMAwardInfo awardInfo = this.tPMAwardInfo;
        // A null award writes nothing for tag 7.
        if (awardInfo != null) {
            jceOutputStream.write(awardInfo, 7);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Serializes through writeTo into one byte array, which createFromParcel decodes with
        // readFrom.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public long lEvtId = 0L;
    /**
     * 直播间ID
     */
    public long lRoomId = 0L;
    public String sTitle = "";
    public int iDuration = 0;
    public int iEventType = 0;
    public int iParticipant = 0;
    public long lWinnerUid = 0L;
    public PMAwardInfo tPMAwardInfo = null;
}
