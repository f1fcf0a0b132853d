/*
 * Holds one user record of 33 values and converts it to and from the Jce tagged binary format, and
 * through that format to and from Android Parcels. writeTo emits the fields under tags 0 to 32 in
 * declaration order, and readFrom reads the same tags back through the setters. writeToParcel
 * packs writeTo's bytes into a Parcel as a single byte array, and CREATOR unpacks that array into
 * a fresh default instance with readFrom. Reads of the nested AvatarBox go through one static
 * instance shared by every ClickedUserInfo. equals, hashCode and display each cover all 33 fields
 * in the same order.
 */
package com.calnorel.wup.userinfocardservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * Extending JceStruct supplies the readFrom/writeTo/display contract that the Jce streams call.
 * The Parcelable side adds no field logic of its own and reuses the Jce encoding.
 */
public class ClickedUserInfo extends JceStruct implements Cloneable, Parcelable {

    /**
     * A field's position in this list is its Jce tag: iIsAnchor is tag 0, tAvatarBox is tag 21 and
     * iIsMysteryMan is tag 32. readFrom and writeTo must keep these numbers in step, or a value
     * written under one tag is read into another field.
     */
    public int iIsAnchor = 0; //是否主播
    public long lUDBId = 0; //用户UDB id
    public long lNimoId = 0; //用户nimo id
    public String sNickName = ""; //昵称
    public String sAvatarUrl = ""; //头像地址
    public String sAvatarBoxUrl = ""; //头像外框地址
    public String sDynamicAvatarBoxUrl = ""; //动态头像外框地址
    public int iSex = 0;
    public String sCountryCode = "";
    public int iFollowers = 0; //订阅数
    public int iAuthenticated = 0; //是否认证
    public String sPersonalizedId = ""; //个性化ID
    public String sClanName = ""; //所属战队名
    public String sAnnouncement = ""; //公告
    public int iIsOfficial = 0;
    public int iFollowing = 0;
    public String sBio = ""; //bio内容
    public long lRoomType = 0; //房间频道类型
    public int iBusinessType = 0;
    public int iTemplateType = 0; //模板类型
    public String sAlise = "";
    /**
     * This field starts as null, while every string field starts as an empty string. A default
     * instance therefore writes no tag 21, and equals/hashCode compare null here until a read or
     * setter fills it.
     */
    public AvatarBox tAvatarBox = null;
    public int iPersonalizedLevel = 0; //个性ID等级标识
    public int iClanDecorationRank = 0; //战队装饰称号等级
    public String sClanDecorationIconUrl = "";  //战队装饰称号图标地址
    public String sClanDecorationName = "";  //战队装饰称号显示文字
    public String sClanDecorationLevelName = "";  //战队装饰称号等级显示文字
    public int iIsNewUser = 0;  //新用户标识
    public int iUserLevel = 0;  //用户等级
    public int iAnchorLevel = 0;  //主播等级
    public String sAnchorLevelMedal = "";  //主播等级勋章
    public String sCoinDealerDecorationIcon = "";
    public int iIsMysteryMan = 0;

    /**
     * Each setter is handed the field's own initializer value, so after construction every number
     * is 0, every string is "" and tAvatarBox is null. CREATOR relies on this default state before
     * calling readFrom.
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
        setSCoinDealerDecorationIcon(this.sCoinDealerDecorationIcon);
        setIIsMysteryMan(this.iIsMysteryMan);
    }

    /**
     * Arguments follow the tag order 0 to 32 and are stored through the setters without checks.
     * Null strings or a null tAvatarBox are accepted here, and writeTo later leaves their tags
     * out.
     */
    public ClickedUserInfo(int iIsAnchor, long lUDBId, long lNimoId, String sNickName, String sAvatarUrl,
                           String sAvatarBoxUrl, String sDynamicAvatarBoxUrl, int iSex, String sCountryCode, int iFollowers,
                           int iAuthenticated, String sPersonalizedId, String sClanName, String sAnnouncement, int iIsOfficial,
                           int iFollowing, String sBio, long lRoomType, int iBusinessType, int iTemplateType, String sAlise,
                           AvatarBox tAvatarBox, int iPersonalizedLevel, int iClanDecorationRank, String sClanDecorationIconUrl,
                           String sClanDecorationName, String sClanDecorationLevelName, int iIsNewUser, int iUserLevel,
                           int iAnchorLevel, String sAnchorLevelMedal, String sCoinDealerDecorationIcon, int iIsMysteryMan) {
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
        setSCoinDealerDecorationIcon(sCoinDealerDecorationIcon);
        setIIsMysteryMan(iIsMysteryMan);
    }

