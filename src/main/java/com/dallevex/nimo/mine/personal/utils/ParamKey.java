/*
 * Holds string literals that other code uses as parameter and event keys, along with some fixed
 * values such as search tab names and streamer states, so each spelling is written in one place.
 * The class has only public static final String fields. It has no methods and no mutable state, so
 * nothing needs setting up and calls can come in any order. Every field is a compile-time
 * constant, so its literal is copied into each class that reads it. A changed value only takes
 * effect in a user once that user is recompiled.
 */
package com.dallevex.nimo.mine.personal.utils;

/**
 * 参数名key,避免写错名字
 */

public class ParamKey {
   //统计参数key


    public final static String PARAM_AREA_CODE = "area_code";//手机号区域码
    public final static String PARAM_COUNTRY_CODE = "country_code";//国际区号码
    /**
     * "device_id" is not the same key as PARAM_SEARCH_DEVICE ("deviceid"). The receiving side
     * matches keys exactly, so use the spelling it expects.
     */
    public final static String PARAM_DEVICE_ID = "device_id";//客户端deviceId
    public final static String PARAM_MODE = "mode";//前台/后台
    public final static String PARAM_MOBILE = "mobile";//手机号

    public final static String PARAM_ACTIVITY = "activity";
    public final static String PARAM_ACTIVITY_ID = "activityid";
    public final static String PARAM_GAMEID = "gameid";
    public final static String PARAM_STATUS = "status";
    public final static String PARAM_REASON = "reason";//操作原因
    public final static String PARAM_METHOD = "method";//操作方式、方法
    public final static String PARAM_SCREEN = "screen";//横屏/竖屏
    public final static String PARAM_TYPE = "type";
    public final static String PARAM_SHOW_TYPE = "show_type";//显示类型

