/*
 * Receives callbacks from the Xiaomi push SDK. On notification arrival or click, gsonHandle first
 * parses the message's JSON content into the shared pushCustomMessageData field. Arrival then
 * reports statistics events, and click rebroadcasts the parsed data to
 * FirebaseMessageHandlerReceiver. Command results cache the registration id, alias, topic or
 * accept time in fields when the result code is 0. A successful registration whose id differs from
 * the stored mi_token clears that stored value and binds the new id with the server through
 * sendToServer.
 */
package com.dallevex.nimogameassist.services.messageservices.mimessage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.push.PushCustomMessageData;
import com.dallevex.nimogameassist.bean.response.push.PushBindResponse;
import com.dallevex.nimogameassist.core.sp.SharedConfig;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.push.PushApi;
import com.dallevex.nimogameassist.services.messageservices.firebasemessage.FirebaseMessageHandlerReceiver;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.SystemUtil;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public class MiMessageHandlerReceiver extends PushMessageReceiver {

    /**
     * Latest registration id, set by both onCommandResult and onReceiveRegisterResult when their
     * register command succeeds.
     */
    private String mRegId;
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;
    private String mMessage;
    private String mTopic;
    private String mAlias;
    private String mUserAccount;
    private String mStartTime;
    private String mEndTime;
    private Gson gson;
    /**
     * Result of the latest successful gsonHandle parse. It is only overwritten when parsing
     * succeeds, so a message with null or empty content leaves the earlier value in place for the
     * arrival and click checks.
     */
    private PushCustomMessageData pushCustomMessageData;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // Pass-through content is only logged; it is not parsed into pushCustomMessageData.
        super.onReceivePassThroughMessage(context, message);
        NLog.info("PushApi", "MiMessageHandlerReceiver MiMessageHandlerReceiver onReceivePassThroughMessage : " + message.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        super.onNotificationMessageClicked(context, message);
        gsonHandle(message);
        // Nothing is broadcast while no data has been parsed. The intent is explicit, addressed to
        // FirebaseMessageHandlerReceiver, and carries the parsed data as a Parcelable under
        // push_data.
        if (pushCustomMessageData != null) {
            Intent intent = new Intent(context, FirebaseMessageHandlerReceiver.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("push_data", pushCustomMessageData);
            intent.setAction("nimo_streamer_push_message_action");
            intent.putExtras(bundle);
            intent.setAction("nimo_streamer_push_message_action");
            context.sendBroadcast(intent);
        }
        NLog.info("PushApi", "MiMessageHandlerReceiver MiMessageHandlerReceiver onNotificationMessageClicked : " + message.getContent());
    }

    /**
     * Asynchronous result of a push command; on success stores the returned
     * registration id, alias, topic or accept time.
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Arguments are optional: a one-element list gives that element as cmdArg1 and null as
        // cmdArg2, and a null or empty list gives null for both.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // Only result code 0 updates a field, and any other code leaves the previous value in
            // place; the same check applies in each branch below.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
        // Logged for every command, including ones no branch above matches.
        NLog.info("PushApi", "MiMessageHandlerReceiver MiMessageHandlerReceiver onCommandResult : " + message.getReason());
    }

    /**
     * Message received
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        super.onNotificationMessageArrived(context, message);
        gsonHandle(message);

        // Events are reported only when parsing produced data with a push id.
        if (pushCustomMessageData != null && pushCustomMessageData.getPushId() != null) {
            NLog.info("PushApi", " MiMessageHandlerReceiver  MiMessageHandlerReceiver onNotificationMessageArrived : event");
            StatisticsEvent.reportPropertyEvent(0L, "push_notification_mi_receive", "", "result",pushCustomMessageData.getPushId());
            HashMap<String, String> extMap = new HashMap<>();
            String formString = pushCustomMessageData.getSdkPushType();
            // Inside this block pushId is non-null, so type1 is always the push id and from is
            // always the sdkPushType value, which may itself be null; only type can fall back to
            // server_return_null.
            extMap.put("type", pushCustomMessageData.getMessageId() == null ? "server_return_null" : pushCustomMessageData.getMessageId());
            extMap.put("type1", pushCustomMessageData.getPushId() == null ? "server_return_null" : pushCustomMessageData.getPushId());
            extMap.put("from", pushCustomMessageData.getPushId() == null ? "server_return_null" : formString);
            StatisticsEvent.reportPropEvent(0L, "push_notification_mi_receive_dev", extMap);
        }
        NLog.info("PushApi", "MiMessageHandlerReceiver MiMessageHandlerReceiver onNotificationMessageArrived : " + message.getContent());
    }

    /**
     * The callback function receives the message of the registration result.
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        super.onReceiveRegisterResult(context, message);
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();

        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);

        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                // The default is empty, so a first registration never matches and goes on to the
                // bind. An identical id, compared ignoring case, returns early with no server
                // call.
                String oldToken = SharedConfig.getInstance(context).getString("mi_token", "");
                if (oldToken.equalsIgnoreCase(mRegId)) {
                    NLog.info("PushApi", "MiMessageHandlerReceiver MiMessageHandlerReceiver onReceiveRegisterResult same :" + mRegId);
                    return;
                }
                // The stored token is cleared before the bind request starts.
                SharedConfig.getInstance(context).setString("mi_token", "");
                sendToServer(mRegId);
                NLog.info("PushApi", "MiMessageHandlerReceiver MiMessageHandlerReceiver onReceiveRegisterResult mRegId : " + mRegId);
            }
        }
        // Logged for failed and non-register results and after a bind, but not after the early
        // return for an unchanged id.
        NLog.info("PushApi", "MiMessageHandlerReceiver MiMessageHandlerReceiver onReceiveRegisterResult : " + message.getResultCode());
    }

    @Override
    public void onRequirePermissions(Context context, String[] permissions) {
        super.onRequirePermissions(context, permissions);
        // Only the first requested permission is logged, or empty when none are given.
        NLog.info("PushApi", "MiMessageHandlerReceiver MiMessageHandlerReceiver onRequirePermissions strings : " + (permissions != null && permissions.length > 0 ? permissions[0] : "empty"));
    }

    private void sendToServer(String token) {
        // No bind request is made when isNimoApp is true or when no user is logged in.
        if (!NimoAppUtil.getInstance().isNimoApp()) {
            if (NLoginApi.getUserInfo() == null) {
                return;
            }
            String language = SystemUtil.getPushToServerLanguage();
            // The request is asynchronous, and success and error are only logged. A failed bind is
            // not retried here, and neither callback writes mi_token.
            PushApi.pushBind(token, language, 2, NLoginApi.getUserInfo()).subscribe(
                    new Consumer<PushBindResponse>() {
                        @Override
                        public void accept(PushBindResponse pushBindResponse) throws Exception {
                            NLog.info("PushApi", "sendToServer success:" + pushBindResponse.toString());
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            NLog.info("PushApi", "sendToServer error:" + throwable.getMessage());
                        }
                    }
            );
        }
    }

    private void gsonHandle(MiPushMessage message) {
        try {
            // A null message or null content skips parsing entirely.
            if (message != null && message.getContent() != null) {
                // A new Gson instance is created on each parse and kept in the gson field.
                gson = new Gson();
                String test = message.getContent();
                NLog.info("PushApi", "MiMessageHandlerReceiver push gsonHandle : " + test);
                if (!TextUtils.isEmpty(test)) {
                    pushCustomMessageData = gson.fromJson(test, PushCustomMessageData.class);
                    // The SDK's message id replaces any messageId that came from the JSON.
                    pushCustomMessageData.setMessageId(message.getMessageId());
                    // The user id is attached only when a user is logged in; otherwise it is left
                    // as parsed.
                    if (NLoginApi.getUserInfo() != null) {
                        pushCustomMessageData.setMyUdbUserId(NLoginApi.getUserInfo().udbUserId);
                        NLog.info("PushApi", "MiMessageHandlerReceiver messagecenter push gsonHandle udbId : " + pushCustomMessageData.getMyUdbUserId());
                    }
                    NLog.info("PushApi", "MiMessageHandlerReceiver gsonHandle");
                    NLog.info("PushApi", pushCustomMessageData.toString());
                }
            }
        } catch (Exception e) {
            // Malformed JSON throws inside fromJson before the field is assigned, so the earlier
            // data is kept; the error is only logged.
            NLog.info("PushApi", "gsonHandle error:" + e.getMessage());
        }
    }
}
