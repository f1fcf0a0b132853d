/*
 * Serializable holder for a feed delete response, the item's adapter position, and its content id,
 * which defaults to an empty string.
 */
package com.dallevex.nimo.minebase.bean

import com.calnorel.wupbean.nimo_buss.DelContentInFeedRsp

import java.io.Serializable

class PersonalDynamicDeleteBean(
    var deleteRsp: DelContentInFeedRsp?,
    var positionInAdapter: Int, var contentId: String? = ""
) : Serializable {
}
