/*
 * Presenter behind the account screens: it turns each user action (password login, third-party
 * login, registration, phone binding and rebinding, password recovery and change, code sending and
 * checking) into an RxJava request, mostly on IUdbModel, and reports the outcome to IAccountView.
 * Each public method subscribes with a success and an error Consumer and passes the subscription
 * to addDisposable from the base presenter. Most flows keep a boolean in-flight flag that makes a
 * repeat call a silent no-op until one of the two Consumers clears it. Multi-step flows are split
 * into send-code, verify-code and set-password methods, with session data or tokens returned by
 * one step and taken as arguments by later ones.
 */
package com.dallevex.nimo.account.ui.presenter;

import android.os.Bundle;

import com.google.gson.Gson;
import com.dallevex.nimo.account.ui.view.IAccountView;
import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.entity.OpenType;
import com.dallevex.nimo.entity.common.PlatformInfo;
import com.dallevex.nimo.login.LoginSdk;
import com.dallevex.nimo.login.server.bean.AppBindLoginMobileResp;
import com.dallevex.nimo.login.server.bean.AppBindLoginMobileSmscodeResp;
import com.dallevex.nimo.login.server.bean.AppBindNewMobileResp;
import com.dallevex.nimo.login.server.bean.AppBindNewMobileSmscodeResp;
import com.dallevex.nimo.login.server.bean.AppUnbindMobileSmscodeResp;
import com.dallevex.nimo.login.server.bean.AppUnbindMobileSmscodeVerifyResp;
import com.dallevex.nimo.login.server.bean.CheckForPersonLegalResponse;
import com.dallevex.nimo.login.server.bean.FindPasswordBySmsResp;
import com.dallevex.nimo.login.server.bean.RegServSmsSendResp;
import com.dallevex.nimo.login.server.bean.RegServVerifySmsResp;
import com.dallevex.nimo.login.server.bean.SmsChangePasswordResp;
import com.dallevex.nimo.login.server.bean.ThirdPlatformListBean;
import com.dallevex.nimo.login.server.exception.BirthDayNotSetException;
import com.dallevex.nimo.login.server.model.IUdbModel;
import com.dallevex.nimo.login.server.model.UdbModelImpl;
import com.dallevex.nimo.login.thirdlogin.bean.ThirdLoginResult;
import com.dallevex.nimo.repository.account.bean.AccountCancelWhileListResponse;
import com.dallevex.nimo.repository.mine.api.GdprWhiteListService;
import com.dallevex.nimo.repository.mine.request.CancelAccountCountryRequest;
import com.dallevex.nimo.router.PageFly;
import com.dallevex.nimo.utils.LanguageUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.huyaudbunify.util.HuyaAccountSaveUtils;
import com.hysdkproxy.LoginProxy;
import com.calnorel.wup.nimo_buss.UserViewTaf;

import huya.com.network.api.ErrorCode;
import huya.com.network.manager.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

/**
 * The type argument fixes getView() to IAccountView, so every callback below is a method on that
 * interface.
 */
public class AccountPresenterImpl extends AbsAccountPresenter<IAccountView> {

    /**
     * Model that performs every account request here except the GDPR white-list lookup, which goes
     * straight through RetrofitManager.
     */
    private IUdbModel udbModel;

    public AccountPresenterImpl() {
        // Each presenter instance gets its own model, so no in-flight request is shared between
        // presenters.
        udbModel = new UdbModelImpl();
    }

    /**
     * 检查UDB里保存的locationCode信息。
     */
    private void doubleCheckUdbLocationCode() {
        // equalsIgnoreCase is called on the app's location code, so that value must be non-null
        // here. A null saved country code just compares unequal and takes the resync path.
        if (!NiMoAppApi.getLocationCode()
                .equalsIgnoreCase(HuyaAccountSaveUtils.getInstance().getContrycode())) {
            LogUtil.w(this.getClass().getSimpleName(),
                    "doubleCheckUdbLocationCode" + " local:" + NiMoAppApi.getLocationCode() + ",udb:" + HuyaAccountSaveUtils.getInstance().getContrycode());
            // On a mismatch only the app's own language id and location code are pushed; the saved
            // value is never copied the other way.
            LoginProxy.getInstance().setDeviceInfo(LanguageUtil.getAppLanguageId(), NiMoAppApi.getLocationCode());
        }
    }

