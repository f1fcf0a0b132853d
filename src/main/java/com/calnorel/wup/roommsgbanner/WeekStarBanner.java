/*
 * Holds a single integer action type and carries it through the Jce tag-based binary encoding and
 * through Android Parcels. writeTo and readFrom are the only codec, and writeToParcel and CREATOR
 * wrap the same bytes, so the field keeps tag 0 on both paths.
 */
package com.calnorel.wup.roommsgbanner;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class WeekStarBanner extends JceStruct implements Cloneable, Parcelable {
    /**
     * Encoded under tag 0; a stream without that tag leaves the value already held, which is 0 on
     * a new instance.
     */
    public int iActionType = 0;

    public WeekStarBanner() {
        setIActionType(this.iActionType);
    }

    public WeekStarBanner(int iActionType) {
        setIActionType(iActionType);
    }

    public void writeTo(JceOutputStream f) {
        f.write(this.iActionType, 0);
    }

    public void readFrom(JceInputStream f) {
        // The current value is the fallback: with required set to false, a missing tag 0 returns
        // it unchanged instead of failing.
        setIActionType(f.read(this.iActionType, 0, false));
    }

    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.iActionType, "iActionType");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Equality rests only on iActionType, the same single value that hashCode mixes.
        return JceUtil.equals(this.iActionType, ((WeekStarBanner) o).iActionType);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iActionType)});
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void setIActionType(int iActionType) {
        this.iActionType = iActionType;
    }

    public int getIActionType() {
        return this.iActionType;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The parcel carries one byte array holding the Jce encoding, so createFromParcel must read it
     * back with createByteArray before decoding.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream output = new JceOutputStream();
        writeTo(output);
        parcel.writeByteArray(output.toByteArray());
    }

    public static final Creator<WeekStarBanner> CREATOR = new Creator<WeekStarBanner>() {
        public WeekStarBanner createFromParcel(Parcel parcel) {
            JceInputStream input = new JceInputStream();
            byte[] data = parcel.createByteArray();
            input.warp(data);
            WeekStarBanner result = new WeekStarBanner();
            result.readFrom(input);
            return result;
        }

        public WeekStarBanner[] newArray(int size) {
            return new WeekStarBanner[size];
        }
    };

    public String fullClassName() {
        return "com.calnorel.wup.roommsgbanner.WeekStarBanner";
    }

    /**
     * Differs from fullClassName: this returns the Jce struct name, not the Java package path.
     */
    public String className() {
        return "Nimo.WeekStarBanner";
    }

}
