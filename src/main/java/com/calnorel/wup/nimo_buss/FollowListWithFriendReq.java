/*
 * Carries a paged request made of a nested BaseParam plus pageSize and pageIndex, encoded as a JCE
 * struct under tags 0 to 2. readFrom and writeTo must agree on those tags. The Parcelable methods
 * reuse them by placing the whole JCE encoding in a single byte array. The static BaseParam sample
 * used while decoding is shared across instances and created on the first decode.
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

public class FollowListWithFriendReq extends JceStruct implements Cloneable, Parcelable {

    public BaseParam baseParam = null;
    public int pageSize = 0;
    public int pageIndex = 0;

    /**
     * Leaves baseParam null and both page values at 0.
     */
    public FollowListWithFriendReq() {
        setBaseParam(this.baseParam);
        setPageSize(this.pageSize);
        setPageIndex(this.pageIndex);
    }

    @Override
    public Object clone() {
        // Shallow copy: the clone shares the same BaseParam object as the original.
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return obj;
    }

    public String className() {
        return "NimoBuss.FollowListWithFriendReq";
    }

    public FollowListWithFriendReq(BaseParam baseParam, int pageSize, int pageIndex) {
        setBaseParam(baseParam);
        setPageSize(pageSize);
        setPageIndex(pageIndex);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.baseParam, "baseParam");
        jd.display(this.pageSize, "pageSize");
        jd.display(this.pageIndex, "pageIndex");
    }

    /**
     * Requires an exact class match plus JceUtil equality of all three fields; this agrees with
     * hashCode, which hashes the same three fields.
     */
    public boolean equals(Object pO) {
        if (this == pO) {
            return true;
        }
        if (pO == null) {
            return false;
        }
        if (getClass() != pO.getClass()) {
            return false;
        }
        FollowListWithFriendReq other = (FollowListWithFriendReq) pO;
        return JceUtil.equals(this.baseParam, other.baseParam)
                && JceUtil.equals(this.pageSize, other.pageSize)
                && JceUtil.equals(this.pageIndex, other.pageIndex);
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int hashCode() {
        return Arrays.hashCode(
                new int[]{
                        JceUtil.hashCode(this.baseParam),
                        JceUtil.hashCode(this.pageSize),
                        JceUtil.hashCode(this.pageIndex)});
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.FollowListWithFriendReq";
    }

    public void readFrom(JceInputStream _is) {
        // The stream needs a BaseParam instance to know what struct type tag 0 holds, so one
        // sample is created lazily and kept in a static field for all instances.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        // Current values serve as defaults, so a missing page field keeps whatever the object
        // already holds.
        setPageSize(_is.read(this.pageSize, 1, false));
        setPageIndex(_is.read(this.pageIndex, 2, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void writeTo(JceOutputStream _os) {
        // A null baseParam is not written, so a reader sees tag 0 as absent; the two ints are
        // always sent.
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }
        _os.write(this.pageSize, 1);
        _os.write(this.pageIndex, 2);
    }

    public static final Creator<FollowListWithFriendReq> CREATOR = new Creator<FollowListWithFriendReq>() {

        @Override
        public FollowListWithFriendReq createFromParcel(Parcel source) {
            // Reverses writeToParcel by taking the JCE byte array out of the parcel and decoding
            // it into a fresh default request.
            byte[] readByteArray = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(readByteArray);
            FollowListWithFriendReq jceStruct = new FollowListWithFriendReq();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        @Override
        public FollowListWithFriendReq[] newArray(int size) {
            return new FollowListWithFriendReq[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * The parcel gets only the JCE bytes, so anything that reads this parcel must go through
     * CREATOR and readFrom.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    static BaseParam cache_baseParam;
}
