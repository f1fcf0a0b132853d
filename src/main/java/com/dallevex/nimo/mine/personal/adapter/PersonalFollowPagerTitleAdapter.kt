/*
 * Supplies the tab titles and the sliding underline for a navigator bar tied to a ViewPager, with
 * the tab count taken from a PersonalViewAdapter. The title views are built once, when the adapter
 * is created, and kept in a list: two views, or three when hasRank is true. getTitleView returns
 * the stored view for an index and wires its click to jump to that page without animation.
 * updateTitle reuses that lookup to change the text of a view already shown. If the pager is null
 * at construction, the list stays empty, so every title lookup returns null.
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
import com.dallevex.nimo.mine.personal.view.PersonalFollowTitleView
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils

/**
 * hasRank adds a third title view after the follower and following ones, so list order is
 * follower, following, rank.
 */
class PersonalFollowPagerTitleAdapter(private var mViewPager: ViewPager?, private var viewPagerAdapter: PersonalViewAdapter?, hasRank: Boolean) : CommonNavigatorAdapter() {

    private var followerTitle: PersonalFollowTitleView? = null
    private var followingTitle: PersonalFollowTitleView? = null
    private var rankTitle: PersonalFollowTitleView? = null
    /**
     * Holds the cached title views in index order. getTitleView reads from it, and the tab count
     * does not depend on it.
     */
    private val titleView = mutableListOf<PersonalFollowTitleView>()

    override fun getCount(): Int {
        LogUtil.d(TAG, "PersonalPagerTitleAdapter : getCount : ${viewPagerAdapter?.count ?: 0}")
        // The tab count follows the pager adapter and not the size of the title list.
        return viewPagerAdapter?.count ?: 0
    }


    /**
     * Two-argument form with no rank tab.
     */
    constructor(viewPager: ViewPager?, viewPagerAdapter: PersonalViewAdapter?) : this(viewPager, viewPagerAdapter, false)

    init {
        mViewPager?.let { vp ->
            runCatching {
                // Both views take the pager's context. Any exception here is swallowed, which can
                // leave the list partly filled.
                followerTitle = PersonalFollowTitleView(vp.context)
                followingTitle = PersonalFollowTitleView(vp.context)
                titleView?.add(followerTitle!!)
                titleView?.add(followingTitle!!)
                if (hasRank) {
                    rankTitle = PersonalFollowTitleView(vp.context)
                    titleView?.add(rankTitle!!)
                }
            }
        }
    }


    fun updateTitle(text: String?, index: Int) {
        mViewPager?.context?.let { context ->
            runCatching {
                // The bound is the pager's page count. An index within that count but past the
                // cached list gets null from getTitleView, so the when below does nothing.
                if (index < 0 || index >= (viewPagerAdapter?.count ?: 0)) {
                    return@runCatching
                }
                // Calling getTitleView also sets the view's id and click listener again, which
                // does no harm because it assigns the same values.
                when (val titleView = getTitleView(context, index)) {
                    is PersonalFollowTitleView -> {
                        titleView.updateText(text, index)
                    }
                }
            }
        }
    }


    override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
        if (mViewPager == null || mViewPager?.context == null) return null

        return runCatching {
            // Returns the cached view itself, so repeated calls give the same instance. An
            // out-of-range index throws inside runCatching and ends as null.
            titleView?.get(index)?.let {
                it.id = index
                // false switches pages without the scroll animation.
                it.setOnClickListener { mViewPager?.setCurrentItem(index, false) }
                return it
            }
            return null
        }.getOrNull()
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            mode = 2
            // Sizes are converted from dp to pixels for the given context: a 2dp-high, 36dp-wide
            // line with 3dp corners, raised 4dp.
            lineHeight = DensityUtil.dip2px(context, 2f).toFloat()
            lineWidth = DensityUtil.dip2px(context, 36f).toFloat()
            roundRadius = DensityUtil.dip2px(context, 3f).toFloat()
            yOffset = DensityUtil.dip2px(context, 4f).toFloat()
            startInterpolator = LinearInterpolator()
            endInterpolator = LinearInterpolator()
            setColors(ResourceUtils.getColor(context, R.color.common_text_level1))
        }
    }

    companion object {
        private const val TAG = "PersonalPagerTitleAdapter"
    }
}
