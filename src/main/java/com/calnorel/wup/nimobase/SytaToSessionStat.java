/*
 * Describes the state of one interactive session stream (state, owner uid, last active time,
 * client data map, session id and server byte data) as a JCE struct. The tags run from 1 to 6 with
 * no tag 0, and readFrom and writeTo must use the same numbers for a round trip to restore each
 * field. writeToParcel wraps the full JCE encoding in a single byte array, and CREATOR decodes
 * that array into a new instance, so Android IPC depends only on the JCE form. Static prototype
 * objects, built once in readFrom and shared by all instances, tell the decoder the map and array
 * types.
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
import java.util.HashMap;
import java.util.Map;

/**
 * 互动(流)状态
 */
public class SytaToSessionStat extends JceStruct implements Cloneable, Parcelable {

    /**
     * 流(互动)状态
     */
    public int iState = 0;
    /**
     * 流(互动)所有者
     */
    public long lOwnerUid = 0L;
    /**
     * 状态上一次活跃时间
     */
    public long lActiveTime = 0L;
    /**
     * 透传数据
     */
    public Map<String, String> mpClientData = null;
    /**
     * 流id，唯一标示(变长)
     */
    public String sSessionId = "";
    /**
     * 自定义数据
     */
    public byte[] vServerData = null;

    /**
     * Runs each default through its setter, leaving an empty session id, zero numbers and a null
     * map and array.
     */
    public SytaToSessionStat() {
        this.setIState(this.iState);
        this.setLOwnerUid(this.lOwnerUid);
        this.setLActiveTime(this.lActiveTime);
        this.setMpClientData(this.mpClientData);
        this.setSSessionId(this.sSessionId);
        this.setVServerData(this.vServerData);
    }

    /**
     * The map and array are stored by reference; a null session id, map or array only removes its
     * tag from the encoding.
     */
    public SytaToSessionStat(int iState, long lOwnerUid, long lActiveTime, Map<String, String> mpClientData,
            String sSessionId, byte[] vServerData) {
        this.setIState(iState);
        this.setLOwnerUid(lOwnerUid);
        this.setLActiveTime(lActiveTime);
        this.setMpClientData(mpClientData);
        this.setSSessionId(sSessionId);
        this.setVServerData(vServerData);
    }

    public String className() {
        return "HYCOMM.SytaToSessionStat";
    }

