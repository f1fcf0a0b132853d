/*
 * Holds three integer display settings (font color, font size, popup style) and moves them between
 * the Jce binary format and Android parcels. writeTo and readFrom encode the fields under tags 0,
 * 1 and 2. Parcelling reuses those methods: writeToParcel stores the Jce bytes as one byte array,
 * and CREATOR decodes them into a fresh default instance. Equality, hashing, display and cloning
 * all cover exactly these three fields.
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

public class ContentFormat extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<ContentFormat> CREATOR;
    public int iFontColor = -1;
    public int iFontSize = 4;
    public int iPopupStyle = 0;

    public ContentFormat() {
        this.setIFontColor(this.iFontColor);
        this.setIFontSize(this.iFontSize);
        this.setIPopupStyle(this.iPopupStyle);
    }

    public ContentFormat(int fontColor, int fontSize, int popupStyle) {
        this.setIFontColor(fontColor);
        this.setIFontSize(fontSize);
        this.setIPopupStyle(popupStyle);
    }

    public Object clone() {
        Object copy = null;
        try {
            // Object.clone copies the object field by field, and all of its state is three ints,
            // so the copy shares nothing with the original.
            copy = super.clone();
        }
        catch(CloneNotSupportedException e) {
        }

        return copy;
    }

    public String className() {
        return "Nimo.ContentFormat";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.iFontColor, "iFontColor");
        displayer.display(this.iFontSize, "iFontSize");
        displayer.display(this.iPopupStyle, "iPopupStyle");
    }

    public boolean equals(Object o) {
        boolean equal = true;
        if(this == o) {
            return equal;
        }

        if(o == null) {
            return false;
        }

        if(this.getClass() != o.getClass()) {
            return false;
        }

        ContentFormat other = (ContentFormat)o;
        // The object is unequal as soon as any one of the three fields differs, so these are the
        // same fields that hashCode combines.
        if(!JceUtil.equals(this.iFontColor, other.iFontColor) || !JceUtil.equals(this.iFontSize, other.iFontSize) || !JceUtil.equals(this.iPopupStyle, other.iPopupStyle)) {
            return false;
        }

        return equal;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.ContentFormat";
    }

    public int getIFontColor() {
        return this.iFontColor;
    }

    public int getIFontSize() {
        return this.iFontSize;
    }

    public int getIPopupStyle() {
        return this.iPopupStyle;
    }

    public int hashCode() {
        // Each field's hash is combined in a fixed order, so equal objects give equal hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iFontColor), JceUtil.hashCode(this.iFontSize), JceUtil.hashCode(this.iPopupStyle)});
    }

    public void readFrom(JceInputStream is) {
        // Each read passes the current value as its default and marks the tag as optional, so an
        // absent tag leaves that field unchanged. For example, a stream holding only tag 1 = 12,
        // read into a new object, gives color -1, size 12 and popup style 0.
        this.setIFontColor(is.read(this.iFontColor, 0, false));
        this.setIFontSize(is.read(this.iFontSize, 1, false));
        this.setIPopupStyle(is.read(this.iPopupStyle, 2, false));
    }

    public void setIFontColor(int iFontColor) {
        this.iFontColor = iFontColor;
    }

    public void setIFontSize(int iFontSize) {
        this.iFontSize = iFontSize;
    }

    public void setIPopupStyle(int iPopupStyle) {
        this.iPopupStyle = iPopupStyle;
    }

    public void writeTo(JceOutputStream os) {
        // The tag numbers here must match the ones in readFrom, or fields would decode into the
        // wrong members.
        os.write(this.iFontColor, 0);
        os.write(this.iFontSize, 1);
        os.write(this.iPopupStyle, 2);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    static {
        CREATOR = new Parcelable.Creator<ContentFormat>() {
            public ContentFormat createFromParcel(Parcel parcel) {
                // This reads the byte array written by writeToParcel. Decoding into a
                // default-constructed object means any tag missing from the bytes keeps its
                // default value.
                byte[] data = parcel.createByteArray();
                JceInputStream is = new JceInputStream();
                is.warp(data);
                ContentFormat format = new ContentFormat();
                format.readFrom(is);
                return format;
            }

            public ContentFormat[] newArray(int size) {
                return new ContentFormat[size];
            }
        };
    }
}
