/*
 * Reports a loading state to a weakly held callback after a delay on the main handler.
 * startDelayed stores the state and posts one reused runnable, or notifies at once when the delay
 * is zero or less. Notifying sets loading, which blocks later calls until cancelPending or reset
 * clears it.
 */
package com.duowan.live.anchor.uploadvideo.widget

import com.duowan.auk.ArkValue
import java.lang.ref.WeakReference

class LoadDelayHelper {

    /*
    *   等待数据加载状态
    */
    private var delayTask: DelayRunnable? = null

    /*
    *   延迟时长 ms
    */
    private var delayMs = 400L

    /**
     * True once the callback has been notified; while true, startDelayed does nothing.
     */
    private var loading = false

    private var pendingState = true

    /**
     * Weakly held, so a collected callback is simply not called.
     */
    private var callbackRef: WeakReference<ILoadingCallback>? = null

    fun cancelPending() {
        loading = false
        // Without a main handler the flag is still cleared, but no posted task is removed.
        val mainHandler = ArkValue.gMainHandler ?: return
        delayTask?.let { task -> mainHandler.removeCallbacks(task) }
    }

    fun reset() {
        cancelPending()
        callbackRef?.clear()
    }

    fun setCallback(callback: ILoadingCallback) {
        callbackRef = WeakReference(callback)
    }

    fun startDelayed(loading: Boolean, delay: Long = delayMs) {
        if (!this.loading) {
            val mainHandler = ArkValue.gMainHandler
            if (mainHandler != null) {
                this.pendingState = loading
                if (delay <= 0) {
                    notifyCallback()
                    return
                }
                val task = delayTask ?: DelayRunnable(this)
                delayTask = task

                // Removing first restarts the timer: with a 400 ms delay, calls at 0 and 300 ms
                // notify once at 700 ms with the later state.
                mainHandler.removeCallbacks(task)
                mainHandler.postDelayed(task, delay)
            }
        }
    }

    private fun notifyCallback() {
        this.loading = true
        val target = callbackRef?.get()
        target?.onLoadingState(pendingState)
    }

    interface ILoadingCallback {
        fun onLoadingState(loading: Boolean)
    }

    private class DelayRunnable(view: LoadDelayHelper) : Runnable {

        private val helperRef = WeakReference(view)

        override fun run() {
            helperRef.get()?.notifyCallback()
        }
    }
}
