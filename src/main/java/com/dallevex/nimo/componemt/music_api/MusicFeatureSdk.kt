/*
 * Gets the live proxy from whichever IMusicApi feature FeatureManager holds, and keeps a plain
 * list of listeners that are told when the view is moving.
 */
package com.dallevex.nimo.componemt.music_api

import com.dallevex.nimo.componemt.music_api.listener.IMusicBMGViewListener
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.wrapper.HYInteractiveLiveProxy

object MusicFeatureSdk {

    @JvmStatic
    fun getHYInteractiveLiveProxy(): HYInteractiveLiveProxy? {
        // Null when FeatureManager has no IMusicApi feature, or when that feature returns null.
        return FeatureManager.getFeature(IMusicApi::class.java)?.getHYInteractiveLiveProxy()
    }

    private val musicBMGViewListeners = mutableListOf<IMusicBMGViewListener>()

    fun addMusicBMGViewListener(listener: IMusicBMGViewListener?) {
        if (listener != null) {
            // A fresh list iterator sits before index 0, so each new listener is inserted first
            // and notified first, and duplicates are kept.
            musicBMGViewListeners.listIterator().add(listener)
        }
    }

    fun removeMusicBMGViewListener(listener: IMusicBMGViewListener?) {
        // Walks the whole list, so every entry equal to the listener is removed, including
        // duplicates.
        if (listener != null) {
            musicBMGViewListeners.listIterator().also {
                while (it.hasNext()) {
                    val next = it.next()
                    if (listener == next) {
                        it.remove()
                    }
                }
            }
        }
    }

    fun notifyMusicBMGViewMoveStatus(moving: Boolean) {
        // Notifies in list order, which means the most recently added listener is notified first.
        for (musicBMGViewListener in musicBMGViewListeners) {
            musicBMGViewListener.onMoving(moving)
        }
    }
}
