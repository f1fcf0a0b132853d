/*
 * Holds one entry of three int values and two strings, and converts it between JCE bytes and
 * Android parcels; CampSupportInfo keeps this type in its vCamps list. writeTo emits lTid,
 * sLogoUrl, iCamp, iCampStat and sName as tags 0 to 4, and readFrom reads them back under the same
 * tags. The parcel methods wrap those bytes in a byte array.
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

public class CampTeam extends JceStruct implements Cloneable, Parcelable {
    /**
     * The strings default to empty rather than null, so a freshly built instance writes all five
     * tags.
     */
    public int iCamp = 0;
    public int iCampStat = 0;
    public int lTid = 0;
    public String sLogoUrl = "";
    public String sName = "";

    /**
     * Routes each initializer value through its setter, leaving the ints at 0 and both strings
     * empty.
     */
    public CampTeam() {
        setLTid(this.lTid);
        setSLogoUrl(this.sLogoUrl);
        setICamp(this.iCamp);
        setICampStat(this.iCampStat);
        setSName(this.sName);
    }

    /**
     * The argument order follows the tag order used by writeTo, not the order in which the fields
     * are declared.
     */
    public CampTeam(int lTid, String sLogoUrl, int iCamp, int iCampStat, String sName) {
        setLTid(lTid);
        setSLogoUrl(sLogoUrl);
        setICamp(iCamp);
        setICampStat(iCampStat);
        setSName(sName);
    }

    public String className() {
        return "Nimo.CampTeam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.CampTeam";
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void setLTid(int lTid) {
        this.lTid = lTid;
    }

    public int getLTid() {
        return this.lTid;
    }

    public void setSLogoUrl(String sLogoUrl) {
        this.sLogoUrl = sLogoUrl;
    }

    public String getSLogoUrl() {
        return this.sLogoUrl;
    }

    public void setICamp(int iCamp) {
        this.iCamp = iCamp;
    }

    public int getICamp() {
        return this.iCamp;
    }

    public void setICampStat(int iCampStat) {
        this.iCampStat = iCampStat;
    }

    public int getICampStat() {
        return this.iCampStat;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getSName() {
        return this.sName;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lTid, 0);
        // A null string is left out of the output. For example, after setSName(null) the stream
        // carries only tags 0 to 3, and fewer if sLogoUrl is null as well.
        if (this.sLogoUrl != null) {
            jceOutputStream.write(this.sLogoUrl, 1);
        }
        jceOutputStream.write(this.iCamp, 2);
        jceOutputStream.write(this.iCampStat, 3);
        if (this.sName != null) {
            jceOutputStream.write(this.sName, 4);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        setLTid(jceInputStream.read(this.lTid, 0, false));
        // The strings are read with readString, which takes only the tag. The int reads instead
        // pass the current value as the fallback for a missing tag.
        setSLogoUrl(jceInputStream.readString(1, false));
        setICamp(jceInputStream.read(this.iCamp, 2, false));
        setICampStat(jceInputStream.read(this.iCampStat, 3, false));
        setSName(jceInputStream.readString(4, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lTid, "lTid");
        jceDisplayer.display(this.sLogoUrl, "sLogoUrl");
        jceDisplayer.display(this.iCamp, "iCamp");
        jceDisplayer.display(this.iCampStat, "iCampStat");
        jceDisplayer.display(this.sName, "sName");
    }

    /**
     * Compares all five fields, the strings through JceUtil.equals. An instance of any other
     * class, subclasses included, is never equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CampTeam campTeam = (CampTeam) obj;
        return JceUtil.equals(this.lTid, campTeam.lTid) && JceUtil.equals(this.sLogoUrl, campTeam.sLogoUrl) && JceUtil.equals(this.iCamp, campTeam.iCamp) && JceUtil.equals(this.iCampStat, campTeam.iCampStat) && JceUtil.equals(this.sName, campTeam.sName);
    }

    /**
     * Built from the same five fields as equals, so equal entries hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lTid), JceUtil.hashCode(this.sLogoUrl), JceUtil.hashCode(this.iCamp), JceUtil.hashCode(this.iCampStat), JceUtil.hashCode(this.sName)});
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Uses the same encoding as writeTo, wrapped in one parcel byte array; flags is ignored.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<CampTeam> CREATOR = new Creator<CampTeam>() {
        // Inverse of writeToParcel: unwraps the byte array and decodes it into a new default
        // instance.
        public CampTeam createFromParcel(Parcel parcel) {
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(parcel.createByteArray());
            CampTeam campTeam = new CampTeam();
            campTeam.readFrom(jceInputStream);
            return campTeam;
        }

        public CampTeam[] newArray(int size) {
            return new CampTeam[size];
        }
    };
}