    public final static String PARAM_RESULT_CODE = "result_code";//结果码
    public final static String PARAM_PUSH_ID = "push_id";
    public final static String PARAM_PUSH_BACKGROUND = "push_background";
    public final static String PARAM_LOC = "loc";
    public final static String PARAM_LANGUAGE = "language";
    public final static String PARAM_CONTENT_LANG = "contentlang";
    public final static String PARAM_PAGE = "page";
    public final static String PARAM_PAGEROLE = "pagerole";
    public final static String PARAM_PAGE_VID = "page_vid";
    public final static String PARAM_SESSION_DATA = "session_data";
    public final static String PARAM_JUMPVID = "jumpvid";
    /**
     * There are three separate keys here: "user_id", PARAM_USERID ("userid") and PARAM_UDB_USER_ID
     * ("udb_user_id"). They differ only in an underscore or a prefix, so swapping one for another
     * sends a different key.
     */
    public final static String PARAM_USER_ID = "user_id";
    public final static String PARAM_ACTION = "action";
    public final static String PARAM_REF = "ref";
    /**
     * "from" is separate from PARAM_SOURCE ("source") and PARAM_SOURCEPAGE ("sourcepage"), which
     * are three distinct keys.
     */
    public final static String PARAM_FROM = "from";
    public final static String PARAM_POSITION = "position";
    /**
     * "refid" differs from PARAM_CREF ("cref") and PARAM_CREF_ID ("crefid"), so all three can sit
     * in one map without clashing.
     */
    public final static String PARAM_REF_ID = "refid";
    public final static String PARAM_TARGETID = "targetid";
    /**
     * PARAM_POST_ID holds the same "postid" literal. Both name one entry, and putting both into
     * one map keeps only the value written last.
     */
    public final static String PARAM_POSTID = "postid";
    /**
     * Same literal as PARAM_SEARCH_TAB_STREAMER, so either constant matches the other in equals
     * checks.
     */
    public final static String PARAM_STREAMER = "streamer";
    /**
     * "tagtype" differs from PARAM_TAG_TYPE ("tagType") only in case. String keys are
     * case-sensitive, so these are two different keys.
     */
    public final static String PARAM_TAGTYPE = "tagtype";
    public final static String PARAM_CATEGORIES = "categories";
    /**
     * Not the same as PARAM_CATEGORY_NAME ("category_name"). The underscore makes them distinct
     * keys.
     */
    public final static String PARAM_CATEGORYNAME = "categoryname";
    public final static String PARAM_DOTTYPE = "dottype";
    public final static String PARAM_STREAMER_UDBID = "streamerudbid";
    public final static String PARAM_DURATION = "duration";
    public final static String PARAM_CHARACTERS = "characters";
    public final static String PARAM_POSTS = "posts";
    public final static String PARAM_IMAGES = "images";
    public final static String PARAM_PICTURES = "pictures";
    public final static String PARAM_COMMENTS = "comments";
    public final static String PARAM_RESULT = "result";
    public final static String PARAM_BYCLICK = "byClick";
    public final static String PARAM_DOUBLECLICK = "doubleclick";
    public final static String PARAM_WAY = "way";
    public final static String PARAM_IF_AT = "if_at";
    /**
     * PARAM_TAG_ID_SMALL is "tagid", which differs only by the capital I, so the two are distinct
     * keys.
     */
    public final static String PARAM_TAG_ID = "tagId";
    /**
     * PARAM_SEARCH_SOURCE also holds "source". A map filled through both constants ends up with
     * one entry, not two.
     */
    public final static String PARAM_SOURCE = "source";
    public final static String PARAM_CONTENT_ID = "contentId";
    public final static String PARAM_PROMISE = "promise";
    public final static String PARAM_SOURCEPAGE = "sourcepage";
    public final static String PARAM_TO = "to";
    public final static String PARAM_STATE = "state";
    public final static String PARAM_GIFT_ID = "gift_id";
    public final static String PARAM_GIFT_NAME = "gift_name";
    /**
     * PARAM_PHONE_NUMBER holds the same "number" literal. Writing both to one map overwrites the
     * first value with the second.
     */
    public final static String PARAM_NUMBER = "number";
    public final static String PARAM_SUM = "sum";
    public final static String PARAM_CID = "cid";
    public final static String PARAM_CREF = "cref";
    public final static String PARAM_RANGE = "range";
    public final static String PARAM_RANK = "rank";
    public final static String PARAM_TIMES = "times";
    public final static String PARAM_APP_LANG = "applang";
    public final static String PARAM_APP_TYPE = "apptype";
    public final static String PARAM_NOSTREAMER = "nostreamer";
    /**
     * EVENT_PARAM_KEY_UID is the same "uid". It is separate from "stream_uid" and from
     * "creator-uid" (PARAM_CREATOR_UID), which uses a hyphen, not an underscore.
     */
    public final static String PARAM_UID = "uid";
    public final static String PARAM_AUTO = "auto";
    public final static String PARAM_LIVE_ROOM_ID = "liveroomid";
    public final static String PARAM_PRICE = "price";
    public final static String PARAM_HASHTAG_ID = "hashtagid";

