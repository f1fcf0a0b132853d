/*
 * Collects string constants for data-tracking report parameters, covering both parameter keys and
 * fixed values such as action or source names; the class has no methods, instances or mutable
 * state. Each member is a public static final String literal, so Java treats it as a compile-time
 * constant and copies the text into every class that reads it, meaning a changed value reaches
 * those classes only after they are recompiled. Several names map to the same string, and others
 * differ only by case or underscores, so once a value is sent, which constant supplied it makes no
 * difference.
 */
package com.dallevex.nimo.data_track;

public class ParamKey {
    /** sdk数据上报  参数key */
    public static final String PARAM_LANGUAGE = "language";// 语言
    public static final String PARAM_OPTION = "option";// 操作行为
    public static final String PARAM_PAGEROLE = "pagerole";// 页面角色 a 访问 streamer 主播
    public static final String PARAM_DATASOURCE = "datasource";// 数据源头，区别在前后台
    public static final String PARAM_REF = "ref";// 来源渠道
    public static final String PARAM_REF_ID = "refid";// 关联渠道活动id
    /**
     * "cref" has no comment of its own; it pairs with "crefid" below the way "ref" pairs with
     * "refid".
     */
    public static final String PARAM_CREF = "cref";
    public static final String PARAM_CREF_ID = "crefid";// 关联发起请求的渠道活动id
    public static final String PARAM_ID = "id";// 主团队id
    public static final String PARAM_CID = "cid";// 子团队id
    public static final String PARAM_PAGE = "page";// 当前页面
    public static final String PARAM_ACTION = "action";// 用户行为
    public static final String PARAM_STATUS = "status";
    public static final String PARAM_SESSION_DATA = "session_data";
    public static final String PARAM_LAST_SESSION_DATA = "last_session_data";
    /**
     * Same text "user_type" as PARAM_SEARCH_USER_TYPE, so the two constants are interchangeable
     * when used as map keys or compared with equals.
     */
    public static final String PARAM_USER_TYPE = "user_type";
    public static final String PARAM_SHOW_TYPE = "show_type";
    public static final String PARAM_ANCHOR_ID = "anchor_id";
    public static final String PARAM_ANCHOR_AVATAR = "anchor_avatar";
    /**
     * "mode" is a separate key from PARAM_DIALOG_MODE ("dialog_mode"); the two are not
     * interchangeable.
     */
    public static final String PARAM_MODE = "mode";//弹窗模式
    public static final String PARAM_SOURCEPAGE = "sourcepage";//来源
    public static final String PARAM_UDBID = "udbid";
    public static final String PARAM_CHANGE_LAND = "change_land";
    public static final String PARAM_CLICK = "click";//跨屏模式页面点击事件统计标志
    //每个round内的唯一id。可唯一确定一个直播间内的用户操作标识
    public static final String PARAM_TRACE_ID = "traceid";
    /**
     * "liveroom" and "liveroomid" are separate keys from PARAM_ROOMID ("roomid"), so a value
     * stored under one is not found under another.
     */
    public static final String PARAM_LIVE_ROOM = "liveroom";//打点参数
    public static final String PARAM_LIVE_ROOM_ID = "liveroomid"; //打点参数
    public static final String PARAM_ACCOUNT_URL = "account_url";
    public static final String PARAM_ACCOUNT_TYPE = "account_type";
    public static final String PARAM_ACCOUNT_NICKNAME = "account_nickname";
    public static final String PARAM_METHOD = "method";
    public static final String PARAM_USERID = "userid";
    public static final String PARAM_APP_TYPE = "apptype";
    /**
     * Shares the value "uid" with EVENT_PARAM_KEY_UID, and differs from "userid", "user_id",
     * "udb_user_id" and "stream_uid", which are all separate keys.
     */
    public static final String PARAM_UID = "uid";

    /** sdk上报打点参数 */
    public static final String PARAM_CATEGORYNAME = "categoryname";
    /**
     * Per their comments, "searchword" and "content" both carry search text, yet they are separate
     * strings and name different keys.
     */
    public static final String PARAM_ESPORT = "esport";
    public static final String PARAM_SEARCH_WORD = "searchword";     //搜索词/话题名称
    public static final String PARAM_CATEGORIES = "categories";
    public static final String PARAM_PICTURES = "pictures";     //带图片搜索结果
    public static final String PARAM_POSTS = "posts";                //搜索推荐话题
    public static final String PARAM_JUMPVID = "jumpvid";
    public static final String PARAM_CONTENT = "content"; // content 搜索的关键字

