/*
 * Drives an overlay view that sits below the status bar and has a back button, a "more" button and
 * an icon that follows night mode. The buttons are wired only inside show(), so before the first
 * show() their clicks do nothing. onClick forwards each click to onToolbarClickListener, which is
 * read at click time and may be set at any point.
 */
package com.dallevex.nimo.mine.personal.view

import android.view.View
import android.widget.ImageView

import nightshift.NightShiftManager
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.commons.utils.StatusBarUtil
import com.dallevex.nimo.mine.personal.R

class PersonalBlockMaskViewHelper(private val maskRootView: View?) : View.OnClickListener {

    private var backBtn: ImageView? = null
    private var moreLayout: ImageView? = null
    private var blockIconView: ImageView? = null
    var onToolbarClickListener: OnBlockMaskToolbarClickListener? = null

    init {
        backBtn = maskRootView?.findViewById(R.id.block_back_btn)
        moreLayout = maskRootView?.findViewById(R.id.block_more_layout)
        blockIconView = maskRootView?.findViewById(R.id.iv_block_icon)
    }

    fun show() {
        // Top padding equals the status bar height, so the overlay's content starts below it. The
        // value is set, not added, so repeated calls don't stack.
        maskRootView?.setPadding(0, StatusBarUtil.getStatusBarHeight(ComponentFeatureManager.getApplication()), 0, 0)
        maskRootView?.visibility = View.VISIBLE
        backBtn?.setOnClickListener(this)
        moreLayout?.setOnClickListener(this)

        // Night mode is checked on each show(), so the icon matches the mode at that moment.
        if (NightShiftManager.getInstance().isCurrentNightModel()) {
            blockIconView?.setImageResource(R.drawable.ic_blocked_error_dark)
        } else {
            blockIconView?.setImageResource(R.drawable.ic_blocked_error)
        }
    }

    /**
     * Clicks are routed by view id, and any other id is ignored. With no listener set, the click
     * is dropped.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.block_back_btn -> {
                onToolbarClickListener?.onBackClick(v)
            }
            R.id.block_more_layout -> {
                onToolbarClickListener?.toMore(v)
            }
        }
    }

    interface OnBlockMaskToolbarClickListener {
        fun onBackClick(view: View)
        fun toMore(view: View)
    }

}
