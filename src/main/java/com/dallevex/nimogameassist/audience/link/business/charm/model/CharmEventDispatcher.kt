/*
 * Fans charm events out to registered listeners on the main thread. Each notice method posts one
 * Runnable through ThreadUtils.runOnMainThread, and that Runnable walks the listener list and
 * calls the matching callback. The list is copy-on-write, so listeners added or removed during a
 * pass don't disturb it.
 */
package com.dallevex.nimogameassist.audience.link.business.charm.model

import com.dallevex.nimo.utils.ThreadUtils
import com.dallevex.nimogameassist.audience.link.business.charm.model.bean.SimpleCharmModelListener
import com.dallevex.nimogameassist.audience.link.business.charm.model.impl.CharmModelImpl

import java.util.concurrent.CopyOnWriteArrayList

class CharmEventDispatcher{
    private val mAudienceLinkListenerList = CopyOnWriteArrayList<CharmModelImpl.CharmModelListener>()
    /**
     * A listener already in the list is skipped, so each one is called at most once per event.
     */
    fun addCharmModelListener(listener: SimpleCharmModelListener) {
        if (!mAudienceLinkListenerList.contains(listener)) {
            mAudienceLinkListenerList.add(listener)
        }
    }

    fun removeCharmModelListener(listener: SimpleCharmModelListener) {
        mAudienceLinkListenerList.remove(listener)
    }

    fun noticeCharmOpen(success: Boolean) {
        // The list is read when the posted Runnable runs, not when the notice is sent, so a
        // listener removed in between misses the event.
        runOnUIThread(Runnable {
            for (listener in mAudienceLinkListenerList) {
                listener.onCharmOpen(success)
            }
        })
    }

    fun noticeCharmValueChanged(map: Map<Long, Long>) {
        runOnUIThread(Runnable {
            for (listener in mAudienceLinkListenerList) {
                listener.onCharmValueChanged(map)
            }
        })
    }

    fun noticeCharmReset(success: Boolean) {
        runOnUIThread(Runnable {
            for (listener in mAudienceLinkListenerList) {
                listener.onCharmReset(success)
            }
        })
    }

    fun noticeCharmClose(success: Boolean) {
        runOnUIThread(Runnable {
            for (listener in mAudienceLinkListenerList) {
                listener.onCharmClose(success)
            }
        })
    }

    fun runOnUIThread(run: Runnable) {
        ThreadUtils.runOnMainThread(run)
    }

    /**
     * Notices still queued on the main thread after this run over an empty list and reach no one.
     */
    fun destroy() {
        mAudienceLinkListenerList.clear()
    }
}
