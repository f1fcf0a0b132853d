/*
 * Serializable event that carries a personal-page data update. The `type` value, taken from the
 * companion constants, tells receivers which case applies. The matching update method fills in the
 * fields for that case. Each update method overwrites only its own subset of fields, so fields it
 * does not touch keep their defaults or earlier values. Null counts passed to these methods are
 * stored as 0.
 */
package com.dallevex.nimo.common.subscribe.event

import java.io.Serializable

/**
 * 个人页数据更新事件
 */
class PersonalPostEvent(type: Int) : Serializable {

    /**
     * Values for `type`. Nothing in this class checks that the fill method used matches the chosen
     * code.
     */
    companion object {
        const val POST_EVENT = 1    //更新数据
        const val DATA_UPDATE_FROM_DEMAND_PLAY_VIDEO = 2   //回看页面的更新数据操作
        const val DATA_UPDATE_FROM_H5 = 3   //H5 页更新数据操作
        const val DATA_UPDATE_FROM_DEMAND_PLAY_VIDEO_COMMIT = 4   //回看页面的更新数据操作提交
        const val DATA_UPDATE_FROM_DETAIL = 5   //从详情里更新数据
    }

    /**
     * Set from the constructor and still mutable afterward.
     */
    var type: Int = type
    /**
     * Nullable, and the update methods store a passed null as is, while a missing argument keeps
     * 0.
     */
    var udbUserId: Long? = 0
    var resourceId: String = ""

    // isLike 是否点赞，likeCount 点赞数，commentCount 评论数
    var contentId: String = ""
    var isLike: Boolean = false
    var likeCount: Long = 0
    var commentCount: Long = 0

    /**
     * 回看更新数值
     * position 该视频的存储条目
     */
    var position: Int = 0

    /**
     * H5 页专有字段
     */
    var videoId: String = ""
    var isDelete: Boolean = false
    var isUseFavourInfo: String = ""

    /**
     * 参数 udbUserId 用户id
     * 参数 resourceId feedId
     */
    fun postData(udbUserId: Long? = 0, resourceId: String = "") {
        // Sets only the user and resource ids; the like and comment fields and `position` stay as
        // they were.
        this.udbUserId = udbUserId
        this.resourceId = resourceId
    }

    /**
     * Leaves udbUserId, resourceId, position and the H5 fields untouched; a null likeCount or
     * commentCount becomes 0, e.g. likeCount = null stores 0.
     */
    fun updateData(
        contentId: String = "",
        isLike: Boolean,
        likeCount: Long? = 0,
        commentCount: Long? = 0
    ) {
        this.contentId = contentId
        this.isLike = isLike
        this.likeCount = likeCount ?: 0
        this.commentCount = commentCount ?: 0
    }

    /**
     * 参数 udbUserId 用户id
     */
    fun updateDemandPlayData(
        udbUserId: Long? = 0,
        contentId: String = "",
        isLike: Boolean,
        likeCount: Long? = 0,
        commentCount: Long? = 0,
        position: Int
    ) {
        // Like updateData, but it also sets udbUserId and position; resourceId and the H5 fields
        // are left unchanged.
        this.udbUserId = udbUserId
        this.contentId = contentId
        this.likeCount = likeCount ?: 0
        this.commentCount = commentCount ?: 0
        this.isLike = isLike
        this.position = position
    }

    /**
     * H5 跳转更新字段
     */
    fun updateFromDemandPlayH5(
        udbUserId: Long? = 0,
        commentCount: Long? = 0,
        position: Int,
        videoId: String,
        isUseFavourInfo: String
    ) {
        // Sets the comment count but not isLike, likeCount, contentId or isDelete, so those keep
        // earlier values.
        this.udbUserId = udbUserId
        this.commentCount = commentCount ?: 0
        this.position = position
        this.videoId = videoId
        this.isUseFavourInfo = isUseFavourInfo
    }


    /**
     * H5 跳转更新字段
     */
    fun updateH5Data(
        udbUserId: Long? = 0,
        contentId: String = "",
        isLike: Boolean,
        likeCount: Long? = 0,
        commentCount: Long? = 0,
        isDelete: Boolean,
        position: Int,
        videoId: String,
        isUseFavourInfo: String
    ) {
        // The only method that sets isDelete; it writes every field except resourceId and type.
        this.udbUserId = udbUserId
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
