/*
 * Flat record of thirteen fields, mixing ints, longs and strings, with no nested structs. writeTo
 * and readFrom map the fields in declaration order to Jce tags 0 to 12, and the Parcelable methods
 * carry that same Jce byte form inside an Android Parcel. equals, hashCode and display each walk
 * all thirteen fields in the same order.
 */
package com.duowan.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class VideoSDKMaterial extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decodes an instance from the byte array that writeToParcel produced, via readFrom on a fresh
     * object.
     */
    public static final Creator<VideoSDKMaterial> CREATOR = new Creator<VideoSDKMaterial>() {
        public VideoSDKMaterial createFromParcel(Parcel p) {
            byte[] bytes = p.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytes);
            VideoSDKMaterial ret = new VideoSDKMaterial();
            ret.readFrom(is);
            return ret;
        }

        public VideoSDKMaterial[] newArray(int size) {
            return new VideoSDKMaterial[size];
        }
    };
    /**
     * Numeric fields default to 0 and are written on every writeTo call, even when still 0.
     */
    public int iType = 0;
    public long lId = 0;
    /**
     * String fields start as empty strings; writeTo skips any that are set to null.
     */
    public String sName = "";
    public String sLogoUrl = "";
    public String sFileUrl = "";
    public String sMd5 = "";
    public long lVideoLength = 0;
    public long lTravelId = 0;
    public String sTravelUrl = "";
    public int iWidth = 0;
    public int iHeight = 0;
    public String sFirstClassName = "";
    public String sSecondClassName = "";

    public VideoSDKMaterial() {
    }

    /**
     * Stores each argument as given, with no checks; a null string passed here is simply omitted
     * from the serialized form.
     */
    public VideoSDKMaterial(int iType, long lId, String sName, String sLogoUrl, String sFileUrl, String sMd5, long lVideoLength, long lTravelId, String sTravelUrl, int iWidth, int iHeight, String sFirstClassName, String sSecondClassName) {
        this.iType = iType;
        this.lId = lId;
        this.sName = sName;
        this.sLogoUrl = sLogoUrl;
        this.sFileUrl = sFileUrl;
        this.sMd5 = sMd5;
        this.lVideoLength = lVideoLength;
        this.lTravelId = lTravelId;
        this.sTravelUrl = sTravelUrl;
        this.iWidth = iWidth;
        this.iHeight = iHeight;
        this.sFirstClassName = sFirstClassName;
        this.sSecondClassName = sSecondClassName;
    }

    /**
     * Returns null rather than throwing if the superclass refuses to clone.
     */
    public Object clone() {
        try {
            return (VideoSDKMaterial) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "HUYA.VideoSDKMaterial";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.VideoSDKMaterial";
    }

    /**
     * Serializes through writeTo and stores the result as a single byte array, the only thing
     * CREATOR reads back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream __os = new JceOutputStream();
        writeTo(__os);
        byte[] bytes = __os.toByteArray();
        parcel.writeByteArray(bytes);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Tag numbers here must match writeTo one for one; a tag changed on only one side makes the
     * value go missing or land in another field. Numeric reads pass the current field value as the
     * fallback used when the tag is absent.
     */
    public void readFrom(JceInputStream _is) {
        this.iType = _is.read(this.iType, 0, false);
        this.lId = _is.read(this.lId, 1, false);
        this.sName = _is.readString(2, false);
        this.sLogoUrl = _is.readString(3, false);
        this.sFileUrl = _is.readString(4, false);
        this.sMd5 = _is.readString(5, false);
        this.lVideoLength = _is.read(this.lVideoLength, 6, false);
        this.lTravelId = _is.read(this.lTravelId, 7, false);
        this.sTravelUrl = _is.readString(8, false);
        this.iWidth = _is.read(this.iWidth, 9, false);
        this.iHeight = _is.read(this.iHeight, 10, false);
        this.sFirstClassName = _is.readString(11, false);
        this.sSecondClassName = _is.readString(12, false);
    }

    /**
     * Example: with sName null and every other field set, the stream carries tags 0, 1 and 3 to
     * 12, and readFrom then finds tag 2 absent.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iType, 0);
        _os.write(this.lId, 1);
        if (this.sName != null) {
            _os.write(this.sName, 2);
        }
        if (this.sLogoUrl != null) {
            _os.write(this.sLogoUrl, 3);
        }
        if (this.sFileUrl != null) {
            _os.write(this.sFileUrl, 4);
        }
        if (this.sMd5 != null) {
            _os.write(this.sMd5, 5);
        }
        // lVideoLength and lTravelId are written without a null check since longs cannot be null.
        _os.write(this.lVideoLength, 6);
        _os.write(this.lTravelId, 7);
        if (this.sTravelUrl != null) {
            _os.write(this.sTravelUrl, 8);
        }
        _os.write(this.iWidth, 9);
        _os.write(this.iHeight, 10);
        if (this.sFirstClassName != null) {
            _os.write(this.sFirstClassName, 11);
        }
        if (this.sSecondClassName != null) {
            _os.write(this.sSecondClassName, 12);
        }
    }

    /**
     * Appends each field with its name to the builder at the given level, in tag order.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iType, "iType");
        _ds.display(this.lId, "lId");
        _ds.display(this.sName, "sName");
        _ds.display(this.sLogoUrl, "sLogoUrl");
        _ds.display(this.sFileUrl, "sFileUrl");
        _ds.display(this.sMd5, "sMd5");
        _ds.display(this.lVideoLength, "lVideoLength");
        _ds.display(this.lTravelId, "lTravelId");
        _ds.display(this.sTravelUrl, "sTravelUrl");
        _ds.display(this.iWidth, "iWidth");
        _ds.display(this.iHeight, "iHeight");
        _ds.display(this.sFirstClassName, "sFirstClassName");
        _ds.display(this.sSecondClassName, "sSecondClassName");
    }

    /**
     * Equal only when all thirteen fields match under JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VideoSDKMaterial t = (VideoSDKMaterial) o;
        if (!JceUtil.equals(this.iType, t.iType) || !JceUtil.equals(this.lId, t.lId) || !JceUtil.equals(this.sName, t.sName) || !JceUtil.equals(this.sLogoUrl, t.sLogoUrl) || !JceUtil.equals(this.sFileUrl, t.sFileUrl) || !JceUtil.equals(this.sMd5, t.sMd5) || !JceUtil.equals(this.lVideoLength, t.lVideoLength) || !JceUtil.equals(this.lTravelId, t.lTravelId) || !JceUtil.equals(this.sTravelUrl, t.sTravelUrl) || !JceUtil.equals(this.iWidth, t.iWidth) || !JceUtil.equals(this.iHeight, t.iHeight) || !JceUtil.equals(this.sFirstClassName, t.sFirstClassName) || !JceUtil.equals(this.sSecondClassName, t.sSecondClassName)) {
            return false;
        }
        return true;
    }

    /**
     * Combines hashes of the same thirteen fields that equals compares, so equal objects hash
     * alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iType), JceUtil.hashCode(this.lId), JceUtil.hashCode(this.sName), JceUtil.hashCode(this.sLogoUrl), JceUtil.hashCode(this.sFileUrl), JceUtil.hashCode(this.sMd5), JceUtil.hashCode(this.lVideoLength), JceUtil.hashCode(this.lTravelId), JceUtil.hashCode(this.sTravelUrl), JceUtil.hashCode(this.iWidth), JceUtil.hashCode(this.iHeight), JceUtil.hashCode(this.sFirstClassName), JceUtil.hashCode(this.sSecondClassName)});
    }
}
