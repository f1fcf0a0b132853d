/*
 * Callback contract for the sign-up screen, with the same methods as the password-reset view: show
 * or hide loading, onNext or onError for the final step, and send-code and verify-code results for
 * SMS or voice.
 */
package com.dallevex.nimo.account.ui.view;

import org.jetbrains.annotations.Nullable;

import kotlin.Metadata;

@Metadata
public interface IRegisterView {
    void showLoading(@Nullable String message);

    void hideLoading();

    void onNext();

    void onError(int code, @Nullable String message);

    void verifySmsCodeSuccess(@Nullable String responseBody);

    void verifySmsCodeError(int code, @Nullable String message);

    void onSendSmsCodeSuccess(@Nullable String responseBody);

    void onSendVoiceCodeSuccess(@Nullable String responseBody);

    void onSendCodeError(int code, @Nullable String message, int errorType);
}
