/*
 * Pairs a media type code with a media URL, encodes them under JCE tags 0 and 1, and reads them
 * back in the same order. Parcel support wraps that encoding as a single byte array, which CREATOR
 * decodes into a fresh instance.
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

public class CdnUrlInfo extends JceStruct implements Cloneable, Parcelable {
    public int imediaType = 0;
    public String smediaUrl = "";

    /**
     * Stores the initial 0 and empty string through the setters. readFrom falls back to this int
     * value when tag 0 is absent.
     */
    public CdnUrlInfo() {
        setImediaType(this.imediaType);
        setSmediaUrl(this.smediaUrl);
    }

    public CdnUrlInfo(int imediaType, String smediaUrl) {
        setImediaType(imediaType);
        setSmediaUrl(smediaUrl);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.CdnUrlInfo";
    }

    public String className() {
        return "Nimo.CdnUrlInfo";
    }

    /**
     * Object.clone copies both fields. They are an int and an immutable String, so the copy shares
     * nothing mutable.
     */
    public Object clone() {
        try {
            return (CdnUrlInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.imediaType, "imediaType");
        _ds.display(this.smediaUrl, "smediaUrl");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CdnUrlInfo t = (CdnUrlInfo) o;
        // Two instances are equal only when both the type and the URL match, and hashCode combines
        // the same two fields.
        if (JceUtil.equals(this.imediaType, t.imediaType) && JceUtil.equals(this.smediaUrl, t.smediaUrl)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.imediaType), JceUtil.hashCode(this.smediaUrl)});
    }

    public int getImediaType() {
        return this.imediaType;
    }

    public void setImediaType(int imediaType) {
        this.imediaType = imediaType;
    }

    public String getSmediaUrl() {
        return this.smediaUrl;
    }

    public void setSmediaUrl(String smediaUrl) {
        this.smediaUrl = smediaUrl;
    }

    /**
     * imediaType is always written at tag 0. A null smediaUrl is skipped, so such an instance
     * encodes only tag 0.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.imediaType, 0);
        if (this.smediaUrl != null) {
            _os.write(this.smediaUrl, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        setImediaType(_is.read(this.imediaType, 0, false));
        // The string read takes no fallback, so the setter stores whatever readString yields for
        // tag 1, whether or not the tag is present.
        setSmediaUrl(_is.readString(1, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused; only the JCE bytes go into the parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<CdnUrlInfo> CREATOR = new Creator<CdnUrlInfo>() {
        public CdnUrlInfo[] newArray(int size) {
            return new CdnUrlInfo[size];
        }

        public CdnUrlInfo createFromParcel(Parcel parcel) {
            byte[] _body = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            // The bytes must be wrapped into the stream before readFrom can decode them.
            _is.warp(_body);
            CdnUrlInfo _o = new CdnUrlInfo();
            _o.readFrom(_is);
            return _o;
        }
    };
}
