/*
 * Carries a result code and an error message and moves them to and from JCE bytes, with tag 0 for
 * the code and tag 1 for the message. readFrom mirrors writeTo, and the Parcelable methods carry
 * the encoded bytes as one byte array.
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

public class ExitMsgGroupRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode;
    public String sErrMsg;

    /**
     * Defaults to code 0 and an empty message, so both tags are written for a fresh response.
     */
    public ExitMsgGroupRsp() {
        this.iCode = 0;
        this.sErrMsg = "";
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
    }

    /**
     * Returns null when super.clone throws CloneNotSupportedException, otherwise its result.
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
        // Requires an identical runtime class before comparing both fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ExitMsgGroupRsp exitMsgGroupRsp = (ExitMsgGroupRsp) obj;
        return JceUtil.equals(this.iCode, exitMsgGroupRsp.iCode) && JceUtil.equals(this.sErrMsg, exitMsgGroupRsp.sErrMsg);
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public int hashCode() {
        // For example, field hashes 4 and 9 give 31 * (31 + 4) + 9 = 1094.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current code as the fallback keeps it unchanged when tag 0 is absent.
        setICode(jceInputStream.read(this.iCode, 0, false));
        // The setter runs unconditionally, so the default empty message is replaced by whatever
        // readString returns for tag 1.
        setSErrMsg(jceInputStream.readString(1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The code always goes out under tag 0; a null message is skipped, so tag 1 is then
        // absent.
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
        // Encodes to JCE bytes; CREATOR reverses this with createByteArray followed by readFrom.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<ExitMsgGroupRsp> CREATOR = new Creator<ExitMsgGroupRsp>() {
        @Override
        public ExitMsgGroupRsp createFromParcel(Parcel parcel) {
            byte[] b = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(b);
            ExitMsgGroupRsp rsp = new ExitMsgGroupRsp();
            rsp.readFrom(jceInputStream);
            return rsp;
        }

        @Override
        public ExitMsgGroupRsp[] newArray(int size) {
            return new ExitMsgGroupRsp[size];
        }
    };

    public ExitMsgGroupRsp(int iCode, String sErrMsg) {
        this.iCode = 0;
        this.sErrMsg = "";
        setICode(iCode);
        setSErrMsg(sErrMsg);
    }

    public String className() {
        return "Nimo.ExitMsgGroupRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.ExitMsgGroupRsp";
    }
}
