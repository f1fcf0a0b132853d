/*
 * Runs a Twitter sign-in through the Twitter SDK and reports it to the BaseThirdLogin listener as
 * a ThirdLoginResult. doInit creates the auth client, and doLogin starts authorization on the held
 * activity. The hosting activity must forward onActivityResult so the SDK can finish the flow. On
 * success the session's id, name, token and secret are copied, then a profile request adds the
 * avatar URL, and only that request calls doSuccess. logout drops the client, so init must run
 * again before the next login.
 */
package com.dallevex.nimogameassist.udb.udbsystem.thirdlogin;

import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.nimogameassist.udb.udbsystem.thirdlogin.base.BaseThirdLogin;
import com.dallevex.nimogameassist.udb.udbsystem.thirdlogin.bean.ThirdLoginResult;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.User;

import retrofit2.Call;

public class TwitterLoginMgr extends BaseThirdLogin {

    /**
     * Written by doInit and logout and read by doLogin and onActivityResult; volatile makes each
     * write visible across threads. It is null before init and after logout.
     */
    private volatile TwitterAuthClient authClient;


    @Override
    protected void doInit() {
        try {
            if (this.authClient == null) {
                this.authClient = new TwitterAuthClient();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void logout() {
        this.authClient = null;
    }

    @Override
    public void doLogin() {
        AppCompatActivity activity = getActivity();
        // If the soft-held activity is gone, nothing starts and the listener gets no callback at
        // all.
        if (activity != null) {
            try {
                // The result only arrives once onActivityResult is forwarded to this client. If
                // authClient is null here, because logout ran without a new init, the exception is
                // caught below and reported through doError.
                authClient.authorize(activity, new Callback<TwitterSession>() {
                    @Override
                    public void success(Result<TwitterSession> result) {
                        ThirdLoginResult loginResult = new ThirdLoginResult();
                        TwitterSession session = result.data;
                        loginResult.id = String.valueOf(session.getUserId());
                        loginResult.username = session.getUserName();
                        loginResult.secret = session.getAuthToken().secret;
                        loginResult.token = session.getAuthToken().token;
                        // The result is not delivered here: fetchTwitterUserProfile fills in the
                        // avatar URL and calls doSuccess itself.
                        fetchTwitterUserProfile(loginResult, session);
                        LogUtils.d("jdoe third twitter userId : " + loginResult.id);
                    }

                    @Override
                    public void failure(TwitterException exception) {
                        doError(exception);
                        LogUtils.d("jdoe TwitterException  : " + exception.getMessage());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                doError(e);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (authClient != null)
            authClient.onActivityResult(requestCode, resultCode, data);
        else
            LogUtils.d("jdoe TwitterException authClient null");
    }

    private void fetchTwitterUserProfile(final ThirdLoginResult loginResult, final TwitterSession session) {
        try {
            if (session != null && TwitterCore.getInstance().getApiClient(session) != null) {
                Call<User> call = TwitterCore.getInstance().getApiClient(session).getAccountService().verifyCredentials(false, false, false);
                if (call != null) {
                    call.enqueue(new Callback<User>() {
                        @Override
                        public void success(Result<User> userResult) {
                            // doSuccess is reached only when the profile has a non-empty HTTPS
                            // image URL; otherwise this callback ends without notifying the
                            // listener.
                            if (userResult != null && userResult.data != null && !TextUtils.isEmpty(userResult.data.profileImageUrlHttps)) {
                                // Swaps the size suffix, e.g. ".../photo_normal.jpg" becomes
                                // ".../photo_bigger.jpg"; a URL without "_normal" passes through
                                // unchanged.
                                String imageUrlBigger = userResult.data.profileImageUrlHttps.replace("_normal", "_bigger");
                                if (!TextUtils.isEmpty(imageUrlBigger)) {
                                    loginResult.avatorUrl = imageUrlBigger;
                                    doSuccess(loginResult);
                                }
                            }
                        }

                        @Override
                        public void failure(TwitterException exc) {
                            LogUtils.d("jdoe TwitterException exc : " + exc);
                            doError(exc);
                        }
                    });
                } else {
                    doError(new RuntimeException("user == null"));
                    LogUtils.d("jdoe TwitterException user == null");
                }
            } else {
                LogUtils.d("jdoe TwitterException session : " + session + "      TwitterCore.getInstance().getApiClient(session) : " + TwitterCore.getInstance().getApiClient(session));
                doError(new RuntimeException("session == null or getApiClient(session) == null"));
            }
        } catch (Exception e) {
            // Exceptions thrown while building or enqueuing the request are only printed, so the
            // listener is not told of them.
            e.printStackTrace();
        }
    }
}
