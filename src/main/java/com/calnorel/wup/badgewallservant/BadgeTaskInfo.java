/*
 * Holds one task record of six values: four integers, including a current and a target progress
 * count, plus two strings. It encodes the record in the JCE tagged format under tags 0 to 5 and
 * decodes it back. writeTo and readFrom must use the same tag for each field, and the Android
 * parcel path builds on both, since writeToParcel stores the writeTo bytes and CREATOR feeds them
 * to readFrom. equals and hashCode compare and hash all six fields.
 */
package com.calnorel.wup.badgewallservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class BadgeTaskInfo extends JceStruct implements Cloneable,Parcelable{

    public int iTaskType = 0;

    public String sName = "";

    public int iJumpType = 0;

    public String sActLink = "";

    public int iCurrProgress = 0;

    public int iTargetProgress = 0;

    /**
     * Runs each field's declared default through its setter, leaving four zeros and two empty
     * strings; iTaskType is set from a literal 0.
     */
    public BadgeTaskInfo()
    {
        setITaskType(0);
        setSName(this.sName);
        setIJumpType(this.iJumpType);
        setSActLink(this.sActLink);
        setICurrProgress(this.iCurrProgress);
        setITargetProgress(this.iTargetProgress);
    }

    /**
     * Produces a shallow copy via super.clone, sharing the two string references. It returns null
     * if super.clone throws CloneNotSupportedException.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        return o;
    }

    /**
     * Emits the six fields with their names into builder at the given level, in tag order.
     */
    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iTaskType, "iTaskType");
        displayer.display(this.sName, "sName");
        displayer.display(this.iJumpType, "iJumpType");
        displayer.display(this.sActLink, "sActLink");
        displayer.display(this.iCurrProgress, "iCurrProgress");
        displayer.display(this.iTargetProgress, "iTargetProgress");
    }

    /**
     * Class identity is checked with getClass, so a subclass instance compares unequal. Both
     * progress values take part in the comparison.
     */
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        BadgeTaskInfo other = (BadgeTaskInfo)o;
        return (JceUtil.equals(this.iTaskType, other.iTaskType)) &&
                (JceUtil.equals(this.sName, other.sName)) &&
                (JceUtil.equals(this.iJumpType, other.iJumpType)) &&
                (JceUtil.equals(this.sActLink, other.sActLink)) &&
                (JceUtil.equals(this.iCurrProgress, other.iCurrProgress)) &&
                (JceUtil.equals(this.iTargetProgress, other.iTargetProgress));
    }

    public String className() {
        return "Nimo.BadgeTaskInfo";
    }

    public int getICurrProgress() {
        return this.iCurrProgress;
    }

    public int getIJumpType() {
        return this.iJumpType;
    }

    public int getITargetProgress() {
        return this.iTargetProgress;
    }

    public int getITaskType() {
        return this.iTaskType;
    }

    public String getSActLink() {
        return this.sActLink;
    }

    public String getSName() {
        return this.sName;
    }

    /**
     * Combines the six per-field hashes with Arrays.hashCode, which starts at 1 and multiplies by
     * 31 before adding each value. Swapping the two progress values therefore normally changes the
     * hash.
     */
    public int hashCode()
    {
        int[] hashes = new int[6];
        hashes[0] = JceUtil.hashCode(this.iTaskType);
        hashes[1] = JceUtil.hashCode(this.sName);
        hashes[2] = JceUtil.hashCode(this.iJumpType);
        hashes[3] = JceUtil.hashCode(this.sActLink);
        hashes[4] = JceUtil.hashCode(this.iCurrProgress);
        hashes[5] = JceUtil.hashCode(this.iTargetProgress);
        return Arrays.hashCode(hashes);
    }

    /**
     * Integer reads fall back to the field's current value when their optional tag is absent; the
     * two string reads carry no fallback. Tags here run 0 to 5 and must stay aligned with writeTo.
     */
    public void readFrom(JceInputStream stream)
    {
        setITaskType(stream.read(this.iTaskType, 0, false));
        setSName(stream.readString(1, false));
        setIJumpType(stream.read(this.iJumpType, 2, false));
        setSActLink(stream.readString(3, false));
        setICurrProgress(stream.read(this.iCurrProgress, 4, false));
        setITargetProgress(stream.read(this.iTargetProgress, 5, false));
    }

    public void setICurrProgress(int iCurrProgress) {
        this.iCurrProgress = iCurrProgress;
    }

    public void setIJumpType(int iJumpType) {
        this.iJumpType = iJumpType;
    }

    public void setITargetProgress(int iTargetProgress) {
        this.iTargetProgress = iTargetProgress;
    }

    public void setITaskType(int iTaskType) {
        this.iTaskType = iTaskType;
    }

    public void setSActLink(String sActLink) {
        this.sActLink = sActLink;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    /**
     * Integer tags 0, 2, 4 and 5 are always written. String tags 1 and 3 are written only for
     * non-null values, so a null sName or sActLink produces no tag at all.
     */
    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.iTaskType, 0);
        if (this.sName != null) {
            stream.write(this.sName, 1);
        }
        stream.write(this.iJumpType, 2);
        if (this.sActLink != null) {
            stream.write(this.sActLink, 3);
        }
        stream.write(this.iCurrProgress, 4);
        stream.write(this.iTargetProgress, 5);
    }


    /**
     * Wraps the parcel's byte array in a JceInputStream and fills a default-constructed task via
     * readFrom. Absent integer tags leave zeros.
     */
    public static final Creator<BadgeTaskInfo> CREATOR = new Creator<BadgeTaskInfo>() {
        public BadgeTaskInfo createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            BadgeTaskInfo _badgeTaskInfo = new BadgeTaskInfo();
            _badgeTaskInfo.readFrom(_is);
            return _badgeTaskInfo;
        }

        public BadgeTaskInfo[] newArray(int size) {
            return new BadgeTaskInfo[size];
        }
    };

    /**
     * Returns 0 since the parcel holds just a byte array.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes with writeTo and writes the bytes as a single array, which is the form
     * createFromParcel expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        byte[] byteArray = _os.toByteArray();
        dest.writeByteArray(byteArray);
    }

    /**
     * Returns the Java package-qualified class name, unlike className.
     */
    public String fullClassName() {
        return "com.calnorel.wup.badgewallservant.BadgeTaskInfo";
    }
    /**
     * Sets all six fields through their setters in tag order, storing null strings as given.
     */
    public BadgeTaskInfo(int iTaskType,String sName,int iJumpType,String sActLink,int iCurrProgress,int iTargetProgress){
        setITaskType(iTaskType);
        setSName(sName);
        setIJumpType(iJumpType);
        setSActLink(sActLink);
        setICurrProgress(iCurrProgress);
        setITargetProgress(iTargetProgress);
    }
}
