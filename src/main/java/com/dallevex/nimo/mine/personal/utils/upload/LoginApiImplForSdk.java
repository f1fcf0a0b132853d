/*
 * Serves the SDK's login queries from UserMgr: login state and a token built from the current
 * user's udb id. Every other query returns null, 0 or false, and the navigation and third-party
 * login requests do nothing.
 */
package com.dallevex.nimo.mine.personal.utils.upload;

import android.app.Activity;

import com.dallevex.component.login.LoginInfo;
import com.dallevex.component.login.api.OnThirdAuthCallback;
import com.dallevex.component.login.api.TokenInfo;
import com.dallevex.live.sdk.login.ILiveSdkLoginApi;
import com.dallevex.nimo.login.manager.UserMgr;

public class LoginApiImplForSdk implements ILiveSdkLoginApi{
    @Override
    public boolean isLogin() {
        return UserMgr.getInstance().isLogged();
    }

    @Override
    public TokenInfo getTokenInfo() {
        // A new TokenInfo is built on every call, so it follows whoever is logged in at call time;
        // the third argument is always an empty string.
        return new TokenInfo(1,UserMgr.getInstance().getUserUdbId(),"");
    }

    @Override
    public String getBusinessUrl(String s, String s1, String s2, String s3) {
        // Callers get null here and must handle it.
        return null;
    }

    @Override
    public String getGuid() {
        return null;
    }

    @Override
    public String getH5Info() {
        return null;
    }

    @Override
    public String getH5InfoEx() {
        return null;
    }

    @Override
    public int getHyUdbByPass() {
        return 0;
    }

    @Override
    public String getLgnJumpUrl(String s, String s1, String s2, String s3) {
        return null;
    }

    @Override
    public String getPassport() {
        return null;
    }

    @Override
    public boolean isHyUdbLoging() {
        return false;
    }

    /**
     * An SDK request to show login has no effect.
     */
    @Override
    public void naviLogin(Activity activity) {

    }

    /**
     * The callback is never invoked, so a caller waiting on it gets no result.
     */
    @Override
    public void thirdLogin(Activity activity, LoginInfo.LoginType loginType, OnThirdAuthCallback onThirdAuthCallback) {

    }
}
