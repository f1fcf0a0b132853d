/*
 * Routes decoded live-room push notices to room events. doMessage takes a numeric uri and an
 * already decoded object, casts the object to the notice type that uri carries, and filters it
 * against the current room state. That state comes from the abstract hooks roomId, anchorId,
 * roomType and isAnchor, which a subclass supplies. Notices that pass are wrapped in a
 * LivingRoomMessageEvent or EventCenter with a numeric code. They are then handed to the subclass
 * through postMessage or postMessageWithCombin, or posted straight to EventBusManager. System chat
 * notices go through PushRichTextUtil instead.
 */
package com.dallevex.nimo.impl.parse;

import androidx.annotation.NonNull;

import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.api.ITorlaRexApi;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.entity.transdown.TransDownAnchorPacketRsp;
import com.dallevex.nimo.entity.transdown.TransDownResRankUpRsp;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.gift.api.IGiftApi;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.impl.event.PayChatBarrageEvent;
import com.dallevex.nimo.impl.manager.TorlaRexABTestManager;
import com.dallevex.nimo.impl.notice.ChatForbidBean;
import com.dallevex.nimo.impl.notice.ChatGiftBean;
import com.dallevex.nimo.impl.util.LotteryFilter;
import com.dallevex.nimo.impl.worldmarquee.PushRichTextUtil;
import com.dallevex.nimo.impl.worldmarquee.SystemNoticeReadyTask;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.calnorel.wup.chatbot.ChatBotMessageNotice;
import com.calnorel.wup.itemtallybase.ItemTallyInfoNotify;
import com.calnorel.wup.nimobase.AnchorLevelUp;
import com.calnorel.wup.nimobase.BSLotteryEndBoardcast;
import com.calnorel.wup.nimobase.ChatMsgEffect;
import com.calnorel.wup.nimobase.DOWN_PACKET;
import com.calnorel.wup.nimobase.FavorLiveNotice;
import com.calnorel.wup.nimobase.ForbidUserMessageNotice;
import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.nimobase.MessageNotice;
import com.calnorel.wup.nimobase.NewUserEnterRoomNotice;
import com.calnorel.wup.nimobase.PayViewerNotice;
import com.calnorel.wup.nimobase.RoomManagerNotice;
import com.calnorel.wup.nimobase.SendItemSubBroadcastPacket;
import com.calnorel.wup.nimobase.ShareRoomNotice;
import com.calnorel.wup.nimobase.SystemChatMessageNotice;
import com.calnorel.wup.nimobase.SystemMessageNotice;
import com.calnorel.wup.nimotransdown.GiftWallGiftUnlockTorlaRexNoticeRsp;
import com.calnorel.wup.paychat.PayChatRichTextNotice;
import com.calnorel.wup.vindicatewallservant.ConfessionMessageNotice;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

/**
 * Subclasses own the delivery side (the post methods) and the room context. This class only
 * decides whether a notice is shown and which event code it carries.
 */
public abstract class PublicMessageParse {

    /**
     * Log tag used by doMessage's logging, so every dispatch line can be filtered together.
     */
    public static final String TAG = "PublicMessageParse";


    /**
     * Empty default, so a subclass only overrides it if it handles these packets.
     */
    public void doH5DownPacket(DOWN_PACKET packet) {}