    @Override
    public Object clone() {
        // A shallow copy: the clone shares the map and byte array with the original, and null is
        // returned if the exception is caught.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iState, "iState");
        _ds.display(this.lOwnerUid, "lOwnerUid");
        _ds.display(this.lActiveTime, "lActiveTime");
        _ds.display(this.mpClientData, "mpClientData");
        _ds.display(this.sSessionId, "sSessionId");
        _ds.display(this.vServerData, "vServerData");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o) {
            return false;
        }
        // Because getClass is compared, subclass instances never count as equal.
        if (this.getClass() != o.getClass()) {
            return false;
        }
        SytaToSessionStat t = (SytaToSessionStat) o;
        // All six fields must match, and JceUtil compares the map and the byte array by content.
        return (JceUtil.equals(this.iState, t.iState) && JceUtil.equals(this.lOwnerUid, t.lOwnerUid)
                && JceUtil.equals(this.lActiveTime, t.lActiveTime)
                && JceUtil.equals(this.mpClientData, t.mpClientData)
                && JceUtil.equals(this.sSessionId, t.sSessionId) && JceUtil.equals(this.vServerData, t.vServerData));
    }

    public int getIState() {
        return this.iState;
    }

    public long getLActiveTime() {
        return this.lActiveTime;
    }

    public long getLOwnerUid() {
        return this.lOwnerUid;
    }

    public Map<String, String> getMpClientData() {
        return this.mpClientData;
    }

    public String getSSessionId() {
        return this.sSessionId;
    }

    public byte[] getVServerData() {
        return this.vServerData;
    }

    public int hashCode() {
        // Covers the same six fields as equals, which keeps hashCode consistent with it.
        int[] _iValue = {
                JceUtil.hashCode(this.iState),
                JceUtil.hashCode(this.lOwnerUid),
                JceUtil.hashCode(this.lActiveTime),
                JceUtil.hashCode(this.mpClientData),
                JceUtil.hashCode(this.sSessionId),
                JceUtil.hashCode(this.vServerData)};
        return Arrays.hashCode(_iValue);
    }

    public void readFrom(JceInputStream _is) {
        // Decoding starts at tag 1; numeric reads pass the current field value as the fallback, so
        // a missing tag leaves 0 on a new instance.
        setIState(_is.read(this.iState, 1, false));
        setLOwnerUid(_is.read(this.lOwnerUid, 2, false));
        setLActiveTime(_is.read(this.lActiveTime, 3, false));
        // The shared prototype's single entry only marks the map as String to String for the
        // decoder.
        if (null == cache_mpClientData) {
            cache_mpClientData = new HashMap<String, String>();
            cache_mpClientData.put("", "");
        }
        setMpClientData((Map<String, String>) _is.read(cache_mpClientData, 4, false));
        // The string read gets no fallback value, unlike the numeric fields.
        setSSessionId(_is.readString(5, false));
        // A one-byte array is enough to mark tag 6 as bytes; the decoded array replaces the field,
        // not this prototype.
        if (null == cache_vServerData) {
            cache_vServerData = new byte[1];
            cache_vServerData[0] = 0;
        }
        setVServerData(_is.read(cache_vServerData, 6, false));
    }

    public void setIState(int iState) {
        this.iState = iState;
    }

    public void setLActiveTime(long lActiveTime) {
        this.lActiveTime = lActiveTime;
    }

    public void setLOwnerUid(long lOwnerUid) {
        this.lOwnerUid = lOwnerUid;
    }

    public void setMpClientData(Map<String, String> mpClientData) {
        this.mpClientData = mpClientData;
    }

    public void setSSessionId(String sSessionId) {
        this.sSessionId = sSessionId;
    }

    public void setVServerData(byte[] vServerData) {
        this.vServerData = vServerData;
    }

    public void writeTo(JceOutputStream _os) {
        // Primitives at tags 1 to 3 are always written; the reference fields below are skipped
        // when null.
        _os.write(this.iState, 1);
        _os.write(this.lOwnerUid, 2);
        _os.write(this.lActiveTime, 3);
        if (null != this.mpClientData) {
            _os.write(this.mpClientData, 4);
        }
        if (null != this.sSessionId) {
            _os.write(this.sSessionId, 5);
        }
        if (null != this.vServerData) {
            _os.write(this.vServerData, 6);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel holds only the JCE bytes, so the flags argument has no effect.
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        parcel.writeByteArray(outputStream.toByteArray());
    }

    public static final android.os.Parcelable.Creator<SytaToSessionStat> CREATOR =
            new android.os.Parcelable.Creator<SytaToSessionStat>() {
                public SytaToSessionStat createFromParcel(Parcel parcel) {
                    // Reads the array from writeToParcel and decodes it into a new instance
                    // through readFrom.
                    byte bytes[] = parcel.createByteArray();
                    JceInputStream inputStream = new JceInputStream();
                    inputStream.warp(bytes);
                    SytaToSessionStat stat = new SytaToSessionStat();
                    stat.readFrom(inputStream);
                    return stat;
                }

                public SytaToSessionStat[] newArray(int size) {
                    return new SytaToSessionStat[size];
                }
            };

    public String fullClassName() {
        return "com.duowan.HYCOMM.SytaToSessionStat";
    }

    /**
     * Shared type sample for tag 6, created on demand and never encoded itself.
     */
    static byte cache_vServerData[];
    /**
     * Shared type sample for tag 4, built the first time readFrom runs.
     */
    static Map<String, String> cache_mpClientData;

}
