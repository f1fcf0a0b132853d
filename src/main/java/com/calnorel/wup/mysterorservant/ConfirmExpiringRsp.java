/*
 * Carries an int result code and a message string under JCE tags 0 and 1. writeTo sets the layout
 * that readFrom expects. writeToParcel and the CREATOR wrap that encoding in a byte array, so a
 * Parcel round trip goes through the same two methods. equals, hashCode and display use both
 * fields.
 */
package com.calnorel.wup.mysterorservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ConfirmExpiringRsp extends JceStruct implements Cloneable, Parcelable {
    // Parcels carry the JCE-encoded bytes of the struct
    public static final Parcelable.Creator<ConfirmExpiringRsp> CREATOR = new Parcelable.Creator<ConfirmExpiringRsp>() {
        @Override
        public ConfirmExpiringRsp createFromParcel(Parcel parcel) {
            // The parcel must contain the byte array from writeToParcel, which is decoded into a
            // new default instance.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            ConfirmExpiringRsp confirmExpiringRsp = new ConfirmExpiringRsp();
            confirmExpiringRsp.readFrom(jceInputStream);
            return confirmExpiringRsp;
        }

        @Override
        public ConfirmExpiringRsp[] newArray(int size) {
            return new ConfirmExpiringRsp[size];
        }
    };
    public int iCode = 0;
    public String sErrMsg = "";

    /**
     * Stores the initializer values again: code 0 and an empty message.
     */
    public ConfirmExpiringRsp() {
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
    }

    public ConfirmExpiringRsp(int iCode, String sErrMsg) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
    }

    public String className() {
        return "Nimo.ConfirmExpiringRsp";
    }

    /**
     * Returns null rather than propagating CloneNotSupportedException.
     */
    @Override
    public Object clone() {
        try {
            return (ConfirmExpiringRsp) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sErrMsg, "sErrMsg");
    }

    /**
     * Requires the exact same class, then compares the code and the message through JceUtil.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConfirmExpiringRsp confirmExpiringRsp = (ConfirmExpiringRsp) obj;
        return JceUtil.equals(this.iCode, confirmExpiringRsp.iCode) && JceUtil.equals(this.sErrMsg, confirmExpiringRsp.sErrMsg);
    }

    public String fullClassName() {
        return "com.calnorel.wup.mysterorservant.ConfirmExpiringRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    /**
     * Combines the same two fields as equals, so equal responses always share a hash.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg)});
    }

    /**
     * Tag 0 is read as the code and tag 1 as the message, both optional. The tags must match
     * writeTo.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        setICode(jceInputStream.read(this.iCode, 0, false));
        setSErrMsg(jceInputStream.readString(1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    /**
     * The code always goes out. A null message is skipped, so code 0 with a null message encodes
     * as tag 0 only.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        String errMsg = this.sErrMsg;
        if (errMsg != null) {
            jceOutputStream.write(errMsg, 1);
        }
    }

    /**
     * Encodes via writeTo and writes the bytes as one array. flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
