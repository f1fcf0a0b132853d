/*
 * Carries eight request fields and converts them to and from the JCE tagged binary format, using
 * tags 0 through 7 in declaration order. writeTo and readFrom pair each field with the same tag.
 * writeToParcel places the writeTo bytes in a Parcel as one byte array, and the nested creator
 * decodes them back through readFrom into a new instance. equals, hashCode and display cover the
 * same eight fields.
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

public class LiveChannelToCParam extends JceStruct implements Cloneable, Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel by decoding the byte array that
     * writeToParcel stored.
     */
    public static final Parcelable.Creator<LiveChannelToCParam> CREATOR = new ParcelCreator();
    /**
     * Template for decoding tag 0. It is created on the first readFrom call and shared by all
     * instances.
     */
    static BaseParam cache_baseParam = null;
    public BaseParam baseParam = null;
    public long channelId = 0L;
    public long anchorId = 0L;
    public String aliase = "";
    public int searchType = 0;
    public String language = "";
    public String countryCode = "";
    public int lcid = 0;

    /**
     * Passing each field through its setter keeps the declared defaults: zero for numbers, empty
     * strings, and a null baseParam.
     */
    public LiveChannelToCParam() {
        this.setBaseParam(this.baseParam);
        this.setChannelId(this.channelId);
        this.setAnchorId(this.anchorId);
        this.setAliase(this.aliase);
        this.setSearchType(this.searchType);
        this.setLanguage(this.language);
        this.setCountryCode(this.countryCode);
        this.setLcid(this.lcid);
    }

    /**
     * Stores each argument unchanged; a null baseParam or null string is later left out of writeTo
     * output.
     */
    public LiveChannelToCParam(BaseParam baseParam, long channelId, long anchorId, String aliase, int searchType, String language, String countryCode, int lcid) {
        this.setBaseParam(baseParam);
        this.setChannelId(channelId);
        this.setAnchorId(anchorId);
        this.setAliase(aliase);
        this.setSearchType(searchType);
        this.setLanguage(language);
        this.setCountryCode(countryCode);
        this.setLcid(lcid);
    }

    public String className() {
        return "NimoBuss.LiveChannelToCParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.LiveChannelToCParam";
    }

    /**
     * Makes a shallow copy, so baseParam stays shared with the original; returns null if the
     * superclass throws CloneNotSupportedException.
     */
    public Object clone() {
        Object object = null;
        try {
            object = super.clone();
        } catch (CloneNotSupportedException e) {}

        return object;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jd = new JceDisplayer(stringBuilder, level);
        jd.display(this.baseParam, "baseParam");
        jd.display(this.channelId, "channelId");
        jd.display(this.anchorId, "anchorId");
        jd.display(this.aliase, "aliase");
        jd.display(this.searchType, "searchType");
        jd.display(this.language, "language");
        jd.display(this.countryCode, "countryCode");
        jd.display(this.lcid, "lcid");
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other != null && this.getClass() == other.getClass()) {
            LiveChannelToCParam o = (LiveChannelToCParam)other;
            // Checks the fields in tag order and stops at the first mismatch; true only when all
            // eight match.
            return !JceUtil.equals(this.baseParam, o.baseParam)?false:(!JceUtil.equals(this.channelId, o.channelId)?false:(!JceUtil.equals(this.anchorId, o.anchorId)?false:(!JceUtil.equals(this.aliase, o.aliase)?false:(!JceUtil.equals(this.searchType, o.searchType)?false:(!JceUtil.equals(this.language, o.language)?false:(!JceUtil.equals(this.countryCode, o.countryCode)?false:JceUtil.equals(this.lcid, o.lcid)))))));
        } else {
            return false;
        }
    }

    public String getAliase() {
        return this.aliase;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public long getChannelId() {
        return this.channelId;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getLanguage() {
        return this.language;
    }

    public int getLcid() {
        return this.lcid;
    }

    public int getSearchType() {
        return this.searchType;
    }

    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps the two methods consistent.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.channelId),
                JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.aliase), JceUtil.hashCode(this.searchType),
                JceUtil.hashCode(this.language), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.lcid)});
    }

    /**
     * No tag is required. A missing numeric tag returns the current value passed in as the
     * default; for example, if tag 7 is absent, lcid keeps its previous value.
     */
    public void readFrom(JceInputStream is) {
        if(cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }

        this.setBaseParam((BaseParam)is.read(cache_baseParam, 0, false));
        this.setChannelId(is.read(this.channelId, 1, false));
        this.setAnchorId(is.read(this.anchorId, 2, false));
        this.setAliase(is.readString(3, false));
        this.setSearchType(is.read(this.searchType, 4, false));
        this.setLanguage(is.readString(5, false));
        this.setCountryCode(is.readString(6, false));
        this.setLcid(is.read(this.lcid, 7, false));
    }

    public void setAliase(String aliase) {
        this.aliase = aliase;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    /**
     * Numeric fields are always written. baseParam and the three strings are written only when
     * non-null, so a null leaves its tag missing and readFrom falls back on its default handling.
     */
    public void writeTo(JceOutputStream os) {
        if(this.baseParam != null) {
            os.write(this.baseParam, 0);
        }

        os.write(this.channelId, 1);
        os.write(this.anchorId, 2);
        if(this.aliase != null) {
            os.write(this.aliase, 3);
        }

        os.write(this.searchType, 4);
        if(this.language != null) {
            os.write(this.language, 5);
        }

        if(this.countryCode != null) {
            os.write(this.countryCode, 6);
        }

        os.write(this.lcid, 7);
    }

    /**
     * Returns 0 because no file descriptors are placed in the parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Stores the full JCE encoding as a single byte array; flags are ignored.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    private static class ParcelCreator implements Parcelable.Creator<LiveChannelToCParam> {
        private ParcelCreator() {
        }

        /**
         * Wraps the parcel's byte array in a stream and decodes it into a default-constructed
         * instance, mirroring writeToParcel.
         */
        public LiveChannelToCParam createFromParcel(Parcel _source) {
            byte[] _vs = _source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_vs);
            LiveChannelToCParam _js = new LiveChannelToCParam();
            _js.readFrom(_is);
            return _js;
        }

        public LiveChannelToCParam[] newArray(int size) {
            return new LiveChannelToCParam[size];
        }
    }
}
