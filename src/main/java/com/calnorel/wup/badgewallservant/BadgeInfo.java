/*
 * Holds one badge's descriptive record: nine values made of integers, three strings and a double
 * rate. It converts that record to and from the JCE tagged binary format and Android parcels.
 * writeTo emits each field under a fixed numeric tag from 0 to 8, and readFrom reads the same tags
 * back, so the two must stay in step with each other and with any peer that encodes this struct.
 * writeToParcel reuses writeTo to produce one byte array, and CREATOR rebuilds an instance by
 * running readFrom over that array, so a parcel round-trip follows the JCE encoding exactly.
 * equals and hashCode cover the same nine fields.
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

public class BadgeInfo extends JceStruct implements Cloneable,Parcelable {

    public int iBadgeId = 0;

    public int iBadgeType = 0;

    public String sIcon = "";

    public String sName = "";

    public String sDesc = "";

    public double dRate = 0.0D;

    public int iExpireDay = 0;

    public int iSortWeight = 0;

    public int iTaskType = 0;

    /**
     * Routes each field's initial value through its setter, so a new instance starts with zero
     * numbers and empty rather than null strings. Only the badge id is given as a literal.
     */
    public BadgeInfo() {
        setIBadgeId(0);
        setIBadgeType(this.iBadgeType);
        setSIcon(this.sIcon);
        setSName(this.sName);
        setSDesc(this.sDesc);
        setDRate(this.dRate);
        setIExpireDay(this.iExpireDay);
        setISortWeight(this.iSortWeight);
        setITaskType(this.iTaskType);
    }

    /**
     * Delegates to super.clone for a shallow field copy, so the String fields are shared between
     * the copies. If super.clone throws CloneNotSupportedException, the exception is swallowed and
     * null is returned to the caller.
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
     * Appends every field, labelled with its field name, to builder at the given indent level, in
     * the same order as the wire tags.
     */
    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iBadgeId, "iBadgeId");
        displayer.display(this.iBadgeType, "iBadgeType");
        displayer.display(this.sIcon, "sIcon");
        displayer.display(this.sName, "sName");
        displayer.display(this.sDesc, "sDesc");
        displayer.display(this.dRate, "dRate");
        displayer.display(this.iExpireDay, "iExpireDay");
        displayer.display(this.iSortWeight, "iSortWeight");
        displayer.display(this.iTaskType, "iTaskType");
    }

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
     * BadgeInfo. It compares the same nine fields that hashCode hashes.
     */
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        BadgeInfo other = (BadgeInfo)o;
        return (JceUtil.equals(this.iBadgeId, other.iBadgeId)) &&
                (JceUtil.equals(this.iBadgeType, other.iBadgeType)) &&
                (JceUtil.equals(this.sIcon, other.sIcon)) &&
                (JceUtil.equals(this.sName, other.sName)) &&
                (JceUtil.equals(this.sDesc, other.sDesc)) &&
                (JceUtil.equals(this.dRate, other.dRate)) &&
                (JceUtil.equals(this.iExpireDay, other.iExpireDay)) &&
                (JceUtil.equals(this.iSortWeight, other.iSortWeight)) &&
                (JceUtil.equals(this.iTaskType, other.iTaskType));
    }

    public String className() {
        return "Nimo.BadgeInfo";
    }

    public double getDRate() {
        return this.dRate;
    }

    public int getIBadgeId() {
        return this.iBadgeId;
    }

    public int getIBadgeType() {
        return this.iBadgeType;
    }

    public int getIExpireDay() {
        return this.iExpireDay;
    }

    public int getISortWeight() {
        return this.iSortWeight;
    }

    public int getITaskType() {
        return this.iTaskType;
    }

    public String getSDesc() {
        return this.sDesc;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public String getSName() {
        return this.sName;
    }

    /**
     * Hashes the same nine fields that equals compares, so equal objects get equal codes.
     * Arrays.hashCode folds them as 31 * result + next, starting from 1, so reordering the array
     * changes the result.
     */
    public int hashCode()
    {
        int[] hashes = new int[9];
        hashes[0] = JceUtil.hashCode(this.iBadgeId);
        hashes[1] = JceUtil.hashCode(this.iBadgeType);
        hashes[2] = JceUtil.hashCode(this.sIcon);
        hashes[3] = JceUtil.hashCode(this.sName);
        hashes[4] = JceUtil.hashCode(this.sDesc);
        hashes[5] = JceUtil.hashCode(this.dRate);
        hashes[6] = JceUtil.hashCode(this.iExpireDay);
        hashes[7] = JceUtil.hashCode(this.iSortWeight);
        hashes[8] = JceUtil.hashCode(this.iTaskType);
        return Arrays.hashCode(hashes);
    }

    /**
     * Each numeric read passes the field's current value as the default for an absent optional
     * tag, so a missing tag leaves that field unchanged. On the fresh instance CREATOR uses, that
     * means 0. String reads pass no default and take whatever readString yields.
     */
    public void readFrom(JceInputStream stream)
    {
        setIBadgeId(stream.read(this.iBadgeId, 0, false));
        setIBadgeType(stream.read(this.iBadgeType, 1, false));
        setSIcon(stream.readString(2, false));
        setSName(stream.readString(3, false));
        setSDesc(stream.readString(4, false));
        setDRate(stream.read(this.dRate, 5, false));
        setIExpireDay(stream.read(this.iExpireDay, 6, false));
        setISortWeight(stream.read(this.iSortWeight, 7, false));
        setITaskType(stream.read(this.iTaskType, 8, false));
    }

    public void setDRate(double dRate) {
        this.dRate = dRate;
    }

    public void setIBadgeId(int iBadgeId) {
        this.iBadgeId = iBadgeId;
    }

    public void setIBadgeType(int iBadgeType) {
        this.iBadgeType = iBadgeType;
    }

    public void setIExpireDay(int iExpireDay) {
        this.iExpireDay = iExpireDay;
    }

    public void setISortWeight(int iSortWeight) {
        this.iSortWeight = iSortWeight;
    }

    public void setITaskType(int iTaskType) {
        this.iTaskType = iTaskType;
    }

    public void setSDesc(String sDesc) {
        this.sDesc = sDesc;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    /**
     * Tags must match readFrom: 0 id, 1 type, 2 icon, 3 name, 4 description, 5 rate, 6 expiry
     * days, 7 sort weight, 8 task type.
     */
    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.iBadgeId, 0);
        stream.write(this.iBadgeType, 1);
        // A null string is skipped rather than written, so its tag is absent from the output.
        // Numeric fields are written unconditionally.
        if (this.sIcon != null) {
            stream.write(this.sIcon, 2);
        }
        if (this.sName != null) {
            stream.write(this.sName, 3);
        }
        if (this.sDesc != null) {
            stream.write(this.sDesc, 4);
        }
        stream.write(this.dRate, 5);
        stream.write(this.iExpireDay, 6);
        stream.write(this.iSortWeight, 7);
        stream.write(this.iTaskType, 8);
    }


    /**
     * Rebuilds an instance from the single byte array that writeToParcel stores. It wraps the
     * array in a JceInputStream and calls readFrom on a default-constructed object.
     */
    public static final Creator<BadgeInfo> CREATOR = new Creator<BadgeInfo>() {
        public BadgeInfo createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            BadgeInfo _badgeInfo = new BadgeInfo();
            _badgeInfo.readFrom(_is);
            return _badgeInfo;
        }

        public BadgeInfo[] newArray(int size) {
            return new BadgeInfo[size];
        }
    };

    /**
     * Returns 0 because the parcel carries only a byte array and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo and stores the result as one byte array, which CREATOR decodes;
     * flags are not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        byte[] byteArray = _os.toByteArray();
        dest.writeByteArray(byteArray);
    }

    /**
     * Returns the Java package-qualified name, which differs from the string className returns.
     */
    public String fullClassName() {
        return "com.calnorel.wup.badgewallservant.BadgeInfo";
    }
    /**
     * Passes each argument through its setter in tag order. A null string is accepted here and
     * later left out by writeTo.
     */
    public BadgeInfo(int iBadgeId ,int iBadgeType, String sIcon, String sName, String sDesc, double dRate, int iExpireDay, int iSortWeight, int iTaskType){
        setIBadgeId(iBadgeId);
        setIBadgeType(iBadgeType);
        setSIcon(sIcon);
        setSName(sName);
        setSDesc(sDesc);
        setDRate(dRate);
        setIExpireDay(iExpireDay);
        setISortWeight(iSortWeight);
        setITaskType(iTaskType);
    }
}
