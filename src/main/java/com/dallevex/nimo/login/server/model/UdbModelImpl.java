/*
 * Implements the account model by chaining UdbMgr, ThirdLoginUtil and Retrofit calls into RxJava
 * Observables, mostly by forwarding arguments straight to UdbMgr. The login paths share one shape:
 * obtain a login response, store its login data through UserMgr, then flatMap into one of
 * AccountMgr's login2Server calls so the subscriber receives a UserViewTaf. For the third-party
 * paths, a response whose openId is the birthday marker turns into a BirthDayNotSetException that
 * carries the third-party result, and thirdSetBirthDayLogin takes that same kind of result. Only
 * login2Udb, checkRegister, getThirdPlatformList and checkForPersonLegal set schedulers here (io
 * for work, Android main thread for results); the rest return UdbMgr's Observables as they are.
 */
package com.dallevex.nimo.login.server.model;

import com.dallevex.nimo.entity.OpenType;
import com.dallevex.nimo.login.manager.AccountMgr;
import com.dallevex.nimo.login.manager.UdbMgr;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.AppBindLoginMobileResp;
import com.dallevex.nimo.login.server.bean.AppBindLoginMobileSmscodeResp;
import com.dallevex.nimo.login.server.bean.AppBindNewMobileResp;
import com.dallevex.nimo.login.server.bean.AppBindNewMobileSmscodeResp;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimo.login.server.bean.AppMobileRegisterResp;
import com.dallevex.nimo.login.server.bean.AppThirdLoginResp;
import com.dallevex.nimo.login.server.bean.AppUnbindMobileSmscodeResp;
import com.dallevex.nimo.login.server.bean.AppUnbindMobileSmscodeVerifyResp;
import com.dallevex.nimo.login.server.bean.CheckForPersonLegalRequest;
import com.dallevex.nimo.login.server.bean.CheckForPersonLegalResponse;
import com.dallevex.nimo.login.server.bean.FindPasswordBySmsResp;
import com.dallevex.nimo.login.server.bean.RegServSmsSendResp;
import com.dallevex.nimo.login.server.bean.RegServVerifySmsResp;
import com.dallevex.nimo.login.server.bean.SmsChangePasswordResp;
import com.dallevex.nimo.login.server.bean.ThirdPlatformListBean;
import com.dallevex.nimo.login.server.bean.ThirdPlatformListRequest;
import com.dallevex.nimo.login.server.exception.BirthDayNotSetException;
import com.dallevex.nimo.login.server.service.AccountService;
import com.dallevex.nimo.login.thirdlogin.ThirdLoginUtil;
import com.dallevex.nimo.login.thirdlogin.bean.ThirdLoginResult;
import com.dallevex.nimo.utils.LogUtil;
import com.huyaudbunify.bean.ResCheckRegMobile;
import com.calnorel.wup.nimo_buss.UserViewTaf;

import huya.com.network.manager.RetrofitManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Model the login and register ,and the need data for login and register
 */
public class UdbModelImpl implements IUdbModel {

    @Override
    public Observable<UserViewTaf> register(long birthdayTime, String phone, String areaCode, String phoneAreaCode, String verifyType, String checkStr) {
        // The register response only supplies login data; the user object comes from the server
        // login chained after it.
        return UdbMgr.register(phone, areaCode, phoneAreaCode, verifyType, checkStr)
                .flatMap(new Function<AppMobileRegisterResp, ObservableSource<UserViewTaf>>() {
                    @Override
                    public ObservableSource<UserViewTaf> apply(AppMobileRegisterResp appMobileRegisterResp) throws Exception {
                        // Storing the login data comes before login2Server in each login path of
                        // this class, so the stored info is in place when the server login is
                        // built.
                        UserMgr.getInstance().saveLocalLoginInfo(appMobileRegisterResp.loginData);
                        // birthdayTime is only used here, and the trailing 2 differs from the 3
                        // used by the third-party paths and the 1 used by login2Udb.
                        return AccountMgr.getInstance().login2Server(birthdayTime, 2);
                    }
                });
    }

