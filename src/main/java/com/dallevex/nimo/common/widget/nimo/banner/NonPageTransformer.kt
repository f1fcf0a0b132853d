/*
 * Near no-op page transformer, shared through one instance, that only sets each page's horizontal
 * scale to 0.999.
 */
package com.dallevex.nimo.common.widget.nimo.banner

import android.view.View

import androidx.viewpager.widget.ViewPager

/**
 * @Desc: 无动画
 */
class NonPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // 近似原始大小的缩放
        page.scaleX = 0.999f
    }

    companion object {
        @JvmField
        val INSTANCE: ViewPager.PageTransformer = NonPageTransformer()
    }
}
