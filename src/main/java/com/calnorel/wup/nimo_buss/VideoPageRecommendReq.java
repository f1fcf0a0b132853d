/*
 * Bundles a BaseParam, an anchor id, a language string, a game id and a list of Long ids named
 * excludeVids into a Jce struct that can also travel in an Android Parcel. writeTo and readFrom
 * map the fields to tags 0 to 4 in declaration order. Parceling stores that Jce encoding as one
 * byte array. readFrom relies on two static sample objects that are created on the first decode
 * and then kept for every later decode by any instance.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class VideoPageRecommendReq extends JceStruct implements Cloneable, Parcelable {

    public static final Creator<VideoPageRecommendReq> CREATOR = new Creator<VideoPageRecommendReq>() {
        @Override
        public VideoPageRecommendReq createFromParcel(Parcel source) {
            byte[] buff = source.createByteArray();

            JceInputStream jis = new JceInputStream();

            jis.warp(buff);

            VideoPageRecommendReq _tmp = new VideoPageRecommendReq();
            _tmp.readFrom(jis);
            return _tmp;
        }

        @Override
        public VideoPageRecommendReq[] newArray(int size) {
            return new VideoPageRecommendReq[size];
        }
    };
    /**
     * These sample objects are handed to the stream in readFrom. Because they are static, one of
     * each serves all instances.
     */
    static BaseParam cache_baseParam;
    static ArrayList<Long> cache_excludeVids;
    /**
     * Null by default, so writeTo leaves tag 0 out until a BaseParam is set.
     */
    public BaseParam baseParam = null;

    public long anchorId = 0L;

    public String language = "";

    public int gameId = 0;

    /**
     * Null by default, so an unset list is omitted from the encoding rather than written as an
     * empty list.
     */
    public ArrayList<Long> excludeVids = null;

    /**
     * Runs the field initializers through the setters. A new request has null baseParam and
     * excludeVids, zero ids and an empty language.
     */
    public VideoPageRecommendReq() {
        setBaseParam(baseParam);
        setAnchorId(anchorId);
        setLanguage(language);
        setGameId(gameId);
        setExcludeVids(excludeVids);
    }

    /**
     * The copy comes from super.clone; null is returned only if that call throws, and implementing
     * Cloneable prevents it.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "NimoBuss.VideoPageRecommendReq";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(baseParam, "baseParam");
        _ds.display(anchorId, "anchorId");
        _ds.display(language, "language");
        _ds.display(gameId, "gameId");
        _ds.display(excludeVids, "excludeVids");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares all five fields, the nested BaseParam and the list included, through
     * JceUtil.equals; the getClass check keeps subclass instances unequal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        VideoPageRecommendReq t = (VideoPageRecommendReq) o;
        return (JceUtil.equals(baseParam, t.baseParam)) && (JceUtil.equals(anchorId, t.anchorId))
                && (JceUtil.equals(language, t.language)) && (JceUtil.equals(gameId, t.gameId))
                && (JceUtil.equals(excludeVids, t.excludeVids));
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.VideoPageRecommendReq";
    }

    public long getAnchorId() {
        return anchorId;
    }

    public BaseParam getBaseParam() {
        return baseParam;
    }

    public ArrayList<Long> getExcludeVids() {
        return excludeVids;
    }

    public int getGameId() {
        return gameId;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Hashes the same five fields in the order equals compares them, so equal requests hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(baseParam), JceUtil.hashCode(anchorId),
                JceUtil.hashCode(language), JceUtil.hashCode(gameId), JceUtil.hashCode(excludeVids)});
    }

    public void readFrom(JceInputStream _is) {
        // Built on the first decode only, then reused, so the stream has a BaseParam to go by when
        // reading tag 0.
        if (null == cache_baseParam) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        // The current field value is passed as the default for this optional tag, the same pattern
        // used for gameId below.
        setAnchorId(_is.read(anchorId, 1, false));
        setLanguage(_is.readString(2, false));
        setGameId(_is.read(gameId, 3, false));
        // Seeded with a single 0L so the sample list carries an element showing that tag 4 holds
        // Long values.
        if (null == cache_excludeVids) {
            cache_excludeVids = new ArrayList<Long>();
            cache_excludeVids.add(0L);
        }
        setExcludeVids((ArrayList<Long>) (_is.read(cache_excludeVids, 4, false)));
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setExcludeVids(ArrayList<Long> excludeVids) {
        this.excludeVids = excludeVids;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * References are written only when non-null, while anchorId and gameId are always written,
     * even when zero. For example, a default request encodes only tags 1, 2 and 3: language starts
     * as an empty string, and baseParam and excludeVids are null.
     */
    public void writeTo(JceOutputStream _os) {
        if (baseParam != null) {
            _os.write(baseParam, 0);
        }
        _os.write(anchorId, 1);
        if (language != null) {
            _os.write(language, 2);
        }
        _os.write(gameId, 3);
        if (excludeVids != null) {
            _os.write(excludeVids, 4);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();

        writeTo(jos);

        dest.writeByteArray(jos.toByteArray());
    }

    /**
     * Stores each argument as given, so a null baseParam, language or excludeVids here is simply
     * left out by writeTo.
     */
    public VideoPageRecommendReq(BaseParam baseParam, long anchorId, String language, int gameId,
            ArrayList<Long> excludeVids) {
        setBaseParam(baseParam);
        setAnchorId(anchorId);
        setLanguage(language);
        setGameId(gameId);
        setExcludeVids(excludeVids);
    }
}
