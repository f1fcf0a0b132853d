/*
 * Holds one gift record of five fields (a user id, a point count, a timestamp, a nickname and an
 * avatar URL) and converts it to and from the JCE tagged binary format. writeTo and readFrom use
 * matching tags 0 to 4. The Parcelable methods reuse them: writeToParcel stores the JCE bytes as
 * one byte array, and CREATOR decodes those bytes into a fresh default instance.
 * GetCPGiftRecordRsp carries a list of these records.
 */
package com.calnorel.wup.giftreportbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * CP礼物记录
 */
public class CPGiftRecord extends JceStruct implements Cloneable, Parcelable {
    /**
     * Object.clone makes a shallow copy, so the copy shares the original's String objects. The
     * class implements Cloneable, so the catch branch is not reached and null is not returned.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch(CloneNotSupportedException ex) {
        }
        return o;
    }

    public long lUID = 0L;
    public long lPoint = 0;
    public long lTimestamp = 0;
    public String sNickname = "";
    public String sAvatarUrl = "";

    /**
     * Each field's own initializer is passed through its setter, so a default record has 0 for
     * every number and empty strings for the nickname and avatar URL.
     */
    public CPGiftRecord() {
        setLUID(lUID);
        setLPoint(lPoint);
        setLTimestamp(lTimestamp);
        setSNickname(sNickname);
        setSAvatarUrl(sAvatarUrl);
    }

    public CPGiftRecord(long lUID, long lPoint, long lTimestamp, String sNickname, String sAvatarUrl) {
        setLUID(lUID);
        setLPoint(lPoint);
        setLTimestamp(lTimestamp);
        setSNickname(sNickname);
        setSAvatarUrl(sAvatarUrl);
    }

    /**
     * Comparing getClass instead of using instanceof means a subclass instance never equals a
     * CPGiftRecord, even when all five fields match.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;

        CPGiftRecord t = (CPGiftRecord) o;
        return (JceUtil.equals(lUID, t.lUID)
                && JceUtil.equals(lPoint, t.lPoint)
                && JceUtil.equals(lTimestamp, t.lTimestamp)
                && JceUtil.equals(sNickname, t.sNickname)
                && JceUtil.equals(sAvatarUrl, t.sAvatarUrl));
    }

    /**
     * The hash covers the same five fields that equals compares, so equal records always give
     * equal hashes.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(lUID), JceUtil.hashCode(lPoint), JceUtil.hashCode(lTimestamp),
                JceUtil.hashCode(sNickname), JceUtil.hashCode(sAvatarUrl)});
    }

    /**
     * The tags must match those in writeTo. For each numeric tag the current field value is passed
     * as the fallback, so on a default instance a missing numeric tag leaves 0.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.setLUID(_is.read(this.lUID, 0, false));
        this.setLPoint(_is.read(this.lPoint, 1, false));
        this.setLTimestamp(_is.read(this.lTimestamp, 2, false));
        this.setSNickname(_is.readString(3, false));
        this.setSAvatarUrl(_is.readString(4, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lUID, "lUID");
        _ds.display(this.lPoint, "lPoint");
        _ds.display(this.lTimestamp, "lTimestamp");
        _ds.display(this.sNickname, "sNickname");
        _ds.display(this.sAvatarUrl, "sAvatarUrl");
    }

    /**
     * A null nickname or avatar URL is skipped, so tag 3 or 4 is then absent from the output. The
     * three numeric tags are always written, even when they are 0.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUID, 0);
        _os.write(this.lPoint, 1);
        _os.write(this.lTimestamp, 2);
        if(null != this.sNickname) {
            _os.write(this.sNickname, 3);
        }
        if(null != this.sAvatarUrl) {
            _os.write(this.sAvatarUrl, 4);
        }
    }

    public long getLUID() {
        return this.lUID;
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public long getLPoint() {
        return this.lPoint;
    }

    public void setLPoint(long lPoint) {
        this.lPoint = lPoint;
    }

    public long getLTimestamp() {
        return this.lTimestamp;
    }

    public void setLTimestamp(long lTimestamp) {
        this.lTimestamp = lTimestamp;
    }

    public String getSNickname() {
        return this.sNickname;
    }

    public void setSNickname(String sNickname) {
        this.sNickname = sNickname;
    }

    public String getSAvatarUrl() {
        return this.sAvatarUrl;
    }

    public void setSAvatarUrl(String sAvatarUrl) {
        this.sAvatarUrl = sAvatarUrl;
    }

    /**
     * Returns the JCE-side type name, which differs from the Java name returned by fullClassName.
     */
    public String className() {
        return "Nimo.CPGiftRecord";
    }

    public String fullClassName() {
        return "com.calnorel.wup.giftreportbase.CPGiftRecord";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flag is ignored. The whole record goes into the Parcel as a single JCE byte array, which
     * createFromParcel reads back with createByteArray, so these two calls must stay paired.
     */
    @Override
    public void writeToParcel(Parcel _os, int flag) {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        _os.writeByteArray(_jos.toByteArray());
    }

    /**
     * Each record is rebuilt from a new default instance by readFrom, so a change to the field
     * layout only needs to be made in writeTo and readFrom.
     */
    public static final Creator<CPGiftRecord> CREATOR = new Creator<CPGiftRecord>() {
        @Override
        public CPGiftRecord createFromParcel(Parcel _os) {
            byte[] _b = _os.createByteArray();
            JceInputStream _jis = new JceInputStream();
            _jis.warp(_b);
            CPGiftRecord _lvalue = new CPGiftRecord();
            _lvalue.readFrom(_jis);
            return _lvalue;
        }

        @Override
        public CPGiftRecord[] newArray(int index) {
            return new CPGiftRecord[index];
        }
    };
}
