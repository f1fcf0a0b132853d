/*
 * Holds integer codes for events used across the app as public static final int fields; there are
 * no methods or state, so code only reads them. The values fall into numeric bands: 1 to 85, 1000
 * to 1090 for room events, 2009 to 2017, 3000 to 3019, and smaller bands at 4000, 5000 to 5007,
 * 6000 to 6003, 7000 to 7002, 8000 to 8002, 9001 to 9006 plus 9100, 10001 to 10003, 11001 to 11002
 * and 12000 to 12002. Declaration order does not follow value order, so a constant's band comes
 * from its number, not its place in the file. Every value is distinct, so a new code must avoid
 * all of them, not just its neighbours.
 */
package com.dallevex.nimo;

/**
 * 全局使用的事件
 */
public class EventCodeConst {
    /**
     * These are compile-time constants, so each class that reads them gets the number copied in
     * when that class is compiled; after changing a value, recompile the readers too, or they keep
     * using the old one.
     */
    public static final int EVENT_CODE_LOGIN_STATE = 1;//登陆状态放生变化
    public static final int EVENT_CODE_USERINFO_CHANGED = 2;//用户信息改变的通知
    public static final int EVENT_CODE_WEBSOCKET_LOGGED = 3;// WEBSOCKET 登陆完成通知
    public static final int EVENT_CODE_ANCHOR_FANS_COUNT = 4;// 主播粉丝更新
    public static final int EVENT_CODE_GET_ROOM_INFO = 5;
    public static final int EVENT_CODE_SEQUENCE_BROADCAST = 6;//重新login
    public static final int EVENT_CODE_UPDATE_APP = 7;//App升级
    public static final int EVENT_CODE_FOLLOW_ANCHOR = 8;//关注主播
    public static final int EVENT_CODE_ENTER_FOLLOW = 9;// 点击follow 按钮
    public static final int EVENT_CODE_USER_INFO = 10;  //上传经验成功刷新用户信息
    /**
     * The first band skips 11, going from 10 straight to 12, and 11 is not used anywhere in the
     * class.
     */
    public static final int EVENT_CODE_RANKUP = 12; //升级排行榜Fragment显示
    public static final int EVENT_CODE_RANKCHANGE = 13; //收到排行榜更新通知
    public static final int EVENT_CODE_SELECTTAB = 14; //手动选中Tab
    public static final int EVENT_CODE_SPLASH_DOWNLOAD_SUCCESS = 15; //启动页广告下载成功
    public static final int EVENT_CODE_SPLASH_SERVER_NOT_NULL = 16; // get message success from server
    public static final int EVENT_CODE_LOTTERY_END = 17; //广播抽奖结果
    public static final int EVENT_CODE_ROOM_MANAGER = 18;//房间管理减用户成功
    public static final int EVENT_CODE_ENTER_MINE = 19;//点击进入mine
    public static final int EVENT_CODE_REFRESH_MINE_LIST = 20;// 刷新mine 列表界面
    public static final int EVENT_CODE_LOG_UPLOAD_BROADCAST = 21;//日志上传成功的广播
    public static final int EVENT_CODE_RANK_GIFT_CHANGE = 22; //监听刷新Fans萤光数方法
    public static final int EVENT_CODE_ANCHOR_LEVEL_UP = 23; //主播升级触发弹窗
    public static final int EVENT_CODE_FANS_JOIN_GROUP = 24; //房间里登录后成功加入粉丝团更新免费礼物领取状态
    public static final int EVENT_CODE_FANS_LEVEL_UP = 25; //粉丝升级触发弹窗
    public static final int EVENT_CODE_QUIZ_STATUS = 26; //问答弹幕加数
    public static final int EVENT_CODE_QUIZ_RADIO = 27; //问答结果回来更新数据
    public static final int EVENT_CODE_QUIZ_RESULT = 28;
    public static final int EVENT_CODE_QUIZ_BET_RECORD = 29;
    public static final int EVENT_CODE_QUIZ_TOP3 = 30;
    public static final int EVENT_CODE_QUIZ_PANNEL_STATUS = 31; // 问答盘面状态
    public static final int EVENT_CODE_FAN_RANK_CHANGE = 32;// 粉丝排行榜排名变化
    public static final int EVENT_CODE_RES_ANCHOR_RANK_CHANGE = 33;
    public static final int EVENT_CODE_LUCKY_GIFIT_WINNER = 34; //luckgift 中奖
    public static final int EVENT_CODE_RE_JOIN_TIP = 35; // 断开连接，再次连接成功进粉丝团的提示
    public static final int EVENT_CODE_FRAGMENT_TASK_BEAN = 36; // 基于fragment的task获得的bean
    public static final int EVENT_CODE_ENTER_HOME_FRAGMENT = 37; //进入start home
    public static final int EVENT_CODE_VIP_LEVEL_CHANGE = 38;
    public static final int EVENT_CODE_ON_ORIENTATION_CHANGED = 39;
    public static final int EVENT_CODE_ON_GAME_VIP_MSG_SHOW_CHANGED = 40;
    public static final int EVENT_CODE_SHOW_ENTER_ROOM_MSG_CHANGED = 41;
    public static final int EVENT_CODE_LUCKY_GIFT_AWARD = 42;
    public static final int EVENT_CODE_LUCKY_GIFT_POOL_STATUS = 43;
    public static final int EVENT_CODE_NOBLE_VIP_LEVEL_CHANGE = 44;
    public static final int EVENT_CODE_GIFT_RED_POINT = 45;//通知有新礼物发布
    public static final int EVENT_CODE_ROOM_PICK_ME_OPEN_WEB = 46;//房间点击pick me
    public static final int EVENT_CODE_QUICK_CHAT = 47;//房间点击快聊(侧滑直播间)
    public static final int EVENT_CODE_ROOM_FULL_FRAGMENT = 48;// 侧滑直播间数据返回
    public static final int EVENT_CODE_ROOM_CLICK_BOX_REWARD = 49; // 点击打开宝箱进行抽奖
    public static final int EVENT_CODE_ROOM_GIFT_ICON_ANIM_START = 50; //房间礼物开始升级动画
    public static final int EVENT_CODE_ACTIVITY_ANIMATION = 51; //全局活动的飘窗
    public static final int EVENT_CODE_FORTUNE_GIFT_POOL_STATUS = 52; //房间幸运礼物进度条百分比进度条反馈
    public static final int EVENT_CODE_RICH_TEXT_EFFECT = 53; //房间富文本特效更新
    public static final int EVENT_CODE_FANS_GROUP_LEVEL_CHANGE = 54; //粉丝团等级升级
    public static final int EVENT_CODE_PUSH_RECOMMEND_DIALOG = 55; //关闭全屏开启小窗时，push推荐弹窗完成
    public static final int EVENT_CODE_INTERACTIVE_GIFT_OPEN_WEB = 56; //互动礼物跳转url
    public static final int EVENT_CODE_ANCHOR_WISH = 57; //主播心愿单
    public static final int EVENT_CODE_AIR_RAID = 58; //直播间空仓状态
    public static final int EVENT_CODE_ACTIVITY_FULL_WEB = 59; //跳转到指定URL
    public static final int EVENT_CODE_GROUP_UP_RESULT = 60;
    public static final int EVENT_CODE_GROUP_UP_OPEN = 61; //打开凑单提示
    public static final int EVENT_CODE_GROUP_UP_MESSIONINFO = 62;//刷新凑单任务状态
    public static final int EVENT_CODE_JUMP_TO_SEARCH = 63;//跳转到搜索页面
    public static final int EVENT_CODE_FOLLOW_HIT = 64;// 关注按钮的小红点
    public static final int EVENT_CODE_FOLLOW_DIALOG = 65; //关注主播时mNotFollow为弹框样式
    public static final int EVENT_CODE_CHAT_BOT_MESSAGE = 66;
    public static final int EVENT_CODE_SPLASH_AD_DOWNLOAD_SUCCESS = 67;
    public static final int EVENT_CODE_GO_TO_ESPORTS = 68; //跳转到电竞那边
    public static final int EVENT_CODE_AD_WATCH_TOGETHER = 69;//网红一起看
    public static final int EVENT_CODE_VOICE_CHANGE_ANNOUNCEMENT = 70;
    public static final int EVENT_CODE_WEALTH_SEAT_UPDATE_NOTIFY = 71;
    public static final int EVENT_CODE_HANDLE_BROWSER_JUMP = 72;
    public static final int EVENT_CODE_FANS_LEVEL_UP_POPUP = 73;
    public static final int EVENT_CODE_PICKUP_OPEN = 74;
    /**
     * The band breaks off after 74 and resumes at 81, counting down to 78; 75, 76 and 77 are left
     * unassigned.
     */
    public static final int EVENT_CODE_FANS_UPGRADE_GIFT_AWARD_POPUP = 81;
    public static final int EVENT_CODE_ROOM_MANAGER_ROLE_CHANGE = 80;
    public static final int EVENT_CODE_VISIT_ROOM_STATUS = 79;//哨兵状态
    public static final int EVENT_CODE_LUCKY_BAG_CLICK = 78;
    /**
     * The 5000 band is declared highest first, 5007 down to 5000, and all eight values in it are
     * taken.
     */
    public static final int EVENT_CODE_FANS_PRIVILEGE_PAGE_CLOSE = 5007;
    public static final int EVENT_CODE_FANS_TASK_OPEN_GIFT = 5006;
    public static final int EVENT_CODE_FLOAT_BOX = 5005;
    public static final int EVENT_CODE_SPECIAL_BOX = 5004;
    public static final int EVENT_CODE_KEYBOARD_STATE = 5003;
    public static final int EVENT_CODE_ROOM_LAND_VISIBLITY = 5002;
    public static final int EVENT_CODE_USER_BOX_SHOW_GIFT = 5001;
    public static final int EVENT_CODE_USER_BOX_TIME_RESET = 5000;
    /**
     * 11002 stands apart here; its neighbour 11001 is declared much further down among the room
     * codes.
     */
    public static final int EVENT_CODE_HOME_TAB_FORWARD = 11002;
    /**
     * 82 to 85 pick up the small band again after the 78 to 81 run, which makes 85 its highest
     * value; 86 is the next free number above it.
     */
    public static final int EVENT_CODE_ANCHOR_GIFT_WALL_OPEN = 82;
    public static final int EVENT_CODE_ANCHOR_GIFT_WALL_LIGHT_POPUP = 83;    //点亮弹窗
    public static final int EVENT_CODE_ROOM_H5_DIALOG_OPEN = 84;
    public static final int EVENT_CODE_SHOW_DOUBLE_MONTH_TASK_LEVEL_UP = 85;//双月活动上升一级通知
    /**
     * 10001 to 10003 form a band of their own, and 10000 is not assigned.
     */
    public static final int EVENT_CODE_LOGIN_COIN_SWITCH = 10001;//挂客币切换开关
    public static final int EVENT_CODE_LOGIN_COIN_SHOW_TIPS = 10002;//出现挂客币折叠任务tips提示
    public static final int EVENT_CODE_UPDATE_VOICE_TITLE = 10003;//更新语音房标题
    /**
     * 12001 is declared before 12000, and with 12002 the band covers 12000 to 12002.
     */
    public static final int EVENT_CODE_VOICE_ROOM_MEMBER_NUM_CHANGE = 12001;//语音房间人数变化
    public static final int EVENT_CODE_VOICE_ROOM_UPGRADE = 12000; // 语音房间升级通知
    public static final int EVENT_CODE_LOGIN_DESTROY_FOR_HOME_TIPS = 12002;//挂客首次登录后，杀掉app,从首页返回时主动拉取挂客信息

