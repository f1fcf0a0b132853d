/*
 * Feeds a CommonNavigator with its title count, title views and indicator from a
 * NavigatorDataSource. It also makes each title, when it is a View, jump the ViewPager to its page
 * when tapped.
 */
package com.dallevex.nimogameassist.utils

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IPagerIndicator
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IPagerTitleView
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.indicators.LinePagerIndicator

/*
 * 描述：将指示器标题与ViewPager关联，点击标题切换到ViewPager对应页面，数据来自NavigatorDataSource
 */
class NavigatorAdapter(
    private val viewPager: ViewPager
) : CommonNavigatorAdapter() {

    /**
     * Replacing the source triggers notifyDataSetChanged, so the navigator rebuilds its titles
     * from the new source.
     */
    var dataSource: NavigatorDataSource? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * With no source, the count is 0.
     */
    override fun getCount(): Int = dataSource?.getCount() ?: 0

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // Expects dataSource to be set. When it is null, !! throws NullPointerException.
        return dataSource!!.getTitleView(context, index)
            .also { view ->
                if (view is View) {
                    view.setOnClickListener {
                        viewPager.currentItem = index
                    }
                }
            }
    }

    /**
     * Falls back to a LinePagerIndicator when there is no source or it returns null.
     */
    override fun getIndicator(context: Context): IPagerIndicator =
        (dataSource?.getIndicator(context) ?: LinePagerIndicator(context))
}
