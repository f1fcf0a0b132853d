/*
 * Wraps a single string and converts it to and from JCE tag 0, and the Parcelable methods carry
 * that encoding as a byte array.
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

public class MainAnimEffect extends JceStruct implements Cloneable, Parcelable {
    public String getSResource() {
        return sResource;
    }

    public void setSResource(String sResource) {
        this.sResource = sResource;
    }

    /**
     * Keeps the declared default, so a new instance holds the empty string rather than null.
     */
    public MainAnimEffect() {
        setSResource(sResource);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = (MainAnimEffect) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Accepts null; writeTo then writes nothing for this instance.
     */
    public MainAnimEffect(String sResource) {
        setSResource(sResource);
    }

    public String className() {

        return "Nimo.MainAnimEffect";
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Reads tag 0 as optional through readString, which is given no fallback value.
        setSResource(_is.readString(0, false));

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != sResource) {
            _os.write(sResource, 0);
        }

    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(sResource, "sResource");
    }

    public static final Parcelable.Creator<MainAnimEffect> CREATOR = new Parcelable.Creator<MainAnimEffect>() {
        // Rebuilds an instance by decoding the byte array that writeToParcel stored.
        public MainAnimEffect createFromParcel(Parcel source) {
            byte[] _ar0 = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_ar0);
            MainAnimEffect _jceT = new MainAnimEffect();
            _jceT.readFrom(_is);
            return _jceT;
        }

        public MainAnimEffect[] newArray(int size) {
            return new MainAnimEffect[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Stores the writeTo encoding as one byte array; flags are not read.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MainAnimEffect that = (MainAnimEffect) o;

        if (!JceUtil.equals(this.sResource, that.sResource)) { return false;}

        return true;
    }

    @Override
    public int hashCode() {
        int[] ai = new int[1];
        ai[0] = JceUtil.hashCode(sResource);
        return Arrays.hashCode(ai);
    }

    public String fullClassName() {

        return "com.calnorel.wup.nimobase.MainAnimEffect";
    }

    public String sResource = "";
}
