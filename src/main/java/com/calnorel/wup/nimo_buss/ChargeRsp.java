/*
 * Carries two int values, firstCharge under tag 0 and currentMonthCharge under tag 1. They are
 * encoded with JCE and parceled as the encoded byte array. Because both fields are primitives,
 * writeTo always writes both tags, and readFrom falls back to each field's current value when a
 * tag is missing.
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

public class ChargeRsp extends JceStruct implements Cloneable, Parcelable {

    public int firstCharge = 0;
    public int currentMonthCharge = 0;

    /**
     * Both fields start at 0 through their setters, and CREATOR relies on this constructor before
     * decoding.
     */
    public ChargeRsp() {
        this.setFirstCharge(this.firstCharge);
        this.setCurrentMonthCharge(this.currentMonthCharge);
    }

    public ChargeRsp(int firstCharge, int currentMonthCharge) {
        this.setFirstCharge(firstCharge);
        this.setCurrentMonthCharge(currentMonthCharge);
    }

    public String className() {
        return "NimoBuss.ChargeRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.ChargeRsp";
    }

    public void setFirstCharge(int firstCharge) {
        this.firstCharge = firstCharge;
    }

    public int getFirstCharge() {
        return this.firstCharge;
    }

    public void setCurrentMonthCharge(int currentMonthCharge) {
        this.currentMonthCharge = currentMonthCharge;
    }

    public int getCurrentMonthCharge() {
        return this.currentMonthCharge;
    }

    /**
     * Compares both ints through JceUtil.equals and requires exactly the same runtime class.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ChargeRsp other = (ChargeRsp) o;
            return JceUtil.equals(this.firstCharge, other.firstCharge) && JceUtil.equals(this.currentMonthCharge, other.currentMonthCharge);
        } else {
            return false;
        }
    }

    /**
     * Combines the two field hashes in tag order, which keeps it consistent with equals.
     */
    public int hashCode() {
        int[] temp = new int[]{JceUtil.hashCode(this.firstCharge), JceUtil.hashCode(this.currentMonthCharge)};
        return Arrays.hashCode(temp);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.firstCharge, "firstCharge");
        _ds.display(this.currentMonthCharge, "currentMonthCharge");
    }

    /**
     * When reading into a fresh instance, a missing tag 1 leaves currentMonthCharge at 0, and tag
     * 0 is still read on its own.
     */
    public void readFrom(JceInputStream _is) {
        this.setFirstCharge(_is.read(this.firstCharge, 0, false));
        this.setCurrentMonthCharge(_is.read(this.currentMonthCharge, 1, false));
    }

    /**
     * No null checks are needed here. For example, a default instance encodes tag 0 and tag 1,
     * both with the value 0.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.firstCharge, 0);
        _os.write(this.currentMonthCharge, 1);
    }

    /**
     * Returns the superclass clone, or null if CloneNotSupportedException is thrown.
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

    public int describeContents() {
        return 0;
    }

    /**
     * The parcel content is exactly the bytes that writeTo produces.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    /**
     * Rebuilds an instance from the byte array that writeToParcel wrote.
     */
    public static final Creator<ChargeRsp> CREATOR = new Creator<ChargeRsp>() {
        public ChargeRsp createFromParcel(Parcel source) {
            byte[] buff = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buff);
            ChargeRsp result = new ChargeRsp();
            result.readFrom(is);
            return result;
        }

        public ChargeRsp[] newArray(int size) {
            return new ChargeRsp[size];
        }
    };
}
