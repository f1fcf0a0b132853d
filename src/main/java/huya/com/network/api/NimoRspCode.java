/*
 * Maps the numeric result codes in server replies to named constants, in two parallel forms: plain
 * int constants and one immutable instance per code that pairs the number with its identifier
 * text. While the class initializes, each instance writes itself into a private table at a fixed
 * slot. The two convert methods scan that table to turn a received number, or a stored name, back
 * into the shared instance, and return null when nothing matches. The table must exist before the
 * first instance is built, so the order of the static field declarations matters. The shown
 * declarations fill every slot from 0 to 516 once, and codes are grouped in blocks of hundreds
 * whose names share a feature prefix, with gaps that map to no instance.
 */
package huya.com.network.api;

/**
 * 响应包错误码
 */
public final class NimoRspCode {
    /**
     * Code 0 is the plain success code of the base range. Codes 400 and 500 further down also
     * carry OK in their names, but they are separate entries with non-zero values, so a test of
     * value() == 0 treats them as anything but 0. Because these int fields are compile-time
     * constants, they are inlined into calling code and can serve as switch case labels, which the
     * object constants below cannot. Changing a number here therefore needs callers to be
     * recompiled as well.
     */
    public static final int _kMRC_OK = 0;
    /**
     * Codes 1 to 14 are general failures that belong to no single feature. They are the only block
     * where the object table index equals the code; from 101 on the two numbers part ways.
     */
    public static final int _kMRC_FAILED = 1; //业务处理失败
    public static final int _kMRC_NOTFOUND = 2; //找不到资源
    public static final int _kMRC_UNKNOWN = 3; //未知错误
    public static final int _kMRC_DB_FAILED = 4; //数据库处理失败
    public static final int _kMRC_REDIS_FAILED = 5; //Redis处理失败
    public static final int _kMRC_PARAMETER_ERR = 6; //参数不合法
    public static final int _kMRC_OVERFREQUENCY = 7; //超出访问
    public static final int _kMRC_TARGET_NOTFOUND = 8; //目标不存在
    public static final int _kMRC_LIMIT_NUM = 9; //超出限制
    public static final int _kMRC_NO_CONFIG = 10; //未配置(通常是分组)
    public static final int _kMRC_FORBIDDEN = 11; //禁止操作
    public static final int _kMRC_DCACHE_FAILED = 12; //DCACHE失败
    public static final int _kMRC_DUPLICATE = 13; //重复的key
    public static final int _kMRC_INSUFFICIENT_BALANCE = 14; //余额不足
    /**
     * The 100 block holds account and login authentication results, 101 to 109, and has no gaps.
     * Codes 15 to 100 are not assigned anywhere, so convert(50) checks every slot and returns
     * null.
     */
    public static final int _kMRC_AUTH_ERR = 101; //鉴权错误
    public static final int _kMRC_INVALID_USER = 102; //非法用户
    public static final int _kMRC_UDBTOKEN_ERR = 103; //udbtoken错误
    public static final int _kMRC_UDBTOKEN_EXPIRED = 104; //udbtoken过期
    public static final int _kMRC_AUTH_UDBBANED = 105; //被udb封禁
    public static final int _kMRC_ANONYMOUS_USER = 106; //匿名用户
    public static final int _kMRC_CANCELLATION_USER = 107; //注销用户
    public static final int _kMRC_JAVATOKEN_FAILED = 108; //获取JavaToken失败
    public static final int _kMRC_NO_PERMISSION = 109; //无权限
    /**
     * Audit and risk codes are sparse: 150, 151, 152 and then 160. The numbers 153 to 159 have no
     * int constant and no object, so convert(155) scans the whole table and yields null.
     */
    public static final int _kMRC_PIC_AUDIT_FAILED = 150; //图片审核失败
    public static final int _kMRC_PIC_AUDIT_IN_REVIEW = 151; //图片审核中
    public static final int _kMRC_TEXT_AUDIT_ILLEGAL = 152;  //文本审核不通过
    public static final int _kMRC_RISK_USER = 160;  //房主处于限制状态
    /**
     * The 200 block, 201 to 223, covers presenter and room-state checks. It skips 224 to 229
     * before the two viewer-limit codes, 230 and 231.
     */
    public static final int _kMRC_PRESENTER_AUTH_ERR = 201; //主播鉴权错误
    public static final int _kMRC_MASTEROFFLINE = 202; //主播未上线
    public static final int _kMRC_AUTH_FORBID = 203; //禁止用户
    public static final int _kMRC_PLAYBLACK_FINISHED = 204; //回放已删除
    public static final int _kMRC_FORBID_AREA = 205; //地区禁播
    public static final int _kMRC_PRESENTER_ONLINE = 206; //主播已上线
    public static final int _kMRC_ROOMTYPE_ILLEGAL = 207; //ROOMTYPE不合法
    /**
     * 208 has no inline note here. Like its neighbours it has an object twin, kMRC_MAX_CHARACTERS,
     * which convert(208) returns.
     */
    public static final int _kMRC_MAX_CHARACTERS = 208;
    public static final int _kMRC_USER_PROHIBITED_EDIT = 209; //用户禁止编辑
    public static final int _kMRC_REQ_AUDIT_TEXT_FAILED = 210; //请求审核文本失败
    public static final int _kMRC_TEXTURL_DECODE_EXCRPT = 211; //解码异常
    public static final int _kMRC_TEXTURL_ENCODE_EXCRPT = 212; //编码异常
    public static final int _kMRC_REQ_JAVA_FAILED = 213; //调用java失败
    /**
     * These two codes, 214 and 215, are spelled with an upper-case K in the int name, the object
     * name and the name string. convert(String) finds them only as "KMRC_ROOM_THEME_EMPTY" and
     * "KMRC_ROOM_NOTEXIST"; because String.equals is case-sensitive, the lower-case spelling
     * returns null.
     */
    public static final int _KMRC_ROOM_THEME_EMPTY = 214; //房间主题为空
    public static final int _KMRC_ROOM_NOTEXIST = 215; //房间不存在
    public static final int _kMRC_SENSITIVE_CONTENT = 216; //房间主题为敏感词
    public static final int _kMRC_PRESENTER_LIVING = 217; //主播正在直播
    /**
     * 218 and 219 use the upper-case K form as well, so the string lookup for them has to use that
     * spelling.
     */
    public static final int _KMRC_MATCH_FORBID_ROOMTYPE = 218; //比赛禁止切换房间类型
    public static final int _KMRC_MEDIA_SET_ROOM_FAILED = 219; //设置media房间类型失败
    public static final int _kMRC_CHANGE_LIVETYPE_LIMIT = 220; //切换直播类型受限
    public static final int _kMRC_CAN_NOT_STOP_PAY_LIVE = 221; //不能停止付费直播
    public static final int _kMRC_CHANGE_LIVETYPE_IN_LINK = 222; //连麦中禁止停止直播
    public static final int _kMRC_CONTINUE_LIVE = 223; //继续直播
    public static final int _kMRC_ROOM_VIEWER_LIMIT = 230; //进入房间人数达上限
    public static final int _kMRC_USER_LEVEL_LIMIT = 231; //用户进入房间需要达到的等级
    /**
     * Room chat rejections run from 300 to 316 without gaps. The numbers 317 to 379 are
     * unassigned, and the chat-bot codes then start at 380.
     */
    public static final int _kMRC_MESSAGE_SENWORD = 300; //消息包含敏感词
    public static final int _kMRC_MESSAGE_BAN = 301; //用户禁言
    public static final int _kMRC_MESSAGE_BLAKLIST = 302; //黑名单，消息被拒收
    public static final int _kMRC_MESSAGE_INVALID_EMOTICON = 303; //无效表情
    public static final int _kMRC_MESSAGE_GM_REQUEST = 304; //GM请求
    public static final int _kMRC_MESSAGE_FANS_ONLY = 305; //粉丝聊天
    public static final int _kMRC_MESSAGE_PAYCHAT_FAIL = 306; //付费聊天获取信息失败
    public static final int _kMRC_MESSAGE_PAYCHAT_NOTENOUGHMONEY = 307; //付费聊天金钱不足
    public static final int _kMRC_MESSAGE_FOLLOWER_ONLY = 308; //只有关注的用户才能聊天
    public static final int _kMRC_MESSAGE_SLOWMODE_LIMIT = 309; //慢速聊天限制
    public static final int _kMRC_MESSAGE_PAYCHAT_ANCHOR_NOT = 310; //主播未开启付费聊天
    public static final int _kMRC_MESSAGE_PAYCHAT_NUM_LIMIT = 311; //付费聊天次数达上限
    public static final int _kMRC_MESSAGE_PAYCHAT_OPTION_NOT = 312; //粉丝聊天未开启
    public static final int _kMRC_MESSAGE_SAY_HELLO_ALREADY = 313; //已经打过招呼
    public static final int _kMRC_MESSAGE_BE_BLOCKED = 314; //被对方拉入黑名单
    public static final int _kMRC_MESSAGE_SEND_KISS_ALREADY = 315; //已经打过招呼, 限制二次打招呼
    public static final int _kMRC_MESSAGE_PAYCHAT_GUARDIAN_DAY_LIMIT = 316; //守护付费聊天每日上限
    /**
     * The chat-bot block has exactly seven codes, 380 to 386. A lookup for 387 or any number up to
     * 399 falls through to null.
     */
    public static final int _kMRC_CHATBOT_COMMAND_EXIST = 380; //指令已存在
    public static final int _kMRC_CHATBOT_COMMAND_LIMIT_NUM = 381; //超过指令数量
    public static final int _kMRC_CHATBOT_TIMER_LIMIT_NUM = 382; //超过定时消息数量
    public static final int _kMRC_CHATBOT_FEATURE_LIMIT_NUM = 383; //超过自动回复数量
    public static final int _kMRC_CHATBOT_ANCHOR_LEVEL_LIMIT = 384; //主播级别不够
    public static final int _kMRC_CHATBOT_MESSAGE_AUDIT_FAIL = 385; //文案审核失败
    public static final int _kMRC_CHATBOT_COMMAND_UNAVAILABLE = 386; //非自定义命令为系统保留
    /**
     * 400 to 402 form a three-code block. 400 is a distinct entry despite the OK suffix, and
     * convert(400) returns kMRC_PROP_LIST_OK, not kMRC_OK.
     */
    public static final int _kMRC_PROP_LIST_OK = 400; //获取道具列表成功
    public static final int _kMRC_PROP_LIST_EXIST = 401; //获取道具列表存在
    public static final int _kMRC_PROP_LIST_NOTEXIST = 402; //获取道具列表不存在
    /**
     * Codes 450 to 455 have no inline notes. They are registered like every other code, and
     * convert returns their objects for these numbers.
     */
    public static final int _kMRC_NOBLE_VALID_DAY_LIMIT = 450;
    public static final int _kMRC_NOBLE_JOIN_FAIL = 451;
    public static final int _kMRC_NOBLE_RENEW_FAIL = 452;
    public static final int _kMRC_NOBLE_NETWORK_ERROR = 453;
    public static final int _kMRC_NOBLE_BLACK_USER = 454;
    public static final int _kMRC_NOBLE_PRICE_CHANGE = 455;
    /**
     * The payment block spans 500 to 540, but 516 and 517 are defined neither here nor among the
     * objects. convert(516) or convert(517) therefore checks all 517 slots and returns null.
     */
    public static final int _kMRC_PAYRESPCODE_OK = 500;
    public static final int _kMRC_PAYRESPCODE_CONFIRM = 501;
    public static final int _kMRC_PAYRESPCODE_FAIL = 502;
    public static final int _kMRC_PAYRESPCODE_NOTENOUGHMONEY = 503;
    public static final int _kMRC_PAYRESPCODE_CLOSE = 504;
    public static final int _kMRC_PAYRESPCODE_PAYINFORETURN = 505;
    public static final int _kMRC_PAYRESPCODE_INVAILDTYPE = 506;
    public static final int _kMRC_PAYRESPCODE_OVERLIMIT = 507;
    public static final int _kMRC_PAYRESPCODE_UDB = 508;
    public static final int _kMRC_PAYRESPCODE_ANTIBRUSH = 509;
    public static final int _kMRC_PAYRESPCODE_PARAM = 510;
    public static final int _kMRC_PAYRESPCODE_ACCOUNTDJ = 511;
    public static final int _kMRC_PAYRESPCODE_OVERFREQUENCY = 512;
    public static final int _kMRC_PAYRESPCODE_OVERTOTALLIMIT = 513;
    public static final int _kMRC_PAYRESPCODE_ORDEREXIST = 514;
    public static final int _kMRC_PAYRESPCODE_INBACKLIST = 515;
    /**
     * 518 comes straight after 515 in both forms, which keeps the int list and the object list in
     * the same order. Filling 516 or 517 later needs a new int constant plus a new object at the
     * next free table index, not a renumbering of existing entries.
     */
    public static final int _kMRC_PAYRESPCODE_UNKNOWN = 518;
    public static final int _kMRC_PAYRESPCODE_SYSTEM_BUSY = 519;
    public static final int _kMRC_PAYRESPCODE_GENORDERFAIL = 520;
    public static final int _kMRC_PAYRESPCODE_PROPSTATUS = 521;
    public static final int _kMRC_PAYRESPCODE_PAYHTTPTIMEOUT = 522;
    public static final int _kMRC_PAYRESPCODE_ROOMCACHEFAIL = 523;
    public static final int _kMRC_PAYRESPCODE_BACKPACK_EXPIRED = 524;
    public static final int _kMRC_PAYRESPCODE_BACKPACK_FAIL = 525;
    public static final int _kMRC_PAYRESPCODE_BACKPACK_TAKE = 526;
    public static final int _kMRC_PAYRESPCODE_USERINFO_FAIL = 527;
    public static final int _kMRC_PAYRESPCODE_CHIP_GIFT = 528;
    public static final int _kMRC_PAYRESPCODE_ROYAL_GIFT = 529;
    public static final int _kMRC_PAYRESPCODE_CANNOT_MYSELF = 530;
    public static final int _kMRC_PAYRESPCODE_CANNOT_THIS_ROOM = 531;
    public static final int _kMRC_PAYRESPCODE_CHANNEL_WRONG = 532;
    public static final int _kMRC_PAYRESPCODE_FAMILY_GIFT = 533;
    public static final int _kMRC_PAYRESPCODE_COIN_DEALER = 534;
    public static final int _kMRC_PAYRESPCODE_LANTAREN = 535;
    public static final int _kMRC_PAYRESPCODE_LUCKY_BAG_GIFT = 536;
    public static final int _kMRC_PAYRESPCODE_GUARDIAN_GIFT = 537;
    public static final int _kMRC_PAYRESPCODE_UPGRADE_GIFT = 538;
    public static final int _kMRC_PAYRESPCODE_SVIP_GIFT = 539;
    public static final int _kMRC_PAYRESPCODE_NOT_IN_ROOM = 540;
    /**
     * User, box-task, manager and decoration errors fill 600 to 632 with no gaps, so every number
     * in that range resolves through convert.
     */
    public static final int _kMRC_USER_NOTROOMER = 600;
    public static final int _kMRC_USER_BOXTASK_STATE = 601;
    public static final int _kMRC_USER_BOXTASK_BOXNOTEXIST = 602;
    public static final int _kMRC_USER_BOXTASK_TIME = 603;
    public static final int _kMRC_USER_BOXTASK_STAT = 604;
    public static final int _kMRC_USER_BOXTASK_GENORDERFAIL = 605;
    public static final int _kMRC_USER_BOXTASK_JSERVER_TIMEOUT = 606;
    public static final int _kMRC_USER_BOXTASK_GETCOINFAIL = 607;
    public static final int _kMRC_USER_BOXTASK_GETCOINF_JSERVERFAIL = 608;
    public static final int _kMRC_USER_BOXTASK_EXCEED_MAXNUM = 609;
    public static final int _kMRC_USER_ACT_OBTAINFAIL = 610;
    public static final int _kMRC_USER_NOT_ANCHOR = 611;
    public static final int _kMRC_USER_ERR_STATE = 612;
    public static final int _kMRC_USER_HAS_OBTAIN = 613;
    public static final int _kMRC_USER_NO_IN_ACT = 614;
    public static final int _kMRC_USER_OBTAIN_TOO_OFTEN = 615;
    public static final int _kMRC_USER_USERIVALID = 616;
    public static final int _kMRC_USER_ALLREADY_MANAGER = 617;
    public static final int _kMRC_USER_NOT_MANAGER = 618;
    public static final int _kMRC_USER_MANAGER_NUM_LIMIT = 619;
    public static final int _kMRC_USER_ALREADY_HAVE_DECORATION = 620;
    public static final int _kMRC_USER_NOT_HAVE_DECORATION = 621;
    public static final int _kMRC_DECORATION_NOT_EXIST = 622;
    public static final int _kMRC_USER_CANCEL = 623;
    public static final int _kMRC_USER_ROYAL_SYIP_CANNOT_BAN = 624;
    public static final int _kMRC_USER_ALREADY_CHAT_BAN = 625;
    public static final int _kMRC_USER_BOXTASK_HAVE_RECEIVE_DOUBLE = 626;
    public static final int _kMRC_USER_NOT_IN_WHITE_LIST = 627;
    public static final int _kMRC_BADGE_USING_LIMIT = 628;
    public static final int _kMRC_USER_NOT_NEW_USER = 629;
    public static final int _kMRC_USER_BONUS_OVER_LIMIT_NUM = 630;
    public static final int _kMRC_USER_GUARDIAN_OVER_MAX_LIMIT = 631;
    public static final int _kMRC_USER_GUARDIAN_SELF_FAILED = 632;
    /**
     * Only 700 and 701 exist in the 700 block, so any other 7xx number maps to null.
     */
    public static final int _kMRC_NO_MATCHROUND = 700;
    public static final int _kMRC_MATCHROUND_ERROR = 701;
    /**
     * Private-message and group-chat codes fill 800 to 823 without gaps. These are separate from
     * the room chat codes in the 300 block, even where the meanings look alike.
     */
    public static final int _kMRC_MSG_RESENT = 800;
    public static final int _kMRC_MSG_NOT_RECEIVE = 801;
    public static final int _kMRC_MSG_BLACKWORD = 802;
    public static final int _kMRC_MSG_STG_NUM_LIMIT = 803;
    public static final int _kMRC_MSG_TOTAL_NUM_LIMIT = 804;
    public static final int _kMRC_MSG_ON_BLACKLIST = 805;
    public static final int _kMRC_MSG_SNDR_SIGNON_TIME_LIMIT = 806;
    public static final int _kMRC_MSG_NOT_BOTH_FOLLOW = 807;
    public static final int _kMRC_MSG_GROUP_NOT_OWNER = 808;
    public static final int _kMRC_MSG_GROUP_KICKEDOUT_LIMIT = 809;
    public static final int _kMRC_MSG_GROUP_MEMBER_LIMIT = 810;
    public static final int _kMRC_MSG_GROUP_NOT_MEMBER = 811;
    public static final int _kMRC_MSG_GROUP_ALREADY_JOIN = 812;
    public static final int _kMRC_MSG_CREATE_GROUP_NUM_LIMIT = 813;
    public static final int _kMRC_MSG_INVITE_JOIN_GROUP_LIMIT = 814;
    public static final int _kMRC_MSG_GROUP_JOIN_AUTH = 815;
    public static final int _kMRC_MSG_GROUP_AUTN_NOT_JOIN = 816;
    public static final int _kMRC_MSG_GROUP_AUTN_NOT_LEAVE = 817;
    public static final int _kMRC_MSG_GROUP_AUTN_NOT_KICK = 818;
    public static final int _kMRC_MSG_GROUP_AUTN_NOT_SHARE = 819;
    public static final int _kMRC_MSG_GROUP_AUTN_NOT_ADD = 820;
    public static final int _kMRC_MSG_STG_FIRST = 821;
    public static final int _kMRC_MSG_PIC_AUDIT_FAILED = 822;
    public static final int _kMRC_MSG_TEXT_OVER_MAX_LENGTH = 823;
    /**
     * The 900 block runs from 900 to 918 without gaps; 919 to 999 are unassigned.
     */
    public static final int _kMRC_BSL_EVENT_ALREADY_EXIST = 900;
    public static final int _kMRC_BSL_EVENT_NOT_EXIST = 901;
    public static final int _kMRC_BSL_EVENT_OVERTIME = 902;
    public static final int _kMRC_BSL_CREATE_ID_FAIL = 903;
    public static final int _kMRC_BSL_AHCHOR_HAS_NOT_AUTH = 904;
    public static final int _kMRC_BSL_ROOM_IN_EVENT = 905;
    public static final int _kMRC_BSL_JASON_PARSE_FAIL = 906;
    public static final int _kMRC_BSL_JASON_ENCODE_FAIL = 907;
    public static final int _kMRC_BSL_EVENT_STATUS_ERROR = 908;
    public static final int _kMRC_BSL_EVENT_NOT_FINISH = 909;
    public static final int _kMRC_BSL_EVENT_TYPE_ERROR = 910;
    public static final int _kMRC_BSL_FROZEN_FUND_ERROR = 911;
    public static final int _kMRC_BSL_TRANSFER_FUND_ERROR = 912;
    public static final int _kMRC_BSL_ROOM_NOT_VALID = 913;
    public static final int _kMRC_BSL_NOT_ANCHOR_FANS = 914;
    public static final int _kMRC_BSL_ANCHOR_SELF_LOT = 915;
    public static final int _kMRC_BSL_NOT_FANS_GROUP = 916;
    public static final int _kMRC_BSL_LIVE_NOT_ACTIVE = 917;
    public static final int _kMRC_BSL_NOT_SUBS_AUTH = 918;

