/*
 * Holds one user's profile record as a flat set of public fields. It moves that record between a
 * tagged binary encoding, an Android Parcel and readable text. writeTo emits each field under a
 * fixed numeric tag from 0 to 32, and readFrom reads the same tags back in the same order, so the
 * two methods must change together. Android parceling reuses that encoding: writeToParcel stores
 * the encoded bytes and CREATOR decodes them into a fresh instance. equals and hashCode both walk
 * all 33 fields. When readFrom decodes tag 28, it uses one static InterceptReason prototype that
 * is shared across every instance.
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

/**
 * Extends JceStruct so the codec can call writeTo, readFrom and display on it. Cloneable backs the
 * copy made in clone, and Parcelable backs Android transfer.
 */
public class UserViewTaf extends JceStruct implements Cloneable, Parcelable {
    /**
     * Every string field starts as an empty string and every number starts at zero, so a newly
     * built instance carries no null strings until a setter or readFrom puts one there. A field's
     * wire tag is its position in this list, counting from 0 at userId.
     */
    public long userId = 0;
    public long udbUserId = 0;
    public String nickName = "";
    public int status = 0;
    public int uniqueUser = 0;
    public long createTime = 0;
    public String avatarUrl = "";
    public String avatarBoxUrl = "";
    public int sex = 0;
    public long birthday = 0;
    public int accountType = 0;
    public int isAnchor = 0;
    public int authenticatedAnchor = 0;
    public long lastUpdateFaceTime = 0;
    public long lastUpdateNickNameTime = 0;
    public String countryCode = "";
    public String regionCountryCode = "";
    public String serverRegion = "";
    public int lcid = 0;
    public String loginType = "";
    public int userType = 0;
    public long countDownTime = 0;
    public String mid = "";
    public String aaid = "";
    public String idfa = "";
    public String personalizedId = "";
    public String dynamicAvatarBoxUrl = "";
    public String bio = "";
    /**
     * The only object-typed field and the only one that starts as null. While it stays null,
     * writeTo leaves tag 28 out entirely.
     */
    public InterceptReason bioInterceptReasonView = null;
    public int iScene = 0;
    public int level = 0;
    public long lastLoginTime = 0;
    public int isDefaultNickName = 0;

    /**
     * Passes each field's initializer value back through its setter, so the object ends with
     * exactly the defaults declared above. Any logic later added to a setter would also run here
     * during default construction.
     */
    public UserViewTaf()
    {
        this.setUserId(userId);
        this.setUdbUserId(udbUserId);
        this.setNickName(nickName);
        this.setStatus(status);
        this.setUniqueUser(uniqueUser);
        this.setCreateTime(createTime);
        this.setAvatarUrl(avatarUrl);
        this.setAvatarBoxUrl(avatarBoxUrl);
        this.setSex(sex);
        this.setBirthday(birthday);
        this.setAccountType(accountType);
        this.setIsAnchor(isAnchor);
        this.setAuthenticatedAnchor(authenticatedAnchor);
        this.setLastUpdateFaceTime(lastUpdateFaceTime);
        this.setLastUpdateNickNameTime(lastUpdateNickNameTime);
        this.setCountryCode(countryCode);
        this.setRegionCountryCode(regionCountryCode);
        this.setServerRegion(serverRegion);
        this.setLcid(lcid);
        this.setLoginType(loginType);
        this.setUserType(userType);
        this.setCountDownTime(countDownTime);
        this.setMid(mid);
        this.setAaid(aaid);
        this.setIdfa(idfa);
        this.setPersonalizedId(personalizedId);
        this.setDynamicAvatarBoxUrl(dynamicAvatarBoxUrl);
        this.setBio(bio);
        this.setBioInterceptReasonView(bioInterceptReasonView);
        this.setIScene(iScene);
        this.setLevel(level);
        this.setLastLoginTime(lastLoginTime);
        this.setIsDefaultNickName(isDefaultNickName);
    }

