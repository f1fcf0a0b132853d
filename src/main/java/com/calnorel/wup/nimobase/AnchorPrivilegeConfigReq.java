/*
 * Requests privilege configuration for a level and a language id, encoded as a two-field JCE
 * struct that can also be carried inside an Android Parcel. Both ints are always written, iLevel
 * under tag 0 and iLangID under tag 1. readFrom reads the same tags back, using the current values
 * as fallbacks for absent ones. Parcel transfer wraps the encoded bytes in one byte array, and
 * CREATOR decodes them into a new instance.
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

public class AnchorPrivilegeConfigReq extends JceStruct implements Cloneable, Parcelable {
    public int iLevel = 0;
    public int iLangID = 0;

    public int getILevel() {
        return this.iLevel;
    }

    public int getILangID() {
        return this.iLangID;
    }

    public void setILevel(int iLevel) {
        this.iLevel = iLevel;
    }

    public void setILangID(int iLangID) {
        this.iLangID = iLangID;
    }

    /**
     * Both fields end at 0: iLevel is set explicitly and iLangID through its own initializer
     * value.
     */
    public AnchorPrivilegeConfigReq() {
        setILevel(0);
        setILangID(this.iLangID);
    }

    public AnchorPrivilegeConfigReq(int iLevel, int iLangID) {
        setILevel(iLevel);
        setILangID(iLangID);
    }

    public String className() {
        return "Nimo.AnchorPrivilegeConfigReq";
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iLevel, "iLevel");
        displayer.display(this.iLangID, "iLangID");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        AnchorPrivilegeConfigReq other = (AnchorPrivilegeConfigReq) o;
        return
                (JceUtil.equals(this.iLevel, other.iLevel)) &&
                        (JceUtil.equals(this.iLangID, other.iLangID));
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.AnchorPrivilegeConfigReq";
    }

    public int hashCode() {
        int[] hashes = new int[2];
        hashes[0] = JceUtil.hashCode(this.iLevel);
        hashes[1] = JceUtil.hashCode(this.iLangID);
        // For part hashes h0 and h1, Arrays.hashCode returns 31*(31+h0)+h1, so two zero part
        // hashes yield 961.
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream stream) {
        setILevel(stream.read(this.iLevel, 0, false));
        setILangID(stream.read(this.iLangID, 1, false));
    }

    public void writeTo(JceOutputStream stream) {
        // Unlike the nullable fields of the sibling structs, both ints are written
        // unconditionally, so every encoding carries tags 0 and 1.
        stream.write(this.iLevel, 0);
        stream.write(this.iLangID, 1);
    }

    public static final Creator<AnchorPrivilegeConfigReq> CREATOR = new Creator<AnchorPrivilegeConfigReq>() {
        // Pairs with writeToParcel: reads the byte array it stored, hands it to the stream via
        // warp and fills a default instance with readFrom.
        public AnchorPrivilegeConfigReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            AnchorPrivilegeConfigReq req = new AnchorPrivilegeConfigReq();
            req.readFrom(stream);
            return req;
        }

        public AnchorPrivilegeConfigReq[] newArray(int size) {
            return new AnchorPrivilegeConfigReq[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public Object clone() {
        Object copy = null;
        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return copy;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