    /**
     * Activity, lottery, room-grade and voice-room codes share one block, from 1000 to 1051
     * without gaps, plus a single later code, 1060.
     */
    public static final int _kMRC_ACT_NO_OPEN = 1000; //活动未开启
    public static final int _kMRC_ACT_NO_LOGIN = 1001; //未登录
    public static final int _kMRC_ACT_NO_PRIZE_TIMES = 1002; //无抽奖资格
    public static final int _kMRC_ACT_NO_PRIZES = 1003; //没有奖品,非幸运值
    public static final int _kMRC_ACT_NO_EXIST = 1004; //活动不存在
    public static final int _kMRC_ACT_LIMIT = 1005; //技术运营限制用户
    public static final int _kMRC_ACT_BLACK = 1006; //用户在黑名单列表
    public static final int _kMRC_ACT_NO_ACCESS_COUNTRY = 1007; //无权限使用抽奖活动
    public static final int _kMRC_ACT_END = 1008; //活动结束
    public static final int _kMRC_GOLD_LACK = 1009; //游戏币不足
    public static final int _kMRC_DIAMOND_LACK = 1010; //钻石不足
    public static final int _kMRC_JSERVER_BALANCE_FAIL = 1011; //JSERVER 调用失败
    public static final int _kMRC_LOTTERY_PLATFORM_LIMIT = 1012; //抽奖平台受限
    public static final int _kMRC_ACT_DAY_TIMES_LIMIT = 1013; //超过每天抽奖的次数
    public static final int _kMRC_ERROR_OPEN_LOTTERY_FROZEN_FUND = 1014; //开奖时冻结失败
    public static final int _kMRC_ERROR_OPEN_LOTTERY_THAW_FUND = 1015; //开奖时解冻失败
    public static final int _kMRC_ERROR_CAL_PRIZE = 1016; //开奖时算钱失败
    public static final int _kMRC_ERROR_GENERATE_UNIQUE = 1017; //生成唯一id失败
    public static final int _kMRC_ERROR_CAN_NOT_REMOVE = 1018; //奖品不在缓存中，不允许删除
    public static final int _kMRC_ERROR_REPEAT_REMOVE = 1019; //重复删除
    public static final int _kMRC_ERROR_UNMATCH_REMOVE_PRIZEID = 1020; //删除的奖品不匹配
    public static final int _kMRC_TASK_UNFINISH = 1021; //任务未完成
    public static final int _kMRC_REPEAT_RECV_PRIZE = 1022; //重复领取奖品
    public static final int _kMRC_NO_TASK = 1023; //无任务
    public static final int _kMRC_NO_ACCESS_ROOMTYPE = 1024; //无全民直播权限
    public static final int _kMRC_ROOM_GRADE_NOT_OPEN = 1025; //房间付费等级未开启
    public static final int _kMRC_ROOM_GRADE_CANNOT_CHG = 1026; //房间付费等级不能修改
    public static final int _kMRC_ROOM_GRADE_PAY_REPEAT = 1027; //房间付费等级重复付费
    public static final int _kMRC_ROOM_GRADE_PAY_SYS_FAILED = 1028; //房间付费等级支付系统失败
    public static final int _kMRC_ROOM_GRADE_LACK_MONEY = 1029; //房间付费等级钻石不足
    public static final int _kMRC_ROOM_GRADE_PAY_ERROR = 1030; //房间付费等级支付失败
    public static final int _kMRC_CREATE_LANTAREN_FAILED = 1031; //创建语音房间失败
    /**
     * 1032 has no inline note. It sits between 1031 and 1033 and is registered like them.
     */
    public static final int _kMRC_LANTAREN_MEMBER_INFO_FAILED = 1032;
    public static final int _kMRC_LANTAREN_IN_ROOM = 1033; //加入语音房间失败(在房间)
    public static final int _kMRC_LANTAREN_NOT_IN_ROOM = 1034; //不在房间（退出房间失败），可能已经离开
    public static final int _kMRC_LANTAREN_REPEAT_JOIN = 1035; //重复加入
    public static final int _kMRC_LANTAREN_MEM_COUNT_FAILED = 1036; //sdk查询房间人数失败
    public static final int _kMRC_LANTAREN_JOIN_LIMIT = 1037; //加入语音房间等级不足
    public static final int _kMRC_LANTAREN_FULL = 1038; //语音房间麦位已满
    public static final int _kMRC_LANTAREN_JOIN_LACK_MONEY = 1039; //加入语音房间金额不足
    public static final int _kMRC_LANTAREN_JOIN_PAY_ERROR = 1040; //加入语音房间付费失败
    public static final int _kMRC_LANTAREN_IS_MANAGER = 1041; //已经是管理员
    public static final int _kMRC_LANTAREN_IS_ROOM_OWNER = 1042; //房主不用设置
    public static final int _kMRC_LANTAREN_NOT_MANAGER = 1043; //不是管理员
    public static final int _kMRC_LANTAREN_MANAGER_LIMIT = 1044; //管理员达上限
    public static final int _kMRC_LANTAREN_NOT_ROOM_OWNER = 1045; //不是房主
    public static final int _kMRC_LANTAREN_DAY_REWARD_LIMIT = 1046; //语音房间每日奖励次数达上限
    public static final int _kMRC_LANTAREN_SET_MANAGER_NO_PERMISSION = 1047; //设置管理员无权限
    public static final int _kMRC_LANTAREN_SET_MANAGER_JOIN_LIMIT = 1048; //设置管理员加入语音房间限制
    public static final int _kMRC_LANTAREN_SET_MANAGER_ROOMFULL = 1049; //设置管理员房间人数达上限
    public static final int _kMRC_LANTAREN_FIRE_MANAGER_NO_PERMISSION = 1050; //开除管理员无权限
    public static final int _kMRC_LANTAREN_BE_FIRED_NOT_MANAGER = 1051; //非法开除（用户：被开除的人不是管理员）
    /**
     * 1060 skips the numbers 1052 to 1059, which have no constant, so convert(1055) returns null.
     */
    public static final int _kMRC_LANTAREN_CONVENE_LIMIT = 1060; //语音房间召集附近好友限制

    /**
     * The vote codes are sparse, 1100, 1102, 1104 and 1105. 1101 and 1103 are absent, so
     * convert(1101) scans the whole table and returns null.
     */
    public static final int _kMRC_VOTE_PROHIBIT = 1100; //投票被禁用
    public static final int _kMRC_VOTE_ACTIVING = 1102; //已有活动在进行
    public static final int _kMRC_VOTE_NOACTIVING = 1104; //活动不在进行态
    public static final int _kMRC_VOTE_AUDIT_ERROR = 1105; //积分投票活动标题审核错误

    /**
     * The 1200 block holds a single code.
     */
    public static final int _kMRC_SEN_REPEAT_ADD = 1200; //重复添加

    /**
     * Anchor level and task codes take 1300 to 1308. The numbers 1309 to 1320 are unassigned
     * before the PK block starts at 1321.
     */
    public static final int _kMRC_UNEXPECTED_ANCHOR_LEVEL = 1300; //未预期的主播等级
    public static final int _kMRC_ANCHOR_NOT_FOUND = 1301; //未找到主播
    public static final int _kMRC_REDIS_KEY_EXISTS = 1302; //redis key 已存在
    public static final int _kMRC_ANCHOR_TASK_ALREADY_COMPLETE = 1303; //主播任务已完成
    public static final int _kMRC_ANCHOR_UNEXPECTED_TASK_TYPE = 1304; //未预期的主播任务类型
    public static final int _kMRC_ANCHOR_PARSE_TASK_PARAMS_FAILED = 1305; //解析任务参数失败
    public static final int _kMRC_ANCHOR_TASK_ADD_EXP = 1306; //添加用户经验失败
    /**
     * 1307 has no inline note. It belongs to the same contiguous run as its neighbours.
     */
    public static final int _kMRC_ANCHOR_TASK_DETAIL_MODIFED = 1307;
    public static final int _kMRC_ANCHOR_UNEXPECTED_PARAM = 1308; //主播配置参数不对
    /**
     * The PK codes 1321 to 1341 repeat the same five states for the initiating side (FROM, 1322 to
     * 1326) and the invited side (TO, 1327 to 1331). The same state is therefore exactly 5 apart
     * on the two sides: PKING is 1324 for FROM and 1329 for TO.
     */
    public static final int _kMRC_ANCHOR_PK_INVALID_DURATION = 1321; //PK时长有误
    public static final int _kMRC_ANCHOR_PK_FROM_ANCHOR_WAIT_ANSWER = 1322; //发起方已进入等待邀请状态
    public static final int _kMRC_ANCHOR_PK_FROM_ANCHOR_TO_ANSWER = 1323; //发起方已进入邀请确认状态
    public static final int _kMRC_ANCHOR_PK_FROM_ANCHOR_PKING = 1324; //发起方正在PK中
    public static final int _kMRC_ANCHOR_PK_FROM_ANCHOR_SHOW_RESULT = 1325; //发起方正在展示结果中
    public static final int _kMRC_ANCHOR_PK_FROM_ANCHOR_FLEE_PUNISH = 1326; //发起方逃跑惩罚倒计时开启
    public static final int _kMRC_ANCHOR_PK_TO_ANCHOR_WAIT_ANSWER = 1327; //邀请方已进入等待邀请状态
    public static final int _kMRC_ANCHOR_PK_TO_ANCHOR_TO_ANSWER = 1328; //邀请方已进入邀请确认
    public static final int _kMRC_ANCHOR_PK_TO_ANCHOR_PKING = 1329; //邀请方正在PK中
    public static final int _kMRC_ANCHOR_PK_TO_ANCHOR_SHOW_RESULT = 1330; //邀请方正在展示结果中
    public static final int _kMRC_ANCHOR_PK_TO_ANCHOR_FLEE_PUNISH = 1331; //邀请方逃跑惩罚倒计时开启
    public static final int _kMRC_ANCHOR_PK_ASK_PK_DAILY_MAX_COUNT = 1332; //当天PK达到上限
    public static final int _kMRC_ANCHOR_PK_ANSWER_PK_TIMEOUT = 1333; //邀请回复超时
    public static final int _kMRC_ANCHOR_PK_FROM_ANCHOR_STATE_ERROR = 1334; //发起主播的状态有误
    public static final int _kMRC_ANCHOR_PK_TO_ANCHOR_STATE_ERROR = 1335; //邀请主播的状态有误
    public static final int _kMRC_ANCHOR_PK_NOT_IN_LIVE_INTER = 1336; //主播不在直播间
    public static final int _kMRC_ANCHOR_PK_PK_NOT_FOUND = 1337; //没有找到该PK
    public static final int _kMRC_ANCHOR_PK_PUNISH_CONTENT_SENSITIVE = 1338; //惩罚内容含敏感词
    public static final int _kMRC_ANCHOR_PK_NOT_HAVE_ACTIVITY = 1339;//活动延期或者未开启，返回此错误码
    public static final int _kMRC_ANCHOR_PK_LOW_VERSION = 1340;//版本号过低
    public static final int _kMRC_ANCHOR_PK_ZX_PUNISHING_NOW = 1341;//正在惩罚主播，不能自动发起pk

    /**
     * The box-lottery block runs from 1400 to 1430 with no gaps. 1426 and 1427 carry a different
     * name prefix but lie inside this numeric run.
     */
    public static final int _kMRC_BOX_LOTTERY_UNEXPECTED_ROUND = 1400; //未预期的竞猜轮次
    public static final int _kMRC_BOX_LOTTERY_ROUND_NOT_CLOSE = 1401; //竞猜轮次没有开奖
    public static final int _kMRC_BOX_LOTTERY_UNEXPECTED_BET_GEMS = 1402; //非预期的押注数量
    public static final int _kMRC_BOX_LOTTERY_UNEXPECTED_BOX_ID = 1403; //未预期的宝箱ID
    public static final int _kMRC_BOX_LOTTERY_CONSUME_BLACK_USER = 1404; //押注消费fail(内部依赖java返回fail，黑名单,)
    public static final int _kMRC_BOX_LOTTERY_CONSUME_BAD_PARAM = 1405; //押注消费失败，错误的参数
    public static final int _kMRC_BOX_LOTTERY_REPEAT_CONSUME = 1406; //重复押注消费
    public static final int _kMRC_BOX_LOTTERY_CONSUME_REQUEST_TOO_OFTEN = 1407; //请求过于频繁
    public static final int _kMRC_BOX_LOTTERY_CONSUME_BAD_BUSINESSID = 1408; //错误的businessID
    public static final int _kMRC_BOX_LOTTERY_INSUFFICIENT_BALANCE = 1409; //不足的余额
    public static final int _kMRC_BOX_LOTTERY_LACK_OF_BALANCE = 1410; //缺少的余额
    public static final int _kMRC_BOX_LOTTERY_CONSUME_ERROR = 1411; //消费异常
    public static final int _kMRC_BOX_LOTTERY_CONSUME_INTERNAL_ERROR = 1412; //内部错误
    public static final int _kMRC_BOX_LOTTERY_CONSUME_IP_ERROR = 1413; //IP错误
    /**
     * 1414 has no inline note. It is still a registered code within the contiguous run.
     */
    public static final int _kMRC_BOX_LOTTERY_CONSUME_UDB_TOKEN_ERROR = 1414;
    public static final int _kMRC_BOX_LOTTERY_CHECK_CURRENCY_FAIL = 1415; //查询账号失败
    public static final int _kMRC_BOX_LOTTERY_MQ_CONSUME_ERROR = 1416; //发送扣费消息非0
    public static final int _kMRC_BOX_LOTTERY_CONSUME_AMOUNT_ERROR = 1417; //扣费金额不足得到赠送金额
    public static final int _kMRC_BOX_LOTTERY_CONSUME_GIF_ERROR = 1418; //赠送道具id异常
    public static final int _kMRC_BOX_LOTTERY_CONSUME_GIF_PRICE_ERROR = 1419; // 赠送道具单价异常
    public static final int _kMRC_BOX_LOTTERY_CONSUME_GIF_NOT_CONSISTENCY = 1420; // 赠送道具与配置不一致
    public static final int _kMRC_BOX_LOTTERY_CONSUME_NO_BETTING = 1421; // 未下注时请求停止
    public static final int _kMRC_BOX_LOTTERY_CONSUME_SIGN_ERROR = 1422; // 非法的sign
    public static final int _kMRC_BOX_LOTTERY_NOT_IN_WHITE_LIST = 1423; //用户不在白名单里
    public static final int _kMRC_BOX_LOTTERY_BOX_EXCESS_LIMIT = 1424; //宝箱超过限制数
    public static final int _kMRC_BOX_LOTTERY_NOT_BET_STAGE = 1425; //未下注的宝箱点击礼物
    public static final int _kMRC_GAME_ENCOURAGE_AWARD_NOT_START = 1426; //激励资源拉取时未开播
    public static final int _kMRC_GAME_ENCOURAGE_AWARD_CONDITION_FAILED = 1427; //领取激励条件不满足
    public static final int _kMRC_BOX_LOTTERY_GIFT_TASK_UNFINISHED = 1428; //用户未完成礼物任务
    public static final int _kMRC_BOX_LOTTERY_GIFT_TASK_ACT_END = 1429; //活动已完成
    public static final int _kMRC_BOX_LOTTERY_GIFT_TASK_NO_ACNHOR = 1430; //无对应主播


    /**
     * Media-post codes take 1500 to 1515. 1503 is a general JSON parse failure placed in this
     * block, and 1515 has no inline note.
     */
    public static final int _kMRC_AV_POST_CDN_REQ_FAILED = 1500; //腾讯CDN请求失败
    public static final int _kMRC_AV_POST_UNEXPECTED_PATH = 1501; //未预期的path
    public static final int _kMRC_AV_POST_UNEXPECTED_TX_VOD_EVENT = 1502; //未预期的腾讯上传事件
    public static final int _kMRC_JSON_PARSE_FAILED = 1503; //JSON解析失败
    public static final int _kMRC_AV_POST_UNEXPECTED_CDN = 1504; //未处理的CDN元
    public static final int _kMRC_AV_POST_SIGN_NOT_MATCH = 1505; //sign不匹配
    public static final int _kMRC_AV_POST_TASK_CALLBACK_HANDLED = 1506; //任务CDN回调已处理
    public static final int _kMRC_AV_POST_TASK_RUN_FAILED = 1507; //任务流执行失败
    public static final int _kMRC_AV_POST_RSC_NOT_FOUND_IN_CALLBACK = 1508; //回调流的rsc信息丢失
    public static final int _kMRC_AV_POST_CDN_CONFIG_NOT_FOUND = 1509; //cdn配置未找到
    public static final int _kMRC_AV_POST_TASK_ID_NOT_FOUND = 1510; //task id 不存在
    public static final int _kMRC_AV_POST_NOT_SUPPORT_YET = 1511; //暂不支持
    public static final int _kMRC_AV_POST_NEED_COLLECT = 1512; //请求callback，需收集资源
    public static final int _kMRC_AV_POST_WAIT_COLLECT = 1513; //收集资源中，稍后重试
    public static final int _kMRC_AV_POST_REAL_CLIP_PUNISH = 1514; //有视切仍处于惩罚状态
    public static final int _kMRC_AV_MEDIAUI_FAILED = 1515;

    /**
     * The 1600 block has five codes, 1600 to 1604.
     */
    public static final int _kMRC_BG_NO_BOX = 1600; //宝箱已消失
    public static final int _kMRC_BG_USER_AWARDED = 1601; //用户已经领取过红包
    public static final int _kMRC_BG_AWARD_FAILED = 1602; //领取红包失败
    public static final int _kMRC_BG_NO_AWARD = 1603; //没有抢到红包
    public static final int _kMRC_BG_NOT_AWARDING = 1604; //不在宝箱的有效倒计时期间内

    /**
     * The 1700 block holds four check-in codes, 1700 to 1703.
     */
    public static final int _kMRC_CHECKIN_ALREADY_CHECKIN = 1700; //已经签过到,您今天已经打过卡了
    public static final int _kMRC_CHECKIN_ACTIVITYID_ERR = 1701; //签到活动Id错误，找不到活动
    public static final int _kMRC_CHECKIN_ACTIVITY_NOT_READY = 1702; //活动未就绪
    public static final int _kMRC_CHECKIN_ACTIVITY_NO_COUNTRY = 1703; //无国家权限参与活动


    /**
     * The 1800 block holds a single code.
     */
    public static final int _kMRC_LUCKYGIFT_NOT_BEGIN = 1800; //活动未开始

    /**
     * The 1900 block has four codes, 1900 to 1903.
     */
    public static final int _kMRC_TASKBOX_ACTIVITY_NOT_FOUND = 1900; //活动不存在
    public static final int _kMRC_TASKBOX_ACTIVITY_NO_COUNTRY = 1901; //无国家权限参与活动
    public static final int _kMRC_TASKBOX_USER_GAME_OVER = 1902; //玩家游戏结束
    public static final int _kMRC_TASKBOX_NO_REWARD_LEFT = 1903; //无剩余奖励

    /**
     * The pick-me block runs from 2000 to 2013 without gaps.
     */
    public static final int _kMRC_PICKME_ANCHOR_NOT_AUTH = 2000; //主播没有权限
    public static final int _kMRC_PICKME_NOT_FOUND = 2001; //找不到对应角色
    public static final int _kMRC_PICKME_STATE_ERROR = 2002; //状态错误
    public static final int _kMRC_PICKME_TYPE_ERROR = 2003; //活动类型不符合
    public static final int _kMRC_PICKME_SELF_PART = 2004; //自己无法参与自己的pickme
    public static final int _kMRC_PICKME_NOT_QUALIFIED = 2005; //不符合pickme参与条件
    public static final int _kMRC_PICKME_AUDIT_ERROR = 2006; //pickme角色自我介绍审核未通过
    public static final int _kMRC_PICKME_INTASK_MAXCOUNTS = 2007; //超过单次任务上限
    public static final int _kMRC_PICKME_FROZEN_FUND_ERROR = 2008; //冻结押注的钻石失败
    public static final int _kMRC_PICKME_NOT_SHARED = 2009; //未分享房间
    public static final int _kMRC_PICKME_NOT_FANS_GROUP = 2010; //未加入指定粉丝团
    public static final int _kMRC_PICKME_NOT_SUBS = 2011; //未订阅指定主播
    public static final int _kMRC_PICKME_AWARD_MAXNUM = 2012; //当前参与用户已达奖励上限
    public static final int _kMRC_PICKME_ONGOING_EXIST = 2013; //当前正在进行pick me活动不允许新建奖励配置

