/*
 * Response to a manual pick-up, holding an int code and an error message string. writeTo writes
 * the code at tag 0 and the message at tag 1, and readFrom reads the same tags. Android parcelling
 * stores and restores those encoded bytes through writeToParcel and CREATOR.
 */
package com.calnorel.wup.pairingv2servant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 *
 *手动上麦-响应
 *
 */
public class PickUpRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     *
     *错误码
     *
     */
    public int iCode = 0;

    /**
     *
     *错误信息
     *
     */
    public String sErrMsg = "";

    /**
     * Reassigns the defaults 0 and "", so a fresh response encodes both tags, with the message as
     * an empty string.
     */
    public PickUpRsp() {
        this.setICode(iCode);
        this.setSErrMsg(sErrMsg);
    }

    public PickUpRsp(int iCode, String sErrMsg) {
        this.setICode(iCode);
        this.setSErrMsg(sErrMsg);
    }

    public String className() {
        return "Nimo.PickUpRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pairingv2servant.PickUpRsp";
    }

    /**
     * Returns the result of super.clone(), or null if CloneNotSupportedException is thrown and
     * swallowed.
     */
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
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.iCode, "iCode");
        jd.display(this.sErrMsg, "sErrMsg");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of exactly this class can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        PickUpRsp pickUpRsp = (PickUpRsp) o;
        return
                JceUtil.equals(this.iCode, pickUpRsp.iCode)
                 && JceUtil.equals(this.sErrMsg, pickUpRsp.sErrMsg);

    }

    @Override
    public int hashCode() {
        // Hashes the code and the message, the same fields that equals compares.
        return Arrays.hashCode(new int[]{
            JceUtil.hashCode(this.iCode),
            JceUtil.hashCode(this.sErrMsg)
        });
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }

    public static final Creator<PickUpRsp> CREATOR = new Creator<PickUpRsp>() {

        // Decodes the bytes from writeToParcel into a new default instance through readFrom.
        public PickUpRsp createFromParcel(Parcel in) {
            byte[] buffer = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buffer);
            PickUpRsp ret = new PickUpRsp();
            ret.readFrom(jis);
            return ret;
        }

        public PickUpRsp[] newArray(int size) {
            return new PickUpRsp[size];
        }
    };

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.iCode, 0);
        // A null message is omitted, leaving tag 1 absent, while an empty string is still written.
        // Example: PickUpRsp(3, null) encodes only the 3 at tag 0.
        if (this.sErrMsg != null) {
            os.write(this.sErrMsg, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        // The current code is the fallback for a missing tag 0, and false makes both tags
        // optional.
        this.setICode(is.read(this.iCode, 0, false));
        this.setSErrMsg(is.readString(1, false));
    }

    /**
    *
    *错误码
    *
    */
    public int getICode() {
        return this.iCode;
    }

    /**
    *
    *错误码
    *
    */
    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    /**
    *
    *错误信息
    *
    */
    public String getSErrMsg() {
        return this.sErrMsg;
    }

    /**
    *
    *错误信息
    *
    */
    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

}
