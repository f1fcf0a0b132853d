/*
 * Represents a result code, an error message and a numeric id lPid as a JCE struct under tags 0, 1
 * and 2. readFrom and writeTo fix that layout, and writeToParcel and CREATOR wrap the same bytes
 * for an Android Parcel, so all three paths must change together when a field is added. equals,
 * hashCode and display compare and print the three fields in tag order.
 */
package com.calnorel.wup.liveroomauthservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PayViewerRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    /**
     * Starts as empty rather than null, so a freshly built response writes tag 1; only a null set
     * later through setSErrMsg suppresses it.
     */
    public String sErrMsg = "";
    public long lPid = 0;

    public PayViewerRsp() {
        this.iCode = 0;
        this.sErrMsg = "";
        this.lPid = 0;
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
        setLPid(this.lPid);
    }
    /**
     * Stores the arguments as given, so a null message is accepted and later just omits tag 1 on
     * write.
     */
    public PayViewerRsp(int iCode, String sErrMsg, long lPid) {
        this.iCode = 0;
        this.sErrMsg = "";
        this.lPid = 0;
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setLPid(lPid);
    }
    public String className() {
        return "Nimo.PayViewerRsp";
    }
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
        jd.display(this.lPid, "lPid");
    }
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PayViewerRsp t = (PayViewerRsp) o;
        return JceUtil.equals(this.iCode, t.iCode) && JceUtil.equals(this.sErrMsg, t.sErrMsg) && JceUtil.equals(this.lPid, t.lPid);
    }
    public String fullClassName() {
        return "com.calnorel.wup.liveroomauthservant.PayViewerRsp";
    }
    public int getICode() {
        return this.iCode;
    }
    public long getLPid() {
        return this.lPid;
    }
    public String getSErrMsg() {
        return this.sErrMsg;
    }
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.lPid)});
    }
    /**
     * No prototype cache is needed here because every field is a primitive or a string. The
     * current iCode and lPid are handed to the stream as fallbacks for missing tags.
     */
    public void readFrom(JceInputStream _is) {
        setICode(_is.read(this.iCode, 0, false));
        setSErrMsg(_is.readString(1, false));
        setLPid(_is.read(this.lPid, 2, false));
    }
    public void setICode(int iCode) {
        this.iCode = iCode;
    }
    public void setLPid(long lPid) {
        this.lPid = lPid;
    }
    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            _os.write(this.sErrMsg, 1);
        }
        _os.write(this.lPid, 2);
    }
    public int describeContents() {
        return 0;
    }
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        byte[] bs = os.toByteArray();
        out.writeByteArray(bs);
    }
    public static final Parcelable.Creator<PayViewerRsp> CREATOR = new Parcelable.Creator<PayViewerRsp>() {
        // Always builds a fresh default response and fills it from the decoded bytes, so a missing
        // iCode or lPid stays 0.
        public PayViewerRsp createFromParcel(Parcel in) {
            byte[] bs = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bs);
            PayViewerRsp result = new PayViewerRsp();
            result.readFrom(is);
            return result;
        }
        public PayViewerRsp[] newArray(int size) {
            return new PayViewerRsp[size];
        }
    };
}
