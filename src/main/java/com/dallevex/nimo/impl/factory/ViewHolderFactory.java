/*
 * Maps chat-list message events to integer view types and declares how subclasses create and bind
 * the holders for them. getViewType first checks special cases: rank-up, the many kinds of chat
 * message, and newcomer entries in voice rooms. It then falls back to the
 * message-type-to-view-type table filled in the constructor, which subclasses can extend through
 * initTypeView. The show-live and voice flags set at construction decide which special cases
 * apply. The payload overload of bindData rebinds a row only for a forbidden-message payload.
 */
package com.dallevex.nimo.impl.factory;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.dallevex.nimo.api.ITorlaRexApi;
import com.dallevex.nimo.entity.transdown.TransDownRankUpRsp;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.impl.util.LivingTempUtil;
import com.dallevex.nimo.impl.viewholder.BaseLivingRoomViewHolder;
import com.dallevex.nimo.login.manager.UserMgr;
import com.calnorel.wup.nimobase.MessageBussInfo;
import com.calnorel.wup.nimobase.MessageNotice;
import com.calnorel.wup.nimobase.NewUserEnterRoomNotice;
import com.calnorel.wup.nimobase.UidNickName;
import com.calnorel.wup.paychat.PayChatRichTextNotice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ViewHolderFactory {

    /**
     * Static codes can be read without an instance, while the instance constants below need a
     * factory. Across both sets each numeric code appears only once.
     */
    public static final int VIEW_TYPE_VIP_CHAT = 24;
    public static final int VIEW_TYPE_EXPENSIVE_PAY_CHAT = 34;
    public static final int VIEW_TYPE_SUBSCRIBE_EXPENSIVE_PAY_CHAT = 38;
    public static final int VIEW_TYPE_BLACK_CARD_NOTICE = 39;
    public static final int VIEW_TYPE_AUTO_CHAT = 40;
    public static final int VIEW_TYPE_AUDIO_ASSEMBLY_NOTICE = 41;
    public static final int VIEW_TYPE_SHAKE_MSG = 42;
    public static final int VIEW_TYPE_USER_ENTER_INVITATION = 43;
    public static final int VIEW_TYPE_SHOW_LOVE_MSG = 44;
    public static final int VIEW_TYPE_SHOW_SUBSCRIBE_EXPENSIVE_PAY_CHAT = 50;
    public static final int VIEW_TYPE_AUTO_SAY_HI_ANCHOR = 51;
    public static final int VIEW_TYPE_FOLLOW_PUSH_GUIDE = 52;

    public final int VIEW_TYPE_NONE = 0;
    public final int VIEW_TYPE_CHAT = 1;
    public final int VIEW_TYPE_GIFT = 2;
    public final int VIEW_FOLLOW_ANCHOR = 3;
    public final int VIEW_TYPE_SYSTEM_MSG = 4;
    public final int VIEW_TYPE_SYSTEM_FORBID = 5;
    public final int VIEW_TYPE_RANKUP = 7;
    public final int VIEW_TYPE_RANKUP_GUEST = 8;
    public final int VIEW_TYPE_LOTTERY_END = 9;
    public final int VIEW_TYPE_ROOM_MANAGER = 10;
    public final int VIEW_TYPE_GREETING_MSG = 11;
    public final int VIEW_TYPE_SENSITIVE_CHAT = 12;
    public final int VIEW_TYPE_FAVOR = 13;
    public final int VIEW_TYPE_USER_ENTER = 14;
    public final int VIEW_TYPE_SHOW_FOLLOW_GUIDE = 15;
    public final int VIEW_TYPE_SHOW_SPEAK_GUIDE = 16;
    public final int VIEW_TYPE_LEVEL_UP = 17;
    public final int VIEW_TYPE_BOX_GIFT_WINNER = 18;
    public final int VIEW_TYPE_QUIZ_RECORD = 19;
    public final int VIEW_TYPE_QUIZ_WINNER = 20;
    public final int VIEW_TYPE_FANS_LEVEL_UP = 21;
    public final int VIEW_TYPE_AHCHOR_RES_RANK_UP = 22;
    public final int VIEW_TYPE_LUCKY_GIFT_WINNER = 23;
    public final int VIEW_TYPE_CHAT_PICK_ME = 25;
    public final int VIEW_TYPE_MARQUEE = 26;
    public final int VIEW_TYPE_AUTH = 27;
    public final int VIEW_TYPE_SHARE_COMBO = 28;
    public final int VIEW_TYPE_GROUP_UP = 29;
    public final int VIEW_TYPE_INTER_GIFT = 30;
    public final int VIEW_TYPE_PAY_CHAT = 31;
    public final int VIEW_TYPE_CHAT_BOT = 32;
    public final int VIEW_TYPE_SYSTEM_NOTICE_MSG = 33;
    public final int VIEW_TYPE_WISH = 35;
    public final int VIEW_TYPE_GIF_GAME = 36;
    public final int VIEW_TYPE_VOICE_UP_GUIDE = 37;
    public final int VIEW_TYPE_FOLLOW_ANCHOR_NEW = 45;
    public final int VIEW_TYPE_SAY_HELLO_ANCHOR = 46;
    public final int VIEW_TYPE_PAY_USER_ENTER = 47;
    public final int VIEW_TYPE_GIFT_WALL_LIGHT = 48;
    public final int VIEW_TYPE_USER_ENTER_ANONYMOUS = 49;

    //主播端

    public static final String KEY_FORBIDDEN = "forbidden";
    public static final String PAYLOAD_MSG_FORBIDDEN = "msg_forbidden";
    public final int VIEW_TYPE_ANCHOR_TEXT_TIP = 101;
    public final int VIEW_TYPE_ANCHOR_NEW_USER_FLAG_ENTER_ROOM = 102;   //新人进入标记
    public final int VIEW_TYPE_ANCHOR_SUBSCRIPTION_ROOM = 103;   //定阅直播间引导view
    public final int VIEW_TYPE_ANCHOR_THIRD_MESSAGE = 104;
    public final int VIEW_TYPE_ANCHOR_NOBLE_JOIN_RECOMMEND = 105;
    public final int VIEW_TYPE_ANCHOR_NOBLE_FANS_RECORD_NOTIFY = 106;
    public final int VIEW_TYPE_ANCHOR_LIVE_SUBTITLE_EVENT = 107;      //字幕等级内容
    public final int VIEW_TYPE_ANCHOR_NOBEL_GUIDE_EVENT = 108;      //贵族Noty引导提示
    public final int VIEW_TYPE_ANCHOR_PK_MSG_EVENT = 109;      //PK房间模板消息
    public final int VIEW_TYPE_ANCHOR_SEND_KISS_EVENT = 110;      //主播亲亲信息
    public final int VIEW_TYPE_ANCHOR_SEND_KISS_RSP_EVENT = 111;      //亲亲回复信息
    public final int VIEW_TYPE_ANCHOR_SEND_PAT_EVENT = 112;

    /**
     * Keys are message types and values are view type codes. A later put for the same key replaces
     * the earlier value, and initTypeView relies on that.
     */
    protected Map<Integer, Integer> typeViewMap;

    protected boolean mIsShowLive;
    protected boolean mIsVoice;

    /**
     * Delegates to the one-argument constructor first so that the table is filled. mIsVoice stays
     * false when the one-argument constructor is called directly.
     */
    protected ViewHolderFactory(boolean mIsShowLiving, boolean isVoice) {
        this(mIsShowLiving);
        mIsVoice = isVoice;
    }

    protected ViewHolderFactory(boolean mIsShowLive) {
        this.mIsShowLive = mIsShowLive;
        // message type -> view type
        typeViewMap = new HashMap<>();
        // Several message types (1, 17, 27, 34, 39, 46, 48, 55) share the system-message view.
        // Entries for 2 and 16 are reached only after the special cases in getViewType, and type
        // 11 is handled by code rather than by this table.
        typeViewMap.put(3, VIEW_TYPE_GIFT);
        typeViewMap.put(2, VIEW_TYPE_CHAT);
        typeViewMap.put(7, VIEW_FOLLOW_ANCHOR);
        typeViewMap.put(1, VIEW_TYPE_SYSTEM_MSG);
        typeViewMap.put(17, VIEW_TYPE_SYSTEM_MSG);
        typeViewMap.put(27, VIEW_TYPE_SYSTEM_MSG);
        typeViewMap.put(34, VIEW_TYPE_SYSTEM_MSG);
        typeViewMap.put(46, VIEW_TYPE_SYSTEM_MSG);
        typeViewMap.put(39, VIEW_TYPE_SYSTEM_MSG);
        typeViewMap.put(8, VIEW_TYPE_SYSTEM_FORBID);
        typeViewMap.put(9, VIEW_TYPE_SYSTEM_FORBID);
        typeViewMap.put(12, VIEW_TYPE_LOTTERY_END);
        typeViewMap.put(13, VIEW_TYPE_ROOM_MANAGER);
        typeViewMap.put(14, VIEW_TYPE_GREETING_MSG);
        typeViewMap.put(16, VIEW_TYPE_USER_ENTER);
        typeViewMap.put(20, VIEW_TYPE_LEVEL_UP);
        typeViewMap.put(21, VIEW_TYPE_BOX_GIFT_WINNER);
        typeViewMap.put(22, VIEW_TYPE_QUIZ_RECORD);
        typeViewMap.put(23, VIEW_TYPE_QUIZ_WINNER);
        typeViewMap.put(24, VIEW_TYPE_FANS_LEVEL_UP);
        typeViewMap.put(25, VIEW_TYPE_AHCHOR_RES_RANK_UP);
        typeViewMap.put(31, VIEW_TYPE_AUTH);
        typeViewMap.put(32, VIEW_TYPE_SHARE_COMBO);
        typeViewMap.put(36, VIEW_TYPE_CHAT_BOT);
        typeViewMap.put(37, VIEW_TYPE_SYSTEM_NOTICE_MSG);
        typeViewMap.put(43, VIEW_TYPE_SYSTEM_NOTICE_MSG);
        typeViewMap.put(40, VIEW_TYPE_WISH);
        typeViewMap.put(41, VIEW_TYPE_GIF_GAME);
        typeViewMap.put(44, VIEW_TYPE_SUBSCRIBE_EXPENSIVE_PAY_CHAT);
        typeViewMap.put(45, VIEW_TYPE_BLACK_CARD_NOTICE);
        typeViewMap.put(49, VIEW_TYPE_SHAKE_MSG);
        typeViewMap.put(48, VIEW_TYPE_SYSTEM_MSG);
        typeViewMap.put(50, VIEW_TYPE_SHOW_LOVE_MSG);
        typeViewMap.put(51, VIEW_TYPE_FOLLOW_ANCHOR_NEW);
        typeViewMap.put(52, VIEW_TYPE_SAY_HELLO_ANCHOR);
        typeViewMap.put(53, VIEW_TYPE_PAY_USER_ENTER);
        typeViewMap.put(54, VIEW_TYPE_GIFT_WALL_LIGHT);
        typeViewMap.put(55, VIEW_TYPE_SYSTEM_MSG);
        typeViewMap.put(57, VIEW_TYPE_AUTO_SAY_HI_ANCHOR);
        typeViewMap.put(58, VIEW_TYPE_FOLLOW_PUSH_GUIDE);
    }

    /**
     * Subclasses build the holder for a view type that their getItemType produced.
     */
    public abstract BaseLivingRoomViewHolder getViewHolder(ViewGroup parent, int viewType);

    /**
     * Full bind of an event's data into the holder at the given adapter position.
     */
    public abstract void bindData(BaseLivingRoomViewHolder holder, int position, LivingRoomMessageEvent event);

    /**
     * Partial-update bind. The full bindData runs only when payloads contain the forbidden marker
     * and the content's extra data maps the forbidden key to "true". Any other payload, or a null
     * event, causes no rebind here. payloads must not be null, because contains is called on it
     * directly.
     */
    public void bindData(BaseLivingRoomViewHolder holder, int position, LivingRoomMessageEvent event, List<Object> payloads) {
        if (payloads.contains(PAYLOAD_MSG_FORBIDDEN) && event != null) {
            if ((event.getContent() instanceof MessageNotice) && ((MessageNotice) event.getContent()).getMExtraData() != null
                    && "true".equals(((MessageNotice) event.getContent()).getMExtraData().get(KEY_FORBIDDEN))) {
                bindData(holder, position, event);
            } else if ((event.getContent() instanceof PayChatRichTextNotice) && ((PayChatRichTextNotice) event.getContent()).getMExtraData() != null
                    && "true".equals(((PayChatRichTextNotice) event.getContent()).getMExtraData().get(KEY_FORBIDDEN))) {
                bindData(holder, position, event);
            }
        }
    }

    /**
     * Adds or replaces a mapping. The defaults are put in the constructor, so calling this from a
     * subclass constructor overrides them.
     */
    protected final void initTypeView(int dataType, int itemType) {
        typeViewMap.put(dataType, itemType);
    }

    /**
     * Subclass hook that returns the view type for an event; the protected getViewType is the
     * shared helper available for it.
     */
    public abstract int getItemType(LivingRoomMessageEvent value);

    /**
     * The special cases are checked first, in a fixed order, and the first match returns; only
     * when none matches is the table consulted, and an unmapped type gives VIEW_TYPE_NONE.
     */
    protected int getViewType(LivingRoomMessageEvent event) {
        int messageType = event.messageType;
        Object item = event.getContent();
        //等级类
        if (messageType == 11) {
            // Content of message type 11 is assumed to be a TransDownRankUpRsp, and any other
            // content throws ClassCastException. Rank type 0 gives VIEW_TYPE_RANKUP; every other
            // value gives the guest variant.
            if (((TransDownRankUpRsp) item).getType() == 0) {
                return VIEW_TYPE_RANKUP;
            }
            return VIEW_TYPE_RANKUP_GUEST;
        }

        //普通聊天消息
        if (messageType == 2) {
            // Content of type 2 is cast to MessageNotice. The sensitive-word flag wins over every
            // other chat variant in both modes.
            MessageNotice message = (MessageNotice) item;
            if (message.bFindSWord) {
                return VIEW_TYPE_SENSITIVE_CHAT;
            }
            // Show-live order is pick-me, then fan activity, then inter-gift. If none of them
            // matches, the table maps type 2 to VIEW_TYPE_CHAT.
            if (mIsShowLive) {
                if (message.bIsPickMe) {
                    return VIEW_TYPE_CHAT_PICK_ME;
                }
                MessageBussInfo info = message.tMessageBussInfo;
                if (info != null && info.iIsFanActivity == 1) {
                    return VIEW_TYPE_CHAT_PICK_ME;
                }
                if (LivingTempUtil.isInterGiftMessage(info)) {
                    return VIEW_TYPE_INTER_GIFT;
                }
            } else {
                // Non-show order is pay chat, pick-me or fan activity, inter-gift, game bot, @-me,
                // bubble skin, then royal level. For example, a message with iIsPayChat 1 and
                // iRoyalLevel 5 returns VIEW_TYPE_PAY_CHAT.
                MessageBussInfo info = message.tMessageBussInfo;
                if (info != null && info.iIsPayChat == 1) {
                    return VIEW_TYPE_PAY_CHAT;
                }

                // && binds tighter than ||, so this is true when pick-me is set, or when info is
                // non-null with fan activity 1.
                if (message.bIsPickMe || info != null && info.iIsFanActivity == 1) {
                    return VIEW_TYPE_CHAT_PICK_ME;
                }

                if (LivingTempUtil.isInterGiftMessage(info)) {
                    return VIEW_TYPE_INTER_GIFT;
                }
                //游戏机器人
                if (info != null && info.iIsGamePlay > 0) {
                    return VIEW_TYPE_AUTO_CHAT;
                }
                // Writing -99 changes the shared message object itself, so a later call on the
                // same message skips the royal-level branch, though isAtMe still routes it to the
                // VIP view.
                if (isAtMe(message)) {
                    message.iRoyalLevel = -99;//用来区分展示ChatViewHolder和VipChatViewHolder
                    return VIEW_TYPE_VIP_CHAT;
                } else if (message.getTChatBubbleInfo() != null && !TextUtils.isEmpty(message.getTChatBubbleInfo().sResource)) {
                    return VIEW_TYPE_CHAT;
                } else if (message.iRoyalLevel > 0) {
                    return VIEW_TYPE_VIP_CHAT;
                }
            }
        }

        //语聊房新人进入
        if (messageType == 16 && mIsVoice) {
            long udbId = UserMgr.getInstance().getUserUdbId();
            ITorlaRexApi manager = FeatureManager.getFeature(ITorlaRexApi.class);
            boolean isRoomMaster = false;
            long usId = 0;
            if(manager != null){
                isRoomMaster = manager.isManager();
                usId = manager.getAnchorId();
            }
            if ((isRoomMaster || usId == UserMgr.getInstance().getUserUdbId()) && item instanceof NewUserEnterRoomNotice
             && ((NewUserEnterRoomNotice) item).lUserId != udbId) {
                return VIEW_TYPE_USER_ENTER_INVITATION;
            }
        }
        // Unboxes the mapped Integer. A message type with no entry gets VIEW_TYPE_NONE, which is
        // 0.
        if(typeViewMap != null) {
            if (typeViewMap.containsKey(messageType)) {
                return typeViewMap.get(messageType);
            }
        }
        return VIEW_TYPE_NONE;
    }

    /**
     * True only when all of these hold: the mention list is non-null, the text contains "@" plus
     * the user's own nickname, and the user's own uid appears in the list. For example, a matching
     * nickname with the uid absent from the list returns false.
     */
    private boolean isAtMe(MessageNotice message) {
        if (message.vAtSomeone == null) {
            return false;
        }
        String content = message.sContent;
        if (content != null && UserMgr.getInstance().getUserInfo() != null && content.contains("@" + UserMgr.getInstance().getUserInfo().nickName)) {
            for (UidNickName user : message.vAtSomeone) {
                if (user.lUid == UserMgr.getInstance().getUserUdbId())
                    return true;
            }
        }
        return false;
    }
}
