/*
 * Carries a tag list result made of a view list struct and a paging struct, both optional, encoded
 * in JCE as tags 0 and 1. readFrom needs one sample instance per struct type. The two samples are
 * static, built lazily and shared by all instances. The Parcelable methods reuse writeTo and
 * readFrom over a single byte array, so a parcel round trip and a stream round trip carry the same
 * fields.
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

public class GetFollowedHashTagRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Tag 0. It is skipped on write when null.
     */
    public CommunityHashTagViewList hashTagViewList = null;

    /**分页信息*/
    public PageControlView pageControlView = null;

    /**
     * Both fields stay null, so writeTo on a fresh response writes no tags at all.
     */
    public GetFollowedHashTagRsp() {
        setHashTagViewList(this.hashTagViewList);
        setPageControlView(this.pageControlView);
    }

    public GetFollowedHashTagRsp(CommunityHashTagViewList hashTagViewList, PageControlView pageControlView) {
        setHashTagViewList(hashTagViewList);
        setPageControlView(pageControlView);
    }

    public String className() {
        return "NimoBuss.GetFollowedHashTagRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetFollowedHashTagRsp";
    }

    public void setHashTagViewList(CommunityHashTagViewList hashTagViewList) {
        this.hashTagViewList = hashTagViewList;
    }

    public CommunityHashTagViewList getHashTagViewList() {
        return this.hashTagViewList;
    }

    public void setPageControlView(PageControlView pageControlView) {
        this.pageControlView = pageControlView;
    }

    public PageControlView getPageControlView() {
        return this.pageControlView;
    }

    /**
     * Each struct is written only when non-null, so either tag may be missing from the stream.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.hashTagViewList) {
            _os.write(this.hashTagViewList, 0);
        }
        if (null != this.pageControlView) {
            _os.write(this.pageControlView, 1);
        }
    }

    /**
     * Samples passed to the reader for tags 0 and 1. They are created on the first readFrom and
     * never written.
     */
    static CommunityHashTagViewList cache_hashTagViewList;
    static PageControlView cache_pageControlView;

    public void readFrom(JceInputStream _is) {
        if (null == cache_hashTagViewList) {
            cache_hashTagViewList = new CommunityHashTagViewList();
        }
        // Tag 0 is read before tag 1, keeping the ascending order that writeTo uses.
        this.setHashTagViewList((CommunityHashTagViewList) _is.read(cache_hashTagViewList, 0, false));

        if (null == cache_pageControlView) {
            cache_pageControlView = new PageControlView();
        }
        this.setPageControlView((PageControlView) _is.read(cache_pageControlView, 1, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.hashTagViewList, "hashTagViewList");
        _ds.display(this.pageControlView, "pageControlView");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GetFollowedHashTagRsp that = (GetFollowedHashTagRsp) o;

        // Both structs must match for the responses to be equal.
        return !(!JceUtil.equals(this.hashTagViewList, that.hashTagViewList)
                || !JceUtil.equals(this.pageControlView, that.pageControlView));
    }

    public int hashCode() {
        // Arrays.hashCode gives 31*(31+h0)+h1 from the two field hashes, matching the fields that
        // equals compares.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.hashTagViewList),
                JceUtil.hashCode(this.pageControlView)
        });
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException e) {
        }

        // Returns null when the superclass refuses to clone.
        return o;
    }

    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<GetFollowedHashTagRsp> CREATOR = new Parcelable.Creator<GetFollowedHashTagRsp>() {
        public GetFollowedHashTagRsp createFromParcel(Parcel _input) {
            // Takes the byte array written by writeToParcel and decodes it with readFrom on a new
            // instance.
            byte[] b = _input.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(b);
            GetFollowedHashTagRsp _t = new GetFollowedHashTagRsp();
            _t.readFrom(is);
            return _t;
        }

        public GetFollowedHashTagRsp[] newArray(int size) {
            return new GetFollowedHashTagRsp[size];
        }
    };

    /**
     * flags is not used. The parcel holds only the bytes produced by writeTo.
     */
    public void writeToParcel(Parcel _output, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        _output.writeByteArray(os.toByteArray());
    }

}
