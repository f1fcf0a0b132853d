/*
 * Turns message-center and chat UI events into analytics reports. Each companion function builds a
 * string-to-string map and passes it, with an event id, to DataReportManager's shared instance;
 * functions whose event has no parameters pass null instead. Nothing is stored between calls, so
 * the functions can be called in any order. Values are normalized before sending: booleans become
 * words such as open/close or 1/0, and a level of 0 becomes nolimit. Numeric codes go through when
 * blocks, where an unmatched code sends nothing, leaves a key out, or leaves it empty. A few
 * functions also read the current user id from UserMgr, or parse a system message's action JSON to
 * add a key.
 */
package com.dallevex.nimo.im.reporter

import android.net.Uri
import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.utils.CommonUtil
import com.calnorel.wup.msgcenterstruct.MsgCommType
import com.calnorel.wup.nimo_buss.SwitchStatusView
import org.json.JSONObject

/**
 * Desc: 消息中心Dataeye
 *
 */
class SessionReporter {
    companion object {

        /**
         * Payload words. clickSettingSpecialReminderUserIdentity writes NOLIMIT, while the other
         * functions write the same open, close and nolimit text inline.
         */
        const val CLOSE = "close"
        const val OPEN = "open"
        const val NOLIMIT = "nolimit"

        /**
         * Key names for the notification-page switches; showSettingNotificationPage writes keys
         * with this same text.
         */
        const val ENGAGMENT_LIKE_STATUS = "engagement_like_status" //点赞提醒开关状态
        const val ENGAGMENT_COMMENT_STATUS = "engagement_comment_status" //评论提醒开关状态
        const val CHAT_STATUS = "chat_status" //私信提醒开关状态

        /**
         * 进入对话详情页
         */
        fun clickSession(code: Int) {
            // The map stays empty for every code, so this event carries no parameters.
            val params: HashMap<String, String> = hashMapOf()
            // Only -9, -4, -3 and -8 report, each to its own event id. Any other code, such as 0
            // or -7, sends nothing.
            when (code) {
                -9 -> DataReportManager.getInstance().reportEvent("usr/click/message_follower", params)

                -4 -> DataReportManager.getInstance().reportEvent("usr/click/message_like", params)

                -3 -> DataReportManager.getInstance().reportEvent("usr/click/message_comment", params)

                -8 -> DataReportManager.getInstance().reportEvent("usr/click/message_metion", params)
            }
        }


        /**
         * 关注按钮
         */
        @JvmStatic
        fun clickFollow(result: Boolean) {
            val params: HashMap<String, String> = hashMapOf()
            // true reports follow and false reports unfollow. Success is reported separately by
            // clickFollowSuccess.
            params["result"] = if (result) "follow" else "unfollow"
            DataReportManager.getInstance().reportEvent("usr/click/im_user_profile_follow", params)
        }

        /**
         * 关注成功按钮
         */
        @JvmStatic
        fun clickFollowSuccess() {
            // Sends null as the parameter map, as do the other parameterless reporters below.
            DataReportManager.getInstance().reportEvent("usr/click/im_user_profile_follow_success", null)
        }



        /**
         * 点击查看资料
         */
        @JvmStatic
        fun clickViewProfile() {
            DataReportManager.getInstance().reportEvent("usr/click/im_user_profile_viewprofile", null)
        }

        /**
         * 查看用户资料卡
         */
        @JvmStatic
        fun showUserCard() {
            DataReportManager.getInstance().reportEvent("sys/show/im_user_profile_card", null)
        }



        /**
         * 进入点赞框
         */
        @JvmStatic
        fun showLikeBox() {
            DataReportManager.getInstance().reportEvent("sys/show/im_likebox", null)
        }

        /**
         * 点击点赞框
         */
        @JvmStatic
        fun clickLikeBox() {
            DataReportManager.getInstance().reportEvent("usr/click/im_likebox", null)
        }

        /**
         * 进入陌生人框
         */
        @JvmStatic
        fun showStrangerBox() {
            DataReportManager.getInstance().reportEvent("sys/show/im_strangerbox", null)
        }

        /**
         * 点击陌生人框
         */
        @JvmStatic
        fun clickStrangerBox() {
            DataReportManager.getInstance().reportEvent("usr/click/im_strangerbox", null)
        }

        /**
         * 进入聊天设置页
         */
        @JvmStatic
        fun showSettingEntrance(buttonOn: Boolean, userLevel: Int, specialReminderLevel: Int) {
            val params: HashMap<String, String> = hashMapOf()
            // For example, buttonOn false, userLevel 0 and specialReminderLevel 3 give close,
            // nolimit and 3.
            params["button_state"] = if (buttonOn) "open" else "close"
            // Zero means no limit and becomes nolimit. Any other value, including a negative one,
            // is sent as its decimal text.
            params["user_level_state"] = if (userLevel == 0) "nolimit" else userLevel.toString()
            params["special_reminder_state"] = if (specialReminderLevel == 0) "nolimit" else specialReminderLevel.toString()
            DataReportManager.getInstance().reportEvent("sys/show/im_setting_entrance", params)
        }

        /**
         * 点击聊天设置入口
         */
        @JvmStatic
        fun clickSettingEntrance() {
            DataReportManager.getInstance().reportEvent("usr/click/im_setting_entrance", null)
        }

        /**
         * 进入推送设置页
         */
        fun showSettingNotificationPage(view: SwitchStatusView?) {
            // A null view sends no event at all.
            if(view != null) {
                val params: HashMap<String, String> = hashMapOf()
                // Only exactly 1 counts as on; 0, 2 or any other value is sent as 0.
                params["engagement_like_status"] = if (view.videoLikePushSwitch == 1) "1" else "0"
                params["engagement_comment_status"] = if (view.videoCommentPushSwitch == 1) "1" else "0"
                params["chat_status"] = if (view.chatPushSwitch == 1) "1" else "0"
                DataReportManager.getInstance().reportEvent("sys/pageshow/manage/notification", params)
            }
        }

        /**
         * 进入推送开关设置页
         */
        fun showPushSettingNotificationPage(view: SwitchStatusView?) {
            if(view != null) {
                val params: HashMap<String, String> = hashMapOf()
                // Same switches as showSettingNotificationPage plus the @-mention switch, but
                // encoded as open/close instead of 1/0 and sent under a different event id.
                params["like_setting"] = if (view.videoLikePushSwitch == 1) "open" else "close"
                params["comment_setting"] = if (view.videoCommentPushSwitch == 1) "open" else "close"
                params["at_setting_"] = if (view.atMsgPushSwitch == 1) "open" else "close"
                params["dm_setting"] = if (view.chatPushSwitch == 1) "open" else "close"
                DataReportManager.getInstance().reportEvent("sys/show/im_push_setting", params)
            }
        }

        /**
         * 点击推送开关
         */
        fun clickPushSettingNotificationSwitch(eventId: String, on: Boolean) {
            val params: HashMap<String, String> = hashMapOf()
            // The caller supplies the event id, so one function serves every push switch. on is
            // encoded as 1 or 0, and from is always im_setting.
            params["type"] = if (on) "1" else "0"
            params["from"] = "im_setting"
            DataReportManager.getInstance().reportEvent(eventId, params)
        }

        /**
         * 结果推送开关
         */
        fun clickPushSettingNotificationSwitchForResult(eventId: String, on: Boolean) {
            val params: HashMap<String, String> = hashMapOf()
            // Same shape as clickPushSettingNotificationSwitch, but the new state goes under
            // result as open or close.
            params["result"] = if (on) "open" else "close"
            params["from"] = "im_setting"
            DataReportManager.getInstance().reportEvent(eventId, params)
        }

        /**
         * 点击进入推送设置
         */
        @JvmStatic
        fun clickToPushSetting(consultationId: Long) {
            val params: HashMap<String, String> = hashMapOf()
            // The user id is read before the id check, so it is fetched even when no event is
            // sent.
            params["uid"] = UserMgr.getInstance().getUserInfo().udbUserId.toString()
            // The Long is narrowed to Int by keeping its low 32 bits before matching. Only -3 and
            // -4 report, to the comment and like push events; any other id sends nothing.
            when(consultationId.toInt()) {
                -3 -> DataReportManager.getInstance()
                        .reportEvent("usr/click/mymessagecomment/push", params)
                -4 -> DataReportManager.getInstance()
                        .reportEvent("usr/click/mymessagelike/push", params)
            }
        }

        /**
         * 打开特别提醒设置页
         */
        @JvmStatic
        fun showSettingSpecialReminder() {
            DataReportManager.getInstance().reportEvent("sys/show/im_special_reminder_setting", null)
        }

        /**
         * 从会话页面进入设置私信
         */
        @JvmStatic
        fun showChattingSpecialReminderModifyEntrance() {
            DataReportManager.getInstance().reportEvent("sys/show/inchatting_specialreminder_modify_entrance", null)
        }

        /**
         * 点击设置私信
         */
        @JvmStatic
        fun clickChattingSpecialReminderModifyEntrance() {
            DataReportManager.getInstance().reportEvent("usr/click/inchatting_specialreminder_modify_entrance", null)
        }

        /**
         * 陌生人框修改设置提醒展示
         */
        @JvmStatic
        fun showStrangerBoxSetting() {
            DataReportManager.getInstance().reportEvent("sys/show/strangerbox_modify_setting_reminder", null)
        }

        /**
         * 点击设置私信
         */
        @JvmStatic
        fun clickStrangerBoxSetting() {
            DataReportManager.getInstance().reportEvent("usr/click/strangerbox_modify_setting_reminder", null)
        }

        /**
         * 设置页面点击按钮
         */
        @JvmStatic
        fun clickSettingStrangerButton(buttonStateOld: Boolean, buttonStateNew: Boolean) {
            val params: HashMap<String, String> = hashMapOf()
            // state holds the switch before the tap and result the switch after; for example, old
            // true and new false give open, then close.
            params["state"] = if (buttonStateOld) "open" else "close"
            params["result"] = if (buttonStateNew) "open" else "close"
            DataReportManager.getInstance().reportEvent("usr/click/im_setting_stranger_button", params)
        }

        /**
         * 用户等级变更
         */
        @JvmStatic
        fun clickSettingUserLevel(levelStateOld: Int, levelStateNew: Int) {
            val params: HashMap<String, String> = hashMapOf()
            // 0 is reported as nolimit, as in showSettingEntrance; for example, levels 0 and 20
            // give state nolimit and result 20.
            params["state"] = if (levelStateOld == 0) "nolimit" else levelStateOld.toString()
            params["result"] = if (levelStateNew == 0) "nolimit" else levelStateNew.toString()
            DataReportManager.getInstance().reportEvent("usr/click/im_setting_user_level", params)
        }

        /**
         * 仅接收以下用户的消息
         * 消息留言问候等级变更
         */
        @JvmStatic
        fun clickSettingSpecialReminderUserLevel(specialUserLevelsStateOld: Int, specialUserLevelsStateNew: Int) {
            val params: HashMap<String, String> = hashMapOf()
            // Same encoding as clickSettingUserLevel, applied to the special reminder level and
            // sent under its own event id.
            params["state"] = if (specialUserLevelsStateOld == 0) "nolimit" else specialUserLevelsStateOld.toString()
            params["result"] = if (specialUserLevelsStateNew == 0) "nolimit" else specialUserLevelsStateNew.toString()
            DataReportManager.getInstance().reportEvent("usr/click/im_special_reminder_userlever", params)
        }

        /**
         * 仅接收以下用户的消息
         * 消息留言 用户身份
         */
        @JvmStatic
        fun clickSettingSpecialReminderUserIdentity(specialIdentityStateOld: ArrayList<Int>, specialIdentityStateNew: ArrayList<Int>) {
            val params: HashMap<String, String> = hashMapOf()
            var paramsOld = ""
            var paramsNew = ""
            // Builds a comma-joined string of identity words: 1 is fanclub, 2 all_royal and 3
            // above_duke. For example, [1, 3] gives fanclub,above_duke, and an empty list gives an
            // empty string.
            for (i in 0 until specialIdentityStateOld.size) {
                if (i > 0) paramsOld += ","
                // Any other code replaces everything built so far with nolimit, and later entries
                // still append after a comma. For example, [1, 0, 2] gives fanclub, then nolimit,
                // then nolimit,all_royal.
                when (specialIdentityStateOld[i]) {
                    1 -> paramsOld += "fanclub"
                    2 -> paramsOld += "all_royal"
                    3 -> paramsOld += "above_duke"
                    else -> paramsOld = NOLIMIT
                }
            }
            // The new list follows the same rules as the old one.
            for (i in 0 until specialIdentityStateNew.size) {
                if (i > 0) paramsNew += ","
                when (specialIdentityStateNew[i]) {
                    1 -> paramsNew += "fanclub"
                    2 -> paramsNew += "all_royal"
                    3 -> paramsNew += "above_duke"
                    else -> paramsNew = NOLIMIT
                }
            }
            // state is the selection before the change and result the selection after.
            params["state"] = paramsOld
            params["result"] = paramsNew
            DataReportManager.getInstance().reportEvent("usr/click/im_special_remider_userid", params)
        }

        /**
         * 仅接收以下用户的消息
         * 开启/关闭 点击
         */
        @JvmStatic
        fun clickSettingSpecialReminderSwitch(buttonOn: Boolean) {
            val params: HashMap<String, String> = hashMapOf()
            // button_result carries the new switch position as open or close.
            params["button_result"] = if (buttonOn) "open" else "close"
            DataReportManager.getInstance().reportEvent("usr/click/im_special_remider_switch", params)
        }

        /**
         * 特别提醒问候语确认
         */
        @JvmStatic
        fun clickSettingSpecialReminderGreeting(state: Boolean) {
            val params: HashMap<String, String> = hashMapOf()
            // true is reported as empty and false as filled.
            params["state"] = if (state) "empty" else "filled"
            DataReportManager.getInstance().reportEvent("usr/click/im_special_reminder_greeting_comfirm", params)
        }

        /**
         * 快捷回复
         */
        @JvmStatic
        fun showQuickResponse(position: Int) {
            val params: HashMap<String, String> = hashMapOf()
            // position is sent unchanged as decimal text; clickQuickResponse uses the same key.
            params["position"] = position.toString()
            DataReportManager.getInstance().reportEvent("sys/show/im_quick_response", params)
        }

        /**
         * Click counterpart of showQuickResponse, with the same position key.
         */
        @JvmStatic
        fun clickQuickResponse(position: Int) {
            val params: HashMap<String, String> = hashMapOf()
            params["position"] = position.toString()
            DataReportManager.getInstance().reportEvent("usr/click/im_quick_response", params)
        }

        /**
         * 打开标记所有已读
         */
        @JvmStatic
        fun clickMarkAllRead() {
            DataReportManager.getInstance().reportEvent("usr/click/im_setting_mark_all_as_read", null)
        }

        /**
         * 清空陌生人消息
         */
        @JvmStatic
        fun clickClearStrangerMessage() {
            DataReportManager.getInstance().reportEvent("usr/click/im_setting_clear_stranger_message", null)
        }

        /**
         * 表情
         */
        @JvmStatic
        fun showExpression() {
            DataReportManager.getInstance().reportEvent("sys/show/im_emote_entrance", null)
        }

        /**
         * Click counterpart of showExpression; neither sends parameters.
         */
        @JvmStatic
        fun clickExpression() {
            DataReportManager.getInstance().reportEvent("usr/click/im_emote_entrance", null)
        }

        /**
         * 打开消息分享页面
         */
        fun shareIMShow(shareType: Int, pageType: Int, hasPic: Boolean) {
            // Delegates to the private overload with the show event id. shareIMClick uses the same
            // overload with the click id, so both compute share_content_type identically.
            shareIMShow("sys/show/im_share_content", shareType, pageType, hasPic)
        }

        /**
         * 实际分享点击
         */
        fun shareIMClick(shareType: Int, pageType: Int, hasPic: Boolean) {
            // Reports the click event even though it calls shareIMShow, because the event id is
            // passed in.
            shareIMShow("usr/click/im_share_content", shareType, pageType, hasPic)
        }

        /**
         * 打开转换设置页
         */
        @JvmStatic
        fun showConversionSetting() {
            DataReportManager.getInstance().reportEvent("sys/show/conversion_modify_setting_reminder", null)
        }

        /**
         * 点击会话修改设置提醒
         */
        @JvmStatic
        fun clickConversionSetting() {
            DataReportManager.getInstance().reportEvent("usr/click/conversion_modify_setting_reminder", null)
        }

        /**
         * 群聊入口点击
         */
        @JvmStatic
        fun clickGroupMessage(groupId: Long) {
            val params: HashMap<String, String> = hashMapOf()
            // The group id goes under contentid, the same key that clickDirectMessage uses for a
            // user id.
            params["contentid"] = groupId.toString()
            DataReportManager.getInstance().reportEvent("usr/click/im_group_message", params)
        }

        /**
         * Show counterpart of clickGroupMessage, with the same contentid parameter.
         */
        @JvmStatic
        fun showGroupMessage(groupId: Long) {
            val params: HashMap<String, String> = hashMapOf()
            params["contentid"] = groupId.toString()
            DataReportManager.getInstance().reportEvent("sys/show/im_group_message", params)
        }

        /**
         * 私信入口点击
         */
        @JvmStatic
        fun clickDirectMessage(uid: Long) {
            val params: HashMap<String, String> = hashMapOf()
            params["contentid"] = uid.toString()
            DataReportManager.getInstance().reportEvent("usr/click/im_direct_message", params)
        }

        /**
         * Show counterpart of clickDirectMessage.
         */
        @JvmStatic
        fun showDirectMessage(uid: Long) {
            val params: HashMap<String, String> = hashMapOf()
            params["contentid"] = uid.toString()
            DataReportManager.getInstance().reportEvent("sys/show/im_direct_message", params)
        }

        @JvmStatic
        fun showSystemMsg(msgId: Long, contentId: Long, type: MsgCommType?) {
            var ext = ""
            val map: HashMap<String, String> = hashMapOf()
            map["msgid"] = msgId.toString()
            map["contentid"] = contentId.toString()
            // ext becomes the gameIdApp entry from the message's business data. It is empty when
            // type, its map or that entry is missing.
            ext = type?.mBizData?.get("gameIdApp") ?: ""
            // The ext entry is fixed here. Reusing ext below for the scheme URL does not change
            // what is sent under ext.
            map["ext"] = ext
            try {
                // udbid is looked for only when msgId is -7 and the action type is 6. Otherwise
                // the map keeps just msgid, contentid and ext.
                if (msgId == -7L && type != null && type.iActionType == 6) {
                    // sAction must be JSON with a scheme_url string. A parse error or a missing
                    // key throws and jumps to the catch.
                    ext = JSONObject(type.sAction).getString("scheme_url")
                    if (!CommonUtil.isEmpty(ext)) {
                        // getQueryParameter returns null when anchor_id is absent, and then no
                        // udbid key is added.
                        val anchorId = Uri.parse(ext).getQueryParameter("anchor_id")
                        if (anchorId != null) {
                            map["udbid"] = anchorId
                        }
                    }
                }
            } catch (e: Throwable) {
                // an unparsable action is reported without udbid
            }
            // The event is sent whether or not the parsing above succeeded, because the catch only
            // swallows the error.
            DataReportManager.getInstance().reportEvent("sys/show/sys-msg/content", map)
        }

        /**
         * Builds the same parameters as showSystemMsg, but sends them under the click event id.
         */
        @JvmStatic
        fun clickSystemMsg(msgId: Long, contentId: Long, type: MsgCommType?) {
            var ext = ""
            val map: HashMap<String, String> = hashMapOf()
            map["msgid"] = msgId.toString()
            map["contentid"] = contentId.toString()
            ext = type?.mBizData?.get("gameIdApp") ?: ""
            map["ext"] = ext
            try {
                if (msgId == -7L && type != null && type.iActionType == 6) {
                    ext = JSONObject(type.sAction).getString("scheme_url")
                    if (!CommonUtil.isEmpty(ext)) {
                        // For example, a scheme_url whose query contains anchor_id=123 adds udbid
                        // 123.
                        val anchorId = Uri.parse(ext).getQueryParameter("anchor_id")
                        if (anchorId != null) {
                            map["udbid"] = anchorId
                        }
                    }
                }
            } catch (e: Throwable) {
                // an unparsable action is reported without udbid
            }
            DataReportManager.getInstance().reportEvent("usr/click/sys-msg/content", map)
        }

        /**
         * 进入群聊权限页面
         */
        @JvmStatic
        fun clickGroupJoinTypeSetting(type: Int, groupId: Long) {
            val params: HashMap<String, String> = hashMapOf()
            // The current user id is read from UserMgr on every call.
            params["userid"] = UserMgr.getInstance().getUserInfo().udbUserId.toString()
            // 0, 1 and 2 map to everyone, myfollower and myfollowing. Any other type leaves status
            // out, while userid and groupid are still sent.
            when (type) {
                0 -> params["status"] = "everyone"
                1 -> params["status"] = "myfollower"
                2 -> params["status"] = "myfollowing"
            }
            params["groupid"] = groupId.toString()
            DataReportManager.getInstance().reportEvent("usr/click/managewhocanjoin/gourpsettting", params)
        }

        /**
         * 群聊权限选项
         */
        @JvmStatic
        fun clickGroupJoinTypeOption(type: Int, groupId: Long) {
            val params: HashMap<String, String> = hashMapOf()
            params["userid"] = UserMgr.getInstance().getUserInfo().udbUserId.toString()
            // Same mapping as clickGroupJoinTypeSetting; only the event id differs.
            when (type) {
                0 -> params["status"] = "everyone"
                1 -> params["status"] = "myfollower"
                2 -> params["status"] = "myfollowing"
            }
            params["groupid"] = groupId.toString()
            DataReportManager.getInstance().reportEvent("usr/click/changesetting/managewhocanjoin", params)
        }

        /**
         * Shared by shareIMShow and shareIMClick. Only shareType 8 looks at pageType and hasPic.
         */
        private fun shareIMShow(eventId: String, shareType: Int, pageType: Int, hasPic: Boolean) {
            val params: HashMap<String, String> = hashMapOf()
            val type = when (shareType) {
                6 -> "liveroom"
                7 -> "video"
                // For 8, pageType 6 wins over hasPic: (8, 6, true) gives personal_page, (8, 2,
                // true) post_with_pic and (8, 2, false) post_without_pic.
                8 -> if (pageType == 6) "personal_page" else if (hasPic) "post_with_pic" else "post_without_pic"
                9 -> "activity"
                else -> ""
            }
            // An unknown shareType, such as 5, is still reported, with an empty
            // share_content_type.
            params["share_content_type"] = type
            DataReportManager.getInstance().reportEvent(eventId, params)
        }

        /**
         * Page values offered for clickMuteReport's trackFrom, which it writes unchanged under the
         * page key.
         */
        const val TRACK_VALUE_SESSION_MUTE_FROM_DETAIL = "chat_detail"
        const val TRACK_VALUE_SESSION_MUTE_FROM_SLIDE = "chat_slide"

        /**
         * Event ids for mute and unmute; clickMuteReport picks one of them.
         */
        private const val TRACK_EVENT_CLICK_MUTE = "usr/click/mute/chatsession"
        private const val TRACK_EVENT_CLICK_UNMUTE = "usr/click/unmute/chatsession"
        /**
         * Parameter key names; clickMuteReport writes the page and sessionid keys.
         */
        private const val TRACK_KEY_SESSION_MUTE_PAGE = "page"
        private const val TRACK_KEY_SESSION_ID = "sessionid"
        private const val TRACK_KEY_USERID = "userid"
        private const val TRACK_KEY_GROUPID = "groupid"
        private const val TRACK_KEY_UID = "uid"
        private const val TRACK_KEY_STATUS = "status"

        /**
         * Same text as the event ids that clickGroupJoinTypeSetting and clickGroupJoinTypeOption
         * pass inline.
         */
        private const val TRACK_EVENT_CLICK_GROUP_JOIN_TYPE_SETTING = "usr/click/managewhocanjoin/gourpsettting"
        private const val TRACK_EVENT_CLICK_GROUP_JOIN_TYPE = "usr/click/changesetting/managewhocanjoin"

        /**
         * Only mute == 1 reports the mute event; 0 and every other value, such as 2 or -1, report
         * unmute. Both events carry sessionid and page.
         */
        @JvmStatic
        fun clickMuteReport(sessionId: Long, mute: Int, trackFrom: String) {
            val params = hashMapOf<String, String>()
            params[TRACK_KEY_SESSION_ID] = sessionId.toString()
            params[TRACK_KEY_SESSION_MUTE_PAGE] = trackFrom

            if (mute == 1) {
                DataReportManager.getInstance().reportEvent(TRACK_EVENT_CLICK_MUTE, params)
            } else {
                DataReportManager.getInstance().reportEvent(TRACK_EVENT_CLICK_UNMUTE, params)
            }
        }

    }
}
