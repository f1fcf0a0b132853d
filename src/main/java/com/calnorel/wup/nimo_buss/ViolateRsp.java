/*
 * Holds two int counters at tags 0 and 1 and encodes them in the tagged JCE format. Both are
 * always written, so unlike structs with reference fields the encoding never leaves out a tag.
 * Android parceling stores the same encoded bytes, and equals, hashCode and display cover the same
 * two fields.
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

public class ViolateRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Field initializers already set both counters to 0, so these calls store 0 again.
     */
    public ViolateRsp() { 
        setBookNum(bookNum);
        setViolate(violate);
    }

    public ViolateRsp(int bookNum, int violate) { 
        setBookNum(bookNum);
        setViolate(violate);
    }

    public String className() {
        return "NimoBuss.ViolateRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.ViolateRsp";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Both fields are ints, so the shallow copy from Object.clone is fully independent of the
     * original.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException cne) {
            // Cloneable is implemented, so this is not thrown.
        }
        return o;
    }

    public int bookNum = 0;

    public int getBookNum() {
        return this.bookNum;
    }

    public void setBookNum(int bookNum) {
        this.bookNum = bookNum;
    }

    public int violate = 0;

    public int getViolate() {
        return this.violate;
    }

    public void setViolate(int violate) {
        this.violate = violate;
    }

    /**
     * Both counters are written even when zero, so every encoding carries tags 0 and 1.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(bookNum, 0);
        _os.write(violate, 1);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(bookNum, "bookNum");
        _ds.display(violate, "violate");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        ViolateRsp _t = (ViolateRsp) o;
        return JceUtil.equals(bookNum, _t.bookNum) && JceUtil.equals(violate, _t.violate);
    }

    /**
     * Each read passes the current value as its default; for a fresh object decoded from bytes
     * holding only tag 0 with 3, bookNum becomes 3 and violate stays 0.
     */
    public void readFrom(JceInputStream _is) {
        setBookNum(_is.read(bookNum, 0, false));
        setViolate(_is.read(violate, 1, false));
    }

    /**
     * Folds the two JceUtil hashes with Arrays.hashCode over the same fields as equals, so equal
     * objects hash alike.
     */
    public int hashCode() {
        int[] _ret = new int[2];
        _ret[0] = JceUtil.hashCode(bookNum);
        _ret[1] = JceUtil.hashCode(violate);
        return Arrays.hashCode(_ret);
    }

    public static final Parcelable.Creator<ViolateRsp> CREATOR = new Parcelable.Creator<ViolateRsp>() {

        @Override
        public ViolateRsp createFromParcel(Parcel source) {
            // Decodes the byte array written by writeToParcel into a new object whose counters
            // start at 0.
            byte[] data = source.createByteArray();
            JceInputStream bs = new JceInputStream();
            bs.warp(data);
            ViolateRsp jceObj = new ViolateRsp();
            jceObj.readFrom(bs);
            return jceObj;
        }

        @Override
        public ViolateRsp[] newArray(int size) {
            return new ViolateRsp[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream bs = new JceOutputStream();
        writeTo(bs);
        dest.writeByteArray(bs.toByteArray());
    }
}
