/*
 * Wraps a single optional string, titleType, at JCE tag 0, and encodes it both for JCE streams and
 * for Android parcels. writeTo and readFrom handle the tag. writeToParcel and CREATOR move the
 * encoded bytes as one byte array, so a parcel must be read back by CREATOR and not field by
 * field.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ExtInfo extends JceStruct implements Cloneable, Parcelable {
    public String titleType;
    /**
     * Decodes the byte array that writeToParcel stored, by wrapping it in a stream and running
     * readFrom on a fresh instance.
     */
    public static final Parcelable.Creator<ExtInfo> CREATOR = new Parcelable.Creator<ExtInfo>() {
        @Override // android.os.Parcelable.Creator
        public ExtInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            ExtInfo extInfo = new ExtInfo();
            extInfo.readFrom(jceInputStream);
            return extInfo;
        }

        @Override // android.os.Parcelable.Creator
        public ExtInfo[] newArray(int size) {
            return new ExtInfo[size];
        }
    };

    @Override // java.lang.Object
    public Object clone() {
        try {
            // Returns a shallow copy. A String field needs no deep copy, since String values
            // cannot be changed.
            return (ExtInfo) super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int indent) {
        new JceDisplayer(sb, indent).display(this.titleType, "titleType");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Equality depends on titleType alone. The class check means a subclass instance never
        // equals an ExtInfo.
        return JceUtil.equals(this.titleType, ((ExtInfo) obj).titleType);
    }

    public String getTitleType() {
        return this.titleType;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // With one element, Arrays.hashCode gives 31 × 1 + h, so the result is always 31 plus the
        // JceUtil hash of titleType.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.titleType)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The false flag means a stream without tag 0 is accepted and does not fail to decode.
        setTitleType(jceInputStream.readString(0, false));
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null titleType is left out entirely, so the encoded struct then carries no tags.
        if (this.titleType != null) {
            jceOutputStream.write(this.titleType, 0);
        }
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel holds exactly the bytes that writeTo produces, so any change to the tag
        // layout also changes the parcel format.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public ExtInfo() {
        this.titleType = "";
        setTitleType(this.titleType);
    }

    /**
     * The empty-string default is replaced at once by the argument, which may be null.
     */
    public ExtInfo(String titleType) {
        this.titleType = "";
        setTitleType(titleType);
    }

    /**
     * Returns the JCE-side name in the NimoBuss namespace, unlike fullClassName, which returns the
     * Java package path.
     */
    public String className() {
        return "NimoBuss.ExtInfo";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.ExtInfo";
    }
}
