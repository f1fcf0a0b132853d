/*
 * Holds an int result code and an error message and converts them to and from JCE tagged binary
 * form, the code under tag 0 and the message under tag 1. The Parcelable methods carry that same
 * encoding as one byte array, and equals, hashCode and display cover both fields.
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

public class LantaRenBanRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * The message starts as the empty string, not null, so a default response still writes tag 1.
     */
    public LantaRenBanRsp() {
        setICode(0);
        setSErrMsg("");
    }

    public int iCode;
    public String sErrMsg;

    public LantaRenBanRsp(int iCode, String sErrMsg) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
    }

    /**
     * Shallow copy that shares the message String; null comes back if super.clone throws.
     */
    @Override
    public Object clone()  {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {}
        return o;
    }

    @Override
    public boolean equals (Object other) {
        if (this == other) {
            return true;
        }
        if (null == other || getClass() != other.getClass()) {
            return false;
        }

        LantaRenBanRsp t = (LantaRenBanRsp) other;
        return (
        JceUtil.equals(iCode, t.iCode) &&
        JceUtil.equals(sErrMsg, t.sErrMsg)
        );
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{
        JceUtil.hashCode(iCode),
        JceUtil.hashCode(sErrMsg)});
    }

    public void display (StringBuilder __sb, int __level) {
        JceDisplayer __ds = new JceDisplayer(__sb, __level);
        __ds.display(iCode, "iCode");
        __ds.display(sErrMsg, "sErrMsg");
    }

    /**
     * Tag 0 is always written, tag 1 only for a non-null message, so a null message is simply
     * absent from the bytes.
     */
    public void writeTo(JceOutputStream __os)  {
        __os.write(iCode, 0);
        if (null != sErrMsg) {
            __os.write(sErrMsg, 1);
        }
    }

    /**
     * The current iCode is passed as the fallback for a missing tag 0, so a response decoded into
     * a fresh instance reports 0 when no code was sent.
     */
    public void readFrom(JceInputStream __is)  {
        this.setICode(__is.read(iCode, 0, false));
        this.setSErrMsg(__is.readString(1, false));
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



    @Override
    public int describeContents () {
        return 0;
    }

    /**
     * Wraps the JCE bytes from writeTo in the Parcel; createFromParcel must read them back the
     * same way.
     */
    @Override
    public void writeToParcel (Parcel dest, int flags) {
        JceOutputStream __os = new JceOutputStream();
        this.writeTo(__os);
        dest.writeByteArray(__os.toByteArray());
    }

    public static final Parcelable.Creator<LantaRenBanRsp> CREATOR = new Parcelable.Creator<LantaRenBanRsp>() {
        @Override
        public LantaRenBanRsp createFromParcel (Parcel source) {
            byte[] __buf = source.createByteArray();
            JceInputStream __is = new JceInputStream();
            __is.warp(__buf);
            LantaRenBanRsp rsp = new LantaRenBanRsp();
            rsp.readFrom(__is);
            return rsp;
        }

        @Override
        public LantaRenBanRsp[] newArray(int size) {
            return new LantaRenBanRsp[size];
        }
    };


    public String className() {
        return "Nimo.LantaRenBanRsp";
    }


    public String fullClassName() {
        return "com.duowan.Nimo.LantaRenBanRsp";
    }
}
