/*
 * A request struct carrying a BaseParam and a country code, encoded as JCE tags 0 and 1 and passed
 * through Parcels as those bytes. writeTo leaves out either field when it is null. readFrom
 * decodes the BaseParam using a static prototype instance.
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

public class CommunityTabConfigReq extends JceStruct implements Cloneable, Parcelable {

    public BaseParam baseParam = null;
    public String countryCode = "";

    /**
     * A default instance has a null baseParam and an empty country code, and writeTo leaves out
     * the null baseParam.
     */
    public CommunityTabConfigReq() {
        setBaseParam(baseParam);
        setCountryCode(countryCode);
    }

    /**
     * Stores the BaseParam by reference rather than copying it.
     */
    public CommunityTabConfigReq(BaseParam baseParam, String countryCode) {
        setBaseParam(baseParam);
        setCountryCode(countryCode);
    }

    public BaseParam getBaseParam() {
        return baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream so = new JceOutputStream();
        writeTo(so);
        parcel.writeByteArray(so.toByteArray());
    }

    public static final Creator<CommunityTabConfigReq> CREATOR = new Creator<CommunityTabConfigReq>() {
        @Override
        public CommunityTabConfigReq createFromParcel(Parcel parcel) {
            // Builds a new instance and fills it with readFrom from the wrapped bytes.
            byte[] by = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(by);
            CommunityTabConfigReq obj = new CommunityTabConfigReq();
            obj.readFrom(is);
            return obj;
        }

        @Override
        public CommunityTabConfigReq[] newArray(int size) {
            return new CommunityTabConfigReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String className() {
        return "NimoBuss.CommunityTabConfigReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.CommunityTabConfigReq";
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The decoder needs a BaseParam instance to know which struct to build for tag 0. One is
        // created on first use and kept in a static field for every later read.
        if (null == cache_baseParam) {
            cache_baseParam = new BaseParam();
        }
        this.setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        // Read as optional to match writeTo, which leaves tag 1 out when countryCode is null.
        this.setCountryCode(_is.readString(1, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The tag order, 0 then 1, matches readFrom, and both fields are optional on the wire.
        if (null != this.baseParam) {
            _os.write(this.baseParam, 0);
        }
        if (null != this.countryCode) {
            _os.write(this.countryCode, 1);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.countryCode, "countryCode");
    }

    @Override
    public boolean equals(Object _o) {
        if (this == _o) return true;
        if (null == _o || this.getClass() != _o.getClass()) return false;
        CommunityTabConfigReq o = (CommunityTabConfigReq) _o;
        // Two requests are equal only when both the BaseParam and the country code match, each
        // compared through JceUtil.equals.
        return    JceUtil.equals(this.baseParam, o.baseParam)
                && JceUtil.equals(this.countryCode, o.countryCode);
    }

    public int hashCode() {
        // Uses the same field order as equals, so equal requests hash alike.
        return Arrays.hashCode(new int[] {
                JceUtil.hashCode(this.baseParam),
                JceUtil.hashCode(this.countryCode)});
    }

    static BaseParam cache_baseParam;

    @Override
    public Object clone() {
        Object o = null;
        try{
            // This is a shallow copy, so the clone shares the original's BaseParam object.
            o = super.clone();
        }catch(CloneNotSupportedException ex){

        }
        return o;
    }


}
