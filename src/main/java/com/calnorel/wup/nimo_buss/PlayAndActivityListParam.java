/*
 * Holds a nested BaseParam plus seven scalar and string fields and converts them to and from JCE
 * bytes under tags 0 to 7. writeTo and readFrom use the same tag numbers. The Parcelable path
 * reuses them by parceling the bytes from writeTo and decoding them with readFrom. readFrom
 * decodes the nested struct through a lazily created static BaseParam that every instance shares.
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

public class PlayAndActivityListParam extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype handed to the stream when tag 0 is read, so it knows which struct type to decode.
     * It is created on first use and then reused by all instances.
     */
    static BaseParam cache_baseParam = null;
    public String className() {
        return "NimoBuss.PlayAndActivityListParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.PlayAndActivityListParam";
    }

    /**
     * Starts as null, unlike the strings, so a default instance writes no tag 0 at all.
     */
    public BaseParam baseParam = null;
    public String language = "";
    public long gameType = 0;
    public long roomId = 0;
    public String regionCode = "";
    public String countryCode = "";
    public int lcid = 0;
    public int pushDeviceType = 0;

    /**
     * Leaves baseParam null and the strings empty. Callers that need tag 0 in the output must set
     * baseParam first.
     */
    public PlayAndActivityListParam() {
        setBaseParam(this.baseParam);
        setLanguage(this.language);
        setGameType(this.gameType);
        setRoomId(this.roomId);
        setRegionCode(this.regionCode);
        setCountryCode(this.countryCode);
        setLcid(this.lcid);
        setPushDeviceType(this.pushDeviceType);
    }

    public PlayAndActivityListParam(BaseParam baseParam, String language, long gameType, long roomId, String regionCode, String countryCode, int lcid, int pushDeviceType) {
        setBaseParam(baseParam);
        setLanguage(language);
        setGameType(gameType);
        setRoomId(roomId);
        setRegionCode(regionCode);
        setCountryCode(countryCode);
        setLcid(lcid);
        setPushDeviceType(pushDeviceType);
    }

    public void writeTo(JceOutputStream _os) {
        // Every reference field is written only when non-null. gameType, roomId, lcid and
        // pushDeviceType are primitives and are always written, so tags 2, 3, 6 and 7 appear in
        // every stream.
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }
        if (this.language != null) {
            _os.write(this.language, 1);
        }
        _os.write(this.gameType, 2);
        _os.write(this.roomId, 3);
        if (this.regionCode != null) {
            _os.write(this.regionCode, 4);
        }
        if (this.countryCode != null) {
            _os.write(this.countryCode, 5);
        }
        _os.write(this.lcid, 6);
        _os.write(this.pushDeviceType, 7);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.language, "language");
        _ds.display(this.gameType, "gameType");
        _ds.display(this.roomId, "roomId");
        _ds.display(this.regionCode, "regionCode");
        _ds.display(this.countryCode, "countryCode");
        _ds.display(this.lcid, "lcid");
        _ds.display(this.pushDeviceType, "pushDeviceType");
    }

    /**
     * Requires the exact same runtime class and then all eight fields to be equal, with the nested
     * baseParam also compared through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PlayAndActivityListParam t = (PlayAndActivityListParam) o;
        if (JceUtil.equals(this.baseParam, t.baseParam) && JceUtil.equals(this.language, t.language) && JceUtil.equals(this.gameType, t.gameType) && JceUtil.equals(this.roomId, t.roomId) && JceUtil.equals(this.regionCode, t.regionCode) && JceUtil.equals(this.countryCode, t.countryCode) && JceUtil.equals(this.lcid, t.lcid) && JceUtil.equals(this.pushDeviceType, t.pushDeviceType)) {
            return true;
        }
        return false;
    }

    /**
     * Combines the per-field hashes in the same order equals uses, so changing the field set in
     * one method means changing it in the other.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.language), JceUtil.hashCode(this.gameType), JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.regionCode), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.lcid), JceUtil.hashCode(this.pushDeviceType)});
    }

    /**
     * Returns the result of super.clone, or null when that call throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    /**
     * Reads tags 0 to 7 in the order writeTo writes them, and every tag is optional.
     */
    public void readFrom(JceInputStream _is) {
        // Built only on the first readFrom call in the process, because the static field stays
        // non-null after that.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // The read result is cast back to BaseParam because the stream returns it as a more
        // general struct type.
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        setLanguage(_is.readString(1, false));
        setGameType(_is.read(this.gameType, 2, false));
        setRoomId(_is.read(this.roomId, 3, false));
        setRegionCode(_is.readString(4, false));
        setCountryCode(_is.readString(5, false));
        setLcid(_is.read(this.lcid, 6, false));
        setPushDeviceType(_is.read(this.pushDeviceType, 7, false));
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public long getGameType() {
        return this.gameType;
    }

    public void setGameType(long gameType) {
        this.gameType = gameType;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getRegionCode() {
        return this.regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getLcid() {
        return this.lcid;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public int getPushDeviceType() {
        return this.pushDeviceType;
    }

    public void setPushDeviceType(int pushDeviceType) {
        this.pushDeviceType = pushDeviceType;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Parcels the same bytes that writeTo produces, so a null baseParam or a null string is also
     * absent from the parcel bytes.
     */
    public void writeToParcel(Parcel pc, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        pc.writeByteArray(os.toByteArray());
    }

    public static final Creator<PlayAndActivityListParam> CREATOR = new Creator<PlayAndActivityListParam>() {
        // Decodes into a fresh default instance, so any tag absent from the parcel bytes falls
        // back to readFrom's handling of missing tags.
        public PlayAndActivityListParam createFromParcel(Parcel pc) {
            byte[] vecData = pc.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(vecData);
            PlayAndActivityListParam playAndActivityListParam = new PlayAndActivityListParam();
            playAndActivityListParam.readFrom(is);
            return playAndActivityListParam;
        }

        public PlayAndActivityListParam[] newArray(int size) {
            return new PlayAndActivityListParam[size];
        }
    };
}
