/*
 * Holds two ints, an unlock type at tag 0 and an unlock count at tag 1, and encodes them with JCE
 * tags for the stream and for Android Parcels. With no object fields it needs no templates and no
 * null checks: writeTo always emits both tags, and readFrom reads them back in the same order.
 */
package com.calnorel.wup.familyclumpservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UnLockInfo extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<UnLockInfo> CREATOR = new Creator<UnLockInfo>() {
        // Unpacks the byte array that writeToParcel stored and decodes it with readFrom into a
        // fresh instance.
        public UnLockInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            UnLockInfo jceStruct = new UnLockInfo();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        public UnLockInfo[] newArray(int size) {
            return new UnLockInfo[size];
        }
    };
    public int iUnLockNum = 0;
    public int iUnLockType = 0;

    /**
     * Reassigns the zero initialisers, so a new instance has type 0 and count 0.
     */
    public UnLockInfo() {
        setIUnLockType(this.iUnLockType);
        setIUnLockNum(this.iUnLockNum);
    }

    public UnLockInfo(int unLockType, int unLockNum) {
        setIUnLockType(unLockType);
        setIUnLockNum(unLockNum);
    }

    public String className() {
        return "Nimo.UnLockInfo";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void display(StringBuilder sb, int l) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, l);
        jceDisplayer.display(this.iUnLockType, "iUnLockType");
        jceDisplayer.display(this.iUnLockNum, "iUnLockNum");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            UnLockInfo jceStruct = (UnLockInfo) object;
            // Equal only for an object of exactly this class with the same type and count.
            return JceUtil.equals(this.iUnLockType, jceStruct.iUnLockType) && JceUtil.equals(this.iUnLockNum, jceStruct.iUnLockNum);
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.familyclumpservant.UnLockInfo";
    }

    public int getIUnLockNum() {
        return this.iUnLockNum;
    }

    public int getIUnLockType() {
        return this.iUnLockType;
    }

    @Override
    public int hashCode() {
        // Hashes the same two ints equals compares, so equal instances hash alike.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iUnLockType), JceUtil.hashCode(this.iUnLockNum) });
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are optional on read; when one is absent, the value handed to the stream is
        // the field's current value.
        setIUnLockType(jceInputStream.read(this.iUnLockType, 0, false));
        setIUnLockNum(jceInputStream.read(this.iUnLockNum, 1, false));
    }

    public void setIUnLockNum(int iUnLockNum) {
        this.iUnLockNum = iUnLockNum;
    }

    public void setIUnLockType(int iUnLockType) {
        this.iUnLockType = iUnLockType;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both ints are written even at zero, so an encoded instance always carries tags 0 and 1.
        jceOutputStream.write(this.iUnLockType, 0);
        jceOutputStream.write(this.iUnLockNum, 1);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The Parcel holds one JCE-encoded byte array; flags and describeContents play no part in
        // the encoding.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
