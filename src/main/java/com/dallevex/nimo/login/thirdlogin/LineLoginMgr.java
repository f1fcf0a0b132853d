/*
 * Runs LINE login. doInit builds a LineApiClient on the application context for the configured
 * channel id; it is used here only for logout. doLogin starts the LINE login activity with its own
 * request code. onActivityResult accepts only that code and reads the LineLoginResult from the
 * returned intent. It turns the result into a ThirdLoginResult with user id, display name,
 * optional picture URL and access token, or reports it through doError.
 */
package com.dallevex.nimo.login.thirdlogin;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.login.thirdlogin.base.BaseThirdLogin;
import com.dallevex.nimo.login.thirdlogin.bean.ThirdLoginResult;
import com.dallevex.nimo.login.util.UdbConstant;
import com.dallevex.nimo.utils.LogUtil;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;

import huya.com.network.exception.UdbException;

import com.linecorp.linesdk.api.LineApiClient;
import com.linecorp.linesdk.api.LineApiClientBuilder;

public class LineLoginMgr extends BaseThirdLogin {
    private LineApiClient lineApiClient;
    private static final String TAG = "LineLoginMgr";
    /**
     * Must be the same value in startActivityForResult in doLogin and in the check in
     * onActivityResult.
     */
    private static final int lINE_LOGIN_REQUEST_CODE = 10102;

    @Override
    protected void doInit() {
        LineApiClientBuilder apiClientBuilder = new LineApiClientBuilder(NiMoAppApi.getApplication(),
                UdbConstant.getLineChannelId());
        lineApiClient = apiClientBuilder.build();
    }

    @Override
    protected void doLogin() {
        ComponentActivity lifeActivity = getActivity();
        if (lifeActivity != null) {
            Intent loginIntent = LineLoginApi.getLoginIntent(lifeActivity,
                    UdbConstant.getLineChannelId());
            // The result arrives through the host's onActivityResult, which must forward it to
            // this manager.
            lifeActivity.startActivityForResult(loginIntent, lINE_LOGIN_REQUEST_CODE);
        } else
            doError(new RuntimeException("activity null"));

    }

    @Override
    public void logout() {
        // The client is built only in doInit, so logout before doInit does nothing.
        if (lineApiClient != null && getActivity() != null) {
            lineApiClient.logout();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes are logged and ignored, so this manager can share an
        // activity with other result handlers.
        if (requestCode != lINE_LOGIN_REQUEST_CODE) {
            LogUtil.d(TAG, "Error-Unsupported Request");
            return;
        }
        LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
        try {
            // Check for errors.
            if (result == null || !result.isSuccess()) {
                // Login failed. Check error details and handle the error.
                if (result.getResponseCode() == LineApiResponseCode.CANCEL) {
                    doError(new UdbException());
                } else {
                    LogUtil.e(TAG, "Login FAILED!");
                    String message = result.getErrorData().toString();
                    doError(new RuntimeException(message));
                }
            } else {
                ThirdLoginResult thirdLoginResult = new ThirdLoginResult();
                final LineProfile profile = result.getLineProfile();
                final LineCredential lineCredential = result.getLineCredential();
                thirdLoginResult.id = profile.getUserId();
                thirdLoginResult.username = profile.getDisplayName();
                if(profile.getPictureUrl() != null){
                    thirdLoginResult.avatorUrl = profile.getPictureUrl().toString();
                }
                // The credential's access token is itself an object, so a second getAccessToken
                // call reads its string value.
                String token = lineCredential.getAccessToken().getAccessToken();
                thirdLoginResult.token = token;
                doSuccess(thirdLoginResult);
                LogUtil.d(TAG, "token received");
            }
        } catch (Exception e) {
            doError(e);
        }


    }
}
