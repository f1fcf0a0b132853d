/*
 * PKOverCountDown holds a seconds count and a boolean flag and converts them between Jce binary
 * form (tags 0 and 1), Android Parcels and Java objects. Parcel support writes the writeTo output
 * as one byte array, which CREATOR decodes back through readFrom.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PKOverCountDown extends JceStruct implements Cloneable, Parcelable {
    public int iSeconds = 0;
    /**
     * Defaults to true, so a stream without tag 1 leaves it true after readFrom.
     */
    public boolean bToAnchor = true;

    /**
     * Reads the single byte array written by writeToParcel and decodes it with readFrom into a new
     * instance.
     */
    public static final Creator<PKOverCountDown> CREATOR = new Creator<PKOverCountDown>() {
        public PKOverCountDown createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytes);
            PKOverCountDown result = new PKOverCountDown();
            result.readFrom(is);
            return result;
        }

        public PKOverCountDown[] newArray(int size) {
            return new PKOverCountDown[size];
        }
    };

    public PKOverCountDown() {
        this.setISeconds(this.iSeconds);
        this.setBToAnchor(this.bToAnchor);
    }

    public PKOverCountDown(int iSeconds, boolean bToAnchor) {
        this.setISeconds(iSeconds);
        this.setBToAnchor(bToAnchor);
    }

    public String className() {
        return "Nimo.PKOverCountDown";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.PKOverCountDown";
    }

    /**
     * Both fields are primitives, so both tags are always written, even when the values equal
     * their defaults.
     */
    public void writeTo(JceOutputStream os) {
        os.write(this.iSeconds, 0);
        os.write(this.bToAnchor, 1);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.iSeconds, "iSeconds");
        _os.display(this.bToAnchor, "bToAnchor");
    }

    /**
     * Matches only the exact same runtime class and then compares both fields.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null == o) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            PKOverCountDown t = (PKOverCountDown) o;
            return JceUtil.equals(this.iSeconds, t.iSeconds)
                    && JceUtil.equals(this.bToAnchor, t.bToAnchor);
        }
    }

    public int hashCode() {
        int[] myHashCode = new int[]{
                JceUtil.hashCode(this.iSeconds),
                JceUtil.hashCode(this.bToAnchor)
        };
        return Arrays.hashCode(myHashCode);
    }

    /**
     * Both reads are optional and fall back to the current value, so a missing tag leaves the
     * field unchanged: iSeconds stays 0 and bToAnchor stays true on a new instance.
     */
    public void readFrom(JceInputStream is) {
        this.setISeconds(is.read(this.iSeconds, 0, false));
        this.setBToAnchor(is.read(this.bToAnchor, 1, false));
    }

    /**
     * Returns null only if super.clone throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public int getISeconds() {
        return this.iSeconds;
    }

    public void setISeconds(int iSeconds) {
        this.iSeconds = iSeconds;
    }

    public boolean getBToAnchor() {
        return this.bToAnchor;
    }

    public void setBToAnchor(boolean bToAnchor) {
        this.bToAnchor = bToAnchor;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream baos = new JceOutputStream();
        this.writeTo(baos);
        parcel.writeByteArray(baos.toByteArray());
    }
}
