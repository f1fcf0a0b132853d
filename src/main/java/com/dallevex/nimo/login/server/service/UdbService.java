/*
 * Declares the account-system endpoints as Retrofit POST calls with absolute URLs. They cover
 * registration, password, anonymous and credential login, phone binding and rebinding, SMS codes,
 * password changes and third-party login. Every login variant, including all the third-party ones,
 * emits AppThirdLoginResp, so callers can handle login results one way. The interface enforces no
 * order among these requests; any sequencing, such as sending a code before verifying it, is left
 * to the caller.
 */
package com.dallevex.nimo.login.server.service;

import com.dallevex.nimo.login.server.bean.AppBindLoginMobileReq;
import com.dallevex.nimo.login.server.bean.AppBindLoginMobileResp;
import com.dallevex.nimo.login.server.bean.AppBindLoginMobileSmscodeReq;
import com.dallevex.nimo.login.server.bean.AppBindLoginMobileSmscodeResp;
import com.dallevex.nimo.login.server.bean.AppBindNewMobileReq;
import com.dallevex.nimo.login.server.bean.AppBindNewMobileResp;
import com.dallevex.nimo.login.server.bean.AppBindNewMobileSmscodeReq;
import com.dallevex.nimo.login.server.bean.AppBindNewMobileSmscodeResp;
import com.dallevex.nimo.login.server.bean.AppCredentialLoginReq;
import com.dallevex.nimo.login.server.bean.AppMobileRegisterReq;
import com.dallevex.nimo.login.server.bean.AppMobileRegisterResp;
import com.dallevex.nimo.login.server.bean.AppPasswordLoginReq;
import com.dallevex.nimo.login.server.bean.AppThirdLoginReq;
import com.dallevex.nimo.login.server.bean.AppThirdLoginResp;
import com.dallevex.nimo.login.server.bean.AppUnbindMobileSmscodeReq;
import com.dallevex.nimo.login.server.bean.AppUnbindMobileSmscodeResp;
import com.dallevex.nimo.login.server.bean.AppUnbindMobileSmscodeVerifyReq;
import com.dallevex.nimo.login.server.bean.AppUnbindMobileSmscodeVerifyResp;
import com.dallevex.nimo.login.server.bean.FindPasswordBySmsReq;
import com.dallevex.nimo.login.server.bean.FindPasswordBySmsResp;
import com.dallevex.nimo.login.server.bean.RegServSmsSendByUidReq;
import com.dallevex.nimo.login.server.bean.RegServSmsSendReq;
import com.dallevex.nimo.login.server.bean.RegServSmsSendResp;
import com.dallevex.nimo.login.server.bean.RegServVerifySmsByUidReq;
import com.dallevex.nimo.login.server.bean.RegServVerifySmsReq;
import com.dallevex.nimo.login.server.bean.RegServVerifySmsResp;
import com.dallevex.nimo.login.server.bean.SmsChangePasswordReq;
import com.dallevex.nimo.login.server.bean.SmsChangePasswordResp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 描述 Login#UdbService
 */
public interface UdbService {
    @POST("https://udbreg.streaming.example/open/mobileReg")
    Observable<AppMobileRegisterResp> register(@Body AppMobileRegisterReq request);

    /**
     * Password login returns AppThirdLoginResp, the same type as the third-party logins below.
     */
    @POST("https://udblgn.streaming.example/open/passwordLogin")
    Observable<AppThirdLoginResp> login(@Body AppPasswordLoginReq request);

    /**
     * Anonymous login reuses AppPasswordLoginReq as its body, so it is built from the same bean as
     * a password login.
     */
    @POST("https://udblgn.streaming.example/open/anonymousLogin")
    Observable<AppThirdLoginResp> loginAnonymity(@Body AppPasswordLoginReq request);

    @POST("https://udblgn.streaming.example/open/credentialLogin")
    Observable<AppThirdLoginResp> loginToken(@Body AppCredentialLoginReq request);

    /**
     * verifyOldPhoneSms and sendReBindOldPhoneSms post to the unbind paths, while
     * verifyNewPhoneSms and sendReBindNewPhoneSms post to the bindnew paths. Match a method to its
     * server operation by the URL, since the method names differ from the path names.
     */
    @POST("https://udbreg.streaming.example/open/unbind/verify")
    Observable<AppUnbindMobileSmscodeVerifyResp> verifyOldPhoneSms(@Body AppUnbindMobileSmscodeVerifyReq request);

