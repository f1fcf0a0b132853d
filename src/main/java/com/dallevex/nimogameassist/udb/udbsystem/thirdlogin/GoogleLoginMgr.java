/*
 * Wraps Google Sign-In through GoogleApiClient into the BaseThirdLogin lifecycle. doInit builds
 * sign-in options that ask for email, an ID token and the profile, plus a client that is
 * auto-managed by the activity. doLogin launches the sign-in intent under RC_GET_TOKEN.
 * onActivityResult, which the host activity must forward, turns a successful GoogleSignInResult
 * into a ThirdLoginResult and then signs the account out of the client. doInit has to run first;
 * otherwise doLogin reports an error and onActivityResult ignores the result.
 */
package com.dallevex.nimogameassist.udb.udbsystem.thirdlogin;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.apkfuns.logutils.LogUtils;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimo.login.util.UdbConstant;
import com.dallevex.nimogameassist.udb.udbsystem.thirdlogin.base.BaseThirdLogin;
import com.dallevex.nimogameassist.udb.udbsystem.thirdlogin.bean.ThirdLoginResult;

/**
 * @Description 谷歌登陆mgr
 */
public class GoogleLoginMgr extends BaseThirdLogin {
    /**
     * Created in doInit and null until then, which is why doLogin, onActivityResult and logout all
     * check it.
     */
    private GoogleApiClient mGoogleApiClient;
    private GoogleSignInOptions mGoogleSignInOptions;
    /**
     * Request code handed to startActivityForResult; onActivityResult drops any result carrying a
     * different code.
     */
    private static final int RC_GET_TOKEN = 9002;
    private static final String TAG = "GoogleLoginMgr";

    @Override
    protected void doInit() {
        // requestIdToken with the web client id makes the returned account carry an ID token,
        // which onActivityResult copies into the result's token.
        mGoogleSignInOptions = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(UdbConstant.getGGWebClientId())
                .requestProfile()
                .build();
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .enableAutoManage(getActivity(), new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult connectionResult) {
                        // The listener may still be unset if the connection fails before any login
                        // starts, so the failure is then dropped.
                        if (mLoginListener != null) {
                            mLoginListener.onError(new RuntimeException(connectionResult.getErrorMessage()));
                        }
                    }
                })
                .addApi(Auth.GOOGLE_SIGN_IN_API, mGoogleSignInOptions)
                .build();
    }

    @Override
    public void logout() {
        if (mGoogleApiClient != null) {
            if (getActivity() != null) {
                // stopAutoManage must get the same activity that enableAutoManage received; it is
                // skipped when the activity is gone, but disconnect still runs.
                mGoogleApiClient.stopAutoManage(getActivity());
            }

            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mGoogleApiClient != null && requestCode == RC_GET_TOKEN) {
            try {
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                // A null or unsuccessful result takes the else branch. For example, a user cancel
                // gives isSuccess false, so doError gets the status message.
                if (result != null && result.isSuccess()) {
                    NLog.info(TAG, "google login sdk success");
                    ThirdLoginResult thirdLoginResult = new ThirdLoginResult();
                    GoogleSignInAccount gsa = result.getSignInAccount();
                    thirdLoginResult.id = gsa.getId();
                    thirdLoginResult.username = gsa.getDisplayName();
                    thirdLoginResult.token = gsa.getIdToken();
                    LogUtils.d("jdoe third google userId : "+thirdLoginResult.id);
                    // The photo is optional; avatorUrl stays unset when the account has none.
                    if (gsa.getPhotoUrl() != null){
                        thirdLoginResult.avatorUrl = gsa.getPhotoUrl().toString();
                    }
                    doSuccess(thirdLoginResult);
                    // Runs after doSuccess so that the cached Google account is cleared and the
                    // next sign-in intent does not reuse it.
                    signOut();
                } else {
                    // Stays empty when result is null, so the reported exception then has an empty
                    // message.
                    String msg = "";
                    if (result != null) {
                        msg = result.getStatus().getStatusMessage();
                    }
                    NLog.info(TAG, "google login sdk error1:"+msg);
                    doError(new RuntimeException(msg));
                }
            } catch (Exception e) {
                NLog.info(TAG, "google login sdk error2:"+e.getMessage());
                doError(e);
            }
        }
    }

    @Override
    protected void doLogin() {
        FragmentActivity activity = getActivity();
        if (activity != null && mGoogleApiClient != null) {
            Intent singInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            LogUtils.d("jdoe googleLoginMgr singInIntent : " + singInIntent);
            activity.startActivityForResult(singInIntent, RC_GET_TOKEN);
        } else {
            doError(new RuntimeException("The GoogleApiClient must be initialized!"));
        }
    }


    /**
     * The sign-out outcome is only logged. Exceptions while issuing it or inside the callback are
     * printed and never reach the login listener.
     */
    private void signOut() {
        try {
            Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(new ResultCallback<Status>() {
                @Override
                public void onResult(Status status) {
                    try {
                        if (status != null){
                            String ls = status.getStatus().toString();
                            LogUtils.d("asmith---google status "+ls);
                        }else {
                            LogUtils.d("asmith---google status is null");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
