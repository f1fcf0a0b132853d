/*
 * Holds a type int, an id string and a name string, written by writeTo as JCE tags 0, 1 and 2 and
 * read back by readFrom in the same order. ThirdPartyProfile also reads it as the nested struct at
 * its tag 1. Parcel support sends the JCE encoding as one byte array, and equals and hashCode both
 * use all three fields.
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

public class ThirdPartyUserInfo extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<ThirdPartyUserInfo> CREATOR = new Creator<ThirdPartyUserInfo>() {
        @Override
        public ThirdPartyUserInfo createFromParcel(Parcel in) {
            byte[] b = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(b);
            ThirdPartyUserInfo tmu = new ThirdPartyUserInfo();
            tmu.readFrom(jis);
            return tmu;
        }

        @Override
        public ThirdPartyUserInfo[] newArray(int size) {
            return new ThirdPartyUserInfo[size];
        }
    };
    /**
     * Field initializers run before either constructor body, so the no-argument constructor passes
     * these same defaults (0, empty and empty) back through the setters.
     */
    public int iType = 0;
    public String sID = "";
    public String sName = "";

    public ThirdPartyUserInfo() {
        setIType(iType);
        setSID(sID);
        setSName(sName);
    }

    /**
     * Values reach the fields through the setters with no checks. A null sID or sName is kept here
     * and later omitted by writeTo.
     */
    public ThirdPartyUserInfo(int iType, String sID, String sName) {
        setIType(iType);
        setSID(sID);
        setSName(sName);
    }

    /**
     * Returns the result of super.clone(), or null when CloneNotSupportedException is thrown and
     * caught.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(iType, "iType");
        jd.display(sID, "sID");
        jd.display(sName, "sName");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ThirdPartyUserInfo that = (ThirdPartyUserInfo) other;
        // All three fields must match through JceUtil, and the getClass test means a subclass
        // instance is never equal to this type.
        return JceUtil.equals(iType, that.iType) && JceUtil.equals(sID, that.sID) && JceUtil.equals(sName, that.sName);
    }

    public String className() {
        return "Nimo.ThirdPartyUserInfo";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.ThirdPartyUserInfo";
    }

    public int getIType() {
        return iType;
    }

    public String getSID() {
        return sID;
    }

    public String getSName() {
        return sName;
    }

    /**
     * Combines the hashes of iType, sID and sName as 31*(31*(31+h0)+h1)+h2, the same fields that
     * equals compares.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(iType), JceUtil.hashCode(sID), JceUtil.hashCode(sName)});
    }

    /**
     * iType keeps its current value if tag 0 is missing, while both string reads always overwrite
     * their field.
     */
    public void readFrom(JceInputStream ter) {
        setIType(ter.read(iType, 0, false));
        setSID(ter.readString(1, false));
        setSName(ter.readString(2, false));
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setSID(String sID) {
        this.sID = sID;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    /**
     * iType at tag 0 is always written, but each string is written only when it is non-null.
     */
    public void writeTo(JceOutputStream tea) {
        tea.write(iType, 0);
        if (sID != null) {
            tea.write(sID, 1);
        }
        if (sName != null) {
            tea.write(sName, 2);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo and hands the bytes to the Parcel as a single array for CREATOR
     * to decode.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream tmuNewOut = new JceOutputStream();
        writeTo(tmuNewOut);
        parcel.writeByteArray(tmuNewOut.toByteArray());
    }
}
