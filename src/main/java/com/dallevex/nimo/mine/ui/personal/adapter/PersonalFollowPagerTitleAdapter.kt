/*
 * Builds the tab titles and the line indicator for a CommonNavigator above a ViewPager, taking the
 * page count from a PersonalViewAdapter. The title views are created once, in the order follower,
 * following and, with showRank, a rank title. getTitleView hands out the view at the requested
 * index and wires its click to jump the pager to that page without animation. updateTitle changes
 * a tab's text later by position, going through getTitleView so it edits the same instance the
 * navigator shows.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.content.Context
import android.view.animation.LinearInterpolator
import androidx.viewpager.widget.ViewPager
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IPagerIndicator
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IPagerTitleView
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.dallevex.nimo.mine.ui.personal.view.PersonalFollowTitleView
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils

class PersonalFollowPagerTitleAdapter(private var mViewPager: ViewPager?, private var viewPagerAdapter: PersonalViewAdapter?): CommonNavigatorAdapter() {


    /**
     * Indexed by tab position, so its order must match the ViewPager pages.
     */
    private val titleView: MutableList<PersonalFollowTitleView> = ArrayList()


    /**
     * The primary constructor and init run first, so the rank title always lands at index 2, after
     * follower and following.
     */
    constructor(mViewPager: ViewPager?, viewPagerAdapter: PersonalViewAdapter?, showRank: Boolean): this(mViewPager, viewPagerAdapter) {
        mViewPager?.let {
            if (showRank) {
                rankTitle = PersonalFollowTitleView(it.context)
                titleView.add(rankTitle!!)
            }
        }
    }

    private var followerTitle: PersonalFollowTitleView?= null
    private var followingTitle: PersonalFollowTitleView?= null
    /**
     * Its null initializer runs during the primary constructor, before the secondary constructor
     * body assigns it, so that assignment survives.
     */
    private var rankTitle: PersonalFollowTitleView?= null



    /**
     * With a null ViewPager no titles are created, and every getTitleView call returns null.
     */
    init {
        mViewPager?.let {
            followerTitle = PersonalFollowTitleView(it.context)
            followingTitle = PersonalFollowTitleView(it.context)
            titleView?.apply {
                add(followerTitle!!)
                add(followingTitle!!)
            }
        }
    }

    override fun getCount(): Int {
        LogUtil.d("PersonalPagerTitleAdapter", "PersonalPagerTitleAdapter : getCount : ${viewPagerAdapter?.count ?: 0}")
        // The tab count follows the pager adapter, not titleView; a mismatch is absorbed by the
        // catch in getTitleView.
        return viewPagerAdapter?.count ?: 0
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.mode = 2
        indicator.lineHeight = DensityUtil.dip2px(context, 2F).toFloat()
        indicator.lineWidth = DensityUtil.dip2px(context, 36F).toFloat()
        indicator.roundRadius = DensityUtil.dip2px(context, 3F).toFloat()
        indicator.yOffset = DensityUtil.dip2px(context, 4F).toFloat()
        indicator.startInterpolator = LinearInterpolator()
        indicator.endInterpolator = LinearInterpolator()
        indicator.setColors(ResourceUtils.getColor(context, R.color.common_text_level1))
        return indicator
    }

    /**
     * Returns the same pre-built instance on each call, re-setting its id and click listener every
     * time.
     */
    override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
        mViewPager?.let {
            if (it.context == null) return@let
            // An index beyond titleView, for example 2 when the count is 3 but showRank was false,
            // throws and is turned into null.
            return try {
                titleView[index].apply {
                    id = index
                    setOnClickListener {
                        mViewPager?.setCurrentItem(index, false)
                    }
                }
            } catch (e: Throwable) {
                null
            }
        }

        return null
    }

    fun updateTitle(followInfo: String?, position: Int) {
        mViewPager?.let {
            val context = it.context ?: return@let
            try {
                // Positions outside the pager's count are ignored.
                if (position < 0 || position >= (viewPagerAdapter?.count ?: 0)) return@let
                getTitleView(context, position)
                    .takeIf { view ->   view is PersonalFollowTitleView }?.apply {
                        val title = this as PersonalFollowTitleView?
                        title?.updateText(followInfo, position)
                    }
            } catch (e: Throwable) {
            }
        }
    }
}
