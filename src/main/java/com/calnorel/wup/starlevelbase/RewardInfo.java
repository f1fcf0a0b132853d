/*
 * Reward record with eight fields under JCE tags 0 to 7: two ints, two longs, two strings and two
 * String-to-String maps. writeTo and readFrom define this layout and must keep the same tag
 * numbers. Instances cross a Parcel as a single JCE-encoded byte array, produced by writeToParcel
 * and decoded by CREATOR through readFrom. The two static cache maps are shared by every instance
 * and serve only as type samples for decoding the map fields.
 */
package com.calnorel.wup.starlevelbase;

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


/**
 * 奖励
 */
public class RewardInfo extends JceStruct implements Cloneable, Parcelable {

    /**
     * Two static caches, one per map field. Each is filled lazily by readFrom with a single sample
     * entry and then reused for every later decode.
     */
    static Map<String, String> cache_mNameLang;	static Map<String, String> cache_mExtAttr;
    /**
     * Rebuilds a reward from the byte array written by writeToParcel, wrapped with warp and
     * decoded by readFrom.
     */
    public static final Parcelable.Creator<RewardInfo> CREATOR = new Parcelable.Creator<RewardInfo>() {
        public RewardInfo createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            RewardInfo ret = new RewardInfo();
            ret.readFrom(jis);
            return ret;
        }

