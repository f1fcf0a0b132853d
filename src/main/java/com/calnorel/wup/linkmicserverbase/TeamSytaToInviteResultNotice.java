/*
 * Carries the reply to an invite: inviter and invitee UIDs, an int approval field and an optional
 * SytaToUserInfo for the invitee. writeTo encodes these as JCE tags 0 to 3 and readFrom reads the
 * same tags back. The Parcelable methods wrap that encoding as one byte array. A static template
 * created on the first readFrom gives the stream the type to build for tag 3.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class TeamSytaToInviteResultNotice extends JceStruct implements Cloneable, Parcelable {
    public long lInviterUID = 0L;
    public long lInviteeUID = 0L;
    public int iApprove = 0;
    /**
     * Null by default, and while null, writeTo omits tag 3.
     */
    public SytaToUserInfo tInviteeInfo = null;

    /**
     * Reapplies the initializer defaults through the setters: zero UIDs, zero approval, null info.
     */
    public TeamSytaToInviteResultNotice() {
        setLInviterUID(lInviterUID);
        setLInviteeUID(lInviteeUID);
        setIApprove(iApprove);
        setTInviteeInfo(tInviteeInfo);
    }

    public TeamSytaToInviteResultNotice(long lInviterUID, long lInviteeUID, int iApprove, SytaToUserInfo tInviteeInfo) {
        setLInviterUID(lInviterUID);
        setLInviteeUID(lInviteeUID);
        setIApprove(iApprove);
        setTInviteeInfo(tInviteeInfo);
    }

    /**
     * Shallow copy, so tInviteeInfo is the same object in the clone and the original.
     */
    @Override
    public Object clone() {
        Object obj = null;
        try {
            obj = (TeamSytaToInviteResultNotice)super.clone();
        }
        catch (CloneNotSupportedException ex) {
        }
        return obj;
    }
    public String className() {
        return "Nimo.TeamSytaToInviteResultNotice";
    }
    public String fullClassName() {
        return "com.duowan.Nimo.TeamSytaToInviteResultNotice";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.lInviterUID, "lInviterUID");
        _os.display(this.lInviteeUID, "lInviteeUID");
        _os.display(this.iApprove, "iApprove");
        _os.display(this.tInviteeInfo, "tInviteeInfo");
    }

    /**
     * Needs the exact same class and all four fields equal; tInviteeInfo is compared with
     * JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        TeamSytaToInviteResultNotice t = (TeamSytaToInviteResultNotice) o;
        return (JceUtil.equals(this.lInviterUID, t.lInviterUID))
                && (JceUtil.equals(this.lInviteeUID, t.lInviteeUID))
                && (JceUtil.equals(this.iApprove, t.iApprove))
                && (JceUtil.equals(this.tInviteeInfo, t.tInviteeInfo));
    }

    @Override
    public int hashCode() {
        // With slot hashes a, b, c, d in tag order, Arrays.hashCode gives
        // (((31+a)*31+b)*31+c)*31+d.
        int[] arr = new int[4];

        arr[0] = JceUtil.hashCode(this.lInviterUID);
        arr[1] = JceUtil.hashCode(this.lInviteeUID);
        arr[2] = JceUtil.hashCode(this.iApprove);
        arr[3] = JceUtil.hashCode(this.tInviteeInfo);
        return Arrays.hashCode(arr);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getLInviterUID() {
        return lInviterUID;
    }
    public void setLInviterUID(long id) {
        lInviterUID = id;
    }

    public long getLInviteeUID() {
        return lInviteeUID;
    }
    public void setLInviteeUID(long id) {
        lInviteeUID = id;
    }

    public int getIApprove() {
        return iApprove;
    }
    public void setIApprove(int approve) {
        iApprove = approve;
    }

    public SytaToUserInfo getTInviteeInfo() {
        return tInviteeInfo;
    }
    public void setTInviteeInfo(SytaToUserInfo info) {
        tInviteeInfo = info;
    }

    /**
     * The Parcel holds only the JCE bytes as one array, so createFromParcel has to decode them
     * with readFrom.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }
    /**
     * The two UIDs and iApprove are always written; tag 3 appears only when tInviteeInfo is
     * non-null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lInviterUID, 0);
        _os.write(this.lInviteeUID, 1);
        _os.write(this.iApprove, 2);
        if (null != this.tInviteeInfo) {
            _os.write(this.tInviteeInfo, 3);
        }
    }

    /**
     * Shared template, created on the first readFrom and reused by every instance afterwards, that
     * tells the stream which struct to decode for tag 3.
     */
    static SytaToUserInfo cache_tInviteeInfo;

    /**
     * Each primitive read passes the current value as the fallback with required=false, so missing
     * tags keep the old value.
     */
    public void readFrom(JceInputStream _is) {
        this.setLInviterUID(_is.read(this.getLInviterUID(), 0, false));
        this.setLInviteeUID(_is.read(this.getLInviteeUID(), 1, false));
        this.setIApprove(_is.read(this.getIApprove(), 2, false));
        if (cache_tInviteeInfo == null) {
            cache_tInviteeInfo = new SytaToUserInfo();
        }
        this.setTInviteeInfo((SytaToUserInfo) _is.read(cache_tInviteeInfo, 3, false));
    }

    public static final Parcelable.Creator<TeamSytaToInviteResultNotice> CREATOR = new Parcelable.Creator<TeamSytaToInviteResultNotice>() {
        @Override
        public TeamSytaToInviteResultNotice createFromParcel(Parcel parcel) {
            byte[] arrayByte = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(arrayByte);
            // The no-arg constructor supplies zeros for any primitive tag that the bytes lack.
            TeamSytaToInviteResultNotice p = new TeamSytaToInviteResultNotice();
            p.readFrom(is);
            return p;
        }

        @Override
        public TeamSytaToInviteResultNotice[] newArray(int size) {
            return new TeamSytaToInviteResultNotice[size];
        }
    };
}
