/*
 * Overrides the gift-click dialog's placement to center it, dim the background at 0.8 and take its
 * width from setDialogWidth.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

import android.content.Context
import android.view.Gravity
import com.dallevex.nimo.common.widget.usercard.extend.GiftClickDialog
import com.dallevex.nimo.utils.DensityUtil

class PersonalGiftClickDialog(context: Context, cancelable
: Boolean, themeResId: Int) : GiftClickDialog(context, cancelable, themeResId) {

    override fun setViewLocation() {
        DensityUtil.getScreenHeight(mContext)
        val width = DensityUtil.getScreenWidth(mContext).toFloat()
        val window = window

        val attributes = window!!.attributes
        // Negative values are passed through unchanged; others act as a fraction of screen width,
        // so 0.8 on a 1080px screen gives 864.
        attributes.width = (if (setDialogWidth() < 0) setDialogWidth() else setDialogWidth() * width).toInt() // 宽度
        attributes.gravity = Gravity.CENTER
        attributes.dimAmount = 0.8f
        onWindowAttributesChanged(attributes) // 应用属性
    }
}
