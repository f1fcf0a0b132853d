/*
 * Bundles an int iCode, a nested AnchorLevelDetail and a list of AnchorLevelConfig entries,
 * encoded as JCE tags 0, 1 and 2. The two object fields are written only when non-null. Reading
 * them relies on two static templates, cache_detail and cache_vConfig, created on the first
 * readFrom. Parcelling wraps the writeTo bytes in one byte array, and CREATOR decodes it through
 * readFrom on a new instance.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class AnchorLevelDetailRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<AnchorLevelDetailRsp> CREATOR = new ParcelCreator();
    /**
     * This template is static and shared across instances. It is passed to the stream when tag 1
     * is read as an AnchorLevelDetail.
     */
    static AnchorLevelDetail cache_detail;
    /**
     * This static list template is passed to the stream when tag 2 is read. It is given one
     * AnchorLevelConfig element when first created.
     */
    static ArrayList<AnchorLevelConfig> cache_vConfig;
    public AnchorLevelDetail detail = null;
    public int iCode = 0;
    public ArrayList<AnchorLevelConfig> vConfig = null;

    static final class ParcelCreator implements Creator<AnchorLevelDetailRsp> {
        ParcelCreator() {
        }

        /**
         * The array must be the output of writeToParcel, because readFrom decodes it by tag.
         */
        public AnchorLevelDetailRsp createFromParcel(Parcel parcel) {
            byte[] bArr = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bArr);
            AnchorLevelDetailRsp anchorLevelDetailRsp = new AnchorLevelDetailRsp();
            anchorLevelDetailRsp.readFrom(jceInputStream);
            return anchorLevelDetailRsp;
        }

        public AnchorLevelDetailRsp[] newArray(int size) {
            return new AnchorLevelDetailRsp[size];
        }
    }

    /**
     * Parameters follow tag order: iCode is tag 0, detail is tag 1 and vConfig is tag 2.
     */
    public AnchorLevelDetailRsp(int iCode, AnchorLevelDetail detail, ArrayList<AnchorLevelConfig> vConfig) {
        setICode(iCode);
        setDetail(detail);
        setVConfig(vConfig);
    }

    public String className() {
        return "Nimo.AnchorLevelDetailRsp";
    }

    /**
     * The copy comes from super.clone(). The null return only happens if that call throws
     * CloneNotSupportedException.
     */
    public Object clone() {
        try {
            return (AnchorLevelDetailRsp) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.detail, "detail");
        jceDisplayer.display(this.vConfig, "vConfig");
    }

    /**
     * A new response starts with iCode 0 and both detail and vConfig null, since each setter
     * receives the field's own initializer.
     */
    public AnchorLevelDetailRsp() {
        setICode(this.iCode);
        setDetail(this.detail);
        setVConfig(this.vConfig);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        AnchorLevelDetailRsp other = (AnchorLevelDetailRsp) obj;
        if (!JceUtil.equals(this.iCode, other.iCode) || !JceUtil.equals(this.detail, other.detail) || !JceUtil.equals(this.vConfig, other.vConfig)) {
            return false;
        }
        return true;
    }

    public AnchorLevelDetail getDetail() {
        return this.detail;
    }

    public int getICode() {
        return this.iCode;
    }

    public ArrayList<AnchorLevelConfig> getVConfig() {
        return this.vConfig;
    }

    public int hashCode() {
        // Hashes the same three fields that equals compares, in the same order, so equal responses
        // share a hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.detail), JceUtil.hashCode(this.vConfig)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        setICode(jceInputStream.read(this.iCode, 0, false));
        // Built once and shared, so every later readFrom reuses this same AnchorLevelDetail.
        if (cache_detail == null) {
            cache_detail = new AnchorLevelDetail();
        }
        setDetail((AnchorLevelDetail) jceInputStream.read(cache_detail, 1, false));
        // The placeholder element is added only when the list is first created.
        if (cache_vConfig == null) {
            cache_vConfig = new ArrayList<>();
            AnchorLevelConfig anchorLevelConfig = new AnchorLevelConfig();
            cache_vConfig.add(anchorLevelConfig);
        }
        // This is a raw ArrayList cast, so the element type is not checked here.
        setVConfig((ArrayList) jceInputStream.read(cache_vConfig, 2, false));
    }

    public void setDetail(AnchorLevelDetail detail) {
        this.detail = detail;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setVConfig(ArrayList<AnchorLevelConfig> vConfig) {
        this.vConfig = vConfig;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        // detail and vConfig are each skipped when null, so tags 1 and 2 may be absent, while tag
        // 0 is always written.
        if (this.detail != null) {
            jceOutputStream.write(this.detail, 1);
        }
        if (this.vConfig != null) {
            jceOutputStream.write(this.vConfig, 2);
        }
    }

    /**
     * The parcel holds only the JCE bytes, so CREATOR must decode with readFrom using the same tag
     * numbers.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.AnchorLevelDetailRsp";
    }
}
