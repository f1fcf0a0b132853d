/*
 * Holds a user's profile data (numeric ids, flags, counts, levels, text fields and one nested
 * AvatarBox) as a JCE struct, so that it can be encoded to bytes and decoded from them. Each of
 * the 31 fields has a fixed JCE tag from 0 to 30. writeTo and readFrom walk those tags in the same
 * ascending order, and display prints the same fields in that order. For Android parceling, the
 * whole struct becomes one JCE byte array, and CREATOR turns that array back into a
 * default-constructed instance through readFrom. Anyone adding a field must update both
 * constructors, equals, hashCode, writeTo, readFrom and display together, so that all of them keep
 * covering the same field set.
 */
package com.dallevex.nimo.minebase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * Combines the JCE wire format with Parcelable, so one byte encoding serves both network payloads
 * and in-process Android handoff. Every field is public and mutable, so callers may bypass the
 * setters.
 */
public class ClickedUserInfo extends JceStruct implements Cloneable, Parcelable {

    /**
     * One AvatarBox shared by every ClickedUserInfo. readFrom creates it lazily on first use and
     * passes it only as the type template when reading tag 21. No instance's own tAvatarBox field
     * ever holds it.
     */
    static AvatarBox cache_tAvatarBox;
    /**
     * Numeric fields default to zero and string fields default to the empty string. A freshly
     * built instance therefore writes every string tag, because writeTo omits only strings that
     * are null.
     */
    public int iIsAnchor = 0;
    public long lUDBId = 0;
    public long lNimoId = 0;
    public String sNickName = "";
    public String sAvatarUrl = "";
    public String sAvatarBoxUrl = "";
    public String sDynamicAvatarBoxUrl = "";
    public int iSex = 0;
    public String sCountryCode = "";
    public int iFollowers = 0;
    public int iAuthenticated = 0;
    public String sPersonalizedId = "";
    public String sClanName = "";
    public String sAnnouncement = "";
    public int iIsOfficial = 0;
    public int iFollowing = 0;
    public String sBio = "";
    public long lRoomType = 0;
    public int iBusinessType = 0;
    public int iTemplateType = 0;
    public String sAlise = "";
    /**
     * Unlike the strings, this field starts as null. writeTo leaves tag 21 out entirely until an
     * AvatarBox is assigned.
     */
    public AvatarBox tAvatarBox = null;
    public int iPersonalizedLevel = 0;
    public int iClanDecorationRank = 0;
    public String sClanDecorationIconUrl = "";
    public String sClanDecorationName = "";
    public String sClanDecorationLevelName = "";
    public int iIsNewUser = 0;
    public int iUserLevel = 0;
    public int iAnchorLevel = 0;
    public String sAnchorLevelMedal = "";

    /**
     * Passes each field's own initializer value back through its setter. The fields end up exactly
     * as declared: zeros, empty strings and a null tAvatarBox. CREATOR relies on this constructor,
     * so these values are what readFrom starts from when a tag is absent.
     */
    public ClickedUserInfo() {
        setIIsAnchor(this.iIsAnchor);
        setLUDBId(this.lUDBId);
        setLNimoId(this.lNimoId);
        setSNickName(this.sNickName);
        setSAvatarUrl(this.sAvatarUrl);
        setSAvatarBoxUrl(this.sAvatarBoxUrl);
        setSDynamicAvatarBoxUrl(this.sDynamicAvatarBoxUrl);
        setISex(this.iSex);
        setSCountryCode(this.sCountryCode);
        setIFollowers(this.iFollowers);
        setIAuthenticated(this.iAuthenticated);
        setSPersonalizedId(this.sPersonalizedId);
        setSClanName(this.sClanName);
        setSAnnouncement(this.sAnnouncement);
        setIIsOfficial(this.iIsOfficial);
        setIFollowing(this.iFollowing);
        setSBio(this.sBio);
        setLRoomType(this.lRoomType);
        setIBusinessType(this.iBusinessType);
        setITemplateType(this.iTemplateType);
        setSAlise(this.sAlise);
        setTAvatarBox(this.tAvatarBox);
        setIPersonalizedLevel(this.iPersonalizedLevel);
        setIClanDecorationRank(this.iClanDecorationRank);
        setSClanDecorationIconUrl(this.sClanDecorationIconUrl);
        setSClanDecorationName(this.sClanDecorationName);
        setSClanDecorationLevelName(this.sClanDecorationLevelName);
        setIIsNewUser(this.iIsNewUser);
        setIUserLevel(this.iUserLevel);
        setIAnchorLevel(this.iAnchorLevel);
        setSAnchorLevelMedal(this.sAnchorLevelMedal);
    }

