/*
 * Defines a notice record carrying a user, room, rank, colour, media-URL and decoration data, and
 * converts it to and from the Jce tagged binary format and an Android Parcel. Each of the 38
 * fields has a fixed tag from 0 to 37. writeTo and readFrom walk those tags in the same order, and
 * writeToParcel and CREATOR wrap those two methods around a byte array. The static cache fields
 * are shared by all instances and are filled the first time readFrom runs. equals, hashCode,
 * display and both constructors list the same fields in tag order, so a new field has to be added
 * to every one of them.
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
 * Extends JceStruct so the Jce streams can write and read it as a nested struct. It implements
 * Parcelable by routing through the Jce encoding rather than writing each field to the Parcel.
 */
public class NewUserEnterRoomNotice extends JceStruct implements Cloneable, Parcelable {
    // Prototype values that tell the Jce reader the element types of the map and list fields
    static Map<String, String> cache_mRankName;
    /**
     * Like cache_mRankName, these are static, so one prototype per field is shared by every
     * instance and is never rebuilt after the first readFrom.
     */
    static Map<String, String> cache_mSourceLang;
    static ArrayList<DecorationInfo> cache_vDecorationPrefix;
    /**
     * All fields are public, so callers can assign them directly. The setters below do nothing
     * beyond assignment, so both routes have the same effect.
     */
    public long lUserId = 0L;
    public String sNick = "";
    public int iRank = 0;
    public int iBgColor = 0;
    public String sBgUrl = "";
    public long lRoomId = 0L;
    /**
     * Unlike the other fields, this flag starts as true. readFrom passes the current value as the
     * fallback for tag 6, so a stream without that tag leaves it true on a fresh object.
     */
    public boolean bIsManager = true;
    public String sAvatarUrl = "";
    public String sCountry = "";
    public int iRankType = 0;
    public int iEffectShowTime = 0;
    public String sVerticalUrlWeb = "";
    public String sVerticalUrlApp = "";
    public String sHorizontalUrlWeb = "";
    public String sHorizontalUrlApp = "";
    public String sBgUrlWeb = "";
    public String sBgUrlApp = "";
    /**
     * Starts as null rather than as an empty map. writeTo skips tag 17 while it is null, so an
     * unset map is absent from the stream rather than encoded as empty.
     */
    public Map<String, String> mRankName = null;
    public int iEffectType = 0;
    public String sNewUrlWeb = "";
    public String sNewUrlApp = "";
    public String sAdrMP4Url = "";
    public String sIosMP4Url = "";
    public String sWebMP4Url = "";
    public String sTraceSource = "";
    /**
     * Held as an int despite its prefix, and written and read through the int overloads at tag 25.
     */
    public int bIsShowContent = 0;
    public int iUserLevel = 0;
    public ArrayList<DecorationInfo> vDecorationPrefix = null;
    public String sFansOf = "";
    public int iCost = 0;
    public Map<String, String> mSourceLang = null;
    public int iVisitorNo = 0;
    public String sBackgroundColor = "";
    public String sBackgroundColorDark = "";
    public String sFontColor = "";
    public String sFontColorDark = "";
    public String sBackgroundColorVoice = "";
    public String sFontColorVoice = "";

    /**
     * Returns a fixed dotted name, which differs from the Java package path returned by
     * fullClassName.
     */
    public String className() {
        return "Nimo.NewUserEnterRoomNotice";
    }

    /**
     * Hard-codes the package and class name as a string, so moving or renaming the class leaves
     * this value stale unless it is edited by hand.
     */
    public String fullClassName() {
        return "com.calnorel.wup.nimobase.NewUserEnterRoomNotice";
    }

    /**
     * Setters and getters are plain field accesses with no checks. Null is accepted for every
     * reference field, and writeTo later treats null as absent.
     */
    public void setLUserId(long lUserId) {
        this.lUserId = lUserId;
    }

    public long getLUserId() {
        return this.lUserId;
    }

    public void setSNick(String sNick) {
        this.sNick = sNick;
    }

    public String getSNick() {
        return this.sNick;
    }

    public void setIRank(int iRank) {
        this.iRank = iRank;
    }

    public int getIRank() {
        return this.iRank;
    }

    public void setIBgColor(int iBgColor) {
        this.iBgColor = iBgColor;
    }

    public int getIBgColor() {
        return this.iBgColor;
    }

    public void setSBgUrl(String sBgUrl) {
        this.sBgUrl = sBgUrl;
    }

