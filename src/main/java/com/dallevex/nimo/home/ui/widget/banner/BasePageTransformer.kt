/*
 * Base ViewPager transformer that chains two steps. On each transformPage it first runs
 * mPageTransformer, which defaults to NonPageTransformer.INSTANCE, and then the subclass's
 * pageTransform. Any property that both steps set ends with the subclass's value.
 */
package com.dallevex.nimo.home.ui.widget.banner

import android.annotation.TargetApi
import android.os.Build
import android.view.View

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager转场基类
 */

abstract class BasePageTransformer : ViewPager.PageTransformer {

    companion object {
        const val DEFAULT_CENTER = 0.5f
    }

    /**
     * Subclasses may replace this chained transformer, for example from a constructor, before
     * pages are transformed.
     */
    @JvmField
    protected var mPageTransformer: ViewPager.PageTransformer = NonPageTransformer.INSTANCE

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    override fun transformPage(view: View, position: Float) {
        mPageTransformer.transformPage(view, position)
        pageTransform(view, position)
    }

    protected abstract fun pageTransform(view: View?, position: Float)

}
