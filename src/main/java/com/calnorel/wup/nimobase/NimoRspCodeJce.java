/*
 * Pairs each numeric response code with a named object, in the style of a hand-written enum. Each
 * code appears twice: once as a compile-time int constant whose name starts with an underscore,
 * and once as a NimoRspCodeJce instance that holds the same int and its own field name as a
 * string. Every instance's constructor writes the instance into the private static values table at
 * a fixed index. Building the instances during class initialization therefore fills the lookup
 * table that both convert methods scan. The table must exist before the first instance is built,
 * so its declaration has to stay above the instance fields.
 */
package com.calnorel.wup.nimobase;

/**
 * The class is final and its only constructor is private, so no code outside this class can create
 * more instances than the static fields declared here. As a result, convert and the public fields
 * hand out the very same objects, and callers can compare them with == as well as with value().
 * Class initialization in the JVM runs once under a lock, so the lookup table is fully populated
 * before any thread can reach convert.
 */
public final class NimoRspCodeJce {
    /**
     * The int constants are compile-time constants, so javac copies their values into the code
     * that uses them, and they can serve as switch case labels, which the object constants cannot.
     * They are listed by name rather than by number. These two sort first only because their names
     * begin with an uppercase K, which comes before lowercase k in character order. Their objects
     * keep the same capital-K spelling in their name strings.
     */
    public static final int _KMRC_ROOM_NOTEXIST = 215;
    public static final int _KMRC_ROOM_THEME_EMPTY = 214;
    /**
     * Values grow in blocks of roughly one hundred per name prefix. The 1000 block is split across
     * the alphabetical listing: ACT_ names hold 1000 to 1008 and 1013, while 1009 to 1012 and 1014
     * to 1017 sit further down under GOLD_, DIAMOND_, JSERVER_, LOTTERY_ and ERROR_ names. To find
     * which name owns a number, search by value, not by position in this list.
     */
    public static final int _kMRC_ACT_BLACK = 1006;
    public static final int _kMRC_ACT_DAY_TIMES_LIMIT = 1013;
    public static final int _kMRC_ACT_END = 1008;
    public static final int _kMRC_ACT_LIMIT = 1005;
    public static final int _kMRC_ACT_NO_ACCESS_COUNTRY = 1007;
    public static final int _kMRC_ACT_NO_EXIST = 1004;
    public static final int _kMRC_ACT_NO_LOGIN = 1001;
    public static final int _kMRC_ACT_NO_OPEN = 1000;
    public static final int _kMRC_ACT_NO_PRIZES = 1003;
    public static final int _kMRC_ACT_NO_PRIZE_TIMES = 1002;
    public static final int _kMRC_AD_WATCHTOGETHER_NOT_AUTH = 2901;
    public static final int _kMRC_AIR_RAID_PROCESSING = 2400;
    /**
     * ANCHOR_ codes fill two bands: 1301 to 1308 for the plain anchor names, with 1300 and 1302
     * held by UNEXPECTED_ANCHOR_LEVEL and REDIS_KEY_EXISTS, and 1321 to 1339 for the ANCHOR_PK_
     * names. Nothing is assigned between 1309 and 1320, so convert(1315) returns null.
     */
    public static final int _kMRC_ANCHOR_NOT_FOUND = 1301;
    public static final int _kMRC_ANCHOR_PARSE_TASK_PARAMS_FAILED = 1305;
    public static final int _kMRC_ANCHOR_PK_ANSWER_PK_TIMEOUT = 1333;
    public static final int _kMRC_ANCHOR_PK_ASK_PK_DAILY_MAX_COUNT = 1332;
    /**
     * The FROM_ANCHOR and TO_ANCHOR pairs follow a fixed offset. WAIT_ANSWER, TO_ANSWER, PKING,
     * SHOW_RESULT and FLEE_PUNISH run 1322 to 1326 on the FROM side and 1327 to 1331 on the TO
     * side, five apart; for example, 1324 is FROM_ANCHOR_PKING and 1329 is TO_ANCHOR_PKING.
     * STATE_ERROR breaks the pattern, at 1334 and 1335, only one apart.
     */
    public static final int _kMRC_ANCHOR_PK_FROM_ANCHOR_FLEE_PUNISH = 1326;
    public static final int _kMRC_ANCHOR_PK_FROM_ANCHOR_PKING = 1324;
    public static final int _kMRC_ANCHOR_PK_FROM_ANCHOR_SHOW_RESULT = 1325;
    public static final int _kMRC_ANCHOR_PK_FROM_ANCHOR_STATE_ERROR = 1334;
    public static final int _kMRC_ANCHOR_PK_FROM_ANCHOR_TO_ANSWER = 1323;
    public static final int _kMRC_ANCHOR_PK_FROM_ANCHOR_WAIT_ANSWER = 1322;
    public static final int _kMRC_ANCHOR_PK_INVALID_DURATION = 1321;
    public static final int _kMRC_ANCHOR_PK_NOT_HAVE_ACTIVITY = 1339;
    public static final int _kMRC_ANCHOR_PK_NOT_IN_LIVE_INTER = 1336;
    public static final int _kMRC_ANCHOR_PK_PK_NOT_FOUND = 1337;
    public static final int _kMRC_ANCHOR_PK_PUNISH_CONTENT_SENSITIVE = 1338;
    public static final int _kMRC_ANCHOR_PK_TO_ANCHOR_FLEE_PUNISH = 1331;
    public static final int _kMRC_ANCHOR_PK_TO_ANCHOR_PKING = 1329;
    public static final int _kMRC_ANCHOR_PK_TO_ANCHOR_SHOW_RESULT = 1330;
    public static final int _kMRC_ANCHOR_PK_TO_ANCHOR_STATE_ERROR = 1335;
    public static final int _kMRC_ANCHOR_PK_TO_ANCHOR_TO_ANSWER = 1328;
    public static final int _kMRC_ANCHOR_PK_TO_ANCHOR_WAIT_ANSWER = 1327;
    public static final int _kMRC_ANCHOR_TASK_ADD_EXP = 1306;
    public static final int _kMRC_ANCHOR_TASK_ALREADY_COMPLETE = 1303;
    public static final int _kMRC_ANCHOR_TASK_DETAIL_MODIFED = 1307;
    public static final int _kMRC_ANCHOR_UNEXPECTED_PARAM = 1308;
    public static final int _kMRC_ANCHOR_UNEXPECTED_TASK_TYPE = 1304;
    /**
     * The 100 block runs without gaps from 101 to 108. It is spread across the listing under
     * ANONYMOUS_, AUTH_, CANCELLATION_, INVALID_, JAVATOKEN_ and UDBTOKEN_ names. Their objects
     * take table indices 13 to 20, so from here on an index never equals its value.
     */
    public static final int _kMRC_ANONYMOUS_USER = 106;
    public static final int _kMRC_AUTH_ERR = 101;
    public static final int _kMRC_AUTH_FORBID = 203;
    public static final int _kMRC_AUTH_UDBBANED = 105;
    /**
     * AV_POST_ names cover 1500 to 1513 except 1503. That number belongs to JSON_PARSE_FAILED,
     * listed under J, so a switch over the 1500 block needs that label too if it is to handle
     * every value in the range.
     */
    public static final int _kMRC_AV_POST_CDN_CONFIG_NOT_FOUND = 1509;
    public static final int _kMRC_AV_POST_CDN_REQ_FAILED = 1500;
    public static final int _kMRC_AV_POST_NEED_COLLECT = 1512;
    public static final int _kMRC_AV_POST_NOT_SUPPORT_YET = 1511;
    public static final int _kMRC_AV_POST_RSC_NOT_FOUND_IN_CALLBACK = 1508;
    public static final int _kMRC_AV_POST_SIGN_NOT_MATCH = 1505;
    public static final int _kMRC_AV_POST_TASK_CALLBACK_HANDLED = 1506;
    public static final int _kMRC_AV_POST_TASK_ID_NOT_FOUND = 1510;
    public static final int _kMRC_AV_POST_TASK_RUN_FAILED = 1507;
    public static final int _kMRC_AV_POST_UNEXPECTED_CDN = 1504;
    public static final int _kMRC_AV_POST_UNEXPECTED_PATH = 1501;
    public static final int _kMRC_AV_POST_UNEXPECTED_TX_VOD_EVENT = 1502;
    public static final int _kMRC_AV_POST_WAIT_COLLECT = 1513;
    /**
     * BG_ codes are 1600 to 1604, a contiguous block with no other prefix mixed in.
     */
    public static final int _kMRC_BG_AWARD_FAILED = 1602;
    public static final int _kMRC_BG_NOT_AWARDING = 1604;
    public static final int _kMRC_BG_NO_AWARD = 1603;
    public static final int _kMRC_BG_NO_BOX = 1600;
    public static final int _kMRC_BG_USER_AWARDED = 1601;
    public static final int _kMRC_BIND_DUPLICATE = 2100;
    /**
     * BOX_LOTTERY_ codes fill 1400 to 1423 with no gaps. Two distinct codes, 1409
     * INSUFFICIENT_BALANCE and 1410 LACK_OF_BALANCE, share a similar meaning by name. They are
     * still separate values, so comparing against just one of them misses the other.
     */
    public static final int _kMRC_BOX_LOTTERY_CHECK_CURRENCY_FAIL = 1415;
    public static final int _kMRC_BOX_LOTTERY_CONSUME_AMOUNT_ERROR = 1417;
    public static final int _kMRC_BOX_LOTTERY_CONSUME_BAD_BUSINESSID = 1408;
    public static final int _kMRC_BOX_LOTTERY_CONSUME_BAD_PARAM = 1405;
    public static final int _kMRC_BOX_LOTTERY_CONSUME_BLACK_USER = 1404;
    public static final int _kMRC_BOX_LOTTERY_CONSUME_ERROR = 1411;
    public static final int _kMRC_BOX_LOTTERY_CONSUME_GIF_ERROR = 1418;
    public static final int _kMRC_BOX_LOTTERY_CONSUME_GIF_NOT_CONSISTENCY = 1420;
    public static final int _kMRC_BOX_LOTTERY_CONSUME_GIF_PRICE_ERROR = 1419;
    public static final int _kMRC_BOX_LOTTERY_CONSUME_INTERNAL_ERROR = 1412;
    public static final int _kMRC_BOX_LOTTERY_CONSUME_IP_ERROR = 1413;
    public static final int _kMRC_BOX_LOTTERY_CONSUME_NO_BETTING = 1421;
    public static final int _kMRC_BOX_LOTTERY_CONSUME_REQUEST_TOO_OFTEN = 1407;
    public static final int _kMRC_BOX_LOTTERY_CONSUME_SIGN_ERROR = 1422;
    public static final int _kMRC_BOX_LOTTERY_CONSUME_UDB_TOKEN_ERROR = 1414;
    public static final int _kMRC_BOX_LOTTERY_INSUFFICIENT_BALANCE = 1409;
    public static final int _kMRC_BOX_LOTTERY_LACK_OF_BALANCE = 1410;
    public static final int _kMRC_BOX_LOTTERY_MQ_CONSUME_ERROR = 1416;
    public static final int _kMRC_BOX_LOTTERY_NOT_IN_WHITE_LIST = 1423;
    public static final int _kMRC_BOX_LOTTERY_REPEAT_CONSUME = 1406;
    public static final int _kMRC_BOX_LOTTERY_ROUND_NOT_CLOSE = 1401;
    public static final int _kMRC_BOX_LOTTERY_UNEXPECTED_BET_GEMS = 1402;
    public static final int _kMRC_BOX_LOTTERY_UNEXPECTED_BOX_ID = 1403;
    public static final int _kMRC_BOX_LOTTERY_UNEXPECTED_ROUND = 1400;
    /**
     * BSL_ codes run 900 to 918 with no gaps. Three of the names carry spellings such as AHCHOR
     * and JASON; they are kept as written because the name strings built from them are what
     * convert(String) matches against.
     */
    public static final int _kMRC_BSL_AHCHOR_HAS_NOT_AUTH = 904;
    public static final int _kMRC_BSL_ANCHOR_SELF_LOT = 915;
    public static final int _kMRC_BSL_CREATE_ID_FAIL = 903;
    public static final int _kMRC_BSL_EVENT_ALREADY_EXIST = 900;
    public static final int _kMRC_BSL_EVENT_NOT_EXIST = 901;
    public static final int _kMRC_BSL_EVENT_NOT_FINISH = 909;
    public static final int _kMRC_BSL_EVENT_OVERTIME = 902;
    public static final int _kMRC_BSL_EVENT_STATUS_ERROR = 908;
    public static final int _kMRC_BSL_EVENT_TYPE_ERROR = 910;
    public static final int _kMRC_BSL_FROZEN_FUND_ERROR = 911;
    public static final int _kMRC_BSL_JASON_ENCODE_FAIL = 907;
    public static final int _kMRC_BSL_JASON_PARSE_FAIL = 906;
    public static final int _kMRC_BSL_LIVE_NOT_ACTIVE = 917;
    public static final int _kMRC_BSL_NOT_ANCHOR_FANS = 914;
    public static final int _kMRC_BSL_NOT_FANS_GROUP = 916;
    public static final int _kMRC_BSL_NOT_SUBS_AUTH = 918;
    public static final int _kMRC_BSL_ROOM_IN_EVENT = 905;
    public static final int _kMRC_BSL_ROOM_NOT_VALID = 913;
    public static final int _kMRC_BSL_TRANSFER_FUND_ERROR = 912;
    public static final int _kMRC_CANCELLATION_USER = 107;
    /**
     * CHATBOT_ codes use 380 to 386. They sit inside the 300 hundred alongside the MESSAGE_ codes
     * at 300 to 309, leaving 310 to 379 unassigned.
     */
    public static final int _kMRC_CHATBOT_ANCHOR_LEVEL_LIMIT = 384;
    public static final int _kMRC_CHATBOT_COMMAND_EXIST = 380;
    public static final int _kMRC_CHATBOT_COMMAND_LIMIT_NUM = 381;
    public static final int _kMRC_CHATBOT_COMMAND_UNAVAILABLE = 386;
    public static final int _kMRC_CHATBOT_FEATURE_LIMIT_NUM = 383;
    public static final int _kMRC_CHATBOT_MESSAGE_AUDIT_FAIL = 385;
    public static final int _kMRC_CHATBOT_TIMER_LIMIT_NUM = 382;
    /**
     * CHECKIN_ codes are 1700 to 1703; ALREADY_CHECKIN takes the first value even though it sorts
     * last by name.
     */
    public static final int _kMRC_CHECKIN_ACTIVITYID_ERR = 1701;
    public static final int _kMRC_CHECKIN_ACTIVITY_NOT_READY = 1702;
    public static final int _kMRC_CHECKIN_ACTIVITY_NO_COUNTRY = 1703;
    public static final int _kMRC_CHECKIN_ALREADY_CHECKIN = 1700;
    /**
     * The generic codes 0 to 12 are scattered alphabetically through the list. Their objects take
     * table indices 0 to 12, the only stretch where index and value coincide, so code that treats
     * the two as interchangeable only happens to work in this range.
     */
    public static final int _kMRC_DB_FAILED = 4;
    public static final int _kMRC_DCACHE_FAILED = 12;
    public static final int _kMRC_DECORATION_NOT_EXIST = 622;
    public static final int _kMRC_DIAMOND_LACK = 1010;
    public static final int _kMRC_ERROR_CAL_PRIZE = 1016;
    public static final int _kMRC_ERROR_GENERATE_UNIQUE = 1017;
    public static final int _kMRC_ERROR_OPEN_LOTTERY_FROZEN_FUND = 1014;
    public static final int _kMRC_ERROR_OPEN_LOTTERY_THAW_FUND = 1015;
    /**
     * 1 marks plain failure and 0 (_kMRC_OK) success. Several other names also end in OK but carry
     * non-zero values, such as 400 and 500, so testing only against 0 does not treat those as
     * success.
     */
    public static final int _kMRC_FAILED = 1;
    public static final int _kMRC_FORBIDDEN = 11;
    public static final int _kMRC_FORBID_AREA = 205;
    public static final int _kMRC_GOLD_LACK = 1009;
    /**
     * IG_ codes are 2701, 2702, 2703, 2704, 2706 and 2708; 2700, 2705 and 2707 have no entry, so
     * convert returns null for them.
     */
    public static final int _kMRC_IG_AUDIT_ERROR = 2706;
    public static final int _kMRC_IG_FROZEN_FUND_ERROR = 2708;
    public static final int _kMRC_IG_NOT_FOUND = 2701;
    public static final int _kMRC_IG_SELF_PART = 2704;
    public static final int _kMRC_IG_STATUS_ERROR = 2702;
    public static final int _kMRC_IG_TYPE_ERROR = 2703;
    public static final int _kMRC_INVALID_USER = 102;
    public static final int _kMRC_JAVATOKEN_FAILED = 108;
    public static final int _kMRC_JSERVER_BALANCE_FAIL = 1011;
    public static final int _kMRC_JSON_PARSE_FAILED = 1503;
    public static final int _kMRC_LIMIT_NUM = 9;
    /**
     * The SYTATO_ block holds 2300 to 2305, followed by the single AIR_RAID code at 2400. Where
     * these lines sit in the listing has no effect, since the JVM assigns each constant
     * independently.
     */
    public static final int _kMRC_SYTATO_AIR_AUTH_FAILED = 2303;
    public static final int _kMRC_SYTATO_LIVE_OFFLINE = 2304;
    public static final int _kMRC_SYTATO_NOT_SPPPORT_AREA = 2302;
    public static final int _kMRC_SYTATO_NOT_SUPPORT_GAMEID = 2301;
    public static final int _kMRC_SYTATO_NOT_SUPPORT_VERSION = 2300;
    public static final int _kMRC_SYTATO_REFUSE_INVITE_BY_CONF = 2305;
    public static final int _kMRC_LIVE_IS_ON = 2101;
    public static final int _kMRC_LOTTERY_PLATFORM_LIMIT = 1012;
    public static final int _kMRC_LUCKYGIFT_NOT_BEGIN = 1800;
    public static final int _kMRC_MASTEROFFLINE = 202;
    public static final int _kMRC_MATCHROUND_ERROR = 701;
    public static final int _kMRC_MAX_CHARACTERS = 208;
    /**
     * MEETING_ codes fill 2200 to 2213 with no gaps. INVAILD in two names is a spelling kept as
     * written, since it is also part of the string that convert(String) matches.
     */
    public static final int _kMRC_MEETING_ANCHOR_LOCK_ALL = 2210;
    public static final int _kMRC_MEETING_ANCHOR_MUTE_ALL = 2209;
    public static final int _kMRC_MEETING_BANNED = 2213;
    public static final int _kMRC_MEETING_CLOSED = 2206;
    public static final int _kMRC_MEETING_INVAILD_SESSIONID = 2201;
    public static final int _kMRC_MEETING_INVITE_INVAILD = 2204;
    public static final int _kMRC_MEETING_INVITE_TIMEOUT = 2205;
    public static final int _kMRC_MEETING_NOT_SUPPORT_VERSION = 2200;
    public static final int _kMRC_MEETING_NOT_UP = 2207;
    public static final int _kMRC_MEETING_NOT_WAIT = 2208;
    public static final int _kMRC_MEETING_UP_ALREADY = 2202;
    public static final int _kMRC_MEETING_USER_MUTE_SELF_OR_EXIT = 2212;
    public static final int _kMRC_MEETING_WAIT_ALREADY = 2203;
    public static final int _kMRC_MEETING_WAIT_REACH_LIMIT = 2211;
    /**
     * Two similar prefixes use different ranges: MESSAGE_ names hold 300 to 309, while MSG_ names
     * further down hold 800 to 820. Handlers that branch on one prefix do not cover the other.
     */
    public static final int _kMRC_MESSAGE_BAN = 301;
    public static final int _kMRC_MESSAGE_BLAKLIST = 302;
    public static final int _kMRC_MESSAGE_FANS_ONLY = 305;
    public static final int _kMRC_MESSAGE_FOLLOWER_ONLY = 308;
    public static final int _kMRC_MESSAGE_GM_REQUEST = 304;
    public static final int _kMRC_MESSAGE_INVALID_EMOTICON = 303;
    public static final int _kMRC_MESSAGE_PAYCHAT_FAIL = 306;
    public static final int _kMRC_MESSAGE_PAYCHAT_NOTENOUGHMONEY = 307;
    public static final int _kMRC_MESSAGE_SENWORD = 300;
    public static final int _kMRC_MESSAGE_SLOWMODE_LIMIT = 309;
    /**
     * MSG_ codes run 800 to 820 with no gaps. The AUTN_ names occupy 816 to 820, right after
     * GROUP_JOIN_AUTH at 815.
     */
    public static final int _kMRC_MSG_BLACKWORD = 802;
    public static final int _kMRC_MSG_CREATE_GROUP_NUM_LIMIT = 813;
    public static final int _kMRC_MSG_GROUP_ALREADY_JOIN = 812;
    public static final int _kMRC_MSG_GROUP_AUTN_NOT_ADD = 820;
    public static final int _kMRC_MSG_GROUP_AUTN_NOT_JOIN = 816;
    public static final int _kMRC_MSG_GROUP_AUTN_NOT_KICK = 818;
    public static final int _kMRC_MSG_GROUP_AUTN_NOT_LEAVE = 817;
    public static final int _kMRC_MSG_GROUP_AUTN_NOT_SHARE = 819;
    public static final int _kMRC_MSG_GROUP_JOIN_AUTH = 815;
    public static final int _kMRC_MSG_GROUP_KICKEDOUT_LIMIT = 809;
    public static final int _kMRC_MSG_GROUP_MEMBER_LIMIT = 810;
    public static final int _kMRC_MSG_GROUP_NOT_MEMBER = 811;
    public static final int _kMRC_MSG_GROUP_NOT_OWNER = 808;
    public static final int _kMRC_MSG_INVITE_JOIN_GROUP_LIMIT = 814;
    public static final int _kMRC_MSG_NOT_BOTH_FOLLOW = 807;
    public static final int _kMRC_MSG_NOT_RECEIVE = 801;
    public static final int _kMRC_MSG_ON_BLACKLIST = 805;
    public static final int _kMRC_MSG_RESENT = 800;
    public static final int _kMRC_MSG_SNDR_SIGNON_TIME_LIMIT = 806;
    public static final int _kMRC_MSG_STG_NUM_LIMIT = 803;
    public static final int _kMRC_MSG_TOTAL_NUM_LIMIT = 804;
    public static final int _kMRC_NOTFOUND = 2;
    public static final int _kMRC_NO_CONFIG = 10;
    public static final int _kMRC_NO_MATCHROUND = 700;
    /**
     * Zero is the general success code. kMRC_OK is built with index 0, so convert(0) finds it on
     * the first comparison of its scan.
     */
    public static final int _kMRC_OK = 0;
    public static final int _kMRC_OVERFREQUENCY = 7;
    public static final int _kMRC_PARAMETER_ERR = 6;
    /**
     * PAYRESPCODE_ names fill 500 to 533 with no gaps. 500 is named OK and 501 CONFIRM, so inside
     * this block success is 500, not 0.
     */
    public static final int _kMRC_PAYRESPCODE_ACCOUNTDJ = 511;
    public static final int _kMRC_PAYRESPCODE_ANTIBRUSH = 509;
    public static final int _kMRC_PAYRESPCODE_BACKPACK_EXPIRED = 524;
    public static final int _kMRC_PAYRESPCODE_BACKPACK_FAIL = 525;
    public static final int _kMRC_PAYRESPCODE_BACKPACK_TAKE = 526;
    public static final int _kMRC_PAYRESPCODE_CANNOT_MYSELF = 530;
    public static final int _kMRC_PAYRESPCODE_CANNOT_THIS_ROOM = 531;
    public static final int _kMRC_PAYRESPCODE_CHANNEL_WRONG = 532;
    public static final int _kMRC_PAYRESPCODE_CHIP_GIFT = 528;
    public static final int _kMRC_PAYRESPCODE_CLOSE = 504;
    public static final int _kMRC_PAYRESPCODE_CONFIRM = 501;
    public static final int _kMRC_PAYRESPCODE_FAIL = 502;
    public static final int _kMRC_PAYRESPCODE_FAMILY_GIFT = 533;
    public static final int _kMRC_PAYRESPCODE_GENORDERFAIL = 520;
    public static final int _kMRC_PAYRESPCODE_INBACKLIST = 515;
    public static final int _kMRC_PAYRESPCODE_INVAILDTYPE = 506;
    public static final int _kMRC_PAYRESPCODE_MYSQL = 516;
    public static final int _kMRC_PAYRESPCODE_NOTENOUGHMONEY = 503;
    public static final int _kMRC_PAYRESPCODE_OK = 500;
    public static final int _kMRC_PAYRESPCODE_ORDEREXIST = 514;
    public static final int _kMRC_PAYRESPCODE_OVERFREQUENCY = 512;
    public static final int _kMRC_PAYRESPCODE_OVERLIMIT = 507;
    public static final int _kMRC_PAYRESPCODE_OVERTOTALLIMIT = 513;
    public static final int _kMRC_PAYRESPCODE_PARAM = 510;
    public static final int _kMRC_PAYRESPCODE_PAYHTTPTIMEOUT = 522;
    public static final int _kMRC_PAYRESPCODE_PAYINFORETURN = 505;
    public static final int _kMRC_PAYRESPCODE_PROPSTATUS = 521;
    public static final int _kMRC_PAYRESPCODE_REDIS = 517;
    public static final int _kMRC_PAYRESPCODE_ROOMCACHEFAIL = 523;
    public static final int _kMRC_PAYRESPCODE_ROYAL_GIFT = 529;
    public static final int _kMRC_PAYRESPCODE_SYSTEM_BUSY = 519;
    public static final int _kMRC_PAYRESPCODE_UDB = 508;
    public static final int _kMRC_PAYRESPCODE_UNKNOWN = 518;
    public static final int _kMRC_PAYRESPCODE_USERINFO_FAIL = 527;
    /**
     * PICKME_ codes are 2000 to 2009. The 2100 block that follows holds just BIND_DUPLICATE at
     * 2100 and LIVE_IS_ON at 2101.
     */
    public static final int _kMRC_PICKME_ANCHOR_NOT_AUTH = 2000;
    public static final int _kMRC_PICKME_AUDIT_ERROR = 2006;
    public static final int _kMRC_PICKME_FROZEN_FUND_ERROR = 2008;
    public static final int _kMRC_PICKME_INTASK_MAXCOUNTS = 2007;
    public static final int _kMRC_PICKME_NOT_FOUND = 2001;
    public static final int _kMRC_PICKME_NOT_QUALIFIED = 2005;
    public static final int _kMRC_PICKME_NOT_SHARED = 2009;
    public static final int _kMRC_PICKME_SELF_PART = 2004;
    public static final int _kMRC_PICKME_STATE_ERROR = 2002;
    public static final int _kMRC_PICKME_TYPE_ERROR = 2003;
    public static final int _kMRC_PLAYBLACK_FINISHED = 204;
    public static final int _kMRC_PRESENTER_AUTH_ERR = 201;
    public static final int _kMRC_PRESENTER_LIVING = 217;
    public static final int _kMRC_PRESENTER_ONLINE = 206;
    public static final int _kMRC_PROMOTRE_OVERDUE = 2601;
    public static final int _kMRC_PROP_LIST_EXIST = 401;
    public static final int _kMRC_PROP_LIST_NOTEXIST = 402;
    /**
     * PROP_LIST_ codes are 400 to 402. OK sits at 400, the base of its block, like PAYRESPCODE_OK
     * at 500.
     */
    public static final int _kMRC_PROP_LIST_OK = 400;
    public static final int _kMRC_REDIS_FAILED = 5;
    public static final int _kMRC_REDIS_KEY_EXISTS = 1302;
    public static final int _kMRC_REPEAT_REQUEST = 2603;
    public static final int _kMRC_REQ_AUDIT_TEXT_FAILED = 210;
    public static final int _kMRC_REQ_JAVA_FAILED = 213;
    public static final int _kMRC_ROOMTYPE_ILLEGAL = 207;
    public static final int _kMRC_SENSITIVE_CONTENT = 216;
    public static final int _kMRC_SEN_REPEAT_ADD = 1200;
    public static final int _kMRC_SLOTMACHINE_IN_BLACK_LIST = 2802;
    public static final int _kMRC_SLOTMACHINE_NOT_FREE_MODE = 2800;
    public static final int _kMRC_SLOTMACHINE_NOT_IN_WHITE_LIST = 2801;
    public static final int _kMRC_START_ACTIVITY_FAIL = 2602;
    public static final int _kMRC_TARGET_NOTFOUND = 8;
    public static final int _kMRC_TASKBOX_ACTIVITY_NOT_FOUND = 1900;
    public static final int _kMRC_TASKBOX_ACTIVITY_NO_COUNTRY = 1901;
    public static final int _kMRC_TASKBOX_NO_REWARD_LEFT = 1903;
    public static final int _kMRC_TASKBOX_USER_GAME_OVER = 1902;
    public static final int _kMRC_TEXTURL_DECODE_EXCRPT = 211;
    public static final int _kMRC_TEXTURL_ENCODE_EXCRPT = 212;
    public static final int _kMRC_THIRD_PARTY_END = 2600;
    public static final int _kMRC_UDBTOKEN_ERR = 103;
    public static final int _kMRC_UDBTOKEN_EXPIRED = 104;
    public static final int _kMRC_UNEXPECTED_ANCHOR_LEVEL = 1300;
    public static final int _kMRC_UNKNOWN = 3;
    /**
     * USER_ codes span 600 to 627. 622 belongs to DECORATION_NOT_EXIST, listed under D, and
     * USER_PROHIBITED_EDIT below is 209, not a 600 value. So the prefix alone does not tell which
     * block a USER_ name falls in.
     */
    public static final int _kMRC_USER_ACT_OBTAINFAIL = 610;
    public static final int _kMRC_USER_ALLREADY_MANAGER = 617;
    public static final int _kMRC_USER_ALREADY_CHAT_BAN = 625;
    public static final int _kMRC_USER_ALREADY_HAVE_DECORATION = 620;
    public static final int _kMRC_USER_BOXTASK_BOXNOTEXIST = 602;
    public static final int _kMRC_USER_BOXTASK_EXCEED_MAXNUM = 609;
    public static final int _kMRC_USER_BOXTASK_GENORDERFAIL = 605;
    public static final int _kMRC_USER_BOXTASK_GETCOINFAIL = 607;
    public static final int _kMRC_USER_BOXTASK_GETCOINF_JSERVERFAIL = 608;
    public static final int _kMRC_USER_BOXTASK_HAVE_RECEIVE_DOUBLE = 626;
    public static final int _kMRC_USER_BOXTASK_JSERVER_TIMEOUT = 606;
    public static final int _kMRC_USER_BOXTASK_STAT = 604;
    public static final int _kMRC_USER_BOXTASK_STATE = 601;
    public static final int _kMRC_USER_BOXTASK_TIME = 603;
    public static final int _kMRC_USER_CANCEL = 623;
    public static final int _kMRC_USER_ERR_STATE = 612;
    public static final int _kMRC_USER_HAS_OBTAIN = 613;
    public static final int _kMRC_USER_MANAGER_NUM_LIMIT = 619;
    public static final int _kMRC_USER_NOTROOMER = 600;
    public static final int _kMRC_USER_NOT_ANCHOR = 611;
    public static final int _kMRC_USER_NOT_HAVE_DECORATION = 621;
    public static final int _kMRC_USER_NOT_IN_WHITE_LIST = 627;
    public static final int _kMRC_USER_NOT_MANAGER = 618;
    public static final int _kMRC_USER_NO_IN_ACT = 614;
    public static final int _kMRC_USER_OBTAIN_TOO_OFTEN = 615;
    /**
     * Despite its USER_ prefix, this code sits in the 200 block, between MAX_CHARACTERS at 208 and
     * REQ_AUDIT_TEXT_FAILED at 210.
     */
    public static final int _kMRC_USER_PROHIBITED_EDIT = 209;
    public static final int _kMRC_USER_ROYAL_SYIP_CANNOT_BAN = 624;
    public static final int _kMRC_USER_USERIVALID = 616;
    /**
     * VOTE_ codes are 1100, 1102, 1104 and 1105; 1101 and 1103 are unassigned, so convert(1101)
     * walks the whole table and returns null.
     */
    public static final int _kMRC_VOTE_ACTIVING = 1102;
    public static final int _kMRC_VOTE_AUDIT_ERROR = 1105;
    public static final int _kMRC_VOTE_NOACTIVING = 1104;
    public static final int _kMRC_VOTE_PROHIBIT = 1100;
    /**
     * WEALTH_FAMILY_ codes fill 2500 to 2518 with no gaps. The 2600 block after them holds
     * THIRD_PARTY_END, PROMOTRE_OVERDUE, START_ACTIVITY_FAIL and REPEAT_REQUEST at 2600 to 2603.
     */
    public static final int _kMRC_WEALTH_FAMILY_APPLY_EXPIRE = 2511;
    public static final int _kMRC_WEALTH_FAMILY_APPLY_WAIT = 2506;
    public static final int _kMRC_WEALTH_FAMILY_CLUMP_NUM_LIMIT = 2518;
    public static final int _kMRC_WEALTH_FAMILY_CLUMP_PROCESSING = 2517;
    public static final int _kMRC_WEALTH_FAMILY_CREATE_LIMIT = 2500;
    public static final int _kMRC_WEALTH_FAMILY_CREATE_NOAUTH = 2504;
    public static final int _kMRC_WEALTH_FAMILY_IN_OTHER_FAMILY = 2505;
    public static final int _kMRC_WEALTH_FAMILY_MEMBER_LIMIT = 2508;
    public static final int _kMRC_WEALTH_FAMILY_NAMEREPEAT = 2503;
    public static final int _kMRC_WEALTH_FAMILY_NAME_ILLEAGE = 2501;
    public static final int _kMRC_WEALTH_FAMILY_NOT_AUTHORITY = 2514;
    public static final int _kMRC_WEALTH_FAMILY_NOT_ENOUGH = 2515;
    public static final int _kMRC_WEALTH_FAMILY_NOT_MEMBER = 2510;
    public static final int _kMRC_WEALTH_FAMILY_NOT_OWNER = 2507;
    public static final int _kMRC_WEALTH_FAMILY_REMOVE_OWNER = 2509;
    public static final int _kMRC_WEALTH_FAMILY_REVOKE_PUNISH = 2512;
    public static final int _kMRC_WEALTH_FAMILY_SLOGAN_ILLEAGE = 2502;
    public static final int _kMRC_WEALTH_FAMILY_USER_REVOKE = 2513;
    public static final int _kMRC_WEALTH_FAMILY_WEALTH_NOT_ENOUGH = 2516;
    /**
     * The lookup table. Its length of 332 matches the instances built below, which use indices 0
     * to 331. Java runs static initializers in source order, so this line must stay above the
     * first instance. If it moved below, each constructor would find the field still null and
     * throw NullPointerException, and class initialization would fail with
     * ExceptionInInitializerError. Both convert methods read every slot, so each one from 0 to
     * length minus 1 must be filled.
     */
    private static NimoRspCodeJce[] values = new NimoRspCodeJce[332];
    /**
     * Each object is built from three arguments: the table slot it occupies (and so its place in
     * the convert scan order), the numeric code returned by value(), and the string returned by
     * toString(). The string is the field's own name, which is what makes convert(String) work
     * with the identifiers written here. Slots increase by one per line and never repeat.
     */
    public static final NimoRspCodeJce kMRC_OK = new NimoRspCodeJce(0, 0, "kMRC_OK");
    public static final NimoRspCodeJce kMRC_FAILED = new NimoRspCodeJce(1, 1, "kMRC_FAILED");
    public static final NimoRspCodeJce kMRC_NOTFOUND = new NimoRspCodeJce(2, 2, "kMRC_NOTFOUND");
    public static final NimoRspCodeJce kMRC_UNKNOWN = new NimoRspCodeJce(3, 3, "kMRC_UNKNOWN");
    public static final NimoRspCodeJce kMRC_DB_FAILED = new NimoRspCodeJce(4, 4, "kMRC_DB_FAILED");
    public static final NimoRspCodeJce kMRC_REDIS_FAILED = new NimoRspCodeJce(5, 5, "kMRC_REDIS_FAILED");
    public static final NimoRspCodeJce kMRC_PARAMETER_ERR = new NimoRspCodeJce(6, 6, "kMRC_PARAMETER_ERR");
    public static final NimoRspCodeJce kMRC_OVERFREQUENCY = new NimoRspCodeJce(7, 7, "kMRC_OVERFREQUENCY");
    public static final NimoRspCodeJce kMRC_TARGET_NOTFOUND = new NimoRspCodeJce(8, 8, "kMRC_TARGET_NOTFOUND");
    public static final NimoRspCodeJce kMRC_LIMIT_NUM = new NimoRspCodeJce(9, 9, "kMRC_LIMIT_NUM");
    public static final NimoRspCodeJce kMRC_NO_CONFIG = new NimoRspCodeJce(10, 10, "kMRC_NO_CONFIG");
    public static final NimoRspCodeJce kMRC_FORBIDDEN = new NimoRspCodeJce(11, 11, "kMRC_FORBIDDEN");
    public static final NimoRspCodeJce kMRC_DCACHE_FAILED = new NimoRspCodeJce(12, 12, "kMRC_DCACHE_FAILED");
    /**
     * From here on, the slot and the code differ. This object sits at slot 13 with value 101, so
     * convert(101) returns kMRC_AUTH_ERR. convert(13) returns null, because no code equals 13; the
     * slot number is never visible to callers.
     */
    public static final NimoRspCodeJce kMRC_AUTH_ERR = new NimoRspCodeJce(13, 101, "kMRC_AUTH_ERR");
    public static final NimoRspCodeJce kMRC_INVALID_USER = new NimoRspCodeJce(14, 102, "kMRC_INVALID_USER");
    public static final NimoRspCodeJce kMRC_UDBTOKEN_ERR = new NimoRspCodeJce(15, 103, "kMRC_UDBTOKEN_ERR");
    public static final NimoRspCodeJce kMRC_UDBTOKEN_EXPIRED = new NimoRspCodeJce(16, 104, "kMRC_UDBTOKEN_EXPIRED");
    public static final NimoRspCodeJce kMRC_AUTH_UDBBANED = new NimoRspCodeJce(17, 105, "kMRC_AUTH_UDBBANED");
    public static final NimoRspCodeJce kMRC_ANONYMOUS_USER = new NimoRspCodeJce(18, 106, "kMRC_ANONYMOUS_USER");
    public static final NimoRspCodeJce kMRC_CANCELLATION_USER = new NimoRspCodeJce(19, 107, "kMRC_CANCELLATION_USER");
    public static final NimoRspCodeJce kMRC_JAVATOKEN_FAILED = new NimoRspCodeJce(20, 108, "kMRC_JAVATOKEN_FAILED");
    public static final NimoRspCodeJce kMRC_PRESENTER_AUTH_ERR = new NimoRspCodeJce(21, 201, "kMRC_PRESENTER_AUTH_ERR");
    public static final NimoRspCodeJce kMRC_MASTEROFFLINE = new NimoRspCodeJce(22, 202, "kMRC_MASTEROFFLINE");
    public static final NimoRspCodeJce kMRC_AUTH_FORBID = new NimoRspCodeJce(23, 203, "kMRC_AUTH_FORBID");
    public static final NimoRspCodeJce kMRC_PLAYBLACK_FINISHED = new NimoRspCodeJce(24, 204, "kMRC_PLAYBLACK_FINISHED");
    public static final NimoRspCodeJce kMRC_FORBID_AREA = new NimoRspCodeJce(25, 205, "kMRC_FORBID_AREA");
    public static final NimoRspCodeJce kMRC_PRESENTER_ONLINE = new NimoRspCodeJce(26, 206, "kMRC_PRESENTER_ONLINE");
    public static final NimoRspCodeJce kMRC_ROOMTYPE_ILLEGAL = new NimoRspCodeJce(27, 207, "kMRC_ROOMTYPE_ILLEGAL");
    public static final NimoRspCodeJce kMRC_MAX_CHARACTERS = new NimoRspCodeJce(28, 208, "kMRC_MAX_CHARACTERS");
    public static final NimoRspCodeJce kMRC_USER_PROHIBITED_EDIT = new NimoRspCodeJce(29, 209, "kMRC_USER_PROHIBITED_EDIT");
    public static final NimoRspCodeJce kMRC_REQ_AUDIT_TEXT_FAILED = new NimoRspCodeJce(30, 210, "kMRC_REQ_AUDIT_TEXT_FAILED");
    public static final NimoRspCodeJce kMRC_TEXTURL_DECODE_EXCRPT = new NimoRspCodeJce(31, 211, "kMRC_TEXTURL_DECODE_EXCRPT");
    public static final NimoRspCodeJce kMRC_TEXTURL_ENCODE_EXCRPT = new NimoRspCodeJce(32, 212, "kMRC_TEXTURL_ENCODE_EXCRPT");
    public static final NimoRspCodeJce kMRC_REQ_JAVA_FAILED = new NimoRspCodeJce(33, 213, "kMRC_REQ_JAVA_FAILED");
    /**
     * These two keep the uppercase K in their name strings. Because convert(String) compares with
     * case-sensitive equals, passing "kMRC_ROOM_THEME_EMPTY" finds nothing, and only
     * "KMRC_ROOM_THEME_EMPTY" returns this object.
     */
    public static final NimoRspCodeJce KMRC_ROOM_THEME_EMPTY = new NimoRspCodeJce(34, 214, "KMRC_ROOM_THEME_EMPTY");
    public static final NimoRspCodeJce KMRC_ROOM_NOTEXIST = new NimoRspCodeJce(35, 215, "KMRC_ROOM_NOTEXIST");
    public static final NimoRspCodeJce kMRC_SENSITIVE_CONTENT = new NimoRspCodeJce(36, 216, "kMRC_SENSITIVE_CONTENT");
    public static final NimoRspCodeJce kMRC_PRESENTER_LIVING = new NimoRspCodeJce(37, 217, "kMRC_PRESENTER_LIVING");
    /**
     * This int constant is declared among the objects rather than with the others. That still
     * works because it comes before its one use on the next line, and a constant variable's value
     * is inlined wherever it is read.
     */
    public static final int _KMRC_MATCH_FORBID_ROOMTYPE = 218;
    public static final NimoRspCodeJce KMRC_MATCH_FORBID_ROOMTYPE = new NimoRspCodeJce(38, _KMRC_MATCH_FORBID_ROOMTYPE, "KMRC_MATCH_FORBID_ROOMTYPE");
    /**
     * From here on, some constructors pass the matching underscore constant and others a bare
     * literal. Both compile to the same number, but nothing ties a literal to its constant. When a
     * code changes, update both places, or value() and the int constant will silently disagree.
     */
    public static final NimoRspCodeJce kMRC_MESSAGE_SENWORD = new NimoRspCodeJce(39, _kMRC_MESSAGE_SENWORD, "kMRC_MESSAGE_SENWORD");
    public static final NimoRspCodeJce kMRC_MESSAGE_BAN = new NimoRspCodeJce(40, _kMRC_MESSAGE_BAN, "kMRC_MESSAGE_BAN");
    public static final NimoRspCodeJce kMRC_MESSAGE_BLAKLIST = new NimoRspCodeJce(41, _kMRC_MESSAGE_BLAKLIST, "kMRC_MESSAGE_BLAKLIST");
    public static final NimoRspCodeJce kMRC_MESSAGE_INVALID_EMOTICON = new NimoRspCodeJce(42, _kMRC_MESSAGE_INVALID_EMOTICON, "kMRC_MESSAGE_INVALID_EMOTICON");
    public static final NimoRspCodeJce kMRC_MESSAGE_GM_REQUEST = new NimoRspCodeJce(43, _kMRC_MESSAGE_GM_REQUEST, "kMRC_MESSAGE_GM_REQUEST");
    public static final NimoRspCodeJce kMRC_MESSAGE_FANS_ONLY = new NimoRspCodeJce(44, _kMRC_MESSAGE_FANS_ONLY, "kMRC_MESSAGE_FANS_ONLY");
    public static final NimoRspCodeJce kMRC_MESSAGE_PAYCHAT_FAIL = new NimoRspCodeJce(45, _kMRC_MESSAGE_PAYCHAT_FAIL, "kMRC_MESSAGE_PAYCHAT_FAIL");
    public static final NimoRspCodeJce kMRC_MESSAGE_PAYCHAT_NOTENOUGHMONEY = new NimoRspCodeJce(46, _kMRC_MESSAGE_PAYCHAT_NOTENOUGHMONEY, "kMRC_MESSAGE_PAYCHAT_NOTENOUGHMONEY");
    public static final NimoRspCodeJce kMRC_MESSAGE_FOLLOWER_ONLY = new NimoRspCodeJce(47, _kMRC_MESSAGE_FOLLOWER_ONLY, "kMRC_MESSAGE_FOLLOWER_ONLY");
    public static final NimoRspCodeJce kMRC_MESSAGE_SLOWMODE_LIMIT = new NimoRspCodeJce(48, _kMRC_MESSAGE_SLOWMODE_LIMIT, "kMRC_MESSAGE_SLOWMODE_LIMIT");
    public static final NimoRspCodeJce kMRC_CHATBOT_COMMAND_EXIST = new NimoRspCodeJce(49, 380, "kMRC_CHATBOT_COMMAND_EXIST");
    public static final NimoRspCodeJce kMRC_CHATBOT_COMMAND_LIMIT_NUM = new NimoRspCodeJce(50, 381, "kMRC_CHATBOT_COMMAND_LIMIT_NUM");
    public static final NimoRspCodeJce kMRC_CHATBOT_TIMER_LIMIT_NUM = new NimoRspCodeJce(51, 382, "kMRC_CHATBOT_TIMER_LIMIT_NUM");
    public static final NimoRspCodeJce kMRC_CHATBOT_FEATURE_LIMIT_NUM = new NimoRspCodeJce(52, 383, "kMRC_CHATBOT_FEATURE_LIMIT_NUM");
    public static final NimoRspCodeJce kMRC_CHATBOT_ANCHOR_LEVEL_LIMIT = new NimoRspCodeJce(53, 384, "kMRC_CHATBOT_ANCHOR_LEVEL_LIMIT");
    public static final NimoRspCodeJce kMRC_CHATBOT_MESSAGE_AUDIT_FAIL = new NimoRspCodeJce(54, 385, "kMRC_CHATBOT_MESSAGE_AUDIT_FAIL");
    public static final NimoRspCodeJce kMRC_CHATBOT_COMMAND_UNAVAILABLE = new NimoRspCodeJce(55, 386, "kMRC_CHATBOT_COMMAND_UNAVAILABLE");
    /**
     * This object's value is 400 even though its name ends in OK. convert(400) therefore returns
     * an object that is not kMRC_OK, and the two compare unequal with ==.
     */
    public static final NimoRspCodeJce kMRC_PROP_LIST_OK = new NimoRspCodeJce(56, 400, "kMRC_PROP_LIST_OK");
    public static final NimoRspCodeJce kMRC_PROP_LIST_EXIST = new NimoRspCodeJce(57, 401, "kMRC_PROP_LIST_EXIST");
    public static final NimoRspCodeJce kMRC_PROP_LIST_NOTEXIST = new NimoRspCodeJce(58, 402, "kMRC_PROP_LIST_NOTEXIST");
    /**
     * The 500 block starts at slot 59. Slots here run 59 to 92 for codes 500 to 533, always 441
     * below the code, which is one quick way to check that no line was skipped when the block was
     * edited.
     */
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_OK = new NimoRspCodeJce(59, 500, "kMRC_PAYRESPCODE_OK");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_CONFIRM = new NimoRspCodeJce(60, 501, "kMRC_PAYRESPCODE_CONFIRM");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_FAIL = new NimoRspCodeJce(61, 502, "kMRC_PAYRESPCODE_FAIL");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_NOTENOUGHMONEY = new NimoRspCodeJce(62, 503, "kMRC_PAYRESPCODE_NOTENOUGHMONEY");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_CLOSE = new NimoRspCodeJce(63, 504, "kMRC_PAYRESPCODE_CLOSE");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_PAYINFORETURN = new NimoRspCodeJce(64, 505, "kMRC_PAYRESPCODE_PAYINFORETURN");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_INVAILDTYPE = new NimoRspCodeJce(65, 506, "kMRC_PAYRESPCODE_INVAILDTYPE");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_OVERLIMIT = new NimoRspCodeJce(66, 507, "kMRC_PAYRESPCODE_OVERLIMIT");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_UDB = new NimoRspCodeJce(67, 508, "kMRC_PAYRESPCODE_UDB");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_ANTIBRUSH = new NimoRspCodeJce(68, 509, "kMRC_PAYRESPCODE_ANTIBRUSH");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_PARAM = new NimoRspCodeJce(69, 510, "kMRC_PAYRESPCODE_PARAM");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_ACCOUNTDJ = new NimoRspCodeJce(70, 511, "kMRC_PAYRESPCODE_ACCOUNTDJ");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_OVERFREQUENCY = new NimoRspCodeJce(71, 512, "kMRC_PAYRESPCODE_OVERFREQUENCY");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_OVERTOTALLIMIT = new NimoRspCodeJce(72, 513, "kMRC_PAYRESPCODE_OVERTOTALLIMIT");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_ORDEREXIST = new NimoRspCodeJce(73, 514, "kMRC_PAYRESPCODE_ORDEREXIST");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_INBACKLIST = new NimoRspCodeJce(74, 515, "kMRC_PAYRESPCODE_INBACKLIST");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_MYSQL = new NimoRspCodeJce(75, 516, "kMRC_PAYRESPCODE_MYSQL");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_REDIS = new NimoRspCodeJce(76, 517, "kMRC_PAYRESPCODE_REDIS");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_UNKNOWN = new NimoRspCodeJce(77, 518, "kMRC_PAYRESPCODE_UNKNOWN");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_SYSTEM_BUSY = new NimoRspCodeJce(78, 519, "kMRC_PAYRESPCODE_SYSTEM_BUSY");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_GENORDERFAIL = new NimoRspCodeJce(79, 520, "kMRC_PAYRESPCODE_GENORDERFAIL");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_PROPSTATUS = new NimoRspCodeJce(80, 521, "kMRC_PAYRESPCODE_PROPSTATUS");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_PAYHTTPTIMEOUT = new NimoRspCodeJce(81, 522, "kMRC_PAYRESPCODE_PAYHTTPTIMEOUT");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_ROOMCACHEFAIL = new NimoRspCodeJce(82, 523, "kMRC_PAYRESPCODE_ROOMCACHEFAIL");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_BACKPACK_EXPIRED = new NimoRspCodeJce(83, 524, "kMRC_PAYRESPCODE_BACKPACK_EXPIRED");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_BACKPACK_FAIL = new NimoRspCodeJce(84, _kMRC_PAYRESPCODE_BACKPACK_FAIL, "kMRC_PAYRESPCODE_BACKPACK_FAIL");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_BACKPACK_TAKE = new NimoRspCodeJce(85, 526, "kMRC_PAYRESPCODE_BACKPACK_TAKE");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_USERINFO_FAIL = new NimoRspCodeJce(86, 527, "kMRC_PAYRESPCODE_USERINFO_FAIL");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_CHIP_GIFT = new NimoRspCodeJce(87, 528, "kMRC_PAYRESPCODE_CHIP_GIFT");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_ROYAL_GIFT = new NimoRspCodeJce(88, 529, "kMRC_PAYRESPCODE_ROYAL_GIFT");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_CANNOT_MYSELF = new NimoRspCodeJce(89, 530, "kMRC_PAYRESPCODE_CANNOT_MYSELF");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_CANNOT_THIS_ROOM = new NimoRspCodeJce(90, 531, "kMRC_PAYRESPCODE_CANNOT_THIS_ROOM");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_CHANNEL_WRONG = new NimoRspCodeJce(91, 532, "kMRC_PAYRESPCODE_CHANNEL_WRONG");
    public static final NimoRspCodeJce kMRC_PAYRESPCODE_FAMILY_GIFT = new NimoRspCodeJce(92, 533, "kMRC_PAYRESPCODE_FAMILY_GIFT");
    /**
     * The 600 block takes slots 93 to 120 for codes 600 to 627. The order follows the values, not
     * the alphabetical order of the int constants, so DECORATION_NOT_EXIST (622) sits between the
     * USER_ entries at slot 115.
     */
    public static final NimoRspCodeJce kMRC_USER_NOTROOMER = new NimoRspCodeJce(93, 600, "kMRC_USER_NOTROOMER");
    public static final NimoRspCodeJce kMRC_USER_BOXTASK_STATE = new NimoRspCodeJce(94, 601, "kMRC_USER_BOXTASK_STATE");
    public static final NimoRspCodeJce kMRC_USER_BOXTASK_BOXNOTEXIST = new NimoRspCodeJce(95, 602, "kMRC_USER_BOXTASK_BOXNOTEXIST");
    public static final NimoRspCodeJce kMRC_USER_BOXTASK_TIME = new NimoRspCodeJce(96, 603, "kMRC_USER_BOXTASK_TIME");
    public static final NimoRspCodeJce kMRC_USER_BOXTASK_STAT = new NimoRspCodeJce(97, 604, "kMRC_USER_BOXTASK_STAT");
    public static final NimoRspCodeJce kMRC_USER_BOXTASK_GENORDERFAIL = new NimoRspCodeJce(98, 605, "kMRC_USER_BOXTASK_GENORDERFAIL");
    public static final NimoRspCodeJce kMRC_USER_BOXTASK_JSERVER_TIMEOUT = new NimoRspCodeJce(99, 606, "kMRC_USER_BOXTASK_JSERVER_TIMEOUT");
    public static final NimoRspCodeJce kMRC_USER_BOXTASK_GETCOINFAIL = new NimoRspCodeJce(100, 607, "kMRC_USER_BOXTASK_GETCOINFAIL");
    public static final NimoRspCodeJce kMRC_USER_BOXTASK_GETCOINF_JSERVERFAIL = new NimoRspCodeJce(101, 608, "kMRC_USER_BOXTASK_GETCOINF_JSERVERFAIL");
    public static final NimoRspCodeJce kMRC_USER_BOXTASK_EXCEED_MAXNUM = new NimoRspCodeJce(102, 609, "kMRC_USER_BOXTASK_EXCEED_MAXNUM");
    public static final NimoRspCodeJce kMRC_USER_ACT_OBTAINFAIL = new NimoRspCodeJce(103, 610, "kMRC_USER_ACT_OBTAINFAIL");
    public static final NimoRspCodeJce kMRC_USER_NOT_ANCHOR = new NimoRspCodeJce(104, 611, "kMRC_USER_NOT_ANCHOR");
    public static final NimoRspCodeJce kMRC_USER_ERR_STATE = new NimoRspCodeJce(105, 612, "kMRC_USER_ERR_STATE");
    public static final NimoRspCodeJce kMRC_USER_HAS_OBTAIN = new NimoRspCodeJce(106, 613, "kMRC_USER_HAS_OBTAIN");
    public static final NimoRspCodeJce kMRC_USER_NO_IN_ACT = new NimoRspCodeJce(107, 614, "kMRC_USER_NO_IN_ACT");
    public static final NimoRspCodeJce kMRC_USER_OBTAIN_TOO_OFTEN = new NimoRspCodeJce(108, 615, "kMRC_USER_OBTAIN_TOO_OFTEN");
    public static final NimoRspCodeJce kMRC_USER_USERIVALID = new NimoRspCodeJce(109, 616, "kMRC_USER_USERIVALID");
    public static final NimoRspCodeJce kMRC_USER_ALLREADY_MANAGER = new NimoRspCodeJce(110, 617, "kMRC_USER_ALLREADY_MANAGER");
    public static final NimoRspCodeJce kMRC_USER_NOT_MANAGER = new NimoRspCodeJce(111, 618, "kMRC_USER_NOT_MANAGER");
    public static final NimoRspCodeJce kMRC_USER_MANAGER_NUM_LIMIT = new NimoRspCodeJce(112, 619, "kMRC_USER_MANAGER_NUM_LIMIT");
    public static final NimoRspCodeJce kMRC_USER_ALREADY_HAVE_DECORATION = new NimoRspCodeJce(113, 620, "kMRC_USER_ALREADY_HAVE_DECORATION");
    public static final NimoRspCodeJce kMRC_USER_NOT_HAVE_DECORATION = new NimoRspCodeJce(114, 621, "kMRC_USER_NOT_HAVE_DECORATION");
    public static final NimoRspCodeJce kMRC_DECORATION_NOT_EXIST = new NimoRspCodeJce(115, 622, "kMRC_DECORATION_NOT_EXIST");
    public static final NimoRspCodeJce kMRC_USER_CANCEL = new NimoRspCodeJce(116, 623, "kMRC_USER_CANCEL");
    public static final NimoRspCodeJce kMRC_USER_ROYAL_SYIP_CANNOT_BAN = new NimoRspCodeJce(117, _kMRC_USER_ROYAL_SYIP_CANNOT_BAN, "kMRC_USER_ROYAL_SYIP_CANNOT_BAN");
    public static final NimoRspCodeJce kMRC_USER_ALREADY_CHAT_BAN = new NimoRspCodeJce(118, _kMRC_USER_ALREADY_CHAT_BAN, "kMRC_USER_ALREADY_CHAT_BAN");
    public static final NimoRspCodeJce kMRC_USER_BOXTASK_HAVE_RECEIVE_DOUBLE = new NimoRspCodeJce(119, _kMRC_USER_BOXTASK_HAVE_RECEIVE_DOUBLE, "kMRC_USER_BOXTASK_HAVE_RECEIVE_DOUBLE");
    public static final NimoRspCodeJce kMRC_USER_NOT_IN_WHITE_LIST = new NimoRspCodeJce(120, _kMRC_USER_NOT_IN_WHITE_LIST, "kMRC_USER_NOT_IN_WHITE_LIST");
    /**
     * Only two codes share the 700 block, 700 and 701, at slots 121 and 122.
     */
    public static final NimoRspCodeJce kMRC_NO_MATCHROUND = new NimoRspCodeJce(121, 700, "kMRC_NO_MATCHROUND");
    public static final NimoRspCodeJce kMRC_MATCHROUND_ERROR = new NimoRspCodeJce(122, _kMRC_MATCHROUND_ERROR, "kMRC_MATCHROUND_ERROR");
    public static final NimoRspCodeJce kMRC_MSG_RESENT = new NimoRspCodeJce(123, 800, "kMRC_MSG_RESENT");
    public static final NimoRspCodeJce kMRC_MSG_NOT_RECEIVE = new NimoRspCodeJce(124, 801, "kMRC_MSG_NOT_RECEIVE");
    public static final NimoRspCodeJce kMRC_MSG_BLACKWORD = new NimoRspCodeJce(125, _kMRC_MSG_BLACKWORD, "kMRC_MSG_BLACKWORD");
    public static final NimoRspCodeJce kMRC_MSG_STG_NUM_LIMIT = new NimoRspCodeJce(126, _kMRC_MSG_STG_NUM_LIMIT, "kMRC_MSG_STG_NUM_LIMIT");
    public static final NimoRspCodeJce kMRC_MSG_TOTAL_NUM_LIMIT = new NimoRspCodeJce(127, 804, "kMRC_MSG_TOTAL_NUM_LIMIT");
    public static final NimoRspCodeJce kMRC_MSG_ON_BLACKLIST = new NimoRspCodeJce(128, _kMRC_MSG_ON_BLACKLIST, "kMRC_MSG_ON_BLACKLIST");
    public static final NimoRspCodeJce kMRC_MSG_SNDR_SIGNON_TIME_LIMIT = new NimoRspCodeJce(129, _kMRC_MSG_SNDR_SIGNON_TIME_LIMIT, "kMRC_MSG_SNDR_SIGNON_TIME_LIMIT");
    public static final NimoRspCodeJce kMRC_MSG_NOT_BOTH_FOLLOW = new NimoRspCodeJce(130, _kMRC_MSG_NOT_BOTH_FOLLOW, "kMRC_MSG_NOT_BOTH_FOLLOW");
    public static final NimoRspCodeJce kMRC_MSG_GROUP_NOT_OWNER = new NimoRspCodeJce(131, _kMRC_MSG_GROUP_NOT_OWNER, "kMRC_MSG_GROUP_NOT_OWNER");
    public static final NimoRspCodeJce kMRC_MSG_GROUP_KICKEDOUT_LIMIT = new NimoRspCodeJce(132, _kMRC_MSG_GROUP_KICKEDOUT_LIMIT, "kMRC_MSG_GROUP_KICKEDOUT_LIMIT");
    public static final NimoRspCodeJce kMRC_MSG_GROUP_MEMBER_LIMIT = new NimoRspCodeJce(133, _kMRC_MSG_GROUP_MEMBER_LIMIT, "kMRC_MSG_GROUP_MEMBER_LIMIT");
    public static final NimoRspCodeJce kMRC_MSG_GROUP_NOT_MEMBER = new NimoRspCodeJce(134, 811, "kMRC_MSG_GROUP_NOT_MEMBER");
    public static final NimoRspCodeJce kMRC_MSG_GROUP_ALREADY_JOIN = new NimoRspCodeJce(135, 812, "kMRC_MSG_GROUP_ALREADY_JOIN");
    public static final NimoRspCodeJce kMRC_MSG_CREATE_GROUP_NUM_LIMIT = new NimoRspCodeJce(136, _kMRC_MSG_CREATE_GROUP_NUM_LIMIT, "kMRC_MSG_CREATE_GROUP_NUM_LIMIT");
    public static final NimoRspCodeJce kMRC_MSG_INVITE_JOIN_GROUP_LIMIT = new NimoRspCodeJce(137, 814, "kMRC_MSG_INVITE_JOIN_GROUP_LIMIT");
    public static final NimoRspCodeJce kMRC_MSG_GROUP_JOIN_AUTH = new NimoRspCodeJce(138, _kMRC_MSG_GROUP_JOIN_AUTH, "kMRC_MSG_GROUP_JOIN_AUTH");
    public static final NimoRspCodeJce kMRC_MSG_GROUP_AUTN_NOT_JOIN = new NimoRspCodeJce(139, _kMRC_MSG_GROUP_AUTN_NOT_JOIN, "kMRC_MSG_GROUP_AUTN_NOT_JOIN");
    public static final NimoRspCodeJce kMRC_MSG_GROUP_AUTN_NOT_LEAVE = new NimoRspCodeJce(140, 817, "kMRC_MSG_GROUP_AUTN_NOT_LEAVE");
    public static final NimoRspCodeJce kMRC_MSG_GROUP_AUTN_NOT_KICK = new NimoRspCodeJce(141, 818, "kMRC_MSG_GROUP_AUTN_NOT_KICK");
    public static final NimoRspCodeJce kMRC_MSG_GROUP_AUTN_NOT_SHARE = new NimoRspCodeJce(142, 819, "kMRC_MSG_GROUP_AUTN_NOT_SHARE");
    public static final NimoRspCodeJce kMRC_MSG_GROUP_AUTN_NOT_ADD = new NimoRspCodeJce(143, 820, "kMRC_MSG_GROUP_AUTN_NOT_ADD");
    /**
     * The BSL_ objects take slots 144 to 162 for codes 900 to 918, so in this stretch every slot
     * is 756 below its value.
     */
    public static final NimoRspCodeJce kMRC_BSL_EVENT_ALREADY_EXIST = new NimoRspCodeJce(144, 900, "kMRC_BSL_EVENT_ALREADY_EXIST");
    public static final NimoRspCodeJce kMRC_BSL_EVENT_NOT_EXIST = new NimoRspCodeJce(145, 901, "kMRC_BSL_EVENT_NOT_EXIST");
    public static final NimoRspCodeJce kMRC_BSL_EVENT_OVERTIME = new NimoRspCodeJce(146, 902, "kMRC_BSL_EVENT_OVERTIME");
    public static final NimoRspCodeJce kMRC_BSL_CREATE_ID_FAIL = new NimoRspCodeJce(147, _kMRC_BSL_CREATE_ID_FAIL, "kMRC_BSL_CREATE_ID_FAIL");
    public static final NimoRspCodeJce kMRC_BSL_AHCHOR_HAS_NOT_AUTH = new NimoRspCodeJce(148, _kMRC_BSL_AHCHOR_HAS_NOT_AUTH, "kMRC_BSL_AHCHOR_HAS_NOT_AUTH");
    public static final NimoRspCodeJce kMRC_BSL_ROOM_IN_EVENT = new NimoRspCodeJce(149, 905, "kMRC_BSL_ROOM_IN_EVENT");
    public static final NimoRspCodeJce kMRC_BSL_JASON_PARSE_FAIL = new NimoRspCodeJce(150, 906, "kMRC_BSL_JASON_PARSE_FAIL");
    public static final NimoRspCodeJce kMRC_BSL_JASON_ENCODE_FAIL = new NimoRspCodeJce(151, 907, "kMRC_BSL_JASON_ENCODE_FAIL");
    public static final NimoRspCodeJce kMRC_BSL_EVENT_STATUS_ERROR = new NimoRspCodeJce(152, 908, "kMRC_BSL_EVENT_STATUS_ERROR");
    public static final NimoRspCodeJce kMRC_BSL_EVENT_NOT_FINISH = new NimoRspCodeJce(153, 909, "kMRC_BSL_EVENT_NOT_FINISH");
    public static final NimoRspCodeJce kMRC_BSL_EVENT_TYPE_ERROR = new NimoRspCodeJce(154, 910, "kMRC_BSL_EVENT_TYPE_ERROR");
    public static final NimoRspCodeJce kMRC_BSL_FROZEN_FUND_ERROR = new NimoRspCodeJce(155, 911, "kMRC_BSL_FROZEN_FUND_ERROR");
    public static final NimoRspCodeJce kMRC_BSL_TRANSFER_FUND_ERROR = new NimoRspCodeJce(156, 912, "kMRC_BSL_TRANSFER_FUND_ERROR");
    public static final NimoRspCodeJce kMRC_BSL_ROOM_NOT_VALID = new NimoRspCodeJce(157, 913, "kMRC_BSL_ROOM_NOT_VALID");
    public static final NimoRspCodeJce kMRC_BSL_NOT_ANCHOR_FANS = new NimoRspCodeJce(158, 914, "kMRC_BSL_NOT_ANCHOR_FANS");
    public static final NimoRspCodeJce kMRC_BSL_ANCHOR_SELF_LOT = new NimoRspCodeJce(159, 915, "kMRC_BSL_ANCHOR_SELF_LOT");
    public static final NimoRspCodeJce kMRC_BSL_NOT_FANS_GROUP = new NimoRspCodeJce(160, 916, "kMRC_BSL_NOT_FANS_GROUP");
    public static final NimoRspCodeJce kMRC_BSL_LIVE_NOT_ACTIVE = new NimoRspCodeJce(161, 917, "kMRC_BSL_LIVE_NOT_ACTIVE");
    public static final NimoRspCodeJce kMRC_BSL_NOT_SUBS_AUTH = new NimoRspCodeJce(162, 918, "kMRC_BSL_NOT_SUBS_AUTH");
    /**
     * The 1000 block is built in numeric order across its mixed prefixes. Slots 163 to 180 hold
     * codes 1000 to 1017, so GOLD_LACK (1009) lands at slot 172 between ACT_END and DIAMOND_LACK.
     */
    public static final NimoRspCodeJce kMRC_ACT_NO_OPEN = new NimoRspCodeJce(163, 1000, "kMRC_ACT_NO_OPEN");
    public static final NimoRspCodeJce kMRC_ACT_NO_LOGIN = new NimoRspCodeJce(164, 1001, "kMRC_ACT_NO_LOGIN");
    public static final NimoRspCodeJce kMRC_ACT_NO_PRIZE_TIMES = new NimoRspCodeJce(165, 1002, "kMRC_ACT_NO_PRIZE_TIMES");
    public static final NimoRspCodeJce kMRC_ACT_NO_PRIZES = new NimoRspCodeJce(166, 1003, "kMRC_ACT_NO_PRIZES");
    public static final NimoRspCodeJce kMRC_ACT_NO_EXIST = new NimoRspCodeJce(167, 1004, "kMRC_ACT_NO_EXIST");
    public static final NimoRspCodeJce kMRC_ACT_LIMIT = new NimoRspCodeJce(168, 1005, "kMRC_ACT_LIMIT");
    public static final NimoRspCodeJce kMRC_ACT_BLACK = new NimoRspCodeJce(169, 1006, "kMRC_ACT_BLACK");
    public static final NimoRspCodeJce kMRC_ACT_NO_ACCESS_COUNTRY = new NimoRspCodeJce(170, 1007, "kMRC_ACT_NO_ACCESS_COUNTRY");
    public static final NimoRspCodeJce kMRC_ACT_END = new NimoRspCodeJce(171, 1008, "kMRC_ACT_END");
    public static final NimoRspCodeJce kMRC_GOLD_LACK = new NimoRspCodeJce(172, 1009, "kMRC_GOLD_LACK");
    public static final NimoRspCodeJce kMRC_DIAMOND_LACK = new NimoRspCodeJce(173, 1010, "kMRC_DIAMOND_LACK");
    public static final NimoRspCodeJce kMRC_JSERVER_BALANCE_FAIL = new NimoRspCodeJce(174, 1011, "kMRC_JSERVER_BALANCE_FAIL");
    public static final NimoRspCodeJce kMRC_LOTTERY_PLATFORM_LIMIT = new NimoRspCodeJce(175, 1012, "kMRC_LOTTERY_PLATFORM_LIMIT");
    public static final NimoRspCodeJce kMRC_ACT_DAY_TIMES_LIMIT = new NimoRspCodeJce(176, 1013, "kMRC_ACT_DAY_TIMES_LIMIT");
    public static final NimoRspCodeJce kMRC_ERROR_OPEN_LOTTERY_FROZEN_FUND = new NimoRspCodeJce(177, 1014, "kMRC_ERROR_OPEN_LOTTERY_FROZEN_FUND");
    public static final NimoRspCodeJce kMRC_ERROR_OPEN_LOTTERY_THAW_FUND = new NimoRspCodeJce(178, 1015, "kMRC_ERROR_OPEN_LOTTERY_THAW_FUND");
    public static final NimoRspCodeJce kMRC_ERROR_CAL_PRIZE = new NimoRspCodeJce(179, 1016, "kMRC_ERROR_CAL_PRIZE");
    public static final NimoRspCodeJce kMRC_ERROR_GENERATE_UNIQUE = new NimoRspCodeJce(180, 1017, "kMRC_ERROR_GENERATE_UNIQUE");
    /**
     * Slots stay contiguous even where codes skip: slot 181 holds 1100 and slot 182 holds 1102.
     * The missing 1101 and 1103 take no slot, which keeps the table length equal to the number of
     * objects.
     */
    public static final NimoRspCodeJce kMRC_VOTE_PROHIBIT = new NimoRspCodeJce(181, 1100, "kMRC_VOTE_PROHIBIT");
    public static final NimoRspCodeJce kMRC_VOTE_ACTIVING = new NimoRspCodeJce(182, _kMRC_VOTE_ACTIVING, "kMRC_VOTE_ACTIVING");
    public static final NimoRspCodeJce kMRC_VOTE_NOACTIVING = new NimoRspCodeJce(183, 1104, "kMRC_VOTE_NOACTIVING");
    public static final NimoRspCodeJce kMRC_VOTE_AUDIT_ERROR = new NimoRspCodeJce(184, _kMRC_VOTE_AUDIT_ERROR, "kMRC_VOTE_AUDIT_ERROR");
    public static final NimoRspCodeJce kMRC_SEN_REPEAT_ADD = new NimoRspCodeJce(185, 1200, "kMRC_SEN_REPEAT_ADD");
    /**
     * The 1300 block begins here. REDIS_KEY_EXISTS at 1302 sits between two ANCHOR_ codes, so a
     * range check from 1300 to 1308 also catches it.
     */
    public static final NimoRspCodeJce kMRC_UNEXPECTED_ANCHOR_LEVEL = new NimoRspCodeJce(186, 1300, "kMRC_UNEXPECTED_ANCHOR_LEVEL");
    public static final NimoRspCodeJce kMRC_ANCHOR_NOT_FOUND = new NimoRspCodeJce(187, 1301, "kMRC_ANCHOR_NOT_FOUND");
    public static final NimoRspCodeJce kMRC_REDIS_KEY_EXISTS = new NimoRspCodeJce(188, 1302, "kMRC_REDIS_KEY_EXISTS");
    public static final NimoRspCodeJce kMRC_ANCHOR_TASK_ALREADY_COMPLETE = new NimoRspCodeJce(189, 1303, "kMRC_ANCHOR_TASK_ALREADY_COMPLETE");
    public static final NimoRspCodeJce kMRC_ANCHOR_UNEXPECTED_TASK_TYPE = new NimoRspCodeJce(190, 1304, "kMRC_ANCHOR_UNEXPECTED_TASK_TYPE");
    public static final NimoRspCodeJce kMRC_ANCHOR_PARSE_TASK_PARAMS_FAILED = new NimoRspCodeJce(191, _kMRC_ANCHOR_PARSE_TASK_PARAMS_FAILED, "kMRC_ANCHOR_PARSE_TASK_PARAMS_FAILED");
    public static final NimoRspCodeJce kMRC_ANCHOR_TASK_ADD_EXP = new NimoRspCodeJce(192, _kMRC_ANCHOR_TASK_ADD_EXP, "kMRC_ANCHOR_TASK_ADD_EXP");
    public static final NimoRspCodeJce kMRC_ANCHOR_TASK_DETAIL_MODIFED = new NimoRspCodeJce(193, _kMRC_ANCHOR_TASK_DETAIL_MODIFED, "kMRC_ANCHOR_TASK_DETAIL_MODIFED");
    public static final NimoRspCodeJce kMRC_ANCHOR_UNEXPECTED_PARAM = new NimoRspCodeJce(194, _kMRC_ANCHOR_UNEXPECTED_PARAM, "kMRC_ANCHOR_UNEXPECTED_PARAM");
    /**
     * Codes jump from 1308 to 1321 while slots go straight from 194 to 195, so nothing in 1309 to
     * 1320 can be found by convert.
     */
    public static final NimoRspCodeJce kMRC_ANCHOR_PK_INVALID_DURATION = new NimoRspCodeJce(195, 1321, "kMRC_ANCHOR_PK_INVALID_DURATION");
    public static final NimoRspCodeJce kMRC_ANCHOR_PK_FROM_ANCHOR_WAIT_ANSWER = new NimoRspCodeJce(196, 1322, "kMRC_ANCHOR_PK_FROM_ANCHOR_WAIT_ANSWER");
    public static final NimoRspCodeJce kMRC_ANCHOR_PK_FROM_ANCHOR_TO_ANSWER = new NimoRspCodeJce(197, 1323, "kMRC_ANCHOR_PK_FROM_ANCHOR_TO_ANSWER");
    public static final NimoRspCodeJce kMRC_ANCHOR_PK_FROM_ANCHOR_PKING = new NimoRspCodeJce(198, 1324, "kMRC_ANCHOR_PK_FROM_ANCHOR_PKING");
    public static final NimoRspCodeJce kMRC_ANCHOR_PK_FROM_ANCHOR_SHOW_RESULT = new NimoRspCodeJce(199, 1325, "kMRC_ANCHOR_PK_FROM_ANCHOR_SHOW_RESULT");
    public static final NimoRspCodeJce kMRC_ANCHOR_PK_FROM_ANCHOR_FLEE_PUNISH = new NimoRspCodeJce(200, 1326, "kMRC_ANCHOR_PK_FROM_ANCHOR_FLEE_PUNISH");
    public static final NimoRspCodeJce kMRC_ANCHOR_PK_TO_ANCHOR_WAIT_ANSWER = new NimoRspCodeJce(201, 1327, "kMRC_ANCHOR_PK_TO_ANCHOR_WAIT_ANSWER");
    public static final NimoRspCodeJce kMRC_ANCHOR_PK_TO_ANCHOR_TO_ANSWER = new NimoRspCodeJce(202, 1328, "kMRC_ANCHOR_PK_TO_ANCHOR_TO_ANSWER");
    public static final NimoRspCodeJce kMRC_ANCHOR_PK_TO_ANCHOR_PKING = new NimoRspCodeJce(203, _kMRC_ANCHOR_PK_TO_ANCHOR_PKING, "kMRC_ANCHOR_PK_TO_ANCHOR_PKING");
    public static final NimoRspCodeJce kMRC_ANCHOR_PK_TO_ANCHOR_SHOW_RESULT = new NimoRspCodeJce(204, _kMRC_ANCHOR_PK_TO_ANCHOR_SHOW_RESULT, "kMRC_ANCHOR_PK_TO_ANCHOR_SHOW_RESULT");
    public static final NimoRspCodeJce kMRC_ANCHOR_PK_TO_ANCHOR_FLEE_PUNISH = new NimoRspCodeJce(205, 1331, "kMRC_ANCHOR_PK_TO_ANCHOR_FLEE_PUNISH");
    public static final NimoRspCodeJce kMRC_ANCHOR_PK_ASK_PK_DAILY_MAX_COUNT = new NimoRspCodeJce(206, 1332, "kMRC_ANCHOR_PK_ASK_PK_DAILY_MAX_COUNT");
    public static final NimoRspCodeJce kMRC_ANCHOR_PK_ANSWER_PK_TIMEOUT = new NimoRspCodeJce(207, 1333, "kMRC_ANCHOR_PK_ANSWER_PK_TIMEOUT");
    public static final NimoRspCodeJce kMRC_ANCHOR_PK_FROM_ANCHOR_STATE_ERROR = new NimoRspCodeJce(208, 1334, "kMRC_ANCHOR_PK_FROM_ANCHOR_STATE_ERROR");
    public static final NimoRspCodeJce kMRC_ANCHOR_PK_TO_ANCHOR_STATE_ERROR = new NimoRspCodeJce(209, 1335, "kMRC_ANCHOR_PK_TO_ANCHOR_STATE_ERROR");
    public static final NimoRspCodeJce kMRC_ANCHOR_PK_NOT_IN_LIVE_INTER = new NimoRspCodeJce(210, 1336, "kMRC_ANCHOR_PK_NOT_IN_LIVE_INTER");
    public static final NimoRspCodeJce kMRC_ANCHOR_PK_PK_NOT_FOUND = new NimoRspCodeJce(211, _kMRC_ANCHOR_PK_PK_NOT_FOUND, "kMRC_ANCHOR_PK_PK_NOT_FOUND");
    public static final NimoRspCodeJce kMRC_ANCHOR_PK_PUNISH_CONTENT_SENSITIVE = new NimoRspCodeJce(212, 1338, "kMRC_ANCHOR_PK_PUNISH_CONTENT_SENSITIVE");
    public static final NimoRspCodeJce kMRC_ANCHOR_PK_NOT_HAVE_ACTIVITY = new NimoRspCodeJce(213, 1339, "kMRC_ANCHOR_PK_NOT_HAVE_ACTIVITY");
    /**
     * BOX_LOTTERY_ objects take slots 214 to 237 for codes 1400 to 1423, a fixed gap of 1186
     * between value and slot across the block.
     */
    public static final NimoRspCodeJce kMRC_BOX_LOTTERY_UNEXPECTED_ROUND = new NimoRspCodeJce(214, 1400, "kMRC_BOX_LOTTERY_UNEXPECTED_ROUND");
    public static final NimoRspCodeJce kMRC_BOX_LOTTERY_ROUND_NOT_CLOSE = new NimoRspCodeJce(215, 1401, "kMRC_BOX_LOTTERY_ROUND_NOT_CLOSE");
    public static final NimoRspCodeJce kMRC_BOX_LOTTERY_UNEXPECTED_BET_GEMS = new NimoRspCodeJce(216, 1402, "kMRC_BOX_LOTTERY_UNEXPECTED_BET_GEMS");
    public static final NimoRspCodeJce kMRC_BOX_LOTTERY_UNEXPECTED_BOX_ID = new NimoRspCodeJce(217, 1403, "kMRC_BOX_LOTTERY_UNEXPECTED_BOX_ID");
    public static final NimoRspCodeJce kMRC_BOX_LOTTERY_CONSUME_BLACK_USER = new NimoRspCodeJce(218, 1404, "kMRC_BOX_LOTTERY_CONSUME_BLACK_USER");
    public static final NimoRspCodeJce kMRC_BOX_LOTTERY_CONSUME_BAD_PARAM = new NimoRspCodeJce(219, _kMRC_BOX_LOTTERY_CONSUME_BAD_PARAM, "kMRC_BOX_LOTTERY_CONSUME_BAD_PARAM");
    public static final NimoRspCodeJce kMRC_BOX_LOTTERY_REPEAT_CONSUME = new NimoRspCodeJce(220, _kMRC_BOX_LOTTERY_REPEAT_CONSUME, "kMRC_BOX_LOTTERY_REPEAT_CONSUME");
    public static final NimoRspCodeJce kMRC_BOX_LOTTERY_CONSUME_REQUEST_TOO_OFTEN = new NimoRspCodeJce(221, _kMRC_BOX_LOTTERY_CONSUME_REQUEST_TOO_OFTEN, "kMRC_BOX_LOTTERY_CONSUME_REQUEST_TOO_OFTEN");
    public static final NimoRspCodeJce kMRC_BOX_LOTTERY_CONSUME_BAD_BUSINESSID = new NimoRspCodeJce(222, _kMRC_BOX_LOTTERY_CONSUME_BAD_BUSINESSID, "kMRC_BOX_LOTTERY_CONSUME_BAD_BUSINESSID");
    public static final NimoRspCodeJce kMRC_BOX_LOTTERY_INSUFFICIENT_BALANCE = new NimoRspCodeJce(223, 1409, "kMRC_BOX_LOTTERY_INSUFFICIENT_BALANCE");
    public static final NimoRspCodeJce kMRC_BOX_LOTTERY_LACK_OF_BALANCE = new NimoRspCodeJce(224, 1410, "kMRC_BOX_LOTTERY_LACK_OF_BALANCE");
    public static final NimoRspCodeJce kMRC_BOX_LOTTERY_CONSUME_ERROR = new NimoRspCodeJce(225, 1411, "kMRC_BOX_LOTTERY_CONSUME_ERROR");
    public static final NimoRspCodeJce kMRC_BOX_LOTTERY_CONSUME_INTERNAL_ERROR = new NimoRspCodeJce(226, 1412, "kMRC_BOX_LOTTERY_CONSUME_INTERNAL_ERROR");
    public static final NimoRspCodeJce kMRC_BOX_LOTTERY_CONSUME_IP_ERROR = new NimoRspCodeJce(227, 1413, "kMRC_BOX_LOTTERY_CONSUME_IP_ERROR");
    public static final NimoRspCodeJce kMRC_BOX_LOTTERY_CONSUME_UDB_TOKEN_ERROR = new NimoRspCodeJce(228, 1414, "kMRC_BOX_LOTTERY_CONSUME_UDB_TOKEN_ERROR");
    public static final NimoRspCodeJce kMRC_BOX_LOTTERY_CHECK_CURRENCY_FAIL = new NimoRspCodeJce(229, 1415, "kMRC_BOX_LOTTERY_CHECK_CURRENCY_FAIL");
    public static final NimoRspCodeJce kMRC_BOX_LOTTERY_MQ_CONSUME_ERROR = new NimoRspCodeJce(230, _kMRC_BOX_LOTTERY_MQ_CONSUME_ERROR, "kMRC_BOX_LOTTERY_MQ_CONSUME_ERROR");
    public static final NimoRspCodeJce kMRC_BOX_LOTTERY_CONSUME_AMOUNT_ERROR = new NimoRspCodeJce(231, 1417, "kMRC_BOX_LOTTERY_CONSUME_AMOUNT_ERROR");
    public static final NimoRspCodeJce kMRC_BOX_LOTTERY_CONSUME_GIF_ERROR = new NimoRspCodeJce(232, _kMRC_BOX_LOTTERY_CONSUME_GIF_ERROR, "kMRC_BOX_LOTTERY_CONSUME_GIF_ERROR");
    public static final NimoRspCodeJce kMRC_BOX_LOTTERY_CONSUME_GIF_PRICE_ERROR = new NimoRspCodeJce(233, _kMRC_BOX_LOTTERY_CONSUME_GIF_PRICE_ERROR, "kMRC_BOX_LOTTERY_CONSUME_GIF_PRICE_ERROR");
    public static final NimoRspCodeJce kMRC_BOX_LOTTERY_CONSUME_GIF_NOT_CONSISTENCY = new NimoRspCodeJce(234, 1420, "kMRC_BOX_LOTTERY_CONSUME_GIF_NOT_CONSISTENCY");
    public static final NimoRspCodeJce kMRC_BOX_LOTTERY_CONSUME_NO_BETTING = new NimoRspCodeJce(235, 1421, "kMRC_BOX_LOTTERY_CONSUME_NO_BETTING");
    public static final NimoRspCodeJce kMRC_BOX_LOTTERY_CONSUME_SIGN_ERROR = new NimoRspCodeJce(236, 1422, "kMRC_BOX_LOTTERY_CONSUME_SIGN_ERROR");
    public static final NimoRspCodeJce kMRC_BOX_LOTTERY_NOT_IN_WHITE_LIST = new NimoRspCodeJce(237, 1423, "kMRC_BOX_LOTTERY_NOT_IN_WHITE_LIST");
    /**
     * The 1500 block runs through slot 251. Slot 241 holds JSON_PARSE_FAILED at 1503 between two
     * AV_POST_ entries, matching its number rather than its name.
     */
    public static final NimoRspCodeJce kMRC_AV_POST_CDN_REQ_FAILED = new NimoRspCodeJce(238, 1500, "kMRC_AV_POST_CDN_REQ_FAILED");
    public static final NimoRspCodeJce kMRC_AV_POST_UNEXPECTED_PATH = new NimoRspCodeJce(239, 1501, "kMRC_AV_POST_UNEXPECTED_PATH");
    public static final NimoRspCodeJce kMRC_AV_POST_UNEXPECTED_TX_VOD_EVENT = new NimoRspCodeJce(240, 1502, "kMRC_AV_POST_UNEXPECTED_TX_VOD_EVENT");
    public static final NimoRspCodeJce kMRC_JSON_PARSE_FAILED = new NimoRspCodeJce(241, _kMRC_JSON_PARSE_FAILED, "kMRC_JSON_PARSE_FAILED");
    public static final NimoRspCodeJce kMRC_AV_POST_UNEXPECTED_CDN = new NimoRspCodeJce(242, 1504, "kMRC_AV_POST_UNEXPECTED_CDN");
    public static final NimoRspCodeJce kMRC_AV_POST_SIGN_NOT_MATCH = new NimoRspCodeJce(243, 1505, "kMRC_AV_POST_SIGN_NOT_MATCH");
    public static final NimoRspCodeJce kMRC_AV_POST_TASK_CALLBACK_HANDLED = new NimoRspCodeJce(244, 1506, "kMRC_AV_POST_TASK_CALLBACK_HANDLED");
    public static final NimoRspCodeJce kMRC_AV_POST_TASK_RUN_FAILED = new NimoRspCodeJce(245, 1507, "kMRC_AV_POST_TASK_RUN_FAILED");
    public static final NimoRspCodeJce kMRC_AV_POST_RSC_NOT_FOUND_IN_CALLBACK = new NimoRspCodeJce(246, 1508, "kMRC_AV_POST_RSC_NOT_FOUND_IN_CALLBACK");
    public static final NimoRspCodeJce kMRC_AV_POST_CDN_CONFIG_NOT_FOUND = new NimoRspCodeJce(247, 1509, "kMRC_AV_POST_CDN_CONFIG_NOT_FOUND");
    public static final NimoRspCodeJce kMRC_AV_POST_TASK_ID_NOT_FOUND = new NimoRspCodeJce(248, 1510, "kMRC_AV_POST_TASK_ID_NOT_FOUND");
    public static final NimoRspCodeJce kMRC_AV_POST_NOT_SUPPORT_YET = new NimoRspCodeJce(249, 1511, "kMRC_AV_POST_NOT_SUPPORT_YET");
    public static final NimoRspCodeJce kMRC_AV_POST_NEED_COLLECT = new NimoRspCodeJce(250, 1512, "kMRC_AV_POST_NEED_COLLECT");
    public static final NimoRspCodeJce kMRC_AV_POST_WAIT_COLLECT = new NimoRspCodeJce(251, 1513, "kMRC_AV_POST_WAIT_COLLECT");
    public static final NimoRspCodeJce kMRC_BG_NO_BOX = new NimoRspCodeJce(252, 1600, "kMRC_BG_NO_BOX");
    public static final NimoRspCodeJce kMRC_BG_USER_AWARDED = new NimoRspCodeJce(253, 1601, "kMRC_BG_USER_AWARDED");
    public static final NimoRspCodeJce kMRC_BG_AWARD_FAILED = new NimoRspCodeJce(254, 1602, "kMRC_BG_AWARD_FAILED");
    public static final NimoRspCodeJce kMRC_BG_NO_AWARD = new NimoRspCodeJce(255, 1603, "kMRC_BG_NO_AWARD");
    public static final NimoRspCodeJce kMRC_BG_NOT_AWARDING = new NimoRspCodeJce(256, 1604, "kMRC_BG_NOT_AWARDING");
    /**
     * Single-purpose blocks follow one after another: 1600 to 1604, 1700 to 1703, 1800 alone, and
     * 1900 to 1903, at slots 252 to 265.
     */
    public static final NimoRspCodeJce kMRC_CHECKIN_ALREADY_CHECKIN = new NimoRspCodeJce(257, 1700, "kMRC_CHECKIN_ALREADY_CHECKIN");
    public static final NimoRspCodeJce kMRC_CHECKIN_ACTIVITYID_ERR = new NimoRspCodeJce(258, 1701, "kMRC_CHECKIN_ACTIVITYID_ERR");
    public static final NimoRspCodeJce kMRC_CHECKIN_ACTIVITY_NOT_READY = new NimoRspCodeJce(259, 1702, "kMRC_CHECKIN_ACTIVITY_NOT_READY");
    public static final NimoRspCodeJce kMRC_CHECKIN_ACTIVITY_NO_COUNTRY = new NimoRspCodeJce(260, 1703, "kMRC_CHECKIN_ACTIVITY_NO_COUNTRY");
    public static final NimoRspCodeJce kMRC_LUCKYGIFT_NOT_BEGIN = new NimoRspCodeJce(261, 1800, "kMRC_LUCKYGIFT_NOT_BEGIN");
    public static final NimoRspCodeJce kMRC_TASKBOX_ACTIVITY_NOT_FOUND = new NimoRspCodeJce(262, _kMRC_TASKBOX_ACTIVITY_NOT_FOUND, "kMRC_TASKBOX_ACTIVITY_NOT_FOUND");
    public static final NimoRspCodeJce kMRC_TASKBOX_ACTIVITY_NO_COUNTRY = new NimoRspCodeJce(263, _kMRC_TASKBOX_ACTIVITY_NO_COUNTRY, "kMRC_TASKBOX_ACTIVITY_NO_COUNTRY");
    public static final NimoRspCodeJce kMRC_TASKBOX_USER_GAME_OVER = new NimoRspCodeJce(264, _kMRC_TASKBOX_USER_GAME_OVER, "kMRC_TASKBOX_USER_GAME_OVER");
    public static final NimoRspCodeJce kMRC_TASKBOX_NO_REWARD_LEFT = new NimoRspCodeJce(265, 1903, "kMRC_TASKBOX_NO_REWARD_LEFT");
    public static final NimoRspCodeJce kMRC_PICKME_ANCHOR_NOT_AUTH = new NimoRspCodeJce(266, 2000, "kMRC_PICKME_ANCHOR_NOT_AUTH");
    public static final NimoRspCodeJce kMRC_PICKME_NOT_FOUND = new NimoRspCodeJce(267, 2001, "kMRC_PICKME_NOT_FOUND");
    public static final NimoRspCodeJce kMRC_PICKME_STATE_ERROR = new NimoRspCodeJce(268, 2002, "kMRC_PICKME_STATE_ERROR");
    public static final NimoRspCodeJce kMRC_PICKME_TYPE_ERROR = new NimoRspCodeJce(269, 2003, "kMRC_PICKME_TYPE_ERROR");
    public static final NimoRspCodeJce kMRC_PICKME_SELF_PART = new NimoRspCodeJce(270, 2004, "kMRC_PICKME_SELF_PART");
    public static final NimoRspCodeJce kMRC_PICKME_NOT_QUALIFIED = new NimoRspCodeJce(271, _kMRC_PICKME_NOT_QUALIFIED, "kMRC_PICKME_NOT_QUALIFIED");
    public static final NimoRspCodeJce kMRC_PICKME_AUDIT_ERROR = new NimoRspCodeJce(272, _kMRC_PICKME_AUDIT_ERROR, "kMRC_PICKME_AUDIT_ERROR");
    public static final NimoRspCodeJce kMRC_PICKME_INTASK_MAXCOUNTS = new NimoRspCodeJce(273, _kMRC_PICKME_INTASK_MAXCOUNTS, "kMRC_PICKME_INTASK_MAXCOUNTS");
    public static final NimoRspCodeJce kMRC_PICKME_FROZEN_FUND_ERROR = new NimoRspCodeJce(274, _kMRC_PICKME_FROZEN_FUND_ERROR, "kMRC_PICKME_FROZEN_FUND_ERROR");
    public static final NimoRspCodeJce kMRC_PICKME_NOT_SHARED = new NimoRspCodeJce(275, _kMRC_PICKME_NOT_SHARED, "kMRC_PICKME_NOT_SHARED");
    public static final NimoRspCodeJce kMRC_BIND_DUPLICATE = new NimoRspCodeJce(276, 2100, "kMRC_BIND_DUPLICATE");
    public static final NimoRspCodeJce kMRC_LIVE_IS_ON = new NimoRspCodeJce(277, 2101, "kMRC_LIVE_IS_ON");
    /**
     * MEETING_ codes take slots 278 to 291 for 2200 to 2213, a gap of 1922 between code and slot.
     */
    public static final NimoRspCodeJce kMRC_MEETING_NOT_SUPPORT_VERSION = new NimoRspCodeJce(278, 2200, "kMRC_MEETING_NOT_SUPPORT_VERSION");
    public static final NimoRspCodeJce kMRC_MEETING_INVAILD_SESSIONID = new NimoRspCodeJce(279, 2201, "kMRC_MEETING_INVAILD_SESSIONID");
    public static final NimoRspCodeJce kMRC_MEETING_UP_ALREADY = new NimoRspCodeJce(280, 2202, "kMRC_MEETING_UP_ALREADY");
    public static final NimoRspCodeJce kMRC_MEETING_WAIT_ALREADY = new NimoRspCodeJce(281, 2203, "kMRC_MEETING_WAIT_ALREADY");
    public static final NimoRspCodeJce kMRC_MEETING_INVITE_INVAILD = new NimoRspCodeJce(282, _kMRC_MEETING_INVITE_INVAILD, "kMRC_MEETING_INVITE_INVAILD");
    public static final NimoRspCodeJce kMRC_MEETING_INVITE_TIMEOUT = new NimoRspCodeJce(283, 2205, "kMRC_MEETING_INVITE_TIMEOUT");
    public static final NimoRspCodeJce kMRC_MEETING_CLOSED = new NimoRspCodeJce(284, _kMRC_MEETING_CLOSED, "kMRC_MEETING_CLOSED");
    public static final NimoRspCodeJce kMRC_MEETING_NOT_UP = new NimoRspCodeJce(285, _kMRC_MEETING_NOT_UP, "kMRC_MEETING_NOT_UP");
    public static final NimoRspCodeJce kMRC_MEETING_NOT_WAIT = new NimoRspCodeJce(286, 2208, "kMRC_MEETING_NOT_WAIT");
    public static final NimoRspCodeJce kMRC_MEETING_ANCHOR_MUTE_ALL = new NimoRspCodeJce(287, 2209, "kMRC_MEETING_ANCHOR_MUTE_ALL");
    public static final NimoRspCodeJce kMRC_MEETING_ANCHOR_LOCK_ALL = new NimoRspCodeJce(288, 2210, "kMRC_MEETING_ANCHOR_LOCK_ALL");
    public static final NimoRspCodeJce kMRC_MEETING_WAIT_REACH_LIMIT = new NimoRspCodeJce(289, 2211, "kMRC_MEETING_WAIT_REACH_LIMIT");
    public static final NimoRspCodeJce kMRC_MEETING_USER_MUTE_SELF_OR_EXIT = new NimoRspCodeJce(290, _kMRC_MEETING_USER_MUTE_SELF_OR_EXIT, "kMRC_MEETING_USER_MUTE_SELF_OR_EXIT");
    public static final NimoRspCodeJce kMRC_MEETING_BANNED = new NimoRspCodeJce(291, _kMRC_MEETING_BANNED, "kMRC_MEETING_BANNED");
    public static final NimoRspCodeJce kMRC_SYTATO_NOT_SUPPORT_VERSION = new NimoRspCodeJce(292, 2300, "kMRC_SYTATO_NOT_SUPPORT_VERSION");
    public static final NimoRspCodeJce kMRC_SYTATO_NOT_SUPPORT_GAMEID = new NimoRspCodeJce(293, 2301, "kMRC_SYTATO_NOT_SUPPORT_GAMEID");
    public static final NimoRspCodeJce kMRC_SYTATO_NOT_SPPPORT_AREA = new NimoRspCodeJce(294, _kMRC_SYTATO_NOT_SPPPORT_AREA, "kMRC_SYTATO_NOT_SPPPORT_AREA");
    public static final NimoRspCodeJce kMRC_SYTATO_AIR_AUTH_FAILED = new NimoRspCodeJce(295, _kMRC_SYTATO_AIR_AUTH_FAILED, "kMRC_SYTATO_AIR_AUTH_FAILED");
    public static final NimoRspCodeJce kMRC_SYTATO_LIVE_OFFLINE = new NimoRspCodeJce(296, _kMRC_SYTATO_LIVE_OFFLINE, "kMRC_SYTATO_LIVE_OFFLINE");
    public static final NimoRspCodeJce kMRC_SYTATO_REFUSE_INVITE_BY_CONF = new NimoRspCodeJce(297, _kMRC_SYTATO_REFUSE_INVITE_BY_CONF, "kMRC_SYTATO_REFUSE_INVITE_BY_CONF");
    /**
     * The only 2400 code, at slot 298. A handler that switches on the 2400 block has this single
     * label to cover.
     */
    public static final NimoRspCodeJce kMRC_AIR_RAID_PROCESSING = new NimoRspCodeJce(298, _kMRC_AIR_RAID_PROCESSING, "kMRC_AIR_RAID_PROCESSING");
    /**
     * The WEALTH_FAMILY_ block runs through slot 317, then the 2600 block through slot 321,
     * matching the values 2500 to 2518 and 2600 to 2603.
     */
    public static final NimoRspCodeJce kMRC_WEALTH_FAMILY_CREATE_LIMIT = new NimoRspCodeJce(299, 2500, "kMRC_WEALTH_FAMILY_CREATE_LIMIT");
    public static final NimoRspCodeJce kMRC_WEALTH_FAMILY_NAME_ILLEAGE = new NimoRspCodeJce(300, _kMRC_WEALTH_FAMILY_NAME_ILLEAGE, "kMRC_WEALTH_FAMILY_NAME_ILLEAGE");
    public static final NimoRspCodeJce kMRC_WEALTH_FAMILY_SLOGAN_ILLEAGE = new NimoRspCodeJce(301, 2502, "kMRC_WEALTH_FAMILY_SLOGAN_ILLEAGE");
    public static final NimoRspCodeJce kMRC_WEALTH_FAMILY_NAMEREPEAT = new NimoRspCodeJce(302, _kMRC_WEALTH_FAMILY_NAMEREPEAT, "kMRC_WEALTH_FAMILY_NAMEREPEAT");
    public static final NimoRspCodeJce kMRC_WEALTH_FAMILY_CREATE_NOAUTH = new NimoRspCodeJce(303, 2504, "kMRC_WEALTH_FAMILY_CREATE_NOAUTH");
    public static final NimoRspCodeJce kMRC_WEALTH_FAMILY_IN_OTHER_FAMILY = new NimoRspCodeJce(304, 2505, "kMRC_WEALTH_FAMILY_IN_OTHER_FAMILY");
    public static final NimoRspCodeJce kMRC_WEALTH_FAMILY_APPLY_WAIT = new NimoRspCodeJce(305, 2506, "kMRC_WEALTH_FAMILY_APPLY_WAIT");
    public static final NimoRspCodeJce kMRC_WEALTH_FAMILY_NOT_OWNER = new NimoRspCodeJce(306, _kMRC_WEALTH_FAMILY_NOT_OWNER, "kMRC_WEALTH_FAMILY_NOT_OWNER");
    public static final NimoRspCodeJce kMRC_WEALTH_FAMILY_MEMBER_LIMIT = new NimoRspCodeJce(307, _kMRC_WEALTH_FAMILY_MEMBER_LIMIT, "kMRC_WEALTH_FAMILY_MEMBER_LIMIT");
    public static final NimoRspCodeJce kMRC_WEALTH_FAMILY_REMOVE_OWNER = new NimoRspCodeJce(308, 2509, "kMRC_WEALTH_FAMILY_REMOVE_OWNER");
    public static final NimoRspCodeJce kMRC_WEALTH_FAMILY_NOT_MEMBER = new NimoRspCodeJce(309, 2510, "kMRC_WEALTH_FAMILY_NOT_MEMBER");
    public static final NimoRspCodeJce kMRC_WEALTH_FAMILY_APPLY_EXPIRE = new NimoRspCodeJce(310, _kMRC_WEALTH_FAMILY_APPLY_EXPIRE, "kMRC_WEALTH_FAMILY_APPLY_EXPIRE");
    public static final NimoRspCodeJce kMRC_WEALTH_FAMILY_REVOKE_PUNISH = new NimoRspCodeJce(311, 2512, "kMRC_WEALTH_FAMILY_REVOKE_PUNISH");
    public static final NimoRspCodeJce kMRC_WEALTH_FAMILY_USER_REVOKE = new NimoRspCodeJce(312, 2513, "kMRC_WEALTH_FAMILY_USER_REVOKE");
    public static final NimoRspCodeJce kMRC_WEALTH_FAMILY_NOT_AUTHORITY = new NimoRspCodeJce(313, 2514, "kMRC_WEALTH_FAMILY_NOT_AUTHORITY");
    public static final NimoRspCodeJce kMRC_WEALTH_FAMILY_NOT_ENOUGH = new NimoRspCodeJce(314, 2515, "kMRC_WEALTH_FAMILY_NOT_ENOUGH");
    public static final NimoRspCodeJce kMRC_WEALTH_FAMILY_WEALTH_NOT_ENOUGH = new NimoRspCodeJce(315, 2516, "kMRC_WEALTH_FAMILY_WEALTH_NOT_ENOUGH");
    public static final NimoRspCodeJce kMRC_WEALTH_FAMILY_CLUMP_PROCESSING = new NimoRspCodeJce(316, 2517, "kMRC_WEALTH_FAMILY_CLUMP_PROCESSING");
    public static final NimoRspCodeJce kMRC_WEALTH_FAMILY_CLUMP_NUM_LIMIT = new NimoRspCodeJce(317, 2518, "kMRC_WEALTH_FAMILY_CLUMP_NUM_LIMIT");
    public static final NimoRspCodeJce kMRC_THIRD_PARTY_END = new NimoRspCodeJce(318, _kMRC_THIRD_PARTY_END, "kMRC_THIRD_PARTY_END");
    public static final NimoRspCodeJce kMRC_PROMOTRE_OVERDUE = new NimoRspCodeJce(319, _kMRC_PROMOTRE_OVERDUE, "kMRC_PROMOTRE_OVERDUE");
    public static final NimoRspCodeJce kMRC_START_ACTIVITY_FAIL = new NimoRspCodeJce(320, _kMRC_START_ACTIVITY_FAIL, "kMRC_START_ACTIVITY_FAIL");
    public static final NimoRspCodeJce kMRC_REPEAT_REQUEST = new NimoRspCodeJce(321, _kMRC_REPEAT_REQUEST, "kMRC_REPEAT_REQUEST");
    /**
     * The IG_ objects skip 2705 and 2707, so six codes fill slots 322 to 327 while spanning eight
     * numbers.
     */
    public static final NimoRspCodeJce kMRC_IG_NOT_FOUND = new NimoRspCodeJce(322, 2701, "kMRC_IG_NOT_FOUND");
    public static final NimoRspCodeJce kMRC_IG_STATUS_ERROR = new NimoRspCodeJce(323, _kMRC_IG_STATUS_ERROR, "kMRC_IG_STATUS_ERROR");
    public static final NimoRspCodeJce kMRC_IG_TYPE_ERROR = new NimoRspCodeJce(324, 2703, "kMRC_IG_TYPE_ERROR");
    public static final NimoRspCodeJce kMRC_IG_SELF_PART = new NimoRspCodeJce(325, 2704, "kMRC_IG_SELF_PART");
    public static final NimoRspCodeJce kMRC_IG_AUDIT_ERROR = new NimoRspCodeJce(326, _kMRC_IG_AUDIT_ERROR, "kMRC_IG_AUDIT_ERROR");
    public static final NimoRspCodeJce kMRC_IG_FROZEN_FUND_ERROR = new NimoRspCodeJce(327, _kMRC_IG_FROZEN_FUND_ERROR, "kMRC_IG_FROZEN_FUND_ERROR");
    public static final NimoRspCodeJce kMRC_SLOTMACHINE_NOT_FREE_MODE = new NimoRspCodeJce(328, 2800, "kMRC_SLOTMACHINE_NOT_FREE_MODE");
    public static final NimoRspCodeJce kMRC_SLOTMACHINE_NOT_IN_WHITE_LIST = new NimoRspCodeJce(329, _kMRC_SLOTMACHINE_NOT_IN_WHITE_LIST, "kMRC_SLOTMACHINE_NOT_IN_WHITE_LIST");
    public static final NimoRspCodeJce kMRC_SLOTMACHINE_IN_BLACK_LIST = new NimoRspCodeJce(330, _kMRC_SLOTMACHINE_IN_BLACK_LIST, "kMRC_SLOTMACHINE_IN_BLACK_LIST");
    /**
     * This is the last object, at slot 331, which equals values.length minus 1. Adding a code
     * means adding its underscore int constant, appending an object with slot 332, and raising the
     * array length to 333. Otherwise the constructor throws ArrayIndexOutOfBoundsException, or an
     * unfilled slot makes convert throw NullPointerException.
     */
    public static final NimoRspCodeJce kMRC_AD_WATCHTOGETHER_NOT_AUTH = new NimoRspCodeJce(331, _kMRC_AD_WATCHTOGETHER_NOT_AUTH, "kMRC_AD_WATCHTOGETHER_NOT_AUTH");
    /**
     * The initializer's empty string lasts only until the constructor body replaces it with the
     * name passed in. The field is never empty on a finished object. No code outside the
     * constructor assigns it.
     */
    private String name = new String();
    /**
     * Holds the wire code, not the table slot. Like name, it is set once in the constructor and
     * never changed afterwards.
     */
    private int value = 0;

