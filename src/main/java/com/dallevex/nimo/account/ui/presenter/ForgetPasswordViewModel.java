/*
 * Runs the forgotten-password and password-change flows against IUdbModel: send a code by SMS or
 * voice call, verify it, then set the new password. Each public method guards itself with its own
 * busy flag, set before the request and cleared in both consumers, so a repeat call while one is
 * pending returns silently. Verify steps report through verifySmsCodeSuccess or verifySmsCodeError
 * and set-password steps through onNext or onError, each after a loading message; send steps
 * report through the send callbacks. getView() supplies a do-nothing view until setView is called,
 * so results arriving with no view attached are dropped.
 */
package com.dallevex.nimo.account.ui.presenter;

import androidx.annotation.Nullable;

import com.dallevex.nimo.account.ui.view.IForgetPasswordView;
import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.commons.base.BaseViewModel;
import com.dallevex.nimo.login.server.bean.FindPasswordBySmsResp;
import com.dallevex.nimo.login.server.bean.RegServSmsSendResp;
import com.dallevex.nimo.login.server.bean.RegServVerifySmsResp;
import com.dallevex.nimo.login.server.bean.SmsChangePasswordResp;
import com.dallevex.nimo.login.server.model.IUdbModel;
import com.dallevex.nimo.login.server.model.UdbModelImpl;
import com.dallevex.nimo.utils.ResourceUtils;

import huya.com.network.api.ErrorCode;

import io.reactivex.functions.Consumer;

public class ForgetPasswordViewModel extends BaseViewModel {

    /**
     * Forgot-password flags, one per step; SMS and voice sends are tracked apart so both can be
     * pending at once.
     */
    private boolean forgetPasswordSmsSending = false;
    private boolean forgetPasswordCallSending = false;
    private boolean forgetPasswordSmsVerifying = false;
    private boolean forgetPasswordSetting = false;

    /**
     * Password-change flags, independent of the four above, so neither flow blocks the other.
     */
    private boolean modifyPasswordSmsSending = false;
    private boolean modifyPasswordCallSending = false;
    private boolean modifyPasswordSmsVerifying = false;
    private boolean modifyPasswordSetting = false;

    /**
     * Each instance creates its own UdbModelImpl, and all six requests in this class go through
     * it.
     */
    private IUdbModel udbModel = new UdbModelImpl();

    private IForgetPasswordView iForgetPasswordView;

    public ForgetPasswordViewModel() {

    }

    /**
     * Lazily creates a placeholder whose methods, including onNext and onError, do nothing; it
     * stays until setView replaces it, and setting null rebuilds one on the next call.
     */
    public IForgetPasswordView getView() {
        if (iForgetPasswordView == null) {
            // no-op view until a real one is attached
            iForgetPasswordView = new IForgetPasswordView() {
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

                @Override
                public void onNext() {

                }

                @Override
                public void onError(int errCode, @Nullable String errMsg) {

                }
            };
        }
        return iForgetPasswordView;
    }

    /**
     * Consumers call getView() when they run, so a view set here also receives results of requests
     * already pending.
     */
    public void setView(IForgetPasswordView iForgetPasswordView) {
        this.iForgetPasswordView = iForgetPasswordView;
    }

