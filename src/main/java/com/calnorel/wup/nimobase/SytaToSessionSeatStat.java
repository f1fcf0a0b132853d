/*
 * Holds the state of one seat (position, state, last active time, user id, current action, client
 * data map and server byte data) as a JCE struct. writeTo and readFrom use the same tag numbers:
 * 0, 1 and 2, then 4 through 7, with 3 not used by either, so any new field has to keep the two
 * lists in step. To cross Android IPC, writeToParcel stores the JCE encoding as one byte array,
 * and CREATOR decodes it into a new instance. Two static prototype objects, created on demand in
 * readFrom, tell the decoder the map and byte array types and are shared by all instances.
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
 * 麦子状态
 */
public class SytaToSessionSeatStat extends JceStruct implements Cloneable, Parcelable {

    /**
     * 麦子号
     */
    public int iPos = 0;
    /**
     * 麦子状态
     */
    public int iState = 0;
    /**
     * 状态上一次活跃时间
     */
    public long lActiveTime = 0L;
    /**
     * 用户id
     */
    public long lUid = 0L;
    /**
     * 当前的操作
     */
    public int iCurAction = 0;
    /**
     * 透传数据
     */
    public Map<String, String> mpClientData = null;
    /**
     * 自定义数据
     */
    public byte[] vServerData = null;

    /**
     * Passes each default back through its setter, so a new instance has zero numbers and a null
     * map and byte array before decoding.
     */
    public SytaToSessionSeatStat() {
        this.setIPos(this.iPos);
        this.setIState(this.iState);
        this.setLActiveTime(this.lActiveTime);
        this.setLUid(this.lUid);
        this.setICurAction(this.iCurAction);
        this.setMpClientData(this.mpClientData);
        this.setVServerData(this.vServerData);
    }

    /**
     * Keeps the map and the array that are passed in, not copies, so later changes by the caller
     * show in this object.
     */
    public SytaToSessionSeatStat(int iPos, int iState, long lActiveTime, long lUid, int iCurAction,
            Map<String, String> mpClientData, byte[] vServerData) {
        this.setIPos(iPos);
        this.setIState(iState);
        this.setLActiveTime(lActiveTime);
        this.setLUid(lUid);
        this.setICurAction(iCurAction);
        this.setMpClientData(mpClientData);
        this.setVServerData(vServerData);
    }

    public String className() {
        return "HYCOMM.SytaToSessionSeatStat";
    }

