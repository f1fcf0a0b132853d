/*
 * Pairs an integer pay type with a long pay amount, encodes them under Jce tags 0 and 1, and
 * builds Parcel support on that same encoding. Both fields are primitives, so writeTo always emits
 * both tags, and equals, hashCode and display cover exactly these two values.
 */
package com.calnorel.wup.wealthseatservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ConditionInfo extends JceStruct implements Cloneable, Parcelable {
    public int iPayType = 0;
    public long lPayNum = 0L;

    /**
     * Passes each field's initializer back through its setter, which leaves iPayType at 0 and
     * lPayNum at 0.
     */
    public ConditionInfo() {
        this.setIPayType(this.iPayType);
        this.setLPayNum(this.lPayNum);
    }

    public ConditionInfo(int iPayType, long lPayNum) {
        this.setIPayType(iPayType);
        this.setLPayNum(lPayNum);
    }

    /**
     * The copy is shallow, but both fields are primitives, so the clone does not share state with
     * the original.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iPayType, "iPayType");
        _ds.display(this.lPayNum, "lPayNum");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ConditionInfo t = (ConditionInfo)o;
            return JceUtil.equals(this.iPayType, t.iPayType) && JceUtil.equals(this.lPayNum, t.lPayNum);
        } else {
            return false;
        }
    }

    public int getIPayType() {
        return this.iPayType;
    }

    public long getLPayNum() {
        return this.lPayNum;
    }

    public int hashCode() {
        int[] _hashcode = new int[]{JceUtil.hashCode(this.iPayType), JceUtil.hashCode(this.lPayNum)};
        return Arrays.hashCode(_hashcode);
    }

    /**
     * Example: new ConditionInfo(2, 500) written and read back gives tag 0 = 2 and tag 1 = 500.
     * Because required is false, bytes carrying only tag 0 decode without error, and the current
     * lPayNum (0 on a fresh instance) is offered as its fallback.
     */
    public void readFrom(JceInputStream _is) {
        this.setIPayType(_is.read(this.iPayType, 0, false));
        this.setLPayNum(_is.read(this.lPayNum, 1, false));
    }

    public void setIPayType(int iPayType) {
        this.iPayType = iPayType;
    }

    public void setLPayNum(long lPayNum) {
        this.lPayNum = lPayNum;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iPayType, 0);
        _os.write(this.lPayNum, 1);
    }

    public String className() {
        return "Nimo.ConditionInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.wealthseatservant.ConditionInfo";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags are unused. The Parcel holds one byte array of the Jce encoding, which CREATOR
     * decodes into a fresh default instance.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<ConditionInfo> CREATOR = new Parcelable.Creator<ConditionInfo>() {
        public ConditionInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            ConditionInfo conditionInfo = new ConditionInfo();
            conditionInfo.readFrom(_is);
            return conditionInfo;
        }

        public ConditionInfo[] newArray(int size) {
            return new ConditionInfo[size];
        }
    };
}
