/*
 * Default chained transformer that sets every page's scaleX to 0.999 whatever its position;
 * INSTANCE is one shared instance.
 */
package com.dallevex.nimo.home.ui.widget.banner

import android.view.View

import androidx.viewpager.widget.ViewPager

/**
 * BasePageTransformer 默认串联的 PageTransformer
 */

class NonPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.scaleX = 0.999f
    }

    companion object {
        @JvmField
        val INSTANCE: ViewPager.PageTransformer = NonPageTransformer()
    }

}
