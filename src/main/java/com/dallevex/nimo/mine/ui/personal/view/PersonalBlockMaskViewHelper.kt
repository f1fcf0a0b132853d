/*
 * Controls a full-screen mask for a blocked profile. It looks up the back button, more button and
 * block icon under the given root and forwards clicks on the two buttons to an
 * OnBlockMaskToolbarClickListener. Clicks reach the listener only after show has registered this
 * helper on both buttons, and the listener may be set before or after that.
 */
package com.dallevex.nimo.mine.ui.personal.view

import android.view.View
import android.widget.ImageView

import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.commons.utils.StatusBarUtil
import com.dallevex.nimo.personal_impl.R

import nightshift.NightShiftViewInflater

class PersonalBlockMaskViewHelper(private val maskRootView: View?) : View.OnClickListener{

    private var backBtn: ImageView? = null
    private var moreLayout: ImageView? = null
    private var blockIconView: ImageView? = null

    init {
        backBtn = maskRootView?.findViewById(R.id.block_back_btn)
        moreLayout = maskRootView?.findViewById(R.id.block_more_layout)
        blockIconView = maskRootView?.findViewById(R.id.iv_block_icon)
    }

    var onToolbarClickListener:OnBlockMaskToolbarClickListener? = null

    /**
     * Dispatches by view id; any other id, or a null listener, is ignored.
     */
    override fun onClick(v: View) {

        if (v.id == R.id.block_back_btn){
            onToolbarClickListener?.onBackClick(v)
        }else if (v.id == R.id.block_more_layout){
            onToolbarClickListener?.toMore(v)
        }
    }

    interface OnBlockMaskToolbarClickListener{

        fun onBackClick(view: View)

        fun toMore(view: View)
    }

    fun show() {
        // Top padding equal to the status bar height keeps the toolbar below the status bar.
        maskRootView?.setPadding(0, StatusBarUtil.getStatusBarHeight(NiMoAppApi.application), 0, 0)
        maskRootView?.visibility = View.VISIBLE
        backBtn?.setOnClickListener(this)
        moreLayout?.setOnClickListener(this)
        // Picks the dark or light block icon from the night mode state at the moment show runs.
        if(NightShiftViewInflater.getInstance().isNightModeOn) {
            blockIconView?.setImageResource(R.drawable.ic_blocked_error_dark)
        } else {
            blockIconView?.setImageResource(R.drawable.ic_blocked_error)
        }
    }
}
