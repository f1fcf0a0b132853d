/*
 * Supplies a line indicator and one styled, clickable title view per entry of the given title list
 * to a common navigator. Tapping a title jumps the ViewPager in mViewPager to that index, so the
 * title list must be in the same order as the pager's pages. mViewPager is lateinit, so it must be
 * set before any title is tapped, or the click throws UninitializedPropertyAccessException.
 * tabViewList keeps every title view created, so other code can reach and restyle them.
 */
package com.dallevex.nimo.component.rank.ui.pageadapter

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.animation.LinearInterpolator

import androidx.viewpager.widget.ViewPager

import com.dallevex.nimo.commons.views.widget.titlendicator.ScaleTransitionPagerTitleView
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IPagerIndicator
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IPagerTitleView
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.dallevex.nimo.component.rank.R
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.ResourceUtils

import java.util.ArrayList

class LivingShowRankTabAdapter(private var mContext: Context, private var mTabList: ArrayList<String>) : CommonNavigatorAdapter() {
    /**
     * Gets one view per getTitleView call, in call order, so entry i matches title i only when
     * each title view is built once, in order.
     */
    val tabViewList = ArrayList<ScaleTransitionPagerTitleView>()

    override fun getCount(): Int {
        return mTabList.size
    }

    lateinit var mViewPager: ViewPager

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.mode = 2
        // The int result of dip2px is turned into a float, so each size is a whole number of
        // pixels for the device density.
        indicator.lineHeight = DensityUtil.dip2px(context, 4f).toFloat()
        indicator.lineWidth = DensityUtil.dip2px(context, 12f).toFloat()
        indicator.roundRadius = DensityUtil.dip2px(context, 3f).toFloat()
        indicator.yOffset = DensityUtil.dip2px(context, 5f).toFloat()
        indicator.startInterpolator = LinearInterpolator()
        indicator.endInterpolator = LinearInterpolator()
        indicator.setColors(ResourceUtils.getColor(context, R.color.common_text_level1))
        return indicator
    }

    override fun getTitleView(context: Context, i: Int): IPagerTitleView {
        // The view is built from the constructor's mContext, while its colours are read through
        // the context passed in.
        val simplePagerTitleView = ScaleTransitionPagerTitleView(mContext)
        // The view id is the tab index.
        simplePagerTitleView.id = i
        simplePagerTitleView.text = mTabList[i]
        simplePagerTitleView.textSize = 14f
        simplePagerTitleView.minScale = 0.1666f
        simplePagerTitleView.gravity = Gravity.CENTER
        simplePagerTitleView.normalColor = ResourceUtils.getColor(context, R.color.common_text_level3)
        simplePagerTitleView.selectedColor = ResourceUtils.getColor(context, R.color.common_text_level1)
        simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
        // The lambda captures i; passing false switches pages without the smooth scroll animation.
        simplePagerTitleView.setOnClickListener { mViewPager.setCurrentItem(i, false) }
        tabViewList.add(simplePagerTitleView)
        return simplePagerTitleView
    }
}