    // 投票推送
    public static final int EVENT_CODE_VOTE_NOTICE = 7000;
    /**
     * These continue from the 7000 on the line above, so the vote codes take 7000, 7001 and 7002.
     */
    public static final int EVENT_CODE_VOTE_NOTICE_START = 7001;
    public static final int EVENT_CODE_VOTE_NOTICE_END = 7002;


    /**
     * 9100 sits well above the 9001 to 9006 codes declared around it.
     */
    public static final int EVENT_CODE_ROYAL_CHANGE = 9100;

    /**
     * 4000 is the only value in the 4000 range.
     */
    public static final int EVENT_CODE_SETTING_RESOURCE_LANGUAGE_CHANGE = 4000;

    /**
     * 9002, 9003 and 9006 share the 9000 range with 9001 and 9005 declared further down; 9004 is
     * the only free value between 9001 and 9006.
     */
    public static final int EVENT_CODE_RANK_GIFT_COUNT_CHANGE = 9002;
    public static final int EVENT_CODE_RANK_TOP3_SEAT_CHANGE = 9003;
    public static final int EVENT_CODE_TEAM_RANK_TOP3_SEAT_CHANGE = 9006;


    /**
     * These three lack the EVENT_CODE prefix but are plain int codes like the rest, taking 8000 to
     * 8002.
     */
    public static final int FRAGMENT_TASK_CONFIRM = 8000;
    public static final int FRAGMENT_TASK_HOME_CONFIRM = 8001;
    public static final int FRAGMENT_TASK_STATUS = 8002;

