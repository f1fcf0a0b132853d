/*
 * Builds the tabs above the post pager. The tab count and title text come from the
 * PersonalPostFragmentAdapter, so the tabs follow its getPageTitle, which is a resource string at
 * position 0 and "Video" elsewhere. Each tab is a ScaleTransitionPagerTitleView that moves the
 * NiMoViewPager to its page without smooth scrolling. The indicator is a short rounded line with a
 * fixed resource color.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.content.Context
import android.view.animation.LinearInterpolator
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.commons.views.widget.NiMoViewPager
import com.dallevex.nimo.commons.views.widget.titlendicator.ScaleTransitionPagerTitleView
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IPagerIndicator
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IPagerTitleView
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.ResourceUtils

class PersonalPostNavigatorAdapter(private var context: Context,
                                   private var tabAdapter: PersonalPostFragmentAdapter,
                                   private var viewPager: NiMoViewPager):CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return tabAdapter.count
    }

    override fun getIndicator(context: Context?): IPagerIndicator? {
        val indicator = LinePagerIndicator(context)
        indicator.mode = 2
        // The dimensions are read through the constructor's context, not the parameter.
        // getDimension already returns pixels, so no dp conversion is needed.
        indicator.lineHeight = this.context.resources.getDimension(R.dimen.dp4)
        indicator.lineWidth = this.context.resources.getDimension(R.dimen.dp12)
        indicator.roundRadius = this.context.resources.getDimension(R.dimen.dp3)
        indicator.yOffset = this.context.resources.getDimension(R.dimen.dp4)
        indicator.startInterpolator = LinearInterpolator()
        indicator.endInterpolator = LinearInterpolator()
        // The color, unlike the sizes, is resolved with the context argument.
        indicator.setColors(ResourceUtils.getColor(context,R.color.color_622df7))
        return indicator
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
        val titleView = ScaleTransitionPagerTitleView(context)
        // The maximum width comes from the application's resources and is truncated to a whole
        // pixel count.
        titleView.maxWidth = ResourceUtils.getDimen(NiMoAppApi.application,R.dimen.dp200).toInt()
        titleView.id = index
        // The title text is asked from the fragment adapter by the same index, so it must lie
        // within tabAdapter.count.
        titleView.text = tabAdapter.getPageTitle(index)
        titleView.textSize = 14f
        titleView.minScale = 0.15F
        // The unselected color is level 2 and the selected color is level 1.
        titleView.normalColor = ResourceUtils.getColor(context,R.color.common_text_level2)
        titleView.selectedColor = ResourceUtils.getColor(context,R.color.common_text_level1)
        titleView.setOnClickListener {
            viewPager.setCurrentItem(index, false)
        }
        return titleView
    }
}
