/*
 * Holds one response in the JCE tagged format: a status code and message, four nested structs, a
 * type number and a string-to-string map, each under a fixed tag from 0 to 7. writeTo and readFrom
 * define the wire layout and must use the same tag for each field. The Parcelable methods reuse
 * them by carrying the whole struct inside a Parcel as one encoded byte array. readFrom decodes
 * against static prototype objects that are built on first use and shared by every instance, while
 * equals, hashCode and display all cover the same eight fields.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.GetRoomMcInfoRsp;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GetSytaToListRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public String sMessage = "";
    public SytaToListInfo tInfo = null;
    public GetRoomMcInfoRsp tMCInfo = null;
    public int iSytaToType = 0;
    public AudienceSytaToInfo tAudienceInfo = null;
    public SytaToPosInfo tPosInfo = null;
    public Map<String, String> mpClientData = null;

    /**
     * Passes each field's initializer back through its setter, so a new instance has iCode and
     * iSytaToType 0, a non-null sMessage, and null for every struct and the map; createFromParcel
     * starts from this state.
     */
    public GetSytaToListRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
        setTInfo(this.tInfo);
        setTMCInfo(this.tMCInfo);
        setISytaToType(this.iSytaToType);
        setTAudienceInfo(this.tAudienceInfo);
        setTPosInfo(this.tPosInfo);
        setMpClientData(this.mpClientData);
    }

    public GetSytaToListRsp(int iCode, String sMessage, SytaToListInfo tInfo, GetRoomMcInfoRsp tMCInfo, int iSytaToType, AudienceSytaToInfo tAudienceInfo, SytaToPosInfo tPosInfo, Map<String, String> mpClientData) {
        setICode(iCode);
        setSMessage(sMessage);
        setTInfo(tInfo);
        setTMCInfo(tMCInfo);
        setISytaToType(iSytaToType);
        setTAudienceInfo(tAudienceInfo);
        setTPosInfo(tPosInfo);
        setMpClientData(mpClientData);
    }

    /**
     * flags is ignored. The parcel receives only the byte array from writeTo, so any field that
     * writeTo skips is not carried across.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    public static final Creator<GetSytaToListRsp> CREATOR = new Creator<GetSytaToListRsp>() {
        // Mirrors writeToParcel: it reads back the single byte array, wraps it in a JceInputStream
        // and fills a default instance through readFrom.
        public GetSytaToListRsp createFromParcel(Parcel in) {
            byte[] _data = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            GetSytaToListRsp _result = new GetSytaToListRsp();
            _result.readFrom(_is);
            return _result;
        }

        public GetSytaToListRsp[] newArray(int size) {
            return new GetSytaToListRsp[size];
        }
    };
    /**
     * These are prototypes handed to the reader in readFrom to show it what type to decode at each
     * tag. They are created lazily and shared by all instances.
     */
    static SytaToListInfo cache_tInfo;
    static GetRoomMcInfoRsp cache_tMCInfo;
    static AudienceSytaToInfo cache_tAudienceInfo;
    static SytaToPosInfo cache_tPosInfo;
    static Map<String, String> cache_mpClientData;

    /**
     * The ints at tags 0 and 4 are always written, and each reference field only when it is
     * non-null. For example, an instance with iCode 3, iSytaToType 1 and every other field null
     * encodes just tags 0 and 4.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
        if (this.tInfo != null) {
            _os.write(this.tInfo, 2);
        }
        if (this.tMCInfo != null) {
            _os.write(this.tMCInfo, 3);
        }
        _os.write(this.iSytaToType, 4);
        if (this.tAudienceInfo != null) {
            _os.write(this.tAudienceInfo, 5);
        }
        if (this.tPosInfo != null) {
            _os.write(this.tPosInfo, 6);
        }
        if (this.mpClientData != null) {
            _os.write(this.mpClientData, 7);
        }
    }

    /**
     * Reads tags 0 to 7 in ascending order with required set to false, so an absent tag is not an
     * error. For the two ints, the current field value is passed as the fallback, and each
     * prototype is created before its first use.
     */
    public void readFrom(JceInputStream _is) {
        setICode(_is.read(this.iCode, 0, false));
        setSMessage(_is.readString(1, false));
        if (cache_tInfo == null) {
            cache_tInfo = new SytaToListInfo();
        }
        setTInfo((SytaToListInfo) _is.read(cache_tInfo, 2, false));
        if (cache_tMCInfo == null) {
            cache_tMCInfo = new GetRoomMcInfoRsp();
        }
        setTMCInfo((GetRoomMcInfoRsp) _is.read(cache_tMCInfo, 3, false));
        setISytaToType(_is.read(this.iSytaToType, 4, false));
        if (cache_tAudienceInfo == null) {
            cache_tAudienceInfo = new AudienceSytaToInfo();
        }
        setTAudienceInfo((AudienceSytaToInfo) _is.read(cache_tAudienceInfo, 5, false));
        if (cache_tPosInfo == null) {
            cache_tPosInfo = new SytaToPosInfo();
        }
        setTPosInfo((SytaToPosInfo) _is.read(cache_tPosInfo, 6, false));
        // The single placeholder entry tells the reader that both keys and values of the map at
        // tag 7 are strings.
        if (cache_mpClientData == null) {
            cache_mpClientData = new HashMap<>();
            cache_mpClientData.put("", "");
        }
        setMpClientData((Map) _is.read(cache_mpClientData, 7, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
        _ds.display(this.tInfo, "tInfo");
        _ds.display(this.tMCInfo, "tMCInfo");
        _ds.display(this.iSytaToType, "iSytaToType");
        _ds.display(this.tAudienceInfo, "tAudienceInfo");
        _ds.display(this.tPosInfo, "tPosInfo");
        _ds.display(this.mpClientData, "mpClientData");
    }

    /**
     * All eight fields are compared through JceUtil.equals. Because getClass is used rather than
     * instanceof, an instance of a subclass never equals an instance of this class.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetSytaToListRsp other = (GetSytaToListRsp) o;
        if (JceUtil.equals(this.iCode, other.iCode) && JceUtil.equals(this.sMessage, other.sMessage) && JceUtil.equals(this.tInfo, other.tInfo) && JceUtil.equals(this.tMCInfo, other.tMCInfo) && JceUtil.equals(this.iSytaToType, other.iSytaToType) && JceUtil.equals(this.tAudienceInfo, other.tAudienceInfo) && JceUtil.equals(this.tPosInfo, other.tPosInfo) && JceUtil.equals(this.mpClientData, other.mpClientData)) {
            return true;
        }
        return false;
    }

    /**
     * Hashes the same eight fields that equals compares, so equal instances get equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.tInfo), JceUtil.hashCode(this.tMCInfo), JceUtil.hashCode(this.iSytaToType), JceUtil.hashCode(this.tAudienceInfo), JceUtil.hashCode(this.tPosInfo), JceUtil.hashCode(this.mpClientData)});
    }

    /**
     * Object.clone copies field references, so the clone shares the nested structs and the map
     * with the original. Because the class implements Cloneable, this call does not take the null
     * branch.
     */
    public Object clone() {
        try {
            return (GetSytaToListRsp) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public SytaToListInfo getTInfo() {
        return this.tInfo;
    }

    public void setTInfo(SytaToListInfo tInfo) {
        this.tInfo = tInfo;
    }

    public GetRoomMcInfoRsp getTMCInfo() {
        return this.tMCInfo;
    }

    public void setTMCInfo(GetRoomMcInfoRsp tMCInfo) {
        this.tMCInfo = tMCInfo;
    }

    public int getISytaToType() {
        return this.iSytaToType;
    }

    public void setISytaToType(int iSytaToType) {
        this.iSytaToType = iSytaToType;
    }

    public AudienceSytaToInfo getTAudienceInfo() {
        return this.tAudienceInfo;
    }

    public void setTAudienceInfo(AudienceSytaToInfo tAudienceInfo) {
        this.tAudienceInfo = tAudienceInfo;
    }

    public SytaToPosInfo getTPosInfo() {
        return this.tPosInfo;
    }

    public void setTPosInfo(SytaToPosInfo tPosInfo) {
        this.tPosInfo = tPosInfo;
    }

    public Map<String, String> getMpClientData() {
        return this.mpClientData;
    }

    public void setMpClientData(Map<String, String> mpClientData) {
        this.mpClientData = mpClientData;
    }

    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the short struct name with its module prefix, unlike the Java class name that
     * fullClassName returns.
     */
    public String className() {
        return "Nimo.GetSytaToListRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.GetSytaToListRsp";
    }
}
