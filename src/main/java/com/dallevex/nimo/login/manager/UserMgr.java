/*
 * Keeps the one in-memory profile of the logged-in user and the current anonymous session. It also
 * keeps three login records stored through JsonPreference: the current or last login, the last
 * anonymous login, and the logout record. After login, saveUserInfo passes the profile to
 * setUserInfo, which clones it once, fills token, mask and version from the stored login record,
 * notifies listeners, and then drops the anonymous session. clearLoginInfo nulls the profile and
 * erases both login records, after which most getters fall back to empty or sentinel values.
 */
package com.dallevex.nimo.login.manager;

import android.text.TextUtils;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.entity.common.ActivityRewardBean;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimo.storage.JsonPreference;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.Singleton;
import com.calnorel.wup.nimo_buss.BadgeInfoView;

/**
 * 用户管理类
 */

public class UserMgr implements IUserMgr {
    private static final String TAG  = "UserMgr";
    /**
     * Supplies the single instance through the Singleton helper; newInstance ignores its Void
     * parameter, and the private constructor keeps other code from creating more.
     */
    private static Singleton<UserMgr, Void> singleton = new Singleton<UserMgr, Void>() {
        @Override
        protected UserMgr newInstance(Void param) {
            return new UserMgr();
        }
    };

    private UserInfo mUserInfo;//目前唯一的全局user信息
    private AppLoginData mAnonymityUserInfo;//当前匿名登录信息
    private UserInfoEventDispatcher mEventDispatcher;
    private JsonPreference<AppLoginData> mLocalLoginInfo;//上次、当前登录信息
    private JsonPreference<AppLoginData> mLocalAnonymityLoginInfo;//上次匿名登录信息
    private JsonPreference<AppLoginData> mLocalCacheLogoutInfo;//登出记录账号信息
    /**
     * mSameUser and mLastUserId change only when setUserInfo builds a new profile; mLastUserId
     * starts at 0 and clearLoginInfo does not reset it, so it survives a logout.
     */
    private boolean mSameUser;//是否为登录同一个账号
    private long mLastUserId;
    private int mLoginWay;
    private BadgeInfoView myWearedBadge;

    private int currentBarrageColor = 0;   // 保存的弹幕颜色

    private ActivityRewardBean activityRewardBean;//活动奖励信息




    /**
     * The three preferences use distinct keys, so the current login, anonymous login and logout
     * records are stored apart.
     */
    private UserMgr() {
        currentBarrageColor = 0;
        mEventDispatcher = new UserInfoEventDispatcher();
        mLocalLoginInfo = new JsonPreference<>(NiMoAppApi.getApplication(), null, "LocalLoginInfo",
                AppLoginData.class);
        mLocalAnonymityLoginInfo = new JsonPreference<>(NiMoAppApi.getApplication(), null,
                "LocalAnonymityLoginInfo", AppLoginData.class);
        mLocalCacheLogoutInfo = new JsonPreference<>(NiMoAppApi.getApplication(), null,
                "LocalCacheLogoutInfo", AppLoginData.class);
    }

    public static UserMgr getInstance() {
        return singleton.getInstance(null);
    }

