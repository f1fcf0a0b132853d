/*
 * Carries the parameters of a paged list request (a nested BaseParam, region, language and country
 * codes, page size and number, a list type and a video id) and converts them to and from the JCE
 * tagged binary format on wire tags 0 to 7. writeTo and readFrom are the single encoding path, and
 * writeToParcel and CREATOR wrap their byte output in an Android Parcel. The nested BaseParam is
 * decoded through a static template object, cache_baseParam, which readFrom creates on first use
 * and which every instance of the class then shares.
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

public class TrendingVideoReq extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * A static BaseParam passed to the stream as the template argument when tag 0 is read; it
     * stays null until the first readFrom on any instance.
     */
    static BaseParam cache_baseParam;
    /**
     * Decodes an instance from the single byte array that writeToParcel writes: warp wraps the
     * array, then readFrom fills a default-constructed object.
     */
    public static final Creator<TrendingVideoReq> CREATOR = new Creator<TrendingVideoReq>() {
        @Override
        public TrendingVideoReq createFromParcel(Parcel source) {
            byte[] vData = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(vData);
            TrendingVideoReq typeId = new TrendingVideoReq();
            typeId.readFrom(jis);
            return typeId;
        }

        @Override
        public TrendingVideoReq[] newArray(int size) {
            return new TrendingVideoReq[size];
        }
    };
    /**
     * Null by default, so a fresh request writes no tag 0 at all until a BaseParam is set.
     */
    public BaseParam baseParam = null;
    public String regionCode = "";
    public String language = "";
    public String countryCode = "";
    public int pageSize = 0;
    public int pageNum = 0;
    public int listType = 0;
    public long videoId = 0L;


    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.TrendingVideoReq";
    }

    /**
     * Re-applies the initializer values through the setters, leaving baseParam null, the strings
     * "" and the four numbers 0.
     */
    public TrendingVideoReq() {
        setBaseParam(null);
        setRegionCode(regionCode);
        setLanguage(language);
        setCountryCode(countryCode);
        setPageSize(pageSize);
        setPageNum(pageNum);
        setListType(listType);
        setVideoId(videoId);
    }

    public String className() {
        return "NimoBuss.TrendingVideoReq";
    }

    @Override
    public Object clone() {
        // If super.clone throws, o stays null and the method returns null.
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

        if (regionCode != null) {
            _os.write(regionCode, 1);
        }

        if (language != null) {
            _os.write(language, 2);
        }

        if (countryCode != null) {
            _os.write(countryCode, 3);
        }
        _os.write(pageSize, 4);
        _os.write(pageNum, 5);
        _os.write(listType, 6);
        _os.write(videoId, 7);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(baseParam, "baseParam");
        _ds.display(regionCode, "regionCode");
        _ds.display(language, "language");
        _ds.display(countryCode, "countryCode");
        _ds.display(pageSize, "pageSize");
        _ds.display(pageNum, "pageNum");
        _ds.display(listType, "listType");
        _ds.display(videoId, "videoId");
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

        TrendingVideoReq other = (TrendingVideoReq) o;

        return (JceUtil.equals(baseParam, other.baseParam)) &&
                (JceUtil.equals(regionCode, other.regionCode)) &&
                (JceUtil.equals(language, other.language)) &&
                (JceUtil.equals(countryCode, other.countryCode)) &&
                (JceUtil.equals(pageSize, other.pageSize)) &&
                (JceUtil.equals(pageNum, other.pageNum)) &&
                (JceUtil.equals(listType, other.listType)) &&
                (JceUtil.equals(videoId, other.videoId));
    }

    @Override
    public int hashCode() {
        int[] fieldHashes = new int[8];
        fieldHashes[0] = JceUtil.hashCode(baseParam);
        fieldHashes[1] = JceUtil.hashCode(regionCode);
        fieldHashes[2] = JceUtil.hashCode(language);
        fieldHashes[3] = JceUtil.hashCode(countryCode);
        fieldHashes[4] = JceUtil.hashCode(pageSize);
        fieldHashes[5] = JceUtil.hashCode(pageNum);
        fieldHashes[6] = JceUtil.hashCode(listType);
        fieldHashes[7] = JceUtil.hashCode(videoId);
        return Arrays.hashCode(fieldHashes);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        setRegionCode(_is.readString(1, false));
        setLanguage(_is.readString(2, false));
        setCountryCode(_is.readString(3, false));
        // The current field values serve as defaults, so an absent numeric tag leaves the 0 from
        // construction; the strings above are read with no default.
        setPageSize(_is.read(pageSize, 4, false));
        setPageNum(_is.read(pageNum, 5, false));
        setListType(_is.read(listType, 6, false));
        setVideoId(_is.read(videoId, 7, false));
    }

    /**
     * Stores every argument as given, including a null baseParam or null strings, which writeTo
     * later omits.
     */
    public TrendingVideoReq(BaseParam baseParam, String regionCode, String language, String countryCode, int pageSize, int pageNum, int listType, long videoId) {
        setBaseParam(baseParam);
        setRegionCode(regionCode);
        setLanguage(language);
        setCountryCode(countryCode);
        setPageSize(pageSize);
        setPageNum(pageNum);
        setListType(listType);
        setVideoId(videoId);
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

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }
}