    // 签到打点
    public static final int EVENT_CODE_DAILY_GIFT_ICON_CLICK = 9001;

    /**
     * 9005 fills the place between 9003 and 9006 declared above.
     */
    public static final int EVENT_CODE_RANK_PK_LEVEL_INFO = 9005;

    //new tab点击fllow
    public static final int EVENT_CODE_NEW_TAB_CLICK_FOLLOW = 3019;
    //社区点击follow
    public static final int EVENT_CODE_COMMUNITY_CLICK_FOLLOW = 3012;
    /**
     * 3013 and 3014 follow 3012 from the line above.
     */
    public static final int EVENT_CODE_BOSS_COMING_NOTICE = 3013;
    public static final int EVENT_CODE_BOSS_COMING_REWARD_NOTICE = 3014;

    public static final int EVENT_CODE_ANCHOR_WISH_END = 3011;
    /**
     * The 3000 block is declared out of order, from 3000 to 3019. List every value in that range
     * before choosing a new one.
     */
    public static final int EVENT_CODE_SEARCH_TAG = 3000;
    /**
     * 3006 and 3007 are here, with 3001 to 3005 and 3008 to 3010 in the lines after.
     */
    public static final int EVENT_CODE_CHAT_MODE_CHANGED = 3006;
    //主播PayChat状态
    public static final int EVENT_CODE_PAYCHAT_NOT_ENOUGH_MONEY = 3007;
    //互动直播栏目
    public static final int EVENT_CODE_LIVING_ROOM_HORIZONTAL_REPORT = 3001;
    //连麦横版直播间横版展示栏目
    public static final int EVENT_CODE_LIVING_ROOM_VERTICAL_REPORT = 3002;
    public static final int EVENT_CODE_PICK_ME_START = 3003;
    public static final int EVENT_CODE_PICK_ME_END = 3004;
    public static final int EVENT_CODE_PICK_ME_TASK = 3005;
    //举报用户
    public static final int EVENT_CODE_REPORT_USER = 3008;
    public static final int EVENT_CODE_USER_LEVEL_UPDATE = 3009;
    public static final int EVENT_CODE_SUPER_TREASURE_NOTICE = 3010;
    //开播和已播时停按钮隐藏显示通知
    public static final int EVENT_CODE_RECORD_SWITCH = 3016;
    //周星榜入口显示判断
    public static final int EVENT_CODE_WEEK_RANK = 3017;
    //任务系统增长礼包移除
    public static final int EVENT_CODE_USER_LEVEL_TASK = 3015;

