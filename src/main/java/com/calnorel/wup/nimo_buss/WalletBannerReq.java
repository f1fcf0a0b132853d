/*
 * Asks for wallet banners for a region, language id and banner type, together with a shared base
 * parameter. It encodes these as JCE tags 0 to 3 in writeTo and readFrom. Parcelable support
 * stores and restores the same JCE bytes, so any field change must be made in writeTo and readFrom
 * together.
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

public class WalletBannerReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Static template for decoding tag 0, shared by all instances and created lazily by the first
     * readFrom.
     */
    static BaseParam baseParamCache;

    //基本参数
    public BaseParam baseParam = null;
    //国家地区
    public String region = "";
    //语言id
    public int lcid = 0;
    //banner类型
    public int bannerType = 0;

    public WalletBannerReq() {
        // baseParam starts null, so a request built this way writes no tag 0 until one is set.
        setBaseParam(null);
        setRegion(region);
        setLcid(lcid);
        setBannerType(bannerType);
    }

    public WalletBannerReq(BaseParam baseParam, String region, int lcid, int bannerType) {
        setBaseParam(baseParam);
        setRegion(region);
        setLcid(lcid);
        setBannerType(bannerType);
    }

    public String className() {
        return "NimoBuss.WalletBannerReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.WalletBannerReq";
    }

    public Object clone() {
        Object o = null;
        try {
            // Shallow copy: the clone and the original refer to the same BaseParam, so changing
            // that object through one affects the other.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.region, "region");
        jceDisplayer.display(this.lcid, "lcid");
        jceDisplayer.display(this.bannerType, "bannerType");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WalletBannerReq walletBannerReq = (WalletBannerReq) o;
        // Equal only when baseParam, region, lcid and bannerType all match; the negated chain
        // returns false at the first mismatch.
        return !JceUtil.equals(this.baseParam, walletBannerReq.baseParam) || !JceUtil.equals(this.region, walletBannerReq.region) || !JceUtil.equals(this.lcid, walletBannerReq.lcid) || !JceUtil.equals(this.bannerType, walletBannerReq.bannerType) ? false : true;
    }

    public int getBannerType() {
        return this.bannerType;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public int getLcid() {
        return this.lcid;
    }

    public String getRegion() {
        return this.region;
    }

    public int hashCode() {
        // Hashes the four fields that equals compares, in the same order.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.region), JceUtil.hashCode(this.lcid), JceUtil.hashCode(this.bannerType)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (baseParamCache == null) {
            baseParamCache = new BaseParam();
        }
        // The decoded value is passed to setBaseParam, replacing whatever baseParam held before.
        setBaseParam((BaseParam) jceInputStream.read(baseParamCache, 0, false));
        setRegion(jceInputStream.readString(1, false));
        // lcid and bannerType fall back to their current values when tags 2 and 3 are absent;
        // region is given no fallback value.
        setLcid(jceInputStream.read(this.lcid, 2, false));
        setBannerType(jceInputStream.read(this.bannerType, 3, false));
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Only the object fields are guarded for null. lcid and bannerType are always written, so
        // an empty request still emits tags 2 and 3.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        if (this.region != null) {
            jceOutputStream.write(this.region, 1);
        }
        jceOutputStream.write(this.lcid, 2);
        jceOutputStream.write(this.bannerType, 3);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        // The parcel carries the JCE output as one byte array for CREATOR to decode.
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<WalletBannerReq> CREATOR = new Parcelable.Creator<WalletBannerReq>() {
        public WalletBannerReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            WalletBannerReq temp = new WalletBannerReq();
            temp.readFrom(jceInputStream);
            return temp;
        }

        public WalletBannerReq[] newArray(int size) {
            return new WalletBannerReq[size];
        }
    };
}
