/*
 * Carries six int display settings for a bullet message and converts them to and from the JCE
 * tag-based binary format and Android Parcels. writeTo and readFrom walk tags 0 to 5 in the same
 * order, and the parcel path simply wraps the JCE bytes, so all three must change together.
 * Several defaults are nonzero, and readFrom relies on them as fallbacks when a tag is missing.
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

public class BulletFormat extends JceStruct implements Cloneable, Parcelable {
    /**
     * Unpacks the byte array written by writeToParcel and decodes it with readFrom into a
     * default-constructed object, so tags absent from the bytes keep the field defaults.
     */
    public static final Parcelable.Creator<BulletFormat> CREATOR = new Parcelable.Creator<BulletFormat>() {
        public BulletFormat createFromParcel(Parcel _data) {
            byte[] _bs = _data.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_bs);
            BulletFormat _j = new BulletFormat();
            _j.readFrom(_is);
            return _j;
        }

        public BulletFormat[] newArray(int _size) {
            return new BulletFormat[_size];
        }
    };
    /**
     * Defaults are -1 for the font color and shadow color, 4 for the font size, 1 for the
     * transition type and 0 for the rest. These are also the values an absent tag decodes to.
     */
    public int iFontColor = -1;
    public int iFontShadowColor = -1;
    public int iFontSize = 4;
    public int iPopupStyle = 0;
    public int iTextSpeed = 0;
    public int iTransitionType = 1;

    /**
     * Each setter receives its field's own initializer, so all six defaults stay unchanged.
     */
    public BulletFormat() {
        setIFontColor(this.iFontColor);
        setIFontSize(this.iFontSize);
        setITextSpeed(this.iTextSpeed);
        setITransitionType(this.iTransitionType);
        setIPopupStyle(this.iPopupStyle);
        setIFontShadowColor(this.iFontShadowColor);
    }

    /**
     * Parameter order matches tag order 0 to 5, not the declaration order of the fields.
     */
    public BulletFormat(int iFontColor, int iFontSize, int iTextSpeed, int iTransitionType, int iPopupStyle, int iFontShadowColor) {
        setIFontColor(iFontColor);
        setIFontSize(iFontSize);
        setITextSpeed(iTextSpeed);
        setITransitionType(iTransitionType);
        setIPopupStyle(iPopupStyle);
        setIFontShadowColor(iFontShadowColor);
    }

    public String className() {
        return "Nimo.BulletFormat";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.BulletFormat";
    }

    /**
     * Shallow copy. Since every field is an int, the copy shares no state with the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void setIFontColor(int iFontColor) {
        this.iFontColor = iFontColor;
    }

    public int getIFontColor() {
        return this.iFontColor;
    }

    public void setIFontSize(int iFontSize) {
        this.iFontSize = iFontSize;
    }

    public int getIFontSize() {
        return this.iFontSize;
    }

    public void setITextSpeed(int iTextSpeed) {
        this.iTextSpeed = iTextSpeed;
    }

    public int getITextSpeed() {
        return this.iTextSpeed;
    }

    public void setITransitionType(int iTransitionType) {
        this.iTransitionType = iTransitionType;
    }

    public int getITransitionType() {
        return this.iTransitionType;
    }

    public void setIPopupStyle(int iPopupStyle) {
        this.iPopupStyle = iPopupStyle;
    }

    public int getIPopupStyle() {
        return this.iPopupStyle;
    }

    public void setIFontShadowColor(int iFontShadowColor) {
        this.iFontShadowColor = iFontShadowColor;
    }

    public int getIFontShadowColor() {
        return this.iFontShadowColor;
    }

    /**
     * Every field is an int and is written unconditionally, so the output always carries all six
     * tags.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iFontColor, 0);
        _os.write(this.iFontSize, 1);
        _os.write(this.iTextSpeed, 2);
        _os.write(this.iTransitionType, 3);
        _os.write(this.iPopupStyle, 4);
        _os.write(this.iFontShadowColor, 5);
    }

    /**
     * Each read passes the current value with isRequire false. For example, input lacking tag 1,
     * decoded into a fresh instance, leaves iFontSize at 4 rather than 0.
     */
    public void readFrom(JceInputStream _is) {
        setIFontColor(_is.read(this.iFontColor, 0, false));
        setIFontSize(_is.read(this.iFontSize, 1, false));
        setITextSpeed(_is.read(this.iTextSpeed, 2, false));
        setITransitionType(_is.read(this.iTransitionType, 3, false));
        setIPopupStyle(_is.read(this.iPopupStyle, 4, false));
        setIFontShadowColor(_is.read(this.iFontShadowColor, 5, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iFontColor, "iFontColor");
        _ds.display(this.iFontSize, "iFontSize");
        _ds.display(this.iTextSpeed, "iTextSpeed");
        _ds.display(this.iTransitionType, "iTransitionType");
        _ds.display(this.iPopupStyle, "iPopupStyle");
        _ds.display(this.iFontShadowColor, "iFontShadowColor");
    }

    /**
     * Checks for the exact same class, then compares all six ints. hashCode below uses the same
     * six fields in the same order, so equal objects hash alike.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BulletFormat other = (BulletFormat) o;
        if (!JceUtil.equals(this.iFontColor, other.iFontColor) || !JceUtil.equals(this.iFontSize, other.iFontSize) || !JceUtil.equals(this.iTextSpeed, other.iTextSpeed) || !JceUtil.equals(this.iTransitionType, other.iTransitionType) || !JceUtil.equals(this.iPopupStyle, other.iPopupStyle) || !JceUtil.equals(this.iFontShadowColor, other.iFontShadowColor)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iFontColor), JceUtil.hashCode(this.iFontSize), JceUtil.hashCode(this.iTextSpeed), JceUtil.hashCode(this.iTransitionType), JceUtil.hashCode(this.iPopupStyle), JceUtil.hashCode(this.iFontShadowColor)});
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Stores the JCE encoding as a single byte array, matching what CREATOR reads back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }
}
