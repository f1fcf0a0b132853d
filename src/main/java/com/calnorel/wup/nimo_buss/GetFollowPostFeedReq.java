/*
 * Carries a feed request made of a base parameter block, three strings, a count, a type and a
 * support flag, and encodes it in JCE under tags 0 to 6 in field order. readFrom reads the same
 * tags back as optional fields. The Parcelable part reuses that encoding: writeToParcel packs the
 * writeTo bytes into one byte array, and CREATOR unpacks such an array into a new instance through
 * readFrom. A static BaseParam sample is created on the first read and shared across instances.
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

public class GetFollowPostFeedReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Sent as tag 0 only when non-null.
     */
    public BaseParam baseParam = null;

    public String bizId = "";

    /**
     * 应用ID
     */
    public String appId = "";

    /**
     * Tag 3. Like bizId and appId, it is skipped on write when null.
     */
    public String syncKey = "";

    public int feedCount = 0;

    public int postType = 0;

    public int isSupportAt = 0;

    /**
     * The strings start as "" rather than null, so writeTo includes tags 1 to 3 even for a new
     * request. baseParam stays null, so tag 0 is skipped.
     */
    public GetFollowPostFeedReq() {
        setBaseParam(this.baseParam);
        setBizId(this.bizId);
        setAppId(this.appId);
        setSyncKey(this.syncKey);
        setFeedCount(this.feedCount);
        setPostType(this.postType);
        setIsSupportAt(this.isSupportAt);
    }

    public GetFollowPostFeedReq(BaseParam baseParam, String bizId, String appId, String syncKey, int feedCount, int postType, int isSupportAt) {
        setBaseParam(baseParam);
        setBizId(bizId);
        setAppId(appId);
        setSyncKey(syncKey);
        setFeedCount(feedCount);
        setPostType(postType);
        setIsSupportAt(isSupportAt);
    }

    public String className() {
        return "NimoBuss.GetFollowPostFeedReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetFollowPostFeedReq";
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getBizId() {
        return this.bizId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setSyncKey(String syncKey) {
        this.syncKey = syncKey;
    }

    public String getSyncKey() {
        return this.syncKey;
    }

    public void setFeedCount(int feedCount) {
        this.feedCount = feedCount;
    }

    public int getFeedCount() {
        return this.feedCount;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public int getPostType() {
        return this.postType;
    }

    public void setIsSupportAt(int isSupportAt) {
        this.isSupportAt = isSupportAt;
    }

    public int getIsSupportAt() {
        return this.isSupportAt;
    }

    /**
     * Each field is written under the same tag number that readFrom asks for. Changing a tag on
     * one side only would put values in the wrong fields.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.baseParam) {
            _os.write(this.baseParam, 0);
        }
        if (null != this.bizId) {
            _os.write(this.bizId, 1);
        }
        if (null != this.appId) {
            _os.write(this.appId, 2);
        }
        if (null != this.syncKey) {
            _os.write(this.syncKey, 3);
        }
        // The three ints are written unconditionally, so a zero feedCount still appears in the
        // stream as tag 4.
        _os.write(this.feedCount, 4);
        _os.write(this.postType, 5);

        _os.write(this.isSupportAt, 6);
    }

    /**
     * Shared by every instance. It serves only as the type sample passed to the reader for tag 0.
     */
    static BaseParam cache_baseParam;

    public void readFrom(JceInputStream _is) {
        if (null == cache_baseParam) {
            cache_baseParam = new BaseParam();
        }
        this.setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        // The strings are read without a fallback argument, unlike the ints below, which pass
        // their current value.
        this.setBizId(_is.readString(1, false));
        this.setAppId(_is.readString(2, false));
        this.setSyncKey(_is.readString(3, false));
        // A missing tag leaves the value set at construction in place, because that value is the
        // fallback.
        this.setFeedCount(_is.read(this.feedCount, 4, false));
        this.setPostType(_is.read(this.postType, 5, false));

        this.setIsSupportAt(_is.read(this.isSupportAt, 6, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.bizId, "bizId");
        _ds.display(this.appId, "appId");
        _ds.display(this.syncKey, "syncKey");
        _ds.display(this.feedCount, "feedCount");
        _ds.display(this.postType, "postType");

        _ds.display(this.isSupportAt, "isSupportAt");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GetFollowPostFeedReq that = (GetFollowPostFeedReq) o;

        // All seven fields must match. The chain stops at the first field that differs.
        return !(!JceUtil.equals(this.baseParam, that.baseParam)
                || !JceUtil.equals(this.bizId, that.bizId)
                || !JceUtil.equals(this.appId, that.appId)
                || !JceUtil.equals(this.syncKey, that.syncKey)
                || !JceUtil.equals(this.feedCount, that.feedCount)
                || !JceUtil.equals(this.postType, that.postType)
                || !JceUtil.equals(this.isSupportAt, that.isSupportAt));
    }

    public int hashCode() {
        // Seven per-field hashes are folded in declaration order, which matches the fields that
        // equals compares.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.baseParam),
                JceUtil.hashCode(this.bizId),
                JceUtil.hashCode(this.appId),
                JceUtil.hashCode(this.syncKey),
                JceUtil.hashCode(this.feedCount),
                JceUtil.hashCode(this.postType),
                JceUtil.hashCode(this.isSupportAt)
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
        // Zero tells Android that the parcel carries no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<GetFollowPostFeedReq> CREATOR = new Parcelable.Creator<GetFollowPostFeedReq>() {
        public GetFollowPostFeedReq createFromParcel(Parcel _input) {
            // Expects the single byte array that writeToParcel wrote, and decodes it with readFrom
            // on a new instance.
            byte[] b = _input.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(b);
            GetFollowPostFeedReq _t = new GetFollowPostFeedReq();
            _t.readFrom(is);
            return _t;
        }

        public GetFollowPostFeedReq[] newArray(int size) {
            return new GetFollowPostFeedReq[size];
        }
    };

    /**
     * flags is not used. The parcel carries only the JCE bytes, so both sides depend on the same
     * tag layout.
     */
    public void writeToParcel(Parcel _output, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        _output.writeByteArray(os.toByteArray());
    }

}
