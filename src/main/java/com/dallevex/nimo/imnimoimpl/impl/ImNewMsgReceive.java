/*
 * Receives pushed instant-message packets and turns private messages into local notifications.
 * `init` builds the single instance and registers it with `Dispatcher` for `DOWN_PACKET` and
 * `HandlerMessage`. This registration must happen before `handlerPacket` can be called. Each
 * incoming `DOWN_PACKET` has its uri and raw message bytes forwarded to the `IImApi` feature
 * resolved through `FeatureManager`. `HandlerMessage` is accepted but nothing is done with it.
 * `pushNotification` is separate from packet handling: it builds a session intent, posts an
 * Android notification that opens it, then reports a property event and logs the body.
 */
package com.dallevex.nimo.imnimoimpl.impl;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.dispatch.Dispatcher;

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.im.api.IImApi;
import com.dallevex.nimo.im.api.ImSdk;
import com.dallevex.nimo.im.api.info.ImNotificationInfo;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.IReceive;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.DOWN_PACKET;

import msgstatus.HandlerMessage;

public class ImNewMsgReceive implements IDistribute, IReceive {

    /**
     * Created lazily by `getInstance` and never cleared, so calling `init` again after `onDestroy`
     * re-registers this same object.
     */
    private static ImNewMsgReceive mNewMsgReceive;

    private ImNewMsgReceive(){

    }

    public static  ImNewMsgReceive getInstance(){
        if(mNewMsgReceive==null){
            mNewMsgReceive = new ImNewMsgReceive();
        }
        return mNewMsgReceive;
    }
    /**
     * Entry point: creates the instance if needed and registers it for both packet types.
     */
    public static void init(){
        getInstance().onCreate();
    }

    @Override
    public void handlerPacket(long l, Object data, Result result) {

        // The feature lookup creates and initialises the IM implementation on its first use; when
        // `FeatureManager` cannot build one, it returns null and the packet is dropped.
        if (data instanceof DOWN_PACKET) {
            DOWN_PACKET msg = (DOWN_PACKET) data;
            long uri=msg.getIUri();
            IImApi feature = (IImApi) FeatureManager.getFeature(IImApi.class);
            if(feature!=null)feature.receiveMsg(uri,msg.getSMsg());
        } else if (data instanceof HandlerMessage) {

        }
    }

    public void onCreate() {
        // Both registrations are needed so `handlerPacket` sees both types; the `instanceof`
        // checks below then route each type.
        Dispatcher.register(DOWN_PACKET.class, this);
        Dispatcher.register(HandlerMessage.class, this);
    }

    public void onDestroy() {
        Dispatcher.unregister(this);
    }

    /**
     * The same priority, 0, is returned for every key.
     */
    @Override
    public int priority(String s) {
        return 0;
    }
    /**
     * 展示私信本地化通知
     */
    public void pushNotification(ImNotificationInfo CHNobtainedInfo) {
        //私信local push
        if (NIMOBaseApi.getNimoStreamerApi().isNimoApp()) {
            // Inside the Nimo app itself no local notification is shown and nothing is reported.
            return;
        }

        Context context = ComponentFeatureManager.getApplicationContext();

        Intent intent = ImSdk.getMsgSessionIntent(context,
                CHNobtainedInfo.sessionId, CHNobtainedInfo.msgId ,"Notification" );
        // Without a session intent there is nothing to open, so neither the notification nor the
        // report happens.
        if (intent == null) {
            return;
        }
        PendingIntent contentIntent;
        // From API 23 the pending intent is immutable; older releases use `FLAG_UPDATE_CURRENT`.
        // The request code is the current time truncated to int, so consecutive notifications get
        // different codes rather than sharing one pending intent.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {
            contentIntent = PendingIntent.getActivity(App.get(), (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(App.get(), (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        NotificationManager notificationManager = (NotificationManager) ComponentFeatureManager.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

        // The channel id `"br_" + package name` must match the channel created below, or Android O
        // and later will not show the notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(App.get(), "br_" + App.getPackageName());
        builder.setContentTitle(CHNobtainedInfo.title)
                .setContentText(CHNobtainedInfo.body)
                .setSmallIcon(R.drawable.br_nimo_notification)
                .setColor(App.get().getResources().getColor(R.color.br_notification_small_icon_bg))
                .setAutoCancel(true)
                .setContentIntent(contentIntent);

        // Channels exist only from Android O. Creating the same channel id on every call is
        // permitted; it does not duplicate the channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel chan = new NotificationChannel("br_" + App.getPackageName(), "Streamhub for Streamer", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(chan);
        }

        // The notification id also comes from the truncated current time, so each message adds a
        // separate notification instead of replacing the last one. The report and debug log that
        // follow carry the message body.
        notificationManager.notify((int) System.currentTimeMillis(), builder.build());

        //主播私信上报
        NIMOBaseApi.getNReportApi().reportPropertyEvent(NLoginApi.getUserUdbId(), "push_notification_receive", "", "type", CHNobtainedInfo.body);

        LogUtils.d("kwest FirebaseMessageHandlerReceiver.TYPE_24  local content : " + CHNobtainedInfo.body);
    }
}
