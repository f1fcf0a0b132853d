/*
 * Response pairing a status code with two integer-keyed configuration maps, one with string values
 * and one with raw byte arrays. They are encoded with JCE under tags 0, 1 and 2, and the class is
 * made Parcelable by wrapping those bytes. writeTo and readFrom fix the tag layout that
 * writeToParcel and CREATOR reuse. Two static map prototypes, each seeded with one sample entry on
 * first read and shared across instances, let the stream infer key and value types. The code is
 * always written; each map is written only when non-null.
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

@SuppressWarnings("CanBeFinal")
public class GetLiveConfigRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public Map<Integer, String> mConfig = null;
    public Map<Integer, byte[]> mNewConfig = null;
    /**
     * These templates are not data, and they must keep their sample entry, because an empty map
     * gives the stream no key or value type.
     */
    static Map<Integer, String> cache_mConfig;
    static Map<Integer, byte[]> cache_mNewConfig;

    public static final Creator<GetLiveConfigRsp> CREATOR = new Creator< GetLiveConfigRsp >() {
        @Override
        public GetLiveConfigRsp createFromParcel(Parcel source) {
            byte[] rawData = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(rawData);
            GetLiveConfigRsp o = new GetLiveConfigRsp();
            o.readFrom(jis);
            return o;
        }

        @Override
        public GetLiveConfigRsp[] newArray(int size) {
            return new GetLiveConfigRsp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The code starts at 0 and both maps start null, so parcelling a default instance writes only
     * tag 0.
     */
    public GetLiveConfigRsp() {
        this.setICode(0);
        this.setMConfig(this.mConfig);
        this.setMNewConfig(this.mNewConfig);
    }

    public GetLiveConfigRsp(int iCode, Map<Integer, String> mConfig, Map<Integer, byte[]> mNewConfig) {
        this.setICode(iCode);
        this.setMConfig(mConfig);
        this.setMNewConfig(mNewConfig);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch(CloneNotSupportedException e) {}
        // A failed super.clone yields null instead of an exception.
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.iCode, "iCode");
        jd.display(this.mConfig, "mConfig");
        jd.display(this.mNewConfig, "mNewConfig");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GetLiveConfigRsp that = (GetLiveConfigRsp) o;

        if (!JceUtil.equals(this.iCode, that.iCode)) {
            return false;
        }
        if (!JceUtil.equals(this.mConfig, that.mConfig)) {
            return false;
        }
        if (!JceUtil.equals(this.mNewConfig, that.mNewConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The three hashes combine as ((31 + a) * 31 + b) * 31 + c, so changing the order here
        // alters every hash.
        int[] values = new int[] { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.mConfig), JceUtil.hashCode(this.mNewConfig) };
        return Arrays.hashCode(values);
    }

    @Override
    public void readFrom(JceInputStream jis) {
        // Passing the current iCode means a missing tag 0 keeps the existing value, which is 0 on
        // a new instance.
        this.setICode(jis.read(this.iCode, 0, false));
        if (GetLiveConfigRsp.cache_mConfig == null) {
            GetLiveConfigRsp.cache_mConfig = new HashMap<Integer, String>();
            // The sample entry 0 to "" tells the stream that keys are ints and values are strings.
            GetLiveConfigRsp.cache_mConfig.put(0, "");
        }
        this.setMConfig((Map<Integer, String>) jis.read(GetLiveConfigRsp.cache_mConfig, 1, false));
        if (GetLiveConfigRsp.cache_mNewConfig == null) {
            GetLiveConfigRsp.cache_mNewConfig = new HashMap<Integer, byte[]>();
            // A one-byte array marks the map's value type as byte arrays.
            byte[] sampleValue = { 0 };
            GetLiveConfigRsp.cache_mNewConfig.put(0, sampleValue);
        }
        // This is an unchecked cast, and tag 2 is optional like tag 1.
        this.setMNewConfig((Map<Integer, byte[]>) jis.read(GetLiveConfigRsp.cache_mNewConfig, 2, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public int getICode(){
        return this.iCode;
    }

    public void setMConfig(Map<Integer, String> mConfig) {
        this.mConfig = mConfig;
    }

    public Map<Integer, String> getMConfig(){
        return this.mConfig;
    }

    public void setMNewConfig(Map<Integer, byte[]> mNewConfig) {
        this.mNewConfig = mNewConfig;
    }

    public Map<Integer, byte[]> getMNewConfig(){
        return this.mNewConfig;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // iCode is written unconditionally, so tag 0 appears in every encoding even when both maps
        // are null.
        jos.write(this.iCode, 0);
        if (this.mConfig != null) {
            jos.write(this.mConfig, 1);
        }
        if (this.mNewConfig != null) {
            jos.write(this.mNewConfig, 2);
        }
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetLiveConfigRsp";
    }

    public String className() {
        return "Nimo.GetLiveConfigRsp";
    }
}
