/*
 * Pairs a protocol name string (tag 0) with a data string (tag 1) in the JCE encoding, and carries
 * the pair across Android parcels. writeToParcel serializes through writeTo into one byte array,
 * and CREATOR wraps that array in a JceInputStream and decodes it into a new instance through
 * readFrom. Both strings start empty, and null strings are skipped when writing. Equality and
 * hashing take both strings into account, in order.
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

public class WS_JServerPacket extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<WS_JServerPacket> CREATOR = new Creator<WS_JServerPacket>() {
        public WS_JServerPacket createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            WS_JServerPacket temp = new WS_JServerPacket();
            temp.readFrom(is);
            return temp;
        }

        public WS_JServerPacket[] newArray(int size) {
            return new WS_JServerPacket[size];
        }
    };
    public String sData = "";
    public String sProtocolName = "";

    /**
     * Feeds the empty-string initializers through the setters, so both fields start as "" rather
     * than null.
     */
    public WS_JServerPacket() {
        setSProtocolName(this.sProtocolName);
        setSData(this.sData);
    }

    public WS_JServerPacket(String sProtocolName, String sData) {
        setSProtocolName(sProtocolName);
        setSData(sData);
    }

    public String className() {
        return "Nimo.WS_JServerPacket";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.WS_JServerPacket";
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void setSProtocolName(String sProtocolName) {
        this.sProtocolName = sProtocolName;
    }

    public String getSProtocolName() {
        return this.sProtocolName;
    }

    public void setSData(String sData) {
        this.sData = sData;
    }

    public String getSData() {
        return this.sData;
    }

    /**
     * Null fields are skipped rather than written. For example, sProtocolName "x" with sData null
     * emits only tag 0, and the reader then finds no tag 1.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.sProtocolName != null) {
            jceOutputStream.write(this.sProtocolName, 0);
        }
        if (this.sData != null) {
            jceOutputStream.write(this.sData, 1);
        }
    }

    /**
     * Tags 0 and 1 must mirror writeTo; both reads pass false for the required flag, so a stream
     * missing either tag still decodes.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setSProtocolName(jceInputStream.readString(0, false));
        setSData(jceInputStream.readString(1, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.sProtocolName, "sProtocolName");
        jceDisplayer.display(this.sData, "sData");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WS_JServerPacket temp = (WS_JServerPacket) o;
        // Both strings must match under JceUtil.equals, and the getClass check above keeps
        // subclasses from ever comparing equal.
        if (JceUtil.equals(this.sProtocolName, temp.sProtocolName) && JceUtil.equals(this.sData, temp.sData)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Combines the two field hashes in order as 31*(31+h0)+h1, so swapping the two strings
        // generally changes the result.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sProtocolName), JceUtil.hashCode(this.sData)});
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }
}
