/*
 * Receives FCM data messages, turns them into a PushCustomMessageData, shows a notification for
 * some types and reports receipt analytics. onMessageReceived passes any message with a data
 * payload to handleRemoteMessage. That method parses into the pushMessageData field and then reads
 * the field to decide on a notification and fill the events, so reporting sees only what parsing
 * left there. Parsing serializes the data map with Gson and falls back to a JSONObject route; both
 * stamp the FCM message id and the logged-in user's id onto the payload. Tapping the notification
 * sends an explicit broadcast carrying the payload to FirebaseMessageHandlerReceiver.
 */
package com.dallevex.nimogameassist.services.messageservices.firebasemessage;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.dallevex.nimogameassist.anchor.api.R;
import com.dallevex.nimogameassist.bean.push.PushCustomMessageData;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.GlideImageUtils;

import java.util.HashMap;

import app.analytics.EventTracker;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * State shared while one message is handled: written by the parse methods and read by
     * reportMessageReceived, prepareNotification and showNotification.
     */
    private PushCustomMessageData pushMessageData;
    private JSONObject jsonMessage;
    private Gson gson;
    /**
     * android.resource URI of the bundled raw sound, used both on the notification builder and on
     * the Android O channel.
     */
    private Uri soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + App.get().getPackageName() + "/" + R.raw.br_nimo_sound);
    private Intent notificationIntent;
    private Bitmap largeIcon;
    private NotificationManager notificationManager;
    private PendingIntent contentIntent;


    private void parseWithGson(RemoteMessage remoteMessage) {
        try {
            if (remoteMessage == null || remoteMessage.getData() == null) {
                return;
            }
            gson = new Gson();
            // The data map is flattened into a JSON object string so Gson can bind it to the bean.
            // Any exception in this method falls back to parseWithJson.
            String Map = gson.toJson(remoteMessage.getData());
            new StringBuilder().append("pushdbg push gsonHandle : ").append(Map);
            if (!TextUtils.isEmpty(Map)) {
                pushMessageData = gson.fromJson(Map, PushCustomMessageData.class);
                // The FCM message id replaces any messageId key in the data, and the click handler
                // later reports this value.
                pushMessageData.setMessageId(remoteMessage.getMessageId());
                if (NLoginApi.getUserInfo2() != null) {
                    pushMessageData.setMyUdbUserId(NLoginApi.getUserInfo2().udbUserId);
                    new StringBuilder().append("pushdbg messagecenter push gsonHandle udbId : ").append(pushMessageData.getMyUdbUserId());
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback reparses the same message from scratch and leaves pushMessageData null
            // if it fails too.
            parseWithJson(remoteMessage);
        }
    }

    /**
     * Parsing must finish first because reporting and the notification read only the
     * pushMessageData field.
     */
    private void handleRemoteMessage(RemoteMessage remoteMessage) {
        parseWithGson(remoteMessage);
        reportMessageReceived();
    }

    private void reportMessageReceived() {
        if (null != pushMessageData) {
            try {
                // Only message types 1, 5 and 6 produce a notification. A null or non-numeric type
                // throws here, is caught, and skips the notification while the analytics below
                // still run.
                switch (Integer.valueOf(pushMessageData.getMessagetype()).intValue()) {
                    case 1:
                        prepareNotification();
                        break;
                    case 5:
                        prepareNotification();
                        break;
                    case 6:
                        prepareNotification();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            HashMap<String, String> map = new HashMap<>();

            map.put("result", pushMessageData.getPushId() == null ? "server_return_null" : pushMessageData.getPushId());
            // Service type "4" adds from=1 and "24" adds type=im. Since the type is a single
            // string, at most one of these is added.
            if ("4".equals(pushMessageData.getServicetype())) {
                map.put("from", "1");
            }
            if ("24".equals(pushMessageData.getServicetype())) {
                map.put("type", "im");
                new StringBuilder().append("pushdbg FirebaseMessageHandlerReceiver.TYPE_24 content : ").append(pushMessageData.getContent());
            }
            EventTracker.reportLegacyEvent(0L, "push_notification_receive", map);

            HashMap<String, String> pushMap = new HashMap<>();

            String news_type = pushMessageData.getSdkPushType();
            String push_type = pushMessageData.getMessageId() == null ? "server_return_null" : pushMessageData.getMessageId();
            String push_type1 = pushMessageData.getPushId() == null ? "server_return_null" : pushMessageData.getPushId();
            // As in the click report, "from" holds the SDK push type only when a push id exists,
            // and news_type may itself be null.
            String push_from = pushMessageData.getPushId() == null ? "server_return_null" : news_type;
            String news_terrace = pushMessageData.getServicetype() != null ? pushMessageData.getServicetype() : "server_return_null";

            pushMap.put("type", push_type);
            pushMap.put("type1", push_type1);
            pushMap.put("from", push_from);
            pushMap.put("platform", news_terrace);
            EventTracker.reportLegacyEvent(0L, "push_notification_receive_dev", pushMap);

        }
    }

    private void parseWithJson(final RemoteMessage remoteMessage) {
        try {
            if (remoteMessage == null || remoteMessage.getData() == null) {
                return;
            }

            Gson gson = new Gson();
            // JSONObject accepts the Map directly; Gson then binds its string form just as the
            // first route does.
            jsonMessage = new JSONObject(remoteMessage.getData());
            new StringBuilder().append("pushdbg push jsonHandle : ").append(jsonMessage.toString());
            if (!TextUtils.isEmpty(jsonMessage.toString())) {
                pushMessageData = gson.fromJson(jsonMessage.toString(), PushCustomMessageData.class);
                pushMessageData.setMessageId(remoteMessage.getMessageId());
                if (NLoginApi.getUserInfo2() != null) {
                    pushMessageData.setMyUdbUserId(NLoginApi.getUserInfo2().udbUserId);
                    new StringBuilder().append("pushdbg messagecenter push jsonHandle udbId : ").append(pushMessageData.getMyUdbUserId());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Cleared on a second failure so that neither a notification nor receipt events
            // follow.
            pushMessageData = null;
        }
    }

    private void showNotification(final Intent intent, Bitmap largeIcon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A request code from the current time gives each tap its own PendingIntent. API 23
            // and up mark it immutable; older versions update any matching one.
            contentIntent = PendingIntent.getBroadcast(MyFirebaseMessagingService.this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getBroadcast(MyFirebaseMessagingService.this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // The builder and the Android O channel share the id "channel_1", and the channel is
        // registered just before notify.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "channel_1");

        notificationBuilder.setContentTitle(pushMessageData.getTitle())
                .setContentText(pushMessageData.getBody())
                .setSound(soundUri)
                .setSmallIcon(R.drawable.br_nimo_notification)
                .setColor(getResources().getColor(R.color.nimo_theme)).setLargeIcon(largeIcon)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        // Creating a channel that already exists does not change its sound, so the sound set here
        // applies only when the channel is first made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("channel_1", "ExampleLive for Streamer", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setSound(soundUri, new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // A time-based id makes each push post a separate notification instead of replacing the
        // last one.
        notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
    }

    /**
     * Builds the broadcast intent with the payload under the key the receiver reads, picks a large
     * icon, then posts the notification.
     */
    private void prepareNotification() {
        if (pushMessageData != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("push_data", pushMessageData);
            // The explicit component targets FirebaseMessageHandlerReceiver directly, so delivery
            // does not depend on the action string.
            notificationIntent = new Intent(MyFirebaseMessagingService.this, FirebaseMessageHandlerReceiver.class);
            notificationIntent.setAction("nimo_streamer_push_message_action");
            notificationIntent.putExtras(bundle);

            if (!TextUtils.isEmpty(pushMessageData.getIcon())) {
                // Waits for the icon at the payload's URL before the notification is built.
                largeIcon = GlideImageUtils.loadBitmapBlocking(pushMessageData.getIcon());
                new StringBuilder().append("pushdbg sendToNotificationAndReceiver is main : ").append(Thread.currentThread() == Looper.getMainLooper().getThread());
            } else {
                // Without an icon URL, a drawable bundled in the IM module is used instead.
                largeIcon = BitmapFactory.decodeResource(getResources(), com.dallevex.nimo.imnimoimpl.R.drawable.br_nimo_login);
            }
            showNotification(notificationIntent, largeIcon);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        new StringBuilder().append("pushdbg onMessageReceived from : ").append(remoteMessage.getFrom());
        new StringBuilder().append("pushdbg onMessageReceived messageId : ").append(remoteMessage.getMessageId());
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            new StringBuilder().append("pushdbg onMessageReceived remoteMessage : ").append(remoteMessage.getMessageId());
            remoteMessage.getData();
            // Only messages with a non-empty data map are parsed and shown; a notification-only
            // payload gets no action here.
            handleRemoteMessage(remoteMessage);
        }

        if (remoteMessage.getNotification() != null) {
            new StringBuilder().append("pushdbg onMessageReceived getNotification : ").append(remoteMessage.getNotification().getBody());
        }

    }
}