    /**
     * Runs once for each object declared above, during class initialization and in declaration
     * order. Java runs instance field initializers before this body, so name and value end up
     * holding the arguments, not their defaults.
     */
    private NimoRspCodeJce(int index, int val, String name) {
        this.name = name;
        this.value = val;
        // Publishing this into the shared table from inside the constructor is safe here only
        // because class initialization is single-threaded and locked by the JVM. A repeated index
        // would overwrite the earlier object, leaving it unreachable through convert, and leave
        // some other slot null.
        values[index] = this;
    }

    /**
     * Maps a received code back to its object by scanning slots 0 to 331 in order. This is at most
     * 332 comparisons, with no hash map or cache. For example, convert(500) checks slots 0 to 58
     * and returns slot 59, kMRC_PAYRESPCODE_OK.
     */
    public static NimoRspCodeJce convert(int val) {
        for (int i = 0; i < values.length; i++) {
            // Calls value() on every slot it reaches, so a single null slot before a match would
            // throw NullPointerException. The first object whose code equals val wins.
            if (values[i].value() == val) {
                return values[i];
            }
        }
        // Reached for any code with no object, such as 13, 1101, 2705 or a negative number.
        // Callers must check for null before calling value() or toString() on the result.
        return null;
    }

    /**
     * Finds an object by its name string with the same linear scan. Matching is exact and
     * case-sensitive. A null argument never matches, because String.equals(null) returns false, so
     * the method returns null rather than throwing.
     */
    public static NimoRspCodeJce convert(String val) {
        for (int i = 0; i < values.length; i++) {
            // Compares against toString(), so this lookup and toString() must stay in step. If
            // toString() ever returned something other than the stored name, names that used to
            // resolve here would stop matching.
            if (values[i].toString().equals(val)) {
                return values[i];
            }
        }
        // Returned for any string that is not one of the names passed to the constructors,
        // including names with the wrong case.
        return null;
    }

    /**
     * Returns the wire code stored at construction, such as 101 for kMRC_AUTH_ERR, never the table
     * slot. It always equals the matching underscore int constant, provided the two were kept in
     * step.
     */
    public int value() {
        return this.value;
    }

    /**
     * Returns the constructor's name argument, which matches the field identifier. Round trips
     * therefore hold: convert(x.toString()) and convert(x.value()) both give back x itself for
     * every object declared above.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
