/*
 * Holds the signed-in user for the whole process as a lazily created singleton. The in-memory
 * UserInfo is a clone of what callers pass in, completed with the business token, masked mobile
 * number and version from login data kept on disk through a JsonPreference. Logins and profile
 * changes are announced as sticky events, and the plain getters fall back to zero, empty or false
 * when nobody is signed in.
 */
package com.dallevex.nimogameassist.udb.udbsystem;

import android.text.TextUtils;
import android.util.Log;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.udb.UserInfo;
import com.dallevex.nimogameassist.core.udb.event.LoginStateEvent;
import com.dallevex.nimogameassist.core.udb.event.UserInfoChangedEvent;
import com.dallevex.nimogameassist.udb.property.JsonPreference;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.AppLoginData;

/**
 * 用户管理器
 */

public class UserMgr implements IUserMgr {

    private static final String TAG = "UserMgr";

    public static int userMgrStatus = 0;

    // 记录当前登陆用户信息
    private UserInfo mUserInfo;
    /**
     * Supplies a fresh UserInfo when getUserInfo finds none in memory.
     */
    private NLoginApi.UserInfoCallback mUserInfoCallback;
    // 本地登录信息存储
    private JsonPreference<AppLoginData> mLocalLoginInfo =
            new JsonPreference<AppLoginData>(null, "LocalLoginInfo", AppLoginData.class);

    private UserMgr() {

    }

    public void setUserInfoCallback(NLoginApi.UserInfoCallback userInfoCallback) {
        mUserInfoCallback = userInfoCallback;
    }

    public static UserMgr getInstance() {
        return UserMgrHolder.sInstance;
    }

    /**
     * The holder class is initialized on the first getInstance call, which creates sInstance
     * exactly once.
     */
    private static class UserMgrHolder {
        static UserMgr sInstance = new UserMgr();
    }

    public void setUserInfo(UserInfo userInfo) {
        // Only the first login is recorded; while a user is already held, later calls are ignored
        // and get the same log line as a null argument. The stored login data must already hold a
        // cookie, because its biztoken and version are copied in.
        if (null == mUserInfo && null != userInfo) {
            try {
                mUserInfo = userInfo.clone();
            } catch (CloneNotSupportedException e) {
                NLog.info(TAG, "setUserInfo " + Log.getStackTraceString(e));
            }
            mUserInfo.bizToken = getLocalLoginData().cookie.biztoken;
            mUserInfo.mobileMask = getLocalLoginData().mobileMask;
            mUserInfo.version = getLocalLoginData().cookie.version;
            NIMOBaseApi.getEventApi().postSticky(new LoginStateEvent(true));
            NLog.info(TAG, "setUserInfo,uid:" + mUserInfo.udbUserId);
        } else {
            NLog.info(TAG, "userMgr setUserInfo info is null");
        }
    }

    public void updateUserInfo(UserInfo userInfo, int updateType) {
        if (null != userInfo) {
            try {
                // Unlike setUserInfo, this replaces any current user, and it posts a
                // UserInfoChangedEvent carrying updateType rather than a login event.
                mUserInfo = userInfo.clone();
            } catch (CloneNotSupportedException e) {
                NLog.info("updateUserInfo " + Log.getStackTraceString(e));
            }
            mUserInfo.bizToken = getLocalLoginData().cookie.biztoken;
            mUserInfo.mobileMask = getLocalLoginData().mobileMask;
            mUserInfo.version = getLocalLoginData().cookie.version;
            NIMOBaseApi.getEventApi().postSticky(new UserInfoChangedEvent(mUserInfo, updateType));
        } else {
            NLog.info(TAG, "userMgr updateUserInfo info is null");
        }
    }

    /**
     * 保存登录信息到本地存储
     */
    public void saveLoginInfo(AppLoginData data) {
        // Writes through the preference, so the data is saved to disk as JSON when the property
        // accepts the change.
        mLocalLoginInfo.set(data);
        if (null != data) {
            NLog.info(TAG, "saveLoginInfo,uid:" + data.uid + "  cookieUid："+data.cookie.uid);
        }
    }

    public void clearLoginInfo() {
        // Dropping mUserInfo makes isLogged false and the plain getters return their defaults;
        // getUserInfo may still refill it from the callback.
        mUserInfo = null;
        saveLoginInfo(null);
        NLog.info(TAG, "clearLoginInfo ");
    }

    /**
     * 获取本地存储用户登录信息数据
     */
    public AppLoginData getLocalLoginData() {
        mLocalLoginInfo.toString();
        // Returns the value held in memory, which was loaded from disk when the singleton was
        // created and is updated by saveLoginInfo.
        return mLocalLoginInfo.get();
    }

    // 当前是否已登陆
    public boolean isLogged() {
        if (mUserInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isRegister() {
        // Goes through getUserInfo so the callback can supply a missing user; userType 0 counts as
        // registered.
        return 0 == getUserInfo().userType;
    }

    @Override
    public UserInfo getUserInfo() {
        // Only this getter consults the callback; the field getters below read mUserInfo directly
        // and never trigger it.
        if (null == mUserInfo) {
            NLog.info("userMgr getUserInfo info is null");
            if (null != mUserInfoCallback){
                mUserInfo =mUserInfoCallback.getNewUserInfo();
            }
        }
        return mUserInfo;
    }

    @Override
    public long getUserId() {
        return null != mUserInfo ? mUserInfo.userId : 0;
    }

    @Override
    public long getUdbId() {
        return null != mUserInfo ? mUserInfo.udbUserId : 0;
    }

    @Override
    public String getNickName() {
        return null != mUserInfo ? mUserInfo.nickName : "";
    }

    @Override
    public String getAvatarUrl() {
        return null != mUserInfo ? mUserInfo.avatarUrl : "";
    }

    @Override
    public String getToken() {
        return null != mUserInfo ? mUserInfo.token : "";
    }

    @Override
    public int getUserType() {
        return null != mUserInfo ? mUserInfo.userType : 0;
    }

    @Override
    public String getCountryCode() {
        return null != mUserInfo ? mUserInfo.countryCode : "";
    }

    @Override
    public boolean isMale() {
        return null != mUserInfo ? mUserInfo.isMale() : false;
    }

    @Override
    public String getBizToken() {
        // Comes from NLoginApi, not from mUserInfo, so it does not depend on the in-memory user.
        return NLoginApi.getBizToken();
    }

    @Override
    public String getVersion() {
        return null != mUserInfo ? mUserInfo.version : "";
    }

    @Override
    public int getSex() {
        return null != mUserInfo ? mUserInfo.sex : 0;
    }

    @Override
    public long getBirthday() {
        return null != mUserInfo ? mUserInfo.birthday : 0;
    }

    public String getPayCountryCode() {
        // Returns the literal text "null" when there is no user or the country code is empty.
        return null != mUserInfo && !TextUtils.isEmpty(mUserInfo.countryCode) ? mUserInfo.countryCode : "null";
    }
}
