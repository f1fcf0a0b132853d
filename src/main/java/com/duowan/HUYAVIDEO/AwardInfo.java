/*
 * Holds one award name at JCE tag 0 and lets the struct cross Android Parcels. Both Parcel
 * directions go through the JCE methods: writeToParcel encodes with writeTo and stores the bytes
 * as one array, and CREATOR reads that array back and decodes it with readFrom, so the Parcel form
 * follows the JCE layout.
 */
package com.duowan.HUYAVIDEO;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * The prize an uploaded video offers.
 */
public class AwardInfo extends JceStruct implements Cloneable, Parcelable {

    public String awardName = "";

    /**
     * The no-argument form leaves the award name as the empty string.
     */
    public AwardInfo() {
        setAwardName(this.awardName);
    }

    public AwardInfo(String awardName) {
        setAwardName(awardName);
    }

    public String className() {
        return "HUYAVIDEO.AwardInfo";
    }

    public String fullClassName() {
        return "com.duowan.HUYAVIDEO.AwardInfo";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.awardName, "awardName");
    }

    /**
     * Equality rests on the award name alone, between objects of exactly this class.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        AwardInfo t = (AwardInfo) o;
        return JceUtil.equals(this.awardName, t.awardName);
    }

    /**
     * One-element Arrays.hashCode, so the result is 31 plus the name's JceUtil hash.
     */
    public int hashCode() {
        int[] toReturn = new int[1];
        toReturn[0] = JceUtil.hashCode(this.awardName);
        return Arrays.hashCode(toReturn);
    }

    public String getAwardName() {
        return this.awardName;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    /**
     * A null name writes nothing, so the encoded bytes, and with them the Parcel array, are then
     * empty of fields.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.awardName) {
            _os.write(this.awardName, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.setAwardName(_is.readString(0, false));
    }

    /**
     * The Parcel form is the JCE encoding packed into one byte array.
     */
    public static final Parcelable.Creator<AwardInfo> CREATOR = new Parcelable.Creator<AwardInfo>() {
        // Reads back the one byte array written by writeToParcel; this read must pair with
        // writeByteArray or the Parcel position would be wrong for anything that follows. After
        // warp(data) the stream is decoded into a fresh AwardInfo.
        public AwardInfo createFromParcel(Parcel in) {
            byte[] data = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            AwardInfo o = new AwardInfo();
            o.readFrom(is);
            return o;
        }

        // Returns an array of nulls of the given length, as Parcelable.Creator expects.
        public AwardInfo[] newArray(int size) {
            return new AwardInfo[size];
        }
    };

    /**
     * Returns 0 because the Parcel holds only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * A fresh JceOutputStream is built per call, so earlier writes never leak into this array;
     * flags is not read.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }
}
