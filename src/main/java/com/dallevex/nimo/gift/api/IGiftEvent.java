package com.dallevex.nimo.gift.api;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dallevex.nimo.gift.api.info.BalanceType;
import com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath;
import com.dallevex.nimo.gift.api.info.GiftUserCardInfo;
import com.dallevex.nimo.gift.api.info.GiftWebPageInfo;
import com.dallevex.nimo.gift.api.info.RoomInfo;
import com.calnorel.wup.linkmicserverbase.SytaToUserInfo;
import com.calnorel.wup.livemeetingserverbase.MeetingSeat;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * These are host callbacks for the gift module. They are set through GiftSdk.Builder.setGiftEvent
 * and passed to IGiftApi at init.
 */
public interface IGiftEvent {

    int getHeartGiftId();

    /**
     * 当前游戏ID
     */
    long gameId();

    /**
     * 获取礼物播放特效文件路径
     * @param fileName
     */
    GiftAnimationEffectPath getGiftAnimationEffectPath(String fileName);

    /**
     * 获取房间信息
     */
    RoomInfo getRoomInfo();

    /**
     * 跳转到运营账号页面
     * @param context
     */
    void gotoOperativeAccount(Context context);

    /**
     * 跳转用户账号页面
     * @param context
     */
    void gotoUserAccount(Context context, Bundle bundle);

    /**
     * 跳转到直播间
     * @param context
     * @param roomId
     * @param presenterId
     * @param method
     */
    void gotoLivingRoom(Context context, long roomId, long presenterId, String method);

    /**
     * 根据礼物ID获取礼物信息
     * @param giftId
     */
    Object getGiftById(int giftId);

    /**
     * 获取直播间连麦状态
     */
    int getAnchorLinkStatus();

    /**
     * A LinkedHashMap keeps insertion order, so iterating over the linked users follows the order
     * in which they were put in.
     */
    LinkedHashMap<Integer, SytaToUserInfo> getLinkingUserInfoMap();

    /**
     * 获取礼物贡献用户信息
     * @param uid
     */
    Object getGiftContributeUserInfo(int uid);

    /**
     * 请求礼物数据
     */
    void requestGiftData();

    /**
     * 设置礼物面板顶部
     * @param top
     */
    void setGiftPanelTop(int top);

    /**
     * 显示充值面板
     */
    void showRechargePanel();

    /**
     * 显示用户信息卡
     * @param giftUserCardInfo
     */
    void showUserCardDialog(GiftUserCardInfo giftUserCardInfo);

    /**
     * 显示web单页面
     * @param giftWebPageInfo
     */
    void showWebPage(GiftWebPageInfo giftWebPageInfo);

    /**
     * 路由跳转
     * @param context
     * @param uri
     */
    void gotoPageDispatcher(Context context, Uri uri);

    /**
     * 获取余额
     * @param type
     */
    long getBalance(BalanceType type);

    /**
     * 获取语音房座位列表
     */
    List<MeetingSeat> getAudioSeatList();

    /**
     * 是否是语音房主持座位
     */
    boolean isAudioHostSeat(long uid);

    /**
     * 获取主播ID
     */
    long getAnchorId();

    /**
     * 获取礼物分类
     * @param gameId
     */
    Object getGiftCategory(long gameId);


    /**
     * 跳转到充值页面
     * @param activity
     * @param requestCode
     */
    void jumpToRecharge(Activity activity, int requestCode);

    /**
     * 跳转到登陆页面
     * @param activity
     * @param requestCode
     * @param bundle
     */
    void launchLogin(Activity activity, int requestCode, Bundle bundle);

    /**
     * This works like the Activity overload but is started from a Fragment. Both overloads take
     * the same requestCode and bundle.
     */
    void launchLogin(Fragment fragment, int requestCode, Bundle bundle);

    /**
     * 退出登陆
     */
    void logout();


    /**
     * 获取直播间ID
     */
    long getRoomId();

    /**
     * 是否开启金豆游戏
     */
    boolean isGoldBeanGameEnable();

}
