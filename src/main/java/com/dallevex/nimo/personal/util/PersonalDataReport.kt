/*
 * Builds analytics events for personal pages, posts, live previews, hashtags and follow
 * notifications, and hands each one to DataReportManager.getInstance().reportEvent as an event id
 * plus a map of string parameters. The methods keep no state of their own. The one exception is
 * COMMUNITY_SORT_TYPE, which the post-card methods read to add a hot/new rank when the source is
 * discover_comunities. Nullable arguments are mostly flattened to fixed fallbacks such as "0", "",
 * "2" or "1033", so those keys stay present. Most methods wrap map building and reporting in a try
 * that swallows any Throwable. The live-preview methods, reportHashTag and the entrance clicks
 * have no try, so their exceptions reach the caller.
 */
package com.dallevex.nimo.personal.util

import android.text.TextUtils
import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.utils.TimeUtils
import com.calnorel.wup.nimo_buss.PostLiveNoticeTimestamp
import java.text.SimpleDateFormat

class PersonalDataReport {
    companion object {

        const val TAG = "PersonalDataReport"

        /**
         * Every argument has a default, so callers can pass only the fields they know. Omitted
         * ones report "" for text, "2" for post_type, "personal_page" for from and "0" for the
         * numbers.
         */
        fun clickPostLiveNoticeBook(
            uid: String? = "", postId: String? = "",
            postType: String? = "2", content: String? = "",
            vid: String? = "", from: String = "personal_page",
            source:Int = 0,
            status: Int? = 0,
            position:Int? = 0
        ) {
            // The LinkedHashMap iterates keys in the order they are put below. Its value type is
            // nullable, so a null postId, uid, content or vid goes in as a null entry instead of
            // being turned into an empty string.
            val map = LinkedHashMap<String, String?>()
            map["postid"] = postId
            map["uid"] = uid
            map["content"] = content
            map["vid"] = vid
            map["post_type"] = postType
            map["source"] = source.toString()
            map["from"] = from
            // position and status are Int?, and toString on a null Int? yields the text "null". An
            // explicit null is therefore reported as "null", while the defaults give "0".
            map["position"] = position.toString()
            map["status"] = status.toString()
            // Builds exactly the same keys as showPostLiveNoticeBook; the two methods differ only
            // in the event id.
            DataReportManager.getInstance().reportEvent("click/live_preview", map)
        }

        fun showPostLiveNoticeBook(
            uid: String? = "", postId: String? = "",
            postType: String? = "2", content: String? = "",
            vid: String? = "", from: String = "personal_page",
            source: Int = 0,
            status: Int? = 0,
            position:Int? = 0
        ) {
            val map = LinkedHashMap<String, String?>()
            map["postid"] = postId
            map["uid"] = uid
            map["content"] = content
            map["vid"] = vid
            map["post_type"] = postType
            map["source"] = source.toString()
            map["from"] = from
            map["position"] = position.toString()
            map["status"] = status.toString()
            // Mirror of clickPostLiveNoticeBook with the show/live_preview event id, so the null
            // and default handling above applies unchanged.
            DataReportManager.getInstance().reportEvent("show/live_preview", map)
        }

        fun clickLiveNoticeTimeChoice(previewTime: String?, isConfirm: Boolean) {
            val map = LinkedHashMap<String, String?>()
            // TextUtils.isEmpty is true for both null and "", so in either case the preview_time
            // key is left out entirely rather than sent blank.
            if (!TextUtils.isEmpty(previewTime)) {
                map["preview_time"] = previewTime
            }
            // button_name is always present: true maps to "confirm", false to "cancel".
            map["button_name"] = if (isConfirm) "confirm" else "cancel"
            DataReportManager.getInstance()
                .reportEvent("click/newpost_select_live_preview_time", map)
        }

        fun clickAddLiveNotice() {
            // Passes null as the parameter map, so the event carries only its id.
            DataReportManager.getInstance().reportEvent("click/newpost_add_live_preview", null)
        }

        fun clickLiveNoticeSubmit(previewTime: String?, isUpdate: Boolean, isDescribe: Boolean) {
            val map = LinkedHashMap<String, String?>()
            if (!TextUtils.isEmpty(previewTime)) {
                map["preview_time"] = previewTime
            }
            // Booleans are encoded as "1"/"0". For example, isUpdate=true and isDescribe=false
            // give is_update=1 and is_describe=0.
            map["is_update"] = if (isUpdate) "1" else "0"
            map["is_describe"] = if (isDescribe) "1" else "0"
            DataReportManager.getInstance()
                .reportEvent("click/newpost_live_preview_panel_submit", map)
        }

        fun clickNewPostLiveNoticeSettingTime(millis: Long){
            // Only a positive timestamp is formatted. Zero or a negative value still sends the
            // same event id, but with a null map, so the event is counted without a preview_time.
            if(millis > 0L) {
                val map = LinkedHashMap<String, String>()
                // The pattern produces year, month, day, 24-hour hour and minute joined by
                // slashes. SimpleDateFormat uses the device's default time zone, so the same
                // millis can give different text on devices in different zones.
                map["preview_time"] = TimeUtils.millis2String(millis, SimpleDateFormat("yyyy/MM/dd/HH/mm"))
                DataReportManager.getInstance()
                    .reportEvent("click/newpost_live_preview_panel_time", map)
            }else{
                DataReportManager.getInstance()
                    .reportEvent("click/newpost_live_preview_panel_time", null)
            }
        }

        fun clickNewPostLiveNoticeRemove(){
            DataReportManager.getInstance()
                .reportEvent("click/newpost_live_preview_close", null)
        }

        /**
         * 社区帖子
         */
        @Deprecated("非直播页面卡片使用-展示")
        fun showHashTagInPostCard(
            eventId: String?,
            hashTagId: String?,
            name: String?,
            postId: String?,
            from: String
        ) {
            // Any Throwable from building the map or reporting is caught and dropped, so a failed
            // report never reaches the caller.
            try {
                val map = HashMap<String, String>()
                // Null ids and names become empty strings so every key is present. The eventId
                // itself is passed through unchanged, even when null.
                map["hashtagid"] = hashTagId ?: ""
                map["name"] = name ?: ""
                map["postid"] = postId ?: ""
                map["from"] = from
                DataReportManager.getInstance().reportEvent(eventId, map)
            } catch (e: Throwable) {
            }
        }

        /**
         * 社区帖子
         */
        @Deprecated("非直播页面卡片使用-点击")
        fun clickHashTagInPostCard(
            eventId: String?,
            hashTagId: String?,
            name: String?,
            postId: String?,
            from: String
        ) {
            try {
                val map = HashMap<String, String>()
                map["hashtagid"] = hashTagId ?: ""
                map["name"] = name ?: ""
                map["postid"] = postId ?: ""
                map["from"] = from
                // Same body as showHashTagInPostCard; only the eventId the caller supplies
                // distinguishes the two.
                DataReportManager.getInstance().reportEvent(eventId, map)
            } catch (e: Throwable) {
            }
        }

        /**
         * 社区获取参数
         */
        public fun getHashTagParams(name: String, hashtagid: String): HashMap<String, String> {
            // Always returns a new map.
            val map = HashMap<String, String>()
            // The returned HashMap is mutable and has the same type as the extra parameter of
            // reportHashTag and the map parameter of goToPostWithMap.
            map["name"] = name
            map["hashtagid"] = hashtagid
            return map
        }

        /**
         * 社区帖子
         */
        @Deprecated("已改为动态帖--帖子卡片上报")
        fun postCardNormalReport(
            eventId: String?,
            uid: Long? = 0,
            postId: String? = "",
            postType: String? = "2",
            content: String? = "1033",
            vid: String? = "",
            from: String = "personal_page",
            source: Int = 0,
            hashTagId: String? = "",
            tagList: ArrayList<String>? = ArrayList(),
            activityId: String? = ""
        ) {
            try {
                val map = HashMap<String, String>()
                // Null and the default uid both become "0". content falls back to "1033" and
                // post_type to "2", the same values as the parameter defaults, so an explicit null
                // reports like an omitted argument.
                map["uid"] = (uid ?: 0).toString()
                map["postid"] = postId ?: ""
                map["content"] = content ?: "1033"
                map["vid"] = vid ?: ""
                map["post_type"] = postType ?: "2"
                map["source"] = source.toString()
                map["from"] = from
                map["hashtagid"] = hashTagId ?: ""
                // Joins tags with '/' between them. ["a","b","c"] becomes "a/b/c", a single tag
                // gets no slash, and an empty or null list gives an empty tagid.
                var tagString = ""
                tagList?.forEachIndexed { index, tag ->
                    tagString = tagString + tag
                    // tagList is smart-cast to non-null inside the lambda, because the ?. call
                    // runs the loop only for a non-null list. The separator is skipped after the
                    // last index.
                    if (index != tagList.size - 1) {
                        tagString = "$tagString/"
                    }
                }
                map["tagid"] = tagString
                map["activityid"] = activityId ?: ""
                DataReportManager.getInstance().reportEvent(eventId, map)
            } catch (e: Throwable) {
            }
        }

        /**
         * 发现-社区帖子卡片上报，附带位置
         * @param position 帖子的坐标
         */
        @Deprecated("已改为动态帖--帖子卡片上报")
        fun postCardNormalReportWithPosition(
            eventId: String?,
            uid: Long? = 0,
            postId: String? = "",
            postType: String? = "2",
            content: String? = "1033",
            position: Int = 0,
            from: String = "personal_page",
            source: Int = 0,
            hashTagId: String? = "",
            tagList: ArrayList<String>? = ArrayList(),
            activityId: String? = ""
        ) {
            try {
                val map = HashMap<String, String>()
                map["uid"] = (uid ?: 0).toString()
                map["postid"] = postId ?: ""
                map["content"] = content ?: "1033"
                map["post_type"] = postType ?: "2"
                map["source"] = source.toString()
                map["from"] = from
                // position is a non-null Int here, so it is always numeric text. This variant
                // sends no vid key.
                map["position"] = position.toString()
                map["hashtagid"] = hashTagId ?: ""
                var tagString = ""
                tagList?.forEachIndexed { index, tag ->
                    tagString = tagString + tag
                    if (index != tagList.size - 1) {
                        tagString = "$tagString/"
                    }
                }
                map["tagid"] = tagString
                map["activityid"] = activityId ?: ""
                // rank is added only when from is exactly "discover_comunities".
                // COMMUNITY_SORT_TYPE == 1 gives "hot"; any other value, including its initial -1,
                // gives "new".
                if(from == "discover_comunities"){
                    map["rank"] = if(COMMUNITY_SORT_TYPE == 1) "hot" else "new"
                }
                DataReportManager.getInstance().reportEvent(eventId, map)
            } catch (e: Throwable) {
            }
        }

        /**
         * 社区帖子
         */
        @Deprecated("已改为动态帖--帖子卡片上报")
        fun postCardNormalReportWithStatus(
            eventId: String?,
            uid: Long? = 0,
            postId: String? = "",
            postType: String? = "2",
            content: String? = "1033",
            vid: String? = "",
            from: String = "personal_page",
            source: Int = 0,
            status: String? = "",
            hashTagId: String? = "",
            tagList: ArrayList<String>? = ArrayList(),
            activityId: String? = "",
            position: Int? = 0,
            extra: HashMap<String, String>?
        ) {
            val map = HashMap<String, String>()
            // extra is copied in first, so the fixed keys below (uid, postid, status and the rest)
            // overwrite any same-named keys from extra, while keys only extra has are kept. This
            // copy runs outside the try, so an exception here is not swallowed.
            if(extra != null)
                map.putAll(extra)
            try {
                map["uid"] = (uid ?: 0).toString()
                map["postid"] = postId ?: ""
                map["content"] = content ?: "1033"
                map["vid"] = vid ?: ""
                map["post_type"] = postType ?: "2"
                map["source"] = source.toString()
                map["from"] = from
                // Only null falls back to "like"; the default "" is kept, giving an empty status.
                map["status"] = status ?: "like"
                map["hashtagid"] = hashTagId ?: ""
                var tagString = ""
                tagList?.forEachIndexed { index, tag ->
                    tagString = tagString + tag
                    if (index != tagList.size - 1) {
                        tagString = "$tagString/"
                    }
                }
                map["tagid"] = tagString
                map["activityid"] = activityId ?: ""
                if(from == "discover_comunities"){
                    map["rank"] = if(COMMUNITY_SORT_TYPE == 1) "hot" else "new"
                    // Unlike postCardNormalReportWithPosition, position is sent only for
                    // discover_comunities, and a null position becomes the text "null".
                    map["position"] = position.toString()
                }
                DataReportManager.getInstance().reportEvent(eventId, map)
            } catch (e: Throwable) {
            }
        }

        @Deprecated("已改为动态帖--帖子卡片上报")
        fun postCardNormalReportWithSource(
            eventId: String?,
            uid: Long? = 0,
            postId: String? = "",
            postType: String? = "2",
            content: String? = "1033",
            vid: String? = "",
            from: String = "personal_page",
            source: Int = 0,
            hashTagId: String? = "",
            tagList: ArrayList<String>? = ArrayList(),
            activityId: String? = "",
            position: Int? = 0,
            timestamp: PostLiveNoticeTimestamp? = null,
            extra: HashMap<String, String>?
        ) {
            val map = HashMap<String, String>()
            if(extra != null)
                // As in postCardNormalReportWithStatus, extra goes in first, outside the try, and
                // the fixed keys below override matching keys from it.
                map.putAll(extra)
            try {
                map["uid"] = (uid ?: 0).toString()
                map["postid"] = postId ?: ""
                map["content"] = content ?: "1033"
                map["vid"] = vid ?: ""
                map["post_type"] = postType ?: "2"
                map["source"] = source.toString()
                map["from"] = from
                map["hashtagid"] = hashTagId ?: ""
                // is_live_preview is added only for the sys/pageshow/post_card event. It is "1"
                // when a timestamp exists and its nextLiveNoticeTimestamp is positive, and "0" for
                // a null timestamp or a value of 0 or less.
                if(eventId == "sys/pageshow/post_card") {
                    map["is_live_preview"] = if(timestamp != null && timestamp.nextLiveNoticeTimestamp > 0L) "1" else "0"
                }
                var tagString = ""
                tagList?.forEachIndexed { index, tag ->
                    tagString = tagString + tag
                    if (index != tagList.size - 1) {
                        tagString = "$tagString/"
                    }
                }
                map["tagid"] = tagString
                map["activityid"] = activityId ?: ""
                if(from == "discover_comunities"){
                    map["rank"] = if(COMMUNITY_SORT_TYPE == 1) "hot" else "new"
                    map["position"] = position.toString()
                }
                DataReportManager.getInstance().reportEvent(eventId, map)
            } catch (e: Throwable) {
            }
        }

        /**
         * 普通事件
         */
        fun normalReport(eventId: String?, pageId: Long? = 0, userId: Long? = 0) {
            try {
                val map = HashMap<String, String>()
                map["pageid"] = (pageId ?: 0).toString()
                map["userid"] = (userId ?: 0).toString()
                // eventId?.let skips the report entirely when eventId is null, whereas the other
                // methods pass a null eventId straight to reportEvent.
                eventId?.let {
                    DataReportManager.getInstance().reportEvent(eventId, map)
                }
            } catch (e: Throwable) {

            }
        }

        /**
         * 页面show事件
         */
        fun showReport(
            pageId: Long? = 0,
            userId: Long? = 0,
            pageRole: Int? = 0,
            sourcePage: Int? = 0,
            userLevel: Int? = 0
        ) {
            try {
                val map = HashMap<String, String>()
                // Each argument is nullable with default 0 and reported as decimal text, so a
                // missing value and an explicit 0 cannot be told apart in the event.
                map["pageid"] = (pageId ?: 0).toString()
                map["pagerole"] = (pageRole ?: 0).toString()
                map["sourcepage"] = (sourcePage ?: 0).toString()
                map["userid"] = (userId ?: 0).toString()
                map["userlevel"] = (userLevel ?: 0).toString()
                DataReportManager.getInstance().reportEvent("sys/pageshow/porfileview", map)
            } catch (e: Throwable) {

            }
        }

        /**
         * 关注
         */
        fun followReport(
            eventId: String?,
            userId: Long? = 0,
            targetId: Long? = 0,
            followStatus: Int? = 0
        ) {
            try {
                val map = HashMap<String, String>()
                map["userid"] = (userId ?: 0).toString()
                map["targetid"] = (targetId ?: 0).toString()
                map["followstatus"] = (followStatus ?: 0).toString()
                DataReportManager.getInstance().reportEvent(eventId, map)
            } catch (e: Throwable) {

            }
        }

        /**
         * 关注列表-隐私按钮
         */
        fun privacyFollowReport(
            eventId: String?,
            pageId: Long? = 0,
            detailStatus: Int? = 0
        ) {
            try {
                val map = HashMap<String, String>()
                map["pageid"] = (pageId ?: 0).toString()
                map["detailstatus"] = (detailStatus ?: 0).toString()
                DataReportManager.getInstance().reportEvent(eventId, map)
            } catch (e: Throwable) {

            }
        }

        /**
         * 分享
         */
        fun shareReport(
            pageId: Long? = 0,
            userId: Long? = 0,
            shareMedia: Int? = 0
        ) {
            try {
                val map = HashMap<String, String>()
                map["pageid"] = (pageId ?: 0).toString()
                map["sharemedia"] = (shareMedia ?: 0).toString()
                map["userid"] = (userId ?: 0).toString()
                DataReportManager.getInstance().reportEvent("usr/click/porfile/share", map)
            } catch (e: Throwable) {

            }
        }

        /**
         * 评论
         */
        fun commentReport(
            eventId: String?,
            pageId: Long? = 0,
            comments: Int? = 0,
            userId: Long? = 0
        ) {
            try {
                val map = HashMap<String, String>()
                map["pageid"] = (pageId ?: 0).toString()
                map["comments"] = (comments ?: 0).toString()
                map["userid"] = (userId ?: 0).toString()
                DataReportManager.getInstance().reportEvent(eventId, map)
            } catch (e: Throwable) {

            }
        }

        /**
         * 点赞
         */
        fun likeReport(eventId: String?, pageId: Long? = 0, status: Int? = 0, userId: Long? = 0) {
            try {
                val map = HashMap<String, String>()
                map["pageid"] = (pageId ?: 0).toString()
                map["status"] = (status ?: 0).toString()
                map["userid"] = (userId ?: 0).toString()
                DataReportManager.getInstance().reportEvent(eventId, map)
            } catch (e: Throwable) {

            }
        }

        /**
         * 发帖
         */
        fun postReport(eventId: String?, pageId: Long? = 0, posts: Int? = 0, userId: Long? = 0) {
            try {
                val map = HashMap<String, String>()
                map["pageid"] = (pageId ?: 0).toString()
                map["posts"] = (posts ?: 0).toString()
                map["userid"] = (userId ?: 0).toString()
                DataReportManager.getInstance().reportEvent(eventId, map)
            } catch (e: Throwable) {

            }
        }

        /**
         * 发帖成功
         */
        fun postSuccessReport(
            eventId: String?,
            from: String?,
            uid: Long? = 0,
            isAnchor: Boolean,
            postId: String? = "",
            postType: String? = "2",
            characters: Int? = 0,
            pictures: Int? = 0,
            hashTagId: String? = "",
            tagList: ArrayList<String>? = ArrayList(),
            activityId: String? = ""
        ) {
            try {
                val map = HashMap<String, String>()
                // from falls back to "" here, not to "personal_page" as in goToPostReport2.
                map["from"] = from ?: ""
                map["uid"] = (uid ?: 0).toString()
                // role encodes isAnchor as "1" or "0"; the hashtag and post methods below use the
                // same encoding.
                map["role"] = if (isAnchor) "1" else "0"
                map["postid"] = postId ?: ""
                map["post_type"] = postType ?: "2"
                map["characters"] = (characters ?: 0).toString()
                map["pictures"] = (pictures ?: 0).toString()
                map["hashtagid"] = hashTagId ?: ""
                var tagString = ""
                tagList?.forEachIndexed { index, tag ->
                    tagString = tagString + tag
                    if (index != tagList.size - 1) {
                        tagString = "$tagString/"
                    }
                }
                map["tagid"] = tagString
                map["activityid"] = activityId ?: ""
                DataReportManager.getInstance().reportEvent(eventId, map)
            } catch (e: Throwable) {

            }
        }

        /**
         * 分类展示
         */
        fun categoryReport(
            eventId: String?,
            pageId: Long? = 0,
            userId: Long? = 0,
            pair: Pair<String, String>?
        ) {
            try {
                val map = HashMap<String, String>()
                map["pageid"] = (pageId ?: 0).toString()
                if (pair != null)
                    // The pair is inserted after pageid and before userid. A pair keyed "pageid"
                    // therefore replaces the page id, while a pair keyed "userid" is itself
                    // replaced by the userId line that follows.
                    map[pair.first] = pair.second
                map["userid"] = (userId ?: 0).toString()
                DataReportManager.getInstance().reportEvent(eventId, map)
            } catch (e: Throwable) {

            }
        }

        /**
         * 相册
         */
        fun albumReport(
            eventId: String?,
            pageId: Long? = 0,
            userId: Long? = 0,
            pair: Pair<String, String>?
        ) {
            try {
                val map = HashMap<String, String>()
                map["pageid"] = (pageId ?: 0).toString()
                if (pair != null)
                    // Same insertion order as categoryReport, so the same key collisions apply.
                    map[pair.first] = pair.second
                map["userid"] = (userId ?: 0).toString()
                DataReportManager.getInstance().reportEvent(eventId, map)
            } catch (e: Throwable) {

            }
        }

        /**
         * 关注“直播了”的小红点展示
         */
        fun followNotificationEntranceShowReport(
            udbid: Long? = 0,
            isPush: Boolean,
            isAnchor: Boolean
        ) {
            try {
                val map = HashMap<String, String>()
                map["from"] = "personal"
                // String templating a Long? gives "null" for a null udbid and "0" for the default.
                map["udbid"] = "$udbid"
                map["is_push"] = if (isPush) "1" else "0"
                map["is_anchor"] = if (isAnchor) "1" else "0"
                DataReportManager.getInstance()
                    .reportEvent("show/live_notification_entrance", map)
            } catch (e: Throwable) {

            }
        }

        /**
         * 关注“直播了”的小红点点击
         */
        fun followNotificationEntranceClickReport(udbid: Long? = 0) {
            try {
                val map = HashMap<String, String>()
                map["from"] = "personal"
                map["udbid"] = "$udbid"
                DataReportManager.getInstance()
                    .reportEvent("click/live_notification_entrance", map)
            } catch (e: Throwable) {

            }
        }

        /**
         * 上报关注直播通知弹窗中选择什么
         * @param udbid     用户id
         * @param optionName 选项名称
         */
        fun followOptionDialogClickReport(udbid: Long? = 0, optionName: String) {
            try {
                val map = HashMap<String, String>()
                map["from"] = "personal"
                map["udbid"] = "$udbid"
                // optionName is non-null, so option is always present and sent verbatim.
                map["option"] = optionName
                DataReportManager.getInstance()
                    .reportEvent("click/live_notification_popup_option", map)
            } catch (e: Throwable) {

            }
        }

        /**
         * 社区
         */

        /**
         * 讨论数据
         */
        fun hashTagListPageReport(eventId: String?, from: Int, uid: Long? = 0, isAnchor: Boolean) {
            try {
                val map = HashMap<String, String>()
                // A negative from is treated as absent and the key is omitted; 0 and above are
                // sent as decimal text.
                if (from >=0)
                    map["from"] = from.toString()
                map["uid"] = (uid ?: 0).toString()
                map["role"] = if (isAnchor) "1" else "0"
                DataReportManager.getInstance().reportEvent(eventId, map)
            } catch (e: Throwable) {

            }
        }

        /**
         * @param scene 场景
         * @param extra 扩展字段
         */
        fun reportHashTag(eventId: String,scene: String, extra: HashMap<String, String>?) {
            // There is no try here, so an exception from putAll or reportEvent propagates. scene
            // is put after extra, so a "scene" key inside extra is overwritten by the scene
            // argument.
            val map = LinkedHashMap<String, String>()
            if (extra != null)
                map.putAll(extra)
            map["scene"] = scene
            DataReportManager.getInstance().reportEvent(eventId, map)
        }

        /**
         * 选择话题
         */
        fun selectHashTagReport(
            eventId: String?, uid: Long? = 0, isAnchor: Boolean,
            hashTagId: String, hashTagName: String, from: String
        ) {
            try {
                val map = HashMap<String, String>()
                map["uid"] = (uid ?: 0).toString()
                map["role"] = if (isAnchor) "1" else "0"
                // hashTagId, hashTagName and from are non-null parameters, so they are sent
                // without fallbacks.
                map["hashtagid"] = hashTagId
                map["name"] = hashTagName
                map["from"] = from
                DataReportManager.getInstance().reportEvent(eventId, map)
            } catch (e: Throwable) {

            }
        }


        /**
         * 点击取消话题
         */
        fun cancelHashTagInNewPost(eventId: String?, uid: Long? = 0, isAnchor: Boolean) {
            try {
                val map = HashMap<String, String>()
                map["uid"] = (uid ?: 0).toString()
                map["role"] = if (isAnchor) "1" else "0"
                DataReportManager.getInstance().reportEvent(eventId, map)
            } catch (e: Throwable) {

            }
        }

        /**
         * 点击完成
         */
        fun clickHashTagDoneReport(
            eventId: String?, from: Int, uid: Long? = 0,
            isAnchor: Boolean, isDone: Boolean
        ) {
            try {
                val map = HashMap<String, String>()
                // from is sent even when negative here, unlike hashTagListPageReport, which drops
                // negative values.
                map["from"] = from.toString()
                map["uid"] = (uid ?: 0).toString()
                map["role"] = if (isAnchor) "1" else "0"
                map["status"] = if (isDone) "1" else "0"
                DataReportManager.getInstance().reportEvent(eventId, map)
            } catch (e: Throwable) {

            }
        }

        /**
         * 说说点击加话题
         */
        fun clickHashTagInNewPost(
            eventId: String?, uid: Long? = 0,
            isAnchor: Boolean, isDone: Boolean
        ) {
            try {
                val map = HashMap<String, String>()
                map["uid"] = (uid ?: 0).toString()
                map["role"] = if (isAnchor) "1" else "0"
                map["status"] = if (isDone) "1" else "0"
                DataReportManager.getInstance().reportEvent(eventId, map)
            } catch (e: Throwable) {

            }
        }

        /**
         * 点击话题选择区
         */
        fun clickHashTagInSelectLayout(
            eventId: String?, uid: Long? = 0, hashTagId: String?,
            name: String?, isAnchor: Boolean
        ) {
            try {
                val map = HashMap<String, String>()
                map["uid"] = (uid ?: 0).toString()
                map["hashtagid"] = hashTagId ?: ""
                map["name"] = name ?: ""
                map["role"] = if (isAnchor) "1" else "0"
                DataReportManager.getInstance().reportEvent(eventId, map)
            } catch (e: Throwable) {

            }
        }

        /**
         * 为您推荐话题的搜索事件
         */
        fun searchHashTagReport(
            eventId: String?, query: String,
            uid: Long? = 0, isAnchor: Boolean
        ) {
            try {
                val map = HashMap<String, String>()
                map["uid"] = (uid ?: 0).toString()
                map["role"] = if (isAnchor) "1" else "0"
                // query is sent exactly as given, including an empty string.
                map["query"] = query
                DataReportManager.getInstance().reportEvent(eventId, map)
            } catch (e: Throwable) {

            }
        }

        /**
         * 时间驱动发帖
         */
        fun goToPostReport(
            eventId: String?, uid: Long? = 0,
            isAnchor: Boolean, hashTagId: String? = ""
        ) {
            try {
                val map = HashMap<String, String>()
                map["uid"] = (uid ?: 0).toString()
                map["role"] = if (isAnchor) "1" else "0"
                // isNullOrEmpty smart-casts hashTagId to String inside the block. A null or ""
                // value omits the hashtagid key rather than sending it empty.
                if (!hashTagId.isNullOrEmpty()) {
                    map["hashtagid"] = hashTagId
                }
                DataReportManager.getInstance().reportEvent(eventId, map)
            } catch (e: Throwable) {

            }
        }

        /**
         * 发帖上报，空的 map 时使用新的 map
         */
        fun goToPostWithMap(eventId: String?, uid: Long? = 0,
                            isAnchor: Boolean, hashTagId: String? = "", map: HashMap<String,String>?) {
            // A null or empty map is replaced with a fresh HashMap. A non-empty map is the
            // caller's own object, so uid, role and hashtagid are written into it, remain after
            // the call and overwrite any same-named keys it held. This selection runs outside the
            // try.
            val map = if (map.isNullOrEmpty()) HashMap<String, String>() else map
            try {
                map["uid"] = (uid ?: 0).toString()
                map["role"] = if (isAnchor) "1" else "0"
                if (!hashTagId.isNullOrEmpty()) {
                    map["hashtagid"] = hashTagId
                }
                DataReportManager.getInstance().reportEvent(eventId, map)
            } catch (e: Throwable) {

            }
        }

        /**
         * 时间驱动
         */
        fun goToPostReport2(
            eventId: String?, uid: Long? = 0,
            isAnchor: Boolean, from: String?
        ) {
            try {
                val map = HashMap<String, String>()
                map["uid"] = (uid ?: 0).toString()
                map["role"] = if (isAnchor) "1" else "0"
                // A null from falls back to "personal_page", the same value other methods use as
                // their from default.
                map["from"] = from ?: "personal_page"
                DataReportManager.getInstance().reportEvent(eventId, map)
            } catch (e: Throwable) {

            }
        }


        /**
         * 播放量
         */
        fun reportVideoPage(
            eventId: String?,
            from: String? = null,
            uid: Long? = 0,
            isAnchor: Boolean,
            vid: String? = "",
            creatorUid:String?
        ) {
            try {
                val map = HashMap<String, String>()
                // from is omitted entirely when null rather than sent as an empty string.
                if (from != null) {
                    map["from"] = from
                }
                map["uid"] = (uid ?: 0).toString()
                map["role"] = if (isAnchor) "1" else "0"
                map["vid"] = vid ?: ""
                // A null creatorUid is sent as an empty string under the creator-uid key.
                map["creator-uid"] = creatorUid ?: ""
                DataReportManager.getInstance().reportEvent(eventId, map)
            } catch (e: Throwable) {

            }
        }

        /**
         * 礼物墙、勋章墙、改装库入口
         */
        fun clickGiftWallEntrance() {
            // Carries no parameters; the medal and garage entrance methods below add the udbid.
            DataReportManager.getInstance().reportEvent("click/personal_giftentrance", null)
        }
        fun clickMedalentranceWallEntrance(udbid: Long) {
            val report = HashMap<String, String>()
            // udbid is a non-null Long here, so it is always reported as a number.
            report["udbid"] = udbid.toString()
            DataReportManager.getInstance().reportEvent("click/personal_medalentrance", report)
        }
        fun clickGarageEntrance(udbid: Long) {
            val report = HashMap<String, String>()
            report["udbid"] = udbid.toString()
            DataReportManager.getInstance().reportEvent("click/personal_carentrance", report)
        }


        /**
         * Shared, mutable sort mode read by the post-card methods when from is
         * discover_comunities: 1 maps to rank "hot", anything else to "new". It starts at -1, so
         * the rank stays "new" until something assigns 1. As a plain companion var, every caller
         * in the process sees the same value.
         */
        var COMMUNITY_SORT_TYPE: Int = -1
    }

}
