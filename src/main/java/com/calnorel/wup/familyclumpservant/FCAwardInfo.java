/*
 * Holds three award counts (type, number and total number) as a flat JCE struct that is also
 * Parcelable, and is nested as the tag 4 field of ClumpActivityWinnerNotify. writeTo always emits
 * all three ints under tags 0, 1 and 2, and readFrom reads them back by the same tags. Parcel
 * transport reuses that encoding as one byte array.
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

public class FCAwardInfo
        extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Builds a default instance and fills it from the parcel's byte array. The parcel must have
     * been written by writeToParcel.
     */
    public static final Creator<FCAwardInfo> CREATOR = new Creator<FCAwardInfo>() {

        public FCAwardInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            FCAwardInfo info = new FCAwardInfo();
            info.readFrom(stream);
            return info;
        }

        public FCAwardInfo[] newArray(int size) {
            return new FCAwardInfo[size];
        }
    };
    public int iAwardNum = 0;
    public int iAwardTotalNum = 0;
    public int iAwardType = 0;

    /**
     * Each count starts at 0 through its setter.
     */
    public FCAwardInfo() {
        setIAwardType(this.iAwardType);
        setIAwardNum(this.iAwardNum);
        setIAwardTotalNum(this.iAwardTotalNum);
    }

    public FCAwardInfo(int awardType, int awardNum, int awardTotalNum) {
        setIAwardType(awardType);
        setIAwardNum(awardNum);
        setIAwardTotalNum(awardTotalNum);
    }

    public Object clone() {
        Object result = null;
        try {
            Object copy = super.clone();
            result = copy;
        } catch (CloneNotSupportedException e) {
            // Cloneable is implemented, so this is not expected; null is returned then
        }
        return result;
    }

    public String className() {
        return "Nimo.FCAwardInfo";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iAwardType, "iAwardType");
        displayer.display(this.iAwardNum, "iAwardNum");
        displayer.display(this.iAwardTotalNum, "iAwardTotalNum");
    }

    /**
     * Equal only to another object of exactly this class with the same type, number and total
     * number.
     */
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return result;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            result = false;
            return result;
        }
        FCAwardInfo info = (FCAwardInfo) other;
        if ((JceUtil.equals(this.iAwardType, info.iAwardType)) &&
                (JceUtil.equals(this.iAwardNum, info.iAwardNum)) &&
                (JceUtil.equals(this.iAwardTotalNum, info.iAwardTotalNum))) {
            return result;
        }
        result = false;
        return result;
    }

    public String fullClassName() {
        return "com.calnorel.wup.familyclumpservant.FCAwardInfo";
    }

    public int getIAwardNum() {
        return this.iAwardNum;
    }

    public int getIAwardTotalNum() {
        return this.iAwardTotalNum;
    }

    public int getIAwardType() {
        return this.iAwardType;
    }

    /**
     * With per-field hashes h0, h1 and h2, Arrays.hashCode gives ((31+h0)*31+h1)*31+h2, that is
     * 29791 + 961*h0 + 31*h1 + h2, with int overflow wrapping.
     */
    public int hashCode() {
        int[] hashes = new int[3];
        hashes[0] = JceUtil.hashCode(this.iAwardType);
        hashes[1] = JceUtil.hashCode(this.iAwardNum);
        hashes[2] = JceUtil.hashCode(this.iAwardTotalNum);
        int hash = Arrays.hashCode(hashes);
        return hash;
    }

    /**
     * The current field value is passed as the default for each absent tag. A stream lacking tag 2
     * therefore leaves iAwardTotalNum unchanged, which is 0 on an instance built by CREATOR.
     */
    public void readFrom(JceInputStream stream) {
        setIAwardType(stream.read(this.iAwardType, 0, false));
        setIAwardNum(stream.read(this.iAwardNum, 1, false));
        setIAwardTotalNum(stream.read(this.iAwardTotalNum, 2, false));
    }

    public void setIAwardNum(int iAwardNum) {
        this.iAwardNum = iAwardNum;
    }

    public void setIAwardTotalNum(int iAwardTotalNum) {
        this.iAwardTotalNum = iAwardTotalNum;
    }

    public void setIAwardType(int iAwardType) {
        this.iAwardType = iAwardType;
    }

    /**
     * No null checks are needed because every field is a primitive. The ascending tag order
     * matches readFrom.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.iAwardType, 0);
        stream.write(this.iAwardNum, 1);
        stream.write(this.iAwardTotalNum, 2);
    }

    /**
     * Stores the writeTo output as one byte array; flags plays no part.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
