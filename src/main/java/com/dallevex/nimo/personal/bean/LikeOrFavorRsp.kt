/*
 * Reports the outcome of a like or favorite on a post or other content, with a failure flag,
 * optional feed item and type code.
 */
package com.dallevex.nimo.personal.bean

import com.calnorel.wup.nimo_buss.InformationFeedVo
import java.io.Serializable

class LikeOrFavorRsp(
    var udbUserId: Long,
    var contentId: String,
    var isPost: Boolean,
    var isLike: Boolean,
    var isFail: Boolean,
    var data: InformationFeedVo?,
    var dynamicType: Int
) : Serializable {
    /**
     * Defaults to 0; the custom setter only stores the value.
     */
    var position = 0
        set(value) {
            field = value
        }

    var msg = ""

    /**
     * Delegates every shared field to the primary constructor, then sets msg, which otherwise
     * stays empty.
     */
    constructor(
        udbUserId: Long,
        contentId: String,
        isPost: Boolean,
        isLike: Boolean,
        isFail: Boolean,
        data: InformationFeedVo?,
        dynamicType: Int,
        msg: String
    ) : this(udbUserId, contentId, isPost, isLike, isFail, data, dynamicType) {
        this.msg = msg
    }
}
