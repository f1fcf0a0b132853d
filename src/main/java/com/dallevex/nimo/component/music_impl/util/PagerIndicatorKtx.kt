/*
 * Binds a MagicIndicator to a ViewPager and keeps its titles in step with whatever adapter the
 * pager holds, whether it is set now or swapped in later; that adapter must also be a
 * NavigatorDataSource.
 */
package com.dallevex.nimo.component.music_impl.util

import android.content.Context
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dallevex.nimo.commons.views.widget.titlendicator.MagicIndicator
import com.dallevex.nimo.commons.views.widget.titlendicator.ViewPagerHelper
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.CommonNavigator

fun MagicIndicator.attachViewPager(context: Context, viewPager: ViewPager) {
    ViewPagerHelper.bind(this, viewPager)
    val adapter = NavigatorAdapter(viewPager)
    this.navigator = CommonNavigator(context).apply {
        setPagerTitleMargin(0,26)
        setAdapter(adapter)
    }

    // The pager's adapter must provide the titles and indicator
    fun associatePagerAdapter(pagerAdapter: PagerAdapter?) {
        // A null adapter is accepted and clears the source, which gives zero titles; any other
        // adapter that is not a NavigatorDataSource throws IllegalArgumentException.
        if (pagerAdapter != null && pagerAdapter !is NavigatorDataSource) {
            throw IllegalArgumentException("attached to magic MagicIndicator's adapter must implement NavigatorDataSource")
        }
        adapter.dataSource = pagerAdapter as NavigatorDataSource?
    }

    // This covers an adapter set before attaching, and the listener covers later replacements.
    viewPager.adapter?.let { associatePagerAdapter(it) }
    viewPager.addOnAdapterChangeListener { _, _, newAdapter ->
        associatePagerAdapter(newAdapter)
    }
}
