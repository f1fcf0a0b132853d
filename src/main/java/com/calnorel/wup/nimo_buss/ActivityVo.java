/*
 * Holds one record of twenty-one fields that moves in JCE's tagged binary format and across
 * Android Parcels. writeTo puts each field under a fixed numeric tag from 0 to 20 and skips null
 * strings and a null anchor list. readFrom reads the same tags back through the setters, and a
 * missing primitive tag leaves that field as it was. Parcel support wraps this same encoding:
 * writeToParcel stores the whole JCE byte array, and CREATOR decodes it into a new instance.
 * equals, hashCode and display all walk the fields in the same tag order.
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

/**
 * Serialization, equality and display are all written field by field. A new field needs a tag and
 * matching lines in readFrom, writeTo, display, equals, hashCode, both constructors and a
 * getter/setter pair.
 */
public class ActivityVo extends JceStruct implements Cloneable, Parcelable {
    /**
     * This field is shared by every instance and built once, on the first readFrom call. Its
     * single AnchorVo element is the sample the input stream uses to know what element type to
     * decode for tag 17.
     */
    static ArrayList<AnchorVo> cache_anchorList;

    /**
     * Fields are declared in tag order, 0 through 20, which is the order readFrom, writeTo,
     * display, equals and hashCode all follow.
     */
    public long configId = 0;

    public long activityId = 0;

    public String backgroundUrl = "";

    public long cid = 0;

    public String countryCode = "";

    public String icon = "";

    public int isTop = 0;

    public String title = "";

    public String introduction = "";

    public int gameId = 0;

    public int type = 0;

    public int jumpType = 0;

    public long roomId = 0;

    public long startTime = 0;

    public String url = "";

    public int booked = 0;

    public long bookedNum = 0;

    /**
     * Unlike the string fields, which start empty, the list starts null. While it stays null,
     * writeTo leaves tag 17 out of the output entirely.
     */
    public ArrayList<AnchorVo> anchorList = null;

    public long endTime = 0;

    public int status = 0;

    public long udbUserId = 0;

    /**
     * Each setter receives the field's own initializer value, so a new object keeps the defaults:
     * zero numbers, empty strings and a null anchorList.
     */
    public ActivityVo() {
        this.setConfigId(this.configId);
        this.setActivityId(this.activityId);
        this.setBackgroundUrl(this.backgroundUrl);
        this.setCid(this.cid);
        this.setCountryCode(this.countryCode);
        this.setIcon(this.icon);
        this.setIsTop(this.isTop);
        this.setTitle(this.title);
        this.setIntroduction(this.introduction);
        this.setGameId(this.gameId);
        this.setType(this.type);
        this.setJumpType(this.jumpType);
        this.setRoomId(this.roomId);
        this.setStartTime(this.startTime);
        this.setUrl(this.url);
        this.setBooked(this.booked);
        this.setBookedNum(this.bookedNum);
        this.setAnchorList(this.anchorList);
        this.setEndTime(this.endTime);
        this.setStatus(this.status);
        this.setUdbUserId(this.udbUserId);
    }

