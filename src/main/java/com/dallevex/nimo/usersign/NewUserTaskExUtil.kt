/*
 * Extension helpers that read a check-in status response by matching each entry's iDay against
 * tNowStatus.iNowDay. A missing status or day list gives false, 0 or null rather than throwing.
 */
package com.dallevex.nimo.usersign

import com.calnorel.wup.newusercheckinbase.GetNewUserCheckInStatusRsp
import com.calnorel.wup.newusercheckinbase.NewUserCheckInData

fun GetNewUserCheckInStatusRsp.todayUnChecked(): Boolean {
    //没有返回今日签到的状态时
    val todayStatus = tNowStatus?.vData?.firstOrNull { it.iDay == tNowStatus.iNowDay } ?: return false
    return todayStatus.iCheckInStatus == 0
}

fun GetNewUserCheckInStatusRsp.checkedDays() : Int {
    val day = tNowStatus?.iNowDay ?: 0
    return tNowStatus?.vData?.let {
        // Counts checked days up to and including today. For example, iNowDay 3 with days 1, 3 and
        // 4 at status 1 gives 2.
        it.filter { dayData -> dayData.iDay <= day && dayData.iCheckInStatus == 1 }.size
    } ?: 0
}

fun GetNewUserCheckInStatusRsp.getTodayReward(): NewUserCheckInData? {
    return tNowStatus?.vData?.firstOrNull { it.iDay == tNowStatus.iNowDay }
}

fun GetNewUserCheckInStatusRsp.getTomorrowGiftName(): String? {
    // A missing tNowStatus makes day 0, so the lookup then targets day 1.
    val day = tNowStatus?.iNowDay ?: 0
    return tNowStatus?.vData?.firstOrNull { it.iDay == day + 1 }?.vReward?.firstOrNull()?.sDescription;
}
