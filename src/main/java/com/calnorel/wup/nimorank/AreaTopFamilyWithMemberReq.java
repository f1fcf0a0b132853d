/*
 * Carries a country code and a time string as a JCE struct under tags 0 and 1, and lets the same
 * encoded bytes travel through an Android Parcel. writeTo and readFrom are the two halves of the
 * wire form, and writeToParcel and CREATOR wrap exactly those bytes, so a tag change must be made
 * in both methods at once.
 */
package com.calnorel.wup.nimorank;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 *  地区家族排行请求
 */
public class AreaTopFamilyWithMemberReq extends JceStruct implements Cloneable, Parcelable {
    
    /**
     *  区域码
     */
    public String countryCode="";
    
    /**
     * Sent under tag 1; like countryCode it starts as an empty string, which is non-null, so a
     * default request still writes both tags.
     */
    public String time="";
    
    /**
     * Passes each field's own initial value to its setter, leaving both strings empty rather than
     * null.
     */
    public AreaTopFamilyWithMemberReq() {
        setCountryCode(this.countryCode);
        setTime(this.time);
    }
    
    public AreaTopFamilyWithMemberReq(String countryCode,String time) {
        setCountryCode(countryCode);
        setTime(time);
    }
    
    public String className() {
        return "NimoRank.AreaTopFamilyWithMemberReq";
    }
    
    public String fullClassName() {
        return "com.calnorel.wup.nimorank.AreaTopFamilyWithMemberReq";
    }
    
    @Override
    public Object clone() {
        Object o=null;
        // If cloning is refused, the exception is swallowed and null is returned, so callers must
        // allow for a null result.
        try{
            o=super.clone();
        } catch(CloneNotSupportedException e) {
         
        }
        return o;
    }
    public String getCountryCode() {
        return countryCode;
    }
    
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
    public String getTime() {
        return time;
    }
    
    public void setTime(String time) {
        this.time = time;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AreaTopFamilyWithMemberReq t = (AreaTopFamilyWithMemberReq) o;
        return (JceUtil.equals(this.countryCode, t.countryCode) && 
        JceUtil.equals(this.time, t.time));
    }
    
    @Override
    public int hashCode() {
        // Field hashes go into a fixed-order array that Arrays.hashCode folds; for field hashes 2
        // and 5 the result is 31*(31*1+2)+5 = 1028, so swapping the entries changes the hash.
        int[] hashCodes=new int[] {
            JceUtil.hashCode(this.countryCode),
            JceUtil.hashCode(this.time)
        };
        return java.util.Arrays.hashCode(hashCodes);
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        // Tags must match writeTo, with countryCode at 0 and time at 1; neither read is required,
        // so a stream lacking a tag does not fail.
        setCountryCode(_is.readString(0, false));
        setTime(_is.readString(1, false));
    }
    
    @Override
    public void writeTo(JceOutputStream _os) {
        // A null string is skipped rather than written, so its tag is left out of the stream
        // entirely.
        if (this.countryCode!=null) {
            _os.write(this.countryCode, 0);
        }
        if (this.time!=null) {
            _os.write(this.time, 1);
        }
    }
    
    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds=new JceDisplayer(_os, _level);
        _ds.display(this.countryCode, "countryCode");
        _ds.display(this.time, "time");
    }
    
    @Override
    public int describeContents(){
          return 0;
    }
    
    @Override
    public void writeToParcel(Parcel p, int f) {
        // The parcel carries one byte array holding the whole JCE encoding, not the fields one by
        // one, and createFromParcel must read it back with createByteArray.
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        p.writeByteArray(os.toByteArray());
    }
    
    public static final Parcelable.Creator<AreaTopFamilyWithMemberReq> CREATOR = new Parcelable.Creator<AreaTopFamilyWithMemberReq>() {
    
        @Override
        public AreaTopFamilyWithMemberReq createFromParcel(Parcel p) {
            byte[] byteArray = p.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(byteArray);
            // A fresh default instance is filled by readFrom, so decoding relies on the same
            // non-required reads as the wire path.
            AreaTopFamilyWithMemberReq o = new AreaTopFamilyWithMemberReq();
            o.readFrom(is);
            return o;
        }
    
        @Override
        public AreaTopFamilyWithMemberReq[] newArray(int size) {
            return new AreaTopFamilyWithMemberReq[size];
        }
    };
}
