/*
 * Runs Google Sign-In through GoogleApiClient. doInit builds sign-in options that request email,
 * profile and an ID token for the configured web client id, then builds a client auto-managed by
 * the current activity. doLogin launches the sign-in intent with RC_GET_TOKEN. The host must
 * forward onActivityResult, which turns the returned intent into a ThirdLoginResult for doSuccess
 * or an error for doError. logout clears the client field, detaches the client from the activity
 * and disconnects it, signing out first if it is connected.
 */
package com.dallevex.nimo.login.thirdlogin;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.dallevex.nimo.login.thirdlogin.base.BaseThirdLogin;
import com.dallevex.nimo.login.thirdlogin.bean.ThirdLoginResult;
import com.dallevex.nimo.login.util.UdbConstant;
import com.dallevex.nimo.utils.LogUtil;

import huya.com.network.exception.GoogleLoginException;
import huya.com.network.exception.UdbException;

import com.google.android.gms.auth.api.Auth;

/**
 * 描述 Google登录
 */
public class GoogleLoginMgr extends BaseThirdLogin {

    /**
     * Null until doInit runs and again after logout. doLogin and onActivityResult both check it,
     * so a new doInit is needed after logout before login works.
     */
    private GoogleApiClient mGoogleApiClient;

    /**
     * Request code used both to start the sign-in activity and to recognise its result in
     * onActivityResult.
     */
    private static final int RC_GET_TOKEN = 9002;

    private GoogleSignInOptions mGoogleSignInOptions;

    @Override
    protected void doInit() {
        // Returning early keeps a repeated doInit from building a second client while one is still
        // held.
        if (mGoogleApiClient != null) {
            return;
        }
        mGoogleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(UdbConstant.getGGWebClientId())
                .requestProfile()
                .build();
        // getActivity() is dereferenced here, so doInit needs a live activity.
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity().getApplicationContext())
                .enableAutoManage(getActivity(), new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(@NonNull ConnectionResult result) {
                        // Connection failures go straight to mLoginListener with a fixed
                        // GoogleLoginException code instead of through doError, and only when a
                        // listener is set.
                        if (mLoginListener != null && result != null) {
                            LogUtil.i("GoogleLoginMgr", "GoogleLoginMgr : onConnectionFailed : " + result.getErrorMessage());
                            mLoginListener.onError(new GoogleLoginException(59997));
                        }
                    }
                })
                .addApi(Auth.GOOGLE_SIGN_IN_API, mGoogleSignInOptions).build();
    }

    @Override
    protected void doLogin() {
        ComponentActivity lifeActivity = getActivity();
        if (lifeActivity != null && mGoogleApiClient != null) {
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            lifeActivity.startActivityForResult(signInIntent, RC_GET_TOKEN);
        } else {
            // Reached when doInit has not built the client, logout has cleared it, or the activity
            // is gone.
            doError(new RuntimeException("The GoogleApiClient must be initialized!"));
        }
    }

    @Override
    public void logout() {
        if (mGoogleApiClient != null && getActivity() != null) {
            // The client is copied to a local and the field is cleared first. Later calls then see
            // no client, while the asynchronous sign-out still holds the old one.
            final GoogleApiClient client = mGoogleApiClient;
            mGoogleApiClient = null;
            client.stopAutoManage(getActivity());
            if (client.isConnected()) {
                // Sign-out needs a connected client, so disconnect is deferred to the result
                // callback until sign-out completes.
                Auth.GoogleSignInApi.signOut(client).setResultCallback(new ResultCallback<Status>() {
                    @Override
                    public void onResult(@NonNull Status status) {
                        client.disconnect();
                    }
                });
            } else {
                client.disconnect();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mGoogleApiClient != null) {
            if (requestCode == RC_GET_TOKEN) {

                try {
                    GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                    // On success, id, display name and ID token are copied; avatorUrl is set only
                    // when a photo URL exists and stays unset otherwise.
                    if (result != null && result.isSuccess()) {

                        // Google Sign In was successful
                        ThirdLoginResult loginResult = new ThirdLoginResult();
                        GoogleSignInAccount account = result.getSignInAccount();
                        loginResult.id = account.getId();
                        loginResult.username = account.getDisplayName();
                        loginResult.token = account.getIdToken();
                        if (account.getPhotoUrl() != null) {
                            loginResult.avatorUrl = account.getPhotoUrl().toString();
                        }

                        LogUtil.i("GoogleLoginMgr", "GoogleLoginMgr : onCompleted profileUri: " + account.getPhotoUrl() + ", username: " + account.getDisplayName());
                        doSuccess(loginResult);

                    } else if (result != null && result.getStatus().isCanceled()) {
                        doError(new UdbException());
                    } else {
                        // A null result gives a RuntimeException with an empty message. Otherwise
                        // the status message is used.
                        String error = "";
                        if (null != result) {
                            error = result.getStatus().getStatusMessage();
                        }

                        doError(new RuntimeException(error));
                    }
                } catch (Exception e) {
                    doError(e);
                }

            }

        }

    }

}
