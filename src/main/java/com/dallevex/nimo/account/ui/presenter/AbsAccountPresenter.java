/*
 * Declares, as abstract methods only, every account action a presenter for view type V must
 * implement. These cover password and third-party login, registration, and step-by-step SMS flows
 * for registration, forgotten password, password change, phone rebinding and first-time phone
 * binding. All methods return void, so implementations report results to the view rather than to
 * the caller. Steps within a flow are numbered in the comments, and later steps take a code or
 * sessionId.
 */
package com.dallevex.nimo.account.ui.presenter;

import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.entity.OpenType;
import com.dallevex.nimo.login.thirdlogin.bean.ThirdLoginResult;
import com.dallevex.nimo.repository.mine.request.CancelAccountCountryRequest;

/**
 * V is the view type handed to AbsBasePresenter; each operation below is abstract, so a concrete
 * presenter must supply all of them.
 */
public abstract class AbsAccountPresenter<V> extends AbsBasePresenter<V> {
    /**
     * Password login with the user name, password and area code exactly as given; any outcome must
     * reach the view through the subclass.
     */
    public abstract void login(String mUserName, String mPassword, String mAreaCode);

    public abstract void thirdLogin(OpenType openType);

    /**
     * The birthday is taken as a long, and a sessionId is required alongside the phone number and
     * area code.
     */
    public abstract void register(long birthday, String locationCode, String password, String currentAreaCode, String phoneNum,
                                  String sessionId);

    // 1 注册 -> 发送短信
    public abstract void registerSendSmsOrCall(String currentAreaCode, String phoneNum, int deliverType);

    // 2 注册 -> 短信验证
    public abstract void registerSmsVerify(String currentAreaCode, String smsCode, String currentPhoneNum);

    // 3 注册 -> 检测用户年龄-app拉起
    public abstract void registerAgeLegalCheckForPhone();

    // 1 忘记密码 -> 发送短信
    public abstract void forgetPasswordSendSmsOrCall(String mCurrentPhoneNum, String mAreaCode, int deliverType);

    // 2 忘记密码 -> 短信验证
    public abstract void forgetPasswordSmsVerify(String mCurrentPhoneNum, String mAreaCode, String smsCode);

    // 3 忘记密码 -> 设置密码
    public abstract void forgetPasswordSetPassword(String mCurrentPhoneNum, String mAreaCode, String password, String confirmPassword,
                                                   String mSessionId);

    // 1 修改密码 -> 发送短信
    public abstract void modifyPasswordSendSmsOrCall(int deliverType);

    // 2 修改密码 -> 短信验证
    public abstract void modifyPasswordSmsVerify(String smsCode, String sessionId);

    // 3 修改密码 -> 设置密码
    public abstract void modifyPasswordSetPassword(String password, String confirmPassword, String sessionId);

    // 1 修改绑定手机 -> 短信验证原手机
    public abstract void rebindPhoneOldSmsVerify(String smsCode, String sessionId);

    // 2 修改绑定手机 -> 发送短信原手机（短信或者语音）
    public abstract void rebindPhoneSendOldSmsOrCall(int deliverType);

    // 3 修改绑定手机 -> 发送短信至新手机（短信或者语音）
    public abstract void rebindPhoneSendNewSmsOrCall(String currentAreaCode, String currentPhoneNum, String sessionId, int deliverType);

    // 4 修改绑定手机 -> 短信验证新手机
    public abstract void rebindPhoneNewSmsVerify(String smsCode, String currentAreaCode, String currentPhoneNum, String sessionId);

    // 1 初次绑定手机 -> 发送短信（短信或者语音）
    public abstract void bindPhoneSendSmsOrCall(String currentAreaCode, String currentPhoneNum, int deliverType);

    // 2 初次绑定手机 -> 短信验证并设置密码
    public abstract void bindPhoneSmsVerifyAndSetPsw(String smsCode, String password, String confirmPassword, String currentAreaCode,
                                                     String currentPhoneNum);


    public abstract void thirdSetBirthDayLogin(ThirdLoginResult thirdLoginResult);

    /**
     * Takes no arguments and returns nothing, so the list can only be delivered to the view by the
     * implementation.
     */
    public abstract void getThirdPlatformList();

    public abstract void getGdprUSList(CancelAccountCountryRequest cancelAccountCountryRequest);

}
