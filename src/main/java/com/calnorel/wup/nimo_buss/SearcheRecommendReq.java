/*
 * Carries seven request values as a JCE struct with tags 0 to 6, led by a nested BaseParam
 * followed by numbers and two strings. writeTo and readFrom share the tag numbers, and
 * writeToParcel together with CREATOR moves the struct across an Android Parcel as its encoded
 * byte array. Decoding the nested BaseParam goes through the static cache_baseParam, a blank
 * instance created on the first readFrom and shared by all instances.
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

public class SearcheRecommendReq extends JceStruct implements Cloneable, Parcelable {

    public String className() {
        return "NimoBuss.SearcheRecommendReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.SearcheRecommendReq";
    }

    /**
     * Field initializers run first, so this body leaves baseParam null, numbers zero, and region
     * and language empty. Because baseParam is null, writeTo leaves out tag 0 until a BaseParam is
     * set.
     */
    public SearcheRecommendReq() {
        this.setBaseParam(null);
        this.setIsBuy(isBuy);
        this.setLcid(lcid);
        this.setRoomId(roomId);
        this.setIsNewer(isNewer);
        this.setRegion(region);
        this.setLanguage(language);
    }

    public SearcheRecommendReq(BaseParam baseParam, int isBuy, int lcid, long roomId, int isNewer, String region, String language) {
        this.setBaseParam(baseParam);
        this.setIsBuy(isBuy);
        this.setLcid(lcid);
        this.setRoomId(roomId);
        this.setIsNewer(isNewer);
        this.setRegion(region);
        this.setLanguage(language);
    }

    /**
     * baseParam, region and language are skipped when null, so their tags are absent from the
     * stream. isBuy, lcid, roomId and isNewer are written on every call.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.baseParam) {
            _os.write(this.baseParam, 0);
        }

        _os.write(this.isBuy, 1);
        _os.write(this.lcid, 2);
        _os.write(this.roomId, 3);
        _os.write(this.isNewer, 4);
        if (null != this.region) {
            _os.write(this.region, 5);
        }

        if (null != this.language) {
            _os.write(this.language, 6);
        }

    }

    /**
     * Every tag is optional. The numeric reads fall back to the current field values. baseParam is
     * decoded against the shared blank cache_baseParam, which tells the stream what type to build
     * for tag 0.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // The blank BaseParam is created lazily and only once; every later readFrom on any
        // instance reuses it.
        if (null == cache_baseParam) {
            cache_baseParam = new BaseParam();
        }

        this.setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        this.setIsBuy(_is.read(this.isBuy, 1, false));
        this.setLcid(_is.read(this.lcid, 2, false));
        this.setRoomId(_is.read(this.roomId, 3, false));
        this.setIsNewer(_is.read(this.isNewer, 4, false));
        this.setRegion(_is.readString(5, false));
        this.setLanguage(_is.readString(6, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.isBuy, "isBuy");
        _ds.display(this.lcid, "lcid");
        _ds.display(this.roomId, "roomId");
        _ds.display(this.isNewer, "isNewer");
        _ds.display(this.region, "region");
        _ds.display(this.language, "language");
    }

    /**
     * Makes a shallow copy, so the clone shares the same BaseParam object as this instance. If
     * cloning is refused, null is returned instead of an exception being thrown.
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
     * Requires exactly the same class, then compares the seven fields in tag order starting with
     * baseParam, and returns false at the first mismatch.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            SearcheRecommendReq t = (SearcheRecommendReq) o;
            return !JceUtil.equals(this.baseParam, t.baseParam) ? false : (!JceUtil.equals(this.isBuy, t.isBuy) ? false : (!JceUtil.equals(this.lcid, t.lcid) ? false : (!JceUtil.equals(this.roomId, t.roomId) ? false : (!JceUtil.equals(this.isNewer, t.isNewer) ? false : (!JceUtil.equals(this.region, t.region) ? false : JceUtil.equals(this.language, t.language))))));
        } else {
            return false;
        }
    }

    /**
     * Hashes the same seven fields that equals compares, so equal requests give equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.isBuy), JceUtil.hashCode(this.lcid), JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.isNewer), JceUtil.hashCode(this.region), JceUtil.hashCode(this.language)});
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public int getIsBuy() {
        return this.isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getLcid() {
        return this.lcid;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getIsNewer() {
        return this.isNewer;
    }

    public void setIsNewer(int isNewer) {
        this.isNewer = isNewer;
    }

    public String getRegion() {
        return this.region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the whole struct into the Parcel as one JCE byte array; flags are unused.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public BaseParam baseParam = null;
    public int isBuy = 0;
    public int lcid = 0;
    public long roomId = 0L;
    public int isNewer = 0;
    public String region = "";
    public String language = "";
    /**
     * Static and shared by all instances. It is null until the first readFrom creates it.
     */
    static BaseParam cache_baseParam;

    /**
     * Reverses writeToParcel: it reads the byte array, wraps it in a stream and decodes it into a
     * new request, so absent numeric tags keep their zero defaults.
     */
    public static final Creator<SearcheRecommendReq> CREATOR = new Creator() {
        public SearcheRecommendReq createFromParcel(Parcel in) {
            byte[] buff = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(buff);
            SearcheRecommendReq req = new SearcheRecommendReq();
            req.readFrom(_is);
            return req;
        }

        public SearcheRecommendReq[] newArray(int size) {
            return new SearcheRecommendReq[size];
        }
    };
}
