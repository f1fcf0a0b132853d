/*
 * Holds one room background entry (an app id, several URL strings and two string-to-string maps)
 * and converts it to and from the JCE tagged binary form. readFrom and writeTo pair each field
 * with a fixed tag from 0 to 6, and the Parcelable methods reuse that encoding by carrying the JCE
 * bytes as one byte array. equals, hashCode and display walk the same seven fields, so a new field
 * has to be added to each of them and to both tag lists.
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

public class UserRoomBackgroundInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype map for tag 3, passed to the JCE reader only to give it the map's key and value
     * types; built on the first readFrom and then shared by every instance.
     */
    static Map<String, String> cache_mExtraData;

    /**
     * Prototype map for tag 2, used the same way as cache_mExtraData.
     */
    static Map<String, String> cache_mNameLang;
    /**
     * Rebuilds an instance from a parcel by taking the byte array written by writeToParcel,
     * wrapping it in a JceInputStream and running readFrom on a fresh instance, so both sides must
     * use the same byte-array framing.
     */
    public static final Creator<UserRoomBackgroundInfo> CREATOR = new Creator<UserRoomBackgroundInfo>() {
        public UserRoomBackgroundInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            UserRoomBackgroundInfo info = new UserRoomBackgroundInfo();
            info.readFrom(stream);
            return info;
        }

        public UserRoomBackgroundInfo[] newArray(int size) {
            return new UserRoomBackgroundInfo[size];
        }
    };
    public int iAppId = 0;
    public String sIconUrl = "";
    public String sShowUrl = "";
    public String sUrl = "";
    public String sUrlDark = "";
    public Map<String, String> mNameLang = null;
    public Map<String, String> mExtraData = null;

    /**
     * Reassigns each field its own declared initial value, so a new instance holds 0, empty
     * strings and null maps.
     */
    public UserRoomBackgroundInfo() {
        setIAppId(this.iAppId);
        setSIconUrl(this.sIconUrl);
        setMNameLang(this.mNameLang);
        setMExtraData(this.mExtraData);
        setSUrl(this.sUrl);
        setSUrlDark(this.sUrlDark);
        setSShowUrl(this.sShowUrl);
    }

    /**
     * Copies through super.clone; the catch branch makes the method return null instead of
     * throwing.
     */
    public Object clone() {
        try {
            Object cloned = super.clone();
            return cloned;
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    public String className() {
        return "Nimo.UserRoomBackgroundInfo";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.UserRoomBackgroundInfo";
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iAppId, "iAppId");
        displayer.display(this.sIconUrl, "sIconUrl");
        displayer.display(this.mNameLang, "mNameLang");
        displayer.display(this.mExtraData, "mExtraData");
        displayer.display(this.sUrl, "sUrl");
        displayer.display(this.sUrlDark, "sUrlDark");
        displayer.display(this.sShowUrl, "sShowUrl");
    }

    /**
     * Equality needs the exact same class and a match on all seven fields under JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        UserRoomBackgroundInfo other = (UserRoomBackgroundInfo) obj;
        if ((!JceUtil.equals(this.iAppId, other.iAppId)) || (!JceUtil.equals(this.sIconUrl, other.sIconUrl)) || (!JceUtil.equals(this.mNameLang, other.mNameLang)) || (!JceUtil.equals(this.mExtraData, other.mExtraData)) || (!JceUtil.equals(this.sUrl, other.sUrl)) || (!JceUtil.equals(this.sUrlDark, other.sUrlDark)) || (!JceUtil.equals(this.sShowUrl, other.sShowUrl))) {
            return false;
        }
        return true;
    }

    public int getIAppId() {
        return this.iAppId;
    }

    public Map<String, String> getMExtraData() {
        return this.mExtraData;
    }

    public Map<String, String> getMNameLang() {
        return this.mNameLang;
    }

    public String getSIconUrl() {
        return this.sIconUrl;
    }

    public String getSShowUrl() {
        return this.sShowUrl;
    }

    public String getSUrl() {
        return this.sUrl;
    }

    public String getSUrlDark() {
        return this.sUrlDark;
    }

    /**
     * Combines the per-field JceUtil hashes over the same fields as equals, so equal objects get
     * equal hash codes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iAppId),
                JceUtil.hashCode(this.sIconUrl),
                JceUtil.hashCode(this.mNameLang),
                JceUtil.hashCode(this.mExtraData),
                JceUtil.hashCode(this.sUrl),
                JceUtil.hashCode(this.sUrlDark),
                JceUtil.hashCode(this.sShowUrl)});
    }

    /**
     * Every tag is read as optional; iAppId passes its current value as the fallback, so a missing
     * tag 0 leaves it as it was.
     */
    public void readFrom(JceInputStream stream) {
        setIAppId(stream.read(this.iAppId, 0, false));
        setSIconUrl(stream.readString(1, false));
        // The single sample entry only tells the reader the key and value types of the map at tag
        // 2.
        if (cache_mNameLang == null) {
            cache_mNameLang = new HashMap();
            cache_mNameLang.put("", "");
        }
        setMNameLang((Map<String, String>) stream.read(cache_mNameLang, 2, false));
        if (cache_mExtraData == null) {
            cache_mExtraData = new HashMap();
            cache_mExtraData.put("", "");
        }
        setMExtraData((Map<String, String>) stream.read(cache_mExtraData, 3, false));
        setSUrl(stream.readString(4, false));
        setSUrlDark(stream.readString(5, false));
        setSShowUrl(stream.readString(6, false));
    }

    public void setIAppId(int iAppId) {
        this.iAppId = iAppId;
    }

    public void setMExtraData(Map<String, String> mExtraData) {
        this.mExtraData = mExtraData;
    }

    public void setMNameLang(Map<String, String> mNameLang) {
        this.mNameLang = mNameLang;
    }

    public void setSIconUrl(String sIconUrl) {
        this.sIconUrl = sIconUrl;
    }

    public void setSShowUrl(String sShowUrl) {
        this.sShowUrl = sShowUrl;
    }

    public void setSUrl(String sUrl) {
        this.sUrl = sUrl;
    }

    public void setSUrlDark(String sUrlDark) {
        this.sUrlDark = sUrlDark;
    }

    /**
     * iAppId is always written, but each string or map is written only when non-null, so a null
     * field becomes an absent tag; for example, with sIconUrl null the stream holds tags 0 and 2
     * to 6, and readFrom finds tag 1 missing.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.iAppId, 0);
        String str = this.sIconUrl;
        if (str != null) {
            stream.write(str, 1);
        }
        Map<String, String> map = this.mNameLang;
        if (map != null) {
            stream.write(map, 2);
        }
        map = this.mExtraData;
        if (map != null) {
            stream.write(map, 3);
        }
        str = this.sUrl;
        if (str != null) {
            stream.write(str, 4);
        }
        str = this.sUrlDark;
        if (str != null) {
            stream.write(str, 5);
        }
        str = this.sShowUrl;
        if (str != null) {
            stream.write(str, 6);
        }
    }

    /**
     * Encodes with writeTo into a new JCE buffer and writes the bytes as one array, the form
     * createFromParcel expects; flags are not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    /**
     * Stores the given values as they are, nulls included, which writeTo later skips.
     */
    public UserRoomBackgroundInfo(int iAppId, String sIconUrl, Map<String, String> mNameLang, Map<String, String> mExtraData, String sUrl, String sUrlDark, String sShowUrl) {
        setIAppId(iAppId);
        setSIconUrl(sIconUrl);
        setMNameLang(mNameLang);
        setMExtraData(mExtraData);
        setSUrl(sUrl);
        setSUrlDark(sUrlDark);
        setSShowUrl(sShowUrl);
    }
}
