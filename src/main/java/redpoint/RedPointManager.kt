/*
 * Routes red-point queries and updates to a strategy chosen by an integer type code, with one
 * strategy each for codes 1000, 2 and 1.
 */
package redpoint

import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.redpoint.strategy.IRedPointStrategy
import app.prefs.PrefStore
import redpoint.strategy.CountRedPointStrategy
import redpoint.strategy.SimpleRedPointStrategy
import redpoint.strategy.TimedRedPointStrategy

object RedPointManager {

    private val strategies = mutableMapOf<Int, IRedPointStrategy>()

    init {
        // Registered once when the object is first accessed; codes not listed here have no
        // strategy.
        strategies[1000] = TimedRedPointStrategy()
        strategies[2] = CountRedPointStrategy()
        strategies[1] = SimpleRedPointStrategy()
    }

    /**
     * An unregistered strategy type yields false, and the setter and clear calls below silently do
     * nothing for it.
     */
    fun shouldShowRedPoint(pointId: Int, strategyType: Int): Boolean {
        return strategies[strategyType]?.isRedPointShown(pointId) ?: false
    }

    fun setRedPoint(pointId: Int, strategyType: Int, value: Boolean) {
        strategies[strategyType]?.setRedPointShown(pointId, value)
    }

    fun clearRedPoint(pointId: Int, strategyType: Int) {
        strategies[strategyType]?.clearRedPoint(pointId)
    }

    fun getPreferences(): PrefStore {
        return PrefStore.named(App.get(), "RedPointPreference")
    }

}
