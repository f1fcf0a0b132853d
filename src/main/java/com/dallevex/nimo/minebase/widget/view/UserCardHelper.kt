/*
 * Decides which variant of a live-room user card to show and which controls go on it, from the
 * anchor id, the id of the user being viewed, the id of the viewer and the room flags.
 * getUserCardType and getUserCardSubType run first and work out the card's role; their results
 * then feed selectBottomUi, selectDetailsTipsUi and selectTopLayoutUi. Those three methods hold no
 * state of their own. Each one passes its choices back through callbacks or through calls on the
 * given layout.
 */
package com.dallevex.nimo.minebase.widget.view

import com.dallevex.nimo.minebase.bean.GetUserInfoCardRsp
import com.dallevex.nimo.usercard.ui.UserCardDetailTipsLayout
import com.dallevex.nimo.utils.LogUtil

class UserCardHelper {

    companion object {
        /**
         * Slot codes handed to the firstType, secondType and thirdType callbacks of
         * selectBottomUi. The FIRST, SECOND or THIRD in each name matches the callback that
         * receives it, and TYPE_FIRST_ASSIST_CLICK_HIMSELF is also used when a plain user views
         * their own card.
         */
        const val TYPE_FIRST_ASSIST_CLICK_HIMSELF = 0
        const val TYPE_FIRST_FOLLOW = 1
        const val TYPE_FIRST_INVITE = 2

        const val TYPE_SECOND_CHAT = 3
        const val TYPE_THIRD_GIFT = 4

        const val TYPE_SECOND_FOLLOW = 103
        const val TYPE_THIRD_CHAT = 104

        const val TYPE_FIRST_KICK = 112
        const val TYPE_THIRD_AT = 114
        const val TYPE_FIRST_SEND_GIFT = 122
        const val TYPE_SECOND_SET_MANAGER = 123
        const val TYPE_THIRD_NOT_TALK = 124

        /**
         * Action keys that selectTopLayoutUi collects into the list it passes to its callback.
         */
        const val NO_TALK = "no_talk"
        const val SET_MANAGER = "set_manager"
        const val AT = "at"
        const val CLOSE_MIC = "close_mic"
        const val CHAT = "chat"

        const val NO_LINK = "no_link"
        const val TAG: String = "UserCardHelper"
    }

    /**
     * 用戶卡片的大類型
     */
    enum class UserCardType {
        ASSIST, // 协管
        USER// 普通
    }

    /**
     * 用戶卡片的子類型
     * 1、主播點擊自己
     * 2、協管、普通用戶 點主播
     * 3、普通用戶點普通用戶
     * 4、普通用戶點自己
     * 5、主播點普通用戶遊戲類型直播間
     * 6、主播點普通用戶秀場類型直播間
     * 7、協管點普通用戶遊戲類型直播間
     * 8、協管點普通用戶秀場類型直播間
     */
    enum class UserCardSubType {
        ASSIST_USER_CLICK_ANCHOR, // 协管点击主播
        ASSIST_CLICK_HIMSELF, // 协管点自己
        USER_CLICK_USER, // 普通用戶点击普通用戶
        USER_CLICK_USER_IN_MIC, // 普通用戶点击麦上普通用戶
        USER_CLICK_HIMSELF, // 普通用戶点击自己
        USER_ANCHOR_CLICK_USER_IN_SHOW, // 主播点击普通用戶 秀场
        USER_ANCHOR_CLICK_USER_IN_GAME, // 主播点击普通用戶 游戏
        USER_ANCHOR_CLICK_USER_IN_AUDIO, // 主播点击普通用戶 语音
        USER_ANCHOR_CLICK_USER_IN_AUDIO_MIC, // 主播点击普通用户麦上 语音
        ADMIN_CLICK_USER_IN_GAME, // 協管点击普通用戶 游戏
        ADMIN_CLICK_USER_IN_SHOW, // 協管点击普通用戶 秀场
        ADMIN_CLICK_USER_IN_AUDIO, // 協管点击普通用戶 語音
        ADMIN_CLICK_USER_IN_AUDIO_MIC, // 協管点击普通用戶 麦上语音
    }

