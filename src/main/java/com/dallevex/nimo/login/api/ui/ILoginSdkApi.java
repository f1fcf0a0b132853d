/*
 * Declares the contract the login module uses to reach services supplied from outside it: screen
 * launches, third-party sign-in keys and callbacks, event reporting, keys for stored settings and
 * room-type lookups. Only signatures are given, so every behaviour comes from whichever
 * implementation is plugged in. Several members read as pairs, such as initThirdLoginByBusiness
 * with onActivityResultForThirdLogin, and addActivity with removeActivity.
 */
package com.dallevex.nimo.login.api.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public interface ILoginSdkApi {
    String getWebUrl(String key);

    int getIntGroup(String id);
    /**
     * 登出处理
     */
    void logout();

    void reportLoginEvent(String key, String value);

    /**
     * Unlike the two overloads below, this one takes no request code, so a caller has nothing to
     * match a returned result against.
     */
    void launchLogin(Context context, Bundle bd);
    void launchLogin(Activity context, int requestCode, Bundle bd);

    void launchLogin(Fragment context, int requestCode, Bundle bundle);

    void goToWebBrowerActivity(Context context, String title, String url);

    void goToWebBrowerActivity(Context context, String title, String url, Bundle bd);


    boolean loginCoinGuideIsEnable();

    void loginCoinGuide(Context context, View view);

    /**
     * Takes an int flag rather than a boolean; which int values count as new is decided entirely
     * by the implementation.
     */
    boolean isNewUser(int newUser);

    String getSettingFileKey();

    /**
     * 自定义logic业务
     *
     * @param type 业务模式标识
     */
    void initThirdLoginByBusiness(String type, FragmentActivity activity, int requestKey);

    /**
     * Takes the three arguments of Activity.onActivityResult in the same order, so a host can pass
     * them straight through from its own callback.
     */
    void onActivityResultForThirdLogin(int requestCode, int resultCode, Intent data);

    void onPermissionNeverAskForAreaCode(Activity activity, String permission);

    /************    获取区号     **************/
    String getMobileCodeByCountryCode(Context context, String countryCode);

    String getMobileCodeByRegionCode(Context context, String countryCode);

    /**
     * Returns a raw Class with no type parameter, so a caller has to cast or use reflection to do
     * anything with the result.
     */
    Class getLoginChannelApi();

    /**
     * 获取推流渠道号
     */
    int getRoomType(Bundle bundle);

    int getRoomShowType();

    int getRoomVoiceType();

    int getRoomGameType();

    void launchCheckPhoneActivity(Activity activity, Bundle bundle, int requestCode, boolean registerVisible);

    void launchPhoneSignInActivity(Activity activity, Bundle bundle, int requestCode, boolean registerVisible);

    void launchPhoneRegisterActivity(Activity activity, Bundle bundle, int requestCode, boolean loginVisible);

    /**
     * 注册页面内容填写完毕信息上报
     *
     * @param type    注册方式
     * @param success 是否成功
     */
    void loginWelcomePageFinish(String type, boolean success);

    /**
     * 上报是否跳过Welcome页面挽留框
     */
    void hasNotJumpToWelcome(boolean jump, boolean hasNotJump, String returnToStreamer);

    boolean isStreamerApp();

    boolean isAGroup();

    /*****
     * 登录刷新个人直播间信息
     */
    void loginActivityLoadData(Activity activity);

    /*****
     * 注册页面刷新个人直播间信息
     */
    void registerActivityLoadData(Activity activity, int from, String type);

    /*****
     * 从注册页面回到原提交界面的保持数据接口
     */
    void registerActivityRestoreData(Activity registerActivity, int from);

    /*****
     * 设置登陆方式
     */
    void reSetLoginType();

    /**
     * 保存国家码
     */
    String getChooseCountryCodeKey();

    /**
     * 保存区域码
     */
    String getChooseAreaCodeKey();

    /**
     * insgram 登录认证
     */
    void instagramAuthAuthorize(Activity activity, String redirectUri);

    String getInsKey();

    String getTwitterKey();

    String getTwitterSecret();

    String getLineChannelId();

    String getInsAppId();

    String getInsRedirectUri();

    String getAppleClientId();

    String getGGWebClientId();

    String getCountryAreaJsonName();

    String getLoginLastTypeKey();

    /**
     * Apple 登录认证
     */
    void doAppleLogin(Activity activity, String appleId);


    /**
     * 保存是否到了倒计时结束的时间点
     */
    void saveCountDownFinishedToSp(boolean saveCountDownFinishedToSp);

    /**
     * Takes no arguments and returns nothing, so both the decision whether to log in and its
     * outcome stay inside the implementation.
     */
    void autoLoginIfNeed();

    void addActivity(Activity activity);

    void removeActivity(Activity activity);


    void onEventFacebookAd(String eventId, Bundle params);
}
