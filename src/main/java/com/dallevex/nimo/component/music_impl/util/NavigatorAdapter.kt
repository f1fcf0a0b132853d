/*
 * Adapts a ViewPager's pages to the title navigator: the page count, title views and indicator all
 * come from a swappable NavigatorDataSource, and tapping a title moves the pager to that page.
 */
package com.dallevex.nimo.component.music_impl.util

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IPagerIndicator
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IPagerTitleView
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.indicators.LinePagerIndicator

class NavigatorAdapter constructor(private val viewPager: ViewPager) :
    CommonNavigatorAdapter() {

    /**
     * Setting a new source calls notifyDataSetChanged so the navigator rebuilds with the new count
     * and titles; a null source means zero pages.
     */
    var dataSource: NavigatorDataSource? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount(): Int {
        return dataSource?.getCount() ?: 0
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        // With no source set, a plain line indicator is used instead.
        return dataSource?.getIndicator(context) ?: LinePagerIndicator(context)
    }

    override fun getTitleView(context: Context, pos: Int): IPagerTitleView {
        // The !! throws if no source is set when a title is requested.
        val titleView = dataSource!!.getTitleView(context, pos)

        if (titleView is View) {
            titleView.setOnClickListener {
                viewPager.setCurrentItem(pos)
            }
        }

        return titleView
    }


}
