/*
 * Answers the SDK's login queries from UserMgr. Only isLogin and getTokenInfo read user state.
 * Every other method does nothing or returns a fixed 0, false or null, so callers of the String
 * getters must cope with null.
 */
package com.dallevex.nimo.features.edit_video.utils;

import android.app.Activity;

import com.dallevex.component.login.LoginInfo;
import com.dallevex.component.login.api.OnThirdAuthCallback;
import com.dallevex.component.login.api.TokenInfo;
import com.dallevex.live.sdk.login.ILiveSdkLoginApi;
import com.dallevex.nimo.login.manager.UserMgr;

public class LoginApiImplForSdk  implements ILiveSdkLoginApi {
    @Override
    public void naviLogin(Activity paramActivity) {

    }

    @Override
    public boolean isLogin() {
        // Reads the login flag on each call, so it follows logins and logouts without caching.
        return UserMgr.getInstance().isLogged();
    }

    @Override
    public int getHyUdbByPass() {
        return 0;
    }

    @Override
    public void thirdLogin(Activity activity, LoginInfo.LoginType loginType, OnThirdAuthCallback callback) {

    }

    @Override
    public String getBusinessUrl(String s, String s1, String s2, String s3) {
        return null;
    }

    @Override
    public String getLgnJumpUrl(String s, String s1, String s2, String s3) {
        return null;
    }

    @Override
    public boolean isHyUdbLoging() {
        return false;
    }

    @Override
    public String getGuid() {
        return null;
    }

    @Override
    public String getPassport() {
        return null;
    }

    @Override
    public TokenInfo getTokenInfo() {
        // A new TokenInfo is built on each call around the current getUserUdbId value from
        // UserMgr, with the other two arguments fixed at 1 and an empty string.
        return new TokenInfo(1, UserMgr.getInstance().getUserUdbId(), "");
    }

    @Override
    public String getH5Info() {
        return null;
    }

    @Override
    public String getH5InfoEx() {
        return null;
    }
}
