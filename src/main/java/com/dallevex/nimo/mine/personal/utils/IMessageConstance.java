/*
 * Holds compile-time String and int constants shared by the messaging code: keys named for
 * sessions, messages and groups, three int codes for group status updates, setting keys, and
 * slash-separated event identifiers with the plain parameter names that go with them. The class
 * has no state and no methods. Each field is a constant expression, so other classes copy the
 * literal into their own compiled code and must be rebuilt when a value here changes.
 */
package com.dallevex.nimo.mine.personal.utils;

public class IMessageConstance {
    /**
     * Only the string value exists at run time, so renaming a constant in this class changes
     * nothing that is stored or sent, while editing a value does.
     */
    public static final String MESSAGEBUS_IM_CLICK_EXPRESSION = "click_im_expression";
    /**
     * The two member-list keys differ only by the "Delete" suffix, so a reader that asks for one
     * never receives data stored under the other.
     */
    public static final String MESSAGE_MEMBER_LIST = "memberList";//群成员的id集合
    public static final String MESSAGE_MEMBER_LIST_DELETE = "memberListDelete";//群成被删除的id集合
    /**
     * The value is "msgSessionLId", not "msgSessionId", so code that writes or reads under this
     * key must use the constant or this exact spelling.
     */
    public static final String SESSION_ID = "msgSessionLId";
    public static final String SESSION_ENTITY = "msgSession";
    public static final String MESSAGE_ID = "msgId";
    /**
     * The value keeps its leading lowercase l ("lSrcMsgId"), unlike MESSAGE_ID just above.
     */
    public static final String LSRCMSG_ID = "lSrcMsgId";
    public static final String SESSION_GROUP_INFO_ENTITY = "msgSessionGroupInfo";//群组信息
    public static final String MESSAGE_GROUP_TYPE = "msgGroupType";//群组的类型 免费，付费等
    public static final String MESSAGE_GROUP_NAME = "msgGroupName";//群组的名字
    public static final String MESSAGE_GROUP_DESC = "msgGroupDesc";//设置群简介关键code
    public static final String MESSAGE_GROUP_JOIN_TYPE = "groupJoinType";//修改的群的属性类型

    //更新我的群组的状态 类型
    public final static int MESSAGE_TYPE_CREATE = 0;//关注或退出群组
    /**
     * These three codes must stay distinct (0, 1, 2), because a receiver switching on the int has
     * nothing else to tell a follow or leave change, an info update and a view-status update
     * apart.
     */
    public static final int MESSAGE_TYPE_UPDATE = 1;//更新群信息类型的
    public static final int MESSAGE_TYPE_VIEWER= 2;//更新群信息类型为查看群状态


    /**
     * 群组改名设置的 key
     */
    public static final String IM_SETTING_USER_PROFILE_CHANGE = "im_setting_user_profile";
    /**
     * 群陌生人开关
     */
    public static final String IM_SETTING_STRANGER_SWITCH = "im_setting_stranger_switch";
    /**
     * 群推送开关
     */
    public static final String IM_SETTING_PUSH_SWITCH = "im_setting_push_switch";

    /**
     *我的消息页面进入
     */
    public static final String EVENT_ID_ME_MESSAGE_ENTER = "me_message_enter";
    /**
     * Same "me_message_" prefix as the entry event above, with the tail naming the tab: myfollow
     * or stranger.
     */
    public static final String EVENT_ID_ME_MESSAGE_MYFOLLOW = "me_message_myfollow";
    public static final String EVENT_ID_ME_MESSAGE_STRANGER = "me_message_stranger";

    /**
     * These ids use underscores only and no slashes, unlike the "sys/..." and "usr/..." ids
     * further down.
     */
    public static final String EVENT_NEWS_SYSTEM_CLICK = "news_system_click";
    public static final String EVENT_NEWS_NIMO_CLICK = "news_nimo_click";
    public static final String EVENT_ME_MYNEWS_CLICK = "me_mynews_click";
    public static final String EVENT_ID_NIMONEWS_SLIDE = "news_nimonews_slide";
    public static final String EVENT_ID_SYSNEWS_SLIDE = "news_systemnews_slide";
    public static final String EVENT_ID_NIMONEWS_CLICK = "news_nimonews_click";
    /**
     * Its value ends in "systemfeedback_click" rather than the "sysnews" in the constant name, so
     * search by value when tracing where this id is recorded.
     */
    public static final String EVENT_ID_SYSNEWS_CLICK = "news_systemfeedback_click";


