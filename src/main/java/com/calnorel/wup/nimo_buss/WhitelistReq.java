/*
 * Holds a request made of a user id, a function id and a country code, and converts it to and from
 * JCE tagged binary form. writeTo and readFrom use tags 0, 1 and 2 in field order, so the two must
 * be changed together. The Parcelable methods reuse them by carrying the JCE bytes through a
 * Parcel as one byte array. equals and hashCode cover the same three fields.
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

public class WhitelistReq extends JceStruct implements Cloneable, Parcelable {
    public long udbUserId;
    public int functionId;
    public String countryCode;

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Defaults are a zero id, a zero function and an empty country code, not null, so a freshly
     * built request writes all three tags.
     */
    public WhitelistReq() {
        setUdbUserId(0L);
        setFunctionId(0);
        setCountryCode("");
    }


    public WhitelistReq(long udbUserId, int functionId, String countryCode) {
        setUdbUserId(udbUserId);
        setFunctionId(functionId);
        setCountryCode(countryCode);
    }

    public static final Creator<WhitelistReq> CREATOR = new Creator<WhitelistReq>() {


        // Reverses writeToParcel: it reads the single byte array, wraps it in a JCE input stream
        // and decodes the fields into a default-built instance.
        public WhitelistReq createFromParcel(Parcel source) {
            WhitelistReq _t = new WhitelistReq();
            byte t[] = source.createByteArray();
            JceInputStream _jis = new JceInputStream();
            _jis.warp(t);
            _t.readFrom(_jis);
            return _t;
        }

        public WhitelistReq[] newArray(int size) {
            return new WhitelistReq[size];
        }
    };


    public String className() {
        return "NimoBuss.WhitelistReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.WhitelistReq";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(udbUserId, "udbUserId");
        _ds.display(functionId, "functionId");
        _ds.display(countryCode, "countryCode");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        WhitelistReq t = (WhitelistReq) o;
        return (JceUtil.equals(this.udbUserId, t.udbUserId))
                && (JceUtil.equals(this.functionId, t.functionId))
                && (JceUtil.equals(this.countryCode, t.countryCode));
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.udbUserId),
                JceUtil.hashCode(this.functionId),
                JceUtil.hashCode(this.countryCode)});
    }

    public void readFrom(JceInputStream _is) {
        // Each read names the tag that writeTo uses and passes false to mark the field optional.
        // The current value selects the typed overload, long here and int below.
        setUdbUserId(_is.read(this.udbUserId, 0, false));
        setFunctionId(_is.read(this.functionId, 1, false));
        setCountryCode(_is.readString(2, false));
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.udbUserId, 0);
        _os.write(this.functionId, 1);
        // A null countryCode is skipped, so tag 2 is simply absent from the output.
        if (null != this.countryCode) {
            _os.write(this.countryCode, 2);
        }

    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }


    public long getUdbUserId() {
        return this.udbUserId;
    }

    public void setFunctionId(int functionId) {
        this.functionId = functionId;
    }


    public int getFunctionId() {
        return this.functionId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }


    public String getCountryCode() {
        return this.countryCode;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo and stores the result as one byte array, the shape createFromParcel
     * expects. The flags argument is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        byte[] buf = _jos.toByteArray();
        parcel.writeByteArray(buf);
    }
}
