/*
 * Declares the actions the personal module asks of its host: opening activities and dialogs,
 * building web fragments, reporting test and live-type flags, playing video and entering live
 * rooms. It holds no state, so each result and side effect comes from whichever class implements
 * it.
 */
package com.dallevex.nimo.mine.personal.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dallevex.nimo.repository.living_room.bean.AnchorUnionResponse;
import com.dallevex.nimo.mine.personal.bean.JumpLivingRoomBean;
import com.dallevex.nimo.mine.personal.bean.LivingShowAnchorInfo;
import com.dallevex.nimo.mine.personal.bean.SharePersonalItem;
import com.dallevex.nimo.mine.personal.bean.StartDemandPlayerInfo;

public interface PersionalEvent {

    /**
     * Takes a plain Context, unlike the Activity required by the next method.
     */
    void lunchCategoriesListActivity(Context context, Bundle bundle);

    /**
     * Needs an Activity plus an int requestCode, so a caller holding only a Context cannot use it.
     */
    void lunchPersonalInfoActivity(Activity activity, Bundle bundle, int requestCode);

    /**
     * 进入有主播正在直播的个人资料卡片
     */
    void showLivingAnchorInfoDialog(Context context, LivingShowAnchorInfo bean);

    /**
     * 关联主播申请
     */
    void jumpUnionInfo(Context context, AnchorUnionResponse.UnionAnchor anchorInfo);

    /**
     * 获取一个WebDialog
     */
    DialogFragment getWebDialogFragment(Context context, String url, boolean isShowClose, int closeright);

    /**
     * 获取一个web片段
     */
    Fragment getWebFragment(Context context, String url, String title);

    /**
     * 测试工具是否显示
     */
    boolean isTest();

    /**
     * 跳转到直播间
     */
    void jumpLivingRoom(Context context, JumpLivingRoomBean bean);

    /**
     * 分享dialog
     */
    void showShare(SharePersonalItem bean);

    /**
     * 获取直播的类型
     */
    int getLiveType();

    /**
     * Returns a View for the given url; that same View can then be handed to playMp4View together
     * with a url.
     */
    View getMp4View(Context context, String url);

    void playMp4View(Context context, View view, String url);

    /**
     * 启动点播播放器
     */
    void startDemandPlayer(Context context, StartDemandPlayerInfo startDemandPlayerInfo);

    /**
     * 跳转直播间
     */
    void jumpLiveRoom(Context context, long roomId);
}