    /**
     * With 3018 every value from 3000 to 3019 is declared, so none in that range is free.
     */
    public static final int EVENT_CODE_ROB_STAR = 3018;


    //start home IM消息处理事件
    public static final int EVENT_CODE_NEW_SESSION_ARRIVE_NOTIFY_TO_MANAGER = 6000;//IM消息服务
    /**
     * 6001 and 6002 continue the 6000 code above, and with 6003 the band runs 6000 to 6003.
     */
    public static final int EVENT_CODE_NEW_SESSION_MANAGER_NOTIFY_TO_CENTER = 6001;//IM消息服务
    public static final int EVENT_CODE_LANGUAGE_CHANGE_NOTIFY_TO_MANAGER = 6002;//IM消息服务
    public static final int EVENT_CODE_GAME_GOLD_BEAN_WHITE = 6003;


    // 房间
    // 开关聊天
    public static final int EVENT_LIVING_CHAT_INTER_GIFT_CLICKED = 1057;
    /**
     * The room band spreads over the rest of the class in mixed order between 1000 and 1090; 1026,
     * 1027, 1034, 1035, 1047 to 1049, 1066 and 1068 to 1070 are unassigned in it.
     */
    public static final int EVENT_LIVING_CHAT_MODE_INTERCEPT = 1059;
    public static final int EVENT_LIVING_CHAT_PICK_ME_CLICKED = 1051;
    public static final int EVENT_LIVING_EMOJI_GAME_DICE = 1052;
    public static final int EVENT_LIVING_EMOJI_GAME_BOXING = 1053;
    public static final int EVENT_LAND_GIFT_BANNER_SHOWING = 1044;
    /**
     * From here 1000 to 1024 are declared in unbroken order.
     */
    public static final int EVENT_LIVING_SINGLE_TAB = 1000;
    public static final int EVENT_LIVING_FULL_SCREEN = 1001;
    public static final int EVENT_LIVING_BACK_VISIBLE = 1002;
    public static final int EVENT_LIVING_LINE_CHANGED = 1003;
    public static final int EVENT_LIVING_BACK_GROUND = 1004;
    public static final int EVENT_LIVING_LAND_SETTING = 1005;
    public static final int EVENT_LIVING_LAND_REPORT = 1006;
    public static final int EVENT_LIVING_LAND_REFRESH = 1007;
    public static final int EVENT_LIVING_LAND_PLAY = 1008;
    public static final int EVENT_LIVING_LAND_MULTILINE = 1009;
    public static final int EVENT_LIVING_GET_PULL_STREAM = 1010;
    public static final int EVENT_LIVING_CHANGE_DEFINITION = 1011;
    public static final int EVENT_LIVING_STATUS_RECOMMEND = 1012;
    public static final int EVENT_LIVING_SHARE = 1013;
    public static final int EVENT_LIVING_CAPTURE_FRAME = 1014;
    public static final int EVENT_LIVING_INPUT_KEYBOARD = 1015;
    public static final int EVENT_LIVING_STATUS_PULL_STREAM_INFO = 1016;
    public static final int EVENT_LIVING_STATUS_BACK = 1017;
    public static final int EVENT_LIVING_REQUEST_VOTE_INFO = 1018;
    public static final int EVENT_LIVING_LOTTERY_COPY_BARRAGE = 1019;
    public static final int EVENT_LIVING_LOTTERY_DIALOG_COUNTDOWN_START = 1020;
    public static final int EVENT_LIVING_LOTTERY_FLOAT_BTN_CLICK = 1021;
    public static final int EVENT_LIVING_SHARE_ITEM_CLICK = 1022;
    public static final int EVENT_LIVING_LOTTERY_COUNTDOWN_FINISH = 1023;
    public static final int EVENT_LIVING_LOTTERY_QUESTION_CLICK = 1024;
    /**
     * After 1024 the order jumps to 1031 to 1033, then back to 1028 to 1030; 1025 appears much
     * later with the web share code.
     */
    public static final int EVENT_LIVING_REQUEST_MNL_LOTTERY = 1031;
    public static final int EVENT_LIVING_LOTTERY_5_MIN_COUNTDOWN = 1032;
    public static final int EVENT_LIVING_VOTE_5_MIN_COUNTDOWN = 1033;
    public static final int EVENT_LIVING_VOTE_CLICK = 1028;
    /**
     * The sum 1046 + 12 is folded at compile time into 1058, which lies between 1057 and 1059
     * declared above; 1046 itself belongs to the favor-live resource change code further down, so
     * the two do not clash.
     */
    public static final int EVENT_LIVING_VOTE_CLICKED_CLOSE = 1046 + 12;
    public static final int EVENT_LIVING_VOTE_JOIN = 1029;
    public static final int EVENT_LIVING_VOTE_FLOAT_CLICK = 1030;
    /**
     * The landscape barrage and screen settings use 2009 to 2017, outside the 1000 room range.
     */
    public static final int EVENT_LIVING_LAND_SETTING_BARRAGE_AREA = 2009;
    public static final int EVENT_LIVING_LAND_SETTING_BARRAGE_SIZE = 2010;
    public static final int EVENT_LIVING_LAND_SETTING_BARRAGE_TRANS = 2011;
    public static final int EVENT_LIVING_LAND_SETTING_BARRAGE_SPEED = 2012;
    public static final int EVENT_LIVING_LAND_SETTING_SCREEN_BRIGHTNESS = 2013;
    public static final int EVENT_LIVING_SHOW_BARRAGE_GUILD = 2014;
    public static final int EVENT_LIVING_SHOW_CENTER_TOAST = 2016;
    public static final int EVENT_LIVING_VIDEO_QUALITY_CARTON = 2015;
    public static final int EVENT_LIVING_CATON_MULTILINE = 2017;
    /**
     * Back in the room band, 1060 to 1065 are spread over the next lines in mixed order, with 1054
     * between them.
     */
    public static final int EVENT_LIVING_PUSH_OPEN_VOTE = 1060; //直播间软通道打开某个投票
    public static final int EVENT_WEB_SHARE_TIKTOK = 1064;
    public static final int EVENT_LIVING_SYSTEM_NOTICE_CHAT = 1061;
    public static final int EVENT_LIVING_GET_REPORT_USER_INFO = 1063;
    public static final int EVENT_LIVING_VERTICAL_CAPTURE_FRAME = 1062;