    /**
     * Accessors here and below store or return the field directly, with no validation or copying.
     * A getter for tAvatarBox returns the same object the instance holds, so changes to it change
     * this record.
     */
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

    public void setISex(int iSex) {
        this.iSex = iSex;
    }

    public String getSCountryCode() {
        return sCountryCode;
    }

    public void setSCountryCode(String sCountryCode) {
        this.sCountryCode = sCountryCode;
    }

    public void setIFollowers(int iFollowers) {
        this.iFollowers = iFollowers;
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

    public String getSCoinDealerDecorationIcon() {
        return sCoinDealerDecorationIcon;
    }

    public void setSCoinDealerDecorationIcon(String sCoinDealerDecorationIcon) {
        this.sCoinDealerDecorationIcon = sCoinDealerDecorationIcon;
    }

    public int getIIsMysteryMan() { return iIsMysteryMan; }

    public void setIIsMysteryMan(int iIsMysteryMan) { this.iIsMysteryMan = iIsMysteryMan; }




    public int getIIsAnchor() {
        return iIsAnchor;
    }

    public int getISex() {
        return iSex;
    }

    public int getIFollowers() {
        return iFollowers;
    }

    public int getIAuthenticated() {
        return iAuthenticated;
    }

    public int getIIsOfficial() {
        return iIsOfficial;
    }


    /**
     * This single prototype is shared by all instances and is created lazily on the first
     * readFrom. It serves only as the type template passed to the stream when tag 21 is decoded.
     */
    static AvatarBox cache_tAvatarBox;

    /**
     * None of the reads is required, so a stream that lacks some tags still decodes. Fields are
     * filled in ascending tag order through the setters.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // Numeric reads pass the field's current value along with the tag, as the value to keep
        // when the tag is missing. On a fresh instance from CREATOR that is the initializer 0, so
        // a stream without tag 0 leaves iIsAnchor at 0.
        setIIsAnchor(_is.read(iIsAnchor, 0, false));
        setLUDBId(_is.read(lUDBId, 1, false));
        setLNimoId(_is.read(lNimoId, 2, false));
        // Unlike the numeric reads, the string reads pass no current value, only the tag and the
        // not-required flag.
        setSNickName(_is.readString(3, false));
        setSAvatarUrl(_is.readString(4, false));
        setSAvatarBoxUrl(_is.readString(5, false));
        setSDynamicAvatarBoxUrl(_is.readString(6, false));
        setISex(_is.read(iSex, 7, false));
        setSCountryCode(_is.readString(8, false));
        setIFollowers(_is.read(iFollowers, 9, false));
        setIAuthenticated(_is.read(iAuthenticated, 10, false));
        setSPersonalizedId(_is.readString(11, false));
        setSClanName(_is.readString(12, false));
        setSAnnouncement(_is.readString(13, false));
        setIIsOfficial(_is.read(iIsOfficial, 14, false));
        setIFollowing(_is.read(iFollowing, 15, false));
        setSBio(_is.readString(16, false));
        setLRoomType(_is.read(lRoomType, 17, false));
        setIBusinessType(_is.read(iBusinessType, 18, false));
        setITemplateType(_is.read(iTemplateType, 19, false));
        setSAlise(_is.readString(20, false));

        // The prototype is built only when still null, so every later read reuses the same object
        // instead of allocating a template each time.
        if (null == cache_tAvatarBox) {
            cache_tAvatarBox = new AvatarBox();
        }
        // The result is cast back to AvatarBox because the stream's struct read is typed on the
        // common struct base.
        setTAvatarBox((AvatarBox) _is.read(cache_tAvatarBox, 21, false));

        setIPersonalizedLevel(_is.read(iPersonalizedLevel, 22, false));
        setIClanDecorationRank(_is.read(iClanDecorationRank,23,false));
        setSClanDecorationIconUrl(_is.readString(24, false));
        setSClanDecorationName(_is.readString(25, false));
        setSClanDecorationLevelName(_is.readString(26, false));
        setIIsNewUser(_is.read(iIsNewUser, 27, false));
        setIUserLevel(_is.read(iUserLevel, 28, false));
        setIAnchorLevel(_is.read(iAnchorLevel,29,false));
        setSAnchorLevelMedal(_is.readString(30, false));
        setSCoinDealerDecorationIcon(_is.readString(31, false));
        setIIsMysteryMan(_is.read(iIsMysteryMan, 32, false));

    }

    /**
     * Tags are written in ascending order from 0 to 32, matching readFrom. Numbers and longs are
     * always written, while strings and the nested struct are written only when non-null.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // Primitive fields have no null state, so tags 0, 1 and 2 appear in every output, even
        // when their value is 0.
        _os.write(iIsAnchor, 0);
        _os.write(lUDBId, 1);
        _os.write(lNimoId, 2);
        // A null string is skipped rather than written, so its tag is absent from the output.
        // Because readFrom reads tag 3 as not required, the missing tag does not stop the decode.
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
        _os.write(lRoomType, 17);
        _os.write(iBusinessType, 18);
        _os.write(iTemplateType, 19);
        if (null != sAlise) {
            _os.write(sAlise, 20);
        }
        // With the default null tAvatarBox, tag 21 is omitted, and the output jumps from tag 20
        // straight to tag 22.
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

        if (null != sCoinDealerDecorationIcon) {
            _os.write(sCoinDealerDecorationIcon, 31);
        }
        // iIsMysteryMan is the last and highest tag, 32. A new field would need a tag that is not
        // in use and matching steps in readFrom, display, equals and hashCode.
        _os.write(iIsMysteryMan, 32);

    }

    /**
     * A JceDisplayer wraps the caller's StringBuilder at the given nesting level, and each call
     * appends one field with its name. The order follows the tags, so the text lists fields in the
     * same order as the binary form.
     */
    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iIsAnchor, "iIsAnchor");
        _ds.display(lUDBId, "lUDBId");
        _ds.display(lNimoId, "lNimoId");
        _ds.display(sNickName, "sNickName");
        _ds.display(sAvatarUrl, "sAvatarUrl");
        _ds.display(sAvatarBoxUrl, "sAvatarBoxUrl");
        _ds.display(sDynamicAvatarBoxUrl, "sDynamicAvatarBoxUrl");
        _ds.display(iSex, "iSex");
        _ds.display(sCountryCode, "sCountryCode");
        _ds.display(iFollowers, "iFollowers");
        _ds.display(iAuthenticated, "iAuthenticated");
        _ds.display(sPersonalizedId, "sPersonalizedId");
        _ds.display(sClanName, "sClanName");
        _ds.display(sAnnouncement, "sAnnouncement");
        _ds.display(iIsOfficial, "iIsOfficial");
        _ds.display(iFollowing, "iFollowing");
        _ds.display(sBio, "sBio");
        _ds.display(lRoomType, "lRoomType");
        _ds.display(iBusinessType, "iBusinessType");
        _ds.display(iTemplateType, "iTemplateType");
        _ds.display(sAlise, "sAlise");
        _ds.display(tAvatarBox, "tAvatarBox");
        _ds.display(iPersonalizedLevel, "iPersonalizedLevel");
        _ds.display(iClanDecorationRank, "iClanDecorationRank");
        _ds.display(sClanDecorationIconUrl, "sClanDecorationIconUrl");
        _ds.display(sClanDecorationName, "sClanDecorationName");
        _ds.display(sClanDecorationLevelName, "sClanDecorationLevelName");
        _ds.display(iIsNewUser, "iIsNewUser");
        _ds.display(iUserLevel, "iUserLevel");
        _ds.display(iAnchorLevel, "iAnchorLevel");
        _ds.display(sAnchorLevelMedal, "sAnchorLevelMedal");

