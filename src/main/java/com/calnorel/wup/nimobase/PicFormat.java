/*
 * Holds one URL string as a JCE struct that can also travel through an Android Parcel. writeTo and
 * readFrom map sUrl to tag 0. writeToParcel reuses writeTo to produce a byte array, and CREATOR
 * reverses it by feeding that array to readFrom on a fresh default instance. equals, hashCode and
 * display look at sUrl alone.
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

public class PicFormat extends JceStruct implements Cloneable, Parcelable
{
    public static final Parcelable.Creator<PicFormat> CREATOR;
    public String sUrl;
    
    public PicFormat() {
        // Starts as the empty string, so a default instance still writes tag 0 when serialized.
        this.sUrl = "";
        this.setSUrl(this.sUrl);
    }
    
    public PicFormat(final String sUrl) {
        this.sUrl = "";
        this.setSUrl(sUrl);
    }
    
    public String className() {
        return "Nimo.PicFormat";
    }
    
    /**
     * Object.clone makes a shallow field copy. Because the class implements Cloneable, the empty
     * catch branch does not run.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException ex) {}
        return o;
    }
    
    public int describeContents() {
        return 0;
    }
    
    public void display(final StringBuilder sb, final int n) {
        new JceDisplayer(sb, n).display(this.sUrl, "sUrl");
    }
    
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The exact class check means a subclass instance never equals a PicFormat.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final PicFormat picFormat = (PicFormat)o;
        return JceUtil.equals(this.sUrl, picFormat.sUrl);
    }
    
    public String fullClassName() {
        return "com.calnorel.wup.nimobase.PicFormat";
    }
    
    public String getSUrl() {
        return this.sUrl;
    }
    
    public int hashCode() {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.sUrl) });
    }
    
    public void readFrom(final JceInputStream jceInputStream) {
        // Tag 0 is read as optional, so a stream without it does not throw.
        this.setSUrl(jceInputStream.readString(0, false));
    }
    
    public void setSUrl(final String sUrl) {
        this.sUrl = sUrl;
    }
    
    public void writeTo(final JceOutputStream jceOutputStream) {
        // A null sUrl writes nothing, which leaves tag 0 absent from the output.
        if (this.sUrl != null) {
            jceOutputStream.write(this.sUrl, 0);
        }
    }
    
    public void writeToParcel(final Parcel parcel, final int n) {
        final JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        // The Parcel carries only the JCE bytes, and CREATOR reads them back with readFrom.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
    
    static {
        CREATOR = (Parcelable.Creator)new Parcelable.Creator() {
            public PicFormat createFromParcel(final Parcel parcel) {
                final byte[] byteArray = parcel.createByteArray();
                final JceInputStream jceInputStream = new JceInputStream();
                jceInputStream.warp(byteArray);
                final PicFormat picFormat = new PicFormat();
                picFormat.readFrom(jceInputStream);
                return picFormat;
            }
            
            public PicFormat[] newArray(final int n) {
                return new PicFormat[n];
            }
        };
    }
}
