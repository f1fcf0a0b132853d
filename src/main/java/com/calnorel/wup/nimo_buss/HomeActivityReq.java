/*
 * Carries a base parameter block, a region country code and an app language value for a home
 * activity request, and encodes them as JCE tags 0, 1 and 2. writeTo and readFrom must keep those
 * tags and types in step. The Parcelable path wraps writeTo's bytes in a parcel byte array and
 * decodes them again with readFrom. The static BaseParam prototype is created on the first decode
 * and reused by later ones.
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

public class HomeActivityReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template that tells the stream which struct type to decode at tag 0; it is shared across
     * instances rather than allocated for each call.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;
    public String regionCountryCode = "";
    public int appLanguage = 0;
    /**
     * Unwraps the byte array stored by writeToParcel and decodes it into a fresh instance with
     * readFrom.
     */
    public static final Creator<HomeActivityReq> CREATOR = new Creator<HomeActivityReq>() {
        public HomeActivityReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytes);
            HomeActivityReq tmp = new HomeActivityReq();
            tmp.readFrom(is);
            return tmp;
        }

        public HomeActivityReq[] newArray(int size) {
            return new HomeActivityReq[size];
        }
    };

    /**
     * A new object has a null baseParam, an empty country code and an appLanguage of 0.
     */
    public HomeActivityReq() {
        this.setBaseParam(null);
        this.setRegionCountryCode(this.regionCountryCode);
        this.setAppLanguage(this.appLanguage);
    }

    public HomeActivityReq(BaseParam baseParam, String regionCountryCode, int appLanguage) {
        this.setBaseParam(baseParam);
        this.setRegionCountryCode(regionCountryCode);
        this.setAppLanguage(appLanguage);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.regionCountryCode, "regionCountryCode");
        jceDisplayer.display(this.appLanguage, "appLanguage");
    }

    /**
     * Matches only the exact same class, and then only with all three fields equal under JceUtil.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (null != obj && this.getClass() == obj.getClass()) {
            HomeActivityReq other = (HomeActivityReq) obj;
            return JceUtil.equals(this.baseParam, other.baseParam) && JceUtil.equals(this.regionCountryCode, other.regionCountryCode) && JceUtil.equals(this.appLanguage, other.appLanguage);
        } else {
            return false;
        }
    }

    public int getAppLanguage() {
        return this.appLanguage;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public String getRegionCountryCode() {
        return this.regionCountryCode;
    }

    /**
     * Hashes the same three fields that equals compares, in the same order.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.regionCountryCode), JceUtil.hashCode(this.appLanguage)});
    }

    /**
     * Each of the three tags is optional. appLanguage passes its current value as the fallback, so
     * if tag 2 is missing it stays as it was, for example 0 on a fresh object. The BaseParam cast
     * is needed because the generic read returns Object.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }

        this.setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        this.setRegionCountryCode(jceInputStream.readString(1, false));
        this.setAppLanguage(jceInputStream.read(this.appLanguage, 2, false));
    }

    public void setAppLanguage(int appLanguage) {
        this.appLanguage = appLanguage;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setRegionCountryCode(String regionCountryCode) {
        this.regionCountryCode = regionCountryCode;
    }

    /**
     * baseParam and regionCountryCode are written only when not null, while appLanguage is always
     * written. A null country code therefore shows up as an absent tag 1 on the reading side.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.baseParam) {
            jceOutputStream.write(this.baseParam, 0);
        }

        if (null != this.regionCountryCode) {
            jceOutputStream.write(this.regionCountryCode, 1);
        }

        jceOutputStream.write(this.appLanguage, 2);
    }

    /**
     * writeTo's bytes go into the parcel as one byte array, matching what CREATOR expects to read.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    public String className() {
        return "NimoBuss.HomeActivityReq";
    }

    /**
     * No file descriptors are carried, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.HomeActivityReq";
    }
}
