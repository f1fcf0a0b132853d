/*
 * Carries one int, iCode, as Jce tag 0 and ships it through a Parcel as a single encoded byte
 * array. writeToParcel encodes through writeTo, and the CREATOR decodes a fresh instance with
 * readFrom, so both must agree on tag 0.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 删除虚拟形象
 */
public class DeleteVirtualIdolInfoRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<DeleteVirtualIdolInfoRsp> CREATOR = new Parcelable.Creator<DeleteVirtualIdolInfoRsp>() {

        @Override // android.os.Parcelable.Creator
        public DeleteVirtualIdolInfoRsp createFromParcel(Parcel parcel) {
            // The parcel holds only this byte array, which is the complete Jce encoding of the
            // response.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            DeleteVirtualIdolInfoRsp deleteVirtualIdolInfoRsp = new DeleteVirtualIdolInfoRsp();
            deleteVirtualIdolInfoRsp.readFrom(jceInputStream);
            return deleteVirtualIdolInfoRsp;
        }

        @Override // android.os.Parcelable.Creator
        public DeleteVirtualIdolInfoRsp[] newArray(int size) {
            return new DeleteVirtualIdolInfoRsp[size];
        }
    };
    public int iCode = 0;

    /**
     * Leaves iCode at 0, which is also the value readFrom falls back to when tag 0 is absent on a
     * fresh instance.
     */
    public DeleteVirtualIdolInfoRsp() {
        setICode(this.iCode);
    }

    public DeleteVirtualIdolInfoRsp(int iCode) {
        setICode(iCode);
    }

    public String className() {
        return "HUYA.DeleteVirtualIdolInfoRsp";
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies the single int, so the clone is fully independent of the
            // original.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.iCode, "iCode");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // The getClass check above means only instances of exactly this class can compare equal,
        // and then iCode alone decides the result.
        return JceUtil.equals(this.iCode, ((DeleteVirtualIdolInfoRsp) obj).iCode);
    }

    public String fullClassName() {
        return "com.dallevex.live.virtual3d.bean.HUYA.DeleteVirtualIdolInfoRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The current iCode is passed as the fallback, so a missing tag keeps whatever value the
        // instance already had.
        setICode(jceInputStream.read(this.iCode, 0, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Written unconditionally, so even an iCode of 0 appears in the encoding.
        jceOutputStream.write(this.iCode, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
