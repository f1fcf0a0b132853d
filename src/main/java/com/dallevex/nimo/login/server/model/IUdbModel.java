/*
 * Declares the account operations the login layer calls, each returning an RxJava Observable that
 * the caller subscribes to: registration, phone, quick and third-party login, and the code-based
 * steps for registration, password reset, password change, phone binding and phone rebinding. It
 * also covers fetching the third-party platform list and an age check. Most code-based flows are
 * split into a send-code call followed by a verify or set call.
 */
package com.dallevex.nimo.login.server.model;

import com.dallevex.nimo.entity.OpenType;
import com.dallevex.nimo.login.server.bean.AppBindLoginMobileResp;
import com.dallevex.nimo.login.server.bean.AppBindLoginMobileSmscodeResp;
import com.dallevex.nimo.login.server.bean.AppBindNewMobileResp;
import com.dallevex.nimo.login.server.bean.AppBindNewMobileSmscodeResp;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimo.login.server.bean.AppUnbindMobileSmscodeResp;
import com.dallevex.nimo.login.server.bean.AppUnbindMobileSmscodeVerifyResp;
import com.dallevex.nimo.login.server.bean.CheckForPersonLegalResponse;
import com.dallevex.nimo.login.server.bean.FindPasswordBySmsResp;
import com.dallevex.nimo.login.server.bean.RegServSmsSendResp;
import com.dallevex.nimo.login.server.bean.RegServVerifySmsResp;
import com.dallevex.nimo.login.server.bean.SmsChangePasswordResp;
import com.dallevex.nimo.login.server.bean.ThirdPlatformListBean;
import com.dallevex.nimo.login.thirdlogin.bean.ThirdLoginResult;
import com.huyaudbunify.bean.ResCheckRegMobile;
import com.calnorel.wup.nimo_buss.UserViewTaf;

import io.reactivex.Observable;

public interface IUdbModel {

    /**
     * UdbModelImpl does not send birthdayTime with the phone data; it passes it only to the server
     * login that follows a successful registration.
     */
    public Observable<UserViewTaf> register(long birthdayTime, String phone, String areaCode, String phoneAreaCode, String verifyType, String checkStr);

    /**
     * In UdbModelImpl the stream fails with BirthDayNotSetException when the account still needs a
     * birthday, instead of emitting a user.
     */
    public Observable<UserViewTaf> thirdLogin(OpenType openType);

    /**
     * The open type is read from the supplied result rather than passed separately, so the result
     * must already carry it.
     */
    public Observable<UserViewTaf> thirdSetBirthDayLogin(ThirdLoginResult thirdLoginResult);

    /**
     * Takes a third-party result the caller already holds, skipping the SDK login step that
     * thirdLogin performs.
     */
    public Observable<UserViewTaf> thirdLoginForSpecialPlatform(OpenType openType,ThirdLoginResult thirdLoginResult);

    /**
     * UdbModelImpl stores the cached login data as soon as this is called, before any
     * subscription.
     */
    public Observable<UserViewTaf> quickLogin(AppLoginData cacheLoginData);

    public Observable<UserViewTaf> login2Udb(String phone, String tkClientData, String areaCode);

    /**
     * UdbModelImpl names the second parameter areaCode and passes it to UdbMgr in that position.
     */
    public Observable<ResCheckRegMobile> checkRegister(String phone, String verifyType);

    /**
     * The service value is passed through to UdbMgr unchanged.
     */
    public Observable<RegServSmsSendResp> registerSendSmsOrCall(String phone, String phoneAreaCode, int service);

    public Observable<RegServSmsSendResp> registerSmsVerify(String tkClientFlag, String code, String phoneAreaCode);

    public Observable<RegServSmsSendResp> forgetPasswordSendSmsOrCall(String phone, String phoneAreaCode, int service);

    public Observable<RegServSmsSendResp> forgetPasswordSmsVerify(String tkClientFlag, String code, String phoneAreaCode);

    public Observable<FindPasswordBySmsResp> forgetPasswordSetPassword(String tkClientFlag, String tkClientData, String password, String passwordAgain, String phoneAreaCode);

    public Observable<SmsChangePasswordResp> modifyPasswordSetPassword(String oldPwd, String newPwd, String newPwdConfirm);

    public Observable<RegServVerifySmsResp> modifyPasswordSmsVerify(String oldPwd, String phoneAreaCode);

    public Observable<RegServSmsSendResp> modifyPasswordSendSmsOrCall(int service);

    //绑定手机
    public Observable<AppBindLoginMobileSmscodeResp> bindPhoneSendSmsOrCall(String phone, String phoneAreaCode, int service);

    //绑定手机
    public Observable<AppBindLoginMobileResp> bindPhoneSmsVerifyAndSetPsw(String code, String pwd, String againPwd, String phoneAreaCode, String tkUnbindMobileData);

    //手机换绑——老手机验证
    public Observable<AppUnbindMobileSmscodeResp> changePhoneOldSendSmsOrCall(int service);

    /**
     * UdbModelImpl forwards both strings to UdbMgr's rebind old-phone verify call in the order
     * given.
     */
    public Observable<AppUnbindMobileSmscodeVerifyResp> changePhoneOldSmsVerify(String code, String fastBindCodeNum);

    //手机换绑——新手机绑定短信验证
    public Observable<AppBindNewMobileSmscodeResp> changePhoneNewSendSmsOrCall(int service, String phone, String code, String phoneAreaCode);

    //手机换绑——新手机绑定验证
    public Observable<AppBindNewMobileResp> changePhoneNewSmsVerify(String phone, String code, String tkClientData, String phoneAreaCode);

    /**
     * Country, language and platform are sent as separate arguments next to a new, empty request
     * object.
     */
    public Observable<ThirdPlatformListBean> getThirdPlatformList(String country, String language, String platform);

    /**
     * Takes no input; UdbModelImpl builds an empty request object itself.
     */
    public Observable<CheckForPersonLegalResponse>  checkForPersonLegal();


}
