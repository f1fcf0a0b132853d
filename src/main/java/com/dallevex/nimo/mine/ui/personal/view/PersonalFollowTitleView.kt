/*
 * Draws one tab title for a pager indicator as a single centered, bold, one-line TextView inside
 * this FrameLayout. Text arrives through updateText, which caches it for tab index 0 or 1, or
 * through updateNum, which only shows it. onSelected and onDeselected then switch between the dark
 * and light grey colors and, for indices 0 and 1, put the cached title back. The swipe progress
 * callbacks are empty, so the color changes in one step when the selection changes.
 */
package com.dallevex.nimo.mine.ui.personal.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.DensityUtil

class PersonalFollowTitleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IMeasurablePagerTitleView {

    private var titleView : TextView? = null
    private var selectColor : Int? = null
    private var unSelectColor : Int? = null
    /**
     * Cached title for index 0, with following as the one for index 1. Both stay empty until
     * updateText fills them, so a selection event before that shows an empty title.
     */
    private var followerTitle: String? = ""
    private var following: String? = ""

    init {
        // Both colors are read once here. If resources is null they stay null, and the callbacks
        // below fall back to color 0, which is fully transparent.
        selectColor = context.resources?.getColor(R.color.common_text_color_dark_grey)
        unSelectColor = context.resources?.getColor(R.color.common_text_color_light_grey)
        initView()
    }

    private fun initView() {
        titleView = TextView(context)
        titleView?.let {
            it.isSingleLine = true
            it.ellipsize = TextUtils.TruncateAt.END
            it.textSize = 14f
            it.typeface = Typeface.DEFAULT_BOLD
            val verticalPadding = DensityUtil.dip2px(context, 4f)
            // This pads the frame itself, not the TextView, by 4dp on every side.
            setPadding(verticalPadding, verticalPadding, verticalPadding, verticalPadding)
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            lp.gravity = Gravity.CENTER
            addView(titleView, lp)
        }
    }

    private fun setTitleColor(color: Int, text: String?) {
        titleView?.let {
            runCatching {
                it.setTextColor(color)
                it.text = text ?: ""
            }
        }
    }

    /**
     * For example, after updateText("Followers", 0) and updateNum("12"), selecting index 0 shows
     * Followers again in the dark color, replacing the number. Other indices keep their current
     * text and only change color.
     */
    override fun onSelected(index: Int, totalCount: Int) {
        when(index) {
            0 -> {
                setTitleColor(selectColor ?: 0, followerTitle)
            }
            1 -> {
                setTitleColor(selectColor ?: 0, following)
            }
            else -> {
                titleView?.let {
                    runCatching {
                        it.setTextColor(selectColor ?: 0)
                    }
                }
            }
        }
    }

    /**
     * Empty, so the color does not change gradually while a swipe is in progress.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        when(index) {
            0 -> {
                setTitleColor(unSelectColor ?: 0, followerTitle)
            }
            1 -> {
                setTitleColor(unSelectColor ?: 0, following)
            }
            else -> {
                titleView?.let {
                    runCatching {
                        it.setTextColor(unSelectColor ?: 0)
                    }
                }
            }
        }
    }

    /**
     * All four content bounds report 0, whatever the size or position of the text.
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
     * Null or empty text is ignored. The text is not cached, so the next select or deselect of
     * index 0 or 1 replaces it with the cached title.
     */
    fun updateNum(text: String?) {
        if (!TextUtils.isEmpty(text)) {
            titleView?.let {
                runCatching {
                    it.text = text
                }
            }
        }
    }

    /**
     * Shows the text at once and caches it only for positions 0 and 1; other positions show it
     * without caching. Null or empty text is ignored and leaves the cache unchanged.
     */
    fun updateText(text: String?, position: Int) {
        if (!TextUtils.isEmpty(text)) {
            titleView?.let {
                runCatching {
                    it.text = text
                    when (position) {
                        0 -> {
                            followerTitle = text
                        }
                        1 -> {
                            following = text
                        }
                    }
                }
            }
        }
    }
}
