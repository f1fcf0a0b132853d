/*
 * Holds two int colors, one for normal mode and one for night mode, and moves them through JCE
 * streams and Android parcels. writeTo and readFrom map the fields to tags 0 and 1. equals and
 * hashCode compare the same two values. writeToParcel stores the writeTo bytes as a single byte
 * array, and CREATOR rebuilds an object by wrapping those bytes and calling readFrom, so the
 * parcel form follows the tag layout.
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

public class NickNameFormat extends JceStruct implements Cloneable, Parcelable {

    /**
     * Both colors start at -1, and the no-argument constructor passes these values back through
     * the setters, so a fresh object holds -1 for each.
     */
    public int         iNormalModeColor = -1;
    public int         iNightModeColor  = -1;

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public NickNameFormat() {
        setINormalModeColor(iNormalModeColor);
        setINightModeColor(iNightModeColor);
    }

    public NickNameFormat(int iNormalModeColor, int iNightModeColor) {
        setINormalModeColor(iNormalModeColor);
        setINightModeColor(iNightModeColor);
    }

    public void setINormalModeColor(int iNormalModeColor) {
        this.iNormalModeColor = iNormalModeColor;
    }

    public int getINormalModeColor() {
        return iNormalModeColor;
    }

    public void setINightModeColor(int iNightModeColor) {
        this.iNightModeColor = iNightModeColor;
    }

    public int getINightModeColor() {
        return iNightModeColor;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(iNormalModeColor, 0);
        _os.write(iNightModeColor, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read gets the current field value, the tag and false for the required flag, and its
        // result goes through the setter.
        setINormalModeColor(_is.read(iNormalModeColor, 0, false));
        setINightModeColor(_is.read(iNightModeColor, 1, false));
    }

    public String className() {
        return "Nimo.NickNameFormat";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.NickNameFormat";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iNormalModeColor, "iNormalModeColor");
        _ds.display(iNightModeColor, "iNightModeColor");
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        NickNameFormat other = (NickNameFormat) o;
        return (JceUtil.equals(this.iNormalModeColor, other.iNormalModeColor))
                && (JceUtil.equals(this.iNightModeColor, other.iNightModeColor));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[] {
                JceUtil.hashCode(this.iNormalModeColor), JceUtil.hashCode(this.iNightModeColor) });
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel carries only the JCE bytes, so createFromParcel must read them back with
        // createByteArray from the same position.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<NickNameFormat> CREATOR = new Creator<NickNameFormat>() {

        @Override
        public NickNameFormat createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            // A default object is built first, so readFrom starts from -1 for each color before it
            // decodes the wrapped bytes.
            NickNameFormat nickNameFormat = new NickNameFormat();
            nickNameFormat.readFrom(jceInputStream);
            return nickNameFormat;
        }

        @Override
        public NickNameFormat[] newArray(int size) {
            return new NickNameFormat[size];
        }
    };

}
