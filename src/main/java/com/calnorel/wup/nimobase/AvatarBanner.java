/*
 * Holds six strings and serialises them both as a Jce tagged binary struct and as an Android
 * Parcel. writeTo writes each non-null string under tags 0 to 5, and readFrom reads the same six
 * tags as optional strings, so a null field simply drops out of the encoding. The Parcel form is
 * the Jce byte array: writeToParcel writes it, and CREATOR turns it back into an object through
 * readFrom. equals and hashCode both cover all six fields.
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

public class AvatarBanner extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decodes a Parcel that writeToParcel created by wrapping the stored byte array in a
     * JceInputStream and letting readFrom fill a new instance. This keeps the Parcel and Jce forms
     * in step whenever readFrom changes.
     */
    public static final Creator<AvatarBanner> CREATOR = new Creator<AvatarBanner>() {
        public AvatarBanner createFromParcel(Parcel parcel) {
            byte[] bArr = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bArr);
            AvatarBanner avatarBanner = new AvatarBanner();
            avatarBanner.readFrom(jceInputStream);
            return avatarBanner;
        }

        public AvatarBanner[] newArray(int size) {
            return new AvatarBanner[size];
        }
    };
    /**
     * All six strings start empty rather than null, so a fresh instance writes all six tags.
     */
    public String sAppHorizontalPreUrl = "";
    public String sAppVerticalPreUrl = "";
    public String sMajorAvatarUrl = "";
    public String sMinorAvatarUrl = "";
    public String sSuffixUrl = "";
    public String sWebPreUrl = "";

    /**
     * Passes "" for the first field and the initializer values for the other five, which are also
     * empty, so every field starts as an empty string.
     */
    public AvatarBanner() {
        setSMajorAvatarUrl("");
        setSMinorAvatarUrl(this.sMinorAvatarUrl);
        setSWebPreUrl(this.sWebPreUrl);
        setSAppVerticalPreUrl(this.sAppVerticalPreUrl);
        setSAppHorizontalPreUrl(this.sAppHorizontalPreUrl);
        setSSuffixUrl(this.sSuffixUrl);
    }

    /**
     * Arguments are stored as given, in tag order 0 to 5; a null argument is accepted and makes
     * writeTo skip that tag.
     */
    public AvatarBanner(String sMajorAvatarUrl, String sMinorAvatarUrl, String sWebPreUrl, String sAppVerticalPreUrl, String sAppHorizontalPreUrl, String sSuffixUrl) {
        setSMajorAvatarUrl(sMajorAvatarUrl);
        setSMinorAvatarUrl(sMinorAvatarUrl);
        setSWebPreUrl(sWebPreUrl);
        setSAppVerticalPreUrl(sAppVerticalPreUrl);
        setSAppHorizontalPreUrl(sAppHorizontalPreUrl);
        setSSuffixUrl(sSuffixUrl);
    }

    public String className() {
        return "Nimo.AvatarBanner";
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Lists the six fields in tag order, each under its field name, at the given indentation
     * level.
     */
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.sMajorAvatarUrl, "sMajorAvatarUrl");
        jceDisplayer.display(this.sMinorAvatarUrl, "sMinorAvatarUrl");
        jceDisplayer.display(this.sWebPreUrl, "sWebPreUrl");
        jceDisplayer.display(this.sAppVerticalPreUrl, "sAppVerticalPreUrl");
        jceDisplayer.display(this.sAppHorizontalPreUrl, "sAppHorizontalPreUrl");
        jceDisplayer.display(this.sSuffixUrl, "sSuffixUrl");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AvatarBanner avatarBanner = (AvatarBanner) obj;
        // The chain of negated checks yields false at the first field that differs under
        // JceUtil.equals, and true only when all six match. The getClass() check keeps subclass
        // instances unequal to this class.
        return !JceUtil.equals(this.sMajorAvatarUrl, avatarBanner.sMajorAvatarUrl) || !JceUtil.equals(this.sMinorAvatarUrl, avatarBanner.sMinorAvatarUrl) || !JceUtil.equals(this.sWebPreUrl, avatarBanner.sWebPreUrl) || !JceUtil.equals(this.sAppVerticalPreUrl, avatarBanner.sAppVerticalPreUrl) || !JceUtil.equals(this.sAppHorizontalPreUrl, avatarBanner.sAppHorizontalPreUrl) || !JceUtil.equals(this.sSuffixUrl, avatarBanner.sSuffixUrl) ? false : true;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.AvatarBanner";
    }

    public String getSAppHorizontalPreUrl() {
        return this.sAppHorizontalPreUrl;
    }

    public String getSAppVerticalPreUrl() {
        return this.sAppVerticalPreUrl;
    }

    public String getSMajorAvatarUrl() {
        return this.sMajorAvatarUrl;
    }

    public String getSMinorAvatarUrl() {
        return this.sMinorAvatarUrl;
    }

    public String getSSuffixUrl() {
        return this.sSuffixUrl;
    }

    public String getSWebPreUrl() {
        return this.sWebPreUrl;
    }

    /**
     * Hashes the same six fields that equals compares, in the same order, by combining their
     * JceUtil hashes through Arrays.hashCode, so equal objects hash alike.
     */
    public int hashCode() {
        Object[] objArr = new Object[6];
        objArr[0] = Integer.valueOf(JceUtil.hashCode(this.sMajorAvatarUrl));
        objArr[1] = Integer.valueOf(JceUtil.hashCode(this.sMinorAvatarUrl));
        objArr[2] = Integer.valueOf(JceUtil.hashCode(this.sWebPreUrl));
        objArr[3] = Integer.valueOf(JceUtil.hashCode(this.sAppVerticalPreUrl));
        objArr[4] = Integer.valueOf(JceUtil.hashCode(this.sAppHorizontalPreUrl));
        objArr[5] = Integer.valueOf(JceUtil.hashCode(this.sSuffixUrl));
        return Arrays.hashCode(objArr);
    }

    /**
     * Each readString uses the required flag false, so decoding continues past a missing tag,
     * which is what writeTo produces for a null field.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setSMajorAvatarUrl(jceInputStream.readString(0, false));
        setSMinorAvatarUrl(jceInputStream.readString(1, false));
        setSWebPreUrl(jceInputStream.readString(2, false));
        setSAppVerticalPreUrl(jceInputStream.readString(3, false));
        setSAppHorizontalPreUrl(jceInputStream.readString(4, false));
        setSSuffixUrl(jceInputStream.readString(5, false));
    }

    public void setSAppHorizontalPreUrl(String sAppHorizontalPreUrl) {
        this.sAppHorizontalPreUrl = sAppHorizontalPreUrl;
    }

    public void setSAppVerticalPreUrl(String sAppVerticalPreUrl) {
        this.sAppVerticalPreUrl = sAppVerticalPreUrl;
    }

    public void setSMajorAvatarUrl(String sMajorAvatarUrl) {
        this.sMajorAvatarUrl = sMajorAvatarUrl;
    }

    public void setSMinorAvatarUrl(String sMinorAvatarUrl) {
        this.sMinorAvatarUrl = sMinorAvatarUrl;
    }

    public void setSSuffixUrl(String sSuffixUrl) {
        this.sSuffixUrl = sSuffixUrl;
    }

    public void setSWebPreUrl(String sWebPreUrl) {
        this.sWebPreUrl = sWebPreUrl;
    }

    /**
     * Each null check keeps a null string out of the stream. The tag numbers must match readFrom,
     * or fields decode into the wrong slots.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.sMajorAvatarUrl != null) {
            jceOutputStream.write(this.sMajorAvatarUrl, 0);
        }
        if (this.sMinorAvatarUrl != null) {
            jceOutputStream.write(this.sMinorAvatarUrl, 1);
        }
        if (this.sWebPreUrl != null) {
            jceOutputStream.write(this.sWebPreUrl, 2);
        }
        if (this.sAppVerticalPreUrl != null) {
            jceOutputStream.write(this.sAppVerticalPreUrl, 3);
        }
        if (this.sAppHorizontalPreUrl != null) {
            jceOutputStream.write(this.sAppHorizontalPreUrl, 4);
        }
        if (this.sSuffixUrl != null) {
            jceOutputStream.write(this.sSuffixUrl, 5);
        }
    }

    /**
     * Writes exactly the bytes that writeTo produces as a single array; flags is not consulted.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
