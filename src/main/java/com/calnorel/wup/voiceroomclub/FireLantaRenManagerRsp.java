/*
 * Represents a reply made of a numeric code and an error text, encoded as a JCE struct with iCode
 * at tag 0 and sErrMsg at tag 1. writeTo and readFrom walk these tags in the same order, and any
 * new field needs a fresh tag on both sides. For Android IPC, writeToParcel reuses writeTo and
 * ships the bytes as a single array, while CREATOR decodes that array through readFrom into a new
 * default instance. equality and hashing agree because both use the same two fields.
 */
package com.calnorel.wup.voiceroomclub;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class FireLantaRenManagerRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public String sErrMsg = "";

    public FireLantaRenManagerRsp() {
        // Routes the defaults 0 and an empty string through the setters, so nothing changes.
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
    }

    public String className() {
        return "Nimo.FireLantaRenManagerRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomclub.FireLantaRenManagerRsp";
    }

    public Object clone() {
        Object obj = null;
        try {
            // Gives null when the superclass throws CloneNotSupportedException.
            return (FireLantaRenManagerRsp) super.clone();
        } catch (CloneNotSupportedException unused) {
            return obj;
        }
    }

    public int hashCode() {
        // The array order, iCode then sErrMsg, fixes the hash and follows the same field order
        // that equals uses.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg)});
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sErrMsg, "sErrMsg");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FireLantaRenManagerRsp fireLantaRenManagerRsp = (FireLantaRenManagerRsp) obj;
        if (!JceUtil.equals(this.iCode, fireLantaRenManagerRsp.iCode) || !JceUtil.equals(this.sErrMsg, fireLantaRenManagerRsp.sErrMsg)) {
            return false;
        }
        return true;
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are read as optional; iCode falls back to its current value when tag 0 is
        // missing.
        setICode(jceInputStream.read(this.iCode, 0, false));
        setSErrMsg(jceInputStream.readString(1, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The code goes out unconditionally, and the message only when non-null, so iCode 0 with
        // message "x" writes both tags, while a null message writes tag 0 only.
        jceOutputStream.write(this.iCode, 0);
        String str = this.sErrMsg;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public FireLantaRenManagerRsp(int iCode, String sErrMsg) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<FireLantaRenManagerRsp> CREATOR = new Creator<FireLantaRenManagerRsp>() {
        public FireLantaRenManagerRsp createFromParcel(Parcel parcel) {
            // Reads the byte array that writeToParcel produced, so changing one side requires
            // changing the other.
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            FireLantaRenManagerRsp createWupStruct = new FireLantaRenManagerRsp();
            createWupStruct.readFrom(jceInputStream);
            return createWupStruct;
        }

        public FireLantaRenManagerRsp[] newArray(int size) {
            return new FireLantaRenManagerRsp[size];
        }
    };
}
