/*
 * Defines the message types shown in a live room's chat list, each as a nested static class whose
 * constructor copies its display data into public fields. Every type extends Message, which
 * extends ChatMessage2 and passes it a system flag and, in some constructors, a fold flag. Several
 * constructors also set the inherited mSenderUid, so code holding a plain Message can tell who
 * sent it. ChatMessage and PayChatMessage turn their prepared Spanned fields into the text to
 * show, choosing between the original and the translated text. The span fields are never filled by
 * the constructors here and must be assigned before they are read.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spanned;

import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.live.utils.collections.MapEx;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.span.ChatSpannableStringBuilder;
import com.calnorel.wup.nimobase.AvatarBox;
import com.calnorel.wup.nimobase.BulletFormat;
import com.calnorel.wup.nimobase.DecorationInfo;
import com.calnorel.wup.nimobase.NobleFansRecordNotify;
import com.calnorel.wup.nimobase.NobleJoinRecommandNotice;
import com.calnorel.wup.nimobase.RichLabel;
import com.calnorel.wup.nimobase.UidNickName;
import com.calnorel.wup.paychat.PayChatNotice;
import com.calnorel.wup.vindicatewallservant.ConfessionMessageNotice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no state of its own; it only groups the message types so callers can refer to them as
 * ViewerMessage.X.
 */
public class ViewerMessage {

    /**
     * Common base for every message below, so lists can hold them all as one type and check the
     * system flag or sender uid without knowing the subclass.
     */
    public static class Message extends ChatMessage2 {
        /**
         * Keeps its own copy of the flag passed to ChatMessage2, so code can read it directly from
         * a Message reference.
         */
        public boolean mIsSystem;
        /**
         * Stays 0 unless a subclass constructor assigns it; SimpleMessage, the system-style
         * messages and NobelJoinRecommendMessage leave it at 0.
         */
        public long mSenderUid;

        public Message(boolean mIsSystem) {
            super(mIsSystem);
            this.mIsSystem = mIsSystem;
        }

        /**
         * The fold flag is the inherited isFoldBottom and is written only after super() returns,
         * so the ChatMessage2 constructor still sees its default value.
         */
        public Message(boolean mIsSystem, boolean isFoldBottom) {
            super(mIsSystem);
            this.mIsSystem = mIsSystem;
            this.isFoldBottom = isFoldBottom;
        }
    }

    /**
     * Chat line relayed from another platform, identified by the mPlatform code and drawn with its
     * own badge icon.
     */
    public static class ThirdMessage extends Message {
        public int mPlatform;
        public String nNickName;
        public long mRoomId;
        public String mContent;
        public String mBadgeIcon;

        public ThirdMessage(int platform, String nickName, long roomId, String content, String badgeIcon) {
            super(false);
            this.mPlatform = platform;
            this.nNickName = nickName;
            this.mRoomId = roomId;
            this.mContent = content;
            this.mBadgeIcon = badgeIcon;
            // The room id is stored as the sender uid, so any uid-based lookup on this message
            // gets a room id and not a user id.
            this.mSenderUid = roomId;
        }
    }

    /**
     * Minimal non-system line made of a name and a text, with no uid and no fold flag.
     */
    public static class SimpleMessage extends Message {
        public String mName;
        public String mMessage;

        public SimpleMessage(String name, String message) {
            super(false);
            this.mMessage = message;
            this.mName = name;
        }
    }

    public static class DiveriosnMessage extends Message {
        public String mName;
        public String mMessage;
        public String mFrom;

        /**
         * This constructor and the next differ only in whether the fold flag reaches Message; here
         * it keeps its default.
         */
        public DiveriosnMessage(String message, String name, String from) {
            super(false);
            this.mMessage = message;
            this.mName = name;
            this.mFrom = from;
        }

        public DiveriosnMessage(String message, String name, String from, boolean isFoldBottom) {
            super(false, isFoldBottom);
            this.mMessage = message;
            this.mName = name;
            this.mFrom = from;
        }
    }

    public static class SystemMessage extends Message {
        public String mName;
        public String mMessage;
        /**
         * Holds -1 unless the three-argument constructor below supplies a color; every other
         * constructor leaves it at -1.
         */
        public int mNameColor = -1;

        public SystemMessage(String message) {
            super(true);
            this.mMessage = message;
        }

