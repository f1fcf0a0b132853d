/*
 * Shows a full-width bottom sheet of the pick-me detail layout whose only interaction is a close
 * button that dismisses it.
 */
package com.dallevex.nimogameassist.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.core.util.DisplayUtil

class PickMeDetailDialog(
    context: Context,
    dialogInfo: DialogManager.DialogParams<Any>
) : BaseDialog<Any>(context, R.style.br_commonDialog, dialogInfo) {

    override fun onCreate2() {
        super.onCreate2()

        window?.run {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)

            attributes = attributes.also {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                // The sheet takes 65% of the full display height, truncated by toInt: a full
                // height of 2000 px gives 1300 px, and 1917 px gives 1246 px.
                it.height = (DisplayUtil.getFullHeight(context) * .65).toInt()
            }
        }
        setContentView(R.layout.dialog_pick_me_detail)
        findViewById<ImageView>(R.id.btn_close).setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }
}
