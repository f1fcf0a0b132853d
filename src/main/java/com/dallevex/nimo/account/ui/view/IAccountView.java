package com.dallevex.nimo.account.ui.view;

import com.dallevex.nimo.commons.base.view.IBaseActivityView;
import com.dallevex.nimo.entity.common.PlatformInfo;

import java.util.List;

/**
 * 登录相关回调
 */
public interface IAccountView extends IBaseActivityView {


    /**
     * 验证手机号码:验证成功回调方法
     *
     * @param responseBody
     */
    public void verifySmsCodeSuccess(String responseBody);


    /**
     * 验证手机号码:出现异常
     *
     * @param code
     * @param message
     */
    public void verifySmsCodeError(int code, String message);


    /**
     * 注册:注册成功回调方法
     */
    public void onNext();

    /**
     * 注册:注册失败回调方法
     *
     * @param code
     * @param message
     */
    public void onError(int code, String message);


    /**
     * 获取短信验证码：发送成功
     *
     * @param responseBody
     */
    public void onSendSmsCodeSuccess(String responseBody);

    /**
     * 获取语音验证码：发送成功
     *
     * @param responseBody
     */
    public void onSendVoiceCodeSuccess(String responseBody);


    /**
     * 获取验证码：发送失败
     *
     * @param code
     * @param message
     * @param errorType
     */
    public void onSendCodeError(int code, String message, int errorType);

    /**
     * 登录成功
     */
    void onLoginSuccess();

    /**
     * 登录失败
     */
    void onLoginFail(int code,String message);

    /**
     * 查询用户是否是合法年龄
     * @param isLegal
     */
    void onCheckPersonLegalStatus(boolean isLegal);

    /**
     * 查询用户所在国家代码是否GDPR
     * @param list code list
     */
    void onCheckGdprUs(List<String> list);

    /**
     * 获取第三方平台列表成功
     */
    void onGetThirdPlatformListSuccess(List<PlatformInfo> mPlatformInfos);

    /**
     * 获取第三方平台失败
     */
    void onGetThirdPlatformListFail(int code, String message);
}