    /**
     * Assigns all 31 arguments through the setters, in tag order. Nothing is checked. A null
     * string argument is stored as null, and writeTo then skips that field's tag.
     */
    public ClickedUserInfo(
            int iIsAnchor, long lUDBId, long lNimoId, String sNickName, String sAvatarUrl, 
            String sAvatarBoxUrl, String sDynamicAvatarBoxUrl, int iSex, String sCountryCode, 
            int iFollowers, int iAuthenticated, String sPersonalizedId, String sClanName, 
            String sAnnouncement, int iIsOfficial, int iFollowing, String sBio, 
            long lRoomType, int iBusinessType, int iTemplateType, String sAlise, 
            AvatarBox tAvatarBox, int iPersonalizedLevel, int iClanDecorationRank, String sClanDecorationIconUrl, 
            String sClanDecorationName, String sClanDecorationLevelName, int iIsNewUser, int iUserLevel, 
            int iAnchorLevel, String sAnchorLevelMedal) {
        setIIsAnchor(iIsAnchor);
        setLUDBId(lUDBId);
        setLNimoId(lNimoId);
        setSNickName(sNickName);
        setSAvatarUrl(sAvatarUrl);
        setSAvatarBoxUrl(sAvatarBoxUrl);
        setSDynamicAvatarBoxUrl(sDynamicAvatarBoxUrl);
        setISex(iSex);
        setSCountryCode(sCountryCode);
        setIFollowers(iFollowers);
        setIAuthenticated(iAuthenticated);
        setSPersonalizedId(sPersonalizedId);
        setSClanName(sClanName);
        setSAnnouncement(sAnnouncement);
        setIIsOfficial(iIsOfficial);
        setIFollowing(iFollowing);
        setSBio(sBio);
        setLRoomType(lRoomType);
        setIBusinessType(iBusinessType);
        setITemplateType(iTemplateType);
        setSAlise(sAlise);
        setTAvatarBox(tAvatarBox);
        setIPersonalizedLevel(iPersonalizedLevel);
        setIClanDecorationRank(iClanDecorationRank);
        setSClanDecorationIconUrl(sClanDecorationIconUrl);
        setSClanDecorationName(sClanDecorationName);
        setSClanDecorationLevelName(sClanDecorationLevelName);
        setIIsNewUser(iIsNewUser);
        setIUserLevel(iUserLevel);
        setIAnchorLevel(iAnchorLevel);
        setSAnchorLevelMedal(sAnchorLevelMedal);
    }

    /**
     * None of the accessors below validate or copy anything. The constructors and readFrom all
     * route through these setters, so any logic added to a setter also runs during decoding.
     */
    public int getIIsAnchor() {
        return iIsAnchor;
    }

    public void setIIsAnchor(int iIsAnchor) {
        this.iIsAnchor = iIsAnchor;
    }

    public long getLUDBId() {
        return lUDBId;
    }

    public void setLUDBId(long lUDBId) {
        this.lUDBId = lUDBId;
    }

    public long getLNimoId() {
        return lNimoId;
    }

    public void setLNimoId(long lNimoId) {
        this.lNimoId = lNimoId;
    }

    public String getSNickName() {
        return sNickName;
    }

    public void setSNickName(String sNickName) {
        this.sNickName = sNickName;
    }

    public String getSAvatarUrl() {
        return sAvatarUrl;
    }

