/*
 * Carries an int result code and a message string as a JCE response under tags 0 and 1. The Parcel
 * path wraps it the same way as the other types here, storing the whole JCE encoding as one byte
 * array.
 */
package com.calnorel.wup.nagetiveliveservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ReportLiveFaceRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    /**
     * A new response starts with code 0 and an empty message, not a null one.
     */
    public String sMsg = "";

    /**
     * setICode(0) repeats the field's initial value, so both constructors assign every field
     * through its setter.
     */
    public ReportLiveFaceRsp() {
        setICode(0);
        setSMsg(sMsg);
    }

    public ReportLiveFaceRsp(int code, String msg) {
        setICode(code);
        setSMsg(msg);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    public String className() {
        return "Nimo.ReportLiveFaceRsp";
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.sMsg, "sMsg");
    }

    /**
     * Compares iCode first, then sMsg, and returns false at the first mismatch; getClass must
     * match exactly.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        ReportLiveFaceRsp other = (ReportLiveFaceRsp) o;
        if (!JceUtil.equals(this.iCode, other.iCode))
            return false;
        if (!JceUtil.equals(this.sMsg, other.sMsg))
            return false;
        return true;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nagetiveliveservant.ReportLiveFaceRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSMsg() {
        return this.sMsg;
    }

    /**
     * With two slots the result is 961 + 31*h0 + h1, where h0 comes from iCode and h1 from sMsg.
     */
    public int hashCode() {
        int[] hashes = new int[2];
        hashes[0] = JceUtil.hashCode(this.iCode);
        hashes[1] = JceUtil.hashCode(this.sMsg);
        return Arrays.hashCode(hashes);
    }

    /**
     * The code read falls back to its current value when tag 0 is absent; the message is read with
     * readString, which takes no default value.
     */
    public void readFrom(JceInputStream stream) {
        setICode(stream.read(this.iCode, 0, false));
        setSMsg(stream.readString(1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSMsg(String sMsg) {
        this.sMsg = sMsg;
    }

    /**
     * The code is always written and the message is skipped when null, so an encoded response
     * always carries tag 0.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.iCode, 0);
        if (this.sMsg != null)
            stream.write(this.sMsg, 1);
    }

    public static final Creator<ReportLiveFaceRsp> CREATOR = new Creator<ReportLiveFaceRsp>() {
        public ReportLiveFaceRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            ReportLiveFaceRsp rsp = new ReportLiveFaceRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        public ReportLiveFaceRsp[] newArray(int size) {
            return new ReportLiveFaceRsp[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
