/*
 * Reports clicks and exposures of the guard entrance, sending the scene and the udbid under the
 * keys scene_ and udbid_. The FROM_ constants are the scene values callers pass in.
 */
package com.dallevex.nimo.minebase.common

import com.dallevex.nimo.baseapi.manager.DataReportManager

object GuardianReport {

    /** 直播间点击私信 */
    const val FROM_LIVE_PERSONAL = "personal"

    /** 直播间显示主播资料卡 */
    const val FROM_LIVE_USER_CARD = "usercard"

    /** 直播间在线列表  */
    const val FROM_LIVE_ONLINE_LIST = "live"

    fun reportClick(udbid: Long, from: String) {
        mutableMapOf<String, String>().apply {
            put("scene_", from)
            // The Long is turned into a string by templating, so 123 is sent as "123", because the
            // event map holds only strings.
            put("udbid_", "$udbid")
        }.also {
            DataReportManager.getInstance().reportEvent("click/guard_entrance", it)
        }
    }

    fun reportExposure(udbid: Long, from: String) {
        mutableMapOf<String, String>().apply {
            put("scene_", from)
            put("udbid_", "$udbid")
        }.also {
            DataReportManager.getInstance().reportEvent("show/guard_entrance", it)
        }
    }
}
