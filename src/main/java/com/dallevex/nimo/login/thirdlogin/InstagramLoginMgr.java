/*
 * Runs Instagram login through InstagramClient. doInit builds the client once from the configured
 * app id and redirect URI with the basic scope. doLogin starts authorization and turns the
 * returned AccessToken into a ThirdLoginResult. onActivityResult forwards activity results to the
 * client. logout only drops the client, so the next doInit builds a fresh one.
 */
package com.dallevex.nimo.login.thirdlogin;

import android.content.Intent;

import com.dallevex.nimo.login.thirdlogin.base.BaseThirdLogin;
import com.dallevex.nimo.login.thirdlogin.bean.ThirdLoginResult;
import com.dallevex.nimo.login.thirdlogin.instagram.AccessToken;
import com.dallevex.nimo.login.thirdlogin.instagram.InstagramAuthConfig;
import com.dallevex.nimo.login.thirdlogin.instagram.InstagramAuthHandler;
import com.dallevex.nimo.login.thirdlogin.instagram.InstagramClient;
import com.dallevex.nimo.login.util.UdbConstant;

import huya.com.network.exception.UdbException;

/**
 * 描述 Instagram登录实现
 */
public class InstagramLoginMgr extends BaseThirdLogin {

    /**
     * The user name is appended directly to this prefix to form accountUrl, so the trailing slash
     * must stay.
     */
    public static final String INSTAGRAM_HOST = "https://www.instagram.com/";

    private InstagramClient mInstagramClient;

    @Override
    protected void doInit() {
        if (mInstagramClient == null) {
            InstagramAuthConfig config = new InstagramAuthConfig.Builder(UdbConstant.getInsAppId())
                    .redirectUri(UdbConstant.getInsRedirectUri())
                    .scope("basic")
                    .build();
            mInstagramClient = new InstagramClient(config);
        }
    }

    @Override
    protected void doLogin() {
        // mInstagramClient is used without a null check, so doInit must run before doLogin with no
        // logout in between.
        mInstagramClient.authorize(getActivity(), new InstagramAuthHandler.AuthResultListener() {

            @Override
            public void onAuthFail(String error) {
                // The error text from the client is dropped; each failure becomes a bare
                // UdbException.
                doError(new UdbException());
            }

            @Override
            public void onAuthSuccess(AccessToken accessToken) {
                final ThirdLoginResult thirdLoginResult = new ThirdLoginResult();
                thirdLoginResult.token = accessToken.getAccessToken();
                // Without a user object only the token is set, and doSuccess still runs with id,
                // username and both URLs unset.
                if (accessToken.getUser() != null) {
                    thirdLoginResult.id = accessToken.getUser().getId();
                    thirdLoginResult.username = accessToken.getUser().getUserName();
                    thirdLoginResult.avatorUrl = accessToken.getUser().getProfilePicture();
                    thirdLoginResult.accountUrl = InstagramLoginMgr.INSTAGRAM_HOST + accessToken.getUser().getUserName();
                }
                doSuccess(thirdLoginResult);
            }
        });
    }

    @Override
    public void logout() {
        mInstagramClient = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (null != mInstagramClient) {
            mInstagramClient.onActivityResult(requestCode, resultCode, data);
        }
    }

}
