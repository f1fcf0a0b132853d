/*
 * Binds a MagicIndicator to a ViewPager. It installs a CommonNavigator driven by a
 * NavigatorAdapter, then keeps that adapter's dataSource in step with the pager's adapter, both
 * the current one and any later replacement.
 */
package com.dallevex.nimogameassist.utils

import android.content.Context
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dallevex.nimo.commons.views.widget.titlendicator.MagicIndicator
import com.dallevex.nimo.commons.views.widget.titlendicator.ViewPagerHelper
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.CommonNavigator

/*
 * 描述：PagerIndicator相关 kotlin扩展函数
 */

/**
 * 将[MagicIndicator]和[ViewPager]绑定起来
 */
fun MagicIndicator.attachViewPager(
    context: Context,
    viewPager: ViewPager
) {
    // ViewPagerHelper.bind is the call that links the indicator to the pager.
    ViewPagerHelper.bind(this, viewPager)

    val navigatorAdapter = NavigatorAdapter(viewPager)

    val navigator = CommonNavigator(context)
    navigator.setPagerTitleMargin(0, 26)
    navigator.adapter = navigatorAdapter

    // The navigator is installed before any dataSource is assigned, so the notifyDataSetChanged
    // from the dataSource setter reaches an attached navigator.
    this.navigator = navigator

    fun associatePagerAdapter(navigatorAdapter: NavigatorAdapter, adapter: PagerAdapter?) {
        // A null adapter clears the dataSource, and the title count becomes 0. A non-null adapter
        // must implement NavigatorDataSource, or the call throws.
        if (adapter == null || adapter is NavigatorDataSource) {
            navigatorAdapter.dataSource = adapter as? NavigatorDataSource
        } else {
            throw IllegalArgumentException("attached to magic MagicIndicator's adapter must implement NavigatorDataSource")
        }
    }

    // Handles an adapter already set on the pager. The listener below handles later ones.
    viewPager.adapter?.run { associatePagerAdapter(navigatorAdapter, this) }
    viewPager.addOnAdapterChangeListener { _, _, adapter ->
        associatePagerAdapter(navigatorAdapter, adapter)
    }
}