    /**
     * 保存用户信息至内存
     * 需要注意的是 AppLoginData包含着UserInfo的一部分数据，所以假如对用户信息的修改发生在登录之前，
     * 比如需要先登录预注册信息，然后将数据同步到登录信息，则实际上是要对两个地方进行数据的更新
     */
    private void setUserInfo(UserInfo userInfo) {
        // Only a call made while no profile is held (first login, or after clearLoginInfo) builds
        // the profile; later calls skip straight to notifying listeners with the existing object,
        // so the argument's fields are ignored.
        if (mUserInfo == null) {
            try {
                mUserInfo = userInfo.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }

            // Example: mLastUserId is 0 at start, so a first login with udbUserId 123 gives
            // mSameUser false and stores 123; logging out and back in as 123 gives true, while
            // logging in as 456 gives false.
            if (mLastUserId != mUserInfo.udbUserId) {
                mSameUser = false;
                mLastUserId = mUserInfo.udbUserId;
            } else {
                mSameUser = true;
            }

            LogUtil.d(TAG, String.format("Current Id:%s", mUserInfo.udbUserId));

            // Token, mobile mask and version come from the stored login record, not from userInfo,
            // so that record, including its cookie, must be saved before this runs.
            mUserInfo.bizToken = getLocalLoginData().cookie.biztoken;
            mUserInfo.mobileMask = getLocalLoginData().mobileMask;
            mUserInfo.version = getLocalLoginData().cookie.version;

            mUserInfo.awardStage = userInfo.awardStage;
            mUserInfo.uniqueUser = userInfo.uniqueUser;
            mUserInfo.bio = userInfo.bio;

            mUserInfo.sex = userInfo.sex;

            // 空值保护：为空时使用本地登录信息中的头像和昵称
            AppLoginData appLoginData = getLocalLoginData();
            // Example: a profile with an empty avatarUrl takes the avatar saved at login; if both
            // are empty, the cloned value stays.
            if (!TextUtils.isEmpty(userInfo.avatarUrl)) {
                mUserInfo.avatarUrl = userInfo.avatarUrl;
            } else {
                if (appLoginData != null && !TextUtils.isEmpty(appLoginData.avatarUrl)) {
                    mUserInfo.avatarUrl = appLoginData.avatarUrl;
                }
            }

            if (!TextUtils.isEmpty(userInfo.nickName)) {
                mUserInfo.nickName = userInfo.nickName;
            } else {
                if (appLoginData != null && !TextUtils.isEmpty(appLoginData.nickname)) {
                    mUserInfo.nickName = appLoginData.nickname;
                }
            }
        }
        mEventDispatcher.notifyUserInfoChanged(mUserInfo);
    }

    /**
     * 添加用户登录事件监听
     */
    public void addUserInfoChangListener(IUserInfoChangListener listener) {
        mEventDispatcher.addUserInfoChangListener(listener);
    }


    /**
     * Logs out: isLogged becomes false and getMyWearedBadge will hand out a fresh placeholder,
     * while the in-memory anonymous session, the logout record and mLastUserId are left as they
     * are.
     */
    public void clearLoginInfo() {
        mUserInfo = null;
        myWearedBadge = null;
        saveLocalLoginInfo(null);
        saveLocalAnonymityLoginInfo(null);
    }

    /**
     * Calls forceSyncValue on the login and anonymous preferences only; the logout record is not
     * included.
     */
    public void forceSyncLocalInfo() {
        mLocalLoginInfo.forceSyncValue();
        mLocalAnonymityLoginInfo.forceSyncValue();
    }

    public ActivityRewardBean getActivityRewardBean() {
        return activityRewardBean;
    }

    public AppLoginData getAnonymityUserInfo() {
        return mAnonymityUserInfo;
    }

    /**
     * When no one is logged in, the getters below return fallbacks: empty strings for text, 0 for
     * birthday, sex and user type, and -1 for both ids.
     */
    @Override
    public String getAvatarUrl() {
        return mUserInfo != null ? mUserInfo.avatarUrl : "";
    }

    @Override
    public long getBirthday() {
        return mUserInfo != null ? mUserInfo.birthday : 0;
    }

    @Override
    public String getBizToken() {
        return mUserInfo != null ? mUserInfo.bizToken : "";
    }

    @Override
    public String getCountryCode() {
        return mUserInfo != null ? mUserInfo.countryCode : "";
    }

    public int getCurrentBarrageColor() {
        return currentBarrageColor;
    }

    public AppLoginData getLocalAnonymityLoginData() {
        return mLocalAnonymityLoginInfo.get();
    }

    public AppLoginData getLocalCacheLogoutData() {
        return mLocalCacheLogoutInfo.get();
    }

    public AppLoginData getLocalLoginData() {
        return mLocalLoginInfo.get();
    }

    public int getLoginWay() {
        return mLoginWay;
    }

    /**
     * Creates a placeholder badge with wear 0 on demand so callers never get null; after
     * setMyWearedBadge(null) or clearLoginInfo, the next call creates a new placeholder.
     */
    public BadgeInfoView getMyWearedBadge() {
        if (myWearedBadge == null) {
            myWearedBadge = new BadgeInfoView();
            myWearedBadge.wear = 0;
        }
        return myWearedBadge;
    }

    public String getNationality() {
        return mUserInfo == null ? null : mUserInfo.countryCode;
    }

    @Override
    public String getNickName() {
        return mUserInfo != null ? mUserInfo.nickName : "";
    }

    @Override
    public int getSex() {
        return mUserInfo != null ? mUserInfo.sex : 0;
    }

    @Override
    public String getToken() {
        return mUserInfo != null ? mUserInfo.token : "";
    }

    @Override
    public long getUserId() {
        return mUserInfo != null ? mUserInfo.userId : -1;
    }

