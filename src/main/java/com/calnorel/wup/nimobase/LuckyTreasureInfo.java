/*
 * Holds eight numeric values, two long and six int, and converts them to and from the JCE tagged
 * binary form. writeTo emits each field under a fixed tag from 0 to 7, and readFrom reads the same
 * tags back through the setters. The Parcelable methods reuse both by carrying the encoded bytes
 * as one Parcel byte array. equals and hashCode cover the same eight fields, so instances that are
 * equal always hash alike.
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
 * 福袋信息
 */
public class LuckyTreasureInfo extends JceStruct implements Cloneable, Parcelable {

    public long getLSeqId() {
        return lSeqId;
    }

    public void setLSeqId(long lSeqId) {
        this.lSeqId = lSeqId;
    }

    public long getLNextSeqId() {
        return lNextSeqId;
    }

    public void setLNextSeqId(long lNextSeqId) {
        this.lNextSeqId = lNextSeqId;
    }

    public int getIBeginTime() {
        return iBeginTime;
    }

    public void setIBeginTime(int iBeginTime) {
        this.iBeginTime = iBeginTime;
    }

    public int getINextBeginTime() {
        return iNextBeginTime;
    }

    public void setINextBeginTime(int iNextBeginTime) {
        this.iNextBeginTime = iNextBeginTime;
    }

    public int getIPropsId() {
        return iPropsId;
    }

    public void setIPropsId(int iPropsId) {
        this.iPropsId = iPropsId;
    }

    public int getIPrizePool() {
        return iPrizePool;
    }

    public void setIPrizePool(int iPrizePool) {
        this.iPrizePool = iPrizePool;
    }

    public int getINextPrizePool() {
        return iNextPrizePool;
    }

    public void setINextPrizePool(int iNextPrizePool) {
        this.iNextPrizePool = iNextPrizePool;
    }

    public int getITimeLeft() {
        return iTimeLeft;
    }

    public void setITimeLeft(int iTimeLeft) {
        this.iTimeLeft = iTimeLeft;
    }