    public void setSAvatarUrl(String sAvatarUrl) {
        this.sAvatarUrl = sAvatarUrl;
    }

    public String getSAvatarBoxUrl() {
        return sAvatarBoxUrl;
    }

    public void setSAvatarBoxUrl(String sAvatarBoxUrl) {
        this.sAvatarBoxUrl = sAvatarBoxUrl;
    }

    public String getSDynamicAvatarBoxUrl() {
        return sDynamicAvatarBoxUrl;
    }

    public void setSDynamicAvatarBoxUrl(String sDynamicAvatarBoxUrl) {
        this.sDynamicAvatarBoxUrl = sDynamicAvatarBoxUrl;
    }

    public int getISex() {
        return iSex;
    }

    public void setISex(int iSex) {
        this.iSex = iSex;
    }

    public String getSCountryCode() {
        return sCountryCode;
    }

    public void setSCountryCode(String sCountryCode) {
        this.sCountryCode = sCountryCode;
    }

    public int getIFollowers() {
        return iFollowers;
    }

    public void setIFollowers(int iFollowers) {
        this.iFollowers = iFollowers;
    }

    public int getIAuthenticated() {
        return iAuthenticated;
    }

    public void setIAuthenticated(int iAuthenticated) {
        this.iAuthenticated = iAuthenticated;
    }

    public String getSPersonalizedId() {
        return sPersonalizedId;
    }

    public void setSPersonalizedId(String sPersonalizedId) {
        this.sPersonalizedId = sPersonalizedId;
    }

    public String getSClanName() {
        return sClanName;
    }

    public void setSClanName(String sClanName) {
        this.sClanName = sClanName;
    }

    public String getSAnnouncement() {
        return sAnnouncement;
    }

    public void setSAnnouncement(String sAnnouncement) {
        this.sAnnouncement = sAnnouncement;
    }

    public int getIIsOfficial() {
        return iIsOfficial;
    }

    public void setIIsOfficial(int iIsOfficial) {
        this.iIsOfficial = iIsOfficial;
    }

    public int getIFollowing() {
        return iFollowing;
    }

    public void setIFollowing(int iFollowing) {
        this.iFollowing = iFollowing;
    }

    public String getSBio() {
        return sBio;
    }

    public void setSBio(String sBio) {
        this.sBio = sBio;
    }

    public long getLRoomType() {
        return lRoomType;
    }

    public void setLRoomType(long lRoomType) {
        this.lRoomType = lRoomType;
    }

    public int getIBusinessType() {
        return iBusinessType;
    }

    public void setIBusinessType(int iBusinessType) {
        this.iBusinessType = iBusinessType;
    }

    public int getITemplateType() {
        return iTemplateType;
    }

    public void setITemplateType(int iTemplateType) {
        this.iTemplateType = iTemplateType;
    }

    public String getSAlise() {
        return sAlise;
    }

    public void setSAlise(String sAlise) {
        this.sAlise = sAlise;
    }

    public AvatarBox getTAvatarBox() {
        return tAvatarBox;
    }

    public void setTAvatarBox(AvatarBox tAvatarBox) {
        this.tAvatarBox = tAvatarBox;
    }

    public int getIPersonalizedLevel() {
        return iPersonalizedLevel;
    }

    public void setIPersonalizedLevel(int iPersonalizedLevel) {
        this.iPersonalizedLevel = iPersonalizedLevel;
    }

    public int getIClanDecorationRank() {
        return iClanDecorationRank;
    }

    public void setIClanDecorationRank(int iClanDecorationRank) {
        this.iClanDecorationRank = iClanDecorationRank;
    }

    public String getSClanDecorationIconUrl() {
        return sClanDecorationIconUrl;
    }

    public void setSClanDecorationIconUrl(String sClanDecorationIconUrl) {
        this.sClanDecorationIconUrl = sClanDecorationIconUrl;
    }

    public String getSClanDecorationName() {
        return sClanDecorationName;
    }

    public void setSClanDecorationName(String sClanDecorationName) {
        this.sClanDecorationName = sClanDecorationName;
    }

