/*
 * Describes one category tag: an id string, a name string and an int type, at JCE tags 0, 1 and 2.
 * Because all three fields are scalars, readFrom needs no prototype caches and reads each tag
 * directly. writeTo writes the strings only when non-null but always writes tagType. Parcel
 * support stores the JCE encoding as one byte array, and CREATOR decodes it back through readFrom
 * into a new instance.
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

public class CategoryTagRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Starts as an empty string rather than null, so a default instance still writes tag 0.
     */
    public String tagId = "";

    public String tagName = "";

    public int tagType = 0;

    /**
     * Re-applies the initializers through the setters, so a new tag has empty id and name and type
     * 0.
     */
    public CategoryTagRsp() {
        setTagId(tagId);
        setTagName(tagName);
        setTagType(tagType);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = (Object)super.clone();
        } catch(CloneNotSupportedException e) {}
        return o;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tagId, "tagId");
        _ds.display(this.tagName, "tagName");
        _ds.display(this.tagType, "tagType");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        CategoryTagRsp t = (CategoryTagRsp) o;
        // All three fields must match under JceUtil.equals, and a subclass instance never equals
        // this class because of the getClass check.
        return ((JceUtil.equals(this.tagId, t.tagId)))
                && ((JceUtil.equals(this.tagName, t.tagName)))
                && ((JceUtil.equals(this.tagType, t.tagType)));
    }

    public String className() {
        return "NimoBuss.CategoryTagRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.CategoryTagRsp";
    }

    public String getTagId() {
        return this.tagId;
    }

    public String getTagName() {
        return this.tagName;
    }

    public int getTagType() {
        return this.tagType;
    }

    @Override
    public int hashCode() {
        // Mixes the hashes of the same three fields equals compares, keeping the equals and
        // hashCode contract.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(tagId), JceUtil.hashCode(tagName), JceUtil.hashCode(tagType)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The strings are read without a fallback argument, unlike tagType, which passes its
        // current value to the reader.
        this.setTagId(_is.readString(0, false));
        this.setTagName(_is.readString(1, false));
        // Tag 2 is optional, and when it is absent the current tagType serves as the fallback
        // value.
        this.setTagType(_is.read(this.tagType, 2, false));
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null string is skipped instead of written, so tags 0 and 1 can be missing from the
        // encoding.
        if (null != this.tagId) {
            _os.write(this.tagId, 0);
        }
        if (null != this.tagName) {
            _os.write(this.tagName, 1);
        }
        // tagType is always written, even when it is 0.
        _os.write(this.tagType, 2);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        byte[] bytes =  _os.toByteArray();
        parcel.writeByteArray(bytes);
    }

    /**
     * Assigns the three values through the setters as given, with no checks on null strings or the
     * range of tagType.
     */
    public CategoryTagRsp(String tagId, String tagName, int tagType) {
        setTagId(tagId);
        setTagName(tagName);
        setTagType(tagType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CategoryTagRsp> CREATOR = new Creator<CategoryTagRsp>() {
        @Override
        public CategoryTagRsp createFromParcel(Parcel parcel) {
            // Decodes the bytes from writeToParcel into a default instance, so any tag not present
            // keeps the value that the constructor or readFrom leaves.
            byte[] bytes = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            CategoryTagRsp result = new CategoryTagRsp();
            result.readFrom(_is);
            return result;
        }

        @Override
        public CategoryTagRsp[] newArray(int size) {
            return new CategoryTagRsp[size];
        }
    };
}
