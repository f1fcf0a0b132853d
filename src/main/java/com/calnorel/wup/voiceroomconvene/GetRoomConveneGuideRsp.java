/*
 * Carries the reply to the convene guide request: an int status at JCE tag 0 and the owner uid at
 * tag 1. Both fields are primitives, so writeTo always emits both tags. readFrom reads them back
 * as optional and keeps the current value when a tag is missing. writeToParcel and CREATOR move
 * the object between processes as one JCE-encoded byte array, and equals, hashCode and display
 * cover the same two fields.
 */
package com.calnorel.wup.voiceroomconvene;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetRoomConveneGuideRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GetRoomConveneGuideRsp> CREATOR = new Creator<GetRoomConveneGuideRsp>() {
        @Override
        public GetRoomConveneGuideRsp createFromParcel(Parcel parcel) {
            JceInputStream jceInputStream = new JceInputStream();
            // Expects exactly the byte array produced by writeToParcel.
            jceInputStream.warp(parcel.createByteArray());
            GetRoomConveneGuideRsp getRoomConveneGuideRsp = new GetRoomConveneGuideRsp();
            getRoomConveneGuideRsp.readFrom(jceInputStream);
            return getRoomConveneGuideRsp;
        }

        @Override
        public GetRoomConveneGuideRsp[] newArray(int size) {
            return new GetRoomConveneGuideRsp[size];
        }
    };
    public int iStatus = 0;
    public long lOwnerUid = 0;

    /**
     * Keeps iStatus and lOwnerUid at 0, and these zeros are what readFrom falls back to on a fresh
     * instance.
     */
    public GetRoomConveneGuideRsp() {
        setIStatus(this.iStatus);
        setLOwnerUid(this.lOwnerUid);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iStatus, "iStatus");
        jceDisplayer.display(this.lOwnerUid, "lOwnerUid");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetRoomConveneGuideRsp getRoomConveneGuideRsp = (GetRoomConveneGuideRsp) obj;
        if (JceUtil.equals(this.iStatus, getRoomConveneGuideRsp.iStatus) && JceUtil.equals(this.lOwnerUid, getRoomConveneGuideRsp.lOwnerUid)) {
            return true;
        }
        return false;
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public long getLOwnerUid() {
        return this.lOwnerUid;
    }

    public int hashCode() {
        // Combines the same two fields that equals compares, keeping hashCode consistent with
        // equals.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iStatus), JceUtil.hashCode(this.lOwnerUid)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Each field's current value is passed as the fallback. On a fresh instance, a stream
        // holding only tag 1 with uid 7 yields iStatus 0 and lOwnerUid 7.
        setIStatus(jceInputStream.read(this.iStatus, 0, false));
        setLOwnerUid(jceInputStream.read(this.lOwnerUid, 1, false));
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public void setLOwnerUid(long lOwnerUid) {
        this.lOwnerUid = lOwnerUid;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // These tag numbers must match readFrom and the peer's decoder, and renumbering them
        // breaks reading of existing encoded data.
        jceOutputStream.write(this.iStatus, 0);
        jceOutputStream.write(this.lOwnerUid, 1);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public GetRoomConveneGuideRsp(int iStatus, long lOwnerUid) {
        setIStatus(iStatus);
        setLOwnerUid(lOwnerUid);
    }

    public String className() {
        return "Nimo.GetRoomConveneGuideRsp";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomconvene.GetRoomConveneGuideRsp";
    }
}
