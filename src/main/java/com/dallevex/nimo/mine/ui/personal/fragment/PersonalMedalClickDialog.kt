/*
 * Shows the medal click dialog centred, with a 0.8 background dim and a width computed from
 * setDialogWidth.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

import android.content.Context
import android.view.Gravity
import com.dallevex.nimo.common.widget.usercard.extend.MedalClickDialog
import com.dallevex.nimo.utils.DensityUtil

class PersonalMedalClickDialog(context: Context, showWork: Boolean, position: Int) : MedalClickDialog(context, showWork, position) {
    override fun setViewLocation() {
        val screenHeight = DensityUtil.getScreenHeight(mContext)
        val screenWidth = DensityUtil.getScreenWidth(mContext)
        val window = window
        val windowParams = window!!.attributes
        // A negative setDialogWidth value is used unchanged. Otherwise it is taken as a fraction
        // of screen width, so 0.9 on a 1080 px screen gives 972.
        windowParams.width = (if (setDialogWidth() < 0) setDialogWidth() else setDialogWidth() * screenWidth).toInt()
        windowParams.gravity = Gravity.CENTER
        windowParams.dimAmount = 0.8f
        onWindowAttributesChanged(windowParams)
    }
}