    /**
     * 显示打赏信息
     */
    private void doGiftChatBroadcast(SendItemSubBroadcastPacket sendItemSubBroadcastPacket) {
        //不在直播间内时不处理
        if (roomId() == 0) {
            // A roomId of 0 stops here, before any gift lookup, so no gift chat line is built.
            return;
        }
        // If the gift feature is not registered, the broadcast is dropped without a log.
        IGiftApi giftApi = FeatureManager.getFeature(IGiftApi.class);
        if (giftApi != null) {
            // The gift definition is looked up by the packet's item type; a null item later skips
            // posting.
            GiftItem item = giftApi.getGiftById(sendItemSubBroadcastPacket.iItemType);
            Map<Integer, Long> mEffect = sendItemSubBroadcastPacket.mUpgradeEffect;
            // Chat lines are only produced when the upgrade-effect map has the key 112; a null map
            // or a missing key goes to the log branch.
            if (mEffect != null && mEffect.containsKey(112)) {
                //升级效果包含112时显示
                if (item != null && item.getTGiftResource() != null && item.getTGiftResource().getTGiftEffect().getVChatMsgEffect() != null) {
                    ArrayList<ChatMsgEffect> listChat = item.getTGiftResource().getTGiftEffect().getVChatMsgEffect();
                    // One event is posted per ChatMsgEffect entry, so a gift with two chat effects
                    // yields two type-3 events from one broadcast.
                    for (int i = 0; i < listChat.size(); i++) {
                        ChatGiftBean sendGiftBean;
                        ChatMsgEffect tEffect = listChat.get(i);
                        // The icon constructor is picked whenever the icon is not exactly the
                        // empty string; a null icon also takes this branch, because
                        // "".equals(null) is false.
                        if (item.getTGiftResource() != null && !"".equals(item.getTGiftResource().getSIcon())) {
                            sendGiftBean = new ChatGiftBean(sendItemSubBroadcastPacket, tEffect.sResource, item.tGiftResource.sIcon, item.getICostCoin());
                        } else {
                            sendGiftBean = new ChatGiftBean(sendItemSubBroadcastPacket, tEffect.sResource, item.getICostCoin());
                        }
                        postMessageWithCombin(new LivingRoomMessageEvent<>(3, sendGiftBean));
                    }
                }
            } else {
                // Logged when the map lacks key 112; the tag string is not TAG.
                LogUtil.i("MessageDispatchManager", "MessageDispatchManager : doGiftChatBroadcast 112");
            }
        }
    }


