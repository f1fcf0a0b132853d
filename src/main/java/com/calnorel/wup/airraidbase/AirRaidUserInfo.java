/*
 * Carries one user's profile and live-room state, ten fields in all, and encodes them in the JCE
 * format under tags 0 through 9 in declaration order. writeTo and readFrom must use the same tag
 * for each field. writeToParcel and CREATOR wrap that encoding in a single Parcel byte array so
 * the object can be passed through Android Parcels. Numeric fields are always written, while each
 * of the four strings is written only when non-null, and equals and hashCode cover all ten fields.
 */
package com.calnorel.wup.airraidbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 用户信息
 */
public class AirRaidUserInfo extends JceStruct implements Cloneable, Parcelable {

    /**
     * 用户UID
     */
    public long lUID = 0;

    /**
     * 用户房间ID
     */
    public long lRoomID = 0;

    /**
     * 用户昵称
     */
    public String sNickName = "";

    /**
     * 用户头像
     */
    public String sAvatar = "";

    /**
     * 参与人数
     */
    public int iAttendee = 0;

    /**
     * 游戏ID
     */
    public int iGameID = 0;

    /**
     * 游戏分类名
     */
    public String sGame = "";

    /**
     * 直播间状态
     */
    public int iLiveStatus = 0;

    /**
     * 空气炮类型(状态)
     */
    public int iAirRaidStatus = 0;

    /**
     * 直播间画面截图
     */
    public String sScreenshot = "";

    public void setLUID(long value) {
        this.lUID = value;
    }

    public long getLUID() {
        return lUID;
    }

    public void setLRoomID(long value) {
        this.lRoomID = value;
    }

    public long getLRoomID() {
        return lRoomID;
    }

    public void setSNickName(String value) {
        this.sNickName = value;
    }

    public String getSNickName() {
        return sNickName;
    }

    public void setSAvatar(String value) {
        this.sAvatar = value;
    }

    public String getSAvatar() {
        return sAvatar;
    }

    public void setIAttendee(int value) {
        this.iAttendee = value;
    }

    public int getIAttendee() {
        return iAttendee;
    }

    public void setIGameID(int value) {
        this.iGameID = value;
    }

    public int getIGameID() {
        return iGameID;
    }

    public void setSGame(String value) {
        this.sGame = value;
    }

    public String getSGame() {
        return sGame;
    }

    public void setILiveStatus(int value) {
        this.iLiveStatus = value;
    }

    public int getILiveStatus() {
        return iLiveStatus;
    }

    public void setIAirRaidStatus(int value) {
        this.iAirRaidStatus = value;
    }

    public int getIAirRaidStatus() {
        return iAirRaidStatus;
    }

    public void setSScreenshot(String value) {
        this.sScreenshot = value;
    }

    public String getSScreenshot() {
        return sScreenshot;
    }

    /**
     * Runs every setter with the field's own initial value, leaving the two longs and four ints at
     * 0 and the four strings empty.
     */
    public AirRaidUserInfo() {
        setLUID(this.lUID);
        setLRoomID(this.lRoomID);
        setSNickName(this.sNickName);
        setSAvatar(this.sAvatar);
        setIAttendee(this.iAttendee);
        setIGameID(this.iGameID);
        setSGame(this.sGame);
        setILiveStatus(this.iLiveStatus);
        setIAirRaidStatus(this.iAirRaidStatus);
        setSScreenshot(this.sScreenshot);
    }

