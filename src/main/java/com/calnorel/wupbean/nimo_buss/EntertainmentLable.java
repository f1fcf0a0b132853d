/*
 * Holds a numeric id together with a label name, and converts it between Jce bytes, Android
 * parcels and text. id is tag 0 and lableName is tag 1, and writeTo and readFrom must keep these
 * tags matched. The parcel form is just writeTo's bytes in one byte array, which createFromParcel
 * decodes again through readFrom.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class EntertainmentLable extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<EntertainmentLable> CREATOR = new Creator<EntertainmentLable>() {
        // Rebuilds a label by decoding the parcel's single byte array into a new instance.
        public EntertainmentLable createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            EntertainmentLable jceStruct = new EntertainmentLable();
            jceStruct.readFrom(jis);
            return jceStruct;
        }

        public EntertainmentLable[] newArray(int size) {
            return new EntertainmentLable[size];
        }
    };
    public int id = 0;
    public String lableName = "";

    /**
     * Leaves the defaults in place: id 0 and an empty name.
     */
    public EntertainmentLable() {
        setId(this.id);
        setLableName(this.lableName);
    }

    public String className() {
        return "NimoBuss.EntertainmentLable";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.EntertainmentLable";
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLableName() {
        return this.lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    public EntertainmentLable(int id, String lableName) {
        setId(id);
        setLableName(lableName);
    }

    /**
     * The primitive id is always written, even when it is 0, while a null name is left out. For
     * example, new EntertainmentLable(3, null) writes only tag 0, holding 3.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.id, 0);
        if (this.lableName != null) {
            _os.write(this.lableName, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        // Passes the current id as the value to keep when tag 0 is missing, so a fresh instance
        // ends with 0; both tags are read as not required.
        setId(_is.read(this.id, 0, false));
        setLableName(_is.readString(1, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.id, "id");
        _ds.display(this.lableName, "lableName");
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Equal only for the exact same class with the same id and name; hashCode below combines the
     * same two fields in the same order.
     */
    public boolean equals(Object other) {
        boolean isEqual = false;
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        EntertainmentLable otherObj = (EntertainmentLable) other;
        if (JceUtil.equals(this.id, otherObj.id) && JceUtil.equals(this.lableName, otherObj.lableName)) {
            isEqual = true;
        }
        return isEqual;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.id), JceUtil.hashCode(this.lableName)});
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Flags are ignored; the bytes depend only on the two fields as encoded by writeTo.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }
}
