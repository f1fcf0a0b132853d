/*
 * Holds one switchable suit entry (suit id, suit type, material detail string, icon string, body
 * type and a list of material ids) and converts it to and from JCE tagged bytes. writeTo and
 * readFrom use the same tag numbers 0 to 5, so a struct written by one instance reads back field
 * for field into another. Android parceling reuses that encoding: writeToParcel stores the JCE
 * bytes as one byte array, and CREATOR rebuilds the object from it. equals, hashCode and display
 * all walk the same six fields.
 */
package com.dallevex.live.HUYA.dress.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class VirtualIdolSwitchableSuitInfo extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<VirtualIdolSwitchableSuitInfo> CREATOR = new Parcelable.Creator<VirtualIdolSwitchableSuitInfo>() {
        @Override
        public VirtualIdolSwitchableSuitInfo createFromParcel(Parcel source) {
            // Reads the single byte array that writeToParcel stored, then decodes it into a fresh
            // instance through readFrom.
            byte[] bytes = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            VirtualIdolSwitchableSuitInfo jceStruct = new VirtualIdolSwitchableSuitInfo();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        @Override
        public VirtualIdolSwitchableSuitInfo[] newArray(int size) {
            return new VirtualIdolSwitchableSuitInfo[size];
        }
    };
    public int iSuitId = 0;

    public int iSuitType = 0;

    public String sMaterialDetail = "";

    public String sIcon = "";

    /**
     * EVirtualResourceBodyType lists 1 for whole body and 2 for half body, but nothing in this
     * class checks the value against those codes.
     */
    public int iBodyType = 0;

    /**
     * Stays null until it is set or read. A null list is left out by writeTo, while an empty list
     * is written.
     */
    public ArrayList<Integer> vMaterialId = null;

    /**
     * Passes the field initializers through the setters, so a new instance holds 0, empty strings
     * and a null material list.
     */
    public VirtualIdolSwitchableSuitInfo() {
        this.setISuitId(this.iSuitId);
        this.setISuitType(this.iSuitType);
        this.setSMaterialDetail(this.sMaterialDetail);
        this.setSIcon(this.sIcon);
        this.setIBodyType(this.iBodyType);
        this.setVMaterialId(this.vMaterialId);

    }

    public VirtualIdolSwitchableSuitInfo(int iSuitId, int iSuitType, String sMaterialDetail, String sIcon, int iBodyType, ArrayList<Integer> vMaterialId) {
        this.setISuitId(iSuitId);
        this.setISuitType(iSuitType);
        this.setSMaterialDetail(sMaterialDetail);
        this.setSIcon(sIcon);
        this.setIBodyType(iBodyType);
        this.setVMaterialId(vMaterialId);

    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same vMaterialId list as the
     * original. The class implements Cloneable, so the catch is not expected to run; o would stay
     * null only if it did.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public String className() {
        return "HUYA.VirtualIdolSwitchableSuitInfo";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.VirtualIdolSwitchableSuitInfo";
    }


    public int getISuitId() {
        return this.iSuitId;
    }

    public void setISuitId(int iSuitId) {
        this.iSuitId = iSuitId;
    }

    public int getISuitType() {
        return this.iSuitType;
    }

    public void setISuitType(int iSuitType) {
        this.iSuitType = iSuitType;
    }


    public String getSMaterialDetail() {
        return this.sMaterialDetail;
    }

    public void setSMaterialDetail(String sMaterialDetail) {
        this.sMaterialDetail = sMaterialDetail;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public int getIBodyType() {
        return this.iBodyType;
    }

    public void setIBodyType(int iBodyType) {
        this.iBodyType = iBodyType;
    }


    public ArrayList<Integer> getVMaterialId() {
        return this.vMaterialId;
    }

    public void setVMaterialId(ArrayList<Integer> vMaterialId) {
        this.vMaterialId = vMaterialId;
    }


    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Ints are always written, even when they are 0. The strings and the list are written only
        // when non-null, so a null field leaves its tag out of the output.
        jceOutputStream.write(this.iSuitId, 0);
        jceOutputStream.write(this.iSuitType, 1);
        if (this.sMaterialDetail != null) {
            jceOutputStream.write(this.sMaterialDetail, 2);
        }
        if (this.sIcon != null) {
            jceOutputStream.write(this.sIcon, 3);
        }
        jceOutputStream.write(this.iBodyType, 4);
        if (this.vMaterialId != null) {
            jceOutputStream.write(this.vMaterialId, 5);
        }

    }

    @Override
    public void display(StringBuilder _os, int _level) {
        // Appends each field with its label to the builder at nesting level _level, in tag order.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iSuitId, "iSuitId");
        _ds.display(this.iSuitType, "iSuitType");
        _ds.display(this.sMaterialDetail, "sMaterialDetail");
        _ds.display(this.sIcon, "sIcon");
        _ds.display(this.iBodyType, "iBodyType");
        _ds.display(this.vMaterialId, "vMaterialId");

    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        // Comparing getClass means an instance of a subclass never equals an instance of this
        // class.
        if (getClass() != other.getClass())
            return false;
        VirtualIdolSwitchableSuitInfo t = (VirtualIdolSwitchableSuitInfo) other;
        return (JceUtil.equals(this.iSuitId, t.iSuitId))
                && (JceUtil.equals(this.iSuitType, t.iSuitType))
                && (JceUtil.equals(this.sMaterialDetail, t.sMaterialDetail))
                && (JceUtil.equals(this.sIcon, t.sIcon))
                && (JceUtil.equals(this.iBodyType, t.iBodyType))
                && (JceUtil.equals(this.vMaterialId, t.vMaterialId));
    }

    public int hashCode() {
        // Arrays.hashCode folds the six per-field hashes as 31 × result + element, starting from
        // 1. Because it uses exactly the fields that equals compares, equal objects get equal
        // hashes.
        int[] array = new int[]{JceUtil.hashCode(this.iSuitId), JceUtil.hashCode(this.iSuitType),
                JceUtil.hashCode(this.sMaterialDetail), JceUtil.hashCode(this.sIcon),
                JceUtil.hashCode(this.iBodyType), JceUtil.hashCode(this.vMaterialId)};
        return Arrays.hashCode(array);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each int read passes the current field value as the fallback for an absent tag, so on a
        // fresh instance a missing tag 0 leaves iSuitId at 0.
        this.setISuitId(jceInputStream.read(this.iSuitId, 0, false));
        this.setISuitType(jceInputStream.read(this.iSuitType, 1, false));
        this.setSMaterialDetail(jceInputStream.readString(2, false));
        this.setSIcon(jceInputStream.readString(3, false));
        this.setIBodyType(jceInputStream.read(this.iBodyType, 4, false));
        // The one-element list is created on first decode and kept in the static field shared by
        // every instance. Its element is only a sample Integer that tells the stream how to decode
        // the items of tag 5.
        if (cache_vMaterialId == null) {
            cache_vMaterialId = new ArrayList<Integer>();
            cache_vMaterialId.add(0);
        }
        this.setVMaterialId((ArrayList<Integer>) jceInputStream.read(cache_vMaterialId, 5, false));
    }

    static ArrayList<Integer> cache_vMaterialId;

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flattens the whole struct to JCE bytes first, so the parcel carries one byte array that
        // createFromParcel decodes back.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }
}
