/*
 * Holds a seven-field result (an int code, a list of OpenLotteryPrizeRecord, a total count, a sync
 * id, a result type, a room id and a remaining time) as a JCE struct with tags 0 to 6. readFrom
 * and writeTo define the tag layout and must stay in step. Parcel transport wraps that same
 * encoding in one byte array. equals and hashCode cover all seven fields, with the list compared
 * element by element through JceUtil.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class OpenLotteryRecordRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decodes the single byte array written by writeToParcel through readFrom, so both sides rely
     * on the JCE encoding rather than on per-field Parcel writes.
     */
    public static final Creator<OpenLotteryRecordRsp> CREATOR = new Creator<OpenLotteryRecordRsp>() {
        public OpenLotteryRecordRsp createFromParcel(Parcel _data) {
            byte[] _byteArray = _data.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_byteArray);
            OpenLotteryRecordRsp _r = new OpenLotteryRecordRsp();
            _r.readFrom(_is);
            return _r;
        }

        public OpenLotteryRecordRsp[] newArray(int size) {
            return new OpenLotteryRecordRsp[size];
        }
    };
    /**
     * Shared list template, built once on the first readFrom with one element so the stream can
     * tell the element type when decoding tag 1.
     */
    static ArrayList<OpenLotteryPrizeRecord> cache_vPrizeRecord;
    public int iCode = 0;
    public int iResultType = 0;
    public int iTotalCount = 0;
    public long lLeftTime = 0;
    public long lRoomId = 0;
    public long lSyncId = 0;
    /**
     * Null until set or decoded, and writeTo leaves tag 1 out while it is null.
     */
    public ArrayList<OpenLotteryPrizeRecord> vPrizeRecord = null;

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * object.
     */
    public OpenLotteryRecordRsp(int iCode, ArrayList<OpenLotteryPrizeRecord> vPrizeRecord, int iTotalCount, long lSyncId, int iResultType, long lRoomId, long lLeftTime) {
        setICode(iCode);
        setVPrizeRecord(vPrizeRecord);
        setITotalCount(iTotalCount);
        setLSyncId(lSyncId);
        setIResultType(iResultType);
        setLRoomId(lRoomId);
        setLLeftTime(lLeftTime);
    }

    /**
     * Re-applies each field's initial value through its setter, so the new object has a null list
     * and every number at zero.
     */
    public OpenLotteryRecordRsp() {
        setICode(this.iCode);
        setVPrizeRecord(this.vPrizeRecord);
        setITotalCount(this.iTotalCount);
        setLSyncId(this.lSyncId);
        setIResultType(this.iResultType);
        setLRoomId(this.lRoomId);
        setLLeftTime(this.lLeftTime);
    }

    public String className() {
        return "Nimo.OpenLotteryRecordRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.OpenLotteryRecordRsp";
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setVPrizeRecord(ArrayList<OpenLotteryPrizeRecord> vPrizeRecord) {
        this.vPrizeRecord = vPrizeRecord;
    }

    public void setITotalCount(int iTotalCount) {
        this.iTotalCount = iTotalCount;
    }

    public void setLSyncId(long lSyncId) {
        this.lSyncId = lSyncId;
    }

    public void setIResultType(int iResultType) {
        this.iResultType = iResultType;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setLLeftTime(long lLeftTime) {
        this.lLeftTime = lLeftTime;
    }

    public int getICode() {
        return this.iCode;
    }

    public ArrayList<OpenLotteryPrizeRecord> getVPrizeRecord() {
        return this.vPrizeRecord;
    }

    public int getITotalCount() {
        return this.iTotalCount;
    }

    public long getLSyncId() {
        return this.lSyncId;
    }

    public int getIResultType() {
        return this.iResultType;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public long getLLeftTime() {
        return this.lLeftTime;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.vPrizeRecord, "vPrizeRecord");
        _ds.display(this.iTotalCount, "iTotalCount");
        _ds.display(this.lSyncId, "lSyncId");
        _ds.display(this.iResultType, "iResultType");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.lLeftTime, "lLeftTime");
    }

    /**
     * All seven fields must match; the prize list counts as equal only when JceUtil finds it
     * equal, so two null lists match and a null and an empty list are compared by JceUtil's rules.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OpenLotteryRecordRsp t = (OpenLotteryRecordRsp) o;
        if (JceUtil.equals(this.iCode, t.iCode) && JceUtil.equals(this.vPrizeRecord, t.vPrizeRecord) && JceUtil.equals(this.iTotalCount, t.iTotalCount) && JceUtil.equals(this.lSyncId, t.lSyncId) && JceUtil.equals(this.iResultType, t.iResultType) && JceUtil.equals(this.lRoomId, t.lRoomId) && JceUtil.equals(this.lLeftTime, t.lLeftTime)) {
            return true;
        }
        return false;
    }

    /**
     * Combines hashes of the same seven fields equals checks, keeping equal objects on equal hash
     * codes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.vPrizeRecord), JceUtil.hashCode(this.iTotalCount), JceUtil.hashCode(this.lSyncId), JceUtil.hashCode(this.iResultType), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lLeftTime)});
    }

    /**
     * Shallow copy: the clone and the original hold the same vPrizeRecord list.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Reads tags 0 to 6 in order with none required; numeric fields fall back to their current
     * values when a tag is absent.
     */
    public void readFrom(JceInputStream _is) {
        setICode(_is.read(this.iCode, 0, false));
        // The template is filled only once; its single OpenLotteryPrizeRecord describes the
        // element type and is not what ends up in vPrizeRecord.
        if (cache_vPrizeRecord == null) {
            cache_vPrizeRecord = new ArrayList<>();
            cache_vPrizeRecord.add(new OpenLotteryPrizeRecord());
        }
        setVPrizeRecord((ArrayList) _is.read(cache_vPrizeRecord, 1, false));
        setITotalCount(_is.read(this.iTotalCount, 2, false));
        setLSyncId(_is.read(this.lSyncId, 3, false));
        setIResultType(_is.read(this.iResultType, 4, false));
        setLRoomId(_is.read(this.lRoomId, 5, false));
        setLLeftTime(_is.read(this.lLeftTime, 6, false));
    }

    /**
     * Every numeric tag is always written, while tag 1 is written only when the list is non-null;
     * a null list therefore gives tags 0 and 2 to 6.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.vPrizeRecord != null) {
            _os.write(this.vPrizeRecord, 1);
        }
        _os.write(this.iTotalCount, 2);
        _os.write(this.lSyncId, 3);
        _os.write(this.iResultType, 4);
        _os.write(this.lRoomId, 5);
        _os.write(this.lLeftTime, 6);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the full JCE encoding as one byte array, the exact form CREATOR reads back; flags
     * have no effect.
     */
    public void writeToParcel(Parcel _parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        _parcel.writeByteArray(_os.toByteArray());
    }
}
