/*
 * Lists what the message component offers the host app: taking its callbacks and config, fetching
 * and receiving messages, and reading or writing the notification switch as Rx observables. It
 * also opens the message center or a single session, either as an activity or as a dialog.
 */
package com.dallevex.nimo.im.api;

import android.content.Context;
import android.content.Intent;

import com.dallevex.nimo.im.bean.GetImNotifiSwitchRsp;
import com.dallevex.nimo.im.bean.ImUnreadNotification;
import com.dallevex.nimo.im.bean.SetImNotifiSwitchRsp;

import io.reactivex.Observable;

/**
 * The message component as a feature (FeatureManager maps it to ImFeatureImpl).
 */
public interface IImApi {

    boolean isGetNetworkMsgData();

    void getNetworkMsgData();

    void setImEvent(IImEvent callback);

    void setIImLifecycleCallback(IImLifecycleCallback callback);

    void setImCenterDynamicBackgroundUrl(String url);

    void receiveMsg(long uri, byte[] smsg);

    Observable<GetImNotifiSwitchRsp> getImNotifiSwitch();

    Observable<SetImNotifiSwitchRsp> setImNotifiSwitch(int ne, int status);

    void setImConfig(IImConfig config);

    /**
     * Only builds the session intent without starting it, unlike the two launch methods that
     * follow.
     */
    Intent getMsgSessionIntent(Context context, long anchorId, long lastMsgId, String from);

    void launchMsgSessionActivity(Context context, long anchorId, long lastMsgId, String from);

    void launchMsgSessionDialog(Context context, long anchorId, long lastMsgId, String from);

    void launchMsgCenterActivity(Context context);

    void launchMsgCenterDialog(Context context);

    ImUnreadNotification getUnreadStatus();
}
