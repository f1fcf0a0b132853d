/*
 * Connects the host app's IIMApi to the IM SDK: onCreate initializes ImSdk with this service
 * registered as both its event handler and lifecycle callback, and the SDK then calls back into
 * this class for unread changes, notifications, sharing and navigation. App-facing calls mostly
 * forward to ImSdk launchers or wrap SDK responses, converting the SDK's push switch beans into
 * the app's bean types through Rx map. Several jumps only show a short br_version_not_support
 * toast, and the activity lifecycle hooks have empty bodies.
 */
package com.dallevex.nimo.imnimoimpl.impl;

import model.VideoListModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.dispatch.Dispatcher;

import com.dallevex.live.service.AbsService;
import com.dallevex.nimo.card_api.UserCardApi;
import com.dallevex.nimo.im.api.IImEvent;
import com.dallevex.nimo.im.api.IImLifecycleCallback;
import com.dallevex.nimo.im.api.ImSdk;
import com.dallevex.nimo.im.api.info.ImFollowInfo;
import com.dallevex.nimo.im.api.info.ImJumpLiveroomInfo;
import com.dallevex.nimo.im.api.info.ImJumpPlayVideoInfo;
import com.dallevex.nimo.im.api.info.ImJumpVideoListInfo;
import com.dallevex.nimo.im.api.info.ImNotificationInfo;
import com.dallevex.nimo.im.api.info.ImShareInfo;
import com.dallevex.nimo.im.api.info.ImUserCardInfo;
import com.dallevex.nimo.im.bean.GetImNotifiSwitchRsp;
import com.dallevex.nimo.im.bean.ImUnreadNotification;
import com.dallevex.nimo.im.bean.SetImNotifiSwitchRsp;
import com.dallevex.nimo.im.manager.MsgCenterNotifyManager;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimo.mine.personal.api.PersonalFeatrueApi;
import com.dallevex.nimogameassist.bean.message.MsgConversationModel;
import com.dallevex.nimogameassist.bean.response.GetIMPushSwitchRsp;
import com.dallevex.nimogameassist.bean.response.SetIMPushSwitchRsp;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.im.api.IIMApi;
import com.dallevex.nimogameassist.im.msg.INetworkConversation;

import msgstatus.UnreadMsgStatus;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import config2.DynamicConfigManagerImpl;

public class IIMApiService extends AbsService implements IIMApi, IImEvent, IImLifecycleCallback {

    @Override
    public void changeUnReadState(ImUnreadNotification unreadNotification) {
        // Counts are copied in the order official, stranger, vip, normal, other;
        // getUnreadMsgStatus builds the same object in the same order, so both must change
        // together with the UnreadMsgStatus constructor.
        UnreadMsgStatus unreadMsgStatus = new UnreadMsgStatus(unreadNotification.officialNum, unreadNotification.strangerNum, unreadNotification.vipNum, unreadNotification.normalNum, unreadNotification.otherNum);
        Dispatcher.getInstance().dispatchOnMain(0L, unreadMsgStatus);
    }

    @Override
    public Observable<GetIMPushSwitchRsp> getImPushSwitch(UserInfo userInfo) {
        // The mapping runs for each emitted SDK response; code and message are always copied, even
        // when data is null.
        return ImSdk.getImNotifiSwitch().map(new Function<GetImNotifiSwitchRsp, GetIMPushSwitchRsp>() {
            @Override
            public GetIMPushSwitchRsp apply(GetImNotifiSwitchRsp getImNotifiSwitchRsp) throws Exception {
                GetIMPushSwitchRsp rsp = new GetIMPushSwitchRsp();
                rsp.setCode(getImNotifiSwitchRsp.code);
                GetIMPushSwitchRsp.DataBean dataBean = new GetIMPushSwitchRsp.DataBean();
                GetIMPushSwitchRsp.DataBean.ResultBean resultBean = new GetIMPushSwitchRsp.DataBean.ResultBean();
                // Without data the DataBean stays empty, with no result bean and keyType at its
                // default, so callers must allow for a missing result.
                if (getImNotifiSwitchRsp.data != null) {
                    resultBean.setIMPushStatus(getImNotifiSwitchRsp.data.IMPushStatus);
                    dataBean.setResult(resultBean);
                    dataBean.setKeyType(0);
                }
                rsp.setData(dataBean);
                rsp.setMessage(getImNotifiSwitchRsp.message);
                return rsp;
            }
        });
    }

