/*
 * Holds a start time, an end time and a message, and moves them between memory and the Jce tagged
 * binary format. The fields use tags 0, 1 and 2. writeTo and readFrom are mirror images over those
 * tags. Android parceling reuses the same encoding: writeToParcel stores the encoded bytes as one
 * byte array, and CREATOR decodes them into a fresh default instance. equals and hashCode cover
 * the same three fields, so they stay consistent with each other.
 */
package com.dallevex.anchor.MidExtAppStore;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ExtMainInspection extends JceStruct implements Cloneable, Parcelable {
    public int iStartTime = 0;
    public int iEndTime = 0;
    public String sMsg = "";

    /**
     * Field initializers run before this body, so passing the fields' own values only re-stores
     * their defaults through the setters.
     */
    public ExtMainInspection() {
        this.setIStartTime(0);
        this.setIEndTime(this.iEndTime);
        this.setSMsg(this.sMsg);
    }

    public int getIStartTime() {
        return this.iStartTime;
    }

    public void setIStartTime(int iStartTime) {
        this.iStartTime = iStartTime;
    }

    public int getIEndTime() {
        return this.iEndTime;
    }

    public void setIEndTime(int iEndTime) {
        this.iEndTime = iEndTime;
    }

    public String getSMsg() {
        return this.sMsg;
    }

    public void setSMsg(String sMsg) {
        this.sMsg = sMsg;
    }

    public String className() {
        return "MidExtAppStore.ExtMainInspection";
    }

    public String fullClassName() {
        // Fixed string, not derived from this class's Java package.
        return "com.duowan.MidExtAppStore.ExtMainInspection";
    }

    public ExtMainInspection(int iStartTime, int iEndTime, String sMsg) {
        this.setIStartTime(iStartTime);
        this.setIEndTime(iEndTime);
        this.setSMsg(sMsg);
    }

    /**
     * Both ints are always written. sMsg is skipped when null, so a null message decodes through
     * readString's absent-tag result rather than as "".
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.iStartTime, 0);
        stream.write(this.iEndTime, 1);
        if (null != this.sMsg) {
            stream.write(this.sMsg, 2);
        }

    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iStartTime, "iStartTime");
        displayer.display(this.iEndTime, "iEndTime");
        displayer.display(this.sMsg, "sMsg");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            ExtMainInspection inspection = (ExtMainInspection) other;
            // Compares fields in tag order and stops at the first difference. The getClass check
            // means a subclass instance never equals this class.
            return !JceUtil.equals(this.iStartTime, inspection.iStartTime) ? false : (!JceUtil.equals(this.iEndTime, inspection.iEndTime) ? false : JceUtil.equals(this.sMsg, inspection.sMsg));
        } else {
            return false;
        }
    }

    public int hashCode() {
        int[] hashes = new int[3];
        hashes[0] = JceUtil.hashCode(this.iStartTime);
        hashes[1] = JceUtil.hashCode(this.iEndTime);
        hashes[2] = JceUtil.hashCode(this.sMsg);
        // Arrays.hashCode over three per-field hashes gives 31*(31*(31+h0)+h1)+h2. Equal objects
        // therefore hash equally.
        return Arrays.hashCode(hashes);
    }

    public Object clone() {
        Object cloned = null;

        try {
            // Only super.clone produces the copy; nothing here copies field contents itself.
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
            // Because the class implements Cloneable this branch is not expected to run, and if it
            // did the method would return null.
            ;
        }

        return cloned;
    }

    public void readFrom(JceInputStream stream) {
        // Tags are optional, and each int read gets the current field value as its type selector
        // and fallback.
        setIStartTime(stream.read(this.iStartTime, 0, false));
        setIEndTime(stream.read(this.iEndTime, 1, false));
        setSMsg(stream.readString(2, false));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        // flags are ignored; the whole struct goes into the parcel as one length-prefixed byte
        // array.
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<ExtMainInspection> CREATOR = new Creator<ExtMainInspection>() {
        public ExtMainInspection createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            // Decodes into a default instance, so any tag missing from the bytes keeps that
            // constructor's value.
            stream.warp(bytes);
            ExtMainInspection inspection = new ExtMainInspection();
            inspection.readFrom(stream);
            return inspection;
        }

        public ExtMainInspection[] newArray(int size) {
            return new ExtMainInspection[size];
        }
    };
}
