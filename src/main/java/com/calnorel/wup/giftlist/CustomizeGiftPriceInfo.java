/*
 * Holds two ints and a String-to-String map and converts them to and from JCE bytes under tags 0,
 * 1 and 2. writeTo and readFrom must agree on those tags. The Parcelable support reuses them by
 * placing the writeTo bytes in a single parcel byte array, which CREATOR decodes again through
 * readFrom. The static cache_mAreaName is created lazily on the first read and shared by every
 * instance.
 */
package com.calnorel.wup.giftlist;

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

public class CustomizeGiftPriceInfo extends JceStruct implements Cloneable, Parcelable {
    // Template map handed to JceInputStream so it knows the key and value types.
    static Map<String, String> cache_mAreaName;
    /**
     * The parcel is expected to hold exactly the one byte array written by writeToParcel; a new
     * instance is filled from it through readFrom.
     */
    public static final Parcelable.Creator<CustomizeGiftPriceInfo> CREATOR = new Parcelable.Creator<CustomizeGiftPriceInfo>() {
        @Override // android.os.Parcelable.Creator
        public CustomizeGiftPriceInfo createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            CustomizeGiftPriceInfo customizeGiftPriceInfo = new CustomizeGiftPriceInfo();
            customizeGiftPriceInfo.readFrom(jceInputStream);
            return customizeGiftPriceInfo;
        }

        @Override // android.os.Parcelable.Creator
        public CustomizeGiftPriceInfo[] newArray(int size) {
            return new CustomizeGiftPriceInfo[size];
        }
    };
    public int iCustomizeType = 0;
    public int iPrice = 0;
    /**
     * Null by default and stays null unless it is set or decoded; while null, writeTo leaves tag 2
     * out.
     */
    public Map<String, String> mAreaName = null;

    public CustomizeGiftPriceInfo() {
        setICustomizeType(this.iCustomizeType);
        setIPrice(this.iPrice);
        setMAreaName(this.mAreaName);
    }

    /**
     * Stores the caller's map reference without copying it, so both sides see later changes.
     */
    public CustomizeGiftPriceInfo(int iCustomizeType, int iPrice, Map<String, String> mAreaName) {
        setICustomizeType(iCustomizeType);
        setIPrice(iPrice);
        setMAreaName(mAreaName);
    }

    /**
     * Requires the exact same class, then compares the two ints and the map through JceUtil.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CustomizeGiftPriceInfo customizeGiftPriceInfo = (CustomizeGiftPriceInfo) obj;
        return JceUtil.equals(this.iCustomizeType, customizeGiftPriceInfo.iCustomizeType) && JceUtil.equals(this.iPrice, customizeGiftPriceInfo.iPrice) && JceUtil.equals(this.mAreaName, customizeGiftPriceInfo.mAreaName);
    }

    public int getICustomizeType() {
        return this.iCustomizeType;
    }

    public int getIPrice() {
        return this.iPrice;
    }

    public Map<String, String> getMAreaName() {
        return this.mAreaName;
    }

    /**
     * If the three field hashes are a, b and c, Arrays.hashCode yields ((31 + a) * 31 + b) * 31 +
     * c. The fields are the same ones equals compares, so equal objects hash alike.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCustomizeType), JceUtil.hashCode(this.iPrice), JceUtil.hashCode(this.mAreaName)});
    }

    /**
     * The ints pass their current values as defaults with the required flag off. Tag 2 is then
     * read using the shared map template.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        setICustomizeType(jceInputStream.read(this.iCustomizeType, 0, false));
        setIPrice(jceInputStream.read(this.iPrice, 1, false));
        // The single entry exists only so the stream can see that tag 2 has String keys and String
        // values; the map is filled once and reused.
        if (cache_mAreaName == null) {
            cache_mAreaName = new HashMap();
            cache_mAreaName.put("", "");
        }
        setMAreaName((Map) jceInputStream.read(cache_mAreaName, 2, false));
    }

    public void setICustomizeType(int iCustomizeType) {
        this.iCustomizeType = iCustomizeType;
    }

    public void setIPrice(int iPrice) {
        this.iPrice = iPrice;
    }

    public void setMAreaName(Map<String, String> mAreaName) {
        this.mAreaName = mAreaName;
    }

    /**
     * Both ints are always written, and a null map is skipped so that tag 2 is missing from the
     * output.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCustomizeType, 0);
        jceOutputStream.write(this.iPrice, 1);
        if (this.mAreaName != null) {
            jceOutputStream.write(this.mAreaName, 2);
        }
    }

    /**
     * Yields null rather than throwing when cloning is refused.
     */
    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public Object clone() {
        Object obj = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return obj;
        }
    }

    /**
     * Renders the three fields with their names at the given indent level.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCustomizeType, "iCustomizeType");
        jceDisplayer.display(this.iPrice, "iPrice");
        jceDisplayer.display(this.mAreaName, "mAreaName");
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the schema-qualified struct name, not the Java class name.
     */
    public String className() {
        return "Nimo.CustomizeGiftPriceInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.giftlist.CustomizeGiftPriceInfo";
    }

    /**
     * Ignores flags and stores the full JCE encoding as one byte array for CREATOR to decode.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
