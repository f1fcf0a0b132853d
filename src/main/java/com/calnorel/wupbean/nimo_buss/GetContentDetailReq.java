/*
 * Holds a content-detail request (a BaseParam, three string identifiers and an int flag) and
 * encodes it as Jce tags 0 to 4. writeTo and readFrom define the tag layout. writeToParcel and
 * CREATOR wrap those bytes in a Parcel, so an instance crosses a Parcel exactly as it would cross
 * the Jce wire. equals, hashCode and display walk the same five fields.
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

public class GetContentDetailReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decodes by unwrapping the one byte array from the parcel into a JceInputStream and running
     * readFrom on a new default instance. A parcel not written by writeToParcel will not decode
     * here.
     */
    public static final Parcelable.Creator<GetContentDetailReq> CREATOR = new Parcelable.Creator<GetContentDetailReq>() {
        @Override
        public GetContentDetailReq createFromParcel(Parcel parcelIn) {
            byte[] data = parcelIn.createByteArray();
            JceInputStream jis = new JceInputStream();
            GetContentDetailReq result = new GetContentDetailReq();
            jis.warp(data);
            result.readFrom(jis);
            return result;
        }

        @Override
        public GetContentDetailReq[] newArray(int size) {
            return new GetContentDetailReq[size];
        }
    };
    /**
     * Created once on the first readFrom and shared by all instances. It only tells the stream
     * which struct type tag 0 holds; the decoded value is a separate object stored in baseParam.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;
    public String bizId = "";
    public String appId = "";
    public String contentId = "";
    public int isSupportAt = 0;

    /**
     * Each setter receives the field's initializer, leaving baseParam null, the three strings
     * empty and isSupportAt zero.
     */
    public GetContentDetailReq() {
        setBaseParam(this.baseParam);
        setBizId(this.bizId);
        setAppId(this.appId);
        setContentId(this.contentId);
        setIsSupportAt(this.isSupportAt);
    }

    public GetContentDetailReq(BaseParam baseParam, String bizId, String appId, String contentId, int isSupportAt) {
        setBaseParam(baseParam);
        setBizId(bizId);
        setAppId(appId);
        setContentId(contentId);
        setIsSupportAt(isSupportAt);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each null reference skips its tag, while isSupportAt is always written. With appId null
        // and the rest set, the output carries tags 0, 1, 3 and 4 and no tag 2. An empty string is
        // not null, so it is still written.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        if (this.bizId != null) {
            jceOutputStream.write(this.bizId, 1);
        }
        if (this.appId != null) {
            jceOutputStream.write(this.appId, 2);
        }
        if (this.contentId != null) {
            jceOutputStream.write(this.contentId, 3);
        }
        jceOutputStream.write(this.isSupportAt, 4);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // Reads follow the same ascending tag order as writeTo. The false flag makes every tag
        // optional, so a shorter message still decodes.
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        setBizId(jceInputStream.readString(1, false));
        setAppId(jceInputStream.readString(2, false));
        setContentId(jceInputStream.readString(3, false));
        // The field's current value is the fallback, so an absent tag 4 leaves isSupportAt as it
        // was.
        setIsSupportAt(jceInputStream.read(this.isSupportAt, 4, false));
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

    public String getContentId() {
        return this.contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getIsSupportAt() {
        return this.isSupportAt;
    }

    public void setIsSupportAt(int isSupportAt) {
        this.isSupportAt = isSupportAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Serializes through writeTo so that CREATOR, which runs readFrom, sees the same tag
        // layout.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }

    public String className() {
        return "NimoBuss.GetContentDetailReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetContentDetailReq";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.baseParam, "baseParam");
        jd.display(this.bizId, "bizId");
        jd.display(this.appId, "appId");
        jd.display(this.contentId, "contentId");
        jd.display(this.isSupportAt, "isSupportAt");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means a subclass instance never counts as equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetContentDetailReq other = (GetContentDetailReq) o;
        if (JceUtil.equals(this.baseParam, other.baseParam) && JceUtil.equals(this.bizId, other.bizId) && JceUtil.equals(this.appId, other.appId) && JceUtil.equals(this.contentId, other.contentId) && JceUtil.equals(this.isSupportAt, other.isSupportAt)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from the same five fields that equals checks, so equal requests hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.bizId), JceUtil.hashCode(this.appId), JceUtil.hashCode(this.contentId), JceUtil.hashCode(this.isSupportAt)});
    }

    @Override
    public Object clone() {
        try {
            // The copy is shallow: clone and original share the BaseParam and the string objects.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