    /**
     * Takes the fields in tag order 0 to 9 and stores them as given; null strings are accepted
     * here and are later skipped by writeTo.
     */
    public AirRaidUserInfo(long lUID, long lRoomID, String sNickName,
                           String sAvatar, int iAttendee, int iGameID, String sGame, int iLiveStatus,
                           int iAirRaidStatus, String sScreenshot) {
        this.setLUID(lUID);
        this.setLRoomID(lRoomID);
        this.setSNickName(sNickName);
        this.setSAvatar(sAvatar);
        this.setIAttendee(iAttendee);
        this.setIGameID(iGameID);
        this.setSGame(sGame);
        this.setILiveStatus(iLiveStatus);
        this.setIAirRaidStatus(iAirRaidStatus);
        this.setSScreenshot(sScreenshot);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AirRaidUserInfo> CREATOR = new Creator<AirRaidUserInfo>() {
        @Override
        public AirRaidUserInfo createFromParcel(Parcel _source) {
            // Reads back the single byte array that writeToParcel wrote and decodes it into a
            // default instance, so any numeric tag missing from the bytes keeps its 0 default.
            byte[] rawData = _source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(rawData);
            AirRaidUserInfo _result = new AirRaidUserInfo();
            _result.readFrom(jis);
            return _result;
        }

        @Override
        public AirRaidUserInfo[] newArray(int _size) {
            return new AirRaidUserInfo[_size];
        }
    };

    @Override
    public void writeToParcel(Parcel _dest, int flags) {
        // The writeTo bytes are the only thing placed in the Parcel, so the object must be rebuilt
        // through CREATOR rather than by reading fields one at a time.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        _dest.writeByteArray(_os.toByteArray());
    }

    @Override
    public void readFrom(JceInputStream ji) {
        // Each numeric read passes the field's current value as the fallback for an absent
        // optional tag; tag numbers here must match writeTo one for one, for example tag 4 is
        // iAttendee on both sides.
        this.setLUID(ji.read(this.lUID, 0, false));
        this.setLRoomID(ji.read(this.lRoomID, 1, false));
        // Strings are read without a fallback argument, so what an absent tag yields comes from
        // readString alone, not from the previous sNickName.
        this.setSNickName(ji.readString(2, false));
        this.setSAvatar(ji.readString(3, false));
        this.setIAttendee(ji.read(this.iAttendee, 4, false));
        this.setIGameID(ji.read(this.iGameID, 5, false));
        this.setSGame(ji.readString(6, false));
        this.setILiveStatus(ji.read(this.iLiveStatus, 7, false));
        this.setIAirRaidStatus(ji.read(this.iAirRaidStatus, 8, false));
        this.setSScreenshot(ji.readString(9, false));
    }

    @Override
    public void writeTo(JceOutputStream jo) {
        jo.write(this.lUID, 0);
        jo.write(this.lRoomID, 1);
        // Null strings are omitted rather than written, leaving the tag absent on the wire; the
        // same check guards tags 3, 6 and 9 below.
        if (null != this.sNickName) {
            jo.write(this.sNickName, 2);
        }

        if (null != this.sAvatar) {
            jo.write(this.sAvatar, 3);
        }

        // Ints and longs have no null state and are always written, even when 0.
        jo.write(this.iAttendee, 4);
        jo.write(this.iGameID, 5);
        if (null != this.sGame) {
            jo.write(this.sGame, 6);
        }

        jo.write(this.iLiveStatus, 7);
        jo.write(this.iAirRaidStatus, 8);
        if (null != this.sScreenshot) {
            jo.write(this.sScreenshot, 9);
        }
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        // Lists the fields in tag order, each labelled with its field name, at indentation level
        // _level.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lUID, "lUID");
        _ds.display(this.lRoomID, "lRoomID");
        _ds.display(this.sNickName, "sNickName");
        _ds.display(this.sAvatar, "sAvatar");
        _ds.display(this.iAttendee, "iAttendee");
        _ds.display(this.iGameID, "iGameID");
        _ds.display(this.sGame, "sGame");
        _ds.display(this.iLiveStatus, "iLiveStatus");
        _ds.display(this.iAirRaidStatus, "iAirRaidStatus");
        _ds.display(this.sScreenshot, "sScreenshot");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance is never equal to an AirRaidUserInfo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AirRaidUserInfo _t = (AirRaidUserInfo) o;
        // Compares all ten fields, including the four strings, through JceUtil.equals; a single
        // differing field such as iLiveStatus makes the objects unequal.
        return JceUtil.equals(this.lUID, _t.lUID) &&
                JceUtil.equals(this.lRoomID, _t.lRoomID)
                && JceUtil.equals(this.sNickName, _t.sNickName)
                && JceUtil.equals(this.sAvatar, _t.sAvatar)
                && JceUtil.equals(this.iAttendee, _t.iAttendee)
                && JceUtil.equals(this.iGameID, _t.iGameID)
                && JceUtil.equals(this.sGame, _t.sGame)
                && JceUtil.equals(this.iLiveStatus, _t.iLiveStatus)
                && JceUtil.equals(this.iAirRaidStatus, _t.iAirRaidStatus)
                && JceUtil.equals(this.sScreenshot, _t.sScreenshot);
    }

    @Override
    public int hashCode() {
        // Builds the hash from the same ten fields that equals compares, in the same order, so
        // equal instances hash alike.
        final int[] _array = { JceUtil.hashCode(this.lUID),
                JceUtil.hashCode(this.lRoomID),
                JceUtil.hashCode(this.sNickName),
                JceUtil.hashCode(this.sAvatar),
                JceUtil.hashCode(this.iAttendee),
                JceUtil.hashCode(this.iGameID), JceUtil.hashCode(this.sGame),
                JceUtil.hashCode(this.iLiveStatus),
                JceUtil.hashCode(this.iAirRaidStatus),
                JceUtil.hashCode(this.sScreenshot) };
        return Arrays.hashCode(_array);
    }

    public String fullClassName() {
        return "com.calnorel.wup.airraidbase.AirRaidUserInfo";
    }

    public String className() {
        return "Nimo.AirRaidUserInfo";
    }

    @Override
    public Object clone() {
        Object o = null;
        // A CloneNotSupportedException from super.clone is swallowed, and null is then returned in
        // place of a copy.
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

}
