/*
 * Holds one award record as seventeen public fields and moves it across two encodings:
 * tag-numbered JCE binary through writeTo and readFrom, and the Android Parcel, which carries that
 * same binary as a single byte array. Each field has a fixed tag from 0 to 16 in declaration
 * order. writeTo, readFrom, display, equals and hashCode all walk the fields in that same order. A
 * Parcel round trip goes through writeToParcel, then CREATOR.createFromParcel, which builds a
 * default instance and lets readFrom overwrite it. Both constructors fill the fields through the
 * plain setters.
 */
package com.calnorel.wup.interactivegiftservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 * Extends JceStruct so the JCE stream classes can write and read it by tag, and implements
 * Parcelable so it can be placed in an Android Parcel.
 */
public class InteractiveGiftAwardInfo extends JceStruct implements Cloneable , Parcelable {

    /**
     * Numbers start at zero and strings start at the empty string rather than null, so a fresh
     * instance writes every tag. A string later set to null is skipped by writeTo.
     */
    public long lSeqId = 0L;
    public String sOrderId = "";
    public long lAwardUid = 0L;
    public String sAwardNickName = "";
    public String sAwardAvatarUrl = "";
    public int iAwardId = 0;
    public int iAwardType = 0;
    public String sAwardNameLang = "";
    public int iAwardCount = 0;
    public String sCDKey = "";
    public int iAwardGiftId = 0;
    public int iDeviceId = 0;
    public int bAchieve = 0;
    public int iAwardIndex = 0;
    public String sAwardName = "";
    public long lActCreateUid = 0L;
    public String sActCreateName = "";

    /**
     * Field initializers have already run when this body starts, so each setter stores the value
     * the field already holds. The result is all zeros and empty strings.
     */
    public InteractiveGiftAwardInfo()
    {
        this.setLSeqId(lSeqId);
        this.setSOrderId(sOrderId);
        this.setLAwardUid(lAwardUid);
        this.setSAwardNickName(sAwardNickName);
        this.setSAwardAvatarUrl(sAwardAvatarUrl);
        this.setIAwardId(iAwardId);
        this.setIAwardType(iAwardType);
        this.setSAwardNameLang(sAwardNameLang);
        this.setIAwardCount(iAwardCount);
        this.setSCDKey(sCDKey);
        this.setIAwardGiftId(iAwardGiftId);
        this.setIDeviceId(iDeviceId);
        this.setBAchieve(bAchieve);
        this.setIAwardIndex(iAwardIndex);
        this.setSAwardName(sAwardName);
        this.setLActCreateUid(lActCreateUid);
        this.setSActCreateName(sActCreateName);
    }

    /**
     * Arguments are stored as given through the setters, in tag order. Null strings are accepted
     * here and only affect serialization, where their tags are left out.
     */
    public InteractiveGiftAwardInfo(long lSeqId, String sOrderId, long lAwardUid, String sAwardNickName, String sAwardAvatarUrl, int iAwardId, int iAwardType, String sAwardNameLang, int iAwardCount, String sCDKey, int iAwardGiftId, int iDeviceId, int bAchieve, int iAwardIndex, String sAwardName, long lActCreateUid, String sActCreateName)
    {
        this.setLSeqId(lSeqId);
        this.setSOrderId(sOrderId);
        this.setLAwardUid(lAwardUid);
        this.setSAwardNickName(sAwardNickName);
        this.setSAwardAvatarUrl(sAwardAvatarUrl);
        this.setIAwardId(iAwardId);
        this.setIAwardType(iAwardType);
        this.setSAwardNameLang(sAwardNameLang);
        this.setIAwardCount(iAwardCount);
        this.setSCDKey(sCDKey);
        this.setIAwardGiftId(iAwardGiftId);
        this.setIDeviceId(iDeviceId);
        this.setBAchieve(bAchieve);
        this.setIAwardIndex(iAwardIndex);
        this.setSAwardName(sAwardName);
        this.setLActCreateUid(lActCreateUid);
        this.setSActCreateName(sActCreateName);
    }

