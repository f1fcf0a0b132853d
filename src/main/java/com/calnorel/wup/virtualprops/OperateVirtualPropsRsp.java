/*
 * Carries the reply to an operate request: an integer result code at tag 0 and an error message at
 * tag 1, in JCE's tagged binary form. writeTo and readFrom use the same tag order. Parcelling
 * reuses that encoding: writeToParcel stores the writeTo bytes as one byte array, and CREATOR
 * wraps that array in a stream and decodes it through readFrom on a new instance.
 */
package com.calnorel.wup.virtualprops;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class OperateVirtualPropsRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<OperateVirtualPropsRsp> CREATOR = new Creator<OperateVirtualPropsRsp>() {
        public OperateVirtualPropsRsp createFromParcel(Parcel parcel) {
            // Must read the single byte array written by writeToParcel, in the same order.
            byte[] bodyBuffer = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bodyBuffer);
            OperateVirtualPropsRsp rsp = new OperateVirtualPropsRsp();
            rsp.readFrom(is);
            return rsp;
        }

        public OperateVirtualPropsRsp[] newArray(int size) {
            return new OperateVirtualPropsRsp[size];
        }
    };
    public int iCode = 0;
    public String sErrMsg = "";

    /**
     * Leaves iCode 0 and sErrMsg empty rather than null, so a default reply writes both tags.
     */
    public OperateVirtualPropsRsp() {
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
    }

    public OperateVirtualPropsRsp(int iCode, String sErrMsg) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
    }

    public void writeTo(JceOutputStream _os) {
        // iCode is always written; sErrMsg only when non-null, so a null message leaves tag 1 out
        // of the encoding.
        _os.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            _os.write(this.sErrMsg, 1);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sErrMsg, "sErrMsg");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OperateVirtualPropsRsp _o = (OperateVirtualPropsRsp) o;
        // Both the code and the message must match for two replies to be equal.
        if (JceUtil.equals(this.iCode, _o.iCode) && JceUtil.equals(this.sErrMsg, _o.sErrMsg)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Built from the same two fields as equals, keeping hash codes consistent with it.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg)});
    }

    public void readFrom(JceInputStream _is) {
        // The current iCode is the fallback if tag 0 is absent; false marks both tags optional.
        setICode(_is.read(this.iCode, 0, false));
        setSErrMsg(_is.readString(1, false));
    }

    public String className() {
        return "Nimo.OperateVirtualPropsRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.virtualprops.OperateVirtualPropsRsp";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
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

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }
}
