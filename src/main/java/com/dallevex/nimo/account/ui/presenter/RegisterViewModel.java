/*
 * Drives the phone registration screen: it sends an SMS or voice code, verifies that code, and
 * creates the account through the UDB model, passing each outcome to an IRegisterView. Every
 * request is subscribed with a success and an error Consumer whose subscription goes to
 * addDisposable. One flag per request kind makes a repeat call return at once while that kind is
 * pending, and each flag is cleared in both callbacks before the view is told. Until setView is
 * called, getView falls back to a view that does nothing.
 */
package com.dallevex.nimo.account.ui.presenter;

import androidx.annotation.Nullable;

import com.dallevex.nimo.account.ui.view.IRegisterView;
import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.commons.base.BaseViewModel;
import com.dallevex.nimo.login.server.bean.RegServSmsSendResp;
import com.dallevex.nimo.login.server.model.IUdbModel;
import com.dallevex.nimo.login.server.model.UdbModelImpl;
import com.dallevex.nimo.utils.LanguageUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.huyaudbunify.util.HuyaAccountSaveUtils;
import com.hysdkproxy.LoginProxy;
import com.calnorel.wup.nimo_buss.UserViewTaf;

import huya.com.network.api.ErrorCode;

import io.reactivex.functions.Consumer;

public class RegisterViewModel extends BaseViewModel {

    private IRegisterView iRegisterView;
    private boolean registering;
    /**
     * SMS sends (deliverType 0) and voice-call sends (deliverType 1) have separate flags, so one
     * of each can be pending at the same time.
     */
    private boolean registerSmsSending;
    private boolean registerCallSending;
    private boolean registerSmsVerifying;
    private IUdbModel udbModel = new UdbModelImpl();

    /**
     * On a case-insensitive mismatch between the app location code and the saved UDB country code,
     * pushes the app language and location to LoginProxy. appCode must be non-null.
     */
    private void doubleCheckUdbLocationCode() {
        String appCode = NiMoAppApi.getLocationCode();
        String udbCode = HuyaAccountSaveUtils.getInstance().getContrycode();
        if(!appCode.equalsIgnoreCase(udbCode)){
            LogUtil.w(this.getClass().getSimpleName(), "doubleCheckUdbLocationCode local:"+appCode+",udb:"+udbCode);
            String lang = LanguageUtil.getAppLanguageId();
            LoginProxy.getInstance().setDeviceInfo(lang, appCode);
        }
    }

    /**
     * Lazily installs a no-op IRegisterView, so callbacks arriving before setView are dropped
     * rather than throwing.
     */
    public IRegisterView getView() {
        if (iRegisterView == null) {
            iRegisterView = new IRegisterView() {
                @Override
                public void onSendSmsCodeSuccess(@Nullable String key) {

                }

                @Override
                public void onNext() {

                }

                @Override
                public void showLoading(@Nullable String message) {

                }

                @Override
                public void hideLoading() {

                }

                @Override
                public void onError(int errorCode, @Nullable String errorMessage) {

                }

                @Override
                public void verifySmsCodeSuccess(@Nullable String key) {

                }

                @Override
                public void verifySmsCodeError(int errorCode, @Nullable String errorMessage) {

                }

                @Override
                public void onSendCodeError(int errorCode, @Nullable String errorMessage, int sendType) {

                }

                @Override
                public void onSendVoiceCodeSuccess(@Nullable String key) {

                }
            };
        }
        return iRegisterView;
    }

    /**
     * Syncs the location code before the request so the SDK registers with the app's location.
     * Success hides loading and calls onNext; failure reports the error code and the raw message.
     */
    public void register(long countryId, String mobile, String verifyType, String pw, String pwReconfirm, String checkedPass) {
        if (registering) {
            return;
        }
        registering = true;
        getView().showLoading(ResourceUtils.getString(R.string.registering));
        doubleCheckUdbLocationCode();
        addDisposable(udbModel.register(countryId, mobile, verifyType, pw, pwReconfirm, checkedPass).subscribe(new Consumer<UserViewTaf>() {
                    @Override
                    public void accept(UserViewTaf user) throws Exception {
                        registering = false;
                        getView().hideLoading();
                        getView().onNext();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        registering = false;
                        getView().hideLoading();
                        getView().onError(ErrorCode.fromThrowable(throwable), throwable.getMessage());
                    }
                }
        ));
    }

    public void registerSendSmsOrCall(String countryCode, final String mobile, final int deliverType) {
        // Only deliverType 0 and 1 are guarded and tracked. Any other value sets no flag and gets
        // no success callback, but a failure still reaches onSendCodeError. Example: deliverType 2
        // is never blocked and can only report errors.
        if (registerSmsSending && deliverType == 0) {
            return;
        }
        if (registerCallSending && deliverType == 1) {
            return;
        }

        if (deliverType == 0) {
            registerSmsSending = true;
        } else if (deliverType == 1) {
            registerCallSending = true;
        }
        addDisposable(
                udbModel.registerSendSmsOrCall(countryCode, mobile, deliverType)
                        .subscribe(new Consumer<RegServSmsSendResp>() {
                            @Override
                            public void accept(RegServSmsSendResp regServSmsSendResp) throws Exception {
                                if (deliverType == 0) {
                                    registerSmsSending = false;
                                    // The view receives an empty key; the response body is not
                                    // read.
                                    getView().onSendSmsCodeSuccess("");
                                } else if (deliverType == 1) {
                                    registerCallSending = false;
                                    getView().onSendVoiceCodeSuccess("");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (deliverType == 0) {
                                    registerSmsSending = false;
                                } else if (deliverType == 1) {
                                    registerCallSending = false;
                                }
                                // The error carries deliverType so the view can tell which channel
                                // failed.
                                getView().onSendCodeError(ErrorCode.fromThrowable(throwable),throwable.getMessage(),deliverType);
                            }
                        })
        );
    }


    /**
     * On success, the response's sessiondData is passed to verifySmsCodeSuccess.
     */
    public void registerSmsVerify(String countryCode, String mobile, String code) {
        if (registerSmsVerifying) {
            return;
        }
        registerSmsVerifying = true;
        getView().showLoading(ResourceUtils.getString(R.string.checking_sms_code));
        addDisposable(
                udbModel.registerSmsVerify(countryCode, mobile, code).subscribe(new Consumer<RegServSmsSendResp>() {
                    @Override
                    public void accept(RegServSmsSendResp regServSmsSendResp) throws Exception {
                        registerSmsVerifying = false;
                        getView().hideLoading();
                        getView().verifySmsCodeSuccess(regServSmsSendResp.sessiondData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        registerSmsVerifying = false;
                        getView().hideLoading();
                        getView().verifySmsCodeError(ErrorCode.fromThrowable(throwable), throwable.getMessage());
                    }
                })
        );
    }

    /**
     * Passing null makes getView create a new no-op view.
     */
    public void setView(IRegisterView iRegisterView) {
        this.iRegisterView = iRegisterView;
    }
}
