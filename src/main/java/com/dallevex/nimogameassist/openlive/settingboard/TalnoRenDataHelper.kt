/*
 * Builds the three tool lists for the go-live page: stream tools, room-management tools and play
 * tools, each a fresh ArrayList of ShowTalnoRenItem in fixed display order. Labels are resolved
 * through App.getString at call time, and some entries are added, relabelled or given a different
 * icon from the flags passed in or from current settings, so a list reflects state only as of the
 * call. Play-tool ids are not literals but hash codes of the game type constants from
 * getPlayIdByType, so a caller can derive the same id from a type.
 */
package com.dallevex.nimogameassist.openlive.settingboard

import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.manager.DynamicConfigValue
import com.dallevex.nimogameassist.manager.settingconfig.LantaRenSetting
import com.dallevex.nimogameassist.webview.helper.ReactHelper

/**
 * @des 获取开播页面 直播工具数据
 */
object TalnoRenDataHelper {

    /**
     * Returns the stream tools in display order; the screen-record entry is placed after stickers
     * only when screenRecordEnable is true, and the mirror icon reflects the mirror setting at the
     * moment of the call.
     */
    fun getStreamToolItems(screenRecordEnable: Boolean): List<ShowTalnoRenItem> {
        val result: MutableList<ShowTalnoRenItem> = ArrayList()
        // Reused for each entry; every assignment builds a new object before it is added, so list
        // entries never share an instance.
        var item: ShowTalnoRenItem

        //美颜
        item = ShowTalnoRenItem(
            App.getString(R.string.br_livestreaming_tools_beautify),
            30001,
            R.drawable.br_icon_tool_beauty
        )
        result.add(item)

        //特效
        item = ShowTalnoRenItem(
            App.getString(R.string.br_livestreaming_tools_effects),
            30002,
            R.drawable.br_icon_tool_effect
        )
        result.add(item)

        //贴纸
        item = ShowTalnoRenItem(
            App.getString(R.string.br_livestreaming_tools_stickers),
            30003,
            R.drawable.br_icon_tool_sticker
        )
        result.add(item)

        //录屏
        if (screenRecordEnable) {
            item = ShowTalnoRenItem(
                App.getString(R.string.br_record_screen_6),
                30011,
                R.drawable.br_ic_screen_record
            )
            result.add(item)
        }

        //音乐
        item = ShowTalnoRenItem(
            App.getString(R.string.br_livestreaming_tools_music),
            30004,
            R.drawable.br_icon_tool_music
        )
        result.add(item)

        //音效
        item = ShowTalnoRenItem(
            App.getString(R.string.br_lantaren_sound_effect),
            30010,
            R.drawable.br_icon_sound_effect
        )
        result.add(item)

        //镜像
        item = ShowTalnoRenItem(
            App.getString(R.string.br_livestreaming_tools_mirror),
            30005,
            if (LantaRenSetting.isMirrorOpened())
                R.drawable.br_icon_tool_mirror
            else
                R.drawable.br_icon_tool_mirror2
        )
        result.add(item)

        //截图
        item = ShowTalnoRenItem(
            App.getString(R.string.br_livestreaming_tools_photo),
            30006,
            R.drawable.br_icon_tool_shot
        )
        result.add(item)

        //空袭警报
        item = ShowTalnoRenItem(
            App.getString(R.string.br_livestreaming_tools_airraid),
            30007,
            R.drawable.br_icon_tool_air_raid
        )
        result.add(item)

        //翻转
        item = ShowTalnoRenItem(
            App.getString(R.string.br_livestreaming_tools_rotate),
            30008,
            R.drawable.br_icon_tool_flip
        )
        result.add(item)

        // The Miniapp entry needs both checks to pass; its label is a fixed string rather than a
        // string resource.
        if (ReactHelper.canUserRN() && DynamicConfigValue.isReactOpen()) {
            item = ShowTalnoRenItem(
                "Miniapp",
                30009,
                R.drawable.br_icon_tool_miniapp
            )
            result.add(item)
        }

        return result
    }

