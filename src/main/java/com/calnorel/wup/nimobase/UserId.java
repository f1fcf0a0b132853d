/*
 * Holds a user's id, guid, token, client details, region and install time as a Jce struct that can
 * also pass through an Android Parcel. writeTo encodes each field under a fixed tag from 0 to 12,
 * and readFrom decodes the same tags, so the two must stay in step. The Parcel methods wrap this
 * pair by turning the whole struct into one Jce byte array and back. equals, hashCode and display
 * walk the same thirteen fields in tag order, so a new field has to be added to each of them as
 * well as to both stream methods.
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

public class UserId extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance from a Parcel by reading back the single byte array that writeToParcel
     * wrote and decoding it with readFrom; the parcel must hold that array at its current read
     * position.
     */
    public static final Creator<UserId> CREATOR = new Creator<UserId>() {
        @Override
        public UserId createFromParcel(Parcel in) {
            byte[] buf = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            // The stream has to be pointed at the buffer before readFrom runs, since readFrom
            // pulls every tag from it.
            jis.warp(buf);
            UserId jceStruct = new UserId();
            jceStruct.readFrom(jis);
            return jceStruct;
        }
    
        @Override
        public UserId[] newArray(int size) {
            // Returns an array of nulls that the Parcel framework fills in itself.
            return new UserId[size];
        }
    };
    //用户id
    public long lUid = 0;
    //用户guid
    public String sGuid = "";
    //authToken
    public String sToken = "";
    //user-agent
    public String sUA = "";
    //cookie参数
    public String sCookie = "";
    //语言
    public String sLang = "";
    //UDB版本
    public String sUDBVer = "";
    //注册来源
    public int iRegOrigin = 0;
    //国家
    public String sCountry = "";
    //省
    public String sRegion = "";
    //操作序列号
    public String sOpSeq = "";
    //客户端上报网络类型
    public int iNetType = 0x0000007F;
    //客户端首次安装时间
    public long lDevInstallTime = 0;
    
    /**
     * Reapplies each field's declared initial value through its setter, so a fresh instance has
     * zero ids and times, empty strings, iRegOrigin 0 and iNetType 0x7F.
     */
    public UserId() {
        setLUid(lUid);
        setSGuid(sGuid);
        setSToken(sToken);
        setSUA(sUA);
        setSCookie(sCookie);
        setSLang(sLang);
        setSUDBVer(sUDBVer);
        setIRegOrigin(iRegOrigin);
        setSCountry(sCountry);
        setSRegion(sRegion);
        setSOpSeq(sOpSeq);
        setINetType(iNetType);
        setLDevInstallTime(lDevInstallTime);
    }
    
    /**
     * Assigns every field in tag order with no checks; null strings are accepted here and are
     * later left out by writeTo.
     */
    public UserId(long lUid, String sGuid, String sToken, String sUA, String sCookie, String sLang, String sUDBVer, int iRegOrigin, String sCountry, String sRegion, String sOpSeq, int iNetType, long lDevInstallTime) {
        setLUid(lUid);
        setSGuid(sGuid);
        setSToken(sToken);
        setSUA(sUA);
        setSCookie(sCookie);
        setSLang(sLang);
        setSUDBVer(sUDBVer);
        setIRegOrigin(iRegOrigin);
        setSCountry(sCountry);
        setSRegion(sRegion);
        setSOpSeq(sOpSeq);
        setINetType(iNetType);
        setLDevInstallTime(lDevInstallTime);
    }
    
    /**
     * Returns the Jce struct name, which differs from the Java package path returned by
     * fullClassName.
     */
    public String className() {
        return "Nimo.UserId";
    }
    
    public String fullClassName() {
        return "com.calnorel.wup.nimobase.UserId";
    }
    
    /**
     * Serializes through writeTo into a fresh stream and stores the result as one byte array; flag
     * is ignored, and createFromParcel expects exactly this one array.
     */
    public void writeToParcel(Parcel dest, int flag) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }
    
    /**
     * Zero tells the Parcelable framework that the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }
    
    /**
     * Writes the fields to a Jce stream, skipping null strings.
     */
    public void writeTo(JceOutputStream os) {
        // Numeric fields are always written and only strings can be absent; the tag numbers are
        // the wire layout, so readFrom and any other decoder of this struct must use the same
        // numbering.
        os.write(lUid, 0);
        if (null != sGuid) {
            os.write(sGuid, 1);
        }
        if (null != sToken) {
            os.write(sToken, 2);
        }
        if (null != sUA) {
            os.write(sUA, 3);
        }
        if (null != sCookie) {
            os.write(sCookie, 4);
        }
        if (null != sLang) {
            os.write(sLang, 5);
        }
        if (null != sUDBVer) {
            os.write(sUDBVer, 6);
        }
        // The int fields sit between string tags, so the tags ascend strictly from 0 to 12
        // whatever the field types.
        os.write(iRegOrigin, 7);
        if (null != sCountry) {
            os.write(sCountry, 8);
        }
        if (null != sRegion) {
            os.write(sRegion, 9);
        }
        if (null != sOpSeq) {
            os.write(sOpSeq, 10);
        }
        os.write(iNetType, 11);
        os.write(lDevInstallTime, 12);
    }
    
    /**
     * Reads the fields from a Jce stream.
     */
    public void readFrom(JceInputStream is) {
        // Every tag is read as optional, and for numeric fields the current value is passed as the
        // default, so a missing tag leaves the field as it was; on a new instance a missing tag 11
        // keeps iNetType at 0x7F.
        setLUid(is.read(lUid, 0, false));
        // Strings are read with no fallback taken from the field, so for a missing tag the field
        // gets whatever readString returns rather than keeping its old value.
        setSGuid(is.readString(1, false));
        setSToken(is.readString(2, false));
        setSUA(is.readString(3, false));
        setSCookie(is.readString(4, false));
        setSLang(is.readString(5, false));
        setSUDBVer(is.readString(6, false));
        setIRegOrigin(is.read(iRegOrigin, 7, false));
        setSCountry(is.readString(8, false));
        setSRegion(is.readString(9, false));
        setSOpSeq(is.readString(10, false));
        setINetType(is.read(iNetType, 11, false));
        setLDevInstallTime(is.read(lDevInstallTime, 12, false));
    }
    
    /**
     * Use to display the object content
     */
    public void display(StringBuilder sb, int level) {
        // Appends each field with its name to sb at the given nesting level, in the same order as
        // the tags.
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(lUid, "lUid");
        _ds.display(sGuid, "sGuid");
        _ds.display(sToken, "sToken");
        _ds.display(sUA, "sUA");
        _ds.display(sCookie, "sCookie");
        _ds.display(sLang, "sLang");
        _ds.display(sUDBVer, "sUDBVer");
        _ds.display(iRegOrigin, "iRegOrigin");
        _ds.display(sCountry, "sCountry");
        _ds.display(sRegion, "sRegion");
        _ds.display(sOpSeq, "sOpSeq");
        _ds.display(iNetType, "iNetType");
        _ds.display(lDevInstallTime, "lDevInstallTime");
    }
    
    /**
     * To check value object equals
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means an instance of a subclass never equals a UserId, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
    
        UserId jceStruct = (UserId) o;
        // All thirteen fields must match for the objects to be equal, with no field ignored.
        return (JceUtil.equals(lUid, jceStruct.lUid))
            && (JceUtil.equals(sGuid, jceStruct.sGuid))
            && (JceUtil.equals(sToken, jceStruct.sToken))
            && (JceUtil.equals(sUA, jceStruct.sUA))
            && (JceUtil.equals(sCookie, jceStruct.sCookie))
            && (JceUtil.equals(sLang, jceStruct.sLang))
            && (JceUtil.equals(sUDBVer, jceStruct.sUDBVer))
            && (JceUtil.equals(iRegOrigin, jceStruct.iRegOrigin))
            && (JceUtil.equals(sCountry, jceStruct.sCountry))
            && (JceUtil.equals(sRegion, jceStruct.sRegion))
            && (JceUtil.equals(sOpSeq, jceStruct.sOpSeq))
            && (JceUtil.equals(iNetType, jceStruct.iNetType))
            && (JceUtil.equals(lDevInstallTime, jceStruct.lDevInstallTime));
    }
    
    /**
     * get hash code from object
     */
    public int hashCode() {
        // One slot per field, indexed like the tags, combined by Arrays.hashCode so the result
        // depends on field order; it covers the same fields as equals, which keeps equal objects
        // at equal hashes.
        int[] hashes = new int[13];
        hashes[0] = JceUtil.hashCode(lUid);
        hashes[1] = JceUtil.hashCode(sGuid);
        hashes[2] = JceUtil.hashCode(sToken);
        hashes[3] = JceUtil.hashCode(sUA);
        hashes[4] = JceUtil.hashCode(sCookie);
        hashes[5] = JceUtil.hashCode(sLang);
        hashes[6] = JceUtil.hashCode(sUDBVer);
        hashes[7] = JceUtil.hashCode(iRegOrigin);
        hashes[8] = JceUtil.hashCode(sCountry);
        hashes[9] = JceUtil.hashCode(sRegion);
        hashes[10] = JceUtil.hashCode(sOpSeq);
        hashes[11] = JceUtil.hashCode(iNetType);
        hashes[12] = JceUtil.hashCode(lDevInstallTime);
        return Arrays.hashCode(hashes);
    }
    
    /**
     * simply clone method in the standard java API for object clone but it not support deep clone
     */
    public Object clone() {
        // The copy shares the same String references, while the numeric fields are copied by
        // value.
        Object o = null;
        try {
            // If super.clone throws, the exception is swallowed and null is returned, so callers
            // must check the result before using it.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }
    
    public long getLUid() {
        return lUid;
    }
    
    public void setLUid(long lUid) {
        this.lUid = lUid;
    }
    
    public String getSGuid() {
        return sGuid;
    }
    
    /**
     * A null guid is stored as given, and writeTo then omits tag 1 entirely rather than writing an
     * empty string.
     */
    public void setSGuid(String sGuid) {
        this.sGuid = sGuid;
    }
    
    public String getSToken() {
        return sToken;
    }
    
    public void setSToken(String sToken) {
        this.sToken = sToken;
    }
    
    public String getSUA() {
        return sUA;
    }
    
    public void setSUA(String sUA) {
        this.sUA = sUA;
    }
    
    public String getSCookie() {
        return sCookie;
    }
    
    public void setSCookie(String sCookie) {
        this.sCookie = sCookie;
    }
    
    public String getSLang() {
        return sLang;
    }
    
    public void setSLang(String sLang) {
        this.sLang = sLang;
    }
    
    public String getSUDBVer() {
        return sUDBVer;
    }
    
    public void setSUDBVer(String sUDBVer) {
        this.sUDBVer = sUDBVer;
    }
    
    public int getIRegOrigin() {
        return iRegOrigin;
    }
    
    public void setIRegOrigin(int iRegOrigin) {
        this.iRegOrigin = iRegOrigin;
    }
    
    public String getSCountry() {
        return sCountry;
    }
    
    public void setSCountry(String sCountry) {
        this.sCountry = sCountry;
    }
    
    public String getSRegion() {
        return sRegion;
    }
    
    public void setSRegion(String sRegion) {
        this.sRegion = sRegion;
    }
    
    public String getSOpSeq() {
        return sOpSeq;
    }
    
    public void setSOpSeq(String sOpSeq) {
        this.sOpSeq = sOpSeq;
    }
    
    public int getINetType() {
        return iNetType;
    }
    
    public void setINetType(int iNetType) {
        this.iNetType = iNetType;
    }
    
    public long getLDevInstallTime() {
        return lDevInstallTime;
    }
    
    /**
     * Stored as given with no range check; tag 12 is always written, so a value of zero is sent
     * rather than omitted.
     */
    public void setLDevInstallTime(long lDevInstallTime) {
        this.lDevInstallTime = lDevInstallTime;
    }
}
