/*
 * Converts the two maps of this struct to and from JCE bytes, parcels and display text. writeTo
 * puts the maps under tags 0 and 1, and readFrom reads them back with shared template maps that
 * give the stream the key and value types. A parcel carries the same JCE bytes as one byte array,
 * and equals and hashCode compare and hash both maps.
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
import java.util.HashMap;
import java.util.Map;

/**
 * A JCE struct holding two integer-keyed maps of PKUserBase under tags 0 and 1. BrabeZaOver carries
 * it at tag 2.
 */
public class BrabeZaPosInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared templates created on the first readFrom call. Each holds a single entry, key 0 mapped
     * to an empty PKUserBase, so the stream can decode Integer keys and PKUserBase values.
     */
    static Map<Integer, PKUserBase> cache_fromTeam = null;
    static Map<Integer, PKUserBase> cache_toTeam = null;
    public Map<Integer, PKUserBase> fromTeam = null;
    public Map<Integer, PKUserBase> toTeam = null;

    public BrabeZaPosInfo() {
        setFromTeam(this.fromTeam);
        setToTeam(this.toTeam);
    }

    public String className() {
        return "Nimo.BrabeZaPosInfo";
    }

    /**
     * Returns a shallow copy that shares both maps with the original, or null if super.clone
     * throws.
     */
    public Object clone() {
        Object obj = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return obj;
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.fromTeam, "fromTeam");
        jceDisplayer.display(this.toTeam, "toTeam");
    }

    /**
     * Instances are equal only when both maps match under JceUtil.equals. hashCode combines the
     * same two maps, so equal instances hash alike.
     */
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BrabeZaPosInfo brabeZaPosInfo = (BrabeZaPosInfo) obj;
        if (!(JceUtil.equals(this.fromTeam, brabeZaPosInfo.fromTeam) && JceUtil.equals(this.toTeam, brabeZaPosInfo.toTeam))) {
            equal = false;
        }
        return equal;
    }

    public Map<Integer, PKUserBase> getFromTeam() {
        return this.fromTeam;
    }

    public Map<Integer, PKUserBase> getToTeam() {
        return this.toTeam;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.fromTeam), JceUtil.hashCode(this.toTeam)});
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.BrabeZaPosInfo";
    }

    /**
     * Both reads pass false, so either map may be absent from the bytes.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_fromTeam == null) {
            cache_fromTeam = new HashMap();
            cache_fromTeam.put(Integer.valueOf(0), new PKUserBase());
        }
        setFromTeam((Map) jceInputStream.read(cache_fromTeam, 0, false));
        if (cache_toTeam == null) {
            cache_toTeam = new HashMap();
            cache_toTeam.put(Integer.valueOf(0), new PKUserBase());
        }
        setToTeam((Map) jceInputStream.read(cache_toTeam, 1, false));
    }

    public void setFromTeam(Map<Integer, PKUserBase> fromTeam) {
        this.fromTeam = fromTeam;
    }

    public void setToTeam(Map<Integer, PKUserBase> toTeam) {
        this.toTeam = toTeam;
    }

    /**
     * A null map is not written, and its tag is then missing from the output.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.fromTeam != null) {
            jceOutputStream.write(this.fromTeam, 0);
        }
        if (this.toTeam != null) {
            jceOutputStream.write(this.toTeam, 1);
        }
    }

    /**
     * Keeps the given maps by reference, without copying them.
     */
    public BrabeZaPosInfo(Map<Integer, PKUserBase> fromTeam, Map<Integer, PKUserBase> toTeam) {
        setFromTeam(fromTeam);
        setToTeam(toTeam);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes both maps with writeTo and stores the bytes as one array, which createFromParcel
     * decodes through readFrom.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<BrabeZaPosInfo> CREATOR = new Creator<BrabeZaPosInfo>() {
        public BrabeZaPosInfo[] newArray(int size) {
            return new BrabeZaPosInfo[size];
        }

        public BrabeZaPosInfo createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            BrabeZaPosInfo brabeZaPosInfo = new BrabeZaPosInfo();
            brabeZaPosInfo.readFrom(jceInputStream);
            return brabeZaPosInfo;
        }
    };
}
