/*
 * Holds a request made of a nested BaseParam and three string identifiers, encodes them on JCE
 * wire tags 0 to 3, and wraps the bytes in an Android Parcel. All four fields are object
 * references, so writeTo can omit any of them. readFrom decodes the nested struct through a static
 * template that is created on first read and shared by all instances.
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

public class UnLikeTopicReq extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * A shared template passed to the stream when tag 0 is read; it stays null until the first
     * readFrom on any instance.
     */
    static BaseParam cache_baseParam;
    public static final Creator<UnLikeTopicReq> CREATOR = new Creator<UnLikeTopicReq>() {
        @Override
        public UnLikeTopicReq createFromParcel(Parcel source) {
            byte[] vData = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(vData);
            UnLikeTopicReq typeId = new UnLikeTopicReq();
            typeId.readFrom(jis);
            return typeId;
        }

        @Override
        public UnLikeTopicReq[] newArray(int size) {
            return new UnLikeTopicReq[size];
        }
    };
    /**
     * Null until set, so a default instance encodes only tags 1 to 3.
     */
    public BaseParam baseParam = null;
    public String bizId = "";
    public String appId = "";
    public String topicId = "";


    public String className() {
        return "NimoBuss.UnLikeTopicReq";
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (baseParam != null) {
            _os.write(baseParam, 0);
        }

        if (bizId != null) {
            _os.write(bizId, 1);
        }

        if (appId != null) {
            _os.write(appId, 2);
        }

        if (topicId != null) {
            _os.write(topicId, 3);
        }

    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(baseParam, "baseParam");
        _ds.display(bizId, "bizId");
        _ds.display(appId, "appId");
        _ds.display(topicId, "topicId");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (getClass() != o.getClass()) {
            return false;
        }

        UnLikeTopicReq other = (UnLikeTopicReq) o;

        return (JceUtil.equals(baseParam, other.baseParam)) &&
                (JceUtil.equals(bizId, other.bizId)) &&
                (JceUtil.equals(appId, other.appId)) &&
                (JceUtil.equals(topicId, other.topicId));
    }

    @Override
    public int hashCode() {
        int[] fieldHashes = new int[4];
        fieldHashes[0] = JceUtil.hashCode(baseParam);
        fieldHashes[1] = JceUtil.hashCode(bizId);
        fieldHashes[2] = JceUtil.hashCode(appId);
        fieldHashes[3] = JceUtil.hashCode(topicId);
        return Arrays.hashCode(fieldHashes);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        setBizId(_is.readString(1, false));
        setAppId(_is.readString(2, false));
        setTopicId(_is.readString(3, false));
    }

    /**
     * Stores the arguments unchecked; any null among them is later skipped by writeTo.
     */
    public UnLikeTopicReq(BaseParam baseParam, String bizId, String appId, String topicId) {
        setBaseParam(baseParam);
        setBizId(bizId);
        setAppId(appId);
        setTopicId(topicId);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.UnLikeTopicReq";
    }

    /**
     * Sets baseParam to null explicitly and reassigns the three strings their initializer value
     * "".
     */
    public UnLikeTopicReq() {
        setBaseParam(null);
        setBizId(bizId);
        setAppId(appId);
        setTopicId(topicId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        byte[] data = jos.toByteArray();
        dest.writeByteArray(data);
    }

    public BaseParam getBaseParam() {
        return baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

}
