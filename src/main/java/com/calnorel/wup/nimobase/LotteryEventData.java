/*
 * Holds one lottery-style event record as public fields and moves it between three forms: the JCE
 * tagged binary stream, an Android Parcel, and a text dump. writeTo and readFrom walk the same 39
 * fields in the same tag order, 0 through 38. writeToParcel and CREATOR wrap those two methods
 * around a byte array, so the Parcel form is the JCE form. Four static sample collections are
 * shared by every instance and built on the first readFrom call. equals, hashCode, display and
 * both constructors each cover all 39 fields, so a field added to one must be added to all of
 * them.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Extends JceStruct, so writeTo, readFrom and display are the overrides the JCE stream and
 * displayer use for this record. Cloneable lets clone reach super.clone.
 */
public class LotteryEventData extends JceStruct implements Cloneable, Parcelable {
    /**
     * Strings start as "" and numbers as 0, while the four collection fields at tags 23, 24, 33
     * and 35 start as null. Because writeTo skips null references, a fresh default object writes
     * no tag for those four collections.
     */
    public String sEventId = "";
    public int iCreaterType = 0;
    public long lCreaterUid = 0;
    public String sCreaterName = "";
    public long lCreateTime = 0;
    public int iEventType = 0;
    public long lRoomId = 0;
    public long lAnchorUid = 0;
    public int iLanguageId = 0;
    public long lStartTime = 0;
    public long lDuration = 0;
    public long lEndTime = 0;
    public int iAwardType = 0;
    public long lAwardAmount = 0;
    public int iPeopleCount = 0;
    public String sBulletContent = "";
    public String sCustomAwardDesc = "";
    public String sCustomAwardContact = "";
    public int iContactType = 0;
    public String sShareContent = "";
    public String sMutiLangShareContent = "";
    public int iEventStatus = 0;
    public int iPopularityCount = 0;
    public Map<Long, ParticipantData> mapParticipants = null;
    public ArrayList<WinnerData> vWinners = null;
    public long lLastBoardcastTime = 0;
    public long lCountDown = 0;
    public int iAwardEntity = 0;
    public int iEcardType = 0;
    public int iERedeemType = 0;
    public String sRedeemAddr = "";
    public String sRedeemCode = "";
    public int iGiftId = 0;
    public Map<String, String> mGiftNames = null;
    public String sPreCountry = "";
    public ArrayList<String> vRedeemCode = null;
    public long lAppointmentTime = 0;
    public int iRequestLive = 0;
    public int iIdentityLimit = 0;

    /**
     * Each setter receives the value its field already holds from the initializer, so these calls
     * change nothing: the object keeps "" strings, zero numbers and null collections. CREATOR
     * builds this empty object and then calls readFrom, whose primitive reads fall back to these
     * zeros when a tag is missing.
     */
    public LotteryEventData() {
        this.setSEventId(this.sEventId);
        this.setICreaterType(this.iCreaterType);
        this.setLCreaterUid(this.lCreaterUid);
        this.setSCreaterName(this.sCreaterName);
        this.setLCreateTime(this.lCreateTime);
        this.setIEventType(this.iEventType);
        this.setLRoomId(this.lRoomId);
        this.setLAnchorUid(this.lAnchorUid);
        this.setILanguageId(this.iLanguageId);
        this.setLStartTime(this.lStartTime);
        this.setLDuration(this.lDuration);
        this.setLEndTime(this.lEndTime);
        this.setIAwardType(this.iAwardType);
        this.setLAwardAmount(this.lAwardAmount);
        this.setIPeopleCount(this.iPeopleCount);
        this.setSBulletContent(this.sBulletContent);
        this.setSCustomAwardDesc(this.sCustomAwardDesc);
        this.setSCustomAwardContact(this.sCustomAwardContact);
        this.setIContactType(this.iContactType);
        this.setSShareContent(this.sShareContent);
        this.setSMutiLangShareContent(this.sMutiLangShareContent);
        this.setIEventStatus(this.iEventStatus);
        this.setIPopularityCount(this.iPopularityCount);
        this.setMapParticipants(this.mapParticipants);
        this.setVWinners(this.vWinners);
        this.setLLastBoardcastTime(this.lLastBoardcastTime);
        this.setLCountDown(this.lCountDown);
        this.setIAwardEntity(this.iAwardEntity);
        this.setIEcardType(this.iEcardType);
        this.setIERedeemType(this.iERedeemType);
        this.setSRedeemAddr(this.sRedeemAddr);
        this.setSRedeemCode(this.sRedeemCode);
        this.setIGiftId(this.iGiftId);
        this.setMGiftNames(this.mGiftNames);
        this.setSPreCountry(this.sPreCountry);
        this.setVRedeemCode(this.vRedeemCode);
        this.setLAppointmentTime(this.lAppointmentTime);
        this.setIRequestLive(this.iRequestLive);
        this.setIIdentityLimit(this.iIdentityLimit);
    }

