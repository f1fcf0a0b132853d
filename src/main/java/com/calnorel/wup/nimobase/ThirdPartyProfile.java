/*
 * Carries a type int, a nested ThirdPartyUserInfo, a map of int switches, and a map from int to
 * string-to-string maps. writeTo encodes these as JCE tags 0 to 3, and readFrom decodes them from
 * the same tags. Decoding the nested struct and the maps relies on static prototype objects that
 * tell the stream what types to build; they are created lazily on the first readFrom and then
 * shared by every instance. The Parcelable methods wrap the same JCE bytes in a single byte array,
 * and equals, hashCode and display cover all four fields.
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

public class ThirdPartyProfile extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<ThirdPartyProfile> CREATOR = new Creator<ThirdPartyProfile>() {
        public ThirdPartyProfile createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            ThirdPartyProfile result = new ThirdPartyProfile();
            result.readFrom(is);
            return result;
        }

        public ThirdPartyProfile[] newArray(int size) {
            return new ThirdPartyProfile[size];
        }
    };
    /**
     * Static prototypes that readFrom uses only as type templates. They are shared across all
     * instances and filled on first use, not at class load.
     */
    static Map<Integer, Map<String, String>> cache_mData;
    static Map<Integer, Integer> cache_mSwitch;
    static ThirdPartyUserInfo cache_tUserInfo;
    public Map<Integer, Map<String, String>> mData;
    public Map<Integer, Integer> mSwitch;
    public int iType;
    public ThirdPartyUserInfo tUserInfo;

    /**
     * All object fields start as null, so a default profile encodes only tag 0, iType.
     */
    public ThirdPartyProfile() {
        this.iType = 0;
        this.tUserInfo = null;
        this.mSwitch = null;
        this.mData = null;
        setIType(this.iType);
        setTUserInfo(this.tUserInfo);
        setMSwitch(this.mSwitch);
        setMData(this.mData);
    }

    public ThirdPartyProfile(int iType, ThirdPartyUserInfo tUserInfo, Map<Integer, Integer> mSwitch, Map<Integer, Map<String, String>> mData) {
        this.iType = 0;
        this.tUserInfo = null;
        this.mSwitch = null;
        this.mData = null;
        setIType(iType);
        setTUserInfo(tUserInfo);
        setMSwitch(mSwitch);
        setMData(mData);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iType, "iType");
        _ds.display(this.tUserInfo, "tUserInfo");
        _ds.display(this.mSwitch, "mSwitch");
        _ds.display(this.mData, "mData");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ThirdPartyProfile t = (ThirdPartyProfile) o;
        // All four fields must match through JceUtil, including the nested user info and both
        // maps. The getClass test rejects subclasses.
        if (JceUtil.equals(this.iType, t.iType) && JceUtil.equals(this.tUserInfo, t.tUserInfo) && JceUtil.equals(this.mSwitch, t.mSwitch) && JceUtil.equals(this.mData, t.mData)) {
            return true;
        }
        return false;
    }

    public String className() {
        return "Nimo.ThirdPartyProfile";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.ThirdPartyProfile";
    }

    public int getIType() {
        return this.iType;
    }

    public Map<Integer, Map<String, String>> getMData() {
        return this.mData;
    }

    public Map<Integer, Integer> getMSwitch() {
        return this.mSwitch;
    }

    public ThirdPartyUserInfo getTUserInfo() {
        return this.tUserInfo;
    }

    /**
     * Same Arrays.hashCode scheme as the other structs, here over four hashes:
     * 31*(31*(31*(31+h0)+h1)+h2)+h3.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iType), JceUtil.hashCode(this.tUserInfo), JceUtil.hashCode(this.mSwitch), JceUtil.hashCode(this.mData)});
    }

    /**
     * Tags are read in ascending order from 0 to 3, matching writeTo. Only iType has a fallback
     * value for a missing tag; each other read passes a prototype, and the returned value always
     * replaces the field.
     */
    public void readFrom(JceInputStream _is) {
        setIType(_is.read(this.iType, 0, false));
        if (cache_tUserInfo == null) {
            cache_tUserInfo = new ThirdPartyUserInfo();
        }
        setTUserInfo((ThirdPartyUserInfo) _is.read(cache_tUserInfo, 1, false));
        // The placeholder 0 to 0 entry gives the stream an Integer key and an Integer value to
        // model tag 2 on.
        if (cache_mSwitch == null) {
            cache_mSwitch = new HashMap();
            cache_mSwitch.put(Integer.valueOf(0), Integer.valueOf(0));
        }
        setMSwitch((Map) _is.read(cache_mSwitch, 2, false));
        // Likewise, the nested placeholder (key 0 mapped to a map of empty string to empty string)
        // describes Integer keys leading to String-to-String maps for tag 3.
        if (cache_mData == null) {
            cache_mData = new HashMap();
            Map<String, String> dataEntry = new HashMap();
            dataEntry.put("", "");
            cache_mData.put(Integer.valueOf(0), dataEntry);
        }
        setMData((Map) _is.read(cache_mData, 3, false));
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setMData(Map<Integer, Map<String, String>> mData) {
        this.mData = mData;
    }

    public void setMSwitch(Map<Integer, Integer> mSwitch) {
        this.mSwitch = mSwitch;
    }

    public void setTUserInfo(ThirdPartyUserInfo tUserInfo) {
        this.tUserInfo = tUserInfo;
    }

    /**
     * Only iType is always written, and each of the other three is skipped while null. For
     * example, a profile with just tUserInfo set produces tags 0 and 1 only.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iType, 0);
        if (this.tUserInfo != null) {
            _os.write(this.tUserInfo, 1);
        }
        if (this.mSwitch != null) {
            _os.write(this.mSwitch, 2);
        }
        if (this.mData != null) {
            _os.write(this.mData, 3);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Stores the writeTo output as one byte array. CREATOR decodes it with readFrom, which creates
     * the static prototypes first if they do not yet exist.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }
}