    /**
     * The 2100 block has four codes, 2100 to 2103, and 2104 onward maps to null.
     */
    public static final int _kMRC_BIND_DUPLICATE = 2100; //重复绑定
    public static final int _kMRC_LIVE_IS_ON = 2101; //直播中
    public static final int _kMRC_START_REPUSH = 2102; //上次推流未结束
    public static final int _kMRC_REPUSH_DOING = 2103; //推流未结束重复调用

    /**
     * Audience mic-link codes run from 2200 to 2214 with no gaps.
     */
    public static final int _kMRC_MEETING_NOT_SUPPORT_VERSION = 2200; //当前版本不支持
    public static final int _kMRC_MEETING_INVAILD_SESSIONID = 2201; //无效的sessionId
    public static final int _kMRC_MEETING_UP_ALREADY = 2202; //已经上麦
    public static final int _kMRC_MEETING_WAIT_ALREADY = 2203; //已经申请上麦
    public static final int _kMRC_MEETING_INVITE_INVAILD = 2204; //邀请无效（不在申请列表）
    public static final int _kMRC_MEETING_INVITE_TIMEOUT = 2205; //邀请超时
    public static final int _kMRC_MEETING_CLOSED = 2206; //连麦功能关闭
    public static final int _kMRC_MEETING_NOT_UP = 2207; //没有上麦
    public static final int _kMRC_MEETING_NOT_WAIT = 2208; //没有申请上麦
    public static final int _kMRC_MEETING_ANCHOR_MUTE_ALL = 2209; //主播全员禁麦
    public static final int _kMRC_MEETING_ANCHOR_LOCK_ALL = 2210; //主播锁麦
    public static final int _kMRC_MEETING_WAIT_REACH_LIMIT = 2211; //申麦队列已满
    public static final int _kMRC_MEETING_USER_MUTE_SELF_OR_EXIT = 2212; //主动下麦或者闭麦后无法重新申麦
    public static final int _kMRC_MEETING_BANNED = 2213; //上麦被封禁
    public static final int _kMRC_MEETING_BANNED_BY_AUTH = 2214; //不满足上麦条件

    /**
     * 2300 to 2318 have no gaps. The random-pairing codes (2307 to 2311) and the ranked-PK codes
     * (2312 to 2316) list the same five states in the same order, so matching states are 5 apart,
     * for example WAITING at 2308 and 2313.
     */
    public static final int _kMRC_SYTATO_NOT_SUPPORT_VERSION = 2300; //当前版本不支持
    public static final int _kMRC_SYTATO_NOT_SUPPORT_GAMEID = 2301;//gameID不支持
    public static final int _kMRC_SYTATO_NOT_SPPPORT_AREA = 2302; //区域禁止
    public static final int _kMRC_SYTATO_AIR_AUTH_FAILED = 2303; //空投权限不足
    public static final int _kMRC_SYTATO_LIVE_OFFLINE = 2304; //开播状态错误
    public static final int _kMRC_SYTATO_REFUSE_INVITE_BY_CONF = 2305; //被配置拒绝
    public static final int _kMRC_SYTATO_PROCESSING = 2306; // 连麦流程中
    public static final int _kMRC_SYTATO_RANDOM_NOT_OPEN = 2307; //随机配对未开启
    public static final int _kMRC_SYTATO_RANDOM_WAITING = 2308; //随机配对等待中
    public static final int _kMRC_SYTATO_RANDOM_NOT_WAITING = 2309; //随机配对未处于等待状态
    public static final int _kMRC_SYTATO_RANDOM_WAIT_RESPONSE = 2310; //随机配对需要响应
    public static final int _kMRC_SYTATO_RANDOM_INVAILD_MATCH = 2311; //无效的匹配
    public static final int _kMRC_SYTATO_RANK_PK_NOT_OPEN = 2312; //排位PK未开启
    public static final int _kMRC_SYTATO_RANK_PK_WAITING = 2313; //排位PK等待中
    public static final int _kMRC_SYTATO_RANK_PK_NOT_WAITING = 2314; //排位PK未处于等待状态
    public static final int _kMRC_SYTATO_RANK_PK_WAIT_RESPONSE = 2315; //排位PK需要响应
    public static final int _kMRC_SYTATO_RANK_PK_INVAILD_MATCH = 2316; //无效的匹配
    public static final int _kMRC_SYTATO_RANK_PK_NOT_AVAILABLE_PK = 2317; //不能跟该房间PK
    public static final int _kMRC_SYTATO_ZX_PUNISHING_NOW = 2318; //用户处于惩罚中，无法参与连麦，匹配，pk，海选活动

    /**
     * 2350 and 2351 have no inline notes. Together with 2352 they form a three-code block after a
     * gap from 2319 to 2349.
     */
    public static final int _kMRC_SYTATO_AUDIENCE_WAIT_FULL = 2350;
    public static final int _kMRC_SYTATO_AUDIENCE_NOT_IN_ROOM = 2351;
    public static final int _kMRC_SYTATO_AUDIENCE_NOT_AVAILABLE_SEAT = 2352; //观众无可用麦位

    /**
     * The 2400 block holds a single code.
     */
    public static final int _kMRC_AIR_RAID_PROCESSING = 2400; //观众连麦可以使用空投，正在进行空投中


    //家族/公会相关 2500~2599
    public static final int _kMRC_WEALTH_FAMILY_CREATE_LIMIT = 2500; //用户w等级不足，创建失败
    /**
     * The family range noted above reserves 2500 to 2599, but only 2500 to 2523 are defined. A
     * lookup for 2524 to 2599 returns null.
     */
    public static final int _kMRC_WEALTH_FAMILY_NAME_ILLEAGE = 2501; //家族名字不合法
    public static final int _kMRC_WEALTH_FAMILY_SLOGAN_ILLEAGE = 2502; //家族口号不合法
    public static final int _kMRC_WEALTH_FAMILY_NAMEREPEAT = 2503; //家族名字重复
    public static final int _kMRC_WEALTH_FAMILY_CREATE_NOAUTH = 2504;//家族创建权限无法设置
    public static final int _kMRC_WEALTH_FAMILY_IN_OTHER_FAMILY = 2505; //家族无法创建，在其它家族
    public static final int _kMRC_WEALTH_FAMILY_APPLY_WAIT = 2506; //申请家族中，无法继续操作
    public static final int _kMRC_WEALTH_FAMILY_NOT_OWNER = 2507; //不是家族族长
    public static final int _kMRC_WEALTH_FAMILY_MEMBER_LIMIT = 2508; //超过家族成员上限无法加入
    public static final int _kMRC_WEALTH_FAMILY_REMOVE_OWNER = 2509; //不能踢自己
    public static final int _kMRC_WEALTH_FAMILY_NOT_MEMBER = 2510; //删除用户不是该家族成员
    public static final int _kMRC_WEALTH_FAMILY_APPLY_EXPIRE = 2511; //申请时间过期无法删除
    public static final int _kMRC_WEALTH_FAMILY_REVOKE_PUNISH = 2512; //撤销申请惩罚状态
    public static final int _kMRC_WEALTH_FAMILY_USER_REVOKE = 2513; //当前状态不能发起撤销申请
    public static final int _kMRC_WEALTH_FAMILY_NOT_AUTHORITY = 2514; //用户w等级不足，无法设置公会等级
    public static final int _kMRC_WEALTH_FAMILY_NOT_ENOUGH = 2515; //公会资产不足，无法设置公会等级
    public static final int _kMRC_WEALTH_FAMILY_WEALTH_NOT_ENOUGH = 2516; //玩家财富不足，无法加入公会
    public static final int _kMRC_WEALTH_FAMILY_CLUMP_PROCESSING = 2517; //结盟正在进行中
    public static final int _kMRC_WEALTH_FAMILY_CLUMP_NUM_LIMIT = 2518; //家族结盟数量达到上限
    public static final int _kMRC_WEALTH_FAMILY_FOLLOW_USER_LIMIT = 2519; //当前用户不能关注家族
    public static final int _kMRC_WEALTH_FAMILY_FOLLOW_FAMILY_LIMIT = 2520; //当前要关注的家族达到上限
    public static final int _kMRC_WEALTH_FAMILY_FOLLOW_MEMBER_UNFOLLOW = 2521;//家族成员不能取消关注
    public static final int _kMRC_WEALTH_FAMILY_AVATAR_IN_REVIEW = 2522; // 家族头像在审核中
    public static final int _kMRC_WEALTH_FAMILY_AVATAR_AUDIT_LIMIT = 2523; // 家族头像提交审核超过限制次数

    /**
     * The 2600 block has four codes, 2600 to 2603.
     */
    public static final int _kMRC_THIRD_PARTY_END = 2600; //第三方直播结束
    public static final int _kMRC_PROMOTRE_OVERDUE = 2601; //推广已过期
    public static final int _kMRC_START_ACTIVITY_FAIL = 2602; //启动活动任务失败
    public static final int _kMRC_REPEAT_REQUEST = 2603; //重复请求

    /**
     * This block starts at 2701, not 2700, and skips 2705 and 2707. Its seven codes are 2701 to
     * 2704, 2706, 2708 and 2709, and convert(2700) or convert(2705) returns null.
     */
    public static final int _kMRC_IG_NOT_FOUND = 2701; //该活动不存在
    public static final int _kMRC_IG_STATUS_ERROR = 2702; //活动状态错误
    public static final int _kMRC_IG_TYPE_ERROR = 2703; //活动类型错误
    public static final int _kMRC_IG_SELF_PART = 2704; //自己无法参与
    public static final int _kMRC_IG_AUDIT_ERROR = 2706; //活动标题审核错误
    public static final int _kMRC_IG_FROZEN_FUND_ERROR = 2708; //活动锁款操作错误
    public static final int _kMRC_IG_ACTIVITY_ALREADY_EXECUTED = 2709; //活动已完成，不可重复操作

    /**
     * Slot-machine, roulette and related game codes run from 2800 to 2808 without gaps.
     */
    public static final int _kMRC_SLOTMACHINE_NOT_FREE_MODE = 2800; //老虎机开启错误
    public static final int _kMRC_SLOTMACHINE_NOT_IN_WHITE_LIST = 2801; //用户不在白名单里
    public static final int _kMRC_SLOTMACHINE_IN_BLACK_LIST = 2802; //用户在黑名单里
    public static final int _kMRC_SLOTMACHINE_INSUFFICIENT_BALANCE_EXCHANGE = 2803; //老虎机兑换能量条时余额不足
    public static final int _kMRC_ROULETTE_NOT_BET_STAGE = 2804; //轮盘不在押注阶段
    public static final int _kMRC_GAMEPROMOTE_ACCEPTED = 2805; //该活动已被主播接受
    public static final int _kMRC_SLOTMACHINE_JACKPOT_INBALANCE = 2806; //老虎机奖池余额变化
    public static final int _kMRC_PRIZE_POOL_RUN_OUT = 2807; //老虎机奖池已枯竭
    public static final int _kMRC_BAUCUA_NOT_BET_STATUS = 2808; //Bau Cua 轮盘不在押注阶段

    /**
     * The 2900 block defines only 2901, so 2900 itself is unassigned.
     */
    public static final int _kMRC_AD_WATCHTOGETHER_NOT_AUTH = 2901; //一起看鉴权失败


    /**
     * Turntable codes take 3000 to 3011. A second run starts at 3030, leaving 3012 to 3029
     * unassigned.
     */
    public static final int _kMRC_TURNTABLE_START_ERROR = 3000; //转盘开始-失败
    public static final int _kMRC_TURNTABLE_NOT_ENOUGH_MONEY = 3001; //余额不足
    public static final int _kMRC_TURNTABLE_STATUS_ERROR = 3002; //状态错误
    public static final int _kMRC_TURNTABLE_NOT_ACTIVITY = 3003; //不在活动时段
    public static final int _kMRC_TURNTABLE_ENOUGH_PLAYER = 3004; //参与人数已超过最大值
    public static final int _kMRC_TURNTABLE_ALREADY_PARTIC = 3005; //已参与
    public static final int _kMRC_TURNTABLE_ROOM_NOT_ONLINE = 3006; //主播信息不存在或房间已下播，本场无法创建，请稍后重试
    public static final int _kMRC_TURNTABLE_DEDUCTION_FUND_FAIL = 3007; //扣费失败
    public static final int _kMRC_TURNTABLE_REQ_FUNC_FAIL = 3008; //抽奖-请求失败
    public static final int _kMRC_TURNTABLE_START_ERR_AUTH = 3009; //转盘开始-权限错误
    public static final int _kMRC_TURNTABLE_PARTICIPATE_ERR_AUTH = 3010; //转盘参与-权限错误
    public static final int _kMRC_TURNTABLE_GOING_ERR_AUTH = 3011;//进行中-权限错误

    /**
     * 3030 to 3034 form a separate run from 3000 to 3011, even though the names share the
     * TURNTABLE prefix.
     */
    public static final int _kMRC_TURNTABLE_HS_START_ERR_AUTH = 3030;//活动强引-开始权限-错误
    public static final int _kMRC_TURNTABLE_HS_PARTICIPATE_ERR_AUTH = 3031;//活动强引-参与权限-错误
    public static final int _kMRC_TURNTABLE_HS_GO_ERR_AUTH = 3032;//活动强引-抽奖权限-错误
    public static final int _kMRC_TURNTABLE_HS_EXIT_ERR_AUTH = 3033;//活动强引-退出权限-错误
    public static final int _kMRC_TURNTABLE_HS_START_ERROR = 3034;//活动强引-开始-失败

    /**
     * 3100 has no inline note and is the only code in its block.
     */
    public static final int _kMRC_ITEM_TALLY_TEXT_AUTH_ERR = 3100;

    /**
     * The 3200 block has two codes, 3200 and 3201.
     */
    public static final int _kMRC_ANCHOR_GROWTH_TASK_NOT_START = 3200; //任务未开始
    public static final int _kMRC_ANCHOR_GROWTH_TASK_EXPIRED = 3201; //过期任务

    /**
     * The 3300 block has four codes, 3300 to 3303.
     */
    public static final int _kMRC_VOICE_ROOM_PAIRING_NOT_IN_WHITELIST = 3300; //不在白名单内
    public static final int _kMRC_VOICE_ROOM_PAIRING_NO_PERMISSION = 3301; //用户所处房间无权限
    public static final int _kMRC_VOICE_ROOM_PAIRING_STATUS_ERR = 3302; //当前状态不支持缘分跳跳匹配
    public static final int _kMRC_VOICE_ROOM_PAIRING_NOT_ENOUGH_CONSUMPTION = 3303; //余额不足

    /**
     * Family-alliance codes 3400 to 3408 all use the upper-case K spelling. convert(String) must
     * therefore be given, for example, "KMRC_FAMILY_CLUMP_BLACK_LIST"; the lower-case form returns
     * null.
     */
    public static final int _KMRC_FAMILY_CLUMP_START_ERR_NOT_AUTH = 3400;//公会结盟-该账号无权限发起结盟
    public static final int _KMRC_FAMILY_CLUMP_START_ERR_LIMIT = 3401;//公会盟主达到结盟上限
    public static final int _KMRC_FAMILY_CLUMP_START_ERR_DOING = 3402;//公会已存在结盟活动
    public static final int _KMRC_FAMILY_CLUMP_PARTIC_ERR_NOT_FOLLOW = 3403;//公会盟员-未关注公会
    public static final int _KMRC_FAMILY_CLUMP_PARTIC_ERR_ALREADY = 3404;//公会盟员-已贡献
    public static final int _KMRC_FAMILY_CLUMP_START_ERR_NOT_ENOUGH = 3405;//公会-资产不足
    public static final int _KMRC_FAMILY_CLUMP_START_ERR_ROOM_LIMIT = 3406;//开启活动-房间未开播
    public static final int _KMRC_FAMILY_CLUMP_PARTIC_ERR_NOT_ACTIVITY = 3407;//公会结盟-未在有效期
    public static final int _KMRC_FAMILY_CLUMP_BLACK_LIST = 3408;//黑名单

    /**
     * The draw block starts at 3520 and runs to 3531, and 3529 is absent. Here 3522 is declared
     * before 3521. The object list keeps that same order, so table order is not sorted by code.
     */
    public static final int _KMRC_DRAW_PARTIC_ERR_NOT_AUTH = 3520;//抽签-无权限参与
    public static final int _KMRC_DRAW_ERR_TIMES_LIMIT = 3522;//抽签参与次数达限制
    public static final int _KMRC_DRAW_PARTIC_ERR_FAIL = 3521;//抽签参与失败
    public static final int _KMRC_DRAW_PARTIC_ERR_ACTIVITY_END = 3523;//抽签结束
    public static final int _KMRC_DRAW_PARTIC_ERR_NOT_ACTIVITY = 3524;//不在活动时间内
    public static final int _KMRC_DRAW_PARTIC_ERR_STATUS_ERR = 3525;//抽签未开启
    /**
     * 3526 has no inline note. It still resolves through convert like the rest of the draw block.
     */
    public static final int _KMRC_DRAW_ERR_NOT_ACTIVITY = 3526;
    public static final int _KMRC_DRAW_ERR_STATUS_ERR = 3527;//抽签未开启，没必要重新尝试
    public static final int _KMRC_DRAW_ERR_REPEAT_REQUEST = 3528;//发送重复请求
    /**
     * 3530 comes straight after 3528, so convert(3529) checks every slot and returns null.
     */
    public static final int _KMRC_DRAW_GET_ERR_SOLD_OUT = 3530;//抽签领取-已领完
    public static final int _KMRC_DRAW_GET_ERR_DO_REWARD = 3531;//抽签领取-已奖励过

    /**
     * The 3600 block holds two codes, 3600 and 3601.
     */
    public static final int _KMRC_FALL_GIFT_RECEIVE_ERR_ROOM_LIMIT = 3600;//领取礼物雨-直播间人数达上限
    public static final int _KMRC_FALL_GIFT_RECEIVE_ERR_TOTAL_LIMIT = 3601;//领取礼物雨-礼物数量达上限

    /**
     * The 3700 block has four codes, 3700 to 3703, all with the upper-case K spelling.
     */
    public static final int _KMRC_VINDICATE_WALL_NO_BALANCE = 3700;//指控的粉丝余额不足
    public static final int _KMRC_VINDICATE_WALL_DEDUCTION_FAIL = 3701;//扣款失败
    public static final int _KMRC_VINDICATE_WALL_TEXT_AUDIT = 3702;//审核未通过
    public static final int _KMRC_VINDICATE_WALL_ACT_TIME_LIMIT = 3703;//超出每日指控上限

    /**
     * The 3800 block holds a single code.
     */
    public static final int _kMRC_REPLAY_REALTIME_NOT_SUPPORT = 3800;//实时回放数据不支持

    /**
     * The boss-game codes are 3900 to 3904. Only 3904 uses the upper-case K spelling, which the
     * string lookup must match exactly.
     */
    public static final int _kMRC_BOSS_GAME_ERR_NO_PERMISSION = 3900;//无权限参与（BOSS战-真粉和粉丝团）
    public static final int _kMRC_BOSS_GAME_ERR_TIMES_LIMIT = 3901;//挑战boss次数达限制（BOSS战-免费挑战次数不足限制获取）
    public static final int _kMRC_BOSS_GAME_ERR_IN_BLACK_LIST = 3902;//用户在黑名单里
    public static final int _kMRC_BOSS_GAME_ERR_IS_ONGOING = 3903;//该活动正在进行中
    public static final int _KMRC_BOSS_GAME_ERR_NOT_OPEN = 3904;//boss战未开启

    /**
     * The 4000 block has five codes, 4000 to 4004. The name prefix is spelled FISING throughout,
     * and the string lookup needs that exact spelling.
     */
    public static final int _kMRC_FISING_PRIZE_POOL_ERROR = 4000;//抓鱼机获取奖池失败
    public static final int _kMRC_FISING_GAME_NOT_EXIST = 4001;//该抓鱼机不存在
    public static final int _kMRC_FISING_LACK_OF_BALANCE = 4002; //用户余额不足
    public static final int _kMRC_FISING_GAME_NUM_LIMIT = 4003; //该场鱼的黄金桶数超过限制，不能进入
    public static final int _kMRC_FISING_CATCH_REQ_REPEAT = 4004; //发送重复的游戏结束请求

    /**
     * 4100 to 4102 are the highest codes defined. Their objects take the last three table slots.
     */
    public static final int _kMRC_ADVENTURE_ERROR = 4100; //冒险模式操作错误
    public static final int _kMRC_ADVENTURE_INACTIVE = 4101; //冒险模式未开channel
    public static final int _kMRC_ADVENTURE_NOT_MASTER = 4102; //领队才能开(停)channel


