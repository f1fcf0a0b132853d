/*
 * Carries a request naming one content item by app, author, biz and content ids, plus a BaseParam,
 * and converts it between Jce bytes, Android parcels and text. writeTo and readFrom map the fields
 * to fixed numeric tags 0 to 4, and the two must keep the same mapping. The parcel methods just
 * wrap those Jce bytes in one byte array. equals, hashCode and display all walk the same five
 * fields, so a new field must be added to each of them under an unused tag.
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

public class DelContentInFeedReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static and shared by every instance: readFrom creates it on the first decode and then passes
     * it to the stream as the BaseParam template for tag 0. This class only creates it and never
     * sets its fields.
     */
    static BaseParam cache_baseParam = null;
    public static final Creator<DelContentInFeedReq> CREATOR = new Creator<DelContentInFeedReq>() {
        public DelContentInFeedReq createFromParcel(Parcel source) {
            // Reads back the single byte array that writeToParcel wrote; the parcel holds nothing
            // else for this object, so the two sides must stay paired.
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            DelContentInFeedReq jceStruct = new DelContentInFeedReq();
            jceStruct.readFrom(jis);
            return jceStruct;
        }

        public DelContentInFeedReq[] newArray(int size) {
            return new DelContentInFeedReq[size];
        }
    };
    public String appId = "";
    public String authorId = "";
    public BaseParam baseParam = null;
    public String bizId = "";
    public String contentId = "";

    /**
     * Reassigns each field its declared default, leaving empty strings and a null baseParam, which
     * writeTo then leaves out of the output.
     */
    public DelContentInFeedReq() {
        setBaseParam(this.baseParam);
        setBizId(this.bizId);
        setAppId(this.appId);
        setAuthorId(this.authorId);
        setContentId(this.contentId);
    }

    public String className() {
        return "NimoBuss.DelContentInFeedReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.DelContentInFeedReq";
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

    public String getAuthorId() {
        return this.authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getContentId() {
        return this.contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    /**
     * Arguments follow tag order rather than field declaration order, so baseParam comes first and
     * contentId last.
     */
    public DelContentInFeedReq(BaseParam baseParam, String bizId, String appId, String authorId, String contentId) {
        setBaseParam(baseParam);
        setBizId(bizId);
        setAppId(appId);
        setAuthorId(authorId);
        setContentId(contentId);
    }

    /**
     * Each field is written under its tag only when non-null. With the defaults, tags 1 to 4 carry
     * empty strings, while tag 0 is absent until a BaseParam is set.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }
        if (this.bizId != null) {
            _os.write(this.bizId, 1);
        }
        if (this.appId != null) {
            _os.write(this.appId, 2);
        }
        if (this.authorId != null) {
            _os.write(this.authorId, 3);
        }
        if (this.contentId != null) {
            _os.write(this.contentId, 4);
        }
    }

    public void readFrom(JceInputStream _is) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // The false flag marks every tag as not required, so a payload missing one of them does
        // not stop the read.
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        setBizId(_is.readString(1, false));
        setAppId(_is.readString(2, false));
        setAuthorId(_is.readString(3, false));
        setContentId(_is.readString(4, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.bizId, "bizId");
        _ds.display(this.appId, "appId");
        _ds.display(this.authorId, "authorId");
        _ds.display(this.contentId, "contentId");
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Two requests are equal only when they are the exact same class and all five fields match
     * through JceUtil.equals, baseParam included.
     */
    public boolean equals(Object other) {
        boolean isEqual = false;
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        DelContentInFeedReq otherObj = (DelContentInFeedReq) other;
        if (JceUtil.equals(this.baseParam, otherObj.baseParam) && JceUtil.equals(this.bizId, otherObj.bizId) && JceUtil.equals(this.appId, otherObj.appId) && JceUtil.equals(this.authorId, otherObj.authorId) && JceUtil.equals(this.contentId, otherObj.contentId)) {
            isEqual = true;
        }
        return isEqual;
    }

    /**
     * Hashes the same five fields in tag order, so objects that are equal under equals give the
     * same hash.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.bizId), JceUtil.hashCode(this.appId), JceUtil.hashCode(this.authorId), JceUtil.hashCode(this.contentId)});
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct through writeTo and stores it as one byte array; flags are not
     * used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }
}
