/*
 * Holds one user profile record as a Jce struct of 25 fields and moves it between Jce bytes,
 * Android Parcels and readable text. writeTo encodes each field under a fixed tag from 0 to 24 and
 * skips null strings, and readFrom reads the same tags back through the setters. writeToParcel and
 * CREATOR wrap these two methods, so a Parcel carries only the encoded byte array. equals,
 * hashCode and display cover the same 25 fields in tag order. A new field must be added to both
 * constructors, both codec methods, display, equals and hashCode under one unused tag number.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserView extends JceStruct implements Cloneable, Parcelable {

    /**
    * 用户ID
    */
    public long userId = 0L;
    public long getUserId() {
        return userId;
    }
    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
    * UDB用户ID
    */
    public long udbUserId = 0L;
    public long getUdbUserId() {
        return udbUserId;
    }
    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    /**
    * 用户昵称
    */
    public String nickName = "";
    public String getNickName() {
        return nickName;
    }
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
    * 用户帐号状态
    */
    public int status = 0;
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }

    /**
    * 注册时间
    */
    public long createTime = 0L;
    public long getCreateTime() {
        return createTime;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
    * 头像URL
    */
    public String avatarUrl = "";
    public String getAvatarUrl() {
        return avatarUrl;
    }
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
    * 头像框URL
    */
    public String avatarBoxUrl = "";
    public String getAvatarBoxUrl() {
        return avatarBoxUrl;
    }
    public void setAvatarBoxUrl(String avatarBoxUrl) {
        this.avatarBoxUrl = avatarBoxUrl;
    }

    /**
    * 出生日期
    */
    public long birthday = 0L;
    public long getBirthday() {
        return birthday;
    }
    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    /**
    * 性别
    */
    public int sex = 0;
    public int getSex() {
        return sex;
    }
    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
    * 是否为主播
    */
    public int isAnchor = 0;
    public int getIsAnchor() {
        return isAnchor;
    }
    public void setIsAnchor(int isAnchor) {
        this.isAnchor = isAnchor;
    }

    /**
    * 是否为认证主播
    */
    public int authenticatedAnchor = 0;
    public int getAuthenticatedAnchor() {
        return authenticatedAnchor;
    }
    public void setAuthenticatedAnchor(int authenticatedAnchor) {
        this.authenticatedAnchor = authenticatedAnchor;
    }

    /**
    * 最后一次登录时间
    */
    public long lastLoginTime = 0L;
    public long getLastLoginTime() {
        return lastLoginTime;
    }
    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    /**
    * 登录类型
    */
    public String loginType = "";
    public String getLoginType() {
        return loginType;
    }
    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    /**
    * 用户类型
    */
    public int userType = 0;
    public int getUserType() {
        return userType;
    }
    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Unlike the fields around it, this one carries no description; on the wire it is the long
     * under tag 14.
     */
    public long countDownTime = 0L;
    public long getCountDownTime() {
        return countDownTime;
    }
    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    /**
    * 用户账户类型
    */
    public int accountType = 0;
    public int getAccountType() {
        return accountType;
    }
    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    /**
    * 国家码
    */
    public String countryCode = "";
    public String getCountryCode() {
        return countryCode;
    }
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
    * 地区编码
    */
    public String regionCountryCode = "";
    public String getRegionCountryCode() {
        return regionCountryCode;
    }
    public void setRegionCountryCode(String regionCountryCode) {
        this.regionCountryCode = regionCountryCode;
    }

    /**
    * 语言编码
    */
    public int lcid = 1033;
    public int getLcid() {
        return lcid;
    }
    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    /**
    * 上次修改昵称时间
    */
    public long lastUpdateNickNameTime = 0L;
    public long getLastUpdateNickNameTime() {
        return lastUpdateNickNameTime;
    }
    public void setLastUpdateNickNameTime(long lastUpdateNickNameTime) {
        this.lastUpdateNickNameTime = lastUpdateNickNameTime;
    }

    /**
    * 独特ID
    */
    public String personalizedId = "";
    public String getPersonalizedId() {
        return personalizedId;
    }
    public void setPersonalizedId(String personalizedId) {
        this.personalizedId = personalizedId;
    }

    /**
    * 动态头像框
    */
    public String dynamicAvatarBoxUrl = "";
    public String getDynamicAvatarBoxUrl() {
        return dynamicAvatarBoxUrl;
    }
    public void setDynamicAvatarBoxUrl(String dynamicAvatarBoxUrl) {
        this.dynamicAvatarBoxUrl = dynamicAvatarBoxUrl;
    }

    /**
    * 自介
    */
    public String bio = "";
    public String getBio() {
        return bio;
    }
    public void setBio(String bio) {
        this.bio = bio;
    }

    /**
    * 场景
    */
    public int iScene = 0;
    public int getIScene() {
        return iScene;
    }
    public void setIScene(int iScene) {
        this.iScene = iScene;
    }

    /**
    * 等级
    */
    public int level = 0;
    public int getLevel() {
        return level;
    }
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Each setter is handed the field's own initializer value (userId gets the literal 0L), so a
     * new instance holds the declared defaults: empty strings, zero for every number except lcid,
     * which starts at 1033. CREATOR builds on this instance before calling readFrom, so these
     * defaults are what a decoded object keeps for absent numeric tags.
     */
    public UserView() {
        setUserId(0L);
        setUdbUserId(udbUserId);
        setNickName(nickName);
        setStatus(status);
        setCreateTime(createTime);
        setAvatarUrl(avatarUrl);
        setAvatarBoxUrl(avatarBoxUrl);
        setBirthday(birthday);
        setSex(sex);
        setIsAnchor(isAnchor);
        setAuthenticatedAnchor(authenticatedAnchor);
        setLastLoginTime(lastLoginTime);
        setLoginType(loginType);
        setUserType(userType);
        setCountDownTime(countDownTime);
        setAccountType(accountType);
        setCountryCode(countryCode);
        setRegionCountryCode(regionCountryCode);
        setLcid(lcid);
        setLastUpdateNickNameTime(lastUpdateNickNameTime);
        setPersonalizedId(personalizedId);
        setDynamicAvatarBoxUrl(dynamicAvatarBoxUrl);
        setBio(bio);
        setIScene(iScene);
        setLevel(level);
    }
    /**
     * Stores every argument through its setter in tag order without checks. A null string argument
     * is kept as null, which later makes writeTo leave that tag out.
     */
    public UserView(long userId, long udbUserId, String nickName, int status, long createTime, String avatarUrl, String avatarBoxUrl, long birthday, int sex, int isAnchor, int authenticatedAnchor, long lastLoginTime, String loginType, int userType, long countDownTime, int accountType, String countryCode, String regionCountryCode, int lcid, long lastUpdateNickNameTime, String personalizedId, String dynamicAvatarBoxUrl, String bio, int iScene, int level) {
        setUserId(userId);
        setUdbUserId(udbUserId);
        setNickName(nickName);
        setStatus(status);
        setCreateTime(createTime);
        setAvatarUrl(avatarUrl);
        setAvatarBoxUrl(avatarBoxUrl);
        setBirthday(birthday);
        setSex(sex);
        setIsAnchor(isAnchor);
        setAuthenticatedAnchor(authenticatedAnchor);
        setLastLoginTime(lastLoginTime);
        setLoginType(loginType);
        setUserType(userType);
        setCountDownTime(countDownTime);
        setAccountType(accountType);
        setCountryCode(countryCode);
        setRegionCountryCode(regionCountryCode);
        setLcid(lcid);
        setLastUpdateNickNameTime(lastUpdateNickNameTime);
        setPersonalizedId(personalizedId);
        setDynamicAvatarBoxUrl(dynamicAvatarBoxUrl);
        setBio(bio);
        setIScene(iScene);
        setLevel(level);
    }
    /**
     * Delegates to the superclass clone. If that throws CloneNotSupportedException, the exception
     * is swallowed and null is returned, so a caller must be ready for a null result.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }
    /**
     * Numeric fields are written unconditionally, zeros included. The tag numbers are the contract
     * with readFrom and with any peer that decodes these bytes, so renumbering or reusing a tag
     * breaks reading of data encoded with the old numbers.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(userId, 0);
        _os.write(udbUserId, 1);
        // A null string is skipped instead of written, so its tag is simply missing from the
        // output and a reader gets no value for it.
        if (null != nickName) {
            _os.write(nickName, 2);
        }
        _os.write(status, 3);
        _os.write(createTime, 4);
        if (null != avatarUrl) {
            _os.write(avatarUrl, 5);
        }
        if (null != avatarBoxUrl) {
            _os.write(avatarBoxUrl, 6);
        }
        _os.write(birthday, 7);
        _os.write(sex, 8);
        _os.write(isAnchor, 9);
        _os.write(authenticatedAnchor, 10);
        _os.write(lastLoginTime, 11);
        if (null != loginType) {
            _os.write(loginType, 12);
        }
        _os.write(userType, 13);
        _os.write(countDownTime, 14);
        _os.write(accountType, 15);
        if (null != countryCode) {
            _os.write(countryCode, 16);
        }
        if (null != regionCountryCode) {
            _os.write(regionCountryCode, 17);
        }
        _os.write(lcid, 18);
        _os.write(lastUpdateNickNameTime, 19);
        if (null != personalizedId) {
            _os.write(personalizedId, 20);
        }
        if (null != dynamicAvatarBoxUrl) {
            _os.write(dynamicAvatarBoxUrl, 21);
        }
        if (null != bio) {
            _os.write(bio, 22);
        }
        _os.write(iScene, 23);
        _os.write(level, 24);
    }
    /**
     * Each numeric read passes the field's current value as the fallback and false to mark the tag
     * optional, so an absent tag leaves the number unchanged. For example, decoding bytes that
     * hold only tags 0 and 2 into a fresh instance sets userId and nickName while status stays 0
     * and lcid stays 1033. On a reused instance, absent numeric tags keep whatever values it
     * already had.
     */
    public void readFrom(JceInputStream _is) {
        this.setUserId(_is.read(userId, 0, false));
        this.setUdbUserId(_is.read(udbUserId, 1, false));
        // String reads take no fallback argument, so whatever readString yields for tag 2 replaces
        // nickName even when the tag is missing; the same holds for every string tag below.
        this.setNickName(_is.readString(2, false));
        this.setStatus(_is.read(status, 3, false));
        this.setCreateTime(_is.read(createTime, 4, false));
        this.setAvatarUrl(_is.readString(5, false));
        this.setAvatarBoxUrl(_is.readString(6, false));
        this.setBirthday(_is.read(birthday, 7, false));
        this.setSex(_is.read(sex, 8, false));
        this.setIsAnchor(_is.read(isAnchor, 9, false));
        this.setAuthenticatedAnchor(_is.read(authenticatedAnchor, 10, false));
        this.setLastLoginTime(_is.read(lastLoginTime, 11, false));
        this.setLoginType(_is.readString(12, false));
        this.setUserType(_is.read(userType, 13, false));
        this.setCountDownTime(_is.read(countDownTime, 14, false));
        this.setAccountType(_is.read(accountType, 15, false));
        this.setCountryCode(_is.readString(16, false));
        this.setRegionCountryCode(_is.readString(17, false));
        // lcid is the only number whose default is not zero, so a payload without tag 18 decodes
        // to 1033 here rather than 0.
        this.setLcid(_is.read(lcid, 18, false));
        this.setLastUpdateNickNameTime(_is.read(lastUpdateNickNameTime, 19, false));
        this.setPersonalizedId(_is.readString(20, false));
        this.setDynamicAvatarBoxUrl(_is.readString(21, false));
        this.setBio(_is.readString(22, false));
        this.setIScene(_is.read(iScene, 23, false));
        this.setLevel(_is.read(level, 24, false));
    }
    /**
     * Appends each field with its label to the builder through JceDisplayer at the given nesting
     * level, in the same order as the tags.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(userId, "userId");
        _ds.display(udbUserId, "udbUserId");
        _ds.display(nickName, "nickName");
        _ds.display(status, "status");
        _ds.display(createTime, "createTime");
        _ds.display(avatarUrl, "avatarUrl");
        _ds.display(avatarBoxUrl, "avatarBoxUrl");
        _ds.display(birthday, "birthday");
        _ds.display(sex, "sex");
        _ds.display(isAnchor, "isAnchor");
        _ds.display(authenticatedAnchor, "authenticatedAnchor");
        _ds.display(lastLoginTime, "lastLoginTime");
        _ds.display(loginType, "loginType");
        _ds.display(userType, "userType");
        _ds.display(countDownTime, "countDownTime");
        _ds.display(accountType, "accountType");
        _ds.display(countryCode, "countryCode");
        _ds.display(regionCountryCode, "regionCountryCode");
        _ds.display(lcid, "lcid");
        _ds.display(lastUpdateNickNameTime, "lastUpdateNickNameTime");
        _ds.display(personalizedId, "personalizedId");
        _ds.display(dynamicAvatarBoxUrl, "dynamicAvatarBoxUrl");
        _ds.display(bio, "bio");
        _ds.display(iScene, "iScene");
        _ds.display(level, "level");
    }
    /**
     * Compares all 25 fields with JceUtil.equals; hashCode must combine exactly the same fields so
     * that equal objects keep equal hashes.
     */
    public boolean equals(Object _o) {
        if (this==_o) {
            return true;
        }
        // Requires the exact same runtime class, so an instance of a subclass never equals a plain
        // UserView even when every field matches.
        if (null == _o || getClass() != _o.getClass()) {
            return false;
        }
        UserView _t = (UserView)_o;
        return (JceUtil.equals(userId, _t.userId))&&(JceUtil.equals(udbUserId, _t.udbUserId))&&(JceUtil.equals(nickName, _t.nickName))&&(JceUtil.equals(status, _t.status))&&(JceUtil.equals(createTime, _t.createTime))&&(JceUtil.equals(avatarUrl, _t.avatarUrl))&&(JceUtil.equals(avatarBoxUrl, _t.avatarBoxUrl))&&(JceUtil.equals(birthday, _t.birthday))&&(JceUtil.equals(sex, _t.sex))&&(JceUtil.equals(isAnchor, _t.isAnchor))&&(JceUtil.equals(authenticatedAnchor, _t.authenticatedAnchor))&&(JceUtil.equals(lastLoginTime, _t.lastLoginTime))&&(JceUtil.equals(loginType, _t.loginType))&&(JceUtil.equals(userType, _t.userType))&&(JceUtil.equals(countDownTime, _t.countDownTime))&&(JceUtil.equals(accountType, _t.accountType))&&(JceUtil.equals(countryCode, _t.countryCode))&&(JceUtil.equals(regionCountryCode, _t.regionCountryCode))&&(JceUtil.equals(lcid, _t.lcid))&&(JceUtil.equals(lastUpdateNickNameTime, _t.lastUpdateNickNameTime))&&(JceUtil.equals(personalizedId, _t.personalizedId))&&(JceUtil.equals(dynamicAvatarBoxUrl, _t.dynamicAvatarBoxUrl))&&(JceUtil.equals(bio, _t.bio))&&(JceUtil.equals(iScene, _t.iScene))&&(JceUtil.equals(level, _t.level));
    }
    /**
     * Hashes each field with JceUtil.hashCode and combines the 25 results in tag order with
     * Arrays.hashCode; a field added to equals must be added here too.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(userId), JceUtil.hashCode(udbUserId),
                JceUtil.hashCode(nickName), JceUtil.hashCode(status), JceUtil.hashCode(createTime),
                JceUtil.hashCode(avatarUrl), JceUtil.hashCode(avatarBoxUrl), JceUtil.hashCode(birthday),
                JceUtil.hashCode(sex), JceUtil.hashCode(isAnchor), JceUtil.hashCode(authenticatedAnchor),
                JceUtil.hashCode(lastLoginTime), JceUtil.hashCode(loginType), JceUtil.hashCode(userType),
                JceUtil.hashCode(countDownTime), JceUtil.hashCode(accountType), JceUtil.hashCode(countryCode),
                JceUtil.hashCode(regionCountryCode), JceUtil.hashCode(lcid), JceUtil.hashCode(lastUpdateNickNameTime),
                JceUtil.hashCode(personalizedId), JceUtil.hashCode(dynamicAvatarBoxUrl), JceUtil.hashCode(bio),
                JceUtil.hashCode(iScene), JceUtil.hashCode(level)});
    }
    /**
     * The Parcel holds a single byte array produced by writeTo rather than separate fields, so
     * createFromParcel must read it back with createByteArray; flags are not used.
     */
    @SuppressWarnings({"rawtypes", "unchecked", "unused"})
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        byte [] b = _os.toByteArray();
        out.writeByteArray(b);
    }
    /**
     * Rebuilds a UserView from a Parcel written by writeToParcel: it reads the one byte array,
     * wraps it in a JceInputStream and decodes into a new instance.
     */
    public static final Parcelable.Creator<UserView> CREATOR = new Parcelable.Creator<UserView>() {
        @SuppressWarnings({"rawtypes", "unchecked"})
        public UserView createFromParcel(Parcel in) {
            byte [] b = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            // The input stream must be pointed at the bytes before readFrom runs; otherwise there
            // is nothing for it to decode.
            _is.warp(b);
            // Starting from the no-argument constructor means any numeric tag absent from the
            // bytes decodes to its declared default.
            UserView result = new UserView();
            result.readFrom(_is);
            return result;
        }

        // Returns an empty array of the requested size, as Parcelable.Creator requires for typed
        // array unmarshalling.
        public UserView[] newArray(int size) {
            return new UserView[size];
        }
    };

    /**
     * Returns 0 because the parcel content is only a byte array and holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }
    /**
     * Fixed struct name string; it is not derived from the Java class, so moving or renaming the
     * class leaves it unchanged.
     */
    public String className() {
        return "NimoBuss.UserView";
    }
    /**
     * Fixed string that names a package different from the one this class is declared in; it is
     * returned as written and not computed from the class.
     */
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.UserView";
    }
}
