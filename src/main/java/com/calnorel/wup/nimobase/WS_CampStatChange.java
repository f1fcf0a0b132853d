/*
 * Carries one nested CampStat under tag 0 of the JCE binary encoding, and moves it across Android
 * parcels by reusing that encoding. writeToParcel runs writeTo into a JceOutputStream and stores
 * the result as a single byte array. CREATOR reads that array back, wraps it in a JceInputStream
 * and fills a fresh instance through readFrom, so both paths depend on the same tag. A null
 * tCampStat is left out of the output entirely.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class WS_CampStatChange extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reverses writeToParcel, so the parcel must be positioned at the byte array that method
     * wrote.
     */
    public static final Creator<WS_CampStatChange> CREATOR = new Creator<WS_CampStatChange>() {
        public WS_CampStatChange createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            WS_CampStatChange temp = new WS_CampStatChange();
            temp.readFrom(is);
            return temp;
        }

        public WS_CampStatChange[] newArray(int size) {
            return new WS_CampStatChange[size];
        }
    };
    /**
     * Static, so one instance is shared by every WS_CampStatChange; it is created lazily on the
     * first readFrom rather than per object.
     */
    static CampStat cache_tCampStat;
    public CampStat tCampStat = null;

    /**
     * Passes the field's own initial value back through the setter, so a new instance keeps
     * tCampStat null.
     */
    public WS_CampStatChange() {
        setTCampStat(this.tCampStat);
    }

    public WS_CampStatChange(CampStat tCampStat) {
        setTCampStat(tCampStat);
    }

    public String className() {
        return "Nimo.WS_CampStatChange";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.WS_CampStatChange";
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same CampStat reference.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void setTCampStat(CampStat tCampStat) {
        this.tCampStat = tCampStat;
    }

    public CampStat getTCampStat() {
        return this.tCampStat;
    }

    /**
     * Tag 0 must match the tag read in readFrom, because peers decode fields by tag number.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tCampStat != null) {
            jceOutputStream.write(this.tCampStat, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Prototype instance the stream uses to decode the nested struct
        if (cache_tCampStat == null) {
            cache_tCampStat = new CampStat();
        }
        setTCampStat((CampStat) jceInputStream.read((JceStruct) cache_tCampStat, 0, false));
    }

    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.tCampStat, "tCampStat");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return JceUtil.equals(this.tCampStat, ((WS_CampStatChange) o).tCampStat);
    }

    public int hashCode() {
        // Arrays.hashCode over one element gives 31 plus the field hash; a hash of 5 yields 36.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tCampStat)});
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }
}
