/*
 * Holds one meeting's state as a JCE struct and moves it through two encodings. writeTo and
 * readFrom tie each field to a fixed numeric tag (0 to 6, then 8 to 11). Both methods must keep
 * the same tag for a field, or data written with one mapping decodes into the wrong members.
 * writeToParcel wraps the writeTo bytes in an Android Parcel, and CREATOR rebuilds an instance by
 * passing those bytes back through readFrom. equals, hashCode and display all walk the same eleven
 * fields in declaration order.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class MeetingInfo extends JceStruct implements Cloneable, Parcelable {
    public int iType = 0;
    public String sSessionID = "";
    /**
     * Null by default, and writeTo leaves tag 2 out of the output while this stays null; tRoomInfo
     * and tHostSeat behave the same way for tags 8 and 10.
     */
    public ArrayList<MeetingSeat> vSeat = null;
    public boolean bWaitEmpty = true;
    public int iMeetingStatus = 0;
    public long lSeqID = 0;
    public int iAnchorMicStatus = 0;
    public MeetingRoomInfo tRoomInfo = null;
    public long lAnchorUID = 0;
    public MeetingSeat tHostSeat = null;
    public long lRoomID = 0;

    /**
     * Leaves every field at its declared default: iType 0, sSessionID empty, bWaitEmpty true, the
     * three object fields null and the numeric ids 0. CREATOR starts from this state before
     * readFrom overwrites it.
     */
    public MeetingInfo() {
        this.setIType(this.iType);
        this.setSSessionID(this.sSessionID);
        this.setVSeat(this.vSeat);
        this.setBWaitEmpty(this.bWaitEmpty);
        this.setIMeetingStatus(this.iMeetingStatus);
        this.setLSeqID(this.lSeqID);
        this.setIAnchorMicStatus(this.iAnchorMicStatus);
        this.setTRoomInfo(this.tRoomInfo);
        this.setLAnchorUID(this.lAnchorUID);
        this.setTHostSeat(this.tHostSeat);
        this.setLRoomID(this.lRoomID);
    }

    /**
     * Each argument goes through its setter unchecked, so null strings, lists or structs are
     * stored as given and later simply skipped by writeTo.
     */
    public MeetingInfo(int iType, String sSessionID, ArrayList<MeetingSeat> vSeat, boolean bWaitEmpty, int iMeetingStatus, long lSeqID, int iAnchorMicStatus, MeetingRoomInfo tRoomInfo, long lAnchorUID, MeetingSeat tHostSeat, long lRoomID) {
        this.setIType(iType);
        this.setSSessionID(sSessionID);
        this.setVSeat(vSeat);
        this.setBWaitEmpty(bWaitEmpty);
        this.setIMeetingStatus(iMeetingStatus);
        this.setLSeqID(lSeqID);
        this.setIAnchorMicStatus(iAnchorMicStatus);
        this.setTRoomInfo(tRoomInfo);
        this.setLAnchorUID(lAnchorUID);
        this.setTHostSeat(tHostSeat);
        this.setLRoomID(lRoomID);
    }

    /**
     * Fields are written in ascending tag order. Primitives are always written. The four reference
     * fields are written only when non-null, so a null field produces no tag at all rather than an
     * empty value.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iType, 0);
        if (this.sSessionID != null) {
            _os.write(this.sSessionID, 1);
        }

        if (this.vSeat != null) {
            _os.write(this.vSeat, 2);
        }

        _os.write(this.bWaitEmpty, 3);
        _os.write(this.iMeetingStatus, 4);
        _os.write(this.lSeqID, 5);
        _os.write(this.iAnchorMicStatus, 6);
        // No field uses tag 7; after tag 6 the next one written is tag 8, and readFrom skips the
        // same number.
        if (this.tRoomInfo != null) {
            _os.write(this.tRoomInfo, 8);
        }

        _os.write(this.lAnchorUID, 9);
        if (this.tHostSeat != null) {
            _os.write(this.tHostSeat, 10);
        }

        _os.write(this.lRoomID, 11);
    }

    /**
     * Appends each field with its name to the builder, in declaration order; _level is passed to
     * JceDisplayer unchanged.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iType, "iType");
        _ds.display(this.sSessionID, "sSessionID");
        _ds.display(this.vSeat, "vSeat");
        _ds.display(this.bWaitEmpty, "bWaitEmpty");
        _ds.display(this.iMeetingStatus, "iMeetingStatus");
        _ds.display(this.lSeqID, "lSeqID");
        _ds.display(this.iAnchorMicStatus, "iAnchorMicStatus");
        _ds.display(this.tRoomInfo, "tRoomInfo");
        _ds.display(this.lAnchorUID, "lAnchorUID");
        _ds.display(this.tHostSeat, "tHostSeat");
        _ds.display(this.lRoomID, "lRoomID");
    }

    /**
     * Checks identity first, then null, then an exact class match, so an instance of a subclass
     * never equals a MeetingInfo. The eleven fields are then compared in declaration order, and
     * the chain returns false at the first mismatch.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            MeetingInfo t = (MeetingInfo)o;
            return !JceUtil.equals(this.iType, t.iType) ? false : (!JceUtil.equals(this.sSessionID, t.sSessionID) ? false : (!JceUtil.equals(this.vSeat, t.vSeat) ? false : (!JceUtil.equals(this.bWaitEmpty, t.bWaitEmpty) ? false : (!JceUtil.equals(this.iMeetingStatus, t.iMeetingStatus) ? false : (!JceUtil.equals(this.lSeqID, t.lSeqID) ? false : (!JceUtil.equals(this.iAnchorMicStatus, t.iAnchorMicStatus) ? false : (!JceUtil.equals(this.tRoomInfo, t.tRoomInfo) ? false : (!JceUtil.equals(this.lAnchorUID, t.lAnchorUID) ? false : (!JceUtil.equals(this.tHostSeat, t.tHostSeat) ? false : JceUtil.equals(this.lRoomID, t.lRoomID))))))))));
        }
    }

    /**
     * Puts one JceUtil hash per field into an array, covering the same eleven fields that equals
     * compares, and combines them with Arrays.hashCode so equal objects get equal hashes.
     */
    public int hashCode() {
        int[] ret = new int[]{JceUtil.hashCode(this.iType), JceUtil.hashCode(this.sSessionID), JceUtil.hashCode(this.vSeat), JceUtil.hashCode(this.bWaitEmpty), JceUtil.hashCode(this.iMeetingStatus), JceUtil.hashCode(this.lSeqID), JceUtil.hashCode(this.iAnchorMicStatus), JceUtil.hashCode(this.tRoomInfo), JceUtil.hashCode(this.lAnchorUID), JceUtil.hashCode(this.tHostSeat), JceUtil.hashCode(this.lRoomID)};
        return Arrays.hashCode(ret);
    }

    /**
     * Delegates to super.clone(). If that throws CloneNotSupportedException, the exception is
     * swallowed and null is returned, so callers must handle a null result.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public int getIType() {
        return this.iType;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public String getSSessionID() {
        return this.sSessionID;
    }

    public void setSSessionID(String sSessionID) {
        this.sSessionID = sSessionID;
    }

    public ArrayList<MeetingSeat> getVSeat() {
        return this.vSeat;
    }

    public void setVSeat(ArrayList<MeetingSeat> vSeat) {
        this.vSeat = vSeat;
    }

    public boolean getBWaitEmpty() {
        return this.bWaitEmpty;
    }

    public void setBWaitEmpty(boolean bWaitEmpty) {
        this.bWaitEmpty = bWaitEmpty;
    }

    public int getIMeetingStatus() {
        return this.iMeetingStatus;
    }

    public void setIMeetingStatus(int iMeetingStatus) {
        this.iMeetingStatus = iMeetingStatus;
    }

    public long getLSeqID() {
        return this.lSeqID;
    }

    public void setLSeqID(long lSeqID) {
        this.lSeqID = lSeqID;
    }

    public int getIAnchorMicStatus() {
        return this.iAnchorMicStatus;
    }

    public void setIAnchorMicStatus(int iAnchorMicStatus) {
        this.iAnchorMicStatus = iAnchorMicStatus;
    }

    public MeetingRoomInfo getTRoomInfo() {
        return this.tRoomInfo;
    }

    public void setTRoomInfo(MeetingRoomInfo tRoomInfo) {
        this.tRoomInfo = tRoomInfo;
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public MeetingSeat getTHostSeat() {
        return this.tHostSeat;
    }

    public void setTHostSeat(MeetingSeat tHostSeat) {
        this.tHostSeat = tHostSeat;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public String className() {
        return "Nimo.MeetingInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.livemeetingserverbase.MeetingInfo";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream output = new JceOutputStream();
        this.writeTo(output);
        // The parcel carries a single byte array holding the whole JCE encoding, which is why
        // CREATOR reads it back with createByteArray.
        byte[] b = output.toByteArray();
        parcel.writeByteArray(b);
    }

    /**
     * Wraps the parcel's byte array in a JceInputStream, creates a default MeetingInfo, and lets
     * readFrom overwrite the fields found in the data.
     */
    public static final Creator<MeetingInfo> CREATOR = new Creator<MeetingInfo>() {
        public MeetingInfo createFromParcel(Parcel parcel) {
            byte[] b = parcel.createByteArray();
            JceInputStream ji = new JceInputStream();
            ji.warp(b);
            MeetingInfo gt = new MeetingInfo();
            gt.readFrom(ji);
            return gt;
        }

        public MeetingInfo[] newArray(int size) {
            return new MeetingInfo[size];
        }
    };
    /**
     * Static prototypes handed to JceInputStream.read so it knows what to build for tags 2, 8 and
     * 10. All MeetingInfo instances share them, and each is created on the first readFrom call
     * that finds it null.
     */
    static ArrayList<MeetingSeat> cacheVSeat;
    static MeetingRoomInfo cacheTRoomInfo;
    static MeetingSeat cacheTHostSeat;

    /**
     * Reads every field by tag with required set to false. Primitive reads pass the field's
     * current value as the default, so a tag missing from the input leaves that field unchanged.
     * On a fresh instance, for example, a missing tag 3 keeps bWaitEmpty true.
     */
    public void readFrom(JceInputStream _is) {
        this.setIType(_is.read(this.iType, 0, false));
        this.setSSessionID(_is.readString(1, false));
        // The list prototype holds one MeetingSeat so the reader has an element type to decode the
        // entries of tag 2 into.
        if (cacheVSeat == null) {
            cacheVSeat = new ArrayList();
            MeetingSeat seat = new MeetingSeat();
            cacheVSeat.add(seat);
        }

        this.setVSeat((ArrayList)_is.read(cacheVSeat, 2, false));
        this.setBWaitEmpty(_is.read(this.bWaitEmpty, 3, false));
        this.setIMeetingStatus(_is.read(this.iMeetingStatus, 4, false));
        this.setLSeqID(_is.read(this.lSeqID, 5, false));
        this.setIAnchorMicStatus(_is.read(this.iAnchorMicStatus, 6, false));
        if (cacheTRoomInfo == null) {
            cacheTRoomInfo = new MeetingRoomInfo();
        }

        this.setTRoomInfo((MeetingRoomInfo)_is.read(cacheTRoomInfo, 8, false));
        this.setLAnchorUID(_is.read(this.lAnchorUID, 9, false));
        if (cacheTHostSeat == null) {
            cacheTHostSeat = new MeetingSeat();
        }

        this.setTHostSeat((MeetingSeat)_is.read(cacheTHostSeat, 10, false));
        this.setLRoomID(_is.read(this.lRoomID, 11, false));
    }
}
