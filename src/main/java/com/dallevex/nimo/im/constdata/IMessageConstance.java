/*
 * Names the keys, mode numbers and analytics identifiers of the messaging feature as string and
 * int constants. Intent-extra keys come first, then the group-page modes 0, 1 and 2. Event
 * identifiers follow in two naming styles: underscore words, and slash paths beginning with "usr/"
 * or "sys/". Setting keys, two nested annotation types holding string constants, and event
 * parameter keys close the class. Many constants share both name and value with ImConstant, so
 * strings written with one class's constant compare equal to the other's.
 */
package com.dallevex.nimo.im.constdata;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class IMessageConstance {


    /**
     * The key values differ from the constant names (SESSION_ID is "msgSessionLId"), so readers
     * and writers of these extras must both use the constant, not a typed literal.
     */
    public static final String SESSION_ENTITY = "msgSession";                           //会话实体对象
    public static final String SESSION_ID = "msgSessionLId";                            //会话主键
    public static final String SESSION_GROUP_INFO_ENTITY = "msgSessionGroupInfo";       //群信息的实体对象
    public static final String MESSAGE_ID = "msgId";                                    //消息Id
    public static final String MESSAGE_MEMBER_LIST = "memberList";                      //添加群成员
    public static final String MESSAGE_MEMBER_LIST_DELETE = "memberListDelete";         //删除群成员
    public static final String MESSAGE_GROUP_NAME = "msgGroupName";                     //群组名称
    public static final String MESSAGE_GROUP_DESC = "msgGroupDesc";                     //群组描述
    /**
     * MESSAGE_GROUP_TYPE carries no comment; its key text is "msgGroupType".
     */
    public static final String MESSAGE_GROUP_TYPE = "msgGroupType";
    public static final String MESSAGE_GROUP_JOIN_TYPE = "groupJoinType";                     //加入类型

    /**
     * The modes are plain ints rather than an enum, so nothing stops a caller from passing a value
     * other than 0, 1 or 2.
     */
    public static final int MESSAGE_TYPE_CREATE = 0; //创建群
    public static final int MESSAGE_TYPE_UPDATE = 1; //更新群
    public static final int MESSAGE_TYPE_VIEWER = 2; //浏览群名片

    public static final String LSRCMSG_ID = "lSrcMsgId";                                //被转发的消息ID
    /**
     * The underscore identifiers do not all follow the naming pattern; for example
     * EVENT_ME_MYNEWS_CLICK lacks the ID_ part. Code should rely on the constant, not on the
     * pattern.
     */
    public static final String EVENT_ID_MESSAGE_MYFOLLOW_CLICK = "message_myfollow_click";
    public static final String EVENT_ID_MESSAGE_PAGE_ENTER = "message_page_enter";
    public static final String EVENT_ME_MYNEWS_CLICK = "me_mynews_click";
    public static final String EVENT_ID_ME_MESSAGE_ENTER = "me_message_enter";
    public static final String EVENT_ID_ME_MESSAGE_MYFOLLOW = "me_message_myfollow";
    public static final String EVENT_ID_ME_MESSAGE_STRANGER = "me_message_stranger";
    //news
    public static final String EVENT_NEWS_SYSTEM_CLICK = "news_system_click";
    public static final String EVENT_NEWS_NIMO_CLICK = "news_nimo_click";
    /**
     * The value here is "news_systemfeedback_click", not "news_sysnews_click", so the string to
     * rely on is the value and not the name.
     */
    public static final String EVENT_ID_SYSNEWS_CLICK = "news_systemfeedback_click";
    public static final String EVENT_ID_SYSNEWS_SLIDE = "news_systemnews_slide";
    public static final String EVENT_ID_NIMONEWS_CLICK = "news_nimonews_click";
    public static final String EVENT_ID_NIMONEWS_SLIDE = "news_nimonews_slide";
    public static final String EVENT_ID_MESSAGE_PAGE_SEND = "message_page_send";
    public static final String EVENT_ID_MESSAGE_PAGE_SENDAGAIN = "message_page_sendagain";
    public static final String EVENT_ID_MESSAGE_PAGE_GIFT = "message_page_gift";
    public static final String EVENT_ID_MESSAGE_PAGE_SENDGIFT = "message_page_sendgift";
    public static final String EVENT_ID_MESSAGE_PAGE_THANKS = "message_page_thanks";
    /**
     * The slash identifiers start with "usr/click/" for taps and "sys/show/" or "sys/pageshow/"
     * for displays. The text after the prefix is kept exactly as written (for example "engament"),
     * because editing a value changes the identifier itself.
     */
    public static final String EVENT_ID_SETTING_NOTIFICATION_MANAGE_CHAT_CLICK = "usr/click/manage/chat";
    public static final String EVENT_ID_SETTING_NOTIFICATION_MANAGE_ENGAMENT_LIKE_CLICK = "usr/click/manage/engamentlike";
    public static final String EVENT_ID_SETTING_NOTIFICATION_MANAGE_ENGAMENT_COMMENT_CLICK = "usr/click/manage/engamentcomment";
    public static final String EVENT_ID_SETTING_NOTIFICATION_NOTIFICATION_SETTING_AT_SWITCH = "usr/click/notification_setting_at_switch";

    public static final String EVENT_ID_SETTING_NOTIFICATION_SHOW = "sys/pageshow/manage/notification";

    /**
     * Show and click events for the same screen element share the same suffix after their prefix,
     * for example "sys/show/sys-msg" and "usr/click/sys-msg".
     */
    public static final String EVENT_ID_SYS_SHOW_MYMESSAGES = "sys/show/mymessages";
    public static final String EVENT_ID_SYS_SHOW_SYS_MSG = "sys/show/sys-msg";
    public static final String EVENT_ID_USR_CLICK_SYS_MSG = "usr/click/sys-msg";
    public static final String EVENT_ID_SYS_SHOW_SYS_MSG_CONTENT = "sys/show/sys-msg/content";
    public static final String EVENT_ID_USR_CLICK_SYS_MSG_CONTENT = "usr/click/sys-msg/content";

    /**
     * The value reads "message_metion", spelled differently from the constant name; the value is
     * what callers receive.
     */
    public static final String EVENT_ID_USR_CLICK_MESSAGE_MENTION = "usr/click/message_metion";
    public static final String EVENT_ID_USR_CLICK_MESSAGE_AT_DETAIL = "usr/click/message_at_detail";
    public static final String EVENT_ID_USR_CLICK_MESSAGE_AT_REPLY = "usr/click/message_at_replybutton";

    public static final String EVENT_ID_USR_CLICK_MESSAGE_COMMENT = "usr/click/message_comment";
    public static final String EVENT_ID_USR_CLICK_MESSAGE_COMMENT_DETAIL = "usr/click/message_comment_detail";
    public static final String EVENT_ID_USR_CLICK_MESSAGE_COMMENT_REPLAY = "usr/click/message_comment_replybutton";

    public static final String EVENT_ID_USR_CLICK_MESSAGE_LIKE = "usr/click/message_like";
    public static final String EVENT_ID_USR_CLICK_MESSAGE_LIKE_CHAT = "usr/click/message_like_chatbutton";
    public static final String EVENT_ID_USR_CLICK_MESSAGE_LIKE_DETAIL = "usr/click/message_like_detail";

    public static final String EVENT_ID_USR_CLICK_MESSAGE_FOLLOWER = "usr/click/message_follower";
    public static final String EVENT_ID_USR_CLICK_MESSAGE_FOLLOWERS_FOLLOW = "usr/click/message_followers_followbutton";

    /**
     * The two push-setting events end in "/push", unlike the other slash identifiers, which end in
     * a screen or button word.
     */
    public static final String EVENT_ID_USR_CLICK_IM_COMMENT_TO_PUSH_SETTING = "usr/click/mymessagecomment/push";//点击某一个页面的推送按钮 评论消息
    public static final String EVENT_ID_USR_CLICK_IM_LIKE_TO_PUSH_SETTING = "usr/click/mymessagelike/push";//点击某一个页面的推送按钮 点赞消息

    /**
     * These come in pairs: the sys/show value and the usr/click value differ only in their first
     * two path segments.
     */
    public static final String EVENT_ID_SYS_SHOW_CONVERSION_MODIFY_SETTING_REMINDER = "sys/show/conversion_modify_setting_reminder";
    public static final String EVENT_ID_USR_CLICK_CONVERSION_MODIFY_SETTING_REMINDER = "usr/click/conversion_modify_setting_reminder";
    public static final String EVENT_ID_SYS_SHOW_STRANGERBOX_MODIFY_SETTING_REMINDER = "sys/show/strangerbox_modify_setting_reminder";
    public static final String EVENT_ID_USR_CLICK_STRANGERBOX_MODIFY_SETTING_REMINDER = "usr/click/strangerbox_modify_setting_reminder";
    public static final String EVENT_ID_SYS_SHOW_IM_CHATTING_SPECIAL_REMINDER_MODIFY_ENTRANCE = "sys/show/inchatting_specialreminder_modify_entrance";
    public static final String EVENT_ID_USR_CLICK_IM_CHATTING_SPECIAL_REMINDER_MODIFY_ENTRANCE = "usr/click/inchatting_specialreminder_modify_entrance";

    public static final String EVENT_ID_USR_CLICK_FIRST_OPEN_FROM_IM_PUSH = "usr/click/first_open/im_related_push";
    public static final String EVENT_ID_SYS_SHOW_IM_PUSH = "sys/show/im_related_push";
    public static final String EVENT_ID_USR_CLICK_IM_PUSH = "usr/click/im_related_push";

    public static final String EVENT_ID_SYS_SHOW_IM_SETTING_PUSH = "sys/show/im_push_setting";

    public static final String EVENT_ID_SYS_SHOW_IM_SETTING_ENTRANCE = "sys/show/im_setting_entrance";
    public static final String EVENT_ID_USR_CLICK_IM_SETTING_ENTRANCE = "usr/click/im_setting_entrance";

    public static final String EVENT_ID_SYS_SHOW_IM_LIKEBOX = "sys/show/im_likebox";
    public static final String EVENT_ID_USR_CLICK_IM_LIKEBOX = "usr/click/im_likebox";
    public static final String EVENT_ID_SYS_SHOW_IM_SETTING_SPECIAL_REMINDER_SETTING = "sys/show/im_special_reminder_setting";
    /**
     * The value texts "userlever" and "remider" differ from the constant names, so searching by
     * name will not find the raw strings.
     */
    public static final String EVENT_ID_USR_CLICK_IM_SETTING_SPECIAL_REMINDER_USER_LEVEL = "usr/click/im_special_reminder_userlever";
    public static final String EVENT_ID_USR_CLICK_IM_SETTING_SPECIAL_REMINDER_USER_IDENTITY = "usr/click/im_special_remider_userid";
    public static final String EVENT_ID_USR_CLICK_IM_SETTING_SPECIAL_REMINDER_SWITCH = "usr/click/im_special_remider_switch";
    public static final String EVENT_ID_USR_CLICK_IM_SETTING_SPECIAL_REMINDER_GREETING_COMFIRM = "usr/click/im_special_reminder_greeting_comfirm";

    public static final String EVENT_ID_SYS_SHOW_IM_DIRECT_MESSAGE = "sys/show/im_direct_message";
    public static final String EVENT_ID_USR_CLICK_IM_DIRECT_MESSAGE = "usr/click/im_direct_message";

    public static final String EVENT_ID_SYS_SHOW_IM_GROUP_MESSAGE = "sys/show/im_group_message";
    public static final String EVENT_ID_USR_CLICK_IM_GROUP_MESSAGE = "usr/click/im_group_message";
    public static final String EVENT_ID_USR_CLICK_IM_EMOTE_ENTRANCER = "usr/click/im_emote_entrance";
    public static final String EVENT_ID_SYS_SHOW_IM_EMOTE_ENTRANCER = "sys/show/im_emote_entrance";

    public static final String EVENT_ID_SYS_SHOW_IM_QUICK_RESPONSE = "sys/show/im_quick_response";
    public static final String EVENT_ID_USR_CLICK_IM_QUICK_RESPONSE = "usr/click/im_quick_response";

    public static final String EVENT_ID_SYS_SHOW_IM_SHARE_CONTENT = "sys/show/im_share_content";
    public static final String EVENT_ID_USR_CLICK_IM_SHARE_CONTENT = "usr/click/im_share_content";

    public static final String EVENT_ID_SYS_SHOW_IM_USER_PROFILE_CARD = "sys/show/im_user_profile_card";
    public static final String EVENT_ID_USR_CLICK_IM_USER_PROFILE_VIEWPROFILE = "usr/click/im_user_profile_viewprofile";
    public static final String EVENT_ID_USR_CLICK_IM_USER_PROFILE_FOLLOW = "usr/click/im_user_profile_follow";
    public static final String EVENT_ID_USR_CLICK_IM_USER_PROFILE_FOLLOW_SUCCESS = "usr/click/im_user_profile_follow_success";

    /**
     * The field name has no space before "=", but that does not affect the value.
     */
    public static final String EVENT_ID_SYS_SHOW_IM_STRANGERBOX= "sys/show/im_strangerbox";
    public static final String EVENT_ID_USR_CLICK_IM_STRANGERBOX = "usr/click/im_strangerbox";

    public static final String EVENT_ID_USR_CLICK_IM_SETTING_NOTIFICATION = "usr/click/im_setting/notification_setting";
    public static final String EVENT_ID_USR_CLICK_IM_SETTING_USER_LEVEL = "usr/click/im_setting_user_level";
    public static final String EVENT_ID_USR_CLICK_IM_SETTING_CLEAR_STRANGER_MESSAGE = "usr/click/im_setting_clear_stranger_message";
    public static final String EVENT_ID_USR_CLICK_IM_SETTING_MARK_ALL_AS_READ = "usr/click/im_setting_mark_all_as_read";
    public static final String EVENT_ID_USR_CLICK_IM_SETTING_STRANGER_BUTTON= "usr/click/im_setting_stranger_button";
    /**
     * This identifier uses a "usr/show/" prefix, a mix not used by the other show events in this
     * class.
     */
    public static final String EVENT_ID_USR_SHOW_CHATSESSION_MYMESSAGES = "usr/show/chatsession/mymessages";
    public static final String EVENT_ID_USR_CLICK_SEND_CHATSESSION_MYMESSAGES = "usr/click/send/chatsession_mymessages";
    public static final String USER_SHOW_REWARD_MESSAGE = "usr/show/reward/message";

    //系统开关
    public static final String IM_SETTING_PUSH_SWITCH = "im_setting_push_switch";
    //陌生人消息开关
    public static final String IM_SETTING_STRANGER_SWITCH = "im_setting_stranger_switch";
    //用户信息是否变更本地缓存
    public static final String IM_SETTING_USER_PROFILE_CHANGE = "im_setting_user_profile";
    //发送表情
    public static final String MESSAGEBUS_IM_CLICK_EXPRESSION = "click_im_expression";

    /**
     * With SOURCE retention the annotation is discarded after compilation, but its fields are
     * implicitly public static final compile-time constants. Callers read them as
     * IMessageConstance.IMessage.MESSAGE_SESSION, and the compiler inlines each value into the
     * calling code.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface IMessage {
        /**
         * Each value is a fully qualified class name held as text, so it must match the class's
         * real package and name. Renaming or moving a class does not update these strings.
         */
        String MESSAGE_SESSION = "com.dallevex.nimo.im.ui.MessageSessionActivity";               //消息会话
        String MESSAGE_GROUP_CREATE = "com.dallevex.nimo.im.ui.MessageGroupCreateActivity";     //创建群聊
        String MESSAGE_INTERACTION_SESSION = "com.dallevex.nimo.im.ui.MessageInteractionSessionActivity";     //互动消息
        String MESSAGE_CENTER= "com.dallevex.nimo.im.ui.ImMessageCenterActivity";     //消息主页
        String IM_SETTING= "com.dallevex.nimo.im.ui.ImSettingMessageActivity";     //设置页面
        /**
         * This entry carries the same comment as IM_SETTING, but its value names a different
         * class.
         */
        String IM_SETTING_SPECIAL_REMINDER= "com.dallevex.nimo.im.ui.ImSettingSpecialReminderActivity";     //设置页面
        String IM_MENU= "com.dallevex.nimo.im.ui.ImSettingMenuActivity";     //menu页面
        String IM_FOLLOW= "com.dallevex.nimo.im.ui.ImFollowsActivity";     //Follows页面
        String IM_SETTING_PUSH_NOTIFICATION= "com.dallevex.nimo.im.ui.ImSettingPushNotificationActivity";     //通知管理页面
        String STRANGER_MESSAGE_CENTER= "com.dallevex.nimo.im.ui.StrangerMessageCenterActivity";     //陌生人管理
    }

    /**
     * Source is also discarded at compile time and holds a single tag value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Source{
        String FROM_PAID_POTENTIAL = "pay_potential_list";
    }
    /**
     * Parameter keys for event payloads. The six keys that ImConstant also declares carry the same
     * text there; EVENT_PARAM_KEY_UDBID and EVENT_PARAM_KEY_EXT exist only in this class.
     */
    public static final String EVENT_PARAM_KEY_FROM = "from";
    public static final String EVENT_PARAM_KEY_UDBID = "udbid";
    public static final String EVENT_PARAM_KEY_UID = "uid";
    public static final String EVENT_PARAM_KEY_RESULT = "result";
    public static final String EVENT_PARAM_KEY_CONTENTID = "contentid";
    public static final String EVENT_PARAM_KEY_MSGID = "msgid";
    public static final String EVENT_PARAM_KEY_TYPE = "type";
    public static final String EVENT_PARAM_KEY_EXT = "ext";





}
