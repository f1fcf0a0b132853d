/*
 * Holds a status code and an optional GiftWallUnlockInfo, and converts them to and from the JCE
 * tagged binary format. writeTo emits status under tag 0 and giftsInfo under tag 1, and readFrom
 * reads the same tags back. The Parcelable methods carry that same byte encoding across Android
 * parcels, so parcel and wire forms stay identical. equals, hashCode and display all visit the two
 * fields in tag order.
 */
package com.calnorel.wup.giftwallv2;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GiftWallEntryData extends JceStruct implements Cloneable, Parcelable {
    public int status = 0;
    public GiftWallUnlockInfo giftsInfo = null;
    /**
     * Template passed to the input stream when tag 1 is read. It is created lazily on the first
     * readFrom and then shared by every instance of the class.
     */
    static GiftWallUnlockInfo cache_giftsInfo;

    public String className() {
        return "NimoRank.GiftWallEntryData";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.giftwallv2.GiftWallEntryData";
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return this.status;
    }

    public void setGiftsInfo(GiftWallUnlockInfo giftsInfo) {
        this.giftsInfo = giftsInfo;
    }

    public GiftWallUnlockInfo getGiftsInfo() {
        return this.giftsInfo;
    }

    /**
     * Passes the field initializer values through the setters, so a new object starts with status
     * 0 and giftsInfo null.
     */
    public GiftWallEntryData() {
        setStatus(status);
        setGiftsInfo(giftsInfo);
    }

    public GiftWallEntryData(int status, GiftWallUnlockInfo giftsInfo) {
        setStatus(status);
        setGiftsInfo(giftsInfo);
    }

    /**
     * Delegates to super.clone; a CloneNotSupportedException is swallowed, and the method then
     * returns null instead of throwing.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }

        return o;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // GiftWallEntryData.
        if (getClass() != o.getClass()) return false;
        GiftWallEntryData other = (GiftWallEntryData) o;
        return (
                JceUtil.equals(this.status, other.status) &&
                        JceUtil.equals(this.giftsInfo, other.giftsInfo));
    }

    public int hashCode() {
        int[] hashes = new int[2];
        hashes[0] = JceUtil.hashCode(status);
        hashes[1] = JceUtil.hashCode(giftsInfo);
        // With two entries, Arrays.hashCode yields 31*(31+h0)+h1, so swapping the field order
        // would change every hash.
        return Arrays.hashCode(hashes);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(status, "status");
        _os.display(giftsInfo, "giftsInfo");
    }

    public void readFrom(JceInputStream _is) {
        // Tag 0 matches writeTo; false marks the field as not required, and the current status is
        // passed as the fallback value.
        setStatus(_is.read(status, 0, false));
        if (null == cache_giftsInfo) {
            cache_giftsInfo = new GiftWallUnlockInfo();
        }
        setGiftsInfo((GiftWallUnlockInfo) _is.read(cache_giftsInfo, 1, false));
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(status, 0);
        // A null giftsInfo is left out of the encoding, while the int status under tag 0 is always
        // written.
        if (giftsInfo != null) {
            _os.write(giftsInfo, 1);
        }
    }


    public static final Creator<GiftWallEntryData> CREATOR = new Creator<GiftWallEntryData>() {

        public GiftWallEntryData createFromParcel(Parcel source) {
            // Reads back the single byte array that writeToParcel stored, so both sides must keep
            // encoding the whole struct as one array.
            byte[] data = source.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(data);
            GiftWallEntryData parcelInfo = new GiftWallEntryData();
            parcelInfo.readFrom(input);
            return parcelInfo;
        }

        public GiftWallEntryData[] newArray(int size) {
            return new GiftWallEntryData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }
}
