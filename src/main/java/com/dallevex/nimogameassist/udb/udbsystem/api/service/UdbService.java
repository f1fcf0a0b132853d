/*
 * Retrofit declarations for account-system calls: password login, mobile registration, SMS code
 * send and verify, phone binding, unbinding and rebinding, SMS password change and reset,
 * per-platform third-party login, credential login, and a pre-login age check. Every method is a
 * POST. Most take a prefix inserted unencoded into the path and a request object sent as the
 * @Body, which leaves its serialization to the Retrofit converter. Two methods differ: the
 * Instagram token exchange posts form fields to an absolute URL, which Retrofit uses in place of
 * the base URL, and the age check posts body and keyType form fields the same way AccountService
 * does.
 */
package com.dallevex.nimogameassist.udb.udbsystem.api.service;

import com.dallevex.nimogameassist.core.udb.event.InstagramTokenResponse;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.AppBindLoginMobileReq;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.AppBindLoginMobileResp;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.AppBindLoginMobileSmscodeReq;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.AppBindLoginMobileSmscodeResp;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.AppBindNewMobileReq;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.AppBindNewMobileResp;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.AppBindNewMobileSmscodeReq;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.AppBindNewMobileSmscodeResp;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.AppCredentialLoginReq;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.AppMobileRegisterReq;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.AppMobileRegisterResp;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.AppPasswordLoginReq;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.AppThirdLoginReq;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.AppThirdLoginResp;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.AppUnbindMobileSmscodeReq;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.AppUnbindMobileSmscodeResp;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.AppUnbindMobileSmscodeVerifyReq;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.AppUnbindMobileSmscodeVerifyResp;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.FindPasswordBySmsReq;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.FindPasswordBySmsResp;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.RegServSmsSendReq;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.RegServSmsSendResp;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.RegServVerifySmsReq;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.SmsChangePasswordReq;
import com.dallevex.nimogameassist.udb.udbsystem.response.RegisterAgeLegalForPhoneRsp;
import com.dallevex.nimogameassist.udb.udbsystem.response.SmsChangePasswordResp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Eight methods share AppThirdLoginResp as their result: password login, credential login, and the
 * six platform logins. The six platform logins also share AppThirdLoginReq and differ only in
 * their path segment (fb, line, zalo, gg, tw, ins). verifySms reuses RegServSmsSendResp from
 * sendSms. The rebinding calls come in send-code and verify pairs for the old number and the new
 * number, but nothing in this interface enforces their order. The instagramAccessToken arguments
 * are form-encoded by Retrofit exactly as passed.
 */
public interface UdbService {


    /**
     * 用密码登录
     */
    @POST("{prefix}/open/passwordLogin")
    Observable<AppThirdLoginResp> login(@Path(value = "prefix", encoded = true) String url, @Body AppPasswordLoginReq request);

    /**
     * 注册
     */
    @POST("{prefix}/open/mobileReg")
    Observable<AppMobileRegisterResp> register(@Path(value = "prefix", encoded = true) String url, @Body AppMobileRegisterReq request);

    /**
     * 手机登录绑定手机发验证码
     */
    @POST("{prefix}/open/code/bindLoginMobile")
    Observable<AppBindLoginMobileSmscodeResp> sendBindPhoneSms(@Path(value = "prefix", encoded = true) String url, @Body AppBindLoginMobileSmscodeReq request);

    /**
     * 验证验证码，登录绑定手机并且设置密码
     */
    @POST("{prefix}/open/bindLoginMobile")
    Observable<AppBindLoginMobileResp> bindPhoneSetPassword(@Path(value = "prefix", encoded = true) String url, @Body AppBindLoginMobileReq request);

    /**
     * 账号已绑定手机解绑发验证码
     */
    @POST("{prefix}/open/code/unbind")
    Observable<AppUnbindMobileSmscodeResp> sendReBindOldPhoneSms(@Path(value = "prefix", encoded = true) String url, @Body AppUnbindMobileSmscodeReq request);

