/*
 * Holds a platform record made of an integer type and three strings for name, user nickname and
 * home page URL, encoded as a JCE struct and shipped through Android Parcels as a single byte
 * array. writeTo emits tag 0 for the type and tags 1 to 3 for the strings, skipping any string
 * that is null. readFrom reads the same tags back, so any change to a tag must be made in both
 * methods. createFromParcel and writeToParcel work only through these two methods.
 */
package com.calnorel.wup.personalplatformservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PlatformInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Wraps the byte array from writeToParcel in a JceInputStream and fills a new instance with
     * readFrom; the Parcel must carry only that array at this position.
     */
    public static final Parcelable.Creator<PlatformInfo> CREATOR = new Parcelable.Creator<PlatformInfo>() {
        @Override // android.os.Parcelable.Creator
        public PlatformInfo createFromParcel(Parcel source) {
            byte[] buf = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buf);
            PlatformInfo r = new PlatformInfo();
            r.readFrom(jis);
            return r;
        }

        @Override // android.os.Parcelable.Creator
        public PlatformInfo[] newArray(int size) {
            return new PlatformInfo[size];
        }
    };
    /**
     * Declared in alphabetical order, which differs from the wire order; writeTo and readFrom fix
     * the layout as type 0, name 1, nickname 2, URL 3.
     */
    public int iPlatformType = 0;
    public String sHomePageUrl = "";
    public String sPlatformName = "";
    public String sPlatformUserNick = "";

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel _out, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        byte[] ret = jos.toByteArray();
        _out.writeByteArray(ret);
    }

    /**
     * Routes each declared default back through its setter, leaving the instance at type 0 with
     * its initial string values.
     */
    public PlatformInfo() {
        setIPlatformType(this.iPlatformType);
        setSPlatformName(this.sPlatformName);
        setSPlatformUserNick(this.sPlatformUserNick);
        setSHomePageUrl(this.sHomePageUrl);
    }

    /**
     * Parameters follow tag order, not field declaration order, so the second and third arguments
     * are the name and then the nickname.
     */
    public PlatformInfo(int iPlatformType, String sPlatformName, String sPlatformUserNick, String sHomePageUrl) {
        setIPlatformType(iPlatformType);
        setSPlatformName(sPlatformName);
        setSPlatformUserNick(sPlatformUserNick);
        setSHomePageUrl(sHomePageUrl);
    }

    public String className() {
        return "Nimo.PlatformInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.personalplatformservant.PlatformInfo";
    }

    @Override // com.duowan.taf.jce.JceStruct
    public Object clone() {
        // Returns whatever super.clone returns; if that throws CloneNotSupportedException, the
        // method returns null instead of propagating the exception.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.iPlatformType, "iPlatformType");
        _os.display(this.sPlatformName, "sPlatformName");
        _os.display(this.sPlatformUserNick, "sPlatformUserNick");
        _os.display(this.sHomePageUrl, "sHomePageUrl");
    }

    @Override // java.lang.Object, com.duowan.taf.jce.JceStruct
    public int hashCode() {
        // Combines the hashes in tag order through Arrays.hashCode, which agrees with equals
        // because it compares the same four fields.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iPlatformType), JceUtil.hashCode(this.sPlatformName), JceUtil.hashCode(this.sPlatformUserNick), JceUtil.hashCode(this.sHomePageUrl)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes, so instances of a subclass are never equal to a PlatformInfo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PlatformInfo other = (PlatformInfo) o;
        return JceUtil.equals(this.iPlatformType, other.iPlatformType) && JceUtil.equals(this.sPlatformName, other.sPlatformName) && JceUtil.equals(this.sPlatformUserNick, other.sPlatformUserNick) && JceUtil.equals(this.sHomePageUrl, other.sHomePageUrl);
    }

    public int getIPlatformType() {
        return this.iPlatformType;
    }

    public void setIPlatformType(int iPlatformType) {
        this.iPlatformType = iPlatformType;
    }

    public String getSPlatformName() {
        return this.sPlatformName;
    }

    public void setSPlatformName(String sPlatformName) {
        this.sPlatformName = sPlatformName;
    }

    public String getSPlatformUserNick() {
        return this.sPlatformUserNick;
    }

    public void setSPlatformUserNick(String sPlatformUserNick) {
        this.sPlatformUserNick = sPlatformUserNick;
    }

    public String getSHomePageUrl() {
        return this.sHomePageUrl;
    }

    public void setSHomePageUrl(String sHomePageUrl) {
        this.sHomePageUrl = sHomePageUrl;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iPlatformType, 0);
        // The three strings are written only when non-null. For example, an instance whose
        // nickname is null emits tags 0, 1 and 3, and tag 2 is simply absent from the encoded
        // bytes.
        String str = this.sPlatformName;
        if (str != null) {
            _os.write(str, 1);
        }
        if (this.sPlatformUserNick != null) {
            _os.write(this.sPlatformUserNick, 2);
        }
        if (this.sHomePageUrl != null) {
            _os.write(this.sHomePageUrl, 3);
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        setIPlatformType(_is.read(this.iPlatformType, 0, false));
        // Strings are read as optional tags with no default argument, unlike the integer read
        // above, which falls back to the current field value when tag 0 is absent.
        setSPlatformName(_is.readString(1, false));
        setSPlatformUserNick(_is.readString(2, false));
        setSHomePageUrl(_is.readString(3, false));
    }
}