    /**
     * Works out a set of booleans from id equality and then picks the subtype from them in a fixed
     * order. For example, anchorId=10, theUserIdMadeTheRequest=10, theUserIdToBeViewing=20 and
     * isGame=true makes isAnchorClickUser true and every USER check ahead of it false, so the
     * result is USER_ANCHOR_CLICK_USER_IN_GAME.
     */
    fun getUserCardSubType(
        userCardType: UserCardType,
        anchorId: Long,
        theUserIdToBeViewing: Long,
        theUserIdMadeTheRequest: Long,
        isShow: Boolean,
        isGame: Boolean,
        theUserIdMadeTheRequestIsAdmin: Boolean = false,
        isOnMic: Boolean = false // 是否在麦上
    ): UserCardSubType {
        // The viewer counts as the anchor only when their id equals anchorId; the admin flag plays
        // no part in this.
        val isAnchor = anchorId == theUserIdMadeTheRequest
        // 真正是自己
        val isAnchorClickHimSelf = isAnchor && theUserIdMadeTheRequest == theUserIdToBeViewing
        val isAnchorClickUser = isAnchor && theUserIdMadeTheRequest != theUserIdToBeViewing
        // Needs the admin flag, a different target and a viewer who is not the anchor, so it never
        // overlaps isAnchorClickUser.
        val isAdminClickUser =
            theUserIdMadeTheRequestIsAdmin && theUserIdMadeTheRequest != theUserIdToBeViewing && theUserIdMadeTheRequest != anchorId
        val isUserClickAnchor = !isAnchor && anchorId == theUserIdToBeViewing
        // An admin looking at another user is left out here, so that case reaches the
        // isAdminClickUser branch rather than the plain USER_CLICK_USER one.
        val isUserClickUser =
            !isAnchor && !isAdminClickUser && anchorId != theUserIdToBeViewing && theUserIdToBeViewing != theUserIdMadeTheRequest
        val isUserClickHimSelf = !isAnchor && theUserIdToBeViewing == theUserIdMadeTheRequest
        LogUtil.i(
            TAG,
            "UserCardHelper : getUserCardSubType anchorId: $anchorId, theUserIdToBeViewing: $theUserIdToBeViewing, theUserIdMadeTheRequest: $theUserIdMadeTheRequest, isShow: $isShow, isGame: $isGame, theUserIdMadeTheRequestIsAdmin: $theUserIdMadeTheRequestIsAdmin, isOnMic: $isOnMic"
        )
        LogUtil.i(
            TAG,
            "UserCardHelper : getUserCardSubType isShow: $isShow, isGame: $isGame, isAudio: false, isAnchor: $isAnchor, isAnchorClickHimSelf: $isAnchorClickHimSelf, isAnchorClickUser: $isAnchorClickUser, isAdminClickUser: $isAdminClickUser, isUserClickAnchor: $isUserClickAnchor, isUserClickUser: $isUserClickUser, isUserClickHimSelf: $isUserClickHimSelf"
        )
        // Inside ASSIST, only the anchor viewing their own card gets ASSIST_CLICK_HIMSELF; every
        // other viewer gets ASSIST_USER_CLICK_ANCHOR, even when isUserClickAnchor is false.
        when (userCardType) {
            UserCardType.ASSIST -> {
                return when {
                    isAnchorClickHimSelf -> {
                        UserCardSubType.ASSIST_CLICK_HIMSELF
                    }
                    isUserClickAnchor -> {
                        UserCardSubType.ASSIST_USER_CLICK_ANCHOR
                    }
                    else -> {
                        UserCardSubType.ASSIST_USER_CLICK_ANCHOR
                    }
                }
            }

            UserCardType.USER -> {
                // The checks run in this order and the first true one wins; isOnMic only matters
                // in the user-clicks-user case.
                when {
                    isUserClickUser -> {
                        return if (!isOnMic) {
                            UserCardSubType.USER_CLICK_USER
                        } else {
                            // 是否在麦上
                            UserCardSubType.USER_CLICK_USER_IN_MIC
                        }
                    }
                    isUserClickHimSelf -> {
                        return UserCardSubType.USER_CLICK_HIMSELF
                    }
                    // When neither isGame nor isShow is true, no return happens here and control
                    // drops to the final USER_CLICK_USER.
                    isAnchorClickUser -> {
                        if (isGame) {
                            return UserCardSubType.USER_ANCHOR_CLICK_USER_IN_GAME
                        } else if (isShow) {
                            return UserCardSubType.USER_ANCHOR_CLICK_USER_IN_SHOW
                        }
                    }
                    isAdminClickUser -> {
                        if (isGame) {
                            return UserCardSubType.ADMIN_CLICK_USER_IN_GAME
                        } else if (isShow) {
                            return UserCardSubType.ADMIN_CLICK_USER_IN_SHOW
                        }
                    }
                }
                // This is also the result when no condition in the when above holds.
                return UserCardSubType.USER_CLICK_USER
            }
        }
    }

