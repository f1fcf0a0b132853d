/*
 * Collects integer request codes, grouped by feature into nested annotation types whose members
 * are implicitly public static final int constants. Each group has its own numeric band: Home
 * 1001–1005, Mine 2001–2037, Login 3001–3002, LivingRoom 4000–4030, Search 5001–5003, Account
 * 6001–6003, Web 7001–7002, AnchorCenter 8001–8004, Share 9001, ScanCode 10001–10002, StarWall
 * 11001–11003, Payment 12001–12003 and Video 13001. Because the bands do not overlap, a returned
 * code identifies its group by value alone. SOURCE retention leaves the annotation types out of
 * class files, but the constants are compile-time constants copied into each caller, so a changed
 * value needs callers recompiled.
 */
package com.dallevex.nimo.mine.personal.constdata;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The class has no members of its own and only serves as a namespace for the nested groups below.
 */
public class ActivityRequestCode {

    /**
     * Home codes run from 1001 to 1005, so the next free value in this band is 1006.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Home {
        int REQUEST_CODE_LOGIN_BEFORE_FOLLOW_LIST_FOLLOW = 1001;//登录后关注主播
        int REQUEST_CODE_LOGIN_BEFORE_OPEN_NOTIFICATION = 1002;//登录后开启下播通知
        int REQUEST_CODE_LOGIN_BEFORE_JUMP_STREAMER = 1003;//登录后前往主播直播间 主播小窗退出登录
        int REQUEST_CODE_SEARCH = 1004; // 搜索
        int REQUEST_CODE_TO_INSTALL_DYNAMIC_FEATURE = 1005;// 前往分享下载页面
    }

    /**
     * Mine codes are contiguous from 2001 to 2037 with no gaps, so a new entry takes 2038.
     * PersonalCode also declares REQUEST_CODE_PERSONAL_UPDATE_INFO as 2028, so the two
     * declarations carry the same name and value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mine {
        /******* 我的模块 begin ********/
        // 手机相册
        int REQUEST_CODE_AVATAR = 2001;
        // 我的钱包
        int REQUEST_CODE_WALLET = 2002;
        // WhatApp开关页
        int REQUEST_CODE_WHATSAPP = 2003;
        // QA
        int REQUEST_CODE_QA = 2004;
        // 消息中心
        int REQUEST_CODE_MESSAGE = 2005;
        // 主播中心
        int REQUEST_CODE_ANCHOR_CENTER = 2006;
        int REQUEST_CODE_ENTER_INVITE_CODE = 2007;
        int REQUEST_CODE_ENTER_ANCHOR_INVITE_CODE = 2008;
        //直播间视频
        int REQUEST_CODE_VIDEO = 2009;
        // 意见反馈
        int REQUEST_CODE_FEED_BACK = 2010;
        // Royal级别 VIP存余查询 加入团队 帮助
        int REQUEST_CODE_ROYAL = 2011;
        // 播放历史
        int REQUEST_WATCH_HISTORY = 2012;
        //我的背包
        int REQUEST_MY_BACKPACK = 2013;
        // 我的家族
        int REQUEST_FAMILY = 2014;
        // 反馈界面文件选择
        int REQUEST_CODE_FEEDBACK_FILE_CHOOSE = 2015;
        // 第三方账号 绑定手机
        int REQUEST_CODE_TO_THIRD_ACCOUNT_DETAIL = 2016;
        // 登录后预约比赛
        int REQUEST_CODE_LOGIN_BEFORE_RESERVE_COMPETITION = 2017;
        // 编辑群资料后修改
        int REQUEST_CODE_EDIT_GROUP_INFO = 2018;
        // 删除群成员
        int REQUEST_CODE_EDIT_MEMBER_DELETE = 2019;
        // 修改入群方式
        int REQUEST_CODE_EDIT_GROUP_JOIN_TYPE = 2020;
        // IM 中拍照
        int REQUEST_CODE_IM_CAMERA = 2021;
        // IM 中读取相册
        int REQUEST_CODE_IM_ALBUM = 2022;
        // 登录后打开IM 应用消息
        int REQUEST_CODE_LOGIN_BEFORE_IM_OPEN_NOTIFICATION = 2023;
        //从相册移动过来的
        int REQUEST_CODE_PERSONAL_OPEN_PHOTO = 2024;
        // 打开相机
        int REQUEST_CODE_PERSONAL_OPEN_CAMERA = 2025;
        // 拍照之后 裁切图片
        int REQUEST_CODE_PERSONAL_CROP_IMAGE = 2026;
        // 修改名字
        int REQUEST_CODE_PERSONAL_EDIT_NAME = 2027;
        // 修改个人信息
        int REQUEST_CODE_PERSONAL_UPDATE_INFO = 2028;
        // 登录
        int REQUEST_LOGIN = 2029;
        // P - 个性相册
        int REQUEST_CODE_PERSONAL_OPEN_CAMERA_FOR_ALUM = 2030;
        //从相册移动过来的
        int REQUEST_CODE_PERSONAL_OPEN_PHOTO_FOR_ALUM = 2031;
        /**
         * Third code of the album flow, after 2030 and 2031.
         */
        int REQUEST_CODE_CROP_IMAGE_FRO_ALUM = 2032;
        // Community 图片墙
        /**
         * Mine 图片墙模块
         */
        // 跳转至图片墙
        int REQUEST_CODE_POST_PICTURE_SELECTOR = 2033;
        // return bitmap from camera
        int REQUEST_CODE_PERSONAL_OPEN_CAMERA_FOR_POST = 2034;
        int REQUEST_CODE_DYNAMIC_POST = 2035;

