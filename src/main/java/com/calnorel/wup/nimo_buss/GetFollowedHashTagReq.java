/*
 * Carries a paging request made of a base parameter block, a page index and a page count, and
 * converts it to and from JCE under tags 0, 1 and 2. readFrom mirrors writeTo tag for tag and
 * treats each tag as optional. The Parcelable side sends the writeTo bytes as one byte array and
 * rebuilds the object through readFrom. A static BaseParam sample, created on the first read, is
 * shared by every instance for decoding tag 0.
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

public class GetFollowedHashTagReq extends JceStruct implements Cloneable, Parcelable {
    public BaseParam baseParam = null;

    /**
     * Tag 1. Both pageIndex and pageCount are 0 after the no-argument constructor and are still
     * written.
     */
    public int pageIndex = 0;

    public int pageCount = 0;

    /**
     * Leaves baseParam null, so writeTo emits only tags 1 and 2 until a BaseParam is set.
     */
    public GetFollowedHashTagReq() {
        setBaseParam(this.baseParam);
        setPageIndex(this.pageIndex);
        setPageCount(this.pageCount);
    }

    public GetFollowedHashTagReq(BaseParam baseParam, int pageIndex, int pageCount) {
        setBaseParam(baseParam);
        setPageIndex(pageIndex);
        setPageCount(pageCount);
    }

    public String className() {
        return "NimoBuss.GetFollowedHashTagReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetFollowedHashTagReq";
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return this.pageCount;
    }

    /**
     * Only baseParam can be skipped; the two ints are always sent. For example, new
     * GetFollowedHashTagReq(null, 2, 20) writes tag 1 = 2 and tag 2 = 20, with no tag 0.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.baseParam) {
            _os.write(this.baseParam, 0);
        }
        _os.write(this.pageIndex, 1);
        _os.write(this.pageCount, 2);
    }

    /**
     * Shared type sample passed to the reader for tag 0. It is created lazily on the first
     * readFrom.
     */
    static BaseParam cache_baseParam;

    public void readFrom(JceInputStream _is) {
        if (null == cache_baseParam) {
            cache_baseParam = new BaseParam();
        }
        this.setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        // The current value is the fallback, so a missing tag keeps what the constructor set.
        this.setPageIndex(_is.read(this.pageIndex, 1, false));
        this.setPageCount(_is.read(this.pageCount, 2, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.pageIndex, "pageIndex");
        _ds.display(this.pageCount, "pageCount");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GetFollowedHashTagReq that = (GetFollowedHashTagReq) o;

        // All three fields must match for the requests to be equal.
        return !(!JceUtil.equals(this.baseParam, that.baseParam)
                || !JceUtil.equals(this.pageIndex, that.pageIndex)
                || !JceUtil.equals(this.pageCount, that.pageCount));
    }

    public int hashCode() {
        // For three values this gives 31*(31*(31+h0)+h1)+h2, built from the same fields that
        // equals checks.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.baseParam),
                JceUtil.hashCode(this.pageIndex),
                JceUtil.hashCode(this.pageCount)
        });
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException e) {
        }

        // Returns null if the superclass refuses to clone.
        return o;
    }

    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<GetFollowedHashTagReq> CREATOR = new Parcelable.Creator<GetFollowedHashTagReq>() {
        public GetFollowedHashTagReq createFromParcel(Parcel _input) {
            // Decodes the byte array that writeToParcel wrote into a new instance.
            byte[] b = _input.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(b);
            GetFollowedHashTagReq _t = new GetFollowedHashTagReq();
            _t.readFrom(is);
            return _t;
        }

        public GetFollowedHashTagReq[] newArray(int size) {
            return new GetFollowedHashTagReq[size];
        }
    };

    /**
     * flags is ignored. Only the JCE bytes from writeTo go into the parcel.
     */
    public void writeToParcel(Parcel _output, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        _output.writeByteArray(os.toByteArray());
    }

}
