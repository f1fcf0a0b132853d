/*
 * Carries four float fields, fX, fY, fW and fH, as a JCE record under tags 0 to 3, and makes it
 * Parcelable by wrapping its JCE bytes. ShowMicBox holds three of these as nested structs, so the
 * tag layout here is part of that record's encoding too.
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

public class ShowMicRect extends JceStruct implements Cloneable, Parcelable {
    public float fX = 0;
    public float fY = 0;
    public float fW = 0;
    public float fH = 0;

    /**
     * Every field starts at 0, so even an untouched rect encodes all four tags.
     */
    public ShowMicRect() {
        this.setFX(this.fX);
        this.setFY(this.fY);
        this.setFW(this.fW);
        this.setFH(this.fH);
    }

    /**
     * Stores the four floats in tag order through the setters.
     */
    public ShowMicRect(float fX, float fY, float fW, float fH) {
        this.setFX(fX);
        this.setFY(fY);
        this.setFW(fW);
        this.setFH(fH);
    }

    public String className() {
        return "Nimo.ShowMicRect";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.ShowMicRect";
    }

    public void setFX(float fX) {
        this.fX = fX;
    }

    public float getFX() {
        return this.fX;
    }

    public void setFY(float fY) {
        this.fY = fY;
    }

    public float getFY() {
        return this.fY;
    }

    public void setFW(float fW) {
        this.fW = fW;
    }

    public float getFW() {
        return this.fW;
    }

    public void setFH(float fH) {
        this.fH = fH;
    }

    public float getFH() {
        return this.fH;
    }

    /**
     * All fields are primitive, so all four tags are always written, in the same order readFrom
     * reads them.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.fX, 0);
        _os.write(this.fY, 1);
        _os.write(this.fW, 2);
        _os.write(this.fH, 3);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.fX, "fX");
        _ds.display(this.fY, "fY");
        _ds.display(this.fW, "fW");
        _ds.display(this.fH, "fH");
    }

    /**
     * Requires the exact same class, then all four floats must match through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ShowMicRect other = (ShowMicRect)o;
            return JceUtil.equals(this.fX, other.fX) && JceUtil.equals(this.fY, other.fY) && JceUtil.equals(this.fW, other.fW) && JceUtil.equals(this.fH, other.fH);
        } else {
            return false;
        }
    }

    /**
     * Hashes the same four floats that equals compares, in tag order.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.fX), JceUtil.hashCode(this.fY), JceUtil.hashCode(this.fW), JceUtil.hashCode(this.fH)});
    }

    /**
     * Returns null if the superclass throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    /**
     * Each tag is optional, with the current value as the fallback. On a fresh instance, a missing
     * tag therefore leaves that float at 0.
     */
    public void readFrom(JceInputStream _is) {
        this.setFX(_is.read(this.fX, 0, false));
        this.setFY(_is.read(this.fY, 1, false));
        this.setFW(_is.read(this.fW, 2, false));
        this.setFH(_is.read(this.fH, 3, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags are not used. The four floats go out as one JCE byte array, the same encoding used
     * inside ShowMicBox.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

    /**
     * Rebuilds a rect by decoding the parcel's byte array into a default instance.
     */
    public static final Creator<ShowMicRect> CREATOR = new Creator<ShowMicRect>() {
        public ShowMicRect createFromParcel(Parcel source) {
            byte[] buf = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);
            ShowMicRect _jClass = new ShowMicRect();
            _jClass.readFrom(is);
            return _jClass;
        }

        public ShowMicRect[] newArray(int size) {
            return new ShowMicRect[size];
        }
    };

}