    /**
     * 验证解绑手机验证码
     */
    @POST("{prefix}/open/unbind/verify")
    Observable<AppUnbindMobileSmscodeVerifyResp> verifyOldPhoneSms(@Path(value = "prefix", encoded = true) String url, @Body AppUnbindMobileSmscodeVerifyReq request);

    /**
     * 设置新的绑定手机号发验证码
     */
    @POST("{prefix}/open/code/bindnew")
    Observable<AppBindNewMobileSmscodeResp> sendReBindNewPhoneSms(@Path(value = "prefix", encoded = true) String url, @Body AppBindNewMobileSmscodeReq request);

    /**
     * 设置新的绑定手机号
     */
    @POST("{prefix}/open/bindnew")
    Observable<AppBindNewMobileResp> verifyNewPhoneSms(@Path(value = "prefix", encoded = true) String url, @Body AppBindNewMobileReq request);

    /**
     * 发送手机号验证码
     */
    @POST("{prefix}/open/smsCode/send")
    Observable<RegServSmsSendResp> sendSms(@Path(value = "prefix", encoded = true) String url, @Body RegServSmsSendReq request);

    /**
     * 验证手机号验证码
     */
    @POST("{prefix}/open/smsCode/verify")
    Observable<RegServSmsSendResp> verifySms(@Path(value = "prefix", encoded = true) String url, @Body RegServVerifySmsReq request);

    /**
     * 短信修改密码
     */
    @POST("{prefix}/open/smsChangePsw")
    Observable<SmsChangePasswordResp> changePassword(@Path(value = "prefix", encoded = true) String url, @Body SmsChangePasswordReq request);

    /**
     * 忘记密码修改密码
     */
    @POST("{prefix}/open/findPswBySms")
    Observable<FindPasswordBySmsResp> forgetChangePassword(@Path(value = "prefix", encoded = true) String url, @Body FindPasswordBySmsReq request);


    /**
     * instagram的accessToken
     */
    @FormUrlEncoded
    @POST("https://api.instagram.com/oauth/access_token")
    Observable<InstagramTokenResponse> instagramAccessToken(@Field("client_id") String client_id, @Field("client_secret") String client_secret, @Field("grant_type") String grant_type, @Field("redirect_uri") String redirect_uri, @Field("code") String code);

    /**
     * facebook登录
     */
    @POST("{prefix}/open/fb/login")
    Observable<AppThirdLoginResp> facebookLogin(@Path(value = "prefix", encoded = true) String url, @Body AppThirdLoginReq request);

    /**
     * line登录
     */
    @POST("{prefix}/open/line/login")
    Observable<AppThirdLoginResp> lineLogin(@Path(value = "prefix", encoded = true) String url, @Body AppThirdLoginReq request);

    /**
     * zalo登录
     */
    @POST("{prefix}/open/zalo/login")
    Observable<AppThirdLoginResp> zaloLogin(@Path(value = "prefix", encoded = true) String url, @Body AppThirdLoginReq request);

    /**
     * google登录
     */
    @POST("{prefix}/open/gg/login")
    Observable<AppThirdLoginResp> googleLogin(@Path(value = "prefix", encoded = true) String url, @Body AppThirdLoginReq request);

    /**
     * twitter登录
     */
    @POST("{prefix}/open/tw/login")
    Observable<AppThirdLoginResp> twitterLogin(@Path(value = "prefix", encoded = true) String url, @Body AppThirdLoginReq request);

    /**
     * instagram登录
     */
    @POST("{prefix}/open/ins/login")
    Observable<AppThirdLoginResp> instagramLogin(@Path(value = "prefix", encoded = true) String url, @Body AppThirdLoginReq request);

    /**
     *
     * token登录接口
     */
    @POST("{prefix}/open/credentialLogin")
    Observable<AppThirdLoginResp> loginToken(@Path(value = "prefix", encoded = true) String url, @Body AppCredentialLoginReq request);

    /**
     * 获取未登陆设备注册区服（年龄）信息。
     */
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/ageLegal/registerAgeLegalCheckForPhone")
    Observable<RegisterAgeLegalForPhoneRsp> getRegisterAgeLegalForPhone(@Path(value = "prefix", encoded = true) String url, @Field("body") String data, @Field("keyType") int keyType);

}
