/*
 * Request carrying tId, lPkgId and iMaterialType under JCE tags 0 to 2, which can also cross
 * Android process boundaries as a Parcelable. writeToParcel runs writeTo into a fresh
 * JceOutputStream and stores the result as one byte array. CREATOR reads that array back, wraps it
 * in a JceInputStream and fills a new default instance through readFrom. The parcel holds exactly
 * the JCE encoding, so the tag layout is the only format both sides must agree on.
 */
package com.duowan.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetVideoSDKMaterialPkgAbstractReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decoding starts from a default instance, and the numeric reads fall back to the current
     * values, so a package id or type missing from the bytes stays zero.
     */
    public static final Parcelable.Creator<GetVideoSDKMaterialPkgAbstractReq> CREATOR = new Parcelable.Creator<GetVideoSDKMaterialPkgAbstractReq>() {
        @Override
        public GetVideoSDKMaterialPkgAbstractReq createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            GetVideoSDKMaterialPkgAbstractReq getVideoSDKMaterialPkgAbstractReq = new GetVideoSDKMaterialPkgAbstractReq();
            getVideoSDKMaterialPkgAbstractReq.readFrom(jceInputStream);
            return getVideoSDKMaterialPkgAbstractReq;
        }

        @Override
        public GetVideoSDKMaterialPkgAbstractReq[] newArray(int size) {
            return new GetVideoSDKMaterialPkgAbstractReq[size];
        }
    };
    /**
     * Type template for tag 0, shared by all instances and built on the first readFrom.
     */
    static UserId cache_tId;
    public int iMaterialType = 0;
    public long lPkgId = 0;
    public UserId tId = null;

    public GetVideoSDKMaterialPkgAbstractReq() {
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Only a byte array goes into the parcel, with no file descriptors, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tId, "tId");
        jceDisplayer.display(this.lPkgId, "lPkgId");
        jceDisplayer.display(this.iMaterialType, "iMaterialType");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetVideoSDKMaterialPkgAbstractReq getVideoSDKMaterialPkgAbstractReq = (GetVideoSDKMaterialPkgAbstractReq) obj;
        if (JceUtil.equals(this.tId, getVideoSDKMaterialPkgAbstractReq.tId) && JceUtil.equals(this.lPkgId, getVideoSDKMaterialPkgAbstractReq.lPkgId) && JceUtil.equals(this.iMaterialType, getVideoSDKMaterialPkgAbstractReq.iMaterialType)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.lPkgId), JceUtil.hashCode(this.iMaterialType)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        this.tId = (UserId) jceInputStream.read(cache_tId, 0, false);
        // Each numeric read passes the field's current value as the fallback for a missing tag.
        this.lPkgId = jceInputStream.read(this.lPkgId, 1, false);
        this.iMaterialType = jceInputStream.read(this.iMaterialType, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null tId leaves out tag 0, while both numbers are always written, so even the smallest
        // encoding still carries tags 1 and 2.
        if (this.tId != null) {
            jceOutputStream.write(this.tId, 0);
        }
        jceOutputStream.write(this.lPkgId, 1);
        jceOutputStream.write(this.iMaterialType, 2);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public GetVideoSDKMaterialPkgAbstractReq(UserId tId, long pkgId, int materialType) {
        this.tId = tId;
        this.lPkgId = pkgId;
        this.iMaterialType = materialType;
    }

    public String className() {
        return "HUYA.GetVideoSDKMaterialPkgAbstractReq";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.GetVideoSDKMaterialPkgAbstractReq";
    }
}