    @Override
    public INetworkConversation getNetworkConversation() {
        // A fresh wrapper per call that keeps no state; fetching and the in-progress flag both
        // live in ImSdk, so destroy has nothing to release.
        return new INetworkConversation() {
            @Override
            public void getNetworkData() {
                ImSdk.getNetworkMsgData();
            }

            @Override
            public boolean isGetNetworkDataIng() {
                return ImSdk.isGetNetworkMsgData();
            }

            @Override
            public void destroy() {

            }
        };
    }

    @Override
    public UnreadMsgStatus getUnreadMsgStatus() {
        // Reads the SDK's current counts on demand, while changeUnReadState pushes them when they
        // change.
        ImUnreadNotification unreadNotification = ImSdk.getUnreadStatus();
        return new UnreadMsgStatus(unreadNotification.officialNum, unreadNotification.strangerNum, unreadNotification.vipNum, unreadNotification.normalNum, unreadNotification.otherNum);
    }


    @Override
    public void gotoSelfStartManagerGuide() {
        // The same br_version_not_support toast is the whole body of showFollow, showLiving,
        // showPlayVideo, showPushSetting and showSchemeUrl, and the fallback of
        // showUserCardDialog.
        ToastUtil2.showShortResource(R.string.br_version_not_support);
    }

    @Override
    public void initMsgReceive() {
        ImNewMsgReceive.init();
    }

    @Override
    public void launchMsgCenterDialog(Context context) {
        ImSdk.launchMsgCenterDialog(context);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Registers this service twice, as IImEvent and as IImLifecycleCallback, so SDK callbacks
        // land in this class; super.onCreate runs first.
        ImSdk.init(ImSdk.Builder.from().setImEvent(this).setIImLifecycleCallback(this));
        // Return value is discarded; the call comes after ImSdk.init.
        MsgCenterNotifyManager.getInstance();
    }

    @Override
    public Observable<SetIMPushSwitchRsp> setImPushSwich(UserInfo userInfo, int imStatus) {
        // The first argument is fixed at 3; only imStatus comes from the caller. Unlike
        // getImPushSwitch, the result bean is always attached, and isSuccess keeps its default
        // when data is null.
        return ImSdk.setImNotifiSwitch(3, imStatus).map(new Function<SetImNotifiSwitchRsp, SetIMPushSwitchRsp>() {
            @Override
            public SetIMPushSwitchRsp apply(SetImNotifiSwitchRsp setImNotifiSwitchRsp) throws Exception {
                SetIMPushSwitchRsp rsp = new SetIMPushSwitchRsp();
                rsp.setCode(setImNotifiSwitchRsp.code);
                rsp.setMessage(setImNotifiSwitchRsp.message);
                SetIMPushSwitchRsp.DataBean dataBean = new SetIMPushSwitchRsp.DataBean();
                SetIMPushSwitchRsp.DataBean.ResultBean resultBean = new SetIMPushSwitchRsp.DataBean.ResultBean();
                if (setImNotifiSwitchRsp.data != null) {
                    resultBean.setIsSuccess(setImNotifiSwitchRsp.data.isSuccess);
                }
                dataBean.setResult(resultBean);
                rsp.setData(dataBean);
                return rsp;
            }
        });
    }

    @Override
    public void showFollow(ImFollowInfo imFollowInfo) {
        ToastUtil2.showShortResource(R.string.br_version_not_support);
    }

    @Override
    public void showLiving(ImJumpLiveroomInfo imJumpLiveroomInfo) {
        ToastUtil2.showShortResource(R.string.br_version_not_support);
    }

    @Override
    public void showNotifiy(ImNotificationInfo imNotificationInfo) {
        // Reaches the ImNewMsgReceive set up by initMsgReceive through getInstance.
        ImNewMsgReceive.getInstance().pushNotification(imNotificationInfo);
    }


    @Override
    public void showPersonalPage(Context context, long userId, long currentUserId) {
        // Without the personal feature nothing happens and no toast is shown.
        PersonalFeatrueApi api = FeatureManager.getFeature(PersonalFeatrueApi.class);
        if (api == null) {
            return;
        }

        Bundle params = new Bundle();
        boolean isPostVideoEnable = DynamicConfigManagerImpl.getDefault().getBoolean("enable_post_video", true);
        // Both values come from dynamic config with fallbacks: post video enabled, and a bitrate
        // of 2 * 1024 * 1024 = 2097152.
        int uploadPostVideoBitrate = DynamicConfigManagerImpl.getDefault().getInt("ab_upload_post_video_bitrate", 2 * 1024 * 1024);
        params.putBoolean("isPostVideoEnable", isPostVideoEnable);
        params.putInt("uploadPostVideoBitrate", uploadPostVideoBitrate);
        // currentUserId fills both the second and fourth arguments, with the target userId between
        // them.
        api.lunchPersonalActivity(context, currentUserId, userId, currentUserId, params);
    }

