/*
 * Wraps an asynchronous account SDK, reached through LoginProxy, as RxJava Observables for the
 * login screens: password, token, anonymous and third-party login, registration, SMS sending and
 * verifying, phone binding and password changes. Each public method sends its SDK request at once
 * and returns an Observable built by udbSdkObservable. On subscribe, that Observable registers a
 * one-shot handler for message 110004 and passes the reply to a LoginCallBack. The callback maps
 * uiAction 0 to onNext with a response bean and other values to onError with a UdbException.
 * Several flows treat uiAction 2 as a request for extra verification and open a webview on the top
 * Activity. Methods that act on the signed-in account read its id from UserMgr.
 */
package com.dallevex.nimo.login.manager;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallevex.nimo.BaseAppManager;
import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.entity.OpenType;
import com.dallevex.nimo.login.R;
import com.dallevex.nimo.login.server.bean.AppBindLoginMobileResp;
import com.dallevex.nimo.login.server.bean.AppBindLoginMobileSmscodeResp;
import com.dallevex.nimo.login.server.bean.AppBindNewMobileResp;
import com.dallevex.nimo.login.server.bean.AppBindNewMobileSmscodeResp;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimo.login.server.bean.AppMobileRegisterResp;
import com.dallevex.nimo.login.server.bean.AppThirdLoginResp;
import com.dallevex.nimo.login.server.bean.AppUnbindMobileSmscodeResp;
import com.dallevex.nimo.login.server.bean.AppUnbindMobileSmscodeVerifyResp;
import com.dallevex.nimo.login.server.bean.FindPasswordBySmsResp;
import com.dallevex.nimo.login.server.bean.LoginTransBean;
import com.dallevex.nimo.login.server.bean.RegServSmsSendResp;
import com.dallevex.nimo.login.server.bean.RegServVerifySmsResp;
import com.dallevex.nimo.login.server.bean.SmsChangePasswordResp;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimo.login.server.event.LogOutRepentEvent;
import com.dallevex.nimo.login.thirdlogin.bean.ThirdLoginResult;
import com.dallevex.nimo.login.util.Util;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ToastUtil;
import com.dallevex.nimogameassist.core.util.Base64Util;
import com.jalronor.udbwebview.IResponseCallBack;
import com.jalronor.udbwebview.UdbWebviewProxy;
import com.jalronor.udbwebview.WebviewNotifyBean;
import com.huyaudbunify.bean.ResCheckRegMobile;
import com.huyaudbunify.bean.ResGetTicket;
import com.huyaudbunify.bean.ThirdLoginOption;
import com.huyaudbunify.core.AuthEvent;
import com.huyaudbunify.core.LoginEvent;
import com.huyaudbunify.handler.HYHandler;
import com.huyaudbunify.handler.ProxyEventHandlerEx;
import com.huyaudbunify.util.Sha1Util;
import com.hysdkproxy.LoginProxy;
import com.calnorel.wup.udbgateway.Cookie;

import huya.com.network.api.ErrorCode;
import huya.com.network.exception.UdbException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.functions.Function;

/**
 * Static methods share no state of their own. What ties them together is LoginProxy's singleton
 * and the handler list it holds; each subscription adds its own handler pair to that list and
 * removes it again.
 */
public class UdbMgr {

    private ResGetTicket resGetTicket;

    /**
     * Asks the SDK to send a bind code to the full number for the signed-in account; smsType is
     * passed through unchanged. It emits one empty AppBindLoginMobileSmscodeResp on success.
     */
    public static Observable<AppBindLoginMobileSmscodeResp> bindPhoneSendSms(final String areaCode, final String phone, final int smsType) {
        // The request goes out when this method is called, not when the Observable is subscribed.
        // The reply is only caught once a subscriber has registered the handler in
        // udbSdkObservable.
        LoginProxy.getInstance().bindMobile_SendSms(getUdbUserId(), Util.getFinalAreaCode(areaCode) + phone, smsType);
        return udbSdkObservable(new LoginCallBack() {
            @Override
            public void authEvent(ProxyEventHandlerEx.ProxyLoginResNGEvent authEvent, ObservableEmitter emitter) {
                AuthEvent.SendSmsEvent evt = (AuthEvent.SendSmsEvent) authEvent.event;
                // uiAction 0 means success in every callback here. Any other value is reported
                // with the event's description and errCode.
                if (evt.uiAction == 0) {//OK.
                    emitter.onNext(new AppBindLoginMobileSmscodeResp());
                } else {
                    emitter.onError(new UdbException(evt.description, evt.errCode));
                }
            }
        });
    }

    /**
     * Binds the phone and sets a password in a single SDK call. The area code from
     * Util.getFinalAreaCode is put directly in front of the number. yzm is the code the user
     * typed.
     */
    public static Observable<AppBindLoginMobileResp> bindPhoneSmsVerifyAndSetPsw(final String areaCode, final String phone, final String yzm, final String psw, final String attachStr) {
        final String lastPhone = Util.getFinalAreaCode(areaCode) + phone;
        // The password is never sent as entered. Sha1Util.SHA1 hashes it first, and every method
        // here that takes a password does the same.
        LoginProxy.getInstance().bindMobile_VerifySms(getUdbUserId(), lastPhone, yzm, Sha1Util.SHA1(psw));
        return udbSdkObservable(new LoginCallBack() {
            @Override
            public void authEvent(ProxyEventHandlerEx.ProxyLoginResNGEvent authEvent, ObservableEmitter emitter) {
                AuthEvent.VerifySmsCodeEvent evt = (AuthEvent.VerifySmsCodeEvent) authEvent.event;
                if (evt.uiAction == 0) {
                    emitter.onNext(new AppBindLoginMobileResp());
                } else {
                    emitter.onError(new UdbException(evt.description, evt.errCode));
                }
            }
        });
    }