        public SystemMessage(String message, String name) {
            super(true);
            this.mMessage = message;
            this.mName = name;
        }

        public SystemMessage(String message, String name, int nameColor) {
            super(true);
            this.mMessage = message;
            this.mName = name;
            this.mNameColor = nameColor;
        }

        // 自定义有折叠的系统消息
        public SystemMessage(String message, String name, boolean isFoldBottom) {
            // Like the two-argument constructor but also passes the fold flag; mNameColor stays at
            // -1.
            super(true, isFoldBottom);
            this.mMessage = message;
            this.mName = name;
        }
    }

    public static class SystemNoticeMessage extends Message {
        public String mName;
        public String mMessage;

        public SystemNoticeMessage(String message, String name) {
            // Unlike SystemMessage, this type passes false as the system flag, so checks on
            // mIsSystem treat it as a normal line.
            super(false);
            this.mMessage = message;
            this.mName = name;
        }
    }

    public static class FiveMinMessage extends Message {
        public String mName;
        public String mMessage;

        public FiveMinMessage(String message) {
            // Marked as a system line; the name is optional and stays null with this constructor.
            super(true);
            this.mMessage = message;
        }

        public FiveMinMessage(String message, String name) {
            super(true);
            this.mMessage = message;
            this.mName = name;
        }
    }

    public static class ShareRoomMessage extends Message {
        public String mNickName;
        public String mChannelName;
        /**
         * The combo count is a long, so it can exceed int range without overflow.
         */
        public long mComboNum;

        public ShareRoomMessage(String sNickName, String sChannelName, long lComboNum) {
            super(true);
            this.mNickName = sNickName;
            this.mChannelName = sChannelName;
            this.mComboNum = lComboNum;
        }
    }

    public static class RankTopMessage extends Message {
        public String mName;
        public String mMessage;
        public String mRank;

        /**
         * The only constructor, so every rank-top line must state its fold behaviour; the rank is
         * kept as text, not a number.
         */
        public RankTopMessage(String message, String name, String rank, boolean isFoldBottom) {
            super(true, isFoldBottom);
            this.mMessage = message;
            this.mName = name;
            this.mRank = rank;
        }
    }

    public static class RoomManagerMessage extends Message {
        public String mName;
        public String mMessage;
        public String mManagerTips;

        /**
         * Leaves mName and mManagerTips null; only the message text is set.
         */
        public RoomManagerMessage(String message) {
            super(true);
            this.mMessage = message;
        }

        public RoomManagerMessage(String message, String name, String tips) {
            super(true);
            this.mMessage = message;
            this.mName = name;
            this.mManagerTips = tips;
        }

        public RoomManagerMessage(String message, String name, String tips, boolean isFoldBottom) {
            super(true, isFoldBottom);
            this.mMessage = message;
            this.mName = name;
            this.mManagerTips = tips;
        }
    }

    public static class EnterRoomMessage extends Message {
        public String mName;
        public String mFansOf;
        public List<DecorationInfo> mDecorationPrefix;
        public Map<String, String> mSourceLang;
        public String mBackgroundColor;
        public String mTextColor;

        public EnterRoomMessage(String name, String fansOf, List<DecorationInfo> decorationPrefix,
                                Map<String, String> lang, boolean isFoldBottom, String backgroundColor, String textColor) {
            // The decoration list and language map are kept as the caller's references, so later
            // changes to them show up in this message.
            super(true, isFoldBottom);
            mName = name;
            mFansOf = fansOf;
            mDecorationPrefix = decorationPrefix;
            mSourceLang = lang;
            this.mBackgroundColor = backgroundColor;
            this.mTextColor = textColor;
        }
    }

    public static class AnonymousEnterRoomMessage extends Message {
        public int mVisitNo;
        public Map<String, String> mSourceLang;
        public String mBackgroundColor;
        public String mTextColor;

        /**
         * Carries a visitor number instead of a name; like EnterRoomMessage it keeps the language
         * map by reference.
         */
        public AnonymousEnterRoomMessage(int visitor, Map<String, String> lang, boolean isFoldBottom, String backgroundColor, String textColor) {
            super(true, isFoldBottom);
            this.mVisitNo = visitor;
            mSourceLang = lang;
            this.mBackgroundColor = backgroundColor;
            this.mTextColor = textColor;
        }
    }

