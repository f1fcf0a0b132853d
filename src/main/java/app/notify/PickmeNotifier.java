/*
 * Shows or removes one system notification that, when tapped, opens a given activity carrying an
 * invite code. onInvite picks between the two paths from the invite's action value, and dismiss
 * only removes. The id 1234567 is shared by notify, cancel and the PendingIntent request code, so
 * each new invite replaces the previous notification and one cancel clears it. The enabled flag,
 * set through setEnabled, blocks only the showing path, and cancelling still works while it is
 * false.
 */
package app.notify;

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

import app.log2.Logger2;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.calnorel.wup.nimobase.ThirdPartyPickMeInvite;

public class PickmeNotifier {

    /**
     * Starts true, so notifications show until setEnabled(false) is called.
     */
    private boolean enabled = true;

    public void dismiss() {
        cancelNotification();
    }

    public void onInvite(ThirdPartyPickMeInvite inviteInfo, Class<? extends Activity> targetActivity) {
        // Action 0 shows the notification, and any other value, such as 1, cancels it.
        if (inviteInfo.iAction == 0) {
            showNotification(inviteInfo, targetActivity);
        } else {
            cancelNotification();
        }
    }

    private void cancelNotification() {
        NotificationManager notificationManager = (NotificationManager) App.getSystemService(Context.NOTIFICATION_SERVICE);

        // Uses the same id as notify in showNotification, so this removes that notification.
        // Cancelling when none is shown has no effect.
        notificationManager.cancel(1234567);
    }

    private void showNotification(ThirdPartyPickMeInvite inviteInfo, Class<? extends Activity> targetActivity) {
        if (!enabled) {
            return;
        }
        Intent intentPickme = new Intent(App.get(), targetActivity);

        String inviteCode = inviteInfo.sInviteCode;
        // Null or empty codes skip encoding and go into the intent as they are. Other codes are
        // percent-encoded by Uri.encode, so a space becomes %20.
        if (!TextUtils.isEmpty(inviteCode)) {
            try {
                inviteCode = Uri.encode(inviteCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        intentPickme.putExtra("inviteCode", inviteCode);
        intentPickme.putExtra("pickme_show", true);
        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE exists only from API 23, hence the version check. FLAG_UPDATE_CURRENT
        // makes a later request with the same request code replace the extras, so a tap delivers
        // the latest invite code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(App.get(), 1234567, intentPickme,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(App.get(), 1234567, intentPickme,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        NotificationManager notificationManager = (NotificationManager) App.getSystemService(Context.NOTIFICATION_SERVICE);
        // From API 26 a notification must name an existing channel, so the channel is created
        // first. Creating a channel whose id already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("br_" + App.getPackageName(),
                    "NimoTV for Streamer", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
            Notification.Builder builder = new Notification.Builder(App.get());
            builder.setContentTitle("Pickme")
                    .setContentText(App.get().getString(R.string.pickme_message))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setColor(App.get().getResources().getColor(R.color.purple_8D70C0))
                    .setAutoCancel(true)
                    .setChannelId("br_" + App.getPackageName())
                    .setContentIntent(pendingIntent);
            notificationManager.notify(1234567, builder.build());
        } else {
            // Below API 26 there are no channels, and the platform ignores the channel id given to
            // the builder.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(App.get(), "br_" + App.getPackageName());
            builder.setContentTitle("Pickme")
                    .setContentText(App.get().getString(R.string.pickme_message))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setColor(App.get().getResources().getColor(R.color.purple_8D70C0))
                    .setAutoCancel(true)
                    .setChannelId("br_" + App.getPackageName())
                    .setContentIntent(pendingIntent);
            notificationManager.notify(1234567, builder.build());
        }

        Logger2.info("PickmeNotification", "showPickmeNotification ");
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
