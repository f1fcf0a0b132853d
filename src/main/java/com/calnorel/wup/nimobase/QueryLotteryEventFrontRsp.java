/*
 * Holds a response with an error code, an optional LotteryEventData and three boolean flags,
 * encoded in Jce tagged form under tags 0 to 4 in that order. readFrom passes each field's current
 * value as the fallback for a missing tag. Because the flags start as true, a stream that omits
 * them leaves them true on a fresh instance. Parcelable support reuses the same bytes:
 * writeToParcel stores the output of writeTo as a byte array. CREATOR decodes that array into a
 * new instance via readFrom. cache_tData is a static decode template shared by all instances.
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

public class QueryLotteryEventFrontRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Template telling the stream which struct type to decode for tag 1; created on the first
     * readFrom and reused afterwards.
     */
    static LotteryEventData cache_tData;
    /**
     * The three flags default to true, and that default also applies after decoding whenever their
     * tags are absent.
     */
    public boolean bFansGroup = true;
    public boolean bFollower = true;
    public boolean bSubs = true;
    public int iErrCode = 0;
    public LotteryEventData tData = null;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ignore) {}
        return null;
    }

    /**
     * Runs the setters on the initial values: error code 0, null tData and all three flags true.
     */
    public QueryLotteryEventFrontRsp() {
        setIErrCode(this.iErrCode);
        setTData(this.tData);
        setBFansGroup(this.bFansGroup);
        setBSubs(this.bSubs);
        setBFollower(this.bFollower);
    }

    /**
     * Parameters follow tag order (0 to 4), not the order in which the fields are declared.
     */
    public QueryLotteryEventFrontRsp(int iErrCode, LotteryEventData tData, boolean bFansGroup, boolean bSubs, boolean bFollower) {
        setIErrCode(iErrCode);
        setTData(tData);
        setBFansGroup(bFansGroup);
        setBSubs(bSubs);
        setBFollower(bFollower);
    }

    public int getIErrCode() {
        return this.iErrCode;
    }

    public void setIErrCode(int iErrCode) {
        this.iErrCode = iErrCode;
    }

    public LotteryEventData getTData() {
        return this.tData;
    }

    public void setTData(LotteryEventData tData) {
        this.tData = tData;
    }

    public boolean getBFansGroup() {
        return this.bFansGroup;
    }

    public void setBFansGroup(boolean bFansGroup) {
        this.bFansGroup = bFansGroup;
    }

    public boolean getBSubs() {
        return this.bSubs;
    }

    public void setBSubs(boolean bSubs) {
        this.bSubs = bSubs;
    }

    public boolean getBFollower() {
        return this.bFollower;
    }

    public void setBFollower(boolean bFollower) {
        this.bFollower = bFollower;
    }

    public String className() {
        return "Nimo.QueryLotteryEventFrontRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.QueryLotteryEventFrontRsp";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iErrCode, "iErrCode");
        _ds.display(this.tData, "tData");
        _ds.display(this.bFansGroup, "bFansGroup");
        _ds.display(this.bSubs, "bSubs");
        _ds.display(this.bFollower, "bFollower");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QueryLotteryEventFrontRsp o2 = (QueryLotteryEventFrontRsp) o;
        // Two responses are equal only when all five fields match, including the nested tData
        // compared through JceUtil.
        return JceUtil.equals(this.iErrCode, o2.iErrCode) && JceUtil.equals(this.tData, o2.tData) && JceUtil.equals(this.bFansGroup, o2.bFansGroup) && JceUtil.equals(this.bSubs, o2.bSubs) && JceUtil.equals(this.bFollower, o2.bFollower);
    }

    @Override
    public int hashCode() {
        // One slot per field, in tag order; Arrays.hashCode folds them as 31*h + next starting
        // from 1, so this array order fixes the result.
        int[] hashes = new int[5];
        hashes[0] = JceUtil.hashCode(this.iErrCode);
        hashes[1] = JceUtil.hashCode(this.tData);
        hashes[2] = JceUtil.hashCode(this.bFansGroup);
        hashes[3] = JceUtil.hashCode(this.bSubs);
        hashes[4] = JceUtil.hashCode(this.bFollower);
        return Arrays.hashCode(hashes);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        setIErrCode(_is.read(this.iErrCode, 0, false));
        if (cache_tData == null) {
            cache_tData = new LotteryEventData();
        }
        // Optional read of tag 1; with the tag absent, the template passed in serves as the
        // fallback.
        setTData((LotteryEventData) _is.read(cache_tData, 1, false));
        // Each flag read falls back to the current value, so on a fresh instance a missing tag 2,
        // 3 or 4 yields true.
        setBFansGroup(_is.read(this.bFansGroup, 2, false));
        setBSubs(_is.read(this.bSubs, 3, false));
        setBFollower(_is.read(this.bFollower, 4, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iErrCode, 0);
        LotteryEventData lotteryEventData = this.tData;
        // A null tData is skipped, leaving tag 1 out of the output.
        if (lotteryEventData != null) {
            _os.write(lotteryEventData, 1);
        }
        // The flags are written on every call, even when they equal their default of true.
        _os.write(this.bFansGroup, 2);
        _os.write(this.bSubs, 3);
        _os.write(this.bFollower, 4);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    public static final Creator<QueryLotteryEventFrontRsp> CREATOR = new Creator<QueryLotteryEventFrontRsp>() {
        @Override
        public QueryLotteryEventFrontRsp createFromParcel(Parcel source) {
            byte[] value = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(value);
            // A fresh instance supplies the defaults for any tag missing from the parcel bytes.
            QueryLotteryEventFrontRsp jceStruct = new QueryLotteryEventFrontRsp();
            jceStruct.readFrom(_is);
            return jceStruct;
        }

        @Override
        public QueryLotteryEventFrontRsp[] newArray(int size) {
            return new QueryLotteryEventFrontRsp[size];
        }
    };
}