    public String getSClanDecorationLevelName() {
        return sClanDecorationLevelName;
    }

    public void setSClanDecorationLevelName(String sClanDecorationLevelName) {
        this.sClanDecorationLevelName = sClanDecorationLevelName;
    }

    public int getIIsNewUser() {
        return iIsNewUser;
    }

    public void setIIsNewUser(int iIsNewUser) {
        this.iIsNewUser = iIsNewUser;
    }

    public int getIUserLevel() {
        return iUserLevel;
    }

    public void setIUserLevel(int iUserLevel) {
        this.iUserLevel = iUserLevel;
    }

    public int getIAnchorLevel() {
        return iAnchorLevel;
    }

    public void setIAnchorLevel(int iAnchorLevel) {
        this.iAnchorLevel = iAnchorLevel;
    }

    public String getSAnchorLevelMedal() {
        return sAnchorLevelMedal;
    }

    public void setSAnchorLevelMedal(String sAnchorLevelMedal) {
        this.sAnchorLevelMedal = sAnchorLevelMedal;
    }

    /**
     * Two objects are equal only when they have the exact same runtime class and all 31 fields
     * match under JceUtil.equals. A subclass instance therefore never equals a ClickedUserInfo.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ClickedUserInfo that = (ClickedUserInfo) o;
        // The nested tAvatarBox is compared through JceUtil.equals like the other fields, so its
        // result depends on AvatarBox's own equals. The list here must stay in step with hashCode.
        return JceUtil.equals(iIsAnchor, that.iIsAnchor)
                && JceUtil.equals(lUDBId, that.lUDBId)
                && JceUtil.equals(lNimoId, that.lNimoId)
                && JceUtil.equals(sNickName, that.sNickName)
                && JceUtil.equals(sAvatarUrl, that.sAvatarUrl)
                && JceUtil.equals(sAvatarBoxUrl, that.sAvatarBoxUrl)
                && JceUtil.equals(sDynamicAvatarBoxUrl, that.sDynamicAvatarBoxUrl)
                && JceUtil.equals(iSex, that.iSex)
                && JceUtil.equals(sCountryCode, that.sCountryCode)
                && JceUtil.equals(iFollowers, that.iFollowers)
                && JceUtil.equals(iAuthenticated, that.iAuthenticated)
                && JceUtil.equals(sPersonalizedId, that.sPersonalizedId)
                && JceUtil.equals(sClanName, that.sClanName)
                && JceUtil.equals(sAnnouncement, that.sAnnouncement)
                && JceUtil.equals(iIsOfficial, that.iIsOfficial)
                && JceUtil.equals(iFollowing, that.iFollowing)
                && JceUtil.equals(sBio, that.sBio)
                && JceUtil.equals(lRoomType, that.lRoomType)
                && JceUtil.equals(iBusinessType, that.iBusinessType)
                && JceUtil.equals(iTemplateType, that.iTemplateType)
                && JceUtil.equals(sAlise, that.sAlise)
                && JceUtil.equals(tAvatarBox, that.tAvatarBox)
                && JceUtil.equals(iPersonalizedLevel, that.iPersonalizedLevel)
                && JceUtil.equals(iClanDecorationRank, that.iClanDecorationRank)
                && JceUtil.equals(sClanDecorationIconUrl, that.sClanDecorationIconUrl)
                && JceUtil.equals(sClanDecorationName, that.sClanDecorationName)
                && JceUtil.equals(sClanDecorationLevelName, that.sClanDecorationLevelName)
                && JceUtil.equals(iIsNewUser, that.iIsNewUser)
                && JceUtil.equals(iUserLevel, that.iUserLevel)
                && JceUtil.equals(iAnchorLevel, that.iAnchorLevel)
                && JceUtil.equals(sAnchorLevelMedal, that.sAnchorLevelMedal);
    }

    /**
     * Builds an int array holding JceUtil.hashCode of each of the same 31 fields, in declaration
     * order. Arrays.hashCode then combines them. Objects that are equal under equals therefore
     * produce the same hash.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(iIsAnchor),   JceUtil.hashCode(lUDBId),   JceUtil.hashCode(lNimoId)
                ,      JceUtil.hashCode(sNickName),   JceUtil.hashCode(sAvatarUrl),   JceUtil.hashCode(sAvatarBoxUrl)
                ,      JceUtil.hashCode(sDynamicAvatarBoxUrl),   JceUtil.hashCode(iSex),   JceUtil.hashCode(sCountryCode)
                ,      JceUtil.hashCode(iFollowers),   JceUtil.hashCode(iAuthenticated),   JceUtil.hashCode(sPersonalizedId)
                ,      JceUtil.hashCode(sClanName),   JceUtil.hashCode(sAnnouncement),   JceUtil.hashCode(iIsOfficial)
                ,      JceUtil.hashCode(iFollowing),   JceUtil.hashCode(sBio),   JceUtil.hashCode(lRoomType)
                ,      JceUtil.hashCode(iBusinessType),   JceUtil.hashCode(iTemplateType),   JceUtil.hashCode(sAlise)
                ,      JceUtil.hashCode(tAvatarBox),   JceUtil.hashCode(iPersonalizedLevel),   JceUtil.hashCode(iClanDecorationRank)
                ,      JceUtil.hashCode(sClanDecorationIconUrl),   JceUtil.hashCode(sClanDecorationName),   JceUtil.hashCode(sClanDecorationLevelName)
                ,      JceUtil.hashCode(iIsNewUser),   JceUtil.hashCode(iUserLevel),   JceUtil.hashCode(iAnchorLevel)
                ,      JceUtil.hashCode(sAnchorLevelMedal)
        });
    }

    /**
     * Makes a shallow copy through super.clone. The copy and the original share the same
     * tAvatarBox object, so changing that nested box through one object is visible through the
     * other.
     */
    @Override
    public Object clone() {
        Object o = null;
        // If super.clone throws CloneNotSupportedException, the exception is swallowed and the
        // method returns null. Callers receive no error.
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Encodes the fields in tag order from 0 to 30. Primitive fields (int and long) are always
     * written. String fields and tAvatarBox are written only when non-null, so a null leaves a gap
     * in the tag sequence. Each tag number here must match the one readFrom uses for the same
     * field, or values will land in the wrong field after decoding.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(iIsAnchor, 0);
        _os.write(lUDBId, 1);
        _os.write(lNimoId, 2);
        // A null nickname simply leaves tag 3 out of the output. Empty strings are still written,
        // because only null is tested.
        if (null != sNickName) {
            _os.write(sNickName, 3);
        }
        if (null != sAvatarUrl) {
            _os.write(sAvatarUrl, 4);
        }
        if (null != sAvatarBoxUrl) {
            _os.write(sAvatarBoxUrl, 5);
        }
        if (null != sDynamicAvatarBoxUrl) {
            _os.write(sDynamicAvatarBoxUrl, 6);
        }
        _os.write(iSex, 7);
        if (null != sCountryCode) {
            _os.write(sCountryCode, 8);
        }
        _os.write(iFollowers, 9);
        _os.write(iAuthenticated, 10);
        if (null != sPersonalizedId) {
            _os.write(sPersonalizedId, 11);
        }
        if (null != sClanName) {
            _os.write(sClanName, 12);
        }
        if (null != sAnnouncement) {
            _os.write(sAnnouncement, 13);
        }
        _os.write(iIsOfficial, 14);
        _os.write(iFollowing, 15);
        if (null != sBio) {
            _os.write(sBio, 16);
        }
        // lRoomType is a long, so it goes through the long overload of write. This must pair with
        // the long-typed read at tag 17 in readFrom.
        _os.write(lRoomType, 17);
        _os.write(iBusinessType, 18);
        _os.write(iTemplateType, 19);
        if (null != sAlise) {
            _os.write(sAlise, 20);
        }
        // The nested AvatarBox is written as a struct under tag 21, and only when non-null. A
        // default-constructed instance therefore never writes tag 21.
        if (null != tAvatarBox) {
            _os.write(tAvatarBox, 21);
        }
        _os.write(iPersonalizedLevel, 22);
        _os.write(iClanDecorationRank, 23);
        if (null != sClanDecorationIconUrl) {
            _os.write(sClanDecorationIconUrl, 24);
        }
        if (null != sClanDecorationName) {
            _os.write(sClanDecorationName, 25);
        }
        if (null != sClanDecorationLevelName) {
            _os.write(sClanDecorationLevelName, 26);
        }
        _os.write(iIsNewUser, 27);
        _os.write(iUserLevel, 28);
        _os.write(iAnchorLevel, 29);
        if (null != sAnchorLevelMedal) {
            _os.write(sAnchorLevelMedal, 30);
        }
    }

