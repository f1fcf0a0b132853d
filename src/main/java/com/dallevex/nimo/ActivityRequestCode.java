/*
 * Groups integer request codes by app area inside annotation types that are kept only in source.
 * Each value is therefore a plain compile-time constant that the compiler copies into every place
 * that reads it, and changing a value means rebuilding those places. Each group draws from its own
 * block of numbers, from Home in the 1000s up to Video at 13001. That keeps every value in the
 * file distinct, so a code stands for one purpose even when two groups reuse the same constant
 * name.
 */
package com.dallevex.nimo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds no state of its own. The nested annotation types are implicitly static, and their int
 * members are implicitly public static final, so they are read as
 * ActivityRequestCode.Home.REQUEST_CODE_SEARCH without any instance.
 */
public class ActivityRequestCode {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Home {

        // 首页
        int REQUEST_CODE_LOGIN_BEFORE_FOLLOW_LIST_FOLLOW = 1001;
        int REQUEST_CODE_LOGIN_BEFORE_OPEN_NOTIFICATION = 1002;
        int REQUEST_CODE_LOGIN_BEFORE_JUMP_STREAMER = 1003;
        int REQUEST_CODE_SEARCH = 1004;
        /**
         * Home ends at 1005. A new Home code should take 1006 or later so it stays inside the 1000
         * block and below Mine's first value, 2001.
         */
        int REQUEST_CODE_TO_INSTALL_DYNAMIC_FEATURE = 1005;

    }

    // 个人中心
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mine {

        /**
         * Mine counts up from 2001 to 2044 with no gaps; the blank lines between members carry no
         * meaning.
         */
        int REQUEST_CODE_AVATAR = 2001;

        int REQUEST_CODE_WALLET = 2002;

        int REQUEST_CODE_WHATSAPP = 2003;

        int REQUEST_CODE_QA = 2004;

        int REQUEST_CODE_MESSAGE = 2005;

        int REQUEST_CODE_ANCHOR_CENTER = 2006;

        int REQUEST_CODE_ENTER_INVITE_CODE = 2007;

        int REQUEST_CODE_ENTER_ANCHOR_INVITE_CODE = 2008;

        int REQUEST_CODE_VIDEO = 2009;

        int REQUEST_CODE_FEED_BACK = 2010;

        int REQUEST_CODE_ROYAL = 2011;

        int REQUEST_WATCH_HISTORY = 2012;

        int REQUEST_MY_BACKPACK = 2013;

        int REQUEST_FAMILY = 2014;

        int REQUEST_CODE_FEEDBACK_FILE_CHOOSE = 2015;

        int REQUEST_CODE_TO_THIRD_ACCOUNT_DETAIL = 2016;

        int REQUEST_CODE_LOGIN_BEFORE_RESERVE_COMPETITION = 2017;

        int REQUEST_CODE_EDIT_GROUP_INFO = 2018;
        int REQUEST_CODE_EDIT_MEMBER_DELETE = 2019;
        int REQUEST_CODE_EDIT_GROUP_JOIN_TYPE = 2020;

        int REQUEST_CODE_IM_CAMERA = 2021;
        int REQUEST_CODE_IM_ALBUM = 2022;
        int REQUEST_CODE_LOGIN_BEFORE_IM_OPEN_NOTIFICATION = 2023;

        int REQUEST_CODE_PERSONAL_OPEN_PHOTO = 2024;
        int REQUEST_CODE_PERSONAL_OPEN_CAMERA = 2025;
        int REQUEST_CODE_PERSONAL_CROP_IMAGE = 2026;
        int REQUEST_CODE_PERSONAL_EDIT_NAME = 2027;
        int REQUEST_CODE_PERSONAL_UPDATE_INFO = 2028;
        /**
         * Named REQUEST_LOGIN here, unlike LivingRoom's REQUEST_CODE_LOGIN (4000) and ScanCode's
         * REQUEST_CODE_LOGIN (10001); all three are different values.
         */
        int REQUEST_LOGIN = 2029;
        int REQUEST_CODE_PERSONAL_OPEN_CAMERA_FOR_ALUM = 2030;
        int REQUEST_CODE_PERSONAL_OPEN_PHOTO_FOR_ALUM = 2031;
        int REQUEST_CODE_CROP_IMAGE_FRO_ALUM = 2032;
        int REQUEST_CODE_POST_PICTURE_SELECTOR = 2033;
        int REQUEST_CODE_PERSONAL_OPEN_CAMERA_FOR_POST = 2034;
        int REQUEST_CODE_DYNAMIC_POST = 2035;
        int REQUEST_CODE_VIP_SERVICE = 2036;
        int REQUEST_CODE_USER_LEVEL = 2037;
        int REQUEST_CODE_MY_SUBSCRIPTION = 2038;
        // 我的守护页面
        int REQUEST_CODE_GUARDIAN_DETAIL = 2039;
        int REQUEST_CODE_LOGIN_NEW_USER_SIGN_IN = 2040;
        int REQUEST_CODE_LOGIN_NEW_TASK =2041 ;
        int REQUEST_CODE_NORMAL_SIGN_IN =2042;
        int REQUEST_CODE_LOGIN_GARAGE = 2043;
        /**
         * Last Mine value, so the next free Mine code is 2045, and the block has room up to 2999.
         */
        int REQUEST_CODE_LOGIN_YELLOW_CART = 2044;

    }

