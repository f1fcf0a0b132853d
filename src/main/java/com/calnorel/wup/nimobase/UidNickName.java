/*
 * Pairs a long user id with a nickname string and encodes them as JCE tags 0 and 1. writeTo always
 * writes the id but writes the nickname only when it is not null, and readFrom reads both tags
 * back. writeToParcel and CREATOR move that same encoding through a Parcel as one byte array, so
 * exactly what survives a JCE round trip survives parcelling.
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

public class UidNickName extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decodes into a new default instance, so lUid falls back to 0 when tag 0 is absent from the
     * bytes.
     */
    public static final Creator<UidNickName> CREATOR = new Creator<UidNickName>() {
        public UidNickName createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            UidNickName result = new UidNickName();
            result.readFrom(is);
            return result;
        }

        public UidNickName[] newArray(int size) {
            return new UidNickName[size];
        }
    };
    public long lUid = 0L;
    public String sNickName = "";

    public UidNickName() {
        setLUid(this.lUid);
        setSNickName(this.sNickName);
    }

    public UidNickName(long lUid, String sNickName) {
        setLUid(lUid);
        setSNickName(sNickName);
    }

    /**
     * Casts the super.clone() result to UidNickName. On CloneNotSupportedException the catch falls
     * through and null is returned.
     */
    public Object clone() {
        try {
            Object cloned = super.clone();
            return (UidNickName) cloned;
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.lUid, "lUid");
        displayer.display(this.sNickName, "sNickName");
    }

    /**
     * Both fields must match through JceUtil, and the getClass test keeps subclass instances from
     * comparing equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        UidNickName other = (UidNickName) o;
        if ((JceUtil.equals(this.lUid, other.lUid)) && (JceUtil.equals(this.sNickName, other.sNickName))) {
            return true;
        }
        return false;
    }

    public String className() {
        return "Nimo.UidNickName";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.UidNickName";
    }

    public long getLUid() {
        return this.lUid;
    }

    public String getSNickName() {
        return this.sNickName;
    }

    /**
     * Two hashes combined as 31*(31+h0)+h1, over the same fields equals uses.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.sNickName)});
    }

    /**
     * The current lUid is the fallback for a missing tag 0, while sNickName is always replaced by
     * the readString result.
     */
    public void readFrom(JceInputStream is) {
        setLUid(is.read(this.lUid, 0, false));
        setSNickName(is.readString(1, false));
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setSNickName(String sNickName) {
        this.sNickName = sNickName;
    }

    public void writeTo(JceOutputStream os) {
        os.write(this.lUid, 0);
        if (this.sNickName != null) {
            os.write(this.sNickName, 1);
        }
    }

    /**
     * Writes the writeTo encoding as one byte array, the form createFromParcel expects.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }
}
