/*
 * Holds a result code and a message and converts them to and from JCE bytes, with the code under
 * tag 0 and the message under tag 1. writeTo and readFrom are symmetric, and the Parcelable
 * methods carry that encoding as one byte array.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class DelSessionRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode;
    public String sMsg;

    /**
     * A new response has code 0 and an empty message, so both tags get written.
     */
    public DelSessionRsp() {
        this.iCode = 0;
        this.sMsg = "";
        setICode(this.iCode);
        setSMsg(this.sMsg);
    }

    /**
     * Falls back to null if super.clone throws CloneNotSupportedException.
     */
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException unused) {
        }
        return obj;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sMsg, "sMsg");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Different runtime classes are never equal, even when one is a subclass.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DelSessionRsp delSessionRsp = (DelSessionRsp) obj;
        return JceUtil.equals(this.iCode, delSessionRsp.iCode) && JceUtil.equals(this.sMsg, delSessionRsp.sMsg);
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSMsg() {
        return this.sMsg;
    }

    public int hashCode() {
        // With field hashes 2 and 3 this gives 31 * (31 + 2) + 3 = 1026.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMsg)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The existing iCode is the fallback value, so a missing tag 0 leaves it unchanged.
        setICode(jceInputStream.read(this.iCode, 0, false));
        // sMsg is set unconditionally to what readString returns for tag 1, replacing the default
        // empty string.
        setSMsg(jceInputStream.readString(1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSMsg(String sMsg) {
        this.sMsg = sMsg;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // An int field is written every time; the message is written only when it is not null.
        jceOutputStream.write(this.iCode, 0);
        if (this.sMsg != null) {
            jceOutputStream.write(this.sMsg, 1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Serialises to JCE bytes first; the creator below reverses this with createByteArray and
        // readFrom.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<DelSessionRsp> CREATOR = new Creator<DelSessionRsp>() {
        @Override
        public DelSessionRsp createFromParcel(Parcel parcel) {
            byte[] b = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(b);
            DelSessionRsp rsp = new DelSessionRsp();
            rsp.readFrom(jceInputStream);
            return rsp;
        }

        @Override
        public DelSessionRsp[] newArray(int size) {
            return new DelSessionRsp[size];
        }
    };

    public DelSessionRsp(int iCode, String sMsg) {
        this.iCode = 0;
        this.sMsg = "";
        setICode(iCode);
        setSMsg(sMsg);
    }

    public String className() {
        return "Nimo.DelSessionRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.DelSessionRsp";
    }
}
