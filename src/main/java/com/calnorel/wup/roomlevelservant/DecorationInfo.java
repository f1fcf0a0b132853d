/*
 * Holds one decoration record as a fixed set of public fields, each with a numbered Jce tag, and
 * moves it through the Jce binary format and Android parcels. writeTo encodes the fields in tag
 * order 0 to 16 and readFrom decodes the same tags back into the setters, so both methods must
 * keep identical tag numbers and types. Parcelling reuses that path: writeToParcel stores the Jce
 * bytes as one byte array, and CREATOR rebuilds a fresh instance from them. The static cache
 * fields are type samples that readFrom creates lazily and shares across all instances.
 */
package com.calnorel.wup.roomlevelservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

public class DecorationInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Android's parcel factory: it reads back the single byte array written by writeToParcel and
     * decodes it with readFrom.
     */
    public final static Parcelable.Creator<DecorationInfo> CREATOR = new Parcelable.Creator<DecorationInfo>() {
        public DecorationInfo createFromParcel(Parcel in) {
            // This must read exactly one byte array, because writeToParcel writes only a byte
            // array and nothing else.
            byte[] rawData = in.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(rawData);
            // A new instance starts from the field initializers, so any primitive tag absent from
            // the bytes decodes as 0.
            DecorationInfo _this = new DecorationInfo();
            _this.readFrom(jceInputStream);
            return _this;
        }

        public DecorationInfo[] newArray(int size) {
            return new DecorationInfo[size];
        }
    };

    /**
     * Each field maps to a Jce tag in declaration order, from iAppId at tag 0 to mLevelNameLang at
     * tag 16.
     */
    public int iAppId = 0;
    public int iViewType = 0;
    /**
     * Null by default, so writeTo leaves tag 2 out until a value is set; the same holds for the
     * maps below.
     */
    public byte vData[] = null;
    public String sName = "";
    public int iAvailableDays = 0;
    public int iSort = 0;
    public int iRank = 0;
    public String sIconUrl = "";
    public long lFansBadgeId = 0;
    public int iFansLevel = 0;
    public int iPositionType = 0;
    public int iRecordId = 0;
    public String sDynamicUrl = "";
    public java.util.Map<String, String> mNameLang = null;
    public java.util.Map<String, String> mExtraData = null;
    public String sLevelName = "";
    public java.util.Map<String, String> mLevelNameLang = null;

    /**
     * Passes each field's own initializer through its setter, so the values stay exactly as
     * declared.
     */
    public DecorationInfo() {
        this.setIAppId(this.iAppId);
        this.setIViewType(this.iViewType);
        this.setVData(this.vData);
        this.setSName(this.sName);
        this.setIAvailableDays(this.iAvailableDays);
        this.setISort(this.iSort);
        this.setIRank(this.iRank);
        this.setSIconUrl(this.sIconUrl);
        this.setLFansBadgeId(this.lFansBadgeId);
        this.setIFansLevel(this.iFansLevel);
        this.setIPositionType(this.iPositionType);
        this.setIRecordId(this.iRecordId);
        this.setSDynamicUrl(this.sDynamicUrl);
        this.setMNameLang(this.mNameLang);
        this.setMExtraData(this.mExtraData);
        this.setSLevelName(this.sLevelName);
        this.setMLevelNameLang(this.mLevelNameLang);
    }

    /**
     * Every argument goes through its setter by plain assignment, so the array and maps are kept
     * by reference rather than copied.
     */
    public DecorationInfo(int iAppId, int iViewType, byte[] vData, String sName, int iAvailableDays, int iSort, int iRank, String sIconUrl, long lFansBadgeId, int iFansLevel, int iPositionType, int iRecordId, String sDynamicUrl, Map<String, String> mNameLang, Map<String, String> mExtraData, String sLevelName, Map<String, String> mLevelNameLang) {
        this.setIAppId(iAppId);
        this.setIViewType(iViewType);
        this.setVData(vData);
        this.setSName(sName);
        this.setIAvailableDays(iAvailableDays);
        this.setISort(iSort);
        this.setIRank(iRank);
        this.setSIconUrl(sIconUrl);
        this.setLFansBadgeId(lFansBadgeId);
        this.setIFansLevel(iFansLevel);
        this.setIPositionType(iPositionType);
        this.setIRecordId(iRecordId);
        this.setSDynamicUrl(sDynamicUrl);
        this.setMNameLang(mNameLang);
        this.setMExtraData(mExtraData);
        this.setSLevelName(sLevelName);
        this.setMLevelNameLang(mLevelNameLang);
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

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _jd = new JceDisplayer(sb, level);
        _jd.display(iAppId, "iAppId");
        _jd.display(iViewType, "iViewType");
        _jd.display(vData, "vData");
        _jd.display(sName, "sName");
        _jd.display(iAvailableDays, "iAvailableDays");
        _jd.display(iSort, "iSort");
        _jd.display(iRank, "iRank");
        _jd.display(sIconUrl, "sIconUrl");
        _jd.display(lFansBadgeId, "lFansBadgeId");
        _jd.display(iFansLevel, "iFansLevel");
        _jd.display(iPositionType, "iPositionType");
        _jd.display(iRecordId, "iRecordId");
        _jd.display(sDynamicUrl, "sDynamicUrl");
        _jd.display(mNameLang, "mNameLang");
        _jd.display(mExtraData, "mExtraData");
        _jd.display(sLevelName, "sLevelName");
        _jd.display(mLevelNameLang, "mLevelNameLang");
    }

    @Override
    public boolean equals(Object o) {
        // The getClass comparison makes instances of a subclass unequal to this class, even when
        // all their fields match.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DecorationInfo diff = (DecorationInfo) o;

        // Compares all 17 fields through JceUtil.equals; hashCode uses the same fields, which
        // keeps the two consistent.
        return (JceUtil.equals(iAppId, diff.iAppId))
                && (JceUtil.equals(iViewType, diff.iViewType))
                && (JceUtil.equals(vData, diff.vData))
                && (JceUtil.equals(sName, diff.sName))
                && (JceUtil.equals(iAvailableDays, diff.iAvailableDays))
                && (JceUtil.equals(iSort, diff.iSort))
                && (JceUtil.equals(iRank, diff.iRank))
                && (JceUtil.equals(sIconUrl, diff.sIconUrl))
                && (JceUtil.equals(lFansBadgeId, diff.lFansBadgeId))
                && (JceUtil.equals(iFansLevel, diff.iFansLevel))
                && (JceUtil.equals(iPositionType, diff.iPositionType))
                && (JceUtil.equals(iRecordId, diff.iRecordId))
                && (JceUtil.equals(sDynamicUrl, diff.sDynamicUrl))
                && (JceUtil.equals(mNameLang, diff.mNameLang))
                && (JceUtil.equals(mExtraData, diff.mExtraData))
                && (JceUtil.equals(sLevelName, diff.sLevelName))
                && (JceUtil.equals(mLevelNameLang, diff.mLevelNameLang));
    }

    public String className() {
        // Returns a fixed struct name string, separate from the Java class name that fullClassName
        // returns.
        return "Nimo.DecorationInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.roomlevelservant.DecorationInfo";
    }

    @Override
    public int hashCode() {
        // Hashes each field with JceUtil and combines the results with Arrays.hashCode, so the
        // result depends on field order as well as on the values.
        return java.util.Arrays.hashCode(new int[]{
                JceUtil.hashCode(iAppId),
                JceUtil.hashCode(iViewType),
                JceUtil.hashCode(vData),
                JceUtil.hashCode(sName),
                JceUtil.hashCode(iAvailableDays),
                JceUtil.hashCode(iSort),
                JceUtil.hashCode(iRank),
                JceUtil.hashCode(sIconUrl),
                JceUtil.hashCode(lFansBadgeId),
                JceUtil.hashCode(iFansLevel),
                JceUtil.hashCode(iPositionType),
                JceUtil.hashCode(iRecordId),
                JceUtil.hashCode(sDynamicUrl),
                JceUtil.hashCode(mNameLang),
                JceUtil.hashCode(mExtraData),
                JceUtil.hashCode(sLevelName),
                JceUtil.hashCode(mLevelNameLang)
        });
    }

    public int getIAppId() {
        return this.iAppId;
    }

    public int getIAvailableDays() {
        return this.iAvailableDays;
    }

    public int getIFansLevel() {
        return this.iFansLevel;
    }

    public int getIPositionType() {
        return this.iPositionType;
    }

    public int getIRank() {
        return this.iRank;
    }

    public int getIRecordId() {
        return this.iRecordId;
    }

    public int getISort() {
        return this.iSort;
    }

    public int getIViewType() {
        return this.iViewType;
    }

    public long getLFansBadgeId() {
        return this.lFansBadgeId;
    }

    public Map<String, String> getMExtraData() {
        return this.mExtraData;
    }

    public Map<String, String> getMLevelNameLang() {
        return this.mLevelNameLang;
    }

    public Map<String, String> getMNameLang() {
        return this.mNameLang;
    }

    public String getSDynamicUrl() {
        return this.sDynamicUrl;
    }

    public String getSIconUrl() {
        return this.sIconUrl;
    }

    public String getSLevelName() {
        return this.sLevelName;
    }

    public String getSName() {
        return this.sName;
    }

    public byte[] getVData() {
        return this.vData;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // For a primitive, the current field value is passed as the fallback. If tag 0 is absent,
        // iAppId keeps its present value, which is 0 on an instance made by CREATOR.
        setIAppId(_is.read(iAppId, 0, false));
        setIViewType(_is.read(iViewType, 1, false));
        // A one-element byte array is created once and shared as the sample that tells the stream
        // to read tag 2 as bytes.
        if (cache_vData == null) {
            cache_vData = new byte[1];
            cache_vData[0] = 0;
        }
        setVData(_is.read(cache_vData, 2, false));
        // Strings are read without a fallback argument, unlike the primitive reads around them.
        setSName(_is.readString(3, false));
        setIAvailableDays(_is.read(iAvailableDays, 4, false));
        setISort(_is.read(iSort, 5, false));
        setIRank(_is.read(iRank, 6, false));
        setSIconUrl(_is.readString(7, false));
        setLFansBadgeId(_is.read(lFansBadgeId, 8, false));
        setIFansLevel(_is.read(iFansLevel, 9, false));
        setIPositionType(_is.read(iPositionType, 10, false));
        setIRecordId(_is.read(iRecordId, 11, false));
        setSDynamicUrl(_is.readString(12, false));
        // A single-entry String-to-String map serves as the type sample for reading tag 13. It is
        // built on first use and then reused; tags 14 and 16 follow the same pattern.
        if (cache_mNameLang == null) {
            cache_mNameLang = new HashMap<String, String>();
            cache_mNameLang.put("", "");
        }
        setMNameLang((java.util.Map<String, String>) _is.read(cache_mNameLang, 13, false));
        if (cache_mExtraData == null) {
            cache_mExtraData = new HashMap<String, String>();
            cache_mExtraData.put("", "");
        }
        setMExtraData((java.util.Map<String, String>) _is.read(cache_mExtraData, 14, false));
        setSLevelName(_is.readString(15, false));
        if (cache_mLevelNameLang == null) {
            cache_mLevelNameLang = new HashMap<String, String>();
            cache_mLevelNameLang.put("", "");
        }
        setMLevelNameLang((java.util.Map<String, String>) _is.read(cache_mLevelNameLang, 16, false));
    }

    /**
     * The setters here are plain assignments with no validation, so callers may store null in
     * reference fields.
     */
    public void setIAppId(int iAppId) {
        this.iAppId = iAppId;
    }

    public void setIAvailableDays(int iAvailableDays) {
        this.iAvailableDays = iAvailableDays;
    }

    public void setIFansLevel(int iFansLevel) {
        this.iFansLevel = iFansLevel;
    }

    public void setIPositionType(int iPositionType) {
        this.iPositionType = iPositionType;
    }

    public void setIRank(int iRank) {
        this.iRank = iRank;
    }

    public void setIRecordId(int iRecordId) {
        this.iRecordId = iRecordId;
    }

    public void setISort(int iSort) {
        this.iSort = iSort;
    }

    public void setIViewType(int iViewType) {
        this.iViewType = iViewType;
    }

    public void setLFansBadgeId(long lFansBadgeId) {
        this.lFansBadgeId = lFansBadgeId;
    }

    public void setMExtraData(java.util.Map<String, String> mExtraData) {
        this.mExtraData = mExtraData;
    }

    public void setMLevelNameLang(java.util.Map<String, String> mLevelNameLang) {
        this.mLevelNameLang = mLevelNameLang;
    }

    public void setMNameLang(java.util.Map<String, String> mNameLang) {
        this.mNameLang = mNameLang;
    }

    public void setSDynamicUrl(String sDynamicUrl) {
        this.sDynamicUrl = sDynamicUrl;
    }

    public void setSIconUrl(String sIconUrl) {
        this.sIconUrl = sIconUrl;
    }

    public void setSLevelName(String sLevelName) {
        this.sLevelName = sLevelName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public void setVData(byte vData[]) {
        this.vData = vData;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(iAppId, 0);
        _os.write(iViewType, 1);
        if (null != this.vData) {
            _os.write(this.vData, 2);
        }
        if (null != this.sName) {
            _os.write(this.sName, 3);
        }
        _os.write(iAvailableDays, 4);
        _os.write(iSort, 5);
        _os.write(iRank, 6);
        if (null != this.sIconUrl) {
            _os.write(this.sIconUrl, 7);
        }
        _os.write(lFansBadgeId, 8);
        _os.write(iFansLevel, 9);
        _os.write(iPositionType, 10);
        _os.write(iRecordId, 11);
        if (null != this.sDynamicUrl) {
            _os.write(this.sDynamicUrl, 12);
        }
        if (null != this.mNameLang) {
            _os.write(this.mNameLang, 13);
        }
        if (null != this.mExtraData) {
            _os.write(this.mExtraData, 14);
        }
        if (null != this.sLevelName) {
            _os.write(this.sLevelName, 15);
        }
        if (null != this.mLevelNameLang) {
            _os.write(this.mLevelNameLang, 16);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes this object with writeTo into an in-memory Jce buffer and stores the result as
        // one byte array, which CREATOR reads back.
        JceOutputStream buff = new JceOutputStream();
        writeTo(buff);
        dest.writeByteArray(buff.toByteArray());

    }

    /**
     * These static samples are assigned only inside readFrom when still null, and all instances
     * share them.
     */
    static byte[] cache_vData;
    static Map<String, String> cache_mNameLang;
    static Map<String, String> cache_mExtraData;
    static Map<String, String> cache_mLevelNameLang;
}
