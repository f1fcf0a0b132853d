/*
 * A serializable event that carries post, like and comment data for one content item, keyed by one
 * of the companion type codes. The caller builds it with a type and fills fields through the
 * update method that matches the source. Each update method overwrites only its own subset of
 * fields, so any field it skips keeps its default or earlier value. Null counts passed to any
 * method are stored as 0.
 */
package com.dallevex.nimo.minebase.bean

import java.io.Serializable

class PersonalPostEvent( var type: Int) :Serializable {
    /**
     * Nullable even though it defaults to 0, because every method that sets it accepts a Long? and
     * stores it as given.
     */
    var udbUserId : Long?=0
    var resourceId : String =""
    var contentId : String =""
    var videoId : String =""
    var isUseFavourInfo : String = ""
    var isLike : Boolean =false
    var likeCount : Long=0
    var commentCount : Long=0
    var isDelete : Boolean=false
    var position : Int=0

    companion object{
        /**
         * 发布事件
         */
        const val POST_EVENT = 1

        /**
         * 来自点播页点赞更新数据
         */
        const val DATA_UPDATE_FROM_DEMAND_PLAY_VIDEO = 2

        const val DATA_UPDATE_FROM_H5 = 3

        const val DATA_UPDATE_FROM_DEMAND_PLAY_VIDEO_COMMIT = 4

        const val DATA_UPDATE_FROM_DETAIL = 5
    }

    fun postData(userId: Long? = 0, resourceId: String = "") {
        this.udbUserId = userId
        this.resourceId = resourceId
    }

    fun updateData(contentId: String = "", isLike: Boolean, likeCount: Long? = 0, commentCount: Long? = 0) {
        this.contentId = contentId
        this.isLike = isLike
        // A null likeCount becomes 0, so likeCount(null) and likeCount(0) look the same to
        // readers.
        this.likeCount = likeCount ?: 0
        this.commentCount = commentCount ?: 0
    }

    fun updateDemandPlayData(userId: Long? = 0, contentId: String = "", isLike: Boolean, likeCount: Long? = 0, commentCount: Long? = 0, position: Int) {
        this.udbUserId = userId
        this.contentId = contentId
        this.likeCount = likeCount ?: 0
        this.commentCount = commentCount ?: 0
        this.isLike = isLike
        this.position = position
    }

    /**
     * Leaves contentId, isLike, likeCount and isDelete unchanged, so readers of this variant must
     * not rely on them.
     */
    fun updateFromDemandPlayH5(userId: Long? = 0, commentCount: Long? = 0, position: Int, videoId:String, isUseFavourInfo : String) {
        this.udbUserId = userId
        this.commentCount = commentCount ?: 0
        this.position = position
        this.videoId = videoId
        this.isUseFavourInfo = isUseFavourInfo
    }

    /**
     * Sets every field except resourceId and type, overwriting anything set earlier.
     */
    fun updateH5Data(userId: Long? = 0, contentId: String = "", isLike: Boolean, likeCount: Long? = 0, commentCount: Long? = 0, isDelete: Boolean, position: Int, videoId:String, isUseFavourInfo : String) {
        this.udbUserId = userId
        this.contentId = contentId
        this.isLike = isLike
        this.isDelete = isDelete
        this.likeCount = likeCount ?: 0
        this.commentCount = commentCount ?: 0
        this.position = position
        this.videoId = videoId
        this.isUseFavourInfo = isUseFavourInfo
    }
}
