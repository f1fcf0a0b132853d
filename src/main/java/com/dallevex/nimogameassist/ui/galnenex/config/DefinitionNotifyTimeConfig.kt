/*
 * Stores the times at which the 720 prompt was shown, as a JSON list of epoch milliseconds in
 * SharedConfig, and uses them to throttle the prompt. The list is loaded and pruned once, when the
 * object is first accessed. canNotify counts entries against day and week limits, and
 * addNotifyCount appends the current time and rewrites the whole list.
 */
package com.dallevex.nimogameassist.ui.galnenex.config

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.sp.SharedConfig

object DefinitionNotifyTimeConfig {
    var PREFERENCE_KEY_NOTIFY_CAN_720P_COUNT = "preference_key_notify_can_720p_count"
    private const val NOTIFY_720P_LAST_DAY_COUNT_LIMIT = 1
    private const val NOTIFY_720P_LAST_WEEK_COUNT_LIMIT = 3
    private const val LAST_DAY_MILLIS_INTERVAL = 24 * 60 * 60 * 1000L
    private const val LAST_WEEK_MILLIS_INTERVAL = 7 * 24 * 60 * 60 * 1000L

    /**
     * The in-memory copy of the stored timestamps. Entries older than a week are removed only in
     * init.
     */
    private var notify720Counter: ArrayList<Long>

    init {
        val countStr = SharedConfig.getInstance(App.get()).getString(
            PREFERENCE_KEY_NOTIFY_CAN_720P_COUNT, ""
        )
        // If no value is stored, or the stored string is empty, the list starts empty.
        notify720Counter = if (countStr.isNullOrEmpty()) {
            arrayListOf()
        } else {
            Gson().fromJson(countStr, object : TypeToken<ArrayList<Long>>() {}.type)
        }

        cleanInvalidNotifyCount()
    }

    private fun cleanInvalidNotifyCount() {
        val now = System.currentTimeMillis()
        notify720Counter.iterator().apply {
            while (hasNext()) {
                // Removes entries more than 7 days old; an entry exactly 7 days old is kept.
                if (LAST_WEEK_MILLIS_INTERVAL < (now - next())) {
                    remove()
                }
            }
        }
    }

    fun canNotify(): Boolean {
        var dayCub = 0
        var weekCub = 0
        val now = System.currentTimeMillis()
        notify720Counter.forEach {
            val cub = now - it
            // The branches exclude each other, so weekCub counts only entries between 1 and 7 days
            // old. Example: entries 2h, 3d and 5d old give dayCub 1, so the result is false.
            // Entries 2d and 3d old give weekCub 2, so the result is true.
            when {
                LAST_DAY_MILLIS_INTERVAL > cub -> dayCub++
                LAST_WEEK_MILLIS_INTERVAL > cub -> weekCub++
            }
        }
        if (dayCub >= NOTIFY_720P_LAST_DAY_COUNT_LIMIT || weekCub >= NOTIFY_720P_LAST_WEEK_COUNT_LIMIT) {
            return false
        }

        return true
    }

    fun addNotifyCount() {
        notify720Counter.add(System.currentTimeMillis())
        // The full list, including any older entries still in memory, overwrites the stored value.
        SharedConfig.getInstance(App.get()).setString(
            PREFERENCE_KEY_NOTIFY_CAN_720P_COUNT, Gson().toJson(
                notify720Counter, object : TypeToken<ArrayList<Long>>() {}.type
            )
        )
    }

}
