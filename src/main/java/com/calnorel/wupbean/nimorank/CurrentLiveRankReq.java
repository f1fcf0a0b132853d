/*
 * Holds a ranking request as a Jce struct: a list of user ids, an anchor id, page index and size,
 * and a single user id, encoded as tags 0 through 4. writeTo and readFrom must agree on those
 * tags. Parceling stores the Jce bytes as one array, and decoding the id list depends on a static
 * sample list created on first use.
 */
package com.calnorel.wupbean.nimorank;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class CurrentLiveRankReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * May be null; writeTo then leaves out tag 0.
     */
    public ArrayList<Long> udbUserIdList = null;
    public long anchorId = 0;
    public int pageId = 0;
    public int pageLimit = 0;
    public long udbUserId = 0;

    /**
     * Re-applies the field defaults through the setters. CREATOR uses this constructor before
     * calling readFrom.
     */
    public CurrentLiveRankReq() {
        setUdbUserIdList(udbUserIdList);
        setAnchorId(anchorId);
        setPageId(pageId);
        setPageLimit(pageLimit);
        setUdbUserId(udbUserId);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        byte[] bs = _os.toByteArray();
        out.writeByteArray(bs);
    }

    /**
     * Reads back the array written by writeToParcel and decodes it with readFrom into a new
     * request.
     */
    public static final Creator<CurrentLiveRankReq> CREATOR = new Creator<CurrentLiveRankReq>() {
        @Override
        public CurrentLiveRankReq createFromParcel(Parcel in) {
            byte[] bs = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bs);
            CurrentLiveRankReq _object = new CurrentLiveRankReq();
            _object.readFrom(_is);
            return _object;
        }

        @Override
        public CurrentLiveRankReq[] newArray(int size) {
            return new CurrentLiveRankReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // A one-element list holding 0L tells the decoder that list elements are longs. It is
        // built once and shared by every instance.
        if (null == cacheUdbUserIdList) {
            cacheUdbUserIdList = new ArrayList<Long>();
            long _e0 = 0;
            cacheUdbUserIdList.add(_e0);
        }
        // The unchecked cast to a list of Long depends on the sample element above.
        setUdbUserIdList((ArrayList<Long>) _is.read(cacheUdbUserIdList, 0, false));
        setAnchorId(_is.read(anchorId, 1, false));
        setPageId(_is.read(pageId, 2, false));
        setPageLimit(_is.read(pageLimit, 3, false));
        setUdbUserId(_is.read(udbUserId, 4, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {

        // A null id list is left out, so the decoder on the other side sees tag 0 as absent.
        if (null != udbUserIdList) {
            _os.write(udbUserIdList, 0);
        }

        _os.write(anchorId, 1);

        _os.write(pageId, 2);

        _os.write(pageLimit, 3);

        _os.write(udbUserId, 4);
    }

    /**
     * Stores udbUserIdList by reference, because the setter only assigns it.
     */
    public CurrentLiveRankReq(ArrayList<Long> udbUserIdList, long anchorId, int pageId, int pageLimit, long udbUserId) {
        setUdbUserIdList(udbUserIdList);
        setAnchorId(anchorId);
        setPageId(pageId);
        setPageLimit(pageLimit);
        setUdbUserId(udbUserId);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public String className() {
        return "NimoRank.CurrentLiveRankReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimorank.CurrentLiveRankReq";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.udbUserIdList, "udbUserIdList");
        _ds.display(this.anchorId, "anchorId");
        _ds.display(this.pageId, "pageId");
        _ds.display(this.pageLimit, "pageLimit");
        _ds.display(this.udbUserId, "udbUserId");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (null == other)
            return false;
        if (getClass() != other.getClass())
            return false;
        CurrentLiveRankReq t = (CurrentLiveRankReq) other;
        return (JceUtil.equals(this.udbUserIdList, t.udbUserIdList)
                && JceUtil.equals(this.anchorId, t.anchorId)
                && JceUtil.equals(this.pageId, t.pageId)
                && JceUtil.equals(this.pageLimit, t.pageLimit)
                && JceUtil.equals(this.udbUserId, t.udbUserId));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(udbUserIdList),
                JceUtil.hashCode(anchorId),
                JceUtil.hashCode(pageId),
                JceUtil.hashCode(pageLimit),
                JceUtil.hashCode(udbUserId)});
    }

    public ArrayList<Long> getUdbUserIdList() {
        return udbUserIdList;
    }

    public void setUdbUserIdList(ArrayList<Long> udbUserIdList) {
        this.udbUserIdList = udbUserIdList;
    }

    public long getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getPageLimit() {
        return pageLimit;
    }

    public void setPageLimit(int pageLimit) {
        this.pageLimit = pageLimit;
    }

    public long getUdbUserId() {
        return udbUserId;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    /**
     * A decoding sample only. It is filled on the first readFrom and never written out.
     */
    static ArrayList<Long> cacheUdbUserIdList;
}
