/*
 * Signs a user in with Twitter and fills a ThirdLoginResult for the BaseThirdLogin flow. doInit
 * reads the login mode from dynamic config and creates the auth client. doLogin starts
 * authorization and, on success, copies the session's user id, name and OAuth token pair.
 * getOauthV2UserHead then calls the v2 users/me endpoint on an io thread, signed by
 * getAuthorizationHeader, to add the avatar and profile URL before doSuccess runs on the main
 * thread. Activity results must be forwarded through onActivityResult so the client can finish
 * authorization, and logout drops the client so the next doInit builds a new one.
 */
package com.dallevex.nimo.login.thirdlogin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.dallevex.nimo.login.thirdlogin.base.BaseThirdLogin;
import com.dallevex.nimo.login.thirdlogin.bean.ThirdLoginResult;
import com.dallevex.nimo.login.util.UdbConstant;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.MarketUtil;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.identity.ProxyTwitterAuthClient;
import com.twitter.sdk.android.core.internal.oauth.OAuth1aHeaders;
import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;

import config2.DynamicConfigManagerImpl;

import huya.com.network.exception.UdbException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;

import kotlin.text.Charsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Call;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

/**
 *twitter登录操作类
 **/
public class TwitterLoginMgr extends BaseThirdLogin {

    private static final String TAG = "TwitterLoginMgr";
    /**
     * Set by doInit and cleared by logout; volatile makes a write on one thread visible to a later
     * read on another.
     */
    private volatile TwitterAuthClient authClient;
    /**
     * Built once per instance from the app's consumer key and secret; used here only to sign the
     * v2 user request.
     */
    private TwitterAuthConfig twitterAuthConfig = new TwitterAuthConfig(UdbConstant.getTwitterKey(), UdbConstant.getTwitterSecret());
    /**
     * Login mode. 0 and 1 use TwitterAuthClient, 2 uses ProxyTwitterAuthClient, and any other value falls back to
     * TwitterAuthClient. Only 1 requires the Twitter app to be installed.
     */
    private int useTwitterProxy = 1;

    /**
     * Prefix for accountUrl, so the name "abc" gives TWITTER_HOST + "abc".
     */
    public static final String TWITTER_HOST = "https://www.twitter.com/";

    @Override
    protected void doInit() {
        try {
            // The field's default of 1 is overwritten here by the config value, which is 2 when
            // the key is absent. The value is read again on every call, even when the existing
            // client is kept and its type is left unchanged.
            useTwitterProxy = DynamicConfigManagerImpl.getDefault().getInt("ab_login_twitter_use_proxy", 2);
            // An existing client is kept; only a null client, on the first call or after logout,
            // is built again.
            if (authClient == null) {
                LogUtil.d(TAG, "doInit start");
                if (useTwitterProxy == 0 || useTwitterProxy == 1) {
                    authClient = new TwitterAuthClient();
                } else {
                    if (useTwitterProxy == 2) {
                        authClient = new ProxyTwitterAuthClient();
                    } else {
                        authClient = new TwitterAuthClient();
                    }
                }
                LogUtil.d(TAG, "doInit end instance:%s", Twitter.getInstance());
            }
        }catch (Exception e){
            LogUtil.d(TAG,"error message:%s",e.getMessage());
        }
    }

