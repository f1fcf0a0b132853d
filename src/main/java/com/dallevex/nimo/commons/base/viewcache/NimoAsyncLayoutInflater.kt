/*
 * Wraps AsyncLayoutInflater so that a caller can cancel delivery of inflated views. Each inflate
 * call stores the caller's callback, replacing any earlier one. It then starts a fresh
 * AsyncLayoutInflater over a new ViewContext built from the current base context, and results come
 * back through innerCallback.
 */
package com.dallevex.nimo.commons.base.viewcache

import android.content.Context
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.annotation.UiThread

import com.dallevex.nimo.utils.LogUtil

class NimoAsyncLayoutInflater internal constructor(private val viewContext: ViewContext) : ILayoutInflater {

    companion object {
        private const val TAG = "NimoAsyncLayoutInflater"
    }

    private var outerCallback: OnInflateFinishedListener? = null

    // Forwards results only while an outer callback is set, so cancel() drops late results
    private val innerCallback: OnInflateFinishedListener =
        OnInflateFinishedListener { view, resId, parent, isAsync ->
            if (outerCallback != null) {
                LogUtil.i(TAG, "onInflateFinished:%s", resId)
                outerCallback!!.onInflateFinished(view, resId, parent, isAsync)
            } else {
                LogUtil.i(TAG, "ignore onInflateFinished:%s", resId)
            }
        }

    @UiThread
    fun cancel() {
        LogUtil.i(TAG, "cancel")
        outerCallback = null
    }

    @UiThread
    override fun inflate(@LayoutRes resId: Int, parent: ViewGroup?, callback: OnInflateFinishedListener) {
        LogUtil.i(TAG, "inflate:%s name=%s", resId, viewContext.resources.getResourceEntryName(resId))
        // Only one callback is kept, so results still pending from an earlier call are delivered
        // to the latest callback.
        outerCallback = callback

        val context: Context = ViewContext(viewContext.baseContext)
        AsyncLayoutInflater(context).inflate(resId, parent, innerCallback)
    }

    /**
     * This affects only inflate calls made afterwards, because each call reads the base context
     * when it builds its ViewContext.
     */
    fun updateInitContext(context: Context) {
        viewContext.setBaseContext(context)
    }
}
