/*
 * Wraps one detail record with an int type and a long version and moves it through the JCE format
 * and Android Parcels. readFrom decodes tag 1 into a full RalnoRelDetailInfo, which pulls in that
 * class's own nested reads. writeTo emits the type and version on each call and the record only
 * when it is set. A parcel holds the same JCE bytes, so both transports share one encoding.
 */
package com.calnorel.wup.wealthseatservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * Update message carrying a RalnoRelDetailInfo at tag 1, with a type at tag 0 and a version at
 * tag 2.
 */
public class RalnoRelUpdateNotify extends JceStruct implements Cloneable, Parcelable {
    public int iType = 0;
    /**
     * Null by default; while it stays null, writeTo sends only tags 0 and 2.
     */
    public RalnoRelDetailInfo tInfo = null;
    public long lVersion = 0L;

    public RalnoRelUpdateNotify() {
        this.setIType(this.iType);
        this.setTInfo(this.tInfo);
        this.setLVersion(this.lVersion);
    }

    /**
     * Keeps tInfo by reference, so changes made to that record before writeTo appear in the
     * encoded message.
     */
    public RalnoRelUpdateNotify(int iType, RalnoRelDetailInfo tInfo, long lVersion) {
        this.setIType(iType);
        this.setTInfo(tInfo);
        this.setLVersion(lVersion);
    }

    /**
     * Returns null instead of throwing if super.clone reports CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iType, "iType");
        _ds.display(this.tInfo, "tInfo");
        _ds.display(this.lVersion, "lVersion");
    }

    /**
     * Compares type, record and version in that order and stops at the first mismatch; a subclass
     * instance is never equal because of the getClass check.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            RalnoRelUpdateNotify t = (RalnoRelUpdateNotify)o;
            return !JceUtil.equals(this.iType, t.iType) ? false : (!JceUtil.equals(this.tInfo, t.tInfo) ? false : JceUtil.equals(this.lVersion, t.lVersion));
        } else {
            return false;
        }
    }

    /**
     * With field hashes h0, h1 and h2, Arrays.hashCode gives 29791 + 961*h0 + 31*h1 + h2, wrapping
     * on int overflow. It uses the same three fields as equals.
     */
    public int hashCode() {
        int[] __result = new int[]{JceUtil.hashCode(this.iType), JceUtil.hashCode(this.tInfo), JceUtil.hashCode(this.lVersion)};
        return Arrays.hashCode(__result);
    }

    public int getIType() {
        return this.iType;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public RalnoRelDetailInfo getTInfo() {
        return this.tInfo;
    }

    public void setTInfo(RalnoRelDetailInfo tInfo) {
        this.tInfo = tInfo;
    }

    public long getLVersion() {
        return this.lVersion;
    }

    public void setLVersion(long lVersion) {
        this.lVersion = lVersion;
    }

    /**
     * Tags 0 and 2 are written unconditionally, even when zero; tag 1 is written only when tInfo
     * is non-null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iType, 0);
        if (null != this.tInfo) {
            _os.write((JceStruct)this.tInfo, 1);
        }

        _os.write(this.lVersion, 2);
    }

    /**
     * Reads tags 0, 1 and 2 in ascending order, each optional. On a fresh instance a message
     * without tag 2 leaves lVersion at 0.
     */
    public void readFrom(JceInputStream _is) {
        this.setIType(_is.read(this.iType, 0, false));
        // This shared prototype tells the stream to decode tag 1 as RalnoRelDetailInfo. Its
        // readFrom in turn uses its own prototypes for the setting and the user list.
        if (cache_tInfo == null) {
            cache_tInfo = new RalnoRelDetailInfo();
        }

        this.setTInfo((RalnoRelDetailInfo)_is.read(cache_tInfo, 1, false));
        this.setLVersion(_is.read(this.lVersion, 2, false));
    }

    static RalnoRelDetailInfo cache_tInfo = null;
    /**
     * Builds a message from the byte array written by writeToParcel by running readFrom on a new
     * default instance.
     */
    public static final Creator<RalnoRelUpdateNotify> CREATOR = new Creator<RalnoRelUpdateNotify>() {
        public RalnoRelUpdateNotify createFromParcel(Parcel source) {
            JceInputStream _is = new JceInputStream();
            _is.warp(source.createByteArray());
            RalnoRelUpdateNotify _ret = new RalnoRelUpdateNotify();
            _ret.readFrom(_is);
            return _ret;
        }

        public RalnoRelUpdateNotify[] newArray(int size) {
            return new RalnoRelUpdateNotify[size];
        }
    };

    /**
     * Returns 0 because only a byte array is written, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags; the parcel carries exactly the bytes that writeTo produces, nested record
     * included.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    public String className() {
        return "Nimo.RalnoRelUpdateNotify";
    }

    public String fullClassName() {
        return "com.calnorel.wup.wealthseatservant.RalnoRelUpdateNotify";
    }
}