    public final static String PARAM_ANCHOR_ID = "anchor_id";
    public final static String PARAM_PAGE_ID = "pageid";
    public final static String PARAM_VID = "vid";
    public final static String PARAM_ID = "id";
    public final static String PARAM_PLATFORM = "platform";
    public final static String PARAM_NAME = "name";
    public final static String PARAM_SITUATION = "situation";
    public final static String PARAM_LIVE_ROOM = "liveroom";
    public final static String PARAM_CATEGORY_ID = "category_id";
    public final static String PARAM_CATEGORY_NAME = "category_name";
    public final static String PARAM_LABEL = "label";
    public final static String PARAM_ROLE = "role";
    public final static String PARAM_GROUP = "group";
    public final static String PARAM_STREAM_ID = "stream_id";
    public final static String PARAM_STREAM_UID = "stream_uid";
    /**
     * PARAM_SEARCH_USER_TYPE holds the same "user_type", so the two constants name one entry.
     */
    public final static String PARAM_USER_TYPE = "user_type";
    public final static String PARAM_USERLEVEL = "userlevel";
    public final static String PARAM_SERVICE_TYPE = "service_type";
    /**
     * This and PARAM_LIVE_TYPE on the next line both hold "livetype", so they can be used in place
     * of each other.
     */
    public final static String PARAM_LIVETYPE = "livetype";
    public final static String PARAM_LIVE_TYPE = "livetype";
    public final static String PARAM_VIDEO_TYPE = "video_type";
    public final static String PARAM_TAG = "tag";
    public final static String PARAM_POST_TYPE = "post_type";
    public final static String PARAM_RESOURCE_ID = "resourceId";
    public final static String PARAM_DATASOURCE = "datasource";
    public final static String PARAM_IMAGE_POSITION = "imageposition";
    public final static String PARAM_DETAIL_STATUS = "detailstatus";
    public final static String PARAM_STRATEGY = "strategy";
    public final static String PARAM_POSITION_ID = "positionId";
    public final static String PARAM_SEARCH_WORD = "searchword";
    /**
     * Holds "linktype". The lowercase part of the field name does not change the literal.
     */
    public final static String PARAM_SEARCH_linktype = "linktype";
    public final static String PARAM_SEARCH_PAGE_SUGGEST = "suggest";
    /**
     * "deviceid" has no underscore, unlike PARAM_DEVICE_ID ("device_id").
     */
    public final static String PARAM_SEARCH_DEVICE = "deviceid";
    public static final String PARAM_TAG_ID_SMALL = "tagid";
    public static final String PARAM_IS_CANCEL_FROM_INPUT_CODE = "cancel_from_input_code";


    /**
     * These three constants hold values rather than key names. "normal" equals PARAM_NORMAL, so
     * comparing against either gives the same result.
     */
    public static final String PARAM_STATUS_STREAMER_TYPE_NORMAL = "normal";
    public static final String PARAM_STATUS_STREAMER_TYPE_HOT_LINE = "hot_line";
    public static final String PARAM_STATUS_STREAMER_TYPE_HOT_OFFLINE = "hot_offline";
    public final static String PARAM_QUALITY = "quality";
    public final static String PARAM_LAST_SESSION_DATA = "last_session_data";

    public final static String PARAM_CANCEL = "cancel";
    public final static String PARAM_BIRTHDAY = "birthday";
    public final static String PARAM_BIRTHDAY_VALUE = "birthDayValue";


    public static final String PARAM_AVATAR_URL = "avatar_url";
    public static final String PARAM_ACCOUNT_URL = "account_url";
    public static final String PARAM_ACCOUNT_NICKNAME = "account_nickname";
    public static final String PARAM_ACCOUNT_TYPE = "account_type";
    public static final String PARAM_VERSION_NUM = "version_num";
    public static final String PARAM_PLACE = "place";
    public static final String PARAM_URL = "url";


    public static final String PARAM_CREF_ID = "crefid";

    public static final String PARAM_SHAREMEDIA = "sharemedia";
    public static final String PARAM_POST_ID = "postid";

    public static final String PARAM_FEEDBACK = "feedback";
    public static final String PARAM_CLOSE = "close";

    public static final String PARAM_IS_DISCONNECTED = "is_disconnected";


    public static final String PARAM_DIALOG_MODE = "dialog_mode";//登录弹窗模式
    public static final String PARAM_IS_DISPLAY_IN_PROFILE = "is_display_in_profile";


