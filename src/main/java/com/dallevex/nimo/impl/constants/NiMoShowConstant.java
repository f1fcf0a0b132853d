/*
 * Collects the string keys and one int flag used around the show live room. These include event
 * ids whose names end in click, shown, success or fail; the key action with its values up, down
 * and auto_up; from_ tags naming where a dialog was opened; and event names, most with a
 * messagebus_ prefix, covering things such as closing the room or moving views. All are
 * compile-time constants copied into the classes that use them and are matched as whole strings,
 * so two fields with the same text cannot be told apart: SHOW_ROOM_LOADING and
 * SHOW_ROOM_CLOSE_LOADING_VALUE both hold loading.
 */
package com.dallevex.nimo.impl.constants;

public class NiMoShowConstant {
    /**
     * 直播间美币收益
     */
    public static final String SHOW_ROOM_CHANGE_ID = "starshow_room_change";
    /**
     * 直播间美币收益,美币数量
     */
    public static final String SHOW_ROOM_CHANGE_KEY = "action";
    /**
     * 直播间美币收益,美币自动上升
     */
    public static final String SHOW_ROOM_CHANGE_AUTO_UP_VALUE = "auto_up";
    /**
     * 直播间美币收益,美币手动上升
     */
    public static final String SHOW_ROOM_CHANGE_UP_VALUE = "up";
    /**
     * 直播间美币收益,美币手动下降
     */
    public static final String SHOW_ROOM_CHANGE_DOWN_VALUE = "down";



    /**
     * 直播间有弹幕礼物时图标点击事件ID
     */
    public static final String SHOW_ROOM_AWESOME_CLICK = "starshow_awesome_click";

    /**
     * 直播间开始加载
     */
    public static final String SHOW_ROOM_LOADING = "loading";
    /**
     * 点击排行榜
     */
    public static final String SHOW_ROOM_STARSHOW_RANKING_CLICK = "starshow_ranking_click";
    /**
     * 点击P-K
     */
    public static final String SHOW_ROOM_STARSHOW_TALK_CLICK = "starshow_talk_click";
    /**
     * 点击发送
     */
    public static final String SHOW_ROOM_STARSHOW_TALK_ENTER = "starshow_talk_enter";
    /**
     * 文字发送成功
     */
    public static final String SHOW_ROOM_STARSHOW_TALK_SUCCESS = "starshow_talk_success";
    /**
     * 点击顶部X按钮
     */
    public static final String SHOW_ROOM_CLOSE_ID = "starshow_exit_click";
    /**
     * 点击顶部X按钮
     */
    public static final String SHOW_ROOM_CLOSE_TYPE_CLICK = "close";
    /**
     * 点击顶部X按钮
     */
    public static final String SHOW_ROOM_CLOSE_TYPE_BACK = "back";

    /**
     * 直播间开始加载完成直播中
     */
    public static final String SHOW_ROOM_CLOSE_LIVE_VALUE = "live";
    /**
     * 直播间开始加载完成未直播
     */
    public static final String SHOW_ROOM_CLOSE_NOT_LIVE_VALUE = "notlive";
    /**
     * 直播间开始加载完成加载中
     */
    public static final String SHOW_ROOM_CLOSE_LOADING_VALUE = "loading";
    /**
     * 直播间开始加载完成主播已下播
     */
    public static final String SHOW_ROOM_CLOSE_ANCHOR_DOWNLOAD_VALUE = "liveover";

    /**
     * Both clean values share the starshow_clean_ stem and differ only in the suffix (slip here,
     * reduce on the next line), so callers must compare the whole string, not a prefix.
     */
    public static final String SHOW_ROOM_INFO_CLEAN = "starshow_clean_slip";
    public static final String SHOW_ROOM_INFO_RECOVERY = "starshow_clean_reduce";

    /**
     * From here through USER_DIALOG_FROM_TEAM_PK the values are from_ tags naming the screen a
     * dialog was opened from; each one is distinct, so a new source needs its own string.
     */
    public static final String ANCHOR_SHOW_DIALOG_FROM_BARRAGE = "from_show_barrage";
    public static final String ANCHOR_GAME_DIALOG_FROM_BARRAGE = "from_game_barrage";
    public static final String USER_DIALOG_FROM_AUDIO_MAIN_INFO = "from_audio_main_info";
    public static final String USER_DIALOG_FROM_FAN_RANK = "from_fan_rank";
    public static final String USER_DIALOG_FROM_TEAM_PK = "from_team_pk";

