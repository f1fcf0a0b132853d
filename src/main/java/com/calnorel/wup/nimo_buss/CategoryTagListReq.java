/*
 * Wraps one optional BaseParam struct at JCE tag 0 as a request object, encoded with JCE and
 * carried across Parcels as its encoded bytes. readFrom decodes tag 0 against a shared prototype
 * BaseParam created on first use. writeTo omits the tag when baseParam is null. CREATOR reverses
 * writeToParcel by wrapping the byte array in a JceInputStream and calling readFrom on a new
 * instance.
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

public class CategoryTagListReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Single prototype BaseParam shared by every request, created on the first readFrom; it tells
     * the reader which struct type to decode and is never stored as the request's own baseParam.
     */
    static BaseParam cache_baseParam;

    public BaseParam baseParam = null;

    /**
     * The field starts null, so a request built this way writes an empty encoding until a
     * BaseParam is set.
     */
    public CategoryTagListReq() {
        setBaseParam(baseParam);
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
        _ds.display(this.baseParam, "baseParam");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        CategoryTagListReq t = (CategoryTagListReq) o;
        // Equality depends only on baseParam, compared through JceUtil.equals.
        return ((JceUtil.equals(this.baseParam, t.baseParam)));
    }

    public String className() {
        return "NimoBuss.CategoryTagListReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.CategoryTagListReq";
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal requests give equal hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(baseParam)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Unlike the list caches elsewhere, this prototype is a plain struct instance, since tag 0
        // holds one BaseParam rather than a list.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        this.setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null baseParam leaves tag 0 out entirely.
        if (null != this.baseParam) {
            _os.write(this.baseParam, 0);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        byte[] bytes =  _os.toByteArray();
        parcel.writeByteArray(bytes);
    }

    public CategoryTagListReq(BaseParam baseParam) {
        // Stores the caller's BaseParam itself rather than a copy.
        setBaseParam(baseParam);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CategoryTagListReq> CREATOR = new Creator<CategoryTagListReq>() {
        @Override
        public CategoryTagListReq createFromParcel(Parcel parcel) {
            // The bytes must hold the encoding from writeToParcel, since they are decoded straight
            // through readFrom.
            byte[] bytes = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            CategoryTagListReq result = new CategoryTagListReq();
            result.readFrom(_is);
            return result;
        }

        @Override
        public CategoryTagListReq[] newArray(int size) {
            return new CategoryTagListReq[size];
        }
    };
}
