/*
 * Carries an optional list of CategoryTagRsp entries at JCE tag 0 through JCE encoding and Android
 * Parcels. readFrom builds a shared prototype list holding one empty CategoryTagRsp on first use
 * and hands it to the reader as the element template. writeTo skips the tag when the list is null.
 * writeToParcel stores the encoding as one byte array, and CREATOR turns that array back into an
 * instance through readFrom.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class CategoryTagList extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by every instance and created lazily in readFrom; it is never assigned to
     * categoryTagList, only passed to the reader as a type template.
     */
    static ArrayList<CategoryTagRsp> cache_categoryTagList;

    public ArrayList<CategoryTagRsp> categoryTagList = null;

    /**
     * Passing the null initializer through the setter leaves a new instance with no list, so it
     * encodes to nothing.
     */
    public CategoryTagList() {
        setCategoryTagList(categoryTagList);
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
        _ds.display(this.categoryTagList, "categoryTagList");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        CategoryTagList t = (CategoryTagList) o;
        // Two instances are equal when their lists are equal element by element under
        // CategoryTagRsp.equals, which compares tagId, tagName and tagType.
        return ((JceUtil.equals(this.categoryTagList, t.categoryTagList)));
    }

    public String className() {
        return "NimoBuss.CategoryTagList";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.CategoryTagList";
    }

    public ArrayList<CategoryTagRsp> getCategoryTagList() {
        return this.categoryTagList;
    }

    @Override
    public int hashCode() {
        // Hashes only the list, matching the single field equals compares.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(categoryTagList)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The prototype's one element makes the reader build CategoryTagRsp entries, each decoded
        // from its own tags 0 to 2.
        if (cache_categoryTagList == null) {
            cache_categoryTagList = new ArrayList<>();
            CategoryTagRsp tmp = new CategoryTagRsp();
            cache_categoryTagList.add(tmp);
        }
        this.setCategoryTagList((ArrayList<CategoryTagRsp>) _is.read(cache_categoryTagList, 0, false));
    }

    public void setCategoryTagList(ArrayList<CategoryTagRsp> categoryTagList) {
        this.categoryTagList = categoryTagList;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Null means the tag is absent from the encoding, whereas an empty list is still written
        // under tag 0.
        if (null != this.categoryTagList) {
            _os.write(this.categoryTagList, 0);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        byte[] bytes =  _os.toByteArray();
        parcel.writeByteArray(bytes);
    }

    /**
     * Keeps the given list itself, so later changes by the caller show up here.
     */
    public CategoryTagList(ArrayList<CategoryTagRsp> categoryTagList) {
        setCategoryTagList(categoryTagList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CategoryTagList> CREATOR = new Creator<CategoryTagList>() {
        @Override
        public CategoryTagList createFromParcel(Parcel parcel) {
            // Reads back the byte array that writeToParcel wrote and decodes it into a fresh
            // instance.
            byte[] bytes = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            CategoryTagList result = new CategoryTagList();
            result.readFrom(_is);
            return result;
        }

        @Override
        public CategoryTagList[] newArray(int size) {
            return new CategoryTagList[size];
        }
    };
}
