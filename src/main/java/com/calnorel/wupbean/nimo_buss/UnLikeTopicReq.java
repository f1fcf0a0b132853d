/*
 * Holds a request made of a shared BaseParam block and three string identifiers, bizId, appId and
 * topicId, and encodes it as a Jce struct with those fields at tags 0 to 3. Every field is an
 * object, so writeTo omits any field that is null. readFrom decodes the four tags as optional in
 * the same order, using a static BaseParam prototype to decode tag 0. The Parcelable methods move
 * the Jce bytes through a Parcel as one byte array, and equals, hashCode and display cover the
 * same four fields.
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

public class UnLikeTopicReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Lazily created static prototype, shared by all instances, that tells the stream which struct
     * type to decode at tag 0.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;

    public String bizId = "";

    public String appId = "";

    public String topicId = "";


    /**
     * The initializers have already set these values, so baseParam stays null and the three
     * strings stay empty.
     */
    public UnLikeTopicReq() {
        this.setBaseParam(baseParam);
        this.setBizId(bizId);
        this.setAppId(appId);
        this.setTopicId(topicId);
    }


    /**
     * baseParam is kept by reference, so later changes to the caller's BaseParam show through in
     * this request.
     */
    public UnLikeTopicReq(BaseParam baseParam, String bizId, String appId, String topicId) {
        this.setBaseParam(baseParam);
        this.setBizId(bizId);
        this.setAppId(appId);
        this.setTopicId(topicId);
    }


    public String className() {
        return "NimoBuss.UnLikeTopicReq";
    }


    /**
     * Shallow copy: the clone and the original refer to the same BaseParam.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }

        return o;
    }


    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);

        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.bizId, "bizId");
        jceDisplayer.display(this.appId, "appId");
        jceDisplayer.display(this.topicId, "topicId");
    }


    /**
     * Requires an exact class match, then requires all four fields to match through
     * JceUtil.equals, which for baseParam compares the nested struct.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        UnLikeTopicReq other = (UnLikeTopicReq) o;

        return (
                (JceUtil.equals(this.baseParam, other.baseParam))
                        &&
                        (JceUtil.equals(this.bizId, other.bizId))
                        &&
                        (JceUtil.equals(this.appId, other.appId))
                        &&
                        (JceUtil.equals(this.topicId, other.topicId))
        );
    }


    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.UnLikeTopicReq";
    }


    public BaseParam getBaseParam() {
        return this.baseParam;
    }


    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }


    public String getBizId() {
        return this.bizId;
    }


    public void setBizId(String bizId) {
        this.bizId = bizId;
    }


    public String getAppId() {
        return this.appId;
    }


    public void setAppId(String appId) {
        this.appId = appId;
    }


    public String getTopicId() {
        return this.topicId;
    }


    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }


    /**
     * Four per-field JceUtil hashes folded by Arrays.hashCode, so any field that equals compares
     * also changes the hash.
     */
    public int hashCode() {
        int[] result = new int[4];
        result[0] = JceUtil.hashCode(this.baseParam);
        result[1] = JceUtil.hashCode(this.bizId);
        result[2] = JceUtil.hashCode(this.appId);
        result[3] = JceUtil.hashCode(this.topicId);
        return Arrays.hashCode(result);
    }


    /**
     * The prototype is built on the first call and reused afterwards. The value the stream
     * returns, not the prototype itself, is what gets stored in baseParam.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }

        this.setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));

        this.setBizId(jceInputStream.readString(1, false));

        this.setAppId(jceInputStream.readString(2, false));

        this.setTopicId(jceInputStream.readString(3, false));
    }


    /**
     * None of the fields is written unconditionally here, so a request whose four fields are all
     * null writes no tags at all.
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


    public int describeContents() {
        return 0;
    }


    /**
     * The flag is not used. The encoded bytes go into the parcel as one array for createFromParcel
     * to read back.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public static final Creator<UnLikeTopicReq> CREATOR = new Creator<UnLikeTopicReq>() {

        // Builds a default instance and lets readFrom fill it from the wrapped bytes, so the
        // parcel round trip uses the same tag layout as writeTo.
        public UnLikeTopicReq createFromParcel(Parcel source) {
            byte[] r = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(r);
            UnLikeTopicReq result = new UnLikeTopicReq();
            result.readFrom(jis);
            return result;
        }


        public UnLikeTopicReq[] newArray(int size) {
            return new UnLikeTopicReq[size];
        }
    };
}
