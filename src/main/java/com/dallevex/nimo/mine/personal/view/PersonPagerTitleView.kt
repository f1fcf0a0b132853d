/*
 * A personal-page tab title that draws an icon instead of text, switching between selected and
 * unselected drawables as a title indicator reports selection changes. The constructor loads every
 * drawable, colour and string up front and then builds a single centred ImageView child.
 * onSelected and onDeselected map the tab index to a drawable pair and hand it to setImageBg.
 * Scroll progress callbacks do nothing, so the icon changes only when selection is reported.
 */
package com.dallevex.nimo.mine.personal.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.ResourceUtils

/**
 * @Description:个人页 类
 */
class PersonPagerTitleView : FrameLayout, IMeasurablePagerTitleView {

    private var titleView: ImageView? = null

    /**
     * Each tab has one selected and one unselected drawable, and the onSelected and onDeselected
     * switches choose between them by index.
     */
    private var aboutCurrent: Drawable? = null
    private var aboutNotCurrent: Drawable? = null
    private var videoCurrent: Drawable? = null
    private var videoNotCurrent: Drawable? = null
    private var scheduleCurrent: Drawable? = null
    private var scheduleNotCurrent: Drawable? = null
    private var dynamicCurrent: Drawable? = null
    private var dynamicNotCurrent: Drawable? = null

    private var selectColor: Int? = null
    private var unSelectColor: Int? = null

    private var aboutMe: String? = null
    private var video: String? = null
    private var schedule: String? = null

    /**
     * Both shorter constructors chain down to the three-argument one, so every creation path loads
     * the resources and builds the child view.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The resources must be loaded before initView, because the selection callbacks read these
     * fields and have no fallback other than leaving the image unchanged.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        aboutCurrent = context.resources?.getDrawable(R.drawable.personal_about_select)
        aboutNotCurrent = context.resources?.getDrawable(R.drawable.personal_about_unselect)
        videoCurrent = context.resources?.getDrawable(R.drawable.personal_video_select)
        videoNotCurrent = context.resources?.getDrawable(R.drawable.personal_video_unselect)
        scheduleCurrent = context.resources?.getDrawable(R.drawable.personal_schedule_select)
        scheduleNotCurrent = context.resources?.getDrawable(R.drawable.personal_schedule_unselect)
        dynamicCurrent = context.resources?.getDrawable(R.drawable.personal_dynamic_select)
        dynamicNotCurrent = context.resources?.getDrawable(R.drawable.personal_dynamic_unselect)

        selectColor = context.resources?.getColor(R.color.common_text_color_dark_grey)
        unSelectColor = context.resources?.getColor(R.color.common_text_color_light_grey)

        aboutMe = ResourceUtils.getString(context, R.string.user_profile_about_me)
        video = ResourceUtils.getString(context, R.string.user_profile_video)
        schedule = ResourceUtils.getString(context, R.string.user_profile_schedule)
        initView()
    }


    /**
     * No partial-scroll effect is applied, so the icon jumps between states only through
     * onSelected and onDeselected.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

    }

    /**
     * All four content bounds are reported as 0 rather than measured from the image.
     */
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

    /**
     * This adds 4dp of padding on every side and places the image at its natural size in the
     * centre of the frame.
     */
    private fun initView() {
        titleView = ImageView(context)
        val padding = DensityUtil.dip2px(context, 4f)
        setPadding(padding, padding, padding, padding)
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        addView(titleView, layoutParams)
    }

    /**
     * A null drawable is ignored, so the previously shown icon stays in place.
     */
    fun setImageBg(drawable: Drawable?) {
        if (titleView != null) {
            drawable?.let {
                titleView?.setImageDrawable(it)
            }
        }
    }

    /**
     * The index order is 0 about, 1 dynamic, 2 video, 3 schedule. For example, index 2 shows
     * videoCurrent, and any index outside 0 to 3 leaves the icon unchanged.
     */
    override fun onSelected(index: Int, totalCount: Int) {
        when (index) {
            0 -> {
                setImageBg(aboutCurrent)
            }
            1 -> {
                setImageBg(dynamicCurrent)

            }
            2 -> {
                setImageBg(videoCurrent)
            }
            3 -> {
                setImageBg(scheduleCurrent)

            }
        }
    }

    /**
     * This uses the same index order as onSelected, but with the unselected drawables.
     */
    override fun onDeselected(index: Int, totalCount: Int) {
        when (index) {
            0 -> {
                setImageBg(aboutNotCurrent)
            }
            1 -> {
                setImageBg(dynamicNotCurrent)
            }
            2 -> {
                setImageBg(videoNotCurrent)
            }
            3 -> {
                setImageBg(scheduleNotCurrent)
            }
        }
    }
}