        public RewardInfo[] newArray(int size) {
            return new RewardInfo[size];
        }
    };

    public String className() {
        return "Nimo.RewardInfo";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.starlevelbase.RewardInfo";
    }

    /**
     * The numeric fields start at 0, the strings start empty and the maps start null, so a default
     * instance writes both strings but neither map.
     */
    public int iType = 0;
    public int iAmount = 0;
    public long lId = 0L;
    public long lExpiredSecond = 0L;
    public String sIconUrl = "";
    public String sName = "";
    public Map<String, String> mNameLang = null;
    public Map<String, String> mExtAttr = null;

    /**
     * Sets every field to its declared default; the setter calls reassign values the fields
     * already hold.
     */
    public RewardInfo() {
        this.setIType(0);
        this.setIAmount(iAmount);
        this.setLId(lId);
        this.setLExpiredSecond(lExpiredSecond);
        this.setSIconUrl(sIconUrl);
        this.setSName(sName);
        this.setMNameLang(mNameLang);
        this.setMExtAttr(mExtAttr);
    }

    public RewardInfo(int iType, int iAmount, long lId, long lExpiredSecond, String sIconUrl, String sName, Map<String, String> mNameLang, Map<String, String> mExtAttr) {
        this.setIType(iType);
        this.setIAmount(iAmount);
        this.setLId(lId);
        this.setLExpiredSecond(lExpiredSecond);
        this.setSIconUrl(sIconUrl);
        this.setSName(sName);
        this.setMNameLang(mNameLang);
        this.setMExtAttr(mExtAttr);
    }

    /**
     * If super.clone throws CloneNotSupportedException, the caller gets null instead of an
     * exception.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void readFrom(JceInputStream iStream) {
        // Each numeric read passes the current value as the fallback, so tags 0 to 3 missing from
        // the stream leave those fields unchanged.
        this.setIType(iStream.read(this.iType, 0, false));
        this.setIAmount(iStream.read(this.iAmount, 1, false));
        this.setLId(iStream.read(this.lId, 2, false));
        this.setLExpiredSecond(iStream.read(this.lExpiredSecond, 3, false));
        this.setSIconUrl(iStream.readString(4, false));
        this.setSName(iStream.readString(5, false));
        // The one entry gives the map reader a String key and a String value to copy types from.
        // The sample must stay non-empty for the decode to have a template.
        if (cache_mNameLang == null) {
            cache_mNameLang = new HashMap();
            cache_mNameLang.put("", "");
        }
        // The cache map's contents are not copied into the field; the cast turns the decoded map
        // back into a typed Map through a raw type.
        this.setMNameLang((Map) iStream.read(cache_mNameLang, 6, false));
        if (cache_mExtAttr == null) {
            cache_mExtAttr = new HashMap();
            cache_mExtAttr.put("", "");
        }
        this.setMExtAttr((Map) iStream.read(cache_mExtAttr, 7, false));
    }

    public void writeTo(JceOutputStream oStream) {
        // The four numbers are always written. Each string or map field is written only when it is
        // non-null.
        oStream.write(this.iType, 0);
        oStream.write(this.iAmount, 1);
        oStream.write(this.lId, 2);
        oStream.write(this.lExpiredSecond, 3);
        // A null string is left out rather than encoded. A reward whose sIconUrl was set to null
        // therefore arrives without tag 4.
        if (null != this.sIconUrl) {
            oStream.write(this.sIconUrl, 4);
        }

        if (null != this.sName) {
            oStream.write(this.sName, 5);
        }

        // Maps are written under tags 6 and 7 only when present. A default instance, whose maps
        // are null, encodes tags 0 to 5 only.
        if (null != this.mNameLang) {
            oStream.write(this.mNameLang, 6);
        }

        if (null != this.mExtAttr) {
            oStream.write(this.mExtAttr, 7);
        }

    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.iType, "iType");
        _ds.display(this.iAmount, "iAmount");
        _ds.display(this.lId, "lId");
        _ds.display(this.lExpiredSecond, "lExpiredSecond");
        _ds.display(this.sIconUrl, "sIconUrl");
        _ds.display(this.sName, "sName");
        _ds.display(this.mNameLang, "mNameLang");
        _ds.display(this.mExtAttr, "mExtAttr");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            RewardInfo t = (RewardInfo) o;
            // Equality requires the same runtime class and all eight fields equal through JceUtil,
            // maps included, so two rewards differing only in one map entry are not equal.
            return JceUtil.equals(this.iType, t.iType) && JceUtil.equals(this.iAmount, t.iAmount) && JceUtil.equals(this.lId, t.lId) && JceUtil.equals(this.lExpiredSecond, t.lExpiredSecond) && JceUtil.equals(this.sIconUrl, t.sIconUrl) && JceUtil.equals(this.sName, t.sName) && JceUtil.equals(this.mNameLang, t.mNameLang) && JceUtil.equals(this.mExtAttr, t.mExtAttr);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Hashes the same eight fields that equals compares. Adding a field to one method without
        // the other breaks their agreement.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iType), JceUtil.hashCode(this.iAmount), JceUtil.hashCode(this.lId), JceUtil.hashCode(this.lExpiredSecond), JceUtil.hashCode(this.sIconUrl), JceUtil.hashCode(this.sName), JceUtil.hashCode(this.mNameLang), JceUtil.hashCode(this.mExtAttr)});
    }

    /**
     * The flags value is not used. The reward travels as one byte array, matching the
     * createByteArray call in CREATOR.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public int getIType() {
        return this.iType;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public int getIAmount() {
        return this.iAmount;
    }

    public void setIAmount(int iAmount) {
        this.iAmount = iAmount;
    }

    public long getLId() {
        return this.lId;
    }

    public void setLId(long lId) {
        this.lId = lId;
    }

    public long getLExpiredSecond() {
        return this.lExpiredSecond;
    }

    public void setLExpiredSecond(long lExpiredSecond) {
        this.lExpiredSecond = lExpiredSecond;
    }

    public String getSIconUrl() {
        return this.sIconUrl;
    }

    public void setSIconUrl(String sIconUrl) {
        this.sIconUrl = sIconUrl;
    }

    public String getSName() {
        return this.sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public Map<String, String> getMNameLang() {
        return this.mNameLang;
    }

    /**
     * Stores the caller's map reference as is, so later changes to that map show up in this reward
     * and in its encoding.
     */
    public void setMNameLang(Map<String, String> mNameLang) {
        this.mNameLang = mNameLang;
    }

    public Map<String, String> getMExtAttr() {
        return this.mExtAttr;
    }

    public void setMExtAttr(Map<String, String> mExtAttr) {
        this.mExtAttr = mExtAttr;
    }
}
