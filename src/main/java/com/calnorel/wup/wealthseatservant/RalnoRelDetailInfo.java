/*
 * Holds one detail record of eight fields and converts it to and from the JCE binary format, with
 * each field bound to a fixed tag from 0 to 7. writeTo and readFrom are the two halves of that
 * format. writeToParcel and CREATOR reuse them, so an Android Parcel carries the record as a
 * single byte array. readFrom decodes nested values through static prototype fields that all
 * instances share and that are built on the first read.
 */
package com.calnorel.wup.wealthseatservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class RalnoRelDetailInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Defaults to an empty string rather than null, so writeTo emits tag 0 for a default instance
     * unless a caller sets it to null.
     */
    public String sRalnoRelId = "";
    public long lRoomId = 0L;
    public long lAnchorUid = 0L;
    /**
     * Null by default, and writeTo writes tag 3 only when this is set, so a record without a
     * setting has no tag 3 on the wire.
     */
    public RalnoRelSetting tSettingInfo = null;
    public int iState = 0;
    public long lStartTimeSec = 0L;
    public long lEndTimeSec = 0L;
    /**
     * Null by default; like tSettingInfo, tag 7 is written only when the list is non-null, while
     * an empty list is still written.
     */
    public ArrayList<WealthUserInfo> vWealthUserList = null;

    /**
     * Each setter gets the field's own initializer, so a new instance keeps an empty id, zero
     * numbers and a null setting and list. readFrom passes these values as its read defaults.
     */
    public RalnoRelDetailInfo() {
        this.setSRalnoRelId(this.sRalnoRelId);
        this.setLRoomId(this.lRoomId);
        this.setLAnchorUid(this.lAnchorUid);
        this.setTSettingInfo(this.tSettingInfo);
        this.setIState(this.iState);
        this.setLStartTimeSec(this.lStartTimeSec);
        this.setLEndTimeSec(this.lEndTimeSec);
        this.setVWealthUserList(this.vWealthUserList);
    }

    /**
     * Stores each argument as given with no checks. The setting and the list are kept by
     * reference, so later changes to the caller's list show up in this record and in what writeTo
     * emits.
     */
    public RalnoRelDetailInfo(String sRalnoRelId, long lRoomId, long lAnchorUid, RalnoRelSetting tSettingInfo, int iState, long lStartTimeSec, long lEndTimeSec, ArrayList<WealthUserInfo> vWealthUserList) {
        this.setSRalnoRelId(sRalnoRelId);
        this.setLRoomId(lRoomId);
        this.setLAnchorUid(lAnchorUid);
        this.setTSettingInfo(tSettingInfo);
        this.setIState(iState);
        this.setLStartTimeSec(lStartTimeSec);
        this.setLEndTimeSec(lEndTimeSec);
        this.setVWealthUserList(vWealthUserList);
    }

    /**
     * Returns null instead of throwing if super.clone reports CloneNotSupportedException, so
     * callers must cast the result and be ready for null.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    /**
     * Appends each field with its name to _os through JceDisplayer, in tag order, at indentation
     * level _level; nested structs and the list are handed to the displayer as whole values.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sRalnoRelId, "sRalnoRelId");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.lAnchorUid, "lAnchorUid");
        _ds.display(this.tSettingInfo, "tSettingInfo");
        _ds.display(this.iState, "iState");
        _ds.display(this.lStartTimeSec, "lStartTimeSec");
        _ds.display(this.lEndTimeSec, "lEndTimeSec");
        _ds.display(this.vWealthUserList, "vWealthUserList");
    }

    /**
     * Compares the eight fields in tag order and stops at the first mismatch. The getClass test
     * makes a subclass instance unequal even when all its fields match.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            RalnoRelDetailInfo t = (RalnoRelDetailInfo)o;
            return !JceUtil.equals(this.sRalnoRelId, t.sRalnoRelId) ? false : (!JceUtil.equals(this.lRoomId, t.lRoomId) ? false : (!JceUtil.equals(this.lAnchorUid, t.lAnchorUid) ? false : (!JceUtil.equals(this.tSettingInfo, t.tSettingInfo) ? false : (!JceUtil.equals(this.iState, t.iState) ? false : (!JceUtil.equals(this.lStartTimeSec, t.lStartTimeSec) ? false : (!JceUtil.equals(this.lEndTimeSec, t.lEndTimeSec) ? false : JceUtil.equals(this.vWealthUserList, t.vWealthUserList)))))));
        } else {
            return false;
        }
    }

    /**
     * Uses the same eight fields as equals, so equal records produce equal hash codes;
     * Arrays.hashCode combines them as 31 times the running result plus the next field hash,
     * starting from 1.
     */
    public int hashCode() {
        int[] __result = new int[]{JceUtil.hashCode(this.sRalnoRelId), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lAnchorUid), JceUtil.hashCode(this.tSettingInfo), JceUtil.hashCode(this.iState), JceUtil.hashCode(this.lStartTimeSec), JceUtil.hashCode(this.lEndTimeSec), JceUtil.hashCode(this.vWealthUserList)};
        return Arrays.hashCode(__result);
    }

    public String getSRalnoRelId() {
        return this.sRalnoRelId;
    }

    public void setSRalnoRelId(String sRalnoRelId) {
        this.sRalnoRelId = sRalnoRelId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLAnchorUid() {
        return this.lAnchorUid;
    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

    public RalnoRelSetting getTSettingInfo() {
        return this.tSettingInfo;
    }

    public void setTSettingInfo(RalnoRelSetting tSettingInfo) {
        this.tSettingInfo = tSettingInfo;
    }

    public int getIState() {
        return this.iState;
    }

    public void setIState(int iState) {
        this.iState = iState;
    }

    public long getLStartTimeSec() {
        return this.lStartTimeSec;
    }

    public void setLStartTimeSec(long lStartTimeSec) {
        this.lStartTimeSec = lStartTimeSec;
    }

    public long getLEndTimeSec() {
        return this.lEndTimeSec;
    }

    public void setLEndTimeSec(long lEndTimeSec) {
        this.lEndTimeSec = lEndTimeSec;
    }

    public ArrayList<WealthUserInfo> getVWealthUserList() {
        return this.vWealthUserList;
    }

    public void setVWealthUserList(ArrayList<WealthUserInfo> vWealthUserList) {
        this.vWealthUserList = vWealthUserList;
    }

    /**
     * Writes the primitives at tags 1, 2, 4, 5 and 6 on each call, even when they are zero. The
     * three reference fields are written only when non-null, so a null one drops its tag instead
     * of failing.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.sRalnoRelId) {
            _os.write((String)this.sRalnoRelId, 0);
        }

        _os.write(this.lRoomId, 1);
        _os.write(this.lAnchorUid, 2);
        if (null != this.tSettingInfo) {
            _os.write((JceStruct)this.tSettingInfo, 3);
        }

        _os.write(this.iState, 4);
        _os.write(this.lStartTimeSec, 5);
        _os.write(this.lEndTimeSec, 6);
        if (null != this.vWealthUserList) {
            _os.write(this.vWealthUserList, 7);
        }

    }

    /**
     * Reads tags 0 to 7 in the same ascending order that writeTo writes them, each marked
     * optional. For primitive tags the current field value is the default, so a fresh instance
     * read from a stream without tag 1 keeps lRoomId at 0.
     */
    public void readFrom(JceInputStream _is) {
        this.setSRalnoRelId(_is.readString(0, false));
        this.setLRoomId(_is.read(this.lRoomId, 1, false));
        this.setLAnchorUid(_is.read(this.lAnchorUid, 2, false));
        // This shared prototype tells the stream to decode tag 3 as RalnoRelSetting. It is
        // created once and reused by every instance.
        if (cache_tSettingInfo == null) {
            cache_tSettingInfo = new RalnoRelSetting();
        }

        this.setTSettingInfo((RalnoRelSetting)_is.read(cache_tSettingInfo, 3, false));
        this.setIState(_is.read(this.iState, 4, false));
        this.setLStartTimeSec(_is.read(this.lStartTimeSec, 5, false));
        this.setLEndTimeSec(_is.read(this.lEndTimeSec, 6, false));
        // The prototype list holds one WealthUserInfo so the stream can tell the element type of
        // tag 7; that element is only a template for decoding.
        if (cache_vWealthUserList == null) {
            cache_vWealthUserList = new ArrayList();
            WealthUserInfo userInfo = new WealthUserInfo();
            cache_vWealthUserList.add(userInfo);
        }

        this.setVWealthUserList((ArrayList)_is.read(cache_vWealthUserList, 7, false));
    }

    static RalnoRelSetting cache_tSettingInfo = null;
    static ArrayList<WealthUserInfo> cache_vWealthUserList = null;
    /**
     * Rebuilds a record from the byte array that writeToParcel stored by wrapping it in a
     * JceInputStream and running readFrom on a new default instance.
     */
    public static final Creator<RalnoRelDetailInfo> CREATOR = new Creator<RalnoRelDetailInfo>() {
        public RalnoRelDetailInfo createFromParcel(Parcel source) {
            JceInputStream _is = new JceInputStream();
            _is.warp(source.createByteArray());
            RalnoRelDetailInfo _ret = new RalnoRelDetailInfo();
            _ret.readFrom(_is);
            return _ret;
        }

        public RalnoRelDetailInfo[] newArray(int size) {
            return new RalnoRelDetailInfo[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags. The whole record goes through writeTo, so the parcel bytes are exactly the
     * JCE encoding that CREATOR decodes.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    /**
     * Struct name this class reports to the JCE layer; fullClassName below returns the Java class
     * name instead.
     */
    public String className() {
        return "Nimo.RalnoRelDetailInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.wealthseatservant.RalnoRelDetailInfo";
    }
}
