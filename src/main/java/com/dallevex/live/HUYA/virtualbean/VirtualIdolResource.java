/*
 * Describes one virtual idol resource as a flat JCE struct of twelve fields: eight strings and
 * four ints. writeTo and readFrom map the fields one-to-one onto tags 0 to 11. Parcel support
 * wraps the same JCE bytes in a byte array. equals, hashCode and display walk all twelve fields in
 * tag order.
 */
package com.dallevex.live.HUYA.virtualbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * Fields are public and are also reachable through plain getters and setters that only store and
 * return the value.
 */
public class VirtualIdolResource extends JceStruct implements Cloneable, Parcelable {
    public String sIdolName = "";
    public String sIdolIcon = "";
    public String sModelFile = "";
    /**
     * Tag 3. Like the other three int fields, it is written on every call to writeTo, whatever its
     * value.
     */
    public int iWeight = 0;
    public String sVersion = "";
    public int iType = 0;
    public String sIdolEngName = "";
    public String sModelMD5 = "";
    public String sConfigFile = "";
    public String sConfigMD5 = "";
    public int iDetailType = 0;
    public int iBodyType = 0;

    /**
     * Field initializers have already run, so each setter re-stores its own default. The result is
     * empty strings and zero ints.
     */
    public VirtualIdolResource() {
        setSIdolName(this.sIdolName);
        setSIdolIcon(this.sIdolIcon);
        setSModelFile(this.sModelFile);
        setIWeight(this.iWeight);
        setSVersion(this.sVersion);
        setIType(this.iType);
        setSIdolEngName(this.sIdolEngName);
        setSModelMD5(this.sModelMD5);
        setSConfigFile(this.sConfigFile);
        setSConfigMD5(this.sConfigMD5);
        setIDetailType(this.iDetailType);
        setIBodyType(this.iBodyType);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Appends each of the twelve fields with its label at the given indent level, ordered by tag.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.sIdolName, "sIdolName");
        jceDisplayer.display(this.sIdolIcon, "sIdolIcon");
        jceDisplayer.display(this.sModelFile, "sModelFile");
        jceDisplayer.display(this.iWeight, "iWeight");
        jceDisplayer.display(this.sVersion, "sVersion");
        jceDisplayer.display(this.iType, "iType");
        jceDisplayer.display(this.sIdolEngName, "sIdolEngName");
        jceDisplayer.display(this.sModelMD5, "sModelMD5");
        jceDisplayer.display(this.sConfigFile, "sConfigFile");
        jceDisplayer.display(this.sConfigMD5, "sConfigMD5");
        jceDisplayer.display(this.iDetailType, "iDetailType");
        jceDisplayer.display(this.iBodyType, "iBodyType");
    }

    /**
     * Requires the exact same class, then compares all twelve fields with JceUtil.equals; the int
     * fields are passed straight in. It returns false at the first field that differs.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VirtualIdolResource other = (VirtualIdolResource) obj;
        return JceUtil.equals(this.sIdolName, other.sIdolName) && JceUtil.equals(this.sIdolIcon, other.sIdolIcon) && JceUtil.equals(this.sModelFile, other.sModelFile) && JceUtil.equals(this.iWeight, other.iWeight) && JceUtil.equals(this.sVersion, other.sVersion) && JceUtil.equals(this.iType, other.iType) && JceUtil.equals(this.sIdolEngName, other.sIdolEngName) && JceUtil.equals(this.sModelMD5, other.sModelMD5) && JceUtil.equals(this.sConfigFile, other.sConfigFile) && JceUtil.equals(this.sConfigMD5, other.sConfigMD5) && JceUtil.equals(this.iDetailType, other.iDetailType) && JceUtil.equals(this.iBodyType, other.iBodyType);
    }

    public String fullClassName() {
        return "com.duowan.HUYA.VirtualIdolResource";
    }

    public int getIBodyType() {
        return this.iBodyType;
    }

    public int getIDetailType() {
        return this.iDetailType;
    }

    public int getIType() {
        return this.iType;
    }

    public int getIWeight() {
        return this.iWeight;
    }

    public String getSConfigFile() {
        return this.sConfigFile;
    }

    public String getSConfigMD5() {
        return this.sConfigMD5;
    }

    public String getSIdolEngName() {
        return this.sIdolEngName;
    }

    public String getSIdolIcon() {
        return this.sIdolIcon;
    }

    public String getSIdolName() {
        return this.sIdolName;
    }

    public String getSModelFile() {
        return this.sModelFile;
    }

    public String getSModelMD5() {
        return this.sModelMD5;
    }

    public String getSVersion() {
        return this.sVersion;
    }

    /**
     * Built from the same twelve fields as equals, so equal resources hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[]{JceUtil.hashCode(this.sIdolName), JceUtil.hashCode(this.sIdolIcon), JceUtil.hashCode(this.sModelFile), JceUtil.hashCode(this.iWeight), JceUtil.hashCode(this.sVersion), JceUtil.hashCode(this.iType), JceUtil.hashCode(this.sIdolEngName), JceUtil.hashCode(this.sModelMD5), JceUtil.hashCode(this.sConfigFile), JceUtil.hashCode(this.sConfigMD5), JceUtil.hashCode(this.iDetailType), JceUtil.hashCode(this.iBodyType)});
    }

    /**
     * Reads tags 0 to 11 in ascending order, all optional. The int reads pass the field's current
     * value as the default argument. For a freshly constructed resource, that default is 0 for
     * iWeight, iType, iDetailType and iBodyType.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setSIdolName(jceInputStream.readString(0, false));
        setSIdolIcon(jceInputStream.readString(1, false));
        setSModelFile(jceInputStream.readString(2, false));
        // Weight travels under tag 3; the value already held is the default offered to the stream.
        setIWeight(jceInputStream.read(this.iWeight, 3, false));
        setSVersion(jceInputStream.readString(4, false));
        setIType(jceInputStream.read(this.iType, 5, false));
        setSIdolEngName(jceInputStream.readString(6, false));
        setSModelMD5(jceInputStream.readString(7, false));
        setSConfigFile(jceInputStream.readString(8, false));
        setSConfigMD5(jceInputStream.readString(9, false));
        setIDetailType(jceInputStream.read(this.iDetailType, 10, false));
        setIBodyType(jceInputStream.read(this.iBodyType, 11, false));
    }

    public void setIBodyType(int bodyType) {
        this.iBodyType = bodyType;
    }

    public void setIDetailType(int detailType) {
        this.iDetailType = detailType;
    }

    public void setIType(int type) {
        this.iType = type;
    }

    public void setIWeight(int weight) {
        this.iWeight = weight;
    }

    public void setSConfigFile(String configFile) {
        this.sConfigFile = configFile;
    }

    public void setSConfigMD5(String configMd5) {
        this.sConfigMD5 = configMd5;
    }

    public void setSIdolEngName(String idolEngName) {
        this.sIdolEngName = idolEngName;
    }

    public void setSIdolIcon(String idolIcon) {
        this.sIdolIcon = idolIcon;
    }

    public void setSIdolName(String idolName) {
        this.sIdolName = idolName;
    }

    public void setSModelFile(String modelFile) {
        this.sModelFile = modelFile;
    }

    public void setSModelMD5(String modelMd5) {
        this.sModelMD5 = modelMd5;
    }

    public void setSVersion(String version) {
        this.sVersion = version;
    }

    /**
     * String fields are written only when non-null, but the four ints are always written. For
     * example, a resource built with null for every string and 0 for every int produces only tags
     * 3, 5, 10 and 11. A default-constructed one writes all twelve tags.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        String idolName = this.sIdolName;
        if (idolName != null) {
            jceOutputStream.write(idolName, 0);
        }
        String idolIcon = this.sIdolIcon;
        if (idolIcon != null) {
            jceOutputStream.write(idolIcon, 1);
        }
        String modelFile = this.sModelFile;
        if (modelFile != null) {
            jceOutputStream.write(modelFile, 2);
        }
        // Written with no null check, because an int field cannot be null.
        jceOutputStream.write(this.iWeight, 3);
        String version = this.sVersion;
        if (version != null) {
            jceOutputStream.write(version, 4);
        }
        jceOutputStream.write(this.iType, 5);
        String idolEngName = this.sIdolEngName;
        if (idolEngName != null) {
            jceOutputStream.write(idolEngName, 6);
        }
        String modelMd5 = this.sModelMD5;
        if (modelMd5 != null) {
            jceOutputStream.write(modelMd5, 7);
        }
        String configFile = this.sConfigFile;
        if (configFile != null) {
            jceOutputStream.write(configFile, 8);
        }
        String configMd5 = this.sConfigMD5;
        if (configMd5 != null) {
            jceOutputStream.write(configMd5, 9);
        }
        // Tags 10 and 11 close the struct and must match the tags readFrom uses for iDetailType
        // and iBodyType.
        jceOutputStream.write(this.iDetailType, 10);
        jceOutputStream.write(this.iBodyType, 11);
    }

    public String className() {
        return "HUYA.VirtualIdolResource";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct through writeTo, then stores the result as a single byte array;
     * flags is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<VirtualIdolResource> CREATOR = new Creator<VirtualIdolResource>() {
        // Decodes the byte array written by writeToParcel: it wraps the bytes before calling
        // readFrom on a new default instance.
        public VirtualIdolResource createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            VirtualIdolResource resource = new VirtualIdolResource();
            resource.readFrom(jceInputStream);
            return resource;
        }

        public VirtualIdolResource[] newArray(int size) {
            return new VirtualIdolResource[size];
        }
    };

    /**
     * Assigns all twelve values in tag order; null strings are kept and later skipped by writeTo.
     */
    public VirtualIdolResource(String idolName, String idolIcon, String modelFile, int weight, String version, int type, String idolEngName, String modelMd5, String configFile, String configMd5, int detailType, int bodyType) {
        setSIdolName(idolName);
        setSIdolIcon(idolIcon);
        setSModelFile(modelFile);
        setIWeight(weight);
        setSVersion(version);
        setIType(type);
        setSIdolEngName(idolEngName);
        setSModelMD5(modelMd5);
        setSConfigFile(configFile);
        setSConfigMD5(configMd5);
        setIDetailType(detailType);
        setIBodyType(bodyType);
    }
}
