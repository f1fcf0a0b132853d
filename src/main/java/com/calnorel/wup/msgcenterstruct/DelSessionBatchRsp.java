/*
 * Carries an integer result code and an error message and converts them to and from JCE bytes,
 * with tag 0 for the code and tag 1 for the message. writeTo and readFrom mirror each other, and
 * the Parcelable methods wrap that encoding in a single byte array.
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

public class DelSessionBatchRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode;
    public String sErrMsg;

    /**
     * Starts with code 0 and an empty message, so a fresh response writes both tags.
     */
    public DelSessionBatchRsp() {
        this.iCode = 0;
        this.sErrMsg = "";
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
    }

    /**
     * Delegates to super.clone and yields null if CloneNotSupportedException is thrown.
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
        jceDisplayer.display(this.sErrMsg, "sErrMsg");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an object of exactly this class can be equal; both fields are compared through
        // JceUtil.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DelSessionBatchRsp delSessionBatchRsp = (DelSessionBatchRsp) obj;
        return JceUtil.equals(this.iCode, delSessionBatchRsp.iCode) && JceUtil.equals(this.sErrMsg, delSessionBatchRsp.sErrMsg);
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public int hashCode() {
        // If the two field hashes were 5 and 7, Arrays.hashCode would give 31 * (31 + 5) + 7 =
        // 1123.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current iCode is passed as the fallback, so a missing tag 0 keeps the existing value
        // instead of failing.
        setICode(jceInputStream.read(this.iCode, 0, false));
        // The setter runs unconditionally, so whatever readString returns for tag 1 replaces the
        // constructor's empty string.
        setSErrMsg(jceInputStream.readString(1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The code is written every time because an int cannot be null; only a null message is
        // left out.
        jceOutputStream.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            jceOutputStream.write(this.sErrMsg, 1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes to JCE bytes first; createFromParcel reverses this with createByteArray and
        // readFrom.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<DelSessionBatchRsp> CREATOR = new Creator<DelSessionBatchRsp>() {
        @Override
        public DelSessionBatchRsp createFromParcel(Parcel parcel) {
            byte[] b = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(b);
            DelSessionBatchRsp rsp = new DelSessionBatchRsp();
            rsp.readFrom(jceInputStream);
            return rsp;
        }

        @Override
        public DelSessionBatchRsp[] newArray(int size) {
            return new DelSessionBatchRsp[size];
        }
    };

    public DelSessionBatchRsp(int iCode, String sErrMsg) {
        this.iCode = 0;
        this.sErrMsg = "";
        setICode(iCode);
        setSErrMsg(sErrMsg);
    }

    public String className() {
        return "Nimo.DelSessionBatchRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.DelSessionBatchRsp";
    }
}