    @Override
    public void doLogin() {
        // With no activity the method returns without calling doSuccess or doError.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            try {
                // Only mode 1 needs the Twitter app package. Mode 2, for example, uses the proxy
                // client even when the app is absent.
                if (useTwitterProxy == 1 && !MarketUtil.checkAppInstalled(activity, "com.twitter.android")) {
                    doError(new UdbException("Please install X(Twitter) first.",-1));
                    return;
                }
                // If doInit left authClient null, this call throws NullPointerException, and the
                // catch below turns it into doError.
                authClient.authorize(activity, new com.twitter.sdk.android.core.Callback<TwitterSession>() {
                    @Override
                    public void success(Result<TwitterSession> result) {
                        ThirdLoginResult thirdLoginResult = new ThirdLoginResult();
                        TwitterSession session = result.data;
                        thirdLoginResult.id = String.valueOf(session.getUserId());
                        thirdLoginResult.username = session.getUserName();
                        thirdLoginResult.secret = session.getAuthToken().secret;
                        thirdLoginResult.token = session.getAuthToken().token;
                        LogUtil.i(TAG, "TwitterLoginMgr : onCompleted authorize getUserName: " + session.getUserName());
                        // doSuccess waits until the profile request finishes, so the listener gets
                        // the result only after the avatar and account URL have been attempted.
                        getOauthV2UserHead(thirdLoginResult, session);
                    }

                    @Override
                    public void failure(TwitterException e) {
                        if (e != null) {
                            if (e.getMessage() != null) {
                                LogUtil.i(TAG, "TwitterLoginMgr : doLogin exception message: " + e.getMessage());
                            }
                        }
                        // The pending authorization is cancelled before the failure is reported.
                        authClient.cancelAuthorize();
                        doError(e);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                if (e.getMessage() != null) {
                    LogUtil.i(TAG, "TwitterLoginMgr : doLogin e message: " + e.getMessage());
                }
                doError(e);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (authClient != null) {
            // Only results carrying the SDK's default auth request code are passed on; all others
            // are ignored here.
            if (requestCode == TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE) {
                authClient.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void logout() {
        // Only the client reference is dropped; the next doInit creates a new client in the
        // current mode.
        authClient = null;
    }

    @SuppressLint("CheckResult")
    private void getOauthV2UserHead(ThirdLoginResult thirdLoginResult, TwitterSession twitterSession) {
        if (twitterSession == null) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // The v2 endpoint returns the user under "data"; the user.fields query asks it to
                // include profile_image_url.
                String url = "https://api.twitter.com/2/users/me?user.fields=profile_image_url";
                Request request = new Request.Builder()
                        .get()
                        .url(url).addHeader("Authorization", getAuthorizationHeader(twitterSession, url))
                        .build();
                // A new OkHttpClient is built for each call. execute blocks the calling thread,
                // which is why this work is subscribed on the io scheduler.
                OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
                okhttp3.Call call = okHttpClient.newCall(request);
                Response response = call.execute();
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        e.onNext(new String(responseBody.bytes(), Charsets.UTF_8));
                    } else {
                        e.onNext("");
                    }
                } else {
                    // A failed HTTP status emits "" instead of an error. parseData returns null
                    // for "", so login still succeeds with only the session fields.
                    response.close();
                    e.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String result) throws Exception {
                LogUtil.i(TAG, "TwitterLoginMgr getOauthV2UserHead : accept result: " + result);
                if (result != null) {
                    JSONObject jsonObject = parseData(result);
                    LogUtil.i(TAG, "TwitterLoginMgr getOauthV2UserHead : accept jsonObject: " + jsonObject);
                    if (jsonObject != null) {
                        // getString throws JSONException when a key is missing. RxJava routes an
                        // exception thrown from this consumer to the error consumer below, so a
                        // response without "name" or "profile_image_url" ends in doError, not
                        // doSuccess.
                        String profileImageUrl = jsonObject.getString("profile_image_url");
                        // The display field "name" is used to build accountUrl. For data
                        // {"name":"abc","profile_image_url":"p"}, avatorUrl becomes "p" and
                        // accountUrl becomes TWITTER_HOST + "abc".
                        String screenName = jsonObject.getString("name");
                        if (!TextUtils.isEmpty(profileImageUrl)) {
                            thirdLoginResult.avatorUrl = profileImageUrl;
                        }
                        if (!TextUtils.isEmpty(screenName)) {
                            thirdLoginResult.accountUrl = TWITTER_HOST + screenName;
                        }
                    }
                }
                doSuccess(thirdLoginResult);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network and I/O failures from execute, as well as exceptions thrown in the
                // success consumer, arrive here. The cause is only logged and is replaced by a
                // generic message.
                LogUtil.i(TAG, "TwitterLoginMgr getOauthV2UserHead : error: " + throwable.getMessage());
                throwable.printStackTrace();
                doError(new RuntimeException("get twitter userinfo fail"));
            }
        });
    }

    /**
     * Returns the object under the top-level "data" key. It returns null for null input, for text
     * that is not JSON (including ""), and when "data" is missing or is not an object.
     */
    private JSONObject parseData(String jsonData) {
        if (jsonData == null) {
            return null;
        }
        try {
            JSONObject dataObj = new JSONObject(jsonData);
            JSONObject result = dataObj.optJSONObject("data");
            if (result != null) {
                return result;
            }
        } catch (Exception e) {
            LogUtil.i(TAG, "TwitterLoginMgr : parseData error: " + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Looks up the profile through the SDK's account service with verifyCredentials. The call is
     * enqueued asynchronously and reports through doSuccess or doError.
     */
    private void fetchTwitterUserProfile(ThirdLoginResult thirdLoginResult, TwitterSession twitterSession) {
        // Needs both a session and an API client for it; otherwise it reports a generic error.
        if (twitterSession == null || TwitterCore.getInstance().getApiClient(twitterSession) == null) {
            LogUtil.i(TAG, "TwitterLoginMgr : onCompleted error session is null ? " + (twitterSession != null));
            doError(new RuntimeException("unknown error"));
            return;
        }
        AccountService accountService = TwitterCore.getInstance().getApiClient(twitterSession)
                .getAccountService();
        Call<User> call = accountService.verifyCredentials(false, false, false);
        if (call != null) {
            call.enqueue(new com.twitter.sdk.android.core.Callback<User>() {
                @Override
                public void success(Result<User> result) {
                    if (result != null && result.data != null) {
                        if (!TextUtils.isEmpty(result.data.profileImageUrlHttps)) {
                            // Swaps the size suffix, so ".../photo_normal.jpg" becomes
                            // ".../photo_bigger.jpg"; a URL without "_normal" is kept as it is.
                            String avatarUrl = result.data.profileImageUrlHttps.replace("_normal", "_bigger");
                            if (!TextUtils.isEmpty(avatarUrl)) {
                                thirdLoginResult.avatorUrl = avatarUrl;
                            }
                            LogUtil.i(TAG, "TwitterLoginMgr : onCompleted profileImage: " + avatarUrl + ", origin url: " + result.data.profileImageUrlHttps);
                        }
                        if (!TextUtils.isEmpty(result.data.screenName)) {
                            // Uses screenName here, whereas the v2 path uses the "name" field.
                            thirdLoginResult.accountUrl = TWITTER_HOST + result.data.screenName;
                        }
                        doSuccess(thirdLoginResult);
                    }
                }

                @Override
                public void failure(TwitterException e) {
                    if (e != null) {
                        LogUtil.i(TAG, "TwitterLoginMgr : onCompleted error message: " + e.getMessage());
                    }
                    doError(e);
                }
            });
        } else {
            LogUtil.i(TAG, "TwitterLoginMgr : onCompleted error user null");
            doError(new RuntimeException("unknown error"));
        }
    }

    /**
     * Builds an OAuth 1.0a header for a GET to requestUrl from the app config and the session
     * token, with no callback URL and an empty parameter map. Any exception yields "", which is
     * then sent as the Authorization value.
     */
    private String getAuthorizationHeader(TwitterSession twitterSession, String requestUrl) {
        String header = "";
        try {
            header = new OAuth1aHeaders().getAuthorizationHeader(twitterAuthConfig, twitterSession.getAuthToken(), null, "GET", requestUrl, new HashMap<String, String>());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, "TwitterLoginMgr : getAuthorizationHeader error: " + e.getMessage());
        }
        return header;
    }

}
