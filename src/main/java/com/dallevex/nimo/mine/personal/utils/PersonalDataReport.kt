/*
 * Builds flat string-to-string parameter maps for analytics events from the personal page, post
 * creation, post cards and hashtag screens, and passes each map with an event id to
 * DataReportManager.getInstance().reportEvent. Every method is a stateless helper on the companion
 * object, so callers use it without an instance and no call depends on another running first.
 * Nullable numbers fall back to 0 and nullable strings to fixed defaults before being written, so
 * the maps these methods build hold no null values. The only shared state is COMMUNITY_SORT_TYPE,
 * which three post-card methods read to choose a rank value. All but the last two methods wrap
 * their work in a try/catch that discards any Throwable, so a failure while building or sending an
 * event does not reach the caller.
 */
package com.dallevex.nimo.mine.personal.utils

import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.mine.personal.view.BasePersonalDynamicAdapter

/**
 * The class has no instance members, so all behavior is reached through the companion object, for
 * example PersonalDataReport.showReport(...).
 */
class PersonalDataReport {
    companion object{
        const val TAG = "PersonalDataReport"
        /**
         * Public and mutable, and nothing in this class writes it. postCardNormalReportWithSource,
         * postCardNormalReportWithPosition and postCardNormalReportWithStatus only read it:
         * exactly 1 gives rank "hot", and any other value, including the initial -1, gives "new".
         */
        var COMMUNITY_SORT_TYPE = -1//1:热门 其他：最新


        /**
         * Sends pageid and userid, each turned into text with null becoming "0", so a call with
         * pageid = null and userid = 42 sends {pageid=0, userid=42}.
         */
        fun normalReport(eventId: String?, pageid:Long? = 0,userid:Long?=0){
            try {
                val map = HashMap<String, String>()
                map["pageid"] = (pageid ?: 0).toString()
                map["userid"] = (userid ?: 0).toString()
                // Only this method skips reporting when eventId is null. The other methods pass a
                // nullable eventId straight to reportEvent.
                eventId?.let {
                    DataReportManager.getInstance().reportEvent(eventId, map)
                }
            }catch (e: Throwable) {

            }
        }
           /* 个人页打开上报 */
        fun showReport(pageid: Long? = 0L, userid: Long? = 0L, pagerole:Int? = 0, sourcepage:Int? = 0, userlevel:Int? = 0){
            // All five values use the same null-to-0 fallback. The event id is fixed, so callers
            // supply only the numbers.
            try {
                val map = HashMap<String, String>()
                map["pageid"] = (pageid?:0).toString()
                map["pagerole"] = (pagerole?:0).toString()
                map["sourcepage"] = (sourcepage?:0).toString()
                map["userid"] = (userid?:0).toString()
                map["userlevel"] = (userlevel?:0).toString()
                DataReportManager.getInstance().reportEvent("sys/pageshow/porfileview", map)
            }catch (e: Throwable){

            }
        }
        /* 个人页分享点击上报 */
        fun shareReport(pageid: Long? = 0L, userid: Long? = 0L, sharemedia:Int? = 0 ){
            // The event id is fixed and sharemedia is sent as a number, with null becoming 0.
            try {
                val map = HashMap<String, String>()
                map["pageid"] = (pageid?:0).toString()
                map["sharemedia"] = (sharemedia?:0).toString()
                map["userid"] = (userid?:0).toString()
                DataReportManager.getInstance().reportEvent("usr/click/porfile/share", map)
            }catch (e: Throwable){

            }
        }

        /**
         * The optional pair is inserted after pageid but before userid. A pair keyed "pageid"
         * therefore replaces pageid, while a pair keyed "userid" is overwritten by the userid
         * written next. For example, pair = ("userid", "x") with userid = 5 sends userid=5.
         */
        fun categoryReport(eventId: String? , pageid:Long? = 0,userid:Long?=0,pair: Pair<String,String>?){
            try {
                val map = HashMap<String, String>()
                map["pageid"] = (pageid ?: 0).toString()
                if(pair!=null){
                    map[pair.first] = pair.second
                }
                map["userid"] = (userid ?: 0).toString()
                DataReportManager.getInstance().reportEvent(eventId, map)
            }catch (e: Throwable) {

            }
        }
        /**
         * Builds the same map as categoryReport, with the same key order and the same overwrite
         * behavior for a pair keyed "pageid" or "userid".
         */
        fun albumReport(eventId: String? , pageid:Long? = 0,userid:Long?=0,pair: Pair<String,String>?){
            try {
                val map = HashMap<String, String>()
                map["pageid"] = (pageid ?: 0).toString()
                if(pair!=null){
                    map[pair.first] = pair.second
                }
                map["userid"] = (userid ?: 0).toString()
                DataReportManager.getInstance().reportEvent(eventId, map)
            }catch (e: Throwable) {

            }
        }

        /**
         * Sends no pageid. The followed user goes under the key targetid, and follow state goes
         * under followstatus, with null becoming 0.
         */
        fun followReport(eventId: String? , userid:Long? = 0, targetId:Long? = 0 , followStatus:Int?=0){
            try {
                val map = HashMap<String, String>()
                map["userid"] = (userid?:0).toString()
                map["targetid"] = (targetId ?: 0).toString()
                map["followstatus"] = (followStatus ?: 0).toString()
                DataReportManager.getInstance().reportEvent(eventId, map)
            }catch (e: Throwable) {

            }
        }

        /**
         * Sends only pageid and detailstatus. No user id is included.
         */
        fun privacyFollowReport(eventId: String? , pageId:Long? = 0 , detailStatus:Int?=0){
            try {
                val map = HashMap<String, String>()
                map["pageid"] = (pageId?:0).toString()
                map["detailstatus"] = (detailStatus ?: 0).toString()
                DataReportManager.getInstance().reportEvent(eventId, map)
            }catch (e: Throwable) {

            }
        }

        /**
         * The three counter-style reports that follow (like, comment, post) share this shape:
         * pageid, one Int field and userid, each with a null-to-0 fallback.
         */
        fun likeReport(eventId: String? , pageId:Long? = 0 , status:Int?=0 , userid:Long? = 0){
            try {
                val map = HashMap<String, String>()
                map["pageid"] = (pageId?:0).toString()
                map["status"] = (status ?: 0).toString()
                map["userid"] = (userid ?: 0).toString()
                DataReportManager.getInstance().reportEvent(eventId, map)
            }catch (e: Throwable) {

            }
        }
        fun commentReport(eventId: String? , pageId:Long? = 0 , comments:Int?=0 , userid:Long? = 0){
            try {
                val map = HashMap<String, String>()
                map["pageid"] = (pageId ?: 0).toString()
                map["comments"] = (comments ?: 0).toString()
                map["userid"] = (userid ?: 0).toString()
                DataReportManager.getInstance().reportEvent(eventId, map)
            }catch (e: Throwable) {

            }
        }
        fun postReport(eventId: String? , pageId:Long? = 0 , post:Int?=0 , userid:Long? = 0){
            try {
                val map = HashMap<String, String>()
                map["pageid"] = (pageId ?: 0).toString()
                // The parameter is named post, but the key sent is "posts".
                map["posts"] = (post ?: 0).toString()
                map["userid"] = (userid ?: 0).toString()
                DataReportManager.getInstance().reportEvent(eventId, map)
            }catch (e: Throwable){

            }
        }

        /**
         * Default parameter values apply only when an argument is omitted. The ?: fallbacks below
         * cover an explicit null, and both give the same value here, for example "2" for
         * post_type.
         */
        fun postSuccessReport(eventId:String?,from:String?,udbUserId:Long? = 0,isAnchor:Boolean,
                              postId:String? = "", postType:String? = "2",
                              textSize:Int? = 0, pictureSize:Int? = 0,
                              hashTagId:String? = "",
                              tagId:ArrayList<String>? = arrayListOf(),
                              activityId:String? = "" ){
            try {
                val map = HashMap<String, String>()
                map["from"] = (from?:"")
                map["uid"] = (udbUserId?:0).toString()
                // The role is "1" when isAnchor is true and "0" otherwise. The same mapping is
                // used by every method with an isAnchor parameter.
                map["role"] = (if(isAnchor.not()) "0" else "1")
                map["postid"] = (postId?:"")
                map["post_type"] = (postType?: "2")
                map["characters"] = (textSize?:0).toString()
                map["pictures"] = (pictureSize?:0).toString()
                map["hashtagid"] = (hashTagId?:"")
                // Joins the tag ids with "/" and adds no separator after the last one.
                // ["a","b","c"] becomes "a/b/c", ["a"] becomes "a", and an empty or null list
                // becomes "". Duplicates are kept, so ["7","7"] becomes "7/7".
                var tagIdStr = ""
                tagId?.forEachIndexed { index, s ->
                    tagIdStr += s
                    if(index!= tagId.size-1){
                        tagIdStr += "/"
                    }
                }
                map["tagid"] = tagIdStr
                map["activityid"] = (activityId?:"")
                DataReportManager.getInstance().reportEvent(eventId, map)
            }catch (e: Throwable) {

            }
        }

        /**
         * Unlike goToPostReport2, from is non-null here and is written as given. The hashtagid key
         * is present only when an id was supplied.
         */
        fun goToPostReport(eventId:String?,udbUserId:Long? = 0,isAnchor:Boolean,from:String,hashTagId:String? =""){
            try {
                val map = HashMap<String, String>()
                map["uid"] = (udbUserId?:0).toString()
                map["role"] = (if(isAnchor.not()) "0" else "1")
                map["from"] = from
                // The !! on the next line cannot throw, because this check has already ruled out
                // null as well as the empty string.
                if(hashTagId.isNullOrEmpty().not()){
                    map["hashtagid"] = hashTagId!!
                }
                DataReportManager.getInstance().reportEvent(eventId, map)
            }catch (e: Throwable) {
            }
        }

        /**
         * A null from is reported as "personal_page".
         */
        fun goToPostReport2(eventId:String?,udbUserId:Long? = 0,isAnchor:Boolean,from: String?){
            try {
                val map = HashMap<String, String>()
                map["uid"] = (udbUserId?:0).toString()
                map["role"] = (if(isAnchor.not()) "0" else "1")
                map["from"] = from ?: "personal_page"
                DataReportManager.getInstance().reportEvent(eventId, map)
            }catch (e: Throwable) {
            }
        }

        fun goToPostWithMap(eventId:String?,udbUserId:Long? = 0,isAnchor:Boolean,hashTagId:String? ="",map:HashMap<String,String>?){
            try {
                // When map is null or empty, a fresh map is used. Otherwise the caller's own map
                // object is filled in, so the caller sees uid, role and possibly hashtagid added
                // to it afterwards, and any existing values under those keys are replaced.
                val paramsmap = if(map.isNullOrEmpty()) hashMapOf() else map
                paramsmap["uid"] = (udbUserId?:0).toString()
                paramsmap["role"] = (if(isAnchor.not()) "0" else "1")
                if(hashTagId.isNullOrEmpty().not()){
                    paramsmap["hashtagid"] = hashTagId!!
                }
                DataReportManager.getInstance().reportEvent(eventId, paramsmap)
            }catch (e: Throwable) {

            }
        }

        /**
         * 播放页打开上报
         */
        fun reportVideoPage(eventId:String?,from:String? = null , udbUserId:Long? = 0,isAnchor:Boolean,vid:String? = "",creatorId:String?){
            // The from key is left out entirely when from is null. A null vid or creatorId is sent
            // as an empty string, under the keys vid and creator-uid.
            try {
                val params = HashMap<String,String>()
                from?.let {
                    params["from"] = it
                }
                params["uid"] = (udbUserId?:0).toString()
                params["role"] = (if(isAnchor.not()) "0" else "1")
                params["vid"] = vid?:""
                params["creator-uid"] = creatorId?:""
                DataReportManager.getInstance().reportEvent(eventId, params)
            }catch (e:Throwable){

            }
        }

        /**
         * Every key is always present. Null postId, vid, hashTagId and activityId become "", a
         * null postType becomes "2", and a null contentLanguage falls back to its default. from
         * and source are non-null, so they are written directly.
         */
        fun postCardNormalReport(eventId:String?,udbUserId:Long? = 0,postId:String? = "",
                                 postType:String? = "2",contentLanguage:String? = "1033",
                                 vid:String? = "",from:String = "personal_page",
                                 source:Int = 0, hashTagId:String? = "",
                                 tagId:ArrayList<String>? = arrayListOf(),
                                 activityId:String? = ""){
            try {
                val map = HashMap<String, String>()
                map["uid"] = (udbUserId?:0).toString()
                map["postid"] = (postId?:"")
                map["content"] = (contentLanguage?:"1033")
                map["vid"] = (vid?:"")
                map["post_type"] = (postType?: "2")
                map["source"] = source.toString()
                map["from"] = from
                map["hashtagid"] = (hashTagId?:"")
                var tagIdStr = ""
                tagId?.forEachIndexed { index, s ->
                    tagIdStr += s
                    if(index!= tagId.size-1){
                        tagIdStr += "/"
                    }
                }
                map["tagid"] = tagIdStr
                map["activityid"] = (activityId?:"")
                DataReportManager.getInstance().reportEvent(eventId, map)
            }catch (e: Throwable) {

            }
        }

        /**
         * Same map as postCardNormalReport, plus rank and position, but only for the from value
         * checked below.
         */
        fun postCardNormalReportWithSource(eventId:String?,udbUserId:Long? = 0,postId:String? = "", postType:String? = "2", contentLanguage:String? = "1033",
                                 vid:String? = "",from:String = "personal_page",
                                 source:Int = 0, hashTagId:String? = "",
                                 tagId:ArrayList<String>? = arrayListOf(),
                                 activityId:String? = "",
                                 nowPosition: Int? = 0){
            try {
                val map = HashMap<String, String>()
                map["uid"] = (udbUserId?:0).toString()
                map["postid"] = (postId?:"")
                map["content"] = (contentLanguage?:"1033")
                map["vid"] = (vid?:"")
                map["post_type"] = (postType?: "2")
                map["source"] = source.toString()
                map["from"] = from
                map["hashtagid"] = (hashTagId?:"")
                var tagIdStr = ""
                tagId?.forEachIndexed { index, s ->
                    tagIdStr += s
                    if(index!= tagId.size-1){
                        tagIdStr += "/"
                    }
                }
                map["tagid"] = tagIdStr
                map["activityid"] = (activityId?:"")
                // Compares from by string equality with the value BasePersonalDynamicAdapter
                // returns for 3. For any other from, neither rank nor position is sent.
                if(from == BasePersonalDynamicAdapter.getFromString(3)){
                    map["rank"] = if(COMMUNITY_SORT_TYPE == 1) "hot" else "new"
                    // Built with a string template, so a null nowPosition is sent as the text
                    // "null" rather than "0".
                    map["position"] = "$nowPosition"
                }
                DataReportManager.getInstance().reportEvent(eventId, map)
            }catch (e: Throwable) {

            }
        }

        /**
         * Sends position, a non-null Int, for every from, and leaves out vid. Only rank depends on
         * the from check below.
         */
        fun postCardNormalReportWithPosition(eventId:String?,udbUserId:Long? = 0,postId:String? = "",
                                 postType:String? = "2",contentLanguage:String? = "1033",
                                 position:Int = 0,from:String = "personal_page",
                                 source:Int = 0, hashTagId:String? = "",
                                 tagId:ArrayList<String>? = arrayListOf(),
                                 activityId:String? = ""){
            try {
                val map = HashMap<String, String>()
                map["uid"] = (udbUserId?:0).toString()
                map["postid"] = (postId?:"")
                map["content"] = (contentLanguage?:"1033")
                map["post_type"] = (postType?: "2")
                map["source"] = source.toString()
                map["from"] = from
                // The position default of 0 applies only when the argument is omitted. Any
                // supplied value is sent as its decimal text.
                map["position"] = position.toString()
                map["hashtagid"] = (hashTagId?:"")
                var tagIdStr = ""
                tagId?.forEachIndexed { index, s ->
                    tagIdStr += s
                    if(index!= tagId.size-1){
                        tagIdStr += "/"
                    }
                }
                map["tagid"] = tagIdStr
                map["activityid"] = (activityId?:"")
                if(from == BasePersonalDynamicAdapter.getFromString(3)){
                    map["rank"] = if(COMMUNITY_SORT_TYPE == 1) "hot" else "new"
                }
                DataReportManager.getInstance().reportEvent(eventId, map)
            }catch (e: Throwable) {

            }
        }

        /**
         * The status default of "" is used when the argument is omitted. Only an explicit null
         * becomes "like".
         */
        fun postCardNormalReportWithStatus(eventId:String?,udbUserId:Long? = 0,postId:String? = "",
                                           postType:String? = "2",contentLanguage:String? = "1033",
                                           vid:String? = "",from:String = "personal_page",
                                           source:Int = 0, status:String? = "",
                                           hashTagId:String? = "",
                                           tagId:ArrayList<String>? = arrayListOf(),
                                           activityId:String? = "",
                                           position:Int? = 0){
            try {
                val map = HashMap<String, String>()
                map["uid"] = (udbUserId?:0).toString()
                map["postid"] = (postId?:"")
                map["content"] = (contentLanguage?:"1033")
                map["vid"] = (vid?:"")
                map["post_type"] = (postType?: "2")
                map["source"] = source.toString()
                map["from"] = from
                map["status"] = (status?:"like")
                map["hashtagid"] = (hashTagId?:"")
                var tagIdStr = ""
                tagId?.forEachIndexed { index, s ->
                    tagIdStr += s
                    if(index!= tagId.size-1){
                        tagIdStr += "/"
                    }
                }
                map["tagid"] = tagIdStr
                map["activityid"] = (activityId?:"")
                if(from == BasePersonalDynamicAdapter.getFromString(3)){
                    map["rank"] = if(COMMUNITY_SORT_TYPE == 1) "hot" else "new"
                    // position is an Int?, so a null here is sent as "null". As in the source
                    // variant, this key exists only for the matching from.
                    map["position"] = position.toString()
                }
                DataReportManager.getInstance().reportEvent(eventId, map)
            }catch (e: Throwable) {

            }
        }


        /**
         * 新建动态页面话题上报
         */
        fun clickHashTagInNewPost(eventId: String?,udbUserId:Long? = 0,isAnchor:Boolean,hasHashTagCur:Boolean){
            // status reports whether a hashtag is currently attached to the new post: "1" if so,
            // "0" if not.
            try {
                val map = HashMap<String, String>()
                map["uid"] = (udbUserId?:0).toString()
                map["role"] = (if(isAnchor.not()) "0" else "1")
                map["status"] = (if(hasHashTagCur) "1" else "0")
                DataReportManager.getInstance().reportEvent(eventId, map)
            }catch (e: Throwable) {

            }

        }

        /**
         * 新建动态页面取消话题上报
         */
        fun cancelHashTagInNewPost(eventId:String?,udbUserId:Long? = 0,isAnchor:Boolean){
            // Sends only the user id and role, with no hashtag id.
            try {
                val map = HashMap<String, String>()
                map["uid"] = (udbUserId?:0).toString()
                map["role"] = (if(isAnchor.not()) "0" else "1")
                DataReportManager.getInstance().reportEvent(eventId, map)
            }catch (e: Throwable) {

            }

        }

        fun hashTagListPageReport(eventId:String?,from:Int,udbUserId:Long? = 0,isAnchor:Boolean){
            try {
                val map = HashMap<String, String>()
                // A negative from leaves the key out, so callers can pass -1 to report without a
                // source.
                if(from>=0){
                    map["from"] = from.toString()
                }
                map["uid"] = (udbUserId?:0).toString()
                map["role"] = (if(isAnchor.not()) "0" else "1")
                DataReportManager.getInstance().reportEvent(eventId, map)
            }catch (e: Throwable) {

            }

        }


        /**
         * query is non-null and is sent unchanged, including an empty string.
         */
        fun searchHashTagReport(eventId:String?,query:String,udbUserId:Long? = 0,isAnchor:Boolean){
            try {
                val map = HashMap<String, String>()
                map["uid"] = (udbUserId?:0).toString()
                map["role"] = (if(isAnchor.not()) "0" else "1")
                map["query"] = query
                DataReportManager.getInstance().reportEvent(eventId, map)
            }catch (e: Throwable) {

            }
        }

        /**
         * All hashtag fields are non-null parameters and are written without fallbacks.
         */
        fun selectHashTagReport(eventId:String?,udbUserId:Long? = 0,isAnchor:Boolean,hashTagId:String,hashTagName:String,from:String){
            try {
                val map = HashMap<String, String>()
                map["uid"] = (udbUserId?:0).toString()
                map["role"] = (if(isAnchor.not()) "0" else "1")
                map["hashtagid"] = hashTagId
                map["name"] = hashTagName
                map["from"] = from
                DataReportManager.getInstance().reportEvent(eventId, map)
            }catch (e: Throwable) {

            }
        }

        /**
         * Unlike hashTagListPageReport, from is written for every value, negative ones included.
         * status is "1" when buttonStatus is true.
         */
        fun clickHashTagDoneReport(eventId: String?,from:Int,udbUserId:Long? = 0,isAnchor:Boolean,buttonStatus:Boolean){
            try {
                val map = HashMap<String, String>()
                map["from"] = from.toString()
                map["uid"] = (udbUserId?:0).toString()
                map["role"] = (if(isAnchor.not()) "0" else "1")
                map["status"] = (if(buttonStatus) "1" else "0")
                DataReportManager.getInstance().reportEvent(eventId, map)
            }catch (e: Throwable) {

            }
        }

        /**
         * Null hashtag id or name is sent as an empty string, so both keys are always present.
         */
        fun clickHashTagInSelectLayout(eventId: String?,udbUserId:Long? = 0,hashTagId:String?,hashTagName:String?,isAnchor:Boolean){
            try {
                val map = HashMap<String, String>()
                map["uid"] = (udbUserId?:0).toString()
                map["hashtagid"] = (hashTagId?:"")
                map["name"] = (hashTagName?:"")
                map["role"] = (if(isAnchor.not()) "0" else "1")
                DataReportManager.getInstance().reportEvent(eventId, map)
            }catch (e: Throwable) {

            }
        }


        /**
         * Sends no uid or role. showHashTagInPostCard and clickHashTagInPostCard build identical
         * maps and differ only in the event id the caller passes.
         */
        fun showHashTagInPostCard(eventId: String?,hashTagId:String?,hashTagName:String?,postId:String?,from:String){
            try {
                val map = HashMap<String, String>()
                map["hashtagid"] = (hashTagId?:"")
                map["name"] = (hashTagName?:"")
                map["postid"] = (postId?:"")
                map["from"] = from
                DataReportManager.getInstance().reportEvent(eventId, map)
            }catch (e: Throwable) {

            }
        }

        /**
         * Same keys and fallbacks as showHashTagInPostCard.
         */
        fun clickHashTagInPostCard(eventId: String?,hashTagId:String?,hashTagName:String?,postId:String?,from:String){
            try {
                val map = HashMap<String, String>()
                map["hashtagid"] = (hashTagId?:"")
                map["name"] = (hashTagName?:"")
                map["postid"] = (postId?:"")
                map["from"] = from
                DataReportManager.getInstance().reportEvent(eventId, map)
            }catch (e: Throwable) {

            }



        }

        //打开礼物陈列墙数据上报
        fun clickGiftWallEntrance(){
            // Sends a null parameter map. There is no try/catch here, so an exception from
            // getInstance or reportEvent reaches the caller.
            DataReportManager.getInstance().reportEvent("click/personal_giftentrance", null)
        }

        //打开勋章墙数据上报
        fun clickMedalWallEntrance(hashMap: HashMap<String,String>?){
            // Passes the caller's map through unchanged, null included, and also has no try/catch.
            DataReportManager.getInstance().reportEvent("click/personal_medalentrance", hashMap)
        }

    }

}