    /**
     * Table of every instance, filled by the constructor. Its length of 517 must equal the number
     * of object constants, which use indices 0 to 516. Static initializers run in textual order,
     * so this line must stay above the first new NimoRspCode(...); placed below, the constructor
     * would write into a null array and class initialization would fail. An index of 517 or more
     * would throw ArrayIndexOutOfBoundsException during initialization. An index left unused would
     * leave a null slot, and convert would throw NullPointerException on reaching it.
     */
    private static NimoRspCode[] values = new NimoRspCode[517];


    /**
     * Identifier text that toString returns and convert(String) compares. The field initializer
     * runs before the constructor body, and the constructor always overwrites it with the name it
     * is given.
     */
    private String name = new String();
    /**
     * The numeric code that convert(int) compares. The table index is not stored on the instance;
     * it is only implied by which slot holds the instance.
     */
    private int value;

    /**
     * Private, so the constants declared below are the only instances that can exist. A result
     * from convert is one of those same objects, so comparing it with a constant using == is
     * reliable. The index parameter chooses only the table slot, while code is the number sent in
     * replies; the two differ from code 101 on.
     */
    private NimoRspCode(int index, int code, String s) {
        name = s;
        value = code;
        // The instance registers itself as its last step. Two constants given the same index would
        // leave only the later one reachable through convert, and another slot would remain null.
        values[index] = this;
    }

