/*
 * Wraps a single BaseParam under tag 0 for JCE encoding and for Android parceling, which stores
 * the encoded bytes as one byte array. readFrom gives the stream a lazily built BaseParam template
 * that the whole class shares, and it stores whatever struct the stream returns.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ChargeReq extends JceStruct implements Cloneable, Parcelable {

    //当前用户基本信息
    public BaseParam baseParam = null;

    /**
     * Leaves baseParam null, so encoding a default instance writes no fields at all.
     */
    public ChargeReq() {
        this.setBaseParam(this.baseParam);
    }

    public ChargeReq(BaseParam baseParam) {
        this.setBaseParam(baseParam);
    }

    public String className() {
        return "NimoBuss.ChargeReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.ChargeReq";
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    /**
     * Equal when both objects are exactly ChargeReq and their baseParam values match through
     * JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ChargeReq other = (ChargeReq) o;
            return JceUtil.equals(this.baseParam, other.baseParam);
        } else {
            return false;
        }
    }

    public int hashCode() {
        int[] temp = new int[]{JceUtil.hashCode(this.baseParam)};
        return Arrays.hashCode(temp);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
    }

    /**
     * Shared by every ChargeReq and created on the first readFrom call. The shown code only passes
     * it to the stream as the template for tag 0 and never assigns it to an instance directly.
     */
    static BaseParam cachedBaseParam;

    public void readFrom(JceInputStream _is) {
        if (cachedBaseParam == null) {
            cachedBaseParam = new BaseParam();
        }

        this.setBaseParam((BaseParam) _is.read(cachedBaseParam, 0, false));
    }

    /**
     * Tag 0 is left out entirely when baseParam is null, which matches the optional read in
     * readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }

    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    /**
     * Decodes the parcel's byte array into a new ChargeReq through readFrom.
     */
    public static final Creator<ChargeReq> CREATOR = new Creator<ChargeReq>() {
        public ChargeReq createFromParcel(Parcel source) {
            byte[] buff = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buff);
            ChargeReq result = new ChargeReq();
            result.readFrom(is);
            return result;
        }

        public ChargeReq[] newArray(int size) {
            return new ChargeReq[size];
        }
    };
}
