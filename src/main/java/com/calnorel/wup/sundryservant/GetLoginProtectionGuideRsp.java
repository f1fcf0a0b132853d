/*
 * Holds a three-field result (a code, a status and a notice string) that is encoded with JCE tags
 * 0 to 2 and can pass through an Android Parcel as those encoded bytes. readFrom and writeTo must
 * keep identical tag numbers and types, because writeToParcel and CREATOR simply chain writeTo
 * into a byte array and readFrom back out of it. equals and hashCode both cover all three fields,
 * so two instances with equal fields hash alike.
 */
package com.calnorel.wup.sundryservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetLoginProtectionGuideRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public int iStatus = 0;
    public String sNoticeMsg = "";

    /**
     * Leaves iCode and iStatus at 0 and sNoticeMsg empty, so writeTo emits all three tags for a
     * new instance.
     */
    public GetLoginProtectionGuideRsp() {
        this.setICode(0);
        this.setIStatus(this.iStatus);
        this.setSNoticeMsg(this.sNoticeMsg);
    }

    public GetLoginProtectionGuideRsp(int iCode, int iStatus, String sNoticeMsg) {
        this.setICode(iCode);
        this.setIStatus(iStatus);
        this.setSNoticeMsg(sNoticeMsg);
    }

    /**
     * Returns super.clone's result, or null if that call throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.iStatus, "iStatus");
        _ds.display(this.sNoticeMsg, "sNoticeMsg");
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            GetLoginProtectionGuideRsp t = (GetLoginProtectionGuideRsp)o;
            return JceUtil.equals(this.iCode, t.iCode) && JceUtil.equals(this.iStatus, t.iStatus) && JceUtil.equals(this.sNoticeMsg, t.sNoticeMsg);
        } else {
            return false;
        }
    }

    public int getICode() {
        return this.iCode;
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public String getSNoticeMsg() {
        return this.sNoticeMsg;
    }

    public int hashCode() {
        // Arrays.hashCode folds the three field hashes as ((31 + h0) * 31 + h1) * 31 + h2, so
        // field order affects the result.
        int[] value = new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.iStatus), JceUtil.hashCode(this.sNoticeMsg)};
        return Arrays.hashCode(value);
    }

    /**
     * Each read is optional. For the two ints, the current field value is passed as the fallback
     * when the tag is missing, while sNoticeMsg takes whatever readString returns.
     */
    public void readFrom(JceInputStream _is) {
        this.setICode(_is.read(this.iCode, 0, false));
        this.setIStatus(_is.read(this.iStatus, 1, false));
        this.setSNoticeMsg(_is.readString(2, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public void setSNoticeMsg(String sNoticeMsg) {
        this.sNoticeMsg = sNoticeMsg;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        _os.write(this.iStatus, 1);
        // A null notice is left out of the stream rather than written, so tag 2 can be absent on
        // the wire.
        if(this.sNoticeMsg != null) {
            _os.write(this.sNoticeMsg, 2);
        }

    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public String className() {
        return "Nimo.GetLoginProtectionGuideRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.sundryservant.GetLoginProtectionGuideRsp";
    }

    public static final Creator<GetLoginProtectionGuideRsp> CREATOR = new Creator() {
        // Reads back the byte array written by writeToParcel and decodes it into a freshly
        // constructed instance.
        public GetLoginProtectionGuideRsp createFromParcel(Parcel p) {
            byte[] temp = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(temp);
            GetLoginProtectionGuideRsp _t = new GetLoginProtectionGuideRsp();
            _t.readFrom(_is);
            return _t;
        }

        public GetLoginProtectionGuideRsp[] newArray(int size) {
            return new GetLoginProtectionGuideRsp[size];
        }
    };
}
