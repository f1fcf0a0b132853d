/*
 * Completes the Instagram OAuth exchange of a code for a token. handleAuthResult pulls the code
 * query parameter from a redirect URL and, if it is present, posts it to InstagramAuthService with
 * the client id, the UdbConstant key, the grant type and the redirect URI. The AccessToken or the
 * error then reaches the AuthResultListener on the main thread. isRedirectUri lets a caller
 * recognise that redirect URL first, and dispose cancels the request and detaches the listener.
 */
package com.dallevex.nimo.login.thirdlogin.instagram;

import android.net.Uri;

import com.dallevex.nimo.login.util.UdbConstant;
import com.dallevex.nimo.utils.LogUtil;

import huya.com.network.manager.RetrofitManager;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

/**
 * 解析授权后返回的code，换取access token
 */
public final class InstagramAuthHandler {

    public static final String AUTH_DATA = "auth_data";
    public static final String AUTH_FAIL_MESSAGE = "auth_fail_message";
    public static final int AUTH_RESULT_FAIL = 101;

    private static final String GRANT_TYPE = "authorization_code";
    private static final String TAG = "InstagramAuth";
    public  static final String INSTAGRAM_INDEX = "https://www.instagram.com/";

    private Disposable disposable;

    private InstagramAuthConfig authConfig;
    private AuthResultListener listener;
    public interface AuthResultListener {
        void onAuthSuccess(AccessToken accessToken);
        void onAuthFail(String message);
    }

    public InstagramAuthHandler(InstagramAuthConfig authConfig, AuthResultListener listener) {
        this.authConfig = authConfig;
        this.listener = listener;
    }

    private void requestAccessToken(final String code) {
        // Runs the request on the io scheduler and delivers on the main thread; the Disposable is
        // kept so dispose can cancel it, and a second call replaces it.
        disposable = RetrofitManager.get(InstagramAuthService.class)
                .requestAccessToken(authConfig.clientId, UdbConstant.getInsKey(), GRANT_TYPE, authConfig.redirectUri, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AccessToken>() {
                    @Override
                    public void accept(AccessToken accessToken) {
                        if (listener != null) {
                            listener.onAuthSuccess(accessToken);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        // Failures go through handleAuthError, so they are logged and reported
                        // with the throwable's message appended.
                        handleAuthError("fetch access token error: " + t.getMessage());
                    }
                });
    }

    public void dispose(){
        // With the listener cleared, any result still in flight is dropped.
        authConfig = null;
        listener = null;
        if (disposable!=null){
            disposable.dispose();
        }
    }

    public void handleAuthError(String errorMessage) {
        LogUtil.d(TAG, errorMessage);
        if (listener != null) {
            listener.onAuthFail(errorMessage);
        }
    }

    public void handleAuthResult(String url) {
        // url like redirect_url+code=??..,
        String code = Uri.parse(url).getQueryParameter("code");
        if (code != null) {
            requestAccessToken(code);
        } else {
            handleAuthError("can't fetch code!");
        }
    }

    public boolean isRedirectUri(String url) {
        // A prefix match, so any URL that begins with the configured redirect URI counts, query
        // string included.
        return url != null && url.startsWith(authConfig.redirectUri);
    }

}
