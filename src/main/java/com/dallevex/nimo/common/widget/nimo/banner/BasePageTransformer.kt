/*
 * Base ViewPager page transformer that runs a replaceable delegate transformer and then a
 * subclass-defined effect on each page.
 */
package com.dallevex.nimo.common.widget.nimo.banner

import android.annotation.TargetApi
import android.os.Build
import android.view.View

import androidx.viewpager.widget.ViewPager

abstract class BasePageTransformer : ViewPager.PageTransformer {

    companion object {
        const val DEFAULT_CENTER = 0.5f
    }

    // 默认如果不设置则为无动画效果
    protected var mPageTransformer: ViewPager.PageTransformer = NonPageTransformer.INSTANCE

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    override fun transformPage(view: View, position: Float) {
        // The delegate runs first, so any property pageTransform sets afterwards overrides the
        // delegate's value for the same page.
        mPageTransformer.transformPage(view, position)
        pageTransform(view, position)
    }

    /**
     * 自定义ViewPager 切换效果
     *
     * @param view
     * @param position
     */
    protected abstract fun pageTransform(view: View, position: Float)
}
