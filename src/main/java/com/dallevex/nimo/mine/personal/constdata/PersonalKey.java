/*
 * Holds string keys of two kinds: short lowercase parameter names such as pageid and userid, and
 * slash-separated event keys. Event keys start with sys/pageshow for page exposure or usr/click
 * for clicks, and most continue with a porfile segment and then an area name.
 */
package com.dallevex.nimo.mine.personal.constdata;

/**
 * 主要用于保存extra参数
 */
public class PersonalKey {
    /**
     * The only parameter key without the PARAM_ prefix, and its value is the only one containing
     * an underscore.
     */
    public static final String USER_INFO_KEY = "user_info";
    public static final String PARAM_PAGE_ID = "pageid";//页面的id
    public static final String PARAM_FROM = "from";//页面来源的id
    public static final String PARAM_IMAGE_POSITION = "imageposition";//图片位置排序
    public static final String PARAM_CATEGORIES = "categories";//动态分类的id
    public static final String PARAM_SOURCEPAGE = "sourcepage";//上一个页面的id
    public static final String PARAM_CATEGORYNAME = "categoryname";//点击分类的id
    public static final String PARAM_USERLEVEL = "userlevel";//个人主页的主播等级(星座)
    /**
     * These two keys have no inline note, and their values follow the same lowercase form with no
     * separators.
     */
    public static final String PARAM_USER_ID = "userid";
    public static final String PARAM_DURATION = "duration";

    //===========页面事件的key================================================================================================================================================================================================================
    public static final String SYS_PAGESHOW_PORFILE_CATEGORY = "sys/pageshow/porfile/category";//===========系统曝光 个人主页===========

    /**
     * Exposure keys share the prefix sys/pageshow/porfile/ and differ only in their last segment:
     * album, laststream, nextstream, bio, and category above.
     */
    public static final String SYS_PAGESHOW_PORFILE_ALBUM = "sys/pageshow/porfile/album";//===========个人主页相册曝光===========
    public static final String SYS_PAGESHOW_PORFILE_LASTSTREAM = "sys/pageshow/porfile/laststream";
    public static final String SYS_PAGESHOW_PORFILE_NEXTSTREAM = "sys/pageshow/porfile/nextstream";
    public static final String SYS_PAGESHOW_PORFILE_BIO = "sys/pageshow/porfile/bio";
    /**
     * Unlike the other exposure keys, porfileview is a single segment directly under sys/pageshow,
     * not a sub-area of porfile.
     */
    public static final String SYS_PAGESHOW_PORFILEVIEW = "sys/pageshow/porfileview";


    //===========点击事件的key================================================================================================================================================================================================================
    //个人主页event
    public static final String USR_CLICK_ORFILE_CATEGORY = "usr/click/porfile/category";
    //点击分类

    //个人主页event
    public static final String USR_CLICK_PORFILE_ALBUM = "usr/click/porfile/album";//===========个人主页的相册===========
    /**
     * The two nextstream click keys name their action with a hyphen, nextstream-vote and
     * nextstream-schedule, instead of adding another slash segment.
     */
    public static final String USR_CLICK_PORFILE_NEXTSTREAM_VOTE = "usr/click/porfile/nextstream-vote";//===========个人主页 预告 投票===========
    public static final String USR_CLICK_PORFILE_NEXTSTREAM_SCHEDULE = "usr/click/porfile/nextstream-schedule";//===========个人主页的 预告 预约===========
    public static final String USR_CLICK_PORFILE_LASTSTREAM = "usr/click/porfile/laststream";//===========个人主页的 回放===========
    public static final String USR_CLICK_PORFILE_BIOSHOWMORE = "usr/click/porfile/bioshowmore";//===========个人主页 bio ===========
    public static final String USR_CLICK_PORFILE_LIVEROOM = "usr/click/porfile/liveroom";//===========个人主页进入直播间================================================================================================================================================================================================================
    public static final String USR_CLICK_PORFILE_EDIT = "usr/click/porfile/edit";//===========个人主页 编辑===========
    /**
     * Follow and unfollow are separate keys, so each direction has its own value.
     */
    public static final String USR_CLICK_PORFILE_FOLLOW = "usr/click/porfile/follow";//===========关注 ===========
    public static final String USR_CLICK_PORFILE_UNFOLLOW = "usr/click/porfile/unfollow";//===========个人主页 取消关注==========
    public static final String USR_CLICK_PORFILE_MESSAGE = "usr/click/porfile/message";//==============个人主页 消息==========
    public static final String USR_CLICK_PORFILE_REPORT = "usr/click/porfile/report";//===========个人主页举报===========
    public static final String USR_CLICK_PORFILE_SHARE = "usr/click/porfile/share";//===========个人主页分享===========
    /**
     * Last click key. Every click key in this class shares the usr/click/porfile/ prefix.
     */
    public static final String USR_CLICK_PORFILE_COPYID = "usr/click/porfile/copyid";//===========个人主页复制id===========
}
