/*
 * Bundles an int type code, a nested LotteryNodeData struct, two long ids and two ints, and
 * converts them to and from JCE tags 0 to 5. readFrom decodes the nested struct against a static
 * prototype, cache_tBoardcastData, which is created on the first decode and then reused by every
 * later decode of this class. writeTo skips tag 1 when the nested struct is null. The Parcelable
 * methods carry the whole encoding as a single byte array.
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

public class MNLBoardcastData extends JceStruct implements Cloneable, Parcelable {
    public int getEBoardcastType() {
        return eBoardcastType;
    }

    public void setEBoardcastType(int eBoardcastType) {
        this.eBoardcastType = eBoardcastType;
    }

    public LotteryNodeData getTBoardcastData() {
        return tBoardcastData;
    }

    public void setTBoardcastData(LotteryNodeData tBoardcastData) {
        this.tBoardcastData = tBoardcastData;
    }

    public long getLRoomId() {
        return lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLSeqId() {
        return lSeqId;
    }

    public void setLSeqId(long lSeqId) {
        this.lSeqId = lSeqId;
    }

    public int getIEventStatus() {
        return iEventStatus;
    }

    public void setIEventStatus(int iEventStatus) {
        this.iEventStatus = iEventStatus;
    }

    public int getINodeNum() {
        return iNodeNum;
    }

    public void setINodeNum(int iNodeNum) {
        this.iNodeNum = iNodeNum;
    }

    /**
     * Passes each field its own default, leaving tBoardcastData null and the numbers zero, so a
     * default instance encodes without tag 1.
     */
    public MNLBoardcastData() {
        setEBoardcastType(eBoardcastType);
        setTBoardcastData(tBoardcastData);
        setLRoomId(lRoomId);
        setLSeqId(lSeqId);
        setIEventStatus(iEventStatus);
        setINodeNum(iNodeNum);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = (MNLBoardcastData) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public MNLBoardcastData(int eBoardcastType, LotteryNodeData tBoardcastData, long lRoomId, long lSeqId, int iEventStatus, int iNodeNum) {
        setEBoardcastType(eBoardcastType);
        setTBoardcastData(tBoardcastData);
        setLRoomId(lRoomId);
        setLSeqId(lSeqId);
        setIEventStatus(iEventStatus);
        setINodeNum(iNodeNum);
    }

    public String className() {

        return "Nimo.MNLBoardcastData";
    }

    @Override
    public void readFrom(JceInputStream _is) {
        setEBoardcastType(_is.read(eBoardcastType, 0, false));
        if (null == cache_tBoardcastData) {
            cache_tBoardcastData = new LotteryNodeData();
        }
        setTBoardcastData((LotteryNodeData) _is.read(cache_tBoardcastData, 1, false));
        setLRoomId(_is.read(lRoomId, 2, false));
        setLSeqId(_is.read(lSeqId, 3, false));
        setIEventStatus(_is.read(iEventStatus, 4, false));
        setINodeNum(_is.read(iNodeNum, 5, false));

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(eBoardcastType, 0);
        if (null != tBoardcastData) {
            _os.write(tBoardcastData, 1);
        }
        _os.write(lRoomId, 2);
        _os.write(lSeqId, 3);
        _os.write(iEventStatus, 4);
        _os.write(iNodeNum, 5);

    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(eBoardcastType, "eBoardcastType");
        _ds.display(tBoardcastData, "tBoardcastData");
        _ds.display(lRoomId, "lRoomId");
        _ds.display(lSeqId, "lSeqId");
        _ds.display(iEventStatus, "iEventStatus");
        _ds.display(iNodeNum, "iNodeNum");
    }

    public static final Parcelable.Creator<MNLBoardcastData> CREATOR = new Parcelable.Creator<MNLBoardcastData>() {
        // Decodes the parcel's byte array into a fresh default instance, going through the same
        // readFrom path and shared static prototype as any other decode.
        public MNLBoardcastData createFromParcel(Parcel source) {
            byte[] _ar0 = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_ar0);
            MNLBoardcastData _jceT = new MNLBoardcastData();
            _jceT.readFrom(_is);
            return _jceT;
        }

        public MNLBoardcastData[] newArray(int size) {
            return new MNLBoardcastData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Serialises through writeTo and stores the bytes as one array, matching what CREATOR reads;
     * flags are not read.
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

        MNLBoardcastData that = (MNLBoardcastData) o;

        if (!JceUtil.equals(this.eBoardcastType, that.eBoardcastType)) { return false;}
        if (!JceUtil.equals(this.tBoardcastData, that.tBoardcastData)) { return false;}
        if (!JceUtil.equals(this.lRoomId, that.lRoomId)) { return false;}
        if (!JceUtil.equals(this.lSeqId, that.lSeqId)) { return false;}
        if (!JceUtil.equals(this.iEventStatus, that.iEventStatus)) { return false;}
        if (!JceUtil.equals(this.iNodeNum, that.iNodeNum)) { return false;}

        return true;
    }

    @Override
    public int hashCode() {
        int[] ai = new int[6];
        ai[0] = JceUtil.hashCode(eBoardcastType);
        ai[1] = JceUtil.hashCode(tBoardcastData);
        ai[2] = JceUtil.hashCode(lRoomId);
        ai[3] = JceUtil.hashCode(lSeqId);
        ai[4] = JceUtil.hashCode(iEventStatus);
        ai[5] = JceUtil.hashCode(iNodeNum);
        return Arrays.hashCode(ai);
    }

    public String fullClassName() {

        return "com.calnorel.wup.nimobase.MNLBoardcastData";
    }

    /**
     * These public fields can be changed directly; tBoardcastData is the only one that starts as
     * null.
     */
    public int eBoardcastType = 0;
    public LotteryNodeData tBoardcastData = null;
    public long lRoomId = 0L;
    public long lSeqId = 0L;
    public int iEventStatus = 0;
    public int iNodeNum = 0;

    static int cache_eBoardcastType;
    /**
     * Shared prototype for decoding tag 1. readFrom assigns it lazily and no shown code resets it.
     */
    static LotteryNodeData cache_tBoardcastData;
}
