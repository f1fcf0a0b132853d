/*
 * Holds the response to a user info card request and converts it to and from the JCE tagged binary
 * format. readFrom pulls each field from a JceInputStream by its numeric tag. It passes static
 * template objects so the stream knows which types to build for nested structs, lists and the map.
 * writeTo emits the same tags in the same order and leaves out reference fields that are null.
 * Parcelable support sits on top: writeToParcel runs writeTo and stores the bytes as one array,
 * and CREATOR feeds that array back through readFrom into a fresh instance. equals, hashCode and
 * display walk the same 29 fields in tag order, so a new field must go into each of them, into
 * both constructors, and into both stream methods under one shared tag.
 */
package com.calnorel.wup.userinfocard;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.decorationlightup.DecorationLightUpRecord;
import com.calnorel.wup.giftlightup.GiftLightUpRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Instances are mutable holders: every field is public, and its getter and setter only read or
 * assign it, so code may use either the field or the accessor.
 */
public class GetUserInfoCardRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Tag 0 is always written; readFrom passes the current value as the default, so an instance
     * keeps its prior value when tag 0 is absent.
     */
    public int iCode = 0;//返回码
    /**
     * Tag 1. This nested struct is left out of writeTo while null, and readFrom decodes it using
     * cache_tClickedInfo as the type template.
     */
    public ClickedUserInfo tClickedInfo = null;
    /**
     * Tag 2. The list is skipped by writeTo while null, and readFrom decodes its elements using
     * the one-element cache_vPrivilegeInfo template.
     */
    public  ArrayList<CradPrivilegeInfo> vPrivilegeInfo = null;//用户特权名片类型信息
    /**
     * Tag 3. It follows the same null and template rules as tag 2, with cache_vGiftLightUpRecord
     * as the template.
     */
    public  ArrayList<GiftLightUpRecord> vGiftLightUpRecord = null;//点亮勋章记录
    /**
     * Tag 4. It follows the same null and template rules as tag 2, with
     * cache_vDecorationLightUpRecord as the template.
     */
    public  ArrayList<DecorationLightUpRecord> vDecorationLightUpRecord = null;//点亮装扮记录
    /**
     * Tags 5 through 11 are the plain ints from here to iMicStatusInRoom, written in declaration
     * order; writeTo always writes each of them, even when it is 0.
     */
    public int iTotalDecorationCount = 0;//总装扮数
    public int iTotalGiftCount = 0;//总勋章数
    public int iRelationShip = 0;//用户关系
    public int iIsChatBannedInRoom = 0;//公屏禁言
    public int iIsVoiceBannedInRoom = 0;//语音禁言
    public int iIsLiveOn = 0;//是否开播
    public int iMicStatusInRoom = 0;//麦序状态
    /**
     * Tag 12. The list is omitted by writeTo when null and decoded through cache_vSocialLink.
     */
    public  ArrayList<PlatformInfo> vSocialLink = null;//社媒信息
    /**
     * Tag 13. The map has String keys and Integer values, is omitted when null, and is decoded
     * through cache_mSwitchConfig.
     */
    public  Map<String,Integer> mSwitchConfig = null;//用户配置信息
    /**
     * Tag 14 is always written.
     */
    public int iBlockedByClickedUid = 0;//来访者是否被屏蔽
    /**
     * Tag 15 is always written.
     */
    public int iBlockedClickedUid = 0;// 被点击者是否被来访者屏蔽
    /**
     * Tag 17. No field uses tag 16; readFrom and writeTo both go straight from 15 to 17, so a
     * field given tag 16 has to be added to both.
     */
    public String sBackgroundUrl = "";//用户底牌
    /**
     * Tag 18. writeTo writes it only when it is non-null.
     */
    public String sBackgroundDarkUrl = "";//用户暗黑底牌
    /**
     * Tag 19 is always written.
     */
    public int iMeetingStatusInRoom = 0;//是否在直播间的连麦中
    /**
     * Tag 20. writeTo writes it only when it is non-null.
     */
    public String sUserEnterMP4Url = "";//用户进场MP4
    /**
     * Tag 21 is always written.
     */
    public int iAvailableTotalGiftCount = 0;//可用勋章总数

    /**
     * 用户和房主的粉丝团关系
     * iClickedHasFansGroup = 1, iInFansGroup = 1; // 用户有粉丝团，发送者也加入了粉丝团
     * iClickedHasFansGroup = 1, iInFansGroup = 0;// 用户有粉丝团，发送者没有不加入粉丝团
     * iClickedHasFansGroup = 0, iInFansGroup = 0;// 用户没有粉丝团
     */
    public int iClickedHasFansGroup = 0;//被访问者否是拥有一个粉丝团
    /**
     * Tag 23, paired with iClickedHasFansGroup on tag 22. readFrom and writeTo handle the two
     * independently, so the combinations listed in the block comment are not checked in this
     * class.
     */
    public int iInFansGroup = 0;//被访问者用户是否加入了主持人的粉丝团

    /**
     * Tag 24 is always written.
     */
    public int isInSytaToInRoom = 0; //是否在直播间的连麦中
    /**
     * Tag 25 is always written.
     */
    public int iUserEnterMP4LevelType = 0; //进场动效
    /**
     * Tag 26. writeTo writes it only when it is non-null.
     */
    public String sGuardianAvatarUrl = ""; //守护者头像
    /**
     * Tag 27 is always written.
     */
    public int iIsMysteryMan = 0;//是否为神秘人
    /**
     * Tag 28. writeTo writes it only when it is non-null.
     */
    public String sMysteryManBgUrl = ""; //神秘人底牌
    /**
     * Tag 29 is the highest tag in use; the struct is omitted when null and decoded through
     * cache_tEffectWallOverview.
     */
    public EnterEffectWallOverview tEffectWallOverview = null; // 用户入场特效概况

    /**
     * Each setter receives the field's own initializer value, which Java assigns before this body
     * runs, so the new object keeps every declared default. CREATOR relies on those defaults
     * before calling readFrom.
     */
    public GetUserInfoCardRsp() {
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
     * Assigns every argument through its setter in tag order. The lists, map and nested structs
     * are stored by reference as given, so later changes the caller makes to them show through
     * this instance.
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
     * Returns a fixed struct name that does not come from the Java class, so moving or renaming
     * the class leaves it unchanged; fullClassName is the one that tracks the Java path.
     */
    public String className() {
        return "Nimo.GetUserInfoCardRsp";
    }

    /**
     * Delegates to super.clone() and returns its result typed as Object, so callers must cast it
     * back to GetUserInfoCardRsp.
     */
    public Object clone() {
        Object o = null;
        try {
            // If super.clone() throws CloneNotSupportedException, the empty catch swallows it and
            // the method returns null, so callers should check the result before casting it.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Appends every field with its name to _os at indent _level through one JceDisplayer, in tag
     * order. A field left out here still serializes but disappears from the dump.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer jceDisplayer = new JceDisplayer(_os, _level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.tClickedInfo, "tClickedInfo");
        jceDisplayer.display(this.vPrivilegeInfo, "vPrivilegeInfo");
        jceDisplayer.display(this.vGiftLightUpRecord, "vGiftLightUpRecord");
        jceDisplayer.display(this.vDecorationLightUpRecord, "vDecorationLightUpRecord");
        jceDisplayer.display(this.iTotalDecorationCount, "iTotalDecorationCount");
        jceDisplayer.display(this.iTotalGiftCount, "iTotalGiftCount");
        jceDisplayer.display(this.iRelationShip, "iRelationShip");
        jceDisplayer.display(this.iIsChatBannedInRoom, "iIsChatBannedInRoom");
        jceDisplayer.display(this.iIsVoiceBannedInRoom, "iIsVoiceBannedInRoom");
        jceDisplayer.display(this.iIsLiveOn, "iIsLiveOn");
        jceDisplayer.display(this.iMicStatusInRoom, "iMicStatusInRoom");
        jceDisplayer.display(this.vSocialLink, "vSocialLink");
        jceDisplayer.display(this.mSwitchConfig, "mSwitchConfig");
        jceDisplayer.display(this.iBlockedByClickedUid, "iBlockedByClickedUid");
        jceDisplayer.display(this.iBlockedClickedUid, "iBlockedClickedUid");
        jceDisplayer.display(this.sBackgroundUrl, "sBackgroundUrl");
        jceDisplayer.display(this.sBackgroundDarkUrl, "sBackgroundDarkUrl");
        jceDisplayer.display(this.iMeetingStatusInRoom, "iMeetingStatusInRoom");
        jceDisplayer.display(this.sUserEnterMP4Url, "sUserEnterMP4Url");
        jceDisplayer.display(this.iAvailableTotalGiftCount, "iAvailableTotalGiftCount");
        jceDisplayer.display(this.iClickedHasFansGroup, "iClickedHasFansGroup");
        jceDisplayer.display(this.iInFansGroup, "iInFansGroup");
        jceDisplayer.display(this.isInSytaToInRoom, "isInSytaToInRoom");
        jceDisplayer.display(this.iUserEnterMP4LevelType, "iUserEnterMP4LevelType");
        jceDisplayer.display(this.sGuardianAvatarUrl, "sGuardianAvatarUrl");
        jceDisplayer.display(this.iIsMysteryMan, "iIsMysteryMan");
        jceDisplayer.display(this.sMysteryManBgUrl, "sMysteryManBgUrl");
        jceDisplayer.display(this.tEffectWallOverview, "tEffectWallOverview");
    }

    /**
     * Two responses are equal only if all 29 fields match under JceUtil.equals; a same-reference
     * call returns true before any field is compared.
     */
    public boolean equals(Object o) {
        boolean equal = false;
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // GetUserInfoCardRsp, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetUserInfoCardRsp getUserInfoCardRsp = (GetUserInfoCardRsp) o;
        // This field list must stay the same as the one in hashCode. If a field is compared here
        // but not hashed there, or the other way round, two equal objects could land in different
        // hash buckets.
        if (JceUtil.equals(this.iCode, getUserInfoCardRsp.iCode) && JceUtil.equals(this.tClickedInfo, getUserInfoCardRsp.tClickedInfo) && JceUtil.equals(this.vPrivilegeInfo, getUserInfoCardRsp.vPrivilegeInfo) && JceUtil.equals(this.vGiftLightUpRecord, getUserInfoCardRsp.vGiftLightUpRecord) && JceUtil.equals(this.vDecorationLightUpRecord, getUserInfoCardRsp.vDecorationLightUpRecord) && JceUtil.equals(this.iTotalDecorationCount, getUserInfoCardRsp.iTotalDecorationCount) && JceUtil.equals(this.iTotalGiftCount, getUserInfoCardRsp.iTotalGiftCount) && JceUtil.equals(this.iRelationShip, getUserInfoCardRsp.iRelationShip) && JceUtil.equals(this.iIsChatBannedInRoom, getUserInfoCardRsp.iIsChatBannedInRoom) && JceUtil.equals(this.iIsVoiceBannedInRoom, getUserInfoCardRsp.iIsVoiceBannedInRoom) && JceUtil.equals(this.iIsLiveOn, getUserInfoCardRsp.iIsLiveOn) && JceUtil.equals(this.iMicStatusInRoom, getUserInfoCardRsp.iMicStatusInRoom) && JceUtil.equals(this.vSocialLink, getUserInfoCardRsp.vSocialLink) && JceUtil.equals(this.mSwitchConfig, getUserInfoCardRsp.mSwitchConfig) && JceUtil.equals(this.iBlockedByClickedUid, getUserInfoCardRsp.iBlockedByClickedUid) && JceUtil.equals(this.iBlockedClickedUid, getUserInfoCardRsp.iBlockedClickedUid) && JceUtil.equals(this.sBackgroundUrl, getUserInfoCardRsp.sBackgroundUrl) && JceUtil.equals(this.sBackgroundDarkUrl, getUserInfoCardRsp.sBackgroundDarkUrl) && JceUtil.equals(this.iMeetingStatusInRoom, getUserInfoCardRsp.iMeetingStatusInRoom) && JceUtil.equals(this.sUserEnterMP4Url, getUserInfoCardRsp.sUserEnterMP4Url) && JceUtil.equals(this.iAvailableTotalGiftCount, getUserInfoCardRsp.iAvailableTotalGiftCount) && JceUtil.equals(this.iClickedHasFansGroup, getUserInfoCardRsp.iClickedHasFansGroup) && JceUtil.equals(this.iInFansGroup, getUserInfoCardRsp.iInFansGroup) && JceUtil.equals(this.isInSytaToInRoom, getUserInfoCardRsp.isInSytaToInRoom) && JceUtil.equals(this.iUserEnterMP4LevelType, getUserInfoCardRsp.iUserEnterMP4LevelType) && JceUtil.equals(this.sGuardianAvatarUrl, getUserInfoCardRsp.sGuardianAvatarUrl) && JceUtil.equals(this.iIsMysteryMan, getUserInfoCardRsp.iIsMysteryMan) && JceUtil.equals(this.sMysteryManBgUrl, getUserInfoCardRsp.sMysteryManBgUrl) && JceUtil.equals(this.tEffectWallOverview, getUserInfoCardRsp.tEffectWallOverview)) {
            equal = true;
        }
        return equal;
    }

    /**
     * Returns the package-qualified Java name, which must be kept in step with the package and
     * class declaration by hand.
     */
    public String fullClassName() {
        return "com.calnorel.wup.userinfocard.GetUserInfoCardRsp";
    }

    /**
     * The getters from here to getVSocialLink return the field itself with no copy, so changing a
     * returned list or map changes this instance.
     */
    public int getIAvailableTotalGiftCount() {
        return this.iAvailableTotalGiftCount;
    }

    public int getIBlockedByClickedUid() {
        return this.iBlockedByClickedUid;
    }

    public int getIBlockedClickedUid() {
        return this.iBlockedClickedUid;
    }

    public int getIClickedHasFansGroup() {
        return this.iClickedHasFansGroup;
    }

    public int getICode() {
        return this.iCode;
    }

    public int getIInFansGroup() {
        return this.iInFansGroup;
    }

    public int getIIsChatBannedInRoom() {
        return this.iIsChatBannedInRoom;
    }

    public int getIIsLiveOn() {
        return this.iIsLiveOn;
    }

    public int getIIsMysteryMan() {
        return this.iIsMysteryMan;
    }

    public int getIIsVoiceBannedInRoom() {
        return this.iIsVoiceBannedInRoom;
    }

    public int getIMeetingStatusInRoom() {
        return this.iMeetingStatusInRoom;
    }

    public int getIMicStatusInRoom() {
        return this.iMicStatusInRoom;
    }

    public int getIRelationShip() {
        return this.iRelationShip;
    }

    public int getITotalDecorationCount() {
        return this.iTotalDecorationCount;
    }

    public int getITotalGiftCount() {
        return this.iTotalGiftCount;
    }

    public int getIUserEnterMP4LevelType() {
        return this.iUserEnterMP4LevelType;
    }

    public int getIsInSytaToInRoom() {
        return this.isInSytaToInRoom;
    }

    public Map<String, Integer> getMSwitchConfig() {
        return this.mSwitchConfig;
    }

    public String getSBackgroundDarkUrl() {
        return this.sBackgroundDarkUrl;
    }

    public String getSBackgroundUrl() {
        return this.sBackgroundUrl;
    }

    public String getSGuardianAvatarUrl() {
        return this.sGuardianAvatarUrl;
    }

    public String getSMysteryManBgUrl() {
        return this.sMysteryManBgUrl;
    }

    public String getSUserEnterMP4Url() {
        return this.sUserEnterMP4Url;
    }

    public ClickedUserInfo getTClickedInfo() {
        return this.tClickedInfo;
    }

    public EnterEffectWallOverview getTEffectWallOverview() {
        return this.tEffectWallOverview;
    }

    public ArrayList<DecorationLightUpRecord> getVDecorationLightUpRecord() {
        return this.vDecorationLightUpRecord;
    }

    public ArrayList<GiftLightUpRecord> getVGiftLightUpRecord() {
        return this.vGiftLightUpRecord;
    }

    public ArrayList<CradPrivilegeInfo> getVPrivilegeInfo() {
        return this.vPrivilegeInfo;
    }

    public ArrayList<PlatformInfo> getVSocialLink() {
        return this.vSocialLink;
    }

    /**
     * Hashes each field through JceUtil into an int array in the same order as equals, then
     * combines them with Arrays.hashCode. The order matters: swapping two entries changes the
     * result, so new fields should be appended in tag order.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.tClickedInfo), JceUtil.hashCode(this.vPrivilegeInfo), JceUtil.hashCode(this.vGiftLightUpRecord), JceUtil.hashCode(this.vDecorationLightUpRecord), JceUtil.hashCode(this.iTotalDecorationCount), JceUtil.hashCode(this.iTotalGiftCount), JceUtil.hashCode(this.iRelationShip), JceUtil.hashCode(this.iIsChatBannedInRoom), JceUtil.hashCode(this.iIsVoiceBannedInRoom), JceUtil.hashCode(this.iIsLiveOn), JceUtil.hashCode(this.iMicStatusInRoom), JceUtil.hashCode(this.vSocialLink), JceUtil.hashCode(this.mSwitchConfig), JceUtil.hashCode(this.iBlockedByClickedUid), JceUtil.hashCode(this.iBlockedClickedUid), JceUtil.hashCode(this.sBackgroundUrl), JceUtil.hashCode(this.sBackgroundDarkUrl), JceUtil.hashCode(this.iMeetingStatusInRoom), JceUtil.hashCode(this.sUserEnterMP4Url), JceUtil.hashCode(this.iAvailableTotalGiftCount), JceUtil.hashCode(this.iClickedHasFansGroup), JceUtil.hashCode(this.iInFansGroup), JceUtil.hashCode(this.isInSytaToInRoom), JceUtil.hashCode(this.iUserEnterMP4LevelType), JceUtil.hashCode(this.sGuardianAvatarUrl), JceUtil.hashCode(this.iIsMysteryMan), JceUtil.hashCode(this.sMysteryManBgUrl), JceUtil.hashCode(this.tEffectWallOverview)});
    }

    /**
     * Reads tags in ascending order with required set to false, so a missing tag is not an error.
     * Each int read passes the field's current value as its default; on a fresh instance, a stream
     * with no tag 10 leaves iIsLiveOn at 0.
     */
    public void readFrom(JceInputStream _is) {
        setICode(_is.read(this.iCode, 0, false));
        // The static template is created once, on the first read by any instance, and reused after
        // that. It only tells the stream which struct type to build for tag 1.
        if (cache_tClickedInfo == null) {
            cache_tClickedInfo = new ClickedUserInfo();
        }
        // The result is assigned to the instance field; the template is not stored here.
        setTClickedInfo((ClickedUserInfo) _is.read(cache_tClickedInfo, 1, false));
        // A list template holds exactly one placeholder element, which gives the stream the
        // element type to decode each entry of tag 2 as.
        if (cache_vPrivilegeInfo == null) {
            cache_vPrivilegeInfo = new ArrayList<>();
            cache_vPrivilegeInfo.add(new CradPrivilegeInfo());
        }
        // The raw ArrayList cast is unchecked; the element type comes only from the template
        // element above.
        setVPrivilegeInfo((ArrayList) _is.read(cache_vPrivilegeInfo, 2, false));
        // Same one-element template pattern as tag 2, for the records at tag 3.
        if (cache_vGiftLightUpRecord == null) {
            cache_vGiftLightUpRecord = new ArrayList<>();
            cache_vGiftLightUpRecord.add(new GiftLightUpRecord());
        }
        setVGiftLightUpRecord((ArrayList) _is.read(cache_vGiftLightUpRecord, 3, false));
        // Same one-element template pattern, for the records at tag 4.
        if (cache_vDecorationLightUpRecord == null) {
            cache_vDecorationLightUpRecord = new ArrayList<>();
            cache_vDecorationLightUpRecord.add(new DecorationLightUpRecord());
        }
        setVDecorationLightUpRecord((ArrayList) _is.read(cache_vDecorationLightUpRecord, 4, false));
        setITotalDecorationCount(_is.read(this.iTotalDecorationCount, 5, false));
        setITotalGiftCount(_is.read(this.iTotalGiftCount, 6, false));
        setIRelationShip(_is.read(this.iRelationShip, 7, false));
        setIIsChatBannedInRoom(_is.read(this.iIsChatBannedInRoom, 8, false));
        setIIsVoiceBannedInRoom(_is.read(this.iIsVoiceBannedInRoom, 9, false));
        setIIsLiveOn(_is.read(this.iIsLiveOn, 10, false));
        setIMicStatusInRoom(_is.read(this.iMicStatusInRoom, 11, false));
        // Same one-element template pattern, for the entries at tag 12.
        if (cache_vSocialLink == null) {
            cache_vSocialLink = new ArrayList<>();
            cache_vSocialLink.add(new PlatformInfo());
        }
        setVSocialLink((ArrayList) _is.read(cache_vSocialLink, 12, false));
        // The single placeholder entry gives the stream a String key type and an Integer value
        // type for decoding the map at tag 13.
        if (cache_mSwitchConfig == null) {
            cache_mSwitchConfig = new HashMap();
            cache_mSwitchConfig.put("", 0);
        }
        setMSwitchConfig((Map) _is.read(cache_mSwitchConfig, 13, false));
        setIBlockedByClickedUid(_is.read(this.iBlockedByClickedUid, 14, false));
        setIBlockedClickedUid(_is.read(this.iBlockedClickedUid, 15, false));
        // Tag 17 follows 15 because both directions skip tag 16. Unlike the int reads, readString
        // takes no default, so this field's prior value is not passed to the stream.
        setSBackgroundUrl(_is.readString(17, false));
        setSBackgroundDarkUrl(_is.readString(18, false));
        setIMeetingStatusInRoom(_is.read(this.iMeetingStatusInRoom, 19, false));

        // Same readString pattern as tags 17 and 18; any current value is not offered as a
        // fallback.
        setSUserEnterMP4Url(_is.readString(20, false));
        setIAvailableTotalGiftCount(_is.read(this.iAvailableTotalGiftCount, 21, false));
        setIClickedHasFansGroup(_is.read(this.iClickedHasFansGroup, 22, false));
        setIInFansGroup(_is.read(this.iInFansGroup, 23, false));
        setIsInSytaToInRoom(_is.read(this.isInSytaToInRoom, 24, false));
        setIUserEnterMP4LevelType(_is.read(this.iUserEnterMP4LevelType, 25, false));
        // Tags 26 and 28 are strings read the same way, interleaved with the int at tag 27.
        setSGuardianAvatarUrl(_is.readString(26,false));
        setIIsMysteryMan(_is.read(this.iIsMysteryMan, 27, false));
        setSMysteryManBgUrl(_is.readString(28,false));
        // Template for the final struct at tag 29, built lazily like the one for tag 1.
        if (cache_tEffectWallOverview == null) {
            cache_tEffectWallOverview = new EnterEffectWallOverview();
        }
        setTEffectWallOverview((EnterEffectWallOverview) _is.read(cache_tEffectWallOverview, 29, false));
    }

    /**
     * The setters from here to setVSocialLink assign the value directly, with no null check,
     * validation or copy. Both constructors and readFrom go through them.
     */
    public void setIAvailableTotalGiftCount(int iAvailableTotalGiftCount) {
        this.iAvailableTotalGiftCount = iAvailableTotalGiftCount;
    }

    public void setIBlockedByClickedUid(int iBlockedByClickedUid) {
        this.iBlockedByClickedUid = iBlockedByClickedUid;
    }

    public void setIBlockedClickedUid(int iBlockedClickedUid) {
        this.iBlockedClickedUid = iBlockedClickedUid;
    }

    public void setIClickedHasFansGroup(int iClickedHasFansGroup) {
        this.iClickedHasFansGroup = iClickedHasFansGroup;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setIInFansGroup(int iInFansGroup) {
        this.iInFansGroup = iInFansGroup;
    }

    public void setIIsChatBannedInRoom(int iIsChatBannedInRoom) {
        this.iIsChatBannedInRoom = iIsChatBannedInRoom;
    }

    public void setIIsLiveOn(int iIsLiveOn) {
        this.iIsLiveOn = iIsLiveOn;
    }

    public void setIIsMysteryMan(int iIsMysteryMan) {
        this.iIsMysteryMan = iIsMysteryMan;
    }

    public void setIIsVoiceBannedInRoom(int iIsVoiceBannedInRoom) {
        this.iIsVoiceBannedInRoom = iIsVoiceBannedInRoom;
    }

    public void setIMeetingStatusInRoom(int iMeetingStatusInRoom) {
        this.iMeetingStatusInRoom = iMeetingStatusInRoom;
    }

    public void setIMicStatusInRoom(int iMicStatusInRoom) {
        this.iMicStatusInRoom = iMicStatusInRoom;
    }

    public void setIRelationShip(int iRelationShip) {
        this.iRelationShip = iRelationShip;
    }

    public void setITotalDecorationCount(int iTotalDecorationCount) {
        this.iTotalDecorationCount = iTotalDecorationCount;
    }

    public void setITotalGiftCount(int iTotalGiftCount) {
        this.iTotalGiftCount = iTotalGiftCount;
    }

    public void setIUserEnterMP4LevelType(int iUserEnterMP4LevelType) {
        this.iUserEnterMP4LevelType = iUserEnterMP4LevelType;
    }

    public void setIsInSytaToInRoom(int isInSytaToInRoom) {
        this.isInSytaToInRoom = isInSytaToInRoom;
    }

    public void setMSwitchConfig(Map<String, Integer> mSwitchConfig) {
        this.mSwitchConfig = mSwitchConfig;
    }

    public void setSBackgroundDarkUrl(String sBackgroundDarkUrl) {
        this.sBackgroundDarkUrl = sBackgroundDarkUrl;
    }

    public void setSBackgroundUrl(String sBackgroundUrl) {
        this.sBackgroundUrl = sBackgroundUrl;
    }

    public void setSGuardianAvatarUrl(String sGuardianAvatarUrl) {
        this.sGuardianAvatarUrl = sGuardianAvatarUrl;
    }

    public void setSMysteryManBgUrl(String sMysteryManBgUrl) {
        this.sMysteryManBgUrl = sMysteryManBgUrl;
    }

    public void setSUserEnterMP4Url(String sUserEnterMP4Url) {
        this.sUserEnterMP4Url = sUserEnterMP4Url;
    }

    public void setTClickedInfo(ClickedUserInfo tClickedInfo) {
        this.tClickedInfo = tClickedInfo;
    }

    public void setTEffectWallOverview(EnterEffectWallOverview tEffectWallOverview) {
        this.tEffectWallOverview = tEffectWallOverview;
    }

    public void setVDecorationLightUpRecord(ArrayList<DecorationLightUpRecord> vDecorationLightUpRecord) {
        this.vDecorationLightUpRecord = vDecorationLightUpRecord;
    }

    public void setVGiftLightUpRecord(ArrayList<GiftLightUpRecord> vGiftLightUpRecord) {
        this.vGiftLightUpRecord = vGiftLightUpRecord;
    }

    public void setVPrivilegeInfo(ArrayList<CradPrivilegeInfo> vPrivilegeInfo) {
        this.vPrivilegeInfo = vPrivilegeInfo;
    }

    public void setVSocialLink(ArrayList<PlatformInfo> vSocialLink) {
        this.vSocialLink = vSocialLink;
    }

    /**
     * Writes tags in the same ascending order that readFrom reads them. Ints are always written;
     * each reference field is written only when non-null, so a null field is absent from the bytes
     * and readFrom on the other side takes its missing-tag path.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        // Skipping a null struct means a round trip through the stream gives readFrom nothing to
        // decode at tag 1.
        if (this.tClickedInfo != null) {
            _os.write(this.tClickedInfo, 1);
        }
        if (this.vPrivilegeInfo != null) {
            _os.write(this.vPrivilegeInfo, 2);
        }
        if (this.vGiftLightUpRecord != null) {
            _os.write(this.vGiftLightUpRecord, 3);
        }
        if (this.vDecorationLightUpRecord != null) {
            _os.write(this.vDecorationLightUpRecord, 4);
        }
        _os.write(this.iTotalDecorationCount, 5);
        _os.write(this.iTotalGiftCount, 6);
        _os.write(this.iRelationShip, 7);
        _os.write(this.iIsChatBannedInRoom, 8);
        _os.write(this.iIsVoiceBannedInRoom, 9);
        _os.write(this.iIsLiveOn, 10);
        _os.write(this.iMicStatusInRoom, 11);
        if (this.vSocialLink != null) {
            _os.write(this.vSocialLink, 12);
        }
        // A null map is dropped from the stream, just like the null lists above.
        if (this.mSwitchConfig != null) {
            _os.write(this.mSwitchConfig, 13);
        }
        _os.write(this.iBlockedByClickedUid, 14);
        _os.write(this.iBlockedClickedUid, 15);
        // A string set to null through its setter is left out of the stream rather than written as
        // empty.
        if (this.sBackgroundUrl != null) {
            _os.write(this.sBackgroundUrl, 17);
        }
        if (this.sBackgroundDarkUrl != null) {
            _os.write(this.sBackgroundDarkUrl, 18);
        }
        _os.write(this.iMeetingStatusInRoom, 19);
        if (this.sUserEnterMP4Url != null) {
            _os.write(this.sUserEnterMP4Url, 20);
        }
        _os.write(this.iAvailableTotalGiftCount, 21);
        _os.write(this.iClickedHasFansGroup, 22);
        _os.write(this.iInFansGroup, 23);
        _os.write(this.isInSytaToInRoom, 24);
        _os.write(this.iUserEnterMP4LevelType, 25);
        // The null check for tag 26 matches the one for tag 28 below.
        if (this.sGuardianAvatarUrl != null) {
            _os.write(this.sGuardianAvatarUrl, 26);
        }
        _os.write(this.iIsMysteryMan, 27);
        if (this.sMysteryManBgUrl != null) {
            _os.write(this.sMysteryManBgUrl, 28);
        }
        // The null check for tag 29 matches the one for tag 1.
        if (this.tEffectWallOverview != null) {
            _os.write(this.tEffectWallOverview, 29);
        }
    }

    /**
     * Rebuilds an instance from the one byte array that writeToParcel stored. The parcel must hold
     * exactly that array at the current read position, because createByteArray reads a single
     * length-prefixed array.
     */
    public static final Creator<GetUserInfoCardRsp> CREATOR = new Creator<GetUserInfoCardRsp>() {
        @Override
        public GetUserInfoCardRsp createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream jceInput = new JceInputStream();
            // warp loads the bytes into the stream; it must run before readFrom starts walking the
            // tags.
            jceInput.warp(data);
            // A new instance starts with the declared defaults, so int fields whose tags are
            // missing from the bytes keep those values.
            GetUserInfoCardRsp getUserInfoCardRsp = new GetUserInfoCardRsp();
            getUserInfoCardRsp.readFrom(jceInput);
            return getUserInfoCardRsp;
        }

        @Override
        public GetUserInfoCardRsp[] newArray(int size) {
            return new GetUserInfoCardRsp[size];
        }
    };
    /**
     * Returns 0 because the parcel holds only a plain byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo into a fresh JceOutputStream and writes the result as a single
     * byte array. flags is not used, and CREATOR reverses the steps in the opposite order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        byte[] data = os.toByteArray();
        dest.writeByteArray(data);
    }

    /**
     * The cache_ templates are static, so all instances share them. Each one is created on the
     * first readFrom that needs it and is only passed to the stream as a type hint.
     */
    static ClickedUserInfo cache_tClickedInfo = null;

    static ArrayList<CradPrivilegeInfo> cache_vPrivilegeInfo = null;

    static ArrayList<GiftLightUpRecord> cache_vGiftLightUpRecord = null;

    static ArrayList<DecorationLightUpRecord> cache_vDecorationLightUpRecord = null;

    static ArrayList<PlatformInfo> cache_vSocialLink = null;

    /**
     * The map template's one String-to-Integer entry sets the key and value types for tag 13.
     */
    static Map<String, Integer> cache_mSwitchConfig = null;

    /**
     * Template for tag 29, created on the first read that reaches that tag.
     */
    static EnterEffectWallOverview cache_tEffectWallOverview = null;
}
