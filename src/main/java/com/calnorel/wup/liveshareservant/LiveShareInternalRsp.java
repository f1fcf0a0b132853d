/*
 * Carries a response made of a result code and an error message as a JCE struct under tags 0 and
 * 1. writeTo and readFrom define that layout, and the Parcelable methods pass the same encoded
 * bytes through an Android Parcel as one byte array. equals and hashCode agree because both use
 * exactly the two fields.
 */
package com.calnorel.wup.liveshareservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LiveShareInternalRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    /**
     * Defaults to empty; the instance only loses tag 1 on the wire once the message is set to
     * null.
     */
    public String sErrMsg = "";

    public LiveShareInternalRsp() {
        this.iCode = 0;
        this.sErrMsg = "";
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
    }
    public LiveShareInternalRsp(int iCode, String sErrMsg) {
        this.iCode = 0;
        this.sErrMsg = "";
        setICode(iCode);
        setSErrMsg(sErrMsg);
    }
    public String className() {
        return "Nimo.LiveShareInternalRsp";
    }
    /**
     * super.clone's result is returned directly; the String field needs no deep copy since strings
     * are immutable.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.iCode, "iCode");
        jd.display(this.sErrMsg, "sErrMsg");
    }
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LiveShareInternalRsp t = (LiveShareInternalRsp) o;
        return JceUtil.equals(this.iCode, t.iCode) && JceUtil.equals(this.sErrMsg, t.sErrMsg);
    }
    public String fullClassName() {
        return "com.calnorel.wup.liveshareservant.LiveShareInternalRsp";
    }
    public int getICode() {
        return this.iCode;
    }
    public String getSErrMsg() {
        return this.sErrMsg;
    }
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg)});
    }
    /**
     * Fields are read in tag order, 0 then 1, matching writeTo; iCode keeps its current value when
     * tag 0 is missing.
     */
    public void readFrom(JceInputStream _is) {
        setICode(_is.read(this.iCode, 0, false));
        setSErrMsg(_is.readString(1, false));
    }
    public void setICode(int iCode) {
        this.iCode = iCode;
    }
    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            _os.write(this.sErrMsg, 1);
        }
    }
    public int describeContents() {
        return 0;
    }
    /**
     * Encodes through writeTo, so a parcel round trip and a network round trip use the same bytes;
     * flags and describeContents play no part.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        byte[] bs = os.toByteArray();
        out.writeByteArray(bs);
    }
    public static final Parcelable.Creator<LiveShareInternalRsp> CREATOR = new Parcelable.Creator<LiveShareInternalRsp>() {
        // A new default instance is filled from the bytes, so a missing iCode reads back as 0.
        public LiveShareInternalRsp createFromParcel(Parcel in) {
            byte[] bs = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bs);
            LiveShareInternalRsp result = new LiveShareInternalRsp();
            result.readFrom(is);
            return result;
        }
        public LiveShareInternalRsp[] newArray(int size) {
            return new LiveShareInternalRsp[size];
        }
    };
}
