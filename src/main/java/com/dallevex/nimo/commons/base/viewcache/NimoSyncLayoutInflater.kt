/*
 * Inflates layouts on the main thread, deferred rather than immediately, and reports each view
 * through the same callback interface as the async inflater, with isAsync set to false. Each view
 * is inflated with no root and is not attached, and parent is only passed through to the callback.
 * updateInitContext changes the base context that later tasks wrap.
 */
package com.dallevex.nimo.commons.base.viewcache

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.MethodCostUtil

class NimoSyncLayoutInflater internal constructor(private val viewContext: ViewContext) : ILayoutInflater {

    /**
     * Used only in logging; the inflation itself reads viewContext.baseContext.
     */
    private var mBaseContext: Context = viewContext.baseContext

    private val mainHandle by lazy { Handler(Looper.getMainLooper()) }

    override fun inflate(@LayoutRes resId: Int, parent: ViewGroup?, callback: OnInflateFinishedListener) {
        // The callback runs inside this task, so it also runs on the main thread and inside the
        // methodEnter/methodOut span.
        addTask {
            MethodCostUtil.methodEnter("NimoSyncLayoutInflater inflater resId=$resId name=${viewContext.resources.getResourceEntryName(resId)}")

            LogUtil.d("NimoSyncLayoutInflater", "mBaseContext=$mBaseContext , viewContext = $viewContext")
            val context: Context = ViewContext(viewContext.baseContext)

            val inflater: LayoutInflater = AsyncLayoutInflater.BasicInflater(context)
            val view = inflater.inflate(resId, null, false)
            LogUtil.i("NimoSyncLayoutInflater", "inflate resId=$resId context=${inflater.context}")
            callback.onInflateFinished(view, resId, parent, false)

            MethodCostUtil.methodOut("NimoSyncLayoutInflater inflater resId=$resId name=${viewContext.resources.getResourceEntryName(resId)}")
        }
    }

    // Runs the task when the main thread is idle, or posts it to the main thread on older APIs
    private fun addTask(runnable: Runnable) {
        // Looper.getQueue is only available from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mainHandle.looper.queue.addIdleHandler {
                runnable.run()
                // Returning false removes the idle handler, so each task runs once.
                false
            }
        } else {
            mainHandle.post(runnable)
        }
    }

    fun updateInitContext(context: Context) {
        mBaseContext = context
        viewContext.setBaseContext(context)
    }
}