    /**
     * Returns the room-management tools in display order; each flag adds, relabels or swaps an
     * entry, and potentialToolItem is inserted as given after the message entry.
     */
    fun getRoomManageToolItems(
        haveGameRecommend: Boolean,
        isLivePause: Boolean,
        newMessageCount: Int,
        haveChangeLockLiveType: Boolean,
        curLockLiveType: Int?,
        potentialToolItem: ShowTalnoRenItem?
    ): List<ShowTalnoRenItem> {
        val result: MutableList<ShowTalnoRenItem> = ArrayList()
        var item: ShowTalnoRenItem

        // When present, the game recommendation entry comes first, ahead of chat.
        if (haveGameRecommend) {
            //官方游戏推荐
            item = ShowTalnoRenItem(
                App.getString(R.string.br_opengame_admin_push),
                20011,
                R.drawable.br_icon_tool_game_recommend
            )
            result.add(item)
        }

        //聊天
        item = ShowTalnoRenItem(
            App.getString(R.string.br_room_management_chat),
            20001,
            R.drawable.br_icon_tool_chat
        )
        result.add(item)

        //暂停直播
        item = ShowTalnoRenItem(
            App.getString(if (isLivePause) R.string.br_room_management_start else R.string.br_room_management_pause),
            20002,
            if (isLivePause) R.drawable.br_icon_tool_begin else R.drawable.br_icon_tool_pause
        )
        result.add(item)

        // All three room-type branches share id 20009, so exactly one such entry appears and only
        // its label and icon vary: 3 picks paid, 1 picks private, any other value including null
        // picks public.
        if (haveChangeLockLiveType) {
            if (curLockLiveType == 3) {
                //付费直播
                item = ShowTalnoRenItem(
                    App.getString(R.string.br_roomtype_paid_room),
                    20009,
                    R.drawable.br_icon_tool_pay_live
                )
                result.add(item)
            } else if (curLockLiveType == 1) {
                //私密直播
                item = ShowTalnoRenItem(
                    App.getString(R.string.br_roomtype_private_room),
                    20009,
                    R.drawable.br_icon_tool_private_live
                )
                result.add(item)
            } else {
                //公开直播
                item = ShowTalnoRenItem(
                    App.getString(R.string.br_roomtype_public_room),
                    20009,
                    R.drawable.br_icon_tool_open_live
                )
                result.add(item)
            }
        }

        //礼物过滤
        item = ShowTalnoRenItem(
            "Gift Filter",
            20008,
            R.drawable.br_gift_filer_setting_icon
        )
        result.add(item)

        //消息
        if (newMessageCount >= 0) {
            // Caps the badge text at two digits: 7 gives "7", 99 gives "99", 150 gives "99+", and
            // 0 still gives "0".
            val countText = if (newMessageCount > 99) "99+" else newMessageCount.toString()
            // Nine arguments route through the secondary constructor so countText lands in
            // redPointText, with red-dot type 1 and policy 1000.
            item = ShowTalnoRenItem(
                App.getString(R.string.br_room_management_message),
                20006,
                R.drawable.br_icon_tool_message,
                "",
                1,
                1000,
                0,
                "",
                countText
            )
            result.add(item)
        } else {
            // A negative count builds the same entry with policy -1 and no red-dot text, so
            // redPointText stays empty.
            item = ShowTalnoRenItem(
                App.getString(R.string.br_room_management_message),
                20006,
                R.drawable.br_icon_tool_message,
                "",
                1,
                -1,
                0,
                ""
            )
            result.add(item)
        }

        //潜在用户
        if (potentialToolItem != null) {
            // Added without a copy, so later changes to the caller's object show through this
            // list.
            result.add(potentialToolItem)
        }

        //敏感词屏蔽
        item = ShowTalnoRenItem(
            App.getString(R.string.br_room_management_sensitivewords),
            20003,
            R.drawable.br_icon_tool_sensertive
        )
        result.add(item)

        //隐私设置
        item = ShowTalnoRenItem(
            App.getString(R.string.br_liveshow_privacy_settings),
            20007,
            R.drawable.br_icon_tool_privacy,
            "",
            1,
            2,
            0,
            ""
        )
        result.add(item)

        //模式设置
        item = ShowTalnoRenItem(
            App.getString(R.string.br_room_management_channelmode),
            20004,
            R.drawable.br_icon_tool_channel
        )
        result.add(item)

        //直播间设置
        item = ShowTalnoRenItem(
            App.getString(R.string.br_room_management_settings),
            20005,
            R.drawable.br_icon_tool_setting
        )
        result.add(item)

        return result
    }

