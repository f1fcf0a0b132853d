/*
 * Carries seven values (four longs, two ints and two strings) as a JCE struct whose tags 0 through
 * 6 follow declaration order. writeTo encodes the fields in tag order, and readFrom decodes them
 * by the same tags, so the two must change together. writeToParcel stores the writeTo bytes as one
 * array in an Android Parcel, and CREATOR decodes that array through readFrom. equals, hashCode
 * and display all cover the same seven fields.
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

public class MeetingInvite extends JceStruct implements Cloneable, Parcelable {
    public long lAnchorUID = 0;
    public long lParticipantUID = 0;
    public String sInviteCode = "";
    public int iIndex = 0;
    public String sAnchorNickname = "";
    public int iWaitingNum = 0;
    public long lInviterUID = 0;

    /**
     * Leaves the numeric fields at 0 and both strings empty; this is the state CREATOR starts from
     * before readFrom fills it.
     */
    public MeetingInvite() {
        this.setLAnchorUID(this.lAnchorUID);
        this.setLParticipantUID(this.lParticipantUID);
        this.setSInviteCode(this.sInviteCode);
        this.setIIndex(this.iIndex);
        this.setSAnchorNickname(this.sAnchorNickname);
        this.setIWaitingNum(this.iWaitingNum);
        this.setLInviterUID(this.lInviterUID);
    }

    /**
     * Stores each argument through its setter without validation, so null strings are kept and
     * later omitted by writeTo.
     */
    public MeetingInvite(long lAnchorUID, long lParticipantUID, String sInviteCode, int iIndex, String sAnchorNickname, int iWaitingNum, long lInviterUID) {
        this.setLAnchorUID(lAnchorUID);
        this.setLParticipantUID(lParticipantUID);
        this.setSInviteCode(sInviteCode);
        this.setIIndex(iIndex);
        this.setSAnchorNickname(sAnchorNickname);
        this.setIWaitingNum(iWaitingNum);
        this.setLInviterUID(lInviterUID);
    }

    /**
     * Numbers are always written. The strings at tags 2 and 4 are written only when non-null, so a
     * null string is absent from the output.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lAnchorUID, 0);
        _os.write(this.lParticipantUID, 1);
        if (this.sInviteCode != null) {
            _os.write(this.sInviteCode, 2);
        }

        _os.write(this.iIndex, 3);
        if (this.sAnchorNickname != null) {
            _os.write(this.sAnchorNickname, 4);
        }

        _os.write(this.iWaitingNum, 5);
        _os.write(this.lInviterUID, 6);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lAnchorUID, "lAnchorUID");
        _ds.display(this.lParticipantUID, "lParticipantUID");
        _ds.display(this.sInviteCode, "sInviteCode");
        _ds.display(this.iIndex, "iIndex");
        _ds.display(this.sAnchorNickname, "sAnchorNickname");
        _ds.display(this.iWaitingNum, "iWaitingNum");
        _ds.display(this.lInviterUID, "lInviterUID");
    }

    /**
     * Requires the exact same class, so a subclass instance is never equal. The seven fields are
     * then compared in declaration order, stopping at the first difference.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            MeetingInvite t = (MeetingInvite)o;
            return !JceUtil.equals(this.lAnchorUID, t.lAnchorUID) ? false : (!JceUtil.equals(this.lParticipantUID, t.lParticipantUID) ? false : (!JceUtil.equals(this.sInviteCode, t.sInviteCode) ? false : (!JceUtil.equals(this.iIndex, t.iIndex) ? false : (!JceUtil.equals(this.sAnchorNickname, t.sAnchorNickname) ? false : (!JceUtil.equals(this.iWaitingNum, t.iWaitingNum) ? false : JceUtil.equals(this.lInviterUID, t.lInviterUID))))));
        }
    }

    /**
     * Hashes the same seven fields equals compares, in the same order, and combines them with
     * Arrays.hashCode so equal objects hash alike.
     */
    public int hashCode() {
        int[] ret = new int[]{JceUtil.hashCode(this.lAnchorUID), JceUtil.hashCode(this.lParticipantUID), JceUtil.hashCode(this.sInviteCode), JceUtil.hashCode(this.iIndex), JceUtil.hashCode(this.sAnchorNickname), JceUtil.hashCode(this.iWaitingNum), JceUtil.hashCode(this.lInviterUID)};
        return Arrays.hashCode(ret);
    }

    /**
     * Returns whatever super.clone() produces, or null if it throws CloneNotSupportedException,
     * which is caught and ignored.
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

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public long getLParticipantUID() {
        return this.lParticipantUID;
    }

    public void setLParticipantUID(long lParticipantUID) {
        this.lParticipantUID = lParticipantUID;
    }

    public String getSInviteCode() {
        return this.sInviteCode;
    }

    public void setSInviteCode(String sInviteCode) {
        this.sInviteCode = sInviteCode;
    }

    public int getIIndex() {
        return this.iIndex;
    }

    public void setIIndex(int iIndex) {
        this.iIndex = iIndex;
    }

    public String getSAnchorNickname() {
        return this.sAnchorNickname;
    }

    public void setSAnchorNickname(String sAnchorNickname) {
        this.sAnchorNickname = sAnchorNickname;
    }

    public int getIWaitingNum() {
        return this.iWaitingNum;
    }

    public void setIWaitingNum(int iWaitingNum) {
        this.iWaitingNum = iWaitingNum;
    }

    public long getLInviterUID() {
        return this.lInviterUID;
    }

    public void setLInviterUID(long lInviterUID) {
        this.lInviterUID = lInviterUID;
    }

    public String className() {
        return "Nimo.MeetingInvite";
    }

    public String fullClassName() {
        return "com.calnorel.wup.livemeetingserverbase.MeetingInvite";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The parcel holds one byte array with the full JCE encoding; CREATOR must read exactly one
     * array back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream output = new JceOutputStream();
        this.writeTo(output);
        byte[] b = output.toByteArray();
        parcel.writeByteArray(b);
    }

    /**
     * Decodes the parcel's byte array into a new default MeetingInvite through readFrom, so fields
     * missing from the bytes keep their defaults.
     */
    public static final Creator<MeetingInvite> CREATOR = new Creator<MeetingInvite>() {
        public MeetingInvite createFromParcel(Parcel parcel) {
            byte[] b = parcel.createByteArray();
            JceInputStream ji = new JceInputStream();
            ji.warp(b);
            MeetingInvite gt = new MeetingInvite();
            gt.readFrom(ji);
            return gt;
        }

        public MeetingInvite[] newArray(int size) {
            return new MeetingInvite[size];
        }
    };

    /**
     * Numeric reads use the current field value as the fallback when a tag is absent, so on a
     * fresh instance a missing tag 5 leaves iWaitingNum at 0. The two strings take whatever
     * readString returns for their tags.
     */
    public void readFrom(JceInputStream _is) {
        this.setLAnchorUID(_is.read(this.lAnchorUID, 0, false));
        this.setLParticipantUID(_is.read(this.lParticipantUID, 1, false));
        this.setSInviteCode(_is.readString(2, false));
        this.setIIndex(_is.read(this.iIndex, 3, false));
        this.setSAnchorNickname(_is.readString(4, false));
        this.setIWaitingNum(_is.read(this.iWaitingNum, 5, false));
        this.setLInviterUID(_is.read(this.lInviterUID, 6, false));
    }
}