    /**
     * Keeps only entries with one of six fixed type strings, in their original order. Null entries
     * are dropped, and an empty source gives an empty list.
     */
    private List<PlatformInfo> filterUnusableData(List<PlatformInfo> source) {
        if (null != source) {
            List<PlatformInfo> dest = new ArrayList<>();
            for (int i = 0; i < source.size(); i++) {
                PlatformInfo platformInfo = source.get(i);
                if (null != platformInfo) {
                    // The comparison is exact and case-sensitive: ["google", null, "GOOGLE",
                    // "twitter"] becomes ["google", "twitter"].
                    if ("google".equals(platformInfo.getType()) || "facebook".equals(platformInfo.getType()) || "line".equals(platformInfo.getType()) || "instagram".equals(platformInfo.getType()) || "apple".equals(platformInfo.getType()) || "twitter".equals(platformInfo.getType())) {
                        dest.add(platformInfo);
                    }
                }
            }
            return dest;
        }
        // A null source gives null rather than an empty list, and that null is handed on to
        // onGetThirdPlatformListSuccess.
        return null;
    }

    /**
     * In-flight guards for the phone-binding flow: one per delivery type for sending a code, plus
     * one for the verify-and-set-password step.
     */
    private boolean bindPhoneSmsSending;

    private boolean bindPhoneCallSending;

    private boolean bindPhonePasswordSetting;

