/*
 * Holds two strings, tagId and tagName, and an int, tagType, and converts them to and from the Jce
 * tagged format under tags 0, 1 and 2. writeTo and readFrom must use the same tag for each field,
 * and Android parcelling moves that same encoding as one byte array through writeToParcel and
 * CREATOR.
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

public class Tag extends JceStruct implements Cloneable, Parcelable {

    public static final Creator<Tag> CREATOR = new Creator<Tag>() {
        public Tag createFromParcel(Parcel parcel) {
            byte[] tByte = parcel.createByteArray();
            JceInputStream tIs = new JceInputStream();
            tIs.warp(tByte);
            Tag tTag = new Tag();
            tTag.readFrom(tIs);
            return tTag;
        }

        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };
    /**
     * Both strings start empty rather than null; if either is set to null, writeTo leaves its tag
     * out of the stream.
     */
    public String tagId = "";
    public int tagType = 0;
    public String tagName = "";

    public String className() {
        return "NimoBuss.Tag";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.Tag";
    }

    public Tag() {
        setTagId(this.tagId);
        setTagType(this.tagType);
        setTagName(this.tagName);
    }

    public String getTagId() {
        return this.tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public int getTagType() {
        return this.tagType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public String getTagName() {
        return this.tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public Tag(String tagId, int tagType, String tagName) {
        setTagId(tagId);
        setTagType(tagType);
        setTagName(tagName);
    }

    /**
     * Equal only for an instance of exactly this class with all three fields equal; the ternary
     * returns false as soon as one field differs.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            Tag tTag = (Tag) obj;
            return !JceUtil.equals(this.tagId, tTag.tagId) || !JceUtil.equals(this.tagType, tTag.tagType) || !JceUtil.equals(this.tagName, tTag.tagName) ? false : true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tagId), JceUtil.hashCode(this.tagType), JceUtil.hashCode(this.tagName)});
    }

    /**
     * Shallow copy; because the fields are strings and an int, the copy shares only immutable
     * values with the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void writeTo(JceOutputStream tOs) {
        if (this.tagId != null) {
            tOs.write(this.tagId, 0);
        }
        tOs.write(this.tagType, 1);
        if (this.tagName != null) {
            tOs.write(this.tagName, 2);
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer tJceDisplayer = new JceDisplayer(sb, level);
        tJceDisplayer.display(this.tagId, "tagId");
        tJceDisplayer.display(this.tagType, "tagType");
        tJceDisplayer.display(this.tagName, "tagName");
    }

    /**
     * The strings are read without a fallback, while tagType passes its current value so that a
     * missing tag 1 leaves it unchanged.
     */
    public void readFrom(JceInputStream tIs) {
        setTagId(tIs.readString(0,false));
        setTagType(tIs.read(this.tagType, 1, false));
        setTagName(tIs.readString(2,false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The parcel holds only the Jce bytes produced by writeTo, which CREATOR decodes back through
     * readFrom.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
