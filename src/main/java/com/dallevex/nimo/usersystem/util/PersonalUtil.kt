/*
 * Opens the personal detail page for a user and holds constants shared by that page's code: tab
 * names, post and feed types, and click types. Every launch overload follows one path. It ignores
 * a null context, and shows a short toast and stops when udbUserId is not positive. Otherwise it
 * puts a PersonalUserInfoBean carrying the id, plus a "from" Int, into a BundleParamsBuilder and
 * hands the bundle to PageFly with the PERSONAL_PAGE entry from PersonalSdk. The overloads differ
 * only in the extra data they add: a caller Bundle, a room id, a starting tab name, or a
 * from_streamer flag.
 */
package com.dallevex.nimo.usersystem.util

import android.content.Context
import android.os.Bundle
import com.dallevex.nimo.PersonalSdk
import com.dallevex.nimo.homepage.data.PersonalUserInfoBean
import com.dallevex.nimo.ktx.BundleParamsBuilder
import com.dallevex.nimo.router.PageFly
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ToastUtil

class PersonalUtil {

    /**
     * Names the places a personal page can be opened from; launch takes its from argument as a
     * plain Int, so nothing here turns these entries into that Int.
     */
    enum class FromEnum {
        FROM_OTHER,
        FROM_LIVE,
        FROM_MINE,
        FROM_REPLAY,
        FROM_PUSH,
        FROM_VOICE_SEAT_ME,
        FROM_SEARCH,
        FROM_FOLLOW_OFFLIVE,
        FROM_MESSAGE_CENTER,
        FROM_H5,
        FROM_FOLLOW_TAB,
        FROM_VIDEO_ITEM,
        FROM_COMMUNITY,
        FROM_PERSONAL,
        FROM_COMMUNITY_POST,
        FROM_FLUTTER_COMMENT,
        FROM_IM,
        FROM_IM_GROUP,
        FROM_MY_FAN
    }

