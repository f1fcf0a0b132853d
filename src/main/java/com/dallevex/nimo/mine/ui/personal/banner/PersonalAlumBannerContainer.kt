/*
 * Sets up the album banner pager with its own adapter, touch scrolling, a 5000 ms loop and no
 * padding or effect. Its init puts a PersonalAlbumViewPagerScroller into ViewPager's private
 * mScroller field by reflection, and each touch-down sets that scroller's duration to 800.
 */
package com.dallevex.nimo.mine.ui.personal.banner

import android.content.Context
import android.view.MotionEvent
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.widget.nimo.banner.base.BaseBannerAdapter
import com.dallevex.nimo.common.widget.nimo.banner.base.NormalBannerContainer
import com.dallevex.nimo.mine.ui.personal.weiget.PersonalAlbumViewPagerScroller
import com.dallevex.nimo.utils.DensityUtil
import java.lang.reflect.Field

class PersonalAlumBannerContainer(context: Context, defaultHeight: Int) :
    NormalBannerContainer(context) {

    /**
     * The constructor's defaultHeight always replaces this 100dp value in init.
     */
    private var defaultHeight: Int = DensityUtil.dip2px(NiMoAppApi.application, 100f)
    private var personalAlbumViewPagerScroller: PersonalAlbumViewPagerScroller? = null

    init {
        this.defaultHeight = defaultHeight
        var declaredField: Field? = null
        // If the field lookup fails the scroller stays null and touchDown does nothing; if only
        // the set fails, the duration change never reaches the pager.
        try {
            declaredField =
                Class.forName("androidx.viewpager.widget.ViewPager").getDeclaredField("mScroller")
            personalAlbumViewPagerScroller = PersonalAlbumViewPagerScroller(context)
            declaredField?.isAccessible = true
            declaredField?.set(this, personalAlbumViewPagerScroller)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getBannerAdapter(): BaseBannerAdapter = PersonalAlumBannerAdapter()

    override fun canScrollByTouch(): Boolean = true

    override fun getDefaultHeight(): Int = defaultHeight

    override fun getIndicatorMarginBottom(): Int = 15

    override fun getLoopTime(): Int = 5000

    override fun getPadding(): Int = 0

    override fun shouldShowEffect(): Boolean = false

    override fun touchDown(event: MotionEvent?) {
        personalAlbumViewPagerScroller?.mDuration = 800
    }

    override fun touchUp(event: MotionEvent?) {

    }
}
