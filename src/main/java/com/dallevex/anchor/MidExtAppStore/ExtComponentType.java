/*
 * Holds a component type record of three strings and encodes it in the JCE tagged format, with
 * readFrom and writeTo sharing tags 0 to 2 in field order. writeToParcel stores that encoding as
 * one byte array, and CREATOR builds a fresh instance by wrapping the bytes and calling readFrom.
 * Parcel transport therefore depends only on the JCE encoding and not on the Parcel field layout.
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

public class ExtComponentType extends JceStruct implements Cloneable, Parcelable {

    public String typeName = "";
    public String typeTag = "";
    public String endpoint = "";

    /**
     * Re-applies the field initializer values through the setters, so a new instance starts with
     * three empty strings.
     */
    public ExtComponentType() {

        this.setTypeName(typeName);
        this.setTypeTag(typeTag);
        this.setEndpoint(endpoint);
    }

    public ExtComponentType(String typeName, String typeTag, String endpoint) {

        this.setTypeName(typeName);
        this.setTypeTag(typeTag);
        this.setEndpoint(endpoint);
    }

    @Override
    public Object clone() {
        // Returns the result of super.clone, or null when that call throws
        // CloneNotSupportedException, since the catch block is empty.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.typeName, "typeName");
        jceDisplayer.display(this.typeTag, "typeTag");
        jceDisplayer.display(this.endpoint, "endpoint");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matches only the exact same runtime class, then compares all three strings through
        // JceUtil.equals.
        if (obj != null && getClass() == obj.getClass()) {
            ExtComponentType other = (ExtComponentType) obj;
            return JceUtil.equals(this.typeName, other.typeName) && JceUtil.equals(this.typeTag, other.typeTag) && JceUtil.equals(this.endpoint, other.endpoint);
        }
        return false;
    }

    public String getEndpoint() {
        return this.endpoint;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public String getTypeTag() {
        return this.typeTag;
    }

    public int hashCode() {
        // Combines the hashes of the same three fields that equals compares, keeping hashCode
        // consistent with equals.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.typeName), JceUtil.hashCode(this.typeTag), JceUtil.hashCode(this.endpoint)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Reads tags 0, 1 and 2 into typeName, typeTag and endpoint, the same order and tags that
        // writeTo uses. Changing a tag on only one side would break decoding of stored or
        // parcelled data.
        this.setTypeName(jceInputStream.readString(0, false));

        this.setTypeTag(jceInputStream.readString(1, false));

        this.setEndpoint(jceInputStream.readString(2, false));
    }

    public void setEndpoint(String endpoint2) {
        this.endpoint = endpoint2;
    }

    public void setTypeName(String typeName2) {
        this.typeName = typeName2;
    }

    public void setTypeTag(String typeTag2) {
        this.typeTag = typeTag2;
    }

    public String fullClassName() {
        return "com.duowan.MidExtAppStore.ExtComponentType";
    }

    public String className() {
        return "MidExtAppStore.ExtComponentType";
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field is omitted from the encoding rather than written, so its tag is absent from
        // the bytes.
        if (this.typeName != null) {
            jceOutputStream.write(this.typeName, 0);
        }
        if (this.typeTag != null) {
            jceOutputStream.write(this.typeTag, 1);
        }
        if (this.endpoint != null) {
            jceOutputStream.write(this.endpoint, 2);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        // writeTo must fill the stream before toByteArray is called, since the parcel receives
        // only that finished byte array.
        this.writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ExtComponentType> CREATOR = new Parcelable.Creator<ExtComponentType>() {
        public ExtComponentType createFromParcel(Parcel parcel) {
            byte bytes[] = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            // Points the new input stream at the parcel bytes before readFrom consumes them, so
            // the order of these steps is fixed.
            jis.warp(bytes);
            ExtComponentType struct = new ExtComponentType();
            struct.readFrom(jis);
            return struct;
        }

        public ExtComponentType[] newArray(int size) {
            return new ExtComponentType[size];
        }
    };
}
