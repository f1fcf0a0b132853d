/*
 * Bundles a user id, language and country strings, two lists of long ids, single anchor and room
 * ids, an int lcid, a nested BaseParam and a dynamicListQuery string into a JCE struct that can
 * also cross Android Parcels. writeTo emits fields under tags 0 to 8 and the string under tag 11,
 * and readFrom reads the same tags in the same ascending order, so the two must change together.
 * Nested and list fields are decoded through static prototypes that every instance shares and that
 * are created on first use. A Parcel stores the struct as one JCE byte array.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.ArrayList;
import java.util.Arrays;

public class LiveRoomParam extends JceStruct implements Cloneable, Parcelable {

    /**
     * Shared templates that readFrom hands to the stream so it knows which struct or element type
     * to build.
     */
    static UserId cache_userId;
    static ArrayList<Long> cache_idList;
    static ArrayList<Long> cache_anchorIdList;

    static BaseParam cache_baseParam;
    public final static Creator<LiveRoomParam> CREATOR = new Creator<LiveRoomParam>() {

        @Override
        public LiveRoomParam[] newArray(int size) {
            return (new LiveRoomParam[size]);
        }

        @Override
        public LiveRoomParam createFromParcel(Parcel in) {
            // Rebuilds an instance from the single byte array that writeToParcel stored.
            LiveRoomParam result = new LiveRoomParam();
            byte[] bPackage = in.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(bPackage);
            result.readFrom(bis);
            return result;
        }
    };
    public UserId userId = null;
    /**
     * Strings start as empty rather than null, so a fresh instance writes tags 1, 2 and 11, while
     * the null lists and structs are left out.
     */
    public String language = "";
    public String countryCode = "";
    public ArrayList<Long> idList = null;
    public ArrayList<Long> anchorIdList = null;
    public long anchorId = 0l;
    public long roomId = 0l;
    public int lcid = 0;
    public BaseParam baseParam = null;
    public String dynamicListQuery = "";

    public LiveRoomParam() {
        // Each setter just stores its argument, so this leaves every field at its declared
        // default.
        setUserId(this.userId);
        setLanguage(this.language);
        setCountryCode(this.countryCode);
        setIdList(this.idList);
        setAnchorIdList(this.anchorIdList);
        setAnchorId(this.anchorId);
        setRoomId(this.roomId);
        setLcid(this.lcid);
        setBaseParam(this.baseParam);
        setDynamicListQuery(this.dynamicListQuery);
    }

    public LiveRoomParam(UserId userId, String language, String countryCode,
                         ArrayList<Long> idList, ArrayList<Long> anchorIdList, long anchorId,
                         long roomId, int lcid, BaseParam baseParam, String dynamicListQuery) {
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

    @Override
    public int describeContents() {
        return (0);
    }

    public String className() {
        return "NimoBuss.LiveRoomParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.LiveRoomParam";
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Shallow copy: the lists, UserId and BaseParam are shared with the original.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != userId)
            os.write(userId, 0);
        if (null != language)
            os.write(language, 1);
        if (null != countryCode)
            os.write(countryCode, 2);
        if (null != idList)
            os.write(idList, 3);
        if (null != anchorIdList)
            os.write(anchorIdList, 4);
        // The three numeric fields have no null state, so tags 5, 6 and 7 are always present, even
        // when zero.
        os.write(anchorId, 5);
        os.write(roomId, 6);
        os.write(lcid, 7);
        if (null != baseParam)
            os.write(baseParam, 8);
        // Tags 9 and 10 are never written by this struct; the string goes to tag 11, and readFrom
        // uses the same number.
        if (null != dynamicListQuery)
            os.write(dynamicListQuery, 11);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream bos = new JceOutputStream();
        writeTo(bos);
        dest.writeByteArray(bos.toByteArray());
    }

    public void display(StringBuilder display_bd, int display_level) {
        JceDisplayer display_ds = new JceDisplayer(display_bd, display_level);
        display_ds.display(userId, "userId");
        display_ds.display(language, "language");
        display_ds.display(countryCode, "countryCode");
        display_ds.display(idList, "idList");
        display_ds.display(anchorIdList, "anchorIdList");
        display_ds.display(anchorId, "anchorId");
        display_ds.display(roomId, "roomId");
        display_ds.display(lcid, "lcid");
        display_ds.display(baseParam, "baseParam");
        display_ds.display(dynamicListQuery, "dynamicListQuery");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return (true);
        if (null == o || getClass() != o.getClass())
            return (false);
        LiveRoomParam oo = (LiveRoomParam) o;
        // All ten fields must match, checked in declaration order, with && stopping at the first
        // difference.
        return ((JceUtil.equals(userId, oo.userId))
                && (JceUtil.equals(language, oo.language))
                && (JceUtil.equals(countryCode, oo.countryCode))
                && (JceUtil.equals(idList, oo.idList))
                && (JceUtil.equals(anchorIdList, oo.anchorIdList))
                && (JceUtil.equals(anchorId, oo.anchorId))
                && (JceUtil.equals(roomId, oo.roomId))
                && (JceUtil.equals(lcid, oo.lcid))
                && (JceUtil.equals(baseParam, oo.baseParam)) && (JceUtil
                .equals(dynamicListQuery, oo.dynamicListQuery)));
    }

    public UserId getUserId() {
        return userId;
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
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

    public ArrayList<Long> getIdList() {
        return idList;
    }

    public void setIdList(ArrayList<Long> idList) {
        this.idList = idList;
    }

    public ArrayList<Long> getAnchorIdList() {
        return anchorIdList;
    }

    public void setAnchorIdList(ArrayList<Long> anchorIdList) {
        this.anchorIdList = anchorIdList;
    }

    public long getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getLcid() {
        return lcid;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public BaseParam getBaseParam() {
        return baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public String getDynamicListQuery() {
        return dynamicListQuery;
    }

    public void setDynamicListQuery(String dynamicListQuery) {
        this.dynamicListQuery = dynamicListQuery;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode folds the ten field hashes left to right as result = 31*result + h,
        // starting from 1, so field order matters: for two hashes 1 then 2 the fold gives 994, but
        // 2 then 1 gives 1024.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(userId),
                JceUtil.hashCode(language), JceUtil.hashCode(countryCode),
                JceUtil.hashCode(idList), JceUtil.hashCode(anchorIdList),
                JceUtil.hashCode(anchorId), JceUtil.hashCode(roomId),
                JceUtil.hashCode(lcid), JceUtil.hashCode(baseParam),
                JceUtil.hashCode(dynamicListQuery)});
    }

    @Override
    public void readFrom(JceInputStream is) {
        // The UserId template is built only on the first call and then reused by every later
        // decode.
        if (null == cache_userId) {
            cache_userId = new UserId();
        }
        setUserId((UserId) is.read(cache_userId, 0, false));
        // A missing tag 1 or 2 replaces the empty default with whatever readString returns for an
        // absent optional tag.
        setLanguage(is.readString(1, false));
        setCountryCode(is.readString(2, false));
        if (null == cache_idList) {
            cache_idList = new ArrayList<Long>();
            // One zero Long marks the element type, so the stream decodes each entry of tag 3 as a
            // long; tag 4 uses the same setup below.
            Long temp_idList = 0l;
            cache_idList.add(temp_idList);
        }
        setIdList((ArrayList<Long>) is.read(cache_idList, 3, false));
        if (null == cache_anchorIdList) {
            cache_anchorIdList = new ArrayList<Long>();
            Long temp_anchorIdList = 0l;
            cache_anchorIdList.add(temp_anchorIdList);
        }
        setAnchorIdList((ArrayList<Long>) is.read(cache_anchorIdList, 4, false));
        // Current values act as the fallback for absent tags 5 to 7, so a fresh instance keeps
        // zero.
        setAnchorId(is.read(anchorId, 5, false));
        setRoomId(is.read(roomId, 6, false));
        setLcid(is.read(lcid, 7, false));
        if (null == cache_baseParam) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) is.read(cache_baseParam, 8, false));
        // Tag 11 is read last, after BaseParam at tag 8, keeping the ascending order writeTo uses.
        setDynamicListQuery(is.readString(11, false));
    }
}
