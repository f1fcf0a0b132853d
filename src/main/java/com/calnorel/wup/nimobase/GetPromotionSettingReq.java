/*
 * Holds a request made of a user id and an entrance type, encoded as JCE tags 0 and 1, and also
 * crosses Android Parcels by packing that same JCE encoding into one byte array. writeToParcel
 * runs writeTo and stores the bytes. CREATOR unwraps the bytes into a stream, builds a default
 * instance and runs readFrom. For a Parcel round trip to work, writeTo and readFrom must agree on
 * tags and types.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetPromotionSettingReq extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GetPromotionSettingReq> CREATOR = new Creator<GetPromotionSettingReq>() {
        public GetPromotionSettingReq createFromParcel(Parcel parcel) {
            JceInputStream jceStream = new JceInputStream();
            jceStream.warp(parcel.createByteArray());
            GetPromotionSettingReq req = new GetPromotionSettingReq();
            req.readFrom(jceStream);
            return req;
        }

        public GetPromotionSettingReq[] newArray(int size) {
            return new GetPromotionSettingReq[size];
        }
    };
    /**
     * This template UserId is static, so every instance shares it. readFrom creates it lazily and
     * hands it to the stream to name the struct type expected at tag 0.
     */
    static UserId cache_tUserId;
    public int iEntranceType = 0;
    public UserId tUserId = null;

    public Object clone() {
        try {
            return (GetPromotionSettingReq) super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public String className() {
        return "Nimo.GetPromotionSettingReq";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUserId, "tUserId");
        jceDisplayer.display(this.iEntranceType, "iEntranceType");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass() means an instance of a subclass never equals a plain
        // GetPromotionSettingReq, nor the reverse.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetPromotionSettingReq req = (GetPromotionSettingReq) obj;
        if (!(JceUtil.equals(this.tUserId, req.tUserId) && JceUtil.equals(this.iEntranceType, req.iEntranceType))) {
            return false;
        }
        return true;
    }

    public String fullClassName() {
        return "com.duowan.NimoStreamer.GetPromotionSettingReq";
    }

    public int getIEntranceType() {
        return this.iEntranceType;
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal requests give equal hash
        // codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.iEntranceType)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        // The read is not required, and the cast is needed because the stream returns a general
        // JceStruct.
        setTUserId((UserId) jceInputStream.read((JceStruct) cache_tUserId, 0, false));
        setIEntranceType(jceInputStream.read(this.iEntranceType, 1, false));
    }

    public void setIEntranceType(int iEntranceType) {
        this.iEntranceType = iEntranceType;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null tUserId leaves tag 0 out, while iEntranceType is always written, so a default
        // request encodes only tag 1.
        if (this.tUserId != null) {
            jceOutputStream.write(this.tUserId, 0);
        }
        jceOutputStream.write(this.iEntranceType, 1);
    }

    /**
     * Flags are not used; the whole struct travels as one byte array, which CREATOR reads back
     * with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceStream = new JceOutputStream();
        writeTo(jceStream);
        parcel.writeByteArray(jceStream.toByteArray());
    }

    public GetPromotionSettingReq() {
        setTUserId(this.tUserId);
        setIEntranceType(this.iEntranceType);
    }

    public GetPromotionSettingReq(UserId tUserId, int iEntranceType) {
        setTUserId(tUserId);
        setIEntranceType(iEntranceType);
    }

    public int describeContents() {
        return 0;
    }
}
