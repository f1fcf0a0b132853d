/*
 * Turns a tap on a push notification into app navigation and click analytics. onReceive keeps the
 * broadcast's Context and its "push_data" payload in fields and reports the click.
 * handleNotificationClick then copies the payload's strings into fields and picks a target by
 * numeric message type: an in-app web page, the splash screen plus a version check, or the message
 * center, with the splash screen as the default. Each target falls back to the splash screen,
 * carrying the payload, when no activities are on the stack or no user info is present.
 */
package com.dallevex.nimogameassist.services.messageservices.firebasemessage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.activitystack.ActivityStack;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.UrlData;
import com.dallevex.nimogameassist.bean.push.PushCustomMessageData;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.im.api.IIMApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.SplashActivity;
import com.dallevex.nimogameassist.ui.appsetting.PushWebActivity;
import com.dallevex.nimogameassist.utils.AppInfoUtils;
import com.dallevex.nimogameassist.version.CheckAppVersion;

import app.analytics.EventTracker;

import java.util.HashMap;

public class FirebaseMessageHandlerReceiver extends BroadcastReceiver {

    /**
     * These fields are filled for each broadcast by onReceive and handleNotificationClick and read
     * by the navigation helpers, so the helpers only work after both have run.
     */
    private PushCustomMessageData pushData;
    private String content;
    private String serviceType;
    private String messageType;
    private String messageId;
    private String pushId;
    private String action;
    private int messageTypeNum;
    private int serviceTypeNum;
    private Context context;

