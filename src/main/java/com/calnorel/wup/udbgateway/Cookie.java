/*
 * Holds the values of a user's session cookie (uid, passport, version and biztoken) as Jce tags 0
 * to 3. It is made Parcelable by passing the Jce encoding through a Parcel byte array. uid is
 * required when decoding and is written unconditionally. The other three are optional and are left
 * out when null. writeToParcel produces the bytes that CREATOR decodes with readFrom, so both
 * depend on the same tag layout.
 */
package com.calnorel.wup.udbgateway;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class Cookie extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decodes the byte array written by writeToParcel into a new instance whose strings start
     * empty.
     */
    public static final Creator<Cookie> CREATOR = new Creator<Cookie>() {
        public Cookie createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            Cookie cookie = new Cookie();
            cookie.readFrom(stream);
            return cookie;
        }

        public Cookie[] newArray(int size) {
            return new Cookie[size];
        }
    };
    public String uid = "";
    public String passport = "";
    public String version = "";
    public String biztoken = "";

    /**
     * Sets all four strings to their empty initial values through their own setters.
     */
    public Cookie() {
        this.setUid(this.uid);
        this.setPassport(this.passport);
        this.setVersion(this.version);
        this.setBiztoken(this.biztoken);
    }

    /**
     * Makes a shallow copy that shares the four immutable String references with the original.
     */
    public Object clone() {
        Object cloned = null;

        try {
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return cloned;
    }

    public String className() {
        return "HYUDB.Cookie";
    }

    public void display(StringBuilder builder, int indent) {
        JceDisplayer displayer = new JceDisplayer(builder, indent);
        displayer.display(this.uid, "uid");
        displayer.display(this.passport, "passport");
        displayer.display(this.version, "version");
        displayer.display(this.biztoken, "biztoken");
    }

    /**
     * Equal to another object of exactly the same class whose four strings all match, checked in
     * tag order.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            Cookie other = (Cookie) o;
            return !JceUtil.equals(this.uid, other.uid) ? false : (!JceUtil.equals(this.passport, other.passport) ? false : (!JceUtil.equals(this.version, other.version) ? false : JceUtil.equals(this.biztoken, other.biztoken)));
        } else {
            return false;
        }
    }

    public String getBiztoken() {
        return this.biztoken;
    }

    public String getPassport() {
        return this.passport;
    }

    public String getUid() {
        return this.uid;
    }

    public String getVersion() {
        return this.version;
    }

    /**
     * Combines the four string hashes through Arrays.hashCode, so cookies that are equal by equals
     * hash alike.
     */
    public int hashCode() {
        int[] hashes = new int[]{JceUtil.hashCode(this.uid), JceUtil.hashCode(this.passport), JceUtil.hashCode(this.version), JceUtil.hashCode(this.biztoken)};
        return Arrays.hashCode(hashes);
    }

    /**
     * Tag 0 is read with the required flag set, so uid must be present in the stream. Tags 1 to 3
     * may be missing.
     */
    public void readFrom(JceInputStream stream) {
        this.setUid(stream.readString(0, true));
        this.setPassport(stream.readString(1, false));
        this.setVersion(stream.readString(2, false));
        this.setBiztoken(stream.readString(3, false));
    }

    public void setBiztoken(String biztoken) {
        this.biztoken = biztoken;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * uid is always written. Each optional string is skipped when null, so its tag is absent and
     * readFrom treats it as missing.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.uid, 0);
        if (this.passport != null) {
            stream.write(this.passport, 1);
        }

        if (this.version != null) {
            stream.write(this.version, 2);
        }

        if (this.biztoken != null) {
            stream.write(this.biztoken, 3);
        }

    }

    /**
     * Assigns the four values through the setters in tag order, with no checks.
     */
    public Cookie(String uid, String passport, String version, String biztoken) {
        this.setUid(uid);
        this.setPassport(passport);
        this.setVersion(version);
        this.setBiztoken(biztoken);
    }

    public String fullClassName() {
        return "com.calnorel.wup.udbgateway.Cookie";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Works with CREATOR for the round trip: the Jce bytes go into the parcel as one byte array.
     * The flags argument is ignored.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
