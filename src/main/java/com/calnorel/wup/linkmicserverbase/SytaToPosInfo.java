/*
 * Wraps one map from integer keys to SytaToUserInfo values as a JCE struct at tag 0, and carries
 * the same JCE bytes inside a Parcel for Android. writeTo writes the map only when it is non-null.
 * readFrom decodes it using a lazily built static prototype map, and writeToParcel and CREATOR
 * call those two methods around a byte array.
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

public class SytaToPosInfo extends JceStruct implements Cloneable, Parcelable {
    /* Prototype map handed to the stream when reading tag 0 */
    static Map<Integer, SytaToUserInfo> cache_mUserInfo;
    /**
     * May be null: the default constructor sets it that way, and writeTo then omits tag 0.
     */
    public Map<Integer, SytaToUserInfo> mUserInfo;

    public SytaToPosInfo() {
        this.mUserInfo = null;
        setMUserInfo(this.mUserInfo);
    }

    public String className() {
        return "Nimo.SytaToPosInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.SytaToPosInfo";
    }

    public SytaToPosInfo(Map<Integer, SytaToUserInfo> mUserInfo) {
        this.mUserInfo = null;
        setMUserInfo(mUserInfo);
    }

    /**
     * Object.clone makes a shallow copy, so the clone and the original share one map.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Equality, like hashCode below, depends on mUserInfo alone, compared through JceUtil.
        if (!JceUtil.equals(this.mUserInfo, ((SytaToPosInfo) obj).mUserInfo)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.mUserInfo)});
    }

    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.mUserInfo, "mUserInfo");
    }

    public static final Parcelable.Creator<SytaToPosInfo> CREATOR = new Parcelable.Creator<SytaToPosInfo>() {
        public SytaToPosInfo createFromParcel(Parcel parcel) {
            // Takes back the byte array that writeToParcel stored and decodes it with readFrom
            // into a fresh default instance.
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            SytaToPosInfo sytaToPosInfo = new SytaToPosInfo();
            sytaToPosInfo.readFrom(jceInputStream);
            return sytaToPosInfo;
        }

        public SytaToPosInfo[] newArray(int size) {
            return new SytaToPosInfo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public Map<Integer, SytaToUserInfo> getMUserInfo() {
        return this.mUserInfo;
    }

    public void setMUserInfo(Map<Integer, SytaToUserInfo> mUserInfo) {
        this.mUserInfo = mUserInfo;
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The prototype is built once and shared by all instances. Its single entry, key 0 with an
        // empty SytaToUserInfo, serves as a sample that gives the stream the key and value types
        // of the map.
        if (cache_mUserInfo == null) {
            cache_mUserInfo = new HashMap<>();
            SytaToUserInfo sytaToUserInfo = new SytaToUserInfo();
            cache_mUserInfo.put(0, sytaToUserInfo);
        }
        // The map decoded from tag 0 replaces mUserInfo. The tag is read as optional.
        setMUserInfo((Map) jceInputStream.read((Object) cache_mUserInfo, 0, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Integer, SytaToUserInfo> map = this.mUserInfo;
        // Skipping a null map leaves tag 0 absent, which readFrom accepts because it reads that
        // tag as optional.
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
    }
}
