/*
 * Supplies a tab navigator with a tab count taken from the PersonalViewAdapter, a rounded line
 * indicator and one PersonPagerTitleView per page. Tapping a title first reports the tap to an
 * optional IPageTitleClickListener, then jumps the ViewPager to that page without smooth
 * scrolling. The listener field is read when a tap happens, so it can be set before or after the
 * title views are built.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.content.Context
import android.view.animation.LinearInterpolator
import androidx.viewpager.widget.ViewPager
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IPagerIndicator
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IPagerTitleView
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.dallevex.nimo.mine.ui.personal.view.PersonPagerTitleView
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils

class PersonalPagerTitleAdapter(private var mViewPager: ViewPager?, private var viewPagerAdapter: PersonalViewAdapter?) : CommonNavigatorAdapter() {
    private var iPageTitleClickListener: IPageTitleClickListener? = null
    private val TAG = "PersonalPagerTitleAdapter"

    /**
     * Returns zero when no adapter was given, so the navigator shows no tabs. Every call is
     * logged.
     */
    override fun getCount(): Int {
        LogUtil.d(TAG, "$TAG : getCount : ${viewPagerAdapter?.count ?: 0}")
        return viewPagerAdapter?.count ?: 0
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.mode = 2
        // Sizes are given in dp and converted to pixels for the given context's density. The
        // yOffset of 0 dp adds no offset.
        indicator.lineHeight = DensityUtil.dip2px(context, 2f).toFloat()
        indicator.lineWidth = DensityUtil.dip2px(context, 36F).toFloat()
        indicator.roundRadius = DensityUtil.dip2px(context, 3F).toFloat()
        indicator.yOffset = DensityUtil.dip2px(context, 0F).toFloat()
        indicator.startInterpolator = LinearInterpolator()
        indicator.endInterpolator = LinearInterpolator()
        // Only one color is passed, so the line keeps that color on every tab.
        indicator.setColors(ResourceUtils.getColor(context,R.color.common_text_level1))
        return indicator
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
        // Titles are built with the ViewPager's own context, not the context argument. If the
        // pager or its context is null, no title is built and null is returned.
        mViewPager?.context?.let { viewPagerContext ->
            return runCatching {
                val view = PersonPagerTitleView(viewPagerContext)
                view.id = index

                view.setOnClickListener {
                    // The listener runs before the page switch, so the current-index argument it
                    // receives is still the page that was showing when the title was tapped.
                    iPageTitleClickListener?.onClick(context, index, mViewPager?.currentItem ?: 0)
                    mViewPager?.setCurrentItem(index, false)
                }
                view
            }.getOrElse {
                return@getOrElse null
            }
        }
        return null
    }

    fun setIPageTitleClickListener(iPageTitleClickListener: IPageTitleClickListener?) {
        this.iPageTitleClickListener = iPageTitleClickListener
    }

    interface IPageTitleClickListener {
        fun onClick(context: Context?, index: Int, currentIndex: Int)
    }
}
