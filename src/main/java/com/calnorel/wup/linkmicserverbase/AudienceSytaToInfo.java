/*
 * Carries a free-up status code, a string-to-string map and a map from integer keys to
 * SytaToUserInfo, and converts it to and from a tagged binary form. writeTo and readFrom share
 * tags 0 to 2. writeToParcel and CREATOR carry the same encoding as a single byte array. Two
 * static sample maps, shared by all instances and built on the first decode, tell the stream the
 * key and value types of each map.
 */
package com.calnorel.wup.linkmicserverbase;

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

public class AudienceSytaToInfo extends JceStruct implements Cloneable, Parcelable {

    /**
     * Both caches are static, so one template per map serves every instance; they are built lazily
     * inside readFrom.
     */
    static Map<String, String> cache_mData;
    static Map<Integer, SytaToUserInfo> cache_mUserInfo;
    public static final Parcelable.Creator<AudienceSytaToInfo> CREATOR = new Parcelable.Creator<AudienceSytaToInfo>() {
        @Override // android.os.Parcelable.Creator
        public AudienceSytaToInfo createFromParcel(Parcel _aParcel) {
            byte[] _data = _aParcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            AudienceSytaToInfo success = new AudienceSytaToInfo();
            success.readFrom(_is);
            return success;
        }

        @Override // android.os.Parcelable.Creator
        public AudienceSytaToInfo[] newArray(int size) {
            return new AudienceSytaToInfo[size];
        }
    };
    public int iFreeUpStatus = 0;
    public Map<String, String> mData = null;
    public Map<Integer, SytaToUserInfo> mUserInfo = null;

    /**
     * Starts with status 0 and both maps null, and writeTo leaves out null maps entirely.
     */
    public AudienceSytaToInfo() {
        setIFreeUpStatus(this.iFreeUpStatus);
        setMData(this.mData);
        setMUserInfo(this.mUserInfo);
    }

    /**
     * The maps are stored by reference, so later changes the caller makes to them show through
     * this object.
     */
    public AudienceSytaToInfo(int iFreeUpStatus, Map<String, String> mData, Map<Integer, SytaToUserInfo> mUserInfo) {
        setIFreeUpStatus(iFreeUpStatus);
        setMData(mData);
        setMUserInfo(mUserInfo);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public String className() {
        return "Nimo.AudienceSytaToInfo";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iFreeUpStatus, "iFreeUpStatus");
        _ds.display(this.mData, "mData");
        _ds.display(this.mUserInfo, "mUserInfo");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        AudienceSytaToInfo o = (AudienceSytaToInfo) other;
        if (JceUtil.equals(this.iFreeUpStatus, o.iFreeUpStatus) && JceUtil.equals(this.mData, o.mData) && JceUtil.equals(this.mUserInfo, o.mUserInfo)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.AudienceSytaToInfo";
    }

    public int getIFreeUpStatus() {
        return this.iFreeUpStatus;
    }

    public Map<String, String> getMData() {
        return this.mData;
    }

    public Map<Integer, SytaToUserInfo> getMUserInfo() {
        return this.mUserInfo;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iFreeUpStatus), JceUtil.hashCode(this.mData), JceUtil.hashCode(this.mUserInfo)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Passing the current status gives the stream a fallback value if tag 0 is missing.
        setIFreeUpStatus(_is.read(this.iFreeUpStatus, 0, false));
        if (cache_mData == null) {
            // The single empty-string entry is only a type sample for tag 1, a map of String to
            // String.
            HashMap hashMap = new HashMap();
            cache_mData = hashMap;
            hashMap.put("", "");
        }
        setMData((Map) _is.read((Object) cache_mData, 1, false));
        if (cache_mUserInfo == null) {
            // sample entry tells the stream the map's key and value types
            HashMap userInfoMap = new HashMap();
            cache_mUserInfo = userInfoMap;
            userInfoMap.put(0, new SytaToUserInfo());
        }
        // Tag 2 decodes into a map of Integer to SytaToUserInfo, as the cached sample entry with
        // key 0 shows.
        setMUserInfo((Map) _is.read((Object) cache_mUserInfo, 2, false));
    }

    public void setIFreeUpStatus(int iFreeUpStatus) {
        this.iFreeUpStatus = iFreeUpStatus;
    }

    public void setMData(Map<String, String> mData) {
        this.mData = mData;
    }

    public void setMUserInfo(Map<Integer, SytaToUserInfo> mUserInfo) {
        this.mUserInfo = mUserInfo;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iFreeUpStatus, 0);
        // Null maps are skipped, so the reader finds tags 1 and 2 absent; an empty map is still
        // written.
        if (this.mData != null) {
            _os.write(this.mData, 1);
        }
        if (this.mUserInfo != null) {
            _os.write(this.mUserInfo, 2);
        }
    }

    @Override
    public void writeToParcel(Parcel _aParcel, int flag) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        _aParcel.writeByteArray(_os.toByteArray());
    }
}