    /**
     * "applang" and "contentlang" are distinct from PARAM_LANGUAGE ("language") at the top, giving
     * three independent language keys.
     */
    public static final String PARAM_APP_LANG = "applang";  // 应用的语言
    public static final String PARAM_CONTENT_LANG = "contentlang";  // 内容的语言
    /**
     * Same value "activity" as PARAM_CHARGE_SOURCE_ACTIVITY, so one string serves both here and as
     * a charge-source value.
     */
    public static final String PARAM_ACTIVITY = "activity"; // 活动
    public static final String PARAM_NOLOGIN = "nologin";
    public static final String PARAM_UNLOGIN = "unlogin";
    /**
     * From here many constants name actions or states per their comments ("like", "cancel",
     * "pause", "play", "login") rather than keys; they share the PARAM_ prefix, so the name alone
     * does not show which role a constant plays.
     */
    public static final String PARAM_LIKE = "like"; // 喜欢
    public static final String PARAM_CANCEL = "cancel"; // 取消
    public static final String PARAM_PAGE_ID = "pageid"; // 页面id
    public static final String PARAM_ENTER = "enter"; // 进入
    public static final String PARAM_NOSTREAMER = "nostreamer"; // 无跳转目标
    public static final String PARAM_HASHTAG_ID = "hashtagid"; // 话题id
    public static final String PARAM_GROUP = "group"; // 组内
    public static final String PARAM_HASHTAG_NAME = "hashtagname"; // 话题名称
    public static final String PARAM_HASHTAG_TYPE = "hashtagtype"; // 话题类型
    /**
     * Same value "postid" as PARAM_POSTID in the topic group; "topic_postid" and "post_type" are
     * different keys.
     */
    public static final String PARAM_POST_ID = "postid"; // 热点id
    public static final String PARAM_TARGETID = "targetid"; // 目标主播id
    public static final String PARAM_PAUSE = "pause"; // 暂停
    public static final String PARAM_PLAY = "play"; // 继续播放
    public static final String PARAM_LOGOUT = "logout"; // 注销
    public static final String PARAM_LOGIN = "login"; // 登录
    public static final String PARAM_LOGINED = "logined"; // 已登录
    public static final String PARAM_PROMISE = "promise"; // 承诺，依旧跳转
    /**
     * Same value "normal" as PARAM_STATUS_STREAMER_TYPE_NORMAL.
     */
    public static final String PARAM_NORMAL = "normal"; // 普通
    public static final String PARAM_FEEDBACK = "feedback"; // 反馈
    public static final String PARAM_ACTIVITY_ID = "activityid";
    public static final String PARAM_DOUBLECLICK = "doubleclick"; // 双击
    public static final String PARAM_PRICE = "price"; // 价格
    public static final String PARAM_FROM = "from";
    public static final String PARAM_TO = "to";
    public static final String PARAM_TYPE = "type";
    public static final String PARAM_ROOMID = "roomid";
    public static final String PARAM_STREAMER_UDBID = "streamerudbid";
    /**
     * The only constant in this block without the PARAM_ prefix; its value "user_info" still
     * follows snake_case.
     */
    public static final String USER_INFO_KEY = "user_info";
    /**
     * Same value "source" as PARAM_SEARCH_SOURCE, and the existing comment notes that modules give
     * it their own meanings, so the key alone does not identify the module.
     */
    public static final String PARAM_SOURCE = "source"; // 通用，也有各个模块的定义
    public static final String PARAM_RESULT = "result";
    public static final String PARAM_RESULT_CODE = "result_code";

    public static final String PARAM_CATEGORY_ID = "category_id";
    public static final String PARAM_CATEGORY_NAME = "category_name";
    public static final String PARAM_COUNTRY_CODE = "country_code"; // 国家代码
    /**
     * Same value "number" as PARAM_NUMBER, so a phone number and any other number share one key.
     */
    public static final String PARAM_PHONE_NUMBER = "number"; // 手机号码
    public static final String PARAM_CLOSE = "close";
    public static final String PARAM_OPEN = "open";
    public static final String PARAM_FOLLOW_STATUS = "followstatus";  //关注状态
    public static final String PARAM_DETAIL_STATUS = "detailstatus"; //详情状态
    /**
     * Uses camelCase "byClick"; string comparison is case-sensitive, so "byclick" would be a
     * different key.
     */
    public static final String PARAM_BYCLICK = "byClick";

    /**
     * These two values follow neither the PARAM_ naming nor each other's style; the capitalised
     * "AcceptStrangersMessages" must be used exactly as written.
     */
    public static final String MESSAGE_SHOW_SENSITIVE_TIME = "message_show_sensitive_time";
    public static final String IM_SETTING_STRANGER_MSG = "AcceptStrangersMessages";

