/*
 * Response message for dynamic configuration in Jce form: a config map, an experiment map and the
 * config md5, under tags 0, 1 and 2. writeTo and readFrom use the same tags, and Parcelable
 * support carries the Jce bytes as one byte array. equals and hashCode both cover the three
 * fields.
 */
package com.dallevex.mtp.dynamicconfig.protocol;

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
 * HYCOMM.GetConfigRsp
 *
 */
public class GetConfigRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Both maps start null, so a default response encodes only tag 2.
     */
    public Map<String, String> mpConfig = null;

    public Map<String, String> mpExperiment = null;

    /**
     * 配置md5值
     */
    public String sConfMd5 = "";

    /**
     * Re-applies the initial values through the setters, which changes nothing beyond the field
     * initialisers.
     */
    public GetConfigRsp() {
        setMpConfig(this.mpConfig);
        setMpExperiment(this.mpExperiment);
        setSConfMd5(this.sConfMd5);
    }

    /**
     * Keeps both maps by reference.
     */
    public GetConfigRsp(Map<String, String> mpConfig, Map<String, String> mpExperiment, String sConfMd5) {
        setMpConfig(mpConfig);
        setMpExperiment(mpExperiment);
        setSConfMd5(sConfMd5);
    }

    /**
     * Swallows CloneNotSupportedException and returns null in that case.
     */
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
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.mpConfig, "mpConfig");
        jd.display(this.mpExperiment, "mpExperiment");
        jd.display(this.sConfMd5, "sConfMd5");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an object of exactly this class can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        GetConfigRsp that = (GetConfigRsp) o;
        return JceUtil.equals(this.mpConfig, that.mpConfig)
                && JceUtil.equals(this.mpExperiment, that.mpExperiment)
                && JceUtil.equals(this.sConfMd5, that.sConfMd5);
    }

    public Map<String, String> getMpConfig() {
        return this.mpConfig;
    }

    public Map<String, String> getMpExperiment() {
        return this.mpExperiment;
    }

    /**
     * 配置md5值
     */
    public String getSConfMd5() {
        return this.sConfMd5;
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with Arrays.hashCode, matching the fields that equals
        // compares.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.mpConfig),
                JceUtil.hashCode(this.mpExperiment),
                JceUtil.hashCode(this.sConfMd5)
        });
    }

    @Override
    public void readFrom(JceInputStream jis) {
        // Each one-entry map is created once per class and passed to jis.read as the template for
        // a String-to-String map; all three tags are read as optional.
        if (cache_mpConfig == null) {
            cache_mpConfig = new HashMap<>();
            cache_mpConfig.put("", "");
        }
        this.setMpConfig((Map<String, String>) jis.read(cache_mpConfig, 0, false));

        if (cache_mpExperiment == null) {
            cache_mpExperiment = new HashMap<>();
            cache_mpExperiment.put("", "");
        }
        this.setMpExperiment((Map<String, String>) jis.read(cache_mpExperiment, 1, false));
        this.setSConfMd5(jis.readString(2, false));
    }

    public void setMpConfig(Map<String, String> mpConfig) {
        this.mpConfig = mpConfig;
    }

    public void setMpExperiment(Map<String, String> mpExperiment) {
        this.mpExperiment = mpExperiment;
    }

    /**
     * 配置md5值
     */
    public void setSConfMd5(String sConfMd5) {
        this.sConfMd5 = sConfMd5;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // Every field is an object and is skipped when null. For example, with mpConfig set,
        // mpExperiment null and sConfMd5 empty, only tags 0 and 2 are written.
        if (this.mpConfig != null) {
            jos.write(this.mpConfig, 0);
        }

        if (this.mpExperiment != null) {
            jos.write(this.mpExperiment, 1);
        }
        if (this.sConfMd5 != null) {
            jos.write(this.sConfMd5, 2);
        }
    }

    public String className() {
        return "HYCOMM.GetConfigRsp";
    }

    public String fullClassName() {
        return "com.duowan.HYCOMM.GetConfigRsp";
    }

    /**
     * Decodes the byte array written by writeToParcel into a new default response.
     */
    public static final Creator<GetConfigRsp> CREATOR = new Creator<GetConfigRsp>() {
        @Override
        public GetConfigRsp createFromParcel(Parcel parcel) {
            final byte[] data = parcel.createByteArray();
            final JceInputStream inputStream = new JceInputStream();
            inputStream.warp(data);
            final GetConfigRsp output = new GetConfigRsp();
            output.readFrom(inputStream);
            return output;
        }

        @Override
        public GetConfigRsp[] newArray(int size) {
            return new GetConfigRsp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes with writeTo and stores the bytes as a single array for CREATOR to read back; flags
     * is unused.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        final byte[] data = outputStream.toByteArray();
        dest.writeByteArray(data);
    }

    /**
     * Shared templates, filled lazily and used only by readFrom.
     */
    static Map<String, String> cache_mpConfig;

    static Map<String, String> cache_mpExperiment;
}