    /**
     * Returns a dotted struct name that differs from the Java class name returned by
     * fullClassName, so the two are not interchangeable.
     */
    public java.lang.String className()
    {
        return "Nimo.InteractiveGiftAwardInfo";
    }

    public java.lang.String fullClassName()
    {
        return "com.calnorel.wup.interactivegiftservant.InteractiveGiftAwardInfo";
    }

    /**
     * Writes each field under its fixed tag, from 0 for lSeqId up to 16 for sActCreateName, and
     * readFrom must use the same numbers or values land in the wrong fields. Numeric fields are
     * always written, while a null string is skipped; for example, sOrderId = null produces no tag
     * 1 at all.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(lSeqId, 0);
        if (null != sOrderId) {
            _os.write(sOrderId, 1);
        }
        _os.write(lAwardUid, 2);
        if (null != sAwardNickName) {
            _os.write(sAwardNickName, 3);
        }
        if (null != sAwardAvatarUrl) {
            _os.write(sAwardAvatarUrl, 4);
        }
        _os.write(iAwardId, 5);
        _os.write(iAwardType, 6);
        if (null != sAwardNameLang) {
            _os.write(sAwardNameLang, 7);
        }
        _os.write(iAwardCount, 8);
        if (null != sCDKey) {
            _os.write(sCDKey, 9);
        }
        _os.write(iAwardGiftId, 10);
        _os.write(iDeviceId, 11);
        _os.write(bAchieve, 12);
        _os.write(iAwardIndex, 13);
        if (null != sAwardName) {
            _os.write(sAwardName, 14);
        }
        _os.write(lActCreateUid, 15);
        if (null != sActCreateName) {
            _os.write(sActCreateName, 16);
        }
    }

    /**
     * Appends a readable dump of every field, labelled by its name, to the given builder at the
     * given indent level.
     */
    public void display(java.lang.StringBuilder _os, int _level)
    {
        com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);
        _ds.display(lSeqId, "lSeqId");
        _ds.display(sOrderId, "sOrderId");
        _ds.display(lAwardUid, "lAwardUid");
        _ds.display(sAwardNickName, "sAwardNickName");
        _ds.display(sAwardAvatarUrl, "sAwardAvatarUrl");
        _ds.display(iAwardId, "iAwardId");
        _ds.display(iAwardType, "iAwardType");
        _ds.display(sAwardNameLang, "sAwardNameLang");
        _ds.display(iAwardCount, "iAwardCount");
        _ds.display(sCDKey, "sCDKey");
        _ds.display(iAwardGiftId, "iAwardGiftId");
        _ds.display(iDeviceId, "iDeviceId");
        _ds.display(bAchieve, "bAchieve");
        _ds.display(iAwardIndex, "iAwardIndex");
        _ds.display(sAwardName, "sAwardName");
        _ds.display(lActCreateUid, "lActCreateUid");
        _ds.display(sActCreateName, "sActCreateName");
    }

    public boolean equals(java.lang.Object _o)
    {
        if (this == _o) return true;
        if (_o == null) return false;
        // Compares exact runtime classes, so a subclass instance is never equal to a plain
        // InteractiveGiftAwardInfo even when every field matches.
        if (getClass() != _o.getClass()) return false;
        InteractiveGiftAwardInfo other = (InteractiveGiftAwardInfo) _o;
        // Compares all seventeen fields one by one through JceUtil.equals. A field added to the
        // class must be added both here and in hashCode, so that equal objects keep hashing
        // equally.
        return (JceUtil.equals(lSeqId, other.lSeqId)) && (JceUtil.equals(sOrderId, other.sOrderId)) && (JceUtil.equals(lAwardUid, other.lAwardUid)) && (JceUtil.equals(sAwardNickName, other.sAwardNickName)) && (JceUtil.equals(sAwardAvatarUrl, other.sAwardAvatarUrl)) && (JceUtil.equals(iAwardId, other.iAwardId)) && (JceUtil.equals(iAwardType, other.iAwardType)) && (JceUtil.equals(sAwardNameLang, other.sAwardNameLang)) && (JceUtil.equals(iAwardCount, other.iAwardCount)) && (JceUtil.equals(sCDKey, other.sCDKey)) && (JceUtil.equals(iAwardGiftId, other.iAwardGiftId)) && (JceUtil.equals(iDeviceId, other.iDeviceId)) && (JceUtil.equals(bAchieve, other.bAchieve)) && (JceUtil.equals(iAwardIndex, other.iAwardIndex)) && (JceUtil.equals(sAwardName, other.sAwardName)) && (JceUtil.equals(lActCreateUid, other.lActCreateUid)) && (JceUtil.equals(sActCreateName, other.sActCreateName));
    }

    public int hashCode()
    {
        // Uses the usual 31-multiplier fold starting from 1. After the first field the result is
        // 31 + hash(lSeqId), after the second it is 31 times that plus hash(sOrderId), and so on
        // through all fields in tag order.
        int __result = 1;
        __result = __result * 31 + JceUtil.hashCode(this.lSeqId);
        __result = __result * 31 + JceUtil.hashCode(this.sOrderId);
        __result = __result * 31 + JceUtil.hashCode(this.lAwardUid);
        __result = __result * 31 + JceUtil.hashCode(this.sAwardNickName);
        __result = __result * 31 + JceUtil.hashCode(this.sAwardAvatarUrl);
        __result = __result * 31 + JceUtil.hashCode(this.iAwardId);
        __result = __result * 31 + JceUtil.hashCode(this.iAwardType);
        __result = __result * 31 + JceUtil.hashCode(this.sAwardNameLang);
        __result = __result * 31 + JceUtil.hashCode(this.iAwardCount);
        __result = __result * 31 + JceUtil.hashCode(this.sCDKey);
        __result = __result * 31 + JceUtil.hashCode(this.iAwardGiftId);
        __result = __result * 31 + JceUtil.hashCode(this.iDeviceId);
        __result = __result * 31 + JceUtil.hashCode(this.bAchieve);
        __result = __result * 31 + JceUtil.hashCode(this.iAwardIndex);
        __result = __result * 31 + JceUtil.hashCode(this.sAwardName);
        __result = __result * 31 + JceUtil.hashCode(this.lActCreateUid);
        __result = __result * 31 + JceUtil.hashCode(this.sActCreateName);
        return __result;
    }

    public java.lang.Object clone()
    {
        java.lang.Object o = null;
        try {
            // Delegates to the superclass clone and returns the result typed as Object, so callers
            // must cast it.
            o = super.clone();
        } catch (java.lang.CloneNotSupportedException ex) {
        }
        return o;
    }

    public void readFrom(JceInputStream _is)
    {
        // Reads the tags with the same numbering that writeTo uses. Each numeric read receives the
        // current field value as its first argument, and every call passes false as its last
        // argument. Each result goes through the matching setter, so decoded data takes the same
        // path as values set by callers.
        this.setLSeqId(_is.read(lSeqId, 0, false));
        this.setSOrderId(_is.readString(1, false));
        this.setLAwardUid(_is.read(lAwardUid, 2, false));
        this.setSAwardNickName(_is.readString(3, false));
        this.setSAwardAvatarUrl(_is.readString(4, false));
        this.setIAwardId(_is.read(iAwardId, 5, false));
        this.setIAwardType(_is.read(iAwardType, 6, false));
        this.setSAwardNameLang(_is.readString(7, false));
        this.setIAwardCount(_is.read(iAwardCount, 8, false));
        this.setSCDKey(_is.readString(9, false));
        this.setIAwardGiftId(_is.read(iAwardGiftId, 10, false));
        this.setIDeviceId(_is.read(iDeviceId, 11, false));
        this.setBAchieve(_is.read(bAchieve, 12, false));
        this.setIAwardIndex(_is.read(iAwardIndex, 13, false));
        this.setSAwardName(_is.readString(14, false));
        this.setLActCreateUid(_is.read(lActCreateUid, 15, false));
        this.setSActCreateName(_is.readString(16, false));
    }

    @Override
    public int describeContents() {
        // Only a byte array is written and no file descriptors, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Serializes the whole struct to JCE bytes first and stores them as one byte array; flags
        // are not consulted. The reading side must consume exactly this one array.
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        byte[] data = stream.toByteArray();
        parcel.writeByteArray(data);
    }

    public static final Parcelable.Creator<InteractiveGiftAwardInfo> CREATOR = new Parcelable.Creator<InteractiveGiftAwardInfo>() {
        @Override
        public InteractiveGiftAwardInfo createFromParcel(Parcel parcel) {
            // Mirrors writeToParcel: it reads the single byte array, wraps it in a JceInputStream,
            // and decodes it into a default-constructed instance.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            InteractiveGiftAwardInfo item = new InteractiveGiftAwardInfo();
            item.readFrom(stream);
            return item;
        }

        @Override
        public InteractiveGiftAwardInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires for
            // typed array reads.
            return new InteractiveGiftAwardInfo[size];
        }
    };

    public long getLSeqId() {
        return lSeqId;
    }

    public void setLSeqId(long lSeqId) {
        this.lSeqId = lSeqId;
    }

    public String getSOrderId() {
        return sOrderId;
    }

    /**
     * Setters store their argument as given, with no null or range checks. A null string stored
     * here is left out by writeTo.
     */
    public void setSOrderId(String sOrderId) {
        this.sOrderId = sOrderId;
    }

    public long getLAwardUid() {
        return lAwardUid;
    }

    public void setLAwardUid(long lAwardUid) {
        this.lAwardUid = lAwardUid;
    }

    public String getSAwardNickName() {
        return sAwardNickName;
    }

    public void setSAwardNickName(String sAwardNickName) {
        this.sAwardNickName = sAwardNickName;
    }

    public String getSAwardAvatarUrl() {
        return sAwardAvatarUrl;
    }

    public void setSAwardAvatarUrl(String sAwardAvatarUrl) {
        this.sAwardAvatarUrl = sAwardAvatarUrl;
    }

    public int getIAwardId() {
        return iAwardId;
    }

    public void setIAwardId(int iAwardId) {
        this.iAwardId = iAwardId;
    }

    public int getIAwardType() {
        return iAwardType;
    }

    public void setIAwardType(int iAwardType) {
        this.iAwardType = iAwardType;
    }

    public String getSAwardNameLang() {
        return sAwardNameLang;
    }

    public void setSAwardNameLang(String sAwardNameLang) {
        this.sAwardNameLang = sAwardNameLang;
    }

    public int getIAwardCount() {
        return iAwardCount;
    }

    public void setIAwardCount(int iAwardCount) {
        this.iAwardCount = iAwardCount;
    }

    public String getSCDKey() {
        return sCDKey;
    }

    public void setSCDKey(String sCDKey) {
        this.sCDKey = sCDKey;
    }

    public int getIAwardGiftId() {
        return iAwardGiftId;
    }

    public void setIAwardGiftId(int iAwardGiftId) {
        this.iAwardGiftId = iAwardGiftId;
    }

    public int getIDeviceId() {
        return iDeviceId;
    }

    public void setIDeviceId(int iDeviceId) {
        this.iDeviceId = iDeviceId;
    }

    public int getBAchieve() {
        return bAchieve;
    }

    /**
     * Any int is accepted here, and nothing in this class limits bAchieve to 0 or 1.
     */
    public void setBAchieve(int bAchieve) {
        this.bAchieve = bAchieve;
    }

    public int getIAwardIndex() {
        return iAwardIndex;
    }

    public void setIAwardIndex(int iAwardIndex) {
        this.iAwardIndex = iAwardIndex;
    }

    public String getSAwardName() {
        return sAwardName;
    }

    public void setSAwardName(String sAwardName) {
        this.sAwardName = sAwardName;
    }

    public long getLActCreateUid() {
        return lActCreateUid;
    }

    public void setLActCreateUid(long lActCreateUid) {
        this.lActCreateUid = lActCreateUid;
    }

    public String getSActCreateName() {
        return sActCreateName;
    }

    public void setSActCreateName(String sActCreateName) {
        this.sActCreateName = sActCreateName;
    }
}