        _ds.display(sCoinDealerDecorationIcon, "sCoinDealerDecorationIcon");
        _ds.display(iIsMysteryMan, "iIsMysteryMan");
    }

    /**
     * Two records are equal only when all 33 fields match. The comparison uses the same field list
     * as hashCode, so equal records also hash equally.
     */
    @Override
    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        }

        // getClass() is compared rather than instanceof, so an instance of any subclass never
        // equals a plain ClickedUserInfo, even with identical fields.
        if (_o == null || getClass() != _o.getClass()) {
            return false;
        }

        ClickedUserInfo that = (ClickedUserInfo) _o;
        // The chain stops at the first field that differs. Strings and tAvatarBox go through
        // JceUtil.equals, the same helper used for the numbers.
        return
                JceUtil.equals(this.iIsAnchor, that.iIsAnchor)
                        && JceUtil.equals(this.lUDBId, that.lUDBId)
                        && JceUtil.equals(this.lNimoId, that.lNimoId)
                        && JceUtil.equals(this.sNickName, that.sNickName)
                        && JceUtil.equals(this.sAvatarUrl, that.sAvatarUrl)
                        && JceUtil.equals(this.sAvatarBoxUrl, that.sAvatarBoxUrl)
                        && JceUtil.equals(this.sDynamicAvatarBoxUrl, that.sDynamicAvatarBoxUrl)
                        && JceUtil.equals(this.iSex, that.iSex)
                        && JceUtil.equals(this.sCountryCode, that.sCountryCode)
                        && JceUtil.equals(this.iFollowers, that.iFollowers)
                        && JceUtil.equals(this.iAuthenticated, that.iAuthenticated)
                        && JceUtil.equals(this.sPersonalizedId, that.sPersonalizedId)
                        && JceUtil.equals(this.sClanName, that.sClanName)
                        && JceUtil.equals(this.sAnnouncement, that.sAnnouncement)
                        && JceUtil.equals(this.iIsOfficial, that.iIsOfficial)
                        && JceUtil.equals(this.iFollowing, that.iFollowing)
                        && JceUtil.equals(this.sBio, that.sBio)
                        && JceUtil.equals(this.lRoomType, that.lRoomType)
                        && JceUtil.equals(this.iBusinessType, that.iBusinessType)
                        && JceUtil.equals(this.iTemplateType, that.iTemplateType)
                        && JceUtil.equals(this.sAlise, that.sAlise)
                        && JceUtil.equals(this.tAvatarBox, that.tAvatarBox)

                        && JceUtil.equals(this.iPersonalizedLevel, that.iPersonalizedLevel)
                        && JceUtil.equals(this.iClanDecorationRank, that.iClanDecorationRank)
                        && JceUtil.equals(this.sClanDecorationIconUrl, that.sClanDecorationIconUrl)
                        && JceUtil.equals(this.sClanDecorationName, that.sClanDecorationName)
                        && JceUtil.equals(this.sClanDecorationLevelName, that.sClanDecorationLevelName)
                        && JceUtil.equals(this.iIsNewUser, that.iIsNewUser)
                        && JceUtil.equals(this.iUserLevel, that.iUserLevel)
                        && JceUtil.equals(this.iAnchorLevel, that.iAnchorLevel)
                        && JceUtil.equals(this.sAnchorLevelMedal, that.sAnchorLevelMedal)
                        && JceUtil.equals(this.sCoinDealerDecorationIcon, that.sCoinDealerDecorationIcon)
                        && JceUtil.equals(this.iIsMysteryMan, that.iIsMysteryMan);
    }

    /**
     * Each field is reduced to an int by JceUtil.hashCode, and Arrays.hashCode then combines the
     * 33 values.
     */
    @Override
    public int hashCode() {
        // Arrays.hashCode starts at 1 and folds each element as 31 * result + element. For a
        // two-value array {a, b}, that gives 31 * (31 + a) + b, so swapping two field values
        // usually changes the hash.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.iIsAnchor),
                JceUtil.hashCode(this.lUDBId),
                JceUtil.hashCode(this.lNimoId),
                JceUtil.hashCode(this.sNickName),
                JceUtil.hashCode(this.sAvatarUrl),
                JceUtil.hashCode(this.sAvatarBoxUrl),
                JceUtil.hashCode(this.sDynamicAvatarBoxUrl),
                JceUtil.hashCode(this.iSex),
                JceUtil.hashCode(this.sCountryCode),
                JceUtil.hashCode(this.iFollowers),
                JceUtil.hashCode(this.iAuthenticated),
                JceUtil.hashCode(this.sPersonalizedId),
                JceUtil.hashCode(this.sClanName),
                JceUtil.hashCode(this.sAnnouncement),
                JceUtil.hashCode(this.iIsOfficial),
                JceUtil.hashCode(this.iFollowing),
                JceUtil.hashCode(this.sBio),
                JceUtil.hashCode(this.lRoomType),
                JceUtil.hashCode(this.iBusinessType),
                JceUtil.hashCode(this.iTemplateType),
                JceUtil.hashCode(this.sAlise),
                JceUtil.hashCode(this.tAvatarBox),
                JceUtil.hashCode(this.iPersonalizedLevel),
                JceUtil.hashCode(this.iClanDecorationRank),
                JceUtil.hashCode(this.sClanDecorationIconUrl),
                JceUtil.hashCode(this.sClanDecorationName),
                JceUtil.hashCode(this.sClanDecorationLevelName),
                JceUtil.hashCode(this.iIsNewUser),
                JceUtil.hashCode(this.iUserLevel),
                JceUtil.hashCode(this.iAnchorLevel),
                JceUtil.hashCode(this.sAnchorLevelMedal),
                JceUtil.hashCode(this.sCoinDealerDecorationIcon),
                JceUtil.hashCode(this.iIsMysteryMan)
        });
    }

    /**
     * The copy comes from super.clone(), so any object references such as tAvatarBox are shared
     * with the original rather than duplicated.
     */
    @Override
    public Object clone() {
        Object copy = null;
        try {
            // If super.clone() throws CloneNotSupportedException, the exception is dropped, copy
            // stays null and null is returned.
            copy = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return copy;
    }

    /**
     * Returning 0 declares that the Parcel written by writeToParcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The whole record goes into the Parcel as one Jce-encoded byte array, not field by field.
     * flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream outputStream = new JceOutputStream();
        // writeTo runs on a new JceOutputStream, so the bytes contain only this record. Null
        // strings and a null tAvatarBox are left out of them exactly as in any other Jce write.
        writeTo(outputStream);
        // This is the single Parcel write for the record. createFromParcel must read exactly one
        // byte array back at the same position.
        dest.writeByteArray(outputStream.toByteArray());
    }

    /**
     * The Android framework requires Parcelable classes to expose this static CREATOR. It rebuilds
     * instances from Parcels and sizes arrays of them.
     */
    public static final Creator<ClickedUserInfo> CREATOR = new Creator<ClickedUserInfo>() {
        @Override
        public ClickedUserInfo createFromParcel(Parcel source) {
            // This reads the byte array written by writeToParcel, so the two methods must keep a
            // one-array layout.
            byte[] bytes = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            // warp points the input stream at the decoded bytes before any read, and readFrom must
            // not run until it has.
            jceInputStream.warp(bytes);
            // The default constructor supplies the initial values that the numeric reads keep for
            // missing tags.
            ClickedUserInfo userInfoBean = new ClickedUserInfo();
            // readFrom fills the new instance through its setters. For tag 21 it uses the shared
            // static prototype as the template.
            userInfoBean.readFrom(jceInputStream);
            return userInfoBean;
        }

        @Override
        public ClickedUserInfo[] newArray(int size) {
            return new ClickedUserInfo[size];
        }
    };

    /**
     * Returns the package-qualified Java name of this class as a fixed string, which must be
     * edited by hand if the class is moved or renamed.
     */
    public String fullClassName() {
        return "com.calnorel.wup.userinfocardservant.ClickedUserInfo";
    }

    /**
     * Returns a different fixed name, written as a dotted protocol-style struct name rather than
     * the Java package path.
     */
    public String className() {
        return "Nimo.ClickedUserInfo";
    }
}