    /**
     * Decodes the tags in the same ascending order that writeTo produced. Every read passes false
     * for "required", so a missing tag does not abort decoding. Numeric reads pass the field's
     * current value as the fallback. On a fresh instance, for example, a stream without tag 9
     * leaves iFollowers at 0, while a stream carrying 120 at tag 9 sets it to 120. String reads
     * take no fallback argument.
     */
    @Override
    public void readFrom(JceInputStream _is) {

        // Decoding into an already-populated instance keeps the old value for any numeric tag the
        // stream lacks. Reusing an object can therefore mix old and new data.
        this.setIIsAnchor(_is.read(iIsAnchor, 0, false));
        this.setLUDBId(_is.read(lUDBId, 1, false));
        this.setLNimoId(_is.read(lNimoId, 2, false));
        this.setSNickName(_is.readString(3, false));
        this.setSAvatarUrl(_is.readString(4, false));
        this.setSAvatarBoxUrl(_is.readString(5, false));
        this.setSDynamicAvatarBoxUrl(_is.readString(6, false));
        this.setISex(_is.read(iSex, 7, false));
        this.setSCountryCode(_is.readString(8, false));
        this.setIFollowers(_is.read(iFollowers, 9, false));
        this.setIAuthenticated(_is.read(iAuthenticated, 10, false));
        this.setSPersonalizedId(_is.readString(11, false));
        this.setSClanName(_is.readString(12, false));
        this.setSAnnouncement(_is.readString(13, false));
        this.setIIsOfficial(_is.read(iIsOfficial, 14, false));
        this.setIFollowing(_is.read(iFollowing, 15, false));
        this.setSBio(_is.readString(16, false));
        this.setLRoomType(_is.read(lRoomType, 17, false));
        this.setIBusinessType(_is.read(iBusinessType, 18, false));
        this.setITemplateType(_is.read(iTemplateType, 19, false));
        this.setSAlise(_is.readString(20, false));
        // The shared template is created once, on the first decode of any ClickedUserInfo. Later
        // decodes reuse that same object.
        if (null == cache_tAvatarBox) {
            cache_tAvatarBox = new AvatarBox();
        }
        // The struct read returns a JceStruct, which is cast to AvatarBox. That cast relies on
        // cache_tAvatarBox being an AvatarBox template for tag 21.
        this.setTAvatarBox((AvatarBox) _is.read(cache_tAvatarBox, 21, false));
        this.setIPersonalizedLevel(_is.read(iPersonalizedLevel, 22, false));
        this.setIClanDecorationRank(_is.read(iClanDecorationRank, 23, false));
        this.setSClanDecorationIconUrl(_is.readString(24, false));
        this.setSClanDecorationName(_is.readString(25, false));
        this.setSClanDecorationLevelName(_is.readString(26, false));
        this.setIIsNewUser(_is.read(iIsNewUser, 27, false));
        this.setIUserLevel(_is.read(iUserLevel, 28, false));
        this.setIAnchorLevel(_is.read(iAnchorLevel, 29, false));
        this.setSAnchorLevelMedal(_is.readString(30, false));
    }

