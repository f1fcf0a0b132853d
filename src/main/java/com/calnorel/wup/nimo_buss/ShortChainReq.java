/*
 * Holds five tagged values as a JCE struct, tags 0 to 4: a nested BaseParam, two strings, an int
 * type and a long channel id. writeTo and readFrom must agree on those tags. writeToParcel and
 * CREATOR pass the struct through an Android Parcel as its encoded byte array. Reading tag 0 uses
 * the static cache_baseParam, which is created once on the first readFrom and shared by every
 * instance.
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

public class ShortChainReq extends JceStruct implements Cloneable, Parcelable {

    public String className() {
        return "NimoBuss.ShortChainReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.ShortChainReq";
    }

    /**
     * Field initializers have already run, so baseParam stays null, both strings stay empty, and
     * shortChainType and liveChannelId stay 0.
     */
    public ShortChainReq() {
        this.setBaseParam(null);
        this.setUniquelyIdentifies(uniquelyIdentifies);
        this.setOriginalLink(originalLink);
        this.setShortChainType(shortChainType);
        this.setLiveChannelId(liveChannelId);
    }

    public ShortChainReq(BaseParam baseParam, String uniquelyIdentifies, String originalLink, int shortChainType, long liveChannelId) {
        this.setBaseParam(baseParam);
        this.setUniquelyIdentifies(uniquelyIdentifies);
        this.setOriginalLink(originalLink);
        this.setShortChainType(shortChainType);
        this.setLiveChannelId(liveChannelId);
    }

    /**
     * The three reference fields are written only when they are non-null. shortChainType and
     * liveChannelId are always written, so a reader always finds tags 3 and 4 in bytes from this
     * writer.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.baseParam) {
            _os.write(this.baseParam, 0);
        }

        if (null != this.uniquelyIdentifies) {
            _os.write(this.uniquelyIdentifies, 1);
        }

        if (null != this.originalLink) {
            _os.write(this.originalLink, 2);
        }

        _os.write(this.shortChainType, 3);
        _os.write(this.liveChannelId, 4);
    }

    /**
     * All five tags are optional. The two numeric reads fall back to the current field values. The
     * string reads get no fallback, so what the stream returns for a missing tag replaces the
     * field.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // Built on the first read and reused afterwards as the template that tells the stream how
        // to decode the nested BaseParam at tag 0.
        if (null == cache_baseParam) {
            cache_baseParam = new BaseParam();
        }

        this.setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        this.setUniquelyIdentifies(_is.readString(1, false));
        this.setOriginalLink(_is.readString(2, false));
        this.setShortChainType(_is.read(this.shortChainType, 3, false));
        this.setLiveChannelId(_is.read(this.liveChannelId, 4, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.uniquelyIdentifies, "uniquelyIdentifies");
        _ds.display(this.originalLink, "originalLink");
        _ds.display(this.shortChainType, "shortChainType");
        _ds.display(this.liveChannelId, "liveChannelId");
    }

    /**
     * Makes a shallow copy that shares baseParam with the original. If cloning is refused, the
     * exception is swallowed and null is returned.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    /**
     * Requires exactly the same class, then compares the fields from tag 0 to tag 4 and stops at
     * the first one that differs.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            ShortChainReq t = (ShortChainReq) o;
            return !JceUtil.equals(this.baseParam, t.baseParam) ? false : (!JceUtil.equals(this.uniquelyIdentifies, t.uniquelyIdentifies) ? false : (!JceUtil.equals(this.originalLink, t.originalLink) ? false : (!JceUtil.equals(this.shortChainType, t.shortChainType) ? false : JceUtil.equals(this.liveChannelId, t.liveChannelId))));
        } else {
            return false;
        }
    }

    /**
     * Hashes the same five fields that equals compares, so the two agree.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.uniquelyIdentifies), JceUtil.hashCode(this.originalLink), JceUtil.hashCode(this.shortChainType), JceUtil.hashCode(this.liveChannelId)});
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public String getUniquelyIdentifies() {
        return this.uniquelyIdentifies;
    }

    public void setUniquelyIdentifies(String uniquelyIdentifies) {
        this.uniquelyIdentifies = uniquelyIdentifies;
    }

    public String getOriginalLink() {
        return this.originalLink;
    }

    public void setOriginalLink(String originalLink) {
        this.originalLink = originalLink;
    }

    public int getShortChainType() {
        return this.shortChainType;
    }

    public void setShortChainType(int shortChainType) {
        this.shortChainType = shortChainType;
    }

    public long getLiveChannelId() {
        return this.liveChannelId;
    }

    public void setLiveChannelId(long liveChannelId) {
        this.liveChannelId = liveChannelId;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo and hands the Parcel a single byte array; CREATOR expects exactly
     * that layout.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public BaseParam baseParam = null;
    public String uniquelyIdentifies = "";
    public String originalLink = "";
    //类型
    public int shortChainType = 0;
    //房间ID
    public long liveChannelId = 0L;
    /**
     * Static, shared by all instances, and null until the first readFrom.
     */
    static BaseParam cache_baseParam;

    /**
     * Reads back the byte array written by writeToParcel, wraps it in a JceInputStream and fills a
     * freshly constructed request with readFrom.
     */
    public static final Creator<ShortChainReq> CREATOR = new Creator() {
        public ShortChainReq createFromParcel(Parcel in) {
            byte[] buff = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(buff);
            ShortChainReq req = new ShortChainReq();
            req.readFrom(_is);
            return req;
        }

        public ShortChainReq[] newArray(int size) {
            return new ShortChainReq[size];
        }
    };
}