    /**
     * Changes the signed-in user's password. Only the hashed psw goes to modPwd, together with an
     * empty third argument.
     */
    public static Observable<SmsChangePasswordResp> changeChangePassword(final String psw, final String pwdCheck, final String attachStr) {
        LoginProxy.getInstance().modPwd(getUdbUserId(), Sha1Util.SHA1(psw), "");
        return udbSdkObservable(new LoginCallBack() {
            @Override
            public void authEvent(ProxyEventHandlerEx.ProxyLoginResNGEvent authEvent, ObservableEmitter emitter) {
                AuthEvent.SmsModPwdEvent evt = (AuthEvent.SmsModPwdEvent) authEvent.event;
                if (evt.uiAction == 0) {
                    emitter.onNext(new SmsChangePasswordResp());
                } else {
                    emitter.onError(new UdbException(evt.description, evt.errCode));
                }
            }
        });
    }

    /**
     * Sends a code to the new number while the user changes phones. The request is keyed by the
     * current user's id, or 0 when no UserInfo is loaded.
     */
    public static Observable<AppBindNewMobileSmscodeResp> changePhoneNewSendSms(final String areaCode, final String phone, final String scene, final int smsType) {
        LoginProxy.getInstance().bindNew_sendSms(getUdbUserId(), Util.getFinalAreaCode(areaCode) + phone, smsType);
        return udbSdkObservable(new LoginCallBack() {
            @Override
            public void authEvent(ProxyEventHandlerEx.ProxyLoginResNGEvent authEvent, ObservableEmitter emitter) {
                AuthEvent.SendSmsEvent evt = (AuthEvent.SendSmsEvent) authEvent.event;
                if (evt.uiAction == 0) {
                    emitter.onNext(new AppBindNewMobileSmscodeResp());
                } else {
                    emitter.onError(new UdbException(evt.description, evt.errCode));
                }
            }
        });
    }

    /**
     * Checks the code sent to the new number. On success it emits an empty AppBindNewMobileResp.
     */
    public static Observable<AppBindNewMobileResp> changePhoneNewSmsVerify(final String areaCode, final String phone, final String yzm, final String attachStr) {
        LoginProxy.getInstance().bindNew_verifySms(getUdbUserId(), Util.getFinalAreaCode(areaCode) + phone, yzm);
        return udbSdkObservable(new LoginCallBack() {
            @Override
            public void authEvent(ProxyEventHandlerEx.ProxyLoginResNGEvent authEvent, ObservableEmitter emitter) {
                AuthEvent.VerifySmsCodeEvent evt = (AuthEvent.VerifySmsCodeEvent) authEvent.event;
                if (evt.uiAction == 0) {
                    emitter.onNext(new AppBindNewMobileResp());
                } else {
                    emitter.onError(new UdbException(evt.description, evt.errCode));
                }
            }
        });
    }

