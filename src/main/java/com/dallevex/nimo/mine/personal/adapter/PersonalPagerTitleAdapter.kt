/*
 * Supplies tab titles and a sliding underline for a navigator bar tied to a ViewPager, with the
 * tab count taken from a PersonalViewAdapter. Unlike the follow variant, it builds a fresh
 * PersonPagerTitleView on every getTitleView call, so nothing is cached. A title click first
 * reports to an optional listener, then switches the pager. Because of that order, the listener's
 * lastIndex is the page showing before the switch.
 */
package com.dallevex.nimo.mine.personal.adapter

import android.content.Context
import android.view.animation.LinearInterpolator
import androidx.viewpager.widget.ViewPager
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IPagerIndicator
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IPagerTitleView
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.view.PersonPagerTitleView
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils

class PersonalPagerTitleAdapter(private var mViewPager: ViewPager?, private var viewPagerAdapter: PersonalViewAdapter?) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        LogUtil.d(TAG, "PersonalPagerTitleAdapter : getCount : ${viewPagerAdapter?.count ?: 0}")
        return viewPagerAdapter?.count ?: 0
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
        // Without a pager there is no context to build from, so no title is made.
        val viewPagerContext = mViewPager?.context ?: return null

        // Any failure while building the view yields null instead of throwing.
        return runCatching {
            viewPagerContext.let {
                PersonPagerTitleView(it).apply {
                    id = index
                    setOnClickListener {
                        iPageTitleClickListener?.run {
                            // Passes the navigator's context argument, not the pager's, together
                            // with the page current before the switch. For example, clicking tab 2
                            // while on page 0 reports index 2 and lastIndex 0.
                            onClick(context, index, mViewPager?.currentItem ?: 0)
                        }
                        // false switches pages without the scroll animation.
                        mViewPager?.setCurrentItem(index, false)
                    }
                }
            }
        }.getOrNull()
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            mode = 2
            lineHeight = DensityUtil.dip2px(context, 2f).toFloat()
            lineWidth = DensityUtil.dip2px(context, 36f).toFloat()
            roundRadius = DensityUtil.dip2px(context, 3f).toFloat()
            // Same sizes as the follow adapter's line, except the offset here is 0dp, so the line
            // sits at the bottom edge.
            yOffset = DensityUtil.dip2px(context, 0f).toFloat()
            startInterpolator = LinearInterpolator()
            endInterpolator = LinearInterpolator()
            setColors(ResourceUtils.getColor(context, R.color.common_text_level1))
        }
    }

    /**
     * Optional. When it is null, a click only changes the page.
     */
    private var iPageTitleClickListener: IPageTitleClickListener? = null

    fun setIPageTitleClickListener(iPageTitleClickListener: IPageTitleClickListener?) {
        this.iPageTitleClickListener = iPageTitleClickListener
    }

    /**
     * Receives the clicked index and the page that was current at the moment of the click.
     */
    interface IPageTitleClickListener {
        fun onClick(context: Context?, index: Int, lastIndex: Int)
    }

    companion object {
        private const val TAG = "PersonalPagerTitleAdapter"
    }
}
