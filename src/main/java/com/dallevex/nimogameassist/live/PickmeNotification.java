/*
 * Shows or removes one system notification for an incoming pick-me invite; tapping it launches a
 * caller-chosen activity that receives the invite code. handlerPickmeNotification is the entry
 * point: action 0 builds and posts the notification, and any other action cancels it. Every post
 * and cancel uses the same fixed id, so at most one such notification exists and a new invite
 * replaces the previous one. setCanShowNotifi gates only posting, and destory removes whatever is
 * showing.
 */
package com.dallevex.nimogameassist.live;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.calnorel.wup.nimobase.ThirdPartyPickMeInvite;

public class PickmeNotification {

    public static final String INVITE_CODE = "inviteCode";
    public static final String PICKME_SHOW = "pickme_show";
    public static final int PICKME_NOTIFI_ID = 1234567;

    /**
     * Starts true and is checked only when posting; cancelling still happens while it is false.
     */
    private boolean mIsCanShow = true;

    public void handlerPickmeNotification(ThirdPartyPickMeInvite pickMeInvite, Class<? extends Activity> clazz){
        // Example: iAction 0 posts the notification; 1 or -1 cancels it.
        if (pickMeInvite.iAction == 0){
            showPickmeNotification(pickMeInvite, clazz);
        }else {
            hidePickmeNotification();
        }
    }

    public void setCanShowNotifi(boolean isCanShow){
        mIsCanShow = isCanShow;
    }

    private void hidePickmeNotification(){
        NotificationManager manager = (NotificationManager) App.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(PICKME_NOTIFI_ID);
    }

    private void showPickmeNotification(ThirdPartyPickMeInvite pickMeInvite, Class<? extends Activity> clazz) {
        if (!mIsCanShow){
            return;
        }
        Intent notificationIntent = new Intent(App.get(), clazz);
        String encodeCode = pickMeInvite.sInviteCode;
        // Null or empty codes skip encoding and go into the extra unchanged, so the receiver can
        // get null. A non-empty code is percent-encoded with Uri.encode, and if that throws, the
        // raw code is kept.
        if (!TextUtils.isEmpty(encodeCode)) {
            try {
                encodeCode = Uri.encode(encodeCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        notificationIntent.putExtra(INVITE_CODE, encodeCode);
        // Lets the launched activity tell that it was opened from this notification.
        notificationIntent.putExtra(PICKME_SHOW, true);
        PendingIntent notificatioPendingIntent = null;
        // The fixed request code with FLAG_UPDATE_CURRENT makes a later invite rewrite the extras
        // of the existing PendingIntent instead of creating a second one. FLAG_IMMUTABLE is added
        // only from API 23, where the flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            notificatioPendingIntent = PendingIntent.getActivity(App.get(), PICKME_NOTIFI_ID, notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }else {
            notificatioPendingIntent = PendingIntent.getActivity(App.get(), PICKME_NOTIFI_ID, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationManager manager = (NotificationManager) App.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O a notification must name a channel. The channel id is "br_" plus the
        // package name, and creating a channel again with an existing id does not add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("br_" + App.getPackageName(),
                    "NimoTV for Streamer", NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
            Notification.Builder builder = new Notification.Builder(App.get());
            // Tapping fires the PendingIntent, and auto-cancel then removes the notification.
            builder.setContentTitle("Pickme") // 标题
                    .setContentText(App.get().getString(R.string.br_multiplatform_pickme_notice)) // 内容
                    .setSmallIcon(R.mipmap.br_ic_launcher) // 小图标
                    .setColor(App.get().getResources().getColor(R.color.br_notification_small_icon_bg))
                    .setAutoCancel(true)
                    .setChannelId("br_" + App.getPackageName()) // 设置渠道 ID
                    .setContentIntent(notificatioPendingIntent);
            Notification notification = builder.build(); // 获取构建好的 Notification
            // Posting under the fixed id replaces any notification already shown with that id.
            manager.notify(PICKME_NOTIFI_ID, notification);
        } else {
            // Below O the platform ignores the channel id; NotificationCompat keeps the same
            // title, text, icon, colour and tap behaviour.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(App.get(), "br_" + App.getPackageName());
            builder.setContentTitle("Pickme") // 标题
                    .setContentText(App.get().getString(R.string.br_multiplatform_pickme_notice)) // 内容
                    .setSmallIcon(R.mipmap.br_ic_launcher) // 小图标
                    .setColor(App.get().getResources().getColor(R.color.br_notification_small_icon_bg))
                    .setAutoCancel(true)
                    .setChannelId("br_" + App.getPackageName()) // 设置渠道 ID
                    .setContentIntent(notificatioPendingIntent);
            Notification notification = builder.build(); // 获取构建好的 Notification
            manager.notify(PICKME_NOTIFI_ID, notification);
        }
        KLog.error("PickmeNotification", "showPickmeNotification ");
    }

    /**
     * Removes a shown notification but leaves the show gate as it is.
     */
    public void destory() {
        hidePickmeNotification();
    }
}