    public static final String PARAM_CONTENT_ID = "contentId";
    public static final String PARAM_POSITION_ID = "positionId";
    public static final String PARAM_RESOURCE_ID = "resourceId";
    public static final String PARAM_STREAM_UID = "stream_uid";
    public static final String PARAM_SCREEN = "screen";
    public static final String PARAM_CHARACTERS = "characters";
    public static final String PARAM_NUMBER = "number";
    public static final String PARAM_SERVICE_TYPE = "service_type";
    //分屏播放
    public static final String PARAM_FORCE_FULL_SCREEN = "force_full_screen";
    /* 扫码绑定 相关*/
    public static final String PARAM_IS_CANCEL_FROM_INPUT_CODE = "cancel_from_input_code";
    /**
     * Distinct from PARAM_COUNTRY_CODE ("country_code"); the two are not interchangeable.
     */
    public static final String PARAM_AREA_CODE = "area_code";
    public static final String PARAM_SMS_CODE = "sms_code";
    public static final String PARAM_DURATION = "duration";
    public static final String PARAM_NEW_USER = "new_user";
    public static final String PARAM_USER_ID = "user_id";
    public static final String PARAM_DEVICE_ID = "device_id";
    public static final String PARAM_UDB_USER_ID = "udb_user_id";
    public static final String PARAM_STREAM_ID = "stream_id";

    /** 神策 公共参数key */
    public static final String PARAM_PLATFORM = "platform";
    public static final String PARAM_AUTO_DEFINITION = "auto_definition";
    public static final String PARAM_VIDEO_TYPE = "video_type";
    /**
     * Same value "livetype" as PARAM_LIVETYPE, so both constants name the same key.
     */
    public static final String PARAM_LIVE_TYPE = "livetype";
    public static final String PARAM_VERSION_NUM = "version_num";

    /** 充值来源 */
    public static final String PARAM_CHARGE_SOURCE_ACTIVITY = "activity";
    /**
     * The charge-source constants hold values, not keys, and their text does not follow their
     * names; for example, PARAM_CHARGE_SOURCE_ROOM is "charge", not "room".
     */
    public static final String PARAM_CHARGE_SOURCE_MINE = "myinfo";
    public static final String PARAM_CHARGE_SOURCE_ROOM = "charge";
    public static final String PARAM_CHARGE_SOURCE_THIRD_GAME = "game_center";

    //上报神策 活动来源参数定义
    public static final String PARAM_FROM_STREAMER = "from_streamer";

    public static final String PARAM_MOBILE = "mobile";
    public static final String PARAM_CLEAR = "clear";
    public static final String PARAM_AUTO = "auto";
    public static final String PARAM_SEARCH_SOURCE = "source";
    /**
     * CamelCase "searchType", while PARAM_SEARCH_SOURCE just above is plain "source".
     */
    public static final String PARAM_SEARCH_TYPE = "searchType";
    public static final String PARAM_RECOMMENDUSER_ID = "recommenduser_id";

    public static final String PARAM_LIVETYPE = "livetype";//直播类型

    public static final String PARAM_IN_ROOM = "in_room";
    public static final String PARAM_LOGIN_STATE = "login_state";
    public static final String PARAM_NAME = "name";
    public static final String EVENT_PARAM_KEY_UID = "uid";


    public static final String PARAM_DIALOG_MODE = "dialog_mode";

    public static final String PARAM_SEARCH_STREAM_NAME = "streamer_name";
    public static final String PARAM_SEARCH_STREAM_ID = "streamerid";
    /**
     * "tab" is a key, and, per their comments, the five constants after it are its values:
     * category, streamer, video, live and all.
     */
    public static final String PARAM_SEARCH_TAB_KEY = "tab";
    public static final String PARAM_SEARCH_TAB_CATEGORY = "category";          //游戏
    /**
     * Same value "streamer" as PARAM_STREAMER below, so the tab value and that key are the same
     * string.
     */
    public static final String PARAM_SEARCH_TAB_STREAMER = "streamer";          //主播
    public static final String PARAM_SEARCH_TAB_VIDEO = "video";                //视频
    public static final String PARAM_SEARCH_TAB_LIVE = "live";                  //直播
    public static final String PARAM_SEARCH_TAB_ALL = "all";                    //全部
    public static final String PARAM_SEARCH_linktype = "linktype";
    public static final String PARAM_SEARCH_QUERY = "query";
    public static final String PARAM_SEARCH_PAGE_SUGGEST = "suggest";          //after_suggest_page
    /**
     * "deviceid" differs from PARAM_DEVICE_ID ("device_id"); the search group uses its own
     * spelling.
     */
    public static final String PARAM_SEARCH_DEVICE = "deviceid";
    public static final String PARAM_SEARCH_USER_TYPE = "user_type";

