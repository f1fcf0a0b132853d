/*
 * Holds a result code and an error message as a JCE struct under tags 0 and 1, and moves that
 * encoding through Android Parcels. writeToParcel encodes with writeTo into a byte array and
 * CREATOR decodes that array with readFrom, so the two methods must keep matching tags and types.
 * Both fields have plain getters and setters. equals, hashCode and display walk the two fields in
 * tag order.
 */
package com.calnorel.wup.wealthfamilystruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CheckCreateWealthFamilyAuthorityRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Recreates a response from the bytes that writeToParcel stored, starting from a default
     * instance.
     */
    public static final Parcelable.Creator<CheckCreateWealthFamilyAuthorityRsp> CREATOR = new Parcelable.Creator<CheckCreateWealthFamilyAuthorityRsp>() {
        @Override // android.os.Parcelable.Creator
        public CheckCreateWealthFamilyAuthorityRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            CheckCreateWealthFamilyAuthorityRsp checkCreateWealthFamilyAuthorityRsp = new CheckCreateWealthFamilyAuthorityRsp();
            checkCreateWealthFamilyAuthorityRsp.readFrom(jceInputStream);
            return checkCreateWealthFamilyAuthorityRsp;
        }

        @Override // android.os.Parcelable.Creator
        public CheckCreateWealthFamilyAuthorityRsp[] newArray(int size) {
            return new CheckCreateWealthFamilyAuthorityRsp[size];
        }
    };
    public int iCode = 0;
    /**
     * Defaults to the empty string, not null, so a default response still encodes tag 1.
     */
    public String sErrMsg = "";

    /**
     * The setters only assign, so this keeps code 0 and an empty message.
     */
    public CheckCreateWealthFamilyAuthorityRsp() {
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used, and the struct travels as the single byte array that writeTo produces.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String fullClassName() {
        return "com.calnorel.wup.wealthfamilystruct.CheckCreateWealthFamilyAuthorityRsp";
    }

    /**
     * A null errMsg is accepted here and later makes writeTo omit tag 1.
     */
    public CheckCreateWealthFamilyAuthorityRsp(int code, String errMsg) {
        setICode(code);
        setSErrMsg(errMsg);
    }

    public String className() {
        return "Nimo.CheckCreateWealthFamilyAuthorityRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int code) {
        this.iCode = code;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public void setSErrMsg(String errMsg) {
        this.sErrMsg = errMsg;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sErrMsg, "sErrMsg");
    }

    /**
     * Field-by-field comparison through JceUtil, reached only when both objects are of exactly
     * this class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CheckCreateWealthFamilyAuthorityRsp checkCreateWealthFamilyAuthorityRsp = (CheckCreateWealthFamilyAuthorityRsp) obj;
        return JceUtil.equals(this.iCode, checkCreateWealthFamilyAuthorityRsp.iCode) && JceUtil.equals(this.sErrMsg, checkCreateWealthFamilyAuthorityRsp.sErrMsg);
    }

    /**
     * Folds the two hashes as 31*(31+h0)+h1, so h0 = 1 and h1 = 4 give 31*32+4 = 996.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // false marks tag 0 as not required, and the current code is passed in alongside it.
        setICode(jceInputStream.read(this.iCode, 0, false));
        // readString takes no current value, so the message is whatever the stream returns for tag
        // 1.
        setSErrMsg(jceInputStream.readString(1, false));
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        // Tag 0 is always written, but a null message leaves tag 1 out.
        if (this.sErrMsg != null) {
            jceOutputStream.write(this.sErrMsg, 1);
        }
    }

    @Override
    public Object clone() {
        // On CloneNotSupportedException this returns null, so callers cannot assume a copy.
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }
}
