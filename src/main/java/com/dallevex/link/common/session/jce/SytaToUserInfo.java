/*
 * Holds a fourteen-field user record, thirteen plain values plus a nested PKRankInfo, and converts
 * it to Jce tagged bytes under tags 0 to 13 and back. writeTo and readFrom must list the same tags
 * in the same order, and writeToParcel and CREATOR carry those bytes through Android parcels as
 * one byte array. Reading the nested record uses a static PKRankInfo template shared by all
 * instances. equals, hashCode and display all cover the same fourteen fields.
 */
package com.dallevex.link.common.session.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SytaToUserInfo extends JceStruct
        implements Cloneable, Parcelable {

    public long lUID;
    public long lRoomID;
    public int iGender;
    public String sAvatar;
    public String sNickName;
    public String sCountryCode;
    public int iDeviceType;
    public int iRoyalLevel;
    public int iCallingCode;
    public long lFollowCnt;
    public int iIsFriend;
    public int iAnchorType;
    public int iSourceType;
    /**
     * Nested record under tag 13. It may be null, in which case writeTo leaves that tag out.
     */
    public PKRankInfo tPKRankInfo;

    /**
     * Sets numbers to zero, strings to empty and the nested record to null, then passes each value
     * through its setter. CREATOR decodes into an instance built here.
     */
    public SytaToUserInfo() {
        this.lUID = 0L;

        this.lRoomID = 0L;

        this.iGender = 0;

        this.sAvatar = "";

        this.sNickName = "";

        this.sCountryCode = "";

        this.iDeviceType = 0;

        this.iRoyalLevel = 0;

        this.iCallingCode = 0;

        this.lFollowCnt = 0L;

        this.iIsFriend = 0;

        this.iAnchorType = 0;

        this.iSourceType = 0;

        this.tPKRankInfo = null;
        setLUID(0);
        setLRoomID(this.lRoomID);
        setIGender(this.iGender);
        setSAvatar(this.sAvatar);
        setSNickName(this.sNickName);
        setSCountryCode(this.sCountryCode);
        setIDeviceType(this.iDeviceType);
        setIRoyalLevel(this.iRoyalLevel);
        setICallingCode(this.iCallingCode);
        setLFollowCnt(this.lFollowCnt);
        setIIsFriend(this.iIsFriend);
        setIAnchorType(this.iAnchorType);
        setISourceType(this.iSourceType);
        setTPKRankInfo(this.tPKRankInfo);
    }

    /**
     * Takes all fourteen fields in tag order and stores them through their setters with no checks,
     * so any of the three strings or tPKRankInfo may be null.
     */
    public SytaToUserInfo(long lUID, long lRoomID, int iGender, String sAvatar, String sNickName, String sCountryCode, int iDeviceType, int iRoyalLevel, int iCallingCode, long lFollowCnt, int iIsFriend, int iAnchorType, int iSourceType, PKRankInfo tPKRankInfo) {
        setLUID(lUID);
        setLRoomID(lRoomID);
        setIGender(iGender);
        setSAvatar(sAvatar);
        setSNickName(sNickName);
        setSCountryCode(sCountryCode);
        setIDeviceType(iDeviceType);
        setIRoyalLevel(iRoyalLevel);
        setICallingCode(iCallingCode);
        setLFollowCnt(lFollowCnt);
        setIIsFriend(iIsFriend);
        setIAnchorType(iAnchorType);
        setISourceType(iSourceType);
        setTPKRankInfo(tPKRankInfo);
    }

    /**
     * Object.clone gives a shallow copy. The clone shares the same tPKRankInfo object and strings
     * with the original, so changing the nested record through one changes it for both.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.lUID, "lUID");
        _os.display(this.lRoomID, "lRoomID");
        _os.display(this.iGender, "iGender");
        _os.display(this.sAvatar, "sAvatar");
        _os.display(this.sNickName, "sNickName");
        _os.display(this.sCountryCode, "sCountryCode");
        _os.display(this.iDeviceType, "iDeviceType");
        _os.display(this.iRoyalLevel, "iRoyalLevel");
        _os.display(this.iCallingCode, "iCallingCode");
        _os.display(this.lFollowCnt, "lFollowCnt");
        _os.display(this.iIsFriend, "iIsFriend");
        _os.display(this.iAnchorType, "iAnchorType");
        _os.display(this.iSourceType, "iSourceType");
        _os.display(this.tPKRankInfo, "tPKRankInfo");
    }

    /**
     * Requires the same runtime class and checks the fields in tag order, returning at the first
     * mismatch. The nested record is compared through JceUtil.equals, and the field set must stay
     * in step with hashCode.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        SytaToUserInfo t = (SytaToUserInfo) o;
        if (!JceUtil.equals(this.lUID, t.lUID)) {
            return false;
        }
        if (!JceUtil.equals(this.lRoomID, t.lRoomID)) {
            return false;
        }
        if (!JceUtil.equals(this.iGender, t.iGender)) {
            return false;
        }
        if (!JceUtil.equals(this.sAvatar, t.sAvatar)) {
            return false;
        }
        if (!JceUtil.equals(this.sNickName, t.sNickName)) {
            return false;
        }
        if (!JceUtil.equals(this.sCountryCode, t.sCountryCode)) {
            return false;
        }
        if (!JceUtil.equals(this.iDeviceType, t.iDeviceType)) {
            return false;
        }
        if (!JceUtil.equals(this.iRoyalLevel, t.iRoyalLevel)) {
            return false;
        }
        if (!JceUtil.equals(this.iCallingCode, t.iCallingCode)) {
            return false;
        }
        if (!JceUtil.equals(this.lFollowCnt, t.lFollowCnt)) {
            return false;
        }
        if (!JceUtil.equals(this.iIsFriend, t.iIsFriend)) {
            return false;
        }
        if (!JceUtil.equals(this.iAnchorType, t.iAnchorType)) {
            return false;
        }
        if (!JceUtil.equals(this.iSourceType, t.iSourceType)) {
            return false;
        }
        return JceUtil.equals(this.tPKRankInfo, t.tPKRankInfo);
    }

    /**
     * Feeds the fourteen per-field hashes, in tag order, to Arrays.hashCode, so moving a field in
     * this list changes the hash values it produces.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.lUID),
                JceUtil.hashCode(this.lRoomID),
                JceUtil.hashCode(this.iGender),
                JceUtil.hashCode(this.sAvatar),
                JceUtil.hashCode(this.sNickName),
                JceUtil.hashCode(this.sCountryCode),
                JceUtil.hashCode(this.iDeviceType),
                JceUtil.hashCode(this.iRoyalLevel),
                JceUtil.hashCode(this.iCallingCode),
                JceUtil.hashCode(this.lFollowCnt),
                JceUtil.hashCode(this.iIsFriend),
                JceUtil.hashCode(this.iAnchorType),
                JceUtil.hashCode(this.iSourceType),
                JceUtil.hashCode(this.tPKRankInfo)});
    }

    /**
     * Numeric reads pass the field's current value as the fallback for an absent optional tag,
     * while string reads take none. The tag numbers must match writeTo one for one.
     */
    public void readFrom(JceInputStream _is) {
        setLUID(_is.read(this.lUID, 0, false));

        setLRoomID(_is.read(this.lRoomID, 1, false));

        setIGender(_is.read(this.iGender, 2, false));

        setSAvatar(_is.readString(3, false));

        setSNickName(_is.readString(4, false));

        setSCountryCode(_is.readString(5, false));

        setIDeviceType(_is.read(this.iDeviceType, 6, false));

        setIRoyalLevel(_is.read(this.iRoyalLevel, 7, false));

        setICallingCode(_is.read(this.iCallingCode, 8, false));

        setLFollowCnt(_is.read(this.lFollowCnt, 9, false));

        setIIsFriend(_is.read(this.iIsFriend, 10, false));

        setIAnchorType(_is.read(this.iAnchorType, 11, false));

        setISourceType(_is.read(this.iSourceType, 12, false));
        // The template is built once, then reused by every later read on any instance, to tell the
        // reader which struct type to decode for tag 13.
        if (cache_tPKRankInfo == null) {
            cache_tPKRankInfo = new PKRankInfo();
        }
        // The nested record is read last, after tag 12, matching its place in writeTo, and the
        // result is cast back to the template's type.
        setTPKRankInfo((PKRankInfo) _is.read(cache_tPKRankInfo, 13, false));
    }

    /**
     * Numeric fields are always written, but the three strings and the nested record are written
     * only when not null. For example, a record with a null sAvatar and other fields set emits
     * tags 0 to 2 and then continues at tag 4.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUID, 0);

        _os.write(this.lRoomID, 1);

        _os.write(this.iGender, 2);
        if (this.sAvatar != null) {
            _os.write(this.sAvatar, 3);
        }
        if (this.sNickName != null) {
            _os.write(this.sNickName, 4);
        }
        if (this.sCountryCode != null) {
            _os.write(this.sCountryCode, 5);
        }

        _os.write(this.iDeviceType, 6);

        _os.write(this.iRoyalLevel, 7);

        _os.write(this.iCallingCode, 8);

        _os.write(this.lFollowCnt, 9);

        _os.write(this.iIsFriend, 10);

        _os.write(this.iAnchorType, 11);

        _os.write(this.iSourceType, 12);
        // A null tPKRankInfo omits tag 13, so the nested record is simply absent from the bytes.
        if (this.tPKRankInfo != null) {
            _os.write(this.tPKRankInfo, 13);
        }
    }

    public long getLUID() {
        return this.lUID;
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public int getIGender() {
        return this.iGender;
    }

    public void setIGender(int iGender) {
        this.iGender = iGender;
    }

    public String getSAvatar() {
        return this.sAvatar;
    }

    public void setSAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public String getSNickName() {
        return this.sNickName;
    }

    public void setSNickName(String sNickName) {
        this.sNickName = sNickName;
    }

    public String getSCountryCode() {
        return this.sCountryCode;
    }

    public void setSCountryCode(String sCountryCode) {
        this.sCountryCode = sCountryCode;
    }

    public int getIDeviceType() {
        return this.iDeviceType;
    }

    public void setIDeviceType(int iDeviceType) {
        this.iDeviceType = iDeviceType;
    }

    public int getIRoyalLevel() {
        return this.iRoyalLevel;
    }

    public void setIRoyalLevel(int iRoyalLevel) {
        this.iRoyalLevel = iRoyalLevel;
    }

    public int getICallingCode() {
        return this.iCallingCode;
    }

    public void setICallingCode(int iCallingCode) {
        this.iCallingCode = iCallingCode;
    }

    public long getLFollowCnt() {
        return this.lFollowCnt;
    }

    public void setLFollowCnt(long lFollowCnt) {
        this.lFollowCnt = lFollowCnt;
    }

    public int getIIsFriend() {
        return this.iIsFriend;
    }

    public void setIIsFriend(int iIsFriend) {
        this.iIsFriend = iIsFriend;
    }

    public int getIAnchorType() {
        return this.iAnchorType;
    }

    public void setIAnchorType(int iAnchorType) {
        this.iAnchorType = iAnchorType;
    }

    public int getISourceType() {
        return this.iSourceType;
    }

    public void setISourceType(int iSourceType) {
        this.iSourceType = iSourceType;
    }

    public PKRankInfo getTPKRankInfo() {
        return this.tPKRankInfo;
    }

    public void setTPKRankInfo(PKRankInfo tPKRankInfo) {
        this.tPKRankInfo = tPKRankInfo;
    }

    public String className() {
        return "Nimo.SytaToUserInfo";
    }

    public String fullClassName() {
        return "SytaToUserInfo";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The parcel stores only the Jce bytes produced by writeTo as one byte array, and the flag
     * argument is not used.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);

        byte[] byteArray = _os.toByteArray();
        parcel.writeByteArray(byteArray);
    }

    public static final Parcelable.Creator<SytaToUserInfo> CREATOR = new Parcelable.Creator<SytaToUserInfo>() {
        public SytaToUserInfo[] newArray(int size) {
            return new SytaToUserInfo[size];
        }

        // Reads the byte array back with createByteArray, matching writeByteArray in
        // writeToParcel. It then wraps the array in a JceInputStream and decodes it into a new
        // default instance.
        public SytaToUserInfo createFromParcel(Parcel source) {
            byte[] buf = source.createByteArray();

            JceInputStream _is = new JceInputStream();
            _is.warp(buf);
            SytaToUserInfo _data = new SytaToUserInfo();
            _data.readFrom(_is);
            return _data;
        }
    };
    /**
     * Decoding template for tag 13, left null until the first readFrom creates it, and then kept
     * for every later read.
     */
    static PKRankInfo cache_tPKRankInfo;
}
