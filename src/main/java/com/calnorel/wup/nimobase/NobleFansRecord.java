/*
 * Holds one record of nine fields and converts it to and from the JCE tagged binary format, with
 * tags 0 through 8 assigned in field declaration order. writeTo and readFrom must keep the same
 * tag for each field, because the stream matches values by tag rather than by position. Android
 * Parcel support reuses that encoding: writeToParcel stores the writeTo bytes as one byte array,
 * and CREATOR rebuilds an instance by wrapping those bytes and calling readFrom. equals, hashCode
 * and display all walk the same nine fields. readFrom also shares a static prototype map with
 * every instance.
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

public class NobleFansRecord extends JceStruct implements Cloneable, Parcelable {
    public int iType = 0;
    public long lUid = 0;
    public long lPid = 0;
    public int iOpType = 0;
    public int iOpRecord = 0;
    public long lTimeStamp = 0;
    public String sNickName = "";

    public String sAvatarUrl = "";
    /**
     * Defaults to null, so a freshly built record writes no tag 8 until a map is set.
     */
    public Map<String, String> mExtraData = null;

    /**
     * Passes each field's initializer value back through its setter, which leaves the defaults
     * unchanged: zeros, empty strings and a null map.
     */
    public NobleFansRecord() {
        setIType(iType);
        setLUid(lUid);
        setLPid(lPid);
        setIOpType(iOpType);
        setIOpRecord(iOpRecord);
        setLTimeStamp(lTimeStamp);
        setSNickName(sNickName);
        setSAvatarUrl(sAvatarUrl);
        setMExtraData(mExtraData);

    }

    public NobleFansRecord(int iType, long lUid, long lPid, int iOpType, int iOpRecord, long lTimeStamp, String sNickName, String sAvatarUrl, Map<String, String> mExtraData) {
        setIType(iType);
        setLUid(lUid);
        setLPid(lPid);
        setIOpType(iOpType);
        setIOpRecord(iOpRecord);
        setLTimeStamp(lTimeStamp);
        setSNickName(sNickName);
        setSAvatarUrl(sAvatarUrl);
        setMExtraData(mExtraData);
    }

    public int getIOpRecord() {
        return iOpRecord;
    }

    public int getIOpType() {
        return iOpType;
    }

    public int getIType() {
        return iType;
    }

    public long getLPid() {
        return lPid;
    }

    public long getLTimeStamp() {
        return lTimeStamp;
    }

    public long getLUid() {
        return lUid;
    }

    public Map<String, String> getMExtraData() {
        return mExtraData;
    }

    public String getSAvatarUrl() {
        return sAvatarUrl;
    }

    public String getSNickName() {
        return sNickName;
    }

    public void setIOpRecord(int iOpRecord) {
        this.iOpRecord = iOpRecord;
    }

    public void setIOpType(int iOpType) {
        this.iOpType = iOpType;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setLPid(long lPid) {
        this.lPid = lPid;
    }

    public void setLTimeStamp(long lTimeStamp) {
        this.lTimeStamp = lTimeStamp;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setMExtraData(Map<String, String> mExtraData) {
        this.mExtraData = mExtraData;
    }

    public void setSAvatarUrl(String sAvatarUrl) {
        this.sAvatarUrl = sAvatarUrl;
    }

    public void setSNickName(String sNickName) {
        this.sNickName = sNickName;
    }

    public String className() {
        return "Nimo.NobleFansRecord";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.NobleFansRecord";
    }

    /**
     * Shallow copy from the superclass: the clone shares the same strings and the same mExtraData
     * map, so a change made to the map through one record is visible through the other. If the
     * superclass throws CloneNotSupportedException, the empty catch leaves o null and null is
     * returned.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ce) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iType, "iType");
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.lPid, "lPid");
        jceDisplayer.display(this.iOpType, "iOpType");
        jceDisplayer.display(this.iOpRecord, "iOpRecord");
        jceDisplayer.display(this.lTimeStamp, "lTimeStamp");
        jceDisplayer.display(this.sNickName, "sNickName");
        jceDisplayer.display(this.sAvatarUrl, "sAvatarUrl");
        jceDisplayer.display(this.mExtraData, "mExtraData");
    }

    /**
     * Returns true only for an object of exactly this class whose nine fields all match through
     * JceUtil.equals. Because of the getClass test, a subclass instance never compares equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NobleFansRecord t = (NobleFansRecord) o;
        if (!JceUtil.equals(this.iType, t.iType) || !JceUtil.equals(this.lUid, t.lUid) || !JceUtil.equals(this.lPid, t.lPid) || !JceUtil.equals(this.iOpType, t.iOpType) || !JceUtil.equals(this.iOpRecord, t.iOpRecord) || !JceUtil.equals(this.lTimeStamp, t.lTimeStamp) || !JceUtil.equals(this.sNickName, t.sNickName) || !JceUtil.equals(this.sAvatarUrl, t.sAvatarUrl) || !JceUtil.equals(this.mExtraData, t.mExtraData)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same nine fields as equals, so equal records get the same hash. Arrays.hashCode
     * folds the values in order, so field order matters: swapping two fields that have different
     * hashes changes the result.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iType), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.lPid), JceUtil.hashCode(this.iOpType), JceUtil.hashCode(this.iOpRecord), JceUtil.hashCode(this.lTimeStamp), JceUtil.hashCode(this.sNickName), JceUtil.hashCode(this.sAvatarUrl), JceUtil.hashCode(this.mExtraData)});
    }

    /**
     * Every read passes required = false, so a stream that lacks a tag does not fail for that
     * reason. For the numeric fields, the current value is passed in alongside the tag. Fields are
     * read in ascending tag order 0 to 8, the same order writeTo uses.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        setIType(_is.read(this.iType, 0, false));
        setLUid(_is.read(this.lUid, 1, false));
        setLPid(_is.read(this.lPid, 2, false));
        setIOpType(_is.read(this.iOpType, 3, false));
        setIOpRecord(_is.read(this.iOpRecord, 4, false));
        setLTimeStamp(_is.read(this.lTimeStamp, 5, false));
        setSNickName(_is.readString(6, false));
        setSAvatarUrl(_is.readString(7, false));
        // Prototype map that tells the stream which key and value types to read
        if (NobleFansRecord.cache_mExtraData == null) {
            NobleFansRecord.cache_mExtraData = new HashMap<>();
            NobleFansRecord.cache_mExtraData.put("", "");
        }
        setMExtraData((Map) _is.read(NobleFansRecord.cache_mExtraData, 8, false));
    }

    /**
     * Shared prototype for tag 8, set lazily by readFrom and never written elsewhere in this
     * class.
     */
    static Map<String, String> cache_mExtraData = null;

    /**
     * The numeric fields are always written, even when zero. The two strings and the map are
     * skipped when null, so a reader sees those tags as absent.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iType, 0);
        _os.write(this.lUid, 1);
        _os.write(this.lPid, 2);
        _os.write(this.iOpType, 3);
        _os.write(this.iOpRecord, 4);
        _os.write(this.lTimeStamp, 5);
        if (this.sNickName != null) {
            _os.write(this.sNickName, 6);
        }
        if (this.sAvatarUrl != null) {
            _os.write(this.sAvatarUrl, 7);
        }
        if (this.mExtraData != null) {
            _os.write(this.mExtraData, 8);
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the parcel carries only the JCE encoding, written as a single byte array.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    /**
     * Rebuilds a record from the byte array written by writeToParcel. It starts from a
     * default-constructed record, whose field values readFrom passes along as it decodes.
     */
    public static final Parcelable.Creator<NobleFansRecord> CREATOR = new Parcelable.Creator<NobleFansRecord>() {
        @Override // android.os.Parcelable.Creator
        public NobleFansRecord createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            NobleFansRecord ret = new NobleFansRecord();
            ret.readFrom(_is);
            return ret;
        }

        @Override // android.os.Parcelable.Creator
        public NobleFansRecord[] newArray(int size) {
            return new NobleFansRecord[size];
        }
    };
}
