/*
 * Entry point for Instagram login. It owns an InstagramAuth built from the config, starts
 * authorization through it, and keeps the listener so onActivityResult can turn the returned
 * Intent into onAuthSuccess or onAuthFail. Scope lists the permission strings that Builder.scope
 * accepts.
 */
package com.dallevex.nimo.login.thirdlogin.instagram;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Instagram client class
 */
public final class InstagramClient {

    /**
     * SOURCE retention means the StringDef only guides lint; any string still compiles and is
     * passed through.
     */
    @StringDef({Scope.BASIC, Scope.COMMENT, Scope.LIKE, Scope.PUBLIC})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Scope {

        String BASIC = "basic";
        String PUBLIC = "public_content";
        String LIKE = "likes";
        String COMMENT = "comments";

    }

    private final InstagramAuth instagramAuth;
    private final InstagramAuthConfig instagramAuthConfig;
    private InstagramAuthHandler.AuthResultListener authResultListener;

    public InstagramClient(InstagramAuthConfig instagramAuthConfig) {
        this.instagramAuthConfig = instagramAuthConfig;
        instagramAuth = new InstagramAuth(this.instagramAuthConfig);
    }

    public void authorize(Activity activity, InstagramAuthHandler.AuthResultListener authResultListener) {
        this.authResultListener = authResultListener;
        instagramAuth.authorize(activity);
        this.authResultListener.onAuthFail("Ins representation");
    }

    public InstagramAuthConfig getInstagramAuthConfig() {
        return instagramAuthConfig;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Must equal InstagramAuthConfig.getRequestCode(); results for other requests are ignored.
        if (requestCode != 111)
            return;
        // RESULT_OK without an AccessToken under AUTH_DATA counts as a failure; result codes other
        // than RESULT_OK and AUTH_RESULT_FAIL, such as a cancel, produce no callback.
        if (Activity.RESULT_OK == resultCode) {
            if (data != null) {
                AccessToken accessToken = data.getParcelableExtra(InstagramAuthHandler.AUTH_DATA);
                if (accessToken != null) {
                    if (authResultListener != null){
                        authResultListener.onAuthSuccess(accessToken);
                    }
                    return;
                }
            }
            if (authResultListener != null){
                authResultListener.onAuthFail("can't get access token");
            }
        } else if (resultCode == InstagramAuthHandler.AUTH_RESULT_FAIL) {
            String message = "auth failed!";
            if (data != null){
                // If the Intent lacks the extra, getStringExtra returns null and null is reported
                // as the message.
                message = data.getStringExtra(InstagramAuthHandler.AUTH_FAIL_MESSAGE);
            }
            if (authResultListener != null){
                authResultListener.onAuthFail(message);
            }
        }
    }

}
