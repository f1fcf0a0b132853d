/*
 * Holds a seven-field message (inviter and invitee ids, an invite code string, an expiry value, a
 * nested SytaToUserInfo, a mode value and a string-to-string map) and converts it to and from JCE
 * tagged bytes and Android parcels. writeTo emits tags 0 through 6 in ascending order, and
 * readFrom reads the same tags back through the setters, so tag numbers and field types must stay
 * aligned between them. Parcels carry the JCE bytes as a single byte array, which CREATOR decodes
 * into a default instance. Two static prototypes, built on the first decode, are shared by every
 * instance.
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
import java.util.HashMap;
import java.util.Map;

public class TeamSytaToAskNotice extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decodes the byte array written by writeToParcel over a fresh default instance, so numeric
     * fields missing from the bytes keep their constructor values.
     */
    public static final Parcelable.Creator<TeamSytaToAskNotice> CREATOR = new Parcelable.Creator<TeamSytaToAskNotice>() {
        @Override // android.os.Parcelable.Creator
        public TeamSytaToAskNotice createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            TeamSytaToAskNotice teamSytaToAskNotice = new TeamSytaToAskNotice();
            teamSytaToAskNotice.readFrom(jceInputStream);
            return teamSytaToAskNotice;
        }

        @Override // android.os.Parcelable.Creator
        public TeamSytaToAskNotice[] newArray(int size) {
            return new TeamSytaToAskNotice[size];
        }
    };
    public int iMode;
    public long lExpireSec;
    public long lInviteeUID;
    public long lInviterUID;
    public Map<String, String> mpClientData;
    public String sInviteCode;
    public SytaToUserInfo tInviterInfo;
    /**
     * Shared prototypes that tell the stream to decode tag 4 as a SytaToUserInfo and tag 6 as a
     * string-to-string map. They are built on the first readFrom and reused by all instances.
     */
    static SytaToUserInfo cache_tInviterInfo;
    static Map<String, String> cache_mpClientData;

    /**
     * Starts from the same defaults as the no-arg constructor, then overwrites every field through
     * its setter. Null arguments for sInviteCode, tInviterInfo or mpClientData are stored as null
     * and are not replaced by defaults.
     */
    public TeamSytaToAskNotice(long lInviterUID, long lInviteeUID, String sInviteCode, long lExpireSec, SytaToUserInfo tInviterInfo, int iMode, Map<String, String> mpClientData) {
        this.lInviterUID = 0L;
        this.lInviteeUID = 0L;
        this.sInviteCode = "";
        this.lExpireSec = 0L;
        this.tInviterInfo = null;
        this.iMode = 0;
        this.mpClientData = null;
        setLInviterUID(lInviterUID);
        setLInviteeUID(lInviteeUID);
        setSInviteCode(sInviteCode);
        setLExpireSec(lExpireSec);
        setTInviterInfo(tInviterInfo);
        setIMode(iMode);
        setMpClientData(mpClientData);
    }

    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Writes each field with its name, in tag order, at the given indent level.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lInviterUID, "lInviterUID");
        jceDisplayer.display(this.lInviteeUID, "lInviteeUID");
        jceDisplayer.display(this.sInviteCode, "sInviteCode");
        jceDisplayer.display(this.lExpireSec, "lExpireSec");
        jceDisplayer.display(this.tInviterInfo, "tInviterInfo");
        jceDisplayer.display(this.iMode, "iMode");
        jceDisplayer.display(this.mpClientData, "mpClientData");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TeamSytaToAskNotice teamSytaToAskNotice = (TeamSytaToAskNotice) obj;
        // Compares all seven fields through JceUtil. hashCode uses the same seven, so equal
        // notices produce equal hashes.
        return JceUtil.equals(this.lInviterUID, teamSytaToAskNotice.lInviterUID) && JceUtil.equals(this.lInviteeUID, teamSytaToAskNotice.lInviteeUID) && JceUtil.equals(this.sInviteCode, teamSytaToAskNotice.sInviteCode) && JceUtil.equals(this.lExpireSec, teamSytaToAskNotice.lExpireSec) && JceUtil.equals(this.tInviterInfo, teamSytaToAskNotice.tInviterInfo) && JceUtil.equals(this.iMode, teamSytaToAskNotice.iMode) && JceUtil.equals(this.mpClientData, teamSytaToAskNotice.mpClientData);
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.TeamSytaToAskNotice";
    }

    public int getIMode() {
        return this.iMode;
    }

    public long getLExpireSec() {
        return this.lExpireSec;
    }

    public long getLInviteeUID() {
        return this.lInviteeUID;
    }

    public long getLInviterUID() {
        return this.lInviterUID;
    }

    public Map<String, String> getMpClientData() {
        return this.mpClientData;
    }

    public String getSInviteCode() {
        return this.sInviteCode;
    }

    public SytaToUserInfo getTInviterInfo() {
        return this.tInviterInfo;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lInviterUID), JceUtil.hashCode(this.lInviteeUID), JceUtil.hashCode(this.sInviteCode), JceUtil.hashCode(this.lExpireSec), JceUtil.hashCode(this.tInviterInfo), JceUtil.hashCode(this.iMode), JceUtil.hashCode(this.mpClientData)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The numeric reads pass the current field value as the fallback for an absent optional
        // tag, so a fresh instance keeps 0 for any missing id, expiry or mode.
        setLInviterUID(jceInputStream.read(this.lInviterUID, 0, false));
        setLInviteeUID(jceInputStream.read(this.lInviteeUID, 1, false));
        // Unlike the numeric reads around it, the string read is given no fallback value.
        setSInviteCode(jceInputStream.readString(2, false));
        setLExpireSec(jceInputStream.read(this.lExpireSec, 3, false));
        // Both prototypes are created lazily, so only the first readFrom allocates them and later
        // calls reuse them.
        if (cache_tInviterInfo == null) {
            cache_tInviterInfo = new SytaToUserInfo();
        }
        setTInviterInfo((SytaToUserInfo) jceInputStream.read(cache_tInviterInfo, 4, false));
        setIMode(jceInputStream.read(this.iMode, 5, false));
        if (cache_mpClientData == null) {
            // sample entry tells the stream the map's key and value types
            cache_mpClientData = new HashMap<>();
            cache_mpClientData.put("", "");
        }
        // The decoded map replaces mpClientData outright. The prototype is only passed to the
        // stream and is never assigned to the field.
        setMpClientData((Map) jceInputStream.read(cache_mpClientData, 6, false));
    }

    public void setIMode(int iMode) {
        this.iMode = iMode;
    }

    public void setLExpireSec(long lExpireSec) {
        this.lExpireSec = lExpireSec;
    }

    public void setLInviteeUID(long lInviteeUID) {
        this.lInviteeUID = lInviteeUID;
    }

    public void setLInviterUID(long lInviterUID) {
        this.lInviterUID = lInviterUID;
    }

    public void setMpClientData(Map<String, String> mpClientData) {
        this.mpClientData = mpClientData;
    }

    public void setSInviteCode(String sInviteCode) {
        this.sInviteCode = sInviteCode;
    }

    public void setTInviterInfo(SytaToUserInfo tInviterInfo) {
        this.tInviterInfo = tInviterInfo;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags 0, 1, 3 and 5 are always written. The three reference fields are written only when
        // non-null, and tag order must match readFrom.
        jceOutputStream.write(this.lInviterUID, 0);
        jceOutputStream.write(this.lInviteeUID, 1);
        // A null invite code drops tag 2, whereas an empty string is still written.
        if (this.sInviteCode != null) {
            jceOutputStream.write(this.sInviteCode, 2);
        }
        jceOutputStream.write(this.lExpireSec, 3);
        if (this.tInviterInfo != null) {
            jceOutputStream.write(this.tInviterInfo, 4);
        }
        jceOutputStream.write(this.iMode, 5);
        // A null map omits tag 6, while an empty map is still written.
        if (this.mpClientData != null) {
            jceOutputStream.write(this.mpClientData, 6);
        }
    }

    /**
     * flags is ignored. The JCE bytes go into the parcel as one byte array, which CREATOR reads
     * back with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Defaults: ids, expiry and mode are 0, the invite code is empty, and the user info and map
     * are null. Each default is then passed through its setter.
     */
    public TeamSytaToAskNotice() {
        this.lInviterUID = 0L;
        this.lInviteeUID = 0L;
        this.sInviteCode = "";
        this.lExpireSec = 0L;
        this.tInviterInfo = null;
        this.iMode = 0;
        this.mpClientData = null;
        setLInviterUID(this.lInviterUID);
        setLInviteeUID(this.lInviteeUID);
        setSInviteCode(this.sInviteCode);
        setLExpireSec(this.lExpireSec);
        setTInviterInfo(this.tInviterInfo);
        setIMode(this.iMode);
        setMpClientData(this.mpClientData);
    }

    public String className() {
        return "Nimo.TeamSytaToAskNotice";
    }

    /**
     * No special contents are reported, because only a byte array is written.
     */
    public int describeContents() {
        return 0;
    }
}
