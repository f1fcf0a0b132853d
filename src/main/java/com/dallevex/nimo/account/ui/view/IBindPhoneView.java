/*
 * Callback contract a phone-binding screen implements: show or hide loading, results of sending an
 * SMS or voice code, and the result of verifying that code.
 */
package com.dallevex.nimo.account.ui.view;

import org.jetbrains.annotations.Nullable;

import kotlin.Metadata;

@Metadata
public interface IBindPhoneView {
    void showLoading(@Nullable String message);

    void hideLoading();

    void verifySmsCodeSuccess(@Nullable String responseBody);

    void verifySmsCodeError(int code, @Nullable String message);

    void onSendSmsCodeSuccess(@Nullable String responseBody);

    void onSendVoiceCodeSuccess(@Nullable String responseBody);

    void onSendCodeError(int code, @Nullable String message, int errorType);
}