    @POST("https://udbreg.streaming.example/open/bindnew")
    Observable<AppBindNewMobileResp> verifyNewPhoneSms(@Body AppBindNewMobileReq request);

    @POST("https://udbreg.streaming.example/open/code/unbind")
    Observable<AppUnbindMobileSmscodeResp> sendReBindOldPhoneSms(@Body AppUnbindMobileSmscodeReq request);

    @POST("https://udbreg.streaming.example/open/code/bindnew")
    Observable<AppBindNewMobileSmscodeResp> sendReBindNewPhoneSms(@Body AppBindNewMobileSmscodeReq request);

    @POST("https://udbreg.streaming.example/open/code/bindLoginMobile")
    Observable<AppBindLoginMobileSmscodeResp> sendBindPhoneSms(@Body AppBindLoginMobileSmscodeReq request);

    /**
     * Pairs by path with sendBindPhoneSms above: that method posts to code/bindLoginMobile, and
     * this one posts to bindLoginMobile.
     */
    @POST("https://udbreg.streaming.example/open/bindLoginMobile")
    Observable<AppBindLoginMobileResp> bindPhoneSetPassword(@Body AppBindLoginMobileReq request);

    /**
     * changePassword posts to smsChangePsw, while forgetChangePassword further down posts to
     * findPswBySms; the two take different request and response beans.
     */
    @POST("https://udbreg.streaming.example/open/smsChangePsw")
    Observable<SmsChangePasswordResp> changePassword(@Body SmsChangePasswordReq request);

    /**
     * sendSms and sendSmsCodeByUid share RegServSmsSendResp. Only the request bean and the
     * sendByUid path differ.
     */
    @POST("https://udbreg.streaming.example/open/smsCode/send")
    Observable<RegServSmsSendResp> sendSms(@Body RegServSmsSendReq sendRequest);

    /**
     * verifySms and verifyByUid likewise share RegServVerifySmsResp and differ only in request
     * bean and path.
     */
    @POST("https://udbreg.streaming.example/open/smsCode/verify")
    Observable<RegServVerifySmsResp> verifySms(@Body RegServVerifySmsReq verifyRequest);

    @POST("https://udbreg.streaming.example/open/smsCode/sendByUid")
    Observable<RegServSmsSendResp> sendSmsCodeByUid(@Body RegServSmsSendByUidReq sendRequest);

    @POST("https://udbreg.streaming.example/open/smsCode/verifyByUid")
    Observable<RegServVerifySmsResp> verifyByUid(@Body RegServVerifySmsByUidReq verifyRequest);

    @POST("https://udbreg.streaming.example/open/findPswBySms")
    Observable<FindPasswordBySmsResp> forgetChangePassword(@Body FindPasswordBySmsReq request);

    /**
     * The six third-party logins below share AppThirdLoginReq and AppThirdLoginResp and differ
     * only in the provider segment of the path, so another provider would be one more method of
     * the same shape.
     */
    @POST("https://udb3lgn.streaming.example/open/fb/login")
    Observable<AppThirdLoginResp> facebookLogin(@Body AppThirdLoginReq request);

    @POST("https://udb3lgn.streaming.example/open/tw/login")
    Observable<AppThirdLoginResp> twitterLogin(@Body AppThirdLoginReq request);

    @POST("https://udb3lgn.streaming.example/open/line/login")
    Observable<AppThirdLoginResp> lineLogin(@Body AppThirdLoginReq request);

    @POST("https://udb3lgn.streaming.example/open/ins/login")
    Observable<AppThirdLoginResp> instagramLogin(@Body AppThirdLoginReq request);

    @POST("https://udb3lgn.streaming.example/open/zalo/login")
    Observable<AppThirdLoginResp> zaloLogin(@Body AppThirdLoginReq request);

    @POST("https://udb3lgn.streaming.example/open/gg/login")
    Observable<AppThirdLoginResp> googleLogin(@Body AppThirdLoginReq request);
}