        // Mine vip 服务
        int REQUEST_CODE_VIP_SERVICE = 2036;
        /**
         * Last code of the Mine band.
         */
        int REQUEST_CODE_USER_LEVEL = 2037;

        /******* 我的模块 end ********/
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Login {
        /**
         * Login has only these two codes, 3001 and 3002.
         */
        int REQUEST_CODE_CHOOSE_AREA = 3001;
        int REQUEST_CODE_NEXT = 3002;
    }

    /******* 直播间模块 ********/
    @Retention(RetentionPolicy.SOURCE)
    public @interface LivingRoom {
        /**
         * LivingRoom is the only group that starts at a round value, 4000, instead of x001, and it
         * runs without gaps to 4030. Its REQUEST_CODE_LOGIN shares a name with the one in
         * ScanCode, so a reference needs the enclosing type to choose between 4000 and 10001.
         */
        int REQUEST_CODE_LOGIN = 4000;
        int REQUEST_CODE_LOGIN_BEFORE_FOLLOW = 4001;
        int REQUEST_CODE_LOGIN_BEFORE_UNFOLLOW = 4002;
        int REQUEST_CODE_LOGIN_BEFORE_CHEST = 4003;
        int REQUEST_CODE_LOGIN_BEFORE_GIFT = 4004;
        int REQUEST_CODE_LOGIN_OTHER = 4005;//其它登录完成
        int REQUEST_CODE_LOGIN_BEFORE_CHAT = 4006;//弹幕发送之前先登录
        int REQUEST_CODE_LOGIN_BEFORE_AUDIO_LINK = 4007;//语音连麦前
        int REQUEST_CODE_LOGIN_BEFORE_CHEST_DIALOG = 4008;//宝箱
        int REQUEST_CODE_LOGIN_BEFORE_JOIN_FANS_GIFT = 4009;//加入币守护
        int REQUEST_CODE_LOGIN_BEFORE_JOIN_FANS_GROUP = 4010;//加入粉丝团
        int REQUEST_CODE_LOGIN_BEFORE_HORIZONTAL_JOIN_FANS_GROUP = 4011;//横屏加入粉丝团
        int REQUEST_CODE_FROM_REPORT_LIVING_SHOW_ANCHOR = 4012;//直播间展示主播小窗
        int REQUEST_CODE_FROM_REPORT_LIVING_ROOM_BOTTOM = 4013;//直播间底部滑动区域
        int REQUEST_CODE_LOGIN_BEFORE_REPORT_BARRAGE = 4014;//举报弹幕
        int REQUEST_CODE_LOGIN_BEFORE_REPORT_ROOM = 4015;//举报房间
        int REQUEST_CODE_LOGIN_BEFORE_SHOW_ANCHOR_OFFLINE_FOLLOW = 4016;//登录后显示关注主播
        int REQUEST_CODE_LOGIN_BEFORE_END_RECOMMEND_FOLLOW = 4017;//退出登录后直播结束页推荐主播弹框展示
        int REQUEST_CODE_LOGIN_TO_SUBSCRIBE = 4018;//总裁表预约
        int REQUEST_CODE_LOGIN_TO_SHARE_LOTTERY = 4019;//登录后打开大转盘分享抽奖弹窗
        int REQUEST_CODE_LOGIN_TO_LOTTERY_INFO = 4020;//大转盘开奖
        int REQUEST_CODE_LOGIN_PACKAGE = 4021;//登录后打开背包
        int REQUEST_CODE_REQUEST_INSIDE_APP_PERMISSION = 4022;//前台应用权限弹窗请求
        int REQUEST_CODE_REQUEST_OUTSIDE_APP_PERMISSION = 4023;//后台应用权限弹窗请求
        int REQUEST_CODE_EVENT_SUB = 4024;//签到后小组件埋点都是从同一个页面跳转进来的
        int REQUEST_CODE_EVENT_USER_CLIP = 4025;//直播间添加clip
        int REQUEST_CODE_LOGIN_LIVE_MESSAGE = 4026;//直播间登录打开私信
        int REQUEST_CODE_ROOM_THEME_SETTING = 4027;//登录后设置直播间背景
        int REQUEST_CODE_ROOM_AUDIO_PAGE = 4028;//进入音频页面
        int REQUEST_CODE_LOGIN_LIVE_HOUSE = 4029;
        int REQUEST_CODE_LOGIN_SUPRISE_BOX = 4030;
    }
    /******* 分享模块  ********/
    @Retention(RetentionPolicy.SOURCE)
    public @interface Share {
        /**
         * Share holds a single code, 9001, which is the only value in the 9000 band.
         */
        int REQUEST_CODE_SHARE = 9001;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ScanCode {
        /**
         * Same name as LivingRoom.REQUEST_CODE_LOGIN but value 10001, so the qualifying type
         * decides which one is meant.
         */
        int REQUEST_CODE_LOGIN = 10001;
        int REQUEST_CODE_PHOTO = 10002;
    }
    /******* 关注主播+关注全部主播 ********/
    @Retention(RetentionPolicy.SOURCE)
    public @interface StarWall {
        /**
         * StarWall codes run from 11001 to 11003. The two later names start with LOGIN_ instead of
         * REQUEST_CODE_, but they are the same kind of int constant.
         */
        int REQUEST_CODE_LOGIN_TO_FOLLOW = 11001;
        int LOGIN_REQUEST_CODE_FOLLOW_STAR_WALL = 11002;
        int LOGIN_REQUEST_CODE_FOLLOW_ALL_STAR_WALL = 11003;
    }