    // 登录注册
    @Retention(RetentionPolicy.SOURCE)
    public @interface Login {
        int REQUEST_CODE_CHOOSE_AREA = 3001;
        int REQUEST_CODE_NEXT = 3002;
        /**
         * No constant in this file uses 3003 or 3004, so the Login numbers jump from 3002 straight
         * to 3005.
         */
        int REQUEST_CHECK_PHONE = 3005;
        int REQUEST_PHONE_SINGIN = 3006;
        int REQUEST_PHONE_REGISTER = 3007;
        int REQUEST_WELCOME = 3008;
        int REQUEST_LOGIN_PROTECTION = 3009;
    }

    // 房间内页
    @Retention(RetentionPolicy.SOURCE)
    public @interface LivingRoom {
        /**
         * LivingRoom starts at 4000 rather than x001 as the other groups do, and it runs without
         * gaps up to 4035 below.
         */
        int REQUEST_CODE_LOGIN = 4000;
        int REQUEST_CODE_LOGIN_BEFORE_FOLLOW = 4001;
        int REQUEST_CODE_LOGIN_BEFORE_UNFOLLOW = 4002;
        int REQUEST_CODE_LOGIN_BEFORE_CHEST = 4003;
        int REQUEST_CODE_LOGIN_BEFORE_GIFT = 4004;
        int REQUEST_CODE_LOGIN_OTHER = 4005;
        int REQUEST_CODE_LOGIN_BEFORE_CHAT = 4006;
        int REQUEST_CODE_LOGIN_BEFORE_AUDIO_LINK = 4007;
        int REQUEST_CODE_LOGIN_BEFORE_CHEST_DIALOG = 4008;
        int REQUEST_CODE_LOGIN_BEFORE_JOIN_FANS_GIFT = 4009;
        int REQUEST_CODE_LOGIN_BEFORE_JOIN_FANS_GROUP = 4010;
        int REQUEST_CODE_LOGIN_BEFORE_HORIZONTAL_JOIN_FANS_GROUP = 4011;
        int REQUEST_CODE_FROM_REPORT_LIVING_SHOW_ANCHOR = 4012;
        int REQUEST_CODE_FROM_REPORT_LIVING_ROOM_BOTTOM = 4013;
        int REQUEST_CODE_LOGIN_BEFORE_REPORT_BARRAGE = 4014;
        int REQUEST_CODE_LOGIN_BEFORE_REPORT_ROOM = 4015;
        int REQUEST_CODE_LOGIN_BEFORE_SHOW_ANCHOR_OFFLINE_FOLLOW = 4016;
        int REQUEST_CODE_LOGIN_BEFORE_END_RECOMMEND_FOLLOW = 4017;
        int REQUEST_CODE_LOGIN_TO_SUBSCRIBE = 4018;
        int REQUEST_CODE_LOGIN_TO_SHARE_LOTTERY = 4019;
        int REQUEST_CODE_LOGIN_TO_LOTTERY_INFO = 4020;
        int REQUEST_CODE_LOGIN_PACKAGE = 4021;
        int REQUEST_CODE_REQUEST_INSIDE_APP_PERMISSION = 4022;
        int REQUEST_CODE_REQUEST_OUTSIDE_APP_PERMISSION = 4023;
        int REQUEST_CODE_EVENT_SUB = 4024;
        int REQUEST_CODE_EVENT_USER_CLIP = 4025;
        int REQUEST_CODE_LOGIN_LIVE_MESSAGE = 4026;
        int REQUEST_CODE_ROOM_THEME_SETTING = 4027;
        int REQUEST_CODE_ROOM_AUDIO_PAGE = 4028;
        int REQUEST_CODE_LOGIN_LIVE_HOUSE  = 4029;
        int REQUEST_CODE_LOGIN_SUPRISE_BOX  = 4030;
        int REQUEST_CODE_EVENT_USER_RECORD = 4031;
        int REQUEST_CODE_HASH_TAG_FOLLOW = 4032;
        int REQUEST_CODE_VOICE_ROOM_SET_LABEL = 4033;
        int REQUEST_CODE_VOICE_ROOM_SET_LANGUAGE = 4034;
        /**
         * Last LivingRoom value; the next free one is 4036.
         */
        int REQUEST_CODE_LOGIN_BEFORE_BUSINESS_CARD=4035;
    }