    /**
     * The object constants are built in declaration order while the class initializes. Each one
     * passes the next consecutive table index, its numeric code and its own field name as text.
     * The JVM runs this initialization once, under the class-initialization lock, so no other
     * thread can use the table before it is complete. Reading only the int constants above does
     * not start this step, because those values are inlined into callers.
     */
    public static final NimoRspCode kMRC_OK = new NimoRspCode(0, 0, "kMRC_OK");
    public static final NimoRspCode kMRC_FAILED = new NimoRspCode(1, 1, "kMRC_FAILED");
    public static final NimoRspCode kMRC_NOTFOUND = new NimoRspCode(2, 2, "kMRC_NOTFOUND");
    public static final NimoRspCode kMRC_UNKNOWN = new NimoRspCode(3, 3, "kMRC_UNKNOWN");
    public static final NimoRspCode kMRC_DB_FAILED = new NimoRspCode(4, 4, "kMRC_DB_FAILED");
    public static final NimoRspCode kMRC_REDIS_FAILED = new NimoRspCode(5, 5, "kMRC_REDIS_FAILED");
    public static final NimoRspCode kMRC_PARAMETER_ERR = new NimoRspCode(6, 6, "kMRC_PARAMETER_ERR");
    public static final NimoRspCode kMRC_OVERFREQUENCY = new NimoRspCode(7, 7, "kMRC_OVERFREQUENCY");
    public static final NimoRspCode kMRC_TARGET_NOTFOUND = new NimoRspCode(8, 8, "kMRC_TARGET_NOTFOUND");
    public static final NimoRspCode kMRC_LIMIT_NUM = new NimoRspCode(9, 9, "kMRC_LIMIT_NUM");
    public static final NimoRspCode kMRC_NO_CONFIG = new NimoRspCode(10, 10, "kMRC_NO_CONFIG");
    public static final NimoRspCode kMRC_FORBIDDEN = new NimoRspCode(11, 11, "kMRC_FORBIDDEN");
    public static final NimoRspCode kMRC_DCACHE_FAILED = new NimoRspCode(12, 12, "kMRC_DCACHE_FAILED");
    public static final NimoRspCode kMRC_DUPLICATE = new NimoRspCode(13, 13, "kMRC_DUPLICATE");
    public static final NimoRspCode kMRC_INSUFFICIENT_BALANCE = new NimoRspCode(14, 14, "kMRC_INSUFFICIENT_BALANCE");
    /**
     * The table index and the code diverge from this point. kMRC_AUTH_ERR is stored at index 15
     * with code 101, and slot 101 holds kMRC_PAYRESPCODE_INBACKLIST with code 515. Within the 100
     * block the index is the code minus 86, so 109 lands at 23.
     */
    public static final NimoRspCode kMRC_AUTH_ERR = new NimoRspCode(15, 101, "kMRC_AUTH_ERR");
    public static final NimoRspCode kMRC_INVALID_USER = new NimoRspCode(16, 102, "kMRC_INVALID_USER");
    public static final NimoRspCode kMRC_UDBTOKEN_ERR = new NimoRspCode(17, 103, "kMRC_UDBTOKEN_ERR");
    public static final NimoRspCode kMRC_UDBTOKEN_EXPIRED = new NimoRspCode(18, 104, "kMRC_UDBTOKEN_EXPIRED");
    public static final NimoRspCode kMRC_AUTH_UDBBANED = new NimoRspCode(19, 105, "kMRC_AUTH_UDBBANED");
    public static final NimoRspCode kMRC_ANONYMOUS_USER = new NimoRspCode(20, 106, "kMRC_ANONYMOUS_USER");
    public static final NimoRspCode kMRC_CANCELLATION_USER = new NimoRspCode(21, 107, "kMRC_CANCELLATION_USER");
    public static final NimoRspCode kMRC_JAVATOKEN_FAILED = new NimoRspCode(22, 108, "kMRC_JAVATOKEN_FAILED");
    public static final NimoRspCode kMRC_NO_PERMISSION = new NimoRspCode(23, 109, "kMRC_NO_PERMISSION");
    /**
     * Indices 24 to 27 hold the sparse audit codes 150, 151, 152 and 160 in consecutive slots, so
     * the numeric gaps leave no empty table entries.
     */
    public static final NimoRspCode kMRC_PIC_AUDIT_FAILED = new NimoRspCode(24, 150, "kMRC_PIC_AUDIT_FAILED");
    public static final NimoRspCode kMRC_PIC_AUDIT_IN_REVIEW = new NimoRspCode(25, 151, "kMRC_PIC_AUDIT_IN_REVIEW");
    public static final NimoRspCode kMRC_TEXT_AUDIT_ILLEGAL = new NimoRspCode(26, 152, "kMRC_TEXT_AUDIT_ILLEGAL");
    public static final NimoRspCode kMRC_RISK_USER = new NimoRspCode(27, 160, "kMRC_RISK_USER");
    /**
     * For codes 201 to 223 the index is the code minus 173, so 201 sits at 28 and 223 at 50. Codes
     * 230 and 231 then take 51 and 52.
     */
    public static final NimoRspCode kMRC_PRESENTER_AUTH_ERR = new NimoRspCode(28, 201, "kMRC_PRESENTER_AUTH_ERR");
    public static final NimoRspCode kMRC_MASTEROFFLINE = new NimoRspCode(29, 202, "kMRC_MASTEROFFLINE");
    public static final NimoRspCode kMRC_AUTH_FORBID = new NimoRspCode(30, 203, "kMRC_AUTH_FORBID");
    public static final NimoRspCode kMRC_PLAYBLACK_FINISHED = new NimoRspCode(31, 204, "kMRC_PLAYBLACK_FINISHED");
    public static final NimoRspCode kMRC_FORBID_AREA = new NimoRspCode(32, 205, "kMRC_FORBID_AREA");
    public static final NimoRspCode kMRC_PRESENTER_ONLINE = new NimoRspCode(33, 206, "kMRC_PRESENTER_ONLINE");
    public static final NimoRspCode kMRC_ROOMTYPE_ILLEGAL = new NimoRspCode(34, 207, "kMRC_ROOMTYPE_ILLEGAL");
    public static final NimoRspCode kMRC_MAX_CHARACTERS = new NimoRspCode(35, 208, "kMRC_MAX_CHARACTERS");
    public static final NimoRspCode kMRC_USER_PROHIBITED_EDIT = new NimoRspCode(36, 209, "kMRC_USER_PROHIBITED_EDIT");
    public static final NimoRspCode kMRC_REQ_AUDIT_TEXT_FAILED = new NimoRspCode(37, 210, "kMRC_REQ_AUDIT_TEXT_FAILED");
    public static final NimoRspCode kMRC_TEXTURL_DECODE_EXCRPT = new NimoRspCode(38, 211, "kMRC_TEXTURL_DECODE_EXCRPT");
    public static final NimoRspCode kMRC_TEXTURL_ENCODE_EXCRPT = new NimoRspCode(39, 212, "kMRC_TEXTURL_ENCODE_EXCRPT");
    public static final NimoRspCode kMRC_REQ_JAVA_FAILED = new NimoRspCode(40, 213, "kMRC_REQ_JAVA_FAILED");
    public static final NimoRspCode KMRC_ROOM_THEME_EMPTY = new NimoRspCode(41, 214, "KMRC_ROOM_THEME_EMPTY");
    public static final NimoRspCode KMRC_ROOM_NOTEXIST = new NimoRspCode(42, 215, "KMRC_ROOM_NOTEXIST");
    public static final NimoRspCode kMRC_SENSITIVE_CONTENT = new NimoRspCode(43, 216, "kMRC_SENSITIVE_CONTENT");
    public static final NimoRspCode kMRC_PRESENTER_LIVING = new NimoRspCode(44, 217, "kMRC_PRESENTER_LIVING");
    public static final NimoRspCode KMRC_MATCH_FORBID_ROOMTYPE = new NimoRspCode(45, 218, "KMRC_MATCH_FORBID_ROOMTYPE");
    public static final NimoRspCode KMRC_MEDIA_SET_ROOM_FAILED = new NimoRspCode(46, 219, "KMRC_MEDIA_SET_ROOM_FAILED");
    public static final NimoRspCode kMRC_CHANGE_LIVETYPE_LIMIT = new NimoRspCode(47, 220, "kMRC_CHANGE_LIVETYPE_LIMIT");
    public static final NimoRspCode kMRC_CAN_NOT_STOP_PAY_LIVE = new NimoRspCode(48, 221, "kMRC_CAN_NOT_STOP_PAY_LIVE");
    public static final NimoRspCode kMRC_CHANGE_LIVETYPE_IN_LINK = new NimoRspCode(49, 222, "kMRC_CHANGE_LIVETYPE_IN_LINK");
    public static final NimoRspCode kMRC_CONTINUE_LIVE = new NimoRspCode(50, 223, "kMRC_CONTINUE_LIVE");
    public static final NimoRspCode kMRC_ROOM_VIEWER_LIMIT = new NimoRspCode(51, 230, "kMRC_ROOM_VIEWER_LIMIT");
    public static final NimoRspCode kMRC_USER_LEVEL_LIMIT = new NimoRspCode(52, 231, "kMRC_USER_LEVEL_LIMIT");
    /**
     * For the room chat codes the index is the code minus 247, so 300 sits at 53 and 316 at 69.
     * convert(309) makes 63 comparisons before returning slot 62.
     */
    public static final NimoRspCode kMRC_MESSAGE_SENWORD = new NimoRspCode(53, 300, "kMRC_MESSAGE_SENWORD");
    public static final NimoRspCode kMRC_MESSAGE_BAN = new NimoRspCode(54, 301, "kMRC_MESSAGE_BAN");
    public static final NimoRspCode kMRC_MESSAGE_BLAKLIST = new NimoRspCode(55, 302, "kMRC_MESSAGE_BLAKLIST");
    public static final NimoRspCode kMRC_MESSAGE_INVALID_EMOTICON = new NimoRspCode(56, 303, "kMRC_MESSAGE_INVALID_EMOTICON");
    public static final NimoRspCode kMRC_MESSAGE_GM_REQUEST = new NimoRspCode(57, 304, "kMRC_MESSAGE_GM_REQUEST");
    public static final NimoRspCode kMRC_MESSAGE_FANS_ONLY = new NimoRspCode(58, 305, "kMRC_MESSAGE_FANS_ONLY");
    public static final NimoRspCode kMRC_MESSAGE_PAYCHAT_FAIL = new NimoRspCode(59, 306, "kMRC_MESSAGE_PAYCHAT_FAIL");
    public static final NimoRspCode kMRC_MESSAGE_PAYCHAT_NOTENOUGHMONEY = new NimoRspCode(60, 307, "kMRC_MESSAGE_PAYCHAT_NOTENOUGHMONEY");
    public static final NimoRspCode kMRC_MESSAGE_FOLLOWER_ONLY = new NimoRspCode(61, 308, "kMRC_MESSAGE_FOLLOWER_ONLY");
    public static final NimoRspCode kMRC_MESSAGE_SLOWMODE_LIMIT = new NimoRspCode(62, 309, "kMRC_MESSAGE_SLOWMODE_LIMIT");
    public static final NimoRspCode kMRC_MESSAGE_PAYCHAT_ANCHOR_NOT = new NimoRspCode(63, 310, "kMRC_MESSAGE_PAYCHAT_ANCHOR_NOT");
    public static final NimoRspCode kMRC_MESSAGE_PAYCHAT_NUM_LIMIT = new NimoRspCode(64, 311, "kMRC_MESSAGE_PAYCHAT_NUM_LIMIT");
    public static final NimoRspCode kMRC_MESSAGE_PAYCHAT_OPTION_NOT = new NimoRspCode(65, 312, "kMRC_MESSAGE_PAYCHAT_OPTION_NOT");
    public static final NimoRspCode kMRC_MESSAGE_SAY_HELLO_ALREADY = new NimoRspCode(66, 313, "kMRC_MESSAGE_SAY_HELLO_ALREADY");
    public static final NimoRspCode kMRC_MESSAGE_BE_BLOCKED = new NimoRspCode(67, 314, "kMRC_MESSAGE_BE_BLOCKED");
    public static final NimoRspCode kMRC_MESSAGE_SEND_KISS_ALREADY = new NimoRspCode(68, 315, "kMRC_MESSAGE_SEND_KISS_ALREADY");
    public static final NimoRspCode kMRC_MESSAGE_PAYCHAT_GUARDIAN_DAY_LIMIT = new NimoRspCode(69, 316, "kMRC_MESSAGE_PAYCHAT_GUARDIAN_DAY_LIMIT");
    /**
     * The chat-bot codes 380 to 386 occupy indices 70 to 76, that is, the code minus 310.
     */
    public static final NimoRspCode kMRC_CHATBOT_COMMAND_EXIST = new NimoRspCode(70, 380, "kMRC_CHATBOT_COMMAND_EXIST");
    public static final NimoRspCode kMRC_CHATBOT_COMMAND_LIMIT_NUM = new NimoRspCode(71, 381, "kMRC_CHATBOT_COMMAND_LIMIT_NUM");
    public static final NimoRspCode kMRC_CHATBOT_TIMER_LIMIT_NUM = new NimoRspCode(72, 382, "kMRC_CHATBOT_TIMER_LIMIT_NUM");
    public static final NimoRspCode kMRC_CHATBOT_FEATURE_LIMIT_NUM = new NimoRspCode(73, 383, "kMRC_CHATBOT_FEATURE_LIMIT_NUM");
    public static final NimoRspCode kMRC_CHATBOT_ANCHOR_LEVEL_LIMIT = new NimoRspCode(74, 384, "kMRC_CHATBOT_ANCHOR_LEVEL_LIMIT");
    public static final NimoRspCode kMRC_CHATBOT_MESSAGE_AUDIT_FAIL = new NimoRspCode(75, 385, "kMRC_CHATBOT_MESSAGE_AUDIT_FAIL");
    public static final NimoRspCode kMRC_CHATBOT_COMMAND_UNAVAILABLE = new NimoRspCode(76, 386, "kMRC_CHATBOT_COMMAND_UNAVAILABLE");
    /**
     * Index 77 holds code 400, a separate entry from kMRC_OK at index 0.
     */
    public static final NimoRspCode kMRC_PROP_LIST_OK = new NimoRspCode(77, 400, "kMRC_PROP_LIST_OK");
    public static final NimoRspCode kMRC_PROP_LIST_EXIST = new NimoRspCode(78, 401, "kMRC_PROP_LIST_EXIST");
    public static final NimoRspCode kMRC_PROP_LIST_NOTEXIST = new NimoRspCode(79, 402, "kMRC_PROP_LIST_NOTEXIST");
    public static final NimoRspCode kMRC_NOBLE_VALID_DAY_LIMIT = new NimoRspCode(80, 450, "kMRC_NOBLE_VALID_DAY_LIMIT");
    public static final NimoRspCode kMRC_NOBLE_JOIN_FAIL = new NimoRspCode(81, 451, "kMRC_NOBLE_JOIN_FAIL");
    public static final NimoRspCode kMRC_NOBLE_RENEW_FAIL = new NimoRspCode(82, 452, "kMRC_NOBLE_RENEW_FAIL");
    public static final NimoRspCode kMRC_NOBLE_NETWORK_ERROR = new NimoRspCode(83, 453, "kMRC_NOBLE_NETWORK_ERROR");
    public static final NimoRspCode kMRC_NOBLE_BLACK_USER = new NimoRspCode(84, 454, "kMRC_NOBLE_BLACK_USER");
    public static final NimoRspCode kMRC_NOBLE_PRICE_CHANGE = new NimoRspCode(85, 455, "kMRC_NOBLE_PRICE_CHANGE");
    /**
     * For 500 to 515 the index is the code minus 414, which puts 500 at 86 and 515 at 101. After
     * the missing 516 and 517 the offset becomes 416, so 518 sits at 102 and 540 at 124.
     */
    public static final NimoRspCode kMRC_PAYRESPCODE_OK = new NimoRspCode(86, 500, "kMRC_PAYRESPCODE_OK");
    public static final NimoRspCode kMRC_PAYRESPCODE_CONFIRM = new NimoRspCode(87, 501, "kMRC_PAYRESPCODE_CONFIRM");
    public static final NimoRspCode kMRC_PAYRESPCODE_FAIL = new NimoRspCode(88, 502, "kMRC_PAYRESPCODE_FAIL");
    public static final NimoRspCode kMRC_PAYRESPCODE_NOTENOUGHMONEY = new NimoRspCode(89, 503, "kMRC_PAYRESPCODE_NOTENOUGHMONEY");
    public static final NimoRspCode kMRC_PAYRESPCODE_CLOSE = new NimoRspCode(90, 504, "kMRC_PAYRESPCODE_CLOSE");
    public static final NimoRspCode kMRC_PAYRESPCODE_PAYINFORETURN = new NimoRspCode(91, 505, "kMRC_PAYRESPCODE_PAYINFORETURN");
    public static final NimoRspCode kMRC_PAYRESPCODE_INVAILDTYPE = new NimoRspCode(92, 506, "kMRC_PAYRESPCODE_INVAILDTYPE");
    public static final NimoRspCode kMRC_PAYRESPCODE_OVERLIMIT = new NimoRspCode(93, 507, "kMRC_PAYRESPCODE_OVERLIMIT");
    public static final NimoRspCode kMRC_PAYRESPCODE_UDB = new NimoRspCode(94, 508, "kMRC_PAYRESPCODE_UDB");
    public static final NimoRspCode kMRC_PAYRESPCODE_ANTIBRUSH = new NimoRspCode(95, 509, "kMRC_PAYRESPCODE_ANTIBRUSH");
    public static final NimoRspCode kMRC_PAYRESPCODE_PARAM = new NimoRspCode(96, 510, "kMRC_PAYRESPCODE_PARAM");
    public static final NimoRspCode kMRC_PAYRESPCODE_ACCOUNTDJ = new NimoRspCode(97, 511, "kMRC_PAYRESPCODE_ACCOUNTDJ");
    public static final NimoRspCode kMRC_PAYRESPCODE_OVERFREQUENCY = new NimoRspCode(98, 512, "kMRC_PAYRESPCODE_OVERFREQUENCY");
    public static final NimoRspCode kMRC_PAYRESPCODE_OVERTOTALLIMIT = new NimoRspCode(99, 513, "kMRC_PAYRESPCODE_OVERTOTALLIMIT");
    public static final NimoRspCode kMRC_PAYRESPCODE_ORDEREXIST = new NimoRspCode(100, 514, "kMRC_PAYRESPCODE_ORDEREXIST");
    public static final NimoRspCode kMRC_PAYRESPCODE_INBACKLIST = new NimoRspCode(101, 515, "kMRC_PAYRESPCODE_INBACKLIST");
    /**
     * Indices stay consecutive across the numeric gap: 101 holds code 515 and 102 holds code 518.
     */
    public static final NimoRspCode kMRC_PAYRESPCODE_UNKNOWN = new NimoRspCode(102, 518, "kMRC_PAYRESPCODE_UNKNOWN");
    public static final NimoRspCode kMRC_PAYRESPCODE_SYSTEM_BUSY = new NimoRspCode(103, 519, "kMRC_PAYRESPCODE_SYSTEM_BUSY");
    public static final NimoRspCode kMRC_PAYRESPCODE_GENORDERFAIL = new NimoRspCode(104, 520, "kMRC_PAYRESPCODE_GENORDERFAIL");
    public static final NimoRspCode kMRC_PAYRESPCODE_PROPSTATUS = new NimoRspCode(105, 521, "kMRC_PAYRESPCODE_PROPSTATUS");
    public static final NimoRspCode kMRC_PAYRESPCODE_PAYHTTPTIMEOUT = new NimoRspCode(106, 522, "kMRC_PAYRESPCODE_PAYHTTPTIMEOUT");
    public static final NimoRspCode kMRC_PAYRESPCODE_ROOMCACHEFAIL = new NimoRspCode(107, 523, "kMRC_PAYRESPCODE_ROOMCACHEFAIL");
    public static final NimoRspCode kMRC_PAYRESPCODE_BACKPACK_EXPIRED = new NimoRspCode(108, 524, "kMRC_PAYRESPCODE_BACKPACK_EXPIRED");
    public static final NimoRspCode kMRC_PAYRESPCODE_BACKPACK_FAIL = new NimoRspCode(109, 525, "kMRC_PAYRESPCODE_BACKPACK_FAIL");
    public static final NimoRspCode kMRC_PAYRESPCODE_BACKPACK_TAKE = new NimoRspCode(110, 526, "kMRC_PAYRESPCODE_BACKPACK_TAKE");
    public static final NimoRspCode kMRC_PAYRESPCODE_USERINFO_FAIL = new NimoRspCode(111, 527, "kMRC_PAYRESPCODE_USERINFO_FAIL");
    public static final NimoRspCode kMRC_PAYRESPCODE_CHIP_GIFT = new NimoRspCode(112, 528, "kMRC_PAYRESPCODE_CHIP_GIFT");
    public static final NimoRspCode kMRC_PAYRESPCODE_ROYAL_GIFT = new NimoRspCode(113, 529, "kMRC_PAYRESPCODE_ROYAL_GIFT");
    public static final NimoRspCode kMRC_PAYRESPCODE_CANNOT_MYSELF = new NimoRspCode(114, 530, "kMRC_PAYRESPCODE_CANNOT_MYSELF");
    public static final NimoRspCode kMRC_PAYRESPCODE_CANNOT_THIS_ROOM = new NimoRspCode(115, 531, "kMRC_PAYRESPCODE_CANNOT_THIS_ROOM");
    public static final NimoRspCode kMRC_PAYRESPCODE_CHANNEL_WRONG = new NimoRspCode(116, 532, "kMRC_PAYRESPCODE_CHANNEL_WRONG");
    public static final NimoRspCode kMRC_PAYRESPCODE_FAMILY_GIFT = new NimoRspCode(117, 533, "kMRC_PAYRESPCODE_FAMILY_GIFT");
    public static final NimoRspCode kMRC_PAYRESPCODE_COIN_DEALER = new NimoRspCode(118, 534, "kMRC_PAYRESPCODE_COIN_DEALER");
    public static final NimoRspCode kMRC_PAYRESPCODE_LANTAREN = new NimoRspCode(119, 535, "kMRC_PAYRESPCODE_LANTAREN");
    public static final NimoRspCode kMRC_PAYRESPCODE_LUCKY_BAG_GIFT = new NimoRspCode(120, 536, "kMRC_PAYRESPCODE_LUCKY_BAG_GIFT");
    public static final NimoRspCode kMRC_PAYRESPCODE_GUARDIAN_GIFT = new NimoRspCode(121, 537, "kMRC_PAYRESPCODE_GUARDIAN_GIFT");
    public static final NimoRspCode kMRC_PAYRESPCODE_UPGRADE_GIFT = new NimoRspCode(122, 538, "kMRC_PAYRESPCODE_UPGRADE_GIFT");
    public static final NimoRspCode kMRC_PAYRESPCODE_SVIP_GIFT = new NimoRspCode(123, 539, "kMRC_PAYRESPCODE_SVIP_GIFT");
    public static final NimoRspCode kMRC_PAYRESPCODE_NOT_IN_ROOM = new NimoRspCode(124, 540, "kMRC_PAYRESPCODE_NOT_IN_ROOM");
    /**
     * For 600 to 632 the index is the code minus 475. For example, 632 minus 475 gives slot 157.
     */
    public static final NimoRspCode kMRC_USER_NOTROOMER = new NimoRspCode(125, 600, "kMRC_USER_NOTROOMER");
    public static final NimoRspCode kMRC_USER_BOXTASK_STATE = new NimoRspCode(126, 601, "kMRC_USER_BOXTASK_STATE");
    public static final NimoRspCode kMRC_USER_BOXTASK_BOXNOTEXIST = new NimoRspCode(127, 602, "kMRC_USER_BOXTASK_BOXNOTEXIST");
    public static final NimoRspCode kMRC_USER_BOXTASK_TIME = new NimoRspCode(128, 603, "kMRC_USER_BOXTASK_TIME");
    public static final NimoRspCode kMRC_USER_BOXTASK_STAT = new NimoRspCode(129, 604, "kMRC_USER_BOXTASK_STAT");
    public static final NimoRspCode kMRC_USER_BOXTASK_GENORDERFAIL = new NimoRspCode(130, 605, "kMRC_USER_BOXTASK_GENORDERFAIL");
    public static final NimoRspCode kMRC_USER_BOXTASK_JSERVER_TIMEOUT = new NimoRspCode(131, 606, "kMRC_USER_BOXTASK_JSERVER_TIMEOUT");
    public static final NimoRspCode kMRC_USER_BOXTASK_GETCOINFAIL = new NimoRspCode(132, 607, "kMRC_USER_BOXTASK_GETCOINFAIL");
    public static final NimoRspCode kMRC_USER_BOXTASK_GETCOINF_JSERVERFAIL = new NimoRspCode(133, 608, "kMRC_USER_BOXTASK_GETCOINF_JSERVERFAIL");
    public static final NimoRspCode kMRC_USER_BOXTASK_EXCEED_MAXNUM = new NimoRspCode(134, 609, "kMRC_USER_BOXTASK_EXCEED_MAXNUM");
    public static final NimoRspCode kMRC_USER_ACT_OBTAINFAIL = new NimoRspCode(135, 610, "kMRC_USER_ACT_OBTAINFAIL");
    public static final NimoRspCode kMRC_USER_NOT_ANCHOR = new NimoRspCode(136, 611, "kMRC_USER_NOT_ANCHOR");
    public static final NimoRspCode kMRC_USER_ERR_STATE = new NimoRspCode(137, 612, "kMRC_USER_ERR_STATE");
    public static final NimoRspCode kMRC_USER_HAS_OBTAIN = new NimoRspCode(138, 613, "kMRC_USER_HAS_OBTAIN");
    public static final NimoRspCode kMRC_USER_NO_IN_ACT = new NimoRspCode(139, 614, "kMRC_USER_NO_IN_ACT");
    public static final NimoRspCode kMRC_USER_OBTAIN_TOO_OFTEN = new NimoRspCode(140, 615, "kMRC_USER_OBTAIN_TOO_OFTEN");
    public static final NimoRspCode kMRC_USER_USERIVALID = new NimoRspCode(141, 616, "kMRC_USER_USERIVALID");
    public static final NimoRspCode kMRC_USER_ALLREADY_MANAGER = new NimoRspCode(142, 617, "kMRC_USER_ALLREADY_MANAGER");
    public static final NimoRspCode kMRC_USER_NOT_MANAGER = new NimoRspCode(143, 618, "kMRC_USER_NOT_MANAGER");
    public static final NimoRspCode kMRC_USER_MANAGER_NUM_LIMIT = new NimoRspCode(144, 619, "kMRC_USER_MANAGER_NUM_LIMIT");
    public static final NimoRspCode kMRC_USER_ALREADY_HAVE_DECORATION = new NimoRspCode(145, 620, "kMRC_USER_ALREADY_HAVE_DECORATION");
    public static final NimoRspCode kMRC_USER_NOT_HAVE_DECORATION = new NimoRspCode(146, 621, "kMRC_USER_NOT_HAVE_DECORATION");
    public static final NimoRspCode kMRC_DECORATION_NOT_EXIST = new NimoRspCode(147, 622, "kMRC_DECORATION_NOT_EXIST");
    public static final NimoRspCode kMRC_USER_CANCEL = new NimoRspCode(148, 623, "kMRC_USER_CANCEL");
    public static final NimoRspCode kMRC_USER_ROYAL_SYIP_CANNOT_BAN = new NimoRspCode(149, 624, "kMRC_USER_ROYAL_SYIP_CANNOT_BAN");
    public static final NimoRspCode kMRC_USER_ALREADY_CHAT_BAN = new NimoRspCode(150, 625, "kMRC_USER_ALREADY_CHAT_BAN");
    public static final NimoRspCode kMRC_USER_BOXTASK_HAVE_RECEIVE_DOUBLE = new NimoRspCode(151, 626, "kMRC_USER_BOXTASK_HAVE_RECEIVE_DOUBLE");
    public static final NimoRspCode kMRC_USER_NOT_IN_WHITE_LIST = new NimoRspCode(152, 627, "kMRC_USER_NOT_IN_WHITE_LIST");
    public static final NimoRspCode kMRC_BADGE_USING_LIMIT = new NimoRspCode(153, 628, "kMRC_BADGE_USING_LIMIT");
    public static final NimoRspCode kMRC_USER_NOT_NEW_USER = new NimoRspCode(154, 629, "kMRC_USER_NOT_NEW_USER");
    public static final NimoRspCode kMRC_USER_BONUS_OVER_LIMIT_NUM = new NimoRspCode(155, 630, "kMRC_USER_BONUS_OVER_LIMIT_NUM");
    public static final NimoRspCode kMRC_USER_GUARDIAN_OVER_MAX_LIMIT = new NimoRspCode(156, 631, "kMRC_USER_GUARDIAN_OVER_MAX_LIMIT");
    public static final NimoRspCode kMRC_USER_GUARDIAN_SELF_FAILED = new NimoRspCode(157, 632, "kMRC_USER_GUARDIAN_SELF_FAILED");
    /**
     * Indices 158 and 159 hold the only two 700-block codes.
     */
    public static final NimoRspCode kMRC_NO_MATCHROUND = new NimoRspCode(158, 700, "kMRC_NO_MATCHROUND");
    public static final NimoRspCode kMRC_MATCHROUND_ERROR = new NimoRspCode(159, 701, "kMRC_MATCHROUND_ERROR");
    /**
     * For 800 to 823 the index is the code minus 640, so 823 lands at 183.
     */
    public static final NimoRspCode kMRC_MSG_RESENT = new NimoRspCode(160, 800, "kMRC_MSG_RESENT");
    public static final NimoRspCode kMRC_MSG_NOT_RECEIVE = new NimoRspCode(161, 801, "kMRC_MSG_NOT_RECEIVE");
    public static final NimoRspCode kMRC_MSG_BLACKWORD = new NimoRspCode(162, 802, "kMRC_MSG_BLACKWORD");
    public static final NimoRspCode kMRC_MSG_STG_NUM_LIMIT = new NimoRspCode(163, 803, "kMRC_MSG_STG_NUM_LIMIT");
    public static final NimoRspCode kMRC_MSG_TOTAL_NUM_LIMIT = new NimoRspCode(164, 804, "kMRC_MSG_TOTAL_NUM_LIMIT");
    public static final NimoRspCode kMRC_MSG_ON_BLACKLIST = new NimoRspCode(165, 805, "kMRC_MSG_ON_BLACKLIST");
    public static final NimoRspCode kMRC_MSG_SNDR_SIGNON_TIME_LIMIT = new NimoRspCode(166, 806, "kMRC_MSG_SNDR_SIGNON_TIME_LIMIT");
    public static final NimoRspCode kMRC_MSG_NOT_BOTH_FOLLOW = new NimoRspCode(167, 807, "kMRC_MSG_NOT_BOTH_FOLLOW");
    public static final NimoRspCode kMRC_MSG_GROUP_NOT_OWNER = new NimoRspCode(168, 808, "kMRC_MSG_GROUP_NOT_OWNER");
    public static final NimoRspCode kMRC_MSG_GROUP_KICKEDOUT_LIMIT = new NimoRspCode(169, 809, "kMRC_MSG_GROUP_KICKEDOUT_LIMIT");
    public static final NimoRspCode kMRC_MSG_GROUP_MEMBER_LIMIT = new NimoRspCode(170, 810, "kMRC_MSG_GROUP_MEMBER_LIMIT");
    public static final NimoRspCode kMRC_MSG_GROUP_NOT_MEMBER = new NimoRspCode(171, 811, "kMRC_MSG_GROUP_NOT_MEMBER");
    public static final NimoRspCode kMRC_MSG_GROUP_ALREADY_JOIN = new NimoRspCode(172, 812, "kMRC_MSG_GROUP_ALREADY_JOIN");
    public static final NimoRspCode kMRC_MSG_CREATE_GROUP_NUM_LIMIT = new NimoRspCode(173, 813, "kMRC_MSG_CREATE_GROUP_NUM_LIMIT");
    public static final NimoRspCode kMRC_MSG_INVITE_JOIN_GROUP_LIMIT = new NimoRspCode(174, 814, "kMRC_MSG_INVITE_JOIN_GROUP_LIMIT");
    public static final NimoRspCode kMRC_MSG_GROUP_JOIN_AUTH = new NimoRspCode(175, 815, "kMRC_MSG_GROUP_JOIN_AUTH");
    public static final NimoRspCode kMRC_MSG_GROUP_AUTN_NOT_JOIN = new NimoRspCode(176, 816, "kMRC_MSG_GROUP_AUTN_NOT_JOIN");
    public static final NimoRspCode kMRC_MSG_GROUP_AUTN_NOT_LEAVE = new NimoRspCode(177, 817, "kMRC_MSG_GROUP_AUTN_NOT_LEAVE");
    public static final NimoRspCode kMRC_MSG_GROUP_AUTN_NOT_KICK = new NimoRspCode(178, 818, "kMRC_MSG_GROUP_AUTN_NOT_KICK");
    public static final NimoRspCode kMRC_MSG_GROUP_AUTN_NOT_SHARE = new NimoRspCode(179, 819, "kMRC_MSG_GROUP_AUTN_NOT_SHARE");
    public static final NimoRspCode kMRC_MSG_GROUP_AUTN_NOT_ADD = new NimoRspCode(180, 820, "kMRC_MSG_GROUP_AUTN_NOT_ADD");
    public static final NimoRspCode kMRC_MSG_STG_FIRST = new NimoRspCode(181, 821, "kMRC_MSG_STG_FIRST");
    public static final NimoRspCode kMRC_MSG_PIC_AUDIT_FAILED = new NimoRspCode(182, 822, "kMRC_MSG_PIC_AUDIT_FAILED");
    public static final NimoRspCode kMRC_MSG_TEXT_OVER_MAX_LENGTH = new NimoRspCode(183, 823, "kMRC_MSG_TEXT_OVER_MAX_LENGTH");
    /**
     * For 900 to 918 the index is the code minus 716, so 918 lands at 202.
     */
    public static final NimoRspCode kMRC_BSL_EVENT_ALREADY_EXIST = new NimoRspCode(184, 900, "kMRC_BSL_EVENT_ALREADY_EXIST");
    public static final NimoRspCode kMRC_BSL_EVENT_NOT_EXIST = new NimoRspCode(185, 901, "kMRC_BSL_EVENT_NOT_EXIST");
    public static final NimoRspCode kMRC_BSL_EVENT_OVERTIME = new NimoRspCode(186, 902, "kMRC_BSL_EVENT_OVERTIME");
    public static final NimoRspCode kMRC_BSL_CREATE_ID_FAIL = new NimoRspCode(187, 903, "kMRC_BSL_CREATE_ID_FAIL");
    public static final NimoRspCode kMRC_BSL_AHCHOR_HAS_NOT_AUTH = new NimoRspCode(188, 904, "kMRC_BSL_AHCHOR_HAS_NOT_AUTH");
    public static final NimoRspCode kMRC_BSL_ROOM_IN_EVENT = new NimoRspCode(189, 905, "kMRC_BSL_ROOM_IN_EVENT");
    public static final NimoRspCode kMRC_BSL_JASON_PARSE_FAIL = new NimoRspCode(190, 906, "kMRC_BSL_JASON_PARSE_FAIL");
    public static final NimoRspCode kMRC_BSL_JASON_ENCODE_FAIL = new NimoRspCode(191, 907, "kMRC_BSL_JASON_ENCODE_FAIL");
    public static final NimoRspCode kMRC_BSL_EVENT_STATUS_ERROR = new NimoRspCode(192, 908, "kMRC_BSL_EVENT_STATUS_ERROR");
    public static final NimoRspCode kMRC_BSL_EVENT_NOT_FINISH = new NimoRspCode(193, 909, "kMRC_BSL_EVENT_NOT_FINISH");
    public static final NimoRspCode kMRC_BSL_EVENT_TYPE_ERROR = new NimoRspCode(194, 910, "kMRC_BSL_EVENT_TYPE_ERROR");
    public static final NimoRspCode kMRC_BSL_FROZEN_FUND_ERROR = new NimoRspCode(195, 911, "kMRC_BSL_FROZEN_FUND_ERROR");
    public static final NimoRspCode kMRC_BSL_TRANSFER_FUND_ERROR = new NimoRspCode(196, 912, "kMRC_BSL_TRANSFER_FUND_ERROR");
    public static final NimoRspCode kMRC_BSL_ROOM_NOT_VALID = new NimoRspCode(197, 913, "kMRC_BSL_ROOM_NOT_VALID");
    public static final NimoRspCode kMRC_BSL_NOT_ANCHOR_FANS = new NimoRspCode(198, 914, "kMRC_BSL_NOT_ANCHOR_FANS");
    public static final NimoRspCode kMRC_BSL_ANCHOR_SELF_LOT = new NimoRspCode(199, 915, "kMRC_BSL_ANCHOR_SELF_LOT");
    public static final NimoRspCode kMRC_BSL_NOT_FANS_GROUP = new NimoRspCode(200, 916, "kMRC_BSL_NOT_FANS_GROUP");
    public static final NimoRspCode kMRC_BSL_LIVE_NOT_ACTIVE = new NimoRspCode(201, 917, "kMRC_BSL_LIVE_NOT_ACTIVE");
    public static final NimoRspCode kMRC_BSL_NOT_SUBS_AUTH = new NimoRspCode(202, 918, "kMRC_BSL_NOT_SUBS_AUTH");
    /**
     * For 1000 to 1051 the index is the code minus 797, so 1051 lands at 254. 1060 then takes
     * index 255.
     */
    public static final NimoRspCode kMRC_ACT_NO_OPEN = new NimoRspCode(203, 1000, "kMRC_ACT_NO_OPEN");
    public static final NimoRspCode kMRC_ACT_NO_LOGIN = new NimoRspCode(204, 1001, "kMRC_ACT_NO_LOGIN");
    public static final NimoRspCode kMRC_ACT_NO_PRIZE_TIMES = new NimoRspCode(205, 1002, "kMRC_ACT_NO_PRIZE_TIMES");
    public static final NimoRspCode kMRC_ACT_NO_PRIZES = new NimoRspCode(206, 1003, "kMRC_ACT_NO_PRIZES");
    public static final NimoRspCode kMRC_ACT_NO_EXIST = new NimoRspCode(207, 1004, "kMRC_ACT_NO_EXIST");
    public static final NimoRspCode kMRC_ACT_LIMIT = new NimoRspCode(208, 1005, "kMRC_ACT_LIMIT");
    public static final NimoRspCode kMRC_ACT_BLACK = new NimoRspCode(209, 1006, "kMRC_ACT_BLACK");
    public static final NimoRspCode kMRC_ACT_NO_ACCESS_COUNTRY = new NimoRspCode(210, 1007, "kMRC_ACT_NO_ACCESS_COUNTRY");
    public static final NimoRspCode kMRC_ACT_END = new NimoRspCode(211, 1008, "kMRC_ACT_END");
    public static final NimoRspCode kMRC_GOLD_LACK = new NimoRspCode(212, 1009, "kMRC_GOLD_LACK");
    public static final NimoRspCode kMRC_DIAMOND_LACK = new NimoRspCode(213, 1010, "kMRC_DIAMOND_LACK");
    public static final NimoRspCode kMRC_JSERVER_BALANCE_FAIL = new NimoRspCode(214, 1011, "kMRC_JSERVER_BALANCE_FAIL");
    public static final NimoRspCode kMRC_LOTTERY_PLATFORM_LIMIT = new NimoRspCode(215, 1012, "kMRC_LOTTERY_PLATFORM_LIMIT");
    public static final NimoRspCode kMRC_ACT_DAY_TIMES_LIMIT = new NimoRspCode(216, 1013, "kMRC_ACT_DAY_TIMES_LIMIT");
    public static final NimoRspCode kMRC_ERROR_OPEN_LOTTERY_FROZEN_FUND = new NimoRspCode(217, 1014, "kMRC_ERROR_OPEN_LOTTERY_FROZEN_FUND");
    public static final NimoRspCode kMRC_ERROR_OPEN_LOTTERY_THAW_FUND = new NimoRspCode(218, 1015, "kMRC_ERROR_OPEN_LOTTERY_THAW_FUND");
    public static final NimoRspCode kMRC_ERROR_CAL_PRIZE = new NimoRspCode(219, 1016, "kMRC_ERROR_CAL_PRIZE");
    public static final NimoRspCode kMRC_ERROR_GENERATE_UNIQUE = new NimoRspCode(220, 1017, "kMRC_ERROR_GENERATE_UNIQUE");
    public static final NimoRspCode kMRC_ERROR_CAN_NOT_REMOVE = new NimoRspCode(221, 1018, "kMRC_ERROR_CAN_NOT_REMOVE");
    public static final NimoRspCode kMRC_ERROR_REPEAT_REMOVE = new NimoRspCode(222, 1019, "kMRC_ERROR_REPEAT_REMOVE");
    public static final NimoRspCode kMRC_ERROR_UNMATCH_REMOVE_PRIZEID = new NimoRspCode(223, 1020, "kMRC_ERROR_UNMATCH_REMOVE_PRIZEID");
    public static final NimoRspCode kMRC_TASK_UNFINISH = new NimoRspCode(224, 1021, "kMRC_TASK_UNFINISH");
    public static final NimoRspCode kMRC_REPEAT_RECV_PRIZE = new NimoRspCode(225, 1022, "kMRC_REPEAT_RECV_PRIZE");
    public static final NimoRspCode kMRC_NO_TASK = new NimoRspCode(226, 1023, "kMRC_NO_TASK");
    public static final NimoRspCode kMRC_NO_ACCESS_ROOMTYPE = new NimoRspCode(227, 1024, "kMRC_NO_ACCESS_ROOMTYPE");
    public static final NimoRspCode kMRC_ROOM_GRADE_NOT_OPEN = new NimoRspCode(228, 1025, "kMRC_ROOM_GRADE_NOT_OPEN");
    public static final NimoRspCode kMRC_ROOM_GRADE_CANNOT_CHG = new NimoRspCode(229, 1026, "kMRC_ROOM_GRADE_CANNOT_CHG");
    public static final NimoRspCode kMRC_ROOM_GRADE_PAY_REPEAT = new NimoRspCode(230, 1027, "kMRC_ROOM_GRADE_PAY_REPEAT");
    public static final NimoRspCode kMRC_ROOM_GRADE_PAY_SYS_FAILED = new NimoRspCode(231, 1028, "kMRC_ROOM_GRADE_PAY_SYS_FAILED");
    public static final NimoRspCode kMRC_ROOM_GRADE_LACK_MONEY = new NimoRspCode(232, 1029, "kMRC_ROOM_GRADE_LACK_MONEY");
    public static final NimoRspCode kMRC_ROOM_GRADE_PAY_ERROR = new NimoRspCode(233, 1030, "kMRC_ROOM_GRADE_PAY_ERROR");
    public static final NimoRspCode kMRC_CREATE_LANTAREN_FAILED = new NimoRspCode(234, 1031, "kMRC_CREATE_LANTAREN_FAILED");
    public static final NimoRspCode kMRC_LANTAREN_MEMBER_INFO_FAILED = new NimoRspCode(235, 1032, "kMRC_LANTAREN_MEMBER_INFO_FAILED");
    public static final NimoRspCode kMRC_LANTAREN_IN_ROOM = new NimoRspCode(236, 1033, "kMRC_LANTAREN_IN_ROOM");
    public static final NimoRspCode kMRC_LANTAREN_NOT_IN_ROOM = new NimoRspCode(237, 1034, "kMRC_LANTAREN_NOT_IN_ROOM");
    public static final NimoRspCode kMRC_LANTAREN_REPEAT_JOIN = new NimoRspCode(238, 1035, "kMRC_LANTAREN_REPEAT_JOIN");
    public static final NimoRspCode kMRC_LANTAREN_MEM_COUNT_FAILED = new NimoRspCode(239, 1036, "kMRC_LANTAREN_MEM_COUNT_FAILED");
    public static final NimoRspCode kMRC_LANTAREN_JOIN_LIMIT = new NimoRspCode(240, 1037, "kMRC_LANTAREN_JOIN_LIMIT");
    public static final NimoRspCode kMRC_LANTAREN_FULL = new NimoRspCode(241, 1038, "kMRC_LANTAREN_FULL");
    public static final NimoRspCode kMRC_LANTAREN_JOIN_LACK_MONEY = new NimoRspCode(242, 1039, "kMRC_LANTAREN_JOIN_LACK_MONEY");
    public static final NimoRspCode kMRC_LANTAREN_JOIN_PAY_ERROR = new NimoRspCode(243, 1040, "kMRC_LANTAREN_JOIN_PAY_ERROR");
    public static final NimoRspCode kMRC_LANTAREN_IS_MANAGER = new NimoRspCode(244, 1041, "kMRC_LANTAREN_IS_MANAGER");
    public static final NimoRspCode kMRC_LANTAREN_IS_ROOM_OWNER = new NimoRspCode(245, 1042, "kMRC_LANTAREN_IS_ROOM_OWNER");
    public static final NimoRspCode kMRC_LANTAREN_NOT_MANAGER = new NimoRspCode(246, 1043, "kMRC_LANTAREN_NOT_MANAGER");
    public static final NimoRspCode kMRC_LANTAREN_MANAGER_LIMIT = new NimoRspCode(247, 1044, "kMRC_LANTAREN_MANAGER_LIMIT");
    public static final NimoRspCode kMRC_LANTAREN_NOT_ROOM_OWNER = new NimoRspCode(248, 1045, "kMRC_LANTAREN_NOT_ROOM_OWNER");
    public static final NimoRspCode kMRC_LANTAREN_DAY_REWARD_LIMIT = new NimoRspCode(249, 1046, "kMRC_LANTAREN_DAY_REWARD_LIMIT");
    public static final NimoRspCode kMRC_LANTAREN_SET_MANAGER_NO_PERMISSION = new NimoRspCode(250, 1047, "kMRC_LANTAREN_SET_MANAGER_NO_PERMISSION");
    public static final NimoRspCode kMRC_LANTAREN_SET_MANAGER_JOIN_LIMIT = new NimoRspCode(251, 1048, "kMRC_LANTAREN_SET_MANAGER_JOIN_LIMIT");
    public static final NimoRspCode kMRC_LANTAREN_SET_MANAGER_ROOMFULL = new NimoRspCode(252, 1049, "kMRC_LANTAREN_SET_MANAGER_ROOMFULL");
    public static final NimoRspCode kMRC_LANTAREN_FIRE_MANAGER_NO_PERMISSION = new NimoRspCode(253, 1050, "kMRC_LANTAREN_FIRE_MANAGER_NO_PERMISSION");
    public static final NimoRspCode kMRC_LANTAREN_BE_FIRED_NOT_MANAGER = new NimoRspCode(254, 1051, "kMRC_LANTAREN_BE_FIRED_NOT_MANAGER");
    public static final NimoRspCode kMRC_LANTAREN_CONVENE_LIMIT = new NimoRspCode(255, 1060, "kMRC_LANTAREN_CONVENE_LIMIT");
    /**
     * The four vote codes take consecutive indices 256 to 259 even though 1101 and 1103 are
     * missing: 1102 sits at 257 and 1105 at 259.
     */
    public static final NimoRspCode kMRC_VOTE_PROHIBIT = new NimoRspCode(256, 1100, "kMRC_VOTE_PROHIBIT");
    public static final NimoRspCode kMRC_VOTE_ACTIVING = new NimoRspCode(257, 1102, "kMRC_VOTE_ACTIVING");
    public static final NimoRspCode kMRC_VOTE_NOACTIVING = new NimoRspCode(258, 1104, "kMRC_VOTE_NOACTIVING");
    public static final NimoRspCode kMRC_VOTE_AUDIT_ERROR = new NimoRspCode(259, 1105, "kMRC_VOTE_AUDIT_ERROR");
    public static final NimoRspCode kMRC_SEN_REPEAT_ADD = new NimoRspCode(260, 1200, "kMRC_SEN_REPEAT_ADD");
    /**
     * For 1300 to 1308 the index is the code minus 1039, which gives 261 to 269.
     */
    public static final NimoRspCode kMRC_UNEXPECTED_ANCHOR_LEVEL = new NimoRspCode(261, 1300, "kMRC_UNEXPECTED_ANCHOR_LEVEL");
    public static final NimoRspCode kMRC_ANCHOR_NOT_FOUND = new NimoRspCode(262, 1301, "kMRC_ANCHOR_NOT_FOUND");
    public static final NimoRspCode kMRC_REDIS_KEY_EXISTS = new NimoRspCode(263, 1302, "kMRC_REDIS_KEY_EXISTS");
    public static final NimoRspCode kMRC_ANCHOR_TASK_ALREADY_COMPLETE = new NimoRspCode(264, 1303, "kMRC_ANCHOR_TASK_ALREADY_COMPLETE");
    public static final NimoRspCode kMRC_ANCHOR_UNEXPECTED_TASK_TYPE = new NimoRspCode(265, 1304, "kMRC_ANCHOR_UNEXPECTED_TASK_TYPE");
    public static final NimoRspCode kMRC_ANCHOR_PARSE_TASK_PARAMS_FAILED = new NimoRspCode(266, 1305, "kMRC_ANCHOR_PARSE_TASK_PARAMS_FAILED");
    public static final NimoRspCode kMRC_ANCHOR_TASK_ADD_EXP = new NimoRspCode(267, 1306, "kMRC_ANCHOR_TASK_ADD_EXP");
    public static final NimoRspCode kMRC_ANCHOR_TASK_DETAIL_MODIFED = new NimoRspCode(268, 1307, "kMRC_ANCHOR_TASK_DETAIL_MODIFED");
    public static final NimoRspCode kMRC_ANCHOR_UNEXPECTED_PARAM = new NimoRspCode(269, 1308, "kMRC_ANCHOR_UNEXPECTED_PARAM");
    /**
     * For the PK codes the index is the code minus 1051, so 1321 sits at 270 and 1341 at 290.
     */
    public static final NimoRspCode kMRC_ANCHOR_PK_INVALID_DURATION = new NimoRspCode(270, 1321, "kMRC_ANCHOR_PK_INVALID_DURATION");
    public static final NimoRspCode kMRC_ANCHOR_PK_FROM_ANCHOR_WAIT_ANSWER = new NimoRspCode(271, 1322, "kMRC_ANCHOR_PK_FROM_ANCHOR_WAIT_ANSWER");
    public static final NimoRspCode kMRC_ANCHOR_PK_FROM_ANCHOR_TO_ANSWER = new NimoRspCode(272, 1323, "kMRC_ANCHOR_PK_FROM_ANCHOR_TO_ANSWER");
    public static final NimoRspCode kMRC_ANCHOR_PK_FROM_ANCHOR_PKING = new NimoRspCode(273, 1324, "kMRC_ANCHOR_PK_FROM_ANCHOR_PKING");
    public static final NimoRspCode kMRC_ANCHOR_PK_FROM_ANCHOR_SHOW_RESULT = new NimoRspCode(274, 1325, "kMRC_ANCHOR_PK_FROM_ANCHOR_SHOW_RESULT");
    public static final NimoRspCode kMRC_ANCHOR_PK_FROM_ANCHOR_FLEE_PUNISH = new NimoRspCode(275, 1326, "kMRC_ANCHOR_PK_FROM_ANCHOR_FLEE_PUNISH");
    public static final NimoRspCode kMRC_ANCHOR_PK_TO_ANCHOR_WAIT_ANSWER = new NimoRspCode(276, 1327, "kMRC_ANCHOR_PK_TO_ANCHOR_WAIT_ANSWER");
    public static final NimoRspCode kMRC_ANCHOR_PK_TO_ANCHOR_TO_ANSWER = new NimoRspCode(277, 1328, "kMRC_ANCHOR_PK_TO_ANCHOR_TO_ANSWER");
    public static final NimoRspCode kMRC_ANCHOR_PK_TO_ANCHOR_PKING = new NimoRspCode(278, 1329, "kMRC_ANCHOR_PK_TO_ANCHOR_PKING");
    public static final NimoRspCode kMRC_ANCHOR_PK_TO_ANCHOR_SHOW_RESULT = new NimoRspCode(279, 1330, "kMRC_ANCHOR_PK_TO_ANCHOR_SHOW_RESULT");
    public static final NimoRspCode kMRC_ANCHOR_PK_TO_ANCHOR_FLEE_PUNISH = new NimoRspCode(280, 1331, "kMRC_ANCHOR_PK_TO_ANCHOR_FLEE_PUNISH");
    public static final NimoRspCode kMRC_ANCHOR_PK_ASK_PK_DAILY_MAX_COUNT = new NimoRspCode(281, 1332, "kMRC_ANCHOR_PK_ASK_PK_DAILY_MAX_COUNT");
    public static final NimoRspCode kMRC_ANCHOR_PK_ANSWER_PK_TIMEOUT = new NimoRspCode(282, 1333, "kMRC_ANCHOR_PK_ANSWER_PK_TIMEOUT");
    public static final NimoRspCode kMRC_ANCHOR_PK_FROM_ANCHOR_STATE_ERROR = new NimoRspCode(283, 1334, "kMRC_ANCHOR_PK_FROM_ANCHOR_STATE_ERROR");
    public static final NimoRspCode kMRC_ANCHOR_PK_TO_ANCHOR_STATE_ERROR = new NimoRspCode(284, 1335, "kMRC_ANCHOR_PK_TO_ANCHOR_STATE_ERROR");
    public static final NimoRspCode kMRC_ANCHOR_PK_NOT_IN_LIVE_INTER = new NimoRspCode(285, 1336, "kMRC_ANCHOR_PK_NOT_IN_LIVE_INTER");
    public static final NimoRspCode kMRC_ANCHOR_PK_PK_NOT_FOUND = new NimoRspCode(286, 1337, "kMRC_ANCHOR_PK_PK_NOT_FOUND");
    public static final NimoRspCode kMRC_ANCHOR_PK_PUNISH_CONTENT_SENSITIVE = new NimoRspCode(287, 1338, "kMRC_ANCHOR_PK_PUNISH_CONTENT_SENSITIVE");
    public static final NimoRspCode kMRC_ANCHOR_PK_NOT_HAVE_ACTIVITY = new NimoRspCode(288, 1339, "kMRC_ANCHOR_PK_NOT_HAVE_ACTIVITY");
    public static final NimoRspCode kMRC_ANCHOR_PK_LOW_VERSION = new NimoRspCode(289, 1340, "kMRC_ANCHOR_PK_LOW_VERSION");
    public static final NimoRspCode kMRC_ANCHOR_PK_ZX_PUNISHING_NOW = new NimoRspCode(290, 1341, "kMRC_ANCHOR_PK_ZX_PUNISHING_NOW");
    /**
     * For box-lottery codes the index is the code minus 1109, so 1400 sits at 291 and 1430 at 321.
     */
    public static final NimoRspCode kMRC_BOX_LOTTERY_UNEXPECTED_ROUND = new NimoRspCode(291, 1400, "kMRC_BOX_LOTTERY_UNEXPECTED_ROUND");
    public static final NimoRspCode kMRC_BOX_LOTTERY_ROUND_NOT_CLOSE = new NimoRspCode(292, 1401, "kMRC_BOX_LOTTERY_ROUND_NOT_CLOSE");
    public static final NimoRspCode kMRC_BOX_LOTTERY_UNEXPECTED_BET_GEMS = new NimoRspCode(293, 1402, "kMRC_BOX_LOTTERY_UNEXPECTED_BET_GEMS");
    public static final NimoRspCode kMRC_BOX_LOTTERY_UNEXPECTED_BOX_ID = new NimoRspCode(294, 1403, "kMRC_BOX_LOTTERY_UNEXPECTED_BOX_ID");
    public static final NimoRspCode kMRC_BOX_LOTTERY_CONSUME_BLACK_USER = new NimoRspCode(295, 1404, "kMRC_BOX_LOTTERY_CONSUME_BLACK_USER");
    public static final NimoRspCode kMRC_BOX_LOTTERY_CONSUME_BAD_PARAM = new NimoRspCode(296, 1405, "kMRC_BOX_LOTTERY_CONSUME_BAD_PARAM");
    public static final NimoRspCode kMRC_BOX_LOTTERY_REPEAT_CONSUME = new NimoRspCode(297, 1406, "kMRC_BOX_LOTTERY_REPEAT_CONSUME");
    public static final NimoRspCode kMRC_BOX_LOTTERY_CONSUME_REQUEST_TOO_OFTEN = new NimoRspCode(298, 1407, "kMRC_BOX_LOTTERY_CONSUME_REQUEST_TOO_OFTEN");
    public static final NimoRspCode kMRC_BOX_LOTTERY_CONSUME_BAD_BUSINESSID = new NimoRspCode(299, 1408, "kMRC_BOX_LOTTERY_CONSUME_BAD_BUSINESSID");
    public static final NimoRspCode kMRC_BOX_LOTTERY_INSUFFICIENT_BALANCE = new NimoRspCode(300, 1409, "kMRC_BOX_LOTTERY_INSUFFICIENT_BALANCE");
    public static final NimoRspCode kMRC_BOX_LOTTERY_LACK_OF_BALANCE = new NimoRspCode(301, 1410, "kMRC_BOX_LOTTERY_LACK_OF_BALANCE");
    public static final NimoRspCode kMRC_BOX_LOTTERY_CONSUME_ERROR = new NimoRspCode(302, 1411, "kMRC_BOX_LOTTERY_CONSUME_ERROR");
    public static final NimoRspCode kMRC_BOX_LOTTERY_CONSUME_INTERNAL_ERROR = new NimoRspCode(303, 1412, "kMRC_BOX_LOTTERY_CONSUME_INTERNAL_ERROR");
    public static final NimoRspCode kMRC_BOX_LOTTERY_CONSUME_IP_ERROR = new NimoRspCode(304, 1413, "kMRC_BOX_LOTTERY_CONSUME_IP_ERROR");
    public static final NimoRspCode kMRC_BOX_LOTTERY_CONSUME_UDB_TOKEN_ERROR = new NimoRspCode(305, 1414, "kMRC_BOX_LOTTERY_CONSUME_UDB_TOKEN_ERROR");
    public static final NimoRspCode kMRC_BOX_LOTTERY_CHECK_CURRENCY_FAIL = new NimoRspCode(306, 1415, "kMRC_BOX_LOTTERY_CHECK_CURRENCY_FAIL");
    public static final NimoRspCode kMRC_BOX_LOTTERY_MQ_CONSUME_ERROR = new NimoRspCode(307, 1416, "kMRC_BOX_LOTTERY_MQ_CONSUME_ERROR");
    public static final NimoRspCode kMRC_BOX_LOTTERY_CONSUME_AMOUNT_ERROR = new NimoRspCode(308, 1417, "kMRC_BOX_LOTTERY_CONSUME_AMOUNT_ERROR");
    public static final NimoRspCode kMRC_BOX_LOTTERY_CONSUME_GIF_ERROR = new NimoRspCode(309, 1418, "kMRC_BOX_LOTTERY_CONSUME_GIF_ERROR");
    public static final NimoRspCode kMRC_BOX_LOTTERY_CONSUME_GIF_PRICE_ERROR = new NimoRspCode(310, 1419, "kMRC_BOX_LOTTERY_CONSUME_GIF_PRICE_ERROR");
    public static final NimoRspCode kMRC_BOX_LOTTERY_CONSUME_GIF_NOT_CONSISTENCY = new NimoRspCode(311, 1420, "kMRC_BOX_LOTTERY_CONSUME_GIF_NOT_CONSISTENCY");
    public static final NimoRspCode kMRC_BOX_LOTTERY_CONSUME_NO_BETTING = new NimoRspCode(312, 1421, "kMRC_BOX_LOTTERY_CONSUME_NO_BETTING");
    public static final NimoRspCode kMRC_BOX_LOTTERY_CONSUME_SIGN_ERROR = new NimoRspCode(313, 1422, "kMRC_BOX_LOTTERY_CONSUME_SIGN_ERROR");
    public static final NimoRspCode kMRC_BOX_LOTTERY_NOT_IN_WHITE_LIST = new NimoRspCode(314, 1423, "kMRC_BOX_LOTTERY_NOT_IN_WHITE_LIST");
    public static final NimoRspCode kMRC_BOX_LOTTERY_BOX_EXCESS_LIMIT = new NimoRspCode(315, 1424, "kMRC_BOX_LOTTERY_BOX_EXCESS_LIMIT");
    public static final NimoRspCode kMRC_BOX_LOTTERY_NOT_BET_STAGE = new NimoRspCode(316, 1425, "kMRC_BOX_LOTTERY_NOT_BET_STAGE");
    public static final NimoRspCode kMRC_GAME_ENCOURAGE_AWARD_NOT_START = new NimoRspCode(317, 1426, "kMRC_GAME_ENCOURAGE_AWARD_NOT_START");
    public static final NimoRspCode kMRC_GAME_ENCOURAGE_AWARD_CONDITION_FAILED = new NimoRspCode(318, 1427, "kMRC_GAME_ENCOURAGE_AWARD_CONDITION_FAILED");
    public static final NimoRspCode kMRC_BOX_LOTTERY_GIFT_TASK_UNFINISHED = new NimoRspCode(319, 1428, "kMRC_BOX_LOTTERY_GIFT_TASK_UNFINISHED");
    public static final NimoRspCode kMRC_BOX_LOTTERY_GIFT_TASK_ACT_END = new NimoRspCode(320, 1429, "kMRC_BOX_LOTTERY_GIFT_TASK_ACT_END");
    public static final NimoRspCode kMRC_BOX_LOTTERY_GIFT_TASK_NO_ACNHOR = new NimoRspCode(321, 1430, "kMRC_BOX_LOTTERY_GIFT_TASK_NO_ACNHOR");
    /**
     * For 1500 to 1515 the index is the code minus 1178, which gives slots 322 to 337.
     */
    public static final NimoRspCode kMRC_AV_POST_CDN_REQ_FAILED = new NimoRspCode(322, 1500, "kMRC_AV_POST_CDN_REQ_FAILED");
    public static final NimoRspCode kMRC_AV_POST_UNEXPECTED_PATH = new NimoRspCode(323, 1501, "kMRC_AV_POST_UNEXPECTED_PATH");
    public static final NimoRspCode kMRC_AV_POST_UNEXPECTED_TX_VOD_EVENT = new NimoRspCode(324, 1502, "kMRC_AV_POST_UNEXPECTED_TX_VOD_EVENT");
    public static final NimoRspCode kMRC_JSON_PARSE_FAILED = new NimoRspCode(325, 1503, "kMRC_JSON_PARSE_FAILED");
    public static final NimoRspCode kMRC_AV_POST_UNEXPECTED_CDN = new NimoRspCode(326, 1504, "kMRC_AV_POST_UNEXPECTED_CDN");
    public static final NimoRspCode kMRC_AV_POST_SIGN_NOT_MATCH = new NimoRspCode(327, 1505, "kMRC_AV_POST_SIGN_NOT_MATCH");
    public static final NimoRspCode kMRC_AV_POST_TASK_CALLBACK_HANDLED = new NimoRspCode(328, 1506, "kMRC_AV_POST_TASK_CALLBACK_HANDLED");
    public static final NimoRspCode kMRC_AV_POST_TASK_RUN_FAILED = new NimoRspCode(329, 1507, "kMRC_AV_POST_TASK_RUN_FAILED");
    public static final NimoRspCode kMRC_AV_POST_RSC_NOT_FOUND_IN_CALLBACK = new NimoRspCode(330, 1508, "kMRC_AV_POST_RSC_NOT_FOUND_IN_CALLBACK");
    public static final NimoRspCode kMRC_AV_POST_CDN_CONFIG_NOT_FOUND = new NimoRspCode(331, 1509, "kMRC_AV_POST_CDN_CONFIG_NOT_FOUND");
    public static final NimoRspCode kMRC_AV_POST_TASK_ID_NOT_FOUND = new NimoRspCode(332, 1510, "kMRC_AV_POST_TASK_ID_NOT_FOUND");
    public static final NimoRspCode kMRC_AV_POST_NOT_SUPPORT_YET = new NimoRspCode(333, 1511, "kMRC_AV_POST_NOT_SUPPORT_YET");
    public static final NimoRspCode kMRC_AV_POST_NEED_COLLECT = new NimoRspCode(334, 1512, "kMRC_AV_POST_NEED_COLLECT");
    public static final NimoRspCode kMRC_AV_POST_WAIT_COLLECT = new NimoRspCode(335, 1513, "kMRC_AV_POST_WAIT_COLLECT");
    public static final NimoRspCode kMRC_AV_POST_REAL_CLIP_PUNISH = new NimoRspCode(336, 1514, "kMRC_AV_POST_REAL_CLIP_PUNISH");
    public static final NimoRspCode kMRC_AV_MEDIAUI_FAILED = new NimoRspCode(337, 1515, "kMRC_AV_MEDIAUI_FAILED");
    /**
     * Indices 338 to 351 hold the small blocks from 1600 to 1903: five codes at 16xx, four at
     * 17xx, one at 1800 and four at 19xx.
     */
    public static final NimoRspCode kMRC_BG_NO_BOX = new NimoRspCode(338, 1600, "kMRC_BG_NO_BOX");
    public static final NimoRspCode kMRC_BG_USER_AWARDED = new NimoRspCode(339, 1601, "kMRC_BG_USER_AWARDED");
    public static final NimoRspCode kMRC_BG_AWARD_FAILED = new NimoRspCode(340, 1602, "kMRC_BG_AWARD_FAILED");
    public static final NimoRspCode kMRC_BG_NO_AWARD = new NimoRspCode(341, 1603, "kMRC_BG_NO_AWARD");
    public static final NimoRspCode kMRC_BG_NOT_AWARDING = new NimoRspCode(342, 1604, "kMRC_BG_NOT_AWARDING");
    public static final NimoRspCode kMRC_CHECKIN_ALREADY_CHECKIN = new NimoRspCode(343, 1700, "kMRC_CHECKIN_ALREADY_CHECKIN");
    public static final NimoRspCode kMRC_CHECKIN_ACTIVITYID_ERR = new NimoRspCode(344, 1701, "kMRC_CHECKIN_ACTIVITYID_ERR");
    public static final NimoRspCode kMRC_CHECKIN_ACTIVITY_NOT_READY = new NimoRspCode(345, 1702, "kMRC_CHECKIN_ACTIVITY_NOT_READY");
    public static final NimoRspCode kMRC_CHECKIN_ACTIVITY_NO_COUNTRY = new NimoRspCode(346, 1703, "kMRC_CHECKIN_ACTIVITY_NO_COUNTRY");
    public static final NimoRspCode kMRC_LUCKYGIFT_NOT_BEGIN = new NimoRspCode(347, 1800, "kMRC_LUCKYGIFT_NOT_BEGIN");
    public static final NimoRspCode kMRC_TASKBOX_ACTIVITY_NOT_FOUND = new NimoRspCode(348, 1900, "kMRC_TASKBOX_ACTIVITY_NOT_FOUND");
    public static final NimoRspCode kMRC_TASKBOX_ACTIVITY_NO_COUNTRY = new NimoRspCode(349, 1901, "kMRC_TASKBOX_ACTIVITY_NO_COUNTRY");
    public static final NimoRspCode kMRC_TASKBOX_USER_GAME_OVER = new NimoRspCode(350, 1902, "kMRC_TASKBOX_USER_GAME_OVER");
    public static final NimoRspCode kMRC_TASKBOX_NO_REWARD_LEFT = new NimoRspCode(351, 1903, "kMRC_TASKBOX_NO_REWARD_LEFT");
    /**
     * For pick-me codes the index is the code minus 1648, so 2000 sits at 352 and 2013 at 365.
     */
    public static final NimoRspCode kMRC_PICKME_ANCHOR_NOT_AUTH = new NimoRspCode(352, 2000, "kMRC_PICKME_ANCHOR_NOT_AUTH");
    public static final NimoRspCode kMRC_PICKME_NOT_FOUND = new NimoRspCode(353, 2001, "kMRC_PICKME_NOT_FOUND");
    public static final NimoRspCode kMRC_PICKME_STATE_ERROR = new NimoRspCode(354, 2002, "kMRC_PICKME_STATE_ERROR");
    public static final NimoRspCode kMRC_PICKME_TYPE_ERROR = new NimoRspCode(355, 2003, "kMRC_PICKME_TYPE_ERROR");
    public static final NimoRspCode kMRC_PICKME_SELF_PART = new NimoRspCode(356, 2004, "kMRC_PICKME_SELF_PART");
    public static final NimoRspCode kMRC_PICKME_NOT_QUALIFIED = new NimoRspCode(357, 2005, "kMRC_PICKME_NOT_QUALIFIED");
    public static final NimoRspCode kMRC_PICKME_AUDIT_ERROR = new NimoRspCode(358, 2006, "kMRC_PICKME_AUDIT_ERROR");
    public static final NimoRspCode kMRC_PICKME_INTASK_MAXCOUNTS = new NimoRspCode(359, 2007, "kMRC_PICKME_INTASK_MAXCOUNTS");
    public static final NimoRspCode kMRC_PICKME_FROZEN_FUND_ERROR = new NimoRspCode(360, 2008, "kMRC_PICKME_FROZEN_FUND_ERROR");
    public static final NimoRspCode kMRC_PICKME_NOT_SHARED = new NimoRspCode(361, 2009, "kMRC_PICKME_NOT_SHARED");
    public static final NimoRspCode kMRC_PICKME_NOT_FANS_GROUP = new NimoRspCode(362, 2010, "kMRC_PICKME_NOT_FANS_GROUP");
    public static final NimoRspCode kMRC_PICKME_NOT_SUBS = new NimoRspCode(363, 2011, "kMRC_PICKME_NOT_SUBS");
    public static final NimoRspCode kMRC_PICKME_AWARD_MAXNUM = new NimoRspCode(364, 2012, "kMRC_PICKME_AWARD_MAXNUM");
    public static final NimoRspCode kMRC_PICKME_ONGOING_EXIST = new NimoRspCode(365, 2013, "kMRC_PICKME_ONGOING_EXIST");
    public static final NimoRspCode kMRC_BIND_DUPLICATE = new NimoRspCode(366, 2100, "kMRC_BIND_DUPLICATE");
    public static final NimoRspCode kMRC_LIVE_IS_ON = new NimoRspCode(367, 2101, "kMRC_LIVE_IS_ON");
    public static final NimoRspCode kMRC_START_REPUSH = new NimoRspCode(368, 2102, "kMRC_START_REPUSH");
    public static final NimoRspCode kMRC_REPUSH_DOING = new NimoRspCode(369, 2103, "kMRC_REPUSH_DOING");
    /**
     * For 2200 to 2214 the index is the code minus 1830, which gives 370 to 384. The four 21xx
     * codes before them occupy 366 to 369.
     */
    public static final NimoRspCode kMRC_MEETING_NOT_SUPPORT_VERSION = new NimoRspCode(370, 2200, "kMRC_MEETING_NOT_SUPPORT_VERSION");
    public static final NimoRspCode kMRC_MEETING_INVAILD_SESSIONID = new NimoRspCode(371, 2201, "kMRC_MEETING_INVAILD_SESSIONID");
    public static final NimoRspCode kMRC_MEETING_UP_ALREADY = new NimoRspCode(372, 2202, "kMRC_MEETING_UP_ALREADY");
    public static final NimoRspCode kMRC_MEETING_WAIT_ALREADY = new NimoRspCode(373, 2203, "kMRC_MEETING_WAIT_ALREADY");
    public static final NimoRspCode kMRC_MEETING_INVITE_INVAILD = new NimoRspCode(374, 2204, "kMRC_MEETING_INVITE_INVAILD");
    public static final NimoRspCode kMRC_MEETING_INVITE_TIMEOUT = new NimoRspCode(375, 2205, "kMRC_MEETING_INVITE_TIMEOUT");
    public static final NimoRspCode kMRC_MEETING_CLOSED = new NimoRspCode(376, 2206, "kMRC_MEETING_CLOSED");
    public static final NimoRspCode kMRC_MEETING_NOT_UP = new NimoRspCode(377, 2207, "kMRC_MEETING_NOT_UP");
    public static final NimoRspCode kMRC_MEETING_NOT_WAIT = new NimoRspCode(378, 2208, "kMRC_MEETING_NOT_WAIT");
    public static final NimoRspCode kMRC_MEETING_ANCHOR_MUTE_ALL = new NimoRspCode(379, 2209, "kMRC_MEETING_ANCHOR_MUTE_ALL");
    public static final NimoRspCode kMRC_MEETING_ANCHOR_LOCK_ALL = new NimoRspCode(380, 2210, "kMRC_MEETING_ANCHOR_LOCK_ALL");
    public static final NimoRspCode kMRC_MEETING_WAIT_REACH_LIMIT = new NimoRspCode(381, 2211, "kMRC_MEETING_WAIT_REACH_LIMIT");
    public static final NimoRspCode kMRC_MEETING_USER_MUTE_SELF_OR_EXIT = new NimoRspCode(382, 2212, "kMRC_MEETING_USER_MUTE_SELF_OR_EXIT");
    public static final NimoRspCode kMRC_MEETING_BANNED = new NimoRspCode(383, 2213, "kMRC_MEETING_BANNED");
    public static final NimoRspCode kMRC_MEETING_BANNED_BY_AUTH = new NimoRspCode(384, 2214, "kMRC_MEETING_BANNED_BY_AUTH");
    /**
     * For 2300 to 2318 the index is the code minus 1915, so 2318 lands at 403. Codes 2350 to 2352
     * follow at 404 to 406, and 2400 at 407.
     */
    public static final NimoRspCode kMRC_SYTATO_NOT_SUPPORT_VERSION = new NimoRspCode(385, 2300, "kMRC_SYTATO_NOT_SUPPORT_VERSION");
    public static final NimoRspCode kMRC_SYTATO_NOT_SUPPORT_GAMEID = new NimoRspCode(386, 2301, "kMRC_SYTATO_NOT_SUPPORT_GAMEID");
    public static final NimoRspCode kMRC_SYTATO_NOT_SPPPORT_AREA = new NimoRspCode(387, 2302, "kMRC_SYTATO_NOT_SPPPORT_AREA");
    public static final NimoRspCode kMRC_SYTATO_AIR_AUTH_FAILED = new NimoRspCode(388, 2303, "kMRC_SYTATO_AIR_AUTH_FAILED");
    public static final NimoRspCode kMRC_SYTATO_LIVE_OFFLINE = new NimoRspCode(389, 2304, "kMRC_SYTATO_LIVE_OFFLINE");
    public static final NimoRspCode kMRC_SYTATO_REFUSE_INVITE_BY_CONF = new NimoRspCode(390, 2305, "kMRC_SYTATO_REFUSE_INVITE_BY_CONF");
    public static final NimoRspCode kMRC_SYTATO_PROCESSING = new NimoRspCode(391, 2306, "kMRC_SYTATO_PROCESSING");
    public static final NimoRspCode kMRC_SYTATO_RANDOM_NOT_OPEN = new NimoRspCode(392, 2307, "kMRC_SYTATO_RANDOM_NOT_OPEN");
    public static final NimoRspCode kMRC_SYTATO_RANDOM_WAITING = new NimoRspCode(393, 2308, "kMRC_SYTATO_RANDOM_WAITING");
    public static final NimoRspCode kMRC_SYTATO_RANDOM_NOT_WAITING = new NimoRspCode(394, 2309, "kMRC_SYTATO_RANDOM_NOT_WAITING");
    public static final NimoRspCode kMRC_SYTATO_RANDOM_WAIT_RESPONSE = new NimoRspCode(395, 2310, "kMRC_SYTATO_RANDOM_WAIT_RESPONSE");
    public static final NimoRspCode kMRC_SYTATO_RANDOM_INVAILD_MATCH = new NimoRspCode(396, 2311, "kMRC_SYTATO_RANDOM_INVAILD_MATCH");
    public static final NimoRspCode kMRC_SYTATO_RANK_PK_NOT_OPEN = new NimoRspCode(397, 2312, "kMRC_SYTATO_RANK_PK_NOT_OPEN");
    public static final NimoRspCode kMRC_SYTATO_RANK_PK_WAITING = new NimoRspCode(398, 2313, "kMRC_SYTATO_RANK_PK_WAITING");
    public static final NimoRspCode kMRC_SYTATO_RANK_PK_NOT_WAITING = new NimoRspCode(399, 2314, "kMRC_SYTATO_RANK_PK_NOT_WAITING");
    public static final NimoRspCode kMRC_SYTATO_RANK_PK_WAIT_RESPONSE = new NimoRspCode(400, 2315, "kMRC_SYTATO_RANK_PK_WAIT_RESPONSE");
    public static final NimoRspCode kMRC_SYTATO_RANK_PK_INVAILD_MATCH = new NimoRspCode(401, 2316, "kMRC_SYTATO_RANK_PK_INVAILD_MATCH");
    public static final NimoRspCode kMRC_SYTATO_RANK_PK_NOT_AVAILABLE_PK = new NimoRspCode(402, 2317, "kMRC_SYTATO_RANK_PK_NOT_AVAILABLE_PK");
    public static final NimoRspCode kMRC_SYTATO_ZX_PUNISHING_NOW = new NimoRspCode(403, 2318, "kMRC_SYTATO_ZX_PUNISHING_NOW");
    public static final NimoRspCode kMRC_SYTATO_AUDIENCE_WAIT_FULL = new NimoRspCode(404, 2350, "kMRC_SYTATO_AUDIENCE_WAIT_FULL");
    public static final NimoRspCode kMRC_SYTATO_AUDIENCE_NOT_IN_ROOM = new NimoRspCode(405, 2351, "kMRC_SYTATO_AUDIENCE_NOT_IN_ROOM");
    public static final NimoRspCode kMRC_SYTATO_AUDIENCE_NOT_AVAILABLE_SEAT = new NimoRspCode(406, 2352, "kMRC_SYTATO_AUDIENCE_NOT_AVAILABLE_SEAT");
    public static final NimoRspCode kMRC_AIR_RAID_PROCESSING = new NimoRspCode(407, 2400, "kMRC_AIR_RAID_PROCESSING");
    /**
     * For family codes the index is the code minus 2092, so 2500 sits at 408 and 2523 at 431.
     */
    public static final NimoRspCode kMRC_WEALTH_FAMILY_CREATE_LIMIT = new NimoRspCode(408, 2500, "kMRC_WEALTH_FAMILY_CREATE_LIMIT");
    public static final NimoRspCode kMRC_WEALTH_FAMILY_NAME_ILLEAGE = new NimoRspCode(409, 2501, "kMRC_WEALTH_FAMILY_NAME_ILLEAGE");
    public static final NimoRspCode kMRC_WEALTH_FAMILY_SLOGAN_ILLEAGE = new NimoRspCode(410, 2502, "kMRC_WEALTH_FAMILY_SLOGAN_ILLEAGE");
    public static final NimoRspCode kMRC_WEALTH_FAMILY_NAMEREPEAT = new NimoRspCode(411, 2503, "kMRC_WEALTH_FAMILY_NAMEREPEAT");
    public static final NimoRspCode kMRC_WEALTH_FAMILY_CREATE_NOAUTH = new NimoRspCode(412, 2504, "kMRC_WEALTH_FAMILY_CREATE_NOAUTH");
    public static final NimoRspCode kMRC_WEALTH_FAMILY_IN_OTHER_FAMILY = new NimoRspCode(413, 2505, "kMRC_WEALTH_FAMILY_IN_OTHER_FAMILY");
    public static final NimoRspCode kMRC_WEALTH_FAMILY_APPLY_WAIT = new NimoRspCode(414, 2506, "kMRC_WEALTH_FAMILY_APPLY_WAIT");
    public static final NimoRspCode kMRC_WEALTH_FAMILY_NOT_OWNER = new NimoRspCode(415, 2507, "kMRC_WEALTH_FAMILY_NOT_OWNER");
    public static final NimoRspCode kMRC_WEALTH_FAMILY_MEMBER_LIMIT = new NimoRspCode(416, 2508, "kMRC_WEALTH_FAMILY_MEMBER_LIMIT");
    public static final NimoRspCode kMRC_WEALTH_FAMILY_REMOVE_OWNER = new NimoRspCode(417, 2509, "kMRC_WEALTH_FAMILY_REMOVE_OWNER");
    public static final NimoRspCode kMRC_WEALTH_FAMILY_NOT_MEMBER = new NimoRspCode(418, 2510, "kMRC_WEALTH_FAMILY_NOT_MEMBER");
    public static final NimoRspCode kMRC_WEALTH_FAMILY_APPLY_EXPIRE = new NimoRspCode(419, 2511, "kMRC_WEALTH_FAMILY_APPLY_EXPIRE");
    public static final NimoRspCode kMRC_WEALTH_FAMILY_REVOKE_PUNISH = new NimoRspCode(420, 2512, "kMRC_WEALTH_FAMILY_REVOKE_PUNISH");
    public static final NimoRspCode kMRC_WEALTH_FAMILY_USER_REVOKE = new NimoRspCode(421, 2513, "kMRC_WEALTH_FAMILY_USER_REVOKE");
    public static final NimoRspCode kMRC_WEALTH_FAMILY_NOT_AUTHORITY = new NimoRspCode(422, 2514, "kMRC_WEALTH_FAMILY_NOT_AUTHORITY");
    public static final NimoRspCode kMRC_WEALTH_FAMILY_NOT_ENOUGH = new NimoRspCode(423, 2515, "kMRC_WEALTH_FAMILY_NOT_ENOUGH");
    public static final NimoRspCode kMRC_WEALTH_FAMILY_WEALTH_NOT_ENOUGH = new NimoRspCode(424, 2516, "kMRC_WEALTH_FAMILY_WEALTH_NOT_ENOUGH");
    public static final NimoRspCode kMRC_WEALTH_FAMILY_CLUMP_PROCESSING = new NimoRspCode(425, 2517, "kMRC_WEALTH_FAMILY_CLUMP_PROCESSING");
    public static final NimoRspCode kMRC_WEALTH_FAMILY_CLUMP_NUM_LIMIT = new NimoRspCode(426, 2518, "kMRC_WEALTH_FAMILY_CLUMP_NUM_LIMIT");
    public static final NimoRspCode kMRC_WEALTH_FAMILY_FOLLOW_USER_LIMIT = new NimoRspCode(427, 2519, "kMRC_WEALTH_FAMILY_FOLLOW_USER_LIMIT");
    public static final NimoRspCode kMRC_WEALTH_FAMILY_FOLLOW_FAMILY_LIMIT = new NimoRspCode(428, 2520, "kMRC_WEALTH_FAMILY_FOLLOW_FAMILY_LIMIT");
    public static final NimoRspCode kMRC_WEALTH_FAMILY_FOLLOW_MEMBER_UNFOLLOW = new NimoRspCode(429, 2521, "kMRC_WEALTH_FAMILY_FOLLOW_MEMBER_UNFOLLOW");
    public static final NimoRspCode kMRC_WEALTH_FAMILY_AVATAR_IN_REVIEW = new NimoRspCode(430, 2522, "kMRC_WEALTH_FAMILY_AVATAR_IN_REVIEW");
    public static final NimoRspCode kMRC_WEALTH_FAMILY_AVATAR_AUDIT_LIMIT = new NimoRspCode(431, 2523, "kMRC_WEALTH_FAMILY_AVATAR_AUDIT_LIMIT");
    public static final NimoRspCode kMRC_THIRD_PARTY_END = new NimoRspCode(432, 2600, "kMRC_THIRD_PARTY_END");
    public static final NimoRspCode kMRC_PROMOTRE_OVERDUE = new NimoRspCode(433, 2601, "kMRC_PROMOTRE_OVERDUE");
    public static final NimoRspCode kMRC_START_ACTIVITY_FAIL = new NimoRspCode(434, 2602, "kMRC_START_ACTIVITY_FAIL");
    public static final NimoRspCode kMRC_REPEAT_REQUEST = new NimoRspCode(435, 2603, "kMRC_REPEAT_REQUEST");
    /**
     * The seven sparse codes in the 2700 block take consecutive indices 436 to 442. For example,
     * 2706 sits at 440 directly after 2704 at 439.
     */
    public static final NimoRspCode kMRC_IG_NOT_FOUND = new NimoRspCode(436, 2701, "kMRC_IG_NOT_FOUND");
    public static final NimoRspCode kMRC_IG_STATUS_ERROR = new NimoRspCode(437, 2702, "kMRC_IG_STATUS_ERROR");
    public static final NimoRspCode kMRC_IG_TYPE_ERROR = new NimoRspCode(438, 2703, "kMRC_IG_TYPE_ERROR");
    public static final NimoRspCode kMRC_IG_SELF_PART = new NimoRspCode(439, 2704, "kMRC_IG_SELF_PART");
    public static final NimoRspCode kMRC_IG_AUDIT_ERROR = new NimoRspCode(440, 2706, "kMRC_IG_AUDIT_ERROR");
    public static final NimoRspCode kMRC_IG_FROZEN_FUND_ERROR = new NimoRspCode(441, 2708, "kMRC_IG_FROZEN_FUND_ERROR");
    public static final NimoRspCode kMRC_IG_ACTIVITY_ALREADY_EXECUTED = new NimoRspCode(442, 2709, "kMRC_IG_ACTIVITY_ALREADY_EXECUTED");
    public static final NimoRspCode kMRC_SLOTMACHINE_NOT_FREE_MODE = new NimoRspCode(443, 2800, "kMRC_SLOTMACHINE_NOT_FREE_MODE");
    public static final NimoRspCode kMRC_SLOTMACHINE_NOT_IN_WHITE_LIST = new NimoRspCode(444, 2801, "kMRC_SLOTMACHINE_NOT_IN_WHITE_LIST");
    public static final NimoRspCode kMRC_SLOTMACHINE_IN_BLACK_LIST = new NimoRspCode(445, 2802, "kMRC_SLOTMACHINE_IN_BLACK_LIST");
    public static final NimoRspCode kMRC_SLOTMACHINE_INSUFFICIENT_BALANCE_EXCHANGE = new NimoRspCode(446, 2803, "kMRC_SLOTMACHINE_INSUFFICIENT_BALANCE_EXCHANGE");
    public static final NimoRspCode kMRC_ROULETTE_NOT_BET_STAGE = new NimoRspCode(447, 2804, "kMRC_ROULETTE_NOT_BET_STAGE");
    public static final NimoRspCode kMRC_GAMEPROMOTE_ACCEPTED = new NimoRspCode(448, 2805, "kMRC_GAMEPROMOTE_ACCEPTED");
    public static final NimoRspCode kMRC_SLOTMACHINE_JACKPOT_INBALANCE = new NimoRspCode(449, 2806, "kMRC_SLOTMACHINE_JACKPOT_INBALANCE");
    public static final NimoRspCode kMRC_PRIZE_POOL_RUN_OUT = new NimoRspCode(450, 2807, "kMRC_PRIZE_POOL_RUN_OUT");
    public static final NimoRspCode kMRC_BAUCUA_NOT_BET_STATUS = new NimoRspCode(451, 2808, "kMRC_BAUCUA_NOT_BET_STATUS");
    public static final NimoRspCode kMRC_AD_WATCHTOGETHER_NOT_AUTH = new NimoRspCode(452, 2901, "kMRC_AD_WATCHTOGETHER_NOT_AUTH");
    /**
     * For 3000 to 3011 the index is the code minus 2547, which gives 453 to 464. The 3030 run
     * continues at 465, so its offset is 2565.
     */
    public static final NimoRspCode kMRC_TURNTABLE_START_ERROR = new NimoRspCode(453, 3000, "kMRC_TURNTABLE_START_ERROR");
    public static final NimoRspCode kMRC_TURNTABLE_NOT_ENOUGH_MONEY = new NimoRspCode(454, 3001, "kMRC_TURNTABLE_NOT_ENOUGH_MONEY");
    public static final NimoRspCode kMRC_TURNTABLE_STATUS_ERROR = new NimoRspCode(455, 3002, "kMRC_TURNTABLE_STATUS_ERROR");
    public static final NimoRspCode kMRC_TURNTABLE_NOT_ACTIVITY = new NimoRspCode(456, 3003, "kMRC_TURNTABLE_NOT_ACTIVITY");
    public static final NimoRspCode kMRC_TURNTABLE_ENOUGH_PLAYER = new NimoRspCode(457, 3004, "kMRC_TURNTABLE_ENOUGH_PLAYER");
    public static final NimoRspCode kMRC_TURNTABLE_ALREADY_PARTIC = new NimoRspCode(458, 3005, "kMRC_TURNTABLE_ALREADY_PARTIC");
    public static final NimoRspCode kMRC_TURNTABLE_ROOM_NOT_ONLINE = new NimoRspCode(459, 3006, "kMRC_TURNTABLE_ROOM_NOT_ONLINE");
    public static final NimoRspCode kMRC_TURNTABLE_DEDUCTION_FUND_FAIL = new NimoRspCode(460, 3007, "kMRC_TURNTABLE_DEDUCTION_FUND_FAIL");
    public static final NimoRspCode kMRC_TURNTABLE_REQ_FUNC_FAIL = new NimoRspCode(461, 3008, "kMRC_TURNTABLE_REQ_FUNC_FAIL");
    public static final NimoRspCode kMRC_TURNTABLE_START_ERR_AUTH = new NimoRspCode(462, 3009, "kMRC_TURNTABLE_START_ERR_AUTH");
    public static final NimoRspCode kMRC_TURNTABLE_PARTICIPATE_ERR_AUTH = new NimoRspCode(463, 3010, "kMRC_TURNTABLE_PARTICIPATE_ERR_AUTH");
    public static final NimoRspCode kMRC_TURNTABLE_GOING_ERR_AUTH = new NimoRspCode(464, 3011, "kMRC_TURNTABLE_GOING_ERR_AUTH");
    public static final NimoRspCode kMRC_TURNTABLE_HS_START_ERR_AUTH = new NimoRspCode(465, 3030, "kMRC_TURNTABLE_HS_START_ERR_AUTH");
    public static final NimoRspCode kMRC_TURNTABLE_HS_PARTICIPATE_ERR_AUTH = new NimoRspCode(466, 3031, "kMRC_TURNTABLE_HS_PARTICIPATE_ERR_AUTH");
    public static final NimoRspCode kMRC_TURNTABLE_HS_GO_ERR_AUTH = new NimoRspCode(467, 3032, "kMRC_TURNTABLE_HS_GO_ERR_AUTH");
    public static final NimoRspCode kMRC_TURNTABLE_HS_EXIT_ERR_AUTH = new NimoRspCode(468, 3033, "kMRC_TURNTABLE_HS_EXIT_ERR_AUTH");
    public static final NimoRspCode kMRC_TURNTABLE_HS_START_ERROR = new NimoRspCode(469, 3034, "kMRC_TURNTABLE_HS_START_ERROR");
    public static final NimoRspCode kMRC_ITEM_TALLY_TEXT_AUTH_ERR = new NimoRspCode(470, 3100, "kMRC_ITEM_TALLY_TEXT_AUTH_ERR");
    public static final NimoRspCode kMRC_ANCHOR_GROWTH_TASK_NOT_START = new NimoRspCode(471, 3200, "kMRC_ANCHOR_GROWTH_TASK_NOT_START");
    public static final NimoRspCode kMRC_ANCHOR_GROWTH_TASK_EXPIRED = new NimoRspCode(472, 3201, "kMRC_ANCHOR_GROWTH_TASK_EXPIRED");
    public static final NimoRspCode kMRC_VOICE_ROOM_PAIRING_NOT_IN_WHITELIST = new NimoRspCode(473, 3300, "kMRC_VOICE_ROOM_PAIRING_NOT_IN_WHITELIST");
    public static final NimoRspCode kMRC_VOICE_ROOM_PAIRING_NO_PERMISSION = new NimoRspCode(474, 3301, "kMRC_VOICE_ROOM_PAIRING_NO_PERMISSION");
    public static final NimoRspCode kMRC_VOICE_ROOM_PAIRING_STATUS_ERR = new NimoRspCode(475, 3302, "kMRC_VOICE_ROOM_PAIRING_STATUS_ERR");
    public static final NimoRspCode kMRC_VOICE_ROOM_PAIRING_NOT_ENOUGH_CONSUMPTION = new NimoRspCode(476, 3303, "kMRC_VOICE_ROOM_PAIRING_NOT_ENOUGH_CONSUMPTION");
    /**
     * The upper-case K family-alliance codes take indices 477 to 485, that is, the code minus
     * 2923.
     */
    public static final NimoRspCode KMRC_FAMILY_CLUMP_START_ERR_NOT_AUTH = new NimoRspCode(477, 3400, "KMRC_FAMILY_CLUMP_START_ERR_NOT_AUTH");
    public static final NimoRspCode KMRC_FAMILY_CLUMP_START_ERR_LIMIT = new NimoRspCode(478, 3401, "KMRC_FAMILY_CLUMP_START_ERR_LIMIT");
    public static final NimoRspCode KMRC_FAMILY_CLUMP_START_ERR_DOING = new NimoRspCode(479, 3402, "KMRC_FAMILY_CLUMP_START_ERR_DOING");
    public static final NimoRspCode KMRC_FAMILY_CLUMP_PARTIC_ERR_NOT_FOLLOW = new NimoRspCode(480, 3403, "KMRC_FAMILY_CLUMP_PARTIC_ERR_NOT_FOLLOW");
    public static final NimoRspCode KMRC_FAMILY_CLUMP_PARTIC_ERR_ALREADY = new NimoRspCode(481, 3404, "KMRC_FAMILY_CLUMP_PARTIC_ERR_ALREADY");
    public static final NimoRspCode KMRC_FAMILY_CLUMP_START_ERR_NOT_ENOUGH = new NimoRspCode(482, 3405, "KMRC_FAMILY_CLUMP_START_ERR_NOT_ENOUGH");
    public static final NimoRspCode KMRC_FAMILY_CLUMP_START_ERR_ROOM_LIMIT = new NimoRspCode(483, 3406, "KMRC_FAMILY_CLUMP_START_ERR_ROOM_LIMIT");
    public static final NimoRspCode KMRC_FAMILY_CLUMP_PARTIC_ERR_NOT_ACTIVITY = new NimoRspCode(484, 3407, "KMRC_FAMILY_CLUMP_PARTIC_ERR_NOT_ACTIVITY");
    public static final NimoRspCode KMRC_FAMILY_CLUMP_BLACK_LIST = new NimoRspCode(485, 3408, "KMRC_FAMILY_CLUMP_BLACK_LIST");
    /**
     * The draw block keeps its declared order in the table: index 486 holds 3520, 487 holds 3522
     * and 488 holds 3521. convert(3521) makes 489 comparisons. Because lookup is a linear scan,
     * this unsorted order still resolves correctly; a binary search over this table would not.
     */
    public static final NimoRspCode KMRC_DRAW_PARTIC_ERR_NOT_AUTH = new NimoRspCode(486, 3520, "KMRC_DRAW_PARTIC_ERR_NOT_AUTH");
    public static final NimoRspCode KMRC_DRAW_ERR_TIMES_LIMIT = new NimoRspCode(487, 3522, "KMRC_DRAW_ERR_TIMES_LIMIT");
    public static final NimoRspCode KMRC_DRAW_PARTIC_ERR_FAIL = new NimoRspCode(488, 3521, "KMRC_DRAW_PARTIC_ERR_FAIL");
    public static final NimoRspCode KMRC_DRAW_PARTIC_ERR_ACTIVITY_END = new NimoRspCode(489, 3523, "KMRC_DRAW_PARTIC_ERR_ACTIVITY_END");
    public static final NimoRspCode KMRC_DRAW_PARTIC_ERR_NOT_ACTIVITY = new NimoRspCode(490, 3524, "KMRC_DRAW_PARTIC_ERR_NOT_ACTIVITY");
    public static final NimoRspCode KMRC_DRAW_PARTIC_ERR_STATUS_ERR = new NimoRspCode(491, 3525, "KMRC_DRAW_PARTIC_ERR_STATUS_ERR");
    public static final NimoRspCode KMRC_DRAW_ERR_NOT_ACTIVITY = new NimoRspCode(492, 3526, "KMRC_DRAW_ERR_NOT_ACTIVITY");
    public static final NimoRspCode KMRC_DRAW_ERR_STATUS_ERR = new NimoRspCode(493, 3527, "KMRC_DRAW_ERR_STATUS_ERR");
    public static final NimoRspCode KMRC_DRAW_ERR_REPEAT_REQUEST = new NimoRspCode(494, 3528, "KMRC_DRAW_ERR_REPEAT_REQUEST");
    public static final NimoRspCode KMRC_DRAW_GET_ERR_SOLD_OUT = new NimoRspCode(495, 3530, "KMRC_DRAW_GET_ERR_SOLD_OUT");
    public static final NimoRspCode KMRC_DRAW_GET_ERR_DO_REWARD = new NimoRspCode(496, 3531, "KMRC_DRAW_GET_ERR_DO_REWARD");
    public static final NimoRspCode KMRC_FALL_GIFT_RECEIVE_ERR_ROOM_LIMIT = new NimoRspCode(497, 3600, "KMRC_FALL_GIFT_RECEIVE_ERR_ROOM_LIMIT");
    public static final NimoRspCode KMRC_FALL_GIFT_RECEIVE_ERR_TOTAL_LIMIT = new NimoRspCode(498, 3601, "KMRC_FALL_GIFT_RECEIVE_ERR_TOTAL_LIMIT");
    /**
     * Indices 499 to 502 hold 3700 to 3703, and 3800 follows at 503.
     */
    public static final NimoRspCode KMRC_VINDICATE_WALL_NO_BALANCE = new NimoRspCode(499, 3700, "KMRC_VINDICATE_WALL_NO_BALANCE");
    public static final NimoRspCode KMRC_VINDICATE_WALL_DEDUCTION_FAIL = new NimoRspCode(500, 3701, "KMRC_VINDICATE_WALL_DEDUCTION_FAIL");
    public static final NimoRspCode KMRC_VINDICATE_WALL_TEXT_AUDIT = new NimoRspCode(501, 3702, "KMRC_VINDICATE_WALL_TEXT_AUDIT");
    public static final NimoRspCode KMRC_VINDICATE_WALL_ACT_TIME_LIMIT = new NimoRspCode(502, 3703, "KMRC_VINDICATE_WALL_ACT_TIME_LIMIT");
    public static final NimoRspCode kMRC_REPLAY_REALTIME_NOT_SUPPORT = new NimoRspCode(503, 3800, "kMRC_REPLAY_REALTIME_NOT_SUPPORT");
    public static final NimoRspCode kMRC_BOSS_GAME_ERR_NO_PERMISSION = new NimoRspCode(504, 3900, "kMRC_BOSS_GAME_ERR_NO_PERMISSION");
    public static final NimoRspCode kMRC_BOSS_GAME_ERR_TIMES_LIMIT = new NimoRspCode(505, 3901, "kMRC_BOSS_GAME_ERR_TIMES_LIMIT");
    public static final NimoRspCode kMRC_BOSS_GAME_ERR_IN_BLACK_LIST = new NimoRspCode(506, 3902, "kMRC_BOSS_GAME_ERR_IN_BLACK_LIST");
    public static final NimoRspCode kMRC_BOSS_GAME_ERR_IS_ONGOING = new NimoRspCode(507, 3903, "kMRC_BOSS_GAME_ERR_IS_ONGOING");
    public static final NimoRspCode KMRC_BOSS_GAME_ERR_NOT_OPEN = new NimoRspCode(508, 3904, "KMRC_BOSS_GAME_ERR_NOT_OPEN");
    /**
     * For 4000 to 4004 the index is the code minus 3491, which gives 509 to 513.
     */
    public static final NimoRspCode kMRC_FISING_PRIZE_POOL_ERROR = new NimoRspCode(509, 4000, "kMRC_FISING_PRIZE_POOL_ERROR");
    public static final NimoRspCode kMRC_FISING_GAME_NOT_EXIST = new NimoRspCode(510, 4001, "kMRC_FISING_GAME_NOT_EXIST");
    public static final NimoRspCode kMRC_FISING_LACK_OF_BALANCE = new NimoRspCode(511, 4002, "kMRC_FISING_LACK_OF_BALANCE");
    public static final NimoRspCode kMRC_FISING_GAME_NUM_LIMIT = new NimoRspCode(512, 4003, "kMRC_FISING_GAME_NUM_LIMIT");
    public static final NimoRspCode kMRC_FISING_CATCH_REQ_REPEAT = new NimoRspCode(513, 4004, "kMRC_FISING_CATCH_REQ_REPEAT");
    public static final NimoRspCode kMRC_ADVENTURE_ERROR = new NimoRspCode(514, 4100, "kMRC_ADVENTURE_ERROR");
    public static final NimoRspCode kMRC_ADVENTURE_INACTIVE = new NimoRspCode(515, 4101, "kMRC_ADVENTURE_INACTIVE");
    /**
     * Index 516 is the last slot of the 517-element table. A new constant must take index 517, and
     * the array size must grow to 518 in the same change, or class initialization will throw.
     */
    public static final NimoRspCode kMRC_ADVENTURE_NOT_MASTER = new NimoRspCode(516, 4102, "kMRC_ADVENTURE_NOT_MASTER");