    /**
     * Sets all 33 fields in tag order through the setters and stores the arguments as given. A
     * null string passed here is kept, and writeTo later skips it.
     */
    public UserViewTaf(long userId, long udbUserId, String nickName, int status, int uniqueUser, long createTime, String avatarUrl, String avatarBoxUrl, int sex, long birthday, int accountType, int isAnchor, int authenticatedAnchor, long lastUpdateFaceTime, long lastUpdateNickNameTime, String countryCode, String regionCountryCode, String serverRegion, int lcid, String loginType, int userType, long countDownTime, String mid, String aaid, String idfa, String personalizedId, String dynamicAvatarBoxUrl, String bio, InterceptReason bioInterceptReasonView, int iScene, int level, long lastLoginTime, int isDefaultNickName)
    {
        this.setUserId(userId);
        this.setUdbUserId(udbUserId);
        this.setNickName(nickName);
        this.setStatus(status);
        this.setUniqueUser(uniqueUser);
        this.setCreateTime(createTime);
        this.setAvatarUrl(avatarUrl);
        this.setAvatarBoxUrl(avatarBoxUrl);
        this.setSex(sex);
        this.setBirthday(birthday);
        this.setAccountType(accountType);
        this.setIsAnchor(isAnchor);
        this.setAuthenticatedAnchor(authenticatedAnchor);
        this.setLastUpdateFaceTime(lastUpdateFaceTime);
        this.setLastUpdateNickNameTime(lastUpdateNickNameTime);
        this.setCountryCode(countryCode);
        this.setRegionCountryCode(regionCountryCode);
        this.setServerRegion(serverRegion);
        this.setLcid(lcid);
        this.setLoginType(loginType);
        this.setUserType(userType);
        this.setCountDownTime(countDownTime);
        this.setMid(mid);
        this.setAaid(aaid);
        this.setIdfa(idfa);
        this.setPersonalizedId(personalizedId);
        this.setDynamicAvatarBoxUrl(dynamicAvatarBoxUrl);
        this.setBio(bio);
        this.setBioInterceptReasonView(bioInterceptReasonView);
        this.setIScene(iScene);
        this.setLevel(level);
        this.setLastLoginTime(lastLoginTime);
        this.setIsDefaultNickName(isDefaultNickName);
    }

