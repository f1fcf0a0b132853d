/*
 * Carries a user id, a family id string and a long owner uid as a JCE struct under tags 0, 1 and
 * 2, and moves that encoding through Android Parcels. writeToParcel encodes with writeTo and
 * CREATOR decodes with readFrom, so each tag and type must match on both sides. Decoding tag 0
 * uses a static UserId template that is created on first use and shared by every instance. The two
 * object fields are skipped when null, while the owner uid is always encoded.
 */
package com.calnorel.wup.wealthfamilystruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetWealthFamilyInfoReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Lazily created template for decoding tag 0, shared by all instances once the first readFrom
     * runs.
     */
    static UserId cache_tUserId;
    /**
     * Turns the byte array from writeToParcel back into a request through a fresh instance and
     * readFrom.
     */
    public static final Parcelable.Creator<GetWealthFamilyInfoReq> CREATOR = new Parcelable.Creator<GetWealthFamilyInfoReq>() {
        @Override // android.os.Parcelable.Creator
        public GetWealthFamilyInfoReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetWealthFamilyInfoReq getWealthFamilyInfoReq = new GetWealthFamilyInfoReq();
            getWealthFamilyInfoReq.readFrom(jceInputStream);
            return getWealthFamilyInfoReq;
        }

        @Override // android.os.Parcelable.Creator
        public GetWealthFamilyInfoReq[] newArray(int size) {
            return new GetWealthFamilyInfoReq[size];
        }
    };
    public UserId tUserId = null;
    /**
     * The empty-string default keeps tag 1 in the encoding of a default request.
     */
    public String sFamilyId = "";
    public long lFamilyOwnerUid = 0;

    /**
     * Because the setters only assign, a default request has no user, an empty family id and owner
     * uid 0.
     */
    public GetWealthFamilyInfoReq() {
        setTUserId(this.tUserId);
        setSFamilyId(this.sFamilyId);
        setLFamilyOwnerUid(this.lFamilyOwnerUid);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used, and the parcel gets one byte array holding the JCE encoding.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String fullClassName() {
        return "com.calnorel.wup.wealthfamilystruct.GetWealthFamilyInfoReq";
    }

    /**
     * Null tUserId or familyId is accepted here, and either one later drops its tag in writeTo.
     */
    public GetWealthFamilyInfoReq(UserId tUserId, String familyId, long familyOwnerUid) {
        setTUserId(tUserId);
        setSFamilyId(familyId);
        setLFamilyOwnerUid(familyOwnerUid);
    }

    public String className() {
        return "Nimo.GetWealthFamilyInfoReq";
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public String getSFamilyId() {
        return this.sFamilyId;
    }

    public void setSFamilyId(String familyId) {
        this.sFamilyId = familyId;
    }

    public long getLFamilyOwnerUid() {
        return this.lFamilyOwnerUid;
    }

    public void setLFamilyOwnerUid(long familyOwnerUid) {
        this.lFamilyOwnerUid = familyOwnerUid;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUserId, "tUserId");
        jceDisplayer.display(this.sFamilyId, "sFamilyId");
        jceDisplayer.display(this.lFamilyOwnerUid, "lFamilyOwnerUid");
    }

    /**
     * Compares all three fields through JceUtil, and only for objects of exactly this class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetWealthFamilyInfoReq getWealthFamilyInfoReq = (GetWealthFamilyInfoReq) obj;
        return JceUtil.equals(this.tUserId, getWealthFamilyInfoReq.tUserId) && JceUtil.equals(this.sFamilyId, getWealthFamilyInfoReq.sFamilyId) && JceUtil.equals(this.lFamilyOwnerUid, getWealthFamilyInfoReq.lFamilyOwnerUid);
    }

    /**
     * The three hashes fold left to right; hashes 2, 3 and 4 give ((31+2)*31+3)*31+4 = 1026*31+4 =
     * 31810.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.sFamilyId), JceUtil.hashCode(this.lFamilyOwnerUid)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        // The cast assumes a UserId for tag 0, and false marks it as not required.
        setTUserId((UserId) jceInputStream.read(cache_tUserId, 0, false));
        // readString takes no current value, so the family id comes only from the stream's result
        // for tag 1.
        setSFamilyId(jceInputStream.readString(1, false));
        // The long overload gets the current uid and false, the same optional-tag pattern as the
        // other reads.
        setLFamilyOwnerUid(jceInputStream.read(this.lFamilyOwnerUid, 2, false));
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null user id leaves tag 0 out of the encoding.
        if (this.tUserId != null) {
            jceOutputStream.write(this.tUserId, 0);
        }
        // The field is read once into a local, and that same reference is both checked and
        // written.
        String familyId = this.sFamilyId;
        if (familyId != null) {
            jceOutputStream.write(familyId, 1);
        }
        // Always written, so even a request with no user and no family id still encodes tag 2.
        jceOutputStream.write(this.lFamilyOwnerUid, 2);
    }

    @Override
    public Object clone() {
        // Returns null when CloneNotSupportedException is caught, so a caller must check for it.
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }
}
