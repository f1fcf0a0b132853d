/*
 * Holds the result of a like or favorite action on a feed item: user id, content id, post and like
 * flags, a failure flag, the feed item, and its dynamic type.
 */
package com.dallevex.nimo.minebase.bean

import com.calnorel.wupbean.nimo_buss.InformationFeedVo

import java.io.Serializable

/**
 * @Description 点赞收藏（InformationFeedVo）中间层
 */
class LikeOrFavorRsp(
    var udbUserId: Long, contentId: String,
    var isPost: Boolean, var isLike: Boolean,
    var isFail: Boolean, var data: InformationFeedVo?,
    var dynamicType: Int
) : Serializable {
    /**
     * The init block overwrites this empty default with the constructor argument.
     */
    var contentId: String = ""

    init {
        this.contentId = contentId
    }
}
