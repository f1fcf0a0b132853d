/*
 * Shows the paid-potential rules as a bottom sheet sized like the rank list, at full width and 65%
 * of screen height. The back image only dismisses this dialog, which leaves the rank list dialog
 * behind it open.
 */
package com.dallevex.nimogameassist.paidpotential

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.DisplayUtil
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogManager

class PotentialRuleDialog(context: Context, dialogInfo: DialogManager.DialogParams<Any?>) :
    BaseDialog<Any?>(context, R.style.br_commonDialog, dialogInfo) {

    private lateinit var ivBack: ImageView

    private fun onBackClick(view: View?) {
        dismiss()
    }

    override fun onCreate2() {
        setContentView(R.layout.br_dialog_potential_rule)
        // Removes the decor padding so the match-parent width really spans the screen.
        getWindow()?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val attributes = it.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = DisplayUtil.getFullHeight(App.get())
            attributes.height = (height * 0.65).toInt()
            attributes.gravity = Gravity.BOTTOM
        }
        ivBack = findViewById(R.id.iv_back)
        ivBack.setOnClickListener { view -> onBackClick(view) }
    }
}
