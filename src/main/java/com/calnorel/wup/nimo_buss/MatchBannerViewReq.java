/*
 * Describes a banner-list request as a tagged JCE struct and carries it across Android Parcels.
 * writeTo and readFrom encode and decode the same four fields under tags 0 to 3. writeToParcel
 * stores the writeTo bytes as one byte array, and CREATOR rebuilds an instance by running readFrom
 * on those bytes. A static BaseParam template is created on the first readFrom and then shared by
 * every instance. equals, hashCode and display each cover the same four fields.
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

/**
 * 轮播图
 */
public class MatchBannerViewReq extends JceStruct implements Cloneable, Parcelable {

    public BaseParam baseParam = null;

    public int bannerType = 0;//轮播图类型
    public String regionCode = "";//地区code
    public String terminalType = "";//终端类型

    /**
     * Passes each field's initial value back through its setter, so a new request has no
     * baseParam, a bannerType of 0, and empty regionCode and terminalType.
     */
    public MatchBannerViewReq() {
        setBaseParam(baseParam);
        setBannerType(bannerType);
        setRegionCode(regionCode);
        setTerminalType(terminalType);
    }

    public String className() {
        return "NimoBuss.MatchBannerViewReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.MatchBannerViewReq";
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public int getBannerType() {
        return this.bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public String getRegionCode() {
        return this.regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getTerminalType() {
        return this.terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    /**
     * Stores the arguments as given. A null string or a null baseParam is accepted and is then
     * left out by writeTo.
     */
    public MatchBannerViewReq(BaseParam baseParam, int bannerType, String regionCode, String terminalType) {
        setBaseParam(baseParam);
        setBannerType(bannerType);
        setRegionCode(regionCode);
        setTerminalType(terminalType);
    }

    /**
     * The tag numbers here must match those in readFrom. Null references are skipped, so their tag
     * is absent, while bannerType is always written. A default instance, for example, writes tag 1
     * with 0 and tags 2 and 3 with empty strings, but no tag 0.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.baseParam) {
            _os.write(this.baseParam, 0);
        }
        _os.write(this.bannerType, 1);
        if (null != this.regionCode) {
            _os.write(this.regionCode, 2);
        }
        if (null != this.terminalType) {
            _os.write(this.terminalType, 3);
        }
    }

    /**
     * All four fields are read as optional. bannerType passes its current value in as the fallback
     * for an absent tag.
     */
    public void readFrom(JceInputStream _is) {
        // The shared static template is built once, on the first read by any instance, and is then
        // reused as the type sample for decoding tag 0.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        setBannerType(_is.read(this.bannerType, 1, false));
        setRegionCode(_is.readString(2, false));
        setTerminalType(_is.readString(3, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.bannerType, "bannerType");
        _ds.display(this.regionCode, "regionCode");
        _ds.display(this.terminalType, "terminalType");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MatchBannerViewReq t = (MatchBannerViewReq) o;
        if (JceUtil.equals(this.baseParam, t.baseParam) && JceUtil.equals(this.bannerType, t.bannerType) && JceUtil.equals(this.regionCode, t.regionCode) && JceUtil.equals(this.terminalType, t.terminalType)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.bannerType), JceUtil.hashCode(this.regionCode), JceUtil.hashCode(this.terminalType)});
    }

    static BaseParam cache_baseParam;

    /**
     * Object.clone gives a field-by-field copy, so the copy and the original share the same
     * baseParam object.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }//clone

    public int describeContents() {
        return 0;
    }

    /**
     * flags are not used. The whole struct goes into the parcel as one length-prefixed byte array
     * produced by writeTo.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public static final Creator<MatchBannerViewReq> CREATOR = new Creator<MatchBannerViewReq>() {
        // Reverses writeToParcel by reading the byte array, wrapping it in a JCE input stream and
        // decoding it into a fresh default instance.
        public MatchBannerViewReq createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(bytes);
            MatchBannerViewReq nfo = new MatchBannerViewReq();
            nfo.readFrom(jis);
            return nfo;
        }//createFromParcel

        public MatchBannerViewReq[] newArray(int size) {
            return new MatchBannerViewReq[size];
        }//newArray
    };

}//MatchBannerViewReq
