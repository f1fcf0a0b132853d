/*
 * Describes one event with a type, a message, sender and receiver user info, three millisecond
 * timings, a room id and an event id, and converts it to and from JCE tagged bytes and Android
 * parcels. writeTo emits tags 0 to 8 in declaration order, and readFrom consumes the same tags.
 * Adding or moving a field therefore means editing both methods, plus equals, hashCode and
 * display. The two nested user-info fields are decoded using static template instances that every
 * AirRaidEvent shares. The parcel form is a single byte array that writeTo produces and CREATOR
 * reads back.
 */
package com.calnorel.wup.airraidbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AirRaidEvent extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decoding templates for tags 2 and 3. Each is created once, on its first use in readFrom, and
     * kept separately from the other.
     */
    static AirRaidUserInfo cache_tFromInfo;
    static AirRaidUserInfo cache_tToInfo;
    public int iEventType = 0;
    public String sAirRaidMessage = "";
    /**
     * Null until set, in which case writeTo omits tag 2.
     */
    public AirRaidUserInfo tFromInfo = null;
    /**
     * Null until set, in which case writeTo omits tag 3.
     */
    public AirRaidUserInfo tToInfo = null;
    public int iDurationMs = 0;
    public int iShowCountDownMs = 0;
    /**
     * A long, unlike the int timings, and written with the long overload at tag 6.
     */
    public long lRoomID = 0;
    public int iShowAllDurationMs = 0;
    public String sEventID = "";

    /**
     * Leaves the numeric fields at 0, the strings empty and both user infos null.
     */
    public AirRaidEvent() {
        setIEventType(this.iEventType);
        setSAirRaidMessage(this.sAirRaidMessage);
        setTFromInfo(this.tFromInfo);
        setTToInfo(this.tToInfo);
        setIDurationMs(this.iDurationMs);
        setIShowCountDownMs(this.iShowCountDownMs);
        setLRoomID(this.lRoomID);
        setIShowAllDurationMs(this.iShowAllDurationMs);
        setSEventID(this.sEventID);
    }

    /**
     * Stores the arguments unchecked. Null strings or user infos are allowed and only cause their
     * tags to be omitted on write.
     */
    public AirRaidEvent(int iEventType, String sAirRaidMessage, AirRaidUserInfo tFromInfo, AirRaidUserInfo tToInfo, int iDurationMs, int iShowCountDownMs, long lRoomID, int iShowAllDurationMs, String sEventID) {
        setIEventType(iEventType);
        setSAirRaidMessage(sAirRaidMessage);
        setTFromInfo(tFromInfo);
        setTToInfo(tToInfo);
        setIDurationMs(iDurationMs);
        setIShowCountDownMs(iShowCountDownMs);
        setLRoomID(lRoomID);
        setIShowAllDurationMs(iShowAllDurationMs);
        setSEventID(sEventID);
    }

    public void setIEventType(int iEventType) {
        this.iEventType = iEventType;
    }

    public int getIEventType() {
        return this.iEventType;
    }

    public void setSAirRaidMessage(String sAirRaidMessage) {
        this.sAirRaidMessage = sAirRaidMessage;
    }

    public String getSAirRaidMessage() {
        return this.sAirRaidMessage;
    }

    public void setTFromInfo(AirRaidUserInfo tFromInfo) {
        this.tFromInfo = tFromInfo;
    }

    public AirRaidUserInfo getTFromInfo() {
        return this.tFromInfo;
    }

    public void setTToInfo(AirRaidUserInfo tToInfo) {
        this.tToInfo = tToInfo;
    }

    public AirRaidUserInfo getTToInfo() {
        return this.tToInfo;
    }

    public void setIDurationMs(int iDurationMs) {
        this.iDurationMs = iDurationMs;
    }

    public int getIDurationMs() {
        return this.iDurationMs;
    }

    public void setIShowCountDownMs(int iShowCountDownMs) {
        this.iShowCountDownMs = iShowCountDownMs;
    }

    public int getIShowCountDownMs() {
        return this.iShowCountDownMs;
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public void setIShowAllDurationMs(int iShowAllDurationMs) {
        this.iShowAllDurationMs = iShowAllDurationMs;
    }

    public int getIShowAllDurationMs() {
        return this.iShowAllDurationMs;
    }

    public void setSEventID(String sEventID) {
        this.sEventID = sEventID;
    }

    public String getSEventID() {
        return this.sEventID;
    }

    /**
     * The five numeric fields are always written, even when zero. The four reference fields are
     * written only when non-null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iEventType, 0);
        if (this.sAirRaidMessage != null) {
            _os.write(this.sAirRaidMessage, 1);
        }
        if (this.tFromInfo != null) {
            _os.write(this.tFromInfo, 2);
        }
        if (this.tToInfo != null) {
            _os.write(this.tToInfo, 3);
        }
        _os.write(this.iDurationMs, 4);
        _os.write(this.iShowCountDownMs, 5);
        _os.write(this.lRoomID, 6);
        _os.write(this.iShowAllDurationMs, 7);
        if (this.sEventID != null) {
            _os.write(this.sEventID, 8);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iEventType, "iEventType");
        _ds.display(this.sAirRaidMessage, "sAirRaidMessage");
        _ds.display(this.tFromInfo, "tFromInfo");
        _ds.display(this.tToInfo, "tToInfo");
        _ds.display(this.iDurationMs, "iDurationMs");
        _ds.display(this.iShowCountDownMs, "iShowCountDownMs");
        _ds.display(this.lRoomID, "lRoomID");
        _ds.display(this.iShowAllDurationMs, "iShowAllDurationMs");
        _ds.display(this.sEventID, "sEventID");
    }

    /**
     * Reads the tags in the same 0 to 8 order that writeTo uses. Each numeric read passes the
     * current value as the fallback for a missing tag.
     */
    public void readFrom(JceInputStream _is) {
        setIEventType(_is.read(this.iEventType, 0, false));
        setSAirRaidMessage(_is.readString(1, false));
        // Each user-info tag has its own template field, even though both share a type.
        if (cache_tFromInfo == null) {
            cache_tFromInfo = new AirRaidUserInfo();
        }
        // The template only guides decoding; the decoded value becomes tFromInfo.
        setTFromInfo((AirRaidUserInfo) _is.read(cache_tFromInfo, 2, false));
        if (cache_tToInfo == null) {
            cache_tToInfo = new AirRaidUserInfo();
        }
        // As with tag 2, the decoded value, not the template, becomes tToInfo.
        setTToInfo((AirRaidUserInfo) _is.read(cache_tToInfo, 3, false));
        setIDurationMs(_is.read(this.iDurationMs, 4, false));
        setIShowCountDownMs(_is.read(this.iShowCountDownMs, 5, false));
        // Passing lRoomID, a long, selects the long read, which matches the long write at tag 6.
        setLRoomID(_is.read(this.lRoomID, 6, false));
        setIShowAllDurationMs(_is.read(this.iShowAllDurationMs, 7, false));
        setSEventID(_is.readString(8, false));
    }

    /**
     * A CloneNotSupportedException from super.clone is swallowed, and null is returned in that
     * case.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public boolean equals(Object myObj) {
        if (this == myObj) {
            return true;
        }
        if (myObj == null || getClass() != myObj.getClass()) {
            return false;
        }
        AirRaidEvent other = (AirRaidEvent) myObj;
        // All nine fields must match, and the nested user infos are compared through
        // JceUtil.equals. The class check rejects subclasses.
        if (JceUtil.equals(this.iEventType, other.iEventType) && JceUtil.equals(this.sAirRaidMessage, other.sAirRaidMessage) && JceUtil.equals(this.tFromInfo, other.tFromInfo) && JceUtil.equals(this.tToInfo, other.tToInfo) && JceUtil.equals(this.iDurationMs, other.iDurationMs) && JceUtil.equals(this.iShowCountDownMs, other.iShowCountDownMs) && JceUtil.equals(this.lRoomID, other.lRoomID) && JceUtil.equals(this.iShowAllDurationMs, other.iShowAllDurationMs) && JceUtil.equals(this.sEventID, other.sEventID)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Nine per-field hashes are combined in tag order by Arrays.hashCode, so order matters.
        // For two elements, [a, b] gives 961 + 31a + b, while [b, a] gives 961 + 31b + a.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iEventType), JceUtil.hashCode(this.sAirRaidMessage), JceUtil.hashCode(this.tFromInfo), JceUtil.hashCode(this.tToInfo), JceUtil.hashCode(this.iDurationMs), JceUtil.hashCode(this.iShowCountDownMs), JceUtil.hashCode(this.lRoomID), JceUtil.hashCode(this.iShowAllDurationMs), JceUtil.hashCode(this.sEventID)});
    }

    public static final Creator<AirRaidEvent> CREATOR = new Creator<AirRaidEvent>() {
        // Unwraps the byte array from writeToParcel and decodes it with readFrom into a new event.
        public AirRaidEvent createFromParcel(Parcel source) {
            byte[] bs = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(bs);
            AirRaidEvent ret = new AirRaidEvent();
            ret.readFrom(jis);
            return ret;
        }

        public AirRaidEvent[] newArray(int size) {
            return new AirRaidEvent[size];
        }
    };

    /**
     * Flags are ignored; the event travels as one JCE byte array, which is the form CREATOR
     * expects.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Module-qualified struct name, separate from the Java name that fullClassName returns.
     */
    public String className() {
        return "Nimo.AirRaidEvent";
    }

    public String fullClassName() {
        return "com.calnorel.wup.airraidbase.AirRaidEvent";
    }
}
