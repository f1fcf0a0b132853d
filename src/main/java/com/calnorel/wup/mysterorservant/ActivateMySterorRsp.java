/*
 * Holds an int result code and a message string, and encodes them under JCE tags 0 and 1 through
 * writeTo and readFrom. Parceling stores that same encoding as one byte array and decodes it
 * through the CREATOR, so both paths share one layout. equals, hashCode and display all use the
 * two fields.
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

public class ActivateMySterorRsp extends JceStruct implements Cloneable, Parcelable {
    // Parcels carry the JCE-encoded bytes of the struct
    public static final Parcelable.Creator<ActivateMySterorRsp> CREATOR = new Parcelable.Creator<ActivateMySterorRsp>() {
        @Override
        public ActivateMySterorRsp createFromParcel(Parcel parcel) {
            // Takes the byte array from writeToParcel, wraps it, and decodes it into a fresh
            // default instance.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            ActivateMySterorRsp activateMySterorRsp = new ActivateMySterorRsp();
            activateMySterorRsp.readFrom(jceInputStream);
            return activateMySterorRsp;
        }

        @Override
        public ActivateMySterorRsp[] newArray(int size) {
            return new ActivateMySterorRsp[size];
        }
    };
    public int iCode = 0;
    public String sErrMsg = "";

    /**
     * Assigns the initializer values again, so a new instance holds code 0 and an empty message.
     */
    public ActivateMySterorRsp() {
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
    }

    public ActivateMySterorRsp(int iCode, String sErrMsg) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
    }

    public String className() {
        return "Nimo.ActivateMySterorRsp";
    }

    /**
     * On CloneNotSupportedException the method returns null, which callers have to handle.
     */
    @Override
    public Object clone() {
        try {
            return (ActivateMySterorRsp) super.clone();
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
     * An exact class match is required, then both fields are compared through JceUtil.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActivateMySterorRsp activateMySterorRsp = (ActivateMySterorRsp) obj;
        return JceUtil.equals(this.iCode, activateMySterorRsp.iCode) && JceUtil.equals(this.sErrMsg, activateMySterorRsp.sErrMsg);
    }

    public String fullClassName() {
        return "com.calnorel.wup.mysterorservant.ActivateMySterorRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    /**
     * Built from the same fields equals compares.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg)});
    }

    /**
     * Reads tag 0 as the code and tag 1 as the message, both optional, mirroring writeTo.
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
     * The code is written unconditionally and a null message is dropped. For example, code 5 with
     * a null message emits tag 0 alone.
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
     * The parcel receives one byte array holding the JCE encoding. flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
