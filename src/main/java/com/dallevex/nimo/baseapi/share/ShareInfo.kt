/*
 * Mutable holder for share data: text, link, image URL, type id, the hosting activity and an
 * action type that defaults to 0.
 */
package com.dallevex.nimo.baseapi.share

import android.app.Activity

class ShareInfo {
    var shareContent: String? = null
    var shareLink: String? = null
    var shareImageUrl: String? = null
    var typeId: String? = null
    var activity: Activity? = null
    var shareActionType: Int = 0
    companion object{
        val SHARE_ACTION_BY_IM_PIC = 19 //分享图片
    }
}
