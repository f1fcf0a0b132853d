/*
 * Static entry point to the current user's login data, shared across the process. Most getters
 * read the IUserMgr handed in by init; until then they report through BaseApi.crashIfDebug and
 * return a default such as "", 0, false or a new UserInfo. The token, local login data, save and
 * clear calls go straight to UserMgr.getInstance(), so they work before init. The alias methods at
 * the end only forward to these.
 */
package com.dallevex.nimogameassist.udb.udbsystem;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dallevex.live.common.api.BaseApi;
import com.dallevex.nimo.login.manager.IUserMgr;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.udb.udbsystem.bean.UDBLoginInfo;

public class NLoginApi {
    /**
     * Null until init.
     */
    private static IUserMgr userMgr;
    /**
     * Token source used when UserMgr's stored user info has no bizToken.
     */
    private static ILoginCallback loginCallback;
    /**
     * Public and static; getLoginFlag returns whatever was last written here directly or through
     * setLoginFlag.
     */
    public static int loginFlag;

    public interface ILoginCallback {
        String getToken();
    }

    public interface UserInfoCallback {
    }

    /**
     * 0 until init has handed in the user manager (the process was restarted without the start
     * screen), 1 after.
     */
    public static int getUserMgrStatus() {
        return userMgr == null ? 0 : 1;
    }

    /**
     * Called first by each delegating getter, so they return defaults instead of dereferencing a
     * null manager.
     */
    private static boolean isUserMgrMissing() {
        if (userMgr == null) {
            BaseApi.crashIfDebug("UserMgr is null");
            return true;
        }
        return false;
    }

    public static void clearLogin() {
        // Clears through the UserMgr singleton, not the manager passed to init.
        UserMgr.getInstance().clearLoginInfo();
    }

    public static String getAvatarUrl() {
        if (isUserMgrMissing()) {
            return "";
        }
        return userMgr.getAvatarUrl();
    }

    public static long getBirthday() {
        if (isUserMgrMissing()) {
            return 0;
        }
        return userMgr.getBirthday();
    }

    public static String getToken2(){
        // Order: a non-empty bizToken from UserMgr's stored user info, else the callback's token,
        // else "". With bizToken "" and a callback set, the callback's token is returned.
        if(UserMgr.getInstance().getUserInfo() != null ){
            String token = UserMgr.getInstance().getUserInfo().bizToken;
            if(!TextUtils.isEmpty(token)){
                return token;
            }
        }
        if(loginCallback != null){
            return  loginCallback.getToken();
        }
        return "";

    }

    public static String getCountryCode() {
        if (isUserMgrMissing()) {
            return "";
        }
        return userMgr.getCountryCode();
    }

    public static AppLoginData getLocalLoginData2(){
        return UserMgr.getInstance().getLocalLoginData();
    }

    public static String getNickName() {
        if (isUserMgrMissing()) {
            return "";
        }
        return userMgr.getNickName();
    }

    public static String getUserCountryCode(){
        if (isUserMgrMissing()) {
            return "null";
        }
        // The literal string "null" is returned both when the manager is missing and when the
        // country code is empty; the userMgr check here always holds after the guard above.
        return userMgr != null && userMgr.getUserInfo() != null && !TextUtils.isEmpty(userMgr.getUserInfo().countryCode) ?
                userMgr.getUserInfo().countryCode : "null";
    }

    public static int getSex() {
        if (isUserMgrMissing()) {
            return 0;
        }
        return userMgr.getSex();
    }

    public static UDBLoginInfo getUdbLoginInfo() {
        // Unlike the other getters this reports but still returns the field, which is null until
        // init.
        if (userMgr == null) {
            BaseApi.crashIfDebug("UDBLoginInfo is null");
        }
        return udbLoginInfo;
    }

    public static long getUserUdbId() {
        if (isUserMgrMissing()) {
            return 0;
        }
        return userMgr.getUserUdbId();
    }

    public static long getUserId() {
        if (isUserMgrMissing()) {
            return 0;
        }
        return userMgr.getUserId();
    }

    public static UserInfo getUserInfo2() {
        if (isUserMgrMissing()) {
            // A blank UserInfo is returned before init, but the manager itself may return null,
            // which hasUserInfo checks.
            return new UserInfo();
        }
        return userMgr.getUserInfo();
    }

    public static int getLoginFlag() {
        return loginFlag;
    }


    public static String getVersion() {
        if (isUserMgrMissing()) {
            return "";
        }
        return userMgr.getVersion();
    }

    public static boolean hasUserInfo() {
        if (isUserMgrMissing()) {
            return false;
        }
        return userMgr.getUserInfo() != null;
    }

    public static boolean isMale() {
        if (isUserMgrMissing()) {
            return false;
        }
        return userMgr.isMale();
    }

    public static void saveLocalLoginInfo(AppLoginData appLoginData){
         UserMgr.getInstance().saveLocalLoginInfo(appLoginData);
    }

    public static void setLoginCallback(@NonNull ILoginCallback callback) {
        loginCallback = callback;
    }


    /**
     * A second call replaces both stored values.
     */
    public static void init(@NonNull IUserMgr userMgr, @NonNull UDBLoginInfo udbLoginInfo) {
        NLoginApi.userMgr = userMgr;
        NLoginApi.udbLoginInfo = udbLoginInfo;

    }



    public static void saveUserInfo(UserInfo userInfo){
         UserMgr.getInstance().saveUserInfo(userInfo);
    }


    public static void setLoginFlag(int flag) {
        loginFlag = flag;
    }

    /**
     * Set only by init.
     */
    @NonNull
    private static UDBLoginInfo udbLoginInfo;

    // The names the screens and requests use for the calls above. uid, l() and getUdbId() are
    // all the udb user id.

    public static long getUdbId() {
        return getUserUdbId();
    }

    public static long getUdbUserId() {
        return getUserUdbId();
    }

    public static long getUid() {
        return getUserUdbId();
    }

    public static long l() {
        return getUserUdbId();
    }

    /**
     * getUserInfo and n return an empty UserInfo, not null, before init.
     */
    public static UserInfo getUserInfo() {
        return getUserInfo2();
    }

    public static UserInfo n() {
        return getUserInfo2();
    }

    public static AppLoginData getLocalLoginData() {
        return getLocalLoginData2();
    }

    public static AppLoginData getLoginInfo() {
        return getLocalLoginData2();
    }

    public static AppLoginData getAppLoginData() {
        return getLocalLoginData2();
    }

    /**
     * Works before init, since getToken2 does not read userMgr.
     */
    public static String getToken() {
        return getToken2();
    }

    public static String getBizToken() {
        return getToken2();
    }

    public static UDBLoginInfo getUDBLoginInfo() {
        return getUdbLoginInfo();
    }

    public static UDBLoginInfo getUdbConfig() {
        return getUdbLoginInfo();
    }

    /**
     * Logged in here means init has run and the manager holds non-null user info.
     */
    public static boolean isLogged() {
        return hasUserInfo();
    }

    public static boolean isLogin() {
        return hasUserInfo();
    }
}
