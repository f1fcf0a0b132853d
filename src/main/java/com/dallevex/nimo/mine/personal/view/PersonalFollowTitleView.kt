/*
 * Provides a pager tab title: a bold, single-line, 14sp TextView centered inside a FrameLayout
 * with 4dp padding. updateText sets the visible text and caches it as the follower title for index
 * 0 or the following title for index 1. onSelected and onDeselected later repaint the title in the
 * dark or light grey color and restore the cached text for those two indexes. Tabs at other
 * indexes only get their color changed, and updateNum replaces the text without touching the
 * cache.
 */
package com.dallevex.nimo.mine.personal.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.utils.DensityUtil

class PersonalFollowTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr), IMeasurablePagerTitleView {
    private var titleView: TextView? = null
    //选中颜色
    private var selectColor: Int? = context.resources?.getColor(R.color.common_text_color_dark_grey)
    //未选中颜色
    private var unSelectColor: Int? = context.resources?.getColor(R.color.common_text_color_light_grey)

    private var followerTitle: String? = ""
    private var following: String? = ""

    init {
        initView()
    }

    private fun initView() {
        titleView = TextView(context)
        titleView?.isSingleLine = true
        titleView?.ellipsize = TextUtils.TruncateAt.END
        titleView?.textSize = 14f
        titleView?.typeface = Typeface.DEFAULT_BOLD
        val padding: Int = DensityUtil.dip2px(context, 4f).toInt()
        // Padding goes on the frame itself, so the text sits 4dp inside every edge.
        setPadding(padding, padding, padding, padding)
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        addView(titleView, layoutParams)
    }

    /**
     * Empty or null input is ignored and the current text stays. Unlike updateText, the value is
     * not cached, so the next select or deselect for index 0 or 1 replaces it with the cached
     * title.
     */
    fun updateNum(num: String?) {
        if (!TextUtils.isEmpty(num)) {
            runCatching {
                titleView?.text = num!!
            }
        }
    }

    fun updateText(text: String?,index:Int) {
        if (!TextUtils.isEmpty(text)) {
            runCatching {
                titleView?.text = text!!
                // Only indexes 0 and 1 are cached; any other index shows the text only until
                // something else replaces it.
                when(index) {
                    0->{
                        followerTitle = text!!
                    }
                    1->{
                        following = text!!
                    }
                }
            }
        }
    }

    /**
     * Color and text change together, so a tab switch also restores the cached title over any
     * number shown by updateNum.
     */
    private fun setTitleColor(color: Int, text: String?) {
        runCatching {
            titleView?.setTextColor(color)
            titleView?.text = text ?: ""
        }
    }

    /**
     * All four content bounds report 0 regardless of where the text actually sits.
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

    override fun onSelected(index: Int, totalCount: Int) {
        when (index) {
            0->{
                setTitleColor(selectColor ?: 0,followerTitle)
            }
            1->{
                setTitleColor(selectColor ?: 0,following)
            }
            else -> runCatching {
                titleView?.setTextColor(selectColor ?: 0)
            }
        }
    }

    /**
     * No transition effect is applied; colors change only on the discrete select and deselect
     * callbacks.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        when (index) {
            0->{
                setTitleColor(unSelectColor ?: 0,followerTitle)
            }
            1->{
                setTitleColor(unSelectColor ?: 0,following)
            }
            else -> runCatching {
                titleView?.setTextColor(unSelectColor ?: 0)
            }
        }
    }

}