    /**
     * 打开开屏页并带上push数据
     */
    private void startSplashActivity() {
        // The whole payload travels under the same "push_data" key the broadcast used; NEW_TASK is
        // required because this Context belongs to a receiver, not an activity.
        Intent intent = new Intent(context, SplashActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("push_data", pushData);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 跳转到自己内部的webActivity
     */
    private void openPushWebActivity(int type) {
        // Opens PushWebActivity only when the app already has activities and a logged-in user,
        // otherwise the splash screen. Both switch branches fill the same extras, so type 1 and
        // any other value give the same page.
        if (ActivityStack.getInstance().getActivities().size() > 0) {
            if (NLoginApi.hasUserInfo()) {
                Intent intent = new Intent(context, PushWebActivity.class);
                Bundle bundle = new Bundle();
                switch (type) {
                    case 1:
                        putWebExtras(bundle, intent);
                        break;
                    default:
                        putWebExtras(bundle, intent);
                        break;
                }

                context.startActivity(intent);
            } else {
                startSplashActivity();
            }
        } else {
            startSplashActivity();
        }
    }

    /**
     * 点击push跳转到消息中心
     */
    private void goToMessageCenter(UrlData urlData) {
        if (ActivityStack.getInstance().getActivities().size() > 0) {
            if (NLoginApi.hasUserInfo()) {
                try {
                    // message_id and sessionId both come from the action URI's query. If either is
                    // missing or not a number, Long.valueOf throws, the catch only prints it, and
                    // no screen opens. For example, ?message_id=12&sessionId=34 asks the IM
                    // service for session 34 at message 12.
                    long actionMessageId = Long.valueOf(urlData.getUri().getQueryParameter("message_id")).longValue();

                    String sessionIdString = urlData.getUri().getQueryParameter("sessionId");
                    long sessionId = Long.valueOf(sessionIdString).longValue();
                    NLog.debug("pushdbg goToMsgCenter actionMessageId : " + actionMessageId + "   sessionId : " + sessionId);

                    IIMApi imApi = ServiceCenter.instance().getService(IIMApi.class);
                    if (imApi != null) {
                        // When no IIMApi service is registered, nothing opens.
                        imApi.startMsgCenterActivityForPosition(context,sessionId,actionMessageId,pushData.getMyUdbUserId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                startSplashActivity();
            }
        } else {
            startSplashActivity();
        }
    }

    /**
     * The splash screen opens in both branches; the version check runs only when activities
     * already exist.
     */
    private void checkAppVersionAndOpen(){
        if (ActivityStack.getInstance().getActivities().size() > 0) {
            startSplashActivity();
            CheckAppVersion.checkVersion(App.get(), true, null);
        }else {
            startSplashActivity();
        }
    }


    /**
     * The page URL is the payload's content string. Title and URL are nested as a Bundle under
     * "web_content" rather than set as top-level extras.
     */
    private void putWebExtras(Bundle bundle, Intent intent) {
        bundle.putString("web_title", pushData.getTitle());
        bundle.putString("web_url", content);
        intent.putExtra("web_content", bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Returns null for null or empty input so callers can test the result before touching the URI.
     */
    private UrlData parseUrlData(String content) {
        if (!TextUtils.isEmpty(content)) {
            return AppInfoUtils.parseUrlData(Uri.parse(content));
        }

        return null;
    }

    /**
     * Sends up to three events: a generic click event always, a detailed one only when there is a
     * payload, and a per-message one whose fields become "server_return_null" when there is no
     * payload.
     */
    private void reportPushClick(PushCustomMessageData data) {
        EventTracker.reportNotifyEvent(0L, "push_notification_click", "");

        if (data != null) {
            HashMap<String, String> pushMapNews = new HashMap<>();

            String news_type = data.getSdkPushType() == null ? "server_return_null" : data.getSdkPushType();
            String push_type1 = data.getMessageId() == null ? "server_return_null" : data.getMessageId();
            String push_id = data.getPushId() == null ? "server_return_null" : data.getPushId();

            pushMapNews.put("type", push_type1);
            pushMapNews.put("type1", push_id);
            // "from" carries the SDK push type only when a push id exists; without a push id it is
            // "server_return_null" even if the type is set.
            pushMapNews.put("from", data.getPushId() == null ? "server_return_null" : news_type);
            EventTracker.reportLegacyEvent(0L, "push_notification_click_dev", pushMapNews);
        }

        HashMap<String, String> pushMap = new HashMap<>();
        String push_type = data == null ? "server_return_null" : data.getMessageId();
        String push_type1 = data != null ? data.getPushId() : "server_return_null";
        pushMap.put("type", push_type);
        pushMap.put("type1", push_type1);
        EventTracker.reportLegacyEvent(0L, "push_message_click", pushMap);
    }

    private void handleNotificationClick(PushCustomMessageData pushMessageData) {
        content = pushMessageData.getContent();
        serviceType = pushMessageData.getServicetype();
        messageType = pushMessageData.getMessagetype();
        messageId = pushMessageData.getMessageId();
        pushId = pushMessageData.getPushId();
        action = pushMessageData.getAction();


        // An empty or null message type means no navigation at all.
        if (!TextUtils.isEmpty(messageType)) {
            try {
                // Parsing stops at the first non-numeric string. The exception is only printed, so
                // the switch uses whatever value the field already holds.
                messageTypeNum = Integer.valueOf(messageType).intValue();
                serviceTypeNum = Integer.valueOf(serviceType).intValue();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            new StringBuilder().append("pushdbg handleNotificationClick messageTypeNum : ").append(messageTypeNum);
            // Example: messagetype "6" with a nimo message_center action reaches
            // goToMessageCenter, while "3" or any other unlisted value shows the splash screen.
            switch (messageTypeNum) {
                case 1:
                    //跳转到APP内部H5
                    openPushWebActivity(1);
                    break;
                case 5:
                    //App升级
                    checkAppVersionAndOpen();
                    break;
                case 6:
                    //消息中心
                    UrlData urlData = parseUrlData(action);
                    if (urlData != null) {
                        if ("nimo".equals(urlData.getScheme()) && "message_center".equals(urlData.getLastPathSegment())) {
                            goToMessageCenter(urlData);
                        }
                    }
                    break;
                default:
                    startSplashActivity();
                    break;
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Stored because every navigation helper starts its activity from this Context.
        this.context = context;
        // Only broadcasts carrying a "push_data" extra are handled; anything else is ignored
        // without any report.
        if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey("push_data")) {
            pushData = (PushCustomMessageData) intent.getExtras().get("push_data");
            if (pushData != null) {
                reportPushClick(pushData);
                handleNotificationClick(pushData);
            }
        }
    }
}
