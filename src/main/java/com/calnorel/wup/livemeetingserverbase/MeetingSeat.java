/*
 * Describes one seat in a meeting: the occupant's id, seat index, seat and mic status codes, four
 * strings and an optional nested MeetingUserInfo, all encoded under JCE tags 0 to 8. writeTo and
 * readFrom share that tag map. On write, the strings and the nested struct are skipped when null.
 * On read, tag 8 is decoded against a lazily created static MeetingUserInfo template. Parcel
 * transport carries the whole JCE encoding as one byte array, and equals, hashCode and display
 * cover all nine fields in tag order.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MeetingSeat extends JceStruct implements Cloneable, Parcelable {
    public int iIndex;
    public int iMicStatus;
    public int iSeatStatus;
    public long lUID;
    public String sApplyID;
    public String sAvatar;
    public String sAvatarBox;
    public String sNickname;
    public MeetingUserInfo tUserInfo;

    /**
     * Reverses writeToParcel: reads one byte array, wraps it in a JceInputStream and lets readFrom
     * fill a default seat, so numeric tags missing from the bytes stay 0.
     */
    public static final Parcelable.Creator<MeetingSeat> CREATOR = new Parcelable.Creator<MeetingSeat>() {
        public MeetingSeat createFromParcel(Parcel parcel) {
            byte[] _barr = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_barr);
            MeetingSeat _jce_var = new MeetingSeat();
            _jce_var.readFrom(_is);
            return _jce_var;
        }

        public MeetingSeat[] newArray(int size) {
            return new MeetingSeat[size];
        }
    };

    /**
     * Leaves the numbers at 0, the strings at "" and tUserInfo at null. Because the strings are
     * not null, a fresh seat still writes tags 4 to 7 as empty strings.
     */
    public MeetingSeat() {
        this.lUID = 0;
        this.iIndex = 0;
        this.iSeatStatus = 0;
        this.iMicStatus = 0;
        this.sNickname = "";
        this.sAvatar = "";
        this.sApplyID = "";
        this.sAvatarBox = "";
        this.tUserInfo = null;
        setLUID(0);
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
     * Arguments follow tag order 0 to 8, from luid to tuserinfo. Passing null for a string or for
     * tuserinfo is accepted and makes writeTo leave out that tag.
     */
    public MeetingSeat(long luid, int iindex, int iseatstatus, int imicstatus, String snickname, String savatar, String sapplyid, String savatarbox, MeetingUserInfo tuserinfo) {
        this.lUID = 0;
        this.iIndex = 0;
        this.iSeatStatus = 0;
        this.iMicStatus = 0;
        this.sNickname = "";
        this.sAvatar = "";
        this.sApplyID = "";
        this.sAvatarBox = "";
        this.tUserInfo = null;
        setLUID(luid);
        setIIndex(iindex);
        setISeatStatus(iseatstatus);
        setIMicStatus(imicstatus);
        setSNickname(snickname);
        setSAvatar(savatar);
        setSApplyID(sapplyid);
        setSAvatarBox(savatarbox);
        setTUserInfo(tuserinfo);
    }

    /**
     * Returns null on CloneNotSupportedException rather than propagating it, so callers must be
     * ready for a null copy.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.lUID, "lUID");
        _os.display(this.iIndex, "iIndex");
        _os.display(this.iSeatStatus, "iSeatStatus");
        _os.display(this.iMicStatus, "iMicStatus");
        _os.display(this.sNickname, "sNickname");
        _os.display(this.sAvatar, "sAvatar");
        _os.display(this.sApplyID, "sApplyID");
        _os.display(this.sAvatarBox, "sAvatarBox");
        _os.display(this.tUserInfo, "tUserInfo");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MeetingSeat t = (MeetingSeat) o;
        // All nine fields must match, the strings and the nested user info included. Two seats
        // that differ only in sAvatarBox therefore count as different.
        if (JceUtil.equals(this.lUID, t.lUID) && JceUtil.equals(this.iIndex, t.iIndex) && JceUtil.equals(this.iSeatStatus, t.iSeatStatus) && JceUtil.equals(this.iMicStatus, t.iMicStatus) && JceUtil.equals(this.sNickname, t.sNickname) && JceUtil.equals(this.sAvatar, t.sAvatar) && JceUtil.equals(this.sApplyID, t.sApplyID) && JceUtil.equals(this.sAvatarBox, t.sAvatarBox) && JceUtil.equals(this.tUserInfo, t.tUserInfo)) {
            return true;
        }
        return false;
    }

    public int getIIndex() {
        return this.iIndex;
    }

    public int getIMicStatus() {
        return this.iMicStatus;
    }

    public int getISeatStatus() {
        return this.iSeatStatus;
    }

    public long getLUID() {
        return this.lUID;
    }

    public String getSApplyID() {
        return this.sApplyID;
    }

    public String getSAvatar() {
        return this.sAvatar;
    }

    public String getSAvatarBox() {
        return this.sAvatarBox;
    }

    public String getSNickname() {
        return this.sNickname;
    }

    public MeetingUserInfo getTUserInfo() {
        return this.tUserInfo;
    }

    /**
     * Hashes the same nine fields as equals, in tag order, through Arrays.hashCode, which keeps
     * hashing consistent with equality.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUID), JceUtil.hashCode(this.iIndex), JceUtil.hashCode(this.iSeatStatus), JceUtil.hashCode(this.iMicStatus), JceUtil.hashCode(this.sNickname), JceUtil.hashCode(this.sAvatar), JceUtil.hashCode(this.sApplyID), JceUtil.hashCode(this.sAvatarBox), JceUtil.hashCode(this.tUserInfo)});
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    /**
     * Static and shared by every MeetingSeat; it is created on the first readFrom and only tells
     * the stream which nested type to decode at tag 8.
     */
    static MeetingUserInfo cache_tUserInfo;

    /**
     * The numeric reads pass the current value and a not-required flag, so a missing tag keeps
     * that value. readString has no such fallback argument, so what a string field becomes for a
     * missing tag is left to the stream.
     */
    public void readFrom(JceInputStream _is) {
        setLUID(_is.read(this.lUID, 0, false));
        setIIndex(_is.read(this.iIndex, 1, false));
        setISeatStatus(_is.read(this.iSeatStatus, 2, false));
        setIMicStatus(_is.read(this.iMicStatus, 3, false));
        setSNickname(_is.readString(4, false));
        setSAvatar(_is.readString(5, false));
        setSApplyID(_is.readString(6, false));
        setSAvatarBox(_is.readString(7, false));
        // The template is created lazily once and then reused by every later decode of any seat.
        if (cache_tUserInfo == null) {
            cache_tUserInfo = new MeetingUserInfo();
        }
        // The cast narrows the stream's general struct result. The decoded object replaces
        // tUserInfo rather than being copied into it.
        setTUserInfo((MeetingUserInfo) _is.read(cache_tUserInfo, 8, false));
    }

    public void setIIndex(int iIndex) {
        this.iIndex = iIndex;
    }

    public void setIMicStatus(int iMicStatus) {
        this.iMicStatus = iMicStatus;
    }

    public void setISeatStatus(int iSeatStatus) {
        this.iSeatStatus = iSeatStatus;
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public void setSApplyID(String sApplyID) {
        this.sApplyID = sApplyID;
    }

    public void setSAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public void setSAvatarBox(String sAvatarBox) {
        this.sAvatarBox = sAvatarBox;
    }

    public void setSNickname(String sNickname) {
        this.sNickname = sNickname;
    }

    public void setTUserInfo(MeetingUserInfo tUserInfo) {
        this.tUserInfo = tUserInfo;
    }

    /**
     * Tags 0 to 3 are numbers and are always written. Tags 4 to 8 are written only when non-null;
     * for example, a seat whose sApplyID is null and whose tUserInfo is null emits tags 0 to 5 and
     * 7 only.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUID, 0);
        _os.write(this.iIndex, 1);
        _os.write(this.iSeatStatus, 2);
        _os.write(this.iMicStatus, 3);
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

    /**
     * Returns the struct name with its module prefix as used in the JCE encoding, as opposed to
     * the Java path from fullClassName.
     */
    public String className() {
        return "Nimo.MeetingSeat";
    }

    public String fullClassName() {
        return "com.calnorel.wup.livemeetingserverbase.MeetingSeat";
    }
}
