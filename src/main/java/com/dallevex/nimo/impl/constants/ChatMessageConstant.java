/*
 * Maps each kind of live-room chat message to an int type code, so code reading a message can
 * branch on one number. Every member is a public static final int set from a literal, which makes
 * it a compile-time constant that Java copies into each class that uses it; a changed value only
 * reaches those classes once they are recompiled. Declaration order does not follow numeric order
 * (2 comes before 1, 27 before 26, 31 before 29). The codes in use are 1 to 58 without 4, 5, 6 and
 * 38, plus a separate run from 100 to 112, and no two fields share a value.
 */
package com.dallevex.nimo.impl.constants;

/**
 * 类名：ChatMessageConstant
 * 描述：直播间消息类型
 */
public class ChatMessageConstant {
    /**
     * 聊天
     */
    public static final int TYPE_CHAT = 2;

    /**
     * 系统说明
     */
    public static final int TYPE_SYSTEM = 1;
    /**
     * 关注主播
     */
    public static final int TYPE_FOLLOW_ANCHOR = 7;
    /**
     * 系統禁言
     */
    public static final int TYPE_SYSTEM_FORBID = 8;
    /**
     * 语音禁言
     */
    public static final int TYPE_SYSTEM_VOICE_BLOCK = 9;
    /**
     * 降低排名
     */
    public static final int TYPE_RANKTOP = 10;
    /**
     * 排名提升
     */
    public static final int TYPE_RANKUP = 11;
    /**
     * 抽奖结束
     */
    public static final int TYPE_LOTTERY_END = 12;
    /**
     * 打赏礼物
     */
    public static final int TYPE_GIFT = 3;
    /**
     * 控场管理
     */
    public static final int TYPE_ROOM_MANAGER = 13;
    /**
     * 问候信息
     */
    public static final int TYPE_GREETING = 14;
    /**
     * 点赞、超人气等
     */
    public static final int TYPE_FAVOR = 15;
    /**
     * 使用用户登入
     */
    public static final int TYPE_USER_ENTER = 16;
    /**
     * 系统黄色提醒
     */
    public static final int TYPE_SYSTEM_TH_MUISE = 17;
    /**
     * 展示浮窗
     */
    public static final int TYPE_SHOW_FOLLOW_GUIDE = 18;
    /**
     * 展示浮窗
     */
    public static final int TYPE_SHOW_SPEAK_GUIDE = 19;
    /**
     * 主播等级提升
     */
    public static final int TYPE_ANCHOR_LEVEL_UP = 20;

    /**
     * 宝箱礼物开奖消息
     */
    public static final int TYPE_BOX_GIFT_WINNER = 21;

    /**
     * 战就答题记录消息
     */
    public static final int TYPE_QUIZ_RECORD = 22;
    /**
     * 战就答题中奖消息
     */
    public static final int TYPE_QUIZ_WINNER = 23;

    /**
     * 粉丝团升级消息
     */
    public static final int TYPE_FANS_LEVEL_UP = 24;

    /**
     * 主播应援值提升
     */
    public static final int TYPE_ANCHOR_RES_RANKUP = 25;


    /**
     * 系统黄色提醒
     */
    public static final int TYPE_SYSTEM_NOTICE = 27;

    /**
     * 幸运礼物中奖图文消息
     */
    public static final int TYPE_SYS_LUCKY_GIFT_WINNER = 26;

    /**
     * 直播间顶部跑马灯消息
     */
    public static final int TYPE_MARQUEE_NOTICE = 28;

    /**
     * 认证信息
     */
    public static final int TYPE_AUTH = 31;
    /**
     *通用跑马灯
     */
    public static final int TYPE_MARQUEE_SPANNABLESTR = 29;
    /**
     *通用跑马灯
     */
    public static final int TYPE_MARQUEE_OPERATION_BANNER = 30;

    /**
     * pk结果播放跑马灯
     */
    public static final int TYPE_MARQUEE_BANNER_FOR_PK = 33;


    /**
     * 分享之后刷连击的弹幕
     */
    public static final int TYPE_SHARE_COMBO = 32;

    /**
     * 签约主播在收到系统分配的任务时弹出h5的气泡
     */
    public static final int TYPE_SIGN = 34;


    /**
     * 签约主播的任务信息的弹幕通知
     */
    public static final int TYPE_MISSION = 35;


    /**
     * 欢迎回来
     */
    public static final int TYPE_CHAT_BOT = 36;

    /**
     * 系统消息
     */
    public static final int TYPE_SYSTEM_CHAT_MESSAGE_NOTICE = 37;


    /**
     * 系统公告
     */
    public static final int TYPE_VOICE_SYSTEM_ANNOUNCEMENT = 39;

    /**
     * 许愿
     */
    public static final int TYPE_WISH = 40;

     /**
      * 场控小游戏
      */
     public static final int TYPE_VOICE_GIF_GAME = 41;


     /**
      * 上麦动画及按钮的显示
      */
     public static final int TYPE_VOICE_UP_MIC_GUIDE = 42;

     /***
      * 系统发布消息
      */
     public static final int TYPE_SYSTEM_CHAT_MESSAGE_NOTICE_NEW = 43;


     /**
      * 充值后的气泡
      */
     public static final int TYPE_PAY_CHAT_RICH_TEXT_MESSAGE_NOTICE = 44;