    @Override
    public Observable<UserViewTaf> thirdLogin(OpenType openType) {


        // The SDK login runs first; its result is then handed to UdbMgr, and only one user reaches
        // the subscriber per emitted result.
        return ThirdLoginUtil.getInstance().login(openType).flatMap(new Function<ThirdLoginResult, ObservableSource<UserViewTaf>>() {
            @Override
            public ObservableSource<UserViewTaf> apply(final ThirdLoginResult thirdLoginResult) {
                // The open type is written into the result before it travels further, so a
                // BirthDayNotSetException built from it already carries the type that
                // thirdSetBirthDayLogin later reads.
                thirdLoginResult.setOpenType(openType);
                return UdbMgr.thirdLogin(thirdLoginResult)
                        .flatMap(new Function<AppThirdLoginResp, ObservableSource<UserViewTaf>>() {
                            @Override
                            public ObservableSource<UserViewTaf> apply(AppThirdLoginResp appThirdLoginResp) throws Exception {
                                //验证生日
                                if ("user_should_verify_birthday".equals(appThirdLoginResp.openId)) {
                                    // Throwing inside flatMap turns the stream into an error, so
                                    // no login data is saved and login2Server is not called for
                                    // this response.
                                    throw new BirthDayNotSetException(thirdLoginResult);
                                }
                                UserMgr.getInstance().saveLocalLoginInfo(appThirdLoginResp.loginData);
                                // Avatar, username and birthday come from the third-party result,
                                // not from the UDB response.
                                return AccountMgr.getInstance().login2Server(openType, thirdLoginResult.avatorUrl, thirdLoginResult.username, thirdLoginResult.birthDay, 3);
                            }
                        });
            }
        });


    }


    @Override
    public Observable<UserViewTaf> thirdSetBirthDayLogin(final ThirdLoginResult thirdLoginResult) {
        // Unlike thirdLogin, no SDK login happens here; the supplied result, carrying the open
        // type set by an earlier thirdLogin, goes straight to UdbMgr.
        return UdbMgr.thirdLogin(thirdLoginResult)
                .flatMap(new Function<AppThirdLoginResp, ObservableSource<UserViewTaf>>() {
                    @Override
                    public ObservableSource<UserViewTaf> apply(AppThirdLoginResp appThirdLoginResp) throws Exception {
                        //验证生日
                        if ("user_should_verify_birthday".equals(appThirdLoginResp.openId)) {
                            // The birthday check is repeated, so an account still lacking a
                            // birthday fails again with the same exception.
                            LogUtil.d("thirdLogin", "start the verify birthday");
                            throw new BirthDayNotSetException(thirdLoginResult);
                        }
                        // The UDB login data gets the third-party avatar and nickname before it is
                        // stored, which the other third-party paths do not do.
                        appThirdLoginResp.loginData.avatarUrl = thirdLoginResult.avatorUrl;
                        appThirdLoginResp.loginData.nickname = thirdLoginResult.username;
                        UserMgr.getInstance().saveLocalLoginInfo(appThirdLoginResp.loginData);
                        // The open type here is taken from the result because this method has no
                        // separate open-type parameter.
                        return AccountMgr.getInstance().login2Server(thirdLoginResult.openType, thirdLoginResult.avatorUrl, thirdLoginResult.username, thirdLoginResult.birthDay, 3);
                    }
                });
    }