    /**
     * 聊天页面
     */
    public static final String EVENT_ID_MESSAGE_PAGE_ENTER = "message_page_enter";
    /**
     * Chat page ids share the "message_page_" prefix; SEND and SENDAGAIN differ only by the
     * "again" tail, and so do GIFT and SENDGIFT by the "send" head.
     */
    public static final String EVENT_ID_MESSAGE_PAGE_SEND = "message_page_send";
    public static final String EVENT_ID_MESSAGE_PAGE_SENDAGAIN = "message_page_sendagain";
    public static final String EVENT_ID_MESSAGE_PAGE_THANKS = "message_page_thanks";
    public static final String EVENT_ID_MESSAGE_PAGE_GIFT = "message_page_gift";
    public static final String EVENT_ID_MESSAGE_PAGE_SENDGIFT = "message_page_sendgift";

    /**
     * 我的关注
     */
    public static final String EVENT_ID_MESSAGE_MYFOLLOW_CLICK = "message_myfollow_click";

    /**
     * These name fields attached to an event, not events themselves. For example, a click id can
     * travel together with a "uid" and a "from" value.
     */
    public static final String EVENT_PARAM_KEY_CONTENTID = "contentid";
    public static final String EVENT_PARAM_KEY_UID = "uid";
    public static final String EVENT_PARAM_KEY_FROM = "from";
    public static final String EVENT_PARAM_KEY_TYPE = "type";
    public static final String EVENT_PARAM_KEY_RESULT = "result";
    public static final String EVENT_PARAM_KEY_MSGID = "msgid";

    // 系统消息打点
    public static final String EVENT_ID_SYS_SHOW_SYS_MSG = "sys/show/sys-msg";//系统通知消息页展示
    /**
     * From here on ids take the form source/action/target, for example "sys/show/sys-msg" paired
     * with "usr/click/sys-msg", where the shared tail ties the show to the click.
     */
    public static final String EVENT_ID_USR_CLICK_SYS_MSG = "usr/click/sys-msg";//系统通知消息页点击
    public static final String EVENT_ID_SYS_SHOW_SYS_MSG_CONTENT = "sys/show/sys-msg/content";//系统通知消息-Content
    public static final String EVENT_ID_USR_CLICK_SYS_MSG_CONTENT = "usr/click/sys-msg/content";//系统通知消息-Content

    //用户消息打点

    //my messages 消息提醒展示消息
    public static final String EVENT_ID_SYS_SHOW_MYMESSAGES = "sys/show/mymessages";
    //chatsession展示（IM对话界面）
    public static final String EVENT_ID_USR_SHOW_CHATSESSION_MYMESSAGES = "usr/show/chatsession/mymessages";
    //发送消息
    public static final String EVENT_ID_USR_CLICK_SEND_CHATSESSION_MYMESSAGES = "usr/click/send/chatsession_mymessages";
    //群组消息开关
    public static final String EVENT_ID_SYS_SHOW_IM_GROUP_MESSAGE = "sys/show/im_group_message";
    /**
     * Show and click ids for the group message switch share the tail "im_group_message".
     */
    public static final String EVENT_ID_USR_CLICK_IM_GROUP_MESSAGE = "usr/click/im_group_message";
    //消息推送
    public static final String EVENT_ID_SYS_SHOW_IM_PUSH = "sys/show/im_related_push";
    /**
     * The tail here is "im_related_push"; the same tail also ends the first-open id further down.
     */
    public static final String EVENT_ID_USR_CLICK_IM_PUSH = "usr/click/im_related_push";
    //直播点赞箱
    public static final String EVENT_ID_SYS_SHOW_IM_LIKEBOX = "sys/show/im_likebox";
    /**
     * Show and click ids for the like box share the tail "im_likebox".
     */
    public static final String EVENT_ID_USR_CLICK_IM_LIKEBOX = "usr/click/im_likebox";
    //陌生人消息箱
    public static final String EVENT_ID_SYS_SHOW_IM_STRANGERBOX = "sys/show/im_strangerbox";
    /**
     * Show and click ids for the stranger box share the tail "im_strangerbox".
     */
    public static final String EVENT_ID_USR_CLICK_IM_STRANGERBOX = "usr/click/im_strangerbox";
    //欢迎语设置弹窗
    public static final String EVENT_ID_SYS_SHOW_IM_USER_PROFILE_CARD = "sys/show/im_user_profile_card";
    /**
     * One show id for the profile card is paired with three click ids, and these share no common
     * tail.
     */
    public static final String EVENT_ID_USR_CLICK_IM_USER_PROFILE_VIEWPROFILE = "usr/click/im_user_profile_viewprofile";
    public static final String EVENT_ID_USR_CLICK_IM_USER_PROFILE_FOLLOW = "usr/click/im_user_profile_follow";
    /**
     * This value extends the follow id above with "_success", so matching on the prefix
     * "usr/click/im_user_profile_follow" catches both the tap and its success.
     */
    public static final String EVENT_ID_USR_CLICK_IM_USER_PROFILE_FOLLOW_SUCCESS = "usr/click/im_user_profile_follow_success";
    //我的消息界的评论推送开关
    public static final String EVENT_ID_USR_CLICK_IM_COMMENT_TO_PUSH_SETTING = "usr/click/mymessagecomment/push";
    //我的消息界的喜欢推送开关
    public static final String EVENT_ID_USR_CLICK_IM_LIKE_TO_PUSH_SETTING = "usr/click/mymessagelike/push";

