/*
 * Carries a set of parameters: a UserId, language and country strings, two lists of longs, anchor
 * and room ids, an int lcid, a nested BaseParam and a query string. writeTo and readFrom form one
 * JCE layout, with tags 0 through 8 in field order and dynamicListQuery on tag 11. Tags 9 and 10
 * are used by neither method. Object and string fields are written only when non-null, while
 * primitives are always written. The Parcel path reuses this encoding, so writeToParcel and
 * CREATOR follow any tag change made in writeTo and readFrom.
 */
package com.dallevex.nimo.mine.personal.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;
import com.calnorel.wup.nimobase.UserId;

import java.util.ArrayList;
import java.util.Arrays;

public class LiveRoomParam extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<LiveRoomParam> CREATOR = new Creator<LiveRoomParam>() {
        @Override
        public LiveRoomParam createFromParcel(Parcel in) {
            byte[] data = in.createByteArray();
            JceInputStream jceInput = new JceInputStream();
            jceInput.warp(data);
            LiveRoomParam bean = new LiveRoomParam();
            bean.readFrom(jceInput);
            return bean;
        }

        @Override
        public LiveRoomParam[] newArray(int size) {
            return new LiveRoomParam[size];
        }
    };
    /**
     * Static type templates for readFrom, one per struct or list field. Each is created on the
     * first read and then shared by every instance.
     */
    static UserId cache_userId;
    /**
     * The lists are primed with one Long so the stream knows to decode their elements as longs.
     */
    static ArrayList<Long> cache_idList;
    static ArrayList<Long> cache_anchorIdList;
    static BaseParam cache_baseParam;
    public UserId userId = null;
    /**
     * Strings start empty rather than null, so a default instance still writes tags 1, 2 and 11,
     * each as an empty string.
     */
    public String language = "";
    public String countryCode = "";
    public ArrayList<Long> idList = null;
    public ArrayList<Long> anchorIdList = null;
    public long anchorId = 0;
    public long roomId = 0;
    public int lcid = 0;
    public BaseParam baseParam = null;
    public String dynamicListQuery = "";

    /**
     * Each setter stores the value its field initializer already set.
     */
    public LiveRoomParam() {
        setUserId(userId);
        setLanguage(language);
        setCountryCode(countryCode);
        setIdList(idList);
        setAnchorIdList(anchorIdList);
        setAnchorId(anchorId);
        setRoomId(roomId);
        setLcid(lcid);
        setBaseParam(baseParam);
        setDynamicListQuery(dynamicListQuery);
    }

    /**
     * Stores the arguments as given, with no copying of the lists or nested structs. A caller that
     * still holds one of these lists shares it with this object.
     */
    public LiveRoomParam(UserId _userId, String _language, String _countryCode, ArrayList<Long> _idList, ArrayList<Long> _anchorIdList, long _anchorId, long _roomId, int _lcid, BaseParam _baseParam, String _dynamicListQuery) {
        setUserId(_userId);
        setLanguage(_language);
        setCountryCode(_countryCode);
        setIdList(_idList);
        setAnchorIdList(_anchorIdList);
        setAnchorId(_anchorId);
        setRoomId(_roomId);
        setLcid(_lcid);
        setBaseParam(_baseParam);
        setDynamicListQuery(_dynamicListQuery);
    }

    public UserId getUserId() {
        return this.userId;
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public ArrayList<Long> getIdList() {
        return this.idList;
    }

    public void setIdList(ArrayList<Long> idList) {
        this.idList = idList;
    }

    public ArrayList<Long> getAnchorIdList() {
        return this.anchorIdList;
    }

    public void setAnchorIdList(ArrayList<Long> anchorIdList) {
        this.anchorIdList = anchorIdList;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getLcid() {
        return this.lcid;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public String getDynamicListQuery() {
        return this.dynamicListQuery;
    }

    public void setDynamicListQuery(String dynamicListQuery) {
        this.dynamicListQuery = dynamicListQuery;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LiveRoomParam object = (LiveRoomParam) o;
        // Compares all ten fields in declaration order, and the chain stops at the first mismatch.
        if (JceUtil.equals(this.userId, object.userId) && JceUtil.equals(this.language, object.language) && JceUtil.equals(this.countryCode, object.countryCode) && JceUtil.equals(this.idList, object.idList) && JceUtil.equals(this.anchorIdList, object.anchorIdList) && JceUtil.equals(this.anchorId, object.anchorId) && JceUtil.equals(this.roomId, object.roomId) && JceUtil.equals(this.lcid, object.lcid) && JceUtil.equals(this.baseParam, object.baseParam) && JceUtil.equals(this.dynamicListQuery, object.dynamicListQuery)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The array length equals the field count. A new field needs a larger array and its own
        // slot, or hashCode ignores it.
        int[] hashes = new int[10];
        hashes[0] = JceUtil.hashCode(this.userId);
        hashes[1] = JceUtil.hashCode(this.language);
        hashes[2] = JceUtil.hashCode(this.countryCode);
        hashes[3] = JceUtil.hashCode(this.idList);
        hashes[4] = JceUtil.hashCode(this.anchorIdList);
        hashes[5] = JceUtil.hashCode(this.anchorId);
        hashes[6] = JceUtil.hashCode(this.roomId);
        hashes[7] = JceUtil.hashCode(this.lcid);
        hashes[8] = JceUtil.hashCode(this.baseParam);
        hashes[9] = JceUtil.hashCode(this.dynamicListQuery);
        return Arrays.hashCode(hashes);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void writeTo(JceOutputStream _os) {
        // Each null check keeps an absent value from being encoded. The matching tag is then
        // simply missing for the reader.
        if (this.userId != null) {
            _os.write(this.userId, 0);
        }
        if (this.language != null) {
            _os.write(this.language, 1);
        }
        if (this.countryCode != null) {
            _os.write(this.countryCode, 2);
        }
        if (this.idList != null) {
            _os.write(this.idList, 3);
        }
        if (this.anchorIdList != null) {
            _os.write(this.anchorIdList, 4);
        }
        // These three primitives always go out, even as 0, so output from this method always
        // contains tags 5, 6 and 7.
        _os.write(this.anchorId, 5);
        _os.write(this.roomId, 6);
        _os.write(this.lcid, 7);
        if (this.baseParam != null) {
            _os.write(this.baseParam, 8);
        }
        if (this.dynamicListQuery != null) {
            // dynamicListQuery uses tag 11, and readFrom reads the same tag, leaving 9 and 10
            // unused.
            _os.write(this.dynamicListQuery, 11);
        }
    }

    public void readFrom(JceInputStream _is) {
        if (cache_userId == null) {
            cache_userId = new UserId();
        }
        setUserId((UserId) _is.read(cache_userId, 0, false));
        // With the false flag, readString does not fail when tag 1 is absent.
        setLanguage(_is.readString(1, false));
        setCountryCode(_is.readString(2, false));
        if (cache_idList == null) {
            cache_idList = new ArrayList<>();
            // Long.valueOf(0) fixes the element type for decoding; only its type matters here.
            cache_idList.add(Long.valueOf(0));
        }
        setIdList((ArrayList) _is.read(cache_idList, 3, false));
        if (cache_anchorIdList == null) {
            cache_anchorIdList = new ArrayList<>();
            cache_anchorIdList.add(Long.valueOf(0));
        }
        setAnchorIdList((ArrayList) _is.read(cache_anchorIdList, 4, false));
        // The current field values serve as fallbacks, so a new instance keeps 0 for any of tags 5
        // to 7 absent from the input.
        setAnchorId(_is.read(this.anchorId, 5, false));
        setRoomId(_is.read(this.roomId, 6, false));
        setLcid(_is.read(this.lcid, 7, false));
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // The nested BaseParam is decoded with cache_baseParam as its type template, and the
        // result replaces the field.
        setBaseParam((BaseParam) _is.read(cache_baseParam, 8, false));
        setDynamicListQuery(_is.readString(11, false));
    }

    public void display(StringBuilder _os, int _level) {
        // One displayer writes every field with its label at the given indent level, in the same
        // order as the tags.
        JceDisplayer displayer = new JceDisplayer(_os, _level);
        displayer.display(this.userId, "userId");
        displayer.display(this.language, "language");
        displayer.display(this.countryCode, "countryCode");
        displayer.display(this.idList, "idList");
        displayer.display(this.anchorIdList, "anchorIdList");
        displayer.display(this.anchorId, "anchorId");
        displayer.display(this.roomId, "roomId");
        displayer.display(this.lcid, "lcid");
        displayer.display(this.baseParam, "baseParam");
        displayer.display(this.dynamicListQuery, "dynamicListQuery");
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutput = new JceOutputStream();
        writeTo(jceOutput);
        // Only the JCE bytes enter the Parcel; flags is not used.
        dest.writeByteArray(jceOutput.toByteArray());
    }

    public String className() {
        return "NimoBuss.LiveRoomParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.LiveRoomParam";
    }
}