    /**
     * Object.clone copies field values one for one, so the copy shares the same String and
     * InterceptReason references rather than duplicating them. If the superclass throws
     * CloneNotSupportedException, the exception is dropped and null is returned.
     */
    public Object clone()
    {
        Object o =  null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
        }
        return o;
    }

    /**
     * Returns the dotted struct name, which is a different string from the Java name that
     * fullClassName gives.
     */
    public String className()
    {
        return "NimoBuss.UserViewTaf";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.UserViewTaf";
    }

    /**
     * Stores the whole struct as one byte array in its tagged encoding rather than writing fields
     * one by one. The parcel layout therefore follows writeTo exactly, and flags is not consulted.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream _jos = new JceOutputStream();
        this.writeTo(_jos);
        // writeByteArray records the array length ahead of the bytes, which lets createFromParcel
        // read it back with createByteArray.
        parcel.writeByteArray(_jos.toByteArray());
    }

    /**
     * Reverses writeToParcel: the byte array is read back, wrapped in an input stream and decoded
     * by readFrom into a default-constructed object. Because readFrom treats every tag as
     * optional, bytes that lack some tags still decode.
     */
    public static final Parcelable.Creator<UserViewTaf> CREATOR = new Parcelable.Creator<UserViewTaf>()
    {
        public UserViewTaf createFromParcel(Parcel parcel)
        {
            byte []bytes = parcel.createByteArray();
            JceInputStream _jis = new JceInputStream();
            _jis.warp(bytes);
            UserViewTaf _t = new UserViewTaf();
            _t.readFrom(_jis);
            return _t;
        }

        // Required by the Parcelable contract for typed arrays; every entry of the returned array
        // starts as null.
        public UserViewTaf[] newArray(int size)
        {
            return new UserViewTaf[size];
        }
    };

    /**
     * Zero because the parcel holds only a byte array and no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Appends each field name and value to _os at indent depth _level, in the same order as the
     * wire tags. The nested InterceptReason is handed to the displayer as a single value.
     */
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.userId, "userId");
        _ds.display(this.udbUserId, "udbUserId");
        _ds.display(this.nickName, "nickName");
        _ds.display(this.status, "status");
        _ds.display(this.uniqueUser, "uniqueUser");
        _ds.display(this.createTime, "createTime");
        _ds.display(this.avatarUrl, "avatarUrl");
        _ds.display(this.avatarBoxUrl, "avatarBoxUrl");
        _ds.display(this.sex, "sex");
        _ds.display(this.birthday, "birthday");
        _ds.display(this.accountType, "accountType");
        _ds.display(this.isAnchor, "isAnchor");
        _ds.display(this.authenticatedAnchor, "authenticatedAnchor");
        _ds.display(this.lastUpdateFaceTime, "lastUpdateFaceTime");
        _ds.display(this.lastUpdateNickNameTime, "lastUpdateNickNameTime");
        _ds.display(this.countryCode, "countryCode");
        _ds.display(this.regionCountryCode, "regionCountryCode");
        _ds.display(this.serverRegion, "serverRegion");
        _ds.display(this.lcid, "lcid");
        _ds.display(this.loginType, "loginType");
        _ds.display(this.userType, "userType");
        _ds.display(this.countDownTime, "countDownTime");
        _ds.display(this.mid, "mid");
        _ds.display(this.aaid, "aaid");
        _ds.display(this.idfa, "idfa");
        _ds.display(this.personalizedId, "personalizedId");
        _ds.display(this.dynamicAvatarBoxUrl, "dynamicAvatarBoxUrl");
        _ds.display(this.bio, "bio");
        _ds.display(this.bioInterceptReasonView, "bioInterceptReasonView");
        _ds.display(this.iScene, "iScene");
        _ds.display(this.level, "level");
        _ds.display(this.lastLoginTime, "lastLoginTime");
        _ds.display(this.isDefaultNickName, "isDefaultNickName");
    }

    /**
     * Equality needs the runtime classes to match exactly, so a subclass instance never equals a
     * UserViewTaf even when every field matches.
     */
    public boolean equals(Object _o)
    {
        if(this == _o)
        {
            return true;
        }
        if(_o == null)
        {
            return false;
        }
        if (getClass() != _o.getClass())
        {
            return false;
        }
        UserViewTaf _t = (UserViewTaf)_o;
        // Compares every field with JceUtil.equals in tag order and stops at the first difference.
        // This list and the hashes in hashCode must cover the same fields, or equal objects could
        // hash differently.
        return (true && JceUtil.equals(userId, _t.userId))
            && (true && JceUtil.equals(udbUserId, _t.udbUserId))
            && (true && JceUtil.equals(nickName, _t.nickName))
            && (true && JceUtil.equals(status, _t.status))
            && (true && JceUtil.equals(uniqueUser, _t.uniqueUser))
            && (true && JceUtil.equals(createTime, _t.createTime))
            && (true && JceUtil.equals(avatarUrl, _t.avatarUrl))
            && (true && JceUtil.equals(avatarBoxUrl, _t.avatarBoxUrl))
            && (true && JceUtil.equals(sex, _t.sex))
            && (true && JceUtil.equals(birthday, _t.birthday))
            && (true && JceUtil.equals(accountType, _t.accountType))
            && (true && JceUtil.equals(isAnchor, _t.isAnchor))
            && (true && JceUtil.equals(authenticatedAnchor, _t.authenticatedAnchor))
            && (true && JceUtil.equals(lastUpdateFaceTime, _t.lastUpdateFaceTime))
            && (true && JceUtil.equals(lastUpdateNickNameTime, _t.lastUpdateNickNameTime))
            && (true && JceUtil.equals(countryCode, _t.countryCode))
            && (true && JceUtil.equals(regionCountryCode, _t.regionCountryCode))
            && (true && JceUtil.equals(serverRegion, _t.serverRegion))
            && (true && JceUtil.equals(lcid, _t.lcid))
            && (true && JceUtil.equals(loginType, _t.loginType))
            && (true && JceUtil.equals(userType, _t.userType))
            && (true && JceUtil.equals(countDownTime, _t.countDownTime))
            && (true && JceUtil.equals(mid, _t.mid))
            && (true && JceUtil.equals(aaid, _t.aaid))
            && (true && JceUtil.equals(idfa, _t.idfa))
            && (true && JceUtil.equals(personalizedId, _t.personalizedId))
            && (true && JceUtil.equals(dynamicAvatarBoxUrl, _t.dynamicAvatarBoxUrl))
            && (true && JceUtil.equals(bio, _t.bio))
            && (true && JceUtil.equals(bioInterceptReasonView, _t.bioInterceptReasonView))
            && (true && JceUtil.equals(iScene, _t.iScene))
            && (true && JceUtil.equals(level, _t.level))
            && (true && JceUtil.equals(lastLoginTime, _t.lastLoginTime))
            && (true && JceUtil.equals(isDefaultNickName, _t.isDefaultNickName));
    }

    public int hashCode()
    {
        // Collects one hash per field in tag order; the array size must equal the field count.
        // Arrays.hashCode then folds the entries as result = 31 * result + element, starting from
        // 1. For a two-entry array {a, b} that gives 31 * (31 + a) + b, so reordering the entries
        // changes the hash.
        int[] hashes = new int[33];
        hashes[0] = JceUtil.hashCode(userId);
        hashes[1] = JceUtil.hashCode(udbUserId);
        hashes[2] = JceUtil.hashCode(nickName);
        hashes[3] = JceUtil.hashCode(status);
        hashes[4] = JceUtil.hashCode(uniqueUser);
        hashes[5] = JceUtil.hashCode(createTime);
        hashes[6] = JceUtil.hashCode(avatarUrl);
        hashes[7] = JceUtil.hashCode(avatarBoxUrl);
        hashes[8] = JceUtil.hashCode(sex);
        hashes[9] = JceUtil.hashCode(birthday);
        hashes[10] = JceUtil.hashCode(accountType);
        hashes[11] = JceUtil.hashCode(isAnchor);
        hashes[12] = JceUtil.hashCode(authenticatedAnchor);
        hashes[13] = JceUtil.hashCode(lastUpdateFaceTime);
        hashes[14] = JceUtil.hashCode(lastUpdateNickNameTime);
        hashes[15] = JceUtil.hashCode(countryCode);
        hashes[16] = JceUtil.hashCode(regionCountryCode);
        hashes[17] = JceUtil.hashCode(serverRegion);
        hashes[18] = JceUtil.hashCode(lcid);
        hashes[19] = JceUtil.hashCode(loginType);
        hashes[20] = JceUtil.hashCode(userType);
        hashes[21] = JceUtil.hashCode(countDownTime);
        hashes[22] = JceUtil.hashCode(mid);
        hashes[23] = JceUtil.hashCode(aaid);
        hashes[24] = JceUtil.hashCode(idfa);
        hashes[25] = JceUtil.hashCode(personalizedId);
        hashes[26] = JceUtil.hashCode(dynamicAvatarBoxUrl);
        hashes[27] = JceUtil.hashCode(bio);
        hashes[28] = JceUtil.hashCode(bioInterceptReasonView);
        hashes[29] = JceUtil.hashCode(iScene);
        hashes[30] = JceUtil.hashCode(level);
        hashes[31] = JceUtil.hashCode(lastLoginTime);
        hashes[32] = JceUtil.hashCode(isDefaultNickName);
        return Arrays.hashCode(hashes);
    }

    public String getAaid()
    {
        return this.aaid;
    }

    public int getAccountType()
    {
        return this.accountType;
    }

    public int getAuthenticatedAnchor()
    {
        return this.authenticatedAnchor;
    }

    public String getAvatarBoxUrl()
    {
        return this.avatarBoxUrl;
    }

    public String getAvatarUrl()
    {
        return this.avatarUrl;
    }

    public String getBio()
    {
        return this.bio;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned object alter this
     * struct and its equals and hashCode results.
     */
    public InterceptReason getBioInterceptReasonView()
    {
        return this.bioInterceptReasonView;
    }

    public long getBirthday()
    {
        return this.birthday;
    }

    public long getCountDownTime()
    {
        return this.countDownTime;
    }

    public String getCountryCode()
    {
        return this.countryCode;
    }

    public long getCreateTime()
    {
        return this.createTime;
    }

    public String getDynamicAvatarBoxUrl()
    {
        return this.dynamicAvatarBoxUrl;
    }

    public int getIScene()
    {
        return this.iScene;
    }

    public String getIdfa()
    {
        return this.idfa;
    }

    public int getIsAnchor()
    {
        return this.isAnchor;
    }

    public int getIsDefaultNickName()
    {
        return this.isDefaultNickName;
    }

    public long getLastLoginTime()
    {
        return this.lastLoginTime;
    }

    public long getLastUpdateFaceTime()
    {
        return this.lastUpdateFaceTime;
    }

    public long getLastUpdateNickNameTime()
    {
        return this.lastUpdateNickNameTime;
    }

    public int getLcid()
    {
        return this.lcid;
    }

    public int getLevel()
    {
        return this.level;
    }

    public String getLoginType()
    {
        return this.loginType;
    }

    public String getMid()
    {
        return this.mid;
    }

    public String getNickName()
    {
        return this.nickName;
    }

    public String getPersonalizedId()
    {
        return this.personalizedId;
    }

    public String getRegionCountryCode()
    {
        return this.regionCountryCode;
    }

    public String getServerRegion()
    {
        return this.serverRegion;
    }

    public int getSex()
    {
        return this.sex;
    }

    public int getStatus()
    {
        return this.status;
    }

    public long getUdbUserId()
    {
        return this.udbUserId;
    }

    public int getUniqueUser()
    {
        return this.uniqueUser;
    }

    public long getUserId()
    {
        return this.userId;
    }

    public int getUserType()
    {
        return this.userType;
    }

    /**
     * Reads all fields as optional (the false argument) in ascending tag order, matching writeTo.
     * Each numeric field passes its current value in as the default, so a tag absent from the
     * stream leaves that field as it already was.
     */
    public void readFrom(JceInputStream _is)
    {
        this.setUserId(_is.read(this.userId, 0, false));
        this.setUdbUserId(_is.read(this.udbUserId, 1, false));
        // String fields are read by tag alone, with no current value passed in, unlike the numeric
        // fields around them.
        this.setNickName(_is.readString(2, false));
        this.setStatus(_is.read(this.status, 3, false));
        this.setUniqueUser(_is.read(this.uniqueUser, 4, false));
        this.setCreateTime(_is.read(this.createTime, 5, false));
        this.setAvatarUrl(_is.readString(6, false));
        this.setAvatarBoxUrl(_is.readString(7, false));
        this.setSex(_is.read(this.sex, 8, false));
        this.setBirthday(_is.read(this.birthday, 9, false));
        this.setAccountType(_is.read(this.accountType, 10, false));
        this.setIsAnchor(_is.read(this.isAnchor, 11, false));
        this.setAuthenticatedAnchor(_is.read(this.authenticatedAnchor, 12, false));
        this.setLastUpdateFaceTime(_is.read(this.lastUpdateFaceTime, 13, false));
        this.setLastUpdateNickNameTime(_is.read(this.lastUpdateNickNameTime, 14, false));
        this.setCountryCode(_is.readString(15, false));
        this.setRegionCountryCode(_is.readString(16, false));
        this.setServerRegion(_is.readString(17, false));
        this.setLcid(_is.read(this.lcid, 18, false));
        this.setLoginType(_is.readString(19, false));
        this.setUserType(_is.read(this.userType, 20, false));
        this.setCountDownTime(_is.read(this.countDownTime, 21, false));
        this.setMid(_is.readString(22, false));
        this.setAaid(_is.readString(23, false));
        this.setIdfa(_is.readString(24, false));
        this.setPersonalizedId(_is.readString(25, false));
        this.setDynamicAvatarBoxUrl(_is.readString(26, false));
        this.setBio(_is.readString(27, false));
        // The static prototype is created on the first decode and then reused by every instance.
        // It is passed to read for tag 28, and the field takes whatever read returns, cast to
        // InterceptReason.
        if (null == cache_bioInterceptReasonView) {
            cache_bioInterceptReasonView = new InterceptReason();
        }
        this.setBioInterceptReasonView((InterceptReason) _is.read(cache_bioInterceptReasonView, 28, false));
        this.setIScene(_is.read(this.iScene, 29, false));
        this.setLevel(_is.read(this.level, 30, false));
        this.setLastLoginTime(_is.read(this.lastLoginTime, 31, false));
        this.setIsDefaultNickName(_is.read(this.isDefaultNickName, 32, false));
    }

    /**
     * Setters store the value as given, with no null or range check. Both constructors and
     * readFrom route every assignment through them.
     */
    public void setAaid(String aaid)
    {
        this.aaid = aaid;
    }

    public void setAccountType(int accountType)
    {
        this.accountType = accountType;
    }

    public void setAuthenticatedAnchor(int authenticatedAnchor)
    {
        this.authenticatedAnchor = authenticatedAnchor;
    }

    public void setAvatarBoxUrl(String avatarBoxUrl)
    {
        this.avatarBoxUrl = avatarBoxUrl;
    }

    public void setAvatarUrl(String avatarUrl)
    {
        this.avatarUrl = avatarUrl;
    }

    public void setBio(String bio)
    {
        this.bio = bio;
    }

    public void setBioInterceptReasonView(InterceptReason bioInterceptReasonView)
    {
        this.bioInterceptReasonView = bioInterceptReasonView;
    }

    public void setBirthday(long birthday)
    {
        this.birthday = birthday;
    }

    public void setCountDownTime(long countDownTime)
    {
        this.countDownTime = countDownTime;
    }

    public void setCountryCode(String countryCode)
    {
        this.countryCode = countryCode;
    }

    public void setCreateTime(long createTime)
    {
        this.createTime = createTime;
    }

    public void setDynamicAvatarBoxUrl(String dynamicAvatarBoxUrl)
    {
        this.dynamicAvatarBoxUrl = dynamicAvatarBoxUrl;
    }

    public void setIScene(int iScene)
    {
        this.iScene = iScene;
    }

    public void setIdfa(String idfa)
    {
        this.idfa = idfa;
    }

    public void setIsAnchor(int isAnchor)
    {
        this.isAnchor = isAnchor;
    }

    public void setIsDefaultNickName(int isDefaultNickName)
    {
        this.isDefaultNickName = isDefaultNickName;
    }

    public void setLastLoginTime(long lastLoginTime)
    {
        this.lastLoginTime = lastLoginTime;
    }

    public void setLastUpdateFaceTime(long lastUpdateFaceTime)
    {
        this.lastUpdateFaceTime = lastUpdateFaceTime;
    }

    public void setLastUpdateNickNameTime(long lastUpdateNickNameTime)
    {
        this.lastUpdateNickNameTime = lastUpdateNickNameTime;
    }

    public void setLcid(int lcid)
    {
        this.lcid = lcid;
    }

    public void setLevel(int level)
    {
        this.level = level;
    }

    public void setLoginType(String loginType)
    {
        this.loginType = loginType;
    }

    public void setMid(String mid)
    {
        this.mid = mid;
    }

    public void setNickName(String nickName)
    {
        this.nickName = nickName;
    }

    public void setPersonalizedId(String personalizedId)
    {
        this.personalizedId = personalizedId;
    }

    public void setRegionCountryCode(String regionCountryCode)
    {
        this.regionCountryCode = regionCountryCode;
    }

    public void setServerRegion(String serverRegion)
    {
        this.serverRegion = serverRegion;
    }

    public void setSex(int sex)
    {
        this.sex = sex;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public void setUdbUserId(long udbUserId)
    {
        this.udbUserId = udbUserId;
    }

    public void setUniqueUser(int uniqueUser)
    {
        this.uniqueUser = uniqueUser;
    }

    public void setUserId(long userId)
    {
        this.userId = userId;
    }

    public void setUserType(int userType)
    {
        this.userType = userType;
    }

    /**
     * Writes fields in ascending tag order from 0 to 32, matching readFrom. Numeric fields are
     * always written. Each string and the InterceptReason are written only when non-null, so a
     * null becomes an absent tag on the wire rather than an empty value.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.userId, 0);
        _os.write(this.udbUserId, 1);
        // For example, with nickName null, tag 2 is skipped and the stream goes straight from tag
        // 1 to tag 3, so a reader sees tag 2 as absent.
        if(null != this.nickName)
        {
            _os.write(this.nickName, 2);
        }
        _os.write(this.status, 3);
        _os.write(this.uniqueUser, 4);
        _os.write(this.createTime, 5);
        if(null != this.avatarUrl)
        {
            _os.write(this.avatarUrl, 6);
        }
        if(null != this.avatarBoxUrl)
        {
            _os.write(this.avatarBoxUrl, 7);
        }
        _os.write(this.sex, 8);
        _os.write(this.birthday, 9);
        _os.write(this.accountType, 10);
        _os.write(this.isAnchor, 11);
        _os.write(this.authenticatedAnchor, 12);
        _os.write(this.lastUpdateFaceTime, 13);
        _os.write(this.lastUpdateNickNameTime, 14);
        if(null != this.countryCode)
        {
            _os.write(this.countryCode, 15);
        }
        if(null != this.regionCountryCode)
        {
            _os.write(this.regionCountryCode, 16);
        }
        if(null != this.serverRegion)
        {
            _os.write(this.serverRegion, 17);
        }
        _os.write(this.lcid, 18);
        if(null != this.loginType)
        {
            _os.write(this.loginType, 19);
        }
        _os.write(this.userType, 20);
        _os.write(this.countDownTime, 21);
        if(null != this.mid)
        {
            _os.write(this.mid, 22);
        }
        if(null != this.aaid)
        {
            _os.write(this.aaid, 23);
        }
        if(null != this.idfa)
        {
            _os.write(this.idfa, 24);
        }
        if(null != this.personalizedId)
        {
            _os.write(this.personalizedId, 25);
        }
        if(null != this.dynamicAvatarBoxUrl)
        {
            _os.write(this.dynamicAvatarBoxUrl, 26);
        }
        if(null != this.bio)
        {
            _os.write(this.bio, 27);
        }
        // A default-built instance has this field null, so tag 28 is omitted until a setter or
        // readFrom fills it.
        if(null != this.bioInterceptReasonView)
        {
            _os.write(this.bioInterceptReasonView, 28);
        }
        // The remaining numeric tags follow unconditionally, so tags 29 to 32 are written even
        // when the optional tag 28 was skipped.
        _os.write(this.iScene, 29);
        _os.write(this.level, 30);
        _os.write(this.lastLoginTime, 31);
        _os.write(this.isDefaultNickName, 32);
    }

    /**
     * Shared by all instances and never cleared. readFrom creates it lazily, so it exists only
     * after the first decode.
     */
    static InterceptReason cache_bioInterceptReasonView;
}