    /**
     * deliverType 0 asks for an SMS code and 1 for a voice-call code. The success branches show
     * this mapping, reporting onSendSmsCodeSuccess or onSendVoiceCodeSuccess.
     */
    @Override
    public void bindPhoneSendSmsOrCall(String phone, String countryCode, final int deliverType) {
        // The SMS and call guards are independent, so an SMS request and a call request can be
        // outstanding together, but never two of the same type.
        if (bindPhoneSmsSending && deliverType == 0) {
            return;
        }
        if (bindPhoneCallSending && deliverType == 1) {
            return;
        }
        // Any other deliverType sets no flag. The request still goes out, but its success reaches
        // no view callback, while its failure still reaches onSendCodeError with that value.
        if (deliverType == 0) {
            bindPhoneSmsSending = true;
        } else if (deliverType == 1) {
            bindPhoneCallSending = true;
        }
        addDisposable(udbModel.bindPhoneSendSmsOrCall(phone, countryCode, deliverType).subscribe(new Consumer<AppBindLoginMobileSmscodeResp>() {
            @Override
            public void accept(AppBindLoginMobileSmscodeResp response) throws Exception {
                // Each flag is cleared in both the success and the error Consumer. A path that
                // skipped this would leave later calls of that type ignored for the rest of the
                // presenter's life.
                if (deliverType == 0) {
                    bindPhoneSmsSending = false;
                    getView().onSendSmsCodeSuccess(response.sessionData);
                } else if (deliverType == 1) {
                    bindPhoneCallSending = false;
                    getView().onSendVoiceCodeSuccess(response.sessionData);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The flag is cleared before the view is told of the error, so a retry started
                // from inside onSendCodeError is not swallowed by the guard.
                if (deliverType == 0) {
                    bindPhoneSmsSending = false;
                } else if (deliverType == 1) {
                    bindPhoneCallSending = false;
                }
                getView().onSendCodeError(ErrorCode.fromThrowable(throwable), throwable.getMessage(), deliverType);
            }
        }));
    }

    /**
     * Checks the code and sets the password in a single request, so only one guard and one loading
     * dialog cover both steps.
     */
    @Override
    public void bindPhoneSmsVerifyAndSetPsw(String phone, String countryCode, String smsCode, String password, String uid) {
        if (bindPhonePasswordSetting) {
            return;
        }

        bindPhonePasswordSetting = true;
        getView().showLoading(ResourceUtils.getString(R.string.checking_sms_code));
        addDisposable(udbModel.bindPhoneSmsVerifyAndSetPsw(phone, countryCode, smsCode, password, uid).subscribe(new Consumer<AppBindLoginMobileResp>() {
            @Override
            public void accept(AppBindLoginMobileResp response) throws Exception {
                bindPhonePasswordSetting = false;
                getView().hideLoading();
                // Unlike the other verify flows, this one reports success with null session data.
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
     * Per-delivery-type send guards for the forgot-password flow, used just as in the binding
     * flow.
     */
    private boolean forgetPasswordSmsSending;

    private boolean forgetPasswordCallSending;

    @Override
    public void forgetPasswordSendSmsOrCall(String phone, String countryCode, final int deliverType) {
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
        addDisposable(udbModel.forgetPasswordSendSmsOrCall(phone, countryCode, deliverType).subscribe(new Consumer<RegServSmsSendResp>() {
            @Override
            public void accept(RegServSmsSendResp response) throws Exception {
                if (deliverType == 0) {
                    forgetPasswordSmsSending = false;
                    // The send response's data is not used here; the view gets an empty string as
                    // session data for both delivery types.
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
                getView().onSendCodeError(ErrorCode.fromThrowable(throwable), throwable.getMessage(), deliverType);
            }
        }));
    }

    /**
     * Guard for checking the forgot-password code; set before the loading dialog is shown and
     * cleared in both outcomes.
     */
    private boolean forgetPasswordSmsVerifying;

    @Override
    public void forgetPasswordSmsVerify(String phone, String countryCode, String smsCode) {
        if (forgetPasswordSmsVerifying) {
            return;
        }

        forgetPasswordSmsVerifying = true;
        getView().showLoading(ResourceUtils.getString(R.string.checking_sms_code));
        addDisposable(udbModel.forgetPasswordSmsVerify(phone, countryCode, smsCode).subscribe(new Consumer<RegServSmsSendResp>() {
            @Override
            public void accept(RegServSmsSendResp response) throws Exception {
                forgetPasswordSmsVerifying = false;
                getView().hideLoading();
                // The session data from this check goes to the view. forgetPasswordSetPassword
                // takes a sessionData argument in turn.
                getView().verifySmsCodeSuccess(response.sessiondData);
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
     * Guard for the last forgot-password step, which sends the new password with the token and
     * session data from the earlier steps.
     */
    private boolean forgetPasswordSetting;

    @Override
    public void forgetPasswordSetPassword(String phone, String countryCode, String pwd, String token, String sessionData) {
        if (forgetPasswordSetting) {
            return;
        }

        forgetPasswordSetting = true;
        getView().showLoading(ResourceUtils.getString(R.string.modifying_password));
        addDisposable(udbModel.forgetPasswordSetPassword(phone, countryCode, pwd, token, sessionData).subscribe(new Consumer<FindPasswordBySmsResp>() {
            @Override
            public void accept(FindPasswordBySmsResp response) throws Exception {
                forgetPasswordSetting = false;
                getView().hideLoading();
                // Success here only moves the view on with onNext; no response field is read.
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
     * Fetches the server's list of third-party login platforms for the current app language, lcid
     * and location code, and filters it before display.
     */
    @Override
    public void getThirdPlatformList() {
        String appLanguageId = LanguageUtil.getAppLanguageId();
        String lcid = NiMoAppApi.getLcid();
        String locationCode = NiMoAppApi.getLocationCode();
        addDisposable(udbModel.getThirdPlatformList(appLanguageId, lcid, locationCode).subscribe(new Consumer<ThirdPlatformListBean>() {
            @Override
            public void accept(ThirdPlatformListBean thirdPlatformListBean) throws Exception {
                // Both Consumers return early when the view is gone, so a response arriving after
                // the view is detached is dropped.
                if (getView() == null) {
                    return;
                }
                // A present body with a null content list still counts as success, and the view
                // then gets null from filterUnusableData.
                if (thirdPlatformListBean != null && thirdPlatformListBean.getData() != null) {
                    getView().onGetThirdPlatformListSuccess(filterUnusableData(thirdPlatformListBean.getData().getContent()));
                } else {
                    // A missing body or data block is reported as a failure with the fixed code
                    // 59999 and a literal message, not a mapped error code.
                    getView().onGetThirdPlatformListFail(59999, "server data is empty");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getView() == null) {
                    return;
                }
                getView().onGetThirdPlatformListFail(ErrorCode.fromThrowable(throwable), throwable.getMessage());
            }
        }));
    }

    /**
     * Guard for the account-and-password login; third-party login has its own guard,
     * thirdLogining.
     */
    private boolean logining;

    @Override
    public void login(String account, String password, String countryCode) {
        if (logining) {
            return;
        }

        logining = true;
        getView().showLoading(ResourceUtils.getString(R.string.be_logging_in));
        // The UserViewTaf returned on success is not read; the view only gets onLoginSuccess.
        addDisposable(udbModel.login2Udb(account, password, countryCode).subscribe(new Consumer<UserViewTaf>() {
            @Override
            public void accept(UserViewTaf response) throws Exception {
                logining = false;
                getView().hideLoading();
                getView().onLoginSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                logining = false;
                getView().hideLoading();
                getView().onLoginFail(ErrorCode.fromThrowable(throwable), throwable.getMessage());
            }
        }));
    }

    /**
     * Send guards for the change-password flow. The request takes no phone or country code, so the
     * model supplies the target number.
     */
    private boolean modifyPasswordSmsSending;

    private boolean modifyPasswordCallSending;

    @Override
    public void modifyPasswordSendSmsOrCall(final int deliverType) {
        if (modifyPasswordSmsSending && deliverType == 0) {
            return;
        }
        if (modifyPasswordCallSending && deliverType == 1) {
            return;
        }
        if (deliverType == 0) {
            modifyPasswordSmsSending = true;
        } else if (deliverType == 1) {
            modifyPasswordCallSending = true;
        }

        addDisposable(udbModel.modifyPasswordSendSmsOrCall(deliverType).subscribe(new Consumer<RegServSmsSendResp>() {
            @Override
            public void accept(RegServSmsSendResp response) throws Exception {
                // Both Consumers call hideLoading although this method shows no loading dialog
                // itself, so any dialog the view has open is closed on either outcome.
                getView().hideLoading();
                if (deliverType == 0) {
                    modifyPasswordSmsSending = false;
                    getView().onSendSmsCodeSuccess(response.sessiondData);
                } else if (deliverType == 1) {
                    modifyPasswordCallSending = false;
                    getView().onSendVoiceCodeSuccess(response.sessiondData);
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
     * Guard for checking the change-password code; the verified session data goes to the view for
     * the next step.
     */
    private boolean modifyPasswordSmsVerifying;

    @Override
    public void modifyPasswordSmsVerify(String smsCode, String token) {
        if (modifyPasswordSmsVerifying) {
            return;
        }

        modifyPasswordSmsVerifying = true;
        getView().showLoading(ResourceUtils.getString(R.string.checking_sms_code));
        addDisposable(udbModel.modifyPasswordSmsVerify(smsCode, token).subscribe(new Consumer<RegServVerifySmsResp>() {
            @Override
            public void accept(RegServVerifySmsResp response) throws Exception {
                modifyPasswordSmsVerifying = false;
                getView().hideLoading();
                getView().verifySmsCodeSuccess(response.sessiondData);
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
     * Guard for the final change-password step, which sends the old and new passwords with the
     * session data from the code check.
     */
    private boolean modifyPasswordSetting;

    /**
     * Its outcome uses the generic onNext/onError callbacks, not the verify-code ones, matching
     * forgetPasswordSetPassword.
     */
    @Override
    public void modifyPasswordSetPassword(String oldPassword, String newPsword, String sessiondData) {
        if (modifyPasswordSetting) {
            return;
        }

        modifyPasswordSetting = true;
        getView().showLoading(ResourceUtils.getString(R.string.modifying_password));
        addDisposable(udbModel.modifyPasswordSetPassword(oldPassword, newPsword, sessiondData).subscribe(new Consumer<SmsChangePasswordResp>() {
            @Override
            public void accept(SmsChangePasswordResp response) throws Exception {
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
     * Send guards for a code to the currently bound phone, the first half of rebinding.
     */
    private boolean rebindPhoneOldSmsSending;

    private boolean rebindPhoneOldCallSending;

    /**
     * Takes only the delivery type; the model call is changePhoneOldSendSmsOrCall, and its session
     * data goes to the view on success.
     */
    @Override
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

        addDisposable(udbModel.changePhoneOldSendSmsOrCall(deliverType).subscribe(new Consumer<AppUnbindMobileSmscodeResp>() {
            @Override
            public void accept(AppUnbindMobileSmscodeResp response) throws Exception {
                if (deliverType == 0) {
                    rebindPhoneOldSmsSending = false;
                    getView().onSendSmsCodeSuccess(response.sessionData);
                } else if (deliverType == 1) {
                    rebindPhoneOldCallSending = false;
                    getView().onSendVoiceCodeSuccess(response.sessionData);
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
     * Guard for checking the code sent to the old phone. Its session data goes to the view, and
     * rebindPhoneSendNewSmsOrCall takes a sessionData argument.
     */
    private boolean rebindPhoneOldSmsVerifying;

    @Override
    public void rebindPhoneOldSmsVerify(String smsCode, String token) {
        if (rebindPhoneOldSmsVerifying) {
            return;
        }

        rebindPhoneOldSmsVerifying = true;
        getView().showLoading(ResourceUtils.getString(R.string.checking_sms_code));
        addDisposable(udbModel.changePhoneOldSmsVerify(smsCode, token).subscribe(new Consumer<AppUnbindMobileSmscodeVerifyResp>() {
            @Override
            public void accept(AppUnbindMobileSmscodeVerifyResp response) throws Exception {
                rebindPhoneOldSmsVerifying = false;
                getView().hideLoading();
                getView().verifySmsCodeSuccess(response.sessionData);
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
     * Send guards for a code to the new phone number. These are separate from the old-phone flags,
     * so both halves of a rebind can be in flight at once.
     */
    private boolean rebindPhoneNewSmsSending;

    private boolean rebindPhoneNewCallSending;

    @Override
    public void rebindPhoneSendNewSmsOrCall(String loginName, String countryCode, String sessionData, final int deliverType) {
        if (rebindPhoneNewSmsSending && deliverType == 0) {
            return;
        }
        if (rebindPhoneNewCallSending && deliverType == 1) {
            return;
        }
        if (deliverType == 0) {
            rebindPhoneNewSmsSending = true;
        } else if (deliverType == 1) {
            rebindPhoneNewCallSending = true;
        }

        // The model method takes deliverType first, unlike this method's own parameter order.
        addDisposable(udbModel.changePhoneNewSendSmsOrCall(deliverType, loginName, countryCode, sessionData).subscribe(new Consumer<AppBindNewMobileSmscodeResp>() {
            @Override
            public void accept(AppBindNewMobileSmscodeResp response) throws Exception {
                if (deliverType == 0) {
                    rebindPhoneNewSmsSending = false;
                    getView().onSendSmsCodeSuccess(response.sessionData);
                } else if (deliverType == 1) {
                    rebindPhoneNewCallSending = false;
                    getView().onSendVoiceCodeSuccess(response.sessionData);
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
                getView().onSendCodeError(ErrorCode.fromThrowable(throwable), throwable.getMessage(), deliverType);
            }
        }));
    }

    /**
     * Guard for checking the code sent to the new phone, the last rebind request in this
     * presenter.
     */
    private boolean rebindPhoneNewSmsVerifying;

    @Override
    public void rebindPhoneNewSmsVerify(String loginName, String countryCode, String smsCode, String token) {
        if (rebindPhoneNewSmsVerifying) {
            return;
        }

        rebindPhoneNewSmsVerifying = true;
        getView().showLoading(ResourceUtils.getString(R.string.checking_sms_code));
        addDisposable(udbModel.changePhoneNewSmsVerify(loginName, countryCode, smsCode, token).subscribe(new Consumer<AppBindNewMobileResp>() {
            @Override
            public void accept(AppBindNewMobileResp response) throws Exception {
                rebindPhoneNewSmsVerifying = false;
                getView().hideLoading();
                getView().verifySmsCodeSuccess(response.sessionData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                rebindPhoneNewSmsVerifying = false;
                getView().hideLoading();
                getView().verifySmsCodeError(ErrorCode.fromThrowable(throwable), throwable.getMessage());
            }
        }));
    }

    /**
     * Guard for the final registration request, which carries the birthday with the account,
     * password and the session data from code verification.
     */
    private boolean registering;

    @Override
    public void register(long birthday, String account, String password, String countryCode, String smsCode, String sessiondData) {
        if (registering) {
            return;
        }

        registering = true;
        getView().showLoading(ResourceUtils.getString(R.string.registering));
        // Runs before the model call, so any location-code correction is already in place when the
        // request is made.
        doubleCheckUdbLocationCode();
        addDisposable(udbModel.register(birthday, account, password, countryCode, smsCode, sessiondData).subscribe(new Consumer<UserViewTaf>() {
            @Override
            public void accept(UserViewTaf response) throws Exception {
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
        }));
    }

    /**
     * Asks the server whether an age-legality check applies and passes that flag to the view; no
     * guard or loading dialog is used.
     */
    @Override
    public void registerAgeLegalCheckForPhone() {
        addDisposable(udbModel.checkForPersonLegal().subscribe(new Consumer<CheckForPersonLegalResponse>(){
            @Override
            public void accept(CheckForPersonLegalResponse response) throws Exception {
                // Only a 200 code with data reaches the view. Any other code, or missing data,
                // produces no callback at all.
                if (response.code == 200 && response.data != null) {
                    IAccountView iAccountView = getView();
                    if (iAccountView != null) {
                        iAccountView.onCheckPersonLegalStatus(response.data.ageLegalCheck);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed request is reported as false, the same value as a server answer of no
                // check required.
                IAccountView iAccountView = getView();
                if (iAccountView != null) {
                    iAccountView.onCheckPersonLegalStatus(false);
                }
            }
        }));

    }

    /**
     * Guard for third-party login; unlike the other guards, it is also cleared in
     * thirdSetBirthDayLogin's error path.
     */
    private boolean thirdLogining;

    /**
     * The platform comes from OpenType, compared by value().
     */
    @Override
    public void thirdLogin(OpenType type) {
        if (thirdLogining) {
            return;
        }

        thirdLogining = true;
        // No loading dialog is shown for the LINE type; hideLoading is still called in both
        // outcomes.
        if (type.value() != OpenType.LINE.value()) {
            getView().showLoading(ResourceUtils.getString(R.string.be_logging_in));
        }
        // As in register, the location code is reconciled before the request is built.
        doubleCheckUdbLocationCode();
        addDisposable(udbModel.thirdLogin(type).subscribe(new Consumer<UserViewTaf>() {
            @Override
            public void accept(UserViewTaf response) throws Exception {
                thirdLogining = false;
                getView().hideLoading();
                getView().onLoginSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                thirdLogining = false;
                getView().hideLoading();
                // This path maps the message with ErrorCode.getUdbErrorMessage rather than
                // throwable.getMessage().
                getView().onLoginFail(ErrorCode.fromThrowable(throwable), ErrorCode.getUdbErrorMessage(throwable));
                // The failure callback runs first. For a BirthDayNotSetException the presenter
                // then opens the set-birthday page itself, carrying the result from the exception.
                if (throwable instanceof BirthDayNotSetException) {

                    Bundle bundle = new Bundle();
                    // The receiving page reads this fixed show_type value and the JSON string
                    // stored under birthDayValue.
                    bundle.putInt("show_type", 9);
                    ThirdLoginResult result = ((BirthDayNotSetException) throwable).getThirdLoginResult();
                    Gson gson = new Gson();
                    // The result goes through Gson into a string, so the receiving side has to
                    // parse JSON back into a ThirdLoginResult.
                    String json = gson.toJson(result);
                    bundle.putString("birthDayValue", json);
                    // Navigation uses the application object, not an activity, and the target page
                    // is looked up by the SET_BIRTHDAY key.
                    PageFly.flyTo(NiMoAppApi.getApplication(), LoginSdk.INSTANCE.getPages("SET_BIRTHDAY"), bundle);
                    LogUtil.d("thirdLogin", "start the verify birthday");
                }
            }
        }));
    }

    /**
     * Completes a third-party login using a ThirdLoginResult. It has no guard of its own and shows
     * no loading dialog.
     */
    @Override
    public void thirdSetBirthDayLogin(ThirdLoginResult result) {
        addDisposable(udbModel.thirdSetBirthDayLogin(result).subscribe(new Consumer<UserViewTaf>() {
            @Override
            public void accept(UserViewTaf response) throws Exception {
                getView().onLoginSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Only the error path touches thirdLogining. Success reports onLoginSuccess and
                // leaves the flag as it was.
                thirdLogining = false;
                getView().onLoginFail(ErrorCode.fromThrowable(throwable), ErrorCode.getUdbErrorMessage(throwable));
            }
        }));
    }

    /**
     * Send guards for the registration code, per delivery type.
     */
    private boolean registerSmsSending;

    private boolean registerCallSending;

    @Override
    public void registerSendSmsOrCall(String phone, String countryCode, final int deliverType) {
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
        addDisposable(udbModel.registerSendSmsOrCall(phone, countryCode, deliverType).subscribe(new Consumer<RegServSmsSendResp>() {
            @Override
            public void accept(RegServSmsSendResp response) throws Exception {
                if (deliverType == 0) {
                    registerSmsSending = false;
                    // As in the forgot-password flow, registration code sending gives the view
                    // empty session data; the session data comes from registerSmsVerify.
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
                getView().onSendCodeError(ErrorCode.fromThrowable(throwable), throwable.getMessage(), deliverType);
            }
        }));
    }

    /**
     * Guard for checking the registration code; its session data goes to the view, and register
     * takes a sessiondData argument.
     */
    private boolean registerSmsVerifying;

    @Override
    public void registerSmsVerify(String phone, String countryCode, String smsCode) {
        if (registerSmsVerifying) {
            return;
        }

        registerSmsVerifying = true;
        getView().showLoading(ResourceUtils.getString(R.string.checking_sms_code));
        addDisposable(udbModel.registerSmsVerify(phone, countryCode, smsCode).subscribe(new Consumer<RegServSmsSendResp>() {
            @Override
            public void accept(RegServSmsSendResp response) throws Exception {
                registerSmsVerifying = false;
                getView().hideLoading();
                getView().verifySmsCodeSuccess(response.sessiondData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                registerSmsVerifying = false;
                getView().hideLoading();
                getView().verifySmsCodeError(ErrorCode.fromThrowable(throwable), throwable.getMessage());
            }
        }));
    }

    /**
     * Fetches the account-cancellation white list for the given request and passes it to the view.
     */
    @Override
    public void getGdprUSList(CancelAccountCountryRequest cancelAccountCountryRequest) {
        // This is the only request that sets its own schedulers: the call runs on the io scheduler
        // and the Consumers run on the Android main thread.
        addDisposable(RetrofitManager.get(GdprWhiteListService.class)
                .getGDPRList(cancelAccountCountryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AccountCancelWhileListResponse>() {
                    @Override
                    public void accept(AccountCancelWhileListResponse response) throws Exception {
                        // Only a 200 code with data reaches the view, and only while it is
                        // attached. Other codes produce no callback.
                        if (response.code == 200 && response.getData() != null) {
                            AccountCancelWhileListResponse.DataBean responseData = response.getData();
                            IAccountView iAccountView = getView();
                            if (iAccountView != null) {
                                iAccountView.onCheckGdprUs(responseData.getWhiteList());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged, so the view gets no callback on failure.
                        LogUtil.e(this.getClass().getSimpleName(), "getGdprUSList error from accept jdoe.");
                    }
                }));
    }

}
