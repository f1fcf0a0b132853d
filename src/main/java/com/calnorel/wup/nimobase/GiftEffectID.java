/*
 * Holds two optional string lists and converts them to and from the JCE tagged format under tags 0
 * and 1. writeTo emits only the lists that are non-null, and readFrom decodes both tags using
 * lazily built static template lists. Parcel support stores the encoded bytes as a single byte
 * array, so the parcel and network paths share one codec.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GiftEffectID extends JceStruct implements Cloneable, Parcelable {
    /**
     * These templates are built on the first readFrom, shared by all instances, and each holds one
     * String element so the reader decodes the elements as strings.
     */
    static ArrayList<String> cache_vBigAnimEffectIDs;
    static ArrayList<String> cache_vWorldBannerEffectIDs;
    public ArrayList<String> vBigAnimEffectIDs = null;
    public ArrayList<String> vWorldBannerEffectIDs = null;

    /**
     * Passing the null fields to their setters leaves both lists null.
     */
    public GiftEffectID() {
        setVBigAnimEffectIDs(this.vBigAnimEffectIDs);
        setVWorldBannerEffectIDs(this.vWorldBannerEffectIDs);
    }

    public GiftEffectID(ArrayList<String> vBigAnimEffectIDs, ArrayList<String> vWorldBannerEffectIDs) {
        setVBigAnimEffectIDs(vBigAnimEffectIDs);
        setVWorldBannerEffectIDs(vWorldBannerEffectIDs);
    }

    public void setVBigAnimEffectIDs(ArrayList<String> vBigAnimEffectIDs) {
        this.vBigAnimEffectIDs = vBigAnimEffectIDs;
    }

    public ArrayList<String> getVBigAnimEffectIDs() {
        return this.vBigAnimEffectIDs;
    }

    public void setVWorldBannerEffectIDs(ArrayList<String> vWorldBannerEffectIDs) {
        this.vWorldBannerEffectIDs = vWorldBannerEffectIDs;
    }

    public ArrayList<String> getVWorldBannerEffectIDs() {
        return this.vWorldBannerEffectIDs;
    }

    public String className() {
        return "Nimo.GiftEffectID";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GiftEffectID";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is left out entirely, so with both lists null nothing is written.
        if (this.vBigAnimEffectIDs != null) {
            jceOutputStream.write(this.vBigAnimEffectIDs, 0);
        }
        if (this.vWorldBannerEffectIDs != null) {
            jceOutputStream.write(this.vWorldBannerEffectIDs, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each cache list holds one sample element so the reader knows the element type.
        if (cache_vBigAnimEffectIDs == null) {
            cache_vBigAnimEffectIDs = new ArrayList<>();
            cache_vBigAnimEffectIDs.add("");
        }
        // Tag 0 is read as a field that is not required, the cast is unchecked, and the tag number
        // must match the one used in writeTo.
        setVBigAnimEffectIDs((ArrayList) jceInputStream.read(cache_vBigAnimEffectIDs, 0, false));
        if (cache_vWorldBannerEffectIDs == null) {
            cache_vWorldBannerEffectIDs = new ArrayList<>();
            cache_vWorldBannerEffectIDs.add("");
        }
        setVWorldBannerEffectIDs((ArrayList) jceInputStream.read(cache_vWorldBannerEffectIDs, 1, false));
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.vBigAnimEffectIDs, "vBigAnimEffectIDs");
        jceDisplayer.display(this.vWorldBannerEffectIDs, "vWorldBannerEffectIDs");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GiftEffectID giftEffectID = (GiftEffectID) obj;
        // Both lists must match through JceUtil.equals, and instances of a different class,
        // including subclasses, are never equal.
        return JceUtil.equals(this.vBigAnimEffectIDs, giftEffectID.vBigAnimEffectIDs) && JceUtil.equals(this.vWorldBannerEffectIDs, giftEffectID.vWorldBannerEffectIDs);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 * (31 + h0) + h1, so swapping the two lists usually
        // changes the result.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.vBigAnimEffectIDs), JceUtil.hashCode(this.vWorldBannerEffectIDs)});
    }

    @Override
    public Object clone() {
        try {
            // The copy is shallow, so both objects share the same list references.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The struct is encoded with writeTo and written as one byte array, and the flags argument
        // is unused.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<GiftEffectID> CREATOR = new Parcelable.Creator<GiftEffectID>() {
        @Override
        public GiftEffectID createFromParcel(Parcel parcel) {
            // Reads the byte array written by writeToParcel and decodes it into a new default
            // instance through readFrom.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GiftEffectID giftEffectID = new GiftEffectID();
            giftEffectID.readFrom(jceInputStream);
            return giftEffectID;
        }

        @Override
        public GiftEffectID[] newArray(int size) {
            return new GiftEffectID[size];
        }
    };
}
