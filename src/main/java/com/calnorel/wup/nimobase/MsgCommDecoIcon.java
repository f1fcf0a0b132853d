/*
 * Wraps a single URL string as a JCE struct under tag 0 and makes it an Android Parcelable by
 * carrying its JCE bytes. writeToParcel serializes the struct through writeTo into one byte array.
 * CREATOR reads that array back, wraps it in a JceInputStream and fills a new instance through
 * readFrom. Writer and reader must both keep this single-array layout.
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

public class MsgCommDecoIcon extends JceStruct implements Parcelable, Cloneable {
    /**
     * Must stay public, static and named CREATOR so that Android can rebuild instances from a
     * Parcel.
     */
    public static final Creator<MsgCommDecoIcon> CREATOR = new Creator<MsgCommDecoIcon>() {
        @Override
        public MsgCommDecoIcon createFromParcel(Parcel in) {

            byte[] data = in.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(data);
            MsgCommDecoIcon rsp = new MsgCommDecoIcon();
            rsp.readFrom(inputStream);
            return rsp;
        }

        @Override
        public MsgCommDecoIcon[] newArray(int size) {
            return new MsgCommDecoIcon[size];
        }
    };

    public String getSUrl() {
        return sUrl;
    }

    public void setSUrl(String sUrl) {
        this.sUrl = sUrl;
    }

    public String sUrl = "";

    public MsgCommDecoIcon() {
        setSUrl("");

    }

    public MsgCommDecoIcon(String sUrl) {
        this.setSUrl(sUrl);

    }

    public String className() {
        return "Nimo.MsgCommDecoIcon" ;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.MsgCommDecoIcon";
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // A null sUrl writes nothing, so the bytes put into a parcel then hold no tag 0 at all.
        if (null != sUrl) {
            os.write(sUrl, 0);
        }

    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(sUrl, "sUrl");

    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        // Uses getClass, so a subclass instance is never equal to a plain MsgCommDecoIcon even
        // with the same sUrl.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MsgCommDecoIcon other = (MsgCommDecoIcon) obj;
        return JceUtil.equals(sUrl, other.sUrl);
    }

    @Override
    public int hashCode() {

        // Hashes a one-element array built from sUrl alone, which keeps the hash consistent with
        // equals, since equals also compares only sUrl.
        int[] arrays = { JceUtil.hashCode(sUrl), };
        return Arrays.hashCode(arrays);
    }

    @Override
    public void readFrom(JceInputStream is) {
        setSUrl(is.readString(0, false));
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // A fresh stream is used per call, so the parcel receives exactly this struct's bytes.
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        dest.writeByteArray(outputStream.toByteArray());
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only a byte array and no file descriptors.
        return 0;
    }

    @Override
    public Object clone() {

        // Yields null if super.clone() throws CloneNotSupportedException.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {

        }

        return o;
    }
}
