/*
 * Holds five fields, a nested BaseParam and four numbers, under JCE tags 0 to 4, and converts them
 * to and from that encoding. Only baseParam can be absent on the wire: writeTo skips it when null,
 * while anchorId, payChannel, lcid and roomType are always written, even when they are 0. readFrom
 * reads every tag as optional and passes the current values as fallbacks. The parcel path wraps
 * the same bytes in one byte array, written by writeToParcel and read by CREATOR.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class OneDiamondActivityReq extends JceStruct implements Cloneable, Parcelable {
    public BaseParam baseParam = null;
    public long anchorId = 0;
    public int payChannel = 0;
    public long lcid = 0;
    public int roomType = 0;

    /**
     * Reassigns the initializer values, so a new object has a null baseParam and four zero
     * numbers.
     */
    public OneDiamondActivityReq() {
        setBaseParam(baseParam);
        setAnchorId(anchorId);
        setPayChannel(payChannel);
        setLcid(lcid);
        setRoomType(roomType);
    }

    /**
     * Stores the arguments unchecked. Passing a null baseParam means tag 0 is not written.
     */
    public OneDiamondActivityReq(BaseParam baseParam, long anchorId, int payChannel, long lcid, int roomType) {
        setBaseParam(baseParam);
        setAnchorId(anchorId);
        setPayChannel(payChannel);
        setLcid(lcid);
        setRoomType(roomType);
    }

    /**
     * Returns super.clone's result, or null if it throws CloneNotSupportedException.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Prints the five labelled fields in tag order at the given indent level.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.anchorId, "anchorId");
        jceDisplayer.display(this.payChannel, "payChannel");
        jceDisplayer.display(this.lcid, "lcid");
        jceDisplayer.display(this.roomType, "roomType");
    }

    /**
     * Equal only for exactly this class with all five fields matching under JceUtil.equals, the
     * same fields that hashCode uses.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OneDiamondActivityReq oneDiamondActivityReq = (OneDiamondActivityReq) obj;
        return JceUtil.equals(this.baseParam, oneDiamondActivityReq.baseParam) && JceUtil.equals(this.anchorId, oneDiamondActivityReq.anchorId) && JceUtil.equals(this.payChannel, oneDiamondActivityReq.payChannel) && JceUtil.equals(this.lcid, oneDiamondActivityReq.lcid) && JceUtil.equals(this.roomType, oneDiamondActivityReq.roomType);
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public long getLcid() {
        return this.lcid;
    }

    public int getPayChannel() {
        return this.payChannel;
    }

    public int getRoomType() {
        return this.roomType;
    }

    /**
     * Arrays.hashCode starts at 1 and applies 31 * result + h for each of the five field hashes in
     * order. For example, two hashes of 0 alone would give 31 * (31 * 1 + 0) + 0 = 961.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.payChannel), JceUtil.hashCode(this.lcid), JceUtil.hashCode(this.roomType)});
    }

    /**
     * Reads tags 0 to 4 as optional. Each numeric field passes its current value as the fallback,
     * so a missing tag keeps that value.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Creates the shared template once, before the stream needs it for tag 0.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        setAnchorId(jceInputStream.read(this.anchorId, 1, false));
        setPayChannel(jceInputStream.read(this.payChannel, 2, false));
        setLcid(jceInputStream.read(this.lcid, 3, false));
        setRoomType(jceInputStream.read(this.roomType, 4, false));
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setLcid(long lcid) {
        this.lcid = lcid;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    /**
     * Emits tags 0 to 4 in the order readFrom expects. Every number is written unconditionally, so
     * a value of 0 is still present on the wire.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        jceOutputStream.write(this.anchorId, 1);
        jceOutputStream.write(this.payChannel, 2);
        jceOutputStream.write(this.lcid, 3);
        jceOutputStream.write(this.roomType, 4);
    }

    /**
     * Dotted struct name, as opposed to the Java name from fullClassName.
     */
    public String className() {
        return "NimoBuss.OneDiamondActivityReq";
    }

    /**
     * 0 indicates that no file descriptors are placed in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.OneDiamondActivityReq";
    }

    /**
     * Encodes through writeTo and writes the bytes as one array. flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        out.writeByteArray(jceOutputStream.toByteArray());
    }


    /**
     * Static tag 0 template used by readFrom, shared by all instances.
     */
    static BaseParam cache_baseParam;

    public static final Creator<OneDiamondActivityReq> CREATOR = new Creator<OneDiamondActivityReq>() {
        @Override
        public OneDiamondActivityReq createFromParcel(Parcel parcel) {
            // Reads back the one byte array from writeToParcel and decodes it into a new default
            // object, whose zeros serve as the fallbacks for the numeric tags.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            OneDiamondActivityReq oneDiamondActivityReq = new OneDiamondActivityReq();
            oneDiamondActivityReq.readFrom(jceInputStream);
            return oneDiamondActivityReq;
        }

        @Override
        public OneDiamondActivityReq[] newArray(int size) {
            return new OneDiamondActivityReq[size];
        }
    };
}
