/*
 * Runs the phone-binding flows against IUdbModel: sending a code by SMS or voice call and
 * verifying it, both for first-time binding (where verification also sets the password) and for
 * rebinding, which has separate send and verify calls for the old and the new phone. Each public
 * method sets a busy flag, starts one request, and clears the flag in both the success and error
 * consumers, so repeat calls while it is pending are dropped silently. Results go only to the view
 * returned by getView(), which falls back to a do-nothing view when none has been set.
 * Subscriptions are handed to addDisposable from BaseViewModel.
 */
package com.dallevex.nimo.account.ui.presenter;

import androidx.annotation.Nullable;

import com.dallevex.nimo.account.ui.view.IBindPhoneView;
import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.commons.base.BaseViewModel;
import com.dallevex.nimo.login.server.bean.AppBindLoginMobileResp;
import com.dallevex.nimo.login.server.bean.AppBindLoginMobileSmscodeResp;
import com.dallevex.nimo.login.server.bean.AppBindNewMobileResp;
import com.dallevex.nimo.login.server.bean.AppBindNewMobileSmscodeResp;
import com.dallevex.nimo.login.server.bean.AppUnbindMobileSmscodeResp;
import com.dallevex.nimo.login.server.bean.AppUnbindMobileSmscodeVerifyResp;
import com.dallevex.nimo.login.server.model.IUdbModel;
import com.dallevex.nimo.login.server.model.UdbModelImpl;
import com.dallevex.nimo.utils.ResourceUtils;

import huya.com.network.api.ErrorCode;

import io.reactivex.functions.Consumer;

/**
 * 绑定手机
 */
public class BindPhoneViewModel extends BaseViewModel {
    /**
     * Each instance creates its own UdbModelImpl; every request in this class goes through it and
     * is subscribed here with separate success and error consumers.
     */
    private IUdbModel udbModel = new UdbModelImpl();

    //第一次绑定手机loading
    private boolean bindPhoneSmsSending;
    /**
     * Voice-call sends keep their own flag apart from SMS sends, so a call request may start while
     * an SMS request for the same step is still pending, and vice versa.
     */
    private boolean bindPhoneCallSending;
    /**
     * Guards bindPhoneSmsVerifyAndSetPsw; unlike the send flags it is paired with a visible
     * loading indicator.
     */
    private boolean bindPhonePasswordSetting;

    //修改绑定手机loading
    private boolean rebindPhoneOldSmsSending;
    /**
     * The old-phone and new-phone steps of a rebind have separate flags, so a pending request for
     * one phone does not block the other.
     */
    private boolean rebindPhoneOldCallSending;
    private boolean rebindPhoneOldSmsVerifying;
    private boolean rebindPhoneNewSmsSending;
    private boolean rebindPhoneNewCallSending;
    private boolean rebindPhoneNewSmsVerifying;
    /**
     * Null until setView is called; read only through getView so callbacks never dereference null.
     */
    private IBindPhoneView iBindPhoneView;

    public BindPhoneViewModel() {
    }

    /**
     * Lazily fills the field with a view whose methods do nothing, so a request finishing with no
     * view attached is dropped rather than failing. That placeholder stays until setView replaces
     * it, and setting null makes the next call build a fresh one.
     */
    public IBindPhoneView getView() {
        if (iBindPhoneView == null) {
            // no-op view until a real one is attached
            iBindPhoneView = new IBindPhoneView() {
                @Override
                public void showLoading(@Nullable String message) {

                }

                @Override
                public void hideLoading() {

                }

                @Override
                public void onSendSmsCodeSuccess(@Nullable String sessionData) {

                }

                @Override
                public void onSendVoiceCodeSuccess(@Nullable String sessionData) {

                }

                @Override
                public void onSendCodeError(int errCode, @Nullable String errMsg, int deliverType) {

                }

                @Override
                public void verifySmsCodeSuccess(@Nullable String sessionData) {

                }

                @Override
                public void verifySmsCodeError(int errCode, @Nullable String errMsg) {

                }
            };
        }
        return iBindPhoneView;
    }

    /**
     * Each consumer calls getView() when it runs, so results of requests already in flight go to
     * whatever view is set at that moment.
     */
    public void setView(IBindPhoneView iBindPhoneView) {
        this.iBindPhoneView = iBindPhoneView;
    }

