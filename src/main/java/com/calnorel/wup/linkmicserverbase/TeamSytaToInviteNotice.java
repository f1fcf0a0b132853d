/*
 * Carries an invite between two users: two long UIDs, a team ID and an invite code, a list and a
 * single SytaToUserInfo, plus a long and an int. The class encodes these to JCE tags 0 to 7 and
 * decodes them again. Both directions go through the shared pattern of writeTo and readFrom, and
 * the Parcelable methods simply wrap the JCE bytes in a Parcel byte array. Two static templates,
 * created lazily inside readFrom, tell the stream what object types to build for tags 4 and 6.
 * equals, hashCode and display each walk the eight fields in tag order.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class TeamSytaToInviteNotice extends JceStruct implements Cloneable, Parcelable {
    public long lInviterUID = 0L;
    public long lInviteeUID = 0L;
    public String sTeamID = "";
    public String sInviteCode = "";
    /**
     * vInfo and tInviterInfo both default to null, so a default instance writes neither tag 4 nor
     * tag 6.
     */
    public ArrayList<SytaToUserInfo> vInfo = null;
    public long lExpireSec = 0L;
    public SytaToUserInfo tInviterInfo = null;
    public int iMode = 0;

    /**
     * Runs the initializer defaults through the setters: zero UIDs, empty strings, null list and
     * info, zero for the long and the int.
     */
    public TeamSytaToInviteNotice() {
        setLInviterUID(lInviterUID);
        setLInviteeUID(lInviteeUID);
        setSTeamID(sTeamID);
        setSInviteCode(sInviteCode);
        setVInfo(vInfo);
        setLExpireSec(lExpireSec);
        setTInviterInfo(tInviterInfo);
        setIMode(iMode);
    }

    public TeamSytaToInviteNotice(long lInviterUID, long lInviteeUID, String sTeamID, String sInviteCode, ArrayList<SytaToUserInfo> vInfo, long lExpireSec, SytaToUserInfo tInviterInfo, int iMode) {
        setLInviterUID(lInviterUID);
        setLInviteeUID(lInviteeUID);
        setSTeamID(sTeamID);
        setSInviteCode(sInviteCode);
        setVInfo(vInfo);
        setLExpireSec(lExpireSec);
        setTInviterInfo(tInviterInfo);
        setIMode(iMode);
    }

    /**
     * The copy is shallow; the clone and the original share the same vInfo list and the same
     * tInviterInfo object.
     */
    @Override
    public Object clone() {
        Object obj = null;
        try {
            obj = (TeamSytaToInviteNotice)super.clone();
        }
        catch (CloneNotSupportedException ex) {
        }
        return obj;
    }
    public String className() {
        return "Nimo.TeamSytaToInviteNotice";
    }
    public String fullClassName() {
        return "com.duowan.Nimo.TeamSytaToInviteNotice";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.lInviterUID, "lInviterUID");
        _os.display(this.lInviteeUID, "lInviteeUID");
        _os.display(this.sTeamID, "sTeamID");
        _os.display(this.sInviteCode, "sInviteCode");
        _os.display(this.vInfo, "vInfo");
        _os.display(this.lExpireSec, "lExpireSec");
        _os.display(this.tInviterInfo, "tInviterInfo");
        _os.display(this.iMode, "iMode");
    }

    /**
     * Equal only for exactly this class with all eight fields matching; vInfo and tInviterInfo are
     * compared through JceUtil.equals instead of by reference.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        TeamSytaToInviteNotice t = (TeamSytaToInviteNotice) o;
        return (JceUtil.equals(this.lInviterUID, t.lInviterUID))
                && (JceUtil.equals(this.lInviteeUID, t.lInviteeUID))
                && (JceUtil.equals(this.sTeamID, t.sTeamID))
                && (JceUtil.equals(this.sInviteCode, t.sInviteCode))
                && (JceUtil.equals(this.vInfo, t.vInfo))
                && (JceUtil.equals(this.lExpireSec, t.lExpireSec))
                && (JceUtil.equals(this.tInviterInfo, t.tInviterInfo))
                && (JceUtil.equals(this.iMode, t.iMode));
    }

    @Override
    public int hashCode() {
        // Eight slots in tag order, folded by Arrays.hashCode as 31*h+slot from h=1, so any change
        // to one field, including the list contents, changes the result.
        int[] arr = new int[8];

        arr[0] = JceUtil.hashCode(this.lInviterUID);
        arr[1] = JceUtil.hashCode(this.lInviteeUID);
        arr[2] = JceUtil.hashCode(this.sTeamID);
        arr[3] = JceUtil.hashCode(this.sInviteCode);
        arr[4] = JceUtil.hashCode(this.vInfo);
        arr[5] = JceUtil.hashCode(this.lExpireSec);
        arr[6] = JceUtil.hashCode(this.tInviterInfo);
        arr[7] = JceUtil.hashCode(this.iMode);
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

    public String getSTeamID() {
        return sTeamID;
    }
    public void setSTeamID(String id) {
        sTeamID = id;
    }

    public String getSInviteCode() {
        return sInviteCode;
    }
    public void setSInviteCode(String code) {
        sInviteCode = code;
    }

    public ArrayList<SytaToUserInfo> getVInfo() {
        return vInfo;
    }
    public void setVInfo(ArrayList<SytaToUserInfo> info) {
        vInfo = info;
    }

    public long getLExpireSec() {
        return lExpireSec;
    }
    public void setLExpireSec(long sec) {
        lExpireSec = sec;
    }

    public SytaToUserInfo getTInviterInfo() {
        return tInviterInfo;
    }
    public void setTInviterInfo(SytaToUserInfo info) {
        tInviterInfo = info;
    }

    public int getIMode() {
        return iMode;
    }
    public void setIMode(int mode) {
        iMode = mode;
    }

    /**
     * The entire JCE encoding becomes a single byte array in the Parcel; the flags argument plays
     * no part.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }
    /**
     * Longs and iMode are always written; the two strings, vInfo and tInviterInfo are skipped when
     * null, so the tag order here and in readFrom must stay in step.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lInviterUID, 0);
        _os.write(this.lInviteeUID, 1);
        if (null != this.sTeamID) {
            _os.write(this.sTeamID, 2);
        }
        if (null != this.sInviteCode) {
            _os.write(this.sInviteCode, 3);
        }
        if (null != this.vInfo) {
            _os.write(this.vInfo, 4);
        }
        _os.write(this.lExpireSec, 5);
        if (null != this.tInviterInfo) {
            _os.write(this.tInviterInfo, 6);
        }
        _os.write(this.iMode, 7);
    }

    /**
     * A template object created on the first readFrom and shared by all instances; it only shows
     * the stream which struct type to decode for tag 6.
     */
    static SytaToUserInfo cache_tInviterInfo;
    /**
     * A template list with one sample SytaToUserInfo, shared across instances, that gives the
     * element type for tag 4.
     */
    static ArrayList<SytaToUserInfo> cache_vInfo;

    /**
     * Fields are read in tag order with required=false. For the primitive fields, the current
     * value is passed as the fallback, so a tag absent from the bytes keeps what the object
     * already held.
     */
    public void readFrom(JceInputStream _is) {
        this.setLInviterUID(_is.read(this.getLInviterUID(), 0, false));
        this.setLInviteeUID(_is.read(this.getLInviteeUID(), 1, false));
        this.setSTeamID(_is.readString(2, false));
        this.setSInviteCode(_is.readString(3, false));
        // The template is built only once; after that, later calls skip this block and reuse the
        // same list.
        if (cache_vInfo == null) {
            cache_vInfo = new ArrayList<SytaToUserInfo>();
            SytaToUserInfo tmpinfo = new SytaToUserInfo();
            cache_vInfo.add(tmpinfo);
        }
        this.setVInfo((ArrayList<SytaToUserInfo>) _is.read(cache_vInfo, 4, false));
        this.setLExpireSec(_is.read(this.getLExpireSec(), 5, false));
        if (cache_tInviterInfo == null) {
            cache_tInviterInfo = new SytaToUserInfo();
        }
        this.setTInviterInfo((SytaToUserInfo) _is.read(cache_tInviterInfo, 6, false));
        this.setIMode(_is.read(this.getIMode(), 7, false));
    }

    public static final Parcelable.Creator<TeamSytaToInviteNotice> CREATOR = new Parcelable.Creator<TeamSytaToInviteNotice>() {
        @Override
        public TeamSytaToInviteNotice createFromParcel(Parcel parcel) {
            byte[] arrayByte = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(arrayByte);
            // Starts from the no-arg constructor, so any primitive tag missing from the bytes ends
            // up as zero.
            TeamSytaToInviteNotice p = new TeamSytaToInviteNotice();
            p.readFrom(is);
            return p;
        }

        @Override
        public TeamSytaToInviteNotice[] newArray(int size) {
            return new TeamSytaToInviteNotice[size];
        }
    };
}
