/*
 * Live room service interface that outer layers call to read the current room's state, such as
 * status, ids, viewer count, microphone status and full screen flag, and to trigger room actions
 * such as opening the gift panel, showing a user card or launching login.
 */
package com.dallevex.nimo.live_api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dallevex.nimo.provider.Commons;
import com.calnorel.wup.nimo_buss.GetRelationShipAndFanCountRsp;

import io.reactivex.Observable;

import kotlin.Metadata;

/**
 * 提供给外层使用的直播间服务
 */
@Metadata
public interface ILiveApi {

    /**
     * 获取房间直播间状态
     */
    int getRoomStatus();

    /**
     * 房间id
     */
    long getRoomId();

    /**
     * 获取房间类型
     */
    long getRoomType();

    /**
     * 主播id
     */
    long getAnchorId();

    /**
     * Fetches the relationship status and fan count for the given anchor uid; the response is not
     * returned directly, so callers get it by subscribing to the returned Observable.
     */
    Observable<GetRelationShipAndFanCountRsp> getRelationShipStatusAndCount(final long anchorUid);

    /**
     * 直播间menu tab
     */
    void showGiftPanel(Context context, int panelId);

    /**
     * 自己的用户信息
     */
    Commons.UserInfo getCommonUserInfo();

    /**
     * 可点击个人信息页
     */
    void showUserCard(Context activity, long userId, String lcid, boolean countryCode);

    /**
     * 获取房间参与人数
     */
    int getRoomViewerNum();

    /**
     * 跳转登录
     */
    void launchLogin(Activity activity, int requestCode, Bundle extras);

    /**
     * 跳转登录
     */
    void launchLogin(Fragment fragment, int requestCode, Bundle extras);

    /**
     * 获取麦克风状态
     */
    int getMyVoiceMicStatus();

    /**
     * 获取房间是否全屏
     */
    boolean getRoomFullScreen();
}
