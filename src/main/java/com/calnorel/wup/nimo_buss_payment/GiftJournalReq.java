/*
 * Encodes a paged query for gift journal entries under Jce tags 0 to 5: base parameters, a list of
 * integer opsType values, a page cursor and size, and a start and end time. readFrom decodes the
 * two object fields through shared static prototypes and decodes the four numbers using their
 * current values as defaults. writeTo uses the same tags and leaves out null object fields. The
 * Parcelable part stores the Jce bytes as a single byte array.
 */
package com.calnorel.wup.nimo_buss_payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.ArrayList;
import java.util.Arrays;

public class GiftJournalReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype BaseParam that tells the stream which type to decode at tag 0. It is shared by all
     * instances and created by the first readFrom.
     */
    static BaseParam cache_baseParam;
    /**
     * Prototype list for tag 1. The Integer element it holds tells the stream what element type
     * the list contains.
     */
    static ArrayList<Integer> cache_opsType;
    public BaseParam baseParam = null;
    /**
     * Null by default, so a request built with the no-argument constructor sends no tag 1.
     */
    public ArrayList<Integer> opsType = null;
    public long pageCursor = 0;
    public int pageSize = 0;
    public long startTime = 0;
    public long endTime = 0;

    /**
     * Routes each default through its setter, leaving both object fields null and all numbers at
     * 0.
     */
    public GiftJournalReq() {
        setBaseParam(this.baseParam);
        setOpsType(this.opsType);
        setPageCursor(this.pageCursor);
        setPageSize(this.pageSize);
        setStartTime(this.startTime);
        setEndTime(this.endTime);
    }

    public GiftJournalReq(BaseParam baseParam, ArrayList<Integer> opsType, long pageCursor, int pageSize, long startTime, long endTime) {
        setBaseParam(baseParam);
        setOpsType(opsType);
        setPageCursor(pageCursor);
        setPageSize(pageSize);
        setStartTime(startTime);
        setEndTime(endTime);
    }

    public String className() {
        return "NimoBuss.GiftJournalReq";
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Returns null instead of throwing, so callers must check the result.
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.opsType, "opsType");
        jceDisplayer.display(this.pageCursor, "pageCursor");
        jceDisplayer.display(this.pageSize, "pageSize");
        jceDisplayer.display(this.startTime, "startTime");
        jceDisplayer.display(this.endTime, "endTime");
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GiftJournalReq giftJournalReq = (GiftJournalReq) obj;
        // Requires all six fields to match, checked in tag order.
        return JceUtil.equals(this.baseParam, giftJournalReq.baseParam) && JceUtil.equals(this.opsType, giftJournalReq.opsType) && JceUtil.equals(this.pageCursor, giftJournalReq.pageCursor) && JceUtil.equals(this.pageSize, giftJournalReq.pageSize) && JceUtil.equals(this.startTime, giftJournalReq.startTime) && JceUtil.equals(this.endTime, giftJournalReq.endTime);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss_payment.GiftJournalReq";
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public ArrayList<Integer> getOpsType() {
        return this.opsType;
    }

    public long getPageCursor() {
        return this.pageCursor;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public long getStartTime() {
        return this.startTime;
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public int hashCode() {
        // Arrays.hashCode over six values is 31^6 + 31^5*h0 + ... + h5, the same fields that
        // equals compares.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.opsType),
                JceUtil.hashCode(this.pageCursor), JceUtil.hashCode(this.pageSize), JceUtil.hashCode(this.startTime),
                JceUtil.hashCode(this.endTime)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        // An empty list gives the stream no element type, so one Integer 0 is added to serve as
        // the type sample.
        if (cache_opsType == null) {
            cache_opsType = new ArrayList<>();
            cache_opsType.add(0);
        }
        // The raw ArrayList cast accepts whatever list the stream returns for tag 1.
        setOpsType((ArrayList) jceInputStream.read(cache_opsType, 1, false));
        // Each number passes its current value as the default, so on a fresh instance any missing
        // tag from 2 to 5 leaves 0.
        setPageCursor(jceInputStream.read(this.pageCursor, 2, false));
        setPageSize(jceInputStream.read(this.pageSize, 3, false));
        setStartTime(jceInputStream.read(this.startTime, 4, false));
        setEndTime(jceInputStream.read(this.endTime, 5, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setOpsType(ArrayList<Integer> opsType) {
        this.opsType = opsType;
    }

    public void setPageCursor(long pageCursor) {
        this.pageCursor = pageCursor;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // baseParam and opsType are written only when non-null, and the four numbers are always
        // written. A default-built request therefore encodes only tags 2 to 5.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        if (this.opsType != null) {
            jceOutputStream.write(this.opsType, 1);
        }
        jceOutputStream.write(this.pageCursor, 2);
        jceOutputStream.write(this.pageSize, 3);
        jceOutputStream.write(this.startTime, 4);
        jceOutputStream.write(this.endTime, 5);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        // The Jce encoding goes into the parcel as one byte array, which CREATOR decodes with
        // readFrom.
        dest.writeByteArray(jos.toByteArray());
    }

    public static final Parcelable.Creator<GiftJournalReq> CREATOR = new Parcelable.Creator<GiftJournalReq>() {
        @Override // android.os.Parcelable.Creator
        public GiftJournalReq createFromParcel(Parcel source) {
            byte[] pa = source.createByteArray();
            JceInputStream js = new JceInputStream();
            js.warp(pa);
            GiftJournalReq result = new GiftJournalReq();
            result.readFrom(js);
            return result;
        }

        @Override // android.os.Parcelable.Creator
        public GiftJournalReq[] newArray(int size) {
            return new GiftJournalReq[size];
        }
    };
}