    /**
     * Passes each field its own declared default, so a new instance starts with both ids and all
     * six ints at zero.
     */
    public LuckyTreasureInfo() {
        setLSeqId(lSeqId);
        setLNextSeqId(lNextSeqId);
        setIBeginTime(iBeginTime);
        setINextBeginTime(iNextBeginTime);
        setIPropsId(iPropsId);
        setIPrizePool(iPrizePool);
        setINextPrizePool(iNextPrizePool);
        setITimeLeft(iTimeLeft);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = (LuckyTreasureInfo) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Sets all eight fields in tag order with no range checks, so negative times or pools are
     * stored exactly as given.
     */
    public LuckyTreasureInfo(long lSeqId, long lNextSeqId, int iBeginTime, int iNextBeginTime, int iPropsId, int iPrizePool, int iNextPrizePool, int iTimeLeft) {
        setLSeqId(lSeqId);
        setLNextSeqId(lNextSeqId);
        setIBeginTime(iBeginTime);
        setINextBeginTime(iNextBeginTime);
        setIPropsId(iPropsId);
        setIPrizePool(iPrizePool);
        setINextPrizePool(iNextPrizePool);
        setITimeLeft(iTimeLeft);
    }

    /**
     * Returns the struct's JCE type name, which differs from the Java class name that
     * fullClassName returns.
     */
    public String className() {

        return "Nimo.LuckyTreasureInfo";
    }

    @Override
    public void readFrom(JceInputStream _is) {
        setLSeqId(_is.read(lSeqId, 0, false));
        setLNextSeqId(_is.read(lNextSeqId, 1, false));
        setIBeginTime(_is.read(iBeginTime, 2, false));
        setINextBeginTime(_is.read(iNextBeginTime, 3, false));
        setIPropsId(_is.read(iPropsId, 4, false));
        setIPrizePool(_is.read(iPrizePool, 5, false));
        setINextPrizePool(_is.read(iNextPrizePool, 6, false));
        setITimeLeft(_is.read(iTimeLeft, 7, false));

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(lSeqId, 0);
        _os.write(lNextSeqId, 1);
        _os.write(iBeginTime, 2);
        _os.write(iNextBeginTime, 3);
        _os.write(iPropsId, 4);
        _os.write(iPrizePool, 5);
        _os.write(iNextPrizePool, 6);
        _os.write(iTimeLeft, 7);

    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(lSeqId, "lSeqId");
        _ds.display(lNextSeqId, "lNextSeqId");
        _ds.display(iBeginTime, "iBeginTime");
        _ds.display(iNextBeginTime, "iNextBeginTime");
        _ds.display(iPropsId, "iPropsId");
        _ds.display(iPrizePool, "iPrizePool");
        _ds.display(iNextPrizePool, "iNextPrizePool");
        _ds.display(iTimeLeft, "iTimeLeft");
    }

    /**
     * Reads back the byte array that writeToParcel stored, wraps it in a JceInputStream and
     * decodes it into a fresh default instance, so fields absent from the bytes stay at zero.
     */
    public static final Creator<LuckyTreasureInfo> CREATOR = new Creator<LuckyTreasureInfo>() {
        public LuckyTreasureInfo createFromParcel(Parcel source) {
            byte[] _ar0 = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_ar0);
            LuckyTreasureInfo _jceT = new LuckyTreasureInfo();
            _jceT.readFrom(_is);
            return _jceT;
        }

        public LuckyTreasureInfo[] newArray(int size) {
            return new LuckyTreasureInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the struct with writeTo and stores the result as a single byte array, which is the
     * form CREATOR reads; flags are not consulted.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LuckyTreasureInfo that = (LuckyTreasureInfo) o;

        if (!JceUtil.equals(this.lSeqId, that.lSeqId)) { return false;}
        if (!JceUtil.equals(this.lNextSeqId, that.lNextSeqId)) { return false;}
        if (!JceUtil.equals(this.iBeginTime, that.iBeginTime)) { return false;}
        if (!JceUtil.equals(this.iNextBeginTime, that.iNextBeginTime)) { return false;}
        if (!JceUtil.equals(this.iPropsId, that.iPropsId)) { return false;}
        if (!JceUtil.equals(this.iPrizePool, that.iPrizePool)) { return false;}
        if (!JceUtil.equals(this.iNextPrizePool, that.iNextPrizePool)) { return false;}
        if (!JceUtil.equals(this.iTimeLeft, that.iTimeLeft)) { return false;}

        return true;
    }

    @Override
    public int hashCode() {
        int[] ai = new int[8];
        ai[0] = JceUtil.hashCode(lSeqId);
        ai[1] = JceUtil.hashCode(lNextSeqId);
        ai[2] = JceUtil.hashCode(iBeginTime);
        ai[3] = JceUtil.hashCode(iNextBeginTime);
        ai[4] = JceUtil.hashCode(iPropsId);
        ai[5] = JceUtil.hashCode(iPrizePool);
        ai[6] = JceUtil.hashCode(iNextPrizePool);
        ai[7] = JceUtil.hashCode(iTimeLeft);
        return Arrays.hashCode(ai);
    }

    public String fullClassName() {

        return "com.calnorel.wup.nimobase.LuckyTreasureInfo";
    }

    /**
     * These public fields can be assigned directly, bypassing the setters; readFrom's fallbacks,
     * writeTo, equals and hashCode all read the fields themselves.
     */
    public long lSeqId = 0L;
    public long lNextSeqId = 0L;
    public int iBeginTime = 0;
    public int iNextBeginTime = 0;
    public int iPropsId = 0;
    public int iPrizePool = 0;
    public int iNextPrizePool = 0;
    public int iTimeLeft = 0;
}
