/*
 * Collects constants used by the personal page: source identifiers, dynamic and post item types,
 * click types, tab names with their indexes, and a share event code. Each launch overload returns
 * at once on a null context, otherwise builds a PersonalUserInfoBean carrying the user id (plus a
 * tab name or room id in two overloads) and puts it in a Bundle under "user_info", with the source
 * under "from". getNowTab turns a tab name into its index.
 */
package com.dallevex.nimo.mine.personal.utils

import android.content.Context
import android.os.Bundle

import com.dallevex.nimo.mine.personal.bean.PersonalUserInfoBean

class PersonalUtil {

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
    }

    companion object {

        const val TAG = "PersonalUtil"

        const val DYNAMIC_CONTENT = 100
        const val DYNAMIC_IMAGE = 101
        const val DYNAMIC_VIDEO = 102
        const val DYNAMIC_OTHER_VIDEO = 103
        const val DYNAMIC_JUMP_IMAGE = 104

        const val POST_TYPE_CONTENT = "1"
        const val POST_TYPE_IMAGE = "2"
        const val POST_TYPE_VIDEO = "3"

        /**
         * 文字
         */
        const val CLICK_TYPE_TEXT = 1
        /**
         * 文字：展开更多
         */
        const val CLICK_TYPE_TEXT_MORE = 2
        /**
         * 视频
         */
        const val CLICK_TYPE_VIDEO = 3
        /**
         * 图片
         */
        const val CLICK_TYPE_IMAGE = 4
        /**
         * 主播名称
         */
        const val CLICK_TYPE_NICK_NAME = 5
        /**
         * Click codes run 1 to 8 and 10 to 13 with no 9, and are declared out of numeric order, so
         * refer to them by name rather than by position.
         */
        const val CLICK_TYPE_HASHTAG = 6
        /**
         * 标题、上次直播
         */
        const val CLICK_TYPE_TITLE_ONLINE = 7
        /**
         * 主播链接（解析成功后的第三方地址）
         */
        const val CLICK_TYPE_ANCHOR_LINK = 8
        /**
         * 分享
         */
        const val CLICK_TYPE_SHARE = 10
        /**
         * 点赞
         */
        const val CLICK_TYPE_LIKE = 12
        /**
         * 评论
         */
        const val CLICK_TYPE_COMMENT = 11
        /**
         * 更多
         */
        const val CLICK_TYPE_MORE = 13

        /**
         * Tab names accepted by getNowTab and by the tab-taking launch; each maps to one of the
         * private indexes below.
         */
        const val DYNAMIC_PAGE = "DynamicPage"
        const val ABOUT_PAGE = "AboutPage"
        const val VIDEO_PAGE = "VideoPage"
        const val SCHEDULE_PAGE = "SchedulePage"
        /**
         * Indexes returned by getNowTab; the About index 0 is also the fallback for unknown names.
         */
        private const val ABOUT_TAB = 0
        private const val DYNAMIC_TAB = 1
        private const val VIDEO_TAB = 2
        private const val SCHEDULE_TAB = 3

        /**
         * 分享事件日志编码值：个人中心
         */
        const val SHARE_ACTION_BY_PERSONAL = 25

        /**
         * A null context returns before anything is built; a null from is stored as 0, and any
         * exception while building the bundle is swallowed by runCatching.
         */
        fun launch(context: Context?, udbUserId: Long=0, from:Int? = 0) {
            context ?: return
            runCatching {
                val bundle = Bundle().apply {
                    val userInfoBean = PersonalUserInfoBean().apply {
                        this.setUdbUserId(udbUserId)
                    }
                    putSerializable("user_info", userInfoBean)
                    putInt("from", from?:0)
                }
            }
        }

        /**
         * Fills the caller's bundle in place instead of a new one, replacing any earlier
         * "user_info" and "from" entries; a null bundle leaves nothing to fill.
         */
        fun launch(context: Context?, udbUserId: Long=0, bundle: Bundle?, from:Int? = 0) {
            context ?: return
            runCatching {
                bundle?.apply {
                    val userInfoBean = PersonalUserInfoBean().apply {
                        this.setUdbUserId(udbUserId)
                    }
                    putSerializable("user_info", userInfoBean)
                    putInt("from", from?:0)
                }
            }
        }

        /**
         * Also stores the tab name on the bean; a String in the third position selects this
         * overload rather than the roomId one, which takes a Long there.
         */
        fun launch(context: Context?, udbUserId: Long=0, tab :String =ABOUT_PAGE, from:Int? = 0) {
            context ?: return
            runCatching {
                val bundle = Bundle().apply {
                    val userInfoBean = PersonalUserInfoBean().apply {
                        this.setUdbUserId(udbUserId)
                        setCurrentTabPosition(tab)
                    }
                    putSerializable("user_info", userInfoBean)
                    putInt("from", from?:0)
                }
            }
        }

        /**
         * Also stores the room id on the bean; roomId defaults to 0.
         */
        fun launch(context: Context?, udbUserId: Long=0, roomId: Long=0, from:Int? = 0) {
            context ?: return
            runCatching {
                val bundle = Bundle().apply {
                    val userInfoBean = PersonalUserInfoBean().apply {
                        this.setUdbUserId(udbUserId)
                        this.setRoomId(roomId)
                    }
                    putSerializable("user_info", userInfoBean)
                    putInt("from", from?:0)
                }
            }
        }

        const val CALL_BACK_TYPE_VIDEO_RELEASE = 1

        /**
         * Matching is exact and case-sensitive: "VideoPage" gives 2, while "videopage" or an empty
         * name gives ABOUT_TAB, 0.
         */
        fun getNowTab(tab:String = ABOUT_PAGE) : Int{
            return when(tab) {
                DYNAMIC_PAGE -> DYNAMIC_TAB
                VIDEO_PAGE -> VIDEO_TAB
                SCHEDULE_PAGE -> SCHEDULE_TAB
                else -> ABOUT_TAB
            }
        }
    }

}