    //私信入口
    public static final String EVENT_ID_SYS_SHOW_IM_DIRECT_MESSAGE= "sys/show/im_direct_message";
    /**
     * Show and click ids for the direct message entry share the tail "im_direct_message".
     */
    public static final String EVENT_ID_USR_CLICK_IM_DIRECT_MESSAGE = "usr/click/im_direct_message";
    //回执通知权限按钮点击
    public static final String EVENT_ID_USR_CLICK_IM_SETTING_NOTIFICATION = "usr/click/im_setting/notification_setting";
    //消息通知设置页面-新增-用户等级开关
    public static final String EVENT_ID_USR_CLICK_IM_SETTING_USER_LEVEL= "usr/click/im_setting_user_level";

    //消息通知设置页面-屏蔽开关
    public static final String EVENT_ID_SYS_SHOW_IM_SETTING_ENTRANCE = "sys/show/im_setting_entrance";
    /**
     * One show id for the settings entry is paired with four click ids that share the
     * "im_setting_" stem.
     */
    public static final String EVENT_ID_USR_CLICK_IM_SETTING_ENTRANCE = "usr/click/im_setting_entrance";
    public static final String EVENT_ID_USR_CLICK_IM_SETTING_CLEAR_STRANGER_MESSAGE = "usr/click/im_setting_clear_stranger_message";
    public static final String EVENT_ID_USR_CLICK_IM_SETTING_MARK_ALL_AS_READ = "usr/click/im_setting_mark_all_as_read";
    public static final String EVENT_ID_USR_CLICK_IM_SETTING_STRANGER_BUTTON = "usr/click/im_setting_stranger_button";
    //推送设置展示
    public static final String EVENT_ID_SYS_SHOW_IM_SETTING_PUSH = "sys/show/im_push_setting";

    //消息通知页面 - 快捷回复
    public static final String EVENT_ID_SYS_SHOW_IM_QUICK_RESPONSE = "sys/show/im_quick_response";
    /**
     * Show and click ids for quick reply share the tail "im_quick_response".
     */
    public static final String EVENT_ID_USR_CLICK_IM_QUICK_RESPONSE = "usr/click/im_quick_response";

    //表情入口
    public static final String EVENT_ID_SYS_SHOW_IM_EMOTE_ENTRANCER = "sys/show/im_emote_entrance";
    /**
     * The constant names end in "ENTRANCER" while the values end in "entrance"; only the value is
     * recorded.
     */
    public static final String EVENT_ID_USR_CLICK_IM_EMOTE_ENTRANCER = "usr/click/im_emote_entrance";

