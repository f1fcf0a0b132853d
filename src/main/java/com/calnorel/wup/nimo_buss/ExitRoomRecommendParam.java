/*
 * Carries eight request fields, one nested BaseParam struct plus longs and strings, and converts
 * them to and from a tagged JCE stream with tags 0 to 7 in declaration order. writeTo and readFrom
 * must agree on each field's tag. writeToParcel and CREATOR reuse that encoding, carrying it as a
 * byte array inside a Parcel. readFrom reads the nested struct through cache_baseParam, a static
 * template shared by every instance and built on the first read. equals, hashCode and display
 * cover the same eight fields.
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

public class ExitRoomRecommendParam extends JceStruct implements Cloneable,Parcelable {
    /**
     * baseParam starts null, so a default object writes no tag 0; the three strings start empty
     * and are written.
     */
    public ExitRoomRecommendParam() {
        setBaseParam(null);
        setAnchorId(0);
        setUdbUserId(0);
        setGameId(0);
        setRegionCode("");
        setLanguage("");
        setCurrentRoomId(0);
        setGroup("");
    }

    // 功能:写入内容到缓冲区
    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // The four reference fields are skipped when null; anchorId, udbUserId, gameId and
        // currentRoomId are always written as longs, even when 0.
        if (this.baseParam != null) {
            jceoutputstream.write(this.baseParam, 0);
        }
        jceoutputstream.write(this.anchorId, 1);
        jceoutputstream.write(this.udbUserId, 2);
        jceoutputstream.write(this.gameId, 3);
        if (this.regionCode != null) {
            jceoutputstream.write(this.regionCode, 4);
        }
        if (this.language != null) {
            jceoutputstream.write(this.language, 5);
        }
        // currentRoomId at tag 6 sits between the strings, so readFrom must read it at that same
        // position and tag.
        jceoutputstream.write(this.currentRoomId, 6);
        if (this.group != null) {
            jceoutputstream.write(this.group, 7);
        }
    }

    /**
     * Template shared by all instances, passed to the stream to name the struct type stored at tag
     * 0; created lazily on the first read.
     */
    static BaseParam cache_baseParam;

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // Cast back because the stream's struct read returns the base JceStruct type.
        setBaseParam((BaseParam) jceinputstream.read(cache_baseParam, 0, false));
        // Passing the current value lets the stream return it when this optional tag is missing,
        // so absent numeric tags keep their defaults.
        setAnchorId(jceinputstream.read(this.anchorId, 1, false));
        setUdbUserId(jceinputstream.read(this.udbUserId, 2, false));
        setGameId(jceinputstream.read(this.gameId, 3, false));
        // Strings are read without a fallback value, unlike the longs.
        setRegionCode(jceinputstream.readString(4, false));
        setLanguage(jceinputstream.readString(5, false));
        setCurrentRoomId(jceinputstream.read(this.currentRoomId, 6, false));
        setGroup(jceinputstream.readString(7, false));
    }

    // 功能:打印显示到string
    @Override
    public void display(StringBuilder stringbuilder, int level) {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        // Lists the fields in tag order under their own names, nesting baseParam.
        jcedisplayer.display(baseParam,             "baseParam");
        jcedisplayer.display(anchorId,              "anchorId");
        jcedisplayer.display(udbUserId,             "udbUserId");
        jcedisplayer.display(gameId,                "gameId");
        jcedisplayer.display(regionCode,            "regionCode");
        jcedisplayer.display(language,              "language");
        jcedisplayer.display(currentRoomId,         "currentRoomId");
        jcedisplayer.display(group,                 "group");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Exact class match, so a subclass instance is never equal even with the same field
        // values.
        if (null == obj || getClass() != obj.getClass()) {
            return false;
        }
        ExitRoomRecommendParam jceobj = (ExitRoomRecommendParam) obj;
        return    JceUtil.equals(this.baseParam,             jceobj.baseParam)
                && JceUtil.equals(this.anchorId,              jceobj.anchorId)
                && JceUtil.equals(this.udbUserId,             jceobj.udbUserId)
                && JceUtil.equals(this.gameId,                jceobj.gameId)
                && JceUtil.equals(this.regionCode,            jceobj.regionCode)
                && JceUtil.equals(this.language,              jceobj.language)
                && JceUtil.equals(this.currentRoomId,         jceobj.currentRoomId)
                && JceUtil.equals(this.group,                 jceobj.group);
    }

    @Override
    public int hashCode() {
        // Covers the eight fields that equals compares; the trailing comma after the last element
        // is legal in an array initializer and adds no element, so eight values are folded.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.baseParam),
                JceUtil.hashCode(this.anchorId),
                JceUtil.hashCode(this.udbUserId),
                JceUtil.hashCode(this.gameId),
                JceUtil.hashCode(this.regionCode),
                JceUtil.hashCode(this.language),
                JceUtil.hashCode(this.currentRoomId),
                JceUtil.hashCode(this.group),
        });
    }

    // 功能:拷贝自己，克隆.
    @Override
    public Object clone() {
        Object obj = null;
        try {
            // Object.clone gives a shallow copy, so the clone shares the same BaseParam instance
            // with the original.
            obj = super.clone();
        } catch (CloneNotSupportedException ex) {/* 忽略 */}// end of try
        return obj;
    }

    public String className() {
        return "NimoBuss.ExitRoomRecommendParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.ExitRoomRecommendParam";
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcel content is the full JCE encoding as one length-prefixed byte array, read back by
        // createByteArray in CREATOR.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        byte _arr[] = _os.toByteArray();
        parcel.writeByteArray(_arr);
    }

    public static final Creator<ExitRoomRecommendParam> CREATOR = new Creator<ExitRoomRecommendParam>() {
        @Override
        public ExitRoomRecommendParam createFromParcel(Parcel parcel) {
            // Starts from a default instance so numeric tags absent from the bytes stay 0, then
            // readFrom fills in what is present.
            byte[] _arr = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_arr);
            ExitRoomRecommendParam _st = new ExitRoomRecommendParam();
            _st.readFrom(_is);
            return _st;
        }

        @Override
        public ExitRoomRecommendParam[] newArray(final int size) {
            return new ExitRoomRecommendParam[size];
        }
    };

    public BaseParam getBaseParam() {
        return baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public long getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public long getUdbUserId() {
        return udbUserId;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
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

    public long getCurrentRoomId() {
        return currentRoomId;
    }

    public void setCurrentRoomId(long currentRoomId) {
        this.currentRoomId = currentRoomId;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * Values are stored as given; null strings or a null baseParam are later omitted by writeTo.
     */
    public ExitRoomRecommendParam(BaseParam baseParam, long anchorId, long udbUserId, long gameId, String regionCode, String language, long currentRoomId, String group) {
        setBaseParam(baseParam);
        setAnchorId(anchorId);
        setUdbUserId(udbUserId);
        setGameId(gameId);
        setRegionCode(regionCode);
        setLanguage(language);
        setCurrentRoomId(currentRoomId);
        setGroup(group);
    }

    /**
     * The only nested struct; its tag 0 entry is read through cache_baseParam.
     */
    public BaseParam baseParam;
    public long anchorId;                  // 主播ID
    public long udbUserId;                 // 用户ID
    public long gameId;                    // 游戏ID
    public String regionCode;
    public String language;
    public long currentRoomId;             // 当前所在的房间
    public String group;
}