    /**
     * Every field except mIGuardLevel is final, so only the guard level can be changed once the
     * message exists.
     */
    public static class VipEnterMessage extends Message {
        public final long mUid;
        public final String mNickName;
        public final int mNobleLevel;
        public final boolean mIsFromNearby;
        public final double mDistance;
        public final String mLocation;
        public int mIGuardLevel;

        public VipEnterMessage(long uid, String nickName, int nobleLevel, int iGuardLevel, boolean isFromNearby, double distance, String location) {
            super(false);
            mUid = uid;
            mNickName = nickName;
            mNobleLevel = nobleLevel;
            mIsFromNearby = isFromNearby;
            mDistance = distance;
            mLocation = location;
            mIGuardLevel = iGuardLevel;
            // The user uid also becomes the sender uid, so Message-level lookups resolve to the
            // entering user.
            mSenderUid = uid;
        }

        /**
         * Lists every field of this class, for logging.
         */
        @Override
        public String toString() {
            return "VipEnterMessage{" +
                    "mUid=" + mUid +
                    ", mNickName='" + mNickName + '\'' +
                    ", mNobleLevel=" + mNobleLevel +
                    ", mIsFromNearby=" + mIsFromNearby +
                    ", mDistance=" + mDistance +
                    ", mLocation='" + mLocation + '\'' +
                    ", mIGuardLevel=" + mIGuardLevel +
                    '}';
        }
    }

    public static class NoblePromotionMessage extends Message {
        public final String mNickName;
        public final int mNobleLevel;
        public final String mAnchorName;
        public final String mNobleName;
        /**
         * The only field here without the m prefix; it records whether the event happened in the
         * current channel.
         */
        public final boolean inChannel;
        public final int mRenewMonth;// 续费年费，月费类型
        public final int mOpenFlag;// 开通类型
        public final boolean mIsNoble;

        public NoblePromotionMessage(String nickName, int nobleLevel, String anchorName, String nobleName,
                                     boolean inChannel, int renewMonth, int openFlag, boolean isNoble) {
            super(false);
            mNickName = nickName;
            mNobleLevel = nobleLevel;
            mAnchorName = anchorName;
            mNobleName = nobleName;
            this.inChannel = inChannel;
            mRenewMonth = renewMonth;
            mOpenFlag = openFlag;
            mIsNoble = isNoble;
        }

        /**
         * Lists every field except mIsNoble.
         */
        @Override
        public String toString() {
            return "NoblePromotionMessage{" +
                    "mNickName='" + mNickName + '\'' +
                    ", mNobleLevel=" + mNobleLevel +
                    ", mAnchorName='" + mAnchorName + '\'' +
                    ", mNobleName='" + mNobleName + '\'' +
                    ", inChannel=" + inChannel +
                    ", mRenewMonth=" + mRenewMonth +
                    ", mOpenFlag=" + mOpenFlag +
                    '}';
        }
    }

    public static class ContributeRankChangeMessage extends Message {
        /**
         * TYPE_TOTAL_RANK_CHANGE and TYPE_WEEK_RANK_CHANGE are the two values mType is meant to
         * take.
         */
        public static final int TYPE_TOTAL_RANK_CHANGE = 1;
        public static final int TYPE_WEEK_RANK_CHANGE = 2;
        public final int mType;// TYPE_TOTAL_RANK_CHANGE:总贡献榜 TYPE_WEEK_RANK_CHANGE:周贡献榜
        public final String mNickName;
        public final int mRank;
        public final int mNobleLevel;

        public ContributeRankChangeMessage(int type, String nickName, int rank, int nobleLevel) {
            super(false);
            mType = type;
            mNickName = nickName;
            mRank = rank;
            mNobleLevel = nobleLevel;
        }
    }

    /**
     * Gift or item event; it declares its own mSenderUid that hides Message.mSenderUid, so the
     * constructor must write both fields.
     */
    public static class PropMessage extends Message {

        public static final int LOVE_TYPE = 1;
        /**
         * Starts at 0 and changes only through setType, for example to LOVE_TYPE (1).
         */
        public int type = 0;
        public long mSenderUid;
        public String mSenderName;
        public String mReceiverName;
        public int mItemType;
        public int mCount;
        public boolean mIsOwn;
        public String mSenderIcon;
        public int mNobleLevel;
        public int mCombo;
        public List<DecorationInfo> mDecorationPrefix = null;
        public long iActivityId;

