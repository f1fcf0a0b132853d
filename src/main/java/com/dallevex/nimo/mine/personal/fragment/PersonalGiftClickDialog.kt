/*
 * Centers this dialog, dims the background to 0.8 and sizes its width from setDialogWidth.
 */
package com.dallevex.nimo.mine.personal.fragment

import android.content.Context
import android.view.Gravity
import com.dallevex.nimo.minebase.dialog.GiftClickDialog
import com.dallevex.nimo.utils.DensityUtil

class PersonalGiftClickDialog(context: Context, isFromPersonal: Boolean, theme: Int) : GiftClickDialog(context, isFromPersonal, theme) {

    override fun setViewLocation() {
        DensityUtil.getScreenHeight(mContext)
        val width = DensityUtil.getScreenWidth(mContext)
        val window = getWindow()
        // Throws if the dialog has no window.
        val lp = window!!.attributes
        // A negative setDialogWidth is used as the width itself, so it can carry Android's
        // MATCH_PARENT (-1) or WRAP_CONTENT (-2). Otherwise it scales the screen width, so 0.8 on
        // a 1080px screen gives 864.
        lp.width =
            (if (setDialogWidth() < 0) setDialogWidth() else width * setDialogWidth()).toInt() //宽高可设置具体大小
        lp.gravity = Gravity.CENTER
        lp.dimAmount = 0.8f  //设置黑暗度
        // Hands the edited attributes back to the dialog so they take effect.
        onWindowAttributesChanged(lp)
    }
}
