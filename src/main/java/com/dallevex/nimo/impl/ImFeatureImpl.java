/*
 * Implements the IM API, created and cached by `FeatureManager` for `IImApi`. Its `init` registers
 * the IM host URLs with the network SDK. Messaging and unread state calls are passed to
 * `ImManager` and `MsgCenterNotifyManager`, while notification-switch queries and updates return
 * `MsgCenterMgr`'s Observables unchanged. The remaining methods build or start intents for
 * `MessageSessionActivity` and `ImMessageCenterActivity`, adding `FLAG_ACTIVITY_NEW_TASK` where
 * this class starts them itself, so a non-Activity context can be used. `ImNewMsgReceive` reaches
 * this class through `FeatureManager` to deliver raw pushed messages via `receiveMsg`.
 */
package com.dallevex.nimo.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.dallevex.nimo.baseapi.api.BaseFeatureApi;
import com.dallevex.nimo.im.api.IImApi;
import com.dallevex.nimo.im.api.IImConfig;
import com.dallevex.nimo.im.api.IImEvent;
import com.dallevex.nimo.im.api.IImLifecycleCallback;
import com.dallevex.nimo.im.bean.GetImNotifiSwitchRsp;
import com.dallevex.nimo.im.bean.ImUnreadNotification;
import com.dallevex.nimo.im.bean.SetImNotifiSwitchRsp;
import com.dallevex.nimo.im.constdata.ImHostUrl;
import com.dallevex.nimo.im.manager.ImManager;
import com.dallevex.nimo.im.manager.MsgCenterMgr;
import com.dallevex.nimo.im.manager.MsgCenterNotifyManager;
import com.dallevex.nimo.im.ui.ImMessageCenterActivity;
import com.dallevex.nimo.im.ui.MessageSessionActivity;

import huya.com.network.NimoNetworkSdk;

import io.reactivex.Observable;

@Keep
public final class ImFeatureImpl extends BaseFeatureApi implements IImApi {
    @Override
    public boolean isGetNetworkMsgData() {
        return ImManager.getInstance().isGetNetworkMsgData();
    }

    @Override
    public void getNetworkMsgData() {
        MsgCenterNotifyManager.getInstance().getNetworkMsg();
    }

    /**
     * `FeatureManager` runs this once, before caching the instance, so the host URLs are
     * registered before any request made through this API.
     */
    @Override
    public void init() {
        NimoNetworkSdk.addAnalysisHostUrl(ImHostUrl.class);

    }

    @Override
    public void setImEvent(IImEvent callback) {
        ImManager.getInstance().setIImEvent(callback);
    }

    @Override
    public void setIImLifecycleCallback(IImLifecycleCallback callback) {
        ImManager.getInstance().setIImLifecycleCallback(callback);
    }

    @Override
    public void setImCenterDynamicBackgroundUrl(String url) {
        ImManager.getInstance().notifyImCenterDynamicBackgroundUrl(url);
    }

    /**
     * Receives each pushed `DOWN_PACKET` forwarded by `ImNewMsgReceive`; the uri and raw bytes go
     * on to `ImManager` without decoding here.
     */
    @Override
    public void receiveMsg(long uri, byte[] smsg) {
        ImManager.getInstance().receiveMsg(uri, smsg);
    }

    @Override
    public Observable<GetImNotifiSwitchRsp> getImNotifiSwitch() {
        return MsgCenterMgr.getImNotifiSwitch();
    }

    @Override
    public Observable<SetImNotifiSwitchRsp> setImNotifiSwitch(int ne, int status) {
        return MsgCenterMgr.setImNotifiSwitch(ne, status);
    }

    @Override
    public void setImConfig(IImConfig config) {
        ImManager.getInstance().setIImConfig(config);
    }

    /**
     * Only builds the intent; the caller decides how to start it. The extras `msgSessionLId`,
     * `msgId` and `from` carry `anchorId`, `lastMsgId` and `from`.
     */
    @Override
    public Intent getMsgSessionIntent(Context context, long anchorId, long lastMsgId, String from) {
        Intent intent = new Intent(context, MessageSessionActivity.class);

        Bundle bundle = new Bundle();
        // `NEW_TASK` lets the intent be started from a non-Activity context such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        bundle.putLong("msgSessionLId", anchorId);
        bundle.putLong("msgId", lastMsgId);
        bundle.putString("from", from);
        intent.putExtras(bundle);

        return intent;
    }

    @Override
    public void launchMsgSessionActivity(Context context, long anchorId, long lastMsgId, String from) {
        MessageSessionActivity.launchNewTask(context, anchorId, lastMsgId, from);
    }

    @Override
    public void launchMsgSessionDialog(Context context, long anchorId, long lastMsgId, String from) {
        MessageSessionActivity.launch(context, anchorId, lastMsgId, 2, from);
    }

    @Override
    public void launchMsgCenterActivity(Context context) {
        // Started immediately; `NEW_TASK` allows the application context to be passed in.
        Intent intent = new Intent(context, ImMessageCenterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    @Override
    public void launchMsgCenterDialog(Context context) {
        // Same activity as `launchMsgCenterActivity`, but it adds the `dialog_mode` and
        // `display_type` extras, which the plain launch leaves out.
        Intent intent = new Intent(context, ImMessageCenterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_mode", true);
        bundle.putInt("display_type", 2);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public ImUnreadNotification getUnreadStatus() {
        return ImManager.getInstance().getUnreadStatus();
    }
}
