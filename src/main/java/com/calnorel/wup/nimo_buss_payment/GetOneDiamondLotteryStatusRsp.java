/*
 * Holds two integers, status and times, and encodes or decodes them as Jce tags 0 and 1. It wraps
 * that encoding in a byte array for Android parcels. readFrom and writeTo must use the same tag
 * numbers, because CREATOR rebuilds an instance by running readFrom over the bytes that
 * writeToParcel wrote.
 */
package com.calnorel.wup.nimo_buss_payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetOneDiamondLotteryStatusRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Both fields default to 0. That is also the value a fresh instance keeps when its tag is
     * missing from a stream.
     */
    public int status = 0;
    public int times = 0;

    public GetOneDiamondLotteryStatusRsp() {
        // Re-applies the field defaults through the setters, so a new instance starts with status
        // 0 and times 0.
        setStatus(this.status);
        setTimes(this.times);
    }

    public GetOneDiamondLotteryStatusRsp(int status, int times) {
        setStatus(status);
        setTimes(times);
    }

    public String className() {
        return "NimoBuss.GetOneDiamondLotteryStatusRsp";
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Returns null instead of propagating the exception, so callers must check the result.
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.status, "status");
        jceDisplayer.display(this.times, "times");
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetOneDiamondLotteryStatusRsp getOneDiamondLotteryStatusRsp = (GetOneDiamondLotteryStatusRsp) obj;
        // Both fields must match. The check stops at status if status already differs.
        return JceUtil.equals(this.status, getOneDiamondLotteryStatusRsp.status) && JceUtil.equals(this.times, getOneDiamondLotteryStatusRsp.times);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss_payment.GetOneDiamondLotteryStatusRsp";
    }

    public int getStatus() {
        return this.status;
    }

    public int getTimes() {
        return this.times;
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public int hashCode() {
        // Arrays.hashCode over two values is 961 + 31*h0 + h1. For field hashes 2 and 3 it gives
        // 961 + 62 + 3 = 1026.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.status), JceUtil.hashCode(this.times)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The current field value is passed as the default. A stream that lacks tag 0 or 1
        // therefore leaves status or times at the value it already held, which is 0 on a fresh
        // instance.
        setStatus(jceInputStream.read(this.status, 0, false));
        setTimes(jceInputStream.read(this.times, 1, false));
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both ints are written without a null check, so every encoding carries tags 0 and 1.
        jceOutputStream.write(this.status, 0);
        jceOutputStream.write(this.times, 1);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        // The Jce bytes travel as one byte array and are read back by CREATOR with
        // createByteArray.
        dest.writeByteArray(jos.toByteArray());
    }

    public static final Parcelable.Creator<GetOneDiamondLotteryStatusRsp> CREATOR = new Parcelable.Creator<GetOneDiamondLotteryStatusRsp>() {
        @Override // android.os.Parcelable.Creator
        public GetOneDiamondLotteryStatusRsp createFromParcel(Parcel source) {
            // Decodes into a new instance, so any tag missing from the bytes keeps that field's
            // default of 0.
            byte[] pa = source.createByteArray();
            JceInputStream js = new JceInputStream();
            js.warp(pa);
            GetOneDiamondLotteryStatusRsp result = new GetOneDiamondLotteryStatusRsp();
            result.readFrom(js);
            return result;
        }

        @Override // android.os.Parcelable.Creator
        public GetOneDiamondLotteryStatusRsp[] newArray(int size) {
            return new GetOneDiamondLotteryStatusRsp[size];
        }
    };
}