    @Override
    public Observable<UserViewTaf> thirdLoginForSpecialPlatform(final OpenType openType, final ThirdLoginResult result) {
        // Feeds the given result into the same chain as thirdLogin
        return Observable.create(new ObservableOnSubscribe<ThirdLoginResult>() {
            // Emits the supplied result once on subscription, giving the same flatMap chain as
            // thirdLogin without calling the SDK.
            @Override
            public void subscribe(ObservableEmitter<ThirdLoginResult> emitter) throws Exception {
                emitter.onNext(result);
            }
        })
                .flatMap(new Function<ThirdLoginResult, ObservableSource<UserViewTaf>>() {
                    @Override
                    public ObservableSource<UserViewTaf> apply(final ThirdLoginResult thirdLoginResult) {
                        // Setting the open type on the caller's result changes that object, not a
                        // copy.
                        thirdLoginResult.setOpenType(openType);
                        return UdbMgr.thirdLogin(thirdLoginResult)
                                .flatMap(new Function<AppThirdLoginResp, ObservableSource<UserViewTaf>>() {
                                    @Override
                                    public ObservableSource<UserViewTaf> apply(AppThirdLoginResp appThirdLoginResp) throws Exception {
                                        //验证生日
                                        if ("user_should_verify_birthday".equals(appThirdLoginResp.openId)) {
                                            throw new BirthDayNotSetException(thirdLoginResult);
                                        }
                                        UserMgr.getInstance().saveLocalLoginInfo(appThirdLoginResp.loginData);
                                        return AccountMgr.getInstance().login2Server(openType, thirdLoginResult.avatorUrl, thirdLoginResult.username, thirdLoginResult.birthDay, 3);
                                    }
                                });
                    }
                });
    }


    //快速登录
    @Override
    public Observable<UserViewTaf> quickLogin(AppLoginData cacheLoginData) {
        //保存用户信息
        UserMgr.getInstance().saveLocalLoginInfo(cacheLoginData);
        // The cached data is stored at call time, before anyone subscribes, so it is saved even if
        // the returned Observable is never subscribed.
        return AccountMgr.getInstance().login2ServerByCacheInfo(cacheLoginData);
    }

