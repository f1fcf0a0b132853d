/*
 * Centers this medal dialog, dims the background to 0.8 and derives its width from setDialogWidth.
 */
package com.dallevex.nimo.mine.personal.fragment

import android.content.Context
import android.view.Gravity
import com.dallevex.nimo.minebase.dialog.MedalClickDialog
import com.dallevex.nimo.utils.DensityUtil

class PersonalMedalClickDialog(context: Context, isFromPersonal: Boolean, theme: Int) : MedalClickDialog(context, isFromPersonal, theme) {

    override fun setViewLocation() {
        DensityUtil.getScreenHeight(mContext)
        val width = DensityUtil.getScreenWidth(mContext)
        val window = getWindow()
        val lp = window!!.attributes
        // A negative value, such as MATCH_PARENT (-1), is used as the width itself. Otherwise it
        // acts as a fraction of the screen width, so 0.5 on 720px gives 360.
        lp.width =
            (if (setDialogWidth() < 0) setDialogWidth() else width * setDialogWidth()).toInt() //宽高可设置具体大小
        lp.gravity = Gravity.CENTER
        lp.dimAmount = 0.8f  //设置黑暗度
        // Applies the changed layout params to the dialog.
        onWindowAttributesChanged(lp)
    }
}