    public static final String ANCHOR_SHOW_DIALOG_FROM_RANK = "from_show_rank";
    public static final String ANCHOR_GAME_DIALOG_FROM_RANK = "from_game_rank";
    public static final String ANCHOR_SHOW_DIALOG_FROM_AUDIENCE = "from_show_audience";
    /**
     * Omits DIALOG_FROM from its name, yet its value follows the same from_ pattern as its
     * neighbours.
     */
    public static final String ANCHOR_SHOW_REAL_TIME_TOP5 = "from_real_time_top5";
    public static final String ANCHOR_SHOW_DIALOG_FROM_PK = "from_show_pk";
    public static final String ANCHOR_SHOW_DIALOG_FROM_PERSONAL = "from_personal";
    public static final String ANCHOR_SHOW_DIALOG_FROM_MY_FAN = "from_my_fan";
    public static final String ANCHOR_SHOW_DIALOG_FROM_TOP_AUDIENCE = "from_show_top_audience";
    /**
     * The name keeps the lower-case l in lIVING, so references must spell it that way; its value
     * ends in show_anchor, not room.
     */
    public static final String ANCHOR_SHOW_DIALOG_FROM_lIVING_SHOW_ROOM = "from_living_show_anchor";

    // 全屏底部礼物直接充值点击
    public static final String EVENT_ID_GIFT_SHOP_SHOW_POPUP_CHARGE_CLICK = "show_giftshop_popup_charge_click";
    // 全屏底部礼物弹窗展示
    public static final String EVENT_ID_GIFT_SHOP_SHOW_POPUP_SHOWN = "show_giftshop_popup_shown";
    // 全屏底部礼物弹窗取消点击
    public static final String EVENT_ID_GIFT_SHOP_SHOW_POPUP_CANCEL_CLICK = "show_giftshop_popup_cancle_click";
    // 全屏底部礼物赠送成功
    public static final String EVENT_ID_GIFT_SHOP_SHOW_GIVE_SUCCESS = "show_giftshop_give_success";
    // 全屏底部礼物赠送失败
    public static final String EVENT_ID_GIFT_SHOP_SHOW_GIVE_FAILED = "show_giftshop_give_fail";

    // 直播间礼物赠送点击
    public static final String EVENT_ID_LIVE_SHOW_GIFT_FAIL = "starshow_live_gift_fail";
    /**
     * Forms a pair with EVENT_ID_LIVE_SHOW_GIFT_FAIL just above; the two values differ only in the
     * last word.
     */
    public static final String EVENT_ID_LIVE_SHOW_GIFT_SUCCESS = "starshow_live_gift_success";
    public static final String EVENT_ID_LIVE_SHOW_QUICK_GIFT_CLICK = "starshow_quickgift_click";

    //累计有效观看时长
    public static final String EVENT_ID_STARSHOW_LIVE_WATCH_TIME = "starshow_watch_live_time";

    //非全屏进入直播间
    public static final String EVENT_ID_STARSHOW_NON_FULL_LIVE_ENTER = "non_full_starshow_live_enter";


    /**
     * pk直播间pk榜点击
     */
    public static final String STARSHOW_PK_LIVE_PK_RANKING_CLICK = "pk_ranking_click";

    /**
     * 切换代理显示内容
     */
    public static final String SHOW_CHANGE_PULL_STREAM = "changePullStream";
    /**
     * 切换播放器
     */
    public static final String SHOW_LIVING_SHOW_CHANGE_PLAYER = "changePlayer";
    /**
     * 自动切换房间
     */
    public static final String SHOW_AUTO_CHANGE_LIVING_ROOM = "autoChangeRoom";
    /**
     * 加载默认封面
     */
    public static final String SHOW_ROOM_PK_COVER = "showPkCover";
    /**
     * 加载默认封面
     */
    public static final String SHOW_ROOM_COVER = "roomCover";
    /**
     * 加载默认封面
     */
    public static final String VOICE_ROOM_THEME_COVER = "voiceThemeCover";
    /**
     * 加载默认封面
     */
    public static final String VOICE_ROOM_COUPLE_COVER = "voiceCoupleCover";

    /**
     * 展示主播连麦状态
     */
    public static final String SHOW_ANCHOR_LINK_STATUS = "showAnchorLinkStatus";

    /**
     * The value is camelCase like the switch and cover keys above it, not snake_case like the
     * event ids.
     */
    public static final String SHOW_TOP3_CLICK = "showTop3Click";


    /**
     * The only int in a class of strings, so it is compared as a number and never against the
     * string keys.
     */
    public static final int SHOW_CLICK_CLOSE = 1; //<点击关闭或者跳转到外部浏览器>关闭

    /**
     * The name is spelled UPDAT_EFOLLOW_LIST and must be referenced that way; its value is the
     * plain camelCase updateFollowList.
     */
    public static final String UPDAT_EFOLLOW_LIST = "updateFollowList"; //更新关注列表事件

    /**
     * Kept distinct from updateFollowList on the line above, so the two refreshes use separate
     * keys.
     */
    public static final String UPDAT_WEB_EFOLLOW_LIST = "updateWebFollowList"; //更新网页关注列表事件
    public static final String CLOSE_WEB_DIALOG = "closeWebDialog"; //关闭WEB页面

    /**
     * open_gift_dialog is a prefix of open_gift_dialog_by_tabtype on the next line, so a
     * startsWith check would match both, while equals keeps them apart.
     */
    public static final String SHOW_OPEN_GIFT_DIALOG = "open_gift_dialog";

