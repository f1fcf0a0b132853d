/*
 * Callback contract for the login screen. It covers show or hide loading, login success or
 * failure, the age and GDPR country-code checks, and the third-party platform list. It also passes
 * back a phone registration check with the mobile, country code, area code and login source that
 * were asked for.
 */
package com.dallevex.nimo.account.ui.view;

import com.dallevex.nimo.entity.common.PlatformInfo;
import com.huyaudbunify.bean.ResCheckRegMobile;

import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.Metadata;

/**
 * Login callbacks. Strings may be null.
 */
@Metadata
public interface ILoginView {
    void showLoading(@Nullable String message);

    void hideLoading();

    void onLoginSuccess();

    void onLoginFail(int code, @Nullable String message);

    void onCheckPersonLegalStatus(boolean isLegal);

    void onCheckGdprUs(@Nullable List<String> codeList);

    void onGetThirdPlatformListSuccess(@Nullable List<? extends PlatformInfo> platformInfos);

    void onGetThirdPlatformListFail(int code, @Nullable String message);

    void checkPhoneIsRegister(@Nullable ResCheckRegMobile result, String mobile, String countryCode, int loginFromType, String areaCode);
}
