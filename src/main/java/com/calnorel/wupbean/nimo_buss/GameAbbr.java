/*
 * Pairs a text value with a language id, and converts the pair between Jce bytes, Android parcels
 * and text. value is tag 0 and langId is tag 1, and writeTo and readFrom keep that mapping. The
 * parcel form is writeTo's output stored as a single byte array, which createFromParcel decodes
 * again through readFrom.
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

public class GameAbbr extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GameAbbr> CREATOR = new Creator<GameAbbr>() {
        // Decodes the parcel's one byte array into a new instance.
        public GameAbbr createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            GameAbbr jceStruct = new GameAbbr();
            jceStruct.readFrom(jis);
            return jceStruct;
        }

        public GameAbbr[] newArray(int size) {
            return new GameAbbr[size];
        }
    };
    public int langId = 0;
    public String value = "";

    /**
     * Leaves the defaults: an empty value and langId 0.
     */
    public GameAbbr() {
        setValue(this.value);
        setLangId(this.langId);
    }

    public String className() {
        return "NimoBuss.GameAbbr";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GameAbbr";
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getLangId() {
        return this.langId;
    }

    public void setLangId(int langId) {
        this.langId = langId;
    }

    /**
     * Arguments follow tag order: value first, then langId.
     */
    public GameAbbr(String value, int langId) {
        setValue(value);
        setLangId(langId);
    }

    /**
     * A null value is left out, but langId is always written. For example, new GameAbbr(null, 2)
     * writes only tag 1, holding 2.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.value != null) {
            _os.write(this.value, 0);
        }
        _os.write(this.langId, 1);
    }

    public void readFrom(JceInputStream _is) {
        setValue(_is.readString(0, false));
        // The current langId is the value kept when tag 1 is missing; both tags are read as not
        // required.
        setLangId(_is.read(this.langId, 1, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.value, "value");
        _ds.display(this.langId, "langId");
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
     * Equal only for the exact same class with the same value and langId.
     */
    public boolean equals(Object other) {
        boolean isEqual = false;
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        GameAbbr otherObj = (GameAbbr) other;
        if (JceUtil.equals(this.value, otherObj.value) && JceUtil.equals(this.langId, otherObj.langId)) {
            isEqual = true;
        }
        return isEqual;
    }

    /**
     * Hashes the same two fields that equals compares, in tag order, so equal objects share a
     * hash.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.value), JceUtil.hashCode(this.langId)});
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Flags are ignored; the parcel holds only the Jce bytes from writeTo.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }
}
