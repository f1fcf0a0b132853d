package com.dallevex.live.sdk.login;

import android.app.Activity;

import com.dallevex.component.login.LoginInfo;
import com.dallevex.component.login.api.OnThirdAuthCallback;
import com.dallevex.component.login.api.TokenInfo;

/**
 * Login surface the SDK exposes to its host. naviLogin and thirdLogin need an Activity to start
 * the flow from; the URL builders take their arguments as plain strings.
 */
public interface ILiveSdkLoginApi {

    /**
     * 获取业务链接
     *
     * @param appId      上层的appId
     * @param scene      场景
     * @param backgorund 背景地址
     * @param act        act
     */
    String getBusinessUrl(String appId, String scene, String backgorund, String act);

    /**
     * userguid
     */
    String getGuid();

    /**
     * 获取h5登录信息
     */
    String getH5Info();

    /**
     * 获取h5登录信息
     */
    String getH5InfoEx();

    /**
     * 获取token
     */
    TokenInfo getTokenInfo();

    /**
     * 获取passport
     */
    String getPassport();

    /**
     * 获取代验结果
     */
    int getHyUdbByPass();

    /**
     * 是否正在登陆
     */
    boolean isHyUdbLoging();

    /**
     * 是否登录
     */
    boolean isLogin();

    /**
     * 发起登陆
     */
    void naviLogin(Activity act);

    /**
     * 第三方登录
     */
    void thirdLogin(Activity activity, LoginInfo.LoginType loginType, OnThirdAuthCallback listener);

    /**
     * 获取登录跳转的链接
     *
     * @param scene      场景
     * @param gameid     游戏id
     * @param background 背景
     * @param gameName   游戏name
     */
    String getLgnJumpUrl(String scene, String gameid, String background, String gameName);
}
