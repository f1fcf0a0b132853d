/*
 * Holds the charm listeners and forwards each charm event to all of them on the main thread.
 * addListener skips a listener that is already registered. The CopyOnWriteArrayList lets listeners
 * be added or removed while a dispatch is iterating, without breaking that loop.
 */
package com.dallevex.nimogameassist.audience.link.business.charm.model

import com.dallevex.nimo.utils.ThreadUtils
import com.dallevex.nimogameassist.audience.link.business.charm.model.bean.SimpleCharmModelListener
import com.dallevex.nimogameassist.audience.link.business.charm.model.impl.CharmModelImpl.CharmModelListener
import java.util.concurrent.CopyOnWriteArrayList

class CharmModelDispatcher {

    private val listeners: MutableList<CharmModelListener> = CopyOnWriteArrayList()

    /**
     * Takes the simple listener type but stores it as a CharmModelListener, so every dispatch
     * below can call it.
     */
    fun addListener(charmModelListener: SimpleCharmModelListener) {
        if (!listeners.contains(charmModelListener)) {
            listeners.add(charmModelListener)
        }
    }

    fun removeListener(charmModelListener: SimpleCharmModelListener) {
        listeners.remove(charmModelListener)
    }

    fun dispatchCharmReset(flag: Boolean) {
        // The list is read inside the posted runnable, so the listeners that receive the event are
        // those registered when it runs.
        postToMainThread {
            listeners.forEach {
                it.onCharmReset(flag)
            }
        }
    }

    fun dispatchCharmOpen(flag: Boolean) {
        postToMainThread {
            listeners.forEach {
                it.onCharmOpen(flag)
            }
        }
    }

    fun dispatchCharmClose(flag: Boolean) {
        postToMainThread {
            listeners.forEach {
                it.onCharmClose(flag)
            }
        }
    }


    fun dispatchCharmValueChanged(map: Map<Long, Long>) {
        postToMainThread {
            listeners.forEach {
                it.onCharmValueChanged(map)
            }
        }
    }

    fun postToMainThread(r: Runnable) {
        ThreadUtils.runOnMainThread(r)
    }

    /**
     * Drops every listener at once; later events reach no one until listeners are added again.
     */
    fun clearListeners() {
        listeners.clear()
    }
}
