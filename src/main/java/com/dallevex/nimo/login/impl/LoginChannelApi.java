/*
 * Contract for a login channel: which third-party entries to show, setup of a platform's login
 * manager before login, and fan-out of logout, activity results and teardown. loginSdkInit takes a
 * ThridLoginType number, while the other calls take an OpenType.
 */
package com.dallevex.nimo.login.impl;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dallevex.nimo.entity.OpenType;
import com.dallevex.nimo.entity.common.PlatformInfo;
import com.dallevex.nimo.login.thirdlogin.base.BaseThirdLogin;
import com.dallevex.nimo.login.type.ThridLoginType;

import java.util.List;

public interface LoginChannelApi {

    /**
     * platform
     */
    String getImplType();

    /**
     * 登录sdk初始化 登录前必须调用
     *
     * @param ac
     * @param loginType 第三方登录的类型
     */
    void loginSdkInit(FragmentActivity ac, @ThridLoginType int loginType);

    /**
     * 是否展示
     *
     * @param openType
     * @return
     */
    boolean isShow(OpenType openType);

    /**
     * 过滤平台
     *
     * @param dataList
     * @return
     */
    List<PlatformInfo> filterPlatform(List<PlatformInfo> dataList);

    /**
     * In BaseLoginChannelImpl this does nothing for a type whose manager was never created.
     */
    void logout(OpenType openType);

    /**
     * 应用内所有登出
     */
    void logoutAll();

    /**
     * 销毁资源
     */
    void deInit();

    /**
     * In BaseLoginChannelImpl this returns null until loginSdkInit has created that manager.
     */
    BaseThirdLogin getBaseThirdLogin(OpenType openType);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
