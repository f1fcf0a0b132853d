/*
 * Shared string keys and integer codes for the living room: room and anchor identifiers, room and
 * business types, show-list codes and page size, share action codes and event ids.
 */
package com.dallevex.nimo.livingroom.utils;

public class PersonalLivingConstant {
    public static final String LIVING_ROOM_ID = "roomId";
    public static final String LIVING_BUSINESS_TYPE = "businessType";
    public static final String LIVING_ANCHOR_ID = "anchorId";
    public static final String LIVING_ROOM_FROM = "from";
    public static final String LIVING_ROOM_PERSONAL = "personal";
    public static final String LIVING_FROM_VIDEO_CARD = "videocard_videolist";

    public static final String LIVING_ROOM_TYPE_LIST = "room_type_list";

    /**
     * Room type codes. Game and show share the values 1 and 2 with the business types below; voice
     * (3) and PK (21) have no business-type counterpart here.
     */
    public static final int LIVING_ROOM_TYPE_GAME = 1;
    public static final int LIVING_ROOM_TYPE_SHOW = 2;
    public static final int LIVING_ROOM_TYPE_VOICE = 3;
    public static final int LIVING_ROOM_TYPE_PK = 21;

    public static final int LIVING_ROOM_BUSINESS_TYPE_GAME = 1;
    public static final int LIVING_ROOM_BUSINESS_TYPE_SHOW = 2;


    /**
     * These codes are strings, so any comparison with them must be a string comparison rather than
     * a numeric one.
     */
    public static final String LIVING_SHOW_ANCHOR_OFFLINE = "0";
    public static final String LIVING_SHOW_FIRST_ROOM_NOT_EXITS = "1";

    /**
     * Page size used for show lists.
     */
    public static final int LIVING_SHOW_PAGE_SIZE = 20;

    public static final String LIVING_ROOM_FAN_DIALOG_OPEN = "living_room_fan_dialog_open";

    /**
     * Each share action has its own distinct integer code.
     */
    public static final int SHARE_ACTION_BY_PERSONAL = 25;

    public static final int SHARE_ACTION_BY_PERSONAL_FOLLOW = 26;

    public static final int SHARE_ACTION_BY_PERSONAL_FOLLOW_GUIDE = 27;

    public static final int SHARE_ACTION_BY_PERSONAL_POST_VIDEO = 29;

    public static final int SHARE_ACTION_BY_PERSONAL_POST_IMAGE = 30;

    public static final int SHARE_ACTION_BY_PERSONAL_SCHEDULE = 32;

    public static final int JUMP_SHOW_TAB = 185;
    //主播排班分享
    public static final String EVENT_ID_USR_CLICK_SCHEDULE_SHARE_BUTTON = "usr/click/schedule_share_button";
    /**
     * The key under which a template type is passed, matching the templateType field in
     * SimpleAnchorRankBean.
     */
    public static final String LIVING_TEMPLATE_TYPE = "templateType";
    public static final String EVENT_ID_SYS_SHOW_SCHEDULE_SHARE_BUTTON = "sys/show/schedule_share_button";

}
