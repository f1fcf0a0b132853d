/*
 * Builds a request made of a nested BaseParam and three string identifiers, encoded in JCE under
 * tags 0 to 3 and carried across Android Parcels as those encoded bytes. writeTo skips any field
 * that is null, so that field's tag is missing from the output. readFrom decodes the nested struct
 * with the help of a static template object, which is created on the first read and shared by
 * every instance. The Parcel path, equals, hashCode and display all run over the same four fields.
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

public class LikeTopicReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static template that tells the input stream which struct type to decode for tag 0. It is
     * created lazily in readFrom and shared by all instances.
     */
    static BaseParam cache_baseParam;
    /**
     * Starts as null, so a default instance writes no tag 0.
     */
    public BaseParam baseParam = null;
    public String bizId = "";
    public String appId = "";
    public String topicId = "";

    public LikeTopicReq() {
        setBaseParam(this.baseParam);
        setBizId(this.bizId);
        setAppId(this.appId);
        setTopicId(this.topicId);
    }

    public LikeTopicReq(BaseParam baseParam, String bizId, String appId, String topicId) {
        setBaseParam(baseParam);
        setBizId(bizId);
        setAppId(appId);
        setTopicId(topicId);
    }

    public String className() {
        return "NimoBuss.LikeTopicReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.LikeTopicReq";
    }

    /**
     * Object.clone is shallow, so the copy shares the same BaseParam object as the original, and
     * changes made to it through either one are visible in both.
     */
    public Object clone() {
        try {
            return (LikeTopicReq) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.bizId, "bizId");
        jceDisplayer.display(this.appId, "appId");
        jceDisplayer.display(this.topicId, "topicId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LikeTopicReq likeTopicReq = (LikeTopicReq) obj;
        // Compares the four fields in declaration order and stops at the first mismatch; baseParam
        // is compared by value through JceUtil.equals.
        return JceUtil.equals(this.baseParam, likeTopicReq.baseParam) &&
                JceUtil.equals(this.bizId, likeTopicReq.bizId) &&
                JceUtil.equals(this.appId, likeTopicReq.appId) &&
                JceUtil.equals(this.topicId, likeTopicReq.topicId);
    }

    public String getAppId() {
        return this.appId;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public String getBizId() {
        return this.bizId;
    }

    public String getTopicId() {
        return this.topicId;
    }

    /**
     * Uses the same four fields as equals, so equal requests produce equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.baseParam),
                JceUtil.hashCode(this.bizId),
                JceUtil.hashCode(this.appId),
                JceUtil.hashCode(this.topicId)});
    }

    /**
     * The null check builds the template only on the first call, and later reads reuse it. All
     * four reads pass isRequire false, so missing tags do not cause a failure.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // The cast is needed because the stream's struct read takes and returns JceStruct.
        setBaseParam((BaseParam) jceInputStream.read((JceStruct) cache_baseParam, 0, false));
        setBizId(jceInputStream.readString(1, false));
        setAppId(jceInputStream.readString(2, false));
        setTopicId(jceInputStream.readString(3, false));
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    /**
     * Each field is guarded so that a null is left out instead of written. For example, new
     * LikeTopicReq(null, "b", null, "t") writes only tags 1 and 3.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        if (this.bizId != null) {
            jceOutputStream.write(this.bizId, 1);
        }
        if (this.appId != null) {
            jceOutputStream.write(this.appId, 2);
        }
        if (this.topicId != null) {
            jceOutputStream.write(this.topicId, 3);
        }
    }

    /**
     * Returns 0 because the parcel holds only an encoded byte array.
     */
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LikeTopicReq> CREATOR = new Parcelable.Creator<LikeTopicReq>() {
        // Decodes the bytes written by writeToParcel into a new default instance through readFrom,
        // so the four fields come back from tags 0 to 3.
        public LikeTopicReq createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            LikeTopicReq likeTopicReq = new LikeTopicReq();
            likeTopicReq.readFrom(jceInputStream);
            return likeTopicReq;
        }

        public LikeTopicReq[] newArray(int size) {
            return new LikeTopicReq[size];
        }
    };

    /**
     * Ignores flags and stores the writeTo encoding as a single byte array, so any null field is
     * also absent from the parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
