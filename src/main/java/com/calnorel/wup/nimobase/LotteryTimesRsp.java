/*
 * Holds three integer fields on JCE tags 0 to 2, and converts them to and from JCE tagged binary
 * and to an Android Parcel that carries the same bytes. All fields are primitives, so writeTo
 * writes all three tags unconditionally. readFrom hands each current value to the stream as the
 * default for its tag. equals, hashCode and display all walk the fields in tag order, and writeTo
 * and readFrom must keep the same tag numbers for the Parcel round trip through CREATOR to work.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 拉取中奖次数响应
 */
public class LotteryTimesRsp extends JceStruct implements Cloneable, Parcelable {


    public int iCode = 0;
    public int iPrizeTimes = 0;
    public int iWinningCount = 0;


    /**
     * Every field starts at 0, so a default instance encodes zeros for all three tags.
     */
    public LotteryTimesRsp() {
        this.setICode(0);
        this.setIPrizeTimes(this.iPrizeTimes);
        this.setIWinningCount(this.iWinningCount);
    }

    public LotteryTimesRsp(int iCode, int iPrizeTimes, int iWinningCount) {
        this.setICode(iCode);
        this.setIPrizeTimes(iPrizeTimes);
        this.setIWinningCount(iWinningCount);
    }

    @Override
    public Object clone() {
        // Returns null if CloneNotSupportedException is thrown, instead of passing it on.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    @Override
    public void display(StringBuilder sb, int l) {
        JceDisplayer disp = new JceDisplayer(sb, l);
        disp.display(iCode, "iCode");
        disp.display(iPrizeTimes, "iPrizeTimes");
        disp.display(iWinningCount, "iWinningCount");
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        LotteryTimesRsp other = (LotteryTimesRsp) o;
        // All three fields must match. Unlike hashCode, the result does not depend on the order of
        // the comparisons.
        return (JceUtil.equals(this.iCode, other.iCode))
                && (JceUtil.equals(this.iPrizeTimes, other.iPrizeTimes))
                && (JceUtil.equals(this.iWinningCount, other.iWinningCount));


    }

    public String className() {
        return "Nimo.LotteryTimesRsp";
    }


    public String fullClassName() {
        return "com.calnorel.wup.nimobase.LotteryTimesRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public int getIPrizeTimes() {
        return this.iPrizeTimes;
    }

    public int getIWinningCount() {
        return this.iWinningCount;
    }

    @Override
    public int hashCode() {
        // With arr holding 1, 2 and 3, Arrays.hashCode gives 29791 + 961 + 62 + 3 = 30817;
        // swapping values between fields changes the hash even when the set of values is the same.
        int[] arr = new int[3];
        arr[0] = JceUtil.hashCode(this.iCode);
        arr[1] = JceUtil.hashCode(this.iPrizeTimes);
        arr[2] = JceUtil.hashCode(this.iWinningCount);
        return Arrays.hashCode(arr);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read receives the current field value as its default and false for required, so the
        // tags are optional on input.
        this.setICode(((int) _is.read(this.iCode, 0, false)));
        this.setIPrizeTimes(((int) _is.read(this.iPrizeTimes, 1, false)));
        this.setIWinningCount(((int) _is.read(this.iWinningCount, 2, false)));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setIPrizeTimes(int iPrizeTimes) {
        this.iPrizeTimes = iPrizeTimes;
    }

    public void setIWinningCount(int iWinningCount) {
        this.iWinningCount = iWinningCount;
    }

    public void writeTo(JceOutputStream _os) {
        // Zeros are written too, so all three tags are always present; the tag numbers here must
        // match readFrom.
        _os.write(this.iCode, 0);
        _os.write(this.iPrizeTimes, 1);
        _os.write(this.iWinningCount, 2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LotteryTimesRsp> CREATOR = new Parcelable.Creator<LotteryTimesRsp>(){
        public LotteryTimesRsp createFromParcel(Parcel source){
            LotteryTimesRsp result;
            // Decodes the bytes produced by writeToParcel into a fresh default instance whose
            // fields start at 0 before readFrom runs.
            byte[] data = source.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(data);
            result = new LotteryTimesRsp();
            result.readFrom(input);
            return result;
        }

        public LotteryTimesRsp[] newArray(int size){
            return new LotteryTimesRsp[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serializes through writeTo into one byte array, which createFromParcel reads back with
        // createByteArray; the two calls must stay paired.
        JceOutputStream output = new JceOutputStream();
        writeTo(output);
        dest.writeByteArray(output.toByteArray());
    }
}
