/*
 * Describes an actor type's resource settings (a model file, several integer type codes, a scale,
 * x and y offsets and an extra text field) and serialises them in the JCE tagged binary format.
 * writeTo emits the eleven fields under tags 0 through 10, and readFrom decodes the same tags, so
 * the tag numbers and field types must agree between the two methods. writeToParcel wraps those
 * JCE bytes in a Parcel byte array, and CREATOR decodes them into a new instance. equals, hashCode
 * and display walk the fields in the same tag order.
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
 * The public fields and the get/set pairs share storage. The serialisation, comparison and display
 * methods all read the fields directly.
 */
public class VirtualIdolActorTypeResourceInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * String fields default to empty and int fields to zero. readFrom passes each int's current
     * value as the fallback for a missing tag, so these defaults become the decoded values when a
     * tag is absent.
     */
    public String sActorType = "";
    public int iSpaceType = 0;
    public int iActorDetailType = 0;
    public String sModelFile = "";
    public int iScale = 0;
    public int iXOffset = 0;
    public int iYOffset = 0;
    public int iSwitchableType = 0;
    public int iVRMSwitchableType = 0;
    public int iSceneType = 0;
    public String sExtraInfo = "";

    /**
     * Runs every default through its setter. CREATOR relies on this constructor so that readFrom
     * starts from zeros and empty strings.
     */
    public VirtualIdolActorTypeResourceInfo() {
        this.setSActorType(this.sActorType);
        this.setISpaceType(this.iSpaceType);
        this.setIActorDetailType(this.iActorDetailType);
        this.setSModelFile(this.sModelFile);
        this.setIScale(this.iScale);
        this.setIXOffset(this.iXOffset);
        this.setIYOffset(this.iYOffset);
        this.setISwitchableType(this.iSwitchableType);
        this.setIVRMSwitchableType(this.iVRMSwitchableType);
        this.setISceneType(this.iSceneType);
        this.setSExtraInfo(this.sExtraInfo);
    }

    /**
     * Assigns the arguments with no range or null checks. Negative offsets or a zero scale are
     * stored as given, and a null string is later omitted by writeTo.
     */
    public VirtualIdolActorTypeResourceInfo(String sActorType, int iSpaceType, int iActorDetailType, String sModelFile, int iScale, int iXOffset, int iYOffset, int iSwitchableType, int iVRMSwitchableType, int iSceneType, String sExtraInfo) {
        this.setSActorType(sActorType);
        this.setISpaceType(iSpaceType);
        this.setIActorDetailType(iActorDetailType);
        this.setSModelFile(sModelFile);
        this.setIScale(iScale);
        this.setIXOffset(iXOffset);
        this.setIYOffset(iYOffset);
        this.setISwitchableType(iSwitchableType);
        this.setIVRMSwitchableType(iVRMSwitchableType);
        this.setISceneType(iSceneType);
        this.setSExtraInfo(sExtraInfo);
    }

    /**
     * Returns 0 because only a byte array goes into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Returns a fixed identifier string rather than one derived from getClass(). fullClassName
     * returns the dotted form.
     */
    public String className() {
        return "HUYA.VirtualIdolActorTypeResourceInfo";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.VirtualIdolActorTypeResourceInfo";
    }

    /**
     * Makes a shallow copy: int fields are copied by value and String references are shared.
     * Because the class implements Cloneable, the catch branch is not reached in practice.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    /**
     * Writes each field with its label in tag order at indentation level _level. Ints and strings
     * go through the matching JceDisplayer overloads.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sActorType, "sActorType");
        _ds.display(this.iSpaceType, "iSpaceType");
        _ds.display(this.iActorDetailType, "iActorDetailType");
        _ds.display(this.sModelFile, "sModelFile");
        _ds.display(this.iScale, "iScale");
        _ds.display(this.iXOffset, "iXOffset");
        _ds.display(this.iYOffset, "iYOffset");
        _ds.display(this.iSwitchableType, "iSwitchableType");
        _ds.display(this.iVRMSwitchableType, "iVRMSwitchableType");
        _ds.display(this.iSceneType, "iSceneType");
        _ds.display(this.sExtraInfo, "sExtraInfo");
    }

    /**
     * Requires the exact same runtime class. All eleven fields must match, and JceUtil.equals
     * handles both the int and the String comparisons.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            VirtualIdolActorTypeResourceInfo obj = (VirtualIdolActorTypeResourceInfo) o;
            return JceUtil.equals(this.sActorType, obj.sActorType) && JceUtil.equals(this.iSpaceType, obj.iSpaceType) && JceUtil.equals(this.iActorDetailType, obj.iActorDetailType) && JceUtil.equals(this.sModelFile, obj.sModelFile) && JceUtil.equals(this.iScale, obj.iScale) && JceUtil.equals(this.iXOffset, obj.iXOffset) && JceUtil.equals(this.iYOffset, obj.iYOffset) && JceUtil.equals(this.iSwitchableType, obj.iSwitchableType) && JceUtil.equals(this.iVRMSwitchableType, obj.iVRMSwitchableType) && JceUtil.equals(this.iSceneType, obj.iSceneType) && JceUtil.equals(this.sExtraInfo, obj.sExtraInfo);
        } else {
            return false;
        }
    }

    /**
     * Uses the same eleven fields, in the same order, that equals compares, combined by
     * Arrays.hashCode, so equal instances hash alike.
     */
    public int hashCode() {
        int[] result = new int[]{
                JceUtil.hashCode(this.sActorType),
                JceUtil.hashCode(this.iSpaceType),
                JceUtil.hashCode(this.iActorDetailType),
                JceUtil.hashCode(this.sModelFile),
                JceUtil.hashCode(this.iScale),
                JceUtil.hashCode(this.iXOffset),
                JceUtil.hashCode(this.iYOffset),
                JceUtil.hashCode(this.iSwitchableType),
                JceUtil.hashCode(this.iVRMSwitchableType),
                JceUtil.hashCode(this.iSceneType),
                JceUtil.hashCode(this.sExtraInfo)
        };
        return Arrays.hashCode(result);
    }

    /**
     * Strings use readString, and each int read receives the field's current value as its default.
     * For example, on a fresh instance a stream holding only tags 0 and 4 sets sActorType and
     * iScale from the stream and leaves the other ints at 0.
     */
    public void readFrom(JceInputStream _is) {
        this.setSActorType(_is.readString(0, false));
        this.setISpaceType(_is.read(this.iSpaceType, 1, false));
        this.setIActorDetailType(_is.read(this.iActorDetailType, 2, false));
        this.setSModelFile(_is.readString(3, false));
        this.setIScale(_is.read(this.iScale, 4, false));
        this.setIXOffset(_is.read(this.iXOffset, 5, false));
        this.setIYOffset(_is.read(this.iYOffset, 6, false));
        this.setISwitchableType(_is.read(this.iSwitchableType, 7, false));
        this.setIVRMSwitchableType(_is.read(this.iVRMSwitchableType, 8, false));
        this.setISceneType(_is.read(this.iSceneType, 9, false));
        this.setSExtraInfo(_is.readString(10, false));
    }

    /**
     * Writes the fields in ascending tag order. Only the three String fields can be skipped, and
     * only when they are null.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.sActorType != null) {
            _os.write(this.sActorType, 0);
        }

        // Ints have no null state, so tags 1, 2 and 4 through 9 appear in every encoded struct,
        // zero values included.
        _os.write(this.iSpaceType, 1);
        _os.write(this.iActorDetailType, 2);
        if (this.sModelFile != null) {
            _os.write(this.sModelFile, 3);
        }

        _os.write(this.iScale, 4);
        _os.write(this.iXOffset, 5);
        _os.write(this.iYOffset, 6);
        _os.write(this.iSwitchableType, 7);
        _os.write(this.iVRMSwitchableType, 8);
        _os.write(this.iSceneType, 9);
        // sExtraInfo goes last under tag 10. A null value here leaves the encoding ending at tag
        // 9.
        if (this.sExtraInfo != null) {
            _os.write(this.sExtraInfo, 10);
        }

    }

    public String getSActorType() {
        return this.sActorType;
    }

    public void setSActorType(String sActorType) {
        this.sActorType = sActorType;
    }

    public int getISpaceType() {
        return this.iSpaceType;
    }

    public void setISpaceType(int iSpaceType) {
        this.iSpaceType = iSpaceType;
    }

    public int getIActorDetailType() {
        return this.iActorDetailType;
    }

    public void setIActorDetailType(int iActorDetailType) {
        this.iActorDetailType = iActorDetailType;
    }

    public String getSModelFile() {
        return this.sModelFile;
    }

    public void setSModelFile(String sModelFile) {
        this.sModelFile = sModelFile;
    }

    public int getIScale() {
        return this.iScale;
    }

    public void setIScale(int iScale) {
        this.iScale = iScale;
    }

    public int getIXOffset() {
        return this.iXOffset;
    }

    public void setIXOffset(int iXOffset) {
        this.iXOffset = iXOffset;
    }

    public int getIYOffset() {
        return this.iYOffset;
    }

    public void setIYOffset(int iYOffset) {
        this.iYOffset = iYOffset;
    }

    public int getISwitchableType() {
        return this.iSwitchableType;
    }

    public void setISwitchableType(int iSwitchableType) {
        this.iSwitchableType = iSwitchableType;
    }

    public int getIVRMSwitchableType() {
        return this.iVRMSwitchableType;
    }

    public void setIVRMSwitchableType(int iVRMSwitchableType) {
        this.iVRMSwitchableType = iVRMSwitchableType;
    }

    public int getISceneType() {
        return this.iSceneType;
    }

    public void setISceneType(int iSceneType) {
        this.iSceneType = iSceneType;
    }

    public String getSExtraInfo() {
        return this.sExtraInfo;
    }

    public void setSExtraInfo(String sExtraInfo) {
        this.sExtraInfo = sExtraInfo;
    }

    /**
     * The flags argument is ignored. The encoding is the same as writeTo's, stored as one
     * length-prefixed byte array.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

    /**
     * Reverses writeToParcel. Decoding starts from a default instance, so any int tag missing from
     * the bytes ends up as 0.
     */
    public static final Parcelable.Creator<VirtualIdolActorTypeResourceInfo> CREATOR = new Creator<VirtualIdolActorTypeResourceInfo>() {
        public VirtualIdolActorTypeResourceInfo createFromParcel(Parcel source) {
            byte[] buf = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);
            VirtualIdolActorTypeResourceInfo info = new VirtualIdolActorTypeResourceInfo();
            info.readFrom(is);
            return info;
        }

        // Returns an array of nulls of the given size, as Parcelable.Creator requires.
        public VirtualIdolActorTypeResourceInfo[] newArray(int size) {
            return new VirtualIdolActorTypeResourceInfo[size];
        }
    };

}
