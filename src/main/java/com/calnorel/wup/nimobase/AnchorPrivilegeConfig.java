/*
 * Describes one privilege entry (an id, a type, texts, a level, photo strings and a
 * string-to-string extension map) as a JCE struct with nine tags, 0 through 8, that can also cross
 * process boundaries inside a Parcel. writeTo always emits the three ints and emits each string or
 * the map only when it is non-null. readFrom reads the same tags in the same order, so a field's
 * tag number is its identity on the wire and must not change. Parcel transfer encodes with writeTo
 * into one byte array, and CREATOR decodes it back through readFrom. The response structs decode
 * their lists using a default instance of this struct as the element sample.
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

public class AnchorPrivilegeConfig extends JceStruct implements Cloneable, Parcelable {
    public int iID = 0;
    public int iType = 0;
    public String sName = "";
    public String sDesc = "";
    public int iEnableLevel = 0;
    public Map<String, String> mExt = null;
    public String sPhoto = "";
    public String sDescDetail = "";
    public String sPhotoDetail = "";

    public int getIID() {
        return this.iID;
    }

    public int getIType() {
        return this.iType;
    }

    public String getSName() {
        return this.sName;
    }

    public String getSDesc() {
        return this.sDesc;
    }

    public int getIEnableLevel() {
        return this.iEnableLevel;
    }

    public Map<String, String> getMExt() {
        return this.mExt;
    }

    public String getSPhoto() {
        return this.sPhoto;
    }

    public String getSDescDetail() {
        return this.sDescDetail;
    }

    public String getSPhotoDetail() {
        return this.sPhotoDetail;
    }

    public void setIID(int iID) {
        this.iID = iID;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public void setSDesc(String sDesc) {
        this.sDesc = sDesc;
    }

    public void setIEnableLevel(int iEnableLevel) {
        this.iEnableLevel = iEnableLevel;
    }

    public void setMExt(Map<String, String> mExt) {
        this.mExt = mExt;
    }

    public void setSPhoto(String sPhoto) {
        this.sPhoto = sPhoto;
    }

    public void setSDescDetail(String sDescDetail) {
        this.sDescDetail = sDescDetail;
    }

    public void setSPhotoDetail(String sPhotoDetail) {
        this.sPhotoDetail = sPhotoDetail;
    }

    /**
     * Each setter receives the field's own initializer value, so a new instance holds 0 for the
     * ints, empty strings for the texts and a null map.
     */
    public AnchorPrivilegeConfig() {
        setIID(0);
        setIType(this.iType);
        setSName(this.sName);
        setSDesc(this.sDesc);
        setIEnableLevel(this.iEnableLevel);
        setMExt(this.mExt);
        setSPhoto(this.sPhoto);
        setSDescDetail(this.sDescDetail);
        setSPhotoDetail(this.sPhotoDetail);
    }

    public AnchorPrivilegeConfig(int iID, int iType, String sName, String sDesc, int iEnableLevel, Map<String, String> mExt, String sPhoto, String sDescDetail, String sPhotoDetail) {
        setIID(iID);
        setIType(iType);
        setSName(sName);
        setSDesc(sDesc);
        setIEnableLevel(iEnableLevel);
        setMExt(mExt);
        setSPhoto(sPhoto);
        setSDescDetail(sDescDetail);
        setSPhotoDetail(sPhotoDetail);
    }

    public String className() {
        return "Nimo.AnchorPrivilegeConfig";
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iID, "iID");
        displayer.display(this.iType, "iType");
        displayer.display(this.sName, "sName");
        displayer.display(this.sDesc, "sDesc");
        displayer.display(this.iEnableLevel, "iEnableLevel");
        displayer.display(this.mExt, "mExt");
        displayer.display(this.sPhoto, "sPhoto");
        displayer.display(this.sDescDetail, "sDescDetail");
        displayer.display(this.sPhotoDetail, "sPhotoDetail");
    }

    /**
     * Compares all nine fields in tag order and stops at the first mismatch; getClass() rather
     * than instanceof means a subclass instance never matches.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        AnchorPrivilegeConfig other = (AnchorPrivilegeConfig) o;
        return
                (JceUtil.equals(this.iID, other.iID)) &&
                        (JceUtil.equals(this.iType, other.iType)) &&
                        (JceUtil.equals(this.sName, other.sName)) &&
                        (JceUtil.equals(this.sDesc, other.sDesc)) &&
                        (JceUtil.equals(this.iEnableLevel, other.iEnableLevel)) &&
                        (JceUtil.equals(this.mExt, other.mExt)) &&
                        (JceUtil.equals(this.sPhoto, other.sPhoto)) &&
                        (JceUtil.equals(this.sDescDetail, other.sDescDetail)) &&
                        (JceUtil.equals(this.sPhotoDetail, other.sPhotoDetail));
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.AnchorPrivilegeConfig";
    }

    public int hashCode() {
        // One slot per field in tag order; Arrays.hashCode then folds the slots with the
        // multiplier 31, so reordering them changes every hash.
        int[] hashes = new int[9];
        hashes[0] = JceUtil.hashCode(this.iID);
        hashes[1] = JceUtil.hashCode(this.iType);
        hashes[2] = JceUtil.hashCode(this.sName);
        hashes[3] = JceUtil.hashCode(this.sDesc);
        hashes[4] = JceUtil.hashCode(this.iEnableLevel);
        hashes[5] = JceUtil.hashCode(this.mExt);
        hashes[6] = JceUtil.hashCode(this.sPhoto);
        hashes[7] = JceUtil.hashCode(this.sDescDetail);
        hashes[8] = JceUtil.hashCode(this.sPhotoDetail);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream stream) {
        // Ints pass their current value as the fallback for a missing optional tag, while the
        // strings at tags 2, 3, 6, 7 and 8 are read without one.
        setIID(stream.read(this.iID, 0, false));
        setIType(stream.read(this.iType, 1, false));
        setSName(stream.readString(2, false));
        setSDesc(stream.readString(3, false));
        setIEnableLevel(stream.read(this.iEnableLevel, 4, false));
        // Created once and shared by every decode; its single entry serves only as a type sample,
        // telling the stream to read string keys and string values at tag 5.
        if (cache_mExt == null) {
            cache_mExt = new HashMap<>();
            cache_mExt.put("", "");
        }
        setMExt((Map) stream.read(cache_mExt, 5, false));
        setSPhoto(stream.readString(6, false));
        setSDescDetail(stream.readString(7, false));
        setSPhotoDetail(stream.readString(8, false));
    }

    /**
     * Null strings and a null map are left out of the output rather than written empty, so a
     * receiver sees those tags as absent.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.iID, 0);
        stream.write(this.iType, 1);
        if (this.sName != null) {
            stream.write(this.sName, 2);
        }
        if (this.sDesc != null) {
            stream.write(this.sDesc, 3);
        }
        stream.write(this.iEnableLevel, 4);
        if (this.mExt != null) {
            stream.write(this.mExt, 5);
        }
        if (this.sPhoto != null) {
            stream.write(this.sPhoto, 6);
        }
        if (this.sDescDetail != null) {
            stream.write(this.sDescDetail, 7);
        }
        if (this.sPhotoDetail != null) {
            stream.write(this.sPhotoDetail, 8);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used; the Parcel holds only the JCE byte array, which
     * createFromParcel below reads back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Parcelable.Creator<AnchorPrivilegeConfig> CREATOR = new Parcelable.Creator<AnchorPrivilegeConfig>() {
        // Reads the length-prefixed byte array written by writeToParcel and decodes it with
        // readFrom into a new default instance, so any field whose tag is absent keeps its
        // initializer value.
        public AnchorPrivilegeConfig createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            AnchorPrivilegeConfig config = new AnchorPrivilegeConfig();
            config.readFrom(stream);
            return config;
        }

        public AnchorPrivilegeConfig[] newArray(int size) {
            return new AnchorPrivilegeConfig[size];
        }
    };

    /**
     * Static, so one sample map serves every decode of this struct.
     */
    static Map<String, String> cache_mExt = null;

    public Object clone() {
        Object copy = null;
        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return copy;
    }
}
