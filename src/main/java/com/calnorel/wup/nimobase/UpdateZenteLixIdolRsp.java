/*
 * Holds a result as an int code plus a message string and moves them as JCE tags 0 and 1: writeTo
 * emits them and readFrom reads them back. writeToParcel stores that JCE encoding as one Parcel
 * byte array, and CREATOR decodes it into a default instance. Both paths therefore depend on
 * writeTo and readFrom keeping the same tags. equals and hashCode cover the same two fields.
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

public class UpdateZenteLixIdolRsp
        extends JceStruct implements Cloneable, Parcelable {

    // 错误码
    public int iCode = 0;
    // 错误原因
    public String sErrMsg = "";

    /**
     * Initializers have already set 0 and the empty string, so these setters only reassign those
     * defaults.
     */
    public UpdateZenteLixIdolRsp() {
        setICode(iCode);
        setSErrMsg(sErrMsg);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {

        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(iCode, "iCode");
        jceDisplayer.display(sErrMsg, "sErrMsg");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        UpdateZenteLixIdolRsp other = (UpdateZenteLixIdolRsp) o;

        return ((JceUtil.equals(iCode, other.iCode)) && JceUtil.equals(sErrMsg, other.sErrMsg))
                && true;
    }

    public int getICode() {
        return iCode;
    }

    public String getSErrMsg() {
        return sErrMsg;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(iCode), JceUtil.hashCode(sErrMsg)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current iCode is the fallback for a missing tag 0, so a fresh instance keeps 0.
        setICode(jceInputStream.read(iCode, 0, false));

        // No fallback is passed for tag 1, so the empty default does not carry over when the tag
        // is missing; the stream decides the result.
        setSErrMsg(jceInputStream.readString(1, false));
    }

    public void setICode(int _iCode) {
        iCode = _iCode;
    }

    public void setSErrMsg(String _sErrMsg) {
        sErrMsg = _sErrMsg;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(iCode, 0);
        // A null message is skipped, so the encoding then carries only tag 0.
        if (sErrMsg != null) {
            jceOutputStream.write(sErrMsg, 1);
        }
    }


    public UpdateZenteLixIdolRsp(int _iCode, String _sErrMsg) {
        setICode(_iCode);
        setSErrMsg(_sErrMsg);
    }

    public String className() {
        return "Nimo.UpdateZenteLixIdolRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.UpdateZenteLixIdolRsp";
    }

    /**
     * Wraps the parcel's byte array in a JceInputStream and decodes it into a fresh default
     * instance, mirroring writeToParcel.
     */
    public static final Creator<UpdateZenteLixIdolRsp> CREATOR = new Creator<UpdateZenteLixIdolRsp>() {
        @Override
        public UpdateZenteLixIdolRsp createFromParcel(Parcel source) {
            byte[] b = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(b);

            UpdateZenteLixIdolRsp _bean = new UpdateZenteLixIdolRsp();
            _bean.readFrom(jceInputStream);
            return _bean;
        }

        @Override
        public UpdateZenteLixIdolRsp[] newArray(int size) {
            return new UpdateZenteLixIdolRsp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }
}
