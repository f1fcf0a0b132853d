/*
 * Holds the state of one meeting seat: a user id, a seat index, seat and mic status codes, several
 * display strings and an optional nested MeetingUserInfo. The state moves through JCE tagged
 * encoding, with writeTo emitting tags 0 to 8 and readFrom consuming the same tags. Android
 * Parcels carry it by wrapping those JCE bytes in one byte array. Numeric fields are always
 * encoded, while strings and the nested struct are encoded only when non-null.
 */
package com.calnorel.wupbean.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MeetingSeat extends JceStruct implements Cloneable, Parcelable {

    /**
     * Each field is bound to a JCE tag equal to its position: lUID is tag 0, iIndex 1, iSeatStatus
     * 2, iMicStatus 3, sNickname 4, sAvatar 5, sApplyID 6, sAvatarBox 7 and tUserInfo 8. readFrom
     * and writeTo must keep these numbers in step, or stored bytes decode into the wrong fields.
     */
    public long lUID;
    public int iIndex;
    public int iSeatStatus;
    public int iMicStatus;
    public String sNickname;
    public String sAvatar;
    public String sApplyID;
    public String sAvatarBox;
    /**
     * Defaults to null, so a seat built with no user info writes no tag 8 at all.
     */
    public MeetingUserInfo tUserInfo;

    /**
     * Strings start as "" rather than null, so a default seat still encodes tags 0 to 7 and leaves
     * out only tag 8. The setter calls that follow only reassign the same values.
     */
    public MeetingSeat() {
        this.lUID = 0L;
        this.iIndex = 0;
        this.iSeatStatus = 0;
        this.iMicStatus = 0;
        this.sNickname = "";
        this.sAvatar = "";
        this.sApplyID = "";
        this.sAvatarBox = "";
        this.tUserInfo = null;
        setLUID(this.lUID);
        setIIndex(this.iIndex);
        setISeatStatus(this.iSeatStatus);
        setIMicStatus(this.iMicStatus);
        setSNickname(this.sNickname);
        setSAvatar(this.sAvatar);
        setSApplyID(this.sApplyID);
        setSAvatarBox(this.sAvatarBox);
        setTUserInfo(this.tUserInfo);
    }

    /**
     * Arguments go through the plain setters unchecked, so a null string or user info is stored as
     * given and its tag is later skipped by writeTo.
     */
    public MeetingSeat(long jLUID, int jIIndex, int jISeatStatus, int jIMicStatus, String jSNickname, String jSAvatar, String jSApplyID, String jSAvatarBox, MeetingUserInfo jTUserInfo) {
        this.lUID = 0L;
        this.iIndex = 0;
        this.iSeatStatus = 0;
        this.iMicStatus = 0;
        this.sNickname = "";
        this.sAvatar = "";
        this.sApplyID = "";
        this.sAvatarBox = "";
        this.tUserInfo = null;
        setLUID(jLUID);
        setIIndex(jIIndex);
        setISeatStatus(jISeatStatus);
        setIMicStatus(jIMicStatus);
        setSNickname(jSNickname);
        setSAvatar(jSAvatar);
        setSApplyID(jSApplyID);
        setSAvatarBox(jSAvatarBox);
        setTUserInfo(jTUserInfo);
    }

    public String className() {
        return "Nimo.MeetingSeat";
    }

    /**
     * Returns a fixed literal rather than anything derived from getClass(), so moving or renaming
     * the class leaves this value unchanged.
     */
    public String fullClassName() {
        return "com.calnorel.wup.livemeetingserverbase.MeetingSeat";
    }

    /**
     * The whole struct is JCE-encoded first and then written as a single length-prefixed byte
     * array, which CREATOR reads back with createByteArray. The flag argument is not used.
     */
    public void writeToParcel(Parcel p, int flag) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        p.writeByteArray(_os.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<MeetingSeat> CREATOR = new Creator<MeetingSeat>() {
        // Decodes into a freshly built default seat, so any numeric tag missing from the bytes
        // leaves that field at the constructor's zero.
        public MeetingSeat createFromParcel(Parcel p) {
            byte[] b = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(b);
            MeetingSeat _jce_struct = new MeetingSeat();
            _jce_struct.readFrom(_is);
            return _jce_struct;
        }

        public MeetingSeat[] newArray(int size) {
            return new MeetingSeat[size];
        }
    };

    /**
     * If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
     * returned, so callers receive null instead of an error.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public long getLUID() {
        return this.lUID;
    }

    public void setIIndex(int iIndex) {
        this.iIndex = iIndex;
    }

    public int getIIndex() {
        return this.iIndex;
    }

    public void setISeatStatus(int iSeatStatus) {
        this.iSeatStatus = iSeatStatus;
    }

    public int getISeatStatus() {
        return this.iSeatStatus;
    }

    public void setIMicStatus(int iMicStatus) {
        this.iMicStatus = iMicStatus;
    }

    public int getIMicStatus() {
        return this.iMicStatus;
    }

    public void setSNickname(String sNickname) {
        this.sNickname = sNickname;
    }

    public String getSNickname() {
        return this.sNickname;
    }

    public void setSAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public String getSAvatar() {
        return this.sAvatar;
    }

    public void setSApplyID(String sApplyID) {
        this.sApplyID = sApplyID;
    }

    public String getSApplyID() {
        return this.sApplyID;
    }

    public void setSAvatarBox(String sAvatarBox) {
        this.sAvatarBox = sAvatarBox;
    }

    public String getSAvatarBox() {
        return this.sAvatarBox;
    }

    public void setTUserInfo(MeetingUserInfo tUserInfo) {
        this.tUserInfo = tUserInfo;
    }

    public MeetingUserInfo getTUserInfo() {
        return this.tUserInfo;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a MeetingSeat.
     * The nine fields are checked in declaration order, and the first mismatch returns false.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MeetingSeat other = (MeetingSeat) o;
        if (!JceUtil.equals(this.lUID, other.lUID)) {
            return false;
        }
        if (!JceUtil.equals(this.iIndex, other.iIndex)) {
            return false;
        }
        if (!JceUtil.equals(this.iSeatStatus, other.iSeatStatus)) {
            return false;
        }
        if (!JceUtil.equals(this.iMicStatus, other.iMicStatus)) {
            return false;
        }
        if (!JceUtil.equals(this.sNickname, other.sNickname)) {
            return false;
        }
        if (!JceUtil.equals(this.sAvatar, other.sAvatar)) {
            return false;
        }
        if (!JceUtil.equals(this.sApplyID, other.sApplyID)) {
            return false;
        }
        if (!JceUtil.equals(this.sAvatarBox, other.sAvatarBox)) {
            return false;
        }
        if (JceUtil.equals(this.tUserInfo, other.tUserInfo)) {
            return true;
        }
        return false;
    }

    /**
     * Built from the same nine fields that equals compares, so two equal seats always produce the
     * same hash.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUID), JceUtil.hashCode(this.iIndex),
                JceUtil.hashCode(this.iSeatStatus), JceUtil.hashCode(this.iMicStatus),
                JceUtil.hashCode(this.sNickname), JceUtil.hashCode(this.sAvatar),
                JceUtil.hashCode(this.sApplyID), JceUtil.hashCode(this.sAvatarBox),
                JceUtil.hashCode(this.tUserInfo)});
    }

    /**
     * Appends each field with its name to the builder at the given nesting level, in the same
     * order as the tags.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lUID, "lUID");
        _ds.display(this.iIndex, "iIndex");
        _ds.display(this.iSeatStatus, "iSeatStatus");
        _ds.display(this.iMicStatus, "iMicStatus");
        _ds.display(this.sNickname, "sNickname");
        _ds.display(this.sAvatar, "sAvatar");
        _ds.display(this.sApplyID, "sApplyID");
        _ds.display(this.sAvatarBox, "sAvatarBox");
        _ds.display(this.tUserInfo, "tUserInfo");
    }

    public void readFrom(JceInputStream _is) {
        // The current field value is passed as the fallback, so when tag 0 is absent lUID keeps
        // what it held before; after the default constructor that is 0.
        setLUID(_is.read(this.lUID, 0, false));
        setIIndex(_is.read(this.iIndex, 1, false));
        setISeatStatus(_is.read(this.iSeatStatus, 2, false));
        setIMicStatus(_is.read(this.iMicStatus, 3, false));
        // Unlike the numeric reads, no current value is passed here, so the field's prior value
        // does not serve as the fallback for a missing tag.
        setSNickname(_is.readString(4, false));
        setSAvatar(_is.readString(5, false));
        setSApplyID(_is.readString(6, false));
        setSAvatarBox(_is.readString(7, false));
        // A static template is created lazily on the first read and shared by every MeetingSeat.
        // It only tells the stream which struct type to decode for tag 8.
        if (cache_tUserInfo == null) {
            cache_tUserInfo = new MeetingUserInfo();
        }
        setTUserInfo((MeetingUserInfo) _is.read(cache_tUserInfo, 8, false));
    }

    static MeetingUserInfo cache_tUserInfo;

    public void writeTo(JceOutputStream _os) {
        // Numeric fields are written even when zero, so tags 0 to 3 always appear in the output.
        _os.write(this.lUID, 0);
        _os.write(this.iIndex, 1);
        _os.write(this.iSeatStatus, 2);
        _os.write(this.iMicStatus, 3);
        // Null strings are skipped, which leaves their tag absent rather than encoding an empty
        // value.
        if (this.sNickname != null) {
            _os.write(this.sNickname, 4);
        }
        if (this.sAvatar != null) {
            _os.write(this.sAvatar, 5);
        }
        if (this.sApplyID != null) {
            _os.write(this.sApplyID, 6);
        }
        if (this.sAvatarBox != null) {
            _os.write(this.sAvatarBox, 7);
        }
        if (this.tUserInfo != null) {
            _os.write(this.tUserInfo, 8);
        }
    }
}
