/*
 * Keeps pre-inflated layout views keyed by layout resource id, so a screen can take a ready view
 * instead of inflating it. preInflaterLayout passes the id to a sync or async inflater, and that
 * inflater's finish listener stores the result in the LruCache. getSafeView takes the view out
 * once and points its ViewContext at the calling activity. Both entry points do nothing unless
 * enable is set, and updateInitContext sets the base context used for inflating.
 */
package com.dallevex.nimo.commons.base.viewcache

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.LruCache
import android.view.View
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.utils.LogUtil

object PreViewCache {

    private val TAG = "PreViewCache"
    /**
     * Master switch checked by both entry points; while false, getSafeView returns null and
     * preInflaterLayout inflates nothing.
     */
    var enable = false

    /**
     * Lazy, so the inflater is first built after inflateViewContext below has been assigned during
     * object initialisation.
     */
    private val nimoAsyncLayoutInflater by lazy {
        NimoAsyncLayoutInflater(inflateViewContext)
    }

    private val nimoSyncLayoutInflater by lazy {
        NimoSyncLayoutInflater(inflateViewContext)
    }

    private fun checkEnable(): Boolean {
        if (enable) {
            return true
        } else {
            LogUtil.e(TAG, "checkEnable is false!")
            return false
        }
    }

    private fun getLayoutInflater(async: Boolean): ILayoutInflater {
        return if (async) nimoAsyncLayoutInflater else nimoSyncLayoutInflater
    }

    private val inflateViewContext: ViewContext = ViewContext(NiMoAppApi.application)

    private val viewMap: LruCache<Int, View> by lazy {
        val cacheSize = Runtime.getRuntime().maxMemory().toInt() / 8 // 使用最大可用内存值的1/8作为缓存的大小
        LogUtil.i(TAG, "cacheSize= $cacheSize byte.")
        LruCache<Int, View>(cacheSize)
    }

    private fun updateContext(view: View, context: Context) {
        LogUtil.i(
            TAG, "updateContext view =[" + view + "] viewContext=[" + view.context + "] context=["
                    + context + "] " + (view.context is ViewContext)
        )
        // Only views whose context is a ViewContext can be moved to the activity; other views keep
        // the context they were inflated with.
        if (view.context is ViewContext) {
            (view.context as ViewContext).setCurContext(context)
        }
    }

    private fun getView(resId: Int): View? {
        return viewMap.get(resId)
    }

    /**
     * 获取指定的VIEW，缓存中没有时返回null
     */
    fun getSafeView(resId: Int, activity: Activity): View? {
        LogUtil.i(TAG, "getSafeView: activity.baseContext = $activity")
        if (!checkEnable()) return null
        var view = getView(resId)
        if (view != null) {  //获取到了才更新和清除缓存
            updateContext(view, activity)
            // Removing the entry hands each cached view out at most once, so it is never given to
            // two screens; a later call for the same id returns null until the layout is inflated
            // again.
            viewMap.remove(resId)
        }

        LogUtil.i(TAG, "getSafeView[resId=$resId] view =[$view]")
        return view
    }

    /**
     * 预加载view
     *
     * @param resId
     * @param async
     */
    fun preInflaterLayout(resId: Int, async: Boolean = true) {
        LogUtil.i(TAG, "preInflaterLayout: resId=$resId, async=$async")
        if (!checkEnable()) return
        // Runs only above API 23 (M), that is from Android 7.0 on.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            LogUtil.i(TAG, "Android 7.0 以下不处理")
            return
        }
        if (resId <= 0) {
            LogUtil.w(TAG, "pre view id is $resId, return")
            return
        }
        if (viewMap.get(resId) != null) {
            LogUtil.w(TAG, "preInflaterLayout: viewMap[$resId] has exist!")
            return
        }
        val layoutInflater: ILayoutInflater = getLayoutInflater(async)
        // The view reaches viewMap only when inflaterFinishListener runs, which for async
        // inflation happens later, so the check above sees only finished inflations.
        layoutInflater.inflate(resId, null, inflaterFinishListener)
    }

    fun updateInitContext(context: Context) {
        // Sets the base directly rather than through setCurContext, so no observers fire; this
        // also forces both lazy inflaters to be created.
        inflateViewContext.setBaseContext(context)
        nimoSyncLayoutInflater.updateInitContext(context)
        nimoAsyncLayoutInflater.updateInitContext(context)
    }

    private fun getNameById(cxt: Context, resId: Int): String {
        return cxt.resources.getResourceEntryName(resId)
    }

    private val inflaterFinishListener by lazy {
        OnInflateFinishedListener { view, resId, parent, async ->
            LogUtil.i(
                TAG, "OnInflateFinishedListener: resName=" +
                        getNameById(view.context, resId) + ", resId=" + resId + ", view=" + view + ", parent=" + parent + ", async=" + async
            )
            viewMap.put(resId, view)
        }
    }

    fun clear() {
    }
}
