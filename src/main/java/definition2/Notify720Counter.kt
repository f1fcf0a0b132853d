/*
 * Keeps the times at which 720 tips were shown, both in memory and in preferences as a JSON list,
 * and decides whether another tip may be shown. The list is loaded once, on first access, and
 * entries older than a week are then pruned. recordNotify appends to the list and writes it back
 * synchronously.
 */
package definition2

import app.prefs.PrefStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dallevex.nimogameassist.core.App
import java.lang.reflect.Type

object Notify720Counter {

    private val NOTIFY_720_TIPS_DAY_INTERVAL = 24 * 60 * 60 * 1000L

    private val NOTIFY_720_TIPS_WEEK_INTERVAL = 7 * 24 * 60 * 60 * 1000L

    private var notifyCountKey = "preference_key_notify_can_720p_count"

    private var notify720Counter: ArrayList<Long>

    init {
        val json = PrefStore.getDefault(App.get()).getString(notifyCountKey, "")
        // No stored value starts an empty history.
        if (json.isNullOrEmpty()) {
            notify720Counter = ArrayList<Long>()
        } else {
            val listType: Type = TimestampListTypeToken().type
            notify720Counter = Gson().fromJson<ArrayList<Long>>(json, listType)
        }
        pruneExpiredNotifies()
    }

    private fun pruneExpiredNotifies() {
        val now = System.currentTimeMillis()
        val expirationThreshold = NOTIFY_720_TIPS_WEEK_INTERVAL
        val iterator = notify720Counter.iterator()
        while (iterator.hasNext()) {
            val timestamp = iterator.next()
            if (now - timestamp > expirationThreshold) {
                iterator.remove()
            }
        }
    }

    fun recordNotify() {
        notify720Counter.add(System.currentTimeMillis())
        val json = Gson().toJson(notify720Counter, TimestampListTypeToken().type)
        PrefStore.getDefault(App.get()).putStringSync(notifyCountKey, json)
    }

    /**
     * Returns false if any tip was shown under 24 hours ago, or if three tips fall within the last
     * week. Example: tips 2, 3 and 5 days ago give count 3, so false; tips 2 and 3 days ago give
     * true.
     */
    fun canNotify(): Boolean {
        val now = System.currentTimeMillis()
        var count = 0
        val day = NOTIFY_720_TIPS_DAY_INTERVAL
        val week = NOTIFY_720_TIPS_WEEK_INTERVAL
        for (timestamp in notify720Counter) {
            val diff = now - timestamp
            if (diff < day) return false
            if (diff < week) {
                count++
                if (count >= 3) return false
            }
        }
        return true
    }

    /**
     * Carries the generic type ArrayList<Long> so Gson reads and writes the list with Long
     * elements.
     */
    class TimestampListTypeToken : TypeToken<ArrayList<Long>>()
}
