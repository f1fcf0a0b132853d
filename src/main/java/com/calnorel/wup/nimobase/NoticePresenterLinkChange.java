/*
 * Carries six values: an integer type, two PresenterInfo values, an integer reason and two longs.
 * They move through two encodings. writeTo and readFrom map the fields to Jce tags 0 to 5. The
 * Android Parcelable path wraps that same byte form: writeToParcel stores writeTo's bytes as one
 * byte array, and CREATOR rebuilds an object from that array with readFrom. The two PresenterInfo
 * templates are static, built lazily on the first read, and shared by every instance.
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

public class NoticePresenterLinkChange extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static read templates for tags 1 and 2. Each is created only when readFrom first finds it
     * null, and is then shared across all instances.
     */
    static PresenterInfo cache_tInfoA;
    static PresenterInfo cache_tInfoB;
    public static final Parcelable.Creator<NoticePresenterLinkChange> CREATOR = new Parcelable.Creator<NoticePresenterLinkChange>() {
        public NoticePresenterLinkChange createFromParcel(Parcel parcel) {
            // A fresh default instance is filled from the parcel's byte array. That array must
            // hold what writeToParcel wrote, because readFrom expects the same tags.
            NoticePresenterLinkChange result = new NoticePresenterLinkChange();
            JceInputStream _is = new JceInputStream();
            _is.warp(parcel.createByteArray());
            result.readFrom(_is);
            return result;
        }

        public NoticePresenterLinkChange[] newArray(int size) {
            return new NoticePresenterLinkChange[size];
        }
    };
    public int iType = 0;
    public PresenterInfo tInfoA = null;
    public PresenterInfo tInfoB = null;
    public int iReason = 0;
    public long lActiveId = 0;
    public long lInfoKey = 0;

    public NoticePresenterLinkChange() {
        setIType(iType);
        setTInfoA(tInfoA);
        setTInfoB(tInfoB);
        setIReason(iReason);
        setLActiveId(lActiveId);
        setLInfoKey(lInfoKey);
    }

    /**
     * The given PresenterInfo references are stored as they are, not copied, so later changes to
     * those objects show through this one.
     */
    public NoticePresenterLinkChange(int iType, PresenterInfo tInfoA, PresenterInfo tInfoB, int iReason, long lActiveId, long lInfoKey) {
        setIType(iType);
        setTInfoA(tInfoA);
        setTInfoB(tInfoB);
        setIReason(iReason);
        setLActiveId(lActiveId);
        setLInfoKey(lInfoKey);
    }

    public String className() {
        return "Nimo.NoticePresenterLinkChange";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.NoticePresenterLinkChange";
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public int getIType() {
        return this.iType;
    }

    public void setTInfoA(PresenterInfo tInfoA) {
        this.tInfoA = tInfoA;
    }

    public PresenterInfo getTInfoA() {
        return this.tInfoA;
    }

    public void setTInfoB(PresenterInfo tInfoB) {
        this.tInfoB = tInfoB;
    }

    public PresenterInfo getTInfoB() {
        return this.tInfoB;
    }

    public void setIReason(int iReason) {
        this.iReason = iReason;
    }

    public int getIReason() {
        return this.iReason;
    }

    public void setLActiveId(long lActiveId) {
        this.lActiveId = lActiveId;
    }

    public long getLActiveId() {
        return this.lActiveId;
    }

    public void setLInfoKey(long lInfoKey) {
        this.lInfoKey = lInfoKey;
    }

    public long getLInfoKey() {
        return this.lInfoKey;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            NoticePresenterLinkChange that = (NoticePresenterLinkChange) o;
            // The nested conditionals stop at the first unequal field, in declaration order, and
            // return false. Only when the first five fields match does the lInfoKey comparison
            // decide the result.
            return !JceUtil.equals(this.iType, that.iType)?false:(!JceUtil.equals(this.tInfoA, that.tInfoA)?false:(!JceUtil.equals(this.tInfoB, that.tInfoB)?false:(!JceUtil.equals(this.iReason, that.iReason)?false:(!JceUtil.equals(this.lActiveId, that.lActiveId)?false:JceUtil.equals(this.lInfoKey, that.lInfoKey)))));
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects hash alike.
        // Arrays.hashCode starts from 1 and, for each element, multiplies the running total by 31
        // and adds the element. The seed therefore ends up weighted by 31^6 = 887503681, and int
        // overflow wraps silently.
        int[] __h = new int[]{JceUtil.hashCode(this.iType), JceUtil.hashCode(this.tInfoA), JceUtil.hashCode(this.tInfoB), JceUtil.hashCode(this.iReason), JceUtil.hashCode(this.lActiveId), JceUtil.hashCode(this.lInfoKey)};
        return Arrays.hashCode(__h);
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iType, 0);
        // Null infos are left out entirely. The int and long fields at tags 0, 3, 4 and 5 are
        // always written, even when they are zero.
        if (null != this.tInfoA) {
            _os.write(this.tInfoA, 1);
        }

        if (null != this.tInfoB) {
            _os.write(this.tInfoB, 2);
        }

        _os.write(this.iReason, 3);
        _os.write(this.lActiveId, 4);
        _os.write(this.lInfoKey, 5);
    }

    public void readFrom(JceInputStream _is) {
        this.setIType(_is.read(this.iType, 0, false));
        // The template is created before its first use, so the stream always receives a non-null
        // PresenterInfo for tag 1.
        if (null == cache_tInfoA) {
            cache_tInfoA = new PresenterInfo();
        }

        this.setTInfoA((PresenterInfo) _is.read(cache_tInfoA, 1, false));
        if (null == cache_tInfoB) {
            cache_tInfoB = new PresenterInfo();
        }

        this.setTInfoB((PresenterInfo) _is.read(cache_tInfoB, 2, false));
        this.setIReason(_is.read(this.iReason, 3, false));
        this.setLActiveId(_is.read(this.lActiveId, 4, false));
        this.setLInfoKey(_is.read(this.lInfoKey, 5, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iType, "iType");
        _ds.display(this.tInfoA, "tInfoA");
        _ds.display(this.tInfoB, "tInfoB");
        _ds.display(this.iReason, "iReason");
        _ds.display(this.lActiveId, "lActiveId");
        _ds.display(this.lInfoKey, "lInfoKey");
    }

    /**
     * Zero reports that the parcel holds no special contents such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel carries only the Jce bytes. Any field added to both writeTo and readFrom
        // therefore travels through parcels as well.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }
}