    /**
     * Returns the play tools in a fixed order that differs from the order of the type constants;
     * each id comes from getPlayIdByType on the matching constant.
     */
    fun getPlayToolItems(): List<ShowTalnoRenItem> {
        val result: MutableList<ShowTalnoRenItem> = ArrayList()
        var item: ShowTalnoRenItem

        item = ShowTalnoRenItem(
            App.getString(R.string.br_interactive_center_pk),
            getPlayIdByType(TYPE_GAME_PK),
            R.drawable.br_icon_tool_pk
        )
        result.add(item)

        item = ShowTalnoRenItem(
            App.getString(R.string.br_interactive_center_wish),
            getPlayIdByType(TYPE_GAME_WISH),
            R.drawable.br_icon_tool_wish
        )
        result.add(item)

        item = ShowTalnoRenItem(
            App.getString(R.string.br_interactive_center_vipseat),
            getPlayIdByType(TYPE_GAME_RICH_SEAT),
            R.drawable.br_icon_tool_rich_seat
        )
        result.add(item)

        item = ShowTalnoRenItem(
            App.getString(R.string.br_interactive_center_turntable),
            getPlayIdByType(TYPE_GAME_INTERACT_CARROUSEL),
            R.drawable.br_icon_tool_interactive_carousel
        )
        result.add(item)

        item = ShowTalnoRenItem(
            App.getString(R.string.br_interactive_center_lucky_turtable),
            getPlayIdByType(TYPE_GAME_LUCKY_CAROUSEL),
            R.drawable.br_icon_tool_lucky_carousel
        )
        result.add(item)

        item = ShowTalnoRenItem(
            App.getString(R.string.br_interactive_center_dice),
            getPlayIdByType(TYPE_GAME_DICE),
            R.drawable.br_icon_tool_dice
        )
        result.add(item)

        item = ShowTalnoRenItem(
            App.getString(R.string.br_interactive_center_morra),
            getPlayIdByType(TYPE_GAME_MORA),
            R.drawable.br_icon_tool_mora
        )
        result.add(item)

        item = ShowTalnoRenItem(
            App.getString(R.string.br_living_game_vote_tab),
            getPlayIdByType(TYPE_GAME_VOTE),
            R.drawable.br_icon_tool_interactive_vote
        )
        result.add(item)

        return result
    }

    /**
     * Game type keys; each maps to a play-tool id by hashing. Eleven keys are declared, and
     * getPlayToolItems builds entries for eight of them.
     */
    const val TYPE_GAME_PK = "game1000"
    const val TYPE_GAME_WISH = "game1001"
    const val TYPE_GAME_RICH_SEAT = "game1002"
    const val TYPE_GAME_LUCKY_CAROUSEL = "game1003"
    const val TYPE_GAME_INTERACT_CARROUSEL = "game1004"
    const val TYPE_GAME_DICE = "game1005"
    const val TYPE_GAME_MORA = "game1006"
    const val TYPE_GAME_INTERACT_BET = "game1007"
    const val TYPE_GAME_PICK_ME = "game1008"
    const val TYPE_GAME_WEEK_STAR = "game1009"
    const val TYPE_GAME_VOTE = "game1010"

    /**
     * Uses String.hashCode, which is defined by the Java string hashing formula and so yields the
     * same value on every run and device. The constants above share a prefix and length and differ
     * only in their digits, so their hashes come out distinct.
     */
    fun getPlayIdByType(type: String): Int {
        return type.hashCode()
    }
}
