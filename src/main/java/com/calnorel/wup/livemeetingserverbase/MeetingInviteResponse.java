/*
 * Holds four tagged values (two longs, a boolean and a string) as a JCE struct, with tags 0 to 3
 * following declaration order. writeTo and readFrom must agree on those tags. writeToParcel packs
 * the writeTo bytes into a Parcel as one byte array, and CREATOR decodes them back through
 * readFrom into a default instance. equals, hashCode and display cover the same four fields.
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

public class MeetingInviteResponse extends JceStruct implements Cloneable, Parcelable {
    public long lAnchorUID = 0;
    public long lParticipantUID = 0;
    /**
     * Defaults to true, so a fresh instance reports true, and so does any decode into one whose
     * data lacks tag 2.
     */
    public boolean bApprove = true;
    public String sParticipantNickname = "";

    /**
     * Leaves both ids at 0, bApprove true and the nickname empty; CREATOR decodes into an instance
     * in this state.
     */
    public MeetingInviteResponse() {
        this.setLAnchorUID(this.lAnchorUID);
        this.setLParticipantUID(this.lParticipantUID);
        this.setBApprove(this.bApprove);
        this.setSParticipantNickname(this.sParticipantNickname);
    }

    public MeetingInviteResponse(long lAnchorUID, long lParticipantUID, boolean bApprove, String sParticipantNickname) {
        this.setLAnchorUID(lAnchorUID);
        this.setLParticipantUID(lParticipantUID);
        this.setBApprove(bApprove);
        this.setSParticipantNickname(sParticipantNickname);
    }

    /**
     * The two ids and the boolean are always written. The nickname at tag 3 is written only when
     * non-null, so a null nickname leaves no tag 3 in the output.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lAnchorUID, 0);
        _os.write(this.lParticipantUID, 1);
        _os.write(this.bApprove, 2);
        if (this.sParticipantNickname != null) {
            _os.write(this.sParticipantNickname, 3);
        }

    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lAnchorUID, "lAnchorUID");
        _ds.display(this.lParticipantUID, "lParticipantUID");
        _ds.display(this.bApprove, "bApprove");
        _ds.display(this.sParticipantNickname, "sParticipantNickname");
    }

    /**
     * Requires an exact class match, then compares the four fields in order and returns false at
     * the first that differs.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            MeetingInviteResponse t = (MeetingInviteResponse)o;
            return !JceUtil.equals(this.lAnchorUID, t.lAnchorUID) ? false : (!JceUtil.equals(this.lParticipantUID, t.lParticipantUID) ? false : (!JceUtil.equals(this.bApprove, t.bApprove) ? false : JceUtil.equals(this.sParticipantNickname, t.sParticipantNickname)));
        }
    }

    /**
     * Hashes the same four fields that equals compares and combines them with Arrays.hashCode,
     * keeping equal objects at equal hashes.
     */
    public int hashCode() {
        int[] ret = new int[]{JceUtil.hashCode(this.lAnchorUID), JceUtil.hashCode(this.lParticipantUID), JceUtil.hashCode(this.bApprove), JceUtil.hashCode(this.sParticipantNickname)};
        return Arrays.hashCode(ret);
    }

    /**
     * Returns the result of super.clone(), or null if CloneNotSupportedException is thrown, since
     * the catch block discards it.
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

    public boolean getBApprove() {
        return this.bApprove;
    }

    public void setBApprove(boolean bApprove) {
        this.bApprove = bApprove;
    }

    public String getSParticipantNickname() {
        return this.sParticipantNickname;
    }

    public void setSParticipantNickname(String sParticipantNickname) {
        this.sParticipantNickname = sParticipantNickname;
    }

    public String className() {
        return "Nimo.MeetingInviteResponse";
    }

    public String fullClassName() {
        return "com.calnorel.wup.livemeetingserverbase.MeetingInviteResponse";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel gets one byte array holding the whole JCE encoding, matching the single
     * createByteArray call in CREATOR.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream output = new JceOutputStream();
        this.writeTo(output);
        byte[] b = output.toByteArray();
        parcel.writeByteArray(b);
    }

    /**
     * Turns the parcel's byte array back into an object by wrapping it in a JceInputStream and
     * running readFrom on a default instance.
     */
    public static final Creator<MeetingInviteResponse> CREATOR = new Creator<MeetingInviteResponse>() {
        public MeetingInviteResponse createFromParcel(Parcel parcel) {
            byte[] b = parcel.createByteArray();
            JceInputStream ji = new JceInputStream();
            ji.warp(b);
            MeetingInviteResponse gt = new MeetingInviteResponse();
            gt.readFrom(ji);
            return gt;
        }

        public MeetingInviteResponse[] newArray(int size) {
            return new MeetingInviteResponse[size];
        }
    };

    /**
     * Reads tags 0 to 3 with required set to false. The ids and bApprove fall back to their
     * current values when a tag is missing, while the nickname takes whatever readString returns
     * for tag 3.
     */
    public void readFrom(JceInputStream _is) {
        this.setLAnchorUID(_is.read(this.lAnchorUID, 0, false));
        this.setLParticipantUID(_is.read(this.lParticipantUID, 1, false));
        this.setBApprove(_is.read(this.bApprove, 2, false));
        this.setSParticipantNickname(_is.readString(3, false));
    }
}
