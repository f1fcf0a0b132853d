/*
 * Holds four text entries: an icon, plus one resource string each for Android, iOS and web
 * clients. It serializes them as Jce tags 0 to 3. The same Jce bytes back its Android Parcelable
 * support: writeToParcel stores the encoded struct as a single byte array, and CREATOR decodes
 * that array into a fresh instance. As a result, the parcel form and the wire form carry identical
 * content.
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

/**
 * 道具资源
 */
public class PropsResource extends JceStruct implements Cloneable, Parcelable {
    /**
     * 图标地址
     */
    public String sIcon = "";

    /**
     * android端的资源
     */
    public String sAndroidSource = "";

    /**
     * ios端的资源
     */
    public String sIosSource = "";

    /**
     * 网页端的资源
     */
    public String sWebSource = "";

    /**
     * Runs the four empty-string defaults through their setters, so a new instance starts with all
     * four fields empty rather than null.
     */
    public PropsResource() {
        setSIcon(this.sIcon);
        setSAndroidSource(this.sAndroidSource);
        setSIosSource(this.sIosSource);
        setSWebSource(this.sWebSource);
    }

    public PropsResource(String sIcon, String sAndroidSource, String sIosSource, String sWebSource) {
        setSIcon(sIcon);
        setSAndroidSource(sAndroidSource);
        setSIosSource(sIosSource);
        setSWebSource(sWebSource);
    }

    /**
     * Returns the object from super.clone(), or null if that call throws
     * CloneNotSupportedException.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PropsResource that = (PropsResource) o;
        if (!JceUtil.equals(this.sIcon, that.sIcon)) return false;
        if (!JceUtil.equals(this.sAndroidSource, that.sAndroidSource)) return false;
        if (!JceUtil.equals(this.sIosSource, that.sIosSource)) return false;
        if (!JceUtil.equals(this.sWebSource, that.sWebSource)) return false;
        return true;
    }

    public String getSAndroidSource() {
        return (this.sAndroidSource);
    }

    public String getSIcon() {
        return (this.sIcon);
    }

    public String getSIosSource() {
        return (this.sIosSource);
    }

    public String getSWebSource() {
        return (this.sWebSource);
    }

    /**
     * Combines JceUtil hashes of the same four fields that equals compares, so equal instances
     * hash alike. For example, two resources with identical strings build identical int arrays and
     * therefore identical results.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(sIcon), JceUtil.hashCode(sAndroidSource), JceUtil.hashCode(sIosSource), JceUtil.hashCode(sWebSource)});
    }

    /**
     * Reads tags 0 to 3 as optional strings, in the same order writeTo emits them.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.setSIcon(_is.readString(0, false));

        this.setSAndroidSource(_is.readString(1, false));

        this.setSIosSource(_is.readString(2, false));

        this.setSWebSource(_is.readString(3, false));

    }

    public void setSAndroidSource(String sAndroidSource) {
        this.sAndroidSource = sAndroidSource;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public void setSIosSource(String sIosSource) {
        this.sIosSource = sIosSource;
    }

    public void setSWebSource(String sWebSource) {
        this.sWebSource = sWebSource;
    }

    /**
     * A null string is skipped rather than written, so its tag is simply absent from the output.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.sIcon) {
            _os.write(this.sIcon, 0);
        }
        if (null != this.sAndroidSource) {
            _os.write(this.sAndroidSource, 1);
        }
        if (null != this.sIosSource) {
            _os.write(this.sIosSource, 2);
        }
        if (null != this.sWebSource) {
            _os.write(this.sWebSource, 3);
        }
    }

    public String className() {
        return "Nimo.PropsResource";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.PropsResource";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sIcon, "sIcon");
        _ds.display(this.sAndroidSource, "sAndroidSource");
        _ds.display(this.sIosSource, "sIosSource");
        _ds.display(this.sWebSource, "sWebSource");
    }

    /**
     * Reverses writeToParcel by reading one byte array, wrapping it in a JceInputStream, and
     * letting readFrom fill a new instance. It must read exactly the single array that
     * writeToParcel wrote.
     */
    public static final Parcelable.Creator<PropsResource> CREATOR = new Parcelable.Creator<PropsResource>() {
        public PropsResource createFromParcel(Parcel _is) {
            byte[] b = _is.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(b);
            PropsResource result = new PropsResource();
            result.readFrom(jis);
            return result;
        }

        public PropsResource[] newArray(int size) {
            return new PropsResource[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes this struct through writeTo into a fresh JceOutputStream, then writes the resulting
     * bytes to the parcel as one array.
     */
    @Override
    public void writeToParcel(Parcel _os, int _flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        byte[] b = jos.toByteArray();
        _os.writeByteArray(b);
    }

}
