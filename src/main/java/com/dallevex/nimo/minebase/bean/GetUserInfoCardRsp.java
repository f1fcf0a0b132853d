/*
 * Holds the reply data for a user info card as a JCE struct and converts it to and from the JCE
 * binary form, Android parcels and text dumps, with value-based equality and hashing. writeTo and
 * readFrom map each of the 29 instance fields to a fixed numeric tag from 0 to 29, skipping 16,
 * and the two must agree on tag and type for a round trip to give back equal values. Parcelling
 * goes through the JCE bytes: writeToParcel encodes the struct with writeTo and stores the bytes,
 * and CREATOR rebuilds a fresh instance from them with readFrom. readFrom uses static sample
 * objects, shared by all instances and built on first use, as type patterns for the object-valued
 * fields.
 */
package com.dallevex.nimo.minebase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.userinfocard.ClickedUserInfo;
import com.calnorel.wup.userinfocard.EnterEffectWallOverview;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Every instance field is public and also has a plain getter and setter, so callers can reach the
 * data either way; the field comments below give the tag each one uses in writeTo and readFrom.
 */
public class GetUserInfoCardRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Tag 0; written even when zero, since writeTo puts no guard on any int field.
     */
    public int iCode = 0;

    /**
     * Tag 1; a null value is left out of the encoded bytes.
     */
    public ClickedUserInfo tClickedInfo = null;

    /**
     * Tag 2; only null leaves it out of the encoding, while an empty list is still passed to the
     * stream.
     */
    public ArrayList<CradPrivilegeInfo> vPrivilegeInfo = null;

    /**
     * Tag 3; null leaves it out of the encoding.
     */
    public ArrayList<GiftLightUpRecord> vGiftLightUpRecord = null;

    /**
     * Tag 4; null leaves it out of the encoding.
     */
    public ArrayList<DecorationLightUpRecord> vDecorationLightUpRecord = null;

    /**
     * Tags 5 through 11 hold this and the next six int fields in declaration order, each written
     * unconditionally.
     */
    public int iTotalDecorationCount = 0;

    public int iTotalGiftCount = 0;

    public int iRelationShip = 0;

    public int iIsChatBannedInRoom = 0;

    public int iIsVoiceBannedInRoom = 0;

    public int iIsLiveOn = 0;

    public int iMicStatusInRoom = 0;

    /**
     * Tag 12; null leaves it out of the encoding.
     */
    public ArrayList<PlatformInfo> vSocialLink = null;

    /**
     * Tag 13; a map from String keys to Integer values, left out of the encoding when null.
     */
    public Map<String, Integer> mSwitchConfig = null;

    /**
     * Tags 14 and 15 hold this and the next field; tag 16 is used by neither writeTo nor readFrom,
     * so the next string lands on tag 17.
     */
    public int iBlockedByClickedUid = 0;

    public int iBlockedClickedUid = 0;

    /**
     * Tag 17; starts as an empty string rather than null, so writeTo includes it unless a caller
     * sets it to null.
     */
    public String sBackgroundUrl = "";

    /**
     * Tag 18; same empty-string default as the field above.
     */
    public String sBackgroundDarkUrl = "";

    /**
     * Tag 19.
     */
    public int iMeetingStatusInRoom = 0;

    /**
     * Tag 20; written unless set to null.
     */
    public String sUserEnterMP4Url = "";

    /**
     * Tags 21 through 25 hold this and the next four int fields in declaration order.
     */
    public int iAvailableTotalGiftCount = 0;

    public int iClickedHasFansGroup = 0;

    public int iInFansGroup = 0;

    public int isInSytaToInRoom = 0;

    public int iUserEnterMP4LevelType = 0;

    /**
     * Tag 26; written unless set to null.
     */
    public String sGuardianAvatarUrl = "";

    /**
     * Tag 27.
     */
    public int iIsMysteryMan = 0;

    /**
     * Tag 28; written unless set to null.
     */
    public String sMysteryManBgUrl = "";

    /**
     * Tag 29, the highest tag in use; a nested struct, left out when null.
     */
    public EnterEffectWallOverview tEffectWallOverview = null;


    /**
     * Passes each field's own initial value to its setter, so a new instance keeps the declared
     * defaults: zero for ints, empty strings for the string fields, and null for the lists, the
     * map and the nested structs. CREATOR builds one of these before readFrom overwrites every
     * field.
     */
    public GetUserInfoCardRsp(){
        setICode(this.iCode);
        setTClickedInfo(this.tClickedInfo);
        setVPrivilegeInfo(this.vPrivilegeInfo);
        setVGiftLightUpRecord(this.vGiftLightUpRecord);
        setVDecorationLightUpRecord(this.vDecorationLightUpRecord);
        setITotalDecorationCount(this.iTotalDecorationCount);
        setITotalGiftCount(this.iTotalGiftCount);
        setIRelationShip(this.iRelationShip);
        setIIsChatBannedInRoom(this.iIsChatBannedInRoom);
        setIIsVoiceBannedInRoom(this.iIsVoiceBannedInRoom);
        setIIsLiveOn(this.iIsLiveOn);
        setIMicStatusInRoom(this.iMicStatusInRoom);
        setVSocialLink(this.vSocialLink);
        setMSwitchConfig(this.mSwitchConfig);
        setIBlockedByClickedUid(this.iBlockedByClickedUid);
        setIBlockedClickedUid(this.iBlockedClickedUid);
        setSBackgroundUrl(this.sBackgroundUrl);
        setSBackgroundDarkUrl(this.sBackgroundDarkUrl);
        setIMeetingStatusInRoom(this.iMeetingStatusInRoom);
        setSUserEnterMP4Url(this.sUserEnterMP4Url);
        setIAvailableTotalGiftCount(this.iAvailableTotalGiftCount);
        setIClickedHasFansGroup(this.iClickedHasFansGroup);
        setIInFansGroup(this.iInFansGroup);
        setIsInSytaToInRoom(this.isInSytaToInRoom);
        setIUserEnterMP4LevelType(this.iUserEnterMP4LevelType);
        setSGuardianAvatarUrl(this.sGuardianAvatarUrl);
        setIIsMysteryMan(this.iIsMysteryMan);
        setSMysteryManBgUrl(this.sMysteryManBgUrl);
        setTEffectWallOverview(this.tEffectWallOverview);
    }

    /**
     * Takes every field in declaration order and stores each by reference through its setter;
     * nulls are accepted and simply make writeTo leave out the matching tag.
     */
    public GetUserInfoCardRsp(int iCode, ClickedUserInfo tClickedInfo, ArrayList<CradPrivilegeInfo> vPrivilegeInfo, ArrayList<GiftLightUpRecord> vGiftLightUpRecord, ArrayList<DecorationLightUpRecord> vDecorationLightUpRecord, int iTotalDecorationCount, int iTotalGiftCount, int iRelationShip, int iIsChatBannedInRoom, int iIsVoiceBannedInRoom, int iIsLiveOn, int iMicStatusInRoom, ArrayList<PlatformInfo> vSocialLink, Map<String, Integer> mSwitchConfig, int iBlockedByClickedUid, int iBlockedClickedUid, String sBackgroundUrl, String sBackgroundDarkUrl, int iMeetingStatusInRoom, String sUserEnterMP4Url, int iAvailableTotalGiftCount, int iClickedHasFansGroup, int iInFansGroup, int isInSytaToInRoom, int iUserEnterMP4LevelType, String sGuardianAvatarUrl, int iIsMysteryMan, String sMysteryManBgUrl, EnterEffectWallOverview tEffectWallOverview) {
        setICode(iCode);
        setTClickedInfo(tClickedInfo);
        setVPrivilegeInfo(vPrivilegeInfo);
        setVGiftLightUpRecord(vGiftLightUpRecord);
        setVDecorationLightUpRecord(vDecorationLightUpRecord);
        setITotalDecorationCount(iTotalDecorationCount);
        setITotalGiftCount(iTotalGiftCount);
        setIRelationShip(iRelationShip);
        setIIsChatBannedInRoom(iIsChatBannedInRoom);
        setIIsVoiceBannedInRoom(iIsVoiceBannedInRoom);
        setIIsLiveOn(iIsLiveOn);
        setIMicStatusInRoom(iMicStatusInRoom);
        setVSocialLink(vSocialLink);
        setMSwitchConfig(mSwitchConfig);
        setIBlockedByClickedUid(iBlockedByClickedUid);
        setIBlockedClickedUid(iBlockedClickedUid);
        setSBackgroundUrl(sBackgroundUrl);
        setSBackgroundDarkUrl(sBackgroundDarkUrl);
        setIMeetingStatusInRoom(iMeetingStatusInRoom);
        setSUserEnterMP4Url(sUserEnterMP4Url);
        setIAvailableTotalGiftCount(iAvailableTotalGiftCount);
        setIClickedHasFansGroup(iClickedHasFansGroup);
        setIInFansGroup(iInFansGroup);
        setIsInSytaToInRoom(isInSytaToInRoom);
        setIUserEnterMP4LevelType(iUserEnterMP4LevelType);
        setSGuardianAvatarUrl(sGuardianAvatarUrl);
        setIIsMysteryMan(iIsMysteryMan);
        setSMysteryManBgUrl(sMysteryManBgUrl);
        setTEffectWallOverview(tEffectWallOverview);
    }

    /**
     * Returns the bare class name, while className below adds a namespace prefix; the two strings
     * differ, so code matching on one will not match the other.
     */
    public String fullClassName() {
        return "GetUserInfoCardRsp";
    }

    /**
     * Same name with the namespace prefix.
     */
    public String className() {
        return "Nimo.GetUserInfoCardRsp";
    }

    /**
     * Hands each field and its name to one JceDisplayer built over _os and _level, in declaration
     * order, so the output lists fields in the same order as the constructor arguments.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.tClickedInfo, "tClickedInfo");
        _ds.display(this.vPrivilegeInfo, "vPrivilegeInfo");
        _ds.display(this.vGiftLightUpRecord, "vGiftLightUpRecord");
        _ds.display(this.vDecorationLightUpRecord, "vDecorationLightUpRecord");
        _ds.display(this.iTotalDecorationCount, "iTotalDecorationCount");
        _ds.display(this.iTotalGiftCount, "iTotalGiftCount");
        _ds.display(this.iRelationShip, "iRelationShip");
        _ds.display(this.iIsChatBannedInRoom, "iIsChatBannedInRoom");
        _ds.display(this.iIsVoiceBannedInRoom, "iIsVoiceBannedInRoom");
        _ds.display(this.iIsLiveOn, "iIsLiveOn");
        _ds.display(this.iMicStatusInRoom, "iMicStatusInRoom");
        _ds.display(this.vSocialLink, "vSocialLink");
        _ds.display(this.mSwitchConfig, "mSwitchConfig");
        _ds.display(this.iBlockedByClickedUid, "iBlockedByClickedUid");
        _ds.display(this.iBlockedClickedUid, "iBlockedClickedUid");
        _ds.display(this.sBackgroundUrl, "sBackgroundUrl");
        _ds.display(this.sBackgroundDarkUrl, "sBackgroundDarkUrl");
        _ds.display(this.iMeetingStatusInRoom, "iMeetingStatusInRoom");
        _ds.display(this.sUserEnterMP4Url, "sUserEnterMP4Url");
        _ds.display(this.iAvailableTotalGiftCount, "iAvailableTotalGiftCount");
        _ds.display(this.iClickedHasFansGroup, "iClickedHasFansGroup");
        _ds.display(this.iInFansGroup, "iInFansGroup");
        _ds.display(this.isInSytaToInRoom, "isInSytaToInRoom");
        _ds.display(this.iUserEnterMP4LevelType, "iUserEnterMP4LevelType");
        _ds.display(this.sGuardianAvatarUrl, "sGuardianAvatarUrl");
        _ds.display(this.iIsMysteryMan, "iIsMysteryMan");
        _ds.display(this.sMysteryManBgUrl, "sMysteryManBgUrl");
        _ds.display(this.tEffectWallOverview, "tEffectWallOverview");
    }

    /**
     * Makes a shallow copy with Object.clone: ints and string references are copied, but the
     * lists, the map and the nested structs are shared with the original, so changing a list
     * through the copy changes it in the source too. Because the class implements Cloneable,
     * super.clone does not throw here; the method would return null only if it did.
     */
    public Object clone() {
        Object o = null;
        try {
            o = (GetUserInfoCardRsp)super.clone();
        }
        catch(CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals a plain
     * GetUserInfoCardRsp; then compares all 29 fields through JceUtil.equals, stopping at the
     * first difference.
     */
    public boolean equals(Object p) {
        if (this == p) {
            return true;
        }
        if (p == null) {
            return false;
        }
        if (this.getClass() != p.getClass()) {
            return false;
        }
        GetUserInfoCardRsp other = (GetUserInfoCardRsp) p;
        return (JceUtil.equals(this.iCode, other.iCode)) &&
                (JceUtil.equals(this.tClickedInfo, other.tClickedInfo)) &&
                (JceUtil.equals(this.vPrivilegeInfo, other.vPrivilegeInfo)) &&
                (JceUtil.equals(this.vGiftLightUpRecord, other.vGiftLightUpRecord)) &&
                (JceUtil.equals(this.vDecorationLightUpRecord, other.vDecorationLightUpRecord)) &&
                (JceUtil.equals(this.iTotalDecorationCount, other.iTotalDecorationCount)) &&
                (JceUtil.equals(this.iTotalGiftCount, other.iTotalGiftCount)) &&
                (JceUtil.equals(this.iRelationShip, other.iRelationShip)) &&
                (JceUtil.equals(this.iIsChatBannedInRoom, other.iIsChatBannedInRoom)) &&
                (JceUtil.equals(this.iIsVoiceBannedInRoom, other.iIsVoiceBannedInRoom)) &&
                (JceUtil.equals(this.iIsLiveOn, other.iIsLiveOn)) &&
                (JceUtil.equals(this.iMicStatusInRoom, other.iMicStatusInRoom)) &&
                (JceUtil.equals(this.vSocialLink, other.vSocialLink)) &&
                (JceUtil.equals(this.mSwitchConfig, other.mSwitchConfig)) &&
                (JceUtil.equals(this.iBlockedByClickedUid, other.iBlockedByClickedUid)) &&
                (JceUtil.equals(this.iBlockedClickedUid, other.iBlockedClickedUid)) &&
                (JceUtil.equals(this.sBackgroundUrl, other.sBackgroundUrl)) &&
                (JceUtil.equals(this.sBackgroundDarkUrl, other.sBackgroundDarkUrl)) &&
                (JceUtil.equals(this.iMeetingStatusInRoom, other.iMeetingStatusInRoom)) &&
                (JceUtil.equals(this.sUserEnterMP4Url, other.sUserEnterMP4Url)) &&
                (JceUtil.equals(this.iAvailableTotalGiftCount, other.iAvailableTotalGiftCount)) &&
                (JceUtil.equals(this.iClickedHasFansGroup, other.iClickedHasFansGroup)) &&
                (JceUtil.equals(this.iInFansGroup, other.iInFansGroup)) &&
                (JceUtil.equals(this.isInSytaToInRoom, other.isInSytaToInRoom)) &&
                (JceUtil.equals(this.iUserEnterMP4LevelType, other.iUserEnterMP4LevelType)) &&
                (JceUtil.equals(this.sGuardianAvatarUrl, other.sGuardianAvatarUrl)) &&
                (JceUtil.equals(this.iIsMysteryMan, other.iIsMysteryMan)) &&
                (JceUtil.equals(this.sMysteryManBgUrl, other.sMysteryManBgUrl)) &&
                (JceUtil.equals(this.tEffectWallOverview, other.tEffectWallOverview));
    }

    /**
     * Combines the same 29 fields as equals, in the same order, so equal objects give equal
     * hashes. Arrays.hashCode folds the values as result = 31 * result + h starting from 1; for
     * just two hashes 2 and 5 that gives 31 * (31 * 1 + 2) + 5 = 1028. The hash changes whenever a
     * field changes, so an instance kept in a hash set or map key should not be mutated.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.tClickedInfo),
                JceUtil.hashCode(this.vPrivilegeInfo), JceUtil.hashCode(this.vGiftLightUpRecord),
                JceUtil.hashCode(this.vDecorationLightUpRecord), JceUtil.hashCode(this.iTotalDecorationCount),
                JceUtil.hashCode(this.iTotalGiftCount), JceUtil.hashCode(this.iRelationShip),
                JceUtil.hashCode(this.iIsChatBannedInRoom), JceUtil.hashCode(this.iIsVoiceBannedInRoom),
                JceUtil.hashCode(this.iIsLiveOn), JceUtil.hashCode(this.iMicStatusInRoom),
                JceUtil.hashCode(this.vSocialLink), JceUtil.hashCode(this.mSwitchConfig),
                JceUtil.hashCode(this.iBlockedByClickedUid), JceUtil.hashCode(this.iBlockedClickedUid),
                JceUtil.hashCode(this.sBackgroundUrl), JceUtil.hashCode(this.sBackgroundDarkUrl),
                JceUtil.hashCode(this.iMeetingStatusInRoom), JceUtil.hashCode(this.sUserEnterMP4Url),
                JceUtil.hashCode(this.iAvailableTotalGiftCount), JceUtil.hashCode(this.iClickedHasFansGroup),
                JceUtil.hashCode(this.iInFansGroup), JceUtil.hashCode(this.isInSytaToInRoom),
                JceUtil.hashCode(this.iUserEnterMP4LevelType), JceUtil.hashCode(this.sGuardianAvatarUrl),
                JceUtil.hashCode(this.iIsMysteryMan), JceUtil.hashCode(this.sMysteryManBgUrl),
                JceUtil.hashCode(this.tEffectWallOverview)});
    }

    /**
     * Each getter returns the field itself and each setter stores the given value without copying,
     * so a list or map obtained through a getter is the live one the object will encode.
     */
    public int getICode() {
        return this.iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public ClickedUserInfo getTClickedInfo() {
        return this.tClickedInfo;
    }

    public void setTClickedInfo(ClickedUserInfo tClickedInfo) {
        this.tClickedInfo = tClickedInfo;
    }

    public ArrayList<CradPrivilegeInfo> getVPrivilegeInfo() {
        return this.vPrivilegeInfo;
    }

    public void setVPrivilegeInfo(ArrayList<CradPrivilegeInfo> vPrivilegeInfo) {
        this.vPrivilegeInfo = vPrivilegeInfo;
    }

    public ArrayList<GiftLightUpRecord> getVGiftLightUpRecord() {
        return this.vGiftLightUpRecord;
    }

    public void setVGiftLightUpRecord(ArrayList<GiftLightUpRecord> vGiftLightUpRecord) {
        this.vGiftLightUpRecord = vGiftLightUpRecord;
    }

    public ArrayList<DecorationLightUpRecord> getVDecorationLightUpRecord() {
        return this.vDecorationLightUpRecord;
    }

    public void setVDecorationLightUpRecord(ArrayList<DecorationLightUpRecord> vDecorationLightUpRecord) {
        this.vDecorationLightUpRecord = vDecorationLightUpRecord;
    }

    public int getITotalDecorationCount() {
        return this.iTotalDecorationCount;
    }

    public void setITotalDecorationCount(int iTotalDecorationCount) {
        this.iTotalDecorationCount = iTotalDecorationCount;
    }

    public int getITotalGiftCount() {
        return this.iTotalGiftCount;
    }

    public void setITotalGiftCount(int iTotalGiftCount) {
        this.iTotalGiftCount = iTotalGiftCount;
    }

    public int getIRelationShip() {
        return this.iRelationShip;
    }

    public void setIRelationShip(int iRelationShip) {
        this.iRelationShip = iRelationShip;
    }

    public int getIIsChatBannedInRoom() {
        return this.iIsChatBannedInRoom;
    }

    public void setIIsChatBannedInRoom(int iIsChatBannedInRoom) {
        this.iIsChatBannedInRoom = iIsChatBannedInRoom;
    }

    public int getIIsVoiceBannedInRoom() {
        return this.iIsVoiceBannedInRoom;
    }

    public void setIIsVoiceBannedInRoom(int iIsVoiceBannedInRoom) {
        this.iIsVoiceBannedInRoom = iIsVoiceBannedInRoom;
    }

    public int getIIsLiveOn() {
        return this.iIsLiveOn;
    }

    public void setIIsLiveOn(int iIsLiveOn) {
        this.iIsLiveOn = iIsLiveOn;
    }

    public int getIMicStatusInRoom() {
        return this.iMicStatusInRoom;
    }

    public void setIMicStatusInRoom(int iMicStatusInRoom) {
        this.iMicStatusInRoom = iMicStatusInRoom;
    }

    /**
     * No setter checks its argument; passing null here drops tag 12 from the next writeTo.
     */
    public ArrayList<PlatformInfo> getVSocialLink() {
        return this.vSocialLink;
    }

    public void setVSocialLink(ArrayList<PlatformInfo> vSocialLink) {
        this.vSocialLink = vSocialLink;
    }

    public Map<String, Integer> getMSwitchConfig() {
        return this.mSwitchConfig;
    }

    /**
     * Null here drops tag 13 from the encoding; a map passed in is kept by reference, so later
     * edits to it show up in writeTo.
     */
    public void setMSwitchConfig(Map<String, Integer> mSwitchConfig) {
        this.mSwitchConfig = mSwitchConfig;
    }

    public int getIBlockedByClickedUid() {
        return this.iBlockedByClickedUid;
    }

    public void setIBlockedByClickedUid(int iBlockedByClickedUid) {
        this.iBlockedByClickedUid = iBlockedByClickedUid;
    }

    public int getIBlockedClickedUid() {
        return this.iBlockedClickedUid;
    }

    public void setIBlockedClickedUid(int iBlockedClickedUid) {
        this.iBlockedClickedUid = iBlockedClickedUid;
    }

    public String getSBackgroundUrl() {
        return this.sBackgroundUrl;
    }

    /**
     * Setting null here makes writeTo skip tag 17 instead of writing an empty string.
     */
    public void setSBackgroundUrl(String sBackgroundUrl) {
        this.sBackgroundUrl = sBackgroundUrl;
    }

    public String getSBackgroundDarkUrl() {
        return this.sBackgroundDarkUrl;
    }

    public void setSBackgroundDarkUrl(String sBackgroundDarkUrl) {
        this.sBackgroundDarkUrl = sBackgroundDarkUrl;
    }

    public int getIMeetingStatusInRoom() {
        return this.iMeetingStatusInRoom;
    }

    public void setIMeetingStatusInRoom(int iMeetingStatusInRoom) {
        this.iMeetingStatusInRoom = iMeetingStatusInRoom;
    }

    public String getSUserEnterMP4Url() {
        return this.sUserEnterMP4Url;
    }

    public void setSUserEnterMP4Url(String sUserEnterMP4Url) {
        this.sUserEnterMP4Url = sUserEnterMP4Url;
    }

    public int getIAvailableTotalGiftCount() {
        return this.iAvailableTotalGiftCount;
    }

    public void setIAvailableTotalGiftCount(int iAvailableTotalGiftCount) {
        this.iAvailableTotalGiftCount = iAvailableTotalGiftCount;
    }

    public int getIClickedHasFansGroup() {
        return this.iClickedHasFansGroup;
    }

    public void setIClickedHasFansGroup(int iClickedHasFansGroup) {
        this.iClickedHasFansGroup = iClickedHasFansGroup;
    }

    public int getIInFansGroup() {
        return this.iInFansGroup;
    }

    public void setIInFansGroup(int iInFansGroup) {
        this.iInFansGroup = iInFansGroup;
    }

    public int getIsInSytaToInRoom() {
        return this.isInSytaToInRoom;
    }

    public void setIsInSytaToInRoom(int isInSytaToInRoom) {
        this.isInSytaToInRoom = isInSytaToInRoom;
    }

    public int getIUserEnterMP4LevelType() {
        return this.iUserEnterMP4LevelType;
    }

    public void setIUserEnterMP4LevelType(int iUserEnterMP4LevelType) {
        this.iUserEnterMP4LevelType = iUserEnterMP4LevelType;
    }

    public String getSGuardianAvatarUrl() {
        return this.sGuardianAvatarUrl;
    }

    public void setSGuardianAvatarUrl(String sGuardianAvatarUrl) {
        this.sGuardianAvatarUrl = sGuardianAvatarUrl;
    }

    public int getIIsMysteryMan() {
        return this.iIsMysteryMan;
    }

    public void setIIsMysteryMan(int iIsMysteryMan) {
        this.iIsMysteryMan = iIsMysteryMan;
    }

    public String getSMysteryManBgUrl() {
        return this.sMysteryManBgUrl;
    }

    public void setSMysteryManBgUrl(String sMysteryManBgUrl) {
        this.sMysteryManBgUrl = sMysteryManBgUrl;
    }

    public EnterEffectWallOverview getTEffectWallOverview() {
        return this.tEffectWallOverview;
    }

    /**
     * Setting null leaves tag 29, the last tag, out of the encoding.
     */
    public void setTEffectWallOverview(EnterEffectWallOverview tEffectWallOverview) {
        this.tEffectWallOverview = tEffectWallOverview;
    }

    /**
     * Writes the fields in ascending tag order, 0 to 29 with 16 absent; ints are always written,
     * while each object field is written only when non-null, so a null comes back on the reading
     * side as whatever readFrom yields for a missing tag. Adding a field means choosing an unused
     * tag here and reading the same tag and type in readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (null != this.tClickedInfo) {
            _os.write(this.tClickedInfo, 1);
        }
        if (null != this.vPrivilegeInfo) {
            _os.write(this.vPrivilegeInfo, 2);
        }
        if (null != this.vGiftLightUpRecord) {
            _os.write(this.vGiftLightUpRecord, 3);
        }
        if (null != this.vDecorationLightUpRecord) {
            _os.write(this.vDecorationLightUpRecord, 4);
        }
        _os.write(this.iTotalDecorationCount, 5);
        _os.write(this.iTotalGiftCount, 6);
        _os.write(this.iRelationShip, 7);
        _os.write(this.iIsChatBannedInRoom, 8);
        _os.write(this.iIsVoiceBannedInRoom, 9);
        _os.write(this.iIsLiveOn, 10);
        _os.write(this.iMicStatusInRoom, 11);
        if (null != this.vSocialLink) {
            _os.write(this.vSocialLink, 12);
        }
        if (null != this.mSwitchConfig) {
            _os.write(this.mSwitchConfig, 13);
        }
        _os.write(this.iBlockedByClickedUid, 14);
        _os.write(this.iBlockedClickedUid, 15);
        // Strings start out empty, so they are normally written; only an explicit null skips them.
        if (null != this.sBackgroundUrl) {
            _os.write(this.sBackgroundUrl, 17);
        }
        if (null != this.sBackgroundDarkUrl) {
            _os.write(this.sBackgroundDarkUrl, 18);
        }
        _os.write(this.iMeetingStatusInRoom, 19);
        if (null != this.sUserEnterMP4Url) {
            _os.write(this.sUserEnterMP4Url, 20);
        }
        _os.write(this.iAvailableTotalGiftCount, 21);
        _os.write(this.iClickedHasFansGroup, 22);
        _os.write(this.iInFansGroup, 23);
        _os.write(this.isInSytaToInRoom, 24);
        _os.write(this.iUserEnterMP4LevelType, 25);
        if (null != this.sGuardianAvatarUrl) {
            _os.write(this.sGuardianAvatarUrl, 26);
        }
        _os.write(this.iIsMysteryMan, 27);
        if (null != this.sMysteryManBgUrl) {
            _os.write(this.sMysteryManBgUrl, 28);
        }
        if (null != this.tEffectWallOverview) {
            _os.write(this.tEffectWallOverview, 29);
        }
    }

    /**
     * Type samples for readFrom, one per object-valued field; being static, they are shared by
     * every instance, and each is built once by the first read that finds it null.
     */
    static ClickedUserInfo cache_tClickedInfo;
    static ArrayList<CradPrivilegeInfo> cache_vPrivilegeInfo;
    static ArrayList<GiftLightUpRecord>  cache_vGiftLightUpRecord;
    static ArrayList<DecorationLightUpRecord>  cache_vDecorationLightUpRecord;
    static ArrayList<PlatformInfo> cache_vSocialLink;
    static Map<String, Integer>  cache_mSwitchConfig;
    static EnterEffectWallOverview cache_tEffectWallOverview;

    /**
     * Reassigns every one of the 29 fields from the stream, so any value set before the call is
     * replaced.
     */
    public void readFrom(JceInputStream _is) {
        // Each read passes false for the required flag, so a missing tag does not stop decoding;
        // the int reads also pass the current field value, which the stream hands back when that
        // tag is absent.
        this.iCode = _is.read(this.iCode, 0, false);

        // Built lazily and then reused, so later calls skip the allocation.
        if (null == cache_tClickedInfo) {
            cache_tClickedInfo = new ClickedUserInfo();
        }
        this.tClickedInfo = (ClickedUserInfo)_is.read(cache_tClickedInfo, 1, false);

        // The sample list holds one default element so the stream has an instance of the element
        // class to decode entries against.
        if (null == cache_vPrivilegeInfo) {
            cache_vPrivilegeInfo = new ArrayList<CradPrivilegeInfo>();
            CradPrivilegeInfo privilegeInfo = new CradPrivilegeInfo();
            cache_vPrivilegeInfo.add(privilegeInfo);
        }
        this.vPrivilegeInfo = (ArrayList<CradPrivilegeInfo>)_is.read(cache_vPrivilegeInfo, 2, false);

        // Same one-element sample pattern as the list above, for tag 3.
        if (null == cache_vGiftLightUpRecord) {
            cache_vGiftLightUpRecord = new ArrayList<GiftLightUpRecord>();
            GiftLightUpRecord giftLightUpRecord = new GiftLightUpRecord();
            cache_vGiftLightUpRecord.add(giftLightUpRecord);
        }
        this.vGiftLightUpRecord = (ArrayList<GiftLightUpRecord>)_is.read(cache_vGiftLightUpRecord, 3, false);

        // Same one-element sample pattern, for tag 4.
        if (null == cache_vDecorationLightUpRecord) {
            cache_vDecorationLightUpRecord = new ArrayList<DecorationLightUpRecord>();
            DecorationLightUpRecord decorationLightUpRecord = new DecorationLightUpRecord();
            cache_vDecorationLightUpRecord.add(decorationLightUpRecord);
        }
        this.vDecorationLightUpRecord = (ArrayList<DecorationLightUpRecord>)_is.read(cache_vDecorationLightUpRecord, 4, false);
        this.iTotalDecorationCount = _is.read(this.iTotalDecorationCount, 5, false);
        this.iTotalGiftCount = _is.read(this.iTotalGiftCount, 6, false);
        this.iRelationShip = _is.read(this.iRelationShip, 7, false);
        this.iIsChatBannedInRoom = _is.read(this.iIsChatBannedInRoom, 8, false);
        this.iIsVoiceBannedInRoom = _is.read(this.iIsVoiceBannedInRoom, 9, false);
        this.iIsLiveOn = _is.read(this.iIsLiveOn, 10, false);
        this.iMicStatusInRoom = _is.read(this.iMicStatusInRoom, 11, false);

        // Same one-element sample pattern, for tag 12.
        if (null == cache_vSocialLink) {
            cache_vSocialLink = new ArrayList<PlatformInfo>();
            PlatformInfo platformInfo = new PlatformInfo();
            cache_vSocialLink.add(platformInfo);
        }
        this.vSocialLink = (ArrayList<PlatformInfo>)_is.read(cache_vSocialLink, 12, false);

        // The sample map carries one String key and one Integer value, giving the stream the key
        // and value types for tag 13.
        if (null == cache_mSwitchConfig) {
            cache_mSwitchConfig = new HashMap<String, Integer>();
            cache_mSwitchConfig.put("", 0);
        }
        this.mSwitchConfig = (Map<String, Integer>)_is.read(cache_mSwitchConfig, 13, false);

        this.iBlockedByClickedUid = _is.read(this.iBlockedByClickedUid, 14, false);
        this.iBlockedClickedUid = _is.read(this.iBlockedClickedUid, 15, false);
        // Strings need no sample and are read by tag alone; tag 16 is skipped here just as in
        // writeTo.
        this.sBackgroundUrl = _is.readString(17, false);
        this.sBackgroundDarkUrl = _is.readString(18, false);
        this.iMeetingStatusInRoom = _is.read(this.iMeetingStatusInRoom, 19, false);
        this.sUserEnterMP4Url = _is.readString(20, false);
        this.iAvailableTotalGiftCount = _is.read(this.iAvailableTotalGiftCount, 21, false);
        this.iClickedHasFansGroup = _is.read(this.iClickedHasFansGroup, 22, false);
        this.iInFansGroup = _is.read(this.iInFansGroup, 23, false);
        this.isInSytaToInRoom = _is.read(this.isInSytaToInRoom, 24, false);
        this.iUserEnterMP4LevelType = _is.read(this.iUserEnterMP4LevelType, 25, false);
        this.sGuardianAvatarUrl = _is.readString(26, false);
        this.iIsMysteryMan = _is.read(this.iIsMysteryMan, 27, false);
        this.sMysteryManBgUrl = _is.readString(28, false);

        // Last sample, for tag 29; once tEffectWallOverview is assigned, this call has reassigned
        // every instance field.
        if (null == cache_tEffectWallOverview) {
            cache_tEffectWallOverview = new EnterEffectWallOverview();
        }
        this.tEffectWallOverview = (EnterEffectWallOverview)_is.read(cache_tEffectWallOverview, 29, false);
    }

    /**
     * Zero means the parcel contents include no file descriptors; this object puts only a byte
     * array into it.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct with writeTo into a fresh JceOutputStream and writes the result as
     * one byte array; the flags argument i is ignored. The JCE tags, not the parcel order, carry
     * the field layout, so CREATOR must decode the bytes back through readFrom.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        JceOutputStream jceOutputStream= new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Rebuilds an instance from what writeToParcel stored: one byte array, decoded by readFrom
     * into a default-constructed object.
     */
    public static final Creator<GetUserInfoCardRsp> CREATOR = new Creator<GetUserInfoCardRsp>() {
        @Override
        public GetUserInfoCardRsp createFromParcel(Parcel parcel) {
            // Reads back the single byte array written by writeToParcel, which writes nothing
            // else, so the two must stay paired.
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream= new JceInputStream();
            // warp, as the library names it, points the stream at the bytes before any read; it
            // must come before readFrom.
            jceInputStream.warp(byteArray);
            GetUserInfoCardRsp cardRsp = new GetUserInfoCardRsp();
            cardRsp.readFrom(jceInputStream);
            return cardRsp;
        }
        // Returns an array of the requested length with every slot null, as Parcelable.Creator
        // requires.
        @Override
        public GetUserInfoCardRsp[] newArray(int i) {
            return new GetUserInfoCardRsp[i];
        }
    };
}
