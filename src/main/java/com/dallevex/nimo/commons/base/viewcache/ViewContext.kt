/*
 * Wraps a replaceable base context for cached views and lets callers wait until that base becomes
 * an Activity. Observers wait in a set; setCurContext swaps the base and, only for an Activity,
 * runs every waiting observer and then empties the set, so each registration fires at most once.
 */
package com.dallevex.nimo.commons.base.viewcache

import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import com.dallevex.nimo.utils.LogUtil
import java.util.HashSet

internal class ViewContext(baseContext: Context) : MutableContextWrapper(baseContext) {

    private val observerSet = HashSet<ContextUpdateActivityObserver>()

    private fun cleanContextUpdateObserver() {
        LogUtil.d("ViewContext", "cleanContextUpdateObserver")
        // release memory
        observerSet.clear()
    }

    private fun notifyContextUpdate() {
        LogUtil.d("ViewContext", "notifyContextUpdate $this")
        for (observer in observerSet) {
            observer.onContextUpdateToActivity()
        }
        cleanContextUpdateObserver()
    }

    fun addContextUpdateObserver(observer: ContextUpdateActivityObserver) {
        LogUtil.d("ViewContext", "add context update observer")
        observerSet.add(observer)
    }

    /**
     * A non-Activity context swaps the base but leaves the observers waiting.
     */
    fun setCurContext(context: Context) {
        setBaseContext(context)
        if (context is Activity) {
            notifyContextUpdate()
        }
    }

    override fun toString(): String {
        return super.toString() + baseContext
    }
}