    fun getUserCardType(
        anchorId: Long,
        theUserIdToBeViewing: Long,
        theUserIdMadeTheRequest: Long,
    ): UserCardType {
        // Returns ASSIST whenever the viewed id equals anchorId, whether or not the viewer is the
        // anchor; any other target gives USER.
        return if (anchorId == theUserIdToBeViewing && theUserIdToBeViewing == theUserIdMadeTheRequest) {
            // 主播点击自己
            UserCardType.ASSIST
            // 协管、普通用户均可点击主播页
        } else if (anchorId == theUserIdToBeViewing) {
            UserCardType.ASSIST
        } else {
            UserCardType.USER
        }
    }

    /**
     * Maps each subtype to one to three slot codes and passes each code to the callback for its
     * position; a callback that gets no code is never called.
     */
    fun selectBottomUi(
        type: UserCardType,
        subType: UserCardSubType,
        rsp: GetUserInfoCardRsp?,
        firstType: (Int) -> Unit,
        secondType: (Int) -> Unit,
        thirdType: (Int) -> Unit,
    ) {
        LogUtil.i(TAG, "UserCardHelper : selectBottomUi type: $type, subType: $subType")
        when (subType) {
            UserCardSubType.ASSIST_USER_CLICK_ANCHOR -> {
                firstType.invoke(TYPE_FIRST_FOLLOW)
                secondType.invoke(TYPE_SECOND_CHAT)
                thirdType.invoke(TYPE_THIRD_GIFT)
            }
            // A card viewed by its own owner fills only the first slot.
            UserCardSubType.ASSIST_CLICK_HIMSELF -> {
                firstType.invoke(TYPE_FIRST_ASSIST_CLICK_HIMSELF)
            }
            UserCardSubType.USER_CLICK_USER -> {
                firstType.invoke(TYPE_FIRST_FOLLOW)
                secondType.invoke(TYPE_SECOND_CHAT)
                thirdType.invoke(TYPE_THIRD_AT)
            }
            UserCardSubType.USER_CLICK_USER_IN_MIC -> {
                firstType.invoke(TYPE_FIRST_SEND_GIFT)
                secondType.invoke(TYPE_SECOND_FOLLOW)
                thirdType.invoke(TYPE_THIRD_CHAT)
            }

            UserCardSubType.USER_CLICK_HIMSELF -> {
                firstType.invoke(TYPE_FIRST_ASSIST_CLICK_HIMSELF)
            }

            UserCardSubType.USER_ANCHOR_CLICK_USER_IN_SHOW, UserCardSubType.USER_ANCHOR_CLICK_USER_IN_AUDIO -> {
                // 秀场、语音
                firstType.invoke(TYPE_FIRST_INVITE)
                secondType.invoke(TYPE_SECOND_FOLLOW)
                thirdType.invoke(TYPE_THIRD_CHAT)
            }
            UserCardSubType.USER_ANCHOR_CLICK_USER_IN_GAME -> {
                // 游戏
                firstType.invoke(TYPE_FIRST_FOLLOW)
                secondType.invoke(TYPE_SECOND_SET_MANAGER)
                thirdType.invoke(TYPE_THIRD_NOT_TALK)
            }
            UserCardSubType.USER_ANCHOR_CLICK_USER_IN_AUDIO_MIC -> {
                // 语音连麦
                firstType.invoke(TYPE_FIRST_KICK)
                secondType.invoke(TYPE_SECOND_FOLLOW)
                thirdType.invoke(TYPE_THIRD_GIFT)
            }
            UserCardSubType.ADMIN_CLICK_USER_IN_GAME, UserCardSubType.ADMIN_CLICK_USER_IN_SHOW -> {
                firstType.invoke(TYPE_FIRST_FOLLOW)
                secondType.invoke(TYPE_SECOND_CHAT)
                thirdType.invoke(TYPE_THIRD_AT)
            }
            UserCardSubType.ADMIN_CLICK_USER_IN_AUDIO -> {
                // 语音
                firstType.invoke(TYPE_FIRST_INVITE)
                secondType.invoke(TYPE_SECOND_FOLLOW)
                thirdType.invoke(TYPE_THIRD_CHAT)
            }
            UserCardSubType.ADMIN_CLICK_USER_IN_AUDIO_MIC -> {
                // 语音连麦
                firstType.invoke(TYPE_FIRST_KICK)
                secondType.invoke(TYPE_SECOND_FOLLOW)
                thirdType.invoke(TYPE_THIRD_CHAT)
            }
        }
    }

