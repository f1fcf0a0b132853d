/*
 * Carries one integer error code as a JCE struct that can also pass through an Android Parcel.
 * writeTo and readFrom move the code through tag 0. The Parcel path wraps that same encoding in
 * one byte array, so both paths share one format. equals and hashCode both rest on the single
 * field.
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

public class JoinFansLotteryRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<JoinFansLotteryRsp> CREATOR = new Parcelable.Creator<JoinFansLotteryRsp>() {
        @Override
        public JoinFansLotteryRsp createFromParcel(Parcel parcel) {
            // Decodes the byte array written by writeToParcel into a new instance through
            // readFrom.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            JoinFansLotteryRsp joinFansLotteryRsp = new JoinFansLotteryRsp();
            joinFansLotteryRsp.readFrom(jceInputStream);
            return joinFansLotteryRsp;
        }

        @Override
        public JoinFansLotteryRsp[] newArray(int size) {
            return new JoinFansLotteryRsp[size];
        }
    };
    /**
     * On a fresh instance this stays 0 when the stream lacks tag 0, because readFrom passes the
     * current value as the fallback.
     */
    public int iErrorCode = 0;

    public JoinFansLotteryRsp() {
        setIErrorCode(this.iErrorCode);
    }

    /**
     * Object.clone makes a shallow copy, but with a single int field the copy is fully independent
     * of the original.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ignored) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int indent) {
        new JceDisplayer(sb, indent).display(this.iErrorCode, "iErrorCode");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return JceUtil.equals(this.iErrorCode, ((JoinFansLotteryRsp) obj).iErrorCode);
    }

    public int getIErrorCode() {
        return this.iErrorCode;
    }

    /**
     * With one element, Arrays.hashCode yields 31 + h, where h is JceUtil.hashCode(iErrorCode).
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iErrorCode)});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads tag 0 as optional; the tag must stay paired with the one used in writeTo.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        setIErrorCode(jceInputStream.read(this.iErrorCode, 0, false));
    }

    public void setIErrorCode(int iErrorCode) {
        this.iErrorCode = iErrorCode;
    }

    /**
     * The code is written on every call, including when it is 0, so tag 0 is always present in the
     * output.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iErrorCode, 0);
    }

    /**
     * Serializes through writeTo and stores the bytes as a single array, which createFromParcel
     * unwraps in the same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public JoinFansLotteryRsp(int errorCode) {
        setIErrorCode(errorCode);
    }

    public String className() {
        return "Nimo.JoinFansLotteryRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.JoinFansLotteryRsp";
    }
}
