/*
 * Routes a choice from the "more" dialog to the fragment, keyed by the menu type and the item's
 * dynamicType. For an offline video, every choice means delete, and only for the page owner.
 * Otherwise type 0 shares a link and type 1 deletes for the owner or reports the user for anyone
 * else. The other interface callbacks do nothing.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

import com.dallevex.nimo.common.utils.PersonalUrlUtil
import com.dallevex.nimo.personal.view.base.BasePersonalDynamicAdapter
import com.dallevex.nimo.repository.api.PersonalHostUrl
import com.calnorel.wup.nimo_buss.InformationFeedVo

class PersonalDynamicMoreClickListener(private val isOffLineVideo:Boolean, private val fragment:PersonalDynamicFragment,
                                       private val data: InformationFeedVo?, private val dynamicType:Int) : PersonalMoreDialog.IMoreClickListener {
    //更多按钮回调
    override fun event(type: Int?) {
        if (isOffLineVideo) {
            if (fragment.isMySelf()) {
                fragment.delete(data, type, dynamicType)
            }
        } else {
            //共同需要的分享动作
            if (type == 0) {
                // Type 102 shares the anchor page URL, while 100, 101, 103 and 104 share a post
                // link. Any other dynamicType shares nothing.
                if (dynamicType == 102) {
                    fragment.jumpShare(data,PersonalHostUrl.USER_PAGER_ANCHOR_URL.getServerUrl(),29 ,dynamicType)
                } else if (dynamicType == 101
                    || dynamicType == 100
                    || dynamicType == 103
                    || dynamicType == 104
                    ) {
                    // For contentId "abc", this builds the POST_DETAIL_LINK URL followed by
                    // "/abc?from=" and the fragment's source string, then adds the common
                    // parameters. Null data leaves the id segment empty.
                    fragment.jumpShare(data
                        ,PersonalUrlUtil.urlWithCommonParams(
                            PersonalHostUrl.POST_DETAIL_LINK.getServerUrl() + "/" + (data?.contentId
                                ?: "") + "?from=" + BasePersonalDynamicAdapter.getFromString(fragment.from))
                        ,30 ,dynamicType)
                }
            } else if (type == 1) {
                if (fragment.isMySelf()) {
                    fragment.delete(data, type, dynamicType)
                } else {
                    fragment.jumpReportUser()
                }
            }
        }
    }

    /**
     * These callbacks are empty, so menu actions take effect only through event.
     */
    override fun share() {

    }
    override fun unMute() {

    }

    override fun report() {

    }

    override fun block() {

    }

    override fun unblock() {

    }

}
