/*
 * Carries a badge entry of eleven values (integers, one long and five strings) and converts it to
 * and from the JCE tagged format and Android parcels. writeTo writes tags 0 to 10 in field order,
 * and readFrom reads the same tags, so any new or moved field must change both together.
 * writeToParcel wraps the JCE bytes as a single byte array, and CREATOR decodes that array into a
 * fresh instance through readFrom. equals, hashCode and display all walk the same eleven fields in
 * the same order.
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

public class BadgeInfoEntry extends JceStruct implements Cloneable,Parcelable{

    public int iBadgeId = 0;

    public int iBadgeType = 0;

    public String sIcon = "";

    public String sName = "";

    public int iLightStat = 0;

    public String sDynamicIcon = "";

    public String sDesc = "";

    public String sLink = "";

    public int iIsEnd = 0;

    public long lLightUpTime = 0L;

    public int iGetMethod = 0;

    /**
     * Passes each declared default through its setter, so a fresh entry has 0 for every number, 0L
     * for lLightUpTime and "" for all five strings.
     */
    public BadgeInfoEntry()
    {
        setIBadgeId(0);
        setIBadgeType(this.iBadgeType);
        setSIcon(this.sIcon);
        setSName(this.sName);
        setILightStat(this.iLightStat);
        setSDynamicIcon(this.sDynamicIcon);
        setSDesc(this.sDesc);
        setSLink(this.sLink);
        setIIsEnd(this.iIsEnd);
        setLLightUpTime(this.lLightUpTime);
        setIGetMethod(this.iGetMethod);
    }

    /**
     * Relies on super.clone for a shallow copy, so the string references are shared. A
     * CloneNotSupportedException is caught and turned into a null return value.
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
     * Writes each of the eleven fields with its name label into builder at indent level, following
     * tag order.
     */
    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iBadgeId, "iBadgeId");
        displayer.display(this.iBadgeType, "iBadgeType");
        displayer.display(this.sIcon, "sIcon");
        displayer.display(this.sName, "sName");
        displayer.display(this.iLightStat, "iLightStat");
        displayer.display(this.sDynamicIcon, "sDynamicIcon");
        displayer.display(this.sDesc, "sDesc");
        displayer.display(this.sLink, "sLink");
        displayer.display(this.iIsEnd, "iIsEnd");
        displayer.display(this.lLightUpTime, "lLightUpTime");
        displayer.display(this.iGetMethod, "iGetMethod");
    }

    /**
     * The getClass comparison means subclasses never compare equal to this class. Every field,
     * including the long lLightUpTime, must match for a true result.
     */
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        BadgeInfoEntry other = (BadgeInfoEntry)o;
        return (JceUtil.equals(this.iBadgeId, other.iBadgeId)) &&
                (JceUtil.equals(this.iBadgeType, other.iBadgeType)) &&
                (JceUtil.equals(this.sIcon, other.sIcon)) &&
                (JceUtil.equals(this.sName, other.sName)) &&
                (JceUtil.equals(this.iLightStat, other.iLightStat)) &&
                (JceUtil.equals(this.sDynamicIcon, other.sDynamicIcon)) &&
                (JceUtil.equals(this.sDesc, other.sDesc)) &&
                (JceUtil.equals(this.sLink, other.sLink)) &&
                (JceUtil.equals(this.iIsEnd, other.iIsEnd)) &&
                (JceUtil.equals(this.lLightUpTime, other.lLightUpTime)) &&
                (JceUtil.equals(this.iGetMethod, other.iGetMethod));
    }

    public String className() {
        return "Nimo.BadgeInfoEntry";
    }

    public int getIBadgeId() {
        return this.iBadgeId;
    }

    public int getIBadgeType() {
        return this.iBadgeType;
    }

    public int getIGetMethod() {
        return this.iGetMethod;
    }

    public int getIIsEnd() {
        return this.iIsEnd;
    }

    public int getILightStat() {
        return this.iLightStat;
    }

    public long getLLightUpTime() {
        return this.lLightUpTime;
    }

    public String getSDesc() {
        return this.sDesc;
    }

    public String getSDynamicIcon() {
        return this.sDynamicIcon;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public String getSLink() {
        return this.sLink;
    }

    public String getSName() {
        return this.sName;
    }

    /**
     * Builds an eleven-slot array in tag order and hands it to Arrays.hashCode. The result
     * therefore depends on both the values and their positions, and it stays consistent with
     * equals because both use the same fields.
     */
    public int hashCode()
    {
        int[] hashes = new int[11];
        hashes[0] = JceUtil.hashCode(this.iBadgeId);
        hashes[1] = JceUtil.hashCode(this.iBadgeType);
        hashes[2] = JceUtil.hashCode(this.sIcon);
        hashes[3] = JceUtil.hashCode(this.sName);
        hashes[4] = JceUtil.hashCode(this.iLightStat);
        hashes[5] = JceUtil.hashCode(this.sDynamicIcon);
        hashes[6] = JceUtil.hashCode(this.sDesc);
        hashes[7] = JceUtil.hashCode(this.sLink);
        hashes[8] = JceUtil.hashCode(this.iIsEnd);
        hashes[9] = JceUtil.hashCode(this.lLightUpTime);
        hashes[10] = JceUtil.hashCode(this.iGetMethod);
        return Arrays.hashCode(hashes);
    }

    /**
     * Integer and long reads use the field's present value as the fallback when an optional tag is
     * missing. For example, if tag 4 is absent, iLightStat keeps whatever it held, which is 0 on a
     * new instance. The five string reads supply no fallback.
     */
    public void readFrom(JceInputStream stream)
    {
        setIBadgeId(stream.read(this.iBadgeId, 0, false));
        setIBadgeType(stream.read(this.iBadgeType, 1, false));
        setSIcon(stream.readString(2, false));
        setSName(stream.readString(3, false));
        // Tag 4 sits between the two leading strings and the three later ones, so the tag numbers
        // do not group fields by type.
        setILightStat(stream.read(this.iLightStat, 4, false));
        setSDynamicIcon(stream.readString(5, false));
        setSDesc(stream.readString(6, false));
        setSLink(stream.readString(7, false));
        setIIsEnd(stream.read(this.iIsEnd, 8, false));
        // Reads tag 9 through the long overload, with lLightUpTime's current value as the default.
        setLLightUpTime(stream.read(this.lLightUpTime, 9, false));
        setIGetMethod(stream.read(this.iGetMethod, 10, false));
    }

    public void setIBadgeId(int iBadgeId) {
        this.iBadgeId = iBadgeId;
    }

    public void setIBadgeType(int iBadgeType) {
        this.iBadgeType = iBadgeType;
    }

    public void setIGetMethod(int iGetMethod) {
        this.iGetMethod = iGetMethod;
    }

    public void setIIsEnd(int iIsEnd) {
        this.iIsEnd = iIsEnd;
    }

    public void setILightStat(int iLightStat) {
        this.iLightStat = iLightStat;
    }

    public void setLLightUpTime(long lLightUpTime) {
        this.lLightUpTime = lLightUpTime;
    }

    public void setSDesc(String sDesc) {
        this.sDesc = sDesc;
    }

    public void setSDynamicIcon(String sDynamicIcon) {
        this.sDynamicIcon = sDynamicIcon;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public void setSLink(String sLink) {
        this.sLink = sLink;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    /**
     * Numbers are always written, while each of the five strings is written only when non-null,
     * leaving its tag out of the stream otherwise.
     */
    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.iBadgeId, 0);
        stream.write(this.iBadgeType, 1);
        if (this.sIcon != null) {
            stream.write(this.sIcon, 2);
        }
        if (this.sName != null) {
            stream.write(this.sName, 3);
        }
        // Written unconditionally under tag 4, between the optional name and dynamic icon strings.
        stream.write(this.iLightStat, 4);
        if (this.sDynamicIcon != null) {
            stream.write(this.sDynamicIcon, 5);
        }
        if (this.sDesc != null) {
            stream.write(this.sDesc, 6);
        }
        if (this.sLink != null) {
            stream.write(this.sLink, 7);
        }
        stream.write(this.iIsEnd, 8);
        // Uses the long overload for tag 9, matching the long read in readFrom.
        stream.write(this.lLightUpTime, 9);
        stream.write(this.iGetMethod, 10);
    }


    /**
     * Decodes the byte array produced by writeToParcel by wrapping it in a JceInputStream and
     * running readFrom on a default instance. Any tag missing from the bytes keeps the
     * constructor's default.
     */
    public static final Creator<BadgeInfoEntry> CREATOR = new Creator<BadgeInfoEntry>() {
        public BadgeInfoEntry createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            BadgeInfoEntry _badgeInfoEntry = new BadgeInfoEntry();
            _badgeInfoEntry.readFrom(_is);
            return _badgeInfoEntry;
        }

        public BadgeInfoEntry[] newArray(int size) {
            return new BadgeInfoEntry[size];
        }
    };

    /**
     * 0 because only plain bytes are written to the parcel, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo, then writes the encoded bytes as one array. The flags argument
     * has no effect here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        byte[] byteArray = _os.toByteArray();
        dest.writeByteArray(byteArray);
    }

    /**
     * Gives the Java class name; className returns a separate, shorter name string.
     */
    public String fullClassName() {
        return "com.calnorel.wup.badgewallservant.BadgeInfoEntry";
    }

    /**
     * Assigns all eleven values through their setters without checks. Null strings are stored as
     * given and skipped when writeTo runs.
     */
    public BadgeInfoEntry(int iBadgeId,int iBadgeType,String sIcon,String sName,int iLightStat,String sDynamicIcon,String sDesc,String sLink,int iIsEnd,long lLightUpTime,int iGetMethod){
        setIBadgeId(iBadgeId);
        setIBadgeType( iBadgeType);
        setSIcon( sIcon);
        setSName( sName);
        setILightStat(iLightStat);
        setSDynamicIcon( sDynamicIcon);
        setSDesc( sDesc);
        setSLink( sLink);
        setIIsEnd( iIsEnd);
        setLLightUpTime( lLightUpTime);
        setIGetMethod( iGetMethod);
    }
}
