package com.dallevex.nimo.login.thirdlogin;

import android.content.Intent;

import com.dallevex.nimo.login.thirdlogin.base.BaseThirdLogin;

import huya.com.network.exception.UdbException;

/**
 * Yandex sign-in. Stand-in: the Yandex sign-in SDK (a sign-in service, not served) is not rebuilt, so a login attempt
 * ends at once with the generic third-party login failure.
 */
public class YandexLoginMgr extends BaseThirdLogin {

    @Override
    protected void doInit() {
    }

    @Override
    protected void doLogin() {
        doError(new UdbException());
    }

    @Override
    public void logout() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