    /**
     * 金卡
     */
    public static final int TYPE_BLACK_CARD_NOTICE = 45;

    /**
     * 进房提示
     */
    public static final int TYPE_JOIN_VOICE_ROOM = 46;

    /**
     * 审核
     */
    public static final int TYPE_AUDIO_ASSEMBLY_NOTICE = 47;

    /**
     * 系统消息-native跳转提示文案&点击
     */
    public static final int TYPE_SYSTEM_APP_NATIVE = 48;

    /**
     * 摇奖消息
     */
    public static final int TYPE_SHAKE_SYS_MSG = 49;

    /**
     * 摇奖中奖公告消息
     */
    public static final int TYPE_SHOW_LOVE_SYS_MSG = 50;

    /**
     * 关注主播(从直播屏播放的弹幕消息)
     */
    public static final int TYPE_FOLLOW_ANCHOR_NEW = 51;

    /**
     * 礼物与主播和粉丝的互动
     */
    public static final int TYPE_SAY_HELLO_ANCHOR = 52;

    /**
     * 付费用户，富文本图文混排进聊天室提示气泡
     */
    public static final int TYPE_PAY_USER_ENTER = 53;

    /**
     * 付费用户，进房发金色豪华礼物消息
     */
    public static final int TYPE_PAY_GIFT_WALL_LIGHT = 54;


    /**
     * 新用户观看时长奖励消息
     */
    public static final int TYPE_NEW_USER_WATCH_TIME_REWARD = 55;

    /**
     * Type 56 has no doc comment and is a separate code from TYPE_USER_ENTER (16) and
     * TYPE_PAY_USER_ENTER (53), so a switch on the type sees three distinct enter cases.
     */
    public static final int TYPE_USER_ENTER_ANONYMOUS = 56;

    /**
     * 礼物与主播和粉丝的互动
     */
    public static final int TYPE_SAY_HI_ANCHOR = 57;


    /**
     * 关注之后展示直播间下载弹窗
     */
    public static final int TYPE_FOLLOW_PUSH_GUIDE = 58;

    /**
     * 日志类型消息
     */
    public static final int TYPE_SHOW_PAY_CHAT_RICH_TEXT_MESSAGE_NOTICE = 100; //充值消息通知
    /**
     * Codes 100 to 109 run without a gap, so every value in this block is already taken; the
     * Javadoc above attaches only to the field set to 100, and the trailing line comments carry
     * the meaning from 101 onward.
     */
    public static final int TYPE_SHOW_ANCHOR_NEW_USER_FLAG_ENTER_ROOM_MESSAGE_NOTICE = 101; //观众入房，有旗标对应的，本质也是系统消息（userType=7）
    public static final int TYPE_SHOW_ANCHOR_TIPS_TEXT_MESSAGE_NOTICE = 102; //系统消息
    public static final int TYPE_SHOW_ANCHOR_SUBSCRIPTION_ROOM_MESSAGE_NOTICE = 103; //房间进入预约
    public static final int TYPE_SHOW_ANCHOR_THIRD_MESSAGE_NOTICE = 104; //三方消息(接入运营 push h5 直接显示)
    public static final int TYPE_SHOW_ANCHOR_NOBLE_JOIN_RECOMMEND_MESSAGE_NOTICE = 105; //贵族和粉丝消息，gcs分离后进入,贵族礼物(贵族礼物headIconId为贵族月卡（30002465），根据giftCount值区分：月卡展示“成为贵族”,续费/赠送展示“成为贵族”+“x赠送数”)
    public static final int TYPE_SHOW_ANCHOR_NOBLE_FANS_RECORD_NOTIFY_MESSAGE_NOTICE = 106; //贵族和粉丝升降级消息,gcs分离后进入
    public static final int TYPE_SHOW_ANCHOR_LIVE_SUBTITLE_EVENT_MESSAGE_NOTICE = 107; //粉丝加入、退出、禁言事件消息,gcs分离后进入
    public static final int TYPE_SHOW_ANCHOR_NOBEL_GUIDE_EVENT_MESSAGE_NOTICE = 108;// 部落相关消息（开通部落，更换部落）,gcs分离后进入
    /**
     * 109 closes the notice run, and the pat group directly below already holds 110 to 112, so a
     * new notice code cannot take the next number.
     */
    public static final int TYPE_SHOW_ANCHOR_PK_MESSAGE_NOTICE = 109;// pk结果

    /**
     * 拍一拍功能
     */
    public static final int TYPE_SHOW_SEND_KISS_ANCHOR = 110;    // 发起拍一拍消息
    /**
     * 111 sits one above the initiating code 110, and the two differ only by this value, so a
     * handler has to check the exact number to tell a pat from its reply.
     */
    public static final int TYPE_SHOW_SEND_KISS_RSP_ANCHOR = 111;// 拍一拍消息回复
    /**
     * 112 is the highest code in the class, and nothing here guards against reuse, so a new type
     * must be checked against every value above; for example 4, 38 and 59 are free, while 56 is
     * taken by TYPE_USER_ENTER_ANONYMOUS.
     */
    public static final int TYPE_SHOW_PAT_ANCHOR = 112;          // 拍一拍消息（点击头像下他人拍“他人”的拍一拍消息接口，点击自己旗标下展示的拍一拍消息，点击他人拍“自己”的拍一拍消息）用来展示谁拍了“我”的消息
}
