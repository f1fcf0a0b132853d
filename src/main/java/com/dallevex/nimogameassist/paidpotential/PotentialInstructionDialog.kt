/*
 * Shows the paid-potential instruction dialog as a bottom panel. initView inflates the layout,
 * stretches the window to full width at 65% of screen height anchored to the bottom, and closes
 * the dialog from the back icon.
 */
package com.dallevex.nimogameassist.paidpotential

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.ViewUtil
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogBuild

class PotentialInstructionDialog(context: Context,
                                 dialogInfo: DialogBuild.DialogInfo<Any>) : BaseDialog<Any>(context, R.style.br_voteDialog, dialogInfo) {

    private lateinit var ivBack: ImageView

    override fun initView() {
        setContentView(R.layout.br_dialog_paid_potential_instruction)

        var window: Window? = window
        if (window != null) {
            var decorView = window!!.decorView
            // Clearing the decor padding lets the content reach the window edges.
            decorView.setPadding(0, 0, 0, 0)
            var attri = window!!.attributes
            attri.width = ViewGroup.LayoutParams.MATCH_PARENT
            // For a screen 2000 px tall, the height is (2000 * 0.65).toInt() = 1300 px.
            attri.height = (ViewUtil.getScreenHeight(App.get()) * 0.65).toInt()
            attri.gravity = Gravity.BOTTOM
        }
        ivBack = findViewById(R.id.iv_back)
        ivBack.setOnClickListener {
            dismiss()
        }
    }
}
