/*
 * Carries a nested BaseParam and three strings, bizId, appId and topicId, between the Jce tagged
 * stream and Android Parcels. writeTo emits only the non-null fields, under tags 0 to 3. readFrom
 * reads the same tags and uses a lazily created static BaseParam as the type template for tag 0.
 * The Parcel path wraps the bytes from writeTo and decodes them into a new default instance.
 * equals and hashCode cover all four fields.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.Arrays;

public class LikeTopicReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * All instances share this field, and the first readFrom creates it; it only tells the stream
     * which struct type to decode at tag 0.
     */
    static BaseParam cache_baseParam;

    /**
     * Starts null, so writeTo leaves tag 0 out until a BaseParam is set.
     */
    public BaseParam baseParam = null;

    public String bizId = "";

    public String appId = "";

    public String topicId = "";

    public LikeTopicReq() {
        setBaseParam(null);
        setBizId(bizId);
        setAppId(appId);
        setTopicId(topicId);
    }

    public LikeTopicReq(BaseParam baseParam, String bizId, String appId, String topicId) {
        this.setBaseParam(baseParam);
        this.setBizId(bizId);
        this.setAppId(appId);
        this.setTopicId(topicId);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // Each null field is skipped rather than written, so its tag is simply absent from the
        // stream.
        if (null != this.baseParam) {
            stream.write(this.baseParam, 0);
        }

        if (null != this.bizId) {
            stream.write(this.bizId, 1);
        }

        if (null != this.appId) {
            stream.write(this.appId, 2);
        }

        if (null != this.topicId) {
            stream.write(this.topicId, 3);
        }

    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<LikeTopicReq> CREATOR = new Creator<LikeTopicReq>() {

        // Decodes into a fresh instance whose three strings start as empty strings and whose
        // BaseParam starts null.
        public LikeTopicReq createFromParcel(Parcel parcel) {
            byte[] b = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(b);
            LikeTopicReq _jce = new LikeTopicReq();
            _jce.readFrom(_is);
            return _jce;
        }

        public LikeTopicReq[] newArray(int size) {
            return new LikeTopicReq[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public Object clone() {
        Object o = null;
        try {
            // A CloneNotSupportedException from the superclass is dropped, leaving the result
            // null.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "NimoBuss.LikeTopicReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.LikeTopicReq";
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

    public void readFrom(JceInputStream stream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }

        // Passing false makes tag 0 optional; the decoded BaseParam replaces whatever this field
        // held before.
        this.setBaseParam((BaseParam) stream.read(cache_baseParam, 0, false));
        // readString takes no default argument, so unlike the primitive reads in the other types
        // here, an absent tag does not fall back to the current field value.
        this.setBizId(stream.readString(1, false));
        this.setAppId(stream.readString(2, false));
        this.setTopicId(stream.readString(3, false));
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.baseParam, "baseParam");
        displayer.display(this.bizId, "bizId");
        displayer.display(this.appId, "appId");
        displayer.display(this.topicId, "topicId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (null != obj && this.getClass() == obj.getClass()) {
            LikeTopicReq other = (LikeTopicReq) obj;
            // Compares the fields in declaration order and returns false at the first unequal one.
            return !JceUtil.equals(this.baseParam, other.baseParam) ? false : (!JceUtil.equals(this.bizId, other.bizId) ? false : (!JceUtil.equals(this.appId, other.appId) ? false : JceUtil.equals(this.topicId, other.topicId)));
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Arrays.hashCode then gives 31^4 + h0*31^3 + h1*31^2 + h2*31 + h3, where 31^4 = 923521,
        // so equal fields always give equal hashes, as equals requires.
        int[] fieldHashes = new int[] { JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.bizId), JceUtil.hashCode(this.appId), JceUtil.hashCode(this.topicId) };
        return Arrays.hashCode(fieldHashes);
    }
}