    /**
     * Dispatches one notice by uri. Each branch casts object to the type for that uri, so a
     * mismatched object throws ClassCastException. Unknown uris fall through every branch and do
     * nothing.
     */
    public void doMessage(long uri, Object object) {
        // Accepted iRuleType values for audience-side pay chat; any other rule type keeps
        // isCurLiveMode false.
        final int ANCHOR_RECV_RULE = 1;
        final int AUDIENCE_SEND_RULE = 2;
        LogUtil.d(TAG, "doMessage: uri=" + uri + " isAnchor=" + isAnchor() + " hashCode=" + hashCode());
        if (1428L == uri) {
            PayChatRichTextNotice tPayChatRichTextNotice = (PayChatRichTextNotice) object;
            boolean isCurRoom = false;
            boolean isCurLiveMode = false;
            // On the anchor side the room and anchor are not compared; only iSource decides, and
            // accepted notices go out as code 100.
            if (isAnchor()) {
                //主播端只显示 iSource 为 0 或 3 的消息，不过滤房间号
                if (tPayChatRichTextNotice.iSource == 0 || tPayChatRichTextNotice.iSource == 3) {
                    isCurRoom = true;
                }
                if (isCurRoom) {
                    postMessageWithCombin(new LivingRoomMessageEvent<>(100, tPayChatRichTextNotice));
                }
            } else {
                //观众端，根据直播模式和消息来源过滤主播及规则类型
                long curAnchorId = anchorId();
                //同一主播时，游戏或秀场直播都显示，否则只显示 iSource 为 2 或 3 的消息
                if (tPayChatRichTextNotice != null && tPayChatRichTextNotice.lAnchorId == curAnchorId) {
                    // Same anchor in a game (1) or show (2) room accepts any source. Other room
                    // types, for example 3, need source 2 or 3.
                    if (isGameType() || isShowType()) {
                        isCurRoom = true;
                    } else {
                        isCurRoom = tPayChatRichTextNotice.iSource == 2 || tPayChatRichTextNotice.iSource == 3;
                    }
                }

                // iSource must be 0 to 3 and iRuleType 1 or 2. For example, source 1 with rule 2
                // from the current anchor posts code 44 in a game room but nothing in a room of
                // type 3.
                if (tPayChatRichTextNotice != null && (tPayChatRichTextNotice.iSource == 0 || tPayChatRichTextNotice.iSource == 1
                        || tPayChatRichTextNotice.iSource == 2 || tPayChatRichTextNotice.iSource == 3)) {
                    isCurLiveMode = tPayChatRichTextNotice.iRuleType == ANCHOR_RECV_RULE || tPayChatRichTextNotice.iRuleType == AUDIENCE_SEND_RULE;
                }

                if (isCurRoom && isCurLiveMode) {
                    postMessageWithCombin(new LivingRoomMessageEvent<>(44, tPayChatRichTextNotice));
                }
            }
        } else if (1400L == uri) {
            MessageNotice tMessageNotice = (MessageNotice) object;
            long roomId = roomId();
            boolean isGame = isGameType();
            boolean isPayType = false;
            int chatType = 0;
            //是否是收费弹幕
            if (tMessageNotice != null && tMessageNotice.tMessageBussInfo != null && tMessageNotice.tMessageBussInfo.iIsPayChat == 1) {
                isPayType = true;
            }

            //守护收费弹幕同样按收费处理
            if (tMessageNotice != null && tMessageNotice.mExtraData != null && tMessageNotice.mExtraData.containsKey("iIsGuardianPayChat")) {
                // Objects.equals makes a null or non-"1" value leave isPayType unchanged.
                isPayType = isPayType || Objects.equals(tMessageNotice.mExtraData.get("iIsGuardianPayChat"), "1");
            }

            //游戏直播中的收费弹幕单独发出，收费属性优先
            if (isPayType && isGame) {
                EventBusManager.post(new PayChatBarrageEvent(tMessageNotice));
                isPayType = true;
            } else {
                isPayType = false;
            }


            // Only the audience side reports; this runs before the room check, so notices for
            // other rooms are reported too.
            if (!isAnchor()) {
                ITorlaRexApi iTorlaRexApi = FeatureManager.getFeature(ITorlaRexApi.class);
                if (iTorlaRexApi != null) {
                    //收到公屏消息后上报打招呼相关数据
                    iTorlaRexApi.reportSayHi(tMessageNotice);
                }
            }

            //房间id是否匹配 并且不是收费弹幕
            if (tMessageNotice != null && tMessageNotice.lRoomId == roomId && !isPayType) {


                // The sender uid picks the event code: a negative uid gives 1, and a uid of 0
                // keeps code 0 but is still posted.
                long payUid = tMessageNotice.tUserInfo.lUid;
                if (payUid < 0) {
                    chatType = 1;
                } else if (payUid > 0) {
                    // For positive uids the voice-emoji check comes first. Values 1 to 4 give code
                    // 41, and any other positive value drops the message through the early return.
                    if (tMessageNotice.tMessageBussInfo != null && tMessageNotice.tMessageBussInfo.iIsVoiceEmoji > 0) {
                        int type = tMessageNotice.tMessageBussInfo.iIsVoiceEmoji;
                        if (type != 1 && type != 2 && type != 3 && type != 4) {
                            return;
                        }

                        chatType = 41;
                    } else if (tMessageNotice.tMessageBussInfo != null && tMessageNotice.tMessageBussInfo.iIsSayHello == 1 && payUid == anchorId()) {
                        chatType = 52;
                    } else if (tMessageNotice != null && tMessageNotice.tMessageBussInfo != null
                            && tMessageNotice.tMessageBussInfo.iIsAutoSayHi == 1
                            && tMessageNotice.tUserInfo.lUid == anchorId() && !isAnchor()) {
                        chatType = 57;
                    } else {
                        chatType = 2;
                    }
                }
                // The royal level is capped on the notice object itself before posting, so a level
                // of 7 is delivered as 5.
                if (tMessageNotice.iRoyalLevel > 5) {
                    tMessageNotice.iRoyalLevel = 5;
                }
                postMessageWithCombin(new LivingRoomMessageEvent<>(chatType, tMessageNotice));
            } else {
                LogUtil.d("dq-chat", "_EUriMessageNotice,dif roomId=" + roomId);
            }
        } else if (9002L == uri) {
            SendItemSubBroadcastPacket tSendItemSubBroadcastPacket = (SendItemSubBroadcastPacket) object;
            if (tSendItemSubBroadcastPacket != null) {
                // Null broadcasts are skipped; the room check is done inside doGiftChatBroadcast.
                doGiftChatBroadcast(tSendItemSubBroadcastPacket);
            }
        } else if (1405L == uri) {
            SystemMessageNotice tSystemMessageNotice = (SystemMessageNotice) object;
            // Posted without any room or null check.
            postMessage(new LivingRoomMessageEvent<>(27, tSystemMessageNotice));
        } else if (1417L == uri) {
            ChatBotMessageNotice chatBotMessageNotice = (ChatBotMessageNotice) object;
            // Room-filtered, and posted straight to EventBusManager rather than through the
            // subclass hooks.
            if (chatBotMessageNotice.lRoomId == roomId()) {
                EventBusManager.post(new LivingRoomMessageEvent<>(36, chatBotMessageNotice));
            }
        } else if (1500L == uri) {
            ForbidUserMessageNotice tForbidUserMessageNotice = (ForbidUserMessageNotice) object;
            if (tForbidUserMessageNotice != null) {
                // The banned uid is not a constructor argument, so it is set on the bean right
                // after it is built.
                ChatForbidBean bean = new ChatForbidBean(tForbidUserMessageNotice.lTimeS,
                        tForbidUserMessageNotice.sForbidNick, tForbidUserMessageNotice.sOperateNick, tForbidUserMessageNotice.bPrsentner);
                bean.lBannedUid = tForbidUserMessageNotice.lForbidUid;
                postMessageWithCombin(new LivingRoomMessageEvent<>(8, bean));
            }
        } else if (1516L == uri) {
            NewUserEnterRoomNotice tNewUserEnterRoomNotice = (NewUserEnterRoomNotice) object;
            // Only notices flagged bIsShowContent == 1 are shown; other values are dropped.
            if (tNewUserEnterRoomNotice != null && tNewUserEnterRoomNotice.bIsShowContent == 1) {
                postMessage(new LivingRoomMessageEvent<>(16, tNewUserEnterRoomNotice));
            }
        } else if (1511L == uri) {//通知
            RoomManagerNotice tRoomManagerNotice = (RoomManagerNotice) object;
            // Dereferences the notice without a null check, then keeps only notices for the
            // current room.
            if (tRoomManagerNotice.lRoomId == roomId()) {
                EventBusManager.post(new LivingRoomMessageEvent<>(13, tRoomManagerNotice));
            }
        } else if (1531L == uri) {
            // Same notice type as uri 1516, but without the show-content flag check, and posted as
            // code 56.
            NewUserEnterRoomNotice tNewUserEnterRoomNotice = (NewUserEnterRoomNotice) object;
            if (tNewUserEnterRoomNotice != null) {
                postMessage(new LivingRoomMessageEvent<>(56, tNewUserEnterRoomNotice));
            }
        } else if (9701L == uri) {
            AnchorLevelUp anchorLevelUp = (AnchorLevelUp) object;
            // Level-up is shown only when its uid matches the current anchor.
            if (anchorLevelUp != null && anchorLevelUp.lUid == anchorId()) {
                LogUtil.d(TAG, "anchorLevelUp-CALL-RECEIVE");
                postMessage(new LivingRoomMessageEvent<>(20, anchorLevelUp));
            }
        } else if (1404L == uri) {
            ShareRoomNotice tShareRoomNotice = (ShareRoomNotice) object;
            // The anchor accepts share types 1 and 3 with no room check. The audience needs a room
            // match and accepts types 1 to 3, so type 2 reaches the audience only.
            if (isAnchor()) {
                if (tShareRoomNotice.iShareType == 1 || tShareRoomNotice.iShareType == 3) {
                    postMessage(new LivingRoomMessageEvent<>(32, tShareRoomNotice));
                }
            } else if (tShareRoomNotice != null && tShareRoomNotice.lRoomId == roomId()) {
                if (tShareRoomNotice.iShareType > 0 && tShareRoomNotice.iShareType <= 3) {
                    postMessage(new LivingRoomMessageEvent<>(32, tShareRoomNotice));
                }
            }
        } else if (1402L == uri) {//点赞
            FavorLiveNotice tFavorLiveNotice = (FavorLiveNotice) object;
            if (tFavorLiveNotice != null) {
                // Every non-null like notice posts EventCenter 1036; a chat line (code 15) is
                // added only when iShowMode is 1.
                postMessage(new EventCenter<>(1036, tFavorLiveNotice));
                if (tFavorLiveNotice.getIShowMode() == 1) {
                    postMessage(new LivingRoomMessageEvent<>(15, tFavorLiveNotice));
                }
            }
        } else if (1816L == uri) {
            BSLotteryEndBoardcast bsLotteryEndBoardcast = (BSLotteryEndBoardcast) object;
            // Broadcasts that pass LotteryFilter are sent twice: once through the subclass as
            // EventCenter 17 and once directly on EventBusManager as code 12.
            if (bsLotteryEndBoardcast != null && LotteryFilter.isFulfill(bsLotteryEndBoardcast.iEventType, bsLotteryEndBoardcast.iAwardType)) {
                postMessage(new EventCenter<>(17, bsLotteryEndBoardcast));
                EventBusManager.post(new LivingRoomMessageEvent<>(12, bsLotteryEndBoardcast));
            }
        } else if (40015L == uri) {
            TransDownAnchorPacketRsp transDownAnchorPacketRsp = (TransDownAnchorPacketRsp) object;
            // Forwarded as code 7 with no filtering.
            postMessage(new LivingRoomMessageEvent<>(7, transDownAnchorPacketRsp));
        } else if (20009L == uri) {
            TransDownResRankUpRsp transDownResRankUpRsp = (TransDownResRankUpRsp) object;
            // Kept only when the response's roomId matches the current room.
            if (transDownResRankUpRsp.roomId == roomId()) {
                postMessage(new LivingRoomMessageEvent<>(25, transDownResRankUpRsp));
            }
        } else if (10603L == uri) {
            ItemTallyInfoNotify infoNotify = (ItemTallyInfoNotify) object;
            // Requires the audience system message and its content map to be present before
            // posting code 40.
            if (infoNotify != null && infoNotify.tAudienceSystemMessage != null && infoNotify.tAudienceSystemMessage.mContent != null) {
                postMessageWithCombin(new LivingRoomMessageEvent<>(40, infoNotify));
            }
        } else if (12500L == uri) {
            ConfessionMessageNotice noti = (ConfessionMessageNotice) object;
            // Null-checks the original object, which is the same reference as noti.
            if (object != null) {
                postMessageWithCombin(new LivingRoomMessageEvent<>(50, noti));
            }
        } else if (8103L == uri) {
            PayViewerNotice payViewerNotice = (PayViewerNotice) object;
            // Forwarded as code 53 with no filtering.
            postMessage(new LivingRoomMessageEvent<>(53, payViewerNotice));
        } else if (20027L == uri) {
            GiftWallGiftUnlockTorlaRexNoticeRsp giftWallGiftUnlockTorlaRex = (GiftWallGiftUnlockTorlaRexNoticeRsp) object;
            // Forwarded as code 54 with no filtering.
            postMessage(new LivingRoomMessageEvent<>(54, giftWallGiftUnlockTorlaRex));
            //系统弹幕
        } else if (1418L == uri) {
            SystemChatMessageNotice systemChatMessageNotice = (SystemChatMessageNotice) object;
            if (systemChatMessageNotice != null) {
                // The shared static waitSize grows by one for each non-null notice, before the
                // cache check decides how it is shown.
                PushRichTextUtil.waitSize ++; //每次来一个蓄水一个
                // On a cache hit the event is posted at once. Otherwise a SystemNoticeReadyTask,
                // built with 16 dp converted to pixels, is handed to readyMarquee to prepare it
                // first.
                if (PushRichTextUtil.getInstance().hasCached(systemChatMessageNotice.tSystemMessage)) {
                    //命中缓存，直接显示
                    PushRichTextUtil.getInstance().postSystemNoticeChatEvent(systemChatMessageNotice);
                } else {
                    //没有命中缓存，跑绘制逻辑，通知事件显示
                    SystemNoticeReadyTask readyTask = new SystemNoticeReadyTask(systemChatMessageNotice,
                            DensityUtil.dip2px(NiMoAppApi.getApplication(), 16));
                    PushRichTextUtil.getInstance().readyMarquee(readyTask);
                }
            }
            //新系统弹幕
        } else if (1425L == uri) {
            SystemChatMessageNotice systemChatMessageNotice = (SystemChatMessageNotice) object;
            if (systemChatMessageNotice != null) {
                PushRichTextUtil.waitSize ++; //每次来一个蓄水一个
                // waitSize has already been incremented when this A/B switch is checked, so a
                // closed switch still counts the notice but shows nothing.
                if (!TorlaRexABTestManager.getInstance().isShowNewSystemChatOpen()) {
                    //如果AB功能关闭，不展示后面的逻辑
                    return;
                }

                if (PushRichTextUtil.getInstance().hasCached(systemChatMessageNotice.tSystemMessage)) {
                    //命中缓存，直接显示
                    PushRichTextUtil.getInstance().postNewSystemNoticeChatEvent(systemChatMessageNotice);
                } else {
                    //没有命中缓存，跑绘制逻辑，通知事件显示
                    SystemNoticeReadyTask readyTask = new SystemNoticeReadyTask(systemChatMessageNotice,
                            DensityUtil.dip2px(NiMoAppApi.getApplication(), 16));
                    // Marks the task as the new system chat style, matching
                    // postNewSystemNoticeChatEvent on the cache-hit path.
                    readyTask.setNew(true);
                    PushRichTextUtil.getInstance().readyMarquee(readyTask);
                }
            }
        }
    }


