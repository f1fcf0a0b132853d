package com.dallevex.nimogameassist.login.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.bean.splash.FlashData;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

/**
 * desc: 登陆相关
 */
@Keep
public interface LoginServiceApi {

    /**
     * 获取登陆Activity
     * */
    Class<? extends Activity> getLoginClass();

    /**
     * 自动登陆
     * */
    Disposable autoLogin(Consumer<Void> resultConsumer, Consumer<Throwable> responseError);

    /**
     * 设置登陆监听
     * */
    void setLoginStateListener(UdbLoginStateListener listener);

    /**
     * 跳转登陆界面
     * @param tag
     * @param context
     */
    void startLogin(String tag, Activity context);


    /**
     * 跳转登陆界面
     * @param tag
     * @param context
     */
    void startLoginWithoutClearTask(String tag, Context context);

    /**
     * 跳转绑定手机号界面
     */
    void startBindPhoneActivity(Activity context, int requestCode);


    /**
     * 跳转重新绑定手机号界面
     */
    void startRebindBindPhoneActivity(Activity context, int requestCode);


    /**
     * 用来设置手机udb信息
     * @param sToken
     * @param deviceId
     */
    void setUdbDeviceInfo(String sToken, String deviceId);


    /**
     * 登陆相关
     * params = [tag, context, data]
     * return void
     */
    void startLoginWithFlashData(String tag,Context context, FlashData data);

    Disposable updateUserInfo(Context context, final int userType);

    /**
     * NimoLoginService keeps an instance added twice only once.
     */
    void addLoginStateListener(LoginStateListener loginStateListener);

    /**
     * Removing a listener that was never added has no effect.
     */
    void removeLoginStateListener(LoginStateListener loginStateListener);

    /**
     * 登出
     */
    void logout();


    void transtUserInfo(UserInfo userInfo);

    /**
     * 修改密码
     * @param context
     * @param requestCode
     * @param bundle
     */
    void startModifyPassWord(Activity context, int requestCode, Bundle bundle);
}
