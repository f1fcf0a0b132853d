package com.dallevex.nimo.livingroom.widget.guard

import com.dallevex.nimo.baseapi.manager.DataReportManager

/**
 * @FileName: GuardianReport.kt
 * @Description: 守护相关埋点上报
 *
 */
object GuardianReport{

    /**
     * These values go into the scene_ field of the exposure and click events.
     */
    const val FROM_LIVE_ONLINE_LIST = "live";      //在线用户列表
    const val FROM_LIVE_USER_CARD = "usercard";    //用户浮层
    const val FROM_LIVE_PERSONAL = "personal";     //用户个人页

    /**
     * 守护位曝光事件上报
     * @param guardianUdbId Long     :守护uid
     * @param reportFrom String     :上报来源
     */
    fun reportExposure(guardianUdbId:Long,reportFrom: String){
        // Both events send the same two keys. scene_ is expected to be one of the FROM_ constants
        // above.
        val map = mutableMapOf<String,String>()
        map["scene_"] = reportFrom
        map["udbid_"] = guardianUdbId.toString()

        DataReportManager.getInstance().reportEvent(
            "show/guard_entrance",
            map
        )
    }

    /**
     * 守护位点击事件上报
     * @param guardianUdbId Long     :守护uid
     * @param reportFrom String     :上报来源
     */
    fun reportClick(guardianUdbId:Long, reportFrom: String){
        val map = mutableMapOf<String,String>()
        map["scene_"] = reportFrom
        map["udbid_"] = guardianUdbId.toString()
        DataReportManager.getInstance().reportEvent(
            "click/guard_entrance",
            map
        )
    }
}
