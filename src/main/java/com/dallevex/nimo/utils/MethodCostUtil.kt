/*
 * Logs how long a tagged block ran, measured between methodEnter and methodOut for the same tag,
 * called in that order.
 */
package com.dallevex.nimo.utils

import android.os.SystemClock
import java.util.LinkedHashMap

object MethodCostUtil {

    private val tagCostMap: MutableMap<String, Long> = LinkedHashMap()
    val TAG = "MethodCostUtil"

    fun methodEnter(tag: String) {
        // Counts only time the calling thread spends running, so sleeps and waits are left out and
        // both calls must run on the same thread.
        val nowTime = SystemClock.currentThreadTimeMillis()
        if (tagCostMap.containsKey(tag)) {
            LogUtil.e(TAG, "tag[$tag] exist! check this.")
            return
        }
        tagCostMap.put(tag, nowTime)
    }

    fun methodOut(tag: String) {

        if (!tagCostMap.containsKey(tag)) {
            LogUtil.e(TAG, "tag[$tag] not exist! check this.")
            return
        }
        val enterTime = tagCostMap[tag]
        // Removing the tag lets the same tag be timed again.
        tagCostMap.remove(tag)

        val nowTime = SystemClock.currentThreadTimeMillis()

        val timeCost = nowTime - enterTime!!

        LogUtil.i(TAG, "cost time = $timeCost (ms) , method[$tag] ")
    }
}
