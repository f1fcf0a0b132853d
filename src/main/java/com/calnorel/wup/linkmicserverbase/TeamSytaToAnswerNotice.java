/*
 * Carries a four-field message (two user ids, an approval value and a nested SytaToUserInfo) and
 * converts it to and from JCE tagged bytes and Android parcels. writeTo emits tags 0 to 3 in
 * ascending order, and readFrom reads the same tags back through the setters, so the two must keep
 * identical tag numbers and types. Parcel transport reuses that encoding: writeToParcel stores the
 * JCE bytes as one byte array, and CREATOR decodes them into a fresh default instance through
 * readFrom. The static decoding prototype is shared by every instance.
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

public class TeamSytaToAnswerNotice extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared prototype handed to the stream so it decodes tag 3 as a SytaToUserInfo. It is
     * created on the first readFrom and reused by every instance.
     */
    static SytaToUserInfo cache_tInviteeInfo;
    /**
     * Rebuilds an instance from a parcel written by writeToParcel. The single byte array is
     * wrapped in a JceInputStream and decoded over a default object, so numeric fields whose tags
     * are absent keep the no-arg constructor values.
     */
    public static final Parcelable.Creator<TeamSytaToAnswerNotice> CREATOR = new Parcelable.Creator<TeamSytaToAnswerNotice>() {
        @Override // android.os.Parcelable.Creator
        public TeamSytaToAnswerNotice createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            TeamSytaToAnswerNotice teamSytaToAnswerNotice = new TeamSytaToAnswerNotice();
            teamSytaToAnswerNotice.readFrom(jceInputStream);
            return teamSytaToAnswerNotice;
        }

        @Override // android.os.Parcelable.Creator
        public TeamSytaToAnswerNotice[] newArray(int size) {
            return new TeamSytaToAnswerNotice[size];
        }
    };
    public int iApprove;
    public long lInviteeUID;
    public long lInviterUID;
    public SytaToUserInfo tInviteeInfo;

    @Override // java.lang.Object
    public Object clone() {
        try {
            // This is Object.clone, so the copy is shallow and tInviteeInfo is shared between
            // original and clone. The catch branch cannot run, since the class implements
            // Cloneable.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Appends each field under its name, in tag order, at the given indent level.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lInviterUID, "lInviterUID");
        jceDisplayer.display(this.lInviteeUID, "lInviteeUID");
        jceDisplayer.display(this.iApprove, "iApprove");
        jceDisplayer.display(this.tInviteeInfo, "tInviteeInfo");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TeamSytaToAnswerNotice teamSytaToAnswerNotice = (TeamSytaToAnswerNotice) obj;
        // Compares all four fields through JceUtil. hashCode below combines the same four fields,
        // so equal notices hash alike.
        return JceUtil.equals(this.lInviterUID, teamSytaToAnswerNotice.lInviterUID) && JceUtil.equals(this.lInviteeUID, teamSytaToAnswerNotice.lInviteeUID) && JceUtil.equals(this.iApprove, teamSytaToAnswerNotice.iApprove) && JceUtil.equals(this.tInviteeInfo, teamSytaToAnswerNotice.tInviteeInfo);
    }

    public String fullClassName() {
        return "com.duowan.Nimo.TeamSytaToAnswerNotice";
    }

    public int getIApprove() {
        return this.iApprove;
    }

    public long getLInviteeUID() {
        return this.lInviteeUID;
    }

    public long getLInviterUID() {
        return this.lInviterUID;
    }

    public SytaToUserInfo getTInviteeInfo() {
        return this.tInviteeInfo;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lInviterUID), JceUtil.hashCode(this.lInviteeUID), JceUtil.hashCode(this.iApprove), JceUtil.hashCode(this.tInviteeInfo)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the field's current value as the fallback for a missing
        // optional tag. For example, decoding bytes without tag 2 into a fresh notice leaves
        // iApprove at 0.
        setLInviterUID(jceInputStream.read(this.lInviterUID, 0, false));
        setLInviteeUID(jceInputStream.read(this.lInviteeUID, 1, false));
        setIApprove(jceInputStream.read(this.iApprove, 2, false));
        // The prototype is allocated only on the first decode; later calls skip this branch and
        // reuse it.
        if (cache_tInviteeInfo == null) {
            cache_tInviteeInfo = new SytaToUserInfo();
        }
        setTInviteeInfo((SytaToUserInfo) jceInputStream.read(cache_tInviteeInfo, 3, false));
    }

    public void setIApprove(int iApprove) {
        this.iApprove = iApprove;
    }

    public void setLInviteeUID(long lInviteeUID) {
        this.lInviteeUID = lInviteeUID;
    }

    public void setLInviterUID(long lInviterUID) {
        this.lInviterUID = lInviterUID;
    }

    public void setTInviteeInfo(SytaToUserInfo tInviteeInfo) {
        this.tInviteeInfo = tInviteeInfo;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The primitives are always written, and the tag order 0 to 3 must match readFrom.
        jceOutputStream.write(this.lInviterUID, 0);
        jceOutputStream.write(this.lInviteeUID, 1);
        jceOutputStream.write(this.iApprove, 2);
        // A null tInviteeInfo leaves tag 3 out of the output entirely rather than writing an empty
        // struct.
        if (this.tInviteeInfo != null) {
            jceOutputStream.write(this.tInviteeInfo, 3);
        }
    }

    /**
     * flags is ignored. The whole struct travels as one byte array, which createFromParcel reads
     * back with createByteArray, so the write and read calls must stay paired.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Fields are assigned and then passed through the setters with the same values, so a default
     * notice holds 0, 0, 0 and null.
     */
    public TeamSytaToAnswerNotice() {
        this.lInviterUID = 0L;
        this.lInviteeUID = 0L;
        this.iApprove = 0;
        this.tInviteeInfo = null;
        setLInviterUID(this.lInviterUID);
        setLInviteeUID(this.lInviteeUID);
        setIApprove(this.iApprove);
        setTInviteeInfo(this.tInviteeInfo);
    }

    /**
     * Defaults are set first, then each argument goes through its setter. A null tInviteeInfo is
     * kept as null and later omitted by writeTo.
     */
    public TeamSytaToAnswerNotice(long lInviterUID, long lInviteeUID, int iApprove, SytaToUserInfo tInviteeInfo) {
        this.lInviterUID = 0L;
        this.lInviteeUID = 0L;
        this.iApprove = 0;
        this.tInviteeInfo = null;
        setLInviterUID(lInviterUID);
        setLInviteeUID(lInviteeUID);
        setIApprove(iApprove);
        setTInviteeInfo(tInviteeInfo);
    }

    public String className() {
        return "Nimo.TeamSytaToAnswerNotice";
    }

    /**
     * Reports no special contents, because the parcel holds only a byte array.
     */
    public int describeContents() {
        return 0;
    }
}
