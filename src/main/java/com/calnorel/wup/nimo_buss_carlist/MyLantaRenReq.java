/*
 * Describes a paged request: an optional BaseParam plus four numbers, type, pos, pageSize and
 * pageNum, serialized under JCE tags 0 to 4 in that order. writeTo always emits the four numbers,
 * even when zero, and emits tag 0 only when baseParam is set. readFrom reads the same tags back as
 * optional. Parcel transfer reuses these two methods by storing the encoded bytes, so the tag
 * numbers are the contract shared by the encoder, the decoder and any reader of those bytes.
 */
package com.calnorel.wup.nimo_buss_carlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.Arrays;

public class MyLantaRenReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Lazily created template struct shared by all instances; only readFrom uses it.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;
    /**
     * The numeric fields default to 0, and none of the shown methods checks their ranges, so
     * negative or zero page values pass through unchanged.
     */
    public int pageNum = 0;
    public int pageSize = 0;
    /**
     * pos is the only long field and is written as a long at tag 2, so values beyond the int range
     * survive a round trip.
     */
    public long pos = 0;
    public int type = 0;

    /**
     * Each setter receives the field's own initial value, so the result has a null baseParam and
     * every number at 0.
     */
    public MyLantaRenReq() {
        setBaseParam(null);
        setType(this.type);
        setPos(this.pos);
        setPageSize(this.pageSize);
        setPageNum(this.pageNum);
    }

    public MyLantaRenReq(BaseParam baseParam, int type, long pos, int pageSize, int pageNum) {
        setBaseParam(baseParam);
        setType(type);
        setPos(pos);
        setPageSize(pageSize);
        setPageNum(pageNum);
    }

    public String className() {
        return "NimoBuss.MyLantaRenReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss_carlist.MyLantaRenReq";
    }

    /**
     * Writes follow tags 0 to 4 in order; the numeric tags are unconditional, so a type of 0 still
     * appears at tag 1.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        BaseParam baseParam2 = this.baseParam;
        if (baseParam2 != null) {
            jceOutputStream.write(baseParam2, 0);
        }
        jceOutputStream.write(this.type, 1);
        jceOutputStream.write(this.pos, 2);
        jceOutputStream.write(this.pageSize, 3);
        jceOutputStream.write(this.pageNum, 4);
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read((JceStruct) cache_baseParam, 0, false));
        // Each primitive read passes the current value as its fallback, so with the optional flag
        // an absent tag leaves the field as it was, which is 0 after the no-arg constructor.
        setType(jceInputStream.read(this.type, 1, false));
        setPos(jceInputStream.read(this.pos, 2, false));
        setPageSize(jceInputStream.read(this.pageSize, 3, false));
        setPageNum(jceInputStream.read(this.pageNum, 4, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.type, "type");
        jceDisplayer.display(this.pos, "pos");
        jceDisplayer.display(this.pageSize, "pageSize");
        jceDisplayer.display(this.pageNum, "pageNum");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MyLantaRenReq myLantaRenReq = (MyLantaRenReq) obj;
        // All five fields must match, and they are checked in the same order that hashCode
        // combines them.
        return JceUtil.equals(this.baseParam, myLantaRenReq.baseParam) && JceUtil.equals(this.type, myLantaRenReq.type) && JceUtil.equals(this.pos, myLantaRenReq.pos) && JceUtil.equals(this.pageSize, myLantaRenReq.pageSize) && JceUtil.equals(this.pageNum, myLantaRenReq.pageNum);
    }

    public Object clone() {
        try {
            // A refused clone yields null instead of throwing.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public int hashCode() {
        // Arrays.hashCode folds the five hashes left to right as 31*acc+h, starting from acc=1.
        // For example, hashes 1,0,0,0,0 give 32*31^4 = 29552672.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.type), JceUtil.hashCode(this.pos), JceUtil.hashCode(this.pageSize), JceUtil.hashCode(this.pageNum)});
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    public void setPos(long pos) {
        this.pos = pos;
    }

    public long getPos() {
        return this.pos;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted; the Parcel receives only the bytes produced by writeTo.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<MyLantaRenReq> CREATOR = new Creator<MyLantaRenReq>() {
        // Decoding starts from a no-arg instance, so any numeric tag missing from the bytes keeps
        // its default of 0.
        public MyLantaRenReq createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            MyLantaRenReq myLantaRenReq = new MyLantaRenReq();
            myLantaRenReq.readFrom(jceInputStream);
            return myLantaRenReq;
        }

        public MyLantaRenReq[] newArray(int size) {
            return new MyLantaRenReq[size];
        }
    };
}
