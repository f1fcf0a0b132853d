/*
 * Carries a request for a guardian list as a Jce struct: a nested UserId, an anchor uid and four
 * int options, bound to tags 0 to 5. writeTo and readFrom map these fields to a Jce stream by
 * those tags. The Parcelable methods move the same encoding through a parcel as a single byte
 * array. equals, hashCode and display cover the same six fields in tag order, and the only state
 * shared between instances is the static UserId used during reads.
 */
package com.calnorel.wup.guardianservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetGuardianListReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Created on the first readFrom of any instance and reused by every later read of tag 0. Only
     * the value returned from the stream is stored in tUser.
     */
    static UserId cache_tUser;
    // Parcels carry the Jce-encoded bytes of the struct
    public static final Parcelable.Creator<GetGuardianListReq> CREATOR = new Parcelable.Creator<GetGuardianListReq>() {
        // Wraps the byte array written by writeToParcel in a new stream and decodes it through
        // readFrom into a default-constructed request.
        public GetGuardianListReq createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(data);
            GetGuardianListReq getGuardianListReq = new GetGuardianListReq();
            getGuardianListReq.readFrom(jceInputStream);
            return getGuardianListReq;
        }

        public GetGuardianListReq[] newArray(int size) {
            return new GetGuardianListReq[size];
        }
    };
    /**
     * lAnchorUID and the four iNeed fields are primitives that every writeTo call emits, zero
     * included; only tUser can be left out of the encoding.
     */
    public long lAnchorUID = 0;
    public int iNeedSelfInfo = 0;
    public int iNeedTopN = 0;
    public int iNeedPotential = 0;
    public int iNeedAchievement = 0;
    /**
     * Null by default, so a default request encodes no tag 0 until a UserId is set.
     */
    public UserId tUser = null;

    /**
     * Passes each field's own initializer back through its setter, leaving tUser null and every
     * number zero.
     */
    public GetGuardianListReq() {
        setTUser(this.tUser);
        setLAnchorUID(this.lAnchorUID);
        setINeedSelfInfo(this.iNeedSelfInfo);
        setINeedTopN(this.iNeedTopN);
        setINeedPotential(this.iNeedPotential);
        setINeedAchievement(this.iNeedAchievement);
    }

    /**
     * Stores the arguments without checks. A null tUser is accepted and only omits tag 0 when the
     * request is written.
     */
    public GetGuardianListReq(UserId tUser, long lAnchorUID, int iNeedSelfInfo, int iNeedTopN, int iNeedPotential, int iNeedAchievement) {
        setTUser(tUser);
        setLAnchorUID(lAnchorUID);
        setINeedSelfInfo(iNeedSelfInfo);
        setINeedTopN(iNeedTopN);
        setINeedPotential(iNeedPotential);
        setINeedAchievement(iNeedAchievement);
    }

    public String className() {
        return "Nimo.GetGuardianListReq";
    }

    /**
     * Returns null rather than throwing when the superclass clone reports
     * CloneNotSupportedException.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.lAnchorUID, "lAnchorUID");
        jceDisplayer.display(this.iNeedSelfInfo, "iNeedSelfInfo");
        jceDisplayer.display(this.iNeedTopN, "iNeedTopN");
        jceDisplayer.display(this.iNeedPotential, "iNeedPotential");
        jceDisplayer.display(this.iNeedAchievement, "iNeedAchievement");
    }

    /**
     * Requires the exact same runtime class, then matches all six fields with JceUtil.equals.
     * These are the same fields hashCode combines.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetGuardianListReq getGuardianListReq = (GetGuardianListReq) obj;
        return JceUtil.equals(this.tUser, getGuardianListReq.tUser) && JceUtil.equals(this.lAnchorUID, getGuardianListReq.lAnchorUID) && JceUtil.equals(this.iNeedSelfInfo, getGuardianListReq.iNeedSelfInfo) && JceUtil.equals(this.iNeedTopN, getGuardianListReq.iNeedTopN) && JceUtil.equals(this.iNeedPotential, getGuardianListReq.iNeedPotential) && JceUtil.equals(this.iNeedAchievement, getGuardianListReq.iNeedAchievement);
    }

    public String fullClassName() {
        return "com.calnorel.wup.guardianservant.GetGuardianListReq";
    }

    public int getINeedAchievement() {
        return this.iNeedAchievement;
    }

    public int getINeedPotential() {
        return this.iNeedPotential;
    }

    public int getINeedSelfInfo() {
        return this.iNeedSelfInfo;
    }

    public int getINeedTopN() {
        return this.iNeedTopN;
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    /**
     * Builds one slot per field in tag order and folds them with Arrays.hashCode, keeping the
     * field set in step with equals.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lAnchorUID), JceUtil.hashCode(this.iNeedSelfInfo), JceUtil.hashCode(this.iNeedTopN), JceUtil.hashCode(this.iNeedPotential), JceUtil.hashCode(this.iNeedAchievement)});
    }

    /**
     * Reads tags 0 to 5 in writeTo's order, none of them required. The numeric reads pass the
     * current field value as the fallback.
     */
    public void readFrom(JceInputStream jceInputStream) {
        // The shared UserId is built only once, on first use.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
        setLAnchorUID(jceInputStream.read(this.lAnchorUID, 1, false));
        setINeedSelfInfo(jceInputStream.read(this.iNeedSelfInfo, 2, false));
        setINeedTopN(jceInputStream.read(this.iNeedTopN, 3, false));
        setINeedPotential(jceInputStream.read(this.iNeedPotential, 4, false));
        setINeedAchievement(jceInputStream.read(this.iNeedAchievement, 5, false));
    }

    public void setINeedAchievement(int iNeedAchievement) {
        this.iNeedAchievement = iNeedAchievement;
    }

    public void setINeedPotential(int iNeedPotential) {
        this.iNeedPotential = iNeedPotential;
    }

    public void setINeedSelfInfo(int iNeedSelfInfo) {
        this.iNeedSelfInfo = iNeedSelfInfo;
    }

    public void setINeedTopN(int iNeedTopN) {
        this.iNeedTopN = iNeedTopN;
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    /**
     * Writes tags 0 to 5 in ascending order and skips tag 0 when tUser is null. The five numeric
     * fields are written even when they are zero.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        jceOutputStream.write(this.lAnchorUID, 1);
        jceOutputStream.write(this.iNeedSelfInfo, 2);
        jceOutputStream.write(this.iNeedTopN, 3);
        jceOutputStream.write(this.iNeedPotential, 4);
        jceOutputStream.write(this.iNeedAchievement, 5);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo and stores the bytes as one array so createFromParcel can read
     * them back. flags is ignored.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