    /**
     * Like the search tab entries further down, many of these hold plain words such as "login" or
     * "pause". The PARAM_ prefix is shared by keys and by such values, so the prefix alone does
     * not show which role a constant plays.
     */
    public final static String PARAM_LOGIN = "login";
    public final static String PARAM_LOGOUT = "logout";
    public final static String PARAM_ENTER = "enter";
    public final static String PARAM_CHANGE_LAND = "change_land";
    public final static String PARAM_CLICK = "click";
    public final static String PARAM_PLAY = "play";
    public final static String PARAM_PAUSE = "pause";
    public final static String PARAM_CLEAR = "clear";
    public final static String PARAM_CONTENT = "content";
    public final static String PARAM_NORMAL = "normal";
    public final static String PARAM_USERID = "userid";
    public final static String PARAM_ESPORT = "esport";
    public final static String PARAM_ROOMID = "roomid";
    public final static String PARAM_TARGET_ACTIVITY_CLASS_NAME = "targetActivityClassName";


    /**
     * This is the only literal with a hyphen. A lookup must use it exactly, not "creator_uid".
     */
    public final static String PARAM_CREATOR_UID = "creator-uid";
    public final static String PARAM_SMS_CODE = "sms_code";
    public final static String PARAM_NOLOGIN = "nologin";
    public final static String PARAM_UNLOGIN = "unlogin";
    public final static String PARAM_LOGINED = "logined";
    public final static String PARAM_OPEN = "open";
    public final static String PARAM_LIKE = "like";
    public final static String PARAM_TO_ENTERTAINMENT = "is_to_entertainment";
    public final static String PARAM_TO_COMMUNITY = "is_to_community";
    public final static String PARAM_TAG_TYPE = "tagType";
    public final static String PARAM_TAG_NAME = "tagName";
    public final static String PARAM_FOLLOW_STATUS = "followstatus";

    /**
     * Same literal "number" as PARAM_NUMBER.
     */
    public final static String PARAM_PHONE_NUMBER = "number";

    /**
     * Written in camel case and without the PARAM_ prefix. The literal must be matched exactly,
     * capitals included.
     */
    public final static String  IM_SETTING_STRANGER_MSG = "AcceptStrangersMessages";


    public final static String PARAM_SEARCH_TAB_KEY = "tab";
    public final static String PARAM_SEARCH_QUERY = "query";
    public final static String PARAM_SEARCH_SOURCE = "source";
    public final static String PARAM_SEARCH_USER_TYPE = "user_type";
    public final static String PARAM_SEARCH_STREAM_NAME = "streamer_name";
    public final static String PARAM_SEARCH_STREAM_ID = "streamerid";
    public final static String PARAM_SEARCH_TYPE = "searchType";
    public final static String PARAM_AUTO_DEFINITION = "auto_definition";


    /**
     * Values for PARAM_SEARCH_TAB_KEY ("tab"). "streamer" here equals PARAM_STREAMER.
     */
    public final static String PARAM_SEARCH_TAB_LIVE = "live";
    public final static String PARAM_SEARCH_TAB_VIDEO = "video";
    public final static String PARAM_SEARCH_TAB_ALL = "all";
    public final static String PARAM_SEARCH_TAB_STREAMER = "streamer";
    public final static String PARAM_SEARCH_TAB_CATEGORY = "category";

    public final static String PARAM_RECOMMENDUSER_ID = "recommenduser_id";

    public final static String PARAM_TRACE_ID = "traceid";

    /**
     * Same "uid" literal as PARAM_UID.
     */
    public final static String EVENT_PARAM_KEY_UID = "uid";

    //偏好设置
    public final static String MESSAGE_SHOW_SENSITIVE_TIME = "message_show_sensitive_time"; //消息页敏感词提示时间
    /**
     * Unlike most fields here, this key and the one above it are marked by the surrounding comment
     * as preference keys, not statistics parameters.
     */
    public final static String USER_INFO_KEY = "user_info";

    //登录状态
    public final static String PARAM_LOGIN_STATE = "login_state";
    //udb的user_id
    public final static String PARAM_UDB_USER_ID = "udb_user_id";
}
