/*
 * Supplies the two pages of the music panel, with local added music at index 0 and recommendations
 * at any other index. It also builds the matching tab title views and the line indicator for the
 * navigator. Titles come from getPageTitle, so the tabs and the pages stay in the same order.
 */
package com.dallevex.nimo.component.music_impl.adapter

import android.content.Context
import android.view.Gravity
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IPagerIndicator
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IPagerTitleView
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.titles.SimplePagerTitleView
import com.dallevex.nimo.component.music_impl.R
import com.dallevex.nimo.component.music_impl.fragments.LocalAddedMusicListFragment
import com.dallevex.nimo.component.music_impl.fragments.RecommendMusicListFragment
import com.dallevex.nimo.component.music_impl.util.NavigatorDataSource
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.ResourceUtils

class MusicTabAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm), NavigatorDataSource {

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // fixed line width mode
        indicator.mode = 2
        indicator.lineHeight = DensityUtil.dip2px(context, 4f).toFloat()
        indicator.lineWidth = DensityUtil.dip2px(context, 16f).toFloat()
        indicator.roundRadius = DensityUtil.dip2px(context, 2f).toFloat()
        indicator.startInterpolator = LinearInterpolator()
        indicator.endInterpolator = LinearInterpolator()
        indicator.setColors(ResourceUtils.getColor(context, R.color.color_622DF7))
        return indicator
    }

    override fun getItem(position: Int): Fragment {
        // Every index other than 0 maps to recommendations, and with a count of 2 only index 1
        // reaches that branch.
        return when(position) {
            // A new fragment is created on each call, and FragmentPagerAdapter calls this only
            // when no fragment exists yet for the position.
            0 -> LocalAddedMusicListFragment()
            else -> RecommendMusicListFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when(position) {
            0 -> ResourceUtils.getString(R.string.lantaren_room_music_mine)
            else -> ResourceUtils.getString(R.string.lantaren_room_music_recommend)
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simpleTitleView = SimplePagerTitleView(context)
        simpleTitleView.normalColor = ResourceUtils.getColor(context, R.color.common_text_level2)
        simpleTitleView.selectedColor = ResourceUtils.getColor(context, R.color.common_text_level1)
        simpleTitleView.textSize = 14f
        simpleTitleView.gravity = Gravity.START
        // Using getPageTitle keeps each tab's label in step with its page.
        simpleTitleView.text = getPageTitle(index)
        return simpleTitleView
    }

    /**
     * This must match the branches of getItem and getPageTitle; a third page would reuse the
     * recommendation fragment and title.
     */
    override fun getCount(): Int = 2
}
