/*
 * Holds shared constants: a parameter key, groups of int and String values declared as fields of
 * nested annotation types, and one mutable static flag. Fields of an annotation type are
 * implicitly public static final, so callers read them as Constant.LoginType.TYPE_LOGIN. The class
 * has no methods, so there is no call order, and the flag is the only value that can change at
 * runtime.
 */
package com.dallevex.nimo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constant {
    /**
     * Code that writes an entry under this key and code that reads it back must both use this
     * constant, so that the two strings match.
     */
    public static final String ParamKeyEndTime = "END_TIME";

    /**
     * SOURCE retention means the compiler discards the annotation itself, so it leaves nothing in
     * class files. The int and String fields are compile-time constants that get inlined into
     * callers, so any class that uses a changed value must be recompiled.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AccountType {
        /**
         * Values run from 0 to 3 with no gaps.
         */
        int DIAMOND = 0;
        int R_DIAMOND = 1;
        int COIN = 2;
        int CHIPS = 3;
    }


    @Retention(RetentionPolicy.SOURCE)
    public @interface LoginType {
        /**
         * Values run from 1 to 9. None of them is 0, so an int field left at its default matches
         * no login type.
         */
        int TYPE_REGISTER = 1;
        int TYPE_FIND_PASSWORD = 2;
        int TYPE_MODIFY_PASSWORD = 3;
        int TYPE_BIND_PHONE = 4;
        int TYPE_REBIND_PHONE_OLD = 5;
        int TYPE_REBIND_PHONE_NEW = 6;
        int TYPE_LOGIN = 7;
        int PHONE_SET_BIRTHDAY = 8;
        int THIRD_LOGIN_SET_BIRTHDAY = 9;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface LoginFrom {
        /**
         * Several string values differ from their field names; for example, FROM_DAILY_REWARD
         * holds "coin_tab". Search for the string value rather than the name when tracing where a
         * value ends up.
         */
        String FROM_USER_CARD = "user_card";
        String FROM_ME_BLOCK = "me_block";
        String FROM_ME_UNMUTE = "me_unmute";
        String FROM_DAILY_REWARD = "coin_tab";
        String FROM_DEMAND_PLAYER = "demand_player";
        String FROM_DEMAND_REPORT = "demand_report";
        String FROM_PICK_ME = "pick_me";
        String FROM_HOME_LIVE = "home_anchor_live";
        String FROM_HOME_PAGE = "home_page";
        String FROM_HOME_ACTIVITY = "homeactivity";
        String FROM_MESSAGE_URL = "message_url";
        String FROM_FOLLOW_ANCHOR = "follow_anchor";
        String FROM_SHOW_FOLLOW_ANCHOR = "show_follow_anchor";
        String FROM_SEARCH_SCHEDULE = "search_schedule";
        String FROM_PERSONAL_SCHEDULE = "personal_schedule";
        String FROM_FOLLOW_DISCOVERY_ANCHOR = "follow_discovery";
        String FROM_AUDIO_PAGE = "audio_page";
        String FROM_AUDIO_LINK = "audio_link";
        String FROM_ROOM_SETTING = "room_setting";
        String FROM_STAR_WALL_DETAIL = "star_wall_detail";
        String FROM_TAB_FOLLOW = "follow_tab";
        String FROM_LIVING_LOTTERY_SHARE = "live_lottery_share";
        String FROM_LIVING_CHARGE = "live_charge";
        String FROM_LIVING_GIFT = "live_gift";
        String FROM_HOME_REWARDS = "homerewards";
        String FROM_LIVING_HEART_GIFT = "liveroom_loveheart";
        String FROM_LIVING_GAME_FAN_RANK = "fan_rank";
        String FROM_CARD_ROYAL = "card_royal";
        String FROM_GIFT_ROYAL = "gift_royal";
        String FROM_PAY_ROYAL = "pay_royal";
        String FROM_AUDIENCE_ROYAL = "audience_royal";
        String FROM_MINE_TAB = "me_tab";
        String FROM_MINE_AVATAR = "me_info";
        String FROM_MINE_FANS = "me_myfans";
        String FROM_MINE_VIDEO = "me_video";
        String FROM_MINE_COMMISSION = "me_income";
        String FROM_MINE_GUARDIAN = "guardian_detail";
        String FROM_MINE_YELLOW_CART = "yellow_cart";
        String FROM_MINE_WALLET = "me_mywallet";
        String FROM_MINE_ANCHOR_CENTER = "me_anchor_center";
        String FROM_MINE_QA = "me_qa";
        String FROM_MINE_FEEDBACK = "me_feekback";
        String FROM_MINE_ROYAL = "me_royal";
        String FROM_MINE_COMPETITION = "esport";
        String FROM_MINE_GARAGE = "me_garage";
        String FROM_MINE_BACKPACK = "me_my_backpack";
        String FROM_MINE_ENTER_INVITE_CODE = "enter_invite_code";
        String FROM_MINE_COLUMNS = "columns";
        String FROM_LIVING_MESSAGE = "live_message";
        String FROM_JOIN_WHATSAPP_GROUP = "join_whatsapp_group";
        String FROM_LIVING_TALK = "live_talk";
        String FROM_LIVING_REPORT = "live_report";
        String FROM_LIVING_VOTE = "live_vote";
        String FROM_AUTO_SAY_HI_FOLLOW = "auto_say_hi_follow";
        String FROM_TEAM_PK = "team_pk";
        String FROM_FAMILY_CLUMP_ENTER = "family_clump_enter";
        String FROM_ROOM_NEW_USER = "new_display_popup";
        String FROM_WATCH_TIME_REWARD = "new_rewards";
        String FROM_MIXI_SIGN_DIALOG = "mixi_sign_activity";
        String FROM_CHAT_MODE_DESC = "chat_mode_desc";
        String FROM_SET_BIRTHDAY = "set_birthday";
        String FROM_DAILY_LOTTERY = "daily_lottery";

        String FROM_QA_MY_FEEDBACK = "me_help";
        String FROM_WATCH_HISTORY = "watch_history";
        String FROM_LOGIN_FINISH = "login_finish";
        String FROM_ANCHOR_BROADCAST_RECORD = "anchor_broadcast_record";
        String FROM_CHEST_LAYOUT = "chest_layout";
        String FROM_NEW_USER_SIGN_DIALOG = "new_user_sign_dialog";
        String FROM_NEW_USER_SIGN_MINE_ITEM = "new_user_sign_mine_item";
        String FROM_MINE_NORMAL_SIGN_IN = "normal_daily_task_sign";
        String FROM_COMMENTS = "comment_list";

        /**
         * This is a general value for a source that none of the more specific entries above
         * describes.
         */
        String FROM_OTHER = "other";

        String FROM_MINE_MESSAHE = "me_message";
        String FROM_PERSONAL_POST_LIKE = "personal_post_like";
        String FROM_MINE_VIP_SERVICE = "mine_vip_service";
        String FROM_MINE_MY_FAMILY = "me_my_family";
        String FROM_YEAR_DOOR = "year_door";
        String FROM_GOLDEN_BEAN = "golden_bean";
    }


    @Retention(RetentionPolicy.SOURCE)
    public @interface FlutterEngine {
        /**
         * There are five names here, and FlutterEntryPoint below also has five whose names line up
         * one for one with these, such as FOLLOW_ENGINE and FOLLOW. Nothing in this class links
         * the two groups, so keep them in step by hand when adding an entry.
         */
        String DISCOVER_COMMENT_ENGINE = "discover_comment_engine";
        String FOLLOW_ENGINE = "follow_engine";
        String VIDEO_COMMENT_ENGINE = "video_comment_engine";
        String MY_SUBSCRIBER_LIST_ENGINE = "my_subscriber_list_engine";
        String MY_BACKPACK_ENGINE = "my_backpack_engine";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FlutterEntryPoint {
        /**
         * Unlike FlutterEngine, these values are camelCase strings with no suffix, such as
         * "newFollow" for FOLLOW.
         */
        String DISCOVER_COMMENT = "discoverComment";
        String FOLLOW = "newFollow";
        String VIDEO_COMMENT = "videoComment";
        String MY_SUBSCRIBER_LIST = "mySubscriberList";
        String MY_BACKPACK = "myBackpack";
    }

    /**
     * This plain static field starts as true each time the class loads, and it is not volatile.
     * Nothing in this class sets it to false, so whatever code clears it is responsible for any
     * reset, and the value is shared across everything that reads Constant.
     */
    public static boolean sFirstIntoDemandPlayerPage = true;
}
