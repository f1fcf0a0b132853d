/*
 * Carries a match recommendation request in JCE tagged binary form. Its fields are the room, user
 * and game ids, country, language and language id, request source, and a nested BaseParam. writeTo
 * lays the eight fields out under tags 0 to 7, and readFrom reads the same tags back in that
 * order, each as optional. A static BaseParam template is created on the first readFrom, shared by
 * every instance, and used to decode tag 7. The Parcel methods reuse writeTo and readFrom to move
 * the encoded struct as one byte array.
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

public class MatchRecommendReq extends JceStruct implements Cloneable, Parcelable {

    public long currentRoomId = 0;//当前客户端进入的房间id
    public long udbUserId = 0;//uid
    public long gameType = 0;//游戏id
    public String countryCode = "" ;//国家码
    public String language = "" ;//语言
    public int lcid = 0;//语言id
    public String requestSource = "" ;//请求来源
    public BaseParam baseParam = null;

    /**
     * Re-applies each initial value through its setter, which leaves the ids and lcid at 0, the
     * strings empty and baseParam null.
     */
    public MatchRecommendReq() {
        setCurrentRoomId(currentRoomId);
        setUdbUserId(udbUserId);
        setGameType(gameType);
        setCountryCode(countryCode);
        setLanguage(language);
        setLcid(lcid);
        setRequestSource(requestSource);
        setBaseParam(baseParam);
    }

    public String className() {
        return "NimoBuss.MatchRecommendReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.MatchRecommendReq";
    }

    public long getCurrentRoomId() {
        return this.currentRoomId;
    }
    public void setCurrentRoomId(long currentRoomId) {
        this.currentRoomId = currentRoomId;
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }
    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public long getGameType() {
        return this.gameType;
    }

    public void setGameType(long gameType) {
        this.gameType = gameType;
    }

    public String getCountryCode() {
        return this.countryCode;
    }
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getLcid() {
        return this.lcid;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public String getRequestSource() {
        return this.requestSource;
    }

    public void setRequestSource(String requestSource) {
        this.requestSource = requestSource;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    /**
     * Stores the eight values as given. A null string or a null baseParam is kept and is then
     * omitted by writeTo.
     */
    public MatchRecommendReq(long currentRoomId, long udbUserId, long gameType, String countryCode, String language, int lcid, String requestSource, BaseParam baseParam) {
        setCurrentRoomId(currentRoomId);
        setUdbUserId(udbUserId);
        setGameType(gameType);
        setCountryCode(countryCode);
        setLanguage(language);
        setLcid(lcid);
        setRequestSource(requestSource);
        setBaseParam(baseParam);
    }

    /**
     * The numbers and lcid are always written, while the strings and baseParam are written only
     * when non-null. A default request writes tags 0 to 6, with zeros and empty strings, and omits
     * tag 7. Any change to a tag here needs the same change in readFrom, since readFrom looks each
     * field up by its tag number.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.currentRoomId, 0);
        _os.write(this.udbUserId, 1);
        _os.write(this.gameType, 2);
        if (null != this.countryCode) {
            _os.write(this.countryCode, 3);
        }
        if (null != this.language) {
            _os.write(this.language, 4);
        }
        _os.write(this.lcid, 5);
        if (null != this.requestSource) {
            _os.write(this.requestSource, 6);
        }
        if (null != this.baseParam) {
            _os.write(this.baseParam, 7);
        }
    }

    /**
     * Shared by all instances, this holds an empty BaseParam that serves only as the type sample
     * when decoding tag 7.
     */
    static BaseParam cache_baseParam;

    public void readFrom(JceInputStream _is) {
        // Each numeric field passes its current value in as the fallback for an absent tag.
        setCurrentRoomId(_is.read(this.currentRoomId, 0, false));
        setUdbUserId(_is.read(this.udbUserId, 1, false));
        setGameType(_is.read(this.gameType, 2, false));
        setCountryCode(_is.readString(3, false));
        setLanguage(_is.readString(4, false));
        setLcid(_is.read(this.lcid, 5, false));
        setRequestSource(_is.readString(6, false));
        // Built lazily on the first read by any instance, after the scalar fields are read, and
        // reused from then on.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) _is.read(cache_baseParam, 7, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.currentRoomId, "currentRoomId");
        _ds.display(this.udbUserId, "udbUserId");
        _ds.display(this.gameType, "gameType");
        _ds.display(this.countryCode, "countryCode");
        _ds.display(this.language, "language");
        _ds.display(this.lcid, "lcid");
        _ds.display(this.requestSource, "requestSource");
        _ds.display(this.baseParam, "baseParam");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MatchRecommendReq t = (MatchRecommendReq) o;
        // Two requests are equal only when all eight fields match under JceUtil.equals. hashCode
        // combines the same eight fields, so equal requests hash alike.
        if (JceUtil.equals(this.currentRoomId, t.currentRoomId) && JceUtil.equals(this.udbUserId, t.udbUserId) && JceUtil.equals(this.gameType, t.gameType) && JceUtil.equals(this.countryCode, t.countryCode) && JceUtil.equals(this.language, t.language) && JceUtil.equals(this.lcid, t.lcid) && JceUtil.equals(this.requestSource, t.requestSource) && JceUtil.equals(this.baseParam, t.baseParam)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.currentRoomId), JceUtil.hashCode(this.udbUserId), JceUtil.hashCode(this.gameType), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.language), JceUtil.hashCode(this.lcid), JceUtil.hashCode(this.requestSource), JceUtil.hashCode(this.baseParam)});
    }

    /**
     * Shallow copy: the clone shares the same BaseParam object as the original.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }//clone

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the struct through writeTo and stores the result in the parcel as one byte array.
     * flags are ignored.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public static final Creator<MatchRecommendReq> CREATOR = new Creator<MatchRecommendReq>() {
        // Decodes the byte array from writeToParcel into a new default instance through readFrom.
        public MatchRecommendReq createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(bytes);
            MatchRecommendReq nfo = new MatchRecommendReq();
            nfo.readFrom(jis);
            return nfo;
        }//createFromParcel

        public MatchRecommendReq[] newArray(int size) {
            return new MatchRecommendReq[size];
        }//newArray
    };

}//MatchRecommendReq