    /**
     * The copy is shallow, so the clone and the original share the same anchorList and AnchorVo
     * objects. The class implements Cloneable, so the catch branch should not be reached; if it
     * were, this would return null.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Prints each field with its name into sb at the given indent level, in tag order.
        // anchorList is handed to the displayer as a whole list.
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.configId, "configId");
        _os.display(this.activityId, "activityId");
        _os.display(this.backgroundUrl, "backgroundUrl");
        _os.display(this.cid, "cid");
        _os.display(this.countryCode, "countryCode");
        _os.display(this.icon, "icon");
        _os.display(this.isTop, "isTop");
        _os.display(this.title, "title");
        _os.display(this.introduction, "introduction");
        _os.display(this.gameId, "gameId");
        _os.display(this.type, "type");
        _os.display(this.jumpType, "jumpType");
        _os.display(this.roomId, "roomId");
        _os.display(this.startTime, "startTime");
        _os.display(this.url, "url");
        _os.display(this.booked, "booked");
        _os.display(this.bookedNum, "bookedNum");
        _os.display(this.anchorList, "anchorList");
        _os.display(this.endTime, "endTime");
        _os.display(this.status, "status");
        _os.display(this.udbUserId, "udbUserId");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Because of the exact class check, an instance of a subclass is never equal to a plain
        // ActivityVo, even with identical fields.
        if (null == o || getClass() != o.getClass())
            return false;
        ActivityVo t = (ActivityVo) o;
        // Equality covers all twenty-one fields. A change to anchorList contents through the
        // shared reference changes the result.
        return (JceUtil.equals(this.configId, t.configId))
                && (JceUtil.equals(this.activityId, t.activityId))
                && (JceUtil.equals(this.backgroundUrl, t.backgroundUrl))
                && (JceUtil.equals(this.cid, t.cid))
                && (JceUtil.equals(this.countryCode, t.countryCode))
                && (JceUtil.equals(this.icon, t.icon))
                && (JceUtil.equals(this.isTop, t.isTop))
                && (JceUtil.equals(this.title, t.title))
                && (JceUtil.equals(this.introduction, t.introduction))
                && (JceUtil.equals(this.gameId, t.gameId))
                && (JceUtil.equals(this.type, t.type))
                && (JceUtil.equals(this.jumpType, t.jumpType))
                && (JceUtil.equals(this.roomId, t.roomId))
                && (JceUtil.equals(this.startTime, t.startTime))
                && (JceUtil.equals(this.url, t.url))
                && (JceUtil.equals(this.booked, t.booked))
                && (JceUtil.equals(this.bookedNum, t.bookedNum))
                && (JceUtil.equals(this.anchorList, t.anchorList))
                && (JceUtil.equals(this.endTime, t.endTime))
                && (JceUtil.equals(this.status, t.status))
                && (JceUtil.equals(this.udbUserId, t.udbUserId));
    }

    @Override
    public int hashCode() {
        // The per-field hashes are gathered in the same order that equals compares the fields, so
        // objects that are equal produce identical arrays.
        int[] values = new int[]{
                JceUtil.hashCode(this.configId),
                JceUtil.hashCode(this.activityId),
                JceUtil.hashCode(this.backgroundUrl),
                JceUtil.hashCode(this.cid),
                JceUtil.hashCode(this.countryCode),
                JceUtil.hashCode(this.icon),
                JceUtil.hashCode(this.isTop),
                JceUtil.hashCode(this.title),
                JceUtil.hashCode(this.introduction),
                JceUtil.hashCode(this.gameId),
                JceUtil.hashCode(this.type),
                JceUtil.hashCode(this.jumpType),
                JceUtil.hashCode(this.roomId),
                JceUtil.hashCode(this.startTime),
                JceUtil.hashCode(this.url),
                JceUtil.hashCode(this.booked),
                JceUtil.hashCode(this.bookedNum),
                JceUtil.hashCode(this.anchorList),
                JceUtil.hashCode(this.endTime),
                JceUtil.hashCode(this.status),
                JceUtil.hashCode(this.udbUserId)
        };
        // Arrays.hashCode folds the array as 31*result+element, so swapping two fields' positions
        // here changes every hash.
        return Arrays.hashCode(values);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each primitive read passes the current field value as the default. If tag 0 is absent
        // from the bytes, configId keeps its value, for example 0 on a fresh object.
        this.setConfigId(_is.read(this.configId, 0, false));
        this.setActivityId(_is.read(this.activityId, 1, false));
        this.setBackgroundUrl(_is.readString(2, false));
        this.setCid(_is.read(this.cid, 3, false));
        this.setCountryCode(_is.readString(4, false));
        this.setIcon(_is.readString(5, false));
        this.setIsTop(_is.read(this.isTop, 6, false));
        this.setTitle(_is.readString(7, false));
        this.setIntroduction(_is.readString(8, false));
        this.setGameId(_is.read(this.gameId, 9, false));
        this.setType(_is.read(this.type, 10, false));
        this.setJumpType(_is.read(this.jumpType, 11, false));
        this.setRoomId(_is.read(this.roomId, 12, false));
        this.setStartTime(_is.read(this.startTime, 13, false));
        this.setUrl(_is.readString(14, false));
        this.setBooked(_is.read(this.booked, 15, false));
        this.setBookedNum(_is.read(this.bookedNum, 16, false));
        // The sample list is created lazily, before the first list read, because the stream needs
        // an element template to decode tag 17.
        if (null == cache_anchorList) {
            cache_anchorList = new ArrayList<>();
            AnchorVo tmpVo = new AnchorVo();
            cache_anchorList.add(tmpVo);
        }
        // The generic read returns Object, so the result is cast back to the AnchorVo list type
        // before it is stored.
        this.setAnchorList((ArrayList<AnchorVo>) _is.read(cache_anchorList, 17, false));
        this.setEndTime(_is.read(this.endTime, 18, false));
        this.setStatus(_is.read(this.status, 19, false));
        this.setUdbUserId(_is.read(this.udbUserId, 20, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Primitive fields are always written, even when they are zero, so tags 0, 1, 3, 6, 9–13,
        // 15, 16 and 18–20 are present in every encoding.
        _os.write(this.configId, 0);
        _os.write(this.activityId, 1);
        // A null string is skipped instead of written, so its tag is missing from the output.
        // Every string field and the list follow this same guard.
        if (null != this.backgroundUrl) {
            _os.write(this.backgroundUrl, 2);
        }
        _os.write(this.cid, 3);
        if (null != this.countryCode) {
            _os.write(this.countryCode, 4);
        }
        if (null != this.icon) {
            _os.write(this.icon, 5);
        }
        _os.write(this.isTop, 6);
        if (null != this.title) {
            _os.write(this.title, 7);
        }
        if (null != this.introduction) {
            _os.write(this.introduction, 8);
        }
        _os.write(this.gameId, 9);
        _os.write(this.type, 10);
        _os.write(this.jumpType, 11);
        _os.write(this.roomId, 12);
        _os.write(this.startTime, 13);
        if (null != this.url) {
            _os.write(this.url, 14);
        }
        _os.write(this.booked, 15);
        _os.write(this.bookedNum, 16);
        // The list is written only when it is non-null. An empty list is still written under tag
        // 17.
        if (null != this.anchorList) {
            _os.write(this.anchorList, 17);
        }
        _os.write(this.endTime, 18);
        _os.write(this.status, 19);
        _os.write(this.udbUserId, 20);
    }

    /**
     * Every argument goes through its setter in tag order, with no null or range checks, so null
     * strings and lists are stored as given.
     */
    public ActivityVo(long configId,
                          long activityId,
                          String backgroundUrl,
                          long cid,
                          String countryCode,
                          String icon,
                          int isTop,
                          String title,
                          String introduction,
                          int gameId,
                          int type,
                          int jumpType,
                          long roomId,
                          long startTime,
                          String url,
                          int booked,
                          long bookedNum,
                          ArrayList<AnchorVo> anchorList,
                          long endTime,
                          int status,
                          long udbUserId) {
        setConfigId(configId);
        setActivityId(activityId);
        setBackgroundUrl(backgroundUrl);
        setCid(cid);
        setCountryCode(countryCode);
        setIcon(icon);
        setIsTop(isTop);
        setTitle(title);
        setIntroduction(introduction);
        setGameId(gameId);
        setType(type);
        setJumpType(jumpType);
        setRoomId(roomId);
        setStartTime(startTime);
        setUrl(url);
        setBooked(booked);
        setBookedNum(bookedNum);
        setAnchorList(anchorList);
        setEndTime(endTime);
        setStatus(status);
        setUdbUserId(udbUserId);
    }

