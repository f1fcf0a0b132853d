/*
 * Carries the result of a ban request, a numeric code and a message, and converts it to and from
 * the Jce tag format. The code sits at tag 0 and the message at tag 1. Parcel transport reuses
 * writeTo and readFrom by storing the encoded bytes as one byte array, so both paths agree on
 * layout. equals, hashCode and display cover the same two fields.
 */
package com.dallevex.nimo.mine.personal.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 响应禁麦
 */
public class LantaRenBanRsp extends JceStruct implements Cloneable,Parcelable {
    public int iCode = 0;
    public String sErrMsg = "";

    /**
     * Reassigns the defaults through the setters, leaving code 0 and an empty message until
     * readFrom or a setter changes them.
     */
    public LantaRenBanRsp() {
        this.setICode(this.iCode);
        this.setSErrMsg(this.sErrMsg);
    }

    public LantaRenBanRsp(int iCode, String sErrMsg) {
        this.setICode(iCode);
        this.setSErrMsg(sErrMsg);
    }

    /**
     * 错码
     */
    public int getICode() {
        return this.iCode;
    }

    /**
     * 错码
     */
    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    /**
     * 错误信息
     */
    public String getSErrMsg() {
        return this.sErrMsg;
    }

    /**
     * 错误信息
     */
    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
            return false;
        LantaRenBanRsp other = (LantaRenBanRsp)obj;
        // Both fields must match, compared through JceUtil, and the class check rules out subclass
        // instances.
        return JceUtil.equals(this.iCode, other.iCode) && JceUtil.equals(this.sErrMsg, other.sErrMsg);
    }

    @Override
    public int hashCode() {
        // Combines the hashes of exactly the two fields equals uses, keeping the two methods
        // consistent.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg) });
    }

    public Object clone() {
        Object o = null;
        try {
            // A CloneNotSupportedException from super.clone is swallowed, and null is returned in
            // that case.
            o = (LantaRenBanRsp)super.clone();
        } catch (CloneNotSupportedException e) {}
        return o;
    }

    public void writeTo(JceOutputStream _os) {
        // The code is always written. A null message is skipped, leaving tag 1 absent, while an
        // empty string is still written as a value.
        _os.write(this.iCode, 0);
        if(this.sErrMsg != null)
            _os.write(this.sErrMsg, 1);
    }

    public void readFrom(JceInputStream _is) {
        // The current code is the fallback for a missing tag 0, so a fresh response read from a
        // stream without it keeps 0.
        this.setICode(_is.read(this.iCode, 0, false));
        this.setSErrMsg(_is.readString(1, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sErrMsg, "sErrMsg");
    }

    public String className() {
        return "Nimo.LantaRenBanRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.LantaRenBanRsp";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        // Encodes with writeTo and stores the result as a single byte array, the exact form
        // createFromParcel expects.
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<LantaRenBanRsp> CREATOR = new Parcelable.Creator<LantaRenBanRsp>() {
        @Override
        public LantaRenBanRsp createFromParcel(Parcel source) {
            // Reads the byte array back, wraps it in a JceInputStream and fills a new response
            // through readFrom.
            byte[] bytes = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            LantaRenBanRsp lantaRenBanRsp = new LantaRenBanRsp();
            lantaRenBanRsp.readFrom(jceInputStream);
            return lantaRenBanRsp;
        }

        @Override
        public LantaRenBanRsp[] newArray(int size) {
            return new LantaRenBanRsp[size];
        }
    };
}
