/*
 * Pairs a proxy name and a content string as Jce tags 0 and 1 and lets the pair cross Android
 * Parcels by storing its Jce encoding as a byte array. Serialization runs writeTo into a
 * JceOutputStream, and decoding runs readFrom on a wrapped JceInputStream, so the tag numbers used
 * by both methods must stay aligned. It keeps no static state.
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

public class HttpProxyReq extends JceStruct implements Cloneable, Parcelable {

    public static final Creator<HttpProxyReq> CREATOR;

    static {
        // Decodes the byte array from writeToParcel into a new instance, which works only if that
        // array was written with the same tag layout.
        CREATOR = new Creator<HttpProxyReq>() {
            public HttpProxyReq[] newArray(int _elements) {
                return new HttpProxyReq[_elements];
            }

            public HttpProxyReq createFromParcel(Parcel _in) {
                byte[] b = _in.createByteArray();
                JceInputStream inputStream = new JceInputStream();
                inputStream.warp(b);
                HttpProxyReq gtor = new HttpProxyReq();
                gtor.readFrom(inputStream);
                return gtor;
            }
        };
    }

    public String sContent;
    public String sProxyName;

    /**
     * Both strings start as empty strings rather than null, so a freshly built request writes both
     * tags.
     */
    public HttpProxyReq() {
        this.sProxyName = "";
        this.sContent = "";
        setSProxyName(this.sProxyName);
        setSContent(this.sContent);
    }

    public HttpProxyReq(String sProxyName, String sContent) {
        this.sProxyName = "";
        this.sContent = "";
        setSProxyName(sProxyName);
        setSContent(sContent);
    }

    public String className() {
        return "Nimo.HttpProxyReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.HttpProxyReq";
    }

    public void writeTo(JceOutputStream _os) {
        // Only a null string is skipped. An empty string is still written under its tag.
        if (this.sProxyName != null) {
            _os.write(this.sProxyName, 0);
        }
        if (this.sContent != null) {
            _os.write(this.sContent, 1);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sProxyName, "sProxyName");
        _ds.display(this.sContent, "sContent");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HttpProxyReq that = (HttpProxyReq) o;
        // Two requests with equal names and equal content are equal even when they are different
        // objects.
        if (JceUtil.equals(this.sProxyName, that.sProxyName) && JceUtil.equals(this.sContent, that.sContent)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The result is 31*(31+h0)+h1 with the name's hash as h0. Swapping the order of these two
        // entries would change the hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sProxyName), JceUtil.hashCode(this.sContent)});
    }

    public void readFrom(JceInputStream _is) {
        // Tags are read in the order they are written, 0 then 1. The false argument means a
        // missing tag raises no error.
        setSProxyName(_is.readString(0, false));
        setSContent(_is.readString(1, false));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String getSProxyName() {
        return this.sProxyName;
    }

    public void setSProxyName(String sProxyName) {
        this.sProxyName = sProxyName;
    }

    public String getSContent() {
        return this.sContent;
    }

    public void setSContent(String sContent) {
        this.sContent = sContent;
    }
}