        public PropMessage(long senderUid, String senderName, String receiverName, int itemType,
                           int count, String senderIcon, int nobleLevel, int combo, List<DecorationInfo> decorationPrefix, long iActivityId) {
            super(false);
            mSenderUid = senderUid;
            mSenderName = senderName;
            mReceiverName = receiverName;
            mItemType = itemType;
            mCount = count;
            // Compared with the logged-in user id once, at construction; a login change afterwards
            // does not update this flag.
            mIsOwn = senderUid == NLoginApi.getUserId();
            mSenderIcon = senderIcon;
            mNobleLevel = nobleLevel;
            mCombo = combo;
            mDecorationPrefix = decorationPrefix;
            this.iActivityId = iActivityId;
            // Writes the hidden Message.mSenderUid as well; without it, code reading the sender
            // through a Message reference would see 0.
            super.mSenderUid = senderUid;
        }

        public PropMessage(long senderUid, String senderName, String receiverName, int itemType,
                           int count, String senderIcon, int nobleLevel, int combo, List<DecorationInfo> decorationPrefix) {
            // Older form without an activity id, which defaults to 0.
            this(senderUid, senderName, receiverName, itemType, count, senderIcon, nobleLevel, combo, decorationPrefix, 0);
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * True when any prefix decoration has iAppId 10000, the room manager title; a null or
         * empty list gives false.
         */
        private boolean isRoomNormalManager() {
            if (mDecorationPrefix != null) {
                for (int i = 0; i < mDecorationPrefix.size(); i++) {
                    // 10000: 房管头衔
                    if (mDecorationPrefix.get(i).iAppId == 10000) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Public entry for the manager check; for gifts it rests only on the decorations, since
         * this class has no manager flag.
         */
        public boolean isRoomManager(){
            return isRoomNormalManager();
        }
    }

    /**
     * Ordinary viewer chat line; the constructors store raw text, levels and decorations, while
     * the Spanned fields are filled in later and read by getMessageSpanned.
     */
    public static class ChatMessage extends Message {
        public String mNickname;
        public String mAvatar;
        public long mTime;
        public String mContent;
        public String mTranslatedContent;
        /**
         * Not set by any constructor; stays null until assigned.
         */
        public Spanned mNicknameSpan;
        public Spanned mContentSourceSpan;// 带表情处理的原文
        public Spanned mContentTranslatedSpan;// 带表情处理的译文
        public boolean mIsOwn;
        public int mMessageColor;
        public boolean mIsCheat;
        public long mUid;
        public int mRoomAuditLevel;// 房管等级：0不是房管 1是房管
        public int mNobleLevel;//普通等级
        public int mGoldHostLevel;//金牌主播
        public int mFansLevel;
        public String mFansNick;
        /**
         * Bitmaps drawn before and after the nickname; null when the caller passes none.
         */
        public List<Bitmap> prefixBitmaps = null;
        public List<Bitmap> suffixBitmaps = null;
        public List<DecorationInfo> mDecorationAnchor = null;
        public List<DecorationInfo> mDecorationPrefix = null;
        public List<DecorationInfo> mDecorationSuffix = null;
        public boolean mIsRoomManager;
        public boolean bIsPickMe;//连麦高亮标识
        public int iRoyalLevel;//贵族最新等级
        public int iIsOfficial;//是否官方认证；1：认证
        public int iIsInterGift;//是否国际化礼物 1：是
        public String bubbleMessageColor;// 气泡内容显示颜色
        public String bubbleBackgroundUrl;// 气泡背景底图链接
        public BulletFormat tBulletFormat;
        public AvatarBox tAvatarBox;
        public int iIsSayHello = 0;   // 1：是一句话
        public int iIsSendKiss = 0;   // 主播显示，用户0，主播1
        public int iIsSendKissRsp = 0; // 主播显示，用户0，主播1
        //是否是撞脸和赠送礼物 1：撞脸  2：赠送礼物
        public int iIsSendPat = 0;
        public String sendPatReason = "";//赠送礼物原因
        public boolean isShowTranslatedContent = false;// 是否显示翻译弹幕内容
        /**
         * Only the longer constructor sets this; with the shorter one it stays null.
         */
        public ArrayList<UidNickName> vAtSomeone;
        public int iIsAutoSayHi = 0;
        public boolean isMysteryMan;

        public ChatMessage(String nickname, String avatar, long time, String content, String translationContent, boolean isOwn, int messageColor,
                           boolean isCheat, long uid, int roomAuditLevel, int nobleLevel, int goldHostLevel, int fansLevel, String fansNick,
                           List<Bitmap> prefixBitmaps, List<Bitmap> suffixBitmaps,
                           List<DecorationInfo> decorationAnchor, List<DecorationInfo> decorationPrefix,
                           List<DecorationInfo> decorationSuffix, ArrayList<UidNickName> atSomeone, boolean isPickMe, int iRoyalLevel,
                           int iIsOfficial, int iIsInterGift, BulletFormat bulletFormat, AvatarBox avatarBox, int isMysteryMan) {
            // Delegates all shared fields to the shorter constructor, then adds the mention list
            // and the mystery-man flag.
            this(nickname, avatar, time, content, translationContent, isOwn, messageColor, isCheat, uid, roomAuditLevel, nobleLevel,
                    goldHostLevel, fansLevel, fansNick, prefixBitmaps, suffixBitmaps, decorationAnchor, decorationPrefix,
                    decorationSuffix, isPickMe, iRoyalLevel, iIsOfficial, iIsInterGift, bulletFormat, avatarBox);
            this.vAtSomeone = atSomeone;
            // Only the value 1 means true; 0, 2 or any other number gives false.
            this.isMysteryMan = isMysteryMan == 1;
        }

        public ChatMessage(String nickname, String avatar, long time, String content, String translationContent, boolean isOwn, int messageColor,
                           boolean isCheat, long uid, int roomAuditLevel, int nobleLevel, int goldHostLevel, int fansLevel, String fansNick,
                           List<Bitmap> prefixBitmaps, List<Bitmap> suffixBitmaps,
                           List<DecorationInfo> decorationAnchor, List<DecorationInfo> decorationPrefix,
                           List<DecorationInfo> decorationSuffix, boolean isPickMe, int iRoyalLevel,
                           int iIsOfficial, int iIsInterGift, BulletFormat bulletFormat, AvatarBox avatarBox) {
            super(false);
            mNickname = nickname;
            mAvatar = avatar;
            mContent = content;
            mTranslatedContent = translationContent;
            mTime = time;
            mIsOwn = isOwn;
            mMessageColor = messageColor;
            mIsCheat = isCheat;
            mUid = uid;
            mRoomAuditLevel = roomAuditLevel;
            mNobleLevel = nobleLevel;
            mGoldHostLevel = goldHostLevel;
            mFansLevel = fansLevel;
            mFansNick = fansNick;
            this.prefixBitmaps = prefixBitmaps;
            this.suffixBitmaps = suffixBitmaps;
            this.mDecorationAnchor = decorationAnchor;
            this.mDecorationPrefix = decorationPrefix;
            this.mDecorationSuffix = decorationSuffix;
            this.bIsPickMe = isPickMe;
            this.iRoyalLevel = iRoyalLevel;
            this.iIsOfficial = iIsOfficial;
            this.iIsInterGift = iIsInterGift;
            this.tBulletFormat = bulletFormat;
            this.tAvatarBox = avatarBox;
            // The chat uid doubles as the sender uid, so base-class code can tell who wrote the
            // line.
            this.mSenderUid = uid;
        }

        /**
         * No constructor sets mIsRoomManager, so unless other code sets it, the decoration scan
         * decides; a null or empty prefix list gives false.
         */
        private boolean isRoomNormalManager() {
            // mIsRoomManager 管理员点开 其他人看不到 因此检测头衔
            if (mIsRoomManager) return true;

            if (mDecorationPrefix != null) {
                for (int i = 0; i < mDecorationPrefix.size(); i++) {
                    // 10000: 房管头衔
                    if (mDecorationPrefix.get(i).iAppId == 10000) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * True only when mRoomAuditLevel is exactly 1; 0 or any other value is false.
         */
        private boolean isRoomSuperManager() {
            return mRoomAuditLevel == 1;  // 超级房管
        }

        /**
         * Public wrapper over the flag and decoration check; it does not consult mRoomAuditLevel.
         */
        public boolean isRoomManager() {
            return isRoomNormalManager();
        }

        /**
         * Builds a new builder on each call from up to three parts: prefix, then one body, then
         * suffix; null or zero-length parts are skipped, so with all three empty an empty Spanned
         * is returned.
         */
        public Spanned getMessageSpanned() {
            ChatSpannableStringBuilder spanBuilder = new ChatSpannableStringBuilder();
            // build Span前缀内容
            if (mContentPrefixSpan != null && mContentPrefixSpan.length() > 0) {
                spanBuilder.append(mContentPrefixSpan);
            }
            // build Span中间内容
            if (isShowTranslatedContent && mContentTranslatedSpan != null && mContentTranslatedSpan.length() > 0) {
                spanBuilder.append(mContentTranslatedSpan);
            } else if (mContentSourceSpan != null && mContentSourceSpan.length() > 0) {
                spanBuilder.append(mContentSourceSpan);
            }
            // build Span后缀内容
            if (mContentSuffixSpan != null && mContentSuffixSpan.length() > 0) {
                spanBuilder.append(mContentSuffixSpan);
            }
            return spanBuilder;
        }

        /**
         * Declared after the method but still ordinary instance fields, null until assigned.
         */
        public Spanned mContentPrefixSpan;// 带表情处理的前缀内容
        public Spanned mContentSuffixSpan;// 带表情处理的后缀内容
    }

    public static class LevelUpTipsMessage extends Message {
        public String title;
        public String mNickName;
        public String level;
        public String content;

        public LevelUpTipsMessage(String title, String nickName,
                                  String content, String level) {
            super(false);
            this.title = title;
            this.mNickName = nickName;
            this.content = content;
            this.level = level;
        }
    }

    public static class SubscritionMessage extends Message {
        public String mName;
        public String mMessage;
        public String mFansAvatarUrl;

        /**
         * mMessage has no constructor parameter and stays null; the uid goes straight into the
         * inherited sender field.
         */
        public SubscritionMessage(String name, long uid, String fansAvatarUrl) {
            super(false);
            this.mName = name;
            this.mSenderUid = uid;
            this.mFansAvatarUrl = fansAvatarUrl;
        }
    }

    /**
     * Holds only a text, with no name or uid.
     */
    public static class RoyalGuideMessage extends Message {
        public String message;

        public RoyalGuideMessage(String message) {
            super(false);
            this.message = message;
        }
    }

    /**
     * Adds no fields or behaviour; it exists as its own type so code can tell gift-wall jumpers
     * from other web-page jumpers, for example by instanceof.
     */
    public static class GiftWallH5JumperMessage extends H5JumperMessage {
        public GiftWallH5JumperMessage(Drawable iconDrawable, String message, String name, String jumpUrl) {
            super(iconDrawable, message, name, jumpUrl);
        }
    }

    public static class H5JumperMessage extends Message {
        public Drawable iconDrawable;
        public String mMessage;
        public String mName;
        public String jumpUrl;

        /**
         * The icon is taken as a ready Drawable, so no loading happens here.
         */
        public H5JumperMessage(Drawable iconDrawable, String message, String name, String jumpUrl) {
            super(false);
            this.iconDrawable = iconDrawable;
            this.mMessage = message;
            this.mName = name;
            this.jumpUrl = jumpUrl;
        }
    }

    /**
     * 富文本消息，假设它的slice都是在content中的
     */
    public static class RichTextMessage extends Message {
        /**
         * The label and color maps are kept as given; labels are keyed by string and colors by
         * integer.
         */
        public String content;
        public Map<String, RichLabel> labels;
        public Map<Integer, String> fontColor;
        /**
         * Neither this field nor the two below are constructor parameters; they keep 0, 0 and an
         * empty string until set.
         */
        public int messageSource = 0;// 消息来源, 0:默认
        public int jumpType;// 跳转类型, 0:默认(正常)
        public String jumpUrl = "";// 跳转链接

        public RichTextMessage(String content, Map<String, RichLabel> labels, Map<Integer, String> fontColor) {
            super(false);
            this.content = content;
            this.labels = labels;
            this.fontColor = fontColor;
        }
    }

    /**
     * Stores only a nickname and a time; mSenderUid stays 0.
     */
    public static class LantaRenBanMessage extends Message {
        public String mNickName;
        public long time;
        public LantaRenBanMessage(String nickName, long time) {
            super(false);
            mNickName = nickName;
            this.time = time;
        }
    }

    /**
     * 心愿消息，含有定制跳转sysmessage参数
     */
    public static class WishMessage extends RichTextMessage {
        /**
         * Extra value carried beside the rich text; only this subclass has it.
         */
        public int anchorSysMessageJump;

        public WishMessage(String content, Map<String, RichLabel> labels, Map<Integer, String> fontColor, int anchorSysMessageJump) {
            super(content, labels, fontColor);
            this.anchorSysMessageJump = anchorSysMessageJump;
        }
    }

    /**
     * Shared base for the low and high paid-chat types; it keeps its own span fields and
     * translation switch separate from ChatMessage.
     */
    public abstract static class PayChatMessage extends Message {

        public Spanned mContentSourceSpan;// 带表情处理的原文
        public Spanned mContentTranslatedSpan;// 带表情处理的译文
        public boolean isShowTranslatedContent = false;// 是否显示翻译弹幕内容
        public PayChatNotice notice;

        public PayChatMessage(PayChatNotice notice) {
            super(false);
            this.notice = notice;
            // Reads notice.lUid, so a null notice throws NullPointerException here.
            mSenderUid = notice.lUid;
        }

        /**
         * Unlike ChatMessage, no prefix or suffix is added; the result is the translation when
         * shown and non-empty, otherwise the source span, which may still be null.
         */
        public Spanned getMessageSpanned() {
            if (isShowTranslatedContent && mContentTranslatedSpan != null && mContentTranslatedSpan.length() > 0)
                return mContentTranslatedSpan;
            return mContentSourceSpan;
        }
    }

    /**
     * 收费弹幕低等级
     */
    public static class PayChatLowMessage extends PayChatMessage {

        /**
         * Adds nothing to PayChatMessage; the class itself is what marks the tier.
         */
        public PayChatLowMessage(PayChatNotice notice) {
            super(notice);
        }
    }

    /**
     * 收费弹幕高等级
     */
    public static class PayChatHighMessage extends PayChatMessage {

        /**
         * Same as the low tier apart from the type, which is what tells the two apart.
         */
        public PayChatHighMessage(PayChatNotice notice) {
            super(notice);
        }
    }

    public static class ConfessionGiftMessage extends Message {
        public ConfessionMessageNotice notice;

        public ConfessionGiftMessage(ConfessionMessageNotice notice) {
            // Marked as a system line; it keeps the whole notice and sets no sender uid.
            super(true);
            this.notice = notice;
        }
    }

    /**
     * uid转发的入场消息
     */
    public static class NewUserFlagEnterRoomMessage extends Message {
        public String avatarUrl;
        public int hunttingUser;
        /**
         * Both collections start as new empty instances, so they are not null after construction
         * even when the arguments are null.
         */
        public Map<String, String> mContent = new HashMap<>();
        public ArrayList<UidNickName> vAtSomeone = new ArrayList<>();

        public NewUserFlagEnterRoomMessage(long uid, Map<String, String> content, ArrayList<UidNickName> atSomeone, String avatarUrl, int hunttingUser) {
            super(false);
            // A null argument skips the copy; otherwise the entries are added into this message's
            // own map instead of keeping the caller's map.
            if (content != null) MapEx.putAll(mContent, content);
            if (atSomeone != null) ListEx.addAll(vAtSomeone, atSomeone, false);
            this.avatarUrl = avatarUrl;
            this.mSenderUid = uid;
            this.hunttingUser = hunttingUser;
        }
    }

    public static class NobelJoinRecommendMessage extends Message {
        public long recommendUserId;
        public String recommendUserAvatarUrl;
        public String recommendUserName;


        /**
         * Reads three notice fields, so a null notice throws; the uid goes into recommendUserId,
         * not mSenderUid, which stays 0.
         */
        public NobelJoinRecommendMessage(NobleJoinRecommandNotice notice) {
            super(false);
            recommendUserId = notice.lUid;
            recommendUserAvatarUrl = notice.sAvatarUrl;
            recommendUserName = notice.sNickName;
        }
    }

    public static class NobleFansRecordNotifyMessage extends Message {

        public NobleFansRecordNotify notice;

        public NobleFansRecordNotifyMessage(NobleFansRecordNotify notice) {
            // Marked as a system line; the notice is kept by reference and no sender uid is set.
            super(true);
            this.notice = notice;
        }

    }

}
