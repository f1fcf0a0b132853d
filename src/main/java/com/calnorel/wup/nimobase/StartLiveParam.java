/*
 * Groups eight values: a nested BaseParam, a version string, a room type and id, a room theme, a
 * business type, an lcid and an anchor announcement. writeTo encodes them under Jce tags 0 through
 * 7, and readFrom decodes the same tags through the setters. The nested BaseParam is read by way
 * of one static instance shared across the class. equals and hashCode cover all eight fields, and
 * since the class is not Parcelable it travels only in Jce form.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.Arrays;

public class StartLiveParam extends JceStruct implements Cloneable {
    /**
     * Shared by every instance and created lazily on the first readFrom call. It is the argument
     * given to the stream's read for tag 0, and the field then receives read's return value.
     */
    static BaseParam cache_baseParam;
    /**
     * Starts as null, unlike the String fields, so a default-constructed instance writes no tag 0.
     */
    public BaseParam baseParam = null;
    public String versionCode = "";
    public long roomType = 0L;
    public long roomId = 0L;
    public String roomTheme = "";
    public int businessType = 0;
    public int lcid = 0;
    public String anchorAnnouncement = "";

    /**
     * Keeps the initializer values: baseParam stays null, the Strings stay empty and the numbers
     * stay 0.
     */
    public StartLiveParam() {
        this.setBaseParam(this.baseParam);
        this.setVersionCode(this.versionCode);
        this.setRoomType(this.roomType);
        this.setRoomId(this.roomId);
        this.setRoomTheme(this.roomTheme);
        this.setBusinessType(this.businessType);
        this.setLcid(this.lcid);
        this.setAnchorAnnouncement(this.anchorAnnouncement);
    }

    public StartLiveParam(BaseParam baseParam, String versionCode, long roomType, long roomId, String roomTheme, int businessType, int lcid, String anchorAnnouncement) {
        this.setBaseParam(baseParam);
        this.setVersionCode(versionCode);
        this.setRoomType(roomType);
        this.setRoomId(roomId);
        this.setRoomTheme(roomTheme);
        this.setBusinessType(businessType);
        this.setLcid(lcid);
        this.setAnchorAnnouncement(anchorAnnouncement);
    }

    public String className() {
        return "NimoBuss.StartLiveParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.StartLiveParam";
    }

    /**
     * Makes a shallow copy, so the clone shares the same BaseParam object, and changes made to
     * that nested object through one copy show through the other. Returns null if super.clone
     * throws.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
            return o;
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.versionCode, "versionCode");
        _ds.display(this.roomType, "roomType");
        _ds.display(this.roomId, "roomId");
        _ds.display(this.roomTheme, "roomTheme");
        _ds.display(this.businessType, "businessType");
        _ds.display(this.lcid, "lcid");
        _ds.display(this.anchorAnnouncement, "anchorAnnouncement");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            StartLiveParam t = (StartLiveParam) o;
            // Checks baseParam first, then the remaining fields in tag order, and stops at the
            // first field that differs.
            return !JceUtil.equals(this.baseParam, t.baseParam) ? false : (!JceUtil.equals(this.versionCode, t.versionCode) ? false : (!JceUtil.equals(this.roomType, t.roomType) ? false : (!JceUtil.equals(this.roomId, t.roomId) ? false : (!JceUtil.equals(this.roomTheme, t.roomTheme) ? false : (!JceUtil.equals(this.businessType, t.businessType) ? false : (!JceUtil.equals(this.lcid, t.lcid) ? false : JceUtil.equals(this.anchorAnnouncement, t.anchorAnnouncement)))))));
        }
    }

    public int hashCode() {
        // Hashes the same eight fields that equals compares, in the same order.
        int[] temp = new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.versionCode), JceUtil.hashCode(this.roomType), JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.roomTheme), JceUtil.hashCode(this.businessType), JceUtil.hashCode(this.lcid), JceUtil.hashCode(this.anchorAnnouncement)};
        return Arrays.hashCode(temp);
    }

    public void readFrom(JceInputStream _is) {
        // Runs on every call but creates the shared instance only once. Without it, read would be
        // handed null for tag 0.
        if (null == cache_baseParam) {
            cache_baseParam = new BaseParam();
        }

        // Casts the return value of read to BaseParam before it replaces the field.
        this.setBaseParam((BaseParam)_is.read(cache_baseParam, 0, false));
        this.setVersionCode(_is.readString(1, false));
        this.setRoomType(_is.read(this.roomType, 2, false));
        this.setRoomId(_is.read(this.roomId, 3, false));
        this.setRoomTheme(_is.readString(4, false));
        this.setBusinessType(_is.read(this.businessType, 5, false));
        this.setLcid(_is.read(this.lcid, 6, false));
        this.setAnchorAnnouncement(_is.readString(7, false));
    }

    /**
     * Null checks guard only the object fields at tags 0, 1, 4 and 7. roomType, roomId,
     * businessType and lcid are always written. For example, a default instance emits tags 1 to 7
     * but no tag 0, because baseParam is null while the Strings are empty rather than null.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.baseParam) {
            _os.write(this.baseParam, 0);
        }

        if (null != this.versionCode) {
            _os.write(this.versionCode, 1);
        }

        _os.write(this.roomType, 2);
        _os.write(this.roomId, 3);
        if (null != this.roomTheme) {
            _os.write(this.roomTheme, 4);
        }

        _os.write(this.businessType, 5);
        _os.write(this.lcid, 6);
        if (null != this.anchorAnnouncement) {
            _os.write(this.anchorAnnouncement, 7);
        }
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    /**
     * Accepts null, which drops tag 0 from the output of writeTo.
     */
    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public String getVersionCode() {
        return this.versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public long getRoomType() {
        return this.roomType;
    }

    public void setRoomType(long roomType) {
        this.roomType = roomType;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getRoomTheme() {
        return this.roomTheme;
    }

    public void setRoomTheme(String roomTheme) {
        this.roomTheme = roomTheme;
    }

    public int getBusinessType() {
        return this.businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getLcid() {
        return this.lcid;
    }

    /**
     * Stores lcid as a plain int with no range check. businessType is handled the same way.
     */
    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public String getAnchorAnnouncement() {
        return this.anchorAnnouncement;
    }

    public void setAnchorAnnouncement(String anchorAnnouncement) {
        this.anchorAnnouncement = anchorAnnouncement;
    }
}