    public String getSBgUrl() {
        return this.sBgUrl;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setBIsManager(boolean bIsManager) {
        this.bIsManager = bIsManager;
    }

    public boolean getBIsManager() {
        return this.bIsManager;
    }

    public void setSAvatarUrl(String sAvatarUrl) {
        this.sAvatarUrl = sAvatarUrl;
    }

    public String getSAvatarUrl() {
        return this.sAvatarUrl;
    }

    public void setSCountry(String sCountry) {
        this.sCountry = sCountry;
    }

    public String getSCountry() {
        return this.sCountry;
    }

    public void setIRankType(int iRankType) {
        this.iRankType = iRankType;
    }

    public int getIRankType() {
        return this.iRankType;
    }

    public void setIEffectShowTime(int iEffectShowTime) {
        this.iEffectShowTime = iEffectShowTime;
    }

    public int getIEffectShowTime() {
        return this.iEffectShowTime;
    }

    public void setSVerticalUrlWeb(String sVerticalUrlWeb) {
        this.sVerticalUrlWeb = sVerticalUrlWeb;
    }

    public String getSVerticalUrlWeb() {
        return this.sVerticalUrlWeb;
    }

    public void setSVerticalUrlApp(String sVerticalUrlApp) {
        this.sVerticalUrlApp = sVerticalUrlApp;
    }

    public String getSVerticalUrlApp() {
        return this.sVerticalUrlApp;
    }

    public void setSHorizontalUrlWeb(String sHorizontalUrlWeb) {
        this.sHorizontalUrlWeb = sHorizontalUrlWeb;
    }

    public String getSHorizontalUrlWeb() {
        return this.sHorizontalUrlWeb;
    }

    public void setSHorizontalUrlApp(String sHorizontalUrlApp) {
        this.sHorizontalUrlApp = sHorizontalUrlApp;
    }

    public String getSHorizontalUrlApp() {
        return this.sHorizontalUrlApp;
    }

    public void setSBgUrlWeb(String sBgUrlWeb) {
        this.sBgUrlWeb = sBgUrlWeb;
    }

    public String getSBgUrlWeb() {
        return this.sBgUrlWeb;
    }

    public void setSBgUrlApp(String sBgUrlApp) {
        this.sBgUrlApp = sBgUrlApp;
    }

    public String getSBgUrlApp() {
        return this.sBgUrlApp;
    }

    /**
     * Stores the caller's map reference without copying it, so later changes to that map show up
     * in this notice and in anything written from it.
     */
    public void setMRankName(Map<String, String> mRankName) {
        this.mRankName = mRankName;
    }

    public Map<String, String> getMRankName() {
        return this.mRankName;
    }

    public void setIEffectType(int iEffectType) {
        this.iEffectType = iEffectType;
    }

    public int getIEffectType() {
        return this.iEffectType;
    }

    public void setSNewUrlWeb(String sNewUrlWeb) {
        this.sNewUrlWeb = sNewUrlWeb;
    }

    public String getSNewUrlWeb() {
        return this.sNewUrlWeb;
    }

    public void setSNewUrlApp(String sNewUrlApp) {
        this.sNewUrlApp = sNewUrlApp;
    }

    public String getSNewUrlApp() {
        return this.sNewUrlApp;
    }

    public void setSAdrMP4Url(String sAdrMP4Url) {
        this.sAdrMP4Url = sAdrMP4Url;
    }

    public String getSAdrMP4Url() {
        return this.sAdrMP4Url;
    }

    public void setSIosMP4Url(String sIosMP4Url) {
        this.sIosMP4Url = sIosMP4Url;
    }

    public String getSIosMP4Url() {
        return this.sIosMP4Url;
    }

    public void setSWebMP4Url(String sWebMP4Url) {
        this.sWebMP4Url = sWebMP4Url;
    }

    public String getSWebMP4Url() {
        return this.sWebMP4Url;
    }

    public void setSTraceSource(String sTraceSource) {
        this.sTraceSource = sTraceSource;
    }

    public String getSTraceSource() {
        return this.sTraceSource;
    }

    public void setBIsShowContent(int bIsShowContent) {
        this.bIsShowContent = bIsShowContent;
    }

    public int getBIsShowContent() {
        return this.bIsShowContent;
    }

    public void setIUserLevel(int iUserLevel) {
        this.iUserLevel = iUserLevel;
    }

    public int getIUserLevel() {
        return this.iUserLevel;
    }

    public void setVDecorationPrefix(ArrayList<DecorationInfo> vDecorationPrefix) {
        this.vDecorationPrefix = vDecorationPrefix;
    }

    /**
     * Returns the live list, not a copy, so adding to the result changes what writeTo will encode
     * at tag 27.
     */
    public ArrayList<DecorationInfo> getVDecorationPrefix() {
        return this.vDecorationPrefix;
    }

    public void setSFansOf(String sFansOf) {
        this.sFansOf = sFansOf;
    }

    public String getSFansOf() {
        return this.sFansOf;
    }

    public void setICost(int iCost) {
        this.iCost = iCost;
    }

    public int getICost() {
        return this.iCost;
    }

    public void setMSourceLang(Map<String, String> mSourceLang) {
        this.mSourceLang = mSourceLang;
    }

    public Map<String, String> getMSourceLang() {
        return this.mSourceLang;
    }

    public void setIVisitorNo(int iVisitorNo) {
        this.iVisitorNo = iVisitorNo;
    }

    public int getIVisitorNo() {
        return this.iVisitorNo;
    }

    public void setSBackgroundColor(String sBackgroundColor) {
        this.sBackgroundColor = sBackgroundColor;
    }

    public String getSBackgroundColor() {
        return this.sBackgroundColor;
    }

    public void setSBackgroundColorDark(String sBackgroundColorDark) {
        this.sBackgroundColorDark = sBackgroundColorDark;
    }

    public String getSBackgroundColorDark() {
        return this.sBackgroundColorDark;
    }

    public void setSFontColor(String sFontColor) {
        this.sFontColor = sFontColor;
    }

    public String getSFontColor() {
        return this.sFontColor;
    }

    public void setSFontColorDark(String sFontColorDark) {
        this.sFontColorDark = sFontColorDark;
    }

    public String getSFontColorDark() {
        return this.sFontColorDark;
    }

    public void setSBackgroundColorVoice(String sBackgroundColorVoice) {
        this.sBackgroundColorVoice = sBackgroundColorVoice;
    }

    public String getSBackgroundColorVoice() {
        return this.sBackgroundColorVoice;
    }

    public void setSFontColorVoice(String sFontColorVoice) {
        this.sFontColorVoice = sFontColorVoice;
    }

    public String getSFontColorVoice() {
        return this.sFontColorVoice;
    }

    /**
     * Passes each field's initial value back through its setter. Since the setters only assign,
     * the object ends with the declared defaults: empty strings, zeros, null collections and
     * bIsManager true.
     */
    public NewUserEnterRoomNotice() {
        setLUserId(this.lUserId);
        setSNick(this.sNick);
        setIRank(this.iRank);
        setIBgColor(this.iBgColor);
        setSBgUrl(this.sBgUrl);
        setLRoomId(this.lRoomId);
        setBIsManager(this.bIsManager);
        setSAvatarUrl(this.sAvatarUrl);
        setSCountry(this.sCountry);
        setIRankType(this.iRankType);
        setIEffectShowTime(this.iEffectShowTime);
        setSVerticalUrlWeb(this.sVerticalUrlWeb);
        setSVerticalUrlApp(this.sVerticalUrlApp);
        setSHorizontalUrlWeb(this.sHorizontalUrlWeb);
        setSHorizontalUrlApp(this.sHorizontalUrlApp);
        setSBgUrlWeb(this.sBgUrlWeb);
        setSBgUrlApp(this.sBgUrlApp);
        setMRankName(this.mRankName);
        setIEffectType(this.iEffectType);
        setSNewUrlWeb(this.sNewUrlWeb);
        setSNewUrlApp(this.sNewUrlApp);
        setSAdrMP4Url(this.sAdrMP4Url);
        setSIosMP4Url(this.sIosMP4Url);
        setSWebMP4Url(this.sWebMP4Url);
        setSTraceSource(this.sTraceSource);
        setBIsShowContent(this.bIsShowContent);
        setIUserLevel(this.iUserLevel);
        setVDecorationPrefix(this.vDecorationPrefix);
        setSFansOf(this.sFansOf);
        setICost(this.iCost);
        setMSourceLang(this.mSourceLang);
        setIVisitorNo(this.iVisitorNo);
        setSBackgroundColor(this.sBackgroundColor);
        setSBackgroundColorDark(this.sBackgroundColorDark);
        setSFontColor(this.sFontColor);
        setSFontColorDark(this.sFontColorDark);
        setSBackgroundColorVoice(this.sBackgroundColorVoice);
        setSFontColorVoice(this.sFontColorVoice);
    }

    /**
     * Assigns every field in tag order. Reference arguments are stored as given, so null strings
     * or collections are kept and will be omitted by writeTo.
     */
    public NewUserEnterRoomNotice(long lUserId, String sNick, int iRank, int iBgColor, String sBgUrl, long lRoomId, boolean bIsManager, String sAvatarUrl, String sCountry, int iRankType, int iEffectShowTime, String sVerticalUrlWeb, String sVerticalUrlApp, String sHorizontalUrlWeb, String sHorizontalUrlApp, String sBgUrlWeb, String sBgUrlApp, Map<String, String> mRankName, int iEffectType, String sNewUrlWeb, String sNewUrlApp, String sAdrMP4Url, String sIosMP4Url, String sWebMP4Url, String sTraceSource, int bIsShowContent, int iUserLevel, ArrayList<DecorationInfo> vDecorationPrefix, String sFansOf, int iCost, Map<String, String> mSourceLang, int iVisitorNo, String sBackgroundColor, String sBackgroundColorDark, String sFontColor, String sFontColorDark, String sBackgroundColorVoice, String sFontColorVoice) {
        setLUserId(lUserId);
        setSNick(sNick);
        setIRank(iRank);
        setIBgColor(iBgColor);
        setSBgUrl(sBgUrl);
        setLRoomId(lRoomId);
        setBIsManager(bIsManager);
        setSAvatarUrl(sAvatarUrl);
        setSCountry(sCountry);
        setIRankType(iRankType);
        setIEffectShowTime(iEffectShowTime);
        setSVerticalUrlWeb(sVerticalUrlWeb);
        setSVerticalUrlApp(sVerticalUrlApp);
        setSHorizontalUrlWeb(sHorizontalUrlWeb);
        setSHorizontalUrlApp(sHorizontalUrlApp);
        setSBgUrlWeb(sBgUrlWeb);
        setSBgUrlApp(sBgUrlApp);
        setMRankName(mRankName);
        setIEffectType(iEffectType);
        setSNewUrlWeb(sNewUrlWeb);
        setSNewUrlApp(sNewUrlApp);
        setSAdrMP4Url(sAdrMP4Url);
        setSIosMP4Url(sIosMP4Url);
        setSWebMP4Url(sWebMP4Url);
        setSTraceSource(sTraceSource);
        setBIsShowContent(bIsShowContent);
        setIUserLevel(iUserLevel);
        setVDecorationPrefix(vDecorationPrefix);
        setSFansOf(sFansOf);
        setICost(iCost);
        setMSourceLang(mSourceLang);
        setIVisitorNo(iVisitorNo);
        setSBackgroundColor(sBackgroundColor);
        setSBackgroundColorDark(sBackgroundColorDark);
        setSFontColor(sFontColor);
        setSFontColorDark(sFontColorDark);
        setSBackgroundColorVoice(sBackgroundColorVoice);
        setSFontColorVoice(sFontColorVoice);
    }

    /**
     * Uses Object.clone, which gives a shallow copy. The clone shares the same maps, list and
     * DecorationInfo elements with the source. If CloneNotSupportedException is thrown, the method
     * returns null instead of propagating it.
     */
    public Object clone() {
        try {
            return (NewUserEnterRoomNotice) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * getClass is compared rather than instanceof, so an instance of a subclass is never equal to
     * a plain NewUserEnterRoomNotice even when all fields match.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NewUserEnterRoomNotice newUserEnterRoomNotice = (NewUserEnterRoomNotice) o;
        // Compares all 38 fields through JceUtil.equals and stops at the first mismatch. Maps and
        // the decoration list are compared by content, not by reference.
        if (!JceUtil.equals(this.lUserId, newUserEnterRoomNotice.lUserId) || !JceUtil.equals(this.sNick, newUserEnterRoomNotice.sNick) || !JceUtil.equals(this.iRank, newUserEnterRoomNotice.iRank) || !JceUtil.equals(this.iBgColor, newUserEnterRoomNotice.iBgColor) || !JceUtil.equals(this.sBgUrl, newUserEnterRoomNotice.sBgUrl) || !JceUtil.equals(this.lRoomId, newUserEnterRoomNotice.lRoomId) || !JceUtil.equals(this.bIsManager, newUserEnterRoomNotice.bIsManager) || !JceUtil.equals(this.sAvatarUrl, newUserEnterRoomNotice.sAvatarUrl) || !JceUtil.equals(this.sCountry, newUserEnterRoomNotice.sCountry) || !JceUtil.equals(this.iRankType, newUserEnterRoomNotice.iRankType) || !JceUtil.equals(this.iEffectShowTime, newUserEnterRoomNotice.iEffectShowTime) || !JceUtil.equals(this.sVerticalUrlWeb, newUserEnterRoomNotice.sVerticalUrlWeb) || !JceUtil.equals(this.sVerticalUrlApp, newUserEnterRoomNotice.sVerticalUrlApp) || !JceUtil.equals(this.sHorizontalUrlWeb, newUserEnterRoomNotice.sHorizontalUrlWeb) || !JceUtil.equals(this.sHorizontalUrlApp, newUserEnterRoomNotice.sHorizontalUrlApp) || !JceUtil.equals(this.sBgUrlWeb, newUserEnterRoomNotice.sBgUrlWeb) || !JceUtil.equals(this.sBgUrlApp, newUserEnterRoomNotice.sBgUrlApp) || !JceUtil.equals(this.mRankName, newUserEnterRoomNotice.mRankName) || !JceUtil.equals(this.iEffectType, newUserEnterRoomNotice.iEffectType) || !JceUtil.equals(this.sNewUrlWeb, newUserEnterRoomNotice.sNewUrlWeb) || !JceUtil.equals(this.sNewUrlApp, newUserEnterRoomNotice.sNewUrlApp) || !JceUtil.equals(this.sAdrMP4Url, newUserEnterRoomNotice.sAdrMP4Url) || !JceUtil.equals(this.sIosMP4Url, newUserEnterRoomNotice.sIosMP4Url) || !JceUtil.equals(this.sWebMP4Url, newUserEnterRoomNotice.sWebMP4Url) || !JceUtil.equals(this.sTraceSource, newUserEnterRoomNotice.sTraceSource) || !JceUtil.equals(this.bIsShowContent, newUserEnterRoomNotice.bIsShowContent) || !JceUtil.equals(this.iUserLevel, newUserEnterRoomNotice.iUserLevel) || !JceUtil.equals(this.vDecorationPrefix, newUserEnterRoomNotice.vDecorationPrefix) || !JceUtil.equals(this.sFansOf, newUserEnterRoomNotice.sFansOf) || !JceUtil.equals(this.iCost, newUserEnterRoomNotice.iCost) || !JceUtil.equals(this.mSourceLang, newUserEnterRoomNotice.mSourceLang) || !JceUtil.equals(this.iVisitorNo, newUserEnterRoomNotice.iVisitorNo) || !JceUtil.equals(this.sBackgroundColor, newUserEnterRoomNotice.sBackgroundColor) || !JceUtil.equals(this.sBackgroundColorDark, newUserEnterRoomNotice.sBackgroundColorDark) || !JceUtil.equals(this.sFontColor, newUserEnterRoomNotice.sFontColor) || !JceUtil.equals(this.sFontColorDark, newUserEnterRoomNotice.sFontColorDark) || !JceUtil.equals(this.sBackgroundColorVoice, newUserEnterRoomNotice.sBackgroundColorVoice) || !JceUtil.equals(this.sFontColorVoice, newUserEnterRoomNotice.sFontColorVoice)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same 38 fields that equals compares, in the same order. Objects that are equal
     * therefore hash alike, and the two methods must keep the same field set.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUserId), JceUtil.hashCode(this.sNick), JceUtil.hashCode(this.iRank), JceUtil.hashCode(this.iBgColor), JceUtil.hashCode(this.sBgUrl), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.bIsManager), JceUtil.hashCode(this.sAvatarUrl), JceUtil.hashCode(this.sCountry), JceUtil.hashCode(this.iRankType), JceUtil.hashCode(this.iEffectShowTime), JceUtil.hashCode(this.sVerticalUrlWeb), JceUtil.hashCode(this.sVerticalUrlApp), JceUtil.hashCode(this.sHorizontalUrlWeb), JceUtil.hashCode(this.sHorizontalUrlApp), JceUtil.hashCode(this.sBgUrlWeb), JceUtil.hashCode(this.sBgUrlApp), JceUtil.hashCode(this.mRankName), JceUtil.hashCode(this.iEffectType), JceUtil.hashCode(this.sNewUrlWeb), JceUtil.hashCode(this.sNewUrlApp), JceUtil.hashCode(this.sAdrMP4Url), JceUtil.hashCode(this.sIosMP4Url), JceUtil.hashCode(this.sWebMP4Url), JceUtil.hashCode(this.sTraceSource), JceUtil.hashCode(this.bIsShowContent), JceUtil.hashCode(this.iUserLevel), JceUtil.hashCode(this.vDecorationPrefix), JceUtil.hashCode(this.sFansOf), JceUtil.hashCode(this.iCost), JceUtil.hashCode(this.mSourceLang), JceUtil.hashCode(this.iVisitorNo), JceUtil.hashCode(this.sBackgroundColor), JceUtil.hashCode(this.sBackgroundColorDark), JceUtil.hashCode(this.sFontColor), JceUtil.hashCode(this.sFontColorDark), JceUtil.hashCode(this.sBackgroundColorVoice), JceUtil.hashCode(this.sFontColorVoice)});
    }

    /**
     * Appends each field with its name to sb at the given indent level. The order is tag order, so
     * the text mirrors the wire layout.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lUserId, "lUserId");
        jceDisplayer.display(this.sNick, "sNick");
        jceDisplayer.display(this.iRank, "iRank");
        jceDisplayer.display(this.iBgColor, "iBgColor");
        jceDisplayer.display(this.sBgUrl, "sBgUrl");
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.bIsManager, "bIsManager");
        jceDisplayer.display(this.sAvatarUrl, "sAvatarUrl");
        jceDisplayer.display(this.sCountry, "sCountry");
        jceDisplayer.display(this.iRankType, "iRankType");
        jceDisplayer.display(this.iEffectShowTime, "iEffectShowTime");
        jceDisplayer.display(this.sVerticalUrlWeb, "sVerticalUrlWeb");
        jceDisplayer.display(this.sVerticalUrlApp, "sVerticalUrlApp");
        jceDisplayer.display(this.sHorizontalUrlWeb, "sHorizontalUrlWeb");
        jceDisplayer.display(this.sHorizontalUrlApp, "sHorizontalUrlApp");
        jceDisplayer.display(this.sBgUrlWeb, "sBgUrlWeb");
        jceDisplayer.display(this.sBgUrlApp, "sBgUrlApp");
        jceDisplayer.display(this.mRankName, "mRankName");
        jceDisplayer.display(this.iEffectType, "iEffectType");
        jceDisplayer.display(this.sNewUrlWeb, "sNewUrlWeb");
        jceDisplayer.display(this.sNewUrlApp, "sNewUrlApp");
        jceDisplayer.display(this.sAdrMP4Url, "sAdrMP4Url");
        jceDisplayer.display(this.sIosMP4Url, "sIosMP4Url");
        jceDisplayer.display(this.sWebMP4Url, "sWebMP4Url");
        jceDisplayer.display(this.sTraceSource, "sTraceSource");
        jceDisplayer.display(this.bIsShowContent, "bIsShowContent");
        jceDisplayer.display(this.iUserLevel, "iUserLevel");
        jceDisplayer.display(this.vDecorationPrefix, "vDecorationPrefix");
        jceDisplayer.display(this.sFansOf, "sFansOf");
        jceDisplayer.display(this.iCost, "iCost");
        jceDisplayer.display(this.mSourceLang, "mSourceLang");
        jceDisplayer.display(this.iVisitorNo, "iVisitorNo");
        jceDisplayer.display(this.sBackgroundColor, "sBackgroundColor");
        jceDisplayer.display(this.sBackgroundColorDark, "sBackgroundColorDark");
        jceDisplayer.display(this.sFontColor, "sFontColor");
        jceDisplayer.display(this.sFontColorDark, "sFontColorDark");
        jceDisplayer.display(this.sBackgroundColorVoice, "sBackgroundColorVoice");
        jceDisplayer.display(this.sFontColorVoice, "sFontColorVoice");
    }

    /**
     * Writes fields in ascending tag order, 0 to 37. Peers decode by tag number, so changing a tag
     * or reusing a number breaks compatibility with existing data.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        // Primitive fields are always written, even when they hold their default. A zero lUserId
        // still costs a tag 0 entry in the output.
        jceOutputStream.write(this.lUserId, 0);
        // Null reference fields are skipped rather than written. For example, with sNick null the
        // output goes from tag 0 straight to tag 2, and a reader sees tag 1 as missing.
        if (this.sNick != null) {
            jceOutputStream.write(this.sNick, 1);
        }
        jceOutputStream.write(this.iRank, 2);
        jceOutputStream.write(this.iBgColor, 3);
        if (this.sBgUrl != null) {
            jceOutputStream.write(this.sBgUrl, 4);
        }
        jceOutputStream.write(this.lRoomId, 5);
        jceOutputStream.write(this.bIsManager, 6);
        if (this.sAvatarUrl != null) {
            jceOutputStream.write(this.sAvatarUrl, 7);
        }
        if (this.sCountry != null) {
            jceOutputStream.write(this.sCountry, 8);
        }
        jceOutputStream.write(this.iRankType, 9);
        jceOutputStream.write(this.iEffectShowTime, 10);
        if (this.sVerticalUrlWeb != null) {
            jceOutputStream.write(this.sVerticalUrlWeb, 11);
        }
        if (this.sVerticalUrlApp != null) {
            jceOutputStream.write(this.sVerticalUrlApp, 12);
        }
        if (this.sHorizontalUrlWeb != null) {
            jceOutputStream.write(this.sHorizontalUrlWeb, 13);
        }
        if (this.sHorizontalUrlApp != null) {
            jceOutputStream.write(this.sHorizontalUrlApp, 14);
        }
        if (this.sBgUrlWeb != null) {
            jceOutputStream.write(this.sBgUrlWeb, 15);
        }
        if (this.sBgUrlApp != null) {
            jceOutputStream.write(this.sBgUrlApp, 16);
        }
        // The map at tag 17 is written only when non-null. An empty but non-null map is still
        // written, so empty and null survive a round trip as different states.
        if (this.mRankName != null) {
            jceOutputStream.write(this.mRankName, 17);
        }
        jceOutputStream.write(this.iEffectType, 18);
        if (this.sNewUrlWeb != null) {
            jceOutputStream.write(this.sNewUrlWeb, 19);
        }
        if (this.sNewUrlApp != null) {
            jceOutputStream.write(this.sNewUrlApp, 20);
        }
        if (this.sAdrMP4Url != null) {
            jceOutputStream.write(this.sAdrMP4Url, 21);
        }
        if (this.sIosMP4Url != null) {
            jceOutputStream.write(this.sIosMP4Url, 22);
        }
        if (this.sWebMP4Url != null) {
            jceOutputStream.write(this.sWebMP4Url, 23);
        }
        if (this.sTraceSource != null) {
            jceOutputStream.write(this.sTraceSource, 24);
        }
        jceOutputStream.write(this.bIsShowContent, 25);
        jceOutputStream.write(this.iUserLevel, 26);
        // Encodes the decoration list at tag 27, with each DecorationInfo element written as a
        // nested struct.
        if (this.vDecorationPrefix != null) {
            jceOutputStream.write(this.vDecorationPrefix, 27);
        }
        if (this.sFansOf != null) {
            jceOutputStream.write(this.sFansOf, 28);
        }
        jceOutputStream.write(this.iCost, 29);
        if (this.mSourceLang != null) {
            jceOutputStream.write(this.mSourceLang, 30);
        }
        jceOutputStream.write(this.iVisitorNo, 31);
        if (this.sBackgroundColor != null) {
            jceOutputStream.write(this.sBackgroundColor, 32);
        }
        if (this.sBackgroundColorDark != null) {
            jceOutputStream.write(this.sBackgroundColorDark, 33);
        }
        if (this.sFontColor != null) {
            jceOutputStream.write(this.sFontColor, 34);
        }
        if (this.sFontColorDark != null) {
            jceOutputStream.write(this.sFontColorDark, 35);
        }
        if (this.sBackgroundColorVoice != null) {
            jceOutputStream.write(this.sBackgroundColorVoice, 36);
        }
        if (this.sFontColorVoice != null) {
            jceOutputStream.write(this.sFontColorVoice, 37);
        }
    }

    /**
     * Reads every tag as optional, because each call passes false. A stream missing a tag does not
     * fail; the field falls back instead. The tags are read in ascending order, matching writeTo.
     */
    public void readFrom(JceInputStream jceInputStream) {
        // The current field value is passed as the fallback, so a missing numeric tag leaves the
        // field unchanged. On a reused object this keeps the previous value, not zero.
        setLUserId(jceInputStream.read(this.lUserId, 0, false));
        // readString gets no current value to fall back on, so a missing string tag does not keep
        // the field's prior contents the way the numeric reads do.
        setSNick(jceInputStream.readString(1, false));
        setIRank(jceInputStream.read(this.iRank, 2, false));
        setIBgColor(jceInputStream.read(this.iBgColor, 3, false));
        setSBgUrl(jceInputStream.readString(4, false));
        setLRoomId(jceInputStream.read(this.lRoomId, 5, false));
        // Because the current value is the fallback, a fresh object whose stream lacks tag 6 keeps
        // bIsManager true.
        setBIsManager(jceInputStream.read(this.bIsManager, 6, false));
        setSAvatarUrl(jceInputStream.readString(7, false));
        setSCountry(jceInputStream.readString(8, false));
        setIRankType(jceInputStream.read(this.iRankType, 9, false));
        setIEffectShowTime(jceInputStream.read(this.iEffectShowTime, 10, false));
        setSVerticalUrlWeb(jceInputStream.readString(11, false));
        setSVerticalUrlApp(jceInputStream.readString(12, false));
        setSHorizontalUrlWeb(jceInputStream.readString(13, false));
        setSHorizontalUrlApp(jceInputStream.readString(14, false));
        setSBgUrlWeb(jceInputStream.readString(15, false));
        setSBgUrlApp(jceInputStream.readString(16, false));
        // The prototype map is built lazily on the first read and then reused. Its single entry
        // exists only to give the reader the key and value types to decode.
        if (cache_mRankName == null) {
            cache_mRankName = new HashMap<>();
            cache_mRankName.put("", "");
        }
        // The reader returns a generic Map shaped after the prototype, so a raw cast is applied
        // before storing. If tag 17 is absent, the call falls back to the prototype argument, as
        // with the numeric reads.
        setMRankName((Map) jceInputStream.read(cache_mRankName, 17, false));
        setIEffectType(jceInputStream.read(this.iEffectType, 18, false));
        setSNewUrlWeb(jceInputStream.readString(19, false));
        setSNewUrlApp(jceInputStream.readString(20, false));
        setSAdrMP4Url(jceInputStream.readString(21, false));
        setSIosMP4Url(jceInputStream.readString(22, false));
        setSWebMP4Url(jceInputStream.readString(23, false));
        setSTraceSource(jceInputStream.readString(24, false));
        setBIsShowContent(jceInputStream.read(this.bIsShowContent, 25, false));
        setIUserLevel(jceInputStream.read(this.iUserLevel, 26, false));
        // The list prototype holds one DecorationInfo so the reader knows which struct type to
        // build for each element of tag 27.
        if (cache_vDecorationPrefix == null) {
            cache_vDecorationPrefix = new ArrayList<>();
            cache_vDecorationPrefix.add(new DecorationInfo());
        }
        // A raw ArrayList cast, as with the maps. The decoded elements are fresh DecorationInfo
        // objects filled by their own readFrom.
        setVDecorationPrefix((ArrayList) jceInputStream.read(cache_vDecorationPrefix, 27, false));
        setSFansOf(jceInputStream.readString(28, false));
        setICost(jceInputStream.read(this.iCost, 29, false));
        // The same lazy prototype pattern as tag 17, for the string-to-string map at tag 30.
        if (cache_mSourceLang == null) {
            cache_mSourceLang = new HashMap<>();
            cache_mSourceLang.put("", "");
        }
        setMSourceLang((Map) jceInputStream.read(cache_mSourceLang, 30, false));
        // iVisitorNo falls back to its current value when tag 31 is missing, like the other int
        // fields.
        setIVisitorNo(jceInputStream.read(this.iVisitorNo, 31, false));
        setSBackgroundColor(jceInputStream.readString(32, false));
        setSBackgroundColorDark(jceInputStream.readString(33, false));
        setSFontColor(jceInputStream.readString(34, false));
        setSFontColorDark(jceInputStream.readString(35, false));
        setSBackgroundColorVoice(jceInputStream.readString(36, false));
        // Tag 37 is the last one read. Any higher tags a newer peer might send are not requested
        // here.
        setSFontColorVoice(jceInputStream.readString(37, false));
    }

    /**
     * Rebuilds a notice from a Parcel written by writeToParcel. The Parcel must hold a single byte
     * array in Jce format at its current position.
     */
    public static final Creator<NewUserEnterRoomNotice> CREATOR = new Creator<NewUserEnterRoomNotice>() {

        // Takes the byte array from the Parcel and wraps it in a JceInputStream. It then fills a
        // new default instance, so tags absent from the bytes keep the no-arg constructor's
        // defaults.
        public NewUserEnterRoomNotice createFromParcel(Parcel p) {
            byte[] data = p.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            // Starting from a fresh instance means the readFrom fallbacks apply the declared
            // defaults, not values from another object.
            NewUserEnterRoomNotice jceStruct = new NewUserEnterRoomNotice();
            jceStruct.readFrom(jis);
            return jceStruct;
        }

        // Returns an array of nulls of the requested size, as the Parcelable contract expects.
        public NewUserEnterRoomNotice[] newArray(int size) {
            return new NewUserEnterRoomNotice[size];
        }
    };

    /**
     * Returns 0, meaning the Parcel content holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Serialises the whole struct with writeTo and stores it as a single byte array. The flags
     * argument is ignored, and the Parcel receives exactly the Jce encoding that createFromParcel
     * expects.
     */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        // A fresh output stream per call means no bytes carry over between parcels.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        // Null reference fields were omitted by writeTo, so after createFromParcel they hold
        // whatever readFrom yields for absent tags, not necessarily null.
        p.writeByteArray(jos.toByteArray());
    }
}