    //消息设置页-特别提醒话术更改
    public static final String EVENT_ID_SYS_SHOW_IM_SETTING_SPECIAL_REMINDER_SETTING = "sys/show/im_special_reminder_setting";
    /**
     * Several values in this group are spelled differently from their names ("comfirm",
     * "userlever", "remider"); only the value is sent, so keep each value exactly as written even
     * if a name is changed.
     */
    public static final String EVENT_ID_USR_CLICK_IM_SETTING_SPECIAL_REMINDER_GREETING_COMFIRM = "usr/click/im_special_reminder_greeting_comfirm";
    public static final String EVENT_ID_USR_CLICK_IM_SETTING_SPECIAL_REMINDER_USER_LEVEL = "usr/click/im_special_reminder_userlever";
    public static final String EVENT_ID_USR_CLICK_IM_SETTING_SPECIAL_REMINDER_USER_IDENTITY = "usr/click/im_special_remider_userid";
    public static final String EVENT_ID_USR_CLICK_IM_SETTING_SPECIAL_REMINDER_SWITCH = "usr/click/im_special_remider_switch";




    //消息通知设置页面首次打开
    public static final String EVENT_ID_USR_CLICK_FIRST_OPEN_FROM_IM_PUSH = "usr/click/first_open/im_related_push";

    //房间角标入口点击
    public static final String EVENT_ID_USR_CLICK_IM_CHATTING_SPECIAL_REMINDER_MODIFY_ENTRANCE = "usr/click/inchatting_specialreminder_modify_entrance";
    //特别提醒房间点击入口
    public static final String EVENT_ID_SYS_SHOW_IM_CHATTING_SPECIAL_REMINDER_MODIFY_ENTRANCE = "sys/show/inchatting_specialreminder_modify_entrance";

    //转化时点击修改提醒
    public static final String EVENT_ID_SYS_SHOW_CONVERSION_MODIFY_SETTING_REMINDER = "sys/show/conversion_modify_setting_reminder";
    /**
     * Show and click ids share the tail "conversion_modify_setting_reminder".
     */
    public static final String EVENT_ID_USR_CLICK_CONVERSION_MODIFY_SETTING_REMINDER = "usr/click/conversion_modify_setting_reminder";

    //英文欢迎语提醒
    public static final String EVENT_ID_SYS_SHOW_STRANGERBOX_MODIFY_SETTING_REMINDER = "sys/show/strangerbox_modify_setting_reminder";
    /**
     * Show and click ids share the tail "strangerbox_modify_setting_reminder".
     */
    public static final String EVENT_ID_USR_CLICK_STRANGERBOX_MODIFY_SETTING_REMINDER = "usr/click/strangerbox_modify_setting_reminder";

    //我的消息未读打点
    //喜欢
    public static final String EVENT_ID_USR_CLICK_MESSAGE_LIKE = "usr/click/message_like";
    //评论
    public static final String EVENT_ID_USR_CLICK_MESSAGE_COMMENT = "usr/click/message_comment";
    //@提到我的
    public static final String EVENT_ID_USR_CLICK_MESSAGE_AT_DETAIL = "usr/click/message_at_detail";
    //喜欢聊聊
    public static final String EVENT_ID_USR_CLICK_MESSAGE_LIKE_CHAT = "usr/click/message_like_chatbutton";
    //喜欢点击对方头像
    public static final String EVENT_ID_USR_CLICK_MESSAGE_LIKE_DETAIL = "usr/click/message_like_detail";
    //评论消息点击对方昵称头像
    public static final String EVENT_ID_USR_CLICK_MESSAGE_COMMENT_DETAIL = "usr/click/message_comment_detail";
    //评论回复按钮
    public static final String EVENT_ID_USR_CLICK_MESSAGE_COMMENT_REPLAY = "usr/click/message_comment_replybutton";
    //@消息提到对方昵称头像
    public static final String EVENT_ID_USR_CLICK_MESSAGE_MENTION = "usr/click/message_metion";
    //@消息提到对方回复按钮
    public static final String EVENT_ID_USR_CLICK_MESSAGE_AT_REPLY = "usr/click/message_at_replybutton";
    //查看关注列表
    public static final String EVENT_ID_USR_CLICK_MESSAGE_FOLLOWER = "usr/click/message_follower";
    //关注列表关注按钮
    public static final String EVENT_ID_USR_CLICK_MESSAGE_FOLLOWERS_FOLLOW = "usr/click/message_followers_followbutton";
}
