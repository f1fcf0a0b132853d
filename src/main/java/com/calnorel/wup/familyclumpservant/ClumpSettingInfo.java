/*
 * Holds four clump settings (a create type, a clump type, a title and an int stored as iREType) as
 * a JCE struct that can also cross an Android Parcel. writeTo and readFrom map the fields to tags
 * 0 to 3 in that order, and writeToParcel and CREATOR carry the writeTo bytes as one byte array.
 * The class has no nested structs. FamilyClumpSimpleInfo decodes it as its tag 4 field.
 */
package com.calnorel.wup.familyclumpservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ClumpSettingInfo
        extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Decodes the byte array written by writeToParcel through readFrom on a fresh default
     * instance, so any int tag missing from the bytes keeps 0.
     */
    public static final Creator<ClumpSettingInfo> CREATOR =
            new Creator<ClumpSettingInfo>() {

                public ClumpSettingInfo createFromParcel(Parcel parcel) {
                    byte[] bytes = parcel.createByteArray();
                    JceInputStream stream = new JceInputStream();
                    stream.warp(bytes);
                    ClumpSettingInfo info = new ClumpSettingInfo();
                    info.readFrom(stream);
                    return info;
                }

                public ClumpSettingInfo[] newArray(int size) {
                    return new ClumpSettingInfo[size];
                }
            };
    public int iClumpType = 0;
    public int iCreateType = 0;
    public int iREType = 0;
    public String sTitle = "";

    /**
     * Gives each field its own initial value, leaving all three ints at 0 and the title empty.
     */
    public ClumpSettingInfo() {
        setICreateType(this.iCreateType);
        setIClumpType(this.iClumpType);
        setSTitle(this.sTitle);
        setIREType(this.iREType);
    }

    public ClumpSettingInfo(int createType, int clumpType, String title, int reType) {
        setICreateType(createType);
        setIClumpType(clumpType);
        setSTitle(title);
        setIREType(reType);
    }

    public Object clone() {
        Object result = null;
        try {
            Object copy = super.clone();
            result = copy;
        } catch (CloneNotSupportedException e) {
            // Cloneable is implemented, so this is not expected; null is returned then
        }
        return result;
    }

    public String className() {
        return "Nimo.ClumpSettingInfo";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iCreateType, "iCreateType");
        displayer.display(this.iClumpType, "iClumpType");
        displayer.display(this.sTitle, "sTitle");
        displayer.display(this.iREType, "iREType");
    }

    /**
     * Requires the exact same class, then compares all four fields with JceUtil.equals. Changing
     * this set of fields means changing hashCode too.
     */
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return result;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            result = false;
            return result;
        }
        ClumpSettingInfo info = (ClumpSettingInfo) other;
        if ((JceUtil.equals(this.iCreateType, info.iCreateType)) &&
                (JceUtil.equals(this.iClumpType, info.iClumpType)) &&
                (JceUtil.equals(this.sTitle, info.sTitle)) &&
                (JceUtil.equals(this.iREType, info.iREType))) {
            return result;
        }
        result = false;
        return result;
    }

    public String fullClassName() {
        return "com.calnorel.wup.familyclumpservant.ClumpSettingInfo";
    }

    public int getIClumpType() {
        return this.iClumpType;
    }

    public int getICreateType() {
        return this.iCreateType;
    }

    public int getIREType() {
        return this.iREType;
    }

    public String getSTitle() {
        return this.sTitle;
    }

    /**
     * Combines the four field hashes h0..h3 with Arrays.hashCode, which yields 923521 + 29791*h0 +
     * 961*h1 + 31*h2 + h3 in int arithmetic, with overflow wrapping.
     */
    public int hashCode() {
        int[] hashes = new int[4];
        hashes[0] = JceUtil.hashCode(this.iCreateType);
        hashes[1] = JceUtil.hashCode(this.iClumpType);
        hashes[2] = JceUtil.hashCode(this.sTitle);
        hashes[3] = JceUtil.hashCode(this.iREType);
        int hash = Arrays.hashCode(hashes);
        return hash;
    }

    /**
     * Each int field passes its current value as the default for an absent tag. The title comes
     * from readString, and that result replaces sTitle even when tag 2 is missing.
     */
    public void readFrom(JceInputStream stream) {
        setICreateType(stream.read(this.iCreateType, 0, false));
        setIClumpType(stream.read(this.iClumpType, 1, false));
        setSTitle(stream.readString(2, false));
        setIREType(stream.read(this.iREType, 3, false));
    }

    public void setIClumpType(int iClumpType) {
        this.iClumpType = iClumpType;
    }

    public void setICreateType(int iCreateType) {
        this.iCreateType = iCreateType;
    }

    public void setIREType(int iREType) {
        this.iREType = iREType;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    /**
     * The three ints are always written and the title only when it is not null, so a null title
     * leaves tag 2 out and readFrom treats it as missing.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.iCreateType, 0);
        stream.write(this.iClumpType, 1);
        if (this.sTitle != null) {
            stream.write(this.sTitle, 2);
        }
        stream.write(this.iREType, 3);
    }

    /**
     * Ignores flags and stores the writeTo encoding as a single byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
