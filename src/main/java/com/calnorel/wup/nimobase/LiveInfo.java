/*
 * Holds four long values and one int as a flat Jce struct, with tags 0 to 4 given in field order:
 * lRoomId, lUid, lLiveId, iLiveType and lEntranceFee. Every field is a primitive, so writeTo
 * writes all five on each call and readFrom needs no template caches. The same encoding, wrapped
 * in a byte array, carries the object through an Android Parcel. LiveBeginNotice and LiveEndNotice
 * embed it at their tag 0.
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

public class LiveInfo extends JceStruct implements Cloneable, Parcelable {
    public long lRoomId = 0;
    public long lUid = 0;
    public long lLiveId = 0;
    public int iLiveType = 0;
    public long lEntranceFee = 0;

    public LiveInfo() {
        // Reassigns every field its default of zero; lRoomId gets the literal 0L, which equals its
        // initializer.
        setLRoomId(0L);
        setLUid(this.lUid);
        setLLiveId(this.lLiveId);
        setILiveType(this.iLiveType);
        setLEntranceFee(this.lEntranceFee);
    }

    public LiveInfo(long lRoomId, long lUid, long lLiveId, int iLiveType, long lEntranceFee) {
        setLRoomId(lRoomId);
        setLUid(lUid);
        setLLiveId(lLiveId);
        setILiveType(iLiveType);
        setLEntranceFee(lEntranceFee);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void display(StringBuilder sb, int indent) {
        JceDisplayer displayer = new JceDisplayer(sb, indent);
        displayer.display(this.lRoomId, "lRoomId");
        displayer.display(this.lUid, "lUid");
        displayer.display(this.lLiveId, "lLiveId");
        displayer.display(this.iLiveType, "iLiveType");
        displayer.display(this.lEntranceFee, "lEntranceFee");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LiveInfo that = (LiveInfo) o;
        // The chained conditionals stop at the first field that differs, checking in tag order,
        // and return true only when all five match.
        return !JceUtil.equals(this.lRoomId, that.lRoomId) ? false : !JceUtil.equals(this.lUid, that.lUid) ? false : !JceUtil.equals(this.lLiveId, that.lLiveId) ? false : !JceUtil.equals(this.iLiveType, that.iLiveType) ? false : JceUtil.equals(this.lEntranceFee, that.lEntranceFee);
    }

    public int getILiveType() {
        return this.iLiveType;
    }

    public long getLEntranceFee() {
        return this.lEntranceFee;
    }

    public long getLLiveId() {
        return this.lLiveId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public long getLUid() {
        return this.lUid;
    }

    @Override
    public int hashCode() {
        // Hashes all five fields in tag order, the same set that equals compares, so equal objects
        // hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.lLiveId), JceUtil.hashCode(this.iLiveType), JceUtil.hashCode(this.lEntranceFee)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read passes the field's current value as the fallback for an absent tag. On a fresh
        // instance a missing tag leaves zero, and on a reused instance it leaves the old value.
        setLRoomId(_is.read(this.lRoomId, 0, false));
        setLUid(_is.read(this.lUid, 1, false));
        setLLiveId(_is.read(this.lLiveId, 2, false));
        setILiveType(_is.read(this.iLiveType, 3, false));
        setLEntranceFee(_is.read(this.lEntranceFee, 4, false));
    }

    public void setILiveType(int iLiveType) {
        this.iLiveType = iLiveType;
    }

    public void setLEntranceFee(long lEntranceFee) {
        this.lEntranceFee = lEntranceFee;
    }

    public void setLLiveId(long lLiveId) {
        this.lLiveId = lLiveId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Primitives are written without null checks, so each call writes all five tags.
        _os.write(this.lRoomId, 0);
        _os.write(this.lUid, 1);
        _os.write(this.lLiveId, 2);
        _os.write(this.iLiveType, 3);
        _os.write(this.lEntranceFee, 4);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream bos = new JceOutputStream();
        writeTo(bos);
        // The whole Jce encoding becomes one byte array, which createFromParcel reads back with
        // createByteArray.
        parcel.writeByteArray(bos.toByteArray());
    }

    public String className() {
        return "Nimo.LiveInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.LiveInfo";
    }

    public static final Parcelable.Creator<LiveInfo> CREATOR = new Parcelable.Creator<LiveInfo>() {
        @Override
        public LiveInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(bytes);
            // A fresh instance starts at all zeros, so any tag missing from the bytes decodes as 0
            // through the fallbacks in readFrom.
            LiveInfo result = new LiveInfo();
            result.readFrom(bis);
            return result;
        }

        @Override
        public LiveInfo[] newArray(int size) {
            return new LiveInfo[size];
        }
    };
}
