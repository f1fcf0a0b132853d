/*
 * Holds a smaller set of the messaging feature's extra keys, group-page modes, event identifiers
 * and parameter keys. Most entries have the same name and value as in IMessageConstance, so a
 * string written with one class's constant equals the other's. Three underscore event identifiers
 * appear only here, and many slash identifiers from the other class are absent.
 */
package com.dallevex.nimo.im.constdata;

public class ImConstant {


    /**
     * These intent keys match IMessageConstance's values character for character. There is no
     * SESSION_GROUP_INFO_ENTITY in this class.
     */
    public static final String SESSION_ENTITY = "msgSession";                           //会话实体对象
    public static final String SESSION_ID = "msgSessionLId";                            //会话主键
    public static final String MESSAGE_ID = "msgId";                                    //消息Id
    public static final String MESSAGE_MEMBER_LIST = "memberList";                      //添加群成员
    public static final String MESSAGE_MEMBER_LIST_DELETE = "memberListDelete";         //删除群成员
    public static final String MESSAGE_GROUP_NAME = "msgGroupName";                     //群组名称
    public static final String MESSAGE_GROUP_DESC = "msgGroupDesc";                     //群组描述
    public static final String MESSAGE_GROUP_TYPE = "msgGroupType";
    public static final String MESSAGE_GROUP_JOIN_TYPE = "groupJoinType";                     //加入类型

    /**
     * The modes are the same ints as in IMessageConstance, so 0, 1 and 2 mean the same mode
     * whichever class supplies them.
     */
    public static final int MESSAGE_TYPE_CREATE = 0; //创建群
    public static final int MESSAGE_TYPE_UPDATE = 1; //更新群
    public static final int MESSAGE_TYPE_VIEWER = 2; //浏览群名片

    public static final String LSRCMSG_ID = "lSrcMsgId";                                //被转发的消息ID
    /**
     * EVENT_ID_MESSAGE_SETTING_FOLLOW, EVENT_ID_MESSAGE_SETTING_CLEAR and
     * EVENT_ID_ME_MESSAGE_SETTING are declared here and not in IMessageConstance.
     */
    public static final String EVENT_ID_MESSAGE_SETTING_FOLLOW = "message_setting_follow";
    public static final String EVENT_ID_MESSAGE_SETTING_CLEAR = "message_setting_clear";
    public static final String EVENT_ID_MESSAGE_MYFOLLOW_CLICK = "message_myfollow_click";
    public static final String EVENT_ID_MESSAGE_PAGE_ENTER = "message_page_enter";
    public static final String EVENT_ME_MYNEWS_CLICK = "me_mynews_click";
    public static final String EVENT_ID_ME_MESSAGE_ENTER = "me_message_enter";
    public static final String EVENT_ID_ME_MESSAGE_SETTING = "me_message_setting";
    public static final String EVENT_ID_ME_MESSAGE_MYFOLLOW = "me_message_myfollow";
    //news
    public static final String EVENT_NEWS_SYSTEM_CLICK = "news_system_click";
    public static final String EVENT_NEWS_NIMO_CLICK = "news_nimo_click";
    public static final String EVENT_ID_SYSNEWS_CLICK = "news_systemfeedback_click";
    public static final String EVENT_ID_SYSNEWS_SLIDE = "news_systemnews_slide";
    public static final String EVENT_ID_NIMONEWS_CLICK = "news_nimonews_click";
    public static final String EVENT_ID_NIMONEWS_SLIDE = "news_nimonews_slide";
    public static final String EVENT_ID_MESSAGE_PAGE_SEND = "message_page_send";

    /**
     * Only seven slash identifiers are repeated here, each with the same value as in
     * IMessageConstance.
     */
    public static final String EVENT_ID_SYS_SHOW_MYMESSAGES = "sys/show/mymessages";
    public static final String EVENT_ID_SYS_SHOW_SYS_MSG = "sys/show/sys-msg";
    public static final String EVENT_ID_SYS_SHOW_SYS_MSG_CONTENT = "sys/show/sys-msg/content";
    public static final String EVENT_ID_USR_CLICK_SYS_MSG_CONTENT = "usr/click/sys-msg/content";
    public static final String EVENT_ID_USR_SHOW_CHATSESSION_MYMESSAGES = "usr/show/chatsession/mymessages";
    public static final String EVENT_ID_USR_CLICK_SEND_CHATSESSION_MYMESSAGES = "usr/click/send/chatsession_mymessages";
    public static final String USER_SHOW_REWARD_MESSAGE = "usr/show/reward/message";

    //陌生人消息开关
    public static final String IM_SETTING_STRANGER_SWITCH = "im_setting_stranger_switch";

    /**
     * This class lacks the udbid and ext keys that IMessageConstance declares.
     */
    public static final String EVENT_PARAM_KEY_FROM = "from";
    public static final String EVENT_PARAM_KEY_UID = "uid";
    public static final String EVENT_PARAM_KEY_RESULT = "result";
    public static final String EVENT_PARAM_KEY_CONTENTID = "contentid";
    public static final String EVENT_PARAM_KEY_MSGID = "msgid";
    public static final String EVENT_PARAM_KEY_TYPE = "type";





}
