/*
 * Carries a request made of a nested BaseParam plus anchorId, lcid, num and language, and converts
 * it to and from JCE binary and Android parcels. writeTo emits these at tags 0 to 4 and readFrom
 * reads those tags in the same order, so the two lists must stay aligned when fields change.
 * writeToParcel wraps writeTo's bytes as one byte array that CREATOR decodes back through
 * readFrom.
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

public class ShowRoomRecommendParam extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared static template telling the stream which struct type to decode at tag 0; it is
     * created lazily on the first readFrom.
     */
    static BaseParam cache_baseParam;
    /**
     * Decodes the single byte array written by writeToParcel into a new instance.
     */
    public static final Parcelable.Creator<ShowRoomRecommendParam> CREATOR = new Parcelable.Creator<ShowRoomRecommendParam>() {
        @Override
        public ShowRoomRecommendParam createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            ShowRoomRecommendParam showRoomRecommendParam = new ShowRoomRecommendParam();
            showRoomRecommendParam.readFrom(jceInputStream);
            return showRoomRecommendParam;
        }

        @Override
        public ShowRoomRecommendParam[] newArray(int size) {
            return new ShowRoomRecommendParam[size];
        }
    };
    public BaseParam baseParam = null;
    public long anchorId = 0;
    public long lcid = 0;
    public int num = 0;
    public String language = "";

    /**
     * Shallow copy whose baseParam is the same object as the original's; returns null if
     * Object.clone refuses.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.anchorId, "anchorId");
        jceDisplayer.display(this.lcid, "lcid");
        jceDisplayer.display(this.num, "num");
        jceDisplayer.display(this.language, "language");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ShowRoomRecommendParam showRoomRecommendParam = (ShowRoomRecommendParam) obj;
        // All five fields must match for equality; the getClass check above also keeps subclasses
        // from comparing equal.
        if (!JceUtil.equals(this.baseParam, showRoomRecommendParam.baseParam) || !JceUtil.equals(this.anchorId, showRoomRecommendParam.anchorId) || !JceUtil.equals(this.lcid, showRoomRecommendParam.lcid) || !JceUtil.equals(this.num, showRoomRecommendParam.num) || !JceUtil.equals(this.language, showRoomRecommendParam.language)) {
            return false;
        }
        return true;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public String getLanguage() {
        return this.language;
    }

    public long getLcid() {
        return this.lcid;
    }

    public int getNum() {
        return this.num;
    }

    public int hashCode() {
        // Folds the five field hashes in order as h = 31*h + x starting from h = 1; if all five
        // field hashes were 0 the result would be 31^5 = 28629151.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.lcid), JceUtil.hashCode(this.num), JceUtil.hashCode(this.language)});
    }

    /**
     * Numeric reads pass the current field value, which JCE returns when an optional tag is absent
     * from the stream.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        setAnchorId(jceInputStream.read(this.anchorId, 1, false));
        setLcid(jceInputStream.read(this.lcid, 2, false));
        setNum(jceInputStream.read(this.num, 3, false));
        setLanguage(jceInputStream.readString(4, false));
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLcid(long lcid) {
        this.lcid = lcid;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null baseParam or language is omitted, leaving its tag out of the bytes; anchorId,
        // lcid and num are always written.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        jceOutputStream.write(this.anchorId, 1);
        jceOutputStream.write(this.lcid, 2);
        jceOutputStream.write(this.num, 3);
        if (this.language != null) {
            jceOutputStream.write(this.language, 4);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Stores each argument through its setter without any checks.
     */
    public ShowRoomRecommendParam(BaseParam baseParam, long anchorId, long lcid, int num, String language) {
        setBaseParam(baseParam);
        setAnchorId(anchorId);
        setLcid(lcid);
        setNum(num);
        setLanguage(language);
    }

    public String className() {
        return "NimoBuss.ShowRoomRecommendParam";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.ShowRoomRecommendParam";
    }

    /**
     * Re-applies the initializer values through the setters, so a new instance has zero numbers,
     * an empty language and a null baseParam.
     */
    public ShowRoomRecommendParam() {
        setBaseParam(this.baseParam);
        setAnchorId(this.anchorId);
        setLcid(this.lcid);
        setNum(this.num);
        setLanguage(this.language);
    }
}
