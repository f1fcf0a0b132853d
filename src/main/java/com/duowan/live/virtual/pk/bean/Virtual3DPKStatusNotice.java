/*
 * Wraps a single integer status as a JCE struct under tag 0. It is made Parcelable by writing the
 * JCE-encoded bytes into the parcel as one byte array, which CREATOR decodes back into a new
 * instance through readFrom.
 */
package com.duowan.live.virtual.pk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class Virtual3DPKStatusNotice extends JceStruct implements Cloneable, Parcelable {
    public int iStatus;

    public Virtual3DPKStatusNotice() {
        this.setIStatus(0);
    }

    /**
     * The zero assignment is immediately replaced through the setter, so the field ends up equal
     * to the argument.
     */
    public Virtual3DPKStatusNotice(int iStatus) {
        this.iStatus = 0;
        this.setIStatus(iStatus);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public String className() {
        return "HuyaVirtualActor.Virtual3DPKStatusNotice";
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.Virtual3DPKStatusNotice";
    }

    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.iStatus, "iStatus");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            Virtual3DPKStatusNotice other = (Virtual3DPKStatusNotice) o;
            // Compares only iStatus, the same single value that hashCode uses.
            return JceUtil.equals(this.iStatus, other.iStatus);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iStatus)});
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Tag 0 is the field's wire identity, and writeTo and readFrom must keep using the same
        // tag.
        os.write(this.iStatus, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        // If tag 0 is absent, the current iStatus is returned and kept, so a freshly constructed
        // instance reads as 0.
        this.setIStatus(is.read(this.iStatus, 0, false));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Virtual3DPKStatusNotice> CREATOR = new Creator<Virtual3DPKStatusNotice>() {
        @Override
        public Virtual3DPKStatusNotice createFromParcel(Parcel source) {
            // Expects exactly the byte array written by writeToParcel, which holds a complete JCE
            // encoding of the struct.
            byte[] bytes = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytes);

            Virtual3DPKStatusNotice target = new Virtual3DPKStatusNotice();
            target.readFrom(is);
            return target;
        }

        @Override
        public Virtual3DPKStatusNotice[] newArray(int size) {
            return new Virtual3DPKStatusNotice[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        // Encodes through writeTo, so the parcel and the JCE wire format share one layout.
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }
}