    /**
     * Each setter stores its argument as given, with no check. Null is accepted for strings and
     * collections, and writeTo then omits that tag rather than failing.
     */
    public void setSEventId(String sEventId) {
        this.sEventId = sEventId;
    }

    public void setICreaterType(int iCreaterType) {
        this.iCreaterType = iCreaterType;
    }

    public void setLCreaterUid(long lCreaterUid) {
        this.lCreaterUid = lCreaterUid;
    }

    public void setSCreaterName(String sCreaterName) {
        this.sCreaterName = sCreaterName;
    }

    public void setLCreateTime(long lCreateTime) {
        this.lCreateTime = lCreateTime;
    }

    public void setIEventType(int iEventType) {
        this.iEventType = iEventType;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

    public void setILanguageId(int iLanguageId) {
        this.iLanguageId = iLanguageId;
    }

    public void setLStartTime(long lStartTime) {
        this.lStartTime = lStartTime;
    }

    public void setLDuration(long lDuration) {
        this.lDuration = lDuration;
    }

    public void setLEndTime(long lEndTime) {
        this.lEndTime = lEndTime;
    }

    public void setIAwardType(int iAwardType) {
        this.iAwardType = iAwardType;
    }

    public void setLAwardAmount(long lAwardAmount) {
        this.lAwardAmount = lAwardAmount;
    }

    public void setIPeopleCount(int iPeopleCount) {
        this.iPeopleCount = iPeopleCount;
    }

    public void setSBulletContent(String sBulletContent) {
        this.sBulletContent = sBulletContent;
    }

    public void setSCustomAwardDesc(String sCustomAwardDesc) {
        this.sCustomAwardDesc = sCustomAwardDesc;
    }

    public void setSCustomAwardContact(String sCustomAwardContact) {
        this.sCustomAwardContact = sCustomAwardContact;
    }

    public void setIContactType(int iContactType) {
        this.iContactType = iContactType;
    }

    public void setSShareContent(String sShareContent) {
        this.sShareContent = sShareContent;
    }

    public void setSMutiLangShareContent(String sMutiLangShareContent) {
        this.sMutiLangShareContent = sMutiLangShareContent;
    }

    public void setIEventStatus(int iEventStatus) {
        this.iEventStatus = iEventStatus;
    }

    public void setIPopularityCount(int iPopularityCount) {
        this.iPopularityCount = iPopularityCount;
    }

    public void setMapParticipants(Map<Long, ParticipantData> mapParticipants) {
        this.mapParticipants = mapParticipants;
    }

    public void setVWinners(ArrayList<WinnerData> vWinners) {
        this.vWinners = vWinners;
    }

    public void setLLastBoardcastTime(long lLastBoardcastTime) {
        this.lLastBoardcastTime = lLastBoardcastTime;
    }

    public void setLCountDown(long lCountDown) {
        this.lCountDown = lCountDown;
    }

    public void setIAwardEntity(int iAwardEntity) {
        this.iAwardEntity = iAwardEntity;
    }

    public void setIEcardType(int iEcardType) {
        this.iEcardType = iEcardType;
    }

    public void setIERedeemType(int iERedeemType) {
        this.iERedeemType = iERedeemType;
    }

    public void setSRedeemAddr(String sRedeemAddr) {
        this.sRedeemAddr = sRedeemAddr;
    }

    public void setSRedeemCode(String sRedeemCode) {
        this.sRedeemCode = sRedeemCode;
    }

    public void setIGiftId(int iGiftId) {
        this.iGiftId = iGiftId;
    }

    public void setMGiftNames(Map<String, String> mGiftNames) {
        this.mGiftNames = mGiftNames;
    }

    public void setSPreCountry(String sPreCountry) {
        this.sPreCountry = sPreCountry;
    }

    public void setVRedeemCode(ArrayList<String> vRedeemCode) {
        this.vRedeemCode = vRedeemCode;
    }

    public void setLAppointmentTime(long lAppointmentTime) {
        this.lAppointmentTime = lAppointmentTime;
    }

    public void setIRequestLive(int iRequestLive) {
        this.iRequestLive = iRequestLive;
    }

    public void setIIdentityLimit(int iIdentityLimit) {
        this.iIdentityLimit = iIdentityLimit;
    }

    public String getSEventId() {
        return this.sEventId;
    }

    public int getICreaterType() {
        return this.iCreaterType;
    }

    public long getLCreaterUid() {
        return this.lCreaterUid;
    }

    public String getSCreaterName() {
        return this.sCreaterName;
    }

    public long getLCreateTime() {
        return this.lCreateTime;
    }

    public int getIEventType() {
        return this.iEventType;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public long getLAnchorUid() {
        return this.lAnchorUid;
    }

    public int getILanguageId() {
        return this.iLanguageId;
    }

    public long getLStartTime() {
        return this.lStartTime;
    }

    public long getLDuration() {
        return this.lDuration;
    }

    public long getLEndTime() {
        return this.lEndTime;
    }

    public int getIAwardType() {
        return this.iAwardType;
    }

    public long getLAwardAmount() {
        return this.lAwardAmount;
    }

    public int getIPeopleCount() {
        return this.iPeopleCount;
    }

    public String getSBulletContent() {
        return this.sBulletContent;
    }

    public String getSCustomAwardDesc() {
        return this.sCustomAwardDesc;
    }

    public String getSCustomAwardContact() {
        return this.sCustomAwardContact;
    }

    public int getIContactType() {
        return this.iContactType;
    }

    public String getSShareContent() {
        return this.sShareContent;
    }

    public String getSMutiLangShareContent() {
        return this.sMutiLangShareContent;
    }

    public int getIEventStatus() {
        return this.iEventStatus;
    }

    public int getIPopularityCount() {
        return this.iPopularityCount;
    }

    /**
     * Returns the stored map itself, not a copy. Changes a caller makes to it show up in this
     * object, in later writeTo output, and in equals and hashCode.
     */
    public Map<Long, ParticipantData> getMapParticipants() {
        return this.mapParticipants;
    }

    public ArrayList<WinnerData> getVWinners() {
        return this.vWinners;
    }

    public long getLLastBoardcastTime() {
        return this.lLastBoardcastTime;
    }

    public long getLCountDown() {
        return this.lCountDown;
    }

    public int getIAwardEntity() {
        return this.iAwardEntity;
    }

    public int getIEcardType() {
        return this.iEcardType;
    }

    public int getIERedeemType() {
        return this.iERedeemType;
    }

    public String getSRedeemAddr() {
        return this.sRedeemAddr;
    }

    public String getSRedeemCode() {
        return this.sRedeemCode;
    }

    public int getIGiftId() {
        return this.iGiftId;
    }

    public Map<String, String> getMGiftNames() {
        return this.mGiftNames;
    }

    public String getSPreCountry() {
        return this.sPreCountry;
    }

    public ArrayList<String> getVRedeemCode() {
        return this.vRedeemCode;
    }

    public long getLAppointmentTime() {
        return this.lAppointmentTime;
    }

    public int getIRequestLive() {
        return this.iRequestLive;
    }

    public int getIIdentityLimit() {
        return this.iIdentityLimit;
    }

    /**
     * className returns a fixed "Nimo."-prefixed name and fullClassName a fixed Java package path.
     * Both are literals, so moving or renaming the class leaves them unchanged unless they are
     * edited here.
     */
    public String className() {
        return "Nimo.LotteryEventData";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.LotteryEventData";
    }

    @Override
    public void writeTo(JceOutputStream jo) {
        // Reference fields are written only when non-null, while primitives are written every
        // time, even when zero. Each tag is the field's declaration position, from 0 for sEventId
        // up to 38 for iIdentityLimit, and readFrom must use the same numbers. For example, with
        // sCreaterName null the stream goes from tag 2 straight to tag 4.
        if (this.sEventId != null) {
            jo.write(this.sEventId, 0);
        }

        jo.write(this.iCreaterType, 1);
        jo.write(this.lCreaterUid, 2);
        if (this.sCreaterName != null) {
            jo.write(this.sCreaterName, 3);
        }

        jo.write(this.lCreateTime, 4);
        jo.write(this.iEventType, 5);
        jo.write(this.lRoomId, 6);
        jo.write(this.lAnchorUid, 7);
        jo.write(this.iLanguageId, 8);
        jo.write(this.lStartTime, 9);
        jo.write(this.lDuration, 10);
        jo.write(this.lEndTime, 11);
        jo.write(this.iAwardType, 12);
        jo.write(this.lAwardAmount, 13);
        jo.write(this.iPeopleCount, 14);
        if (this.sBulletContent != null) {
            jo.write(this.sBulletContent, 15);
        }

        if (this.sCustomAwardDesc != null) {
            jo.write(this.sCustomAwardDesc, 16);
        }

        if (this.sCustomAwardContact != null) {
            jo.write(this.sCustomAwardContact, 17);
        }

        jo.write(this.iContactType, 18);
        if (this.sShareContent != null) {
            jo.write(this.sShareContent, 19);
        }

        if (this.sMutiLangShareContent != null) {
            jo.write(this.sMutiLangShareContent, 20);
        }

        jo.write(this.iEventStatus, 21);
        jo.write(this.iPopularityCount, 22);
        // Collections are skipped only when null. An empty but non-null map or list still reaches
        // jo.write, so a null collection and an empty one produce different streams.
        if (this.mapParticipants != null) {
            jo.write(this.mapParticipants, 23);
        }

        if (this.vWinners != null) {
            jo.write(this.vWinners, 24);
        }

        jo.write(this.lLastBoardcastTime, 25);
        jo.write(this.lCountDown, 26);
        jo.write(this.iAwardEntity, 27);
        jo.write(this.iEcardType, 28);
        jo.write(this.iERedeemType, 29);
        if (this.sRedeemAddr != null) {
            jo.write(this.sRedeemAddr, 30);
        }

        if (this.sRedeemCode != null) {
            jo.write(this.sRedeemCode, 31);
        }

        jo.write(this.iGiftId, 32);
        if (this.mGiftNames != null) {
            jo.write(this.mGiftNames, 33);
        }

        if (this.sPreCountry != null) {
            jo.write(this.sPreCountry, 34);
        }

        if (this.vRedeemCode != null) {
            jo.write(this.vRedeemCode, 35);
        }

        // The last three tags, 36 to 38, are primitives and are written unconditionally, so every
        // non-null encoding ends with them.
        jo.write(this.lAppointmentTime, 36);
        jo.write(this.iRequestLive, 37);
        jo.write(this.iIdentityLimit, 38);
    }

    /**
     * These four static samples are handed to readFrom's read calls and are shared by every
     * instance and thread. Each is built once, only while still null, and is never reassigned
     * afterward. The single placeholder entry in each gives the reader a concrete key, value or
     * element object to match, since generic type arguments are erased at run time.
     */
    static ArrayList<WinnerData> cache_vWinners;
    static Map<Long, ParticipantData> cache_mapParticipants;
    static Map<String, String> cache_mGiftNames;
    static ArrayList<String> cache_vRedeemCode;
    @Override
    public void readFrom(JceInputStream jis) {
        // Each read passes required=false, so a missing tag does not raise an error. For int and
        // long tags the current field value is passed as the fallback, so an absent tag leaves
        // that field as it was. String tags get no fallback from this object.
        this.setSEventId(jis.readString(0, false));
        this.setICreaterType(jis.read(this.iCreaterType, 1, false));
        this.setLCreaterUid(jis.read(this.lCreaterUid, 2, false));
        this.setSCreaterName(jis.readString(3, false));
        this.setLCreateTime(jis.read(this.lCreateTime, 4, false));
        this.setIEventType(jis.read(this.iEventType, 5, false));
        this.setLRoomId(jis.read(this.lRoomId, 6, false));
        this.setLAnchorUid(jis.read(this.lAnchorUid, 7, false));
        this.setILanguageId(jis.read(this.iLanguageId, 8, false));
        this.setLStartTime(jis.read(this.lStartTime, 9, false));
        this.setLDuration(jis.read(this.lDuration, 10, false));
        this.setLEndTime(jis.read(this.lEndTime, 11, false));
        this.setIAwardType(jis.read(this.iAwardType, 12, false));
        this.setLAwardAmount(jis.read(this.lAwardAmount, 13, false));
        this.setIPeopleCount(jis.read(this.iPeopleCount, 14, false));
        this.setSBulletContent(jis.readString(15, false));
        this.setSCustomAwardDesc(jis.readString(16, false));
        this.setSCustomAwardContact(jis.readString(17, false));
        this.setIContactType(jis.read(this.iContactType, 18, false));
        this.setSShareContent(jis.readString(19, false));
        this.setSMutiLangShareContent(jis.readString(20, false));
        this.setIEventStatus(jis.read(this.iEventStatus, 21, false));
        this.setIPopularityCount(jis.read(this.iPopularityCount, 22, false));
        // Builds the tag-23 sample once, with key 0L and an empty ParticipantData. It exists only
        // to show the reader a Long key and a ParticipantData value.
        if (null == cache_mapParticipants)
        {
            cache_mapParticipants = new HashMap<>();
            Long key = 0L;
            ParticipantData participant = new ParticipantData();
            cache_mapParticipants.put(key, participant);
        }

        // The raw Map cast adapts read's result to the field's generic type. The decoded map
        // replaces mapParticipants outright instead of being merged into it.
        this.setMapParticipants((Map) jis.read(cache_mapParticipants, 23, false));
        // Same pattern for tag 24: the sample list holds one empty WinnerData so the reader sees
        // the element type.
        if (null == cache_vWinners)
        {
            cache_vWinners = new ArrayList<>();
            WinnerData winner = new WinnerData();
            cache_vWinners.add(winner);
        }

        this.setVWinners((ArrayList) jis.read(cache_vWinners, 24, false));
        this.setLLastBoardcastTime(jis.read(this.lLastBoardcastTime, 25, false));
        this.setLCountDown(jis.read(this.lCountDown, 26, false));
        this.setIAwardEntity(jis.read(this.iAwardEntity, 27, false));
        this.setIEcardType(jis.read(this.iEcardType, 28, false));
        this.setIERedeemType(jis.read(this.iERedeemType, 29, false));
        this.setSRedeemAddr(jis.readString(30, false));
        this.setSRedeemCode(jis.readString(31, false));
        this.setIGiftId(jis.read(this.iGiftId, 32, false));
        // For tag 33 the sample pairs a String key with a String value. Only their types matter to
        // the read; the placeholder entry is never copied into this object.
        if (null == cache_mGiftNames)
        {
            cache_mGiftNames = new HashMap<>();
            String key = "";
            String value = "";
            cache_mGiftNames.put(key, value);
        }

        this.setMGiftNames((Map) jis.read(cache_mGiftNames, 33, false));
        this.setSPreCountry(jis.readString(34, false));
        // Tag 35 sample: a one-element String list marking the element type for vRedeemCode.
        if (null == cache_vRedeemCode)
        {
            cache_vRedeemCode = new ArrayList<>();
            String code = "";
            cache_vRedeemCode.add(code);
        }

        this.setVRedeemCode((ArrayList) jis.read(cache_vRedeemCode, 35, false));
        // Each read looks up its own tag, so a stream that lacks some middle tags, such as 33 to
        // 35, still fills tags 36 to 38.
        this.setLAppointmentTime(jis.read(this.lAppointmentTime, 36, false));
        this.setIRequestLive(jis.read(this.iRequestLive, 37, false));
        this.setIIdentityLimit(jis.read(this.iIdentityLimit, 38, false));
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // JceDisplayer appends each field to sb under its name, indented by level. The order
        // follows the tag order, so the dump lines up with the wire layout.
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.sEventId, "sEventId");
        jd.display(this.iCreaterType, "iCreaterType");
        jd.display(this.lCreaterUid, "lCreaterUid");
        jd.display(this.sCreaterName, "sCreaterName");
        jd.display(this.lCreateTime, "lCreateTime");
        jd.display(this.iEventType, "iEventType");
        jd.display(this.lRoomId, "lRoomId");
        jd.display(this.lAnchorUid, "lAnchorUid");
        jd.display(this.iLanguageId, "iLanguageId");
        jd.display(this.lStartTime, "lStartTime");
        jd.display(this.lDuration, "lDuration");
        jd.display(this.lEndTime, "lEndTime");
        jd.display(this.iAwardType, "iAwardType");
        jd.display(this.lAwardAmount, "lAwardAmount");
        jd.display(this.iPeopleCount, "iPeopleCount");
        jd.display(this.sBulletContent, "sBulletContent");
        jd.display(this.sCustomAwardDesc, "sCustomAwardDesc");
        jd.display(this.sCustomAwardContact, "sCustomAwardContact");
        jd.display(this.iContactType, "iContactType");
        jd.display(this.sShareContent, "sShareContent");
        jd.display(this.sMutiLangShareContent, "sMutiLangShareContent");
        jd.display(this.iEventStatus, "iEventStatus");
        jd.display(this.iPopularityCount, "iPopularityCount");
        jd.display(this.mapParticipants, "mapParticipants");
        jd.display(this.vWinners, "vWinners");
        jd.display(this.lLastBoardcastTime, "lLastBoardcastTime");
        jd.display(this.lCountDown, "lCountDown");
        jd.display(this.iAwardEntity, "iAwardEntity");
        jd.display(this.iEcardType, "iEcardType");
        jd.display(this.iERedeemType, "iERedeemType");
        jd.display(this.sRedeemAddr, "sRedeemAddr");
        jd.display(this.sRedeemCode, "sRedeemCode");
        jd.display(this.iGiftId, "iGiftId");
        jd.display(this.mGiftNames, "mGiftNames");
        jd.display(this.sPreCountry, "sPreCountry");
        jd.display(this.vRedeemCode, "vRedeemCode");
        jd.display(this.lAppointmentTime, "lAppointmentTime");
        jd.display(this.iRequestLive, "iRequestLive");
        jd.display(this.iIdentityLimit, "iIdentityLimit");
    }

    @Override
    public boolean equals(Object other) {
        // Checks identity first, then null, then an exact class match, so an instance of a
        // subclass never equals a LotteryEventData. The long ternary chain below is a logical AND
        // over all 39 fields in tag order: the first mismatch returns false and the remaining
        // fields are not compared.
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (this.getClass() != other.getClass()) {
            return false;
        } else {
            LotteryEventData o = (LotteryEventData) other;
            return !JceUtil.equals(this.sEventId, o.sEventId) ? false : (!JceUtil.equals(this.iCreaterType, o.iCreaterType) ? false : (!JceUtil.equals(this.lCreaterUid, o.lCreaterUid) ? false : (!JceUtil.equals(this.sCreaterName, o.sCreaterName) ? false : (!JceUtil.equals(this.lCreateTime, o.lCreateTime) ? false : (!JceUtil.equals(this.iEventType, o.iEventType) ? false : (!JceUtil.equals(this.lRoomId, o.lRoomId) ? false : (!JceUtil.equals(this.lAnchorUid, o.lAnchorUid) ? false : (!JceUtil.equals(this.iLanguageId, o.iLanguageId) ? false : (!JceUtil.equals(this.lStartTime, o.lStartTime) ? false : (!JceUtil.equals(this.lDuration, o.lDuration) ? false : (!JceUtil.equals(this.lEndTime, o.lEndTime) ? false : (!JceUtil.equals(this.iAwardType, o.iAwardType) ? false : (!JceUtil.equals(this.lAwardAmount, o.lAwardAmount) ? false : (!JceUtil.equals(this.iPeopleCount, o.iPeopleCount) ? false : (!JceUtil.equals(this.sBulletContent, o.sBulletContent) ? false : (!JceUtil.equals(this.sCustomAwardDesc, o.sCustomAwardDesc) ? false : (!JceUtil.equals(this.sCustomAwardContact, o.sCustomAwardContact) ? false : (!JceUtil.equals(this.iContactType, o.iContactType) ? false : (!JceUtil.equals(this.sShareContent, o.sShareContent) ? false : (!JceUtil.equals(this.sMutiLangShareContent, o.sMutiLangShareContent) ? false : (!JceUtil.equals(this.iEventStatus, o.iEventStatus) ? false : (!JceUtil.equals(this.iPopularityCount, o.iPopularityCount) ? false : (!JceUtil.equals(this.mapParticipants, o.mapParticipants) ? false : (!JceUtil.equals(this.vWinners, o.vWinners) ? false : (!JceUtil.equals(this.lLastBoardcastTime, o.lLastBoardcastTime) ? false : (!JceUtil.equals(this.lCountDown, o.lCountDown) ? false : (!JceUtil.equals(this.iAwardEntity, o.iAwardEntity) ? false : (!JceUtil.equals(this.iEcardType, o.iEcardType) ? false : (!JceUtil.equals(this.iERedeemType, o.iERedeemType) ? false : (!JceUtil.equals(this.sRedeemAddr, o.sRedeemAddr) ? false : (!JceUtil.equals(this.sRedeemCode, o.sRedeemCode) ? false : (!JceUtil.equals(this.iGiftId, o.iGiftId) ? false : (!JceUtil.equals(this.mGiftNames, o.mGiftNames) ? false : (!JceUtil.equals(this.sPreCountry, o.sPreCountry) ? false : (!JceUtil.equals(this.vRedeemCode, o.vRedeemCode) ? false : (!JceUtil.equals(this.lAppointmentTime, o.lAppointmentTime) ? false : (!JceUtil.equals(this.iRequestLive, o.iRequestLive) ? false : JceUtil.equals(this.iIdentityLimit, o.iIdentityLimit))))))))))))))))))))))))))))))))))))));
        }
    }

    @Override
    public int hashCode() {
        // Collects one hash per field in the same order equals compares them. Arrays.hashCode
        // folds them as 31 * h + x starting from 1; for a two-element array {a, b} the result is
        // (31 + a) * 31 + b. Objects that are equal under equals therefore get the same hash.
        // Because the collections are live references, changing one after this object is placed in
        // a hash-based collection changes its hash.
        int[] is = new int[]{
                JceUtil.hashCode(this.sEventId),
                JceUtil.hashCode(this.iCreaterType),
                JceUtil.hashCode(this.lCreaterUid),
                JceUtil.hashCode(this.sCreaterName),
                JceUtil.hashCode(this.lCreateTime),
                JceUtil.hashCode(this.iEventType),
                JceUtil.hashCode(this.lRoomId),
                JceUtil.hashCode(this.lAnchorUid),
                JceUtil.hashCode(this.iLanguageId),
                JceUtil.hashCode(this.lStartTime),
                JceUtil.hashCode(this.lDuration),
                JceUtil.hashCode(this.lEndTime),
                JceUtil.hashCode(this.iAwardType),
                JceUtil.hashCode(this.lAwardAmount),
                JceUtil.hashCode(this.iPeopleCount),
                JceUtil.hashCode(this.sBulletContent),
                JceUtil.hashCode(this.sCustomAwardDesc),
                JceUtil.hashCode(this.sCustomAwardContact),
                JceUtil.hashCode(this.iContactType),
                JceUtil.hashCode(this.sShareContent),
                JceUtil.hashCode(this.sMutiLangShareContent),
                JceUtil.hashCode(this.iEventStatus),
                JceUtil.hashCode(this.iPopularityCount),
                JceUtil.hashCode(this.mapParticipants),
                JceUtil.hashCode(this.vWinners),
                JceUtil.hashCode(this.lLastBoardcastTime),
                JceUtil.hashCode(this.lCountDown),
                JceUtil.hashCode(this.iAwardEntity),
                JceUtil.hashCode(this.iEcardType),
                JceUtil.hashCode(this.iERedeemType),
                JceUtil.hashCode(this.sRedeemAddr),
                JceUtil.hashCode(this.sRedeemCode),
                JceUtil.hashCode(this.iGiftId),
                JceUtil.hashCode(this.mGiftNames),
                JceUtil.hashCode(this.sPreCountry),
                JceUtil.hashCode(this.vRedeemCode),
                JceUtil.hashCode(this.lAppointmentTime),
                JceUtil.hashCode(this.iRequestLive),
                JceUtil.hashCode(this.iIdentityLimit)
        };
        return Arrays.hashCode(is);
    }

    @Override
    public Object clone() {
        // Returns whatever the superclass clone yields. If CloneNotSupportedException is caught,
        // it is dropped and null is returned, so callers must allow for a null result.
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    /**
     * Takes every field in tag order and passes each through its setter. Strings and collections
     * are stored as the same references passed in, and nulls are kept and later skipped by
     * writeTo. The parameters participants and vWinner feed mapParticipants and vWinners.
     */
    public LotteryEventData(String sEventId, int iCreaterType, long lCreaterUid, String sCreaterName, long lCreateTime, int iEventType, long lRoomId, long lAnchorUid, int iLanguageId, long lStartTime, long lDuration, long lEndTime, int iAwardType, long lAwardAmount, int iPeopleCount, String sBulletContent, String sCustomAwardDesc, String sCustomAwardContact, int iContactType, String sShareContent, String sMutiLangShareContent, int iEventStatus, int iPopularityCount, Map<Long, ParticipantData> participants, ArrayList<WinnerData> vWinner, long lLastBoardcastTime, long lCountDown, int iAwardEntity, int iEcardType, int iERedeemType, String sRedeemAddr, String sRedeemCode, int iGiftId, Map<String, String> mGiftNames, String sPreCountry, ArrayList<String> vRedeemCode, long lAppointmentTime, int iRequestLive, int iIdentityLimit) {
        this.setSEventId(sEventId);
        this.setICreaterType(iCreaterType);
        this.setLCreaterUid(lCreaterUid);
        this.setSCreaterName(sCreaterName);
        this.setLCreateTime(lCreateTime);
        this.setIEventType(iEventType);
        this.setLRoomId(lRoomId);
        this.setLAnchorUid(lAnchorUid);
        this.setILanguageId(iLanguageId);
        this.setLStartTime(lStartTime);
        this.setLDuration(lDuration);
        this.setLEndTime(lEndTime);
        this.setIAwardType(iAwardType);
        this.setLAwardAmount(lAwardAmount);
        this.setIPeopleCount(iPeopleCount);
        this.setSBulletContent(sBulletContent);
        this.setSCustomAwardDesc(sCustomAwardDesc);
        this.setSCustomAwardContact(sCustomAwardContact);
        this.setIContactType(iContactType);
        this.setSShareContent(sShareContent);
        this.setSMutiLangShareContent(sMutiLangShareContent);
        this.setIEventStatus(iEventStatus);
        this.setIPopularityCount(iPopularityCount);
        this.setMapParticipants(participants);
        this.setVWinners(vWinner);
        this.setLLastBoardcastTime(lLastBoardcastTime);
        this.setLCountDown(lCountDown);
        this.setIAwardEntity(iAwardEntity);
        this.setIEcardType(iEcardType);
        this.setIERedeemType(iERedeemType);
        this.setSRedeemAddr(sRedeemAddr);
        this.setSRedeemCode(sRedeemCode);
        this.setIGiftId(iGiftId);
        this.setMGiftNames(mGiftNames);
        this.setSPreCountry(sPreCountry);
        this.setVRedeemCode(vRedeemCode);
        this.setLAppointmentTime(lAppointmentTime);
        this.setIRequestLive(iRequestLive);
        this.setIIdentityLimit(iIdentityLimit);
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android that the parcel content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The Parcel carries the whole JCE encoding as one byte array, and flags is not used. Any
        // field that writeTo skips, such as a null string, comes back after unparceling only
        // through readFrom's handling of a missing tag.
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        out.writeByteArray(os.toByteArray());
    }

    @SuppressWarnings("unused")
    public static final Creator<LotteryEventData> CREATOR = new Creator<LotteryEventData>() {
        @Override
        public LotteryEventData createFromParcel(Parcel source) {
            // Reads the byte array written by writeToParcel, wraps it in a JceInputStream, and
            // decodes it into a fresh default object. Primitive fields missing from the bytes
            // therefore stay at zero.
            byte[] r = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(r);
            LotteryEventData ret = new LotteryEventData();
            ret.readFrom(is);
            return ret;
        }

        @Override
        public LotteryEventData[] newArray(int size) {
            return new LotteryEventData[size];
        }
    };
}