    fun selectDetailsTipsUi(
        type: UserCardType,
        subType: UserCardSubType,
        layout: UserCardDetailTipsLayout?,
        rsp: GetUserInfoCardRsp?,
    ) {
        // Gives up without touching the layout if the layout or response is null, or if either the
        // clicked user's info or the privilege list is missing.
        if (layout == null || rsp == null ) {
            return
        }
        val clickedUserInfo = rsp.tClickedInfo
        val privilegeInfos = rsp.vPrivilegeInfo
        if (clickedUserInfo == null || privilegeInfos == null) {
            return
        }
        when (type) {
            // An ASSIST card hides the new-user and level sections and shows the fan count, id,
            // clan and union badge.
            UserCardType.ASSIST -> {
                layout.hideNewUserLayout()
                layout.hideUserLevelLayout()
                layout.hideAnchorLevelLayout()
                layout.updateFanText(clickedUserInfo.iFollowers.toString())
                layout.updateUserId(clickedUserInfo)
                layout.updateClan(clickedUserInfo)
                layout.updateUnionBadge(clickedUserInfo)
            }
            UserCardType.USER -> {
                layout.hideClanLayout()
                layout.hideUnionBadgeLayout()
                layout.hideAnchorLevelLayout()
                layout.hideFanLayout()
                // The new-user image is updated only when iIsNewUser is exactly 1; for any other
                // value it is not touched.
                if (clickedUserInfo.iIsNewUser == 1) {
                    layout.updateNewUserImage(clickedUserInfo)
                }
                layout.updateUserId(clickedUserInfo)
                layout.updateUserLevel(clickedUserInfo.iUserLevel)
            }
        }
    }

    /**
     * 选择用户卡片点击的操作
     */
    fun selectTopLayoutUi(
        type: UserCardType,
        subType: UserCardSubType,
        rsp: GetUserInfoCardRsp?,
        callback: (ArrayList<String?>) -> Unit,
    ) {
        // Builds a fresh list of action keys for each subtype, in the order they are added, and
        // passes it to the callback once. Several subtypes get an empty list.
        when (subType) {
            UserCardSubType.ASSIST_USER_CLICK_ANCHOR -> {
                callback.invoke(ArrayList())
            }
            UserCardSubType.ASSIST_CLICK_HIMSELF -> {
                callback.invoke(ArrayList())
            }
            UserCardSubType.USER_CLICK_USER -> {
                callback.invoke(ArrayList())
            }
            UserCardSubType.USER_CLICK_USER_IN_MIC -> {
                callback.invoke(ArrayList())
            }

            UserCardSubType.USER_CLICK_HIMSELF -> {
                callback.invoke(ArrayList())
            }

            // In a show room, the anchor gets SET_MANAGER and NO_TALK, while an admin (below) gets
            // only NO_TALK.
            UserCardSubType.USER_ANCHOR_CLICK_USER_IN_SHOW -> {
                callback.invoke(
                    ArrayList<String?>().apply {
                        add(SET_MANAGER)
                        add(NO_TALK)
                    }
                )
            }
            UserCardSubType.ADMIN_CLICK_USER_IN_SHOW -> {
                callback.invoke(
                    ArrayList<String?>().apply {
                        add(NO_TALK)
                    }
                )
            }
            UserCardSubType.USER_ANCHOR_CLICK_USER_IN_GAME -> {
                callback.invoke(ArrayList())
            }
            UserCardSubType.ADMIN_CLICK_USER_IN_GAME -> {
                callback.invoke(
                    ArrayList<String?>().apply {
                        add(NO_TALK)
                    }
                )
            }
            UserCardSubType.USER_ANCHOR_CLICK_USER_IN_AUDIO -> {
                callback.invoke(
                    ArrayList<String?>().apply {
                        add(AT)
                        add(SET_MANAGER)
                        add(NO_LINK)
                        add(NO_TALK)
                    }
                )
            }
            UserCardSubType.ADMIN_CLICK_USER_IN_AUDIO -> {
                callback.invoke(
                    ArrayList<String?>().apply {
                        add(AT)
                        add(NO_LINK)
                        add(NO_TALK)
                    }
                )
            }
            // A user on the mic gets the longest list: six keys for the anchor, and the same five
            // minus SET_MANAGER for an admin.
            UserCardSubType.USER_ANCHOR_CLICK_USER_IN_AUDIO_MIC -> {
                callback.invoke(
                    ArrayList<String?>().apply {
                        add(AT)
                        add(CHAT)
                        add(SET_MANAGER)
                        add(CLOSE_MIC)
                        add(NO_LINK)
                        add(NO_TALK)
                    }
                )
            }
            UserCardSubType.ADMIN_CLICK_USER_IN_AUDIO_MIC -> {
                callback.invoke(
                    ArrayList<String?>().apply {
                        add(AT)
                        add(CHAT)
                        add(CLOSE_MIC)
                        add(NO_LINK)
                        add(NO_TALK)
                    }
                )
            }
        }
    }
}
