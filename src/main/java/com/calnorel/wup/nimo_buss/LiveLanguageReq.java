/*
 * Wraps a single optional BaseParam as a JCE struct under tag 0 and passes it through Android
 * parcels as JCE bytes. writeTo and readFrom share that tag, writeToParcel stores the encoded
 * bytes, and CREATOR decodes them into a new instance. The static cache_baseParam, built on the
 * first read, is the sample struct handed to the reader.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LiveLanguageReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by all instances and created only when readFrom first runs.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;

    public LiveLanguageReq() {
        setBaseParam(this.baseParam);
    }

    public LiveLanguageReq(BaseParam baseParam) {
        setBaseParam(baseParam);
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public String className() {
        return "NimoBuss.LiveLanguageReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.LiveLanguageReq";
    }

    /**
     * When baseParam is null nothing is written, so the encoded form holds no tags at all.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }
    }

    public void display(StringBuilder _os, int _level) {
        new JceDisplayer(_os, _level).display(this.baseParam, "baseParam");
    }

    /**
     * Two requests are equal when they have the same runtime class and JceUtil.equals holds for
     * their baseParam values.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LiveLanguageReq that = (LiveLanguageReq) o;
        if (JceUtil.equals(this.baseParam, that.baseParam)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam)});
    }

    /**
     * Tag 0 is optional. The read uses the shared sample built here on first use.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) _is.read( cache_baseParam, 0, false));
    }

    public Object clone() {
        try {
            return (LiveLanguageReq) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Carries the JCE encoding from writeTo as one byte array. CREATOR below decodes it with
     * readFrom.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public static final Creator<LiveLanguageReq> CREATOR = new Creator<LiveLanguageReq>() {
        // Builds an instance with the no-argument constructor and fills it from the wrapped bytes.
        public LiveLanguageReq createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(byteArray);
            LiveLanguageReq item = new LiveLanguageReq();
            item.readFrom(jis);
            return item;
        }

        public LiveLanguageReq[] newArray(int size) {
            return new LiveLanguageReq[size];
        }
    };
}