    /**
     * Linear search through the table in index order. It returns the first instance whose value()
     * equals v, or null when none does. One comparison is made per slot up to the match:
     * convert(0) stops at slot 0, convert(101) after 16 comparisons and convert(4102) after all
     * 517. Unassigned numbers, such as 516, 1101 or any negative v, scan the whole table and yield
     * null, so callers must handle a null result.
     */
    public static NimoRspCode convert(int v) {
        for (int i = 0; i < values.length; ++i) {
            // The search dereferences every slot it reaches. It relies on each index from 0 to 516
            // having been assigned by a constant above, and on the class having finished
            // initializing.
            if (values[i].value() == v) {
                return values[i];
            }
        }
        // Null marks a code with no entry. kMRC_UNKNOWN is returned only when v is 3, never as a
        // fallback.
        return null;
    }

    @Override
    public String toString() {
        // Returns the identifier text, not the number; kMRC_AUTH_ERR, for example, prints as
        // "kMRC_AUTH_ERR" rather than 101. convert(String) matches against this method's result,
        // so changing the output also changes which strings that lookup accepts.
        return name;
    }

    public int value() {
        // The wire code. For kMRC_AUTH_ERR it is 101, although that instance occupies table index
        // 15.
        return value;
    }

    /**
     * The reverse of toString. It scans the slots in index order and returns the first instance
     * whose name equals s exactly, otherwise null after a full scan. The names leave out the
     * leading underscore of the int constants, so "kMRC_OK" yields kMRC_OK while "_kMRC_OK" yields
     * null. Case must match as well: "kmrc_ok" and "KMRC_OK" both return null.
     */
    public static NimoRspCode convert(String s) {
        for (int i = 0; i < values.length; ++i) {
            // Calling equals on the stored name rather than on s means a null argument causes no
            // exception; String.equals(null) is false, so null input simply returns null.
            if (values[i].toString().equals(s)) {
                return values[i];
            }
        }
        // Any string without a match returns null, the same contract as convert(int).
        return null;
    }
}