    /**
     * Returns the struct's name in dotted module.struct form. This is separate from the Java
     * package path that fullClassName returns.
     */
    public String className() {
        return "NimoBuss.ActivityVo";
    }

    public long getConfigId() {
        return this.configId;
    }

    /**
     * The setters assign directly without validation. readFrom and both constructors send every
     * field through them.
     */
    public void setConfigId(long configId) {
        this.configId = configId;
    }

    public long getActivityId() {
        return this.activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public long getCid() {
        return this.cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIsTop() {
        return this.isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return this.introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getGameId() {
        return this.gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getJumpType() {
        return this.jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getBooked() {
        return this.booked;
    }

    public void setBooked(int booked) {
        this.booked = booked;
    }

    public long getBookedNum() {
        return this.bookedNum;
    }

    public void setBookedNum(long bookedNum) {
        this.bookedNum = bookedNum;
    }

    /**
     * Returns the live list, not a copy. Edits made through it change this object's equals,
     * hashCode and encoded bytes.
     */
    public ArrayList<AnchorVo> getAnchorList() {
        return this.anchorList;
    }

    public void setAnchorList(ArrayList<AnchorVo> anchorList) {
        this.anchorList = anchorList;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    /**
     * Returns the Java package-qualified name, unlike the shorter form from className.
     */
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.ActivityVo";
    }

    @Override
    public int describeContents() {
        // Zero tells Android the Parcel contents carry no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A fresh output stream receives the full JCE encoding from writeTo. The Parcel then
        // carries only those bytes.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        // The bytes are written as a single length-prefixed array. createFromParcel must read them
        // back with createByteArray at the same position in the Parcel.
        dest.writeByteArray(_os.toByteArray());
    }

    public static final Creator<ActivityVo> CREATOR = new Creator<ActivityVo>() {
        @Override
        public ActivityVo createFromParcel(Parcel source) {
            byte[] rawData = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            // The input stream is given rawData through warp before readFrom, so decoding starts
            // at the first encoded tag.
            _is.warp(rawData);
            // Decoding starts from a default instance, so any primitive tag missing from the bytes
            // stays 0 and any string tag left unread keeps its empty default.
            ActivityVo _t = new ActivityVo();
            _t.readFrom(_is);
            return _t;
        }

        @Override
        public ActivityVo[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Android's Parcelable
            // array creation expects.
            return new ActivityVo[size];
        }
    };
}
