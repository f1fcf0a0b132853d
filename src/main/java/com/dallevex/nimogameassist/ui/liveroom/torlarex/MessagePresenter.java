/*
 * Turns live-room push packets into chat-list entries and forwards each packet to attached
 * listeners. Construction registers the presenter with Dispatcher for a set of packet classes and
 * with the event bus, and creates a ChatMessageHandler that calls back into it. handlerPacket
 * filters packets by per-screen switches and the logged-in user's id, builds a message object and
 * enqueues it. The handler hands that message back to onMessageReady, which routes it by class to
 * one MessageInterface method and counts it while the list is half hidden. setFrom chooses the
 * switch set, and onDetached undoes the registrations.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;

import com.dallevex.live.utils.collections.MapEx;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.entity.transdown.MicroNotifyUserRsp;
import com.dallevex.nimo.entity.transdown.TransDownAnchorPacketRsp;
import com.dallevex.nimo.entity.transdown.TransDownAnchorSubscritionRsp;
import com.dallevex.nimo.entity.transdown.TransDownRankChangeRsp;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.base.BasePresenter2;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.response.IsHaveFriendOnlineAndNotLinkRsp;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.dialog.UserInfoDialog;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.manager.paramconst.RoomModeConst;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.floatscreen.IMessageDimon;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.manager.LiveMessageCallBack;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.manager.LivePublicMessageManager;
import com.dallevex.nimogameassist.utils.NimoUrlBuilder;
import com.dallevex.nimogameassist.websocket.bean.LocalSystemNotice;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.chatbot.ChatBotMessageNotice;
import com.calnorel.wup.itemtallybase.ItemTallyInfoNotify;
import com.calnorel.wup.itemtallybase.WishPopupNotify;
import com.calnorel.wup.nimobase.AnchorLevelUp;
import com.calnorel.wup.nimobase.BSLotteryEndBoardcast;
import com.calnorel.wup.nimobase.ChatBubbleInfo;
import com.calnorel.wup.nimobase.ContentFormat;
import com.calnorel.wup.nimobase.FavorLiveNotice;
import com.calnorel.wup.nimobase.ForbidUserMessageNotice;
import com.calnorel.wup.nimobase.LiveSubtitleEvent;
import com.calnorel.wup.nimobase.MessageBussInfo;
import com.calnorel.wup.nimobase.MessageNotice;
import com.calnorel.wup.nimobase.NewUserEnterRoomNotice;
import com.calnorel.wup.nimobase.NobleFansRecordNotify;
import com.calnorel.wup.nimobase.NobleJoinRecommandNotice;
import com.calnorel.wup.nimobase.NoticeUserEvent;
import com.calnorel.wup.nimobase.PayViewerNotice;
import com.calnorel.wup.nimobase.RichText;
import com.calnorel.wup.nimobase.RoomManagerNotice;
import com.calnorel.wup.nimobase.RoomOnlineUsersChgNotice;
import com.calnorel.wup.nimobase.SendItemSubBroadcastPacket;
import com.calnorel.wup.nimobase.ShareRoomNotice;
import com.calnorel.wup.nimobase.SystemChatMessageNotice;
import com.calnorel.wup.nimobase.SystemMessageNotice;
import com.calnorel.wup.nimobase.ThirdMessageNotice;
import com.calnorel.wup.nimobase.LantaRenBanNotice;
import com.calnorel.wup.nimobase.WS_RoomAttendeeChange;
import com.calnorel.wup.nimobase.WinnerData;
import com.calnorel.wup.nimotransdown.GiftWallGiftUnlockTorlaRexNoticeRsp;
import com.calnorel.wup.paychat.PayChatRichTextNotice;
import com.calnorel.wup.userenterroom.EnterRoomEffectFoldNotice;
import com.calnorel.wup.userenterroom.NewUserFlagEnterRoomNotice;
import com.calnorel.wup.vindicatewallservant.ConfessionMessageNotice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import app.config.switches.SwitchCache;
import app.dispatch.Dispatcher;
import language.LanguageUtils;
import log.core.LogManager;
import app.analytics.EventTracker;
import app.rx.RxUtils;
import app.notice.SystemNoticeDispatcher;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ViewerMessage.ChatMessage;

/**
 * Presenter for the live-room message list. It is the Dispatcher target for every class listed in
 * registerEvents, the ChatMessageHandler callback and the emoticon-update callback. Its switch
 * fields start true and keep that value until setFrom reads the switches for a screen, so before
 * setFrom every gated message type is shown.
 */