    // 直播间搜索
    @Retention(RetentionPolicy.SOURCE)
    public @interface Search {
        int REQUEST_CODE_SEARCH_LOGIN_TO_FOLLOW = 5001;

        int REQUEST_CODE_SEARCH_LOGIN_TO_SUBSCRIBE = 5002;

        int REQUEST_CODE_SEARCH_LOGIN_TO_VOTE = 5003;

    }

    // 赚钱中心
    @Retention(RetentionPolicy.SOURCE)
    public @interface Account {
        int REQUEST_CODE_COIN_DEALER_TO_BIND_PHONE = 6001;
        int REQUEST_CODE_COIN_DEALER_TO_LOGIN = 6002;
        int REQUEST_CODE_TO_COMMISSION_PAGE = 6003;
    }

    // WEB
    @Retention(RetentionPolicy.SOURCE)
    public @interface Web {
        /**
         * Web's photo and camera codes are 7001 and 7002, separate from Mine's personal photo and
         * camera codes 2024 and 2025, so the two pairs never share a value.
         */
        int REQUEST_CODE_OPEN_PHOTO = 7001;

        int REQUEST_CODE_OPEN_CAMERA = 7002;

    }


    // 主播中心
    @Retention(RetentionPolicy.SOURCE)
    public @interface AnchorCenter {
        int REQUEST_CODE_LOGIN_BEFORE_TO_COMMISSION = 8001;
        int REQUEST_CODE_LOGIN_BEFORE_TO_FANS = 8002;
        int REQUEST_CODE_LOGIN_BEFORE_BROCAST_RECORD= 8003;
        int REQUEST_CODE_LOGIN_BEFORE_TO_SUBSCRIBER= 8004;
    }

    // 分享
    @Retention(RetentionPolicy.SOURCE)
    public @interface Share {
        int REQUEST_CODE_SHARE = 9001;
    }


    // 扫码
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScanCode {
        /**
         * Has the same name as LivingRoom.REQUEST_CODE_LOGIN but the value 10001 instead of 4000,
         * so refer to it through the ScanCode group. Using both through static imports would make
         * the simple name ambiguous and fail to compile.
         */
        int REQUEST_CODE_LOGIN = 10001;

        int REQUEST_CODE_PHOTO = 10002;

    }

    //明星墙
    @Retention(RetentionPolicy.SOURCE)
    public @interface StarWall {
        int REQUEST_CODE_LOGIN_TO_FOLLOW = 11001;

        /**
         * Keeps the LOGIN_REQUEST_CODE prefix rather than REQUEST_CODE_, but still sits in the
         * StarWall block right after 11001.
         */
        int LOGIN_REQUEST_CODE_FOLLOW_STAR_WALL = 11002;

        int LOGIN_REQUEST_CODE_FOLLOW_ALL_STAR_WALL = 11003;

    }


    //充值弹窗各种
    @Retention(RetentionPolicy.SOURCE)
    public @interface Payment {
        int REQUEST_CODE_ALL_COUPON = 12001;

        int REQUEST_CODE_CHOICE_COUPON = 12002;

        int REQUEST_CODE_COUPON_ACTIVITY =12003;
    }

    //短视频
    @Retention(RetentionPolicy.SOURCE)
    public @interface Video {
        /**
         * Video has a single code, 13001, which is the highest block in the file.
         */
        int REQUEST_CODE_LIKE = 13001;
    }
}
