/*
 * Describes one decoration item as an 18-field JCE struct, with tags 0 to 17 in declaration order.
 * The fields cover ids, view and position types, a raw byte payload, names, URLs, ranking numbers
 * and three string-to-string maps. writeTo and readFrom must agree on every tag, and the reader
 * relies on static sample objects for the payload and map reads. writeToParcel and CREATOR carry
 * the object across Android parcels as its own JCE bytes, so a new field needs handling in
 * writeTo, readFrom, equals, hashCode and display to survive a round trip.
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

public class DecorationInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * The four static caches are samples shared by all instances. readFrom creates each one on
     * first use and never clears or replaces it afterwards.
     */
    static byte[] cache_vData;
    /**
     * Each map cache holds a single entry that maps an empty-string key to an empty-string value.
     * JCE map reads take their key and value types from the sample's first entry, so that entry
     * has to stay in place.
     */
    static Map<String, String> cache_mNameLang;
    static Map<String, String> cache_mExtraData;
    static Map<String, String> cache_mLevelNameLang;

    public int iAppId = 0;

    public int iViewType = 0;

    /**
     * Starts null, and while null, writeTo omits tag 2.
     */
    public byte[] vData = null;

    public String sName = "";

    public int iAvailableDays = 0;

    public int iSort = 0;

    public int iRank = 0;

    public String sIconUrl = "";

    public long lFansBadgeId = 0L;

    public int iFansLevel = 0;

    public int iPositionType = 0;

    public int iRecordId = 0;

    public String sDynamicUrl = "";

    /**
     * The three maps start null and are written only when non-null. readFrom replaces each with
     * whatever the stream's map read returns for its tag.
     */
    public Map<String, String> mNameLang = null;

    public Map<String, String> mExtraData = null;

    public String sLevelName = "";

    public Map<String, String> mLevelNameLang = null;

    public int iUpperLimitDay = 0;

    /**
     * Re-applies the initializer values through the setters. This leaves numbers at 0, strings at
     * "", and vData plus the three maps null. CREATOR uses this constructor before calling
     * readFrom.
     */
    public DecorationInfo() {
        setIAppId(this.iAppId);
        setIViewType(this.iViewType);
        setVData(this.vData);
        setSName(this.sName);
        setIAvailableDays(this.iAvailableDays);
        setISort(this.iSort);
        setIRank(this.iRank);
        setSIconUrl(this.sIconUrl);
        setLFansBadgeId(this.lFansBadgeId);
        setIFansLevel(this.iFansLevel);
        setIPositionType(this.iPositionType);
        setIRecordId(this.iRecordId);
        setSDynamicUrl(this.sDynamicUrl);
        setMNameLang(this.mNameLang);
        setMExtraData(this.mExtraData);
        setSLevelName(this.sLevelName);
        setMLevelNameLang(this.mLevelNameLang);
        setIUpperLimitDay(this.iUpperLimitDay);
    }

    /**
     * Stores each argument through its setter without copying it, so the caller's byte array and
     * maps are shared with this instance afterwards.
     */
    public DecorationInfo(int iAppId, int iViewType, byte[] vData, String sName, int iAvailableDays, int iSort, int iRank, String sIconUrl, long lFansBadgeId, int iFansLevel, int iPositionType, int iRecordId, String sDynamicUrl, Map<String, String> mNameLang, Map<String, String> mExtraData, String sLevelName, Map<String, String> mLevelNameLang, int iUpperLimitDay) {
        setIAppId(iAppId);
        setIViewType(iViewType);
        setVData(vData);
        setSName(sName);
        setIAvailableDays(iAvailableDays);
        setISort(iSort);
        setIRank(iRank);
        setSIconUrl(sIconUrl);
        setLFansBadgeId(lFansBadgeId);
        setIFansLevel(iFansLevel);
        setIPositionType(iPositionType);
        setIRecordId(iRecordId);
        setSDynamicUrl(sDynamicUrl);
        setMNameLang(mNameLang);
        setMExtraData(mExtraData);
        setSLevelName(sLevelName);
        setMLevelNameLang(mLevelNameLang);
        setIUpperLimitDay(iUpperLimitDay);
    }

    public String className() {
        return "Nimo.DecorationInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.DecorationInfo";
    }

    /**
     * Returns null instead of throwing if the superclass clone raises CloneNotSupportedException.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException exc) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer lJceDisplayer = new JceDisplayer(sb, level);
        lJceDisplayer.display(this.iAppId, "iAppId");
        lJceDisplayer.display(this.iViewType, "iViewType");
        lJceDisplayer.display(this.vData, "vData");
        lJceDisplayer.display(this.sName, "sName");
        lJceDisplayer.display(this.iAvailableDays, "iAvailableDays");
        lJceDisplayer.display(this.iSort, "iSort");
        lJceDisplayer.display(this.iRank, "iRank");
        lJceDisplayer.display(this.sIconUrl, "sIconUrl");
        lJceDisplayer.display(this.lFansBadgeId, "lFansBadgeId");
        lJceDisplayer.display(this.iFansLevel, "iFansLevel");
        lJceDisplayer.display(this.iPositionType, "iPositionType");
        lJceDisplayer.display(this.iRecordId, "iRecordId");
        lJceDisplayer.display(this.sDynamicUrl, "sDynamicUrl");
        lJceDisplayer.display(this.mNameLang, "mNameLang");
        lJceDisplayer.display(this.mExtraData, "mExtraData");
        lJceDisplayer.display(this.sLevelName, "sLevelName");
        lJceDisplayer.display(this.mLevelNameLang, "mLevelNameLang");
        lJceDisplayer.display(this.iUpperLimitDay, "iUpperLimitDay");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        DecorationInfo that = (DecorationInfo) other;
        // Compares all 18 fields in tag order. The list must stay the same as the one in hashCode,
        // or equal objects could hash differently.
        return JceUtil.equals(this.iAppId, that.iAppId)
                && JceUtil.equals(this.iViewType, that.iViewType)
                && JceUtil.equals(this.vData, that.vData)
                && JceUtil.equals(this.sName, that.sName)
                && JceUtil.equals(this.iAvailableDays, that.iAvailableDays)
                && JceUtil.equals(this.iSort, that.iSort)
                && JceUtil.equals(this.iRank, that.iRank)
                && JceUtil.equals(this.sIconUrl, that.sIconUrl)
                && JceUtil.equals(this.lFansBadgeId, that.lFansBadgeId)
                && JceUtil.equals(this.iFansLevel, that.iFansLevel)
                && JceUtil.equals(this.iPositionType, that.iPositionType)
                && JceUtil.equals(this.iRecordId, that.iRecordId)
                && JceUtil.equals(this.sDynamicUrl, that.sDynamicUrl)
                && JceUtil.equals(this.mNameLang, that.mNameLang)
                && JceUtil.equals(this.mExtraData, that.mExtraData)
                && JceUtil.equals(this.sLevelName, that.sLevelName)
                && JceUtil.equals(this.mLevelNameLang, that.mLevelNameLang)
                && JceUtil.equals(this.iUpperLimitDay, that.iUpperLimitDay);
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

    public int getIUpperLimitDay() {
        return this.iUpperLimitDay;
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

    public int hashCode() {
        // One slot per field, indexed by tag, combined by Arrays.hashCode. The array size must
        // grow with the field count; otherwise a new slot index would throw
        // ArrayIndexOutOfBoundsException.
        int[] iArray = new int[18];
        iArray[0] = JceUtil.hashCode(this.iAppId);
        iArray[1] = JceUtil.hashCode(this.iViewType);
        iArray[2] = JceUtil.hashCode(this.vData);
        iArray[3] = JceUtil.hashCode(this.sName);
        iArray[4] = JceUtil.hashCode(this.iAvailableDays);
        iArray[5] = JceUtil.hashCode(this.iSort);
        iArray[6] = JceUtil.hashCode(this.iRank);
        iArray[7] = JceUtil.hashCode(this.sIconUrl);
        iArray[8] = JceUtil.hashCode(this.lFansBadgeId);
        iArray[9] = JceUtil.hashCode(this.iFansLevel);
        iArray[10] = JceUtil.hashCode(this.iPositionType);
        iArray[11] = JceUtil.hashCode(this.iRecordId);
        iArray[12] = JceUtil.hashCode(this.sDynamicUrl);
        iArray[13] = JceUtil.hashCode(this.mNameLang);
        iArray[14] = JceUtil.hashCode(this.mExtraData);
        iArray[15] = JceUtil.hashCode(this.sLevelName);
        iArray[16] = JceUtil.hashCode(this.mLevelNameLang);
        iArray[17] = JceUtil.hashCode(this.iUpperLimitDay);
        return Arrays.hashCode(iArray);
    }

    /**
     * Reads tags 0 to 17 in order, all optional. A primitive read falls back to the current value
     * when its tag is absent, so calling readFrom on an object that already holds data keeps its
     * old numbers for missing tags.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.setIAppId(jceInputStream.read(this.iAppId, 0, false));
        this.setIViewType(jceInputStream.read(this.iViewType, 1, false));
        // The payload sample is built once as a one-element array and then reused by every later
        // read of tag 2.
        if (cache_vData == null) {
            byte[] byArray = new byte[1];
            byArray[0] = 0;
            cache_vData = byArray;
        }
        this.setVData(jceInputStream.read(cache_vData, 2, false));
        this.setSName(jceInputStream.readString(3, false));
        this.setIAvailableDays(jceInputStream.read(this.iAvailableDays, 4, false));
        this.setISort(jceInputStream.read(this.iSort, 5, false));
        this.setIRank(jceInputStream.read(this.iRank, 6, false));
        this.setSIconUrl(jceInputStream.readString(7, false));
        this.setLFansBadgeId(jceInputStream.read(this.lFansBadgeId, 8, false));
        this.setIFansLevel(jceInputStream.read(this.iFansLevel, 9, false));
        this.setIPositionType(jceInputStream.read(this.iPositionType, 10, false));
        this.setIRecordId(jceInputStream.read(this.iRecordId, 11, false));
        this.setSDynamicUrl(jceInputStream.readString(12, false));
        // The sample map needs its entry before the read of tag 13. Building it here only when the
        // cache is null keeps later calls from rebuilding it.
        if (cache_mNameLang == null) {
            cache_mNameLang = new HashMap<>();
            String s = "";
            String s2 = "";
            cache_mNameLang.put(s, s2);
        }
        // Tag 13 is decoded with string keys and values, matching the sample entry's types.
        this.setMNameLang((Map) jceInputStream.read(cache_mNameLang, 13, false));
        if (cache_mExtraData == null) {
            cache_mExtraData = new HashMap<>();
            String s = "";
            String s2 = "";
            cache_mExtraData.put(s, s2);
        }
        // Tag 14 follows the same sample-map pattern, using its own cache.
        this.setMExtraData((Map) jceInputStream.read(cache_mExtraData, 14, false));
        this.setSLevelName(jceInputStream.readString(15, false));
        // The third sample, for tag 16, is set up the same way just before its read.
        if (cache_mLevelNameLang == null) {
            cache_mLevelNameLang = new HashMap<>();
            String s = "";
            String s2 = "";
            cache_mLevelNameLang.put(s, s2);
        }
        this.setMLevelNameLang((Map) jceInputStream.read(cache_mLevelNameLang, 16, false));
        // Tag 17 is read last, and it is also the last tag writeTo emits.
        this.setIUpperLimitDay(jceInputStream.read(this.iUpperLimitDay, 17, false));
    }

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

    public void setIUpperLimitDay(int iUpperLimitDay) {
        this.iUpperLimitDay = iUpperLimitDay;
    }

    public void setIViewType(int iViewType) {
        this.iViewType = iViewType;
    }

    public void setLFansBadgeId(long lFansBadgeId) {
        this.lFansBadgeId = lFansBadgeId;
    }

    public void setMExtraData(Map<String, String> mExtraData) {
        this.mExtraData = mExtraData;
    }

    public void setMLevelNameLang(Map<String, String> mLevelNameLang) {
        this.mLevelNameLang = mLevelNameLang;
    }

    public void setMNameLang(Map<String, String> mNameLang) {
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

    public void setVData(byte[] vData) {
        this.vData = vData;
    }

    /**
     * Primitives are always written, and null references are skipped. With constructor defaults,
     * for example, tags 2, 13, 14 and 16 are skipped, so 14 of the 18 tags go on the wire and the
     * empty strings are still written.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iAppId, 0);
        jceOutputStream.write(this.iViewType, 1);
        if (this.vData != null) {
            jceOutputStream.write(this.vData, 2);
        }
        if (this.sName != null) {
            jceOutputStream.write(this.sName, 3);
        }
        jceOutputStream.write(this.iAvailableDays, 4);
        jceOutputStream.write(this.iSort, 5);
        jceOutputStream.write(this.iRank, 6);
        if (this.sIconUrl != null) {
            jceOutputStream.write(this.sIconUrl, 7);
        }
        jceOutputStream.write(this.lFansBadgeId, 8);
        jceOutputStream.write(this.iFansLevel, 9);
        jceOutputStream.write(this.iPositionType, 10);
        jceOutputStream.write(this.iRecordId, 11);
        if (this.sDynamicUrl != null) {
            jceOutputStream.write(this.sDynamicUrl, 12);
        }
        if (this.mNameLang != null) {
            jceOutputStream.write(this.mNameLang, 13);
        }
        if (this.mExtraData != null) {
            jceOutputStream.write(this.mExtraData, 14);
        }
        if (this.sLevelName != null) {
            jceOutputStream.write(this.sLevelName, 15);
        }
        if (this.mLevelNameLang != null) {
            jceOutputStream.write(this.mLevelNameLang, 16);
        }
        jceOutputStream.write(this.iUpperLimitDay, 17);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags are ignored. The struct is encoded by writeTo and written to the parcel as a single
     * byte array.
     */
    public void writeToParcel(Parcel out, int flags) {
        final JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        out.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<DecorationInfo> CREATOR = new Creator<DecorationInfo>() {
        @Override
        public DecorationInfo createFromParcel(Parcel in) {
            byte[] ret = in.createByteArray();
            final JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(ret);
            final DecorationInfo cls = new DecorationInfo();
            cls.readFrom(jceInputStream);
            return cls;
        }

        @Override
        public DecorationInfo[] newArray(int size) {
            return new DecorationInfo[size];
        }
    };
}
