/*
 * Carries a single integer code and converts it to and from JCE tagged binary form under tag 0.
 * The Parcelable pair moves the same JCE bytes through a Parcel as one byte array. As a result,
 * readFrom and writeTo define both the wire layout and the Parcel layout.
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

public class WhitelistRsp extends JceStruct implements Cloneable, Parcelable {
    public int code;

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public WhitelistRsp() {
        setCode(0);
    }


    public WhitelistRsp(int code) {
        setCode(code);
    }

    public static final Creator<WhitelistRsp> CREATOR = new Creator<WhitelistRsp>() {


        // Decodes the byte array written by writeToParcel into a fresh instance whose code starts
        // at 0.
        public WhitelistRsp createFromParcel(Parcel source) {
            WhitelistRsp _t = new WhitelistRsp();
            byte t[] = source.createByteArray();
            JceInputStream _jis = new JceInputStream();
            _jis.warp(t);
            _t.readFrom(_jis);
            return _t;
        }

        public WhitelistRsp[] newArray(int size) {
            return new WhitelistRsp[size];
        }
    };


    public String className() {
        return "NimoBuss.WhitelistRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.WhitelistRsp";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(code, "code");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        WhitelistRsp t = (WhitelistRsp) o;
        return (JceUtil.equals(this.code, t.code));
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.code)});
    }

    public void readFrom(JceInputStream _is) {
        // Tag 0 must match writeTo. The false argument marks the field optional, and the current
        // code selects the int overload.
        setCode(_is.read(this.code, 0, false));
    }

    public void writeTo(JceOutputStream _os) {
        // Always written, even when code is 0, because an int field cannot be null.
        _os.write(this.code, 0);

    }

    public void setCode(int code) {
        this.code = code;
    }


    public int getCode() {
        return this.code;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The whole struct becomes one JCE byte array, which createFromParcel unwraps in the same
     * order.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        byte[] buf = _jos.toByteArray();
        parcel.writeByteArray(buf);
    }
}