    public static final String PARAM_TOPIC_POSTID = "topic_postid";
    public static final String PARAM_STREAMER = "streamer";
    /**
     * Going by their comments, "hot_line", "hot_offline" and "normal" are streamer status values,
     * and the last shares its text with PARAM_NORMAL.
     */
    public static final String PARAM_STATUS_STREAMER_TYPE_HOT_LINE = "hot_line"; //热门，上线URI用
    public static final String PARAM_STATUS_STREAMER_TYPE_HOT_OFFLINE = "hot_offline"; //热门，下线URI用
    public static final String PARAM_STATUS_STREAMER_TYPE_NORMAL = "normal"; //普通
    public static final String PARAM_USERLEVEL = "userlevel";


    public static final String PARAM_STATE = "state";  //请求状态
    public static final String PARAM_URL = "url";
    /**
     * Uses a hyphen rather than an underscore, so "creator_uid" would be a different key.
     */
    public static final String PARAM_CREATOR_UID = "creator-uid";

    public static final String PARAM_IS_DISPLAY_IN_PROFILE = "is_display_in_profile"; // 收藏目标是否在主页显示

    public static final String PARAM_REASON = "reason";
    public static final String PARAM_BIRTHDAY_VALUE = "birthDayValue";// 生日将要填入value

    public static final String PARAM_GIFT_ID = "gift_id";
    public static final String PARAM_GIFT_NAME = "gift_name";
    /**
     * "bonusCount" is camelCase, while its neighbours "gift_id" and "gift_name" are snake_case.
     */
    public static final String PARAM_BONUS_COUNT = "bonusCount";
    public static final String PARAM_SUM = "sum";
    public static final String PARAM_TIMES = "times";

    public static final String PARAM_AVATAR_URL = "avatar_url";
    public static final String PARAM_IS_DISCONNECTED = "is_disconnected";
    public static final String PARAM_BIRTHDAY = "birthday";


    //topic
    public static final String PARAM_POSTID = "postid";
    public static final String PARAM_POST_TYPE = "post_type";
    public static final String PARAM_TAG = "tag";
    /**
     * "tagId" and PARAM_TAG_ID_SMALL's "tagid" differ only in case and are therefore different
     * keys; the same holds for "tagType" and PARAM_TAGTYPE's "tagtype".
     */
    public static final String PARAM_TAG_ID = "tagId";
    public static final String PARAM_TAG_TYPE = "tagType";
    public static final String PARAM_TAG_ID_SMALL = "tagid";
    public static final String PARAM_TAG_NAME = "tagName";
    public static final String PARAM_DOTTYPE = "dottype";

    public static final String PARAM_TAGTYPE = "tagtype";
    public static final String PARAM_TARGET_ACTIVITY_CLASS_NAME = "targetActivityClassName";
    public static final String PARAM_IF_AT = "if_at";
    public static final String PARAM_COMMENTS = "comments";
    public static final String PARAM_IMAGES = "images";
    public static final String PARAM_IMAGE_POSITION = "imageposition";
    public static final String PARAM_VID = "vid";

    /**
     * "is_to_entertainment", "is_to_community" and "is_to_community_post" share the "is_to_"
     * prefix; PARAM_TO_COMMUNITY_POST_TYPE does not use it.
     */
    public static final String PARAM_TO_ENTERTAINMENT = "is_to_entertainment";
    public static final String PARAM_TO_COMMUNITY = "is_to_community";
    public static final String PARAM_RANGE = "range";
    public static final String PARAM_RANK = "rank";
    public static final String PARAM_QUALITY = "quality";
    public static final String PARAM_SITUATION = "situation";
    public static final String PARAM_TO_COMMUNITY_POST = "is_to_community_post";
    public static final String PARAM_PUSH_BACKGROUND = "push_background";
    public static final String PARAM_PUSH_ID = "push_id";
    public static final String PARAM_STRATEGY = "strategy";
    public static final String PARAM_TO_COMMUNITY_POST_TYPE = "community_post_tpye";

    public static final String PARAM_LABEL = "label";

    public static final String PARAM_PLACE = "place";
    public static final String PARAM_WAY = "way";
    public static final String PARAM_ROLE = "role";
    /**
     * "page_vid" is distinct from PARAM_VID ("vid") and PARAM_JUMPVID ("jumpvid").
     */
    public static final String PARAM_PAGE_VID = "page_vid";
    public static final String PARAM_SHAREMEDIA = "sharemedia";     //分享平台

    public static final String PARAM_GAMEID = "gameid";
    /**
     * The value sent is "is_live_preview", which the constant name does not spell out; match
     * reports by the value.
     */
    public static final String PARAM_HAS_LIVE_NOTICE = "is_live_preview";
    public static final String PARAM_LOC = "loc";
    /**
     * "position" differs from PARAM_POSITION_ID ("positionId") and PARAM_IMAGE_POSITION
     * ("imageposition").
     */
    public static final String PARAM_POSITION = "position";
    /**
     * Declaration order has no effect on these constants, so a new key can go in whichever group
     * fits.
     */
    public static final String PARAM_SCENE = "scene";
}