    /**
     * Checks whether the combined number is registered. Unlike most callbacks here, it is typed to
     * ResCheckRegMobile, guards its cast and logs the number it checked.
     */
    public static Observable<ResCheckRegMobile> checkRegister(final String areaCode, final String phone) {
        final String strMobile = Util.getFinalAreaCode(areaCode) + phone;
        LoginProxy.getInstance().checkUserRegister(strMobile);
        return udbSdkObservable(new LoginCallBack<ResCheckRegMobile>() {
            @Override
            public void authEvent(ProxyEventHandlerEx.ProxyLoginResNGEvent authEvent, ObservableEmitter<ResCheckRegMobile> emitter) {
                Object obj = authEvent.event;
                // Timeouts are normally filtered out in udbSdkObservable already. If one still
                // reaches this callback, it maps to the same "Network error" code, 50003.
                if (obj instanceof AuthEvent.TimeoutEvent) {//超时事件
                    AuthEvent.TimeoutEvent event = (AuthEvent.TimeoutEvent) obj;
                    emitter.onError(new UdbException("Network error", 50003));
                    return;
                }
                // Any exception while handling the event, such as the cast failing on an event of
                // another type, becomes a UdbException with code 59998. Without this it would not
                // reach the subscriber as an error.
                try {
                    AuthEvent.CheckRegisterEvent evt = (AuthEvent.CheckRegisterEvent) obj;
                    LogUtil.i("UdbMgr", "UdbMgr : authEvent uiAction: " + evt.uiAction + ", des: " + evt.description + ", errCode: " + evt.errCode + ", strMobile: " + strMobile + ", mobile: " + phone);

                    // A successful check emits an empty ResCheckRegMobile. Its fields are not
                    // filled from evt.
                    if (evt.uiAction == 0) {//OK.
                        emitter.onNext(new ResCheckRegMobile());
                    } else {
                        emitter.onError(new UdbException(evt.description, evt.errCode));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.i("UdbMgr", "UdbMgr : authEvent try_catch_exception: " + e.getMessage());
                    // The exception's message is used as the error text, so it may be null.
                    emitter.onError(new UdbException(e.getMessage(), 59998));
                }
            }
        });
    }

    /**
     * Resets a forgotten password for the full number using the hashed new password. This method
     * also handles the uiAction 2 extra-verification path.
     */
    public static Observable<FindPasswordBySmsResp> forgetChangePassword(final String areaCode, final String phone, final String psw, final String pwdCheck, final String attachStr) {
        final String lastPhone = Util.getFinalAreaCode(areaCode) + phone;
        // pwdCheck and attachStr are not part of this call; only the number and the hash are sent.
        LoginProxy.getInstance().findPwd(lastPhone, Sha1Util.SHA1(psw));
        return udbSdkObservable(new LoginCallBack() {
            @Override
            public void authEvent(ProxyEventHandlerEx.ProxyLoginResNGEvent authEvent, ObservableEmitter emitter) {
                AuthEvent.SmsModPwdEvent evt = (AuthEvent.SmsModPwdEvent) authEvent.event;
                if (evt.uiAction == 0) {//OK.
                    emitter.onNext(new FindPasswordBySmsResp());
                } else if (evt.uiAction == 2) {//WebviewNotifyBean
                    emitter.onError(new UdbException(evt.description, evt.uiAction));
                    // The page needs a live Activity. If the top Activity is gone, or there is no
                    // nextVerifies entry, no page opens and the subscriber only sees the error.
                    Activity activity = BaseAppManager.getInstance().topActivity();
                    // Only the first NextVerify is used; any others in the list are ignored.
                    if (evt.nextVerifies != null && evt.nextVerifies.size() > 0 && CommonViewUtil.isActivityExist(activity)) {
                        AuthEvent.NextVerify nv = evt.nextVerifies.get(0);
                        if (nv != null) {
                            String webviewUrl = nv.data;
                            try {
                                // nv.data is expected to be Base64. If decoding throws, webviewUrl
                                // keeps the raw value and the page is still opened with it.
                                webviewUrl = Base64Util.decode(webviewUrl);
                            } catch (Exception e) {
                                LogUtil.i("UdbMgr", "UdbMgr : authEvent register error: " + e.getMessage());
                                e.printStackTrace();
                            }
                            // The third argument is false. The callback fires with a
                            // WebviewNotifyBean whose content is not read.
                            UdbWebviewProxy.getInstance().openJalroNorWebview(activity, webviewUrl, false, new IResponseCallBack<WebviewNotifyBean>(WebviewNotifyBean.class) {
                                @Override
                                public void onResponse(WebviewNotifyBean bean) {
                                    // When the page reports back, a short toast asks the user to
                                    // tap again. The Observable has already failed, so the user
                                    // must start a new request.
                                    ToastUtil.showShort(R.string.new_login_click_again);
                                }
                            });
                        } else if (!emitter.isDisposed()) {
                            emitter.onError(new UdbException("verify data is null", 0));
                        }
                    }

                } else {
                    emitter.onError(new UdbException(evt.description, evt.errCode));
                }
            }
        });
    }

    /**
     * Sends a reset code to the full number. It uses the same uiAction 2 webview path as
     * forgetChangePassword, with its own log tag.
     */
    public static Observable<RegServSmsSendResp> forgetPasswordSendSms(final String areaCode, final String phone, final int smsType) {
        final String lastPhone = Util.getFinalAreaCode(areaCode) + phone;
        LoginProxy.getInstance().findPwd_sendSms(lastPhone, smsType, "");
        return udbSdkObservable(new LoginCallBack() {
            @Override
            public void authEvent(ProxyEventHandlerEx.ProxyLoginResNGEvent authEvent, ObservableEmitter emitter) {
                AuthEvent.SendSmsEvent evt = (AuthEvent.SendSmsEvent) authEvent.event;
                if (evt.uiAction == 0) {//OK.
                    emitter.onNext(new RegServSmsSendResp());
                } else if (evt.uiAction == 2) {//WebviewNotifyBean
                    emitter.onError(new UdbException(evt.description, evt.uiAction));
                    Activity activity = BaseAppManager.getInstance().topActivity();
                    if (evt.nextVerifies != null && evt.nextVerifies.size() > 0 && CommonViewUtil.isActivityExist(activity)) {
                        AuthEvent.NextVerify nv = evt.nextVerifies.get(0);
                        if (nv != null) {
                            String webviewUrl = nv.data;
                            try {
                                webviewUrl = Base64Util.decode(webviewUrl);
                            } catch (Exception e) {
                                LogUtil.i("UdbMgr", "UdbMgr : authEvent forgetPasswordSendSms error: " + e.getMessage());
                                e.printStackTrace();
                            }

                            UdbWebviewProxy.getInstance().openJalroNorWebview(activity, webviewUrl, false, new IResponseCallBack<WebviewNotifyBean>(WebviewNotifyBean.class) {
                                @Override
                                public void onResponse(WebviewNotifyBean bean) {
                                    ToastUtil.showShort(R.string.new_login_click_again);
                                }
                            });
                        } else if (!emitter.isDisposed()) {
                            emitter.onError(new UdbException("verify data is null", 0));
                        }
                    }

                } else {
                    emitter.onError(new UdbException(evt.description, evt.errCode));
                }
            }
        });
    }

    /**
     * Checks the reset code. The empty RegServSmsSendResp it emits only marks success.
     */
    public static Observable<RegServSmsSendResp> forgetPasswordSmsVerify(final String areaCode, final String phone, final String yzm) {
        final String lastPhone = Util.getFinalAreaCode(areaCode) + phone;
        LoginProxy.getInstance().findPwd_verifySms(lastPhone, yzm, "");
        return udbSdkObservable(new LoginCallBack() {
            @Override
            public void authEvent(ProxyEventHandlerEx.ProxyLoginResNGEvent authEvent, ObservableEmitter emitter) {
                AuthEvent.VerifySmsCodeEvent evt = (AuthEvent.VerifySmsCodeEvent) authEvent.event;
                if (evt.uiAction == 0) {//OK.
                    emitter.onNext(new RegServSmsSendResp());
                } else {
                    emitter.onError(new UdbException(evt.description, evt.errCode));
                }
            }
        });
    }

    /**
     * Reads the SDK's default ticket and returns "" when there is none. Cookies built after a
     * login therefore carry whatever ticket the SDK holds at that moment.
     */
    public static String getToken() {
        ResGetTicket token = LoginProxy.getInstance().getDefaultToken();
        return token != null ? token.getToken() : "";
    }

    /**
     * Returns 0 when UserMgr has no UserInfo. Requests for the signed-in account then go out with
     * uid 0.
     */
    private static long getUdbUserId() {
        UserInfo userInfo = UserMgr.getInstance().getUserInfo();
        return userInfo != null ? userInfo.udbUserId.longValue() : 0L;
    }

    /**
     * Password login with the full number and hashed password. The third argument to loginPassport
     * is false.
     */
    public static Observable<AppThirdLoginResp> login2Udb(final String areaCode, final String mobile, final String psw) {
        String sMobile = Util.getFinalAreaCode(areaCode) + mobile;
        LoginProxy.getInstance().loginPassport(sMobile, Sha1Util.SHA1(psw), false);
        return udbSdkObservable(new LoginCallBack() {
            @Override
            public void authEvent(ProxyEventHandlerEx.ProxyLoginResNGEvent authEvent, ObservableEmitter emitter) {
                AuthEvent.LoginEvent evt = (AuthEvent.LoginEvent) authEvent.event;
                // On success, a login response is built from the event: numeric uid, masked mobile
                // and email, and a Cookie.
                if (evt.uiAction == 0) {//OK.
                    AppThirdLoginResp resp = new AppThirdLoginResp();
                    AppLoginData loginData = new AppLoginData();
                    loginData.uid = Long.valueOf(evt.getUid());
                    loginData.mobileMask = evt.mobileMask;
                    loginData.emailMask = evt.emailMask;
                    // The Cookie gets the event's uid string, the passport, the fixed version
                    // "1.0" and the current default ticket from getToken.
                    loginData.cookie = new Cookie(evt.getUid(), evt.passport, "1.0", getToken());
                    resp.loginData = loginData;
                    emitter.onNext(resp);
                } else if (evt.uiAction == 2) {//WebviewNotifyBean
                    // Same uiAction 2 handling as in forgetChangePassword.
                    emitter.onError(new UdbException(evt.description, evt.uiAction));
                    Activity activity = BaseAppManager.getInstance().topActivity();
                    if (evt.nextVerifies != null && evt.nextVerifies.size() > 0 && CommonViewUtil.isActivityExist(activity)) {
                        AuthEvent.NextVerify nv = evt.nextVerifies.get(0);
                        if (nv != null) {
                            String webviewUrl = nv.data;
                            try {
                                webviewUrl = Base64Util.decode(webviewUrl);
                            } catch (Exception e) {
                                LogUtil.i("UdbMgr", "UdbMgr : authEvent login2Udb error: " + e.getMessage());
                                e.printStackTrace();
                            }
                            UdbWebviewProxy.getInstance().openJalroNorWebview(activity, webviewUrl, false, new IResponseCallBack<WebviewNotifyBean>(WebviewNotifyBean.class) {
                                @Override
                                public void onResponse(WebviewNotifyBean bean) {
                                    ToastUtil.showShort(R.string.new_login_click_again);
                                }
                            });
                        } else if (!emitter.isDisposed()) {
                            emitter.onError(new UdbException("verify data is null", 0));
                        }
                    }
                } else {
                    // For errCode 2035, if the description starts with "http", the whole event is
                    // posted as a LogOutRepentEvent before the error is emitted. Example: errCode
                    // 2035 with a description beginning "https..." posts the event and then fails;
                    // errCode 2035 with a plain-text description only fails.
                    if (evt.errCode == 2035 && !TextUtils.isEmpty(evt.description) && (evt.description.startsWith("https") || evt.description.startsWith("http"))) {
                        EventBusManager.post(new LogOutRepentEvent(evt));
                    }
                    emitter.onError(new UdbException(evt.description, evt.errCode));
                }
                // This log runs on every path, after the emitter has been signalled.
                LogUtil.i("UdbMgr", "UdbMgr : authEvent login2Udb uiAction : " + evt.uiAction);
            }
        });
    }

    /**
     * Anonymous login. It emits a response with a uid and a Cookie, but no masks.
     */
    public static Observable<AppThirdLoginResp> loginAnonymity() {
        LoginProxy.getInstance().loginHyAnonymouse();
        return udbSdkObservable(new LoginCallBack() {
            @Override
            public void authEvent(ProxyEventHandlerEx.ProxyLoginResNGEvent authEvent, ObservableEmitter emitter) {
                AuthEvent.AnonymousEvent evt = (AuthEvent.AnonymousEvent) authEvent.event;
                if (evt.uiAction == 0) {//OK.
                    AppThirdLoginResp resp = new AppThirdLoginResp();
                    AppLoginData loginData = new AppLoginData();
                    loginData.uid = Long.valueOf(evt.getUid());
                    // The ticket is looked up by the new uid rather than taken from the default
                    // token. If no ticket exists, the Cookie gets "".
                    ResGetTicket ticket = LoginProxy.getInstance().getToken(loginData.uid);
                    String token = "";
                    if (ticket != null) {
                        token = ticket.getToken();
                    }
                    loginData.cookie = new Cookie(evt.getUid(), evt.passport, "1.0", token);
                    resp.loginData = loginData;
                    emitter.onNext(resp);
                } else {
                    emitter.onError(new UdbException(evt.description, evt.errCode));
                }
            }
        });
    }

    /**
     * Login with a stored uid and credential bytes. If token is null, or encoding or the first
     * credLogin throws before sMobileToken is set, it falls back to credLogin(uid, false) with no
     * credential.
     */
    public static Observable<AppThirdLoginResp> loginToken(long uid, byte[] token) {
        String sMobileToken = null;
        if (token != null) {
            try {
                // The bytes are Base64-encoded into a String. If encoding throws, sMobileToken
                // stays null, which triggers the fallback below.
                sMobileToken = new String(Base64Util.encode(token));
                // Both credLogin forms pass false for the same flag. The reply for either is
                // handled by the one callback below.
                LoginProxy.getInstance().credLogin(uid, "", sMobileToken, false, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //mobileToken为none
        if (sMobileToken == null)
            LoginProxy.getInstance().credLogin(uid, false);
        // The success mapping matches login2Udb, but there is no uiAction 2 or 2035 handling.
        // Every non-zero uiAction is a plain error.
        return udbSdkObservable(new LoginCallBack() {
            @Override
            public void authEvent(ProxyEventHandlerEx.ProxyLoginResNGEvent authEvent, ObservableEmitter emitter) {
                AuthEvent.LoginEvent evt = (AuthEvent.LoginEvent) authEvent.event;
                if (evt.uiAction == 0) {//OK.
                    AppThirdLoginResp resp = new AppThirdLoginResp();
                    AppLoginData loginData = new AppLoginData();
                    loginData.uid = Long.valueOf(evt.getUid());
                    loginData.mobileMask = evt.mobileMask;
                    loginData.emailMask = evt.emailMask;
                    loginData.cookie = new Cookie(evt.getUid(), evt.passport, "1.0", getToken());
                    resp.loginData = loginData;
                    emitter.onNext(resp);
                } else {
                    emitter.onError(new UdbException(evt.description, evt.errCode));
                }
            }
        });
    }

    /**
     * Sends a code to the account's current phone, keyed only by the signed-in user id and
     * smsType.
     */
    public static Observable<AppUnbindMobileSmscodeResp> reBindPhoneOldSendSms(final int smsType) {
        LoginProxy.getInstance().unBind_sendSms(getUdbUserId(), smsType);
        return udbSdkObservable(new LoginCallBack() {
            @Override
            public void authEvent(ProxyEventHandlerEx.ProxyLoginResNGEvent authEvent, ObservableEmitter emitter) {
                AuthEvent.SendSmsEvent evt = (AuthEvent.SendSmsEvent) authEvent.event;
                if (evt.uiAction == 0) {//OK.
                    emitter.onNext(new AppUnbindMobileSmscodeResp());
                } else {
                    emitter.onError(new UdbException(evt.description, evt.errCode));
                }
            }
        });
    }

    /**
     * Verifies the current phone before unbinding. unBind_verifySms receives the user id and
     * phone.
     */
    public static Observable<AppUnbindMobileSmscodeVerifyResp> reBindPhoneOldSmsVerify(final String phone, final String yzm) {
        LoginProxy.getInstance().unBind_verifySms(getUdbUserId(), phone);
        return udbSdkObservable(new LoginCallBack() {
            @Override
            public void authEvent(ProxyEventHandlerEx.ProxyLoginResNGEvent authEvent, ObservableEmitter emitter) {
                AuthEvent.VerifySmsCodeEvent evt = (AuthEvent.VerifySmsCodeEvent) authEvent.event;
                if (evt.uiAction == 0) {//OK.
                    emitter.onNext(new AppUnbindMobileSmscodeVerifyResp());
                } else {
                    emitter.onError(new UdbException(evt.description, evt.errCode));
                }
            }
        });
    }

    /**
     * Registers the full number with the hashed password and emits an AppMobileRegisterResp on
     * success. uiAction 2 follows the same path as forgetChangePassword.
     */
    public static Observable<AppMobileRegisterResp> register(final String areaCode, final String mobile, final String psw, final String yzm, final String attachStr) {
        String sMobile = Util.getFinalAreaCode(areaCode) + mobile;
        // yzm and attachStr are not passed to register_token.
        LoginProxy.getInstance().register_token(sMobile, Sha1Util.SHA1(psw));
        return udbSdkObservable(new LoginCallBack() {
            @Override
            public void authEvent(ProxyEventHandlerEx.ProxyLoginResNGEvent authEvent, ObservableEmitter emitter) {
                AuthEvent.LoginEvent evt = (AuthEvent.LoginEvent) authEvent.event;
                if (evt.uiAction == 0) {//OK.
                    AppMobileRegisterResp resp = new AppMobileRegisterResp();
                    AppLoginData loginData = new AppLoginData();
                    loginData.avatarUrl = "";
                    loginData.uid = Long.valueOf(evt.getUid());
                    loginData.mobileMask = evt.mobileMask;
                    loginData.emailMask = evt.emailMask;
                    // The cookie uid is taken from loginData.uid turned back into a string. The
                    // other login flows use evt.getUid() directly.
                    loginData.cookie = new Cookie(loginData.uid + "", evt.passport, "1.0", getToken());
                    resp.loginData = loginData;
                    emitter.onNext(resp);
                } else if (evt.uiAction == 2) {//WebviewNotifyBean
                    emitter.onError(new UdbException(evt.description, evt.uiAction));
                    Activity activity = BaseAppManager.getInstance().topActivity();
                    if (evt.nextVerifies != null && evt.nextVerifies.size() > 0 && CommonViewUtil.isActivityExist(activity)) {
                        AuthEvent.NextVerify nv = evt.nextVerifies.get(0);
                        if (nv != null) {
                            String webviewUrl = nv.data;
                            try {
                                webviewUrl = Base64Util.decode(webviewUrl);
                            } catch (Exception e) {
                                LogUtil.i("UdbMgr", "UdbMgr : authEvent register error: " + e.getMessage());
                                e.printStackTrace();
                            }
                            UdbWebviewProxy.getInstance().openJalroNorWebview(activity, webviewUrl, false, new IResponseCallBack<WebviewNotifyBean>(WebviewNotifyBean.class) {
                                @Override
                                public void onResponse(WebviewNotifyBean bean) {
                                    ToastUtil.showShort(R.string.new_login_click_again);
                                }
                            });
                        } else if (!emitter.isDisposed()) {
                            emitter.onError(new UdbException("verify data is null", 0));
                        }
                    }
                } else {
                    emitter.onError(new UdbException(evt.description, evt.errCode));
                }
            }
        });
    }

    /**
     * Sends a registration code to the full number. smsType selects the delivery kind and is
     * passed through unchanged.
     */
    public static Observable<RegServSmsSendResp> registerSendSmsOrCall(final String areaCode, final String phone, final int smsType) {
        String sMobile = Util.getFinalAreaCode(areaCode) + phone;
        // The last argument to register_sendsms is an empty string, as in the other send-code
        // calls here.
        LoginProxy.getInstance().register_sendsms(sMobile, smsType, "");
        return udbSdkObservable(new LoginCallBack() {
            @Override
            public void authEvent(ProxyEventHandlerEx.ProxyLoginResNGEvent authEvent, ObservableEmitter emitter) {
                AuthEvent.SendSmsEvent evt = (AuthEvent.SendSmsEvent) authEvent.event;
                if (evt.uiAction == 0) {//OK.
                    emitter.onNext(new RegServSmsSendResp());
                } else if (evt.uiAction == 2) {//WebviewNotifyBean
                    emitter.onError(new UdbException(evt.description, evt.uiAction));
                    Activity activity = BaseAppManager.getInstance().topActivity();
                    if (evt.nextVerifies != null && evt.nextVerifies.size() > 0 && CommonViewUtil.isActivityExist(activity)) {
                        AuthEvent.NextVerify nv = evt.nextVerifies.get(0);
                        if (nv != null) {
                            String webviewUrl = nv.data;
                            try {
                                webviewUrl = Base64Util.decode(webviewUrl);
                            } catch (Exception e) {
                                LogUtil.i("UdbMgr", "UdbMgr : authEvent registerSendSmsOrCall error: " + e.getMessage());
                                e.printStackTrace();
                            }
                            UdbWebviewProxy.getInstance().openJalroNorWebview(activity, webviewUrl, false, new IResponseCallBack<WebviewNotifyBean>(WebviewNotifyBean.class) {
                                @Override
                                public void onResponse(WebviewNotifyBean bean) {
                                    ToastUtil.showShort(R.string.new_login_click_again);
                                }
                            });
                        } else if (!emitter.isDisposed()) {
                            emitter.onError(new UdbException("verify data is null", 0));
                        }
                    }
                } else {
                    emitter.onError(new UdbException(evt.description, evt.errCode));
                }
            }
        });
    }

    /**
     * Checks a registration code for the full number and emits an empty RegServSmsSendResp on
     * success.
     */
    public static Observable<RegServSmsSendResp> registerSmsVerify(String areaCode, String mobile, String yzm) {
        final String sMobile = Util.getFinalAreaCode(areaCode) + mobile;
        LoginProxy.getInstance().register_verifySms(sMobile, yzm);
        return udbSdkObservable(new LoginCallBack() {
            @Override
            public void authEvent(ProxyEventHandlerEx.ProxyLoginResNGEvent authEvent, ObservableEmitter emitter) {
                AuthEvent.VerifySmsCodeEvent evt = (AuthEvent.VerifySmsCodeEvent) authEvent.event;
                if (evt.uiAction == 0) {//OK.
                    emitter.onNext(new RegServSmsSendResp());
                } else {
                    emitter.onError(new UdbException(evt.description, evt.errCode));
                }
            }
        });
    }

    /**
     * Sends a code for a password change to the signed-in account. It needs no phone number
     * because it uses only the user id.
     */
    public static Observable<RegServSmsSendResp> sendSmsOrVoiceCodeByUid(final int smsType) {
        LoginProxy.getInstance().modPwd_sendSms(getUdbUserId(), smsType, "");
        return udbSdkObservable(new LoginCallBack() {
            @Override
            public void authEvent(ProxyEventHandlerEx.ProxyLoginResNGEvent authEvent, ObservableEmitter emitter) {
                AuthEvent.SendSmsEvent evt = (AuthEvent.SendSmsEvent) authEvent.event;
                if (evt.uiAction == 0) {//OK.
                    emitter.onNext(new RegServSmsSendResp());
                } else {
                    emitter.onError(new UdbException(evt.description, evt.errCode));
                }
            }
        });
    }

    /**
     * Logs in with a third-party account result. On success it returns a response with avatar and
     * nickname filled in. A 60064 error is turned into a marker response instead of a failure.
     */
    public static Observable<AppThirdLoginResp> thirdLogin(final ThirdLoginResult loginResult) {
        // The bizData is a JSON object with the birthday from loginResult and the app's location
        // code, serialized by Gson.
        LoginTransBean loginTransBean = new LoginTransBean();
        loginTransBean.setBirthday(loginResult.birthDay);
        loginTransBean.setCountryCode(NiMoAppApi.getLocationCode());
        String strTrans = new Gson().toJson(loginTransBean, LoginTransBean.class);

        ThirdLoginOption loginOption = new ThirdLoginOption();
        // partnerUid is set only when openId is non-empty, so the option keeps its default value
        // otherwise.
        if (!TextUtils.isEmpty(loginResult.openId))
            loginOption.partnerUid = loginResult.openId;
        loginOption.setBizData(strTrans);
        // Only the TW open type also sends its token secret.
        if (loginResult.openType.value() == OpenType.TW.value()) {
            loginOption.setTokenSecret(loginResult.secret);
        }
        // loginResult.token is the third-party token. The empty string and false are fixed
        // arguments.
        LoginProxy.getInstance().thirdLogin(loginResult.openType.value(), loginResult.token, loginOption, "", false);
        return udbSdkObservable(new LoginCallBack<AppThirdLoginResp>() {
            @Override
            public void authEvent(ProxyEventHandlerEx.ProxyLoginResNGEvent authEvent, ObservableEmitter<AppThirdLoginResp> emitter) {
                AuthEvent.LoginEvent evt = (AuthEvent.LoginEvent) authEvent.event;
                if (evt.uiAction == 0) {//OK.
                    AppThirdLoginResp resp = new AppThirdLoginResp();
                    AppLoginData loginData = new AppLoginData();
                    loginData.uid = Long.valueOf(evt.getUid());
                    loginData.mobileMask = evt.mobileMask;
                    loginData.emailMask = evt.emailMask;
                    loginData.cookie = new Cookie(evt.getUid(), evt.passport, "1.0", getToken());
                    resp.loginData = loginData;
                    // For VK and YANDEX, avatar and nickname come from the SDK's thirdParams map
                    // under "partnerImage" and "partner_nickname". Either may be null if its key
                    // is missing.
                    if ((loginResult.openType.value() == OpenType.VK.value() || loginResult.openType.value() == OpenType.YANDEX.value()) && evt.thirdParams != null) {
                        resp.loginData.avatarUrl = evt.thirdParams.get("partnerImage");
                        resp.loginData.nickname = evt.thirdParams.get("partner_nickname");

                        // The values are also written back into the caller's loginResult, so that
                        // object changes after a successful VK or YANDEX login.
                        loginResult.avatorUrl = resp.loginData.avatarUrl;
                        loginResult.username = resp.loginData.nickname;
                    } else {
                        // For other providers, or when thirdParams is null, avatar and nickname
                        // come from what the third-party SDK already put into loginResult.
                        resp.loginData.avatarUrl = loginResult.avatorUrl;
                        resp.loginData.nickname = loginResult.username;
                    }
                    emitter.onNext(resp);
                } else if (evt.uiAction == 2) {//WebviewNotifyBean
                    // Same uiAction 2 handling as in forgetChangePassword, logged under
                    // "thirdLogin".
                    emitter.onError(new UdbException(evt.description, evt.uiAction));
                    Activity activity = BaseAppManager.getInstance().topActivity();
                    if (evt.nextVerifies != null && evt.nextVerifies.size() > 0 && CommonViewUtil.isActivityExist(activity)) {
                        AuthEvent.NextVerify nv = evt.nextVerifies.get(0);
                        if (nv != null) {
                            String webviewUrl = nv.data;
                            try {
                                webviewUrl = Base64Util.decode(webviewUrl);
                            } catch (Exception e) {
                                LogUtil.i("UdbMgr", "UdbMgr : authEvent thirdLogin error: " + e.getMessage());
                                e.printStackTrace();
                            }
                            UdbWebviewProxy.getInstance().openJalroNorWebview(activity, webviewUrl, false, new IResponseCallBack<WebviewNotifyBean>(WebviewNotifyBean.class) {
                                @Override
                                public void onResponse(WebviewNotifyBean bean) {
                                    ToastUtil.showShort(R.string.new_login_click_again);
                                }
                            });
                        } else if (!emitter.isDisposed()) {
                            emitter.onError(new UdbException("verify data is null", 0));
                        }
                    }
                } else {
                    // Same 2035 rule as in login2Udb: an http-prefixed description posts
                    // LogOutRepentEvent before the error.
                    if (evt.errCode == 2035 && !TextUtils.isEmpty(evt.description) && (evt.description.startsWith("https") || evt.description.startsWith("http"))) {
                        EventBusManager.post(new LogOutRepentEvent(evt));
                    }
                    emitter.onError(new UdbException(evt.description, evt.errCode));
                }
                LogUtil.i("UdbMgr", "UdbMgr : authEvent thirdLogin uiAction : " + evt.uiAction);
            }
        }).onErrorReturn(new Function<Throwable, AppThirdLoginResp>() {
            @Override
            public AppThirdLoginResp apply(Throwable e) {
                // ErrorCode.fromThrowable gets the numeric code for any error from the chain,
                // including the UdbExceptions emitted above.
                int errorCode = ErrorCode.fromThrowable(e);
                // Code 60064 becomes a normal onNext. Its openId is the marker
                // "user_should_verify_birthday", and it has no loginData, so subscribers must
                // check openId before reading loginData.
                if (errorCode == 60064) {
                    AppThirdLoginResp appThirdLoginResp = new AppThirdLoginResp();
                    appThirdLoginResp.openId = "user_should_verify_birthday";
                    return appThirdLoginResp;
                } else {
                    // Any other error is rethrown as a UdbException that keeps the message and the
                    // code found above. onErrorReturn passes it on as the stream's error.
                    throw new UdbException(e.getMessage(), errorCode);
                }
            }
        });
    }

    /**
     * Turns one SDK reply into an Observable. Nothing is registered until subscribe. The SDK
     * request itself is sent by the calling method, so udbSdkObservable only listens.
     */
    private static <T> Observable<T> udbSdkObservable(final LoginCallBack<T> cb) {
        // ObservableOnSubscribe runs once per subscriber. Subscribing twice registers two handler
        // pairs on LoginProxy.
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(final ObservableEmitter<T> emitter) throws Exception {
                // Both handlers are built with the main Looper. Message ids 10019 and 110004 come
                // from the @MessageHandler annotations that HYHandler uses for dispatch.
                final HYHandler kickoffHandler = new HYHandler(Looper.getMainLooper()) {
                    @HYHandler.MessageHandler(message = 10019)
                    public void onKickoffRes(LoginEvent.ETLoginKickoff evt) {
                        // A kickoff event only removes this handler; the emitter is not signalled.
                        LoginProxy.getInstance().removeHandler(this);
                    }
                };
                // The kickoff handler is added first and kept in a final local so the result
                // handler can remove it later.
                LoginProxy.getInstance().addHandler(kickoffHandler);
                // The result handler reacts to the first 110004 event after subscription. It does
                // not check which request that event answers.
                LoginProxy.getInstance().addHandler(new HYHandler(Looper.getMainLooper()) {
                    @HYHandler.MessageHandler(message = 110004)
                    public void onAuthRes(LoginEvent.LoginResNGEvent evt) {
                        ProxyEventHandlerEx.ProxyLoginResNGEvent event = (ProxyEventHandlerEx.ProxyLoginResNGEvent) evt;
                        // Only uSrvResCode 4 with a non-timeout payload reaches the callback. For
                        // example, a timeout, or any other uSrvResCode, becomes
                        // UdbException("Network error", 50003) here.
                        if (evt.uSrvResCode == 4 && !(event.event instanceof AuthEvent.TimeoutEvent)) {
                            cb.authEvent(event, emitter);
                        } else {
                            // This code matches the one checkRegister uses for timeouts, so
                            // subscribers see one code for both.
                            emitter.onError(new UdbException("Network error", 50003));
                        }
                        // Both handlers are removed after the first reply, whatever its outcome,
                        // so each subscription handles exactly one result.
                        LoginProxy.getInstance().removeHandler(this);
                        LoginProxy.getInstance().removeHandler(kickoffHandler);
                    }
                });
            }
        });
    }

    /**
     * Turns one SDK reply into emitter signals. Implementations cast evt.event to the event type
     * they expect and call onNext or onError.
     */
    public interface LoginCallBack<T> {
        void authEvent(ProxyEventHandlerEx.ProxyLoginResNGEvent evt, ObservableEmitter<T> emitter);
    }

    /**
     * Verifies a password-change code for the signed-in account. The user id comes from
     * UserMgr.getUserUdbId rather than getUdbUserId.
     */
    public static Observable<RegServVerifySmsResp> verifyByUid(final String yzm, final String attachStr) {
        // attachStr is not passed; the trailing empty string is a fixed argument.
        LoginProxy.getInstance().modPwd_verifySms(UserMgr.getInstance().getUserUdbId(), yzm, "");
        return udbSdkObservable(new LoginCallBack() {
            @Override
            public void authEvent(ProxyEventHandlerEx.ProxyLoginResNGEvent authEvent, ObservableEmitter emitter) {
                AuthEvent.VerifySmsCodeEvent evt = (AuthEvent.VerifySmsCodeEvent) authEvent.event;
                if (evt.uiAction == 0) {//OK.
                    emitter.onNext(new RegServVerifySmsResp());
                } else {
                    emitter.onError(new UdbException(evt.description, evt.errCode));
                }
            }
        });
    }
}
