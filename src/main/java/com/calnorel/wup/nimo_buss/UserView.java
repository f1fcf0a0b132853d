/*
 * Holds 25 user-profile values (ids, timestamps, int codes and strings) and converts them to and
 * from the Jce tagged binary format and Android parcels. writeTo puts the field in declaration
 * position n under tag n, for tags 0 to 24, and readFrom reads the same tags back. writeToParcel
 * and CREATOR carry those Jce bytes as one parcel byte array. Adding or moving a field means
 * changing writeTo, readFrom, equals, hashCode and display together, or round trips and
 * comparisons drift apart. Numeric fields are always written; string fields are written only when
 * non-null.
 */
package com.calnorel.wup.nimo_buss;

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
     * Field initializers run before this body, so every setter call here stores the field's own
     * initial value again. A new instance therefore holds 0 or empty strings everywhere, except
     * lcid, which stays 1033.
     */
    public UserView() {
        this.setUserId(0L);
        this.setUdbUserId(this.udbUserId);
        this.setNickName(this.nickName);
        this.setStatus(this.status);
        this.setCreateTime(this.createTime);
        this.setAvatarUrl(this.avatarUrl);
        this.setAvatarBoxUrl(this.avatarBoxUrl);
        this.setBirthday(this.birthday);
        this.setSex(this.sex);
        this.setIsAnchor(this.isAnchor);
        this.setAuthenticatedAnchor(this.authenticatedAnchor);
        this.setLastLoginTime(this.lastLoginTime);
        this.setLoginType(this.loginType);
        this.setUserType(this.userType);
        this.setCountDownTime(this.countDownTime);
        this.setAccountType(this.accountType);
        this.setCountryCode(this.countryCode);
        this.setRegionCountryCode(this.regionCountryCode);
        this.setLcid(this.lcid);
        this.setLastUpdateNickNameTime(this.lastUpdateNickNameTime);
        this.setPersonalizedId(this.personalizedId);
        this.setDynamicAvatarBoxUrl(this.dynamicAvatarBoxUrl);
        this.setBio(this.bio);
        this.setIScene(this.iScene);
        this.setLevel(this.level);
    }

    /**
     * The parameters follow tag order from 0 to 24, so the position of each argument matches its
     * wire tag. Values are stored unchecked, and null strings are allowed; writeTo later leaves
     * them out.
     */
    public UserView(long userId, long udbUserId, String nickName, int status, long createTime, String avatarUrl, String avatarBoxUrl, long birthday, int sex, int isAnchor, int authenticatedAnchor, long lastLoginTime, String loginType, int userType, long countDownTime, int accountType, String countryCode, String regionCountryCode, int lcid, long lastUpdateNickNameTime, String personalizedId, String dynamicAvatarBoxUrl, String bio, int iScene, int level) {
        this.setUserId(userId);
        this.setUdbUserId(udbUserId);
        this.setNickName(nickName);
        this.setStatus(status);
        this.setCreateTime(createTime);
        this.setAvatarUrl(avatarUrl);
        this.setAvatarBoxUrl(avatarBoxUrl);
        this.setBirthday(birthday);
        this.setSex(sex);
        this.setIsAnchor(isAnchor);
        this.setAuthenticatedAnchor(authenticatedAnchor);
        this.setLastLoginTime(lastLoginTime);
        this.setLoginType(loginType);
        this.setUserType(userType);
        this.setCountDownTime(countDownTime);
        this.setAccountType(accountType);
        this.setCountryCode(countryCode);
        this.setRegionCountryCode(regionCountryCode);
        this.setLcid(lcid);
        this.setLastUpdateNickNameTime(lastUpdateNickNameTime);
        this.setPersonalizedId(personalizedId);
        this.setDynamicAvatarBoxUrl(dynamicAvatarBoxUrl);
        this.setBio(bio);
        this.setIScene(iScene);
        this.setLevel(level);
    }

    /**
     * Tag 0. Like every long and int field here, it is written on every writeTo call.
     */
    public long userId = 0;

    public long udbUserId = 0;

    /**
     * Tag 2. It is skipped by writeTo when it is null, as are all the String fields.
     */
    public String nickName = "";

    public int status = 0;

    public long createTime = 0;

    public String avatarUrl = "";

    public String avatarBoxUrl = "";

    /**
     * Tag 7. It is a long and is written through the long overload of JceOutputStream.write, so
     * its Java type sets the encoding used.
     */
    public long birthday = 0;

    public int sex = 0;

    public int isAnchor = 0;

    public int authenticatedAnchor = 0;

    /**
     * Tag 11. The long-typed fields are userId, udbUserId, createTime, birthday, lastLoginTime,
     * countDownTime and lastUpdateNickNameTime, so a type change to any of them also changes which
     * read and write overloads apply.
     */
    public long lastLoginTime = 0;

    public String loginType = "";

    public int userType = 0;

    public long countDownTime = 0;

    public int accountType = 0;

    public String countryCode = "";

    public String regionCountryCode = "";

    /**
     * Tag 18. This is the only field whose default is neither 0 nor empty. Because readFrom passes
     * the current value as the fallback, a fresh instance decoded from bytes without tag 18 keeps
     * 1033.
     */
    public int lcid = 1033;

    public long lastUpdateNickNameTime = 0;

    public String personalizedId = "";

    public String dynamicAvatarBoxUrl = "";

    public String bio = "";

    public int iScene = 0;

    /**
     * Tag 24, the highest tag in use. A new field would take tag 25 in writeTo and readFrom.
     */
    public int level = 0;

    /**
     * Reads back the one byte array that writeToParcel stored, wraps it in a Jce input stream and
     * decodes it into a fresh default instance. Any tag missing from the bytes leaves that
     * instance's default in place for numeric fields.
     */
    public static final Parcelable.Creator<UserView> CREATOR = new Parcelable.Creator<UserView>() {
        public UserView createFromParcel(Parcel source) {
            byte[] jceBytes = source.createByteArray();
            JceInputStream jceIS = new JceInputStream();
            jceIS.warp(jceBytes);
            UserView result = new UserView();
            result.readFrom(jceIS);
            return result;
        }

        public UserView[] newArray(int size) {
            return new UserView[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the struct with writeTo and stores the result as one byte array, which is the layout
     * CREATOR expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOS = new JceOutputStream();
        this.writeTo(jceOS);
        dest.writeByteArray(jceOS.toByteArray());
    }

    /**
     * Returns a field-by-field copy from Object.clone. Because the class implements Cloneable,
     * that call does not throw here.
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
     * Returns the dotted Jce-side name. fullClassName, by contrast, returns the Java class name.
     */
    public String className() {
        return "NimoBuss.UserView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.UserView";
    }

    /**
     * Tags are emitted in ascending order from 0 to 24. A null string leaves its tag out entirely,
     * so readers see that tag as absent, not as an empty value.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.userId, 0);
        _os.write(this.udbUserId, 1);
        if ( null != this.nickName) {
            _os.write(this.nickName, 2);
        }
        _os.write(this.status, 3);
        _os.write(this.createTime, 4);
        if ( null != this.avatarUrl) {
            _os.write(this.avatarUrl, 5);
        }
        if ( null != this.avatarBoxUrl) {
            _os.write(this.avatarBoxUrl, 6);
        }
        _os.write(this.birthday, 7);
        _os.write(this.sex, 8);
        _os.write(this.isAnchor, 9);
        _os.write(this.authenticatedAnchor, 10);
        _os.write(this.lastLoginTime, 11);
        if ( null != this.loginType) {
            _os.write(this.loginType, 12);
        }
        _os.write(this.userType, 13);
        _os.write(this.countDownTime, 14);
        _os.write(this.accountType, 15);
        if ( null != this.countryCode) {
            _os.write(this.countryCode, 16);
        }
        if ( null != this.regionCountryCode) {
            _os.write(this.regionCountryCode, 17);
        }
        // lcid is written even when it still holds its 1033 default.
        _os.write(this.lcid, 18);
        _os.write(this.lastUpdateNickNameTime, 19);
        if ( null != this.personalizedId) {
            _os.write(this.personalizedId, 20);
        }
        if ( null != this.dynamicAvatarBoxUrl) {
            _os.write(this.dynamicAvatarBoxUrl, 21);
        }
        if ( null != this.bio) {
            _os.write(this.bio, 22);
        }
        _os.write(this.iScene, 23);
        _os.write(this.level, 24);
    }

    /**
     * Reads tags 0 to 24 in the same ascending order writeTo uses, and marks each one optional.
     * For each numeric field, the current value is passed as the fallback, so a missing tag keeps
     * what the instance already held.
     */
    public void readFrom(JceInputStream _is) {
        this.setUserId(_is.read(this.userId, 0, false));
        this.setUdbUserId(_is.read(this.udbUserId, 1, false));
        this.setNickName(_is.readString(2, false));
        this.setStatus(_is.read(this.status, 3, false));
        this.setCreateTime(_is.read(this.createTime, 4, false));
        this.setAvatarUrl(_is.readString(5, false));
        this.setAvatarBoxUrl(_is.readString(6, false));
        this.setBirthday(_is.read(this.birthday, 7, false));
        this.setSex(_is.read(this.sex, 8, false));
        this.setIsAnchor(_is.read(this.isAnchor, 9, false));
        this.setAuthenticatedAnchor(_is.read(this.authenticatedAnchor, 10, false));
        this.setLastLoginTime(_is.read(this.lastLoginTime, 11, false));
        this.setLoginType(_is.readString(12, false));
        this.setUserType(_is.read(this.userType, 13, false));
        this.setCountDownTime(_is.read(this.countDownTime, 14, false));
        this.setAccountType(_is.read(this.accountType, 15, false));
        this.setCountryCode(_is.readString(16, false));
        this.setRegionCountryCode(_is.readString(17, false));
        // Example: on an instance built by CREATOR, bytes without tag 18 leave lcid at 1033. On an
        // instance whose lcid was set to 2052 beforehand, it stays 2052.
        this.setLcid(_is.read(this.lcid, 18, false));
        this.setLastUpdateNickNameTime(_is.read(this.lastUpdateNickNameTime, 19, false));
        this.setPersonalizedId(_is.readString(20, false));
        this.setDynamicAvatarBoxUrl(_is.readString(21, false));
        this.setBio(_is.readString(22, false));
        this.setIScene(_is.read(this.iScene, 23, false));
        this.setLevel(_is.read(this.level, 24, false));
    }

    /**
     * Prints every field with its name through JceDisplayer at the given indent level, in tag
     * order.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.userId, "userId");
        _ds.display(this.udbUserId, "udbUserId");
        _ds.display(this.nickName, "nickName");
        _ds.display(this.status, "status");
        _ds.display(this.createTime, "createTime");
        _ds.display(this.avatarUrl, "avatarUrl");
        _ds.display(this.avatarBoxUrl, "avatarBoxUrl");
        _ds.display(this.birthday, "birthday");
        _ds.display(this.sex, "sex");
        _ds.display(this.isAnchor, "isAnchor");
        _ds.display(this.authenticatedAnchor, "authenticatedAnchor");
        _ds.display(this.lastLoginTime, "lastLoginTime");
        _ds.display(this.loginType, "loginType");
        _ds.display(this.userType, "userType");
        _ds.display(this.countDownTime, "countDownTime");
        _ds.display(this.accountType, "accountType");
        _ds.display(this.countryCode, "countryCode");
        _ds.display(this.regionCountryCode, "regionCountryCode");
        _ds.display(this.lcid, "lcid");
        _ds.display(this.lastUpdateNickNameTime, "lastUpdateNickNameTime");
        _ds.display(this.personalizedId, "personalizedId");
        _ds.display(this.dynamicAvatarBoxUrl, "dynamicAvatarBoxUrl");
        _ds.display(this.bio, "bio");
        _ds.display(this.iScene, "iScene");
        _ds.display(this.level, "level");
    }

    /**
     * Returns true only when both objects have the same runtime class and all 25 fields match
     * under JceUtil.equals, checked in tag order. The do-while(false) block lets each break end
     * the chain at the first mismatch, and ret carries that false out.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (null == o || getClass() != o.getClass()) return false;

        UserView other = (UserView) o;
        boolean ret = true;
        do
        {
            ret = JceUtil.equals(this.userId, other.userId);
            if (!ret) break ;
            ret = JceUtil.equals(this.udbUserId, other.udbUserId);
            if (!ret) break ;
            ret = JceUtil.equals(this.nickName, other.nickName);
            if (!ret) break ;
            ret = JceUtil.equals(this.status, other.status);
            if (!ret) break ;
            ret = JceUtil.equals(this.createTime, other.createTime);
            if (!ret) break ;
            ret = JceUtil.equals(this.avatarUrl, other.avatarUrl);
            if (!ret) break ;
            ret = JceUtil.equals(this.avatarBoxUrl, other.avatarBoxUrl);
            if (!ret) break ;
            ret = JceUtil.equals(this.birthday, other.birthday);
            if (!ret) break ;
            ret = JceUtil.equals(this.sex, other.sex);
            if (!ret) break ;
            ret = JceUtil.equals(this.isAnchor, other.isAnchor);
            if (!ret) break ;
            ret = JceUtil.equals(this.authenticatedAnchor, other.authenticatedAnchor);
            if (!ret) break ;
            ret = JceUtil.equals(this.lastLoginTime, other.lastLoginTime);
            if (!ret) break ;
            ret = JceUtil.equals(this.loginType, other.loginType);
            if (!ret) break ;
            ret = JceUtil.equals(this.userType, other.userType);
            if (!ret) break ;
            ret = JceUtil.equals(this.countDownTime, other.countDownTime);
            if (!ret) break ;
            ret = JceUtil.equals(this.accountType, other.accountType);
            if (!ret) break ;
            ret = JceUtil.equals(this.countryCode, other.countryCode);
            if (!ret) break ;
            ret = JceUtil.equals(this.regionCountryCode, other.regionCountryCode);
            if (!ret) break ;
            ret = JceUtil.equals(this.lcid, other.lcid);
            if (!ret) break ;
            ret = JceUtil.equals(this.lastUpdateNickNameTime, other.lastUpdateNickNameTime);
            if (!ret) break ;
            ret = JceUtil.equals(this.personalizedId, other.personalizedId);
            if (!ret) break ;
            ret = JceUtil.equals(this.dynamicAvatarBoxUrl, other.dynamicAvatarBoxUrl);
            if (!ret) break ;
            ret = JceUtil.equals(this.bio, other.bio);
            if (!ret) break ;
            ret = JceUtil.equals(this.iScene, other.iScene);
            if (!ret) break ;
            ret = JceUtil.equals(this.level, other.level);
            if (!ret) break ;
        } while(false);

        return ret;
    }

    /**
     * Folds the 25 field hashes with Arrays.hashCode, starting from 1 and doing result = 31·result
     * + h for each one, with int wraparound. That gives 31^25 + h0·31^24 + … + h24. It covers the
     * same fields that equals compares, so equal objects hash alike.
     */
    public int hashCode() {
        int ret = 0;
        ret = Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.userId),
                JceUtil.hashCode(this.udbUserId),
                JceUtil.hashCode(this.nickName),
                JceUtil.hashCode(this.status),
                JceUtil.hashCode(this.createTime),
                JceUtil.hashCode(this.avatarUrl),
                JceUtil.hashCode(this.avatarBoxUrl),
                JceUtil.hashCode(this.birthday),
                JceUtil.hashCode(this.sex),
                JceUtil.hashCode(this.isAnchor),
                JceUtil.hashCode(this.authenticatedAnchor),
                JceUtil.hashCode(this.lastLoginTime),
                JceUtil.hashCode(this.loginType),
                JceUtil.hashCode(this.userType),
                JceUtil.hashCode(this.countDownTime),
                JceUtil.hashCode(this.accountType),
                JceUtil.hashCode(this.countryCode),
                JceUtil.hashCode(this.regionCountryCode),
                JceUtil.hashCode(this.lcid),
                JceUtil.hashCode(this.lastUpdateNickNameTime),
                JceUtil.hashCode(this.personalizedId),
                JceUtil.hashCode(this.dynamicAvatarBoxUrl),
                JceUtil.hashCode(this.bio),
                JceUtil.hashCode(this.iScene),
                JceUtil.hashCode(this.level),
        });
        return ret;
    }

    public long getUserId() {
        return this.userId;
    }

    /**
     * Every setter in this class assigns the value as given, with no range or null checks. Range
     * rules for ids, codes and timestamps are not enforced anywhere in this class.
     */
    public void setUserId(long value) {
        this.userId = value;
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    public void setUdbUserId(long value) {
        this.udbUserId = value;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String value) {
        this.nickName = value;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int value) {
        this.status = value;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long value) {
        this.createTime = value;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public void setAvatarUrl(String value) {
        this.avatarUrl = value;
    }

    public String getAvatarBoxUrl() {
        return this.avatarBoxUrl;
    }

    public void setAvatarBoxUrl(String value) {
        this.avatarBoxUrl = value;
    }

    public long getBirthday() {
        return this.birthday;
    }

    public void setBirthday(long value) {
        this.birthday = value;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int value) {
        this.sex = value;
    }

    public int getIsAnchor() {
        return this.isAnchor;
    }

    public void setIsAnchor(int value) {
        this.isAnchor = value;
    }

    public int getAuthenticatedAnchor() {
        return this.authenticatedAnchor;
    }

    public void setAuthenticatedAnchor(int value) {
        this.authenticatedAnchor = value;
    }

    public long getLastLoginTime() {
        return this.lastLoginTime;
    }

    public void setLastLoginTime(long value) {
        this.lastLoginTime = value;
    }

    public String getLoginType() {
        return this.loginType;
    }

    public void setLoginType(String value) {
        this.loginType = value;
    }

    public int getUserType() {
        return this.userType;
    }

    public void setUserType(int value) {
        this.userType = value;
    }

    public long getCountDownTime() {
        return this.countDownTime;
    }

    public void setCountDownTime(long value) {
        this.countDownTime = value;
    }

    public int getAccountType() {
        return this.accountType;
    }

    public void setAccountType(int value) {
        this.accountType = value;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String value) {
        this.countryCode = value;
    }

    public String getRegionCountryCode() {
        return this.regionCountryCode;
    }

    public void setRegionCountryCode(String value) {
        this.regionCountryCode = value;
    }

    public int getLcid() {
        return this.lcid;
    }

    /**
     * Any int is accepted here, including values other than the 1033 default, and it is written
     * under tag 18.
     */
    public void setLcid(int value) {
        this.lcid = value;
    }

    public long getLastUpdateNickNameTime() {
        return this.lastUpdateNickNameTime;
    }

    public void setLastUpdateNickNameTime(long value) {
        this.lastUpdateNickNameTime = value;
    }

    public String getPersonalizedId() {
        return this.personalizedId;
    }

    public void setPersonalizedId(String value) {
        this.personalizedId = value;
    }

    public String getDynamicAvatarBoxUrl() {
        return this.dynamicAvatarBoxUrl;
    }

    public void setDynamicAvatarBoxUrl(String value) {
        this.dynamicAvatarBoxUrl = value;
    }

    public String getBio() {
        return this.bio;
    }

    public void setBio(String value) {
        this.bio = value;
    }

    public int getIScene() {
        return this.iScene;
    }

    public void setIScene(int value) {
        this.iScene = value;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int value) {
        this.level = value;
    }

}
