/*
 * Holds one CDN line record (a type code, a bit rate, three stream URLs and a name code) and moves
 * it through the JCE tag format. writeTo writes each field under a fixed tag from 0 to 5, and
 * readFrom reads the same tags back, so the two methods must change together. Parcel transport
 * reuses this path: writeToParcel stores the JCE bytes as one byte array, and CREATOR rebuilds a
 * fresh instance by wrapping those bytes and calling readFrom.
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

public class CdnLineInfo extends JceStruct implements Cloneable, Parcelable {
    public int iCdnType = 0;
    public int iBitRate = 0;
    public String sFlvUrl = "";
    public String sHlsUrl = "";
    public String sRtmpUrl = "";
    public int iNameCode = 0;

    /**
     * Passes each field's initial value back through its setter, so a fresh instance holds zeros
     * and empty strings. The int values here are what readFrom keeps when their tags are absent.
     */
    public CdnLineInfo() {
        setICdnType(this.iCdnType);
        setIBitRate(this.iBitRate);
        setSFlvUrl(this.sFlvUrl);
        setSHlsUrl(this.sHlsUrl);
        setSRtmpUrl(this.sRtmpUrl);
        setINameCode(this.iNameCode);
    }

    public CdnLineInfo(int iCdnType, int iBitRate, String sFlvUrl, String sHlsUrl, String sRtmpUrl, int iNameCode) {
        setICdnType(iCdnType);
        setIBitRate(iBitRate);
        setSFlvUrl(sFlvUrl);
        setSHlsUrl(sHlsUrl);
        setSRtmpUrl(sRtmpUrl);
        setINameCode(iNameCode);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.CdnLineInfo";
    }

    public String className() {
        return "Nimo.CdnLineInfo";
    }

    /**
     * Object.clone copies the fields shallowly, and the String fields are immutable, so the copy
     * shares nothing mutable. The catch branch returns null instead of throwing.
     */
    public Object clone() {
        try {
            return (CdnLineInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCdnType, "iCdnType");
        _ds.display(this.iBitRate, "iBitRate");
        _ds.display(this.sFlvUrl, "sFlvUrl");
        _ds.display(this.sHlsUrl, "sHlsUrl");
        _ds.display(this.sRtmpUrl, "sRtmpUrl");
        _ds.display(this.iNameCode, "iNameCode");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CdnLineInfo t = (CdnLineInfo) o;
        // All six fields must match for equality, and hashCode below combines the same six, which
        // keeps the two consistent.
        if (JceUtil.equals(this.iCdnType, t.iCdnType) && JceUtil.equals(this.iBitRate, t.iBitRate) && JceUtil.equals(this.sFlvUrl, t.sFlvUrl) && JceUtil.equals(this.sHlsUrl, t.sHlsUrl) && JceUtil.equals(this.sRtmpUrl, t.sRtmpUrl) && JceUtil.equals(this.iNameCode, t.iNameCode)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCdnType), JceUtil.hashCode(this.iBitRate), JceUtil.hashCode(this.sFlvUrl), JceUtil.hashCode(this.sHlsUrl), JceUtil.hashCode(this.sRtmpUrl), JceUtil.hashCode(this.iNameCode)});
    }

    public int getICdnType() {
        return this.iCdnType;
    }

    public void setICdnType(int iCdnType) {
        this.iCdnType = iCdnType;
    }

    public int getIBitRate() {
        return this.iBitRate;
    }

    public void setIBitRate(int iBitRate) {
        this.iBitRate = iBitRate;
    }

    public String getSFlvUrl() {
        return this.sFlvUrl;
    }

    public void setSFlvUrl(String sFlvUrl) {
        this.sFlvUrl = sFlvUrl;
    }

    public String getSHlsUrl() {
        return this.sHlsUrl;
    }

    public void setSHlsUrl(String sHlsUrl) {
        this.sHlsUrl = sHlsUrl;
    }

    public String getSRtmpUrl() {
        return this.sRtmpUrl;
    }

    public void setSRtmpUrl(String sRtmpUrl) {
        this.sRtmpUrl = sRtmpUrl;
    }

    public int getINameCode() {
        return this.iNameCode;
    }

    public void setINameCode(int iNameCode) {
        this.iNameCode = iNameCode;
    }

    /**
     * Tags 0 to 5 are the wire contract, so a peer that reads tag 2 as the FLV URL needs this
     * numbering unchanged. Null strings are skipped entirely; for example, sFlvUrl = null produces
     * a record with only tags 0, 1, 3, 4 and 5.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCdnType, 0);
        _os.write(this.iBitRate, 1);
        if (this.sFlvUrl != null) {
            _os.write(this.sFlvUrl, 2);
        }
        if (this.sHlsUrl != null) {
            _os.write(this.sHlsUrl, 3);
        }
        if (this.sRtmpUrl != null) {
            _os.write(this.sRtmpUrl, 4);
        }
        _os.write(this.iNameCode, 5);
    }

    public void readFrom(JceInputStream _is) {
        // Every read is optional. The int reads pass the current field as the fallback, so a
        // missing tag 1 leaves iBitRate at 0 on a fresh instance. The string reads take no
        // fallback and store whatever readString yields.
        setICdnType(_is.read(this.iCdnType, 0, false));
        setIBitRate(_is.read(this.iBitRate, 1, false));
        setSFlvUrl(_is.readString(2, false));
        setSHlsUrl(_is.readString(3, false));
        setSRtmpUrl(_is.readString(4, false));
        setINameCode(_is.read(this.iNameCode, 5, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. The whole struct travels as one JCE-encoded byte array, which
     * createFromParcel must read back with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<CdnLineInfo> CREATOR = new Creator<CdnLineInfo>() {
        public CdnLineInfo[] newArray(int size) {
            return new CdnLineInfo[size];
        }

        public CdnLineInfo createFromParcel(Parcel parcel) {
            byte[] _body = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            // warp attaches the bytes to the stream, which must happen before readFrom can decode
            // them.
            _is.warp(_body);
            CdnLineInfo _o = new CdnLineInfo();
            _o.readFrom(_is);
            return _o;
        }
    };
}