    @Override
    public Object clone() {
        // Object.clone copies only references, so the clone shares mpClientData and vServerData
        // with the original; null is returned if the exception is caught.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iPos, "iPos");
        _ds.display(this.iState, "iState");
        _ds.display(this.lActiveTime, "lActiveTime");
        _ds.display(this.lUid, "lUid");
        _ds.display(this.iCurAction, "iCurAction");
        _ds.display(this.mpClientData, "mpClientData");
        _ds.display(this.vServerData, "vServerData");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o) {
            return false;
        }
        // The getClass comparison rejects subclass instances, even when every field matches.
        if (this.getClass() != o.getClass()) {
            return false;
        }
        SytaToSessionSeatStat t = (SytaToSessionSeatStat) o;
        // Seven fields are compared; JceUtil compares the byte arrays and maps by content rather
        // than by identity.
        return (JceUtil.equals(this.iPos, t.iPos) && JceUtil.equals(this.iState, t.iState)
                && JceUtil.equals(this.lActiveTime, t.lActiveTime) && JceUtil.equals(this.lUid, t.lUid)
                && JceUtil.equals(this.iCurAction, t.iCurAction)
                && JceUtil.equals(this.mpClientData, t.mpClientData)
                && JceUtil.equals(this.vServerData, t.vServerData));
    }

    public int getICurAction() {
        return this.iCurAction;
    }

    public int getIPos() {
        return this.iPos;
    }

    public int getIState() {
        return this.iState;
    }

    public long getLActiveTime() {
        return this.lActiveTime;
    }

    public long getLUid() {
        return this.lUid;
    }

    public Map<String, String> getMpClientData() {
        return this.mpClientData;
    }

    public byte[] getVServerData() {
        return this.vServerData;
    }

    public int hashCode() {
        // Uses the same seven fields as equals, so objects that are equal also hash the same.
        int[] _iValue = {
                JceUtil.hashCode(this.iPos),
                JceUtil.hashCode(this.iState),
                JceUtil.hashCode(this.lActiveTime),
                JceUtil.hashCode(this.lUid),
                JceUtil.hashCode(this.iCurAction),
                JceUtil.hashCode(this.mpClientData),
                JceUtil.hashCode(this.vServerData)};
        return Arrays.hashCode(_iValue);
    }

    public void readFrom(JceInputStream _is) {
        // Each numeric read uses the current field value as the fallback for a missing tag; tag 3
        // is skipped here to match writeTo.
        setIPos(_is.read(this.iPos, 0, false));
        setIState(_is.read(this.iState, 1, false));
        setLActiveTime(_is.read(this.lActiveTime, 2, false));
        setLUid(_is.read(this.lUid, 4, false));
        setICurAction(_is.read(this.iCurAction, 5, false));
        // The shared prototype holds one entry only so the stream knows both keys and values are
        // strings.
        if (null == cache_mpClientData) {
            cache_mpClientData = new HashMap<String, String>();
            cache_mpClientData.put("", "");
        }
        setMpClientData((Map<String, String>) _is.read(cache_mpClientData, 6, false));
        // A one-byte prototype marks tag 7 as a byte array; its contents are never copied into the
        // result.
        if (null == cache_vServerData) {
            cache_vServerData = new byte[1];
            cache_vServerData[0] = 0;
        }
        // The value read from the stream replaces the field, so this instance never holds the
        // shared prototype array.
        setVServerData(_is.read(cache_vServerData, 7, false));
    }

    public void setICurAction(int iCurAction) {
        this.iCurAction = iCurAction;
    }

    public void setIPos(int iPos) {
        this.iPos = iPos;
    }

    public void setIState(int iState) {
        this.iState = iState;
    }

    public void setLActiveTime(long lActiveTime) {
        this.lActiveTime = lActiveTime;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setMpClientData(Map<String, String> mpClientData) {
        this.mpClientData = mpClientData;
    }

    public void setVServerData(byte[] vServerData) {
        this.vServerData = vServerData;
    }

    public void writeTo(JceOutputStream _os) {
        // Numeric fields are always written, and lUid follows lActiveTime directly at tag 4.
        _os.write(this.iPos, 0);
        _os.write(this.iState, 1);
        _os.write(this.lActiveTime, 2);
        _os.write(this.lUid, 4);
        _os.write(this.iCurAction, 5);
        // A null map or array is left out of the encoding, and readFrom then falls back to its
        // prototype-based read for that tag.
        if (null != this.mpClientData) {
            _os.write(this.mpClientData, 6);
        }
        if (null != this.vServerData) {
            _os.write(this.vServerData, 7);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel carries only the JCE byte array, and flags are ignored, so JCE encoding alone
        // decides what survives IPC.
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        parcel.writeByteArray(outputStream.toByteArray());
    }

    public static final Parcelable.Creator<SytaToSessionSeatStat> CREATOR =
            new Parcelable.Creator<SytaToSessionSeatStat>() {
                public SytaToSessionSeatStat createFromParcel(Parcel parcel) {
                    // Must read exactly the array written by writeToParcel, then decode it into a
                    // new instance through readFrom.
                    byte bytes[] = parcel.createByteArray();
                    JceInputStream inputStream = new JceInputStream();
                    inputStream.warp(bytes);
                    SytaToSessionSeatStat stat = new SytaToSessionSeatStat();
                    stat.readFrom(inputStream);
                    return stat;
                }

                public SytaToSessionSeatStat[] newArray(int size) {
                    return new SytaToSessionSeatStat[size];
                }
            };

    public String fullClassName() {
        return "com.duowan.HYCOMM.SytaToSessionSeatStat";
    }

    /**
     * Type sample for decoding tag 7, shared by all instances and never sent over the wire.
     */
    static byte cache_vServerData[];
    /**
     * Type sample for decoding tag 6, filled on the first call to readFrom.
     */
    static Map<String, String> cache_mpClientData;

}
