/*
 * Wraps an InformationFeedVo with client-side state: whether its text is expanded, plus a
 * string-keyed map of extra values such as the follow-hashtag entry.
 */
package com.dallevex.nimo.personal.bean

import com.calnorel.wup.nimo_buss.InformationFeedVo
import java.io.Serializable

class BusinessInformationFeedVo(
    data: InformationFeedVo
) : Serializable {
    /**
     * 文本是否展开
     */
    var isExpandText = false

    /**
     * A var, so the wrapped item can be swapped while the expansion flag and extras stay.
     */
    var informationFeedVo: InformationFeedVo = data

    /**
     * 额外数据
     */
    val extrasDataMap: HashMap<String, Any> = HashMap()

    companion object {
        const val TAG = "BusinessInformationFeedVo"

        /**
         * 关注话题的额外数据key
         */
        const val EXTRAS_DATA_FOLLOW_HASH_TAG = "follow_hashtag"
    }
}