    public static final int EVENT_LIVING_PUSH_RECOMMEND_DIALOG_BACK_TO_LIVING_ROOM = 1054;

    public static final int EVENT_LIVING_EMOJI_PLAY = 1065;

    // 房间黑名单
    public static final int EVENT_LIVING_ANCHOR_BLOCK_USER = 11001;

    /**
     * 1050, 1075 and 1067 sit in the room band even though their names use AUDIO and GAME
     * prefixes.
     */
    public static final int EVENT_AUDIO_ANCHOR_BOXING = 1050;
    public static final int EVENT_GAME_SET_COVER = 1075;
    public static final int EVENT_AUDIO_UPDATE_SEAT = 1067;

    //主播从哪里过来的
    public static final int EVENT_LIVING_JUMP_FROM_DISPATCHER = 1055;
    // MediaSDK 校验是否成功
    public static final int EVENT_LIVING_MEDIA_SDK_VERIFY_SUCCESS = 1056;
    /**
     * 1080 and 1082 are here, while 1081 is declared further down with the lucky bag status code.
     */
    public static final int EVENT_LIVE_HOUSE_SHOW_CHANGE = 1080;
    //直播话题变更
    public static final int EVENT_LIVE_TYPE_CHANGE = 1082;
    /**
     * 1036 to 1046 run in order from here, except 1044, which is declared near the top of the room
     * band.
     */
    public static final int EVENT_LIVING_FAVOR_LIVE = 1036;
    //房间收到指定用户进入房间的消息或语音PK
    public static final int EVENT_LIVING_ENTER_ROOM = 1037;
    //房间铭牌展示用户消息
    public static final int EVENT_WEB_SHOW_USERINFO_DIALOG = 1038;
    public static final int EVENT_BANK_MANAGE = 1039;
    //聊天气泡位置
    public static final int EVENT_LAND_SETTING_CHAT_BUBBLE_POSITION = 1040;
    //聊天框位置
    public static final int EVENT_LAND_SETTING_CHAT_ROOM_POSITION = 1041;
    //礼物面板开启状态
    public static final int EVENT_LAND_GIFT_PANEL_VISIBILITY_CHANGED = 1042;
    public static final int EVENT_LAND_CHAT_MODE_CHANGED = 1043;
    public static final int EVENT_GIFT_TREASURE_INTRO_SHOWING = 1045;
    public static final int EVENT_LIVING_FAVOR_LIVE_RES_CHG = 1046;
    /**
     * 1077 to 1079 follow 1076, which is declared near the end of the class.
     */
    public static final int EVENT_LIVING_NUM_PLAY = 1077;
    public static final int EVENT_LIVING_CURRENT_RANK_UPDATE = 1078;
    public static final int EVENT_SHAKE_GAME_STATUS = 1079;
    public static final int EVENT_LUCKY_BAG_STATUS_CHANGE = 1081;