    /**
     * Appends a readable dump of all 31 fields to the given builder at the given indent level,
     * using JceDisplayer. The labels are literal strings, so renaming a field does not update them
     * automatically.
     */
    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iIsAnchor, "iIsAnchor");
        _ds.display(this.lUDBId, "lUDBId");
        _ds.display(this.lNimoId, "lNimoId");
        _ds.display(this.sNickName, "sNickName");
        _ds.display(this.sAvatarUrl, "sAvatarUrl");
        _ds.display(this.sAvatarBoxUrl, "sAvatarBoxUrl");
        _ds.display(this.sDynamicAvatarBoxUrl, "sDynamicAvatarBoxUrl");
        _ds.display(this.iSex, "iSex");
        _ds.display(this.sCountryCode, "sCountryCode");
        _ds.display(this.iFollowers, "iFollowers");
        _ds.display(this.iAuthenticated, "iAuthenticated");
        _ds.display(this.sPersonalizedId, "sPersonalizedId");
        _ds.display(this.sClanName, "sClanName");
        _ds.display(this.sAnnouncement, "sAnnouncement");
        _ds.display(this.iIsOfficial, "iIsOfficial");
        _ds.display(this.iFollowing, "iFollowing");
        _ds.display(this.sBio, "sBio");
        _ds.display(this.lRoomType, "lRoomType");
        _ds.display(this.iBusinessType, "iBusinessType");
        _ds.display(this.iTemplateType, "iTemplateType");
        _ds.display(this.sAlise, "sAlise");
        // Passes the nested struct itself to JceDisplayer. How a null box or a populated box is
        // rendered depends on JceDisplayer's struct overload.
        _ds.display(this.tAvatarBox, "tAvatarBox");
        _ds.display(this.iPersonalizedLevel, "iPersonalizedLevel");
        _ds.display(this.iClanDecorationRank, "iClanDecorationRank");
        _ds.display(this.sClanDecorationIconUrl, "sClanDecorationIconUrl");
        _ds.display(this.sClanDecorationName, "sClanDecorationName");
        _ds.display(this.sClanDecorationLevelName, "sClanDecorationLevelName");
        _ds.display(this.iIsNewUser, "iIsNewUser");
        _ds.display(this.iUserLevel, "iUserLevel");
        _ds.display(this.iAnchorLevel, "iAnchorLevel");
        _ds.display(this.sAnchorLevelMedal, "sAnchorLevelMedal");
    }

    /**
     * Returns 0 because the parcel carries only a byte array and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Serializes the whole struct with writeTo and puts the result into the Parcel as a single
     * byte array. Parcel.writeByteArray stores the length before the bytes. The flags argument is
     * not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        byte[] buf = _os.toByteArray();
        dest.writeByteArray(buf);
    }

    /**
     * Rebuilds instances from parcels written by writeToParcel. Every parcel must hold exactly one
     * byte array produced by that method.
     */
    public static final Parcelable.Creator<ClickedUserInfo> CREATOR = new Parcelable.Creator<ClickedUserInfo>() {
        @Override
        public ClickedUserInfo createFromParcel(Parcel source) {
            // Reads back the length-prefixed array that writeToParcel stored. It must be called at
            // the same parcel position where that array was written.
            byte[] buf = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(buf);
            // Decodes into a default-constructed object, so any numeric tag missing from the bytes
            // takes the zero default from the no-argument constructor.
            ClickedUserInfo _jce = new ClickedUserInfo();
            _jce.readFrom(_is);
            return _jce;
        }

        // Allocates an array of the requested size, with every slot null, as the Parcelable
        // contract expects.
        @Override
        public ClickedUserInfo[] newArray(int size) {
            return new ClickedUserInfo[size];
        }
    };

    /**
     * Returns a fixed identifier string rather than anything derived from getClass(). Renaming or
     * moving this Java class leaves it unchanged.
     */
    public String className() {
        return "Nimo.ClickedUserInfo";
    }

    /**
     * Also a fixed literal. Its package path differs from this class's own Java package, so it has
     * to be maintained by hand if either name changes.
     */
    public String fullClassName() {
        return "com.calnorel.wup.userinfocard.ClickedUserInfo";
    }
}