    /**
     * Payment codes run from 12001 to 12003.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Payment {
        int REQUEST_CODE_ALL_COUPON = 12001;//全部优惠券界面
        int REQUEST_CODE_CHOICE_COUPON = 12002;//选择优惠券界面
        int REQUEST_CODE_COUPON_ACTIVITY = 12003;//单个发布礼物页面转发布礼物
    }

    /**
     * Account takes the 6000 band even though it is declared after Payment, so declaration order
     * here does not follow numeric order.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Account {
        int REQUEST_CODE_COIN_DEALER_TO_BIND_PHONE = 6001;
        int REQUEST_CODE_COIN_DEALER_TO_LOGIN = 6002;
        int REQUEST_CODE_TO_COMMISSION_PAGE = 6003;
    }

    /**
     * Web photo and camera codes, 7001 and 7002, differ by value from the similar photo and camera
     * codes in Mine and ScanCode.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Web {
        int REQUEST_CODE_OPEN_PHOTO = 7001;
        int REQUEST_CODE_OPEN_CAMERA = 7002;
    }

    /**
     * AnchorCenter codes run from 8001 to 8004.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AnchorCenter {
        int REQUEST_CODE_LOGIN_BEFORE_TO_COMMISSION = 8001;
        int REQUEST_CODE_LOGIN_BEFORE_TO_FANS = 8002;
        int REQUEST_CODE_LOGIN_BEFORE_BROCAST_RECORD = 8003;
        int REQUEST_CODE_LOGIN_BEFORE_TO_SUBSCRIBER = 8004;

    }

    /**
     * Search codes run from 5001 to 5003, the band between Login and Account.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Search {//搜索
        int REQUEST_CODE_SEARCH_LOGIN_TO_FOLLOW = 5001;
        int REQUEST_CODE_SEARCH_LOGIN_TO_SUBSCRIBE = 5002;
        int REQUEST_CODE_SEARCH_LOGIN_TO_VOTE = 5003;

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Video {//视频详情

        /**
         * Video has a single code, 13001, the highest value in the class.
         */
        int REQUEST_CODE_LIKE = 13001;
    }
}