    /**
     * roomType() value 1 is treated as a game room; doMessage's pay-chat filters depend on it.
     */
    protected boolean isGameType() {
        return roomType() == 1;
    }

    /**
     * roomType() value 2 is treated as a show room.
     */
    protected boolean isShowType() {
        return roomType() == 2;
    }

    /**
     * roomType() value 3 is treated as a voice room.
     */
    protected boolean isVoiceType() {
        return roomType() == 3;
    }

    protected abstract boolean checkMessageExist(long id);

    /**
     * Subclass delivery hook used by most branches of doMessage.
     */
    protected abstract void postMessage(@NonNull Object message);

    /**
     * Second delivery hook; chat-like notices (gift, pay chat, text chat, bans, item tally,
     * confession) go through it instead of postMessage.
     */
    protected abstract void postMessageWithCombin(@NonNull Object message);

    protected abstract void postDelayMessage(@NonNull Object message);

    /**
     * Decides the anchor-side or audience-side filtering in doMessage.
     */
    protected abstract boolean isAnchor();

    /**
     * Source of the values tested by isGameType, isShowType and isVoiceType.
     */
    protected abstract int roomType();

    /**
     * Compared with notice uids and anchor ids to keep only the current anchor's notices.
     */
    protected abstract long anchorId();

    protected abstract Object parseMessage(DOWN_PACKET message);

    /**
     * Compared with each notice's room id; 0 stops gift chat broadcasts.
     */
    protected abstract long roomId();
}
