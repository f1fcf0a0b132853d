/*
 * Carries a request made of a nested BaseParam plus four string identifiers, and converts it to
 * and from the JCE tagged binary form, with Android Parcel support layered on that encoding.
 * writeTo emits baseParam as tag 0 and bizId, appId, authorId and contentId as tags 1 to 4,
 * skipping any null field. readFrom reads the same tags, all optional. writeToParcel stores the
 * encoded bytes, and CREATOR decodes them through readFrom into a new instance.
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

public class DelContentInFeedReq extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<DelContentInFeedReq> CREATOR = new Creator<DelContentInFeedReq>() {
        public DelContentInFeedReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream readStream = new JceInputStream();
            readStream.warp(bytes);
            DelContentInFeedReq result = new DelContentInFeedReq();
            result.readFrom(readStream);
            return result;
        }

        public DelContentInFeedReq[] newArray(int size) {
            return new DelContentInFeedReq[size];
        }
    };
    /**
     * A static BaseParam created on the first readFrom and then shared by every instance of this
     * class. It is passed to the stream to tell it which struct type to decode for tag 0.
     */
    static BaseParam cache_baseParam;
    public String appId;
    public String authorId;
    public BaseParam baseParam;
    public String bizId;
    public String contentId;

    public int describeContents() {
        return 0;
    }

    /**
     * Makes a shallow copy, so the clone shares the same BaseParam object and a change made
     * through one copy is visible through the other.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * baseParam starts null while the strings start empty. A default instance therefore writes
     * tags 1 to 4 but not tag 0.
     */
    public DelContentInFeedReq() {
        this.baseParam = null;
        this.bizId = "";
        this.appId = "";
        this.authorId = "";
        this.contentId = "";
        setBaseParam(this.baseParam);
        setBizId(this.bizId);
        setAppId(this.appId);
        setAuthorId(this.authorId);
        setContentId(this.contentId);
    }

    public DelContentInFeedReq(BaseParam baseParam, String bizId, String appId, String authorId, String contentId) {
        this.baseParam = null;
        this.bizId = "";
        this.appId = "";
        this.authorId = "";
        this.contentId = "";
        setBaseParam(baseParam);
        setBizId(bizId);
        setAppId(appId);
        setAuthorId(authorId);
        setContentId(contentId);
    }

    /**
     * Requires an exact class match, then compares all five fields with JceUtil.equals, including
     * the nested baseParam.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            DelContentInFeedReq delContentInFeedReq = (DelContentInFeedReq) obj;
            if (!(JceUtil.equals(this.baseParam, delContentInFeedReq.baseParam) && JceUtil.equals(this.bizId, delContentInFeedReq.bizId) && JceUtil.equals(this.appId, delContentInFeedReq.appId) && JceUtil.equals(this.authorId, delContentInFeedReq.authorId) && JceUtil.equals(this.contentId, delContentInFeedReq.contentId))) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Hashes the same five fields in the same order as equals.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.bizId), JceUtil.hashCode(this.appId), JceUtil.hashCode(this.authorId), JceUtil.hashCode(this.contentId)});
    }

    /**
     * Every field is a reference and is written only when non-null, so a null field simply leaves
     * its tag out of the output.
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
        if (this.authorId != null) {
            jceOutputStream.write(this.authorId, 3);
        }
        if (this.contentId != null) {
            jceOutputStream.write(this.contentId, 4);
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.bizId, "bizId");
        jceDisplayer.display(this.appId, "appId");
        jceDisplayer.display(this.authorId, "authorId");
        jceDisplayer.display(this.contentId, "contentId");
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

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorId() {
        return this.authorId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return this.contentId;
    }

    /**
     * The static sample is filled before the first read so the stream has an instance that
     * identifies the struct to build for tag 0.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read((JceStruct) cache_baseParam, 0, false));
        setBizId(jceInputStream.readString(1, false));
        setAppId(jceInputStream.readString(2, false));
        setAuthorId(jceInputStream.readString(3, false));
        setContentId(jceInputStream.readString(4, false));
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.DelContentInFeedReq";
    }

    public String className() {
        return "NimoBuss.DelContentInFeedReq";
    }

    /**
     * Parcel content is exactly the writeTo output and is decoded only by CREATOR.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
