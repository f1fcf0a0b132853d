/*
 * Bundles a BaseParam, a mid string, anchor and author ids, a game id, a language, a pageContext
 * byte array and a currentVid into a Jce struct that can also travel in an Android Parcel. writeTo
 * and readFrom map the fields to tags 0 to 7 in declaration order. writeTo leaves out null
 * references and always writes the numbers. Parceling stores the Jce encoding as one byte array,
 * and readFrom relies on two static sample objects created on the first decode.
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

public class VideoPlayPageRecommendReq extends JceStruct implements Cloneable, Parcelable {

    public static final Creator<VideoPlayPageRecommendReq> CREATOR = new Creator<VideoPlayPageRecommendReq>() {
        @Override
        public VideoPlayPageRecommendReq createFromParcel(Parcel source) {
            byte[] buff = source.createByteArray();

            JceInputStream jis = new JceInputStream();

            jis.warp(buff);

            VideoPlayPageRecommendReq _tmp = new VideoPlayPageRecommendReq();
            _tmp.readFrom(jis);
            return _tmp;
        }

        @Override
        public VideoPlayPageRecommendReq[] newArray(int size) {
            return new VideoPlayPageRecommendReq[size];
        }
    };
    /**
     * Static samples shared by every instance and used only as type guides when readFrom calls the
     * stream.
     */
    static BaseParam cache_baseParam;
    static byte[] cache_pageContext;
    public BaseParam baseParam = null;

    public String mid = "";

    public long anchorId = 0L;

    public long authorId = 0L;

    public int gameId = 0;

    public String language = "";

    /**
     * Null by default. The setter and the constructor keep the caller's array reference, and
     * writeTo omits tag 6 while it is null.
     */
    public byte[] pageContext = null;

    public long currentVid = 0L;

    /**
     * Runs the field initializers through the setters. A new request has null baseParam and
     * pageContext, empty mid and language strings, and zero numbers.
     */
    public VideoPlayPageRecommendReq() {
        setBaseParam(baseParam);
        setMid(mid);
        setAnchorId(anchorId);
        setAuthorId(authorId);
        setGameId(gameId);
        setLanguage(language);
        setPageContext(pageContext);
        setCurrentVid(currentVid);
    }

    /**
     * The copy comes from super.clone; the null fallback applies only if that call throws, which
     * implementing Cloneable prevents.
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
        return "NimoBuss.VideoPlayPageRecommendReq";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(baseParam, "baseParam");
        _ds.display(mid, "mid");
        _ds.display(anchorId, "anchorId");
        _ds.display(authorId, "authorId");
        _ds.display(gameId, "gameId");
        _ds.display(language, "language");
        _ds.display(pageContext, "pageContext");
        _ds.display(currentVid, "currentVid");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All eight fields must match through JceUtil.equals, and the getClass check keeps subclass
     * instances unequal to this class.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        VideoPlayPageRecommendReq t = (VideoPlayPageRecommendReq) o;
        return (JceUtil.equals(baseParam, t.baseParam)) && (JceUtil.equals(mid, t.mid))
                && (JceUtil.equals(anchorId, t.anchorId)) && (JceUtil.equals(authorId, t.authorId))
                && (JceUtil.equals(gameId, t.gameId)) && (JceUtil.equals(language, t.language))
                && (JceUtil.equals(pageContext, t.pageContext)) && (JceUtil.equals(currentVid, t.currentVid));
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.VideoPlayPageRecommendReq";
    }

    public long getAnchorId() {
        return anchorId;
    }

    public long getAuthorId() {
        return authorId;
    }

    public BaseParam getBaseParam() {
        return baseParam;
    }

    public long getCurrentVid() {
        return currentVid;
    }

    public int getGameId() {
        return gameId;
    }

    public String getLanguage() {
        return language;
    }

    public String getMid() {
        return mid;
    }

    public byte[] getPageContext() {
        return pageContext;
    }

    /**
     * Hashes the same eight fields in the order equals checks them, keeping hashCode consistent
     * with equals.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(baseParam), JceUtil.hashCode(mid), JceUtil.hashCode(anchorId),
                JceUtil.hashCode(authorId), JceUtil.hashCode(gameId), JceUtil.hashCode(language),
                JceUtil.hashCode(pageContext), JceUtil.hashCode(currentVid)});
    }

    public void readFrom(JceInputStream _is) {
        // Created once on the first decode and then reused for every later one.
        if (null == cache_baseParam) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        setMid(_is.readString(1, false));
        // Each numeric read passes the current field value as the default for its optional tag,
        // here and for tags 3, 4 and 7.
        setAnchorId(_is.read(anchorId, 2, false));
        setAuthorId(_is.read(authorId, 3, false));
        setGameId(_is.read(gameId, 4, false));
        setLanguage(_is.readString(5, false));
        // A one-byte sample array tells the stream that tag 6 holds bytes.
        if (null == cache_pageContext) {
            cache_pageContext = new byte[1];
            cache_pageContext[0] = 0;
        }
        setPageContext(_is.read(cache_pageContext, 6, false));
        setCurrentVid(_is.read(currentVid, 7, false));
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setCurrentVid(long currentVid) {
        this.currentVid = currentVid;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setPageContext(byte[] pageContext) {
        this.pageContext = pageContext;
    }

    /**
     * With default values, tags 1 and 5 are written for the empty mid and language strings, and
     * tags 2, 3, 4 and 7 for the numbers. Tags 0 and 6 are skipped because baseParam and
     * pageContext start null. Keep these tags matched with readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        if (baseParam != null) {
            _os.write(baseParam, 0);
        }
        if (mid != null) {
            _os.write(mid, 1);
        }
        _os.write(anchorId, 2);
        _os.write(authorId, 3);
        _os.write(gameId, 4);
        if (language != null) {
            _os.write(language, 5);
        }
        if (pageContext != null) {
            _os.write(pageContext, 6);
        }
        _os.write(currentVid, 7);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();

        writeTo(jos);

        dest.writeByteArray(jos.toByteArray());
    }

    /**
     * Stores every argument as given, so a null baseParam, mid, language or pageContext is left
     * out by writeTo.
     */
    public VideoPlayPageRecommendReq(BaseParam baseParam, String mid, long anchorId, long authorId, int gameId,
            String language, byte[] pageContext, long currentVid) {
        setBaseParam(baseParam);
        setMid(mid);
        setAnchorId(anchorId);
        setAuthorId(authorId);
        setGameId(gameId);
        setLanguage(language);
        setPageContext(pageContext);
        setCurrentVid(currentVid);
    }
}