    @Override
    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    public long getUserOrAnonyId() {
        // Prefers the account's udbUserId (not userId), then the anonymous uid, and returns 0 when
        // neither is set or both are 0.
        if (mUserInfo != null && mUserInfo.udbUserId != 0) return mUserInfo.udbUserId;
        return mAnonymityUserInfo != null && mAnonymityUserInfo.uid != 0 ? mAnonymityUserInfo.uid : 0;
    }

    @Override
    public int getUserType() {
        return mUserInfo != null ? mUserInfo.userType : 0;
    }

    @Override
    public long getUserUdbId() {
        return mUserInfo != null ? mUserInfo.udbUserId : -1;
    }

    @Override
    public String getVersion() {
        return mUserInfo != null ? mUserInfo.version : "";
    }

    public boolean isAnchor() {
        return mUserInfo != null && mUserInfo.isAnchor();
    }

    public boolean isLogged() {
        return mUserInfo != null;
    }

    @Override
    public boolean isMale() {
        return mUserInfo != null ? mUserInfo.isMale() : false;
    }

    public boolean isSameUser() {
        return mSameUser;
    }

    public boolean isUniqueNewUser() {
        return mUserInfo != null && mUserInfo.isUniqueNewUser();
    }

    /**
     * 删除用户登录事件监听
     */
    public void removeUserInfoChangListener(IUserInfoChangListener listener) {
        mEventDispatcher.removeUserInfoChangListener(listener);
    }

    public void saveAnonymityUserInfo(AppLoginData anonymityUserInfo) {
        mAnonymityUserInfo = anonymityUserInfo;//保存当前
    }

    /**
     * 保存上次使用的匿名账号信息
     */
    public void saveLocalAnonymityLoginInfo(AppLoginData appLoginData) {
        mLocalAnonymityLoginInfo.set(appLoginData);
    }

    /**
     * 保存上次使用的账号信息
     */
    public void saveLocalLoginInfo(AppLoginData appLoginData) {
        mLocalLoginInfo.set(appLoginData);
    }

    /**
     * 保存logout record
     */
    public void saveLogoutInfo(AppLoginData appLoginData) {
        mLocalCacheLogoutInfo.set(appLoginData);
    }

    /**
     * 保存用户信息至内存，并清除当前匿名登录信息
     */
    public void saveUserInfo(UserInfo userInfo) {
        // A null argument is ignored, leaving both the profile and the anonymous session
        // unchanged.
        if (userInfo != null) {
            setUserInfo(userInfo);
            mAnonymityUserInfo = null;
        }
    }

    public void setActivityRewardBean(ActivityRewardBean activityRewardBean) {
        this.activityRewardBean = activityRewardBean;
    }

    public void setCurrentBarrageColor(int currentBarrageColor) {
        this.currentBarrageColor = currentBarrageColor;
    }

    public void setLoginWay(int loginWay) {
        mLoginWay = loginWay;
    }

    public void setMyWearedBadge(BadgeInfoView currentBadge) {
        this.myWearedBadge = currentBadge;
    }

    public void setmSameUser(boolean mSameUser) {
        this.mSameUser = mSameUser;
    }

    /**
     * Clears the reward stage and unique-user flag on the live profile in place; the setUserInfo
     * call then only notifies listeners, because a profile is already held.
     */
    public void updateUniqueUserStatus() {
        if (mUserInfo != null) {
            mUserInfo.awardStage = 0;
            mUserInfo.uniqueUser = 0;
            setUserInfo(mUserInfo);
        }
    }

    /**
     * 更新用户信息至内存
     * 需要注意的是 AppLoginData包含着UserInfo的一部分数据，所以昵称和头像会同时更新到本地登录信息
     */
    public void updateUserInfo(UserInfo userInfo) {
        // Nickname and avatar are written onto the object returned by getLocalLoginData, without
        // calling saveLocalLoginInfo, and onto the live profile. setUserInfo then either just
        // notifies listeners or, when logged out, builds a new profile from userInfo.
        if (userInfo != null) {
            AppLoginData appLoginData = getLocalLoginData();
            if (appLoginData != null) {
                appLoginData.nickname = userInfo.nickName;
                appLoginData.avatarUrl = userInfo.avatarUrl;
            }
            if (mUserInfo != null) {
                mUserInfo.nickName = userInfo.nickName;
                mUserInfo.avatarUrl = userInfo.avatarUrl;
            }

            setUserInfo(userInfo);
        }
    }
}