    public static final String SHOW_OPEN_GIFT_DIALOG_BY_TABTYPE = "open_gift_dialog_by_tabtype";

    public static final String SHOW_OPEN_TARGET_USER_GIFT_DIALOG = "open_target_user_gift_dialog";

    /**
     * This key and SHOW_PUBLIC_SCREEN_USER_INFO_DIALOG at the end of the class are two separate
     * keys, both named for a user info dialog.
     */
    public static final String SHOW_USER_INFO_DIALOG = "show_user_info_dialog";

    public static final String SHOW_PK_CHANGE_GIFTPUB_LOCATION = "show_pk_change_giftpub_location";



    /**
     * From here through MESSAGEBUS_LIVING_SHOW_SEND_GIFT, each value is its field name in lower
     * case, which keeps every string in the group unique.
     */
    public static final String MESSAGEBUS_SHOW_ROOM_CLOSE = "messagebus_show_room_close";

    public static final String MESSAGEBUS_LIVING_SHOW_MORE_GUIDE_TIPS = "messagebus_living_show_more_guide_tips";

    public static final String MESSAGEBUS_LIVING_AUDIO_RESTORE_HEARTBEAT = "messagebus_living_audio_restore_heartbeat";

    public static final String MESSAGEBUS_LIVING_SHOWING_FULL_WEB = "messagebus_living_showing_full_web";
    public static final String MESSAGEBUS_SHOW_ROOM_LIVE_END = "messagebus_show_room_live_end";

    public static final String MESSAGEBUS_SHOW_ROOM_CHANGED_START = "messagebus_show_room_changed_start";

    public static final String MESSAGEBUS_LIVING_CLOSE_GIF_GAME_DIALOG = "messagebus_living_close_gif_game_dialog";

    public static final String MESSAGEBUS_LIVING_SHOW_SEND_GIFT = "messagebus_living_show_send_gift";


    /**
     * Unlike the group above, the value drops the messagebus_ prefix and does not mirror the field
     * name, so it has to be used through this constant.
     */
    public static final String MESSAGEBUS_SHOW_LIVE_RECOMMEND_ITEM_CLICKED = "show_live_recommend_clicked";

    //展示关注主播自动刷新后台Banner位
    public static final String SHOW_FOLLOW_LIVING_SHOW_ANCHOR_OFFINE = "show_follow_living_show_anchor_offine";
    //返回关注主播直播间开播时刷新关注列表
    public static final String SHOW_FOLLOW_REPEAT = "show_follow_repeat";

    /**
     * A different key from SHOW_ROOM_INFO_CLEAN, whose value is starshow_clean_slip, so the two
     * are not interchangeable.
     */
    public static final String SHOW_INFO_CLEAN = "showInfoFragment_clean";

    public static final String SHOW_KEYBOARD_SHOWING = "show_keyboard_showing";

    public static final String MESSAGEBUS_MOVE_BMG_VIEW = "messagebus_move_bmg_view";

    /**
     * The value is the field name in lower case, as are the next three.
     */
    public static final String GET_GIFT_BOX_LOCATION_IN_WINDOW = "get_gift_box_location_in_window";
    public static final String MESSAGEBUS_MOVE_PICKUP_VIEW = "messagebus_move_pickup_view";
    public static final String SHOW_FALL_GIFT_AWARD_BOX_ANIM = "show_fall_gift_award_box_anim";
    public static final String SHOW_FALL_GIFT_AWARD_TIPS = "show_fall_gift_award_tips";

    /**
     * Holds a file name with a .png extension rather than an event key.
     */
    public static final String SHOW_LIVE_DEFAULT_AVATAR = "default_avatar.png";
    public static final String FRESH_PRIVACY_LANGUAGE = "fresh_privacy_language";
    public static final String MESSAGEBUS_SHOW_RECOMMEND_VISIBLE = "messagebus_show_recommend_visible";


    /**
     * 语音房场控小游戏
     */
    public static final String SHOW_QUIZ_PANEL = "show_quiz_panel";


    /**
     * 展示页大图模式调整
     */
    public static final String SHOW_PK_VIDEO_SIZE_CHANGE = "videoSizeChange";
    /**
     * 点击详情
     */
    public static final String SHOW_PK_VIDEO_CLICK_DETAIL = "pkVideoClickDetail";


    /**
     * 道具礼物区域变化
     */
    public static final String SHOW_QUICK_GIFT_CHANGE = "quickGiftChange";


    public static final String MESSAGEBUS_HANDLE_SHOW_RECOMMEND_ENTRY = "messagebus_handle_show_recommend_entry";

    /**
     * 登录状态变化
     */
    public static final String SHOW_LOGIN_STATUS_CHANGE = "show_login_status_change";

    public static final String SHOW_USER_RANK = "show_user_rank";

    /**
     * A second user info dialog key alongside SHOW_USER_INFO_DIALOG; neither value is a prefix of
     * the other, so even a prefix match keeps them apart.
     */
    public static final String SHOW_PUBLIC_SCREEN_USER_INFO_DIALOG = "show_public_screen_user_info_dialog";
}