    companion object {

        const val TAG = "PersonalUtil"

        /**
         * Tab names stored in PersonalUserInfoBean.currentTabPosition by the tab overloads of
         * launch and mapped to indices by getNowTab.
         */
        const val ABOUT_PAGE = "AboutPage"
        const val DYNAMIC_PAGE = "DynamicPage"
        const val VIDEO_PAGE = "VideoPage"
        const val SCHEDULE_PAGE = "SchedulePage"


        /**
         * Indices the four tab names map to; they are private, so other code reaches them only
         * through getNowTab.
         */
        private const val ABOUT_TAB = 0

        private const val DYNAMIC_TAB = 1

        private const val VIDEO_TAB = 2

        private const val SCHEDULE_TAB = 3

        const val SHARE_ACTION_BY_PERSONAL = 25

        //类型：1发视频
        const val CALL_BACK_TYPE_VIDEO_RELEASE = 1

        //1为内容，2为图片，3为视频
        const val POST_TYPE_CONTENT = "1"
        const val POST_TYPE_IMAGE = "2"
        const val POST_TYPE_VIDEO = "3"

        /**
         * Click types are not declared in value order (CLICK_TYPE_IMAGE is 4 while
         * CLICK_TYPE_VIDEO is 3), so go by the values, not by their position here.
         */
        const val CLICK_TYPE_TEXT = 1
        const val CLICK_TYPE_TEXT_MORE = 2
        const val CLICK_TYPE_IMAGE = 4
        const val CLICK_TYPE_VIDEO = 3
        const val CLICK_TYPE_HASHTAG = 6
        const val CLICK_TYPE_NICK_NAME = 5
        const val CLICK_TYPE_TITLE_ONLINE = 7
        const val CLICK_TYPE_SCHEDULE_LIVE = 9
        const val CLICK_TYPE_ANCHOR_LINK = 8
        const val CLICK_TYPE_SHARE = 10
        const val CLICK_TYPE_COMMENT = 11
        const val CLICK_TYPE_LIKE = 12
        const val CLICK_TYPE_MORE = 13

        // 动态类型 100:纯文字 101:有图片 102: 有视频（主播自己的） 103: 有视频（不是主播自己的） 104: 有跳转（中插）
        const val DYNAMIC_CONTENT = 100
        const val DYNAMIC_IMAGE = 101
        const val DYNAMIC_VIDEO = 102
        const val DYNAMIC_OTHER_VIDEO = 103
        const val DYNAMIC_JUMP_IMAGE = 104

        /**
         * Maps a tab name to its index by exact, case-sensitive match; for example "VideoPage"
         * gives 2, and any unlisted name such as "videopage" falls back to 0, the same index as
         * AboutPage.
         */
        fun getNowTab(tab: String = ABOUT_PAGE): Int {
            return when (tab) {
                ABOUT_PAGE -> {
                    ABOUT_TAB
                }
                DYNAMIC_PAGE -> {
                    DYNAMIC_TAB
                }
                VIDEO_PAGE -> {
                    VIDEO_TAB
                }
                SCHEDULE_PAGE -> {
                    SCHEDULE_TAB
                }
                else -> {
                    ABOUT_TAB
                }
            }
        }

        /**
         * 进入个人详情页
         * @param udbUserId
         * @param from 进入来源，参考 FromEnum
         */
        fun launch(
            context: Context?,
            udbUserId: Long = 0,
            from: Int? = 0
        ) {
            // A null context makes the call do nothing at all: no log, no toast and no navigation.
            if (context != null) {
                // Any exception thrown while logging, building or sending the page request is
                // caught and dropped, so a failed navigation is silent to the caller.
                runCatching {
                    LogUtil.i(TAG, "PersonalUtil : launch 1 udbUserId is ："+udbUserId)
                    // Ids of zero or below, including the default of 0, are rejected with a toast
                    // instead of opening the page. The plain return is allowed because runCatching
                    // is inline, so it leaves launch itself, ending the call just as
                    // return@runCatching does in the other overloads.
                    if (udbUserId <= 0) {
                        ToastUtil.showShort("UserInfo is null")
                        return
                    }
                    val personalPage = PersonalSdk.getPages("PERSONAL_PAGE")
                    val params = BundleParamsBuilder()
                    val personalUserInfoBean = PersonalUserInfoBean()
                    personalUserInfoBean.udbUserId = udbUserId
                    params.putParam("user_info", personalUserInfoBean)
                    // A null from is sent as 0, so the page always receives an Int.
                    params.putParam("from", from ?: 0)
                    PageFly.flyTo(context, personalPage, params.bundle)
                }
            }
        }

        /**
         * 进入个人详情页
         * @param udbUserId
         * @param from 进入来源，参考 FromEnum
         */
        fun launch(
            context: Context?,
            udbUserId: Long = 0,
            bundle: Bundle?,
            from: Int? = 0
        ) {
            if (context != null) {
                runCatching {
                    LogUtil.i(TAG, "PersonalUtil : launch 2 udbUserId is ："+udbUserId)
                    if (udbUserId <= 0) {
                        ToastUtil.showShort("UserInfo is null")
                        return@runCatching
                    }
                    // With a null bundle this overload stops here without navigating and without a
                    // toast, unlike the id check above.
                    bundle?.let {
                        val personalPage = PersonalSdk.getPages("PERSONAL_PAGE")
                        val params = BundleParamsBuilder()
                        val personalUserInfoBean = PersonalUserInfoBean()
                        personalUserInfoBean.udbUserId = udbUserId
                        params.putParam("user_info", personalUserInfoBean)
                        params.putParam("from", from ?: 0)
                        // Copies the caller's bundle so it stays unchanged, then putAll writes
                        // user_info and from over any keys of the same name; for example a caller
                        // bundle holding from = 5 with a from argument of 2 sends 2.
                        val target = Bundle(it)
                        target.putAll(params.bundle)
                        PageFly.flyTo(context, personalPage, target)
                    }
                }
            }
        }

        /**
         * 进入个人详情页
         * @param udbUserId
         * @param roomId 房间号
         * @param from 进入来源，参考 FromEnum
         */
        fun launch(
            context: Context?,
            udbUserId: Long = 0,
            roomId: Long = 0,
            from: Int? = 0
        ) {
            if (context != null) {
                runCatching {
                    LogUtil.i(TAG, "PersonalUtil : launch 3 udbUserId is ："+udbUserId)
                    if (udbUserId <= 0) {
                        ToastUtil.showShort("UserInfo is null")
                        return@runCatching
                    }
                    val personalPage = PersonalSdk.getPages("PERSONAL_PAGE")
                    val params = BundleParamsBuilder()
                    val personalUserInfoBean = PersonalUserInfoBean()
                    personalUserInfoBean.udbUserId = udbUserId
                    // The room id is stored on the bean as given, so the default of 0 is passed
                    // through too.
                    personalUserInfoBean.roomId = roomId
                    params.putParam("user_info", personalUserInfoBean)
                    params.putParam("from", from ?: 0)
                    PageFly.flyTo(context, personalPage, params.bundle)
                }
            }
        }

        /**
         * 进入个人详情页
         * @param udbUserId
         * @param tab 一共四个tab，默认为AboutPage，也即第一个tab
         * @param from 进入来源，参考 FromEnum
         */
        fun launch(
            context: Context?,
            udbUserId: Long = 0,
            tab: String = ABOUT_PAGE,
            from: Int? = 0
        ) {
            if (context != null) {
                runCatching {
                    LogUtil.i(TAG, "PersonalUtil : launch 4 udbUserId is ："+udbUserId)
                    if (udbUserId <= 0) {
                        ToastUtil.showShort("UserInfo is null")
                        return@runCatching
                    }
                    val personalPage = PersonalSdk.getPages("PERSONAL_PAGE")
                    val params = BundleParamsBuilder()
                    val personalUserInfoBean = PersonalUserInfoBean()
                    personalUserInfoBean.udbUserId = udbUserId
                    // The tab is stored as its name, not its index; any string is accepted here,
                    // and getNowTab shows how unknown names resolve to the first tab.
                    personalUserInfoBean.currentTabPosition = tab
                    params.putParam("user_info", personalUserInfoBean)
                    params.putParam("from", from ?: 0)
                    PageFly.flyTo(context, personalPage, params.bundle)
                }
            }
        }

        /**
         * 进入个人详情页
         * @param udbUserId
         * @param tab 一共四个tab，默认为AboutPage，也即第一个tab
         * @param from 进入来源，参考 FromEnum
         * @param fromStreamer 是否从主播页面进入，默认 false
         */
        fun launch(
            context: Context?,
            udbUserId: Long = 0,
            tab: String = ABOUT_PAGE,
            from: Int? = 0,
            fromStreamer: Boolean = false
        ) {
            // Same steps as the tab overload above, with one more bundle entry, from_streamer.
            if (context != null) {
                runCatching {
                    LogUtil.i(TAG, "PersonalUtil : launch 4 udbUserId is ："+udbUserId)
                    if (udbUserId <= 0) {
                        ToastUtil.showShort("UserInfo is null")
                        return@runCatching
                    }
                    val personalPage = PersonalSdk.getPages("PERSONAL_PAGE")
                    val params = BundleParamsBuilder()
                    val personalUserInfoBean = PersonalUserInfoBean()
                    personalUserInfoBean.udbUserId = udbUserId
                    personalUserInfoBean.currentTabPosition = tab
                    params.putParam("user_info", personalUserInfoBean)
                    params.putParam("from", from ?: 0)
                    // 传递是否从主播页面进入
                    params.putParam("from_streamer", fromStreamer)
                    PageFly.flyTo(context, personalPage, params.bundle)
                }
            }
        }
    }
}
