/*
 * Carries one room-type record (a long type, a string-to-string map, a theme string and four int
 * settings) between the JCE wire format and Android parcels. writeTo and readFrom encode and
 * decode the seven fields under tags 0 through 6, and both must keep the same tag for each field.
 * writeToParcel stores the bytes from writeTo as one parcel byte array, and CREATOR reads that
 * array back and runs readFrom on a fresh default object. The static map prototype is shared by
 * every instance and is built on the first readFrom.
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

public class GalneNex extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype map handed to the stream when tag 1 is decoded; its single placeholder entry gives
     * the stream a sample key and value to decode against.
     */
    static Map<String, String> cache_mRoomTypeNameLang;
    public long lRoomType = 0L;
    public Map<String, String> mRoomTypeNameLang = null;
    public String sRoomTheme = "";
    public int iLcid = 0;
    public int iTemplateType = 0;
    public int iBusinessType = 0;
    public int iRoomSort = 0;

    /**
     * Leaves every field at its declared default: zero for the numbers, an empty theme string and
     * a null map.
     */
    public GalneNex() {
        this.setLRoomType(this.lRoomType);
        this.setMRoomTypeNameLang(this.mRoomTypeNameLang);
        this.setSRoomTheme(this.sRoomTheme);
        this.setILcid(this.iLcid);
        this.setITemplateType(this.iTemplateType);
        this.setIBusinessType(this.iBusinessType);
        this.setIRoomSort(this.iRoomSort);
    }

    /**
     * Shallow copy through Object.clone, so the copy and the original share the same map instance;
     * the catch runs only if Cloneable were not implemented, and then null is returned.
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

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.lRoomType, "lRoomType");
        _os.display(this.mRoomTypeNameLang, "mRoomTypeNameLang");
        _os.display(this.sRoomTheme, "sRoomTheme");
        _os.display(this.iLcid, "iLcid");
        _os.display(this.iTemplateType, "iTemplateType");
        _os.display(this.iBusinessType, "iBusinessType");
        _os.display(this.iRoomSort, "iRoomSort");
    }

    /**
     * Two objects are equal only when they are the same class and all seven fields match; hashCode
     * below mixes the same seven fields, so equal objects hash alike.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            GalneNex other = (GalneNex)o;
            return JceUtil.equals(this.lRoomType, other.lRoomType) && JceUtil.equals(this.mRoomTypeNameLang, other.mRoomTypeNameLang) && JceUtil.equals(this.sRoomTheme, other.sRoomTheme) && JceUtil.equals(this.iLcid, other.iLcid) && JceUtil.equals(this.iTemplateType, other.iTemplateType) && JceUtil.equals(this.iBusinessType, other.iBusinessType) && JceUtil.equals(this.iRoomSort, other.iRoomSort);
        } else {
            return false;
        }
    }

    public int getIBusinessType() {
        return this.iBusinessType;
    }

    public int getILcid() {
        return this.iLcid;
    }

    public int getIRoomSort() {
        return this.iRoomSort;
    }

    public int getITemplateType() {
        return this.iTemplateType;
    }

    public long getLRoomType() {
        return this.lRoomType;
    }

    public Map<String, String> getMRoomTypeNameLang() {
        return this.mRoomTypeNameLang;
    }

    public String getSRoomTheme() {
        return this.sRoomTheme;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomType), JceUtil.hashCode(this.mRoomTypeNameLang), JceUtil.hashCode(this.sRoomTheme), JceUtil.hashCode(this.iLcid), JceUtil.hashCode(this.iTemplateType), JceUtil.hashCode(this.iBusinessType), JceUtil.hashCode(this.iRoomSort)});
    }

    /**
     * Each scalar read passes the field's current value as the default, so a tag missing from the
     * stream leaves that field as it was, which on a fresh object means zero.
     */
    public void readFrom(JceInputStream _is) {
        this.setLRoomType(_is.read(this.lRoomType, 0, false));
        // The prototype is built once, and later calls on any instance reuse it.
        if(cache_mRoomTypeNameLang == null) {
            cache_mRoomTypeNameLang = new HashMap();
            cache_mRoomTypeNameLang.put("", "");
        }

        this.setMRoomTypeNameLang((Map)_is.read(cache_mRoomTypeNameLang, 1, false));
        this.setSRoomTheme(_is.readString(2, false));
        this.setILcid(_is.read(this.iLcid, 3, false));
        this.setITemplateType(_is.read(this.iTemplateType, 4, false));
        this.setIBusinessType(_is.read(this.iBusinessType, 5, false));
        this.setIRoomSort(_is.read(this.iRoomSort, 6, false));
    }

    public void setIBusinessType(int iBusinessType) {
        this.iBusinessType = iBusinessType;
    }

    public void setILcid(int iLcid) {
        this.iLcid = iLcid;
    }

    public void setIRoomSort(int iRoomSort) {
        this.iRoomSort = iRoomSort;
    }

    public void setITemplateType(int iTemplateType) {
        this.iTemplateType = iTemplateType;
    }

    public void setLRoomType(long lRoomType) {
        this.lRoomType = lRoomType;
    }

    public void setMRoomTypeNameLang(Map<String, String> mRoomTypeNameLang) {
        this.mRoomTypeNameLang = mRoomTypeNameLang;
    }

    public void setSRoomTheme(String sRoomTheme) {
        this.sRoomTheme = sRoomTheme;
    }

    /**
     * Numeric fields are always written, even when zero, while the map and the theme are skipped
     * when null; for example, an object with a null map and a null theme produces tags 0, 3, 4, 5
     * and 6 only.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lRoomType, 0);
        if(this.mRoomTypeNameLang != null) {
            _os.write(this.mRoomTypeNameLang, 1);
        }

        if(this.sRoomTheme != null) {
            _os.write(this.sRoomTheme, 2);
        }

        _os.write(this.iLcid, 3);
        _os.write(this.iTemplateType, 4);
        _os.write(this.iBusinessType, 5);
        _os.write(this.iRoomSort, 6);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The whole struct goes in as one byte array, so createFromParcel must read it back with a
     * single createByteArray call.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    public GalneNex(long lRoomType, Map<String, String> mRoomTypeNameLang, String sRoomTheme, int iLcid, int iTemplateType, int iBusinessType, int iRoomSort) {
        this.setLRoomType(lRoomType);
        this.setMRoomTypeNameLang(mRoomTypeNameLang);
        this.setSRoomTheme(sRoomTheme);
        this.setILcid(iLcid);
        this.setITemplateType(iTemplateType);
        this.setIBusinessType(iBusinessType);
        this.setIRoomSort(iRoomSort);
    }

    public String className() {
        return "Nimo.GalneNex";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GalneNex";
    }

    /**
     * Rebuilds an object by wrapping the parcel's byte array in a JceInputStream and decoding it
     * into a default-constructed instance, so any tag absent from the bytes keeps its default.
     */
    public static final Creator<GalneNex> CREATOR = new Creator<GalneNex>() {
        public GalneNex createFromParcel(Parcel _os) {
            byte[] data = _os.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(data);
            GalneNex jObj = new GalneNex();
            jObj.readFrom(_is);
            return jObj;
        }

        public GalneNex[] newArray(int size) {
            return new GalneNex[size];
        }
    };
}