    /**
     * 1071 to 1074 appear here out of order: 1073, 1071, 1072, then 1074.
     */
    public static final int EVENT_AUDIO_CHARM_SWITCH = 1073;
    public static final int EVENT_AUDIO_LIST_ANIM = 1071;
    public static final int EVENT_AUDIO_CHARM_RESET = 1072;
    public static final int EVENT_AUDIO_CLICK_UP_MIC = 1074;
    public static final int EVENT_WEB_SHARE = 1025;
    /**
     * 1083 to 1088 are scattered over the next lines: 1087 and 1083 here, 1088 next, then 1084 to
     * 1086.
     */
    public static final int EVENT_GAME_PANEL_DO_INVITE_SUCCESS = 1087;
    public static final int EVENT_CANCEL_FREE_ENTER = 1083;

    public static final int EVENT_DO_RECORD_SCREEN = 1088;

    public static final int EVENT_GAME_PANEL_OPEN = 1084;
    public static final int EVENT_GAME_PANEL_STATUS_CHANGE = 1085;
    public static final int EVENT_GAME_PANEL_INVITE = 1086;

    //直播间推送新样式的消息
    public static final int EVENT_LIVING_SYSTEM_NOTICE_CHAT_NEW = 1076;
    //房间的生日任务状态更新
    public static final int EVENT_LIVING_BIRTHDAY_TASK_UPDATE = 1090;

    //直播间底tab显示推荐主博动画
    public static final int EVENT_LIVING_PUSH_RECOMMEND_SHOW = 1089;
}
