/*
 * Carries a URL string and a long value named as a valid date. These are encoded as Jce tags 0 and
 * 1 and passed across Android Parcels as one Jce byte array. writeToParcel runs writeTo and stores
 * the bytes, and CREATOR reverses this by decoding the array into a new instance with readFrom.
 * equals and hashCode both cover the two fields.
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

public class SpecialFavorRes extends JceStruct implements Cloneable, Parcelable {
    public String sUrl = "";
    public long lValidDate = 0L;

    /**
     * Feeds the initializer values back through the setters, leaving sUrl empty and lValidDate at
     * 0.
     */
    public SpecialFavorRes() {
        this.setSUrl(this.sUrl);
        this.setLValidDate(this.lValidDate);
    }

    public SpecialFavorRes(String sUrl, long lValidDate) {
        this.setSUrl(sUrl);
        this.setLValidDate(lValidDate);
    }

    public String className() {
        return "Nimo.SpecialFavorRes";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.SpecialFavorRes";
    }

    /**
     * Makes a shallow copy that shares sUrl with the original. Returns null if super.clone throws.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
            return o;
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sUrl, "sUrl");
        _ds.display(this.lValidDate, "lValidDate");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            SpecialFavorRes t = (SpecialFavorRes) o;
            // Compares sUrl first and checks lValidDate only when the URLs match.
            return !JceUtil.equals(this.sUrl, t.sUrl) ? false : JceUtil.equals(this.lValidDate, t.lValidDate);
        }
    }

    public int hashCode() {
        int[] temp = new int[]{JceUtil.hashCode(this.sUrl), JceUtil.hashCode(this.lValidDate)};
        return Arrays.hashCode(temp);
    }

    /**
     * Tag 0 is the String and tag 1 is the long, mirroring writeTo. Both are read as optional.
     */
    public void readFrom(JceInputStream _is) {
        this.setSUrl(_is.readString(0, false));
        this.setLValidDate(_is.read(this.lValidDate, 1, false));
    }

    public void writeTo(JceOutputStream _os) {
        // A null sUrl is left out entirely, while lValidDate is always written.
        if (null != this.sUrl) {
            _os.write(this.sUrl, 0);
        }

        _os.write(this.lValidDate, 1);
    }

    public String getSUrl() {
        return this.sUrl;
    }

    public void setSUrl(String sUrl) {
        this.sUrl = sUrl;
    }

    public long getLValidDate() {
        return this.lValidDate;
    }

    public void setLValidDate(long lValidDate) {
        this.lValidDate = lValidDate;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused. The parcel receives a single byte array, which is the layout
     * CREATOR reads back with createByteArray.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream outputstream = new JceOutputStream();
        this.writeTo(outputstream);
        dest.writeByteArray(outputstream.toByteArray());
    }

    public static final Creator<SpecialFavorRes> CREATOR = new Creator<SpecialFavorRes>() {
        // Wraps the parcel bytes in a JceInputStream and decodes them into a new instance through
        // readFrom.
        public SpecialFavorRes createFromParcel(Parcel in) {
            byte[] dsadsadsad = in.createByteArray();
            JceInputStream inputstream = new JceInputStream();
            inputstream.warp(dsadsadsad);
            SpecialFavorRes fromclient = new SpecialFavorRes();
            fromclient.readFrom(inputstream);
            return fromclient;
        }

        public SpecialFavorRes[] newArray(int size) {
            return new SpecialFavorRes[size];
        }
    };
}
