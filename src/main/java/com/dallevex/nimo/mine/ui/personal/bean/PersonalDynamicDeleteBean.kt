/*
 * Serializable result of deleting a feed item, with the response, its adapter position and content
 * id.
 */
package com.dallevex.nimo.mine.ui.personal.bean

import com.calnorel.wup.nimo_buss.DelContentInFeedRsp
import java.io.Serializable

class PersonalDynamicDeleteBean(
    var deleteRsp: DelContentInFeedRsp?,
    var positionInAdapter: Int,
    var contentId: String? = ""
) : Serializable {

}