    /**
     * Verifies the code sent to the new phone. The argument order is smsCode, sessionId, areaCode,
     * phoneNum, passed through unchanged to changePhoneNewSmsVerify; the abstract presenter
     * declares sessionId last.
     */
    public void rebindPhoneNewSmsVerify(final String smsCode, final String sessionId, final String areaCode, final String phoneNum) {
        // A second call while one is pending returns at once with no loading and no callback, so
        // the caller gets no signal that it was ignored.
        if (rebindPhoneNewSmsVerifying) {
            return;
        }
        rebindPhoneNewSmsVerifying = true;
        // Loading is shown only by verify steps; the hideLoading in both consumers below is what
        // dismisses it.
        getView().showLoading(ResourceUtils.getString(R.string.checking_sms_code));
        addDisposable(udbModel.changePhoneNewSmsVerify(smsCode, sessionId, areaCode, phoneNum)
                .subscribe(new Consumer<AppBindNewMobileResp>() {
                    @Override
                    public void accept(AppBindNewMobileResp appBindNewMobileResp) throws Exception {
                        rebindPhoneNewSmsVerifying = false;
                        getView().hideLoading();
                        getView().verifySmsCodeSuccess(appBindNewMobileResp.sessionData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        rebindPhoneNewSmsVerifying = false;
                        getView().hideLoading();
                        // ErrorCode.fromThrowable turns the throwable into an int code;
                        // getMessage() may return null, which the view's errMsg parameter accepts.
                        getView().verifySmsCodeError(ErrorCode.fromThrowable(throwable), throwable.getMessage());
                    }
                }));
    }

    /**
     * Verifies the code sent to the currently bound phone, with the same flag, loading and
     * callback pattern as rebindPhoneNewSmsVerify but passing only the code and sessionId.
     */
    public void rebindPhoneOldSmsVerify(final String smsCode, final String sessionId) {
        if (rebindPhoneOldSmsVerifying) {
            return;
        }
        rebindPhoneOldSmsVerifying = true;
        getView().showLoading(ResourceUtils.getString(R.string.checking_sms_code));
        addDisposable(udbModel.changePhoneOldSmsVerify(smsCode, sessionId)
                .subscribe(new Consumer<AppUnbindMobileSmscodeVerifyResp>() {
                    @Override
                    public void accept(AppUnbindMobileSmscodeVerifyResp appUnbindMobileSmscodeVerifyResp) throws Exception {
                        rebindPhoneOldSmsVerifying = false;
                        getView().hideLoading();
                        getView().verifySmsCodeSuccess(appUnbindMobileSmscodeVerifyResp.sessionData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        rebindPhoneOldSmsVerifying = false;
                        getView().hideLoading();
                        getView().verifySmsCodeError(ErrorCode.fromThrowable(throwable), throwable.getMessage());
                    }
                }));
    }

    /**
     * Sends a code to the new phone by SMS (deliverType 0) or voice call (1); sends show no
     * loading. Example: deliverType 1 while an SMS send is pending passes both guards, since only
     * rebindPhoneNewCallSending is checked for 1.
     */
    public void rebindPhoneSendNewSmsOrCall(final String areaCode, final String phoneNum, final String sessionId,
                                            final int deliverType) {
        if (rebindPhoneNewSmsSending && deliverType == 0) {
            return;
        }
        if (rebindPhoneNewCallSending && deliverType == 1) {
            return;
        }
        // A deliverType other than 0 or 1 sets no flag and skips both guards, so the request still
        // goes out; on success neither branch runs and the view hears nothing, while an error
        // still reaches onSendCodeError.
        if (deliverType == 0) {
            rebindPhoneNewSmsSending = true;
        } else if (deliverType == 1) {
            rebindPhoneNewCallSending = true;
        }
        // deliverType comes first in this model call, ahead of areaCode, phoneNum and sessionId,
        // unlike this method's own parameter order.
        addDisposable(udbModel.changePhoneNewSendSmsOrCall(deliverType, areaCode, phoneNum, sessionId)
                .subscribe(new Consumer<AppBindNewMobileSmscodeResp>() {
                    @Override
                    public void accept(AppBindNewMobileSmscodeResp appBindNewMobileSmscodeResp) throws Exception {
                        // deliverType is final and captured by the consumers, so the same branch
                        // that set a flag clears it and picks the SMS or the voice success
                        // callback.
                        if (deliverType == 0) {
                            rebindPhoneNewSmsSending = false;
                            getView().onSendSmsCodeSuccess(appBindNewMobileSmscodeResp.sessionData);
                        } else if (deliverType == 1) {
                            rebindPhoneNewCallSending = false;
                            getView().onSendVoiceCodeSuccess(appBindNewMobileSmscodeResp.sessionData);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (deliverType == 0) {
                            rebindPhoneNewSmsSending = false;
                        } else if (deliverType == 1) {
                            rebindPhoneNewCallSending = false;
                        }
                        // deliverType is passed back so the view can tell which kind of send
                        // failed.
                        getView().onSendCodeError(ErrorCode.fromThrowable(throwable), throwable.getMessage(), deliverType);
                    }
                }));
    }

    /**
     * Sends a code to the old phone; the model call takes only deliverType, with no number or
     * sessionId given here.
     */
    public void rebindPhoneSendOldSmsOrCall(final int deliverType) {
        if (rebindPhoneOldSmsSending && deliverType == 0) {
            return;
        }
        if (rebindPhoneOldCallSending && deliverType == 1) {
            return;
        }
        if (deliverType == 0) {
            rebindPhoneOldSmsSending = true;
        } else if (deliverType == 1) {
            rebindPhoneOldCallSending = true;
        }
        addDisposable(udbModel.changePhoneOldSendSmsOrCall(deliverType)
                .subscribe(new Consumer<AppUnbindMobileSmscodeResp>() {
                    @Override
                    public void accept(AppUnbindMobileSmscodeResp appUnbindMobileSmscodeResp) throws Exception {
                        if (deliverType == 0) {
                            rebindPhoneOldSmsSending = false;
                            getView().onSendSmsCodeSuccess(appUnbindMobileSmscodeResp.sessionData);
                        } else if (deliverType == 1) {
                            rebindPhoneOldCallSending = false;
                            getView().onSendVoiceCodeSuccess(appUnbindMobileSmscodeResp.sessionData);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (deliverType == 0) {
                            rebindPhoneOldSmsSending = false;
                        } else if (deliverType == 1) {
                            rebindPhoneOldCallSending = false;
                        }
                        getView().onSendCodeError(ErrorCode.fromThrowable(throwable), throwable.getMessage(), deliverType);
                    }
                }));
    }

    /**
     * First-time binding: verifies the code and sets the password in one request. password2 is
     * passed unchanged alongside password; nothing here compares them.
     */
    public void bindPhoneSmsVerifyAndSetPsw(final String smsCode, final String password, final String password2,
                                            final String areaCode, final String phoneNum) {
        if (bindPhonePasswordSetting) {
            return;
        }
        bindPhonePasswordSetting = true;
        getView().showLoading(ResourceUtils.getString(R.string.checking_sms_code));
        addDisposable(udbModel.bindPhoneSmsVerifyAndSetPsw(smsCode, password, password2, areaCode, phoneNum)
                .subscribe(new Consumer<AppBindLoginMobileResp>() {
                    @Override
                    public void accept(AppBindLoginMobileResp appBindLoginMobileResp) throws Exception {
                        bindPhonePasswordSetting = false;
                        getView().hideLoading();
                        // Success passes null instead of session data; the response object is not
                        // read.
                        getView().verifySmsCodeSuccess(null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        bindPhonePasswordSetting = false;
                        getView().hideLoading();
                        getView().verifySmsCodeError(ErrorCode.fromThrowable(throwable), throwable.getMessage());
                    }
                }));
    }

    /**
     * Sends the first-binding code to the given number, with the same SMS/voice flag split and
     * callbacks as the rebind sends.
     */
    public void bindPhoneSendSmsOrCall(final String areaCode, final String phoneNum, final int deliverType) {
        if (bindPhoneSmsSending && deliverType == 0) {
            return;
        }
        if (bindPhoneCallSending && deliverType == 1) {
            return;
        }
        if (deliverType == 0) {
            bindPhoneSmsSending = true;
        } else if (deliverType == 1) {
            bindPhoneCallSending = true;
        }
        // Argument order is areaCode, phoneNum, deliverType, matching this method's parameters.
        addDisposable(udbModel.bindPhoneSendSmsOrCall(areaCode, phoneNum, deliverType)
                .subscribe(new Consumer<AppBindLoginMobileSmscodeResp>() {
                    @Override
                    public void accept(AppBindLoginMobileSmscodeResp appBindLoginMobileSmscodeResp) throws Exception {
                        if (deliverType == 0) {
                            bindPhoneSmsSending = false;
                            getView().onSendSmsCodeSuccess(appBindLoginMobileSmscodeResp.sessionData);
                        } else if (deliverType == 1) {
                            bindPhoneCallSending = false;
                            getView().onSendVoiceCodeSuccess(appBindLoginMobileSmscodeResp.sessionData);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (deliverType == 0) {
                            bindPhoneSmsSending = false;
                        } else if (deliverType == 1) {
                            bindPhoneCallSending = false;
                        }
                        getView().onSendCodeError(ErrorCode.fromThrowable(throwable), throwable.getMessage(), deliverType);
                    }
                }));
    }
}