    /**
     * Checks the code for a password change; the response field sessiondData is handed to
     * verifySmsCodeSuccess.
     */
    public void modifyPasswordSmsVerify(final String smsCode, String sessionId) {
        if (modifyPasswordSmsVerifying) {
            return;
        }
        modifyPasswordSmsVerifying = true;
        getView().showLoading(ResourceUtils.getString(R.string.checking_sms_code));
        addDisposable(udbModel.modifyPasswordSmsVerify(smsCode, sessionId)
                .subscribe(new Consumer<RegServVerifySmsResp>() {
                    @Override
                    public void accept(RegServVerifySmsResp regServVerifySmsResp) {
                        modifyPasswordSmsVerifying = false;
                        getView().hideLoading();
                        getView().verifySmsCodeSuccess(regServVerifySmsResp.sessiondData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        modifyPasswordSmsVerifying = false;
                        getView().hideLoading();
                        getView().verifySmsCodeError(ErrorCode.fromThrowable(throwable), throwable.getMessage());
                    }
                }));
    }

    /**
     * password and password2 go to the model unchanged; nothing here checks that they match.
     * Success calls onNext without passing any response data.
     */
    public void modifyPasswordSetPassword(final String password, final String password2, String sessionId) {
        if (modifyPasswordSetting) {
            return;
        }
        modifyPasswordSetting = true;
        getView().showLoading(ResourceUtils.getString(R.string.modifying_password));

        addDisposable(udbModel.modifyPasswordSetPassword(password, password2, sessionId)
                .subscribe(new Consumer<SmsChangePasswordResp>() {
                    @Override
                    public void accept(SmsChangePasswordResp smsChangePasswordResp) {
                        modifyPasswordSetting = false;
                        getView().hideLoading();
                        getView().onNext();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        modifyPasswordSetting = false;
                        getView().hideLoading();
                        getView().onError(ErrorCode.fromThrowable(throwable), throwable.getMessage());
                    }
                }));
    }

    /**
     * Sends the password-change code; the model call takes only deliverType. Example: deliverType
     * 0 while an SMS send is pending returns at once, but deliverType 1 proceeds if no call send
     * is pending.
     */
    public void modifyPasswordSendSmsOrCall(final int deliverType) {
        if (modifyPasswordSmsSending && deliverType == 0) {
            return;
        }
        if (modifyPasswordCallSending && deliverType == 1) {
            return;
        }
        // A deliverType other than 0 or 1 sets no flag, so it is never blocked; on success it
        // reaches no view callback, while an error still does.
        if (deliverType == 0) {
            modifyPasswordSmsSending = true;
        } else if (deliverType == 1) {
            modifyPasswordCallSending = true;
        }

        addDisposable(udbModel.modifyPasswordSendSmsOrCall(deliverType)
                .subscribe(new Consumer<RegServSmsSendResp>() {
                    @Override
                    public void accept(RegServSmsSendResp regServSmsSendResp) throws Exception {
                        getView().hideLoading();
                        if (deliverType == 0) {
                            modifyPasswordSmsSending = false;
                            getView().onSendSmsCodeSuccess(regServSmsSendResp.sessiondData);
                        } else if (deliverType == 1) {
                            modifyPasswordCallSending = false;
                            getView().onSendVoiceCodeSuccess(regServSmsSendResp.sessiondData);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideLoading();
                        if (deliverType == 0) {
                            modifyPasswordSmsSending = false;
                        } else if (deliverType == 1) {
                            modifyPasswordCallSending = false;
                        }
                        getView().onSendCodeError(ErrorCode.fromThrowable(throwable), throwable.getMessage(), deliverType);
                    }
                }));
    }

    /**
     * Final forgot-password step: phone number, area code, both passwords and sessionId go to the
     * model in that order, and the outcome ends in onNext or onError.
     */
    public void forgetPasswordSetPassword(final String currentPhoneNum, final String currentAreaCode, final String password,
                                          final String confirmPassword, final String sessionId) {
        if (forgetPasswordSetting) {
            return;
        }
        forgetPasswordSetting = true;
        getView().showLoading(ResourceUtils.getString(R.string.modifying_password));

        addDisposable(udbModel.forgetPasswordSetPassword(currentPhoneNum, currentAreaCode, password, confirmPassword, sessionId)
                .subscribe(new Consumer<FindPasswordBySmsResp>() {
                    @Override
                    public void accept(FindPasswordBySmsResp findPasswordBySmsResp) {
                        forgetPasswordSetting = false;
                        getView().hideLoading();
                        getView().onNext();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        forgetPasswordSetting = false;
                        getView().hideLoading();
                        getView().onError(ErrorCode.fromThrowable(throwable), throwable.getMessage());
                    }
                }));
    }

    /**
     * Parameters arrive as phoneNum, areaCode, smsCode and are passed on in that order; the
     * response is read as RegServSmsSendResp and its sessiondData goes to verifySmsCodeSuccess.
     */
    public void forgetPasswordSmsVerify(final String phoneNum, final String areaCode, final String smsCode) {
        if (forgetPasswordSmsVerifying) {
            return;
        }
        forgetPasswordSmsVerifying = true;
        getView().showLoading(ResourceUtils.getString(R.string.checking_sms_code));

        addDisposable(udbModel.forgetPasswordSmsVerify(phoneNum, areaCode, smsCode)
                .subscribe(new Consumer<RegServSmsSendResp>() {
                    @Override
                    public void accept(RegServSmsSendResp regServSmsSendResp) {
                        forgetPasswordSmsVerifying = false;
                        getView().hideLoading();
                        getView().verifySmsCodeSuccess(regServSmsSendResp.sessiondData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        forgetPasswordSmsVerifying = false;
                        getView().hideLoading();
                        getView().verifySmsCodeError(ErrorCode.fromThrowable(throwable), throwable.getMessage());
                    }
                }));
    }

    /**
     * Takes areaCode before phoneNum, the reverse of the abstract presenter's
     * forgetPasswordSendSmsOrCall, and passes them to the model in this method's order.
     */
    public void forgetPasswordSendSmsOrCall(final String areaCode, final String phoneNum, final int deliverType) {
        if (forgetPasswordSmsSending && deliverType == 0) {
            return;
        }
        if (forgetPasswordCallSending && deliverType == 1) {
            return;
        }
        if (deliverType == 0) {
            forgetPasswordSmsSending = true;
        } else if (deliverType == 1) {
            forgetPasswordCallSending = true;
        }

        addDisposable(udbModel.forgetPasswordSendSmsOrCall(areaCode, phoneNum, deliverType)
                .subscribe(new Consumer<RegServSmsSendResp>() {
                    @Override
                    public void accept(RegServSmsSendResp regServSmsSendResp) throws Exception {
                        // Unlike the other send methods, success reports an empty string rather
                        // than the response's sessiondData; the response is not read.
                        if (deliverType == 0) {
                            forgetPasswordSmsSending = false;
                            getView().onSendSmsCodeSuccess("");
                        } else if (deliverType == 1) {
                            forgetPasswordCallSending = false;
                            getView().onSendVoiceCodeSuccess("");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (deliverType == 0) {
                            forgetPasswordSmsSending = false;
                        } else if (deliverType == 1) {
                            forgetPasswordCallSending = false;
                        }
                        // Send errors go to onSendCodeError with deliverType, never to onError,
                        // which only the two set-password steps use.
                        getView().onSendCodeError(ErrorCode.fromThrowable(throwable), throwable.getMessage(), deliverType);
                    }
                }));
    }
}
