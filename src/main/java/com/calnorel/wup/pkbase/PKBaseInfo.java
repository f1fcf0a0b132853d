/*
 * Bundles ten fields, lFrom through iPKUnify, and serializes them as JCE tags 0 through 9 in
 * declaration order. readFrom and writeTo must keep those tag numbers in step. The Parcelable path
 * reuses them by storing the whole JCE byte image as one Parcel byte array. equals and hashCode
 * compare and hash the same ten fields, so equal instances also hash alike.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PKBaseInfo extends JceStruct
        implements Cloneable, Parcelable {

    /**
     * All ten setters run after the field initializers, so a new instance holds 0 in every number
     * and the empty string in sPunishment.
     */
    public PKBaseInfo() {
        setLFrom(this.lFrom);
        setLTo(this.lTo);
        setIDuration(this.iDuration);
        setSPunishment(this.sPunishment);
        setLPKID(this.lPKID);
        setIPKMode(this.iPKMode);
        setIPKSourceType(this.iPKSourceType);
        setLStartTime(this.lStartTime);
        setIShowResultDuration(this.iShowResultDuration);
        setIPKUnify(this.iPKUnify);
    }

    /**
     * Arguments are stored as given, with no range or null check; a null sPunishment is accepted
     * here and later skipped by writeTo.
     */
    public PKBaseInfo(long lFrom, long lTo, int iDuration, String sPunishment, long lPKID, int iPKMode, int iPKSourceType, long lStartTime, int iShowResultDuration, int iPKUnify) {
        setLFrom(lFrom);
        setLTo(lTo);
        setIDuration(iDuration);
        setSPunishment(sPunishment);
        setLPKID(lPKID);
        setIPKMode(iPKMode);
        setIPKSourceType(iPKSourceType);
        setLStartTime(lStartTime);
        setIShowResultDuration(iShowResultDuration);
        setIPKUnify(iPKUnify);
    }

    public long     lFrom               = 0L;
    public long     lTo                 = 0L;
    public int  iDuration           = 0;
    public String sPunishment         = "";
    public long     lPKID               = 0L;
    public int  iPKMode             = 0;
    public int  iPKSourceType       = 0;
    public long     lStartTime          = 0L;
    public int  iShowResultDuration = 0;
    public int  iPKUnify            = 0;

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lFrom, "lFrom");
        _ds.display(this.lTo, "lTo");
        _ds.display(this.iDuration, "iDuration");
        _ds.display(this.sPunishment, "sPunishment");
        _ds.display(this.lPKID, "lPKID");
        _ds.display(this.iPKMode, "iPKMode");
        _ds.display(this.iPKSourceType, "iPKSourceType");
        _ds.display(this.lStartTime, "lStartTime");
        _ds.display(this.iShowResultDuration, "iShowResultDuration");
        _ds.display(this.iPKUnify, "iPKUnify");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means only exact PKBaseInfo instances can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        PKBaseInfo other = (PKBaseInfo)o;

        // Short-circuits at the first field that differs, checking the fields in tag order.
        return ((JceUtil.equals(this.lFrom, other.lFrom)) && (JceUtil.equals(this.lTo, other.lTo)) && (JceUtil.equals(this.iDuration, other.iDuration)) && (JceUtil.equals(this.sPunishment, other.sPunishment)) && (JceUtil.equals(this.lPKID, other.lPKID)) && (JceUtil.equals(this.iPKMode, other.iPKMode)) && (JceUtil.equals(this.iPKSourceType, other.iPKSourceType)) && (JceUtil.equals(this.lStartTime, other.lStartTime)) && (JceUtil.equals(this.iShowResultDuration, other.iShowResultDuration)) && (JceUtil.equals(this.iPKUnify, other.iPKUnify)));
    }

    /**
     * Returns null instead of throwing if the superclass clone rejects the copy.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public int getIDuration() {
        return this.iDuration;
    }

    public int getIPKMode() {
        return this.iPKMode;
    }

    public int getIPKSourceType() {
        return this.iPKSourceType;
    }

    public int getIPKUnify() {
        return this.iPKUnify;
    }

    public int getIShowResultDuration() {
        return this.iShowResultDuration;
    }

    public long getLFrom() {
        return this.lFrom;
    }

    public long getLPKID() {
        return this.lPKID;
    }

    public long getLStartTime() {
        return this.lStartTime;
    }

    public long getLTo() {
        return this.lTo;
    }

    public String getSPunishment() {
        return this.sPunishment;
    }

    public int hashCode() {
        // JceUtil first turns each field into an int, and Arrays.hashCode combines the ten ints,
        // so the result depends on field order. Reordering entries here changes every hash but not
        // equality.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.lFrom),
                JceUtil.hashCode(this.lTo),
                JceUtil.hashCode(this.iDuration),
                JceUtil.hashCode(this.sPunishment),
                JceUtil.hashCode(this.lPKID),
                JceUtil.hashCode(this.iPKMode),
                JceUtil.hashCode(this.iPKSourceType),
                JceUtil.hashCode(this.lStartTime),
                JceUtil.hashCode(this.iShowResultDuration),
                JceUtil.hashCode(this.iPKUnify)});
    }

    public void readFrom(JceInputStream _is) {
        // Each numeric read passes the current value as the fallback, so an absent tag leaves that
        // field unchanged. For example, a stream holding only tags 0 and 4 sets lFrom and lPKID,
        // while the other numbers stay 0 on a fresh instance.
        setLFrom(_is.read(this.lFrom, 0, false));
        setLTo(_is.read(this.lTo, 1, false));
        setIDuration(_is.read(this.iDuration, 2, false));
        // readString takes no fallback value, so the existing sPunishment is overwritten with
        // whatever the stream returns for tag 3, whether the tag is present or not.
        setSPunishment(_is.readString(3, false));
        setLPKID(_is.read(this.lPKID, 4, false));
        setIPKMode(_is.read(this.iPKMode, 5, false));
        setIPKSourceType(_is.read(this.iPKSourceType, 6, false));
        setLStartTime(_is.read(this.lStartTime, 7, false));
        setIShowResultDuration(_is.read(this.iShowResultDuration, 8, false));
        setIPKUnify(_is.read(this.iPKUnify, 9, false));
    }

    public void setIDuration(int iDuration) {
        this.iDuration = iDuration;
    }

    public void setIPKMode(int iPKMode) {
        this.iPKMode = iPKMode;
    }

    public void setIPKSourceType(int iPKSourceType) {
        this.iPKSourceType = iPKSourceType;
    }

    public void setIPKUnify(int iPKUnify) {
        this.iPKUnify = iPKUnify;
    }

    public void setIShowResultDuration(int iShowResultDuration) {
        this.iShowResultDuration = iShowResultDuration;
    }

    public void setLFrom(long lFrom) {
        this.lFrom = lFrom;
    }

    public void setLPKID(long lPKID) {
        this.lPKID = lPKID;
    }

    public void setLStartTime(long lStartTime) {
        this.lStartTime = lStartTime;
    }

    public void setLTo(long lTo) {
        this.lTo = lTo;
    }

    public void setSPunishment(String sPunishment) {
        this.sPunishment = sPunishment;
    }

    /**
     * The tags must match readFrom exactly; changing a number here without changing it there
     * shifts values into the wrong fields.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lFrom, 0);
        _os.write(this.lTo, 1);
        _os.write(this.iDuration, 2);
        // A null sPunishment is omitted rather than written, so tag 3 can be absent from the
        // output.
        if (this.sPunishment != null)
            _os.write(this.sPunishment, 3);
        _os.write(this.lPKID, 4);
        _os.write(this.iPKMode, 5);
        _os.write(this.iPKSourceType, 6);
        _os.write(this.lStartTime, 7);
        _os.write(this.iShowResultDuration, 8);
        _os.write(this.iPKUnify, 9);
    }

    /**
     * Rebuilds an instance from the byte array that writeToParcel stores, decoding it with
     * readFrom into a new PKBaseInfo.
     */
    public static final Parcelable.Creator<PKBaseInfo> CREATOR = new Parcelable.Creator<PKBaseInfo>() {
        public PKBaseInfo createFromParcel(Parcel source) {
            byte[] mData = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(mData);
            PKBaseInfo result = new PKBaseInfo();
            result.readFrom(_is);
            return result;
        }

        public PKBaseInfo[] newArray(int size) {
            return new PKBaseInfo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used; the Parcel carries only the JCE bytes produced by writeTo.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);

        dest.writeByteArray(_os.toByteArray());
    }
    /**
     * Returns a protocol-side struct name that differs from fullClassName.
     */
    public String className() {
        return "Nimo.PKBaseInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.PKBaseInfo";
    }
}
