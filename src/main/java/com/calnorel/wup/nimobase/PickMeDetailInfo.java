/*
 * Holds an event id and two nested structs, PickMeSettingInfo and PickMeRestInfo, and moves them
 * through the JCE tag-numbered binary format. writeTo and readFrom share tags 0, 1 and 2, so both
 * must change together. readFrom relies on static prototype instances of the nested types, and
 * every object of the class shares them. Android parceling reuses writeTo and readFrom, carrying
 * the JCE encoding as one byte array rather than writing fields one by one.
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

public class PickMeDetailInfo extends JceStruct implements Cloneable, Parcelable {
    public long lEvtId = 0;
    public PickMeSettingInfo tSettingInfo = null;
    public PickMeRestInfo tRestInfo = null;

    /**
     * Passes each field's initial value back through its setter, so a default instance has id 0
     * and both nested structs null.
     */
    public PickMeDetailInfo() {
        setLEvtId(lEvtId);
        setTSettingInfo(tSettingInfo);
        setTRestInfo(tRestInfo);
    }

    public PickMeDetailInfo(long lEvtId, PickMeSettingInfo tSettingInfo, PickMeRestInfo tRestInfo) {
        setLEvtId(lEvtId);
        setTSettingInfo(tSettingInfo);
        setTRestInfo(tRestInfo);
    }

    public long getLEvtId() {
        return lEvtId;
    }

    public void setLEvtId(long lEvtId) {
        this.lEvtId = lEvtId;
    }

    public PickMeSettingInfo getTSettingInfo() {
        return tSettingInfo;
    }

    public void setTSettingInfo(PickMeSettingInfo tSettingInfo) {
        this.tSettingInfo = tSettingInfo;
    }

    public PickMeRestInfo getTRestInfo() {
        return tRestInfo;
    }

    public void setTRestInfo(PickMeRestInfo tRestInfo) {
        this.tRestInfo = tRestInfo;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a
     * PickMeDetailInfo; all three fields take part, matching hashCode.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PickMeDetailInfo that = (PickMeDetailInfo) o;

        return (JceUtil.equals(this.lEvtId, that.lEvtId))
                && (JceUtil.equals(this.tSettingInfo, that.tSettingInfo))
                && (JceUtil.equals(this.tRestInfo, that.tRestInfo))
                ;
    }

    /**
     * Hashes the same three fields that equals compares, so equal objects get equal hash codes.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[]{JceUtil.hashCode(lEvtId), JceUtil.hashCode(tSettingInfo), JceUtil.hashCode(tRestInfo),});
    }

    /**
     * Returns null instead of throwing when super.clone reports CloneNotSupportedException, so
     * callers must check the result.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * The id is always written at tag 0; a null nested struct is skipped entirely, so its tag is
     * absent from the output rather than encoded as empty.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lEvtId, 0);
        if (null != this.tSettingInfo) {
            _os.write(this.tSettingInfo, 1);
        }
        if (null != this.tRestInfo) {
            _os.write(this.tRestInfo, 2);
        }
    }

    /**
     * Shared prototypes that tell readFrom which nested type each tag holds; each is created on
     * the first read and then reused by every instance.
     */
    static PickMeSettingInfo cache_tSettingInfo;
    static PickMeRestInfo cache_tRestInfo;

    public void readFrom(JceInputStream _is) {
        // The current value is passed as the fallback and false marks tag 0 optional, so input
        // without that tag keeps the id already set.
        this.setLEvtId(_is.read(this.lEvtId, 0, false));
        if (null == cache_tSettingInfo) {
            cache_tSettingInfo = new PickMeSettingInfo();
        }
        // The cached prototype only tells the stream the expected type; the result is cast back to
        // the concrete class.
        this.setTSettingInfo((PickMeSettingInfo) _is.read((JceStruct) cache_tSettingInfo, 1, false));
        if (null == cache_tRestInfo) {
            cache_tRestInfo = new PickMeRestInfo();
        }
        this.setTRestInfo((PickMeRestInfo) _is.read((JceStruct) cache_tRestInfo, 2, false));
    }

    /**
     * Appends each field under its own name at the given indent level through JceDisplayer.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);

        _ds.display(this.lEvtId, "lEvtId");
        _ds.display(this.tSettingInfo, "tSettingInfo");
        _ds.display(this.tRestInfo, "tRestInfo");
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.PickMeDetailInfo";
    }

    /**
     * Protocol-level type name, which differs from the Java package path returned by
     * fullClassName.
     */
    public String className() {
        return "Nimo.PickMeDetailInfo";
    }


    public static final Creator<PickMeDetailInfo> CREATOR =
            new Creator<PickMeDetailInfo>() {
                // Expects one byte array holding a full JCE encoding, as writeToParcel produces;
                // the bytes are decoded into a fresh default instance, so a missing id tag leaves
                // the id at 0.
                public PickMeDetailInfo createFromParcel(Parcel source) {
                    byte[] data = source.createByteArray();
                    JceInputStream input = new JceInputStream();

                    input.warp(data);
                    PickMeDetailInfo _object = new PickMeDetailInfo();
                    _object.readFrom(input);
                    return _object;
                }
                public PickMeDetailInfo[] newArray(int size) {
                    return new PickMeDetailInfo[size];
                }
            };


    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct with writeTo and writes it to the parcel as one length-prefixed
     * byte array; flags are ignored.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream output = new JceOutputStream();
        writeTo(output);

        byte[] data = output.toByteArray();
        dest.writeByteArray(data);
    }
}
