/*
 * Holds the reply to a room convene info request: a result code, an error message, a status, a map
 * of counts keyed by integer, and the owner uid, at JCE tags 0 to 4 in that order. writeTo and
 * readFrom walk the tags in the same order, and writeTo omits the message and the map when null.
 * writeToParcel and CREATOR carry the same encoding through an Android Parcel as one byte array.
 * equals, hashCode and display cover all five fields.
 */
package com.calnorel.wup.voiceroomconvene;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GetRoomConveneInfoRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * This is a static template shared by all instances. Its single sample entry, 0 mapped to 0L,
     * tells the JCE stream to decode tag 3 as a map from Integer keys to Long values.
     */
    static Map<Integer, Long> cache_mRelationCount;
    public static final Creator<GetRoomConveneInfoRsp> CREATOR = new Creator<GetRoomConveneInfoRsp>() {
        @Override
        public GetRoomConveneInfoRsp createFromParcel(Parcel parcel) {
            JceInputStream jceInputStream = new JceInputStream();
            // Decodes the one byte array that writeToParcel wrote.
            jceInputStream.warp(parcel.createByteArray());
            GetRoomConveneInfoRsp getRoomConveneInfoRsp = new GetRoomConveneInfoRsp();
            getRoomConveneInfoRsp.readFrom(jceInputStream);
            return getRoomConveneInfoRsp;
        }

        @Override
        public GetRoomConveneInfoRsp[] newArray(int size) {
            return new GetRoomConveneInfoRsp[size];
        }
    };
    public int iCode = 0;
    /**
     * Starts as a non-null string, so a default instance still writes tag 1.
     */
    public String sErrMsg = "";
    public int iStatus = 0;
    /**
     * Stays null until set or read, and a null map leaves tag 3 out of the encoding.
     */
    public Map<Integer, Long> mRelationCount = null;
    public long lOwnerUid = 0;

    /**
     * Re-applies the field initialisers: code, status and uid 0, an empty message and no map.
     */
    public GetRoomConveneInfoRsp() {
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
        setIStatus(this.iStatus);
        setMRelationCount(this.mRelationCount);
        setLOwnerUid(this.lOwnerUid);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sErrMsg, "sErrMsg");
        jceDisplayer.display(this.iStatus, "iStatus");
        jceDisplayer.display(this.mRelationCount, "mRelationCount");
        jceDisplayer.display(this.lOwnerUid, "lOwnerUid");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetRoomConveneInfoRsp getRoomConveneInfoRsp = (GetRoomConveneInfoRsp) obj;
        // Two replies are equal only if all five fields match under JceUtil.equals, checked in tag
        // order.
        if (JceUtil.equals(this.iCode, getRoomConveneInfoRsp.iCode) && JceUtil.equals(this.sErrMsg, getRoomConveneInfoRsp.sErrMsg) && JceUtil.equals(this.iStatus, getRoomConveneInfoRsp.iStatus) && JceUtil.equals(this.mRelationCount, getRoomConveneInfoRsp.mRelationCount) && JceUtil.equals(this.lOwnerUid, getRoomConveneInfoRsp.lOwnerUid)) {
            return true;
        }
        return false;
    }

    public int getICode() {
        return this.iCode;
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public long getLOwnerUid() {
        return this.lOwnerUid;
    }

    public Map<Integer, Long> getMRelationCount() {
        return this.mRelationCount;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public int hashCode() {
        // Hashes all five fields that equals compares, so the two stay consistent.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.iStatus), JceUtil.hashCode(this.mRelationCount), JceUtil.hashCode(this.lOwnerUid)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        setICode(jceInputStream.read(this.iCode, 0, false));
        // Unlike the numeric reads, this passes no fallback value. A missing tag 1 therefore
        // replaces the empty default with whatever the stream returns for an absent optional
        // string.
        setSErrMsg(jceInputStream.readString(1, false));
        setIStatus(jceInputStream.read(this.iStatus, 2, false));
        // The template is built once, on the first decode in the process, and reused by every
        // later read.
        if (cache_mRelationCount == null) {
            cache_mRelationCount = new HashMap();
            cache_mRelationCount.put(0, 0L);
        }
        // The raw cast is unchecked, and the Integer and Long types come only from the template
        // entry above.
        setMRelationCount((Map) jceInputStream.read(cache_mRelationCount, 3, false));
        setLOwnerUid(jceInputStream.read(this.lOwnerUid, 4, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public void setLOwnerUid(long lOwnerUid) {
        this.lOwnerUid = lOwnerUid;
    }

    public void setMRelationCount(Map<Integer, Long> mRelationCount) {
        this.mRelationCount = mRelationCount;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        String str = this.sErrMsg;
        // For example, with iCode 3, sErrMsg null and mRelationCount null, only tags 0, 2 and 4
        // are written.
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
        jceOutputStream.write(this.iStatus, 2);
        Map<Integer, Long> map = this.mRelationCount;
        if (map != null) {
            jceOutputStream.write(map, 3);
        }
        // The uid is a primitive and is always written last, at tag 4, matching readFrom.
        jceOutputStream.write(this.lOwnerUid, 4);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Stores the caller's map by reference, so later changes to that map show in this reply.
     */
    public GetRoomConveneInfoRsp(int iCode, String sErrMsg, int iStatus, Map<Integer, Long> mRelationCount, long lOwnerUid) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setIStatus(iStatus);
        setMRelationCount(mRelationCount);
        setLOwnerUid(lOwnerUid);
    }

    public String className() {
        return "Nimo.GetRoomConveneInfoRsp";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomconvene.GetRoomConveneInfoRsp";
    }
}
