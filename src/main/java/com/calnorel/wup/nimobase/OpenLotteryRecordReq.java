/*
 * Carries eleven request values (a UserId struct, two strings, a long and seven ints) between code
 * paths as a JCE struct with tags 0 to 10. readFrom and writeTo are the two halves of the wire
 * format and must agree on every tag number and type. writeToParcel and CREATOR reuse that same
 * encoding to cross an Android Parcel as a single byte array. equals, hashCode and display all
 * walk the same fields in tag order.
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

public class OpenLotteryRecordReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reads back the one byte array that writeToParcel stored and decodes it with readFrom into a
     * fresh instance, so the parcel must be positioned at that array.
     */
    public static final Creator<OpenLotteryRecordReq> CREATOR = new Creator<OpenLotteryRecordReq>() {
        public OpenLotteryRecordReq createFromParcel(Parcel _data) {
            byte[] _byteArray = _data.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_byteArray);
            OpenLotteryRecordReq _r = new OpenLotteryRecordReq();
            _r.readFrom(_is);
            return _r;
        }

        public OpenLotteryRecordReq[] newArray(int size) {
            return new OpenLotteryRecordReq[size];
        }
    };
    /**
     * Template handed to the stream when decoding tag 0 so it knows which struct type to build; it
     * is created lazily on the first readFrom and is shared by every instance of this class.
     */
    static UserId cache_tUser;
    /**
     * Numbers start at zero and strings at empty; readFrom passes each numeric field's current
     * value as the stream's fallback, so on a fresh instance an absent tag leaves zero.
     */
    public int iClientType = 0;
    public int iEndTime = 0;
    public int iLotteryType = 0;
    public int iPageNum = 0;
    public int iPageSize = 0;
    public int iPrizeId = 0;
    public int iStartTime = 0;
    public long lSyncId = 0;
    public String sOrderBatchId = "";
    public String sPrizeName = "";
    /**
     * Stays null until set or decoded, and writeTo omits tag 0 while it is null.
     */
    public UserId tUser = null;

    /**
     * Stores every argument through its setter without checks; null strings or a null user are
     * kept as given and are later skipped by writeTo.
     */
    public OpenLotteryRecordReq(UserId tUser, String sOrderBatchId, int iPrizeId, String sPrizeName, int iLotteryType, int iPageSize, int iPageNum, int iStartTime, int iEndTime, long lSyncId,
            int iClientType) {
        setTUser(tUser);
        setSOrderBatchId(sOrderBatchId);
        setIPrizeId(iPrizeId);
        setSPrizeName(sPrizeName);
        setILotteryType(iLotteryType);
        setIPageSize(iPageSize);
        setIPageNum(iPageNum);
        setIStartTime(iStartTime);
        setIEndTime(iEndTime);
        setLSyncId(lSyncId);
        setIClientType(iClientType);
    }

    /**
     * Each setter receives the field's own initial value, so the result has tUser null, both
     * strings empty and all numbers zero, the same state readFrom expects on a new object.
     */
    public OpenLotteryRecordReq() {
        setTUser(this.tUser);
        setSOrderBatchId(this.sOrderBatchId);
        setIPrizeId(this.iPrizeId);
        setSPrizeName(this.sPrizeName);
        setILotteryType(this.iLotteryType);
        setIPageSize(this.iPageSize);
        setIPageNum(this.iPageNum);
        setIStartTime(this.iStartTime);
        setIEndTime(this.iEndTime);
        setLSyncId(this.lSyncId);
        setIClientType(this.iClientType);
    }

    /**
     * Returns the schema-side struct name, which differs from the Java class name that
     * fullClassName returns.
     */
    public String className() {
        return "Nimo.OpenLotteryRecordReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.OpenLotteryRecordReq";
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void setSOrderBatchId(String sOrderBatchId) {
        this.sOrderBatchId = sOrderBatchId;
    }

    public void setIPrizeId(int iPrizeId) {
        this.iPrizeId = iPrizeId;
    }

    public void setSPrizeName(String sPrizeName) {
        this.sPrizeName = sPrizeName;
    }

    public void setILotteryType(int iLotteryType) {
        this.iLotteryType = iLotteryType;
    }

    public void setIPageSize(int iPageSize) {
        this.iPageSize = iPageSize;
    }

    public void setIPageNum(int iPageNum) {
        this.iPageNum = iPageNum;
    }

    public void setIStartTime(int iStartTime) {
        this.iStartTime = iStartTime;
    }

    public void setIEndTime(int iEndTime) {
        this.iEndTime = iEndTime;
    }

    public void setLSyncId(long lSyncId) {
        this.lSyncId = lSyncId;
    }

    public void setIClientType(int iClientType) {
        this.iClientType = iClientType;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public String getSOrderBatchId() {
        return this.sOrderBatchId;
    }

    public int getIPrizeId() {
        return this.iPrizeId;
    }

    public String getSPrizeName() {
        return this.sPrizeName;
    }

    public int getILotteryType() {
        return this.iLotteryType;
    }

    public int getIPageSize() {
        return this.iPageSize;
    }

    public int getIPageNum() {
        return this.iPageNum;
    }

    public int getIStartTime() {
        return this.iStartTime;
    }

    public int getIEndTime() {
        return this.iEndTime;
    }

    public long getLSyncId() {
        return this.lSyncId;
    }

    public int getIClientType() {
        return this.iClientType;
    }

    /**
     * Appends one labelled entry per field to _os at indent _level, in the same order as the tags.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.sOrderBatchId, "sOrderBatchId");
        _ds.display(this.iPrizeId, "iPrizeId");
        _ds.display(this.sPrizeName, "sPrizeName");
        _ds.display(this.iLotteryType, "iLotteryType");
        _ds.display(this.iPageSize, "iPageSize");
        _ds.display(this.iPageNum, "iPageNum");
        _ds.display(this.iStartTime, "iStartTime");
        _ds.display(this.iEndTime, "iEndTime");
        _ds.display(this.lSyncId, "lSyncId");
        _ds.display(this.iClientType, "iClientType");
    }

    /**
     * Two requests are equal only when all eleven fields match, with tUser compared through
     * JceUtil rather than by reference.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OpenLotteryRecordReq t = (OpenLotteryRecordReq) o;
        if (JceUtil.equals(this.tUser, t.tUser) && JceUtil.equals(this.sOrderBatchId, t.sOrderBatchId) && JceUtil.equals(this.iPrizeId, t.iPrizeId) && JceUtil.equals(this.sPrizeName, t.sPrizeName) && JceUtil.equals(this.iLotteryType, t.iLotteryType) && JceUtil.equals(this.iPageSize, t.iPageSize) && JceUtil.equals(this.iPageNum, t.iPageNum) && JceUtil.equals(this.iStartTime, t.iStartTime) && JceUtil.equals(this.iEndTime, t.iEndTime) && JceUtil.equals(this.lSyncId, t.lSyncId) && JceUtil.equals(this.iClientType, t.iClientType)) {
            return true;
        }
        return false;
    }

    /**
     * Hashes the same eleven fields that equals compares, so equal requests always hash alike; the
     * per-field hashes are combined with Arrays.hashCode.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.sOrderBatchId), JceUtil.hashCode(this.iPrizeId), JceUtil.hashCode(this.sPrizeName), JceUtil.hashCode(this.iLotteryType), JceUtil.hashCode(this.iPageSize), JceUtil.hashCode(this.iPageNum), JceUtil.hashCode(this.iStartTime), JceUtil.hashCode(this.iEndTime), JceUtil.hashCode(this.lSyncId), JceUtil.hashCode(this.iClientType)});
    }

    /**
     * Object.clone copies field values only, so the copy and the original share one tUser object.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Decodes tags 0 to 10 with none marked required, so a missing tag does not stop decoding of
     * the rest.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // The cached template only names the type to decode; the object the stream returns is what
        // gets stored.
        setTUser((UserId) _is.read((JceStruct) cache_tUser, 0, false));
        setSOrderBatchId(_is.readString(1, false));
        setIPrizeId(_is.read(this.iPrizeId, 2, false));
        setSPrizeName(_is.readString(3, false));
        setILotteryType(_is.read(this.iLotteryType, 4, false));
        setIPageSize(_is.read(this.iPageSize, 5, false));
        setIPageNum(_is.read(this.iPageNum, 6, false));
        setIStartTime(_is.read(this.iStartTime, 7, false));
        setIEndTime(_is.read(this.iEndTime, 8, false));
        setLSyncId(_is.read(this.lSyncId, 9, false));
        setIClientType(_is.read(this.iClientType, 10, false));
    }

    /**
     * Numeric tags are always written, while object fields are written only when non-null; with
     * sPrizeName null, for example, tags 0 to 2 and 4 to 10 are emitted and tag 3 is absent.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        if (this.sOrderBatchId != null) {
            _os.write(this.sOrderBatchId, 1);
        }
        _os.write(this.iPrizeId, 2);
        if (this.sPrizeName != null) {
            _os.write(this.sPrizeName, 3);
        }
        _os.write(this.iLotteryType, 4);
        _os.write(this.iPageSize, 5);
        _os.write(this.iPageNum, 6);
        _os.write(this.iStartTime, 7);
        _os.write(this.iEndTime, 8);
        _os.write(this.lSyncId, 9);
        _os.write(this.iClientType, 10);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct with writeTo and stores the bytes as one array, which is what
     * CREATOR expects to read back; flags are ignored.
     */
    public void writeToParcel(Parcel _parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        _parcel.writeByteArray(_os.toByteArray());
    }
}
