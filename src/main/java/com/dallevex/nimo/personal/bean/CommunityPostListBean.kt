/*
 * Groups feed items with a post id, pinned-post ids and a non-null game id.
 */
package com.dallevex.nimo.personal.bean

import com.calnorel.wup.nimo_buss.InformationFeedVo

data class CommunityPostListBean (
    var list: List<InformationFeedVo>?,
    var postId: String?,
    /**
     * 置顶id集合
     */
    var postTopIds: ArrayList<String>?,
    /**
     * 游戏id
     */
    var gameid: Int
)
