/*
 * Carries one nested CampSupportInfo under tag 0 of the JCE binary encoding, and moves it across
 * Android parcels by reusing that encoding. writeToParcel encodes through writeTo into a single
 * byte array. CREATOR wraps that array in a JceInputStream and restores a new instance through
 * readFrom. A null tInfo is omitted from the output, so the two sides must agree on the single
 * tag.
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

public class WS_MatchRoundChange extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<WS_MatchRoundChange> CREATOR = new Creator<WS_MatchRoundChange>() {
        public WS_MatchRoundChange createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            WS_MatchRoundChange temp = new WS_MatchRoundChange();
            temp.readFrom(is);
            return temp;
        }

        public WS_MatchRoundChange[] newArray(int size) {
            return new WS_MatchRoundChange[size];
        }
    };
    /**
     * Static and shared by all instances; readFrom creates it on first use and reuses it on every
     * later decode.
     */
    static CampSupportInfo cache_tInfo;
    public CampSupportInfo tInfo = null;

    /**
     * Routes the null initializer through the setter, so a default instance has no tInfo.
     */
    public WS_MatchRoundChange() {
        setTInfo(this.tInfo);
    }

    public WS_MatchRoundChange(CampSupportInfo tInfo) {
        setTInfo(tInfo);
    }

    public String className() {
        return "Nimo.WS_MatchRoundChange";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.WS_MatchRoundChange";
    }

    /**
     * The copy is shallow: the clone and the original point to the same CampSupportInfo.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void setTInfo(CampSupportInfo tInfo) {
        this.tInfo = tInfo;
    }

    public CampSupportInfo getTInfo() {
        return this.tInfo;
    }

    /**
     * Writes tag 0 only when tInfo is set; readFrom reads that same tag.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tInfo != null) {
            jceOutputStream.write(this.tInfo, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Prototype instance the stream uses to decode the nested struct
        if (cache_tInfo == null) {
            cache_tInfo = new CampSupportInfo();
        }
        setTInfo((CampSupportInfo) jceInputStream.read((JceStruct) cache_tInfo, 0, false));
    }

    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.tInfo, "tInfo");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return JceUtil.equals(this.tInfo, ((WS_MatchRoundChange) o).tInfo);
    }

    public int hashCode() {
        // Arrays.hashCode over one element gives 31 plus the tInfo hash, so a field hash of 0
        // yields 31.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tInfo)});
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
