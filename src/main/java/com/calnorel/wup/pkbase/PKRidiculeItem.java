/*
 * Describes one PK item with an id, a diamond cost, a type and four strings, and encodes it with
 * JCE for network and parcel transfer. writeTo emits the ints under tags 0, 1 and 6 every time,
 * and writes each string under tags 2 to 5 only when it is non-null. readFrom reads tags 0 to 6 in
 * the same order. PKRidiculeNotify nests this struct and decodes it through its own readFrom.
 * Parcelling stores the JCE bytes as one array and rebuilds the item through the default
 * constructor.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PKRidiculeItem extends JceStruct implements Cloneable, Parcelable {
    public int iItemID = 0;
    public int iCostDiamond = 0;
    /**
     * The four strings start as empty strings rather than null, so a default item writes all seven
     * tags.
     */
    public String sIcon = "";
    public String sResource = "";
    public String sName = "";
    public String sSvga = "";
    public int iType = 0;

    /**
     * Re-assigns every field to its own initialiser. The result is id, cost and type all zero,
     * plus four empty strings.
     */
    public PKRidiculeItem() {
        this.setIItemID(this.iItemID);
        this.setICostDiamond(this.iCostDiamond);
        this.setSIcon(this.sIcon);
        this.setSResource(this.sResource);
        this.setSName(this.sName);
        this.setSSvga(this.sSvga);
        this.setIType(this.iType);
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.display(this.iItemID, "iItemID");
        ds.display(this.iCostDiamond, "iCostDiamond");
        ds.display(this.sIcon, "sIcon");
        ds.display(this.sResource, "sResource");
        ds.display(this.sName, "sName");
        ds.display(this.sSvga, "sSvga");
        ds.display(this.iType, "iType");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            PKRidiculeItem other = (PKRidiculeItem)o;
            // Needs the exact runtime class, and then all seven fields must be equal. The string
            // fields go through JceUtil.equals just like the ints.
            return JceUtil.equals(this.iItemID, other.iItemID) && JceUtil.equals(this.iCostDiamond, other.iCostDiamond) && JceUtil.equals(this.sIcon, other.sIcon) && JceUtil.equals(this.sResource, other.sResource) && JceUtil.equals(this.sName, other.sName) && JceUtil.equals(this.sSvga, other.sSvga) && JceUtil.equals(this.iType, other.iType);
        }
    }

    public int getICostDiamond() {
        return this.iCostDiamond;
    }

    public int getIItemID() {
        return this.iItemID;
    }

    public int getIType() {
        return this.iType;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public String getSName() {
        return this.sName;
    }

    public String getSResource() {
        return this.sResource;
    }

    public String getSSvga() {
        return this.sSvga;
    }

    public int hashCode() {
        // Hashes all seven fields in declaration order, the same set that equals compares, so
        // equal items hash alike.
        int[] h = new int[]{JceUtil.hashCode(this.iItemID), JceUtil.hashCode(this.iCostDiamond), JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.sResource), JceUtil.hashCode(this.sName), JceUtil.hashCode(this.sSvga), JceUtil.hashCode(this.iType)};
        return Arrays.hashCode(h);
    }

    /**
     * The ints pass their current value as the default. The strings use readString, which takes no
     * default argument, so tags 2 to 5 get no fallback value from this object.
     */
    public void readFrom(JceInputStream _is) {
        this.setIItemID(_is.read(this.iItemID, 0, false));
        this.setICostDiamond(_is.read(this.iCostDiamond, 1, false));
        this.setSIcon(_is.readString(2, false));
        this.setSResource(_is.readString(3, false));
        this.setSName(_is.readString(4, false));
        this.setSSvga(_is.readString(5, false));
        this.setIType(_is.read(this.iType, 6, false));
    }

    public void setICostDiamond(int iCostDiamond) {
        this.iCostDiamond = iCostDiamond;
    }

    public void setIItemID(int iItemID) {
        this.iItemID = iItemID;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public void setSResource(String sResource) {
        this.sResource = sResource;
    }

    public void setSSvga(String sSvga) {
        this.sSvga = sSvga;
    }

    /**
     * Tag 6 is written after the strings even when some of them are skipped for being null, so
     * readers must not assume the tags are contiguous.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iItemID, 0);
        _os.write(this.iCostDiamond, 1);
        if (this.sIcon != null) {
            _os.write(this.sIcon, 2);
        }

        if (this.sResource != null) {
            _os.write(this.sResource, 3);
        }

        if (this.sName != null) {
            _os.write(this.sName, 4);
        }

        if (this.sSvga != null) {
            _os.write(this.sSvga, 5);
        }

        _os.write(this.iType, 6);
    }

    public String className() {
        return "Nimo.PKRidiculeItem";
    }

    /**
     * Accepts null strings, and those fields are then left out of writeTo's output.
     */
    public PKRidiculeItem(int iItemID, int iCostDiamond, String sIcon, String sResource, String sName, String sSvga, int iType) {
        this.setIItemID(iItemID);
        this.setICostDiamond(iCostDiamond);
        this.setSIcon(sIcon);
        this.setSResource(sResource);
        this.setSName(sName);
        this.setSSvga(sSvga);
        this.setIType(iType);
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.PKRidiculeItem";
    }

    /**
     * flags is ignored. The item travels as the single byte array that CREATOR reads back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<PKRidiculeItem> CREATOR = new Creator<PKRidiculeItem>() {
        public PKRidiculeItem createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            PKRidiculeItem item = new PKRidiculeItem();
            item.readFrom(stream);
            return item;
        }

        public PKRidiculeItem[] newArray(int size) {
            return new PKRidiculeItem[size];
        }
    };
}