    @Override
    public Observable<UserViewTaf> login2Udb(String phone, String tkClientData, String areaCode) {
        // The phone number and client data are exchanged for UDB login data, which is then stored
        // before the server login.
        return UdbMgr.login2Udb(phone, tkClientData,areaCode)
                .flatMap(new Function<AppThirdLoginResp, ObservableSource<UserViewTaf>>() {
                    @Override
                    public ObservableSource<UserViewTaf> apply(AppThirdLoginResp appThirdLoginResp) throws Exception {
                        UserMgr.getInstance().saveLocalLoginInfo(appThirdLoginResp.loginData);
                        // The birthday argument is 0 on this path; the trailing 1 is passed as
                        // given.
                        return AccountMgr.getInstance().login2Server(0, 1);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResCheckRegMobile> checkRegister(String phone, String areaCode) {
        // Only a scheduler wrapper is added: the request runs on the io scheduler and results
        // arrive on the Android main thread.
        return UdbMgr.checkRegister(phone, areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RegServSmsSendResp> registerSendSmsOrCall(String phone, String phoneAreaCode, int service) {
        // Forwarded as is; no schedulers are set here, so threading depends on what UdbMgr
        // returns.
        return UdbMgr.registerSendSmsOrCall(phone, phoneAreaCode, service);
    }

    @Override
    public Observable<RegServSmsSendResp> registerSmsVerify(String tkClientFlag, String code, String phoneAreaCode) {
        return UdbMgr.registerSmsVerify(tkClientFlag, code, phoneAreaCode);
    }

    @Override
    public Observable<RegServSmsSendResp> forgetPasswordSendSmsOrCall(String phone, String phoneAreaCode, int service) {
        // Maps onto UdbMgr's send-SMS call with the same three arguments in the same order.
        return UdbMgr.forgetPasswordSendSms(phone, phoneAreaCode, service);
    }

    @Override
    public Observable<RegServSmsSendResp> forgetPasswordSmsVerify(String tkClientFlag, String code, String phoneAreaCode) {
        return UdbMgr.forgetPasswordSmsVerify(tkClientFlag, code, phoneAreaCode);
    }

    @Override
    public Observable<FindPasswordBySmsResp> forgetPasswordSetPassword(String tkClientFlag, String tkClientData, String password, String passwordAgain, String phoneAreaCode) {

        // After the new password is accepted, doOnNext logs the account out for each emitted
        // response, before downstream observers receive it.
        return UdbMgr.forgetChangePassword(tkClientFlag, tkClientData, password, passwordAgain, phoneAreaCode)
                .doOnNext(new Consumer<FindPasswordBySmsResp>() {
                    @Override
                    public void accept(FindPasswordBySmsResp findPasswordBySmsResp) {
                        // An error from the password reset never reaches doOnNext, so the user is
                        // logged out only on success.
                        AccountMgr.getInstance().logout();
                    }
                });
    }

    @Override
    public Observable<SmsChangePasswordResp> modifyPasswordSetPassword(String nonceStr, String nPassword, String passwordAgain) {
        // The three strings are forwarded to UdbMgr in the order received.
        return UdbMgr.changeChangePassword(nonceStr, nPassword, passwordAgain);
    }

    @Override
    public Observable<RegServVerifySmsResp> modifyPasswordSmsVerify(String code, String fastBindCodeNum) {
        // The two strings go to UdbMgr's verify-by-uid call without change.
        return UdbMgr.verifyByUid(code, fastBindCodeNum);
    }

    @Override
    public Observable<RegServSmsSendResp> modifyPasswordSendSmsOrCall(int service) {
        // No phone number is passed; only the service value is sent to UdbMgr.
        return UdbMgr.sendSmsOrVoiceCodeByUid(service);
    }

    //绑定手机
    @Override
    public Observable<AppBindLoginMobileSmscodeResp> bindPhoneSendSmsOrCall(String phoneAreaCode, String phone, int service) {
        // Arguments are passed to UdbMgr in this method's own parameter order: area code, phone,
        // service.
        return UdbMgr.bindPhoneSendSms(phoneAreaCode, phone, service);
    }

    @Override
    public Observable<AppBindLoginMobileResp> bindPhoneSmsVerifyAndSetPsw(String code, String psw, String nPsw, String phone, String tkBindMobileData) {
        // The five strings are forwarded positionally to UdbMgr's verify-and-set-password call.
        return UdbMgr.bindPhoneSmsVerifyAndSetPsw(code, psw, nPsw, phone, tkBindMobileData);
    }

    //手机换绑——老手机验证
    @Override
    public Observable<AppUnbindMobileSmscodeResp> changePhoneOldSendSmsOrCall(int service) {
        // Only the service value is sent; no phone number is passed for the currently bound phone.
        return UdbMgr.reBindPhoneOldSendSms(service);
    }
    @Override
    public Observable<AppUnbindMobileSmscodeVerifyResp> changePhoneOldSmsVerify(String code, String fastBindCodeNum) {
        // The code and fastBindCodeNum strings are forwarded to UdbMgr unchanged.
        return UdbMgr.reBindPhoneOldSmsVerify(code, fastBindCodeNum);
    }

    //手机换绑——新手机绑定短信验证
    @Override
    public Observable<AppBindNewMobileSmscodeResp> changePhoneNewSendSmsOrCall(int service, String phone, String code, String fastBindCodeNum) {
        // The service value is moved from first to last when calling UdbMgr; the three strings
        // keep their order.
        return UdbMgr.changePhoneNewSendSms(phone, code, fastBindCodeNum, service);
    }

    //手机换绑——新手机绑定验证
    @Override
    public Observable<AppBindNewMobileResp> changePhoneNewSmsVerify(String phone, String code, String psw, String fastBindCodeNum) {
        // The four strings are forwarded to UdbMgr in the order received.
        return UdbMgr.changePhoneNewSmsVerify(phone, code, psw, fastBindCodeNum);
    }

    @Override
    public Observable<ThirdPlatformListBean> getThirdPlatformList(String country, String language, String platform) {
        // A new request object is built on each call and sent next to the three query strings.
        final ThirdPlatformListRequest request = new ThirdPlatformListRequest();
        // Goes through the Retrofit AccountService rather than UdbMgr, with io for the request and
        // the main thread for results.
        return RetrofitManager.get(AccountService.class).getThirdPlatformList(country,language,platform,request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CheckForPersonLegalResponse> checkForPersonLegal() {

        // The age check takes no caller input; a new, empty request object is sent on each call.
        final CheckForPersonLegalRequest request=new CheckForPersonLegalRequest();
        return  RetrofitManager.get(AccountService.class).registerAgeLegalCheck(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


}