@SuppressLint("JceGetterSetter")
public class MessagePresenter extends BasePresenter2 implements IDistribute, ChatMessageHandler
        .Callback, EmoticonManager.UpdateDownEmoticonCallback {

    /**
     * View that receives finished messages. It is stored only at the end of registerEvents and set
     * to null in onDetached; onMessageReady drops messages while it is null.
     */
    protected MessageInterface messageInterface;
    private ChatMessageHandler chatMessageHandler;
    /**
     * Set from outside through setVisible. Together with isHalfHidden it decides whether
     * updateHideNumber counts arriving messages and whether a ToolhalfHide event is acted on.
     */
    private boolean isVisible = false;
    private boolean isHalfHidden = false;

    /**
     * Rebuilt by initConfig as a screen prefix plus the logged-in uid, for example
     * "game_app_float_" followed by the uid when from is 2. Other from values leave it unchanged.
     */
    private String configTag = "";  //开关打开使用的tag
    /**
     * Gates TransDownAnchorPacketRsp entries. It is read from switch 10000, 20000 or 50000,
     * depending on the screen.
     */
    private boolean isFollowOpen = true;
    //判断是否是金币送礼以及开关
    private boolean isCoinGiftOpen = true;
    /**
     * Only the from value 3 screen reads this, from switch 50002; for other screens it keeps its
     * last value. It gates both NewUserEnterRoomNotice and PayViewerNotice entries.
     */
    private boolean isVisitorOpen = true;
    /**
     * Passed into each enter-room message built in handlerPacket. setFrom turns it off only for
     * mode 3, and any EnterRoomEffectFoldNotice turns it back on.
     */
    private boolean isEnterEffectOpen = true;
    /**
     * Read only for screen 3, from switch 50005. When false, gift broadcast packets are dropped
     * before they reach the dimons as well.
     */
    private boolean isGiftOpen = true;
    /**
     * The value passed to setFrom. The anonymous-visitor branch of NewUserEnterRoomNotice shows a
     * BadgeMessage only when it is 3.
     */
    private int configId;

    /**
     * Extra listeners added through addDimon. Each non-null entry receives every packet that
     * reaches the end of handlerPacket, in insertion order.
     */
    private List<IMessageDimon> dimonList = new ArrayList<>();
    /**
     * The switch listener registered by setFrom. onDetached removes it from
     * LivePublicMessageManager and clears the field.
     */
    private LiveMessageCallBack liveMessageCallBack;
    /**
     * Counts TimedTextMessage arrivals in onMessageReady to cap how many are shown. Nothing in
     * this class resets it.
     */
    private long messageCount = 0;

    /**
     * All registration happens here, so packets can arrive as soon as the constructor returns,
     * even before setFrom has chosen the switch set.
     */
    public MessagePresenter(MessageInterface messageInterface){
        registerEvents(messageInterface);
    }

    /**
     * Builds a TorlaRexMessage from the liker's uid and nickname, with iFavorNum in the count slot
     * and empty or zero values elsewhere. The caller has already checked that tUserInfo is
     * non-null.
     */
    private void sendFavorNotice(FavorLiveNotice favorNotice) {
        TorlaRexMessage torlaRexMessage = new TorlaRexMessage(favorNotice.getTUserInfo().getLUid(),
                favorNotice.getTUserInfo().getSNickName(),
                "",
                0,
                favorNotice.getIFavorNum(),
                "",
                0,
                0,
                null
        );
        // Each favor notice stands for one viewer.
        torlaRexMessage.setViewerCount(1);
        chatMessageHandler.enqueueMessage(torlaRexMessage);
    }

    /**
     * Turns a MessageNotice into a chat entry. isManager comes from the caller: handlerPacket
     * passes false for normal chat, and the chat-bot path passes the bot user's manager flag.
     * notice.tFormat must be non-null because its font color is read directly.
     */
    private void showChatMessage(MessageNotice notice, boolean isManager) {
        //lUid为-1时是无名消息，昵称与内容拼成一条文本
        if (notice.tUserInfo.lUid == -1) {
            // Example: nickname "Bot" and content "hi" give "Bot: hi"; an empty nickname gives
            // just "hi" with no separator.
            String nickName = notice.tUserInfo.getSNickName()
                    + (TextUtils.isEmpty(notice.tUserInfo.sNickName) ? "" : ": ")
                    + notice.sContent;
            StyledTextMessage styledTextMessage = new StyledTextMessage(nickName);
            chatMessageHandler.enqueueMessage(styledTextMessage);
        } else {
            String content = notice.sContent;

            MessageBussInfo messageBussInfo = notice.tMessageBussInfo;
            // Missing business info means a normal, non-mystery sender (0).
            int isMysteryMan = messageBussInfo != null ? messageBussInfo.iIsMysteryMan : 0;

            // The sender counts as the current user when its uid equals the logged-in udb id.
            // Negative font colors are clamped by Math.max, so -1 becomes 0.
            final ChatMessage chatMessage = new ChatMessage(notice.tUserInfo.sNickName,
                    notice.sAvatar,
                    System.currentTimeMillis(),
                    content,
                    notice.sTranslatedContent,
                    notice.tUserInfo.lUid == NLoginApi.getUserUdbId(),
                    Math.max(notice.tFormat.iFontColor, 0),
                    false,
                    notice.tUserInfo.lUid,
                    0,
                    0,
                    0,
                    0,
                    "",
                    null,
                    null,
                    notice.vDecorationAnchor,
                    notice.vDecorationPrefix,
                    notice.vDecorationSuffix,
                    notice.vAtSomeone,
                    notice.bIsPickMe,
                    notice.iRoyalLevel,
                    notice.tUserInfo.iIsOfficial,
                    messageBussInfo == null ? 0 : messageBussInfo.iIsInterGift,
                    notice.tBulletFormat,
                    notice.tAvatarBox,
                    isMysteryMan);
            // The remaining business flags are copied after construction, and each falls back to 0
            // when tMessageBussInfo is null. Bubble color and resource fall back to empty strings
            // when tChatBubbleInfo is null.
            chatMessage.mIsRoomManager = isManager;
            MessageBussInfo messageBussInfo1 = notice.tMessageBussInfo;
            chatMessage.iIsSayHello = messageBussInfo1 == null ? 0 : messageBussInfo1.iIsSayHello;
            chatMessage.iIsSendKiss = messageBussInfo1 == null ? 0 : messageBussInfo1.iIsSendKiss;
            chatMessage.iIsSendKissRsp = messageBussInfo1 == null ? 0 : messageBussInfo1.iIsSendKissRsp;
            chatMessage.iIsSendPat = messageBussInfo1 == null ? 0 : messageBussInfo1.iIsSendPatRemain;
            chatMessage.iIsAutoSayHi = messageBussInfo1 == null ? 0 : messageBussInfo1.iIsAutoSayHi;
            ChatBubbleInfo chatBubbleInfo = notice.tChatBubbleInfo;
            chatMessage.bubbleMessageColor = chatBubbleInfo == null ? "" : chatBubbleInfo.sColor;
            chatMessage.bubbleBackgroundUrl = chatBubbleInfo == null ? "" : chatBubbleInfo.sResource;

            // The tracking events below are reported only after the message is queued, once per
            // notice that carries the flag.
            chatMessageHandler.enqueueMessage(chatMessage);
            // Each kiss-flagged message reports one show event keyed by the sender's uid.
            if (chatMessage.iIsSendKiss == 1) {
                HashMap<String, String> map = new HashMap<>();
                map.put("target_uid", String.valueOf(chatMessage.mSenderUid));
                EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "show/target_highvalue_guide", map);

            }
            // iIsSendPat holds the iIsSendPatRemain value, so only a value of exactly 1 triggers
            // the pat-tip report. The reason comes from the PAT_RECOMMAND_REASON extra when
            // present; otherwise an empty string is reported.
            if (chatMessage.iIsSendPat == 1) {
                Map<String, String> mapPat = new HashMap<>();
                mapPat.put("user_uid", String.valueOf(chatMessage.mSenderUid));
                if (notice.mExtraData != null && notice.mExtraData.containsKey("PAT_RECOMMAND_REASON")) {
                    mapPat.put("recommend_reason", notice.mExtraData.get("PAT_RECOMMAND_REASON"));
                } else {
                    mapPat.put("recommend_reason", "");
                }
                // Unlike the report, the stored reason is null rather than empty when there is no
                // extra data.
                chatMessage.sendPatReason = notice.mExtraData != null
                        ? notice.mExtraData.get("PAT_RECOMMAND_REASON") : null;
                DataReportManager.getInstance().reportEvent("show/liveroom_pat_tips", mapPat);

            }
        }

    }

    /**
     * Shown instead of the user's message when the server flagged sensitive words, so the original
     * content of such a notice is never queued.
     */
    private void showSensitiveWordTip() {
        String content = App.get().getResources().getString(R.string.br_point_sensitive_words_tips);
        StyledTextMessage styledTextMessage = new StyledTextMessage(content);
        chatMessageHandler.enqueueMessage(styledTextMessage);

    }

    /**
     * Picks the switch ids for one screen: from 1 reads 10000 and 10001, from 2 reads 20000 and
     * 20001, and from 3 reads 50000, 50001, 50002 and 50005. Any other value changes nothing, so
     * earlier values stay. It runs from setFrom and again on every matching switch-change
     * callback, so it only rereads state.
     */
    private void initConfig(int from) {
        if (from == 1) {
            configTag = "game_app_local_" + NLoginApi.getUserUdbId();

            isFollowOpen = LivePublicMessageManager.getInstance().isMessageOpen(10000);
            isCoinGiftOpen = LivePublicMessageManager.getInstance().isMessageOpen(10001);
            String log = "huehn initConfigCallBack isFollowOpen : " + isFollowOpen + "      isCoinGiftOpen : " + isCoinGiftOpen;
        } else if (from == 2) {
            configTag = "game_app_float_" + NLoginApi.getUserUdbId();

            isFollowOpen = LivePublicMessageManager.getInstance().isMessageOpen(20000);
            isCoinGiftOpen = LivePublicMessageManager.getInstance().isMessageOpen(20001);
        } else if (from == 3){
            configTag = "show_app_local_" + NLoginApi.getUserUdbId();

            isFollowOpen = LivePublicMessageManager.getInstance().isMessageOpen(50000);
            isCoinGiftOpen = LivePublicMessageManager.getInstance().isMessageOpen(50001);
            isVisitorOpen = LivePublicMessageManager.getInstance().isMessageOpen(50002);
            isGiftOpen = LivePublicMessageManager.getInstance().isMessageOpen(50005);
        }
    }

    /**
     * Mode 3 turns enter-room effects off, and every other mode turns them on. For example,
     * setFrom(1) gives true and setFrom(3) gives false.
     */
    private void initEnterEffectMode(int mode){
        isEnterEffectOpen = mode != 3;
    }

    /**
     * Listens for switch changes from LivePublicMessageManager. Only a change whose type equals
     * this screen's from value reloads the config. position and enable are ignored because
     * initConfig reads every switch again.
     */
    private void registerConfigCallBack(int from) {
        liveMessageCallBack = new LiveMessageCallBack(from, new LivePublicMessageManager.ICallBack() {
            @Override
            public void onSwitchChanged(int type, int position, boolean enable) {
                int current = from;
                if (current == type) {
                    initConfig(current);
                    String log = "huehn initConfigCallBack from : " + from;
                }
            }
        });
        LivePublicMessageManager.getInstance().addCallBack(liveMessageCallBack);
    }


    /**
     * Index loop that passes the same uri, packet and result to each listener, skipping null
     * entries.
     */
    private void dispatchToDimons(long uri, Object pkg, Result res) {
        for (int i = 0; i < dimonList.size(); i++) {
            if (dimonList.get(i) != null) {
                dimonList.get(i).updateMessage(uri, pkg, res);
            }
        }
    }

    /**
     * Builds the gift entry from sender, recipient, item type, count, combo score and prefix
     * decorations. An iIsMysteryMan of exactly 1 becomes the mystery flag.
     */
    private void sendGiftBroadcast(SendItemSubBroadcastPacket notice) {
        TorlaRexMessage torlaRexMessage;
        torlaRexMessage = new TorlaRexMessage(notice.getLSenderUid(), notice.getSSenderNick(),
                notice.sRecipientNick, notice.getIItemType(), notice.getIItemCount(),
                "", 0, notice.getIComboScore(),notice.vDecorationPrefix,0L, notice.iIsMysteryMan == 1);
        chatMessageHandler.enqueueMessage(torlaRexMessage);
    }


    /**
     * Chooses the screen. It stores the id for the anonymous-visitor check, sets enter effects
     * from it, loads the switches and subscribes to later switch changes.
     */
    public void setFrom(int from) {
        this.configId = from;
        initEnterEffectMode(configId);
        initConfig(from);
        String log = "huehn setFrom configId : " + configTag;
        registerConfigCallBack(from);

    }

    /**
     * Visibility gates both hidden-message counting and ToolhalfHide handling.
     */
    public void setVisible(boolean visible) {
        this.isVisible = visible;
    }

    @Override
    public void onEmoticonsDownloaded(int packageId) {
        RxUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }


    /**
     * Called by Dispatcher for every registered packet class. A first chain tests the uri and a
     * separate chain then tests the packet class, so one packet can pass through both. Branches
     * that return early also skip the dimon dispatch at the end.
     */
    @Override
    public void handlerPacket(long uri, Object pkg, Result res) {
        // Uri 1400 carries ordinary chat notices.
        if (uri == 1400L) {
            if (pkg instanceof MessageNotice) {
                MessageNotice notice = (MessageNotice) pkg;
                if (notice.bFindSWord) {
                    showSensitiveWordTip();
                } else {
                    //付费聊天消息由 PayChatRichTextNotice 显示
                    MessageBussInfo messageBussInfo = notice.tMessageBussInfo;
                    // An iIsPayChat of exactly 1 is the only value that skips the normal chat
                    // entry.
                    if (messageBussInfo == null || messageBussInfo.iIsPayChat != 1) {
                        showChatMessage(notice, false);
                    }
                }
            }
        } else if (uri == 8003L) {
            // Attendee and online-user changes are not shown in the list. They are reposted on the
            // event bus for other subscribers and logged at level 6.
            WS_RoomAttendeeChange attendeeChange = (WS_RoomAttendeeChange) pkg;
            EventBusUtil.post(attendeeChange);
            LogManager.log(6, "MessagePresenter", "WS_RoomAttendeeChange =" + attendeeChange);
        } else if (uri == 2009L) {
            RoomOnlineUsersChgNotice onlineUsersNotice = (RoomOnlineUsersChgNotice) pkg;
            EventBusUtil.post(onlineUsersNotice);
            LogManager.log(6, "MessagePresenter", "RoomOnlineUsersChgNotice =" + onlineUsersNotice);

        }
        // Start of the second chain, by packet class. A LocalSystemNotice carries its own message
        // text, name and name color, which are shown as they are.
        if (pkg instanceof LocalSystemNotice) {
            LocalSystemNotice localSystemNotice = (LocalSystemNotice) pkg;
            StyledTextMessage styledTextMessage = new StyledTextMessage(localSystemNotice.message,
                    localSystemNotice.name, localSystemNotice.nameColor);
            chatMessageHandler.enqueueMessage(styledTextMessage);

        } else if (pkg instanceof SendItemSubBroadcastPacket) {
            // Returning here also skips dispatchToDimons.
            if (!isGiftOpen) {
                return;
            }
            SendItemSubBroadcastPacket notice = (SendItemSubBroadcastPacket) pkg;
            // Gifts with pay type 1003 need the coin-gift switch, and other pay types pass. When
            // businessType is 2, only uri 9002 packets whose upgrade-effect map has an entry for
            // 112 are shown. Otherwise only uri 9000 is shown.
            if (notice.iPayType != 1003 || isCoinGiftOpen) {
                if (GalneNexPrefs.businessType.getValue() == 2) {
                    if (uri == 9002L && notice.mUpgradeEffect != null && notice.mUpgradeEffect.get(112) != null) {
                        sendGiftBroadcast(notice);
                    }
                } else if (uri == 9000L) {
                    sendGiftBroadcast(notice);
                }
            }

            String log = "---------sPresenterNick:" + notice.sPresenterNick + "  sSenderNick:" + notice.sSenderNick + "  iItemType:" + notice.iItemType;
        } else if (pkg instanceof TransDownAnchorPacketRsp) {
            // Follow-type entries are dropped when the follow switch for this screen is off.
            if (isFollowOpen) {
                TransDownAnchorPacketRsp response = (TransDownAnchorPacketRsp) pkg;
                // At most three of these reach the view, because of the cap in onMessageReady.
                TimedTextMessage timedTextMessage = new TimedTextMessage(response.getFanName(),
                response.getFanId(),
                response.getFansAvatarUrl());

                chatMessageHandler.enqueueMessage(timedTextMessage);
            }
        } else if (uri == 1527L) {
            NLog.info("MessagePresenter", "MessagePresenter uri: " + "_EUriNewUserFlagEnterRoom1527");
            NewUserFlagEnterRoomNotice packet = (NewUserFlagEnterRoomNotice) pkg;
            Map<String, String> map = new HashMap<>();
            MapEx.put(map,"user_uid", String.valueOf(packet.lUID));
            MapEx.put(map,"category_id", String.valueOf(GalneNexPrefs.roomType.getValue()));
            if (packet.iHunttingUser == 1) {
                EventTracker.reportMapEvent(UserMgr.getInstance().getUserUdbId(), "show/liveroom_richuser_tips", map);
            } else {
                EventTracker.reportMapEvent(UserMgr.getInstance().getUserUdbId(), "show/liveroom_newuser_tips", map);

            }
            ViewerMessage.NewUserFlagEnterRoomMessage news = new ViewerMessage.NewUserFlagEnterRoomMessage(packet.lUID, packet.mContent, packet.vAtSomeone, packet.sAvatarUrl, packet.iHunttingUser);
            chatMessageHandler.enqueueMessage(news);
        } else if (pkg instanceof TransDownAnchorSubscritionRsp) {
            TransDownAnchorSubscritionRsp response = (TransDownAnchorSubscritionRsp) pkg;
            if (response != null) {
                // The string resource is formatted with the fan name first, then the anchor name.
                StyledTextMessage simple = new StyledTextMessage(SystemUtil.formatString(App.getString(R.string.br_studio_powerup_user_popular_content), response.getFanName(), response.getAnchorName()));
                chatMessageHandler.enqueueMessage(simple);
            }
        } else if (pkg instanceof ForbidUserMessageNotice) {
            ForbidUserMessageNotice msg = (ForbidUserMessageNotice) pkg;
            String msgStr = "";
            // Integer division of seconds into whole minutes, so 119 seconds gives 1.
            long min = msg.getLTimeS() / 60;
            try {
                // When the operator is the logged-in user, the text takes the muted nickname and a
                // count. Example: lTimeS 5400 gives 90 minutes, which is 60 or more, so the count
                // becomes 1 and the second resource is used; 1800 seconds stays 30 with the first
                // resource.
                if (msg.lOperateUid == NLoginApi.getUserUdbId()) {
                    EventTracker.reportEventWithKey(0L, "notalk_conpleted", "", "type", "streamer");
                    String pro;
                    if (min < 60) {
                        pro = App.get().getResources().getString(R.string.br_live_viewer_forbidden_thirty_mins_tips);
                    } else {
                        min /= 60;
                        pro = App.get().getResources().getString(R.string.br_live_viewer_forbidden_tips);
                    }
                    msgStr = SystemUtil.formatString(pro, ((ForbidUserMessageNotice) pkg).getSForbidNick(), String.valueOf(min));

                } else {
                    // Otherwise the operator's nick is a further argument, and the count is given
                    // in minutes, hours or days. Example: 7200 seconds gives 120 minutes, and 120
                    // / 60 / 24 is 0, so the hour text with 2 is used; 172800 seconds gives 2880
                    // minutes and the day text with 2.
                    EventTracker.reportEventWithKey(0L, "notalk_conpleted", "", "type", "manager");
                    String pro;
                    if (min < 60) {
                        pro = App.get().getResources().getString(R.string.br_live_streamer_forbidden_tips);
                    } else if (min / 60 / 24 < 1) {
                        min /= 60;
                        pro = App.get().getResources().getString(R.string.live_stop_room_user_hour_tips);

                    } else {
                        min = min / 60 / 24;
                        pro = App.get().getResources().getString(R.string.live_stop_room_user_day_tips);
                    }
                    msgStr = SystemUtil.formatString(pro, ((ForbidUserMessageNotice) pkg).getSForbidNick(), ((ForbidUserMessageNotice) pkg).getSOperateNick(), String.valueOf(min));

                }
            } catch (Exception e) {
                e.printStackTrace();
                msgStr = "";
            }
            StyledTextMessage simple = new StyledTextMessage(msgStr, "");
            chatMessageHandler.enqueueMessage(simple);
            // Other subscribers get the muted uid even when no text could be built.
            EventBusUtil.post(new EBMessage.ForbidSpeakEvent(msg.lForbidUid, ""));
        } else if (pkg instanceof BSLotteryEndBoardcast) {
            BSLotteryEndBoardcast winner = (BSLotteryEndBoardcast) pkg;
            List<WinnerData> vWinnerData = winner.getVWinners();
            // Nothing is shown when the winner list is null or empty.
            if (vWinnerData != null && vWinnerData.size() > 0) {
                String pro = App.getString(R.string.br_live_draw_result);
                String payTypeTemp;
                // Award types 1 and 2 show a localized unit with the amount, such as unit x 500;
                // any other type uses the custom description.
                if (winner.getIAwardType() == 1) {
                    payTypeTemp = App.getString(R.string.live_diamond) + " x " + winner.getLAwardAmount();
                } else if (winner.getIAwardType() == 2) {
                    payTypeTemp = App.getString(R.string.live_coins) + " x " + winner.getLAwardAmount();
                } else {
                    payTypeTemp = winner.getSCustomAwardDesc();
                }
                String winnerName = "";
                for (int i = 0; i < vWinnerData.size(); i++) {
                    WinnerData data = vWinnerData.get(i);
                    winnerName += data.getSNickName() + ",";
                }
                // Drops the trailing comma left by the loop: winners A and B give "A,B," and then
                // "A,B".
                if (winnerName.length() > 0) {
                    winnerName = winnerName.substring(0, winnerName.length() - 1);
                }
                StyledTextMessage simple = new StyledTextMessage(SystemUtil.formatString(pro, winnerName, payTypeTemp));

                chatMessageHandler.enqueueMessage(simple);
            }
        } else if (pkg instanceof RoomManagerNotice) {
            RoomManagerNotice resp = (RoomManagerNotice) pkg;

            // Type 1 announces a new manager and marks the uid true in the UserInfoDialog manager
            // cache. Type 2 announces removal and marks it false. Other types change nothing.
            int operType = resp.iOperType;
            if (operType == 1) {
                StyledTextMessage s = new StyledTextMessage(SystemUtil.formatString(App.getString(R.string.br_live_new_administrators), resp.sUserName));
                chatMessageHandler.enqueueMessage(s);
                UserInfoDialog.roomManagerCache.put(resp.lUid, true);

            } else if (operType == 2) {
                StyledTextMessage s = new StyledTextMessage(App.getString(R.string.br_streamer_center_cancelmanager_popup));
                chatMessageHandler.enqueueMessage(s);
                UserInfoDialog.roomManagerCache.put(resp.lUid, false);

            }

        } else if (pkg instanceof WishPopupNotify){
            WishPopupNotify wishPopupNotify = (WishPopupNotify) pkg;
            // Posted sticky, so a subscriber that registers later still receives the last wish
            // popup.
            EventBusUtil.postSticky(wishPopupNotify);
        } else if (pkg instanceof NewUserEnterRoomNotice) {
            // The global switch open_live_views_message being on, or this screen's visitor switch
            // being off, suppresses every enter-room entry.
            if (SwitchCache.getInstance().isEnabled("open_live_views_message") || !isVisitorOpen) {
                return;
            }
            NewUserEnterRoomNotice body = (NewUserEnterRoomNotice) pkg;
            // The logged-in user's own entry is skipped.
            if (body.getLUserId() == NLoginApi.getUserUdbId()) {
                return;
            } else if (body.getLUserId() == 0) {
                if (this.configId == 3) {
                    BadgeMessage enterRoomRich = new BadgeMessage(
                            body.iVisitorNo,
                            body.mSourceLang,
                            isEnterEffectOpen,
                            body.sBackgroundColorVoice,
                            body.sFontColorVoice);

                    chatMessageHandler.enqueueMessage(enterRoomRich);
                }
                return;
            }
            String nickName = body.getSNick();

            // Neighbour-room entries need businessType 2, a portrait video room and a trace source
            // starting with "neighbor_room##". For example, "neighbor_room##abc " gives " (from
            // abc) ". replace removes every occurrence of the marker, not only the prefix.
            if (body.sTraceSource != null
                    && GalneNexPrefs.businessType.getValue() == 2
                    && RoomModeManager.getInstance().getTypeMode() == RoomModeConst.RoomTypeMode.VIDEO_ROOM
                    && RoomModeManager.getInstance().isPortrait()
                    && body.sTraceSource.trim().startsWith("neighbor_room##")) {
                String fromNickName = " (from " + body.sTraceSource.trim().replace("neighbor_room##", "") + ") ";
                String welcome = SystemUtil.formatString(App.get().getString(R.string.live_welcome_to),
                        nickName + fromNickName);

                ViewerMessage.DiveriosnMessage enterRoomGiftMessage = new ViewerMessage.DiveriosnMessage(
                        welcome,
                        nickName,
                        fromNickName,
                        isEnterEffectOpen);

                chatMessageHandler.enqueueMessage(enterRoomGiftMessage);
                return;
            }

            // A positive rank produces text such as "No.3", which is passed together with the
            // nickname to the rank welcome string.
            if (body.getIRank() > 0) {
                String rank = "No." + body.getIRank();
                int giftRank = R.string.live_welcome_rank;
                String welcome = SystemUtil.formatString(App.get().getString(giftRank), rank, nickName);

                TitledTextMessage enterRoomTitled = new TitledTextMessage(
                        welcome,
                        nickName,
                        rank,
                        isEnterEffectOpen);
                chatMessageHandler.enqueueMessage(enterRoomTitled);
                return;

            } else {
                String welcome = App.get().getString(R.string.live_welcome_to);

                // Managers get a bracketed label in front of the formatted welcome: "[", the
                // manager title, "]", then the welcome with the nickname.
                if (body.bIsManager) {
                    String labelStr = "[" + App.get().getString(R.string.br_live_manager_title) + "]";
                    String managerWelcome = labelStr + SystemUtil.formatString(welcome, nickName);

                    LabeledTextMessage enterRoomLabeled = new LabeledTextMessage(
                            managerWelcome,
                            nickName,
                            labelStr,
                            isEnterEffectOpen
                    );

                    chatMessageHandler.enqueueMessage(enterRoomLabeled);
                    return;
                } else {
                    ViewerMessage.EnterRoomMessage enterRoomBadge =
                            new ViewerMessage.EnterRoomMessage(
                                    nickName,
                                    body.sFansOf,
                                    body.vDecorationPrefix,
                                    body.mSourceLang,
                                    isEnterEffectOpen,
                                    body.sBackgroundColorVoice,
                                    body.sFontColorVoice);

                    chatMessageHandler.enqueueMessage(enterRoomBadge);
                }
            }

        } else if (pkg instanceof PayViewerNotice) {
            // Pay-viewer entries follow the same global and visitor switches as normal entries.
            // They are shown only when the notice is for the logged-in anchor and about someone
            // else.
            if (SwitchCache.getInstance().isEnabled("open_live_views_message")) {
                return;
            }
            if (!isVisitorOpen) {
                return;
            }
            PayViewerNotice payViewerNotice =  (PayViewerNotice) pkg;
            if (payViewerNotice.getLAnchorId() != NLoginApi.getUserUdbId()) {
                String logInfo = "PayViewerNotice LAnchorId() " + payViewerNotice.getLAnchorId() + " isn't current id";
                LogManager.log(4, "MessagePresenter", logInfo);
                return;
            }
            if (payViewerNotice.tUserInfo == null) {
                return;
            }
            if (payViewerNotice.tUserInfo.getLUserId() == NLoginApi.getUserUdbId()) {
                return;
            }
            String nickName = payViewerNotice.tUserInfo.sNickName;
            //简化版本，不用考虑勋章之类信息
            ViewerMessage.EnterRoomMessage enterRoomBadge =
                    new ViewerMessage.EnterRoomMessage(
                            nickName,
                            "",
                            null,
                            null,
                            isEnterEffectOpen,
                            null,
                            null);
            chatMessageHandler.enqueueMessage(enterRoomBadge);
        } else if (pkg instanceof EnterRoomEffectFoldNotice){
            // This notice only re-enables enter effects for entries built after it; nothing is
            // shown for it.
            isEnterEffectOpen = true;
        } else if (pkg instanceof FavorLiveNotice){

            // Likes share the global suppression switch but not the visitor switch.
            if (SwitchCache.getInstance().isEnabled("open_live_views_message")) {
                return;
            }

            FavorLiveNotice likeRevMsg = (FavorLiveNotice) pkg;

            if (likeRevMsg.getTUserInfo() == null) {
                return;
            }
            if (likeRevMsg.getTUserInfo().getLUid() == NLoginApi.getUserUdbId()) {
                return;
            }

            // Only show mode 1 produces an entry.
            if (likeRevMsg.iShowMode == 1) {
                sendFavorNotice(likeRevMsg);
            }

        } else if (pkg instanceof NoticeUserEvent) {
            NoticeUserEvent noticeUserEvent = (NoticeUserEvent) pkg;
            // Types 1 and 2 each show a different fixed string; other types show nothing.
            if (noticeUserEvent.getIType() == 1) {
                StyledTextMessage message = new StyledTextMessage(App.get().getString(R.string.br_screenreader_eanble_tts));
                chatMessageHandler.enqueueMessage(message);
            } else if (noticeUserEvent.getIType() == 2) {
                StyledTextMessage message = new StyledTextMessage(App.get().getString(R.string.br_screenreader_disable_tss));
                chatMessageHandler.enqueueMessage(message);
            }
        }  else if (pkg instanceof MicroNotifyUserRsp) {
            MicroNotifyUserRsp insertMediaUserRsp = (MicroNotifyUserRsp) pkg;
            // If the string can't be formatted, the exception is printed and no entry is queued.
            try {
                String log = App.get().getString(R.string.live_channge_confirm_notice);
                StyledTextMessage styledTextMessage = new StyledTextMessage(SystemUtil.formatString(log, insertMediaUserRsp.getNickName()));
                chatMessageHandler.enqueueMessage(styledTextMessage);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (pkg instanceof IsHaveFriendOnlineAndNotLinkRsp) {
            IsHaveFriendOnlineAndNotLinkRsp response = (IsHaveFriendOnlineAndNotLinkRsp) pkg;
            // Each level of the response is null-checked. A tip is shown only when the result says
            // a friend can link.
            if (response.getData() != null && response.getData().getResult() != null
                    && response.getData().getResult().isFriendCanLink()) {
                String log = App.get().getString(R.string.insert_media_user_online_tip);
                StyledTextMessage styledTextMessage = new StyledTextMessage(log);
                chatMessageHandler.enqueueMessage(styledTextMessage);

            }

        } else if (uri == 9701L) {
            // Uri 9701 is handled only when the packet is an AnchorLevelUp. The name shown is the
            // logged-in user's nickname, or empty when no user info is loaded, and the new level
            // is passed as text.
            if (pkg instanceof AnchorLevelUp) {
                AnchorLevelUp levelMsg = (AnchorLevelUp) pkg;
                // 主播等级变化的广播

                String log = "huehn levelManager notice in room : iToLevel : " + levelMsg.iToLevel + "   iFromLevel : " + levelMsg.iFromLevel ;
                ViewerMessage.LevelUpTipsMessage news = new ViewerMessage.LevelUpTipsMessage(
                        App.get().getResources().getString(R.string.live_level_anchor_promoted_to) ,
                        NLoginApi.getUserInfo2()!=null?NLoginApi.getUserInfo2().nickName:"",
                        App.get().getResources().getString(R.string.live_level_congratulation_greet),
                        "" + levelMsg.iToLevel);

                chatMessageHandler.enqueueMessage(news);
            }

        } else if (pkg instanceof ThirdMessageNotice) {
            ThirdMessageNotice bag = (ThirdMessageNotice) pkg;
            ViewerMessage.ThirdMessage thirdMessage = new ViewerMessage.ThirdMessage(
                    bag.iPlatform,
                    bag.sNickName,
                    bag.lRoomId,
                    bag.sContent,
                    bag.sBadgeIcon);
            chatMessageHandler.enqueueMessage(thirdMessage);
        } else if (pkg instanceof ShareRoomNotice) {
            ShareRoomNotice msg = (ShareRoomNotice)pkg;
            // Share types 1 and 3 are shown; other types are ignored.
            if (msg.iShareType == 1 || msg.iShareType == 3) {
                SpannedTextMessage share = new SpannedTextMessage(
                        msg.sNickName, msg.sChannelName,msg.lComboNum);
                chatMessageHandler.enqueueMessage(share);
            }
        } else if (!(pkg instanceof LantaRenBanNotice)){
            if (pkg instanceof ChatBotMessageNotice) {
                ChatBotMessageNotice chatMessage = (ChatBotMessageNotice) pkg;
                // Chat-bot text is rewrapped as a MessageNotice so it renders like ordinary chat.
                // A fresh ContentFormat is set because showChatMessage reads its font color, and
                // the royal level comes from the bot's user info.
                MessageNotice notice = new MessageNotice();
                notice.tUserInfo = chatMessage.tUserInfo;
                notice.sContent = chatMessage.sMessage;
                notice.iRoyalLevel = notice.tUserInfo.iRoyalLevel;
                notice.tFormat = new ContentFormat();
                boolean isManager = chatMessage.tUserInfo.iIsManager == 1 ? true : false;
                showChatMessage(notice, isManager);
            } else if (pkg instanceof SystemMessageNotice) {
                SystemMessageNotice noticeSystemMsg = (SystemMessageNotice) pkg;
                if (!FP.empty(noticeSystemMsg.mSystemMessage)) {
                    String prefix = SystemUtil.formatString(App.get().getString(R.string.live_message_system), "");

                    // Content is looked up by the app's language id and falls back to the "1033"
                    // entry when that is missing or empty. If both are absent the content is null
                    // and is still queued.
                    String content = noticeSystemMsg.mSystemMessage.get(LanguageUtils.getAppLcid());
                    if (TextUtils.isEmpty(content)) {
                        content = noticeSystemMsg.mSystemMessage.get("1033");
                    }
                    PairTextMessage pairTextMessage = new PairTextMessage(content, prefix);
                    chatMessageHandler.enqueueMessage(pairTextMessage);
                }

            } else if (pkg instanceof SystemChatMessageNotice) {
                SystemChatMessageNotice chatMessage = (SystemChatMessageNotice) pkg;
                if (chatMessage.tSystemMessage!=null && !FP.empty(chatMessage.tSystemMessage.mContent))  {
                    String content = chatMessage.tSystemMessage.mContent.get(LanguageUtils.getAppLcid());
                    if (TextUtils.isEmpty(content)) {
                        content = chatMessage.tSystemMessage.mContent.get("1033");
                    }
                    RichTextMessage richTextMessage = new RichTextMessage(content,
                            chatMessage.tSystemMessage.mRichLabel,
                            chatMessage.tSystemMessage.mFontColor);
                    // The notice's source, jump type, jump url and jump data are stored in type,
                    // level, label and rawBytes on the message.
                    richTextMessage.type = chatMessage.iMessageSource;
                    richTextMessage.level = chatMessage.iJumpType;
                    richTextMessage.label = chatMessage.sJumpUrl;
                    richTextMessage.rawBytes = chatMessage.sJumpData;
                    chatMessageHandler.enqueueMessage(richTextMessage);
                }

            } else if (pkg instanceof PayChatRichTextNotice) {
                PayChatRichTextNotice notice = (PayChatRichTextNotice) pkg;
                // A notice without tOption is dropped. iType 1 gives the plain pay-chat entry, and
                // any other type gives the high pay-chat entry.
                if (notice.tOption != null) {
                    if (notice.tOption.iType == 1) {
                        chatMessageHandler.enqueueMessage(new PayChatNoticeMessage(notice));
                    } else {
                        chatMessageHandler.enqueueMessage(new HighPayChatContent(notice));
                    }
                }
            } else if (pkg instanceof NobleJoinRecommandNotice) {
                chatMessageHandler.enqueueMessage(new ViewerMessage.NobelJoinRecommendMessage((NobleJoinRecommandNotice) pkg));
            } else if (pkg instanceof ConfessionMessageNotice) {
                chatMessageHandler.enqueueMessage(new ViewerMessage.ConfessionGiftMessage((ConfessionMessageNotice) pkg));
            } else if (pkg instanceof NobleFansRecordNotify) {
                chatMessageHandler.enqueueMessage(new ViewerMessage.NobleFansRecordNotifyMessage((NobleFansRecordNotify) pkg));
            } else if (pkg instanceof LiveSubtitleEvent) {
                // Acts only while SystemNoticeDispatcher reports subtitles as disabled.
                if(!SystemNoticeDispatcher.INSTANCE.isSubtitleEnabled()){
                    LiveSubtitleEvent msg = (LiveSubtitleEvent) pkg;
                    if(msg.iEventType == 1){ //翻译语言的变化
                        SystemNoticeDispatcher.sendTranslationNotice(msg.iLang);
                    }
                }
            } else if (pkg instanceof GiftWallGiftUnlockTorlaRexNoticeRsp) {
                GiftWallGiftUnlockTorlaRexNoticeRsp notice = (GiftWallGiftUnlockTorlaRexNoticeRsp) pkg;
                if (!FP.empty(notice.msgMap)) {
                    // Uses the same language lookup with the "1033" fallback. The entry also gets
                    // a drawable background and a link to the gift wall page built for the
                    // logged-in user's uid.
                    String prefix = SystemUtil.formatString(App.get().getString(R.string.card_info_nickname), "");
                    String content = notice.msgMap.get(LanguageUtils.getAppLcid());
                    if (TextUtils.isEmpty(content)) {
                        content = notice.msgMap.get("1033");
                    }

                    String url = NimoUrlBuilder.buildGiftWallUrl(NLoginApi.getUserUdbId());
                    ViewerMessage.GiftWallH5JumperMessage unLockMessage = new
                            ViewerMessage.GiftWallH5JumperMessage(App.get().getResources().getDrawable(R.drawable.bg_gift_wall_unlock_gift_toast),
                            content,
                            prefix,
                            url);

                    chatMessageHandler.enqueueMessage(unLockMessage);
                }
            } else if (uri == 10603L && pkg instanceof ItemTallyInfoNotify) {
                // Requires both uri 10603 and this class. The jump value iAnchorSysMessageJump is
                // kept on the message.
                ItemTallyInfoNotify msg = (ItemTallyInfoNotify) pkg;
                RichText systemMessage = msg.tAnchorSystemMessage;
                if(systemMessage!=null && !FP.empty(systemMessage.mContent))  {
                    String content = systemMessage.mContent.get(LanguageUtils.getAppLcid());
                    if (TextUtils.isEmpty(content)) {
                        content = systemMessage.mContent.get("1033");
                    }
                    RichTextMessageWithIndex richTextMessage = new RichTextMessageWithIndex(content,
                            systemMessage.mRichLabel,
                            systemMessage.mFontColor,
                            msg.iAnchorSysMessageJump);
                    chatMessageHandler.enqueueMessage(richTextMessage);
                }
            }
        }


        // Dimons get the packet after the screen handling above, including types with no branch
        // here, such as TransDownRankChangeRsp and LantaRenBanNotice.
        dispatchToDimons(uri, pkg, res);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onAttached() {
        // Starts the hidden-message count at 0 whenever the presenter attaches.
        GalneNexPrefs.hiddenMsgCount.setValueIfChanged(0);

    }

    /**
     * Called by ChatMessageHandler with each queued message. Routing uses the first matching
     * instanceof check, so if one message class extends another, the order of these checks decides
     * which view method gets it. Each delivered message goes through updateHideNumber(1), which
     * counts only while the list is half hidden.
     */
    @Override
    public void onMessageReady(ChatMessage2 message) {
        if (messageInterface == null){
            return;
        }
        if (message instanceof TorlaRexMessage) {
            messageInterface.onChatMessage((TorlaRexMessage) message);
            updateHideNumber(1);

        } else if (message instanceof ChatMessage) {
            messageInterface.onTextMessage((ChatMessage) message);
            updateHideNumber(1);

        } else if (message instanceof StyledTextMessage) {
            messageInterface.onSigMessage((StyledTextMessage) message);
            updateHideNumber(1);

        } else if (message instanceof ViewerMessage.EnterRoomMessage) {
            messageInterface.onSpecialMessage((ViewerMessage.EnterRoomMessage) message);
            updateHideNumber(1);

        } else if (message instanceof BadgeMessage) {
            messageInterface.onPairMessage((BadgeMessage) message);
            updateHideNumber(1);

        } else if (message instanceof TitledTextMessage) {
            messageInterface.onSystemMessage((TitledTextMessage) message);
            updateHideNumber(1);

        } else if (message instanceof LabeledTextMessage) {
            messageInterface.onNoticeMessage((LabeledTextMessage) message);
            updateHideNumber(1);

        } else if (message instanceof ViewerMessage.FiveMinMessage) {
            messageInterface.onGiftMessage((ViewerMessage.FiveMinMessage) message);
            updateHideNumber(1);

        } else if (message instanceof ViewerMessage.LevelUpTipsMessage) {
            messageInterface.onFollowMessage((ViewerMessage.LevelUpTipsMessage) message);
            updateHideNumber(1);

        } else if (message instanceof ViewerMessage.ThirdMessage) {
            messageInterface.onRoomMessage((ViewerMessage.ThirdMessage) message);
            updateHideNumber(1);

        } else if (message instanceof ViewerMessage.DiveriosnMessage) {
            messageInterface.onRewardMessage((ViewerMessage.DiveriosnMessage) message);
            updateHideNumber(1);

        } else if (message instanceof SimpleTextMessage) {
            messageInterface.onBulletMessage((SimpleTextMessage) message);
            updateHideNumber(1);
        } else if (message instanceof TimedTextMessage) {
            // 最多显示三条
            messageCount++;
            // The increment comes first, so counts 1 to 3 pass, and the fourth and later messages
            // are dropped without touching the hidden count.
            if (messageCount <= 3) {
                messageInterface.onPlaceholderMessage((TimedTextMessage) message);
                updateHideNumber(1);

            }
        } else if (message instanceof ViewerMessage.NobelJoinRecommendMessage) { // 推荐入会通知
            messageInterface.onActivityMessage((ViewerMessage.NobelJoinRecommendMessage) message);
            updateHideNumber(1);

        } else if (message instanceof RichTextMessageWithIndex) {
            messageInterface.onBadgeMessage((RichTextMessageWithIndex) message);
            updateHideNumber(1);
        } else {
            // Any other message class falls through to the generic onMessage.
            messageInterface.onMessage(message);
            updateHideNumber(1);
        }
    }

    @Override
    public void unload() {
    }

    @Override
    public void onDetached() {
        // The interface is cleared first, so any message still delivered is dropped by
        // onMessageReady. Then the presenter leaves Dispatcher and the event bus, releases the
        // handler and removes the switch callback.
        messageInterface = null;
        Dispatcher.unregister(this);
        EventBusUtil.unregisterIfPresent(this);
        if (chatMessageHandler != null) {
            chatMessageHandler.release();
        }
        if (liveMessageCallBack != null) {
            LivePublicMessageManager.getInstance().removeCallBack(liveMessageCallBack);
            liveMessageCallBack = null;
        }

    }

    @Override
    public int priority(String tag) {
        // Every tag gets the same priority, 0.
        return 0;
    }

    @Override
    public void loadData() {
    }

    /**
     * Ignored while not visible. Entering the half-hidden state only records it, so
     * updateHideNumber starts counting. Leaving it posts HideMsgNumber and resets the stored
     * count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ToolhalfHide toolhalfHide) {
        String log = "huehn onEventMainThread toolhalfHide class : " + getClass().getSimpleName();
        if (!isVisible) {
            return;
        }
        isHalfHidden = toolhalfHide.ismHalfHide();
        if (isHalfHidden) {
            return;
        }
        EventBusUtil.post(new EBMessage.HideMsgNumber());
        GalneNexPrefs.hiddenMsgCount.reset();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TransDownAnchorPacketRsp event) {
    }


    public boolean isGiftOpen() {
        return isGiftOpen;
    }

    /**
     * Counts messages only while the list is visible but half hidden. With a stored count of 4 and
     * a count of 1, the value becomes 5 and HideMsgNumber is posted.
     */
    protected void updateHideNumber(int count) {
        if (isVisible && isHalfHidden) {
            GalneNexPrefs.hiddenMsgCount.setValueIfChanged(GalneNexPrefs.hiddenMsgCount.getValue() + count);
            EventBusUtil.post(new EBMessage.HideMsgNumber());

        }
    }

    /**
     * Types 1, 2 and 3 each queue a FiveMinMessage with its own string resource and an empty
     * second field; a null event or any other type queues nothing. These messages reach
     * onGiftMessage through onMessageReady.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.LinkFiveMinTips event) {
        if (event == null) {
            return;
        }
        String log = "huehn fiveMinPost onEventMainThread in : " + event.getType();
        if (event.getType() == 1) {
            chatMessageHandler.enqueueMessage(new ViewerMessage.FiveMinMessage(App.get().getString(R.string.live_co_host_new_one), ""));

        } else if (event.getType() == 2) {
            chatMessageHandler.enqueueMessage(new ViewerMessage.FiveMinMessage(App.get().getString(R.string.live_co_host_new_five), ""));

        } else if (event.getType() == 3) {
            chatMessageHandler.enqueueMessage(new ViewerMessage.FiveMinMessage(App.get().getString(R.string.live_co_host_new_ten), ""));

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowRoyalMessageEvent event) {
        // Queues a SimpleTextMessage, which onMessageReady routes to onBulletMessage.
        chatMessageHandler.enqueueMessage(new SimpleTextMessage(App.get().getString(R.string.br_activate_blue_diamond, "")));
    }

    /**
     * Registers the presenter with Dispatcher for the packet classes below. Event bus registration
     * is skipped if the presenter is already registered. The handler is created and given this
     * callback before the emoticon load, and the interface is stored last.
     */
    protected void registerEvents(MessageInterface messageInterface) {
        Dispatcher.register(PayChatRichTextNotice.class, this);
        Dispatcher.register(MessageNotice.class, this);
        Dispatcher.register(WS_RoomAttendeeChange.class, this);
        Dispatcher.register(RoomOnlineUsersChgNotice.class, this);

        Dispatcher.register(LocalSystemNotice.class, this);

        Dispatcher.register(SendItemSubBroadcastPacket.class, this);
        Dispatcher.register(TransDownAnchorPacketRsp.class, this);
        Dispatcher.register(ForbidUserMessageNotice.class, this);

        Dispatcher.register(BSLotteryEndBoardcast.class, this);
        Dispatcher.register(RoomManagerNotice.class, this);
        Dispatcher.register(TransDownRankChangeRsp.class, this);
        Dispatcher.register(NewUserEnterRoomNotice.class, this);

        Dispatcher.register(FavorLiveNotice.class, this);
        Dispatcher.register(NoticeUserEvent.class, this);
        Dispatcher.register(MicroNotifyUserRsp.class, this);
        Dispatcher.register(IsHaveFriendOnlineAndNotLinkRsp.class, this);
        Dispatcher.register(AnchorLevelUp.class, this);
        Dispatcher.register(NewUserFlagEnterRoomNotice.class, this);

        Dispatcher.register(TransDownAnchorSubscritionRsp.class, this);
        Dispatcher.register(ThirdMessageNotice.class, this);
        Dispatcher.register(ShareRoomNotice.class,this);
        Dispatcher.register(LantaRenBanNotice.class, this);
        Dispatcher.register(ChatBotMessageNotice.class, this);
        Dispatcher.register(SystemMessageNotice.class, this);
        Dispatcher.register(SystemChatMessageNotice.class, this);
        Dispatcher.register(NobleJoinRecommandNotice.class, this);
        Dispatcher.register(ItemTallyInfoNotify.class, this);
        Dispatcher.register(ConfessionMessageNotice.class, this);
        Dispatcher.register(NobleFansRecordNotify.class, this);
        Dispatcher.register(PayViewerNotice.class, this);
        Dispatcher.register(LiveSubtitleEvent.class, this);
        Dispatcher.register(GiftWallGiftUnlockTorlaRexNoticeRsp.class, this);
        Dispatcher.register(EnterRoomEffectFoldNotice.class, this);
        Dispatcher.register(WishPopupNotify.class, this);

        EventBusUtil.registerIfAbsent(this);

        chatMessageHandler = new ChatMessageHandler();
        chatMessageHandler.setCallback(this);

        EmoticonManager.getInstance().loadNewestEmoticons(this);
        this.messageInterface = messageInterface;
    }



    /**
     * Appends a listener and returns this for chaining. A null listener is ignored, and a listener
     * added twice is called twice per packet.
     */
    public MessagePresenter addDimon(IMessageDimon dimon) {
        if (dimon != null && dimonList != null) {
            dimonList.add(dimon);
        }
        return this;
    }



}
