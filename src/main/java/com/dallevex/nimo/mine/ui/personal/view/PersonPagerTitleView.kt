/*
 * Pager tab title that shows one centered ImageView instead of text. init loads all tab drawables,
 * colors and strings from resources once, then initView adds the image view. The navigator's
 * onSelected and onDeselected map the tab index to a selected or unselected drawable and pass it
 * to setImageBg. Scroll progress in onEnter and onLeave is ignored, and every content bound
 * reports 0.
 */
package com.dallevex.nimo.mine.ui.personal.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.ResourceUtils

class PersonPagerTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
        FrameLayout(context, attrs, defStyleAttr), IMeasurablePagerTitleView {

    private var aboutCurrent :Drawable ?= null
    private var aboutNotCurrent :Drawable ?= null
    private var videoCurrent :Drawable ?= null
    private var videoNotCurrent :Drawable ?= null
    private var scheduleCurrent :Drawable ?= null
    private var scheduleNotCurrent :Drawable ?= null
    private var dynamicCurrent :Drawable ?= null
    private var dynamicNotCurrent :Drawable ?= null
    private var selectColor: Int? = null
    private var unSelectColor: Int? = null
    private var aboutMe: String? = null
    private var video: String? = null
    private var schedule : String? = null
    init {
        // Each getDrawable call creates a new Drawable, so each tab keeps its own set.
        var resources = context.resources
        aboutCurrent = resources?.getDrawable(R.drawable.personal_about_select)
        aboutNotCurrent = resources?.getDrawable(R.drawable.personal_about_unselect)
        videoCurrent = resources?.getDrawable(R.drawable.personal_video_select)
        videoNotCurrent = resources?.getDrawable(R.drawable.personal_video_unselect)
        scheduleCurrent = resources?.getDrawable(R.drawable.personal_schedule_select)
        scheduleNotCurrent = resources?.getDrawable(R.drawable.personal_schedule_unselect)
        dynamicCurrent =resources?.getDrawable(R.drawable.personal_dynamic_select)
        dynamicNotCurrent = resources?.getDrawable(R.drawable.personal_dynamic_unselect)
        selectColor = resources?.getColor(R.color.common_text_color_dark_grey)
        unSelectColor = resources?.getColor(R.color.common_text_color_light_grey)
        aboutMe = ResourceUtils.getString(R.string.user_profile_about_me)
        video = ResourceUtils.getString(R.string.user_profile_video)
        schedule = ResourceUtils.getString(R.string.user_profile_schedule)
        initView()
    }
    private var titleView :ImageView ?=null

    private fun initView() {
        titleView = ImageView(context)
        // 4dp is converted to pixels for the device density and used as padding on all four sides
        // around the image.
        val padding = DensityUtil.dip2px(context, 4.toFloat())
        this.setPadding(padding, padding, padding, padding)
        var params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Wrap-content with centered gravity keeps the icon at its own size in the middle of the
        // tab.
        params.gravity = Gravity.CENTER
        this.addView(titleView, params)
    }

    override fun getContentLeft(): Int {
        return 0
    }

    override fun getContentTop(): Int {
        return 0
    }

    override fun getContentRight(): Int {
        return 0
    }

    override fun getContentBottom(): Int {
        return 0
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }

    /**
     * Index 0 is about, 1 dynamic, 2 video and 3 schedule, the same order as onSelected; any other
     * index leaves the image as it is.
     */
    override fun onDeselected(index: Int, totalCount: Int) {
        when(index) {
            0 -> setImageBg(aboutNotCurrent)
            1 -> setImageBg(dynamicNotCurrent)
            2 -> setImageBg(videoNotCurrent)
            3 -> setImageBg(scheduleNotCurrent)
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        when(index) {
            0 -> setImageBg(aboutCurrent)
            1 -> setImageBg(dynamicCurrent)
            2 -> setImageBg(videoCurrent)
            3 -> setImageBg(scheduleCurrent)
        }
    }

    /**
     * Sets the image only when both titleView and drawable are non-null; otherwise the current
     * image stays.
     */
    fun setImageBg(drawable: Drawable?) {
        if (null != titleView && null != drawable) {
            titleView!!.setImageDrawable(drawable)
        }
    }
}