    @Override
    public void showMyBag() {

    }

    @Override
    public void showPlayVideo(ImJumpPlayVideoInfo imJumpPlayVideoInfo) {
        ToastUtil2.showShortResource(R.string.br_version_not_support);
    }

    @Override
    public void showPushSetting(int type) {
        ToastUtil2.showShortResource(R.string.br_version_not_support);
    }

    @Override
    public void showSchemeUrl(Uri uri) {
        ToastUtil2.showShortResource(R.string.br_version_not_support);
    }

    @Override
    public void showShare(ImShareInfo imShareInfo) {
        try {
            // The dialog class is looked up by name at run time; if it is absent the stack trace
            // is printed and no dialog opens. actionType is turned into a String by concatenating
            // it with an empty string.
            Class<?> clazz = Class.forName("com.dallevex.nimogameassist.dialog.ShareChoiseDialog");
            DialogBuilder.create(imShareInfo.activity).setDialogClass(clazz, imShareInfo.shareContent, "", Uri.EMPTY, imShareInfo.activity, imShareInfo.shareLink, imShareInfo.actionType + "").show();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showUserCardDialog(ImUserCardInfo imUserCardInfo) {
        UserCardApi api = FeatureManager.getFeature(UserCardApi.class);
        boolean isApiAvailable = true;
        if (api == null) {
            isApiAvailable = false;
        } else {
            // Checked only when the feature exists; a null info or a context that is not a
            // FragmentActivity leads to the toast.
            if (imUserCardInfo == null || !(imUserCardInfo.context instanceof FragmentActivity)) {
                isApiAvailable = false;
            }
        }
        if (isApiAvailable) {
            long currentUserId = UserMgr.getInstance().getUserId();
            // When the checks pass this opens the personal page through showPersonalPage, not a
            // card from UserCardApi, which is only tested for presence; if the personal feature is
            // then missing, nothing happens.
            showPersonalPage(imUserCardInfo.context, imUserCardInfo.udbUserId, currentUserId);
        } else {
            ToastUtil2.showShortResource(R.string.br_version_not_support);
        }
    }

    @Override
    public void showVideoList(ImJumpVideoListInfo imJumpVideoListInfo) {
        // imJumpVideoListInfo is not used; a new, empty VideoListModel is handed to
        // EventBusUtil.post.
        VideoListModel videoListModel = new VideoListModel();
        EventBusUtil.post(videoListModel);
    }

    @Override
    public void startChatDetailActivity(Context context, MsgConversationModel msgConversationModel, long imMsgCenterInfoRsp) {
        // Session type is always 0 here; the session id and the from value come from the
        // conversation model.
        ImSdk.launchMsgSessionActivity(context, msgConversationModel.getSessionId(), 0, msgConversationModel.getFrom());
    }


    @Override
    public Class getChatDetailDialogClazz() {
        // Returns null, so callers get no dialog class from this service.
        return null;
    }

    @Override
    public void startChatDetailDialog(Context context, MsgConversationModel msgConversationModel, long imMsgCenterInfoRsp) {
        // Dialog counterpart of startChatDetailActivity with the same arguments.
        ImSdk.launchMsgSessionDialog(context, msgConversationModel.getSessionId(), 0, msgConversationModel.getFrom());
    }

    @Override
    public void startMsgCenter(Context context) {
        ImSdk.launchMsgCenterActivity(context);
    }

    @Override
    public void startMsgCenterActivityForPosition(Context context, long conversationId, long sessionType, long msgPosition) {
        // Forwards only conversationId and sessionType, with an empty from value.
        ImSdk.launchMsgSessionActivity(context, conversationId, sessionType, "");
    }

    /**
     * These lifecycle hooks, like onDestroy, onFirstUserVisible and onActivityResult below, have
     * empty bodies.
     */
    @Override
    public void onCreate(@Nullable Activity activity) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onFirstUserVisible() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }


}
