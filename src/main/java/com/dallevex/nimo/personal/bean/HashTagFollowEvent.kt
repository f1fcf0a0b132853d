package com.dallevex.nimo.personal.bean

import java.io.Serializable

/**
 * Describe  : 话题关注事件
 */
class HashTagFollowEvent(hashTagId: String, isFollow: Boolean) : Serializable {

    /**
     * 关注的hashId
     */
    val mHashTagId: String = hashTagId

    /**
     * true 关注，false 取消关注
     */
    val mIsFollow: Boolean = isFollow

}
