/*
 * Holds a response made of an integer result code and a list of StarLevelConfig entries, and
 * converts it to and from the Jce tagged binary form. writeTo always writes the code at tag 0 and
 * writes the list at tag 1 only when it is non-null. readFrom reads both tags as optional and
 * decodes the list elements through a static prototype list that all instances share. Parceling
 * stores the Jce bytes as a single byte array, and CREATOR decodes them back through readFrom.
 */
package com.calnorel.wup.starlevelbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class StarLevelConfigRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype list holding one empty StarLevelConfig, which tells the stream the element type at
     * tag 1; it is built on the first readFrom and then shared.
     */
    static ArrayList<StarLevelConfig> cache_vConfig;

    public int iCode = 0;
    public ArrayList<StarLevelConfig> vConfig = null;

    /**
     * Leaves iCode at 0 and vConfig at null, because each setter receives the field's own initial
     * value.
     */
    public StarLevelConfigRsp() {
        setICode(iCode);
        setVConfig(vConfig);
    }

    /**
     * Shallow copy: the clone shares the same vConfig list and its StarLevelConfig elements.
     * Returns null if super.clone throws.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {}
        return o;
    }

    public String className() {
        return "Nimo.StarLevelConfigRsp";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.vConfig, "vConfig");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StarLevelConfigRsp starLevelConfigRsp = (StarLevelConfigRsp) o;
        // iCode is boxed for JceUtil; both fields must match, the same pair that hashCode
        // combines.
        if (JceUtil.equals(this.iCode, starLevelConfigRsp.iCode) && JceUtil.equals(this.vConfig, starLevelConfigRsp.vConfig)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.starlevelbase.StarLevelConfigRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public ArrayList<StarLevelConfig> getVConfig() {
        return this.vConfig;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.vConfig)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current iCode is passed in as the fallback, so on a fresh instance a stream without
        // tag 0 leaves the code at 0.
        setICode(jceInputStream.read(this.iCode, 0, false));
        if (cache_vConfig == null) {
            cache_vConfig = new ArrayList<>();
            cache_vConfig.add(new StarLevelConfig());
        }
        // Unchecked raw cast; the element type comes from the prototype added above.
        setVConfig((ArrayList) jceInputStream.read(cache_vConfig, 1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setVConfig(ArrayList<StarLevelConfig> vConfig) {
        this.vConfig = vConfig;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Unlike vConfig, iCode is written unconditionally, so every encoded response carries tag
        // 0 even when the code is 0.
        jceOutputStream.write(this.iCode, 0);
        if (this.vConfig != null) {
            jceOutputStream.write(this.vConfig, 1);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // The parcel carries only this byte array, so CREATOR must read it back with
        // createByteArray in the same single step.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<StarLevelConfigRsp> CREATOR = new Parcelable.Creator<StarLevelConfigRsp>() {
        public StarLevelConfigRsp createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            StarLevelConfigRsp starLevelConfigRsp = new StarLevelConfigRsp();
            starLevelConfigRsp.readFrom(jceInputStream);
            return starLevelConfigRsp;
        }

        public StarLevelConfigRsp[] newArray(int size) {
            return new StarLevelConfigRsp[size];
        }
    };

    /**
     * Keeps the caller's list reference instead of a copy.
     */
    public StarLevelConfigRsp(int iCode, ArrayList<StarLevelConfig> vConfig) {
        setICode(iCode);
        setVConfig(vConfig);
    }
}
